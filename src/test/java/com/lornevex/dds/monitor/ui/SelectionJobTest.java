/*
 * Drives the shared monitor through a selection scenario on domain 41. Setup joins the domain,
 * then builds in this same JVM an application participant with a TestData writer and reader, plus
 * two writers that publish a description sample and a statistics sample about that TestData writer
 * on the monitoring topics. The first test waits for the writer and reader to reach the model,
 * opens the Status, Description and Processes panels from the Window menu, and makes selections in
 * the topology tree and in the table. It then checks the panels, the back and forward toolbar
 * buttons and the pin toggle, polling with await wherever the Swing side updates later. The second
 * test starts a second process and checks that a process selected by code is selected in the
 * sorted Processes table. The static fields are filled by setup and read by the tests, the helpers
 * and teardown.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.monitor.test.TestDataPublisher;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.monitor.ui.status.StatusPanel;
import com.lornevex.dds.monitor.ui.tablemodel.ProcessTableModel;
import com.lornevex.dds.monitor.ui.treemodel.SystemEntityTreeTableNode;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.Topic;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SortOrder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTreeTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterDescriptionDataWriter;
import rti.dds.monitoring.DataWriterDescriptionTypeSupport;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatisticsDataWriter;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeSupport;

/**
 * Job 10: an entity selected in the DDS topology tree or the Processes table is shown by the
 * Description and Status panels; the toolbar's back and forward buttons walk the selection
 * history; a pinned panel keeps its entity while the selection moves on. The watched application
 * is a TestData writer and reader of this process on domain 41, whose monitoring library publishes
 * the writer's description and statistics.
 */
class SelectionJobTest {

    /**
     * The domain used by both the monitor and the application; the other tests in this package use
     * domains 42 and 65, so each scenario's entities stay on a domain of their own.
     */
    private static final int DOMAIN_ID = 41;

    /**
     * Set first in setup and checked for null in teardown, so teardown does not try to leave the
     * domain when the fixture was never obtained.
     */
    private static MonitorFixture fixture;
    /**
     * The watched application's participant, created in this JVM; teardown deletes its contained
     * entities first and then the participant itself.
     */
    private static DomainParticipant application;
    /**
     * Kept so that writeMonitoringData can build the monitoring keys from this writer's own
     * instance handles and from those of its publisher and topic.
     */
    private static DataWriter testDataWriter;
    /**
     * Cast in setup to the typed writer of the description type, whose write takes a
     * DataWriterDescription sample.
     */
    private static DataWriterDescriptionDataWriter descriptionWriter;
    /**
     * Cast in setup to the typed writer of the statistics type, whose write takes a
     * DataWriterEntityStatistics sample.
     */
    private static DataWriterEntityStatisticsDataWriter statisticsWriter;

    @BeforeAll
    static void joinAndStartApplication() throws Exception {
        fixture = MonitorFixture.get();
        // The join action is taken from the fixture's frame under the field name joinDomainAction.
        final JoinDomain join = fixture.frameField("joinDomainAction");
        // The callable form handed to onEdt needs a return value, hence the return null.
        onEdt(() -> {
            join.joinDomain(DOMAIN_ID, false);
            return null;
        });
        // The monitor turns the factory's auto-enable off for its process, so the application's
        // participant is enabled here.
        application = DomainParticipantFactory.get_instance().create_participant(DOMAIN_ID,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        application.enable();
        // The type is registered under its own name before create_topic refers to that name.
        TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
        // This topic name is what the test later matches among the model's writers and readers,
        // and what the Status panel's text is expected to end with.
        final Topic topic = application.create_topic("Selection TestData", TestDataTypeSupport.get_type_name(),
            DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        final Publisher publisher = application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        testDataWriter = publisher.create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        // The reader is not stored. The test finds it later through the model by topic name, and
        // teardown deletes it with the participant's other contained entities.
        application.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE)
            .create_datareader(topic, Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);

        // What the application's monitoring library writes about its writer.
        DataWriterDescriptionTypeSupport.register_type(application, DataWriterDescriptionTypeSupport.get_type_name());
        DataWriterEntityStatisticsTypeSupport.register_type(application,
            DataWriterEntityStatisticsTypeSupport.get_type_name());
        // Created on the same publisher as the TestData writer, on the topic name under which the
        // writer's description is expected to reach the monitor.
        descriptionWriter = (DataWriterDescriptionDataWriter) publisher.create_datawriter(
            application.create_topic("rti/dds/monitoring/dataWriterDescription",
                DataWriterDescriptionTypeSupport.get_type_name(), DomainParticipant.TOPIC_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // Same pattern as the description writer, on the topic that carries the writer's
        // statistics.
        statisticsWriter = (DataWriterEntityStatisticsDataWriter) publisher.create_datawriter(
            application.create_topic("rti/dds/monitoring/dataWriterEntityStatistics",
                DataWriterEntityStatisticsTypeSupport.get_type_name(), DomainParticipant.TOPIC_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
    }

    /**
     * The null checks let teardown run after a setup that failed part way. Contained entities are
     * deleted before the participant, since a DDS participant cannot be deleted while it still has
     * entities. The monitor then leaves the domain on the event dispatch thread.
     */
    @AfterAll
    static void stopApplicationAndLeave() throws Exception {
        if (application != null) {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
        if (fixture != null) {
            final LeaveDomain leave = fixture.frameField("leaveDomainAction");
            onEdt(() -> {
                leave.leaveDomain(DOMAIN_ID);
                return null;
            });
        }
    }

    @Test
    void selectionIsShownWalkedAndPinned() throws Exception {
        // The await lambda can only capture effectively final variables, so these references carry
        // the found writer and reader out of it.
        final AtomicReference<DataWriterModel> writer = new AtomicReference<>();
        final AtomicReference<DataReaderModel> reader = new AtomicReference<>();
        // Discovery is asynchronous, so the whole entity list is scanned again on each poll; a
        // later match in the same scan overwrites an earlier one.
        await("the application's writer and reader in the model", () -> {
            for (SystemEntityModel e : SystemEntities.getInstance().getAllEntities()) {
                if (e instanceof DataWriterModel w && "Selection TestData".equals(w.getTopicName())) {
                    writer.set(w);
                } else if (e instanceof DataReaderModel r && "Selection TestData".equals(r.getTopicName())) {
                    reader.set(r);
                }
            }
            return writer.get() != null && reader.get() != null;
        });
        // The process key is inferred from the writer's key. Writer and process share this JVM, so
        // the key gives the process that the Processes table later shows.
        final ProcessModel process = SystemEntities.getInstance().getEntity(
            BuiltinTopicKeyUtils.inferProcessKey(writer.get().getKey()), ProcessModel.class);

        // Each openPanel call compares the panels present before and after the menu click, so a
        // panel of the same type that is already open is never returned.
        final StatusPanel status = openPanel("Status Panel", StatusPanel.class);
        final DescriptionPanel description = openPanel("Description Panel", DescriptionPanel.class);
        final ProcessTablePanel processes = openPanel("Processes Table", ProcessTablePanel.class);

        // The writer, selected in the DDS Logical View: both panels show it.
        final DdsTopologyPanel topology = onEdt(() -> findAll(fixture.frame(), DdsTopologyPanel.class, p -> true).get(0));
        onEdt(() -> selectInTree(topology, writer.get()));
        // The selection manager is checked without waiting, because the row selection in
        // selectInTree ran on the event dispatch thread inside onEdt. The panels' text and tabs
        // are polled instead.
        assertSame(writer.get(), SelectionManager.getInstance().getSelection());
        // endsWith is used because the pinned description has more text before the entity label;
        // pinnedText trims surrounding whitespace.
        await("the Status panel to show the writer", () -> pinnedText(status).endsWith("DW { Selection TestData }"));
        // Without monitoring data there are only two tabs. The QoS tab appears in front of them
        // once the description sample arrives, as the next await checks.
        await("the writer's description tabs", () -> tabs(description).equals(List.of("Builtin Topic Data", "DataType")));
        // Its monitoring data arrives: its QoS and its statistics are shown.
        writeMonitoringData(writer.get().getTopicName());
        await("the writer's QoS tab", () -> tabs(description).equals(List.of("QoS", "Builtin Topic Data", "DataType")));
        // 7 is the pushed_sample_count written by writeMonitoringData. startsWith allows
        // formatting after the number. A non-empty Update Period comes from the period of 1 second
        // in the same sample.
        await("the writer's statistics", () -> value(status, "Pushed Count:").startsWith("7")
                                                 && !value(status, "Update Period:").isEmpty());

        // The Description panel, pinned, keeps the writer while the reader is selected in the
        // tree; the Status panel shows the reader, which has no statistics of its own.
        onEdt(() -> pinButton(description).doClick());
        // The tree selection moves the global selection to the reader, while the pinned
        // Description panel is expected to stay on the writer.
        onEdt(() -> selectInTree(topology, reader.get()));
        assertSame(reader.get(), SelectionManager.getInstance().getSelection());
        await("the Status panel to show the reader", () -> pinnedText(status).endsWith("DR { Selection TestData }"));
        // The three checks run in a single event dispatch thread call, so they read one consistent
        // state of the panels. An empty Update Period is how the Status panel shows a reader with
        // no statistics.
        onEdt(() -> {
            assertEquals("", value(status, "Update Period:"));
            // The pinned text is passed as the failure message, so a failing run shows what the
            // panel actually displayed.
            assertTrue(pinnedText(description).endsWith("DW { Selection TestData }"), pinnedText(description));
            assertEquals(List.of("QoS", "Builtin Topic Data", "DataType"), tabs(description));
        });

        // The process, selected in the Processes table.
        onEdt(() -> {
            // View rows are converted to model rows because the table may be sorted. Each row
            // whose model entry is the same process instance gets selected, and since
            // setRowSelectionInterval replaces the selection, the last match wins.
            final JXTable table = findAll(processes, JXTable.class, t -> true).get(0);
            final ProcessTableModel model = (ProcessTableModel) table.getModel();
            for (int row = 0; row < table.getRowCount(); row++) {
                if (model.getRow(table.convertRowIndexToModel(row)) == process) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            // The button is found by its text inside the Processes panel. Clicking it moves the
            // global selection to the process in the selected row, as the assert below expects.
            findAll(processes, AbstractButton.class, b -> "Select in Physical View".equals(b.getText())).get(0).doClick();
        });
        assertSame(process, SelectionManager.getInstance().getSelection());
        // The expected Status and Description text ends with this label, built from the process
        // id.
        final String processText = "Process : " + process.getProcessId();
        await("the Status panel to show the process", () -> pinnedText(status).endsWith(processText));

        // Back returns to the reader, forward to the process.
        onEdt(() -> toolbarButton("Go Back").doClick());
        assertSame(reader.get(), SelectionManager.getInstance().getSelection());
        onEdt(() -> toolbarButton("Go Forward").doClick());
        assertSame(process, SelectionManager.getInstance().getSelection());

        // Unpinned, the Description panel catches up: a process has nothing to describe.
        onEdt(() -> pinButton(description).doClick());
        // A single NOT_APPLICABLE_TAB_TITLE tab is how the unpinned panel shows a selected entity
        // that has nothing to describe.
        await("the Description panel to follow again", () -> pinnedText(description).endsWith(processText)
            && tabs(description).equals(List.of(DescriptionPanel.NOT_APPLICABLE_TAB_TITLE)));

        // Each panel is closed through its enclosing internal frame, so the desktop does not keep
        // it after this test.
        close(status);
        close(description);
        close(processes);
    }

    @Test
    void aProcessSelectedElsewhereIsHighlightedInTheSortedProcessesTable() throws Exception {
        final ProcessTablePanel processes = openPanel("Processes Table", ProcessTablePanel.class);
        // The table is looked up on the event dispatch thread. Its model is read afterwards
        // through getModel, and the model's rows are then polled from the test thread.
        final JXTable table = onEdt(() -> findAll(processes, JXTable.class, t -> true).get(0));
        final ProcessTableModel model = (ProcessTableModel) table.getModel();
        // a second process on the domain: the first commit's TestDataPublisher
        try (MainProcess other = MainProcess.start(TestDataPublisher.class, String.valueOf(DOMAIN_ID))) {
            // At least two rows rather than exactly two, so any further processes already on the
            // domain do not break the wait.
            await("two processes", () -> model.getRowCount() >= 2);
            // Sorted by ID so that the first model row is not the first view row.
            onEdt(() -> {
                // Column 1 is sorted descending, and ascending is used instead if model row 0
                // still sits on view row 0. When the two rows hold different values, one of the
                // two orders moves model row 0 off view row 0, so the index conversion is really
                // exercised.
                table.setSortOrder(1, SortOrder.DESCENDING);
                if (table.convertRowIndexToView(0) == 0) {
                    table.setSortOrder(1, SortOrder.ASCENDING);
                }
            });
            // The first model row is the process to be selected; after the sort above it normally
            // sits on a different view row.
            final ProcessModel process = onEdt(() -> model.getRow(0));

            // The test itself is passed as the selection's source, so what is checked is the table
            // following a selection made elsewhere.
            onEdt(() -> SelectionManager.getInstance().setSelection(process, this));
            // getSelectedRow returns a view index, so it is converted back to a model index before
            // the process is read.
            assertSame(process, onEdt(() -> model.getRow(table.convertRowIndexToModel(table.getSelectedRow()))));
        } finally {
            // The panel is closed in finally so it is gone even when an assertion fails; the
            // try-with-resources stops the second process first.
            close(processes);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void writeMonitoringData(String topicName) {
        // The three keys come from this process's real writer, publisher and topic handles, so the
        // monitor can tie the description to the entities it discovered.
        final DataWriterDescription description = new DataWriterDescription();
        description.entity_key = monitoringKey(testDataWriter.get_instance_handle());
        description.publisher_entity_key = monitoringKey(testDataWriter.get_publisher().get_instance_handle());
        description.topic_entity_key = monitoringKey(testDataWriter.get_topic().get_instance_handle());
        description.domain_id = DOMAIN_ID;
        description.topic_name = topicName;
        description.type_name = TestDataTypeSupport.get_type_name();
        description.qos.protocol.push_on_write = true; // the writer's QoS: the middleware's default
        // With HANDLE_NIL, the writer finds the instance from the key fields of the sample.
        descriptionWriter.write(description, InstanceHandle_t.HANDLE_NIL);

        final DataWriterEntityStatistics statistics = new DataWriterEntityStatistics();
        statistics.datawriter_key = monitoringKey(testDataWriter.get_instance_handle());
        // A period of 1 second is what makes Update Period non-empty in the Status panel.
        statistics.period.sec = 1;
        // 7 is the value that the Pushed Count field is awaited to start with.
        statistics.datawriter_protocol_status.status.pushed_sample_count = 7;
        statisticsWriter.write(statistics, InstanceHandle_t.HANDLE_NIL);
    }

    /**
     * A two-step conversion: first the instance handle to a builtin topic key, then that key to
     * the monitoring key type that the description and statistics samples carry.
     */
    private static com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t monitoringKey(
            InstanceHandle_t handle) {
        return BuiltinTopicKeyUtils.toMonitoringKey(BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(handle));
    }

    /** The value shown by the field viewer whose label is the given text. */
    private static String value(Container root, String label) {
        // Only viewers that are showing are searched, so a field with the same label on a hidden
        // tab or card is skipped. The label is taken to be the viewer's first child, and the first
        // match wins.
        for (FieldAsStringViewer viewer : findAll(root, FieldAsStringViewer.class, v -> v.isShowing())) {
            if (label.equals(((JLabel) viewer.getComponent(0)).getText())) {
                return viewer.getValueLabel().getText();
            }
        }
        throw new AssertionError("no field " + label);
    }

    /**
     * Takes a snapshot of the existing panels on the event dispatch thread before the click, then
     * polls until a panel of the type appears that is not in that snapshot, and returns the first
     * one found.
     */
    private static <T extends Component> T openPanel(String menuText, Class<T> type) throws Exception {
        final Set<T> before = new HashSet<>(onEdt(() -> findAll(fixture.frame(), type, p -> true)));
        MonitorFixture.click(fixture.menuItem("Window", "Create Panel", menuText));
        final AtomicReference<T> opened = new AtomicReference<>();
        await("a new " + menuText, () -> {
            for (T p : findAll(fixture.frame(), type, p -> true)) {
                if (!before.contains(p)) {
                    opened.set(p);
                    return true;
                }
            }
            return false;
        });
        return opened.get();
    }

    /**
     * Walks up the parents until it reaches the enclosing internal frame and runs that frame's
     * default close action. A panel with no internal frame above it would reach a null parent and
     * fail with a NullPointerException.
     */
    private static void close(Container panel) throws Exception {
        onEdt(() -> {
            Container c = panel;
            while (!(c instanceof JInternalFrame)) {
                c = c.getParent();
            }
            ((JInternalFrame) c).doDefaultCloseAction();
        });
    }

    /**
     * Returns the first toggle button inside the panel's first PinSelectionPanel; the same button
     * is clicked to pin and to unpin.
     */
    private static JToggleButton pinButton(Container panel) {
        return findAll(findAll(panel, PinSelectionPanel.class, p -> true).get(0), JToggleButton.class, b -> true).get(0);
    }

    /**
     * Returns the first button in the whole frame with this tooltip; a test fails with
     * IndexOutOfBoundsException if none is found.
     */
    private static AbstractButton toolbarButton(String toolTip) {
        return findAll(fixture.frame(), AbstractButton.class, b -> toolTip.equals(b.getToolTipText())).get(0);
    }

    /** Expands the tree with its toolbar button and clicks the entity's row. */
    private static void selectInTree(DdsTopologyPanel topology, SystemEntityModel entity) {
        // Expand All runs first so the entity's row exists among the tree's rows. Rows are then
        // scanned top to bottom, and the first node holding the very same model instance, compared
        // by identity, is selected.
        findAll(topology, AbstractButton.class, b -> "Expand All".equals(b.getToolTipText())).get(0).doClick();
        final JXTreeTable tree = findAll(topology, JXTreeTable.class, t -> true).get(0);
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (tree.getValueAt(row, 0) instanceof SystemEntityTreeTableNode node
                && node.getSystemEntityModel() == entity) {
                tree.setRowSelectionInterval(row, row);
                return;
            }
        }
        throw new AssertionError("no row for " + entity);
    }

    /** The text of the selection description at the top of a panel. */
    private static String pinnedText(Container panel) {
        // The text is read from the first editor pane inside the panel's first PinSelectionPanel.
        final JEditorPane pane = findAll(findAll(panel, PinSelectionPanel.class, p -> true).get(0),
                                         JEditorPane.class, p -> true).get(0);
        final Document document = pane.getDocument();
        try {
            // The range is the document's own full length, so a BadLocationException is not
            // expected; if one occurs it is rethrown unchecked.
            return document.getText(0, document.getLength()).trim();
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The tab titles are returned in display order, and the tests compare them as ordered lists,
     * so a change in tab order fails them.
     */
    private static List<String> tabs(DescriptionPanel description) {
        final JTabbedPane tabs = findAll(description, JTabbedPane.class, t -> true).get(0);
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleAt(i));
        }
        return titles;
    }
}
