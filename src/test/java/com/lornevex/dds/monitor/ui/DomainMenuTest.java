/*
 * Drives the Domain menu of the shared monitor frame and checks the model and views that follow.
 * One test joins a domain through the Join dialog and creates a participant there with a TestData
 * writer and reader. It waits for them in the DDS and physical tree views and in the Processes and
 * System Types tables, checks the Current Domains message, then leaves through the Leave dialog.
 * Other tests check the dialogs' error messages, the auto-join toggle with its stored preference
 * and check mark, and that leaving empties the System Types table with no EDT exception. Trees are
 * flattened to indented strings and table columns to string lists, so the waits compare plain
 * text.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitDialog;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitGone;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitInternalFrame;
import static com.lornevex.dds.monitor.ui.MonitorFixture.button;
import static com.lornevex.dds.monitor.ui.MonitorFixture.click;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.monitor.util.MonitorPreferences;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.topic.Topic;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.treetable.TreeTableModel;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.TopicDescriptionTypeSupport;

/**
 * Jobs 2 and 3 through the Domain menu: Join Domain's dialog joins a domain whose TestData writer
 * and reader then show in the trees and tables, Show Current Domains lists it, Leave Domain's
 * dialog leaves it; the dialogs' refusals; Auto-join active domains; the System Types table of a
 * domain that is left.
 */
class DomainMenuTest {

    /**
     * Each test works in its own domain so that entities from one test don't appear in another's
     * views.
     */
    private static final int DOMAIN = 21;
    /**
     * Used only by the System Types test, which puts two different types under one type name into
     * this domain.
     */
    private static final int TYPES_DOMAIN = 25;

    @Test
    void joinShowAndLeaveADomainThroughTheMenu() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();

        click(monitor.menuItem("Domain", "Join Domain..."));
        // The Join dialog is an internal frame. Its first text field takes the domain id, and OK
        // submits it.
        final JInternalFrame join = awaitInternalFrame("Join DDS Domain");
        onEdt(() -> findAll(join, JTextField.class, t -> true).get(0).setText(Integer.toString(DOMAIN)));
        click(button(join, "OK"));
        // The join completes asynchronously, so the set of joined domains is polled.
        await("domain joined", () -> SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));

        // A second participant in the same JVM plays the application whose writer and reader the
        // monitor should discover.
        final DomainParticipant participant = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        try {
            // the monitor's DdsInterfaceBean turns the factory's autoenable off for this whole JVM
            participant.enable();
            // The type must be registered before a topic can name it.
            TestDataTypeSupport.register_type(participant, TestDataTypeSupport.get_type_name());
            final Topic topic = participant.create_topic("Example TestData", TestDataTypeSupport.get_type_name(),
                DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            participant.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE)
                .create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            // One writer and one reader on the same topic, so both show under that topic in the
            // DDS view.
            participant.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE)
                .create_datareader(topic, Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);

            // the DDS view: Domain > Topics > the topic > its writer and reader; participants
            final TreeTableModel dds =
                onEdt(() -> findAll(monitor.frame(), DdsTopologyPanel.class, p -> true).get(0).getTreeTableModel());
            // Expected rows follow the indentation of rows(), two spaces per level below the root.
            // The domain row sits at depth 2 (four spaces). The topic sits at depth 4 (eight
            // spaces), and its writer and reader at depth 5 (ten spaces), matching Domain > Topics
            // > topic > entity.
            await("the writer and reader under their topic in the DDS view", () -> {
                final List<String> rows = rows(dds);
                return rows.contains("    Domain : " + DOMAIN) && rows.contains("        Example TestData")
                    && rows.contains("          DataWriter") && rows.contains("          DataReader")
                    && rows.contains("        DomainParticipant : " + DOMAIN);
            });
            // the physical view: host > process > participant > publisher and subscriber
            final TreeTableModel physical =
                onEdt(() -> findAll(monitor.frame(), PhysicalTopologyPanel.class, p -> true).get(0).getTreeTableModel());
            // The Process row is matched by prefix because the row carries more text after the
            // word. The writer and reader sit at depth 6, one level below the publisher and
            // subscriber under the participant at depth 4.
            await("host, process and participant in the physical view", () -> {
                final List<String> rows = rows(physical);
                return rows.stream().anyMatch(r -> r.startsWith("      Process"))
                    && rows.contains("        DomainParticipant : " + DOMAIN)
                    && rows.contains("            DataWriter") && rows.contains("            DataReader");
            });
            // the Processes and System Types tables
            click(monitor.menuItem("Window", "Create Panel", "Processes Table"));
            final JInternalFrame processes = awaitInternalFrame("Processes Table");
            // The Processes table lists this JVM by its pid, because the test's participant lives
            // in the test process itself.
            await("this process in the Processes table", () -> column(table(processes), "ID")
                .contains(Long.toString(ProcessHandle.current().pid())));
            click(monitor.menuItem("Window", "Create Panel", "System Types Table"));
            final JInternalFrame types = awaitInternalFrame("System Types Table");
            // The System Types table shows one domain at a time, chosen by passing the Integer
            // domain id to its combo box.
            onEdt(() -> findAll(types, JComboBox.class, c -> true).get(0).setSelectedItem(DOMAIN));
            await("TestData in the System Types table", () -> column(table(types), "Type Name")
                .contains(TestDataTypeSupport.get_type_name()));
            // Both panels are closed in one EDT task so they don't stay open in the shared frame
            // for later tests.
            onEdt(() -> {
                processes.doDefaultCloseAction();
                types.doDefaultCloseAction();
            });

            click(monitor.menuItem("Domain", "Show Current Domains..."));
            final JDialog current = awaitDialog("Current Domains");
            // The pattern accepts both the singular and the plural wording. It needs DOMAIN as a
            // whole number somewhere after the colon and newline, so 21 would not match inside 121
            // or 210.
            assertTrue(message(current).matches("(?s)The DDS domains? currently joined (is|are):\n.*\\b" + DOMAIN + "\\b.*"),
                message(current));
            click(button(current, "OK"));
            // The dialog must be gone before the next menu click, so the Leave frame is not
            // confused with it.
            awaitGone("Current Domains");

            click(monitor.menuItem("Domain", "Leave Domain..."));
            final JInternalFrame leave = awaitInternalFrame("Leave DDS Domain");
            // The Leave dialog offers the joined domains in a combo box, and the domain is chosen
            // there by its Integer id.
            onEdt(() -> findAll(leave, JComboBox.class, c -> true).get(0).setSelectedItem(DOMAIN));
            click(button(leave, "OK"));
            await("domain left", () -> !SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));
            // Only the participant row is checked after leaving, since it carries the domain
            // number.
            await("its participant gone from the DDS view",
                () -> !rows(dds).contains("        DomainParticipant : " + DOMAIN));
        } finally {
            // The application is deleted even on failure. The domain is left here only if the test
            // stopped before the Leave dialog did it, so the shared monitor ends without the
            // domain either way.
            participant.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(participant);
            if (SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN)) {
                final LeaveDomain leave = monitor.frameField("leaveDomainAction");
                onEdt(() -> leave.leaveDomain(DOMAIN));
            }
        }
    }

    @Test
    void theDomainDialogsRefuseWhatTheyCannotDo() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        // Each pair holds the text typed into the Join dialog and the exact error it must produce:
        // a non-numeric id and a negative one.
        for (String[] bad : new String[][] {{"abc", "Trouble converting domain id to integer : 'abc'."},
                                            {"-3", "Domain ID must be >= 0, cannot join this domain : '-3'."}}) {
            click(monitor.menuItem("Domain", "Join Domain..."));
            final JInternalFrame join = awaitInternalFrame("Join DDS Domain");
            onEdt(() -> findAll(join, JTextField.class, t -> true).get(0).setText(bad[0]));
            click(button(join, "OK"));
            // Each refusal opens a message dialog titled for the failure. It must be dismissed and
            // gone before the next round opens the Join dialog again.
            final JDialog failed = awaitDialog("Join DDS Domain failed");
            assertEquals(bad[1], message(failed));
            click(button(failed, "OK"));
            awaitGone("Join DDS Domain failed");
        }
        // Neither bad input may have joined anything. Negatives are checked because -3 parses as
        // an integer and is refused only by the range rule.
        assertFalse(SystemEntities.getInstance().getJoinedDomains().stream().anyMatch(d -> d < 0));

        // While auto-joining, domain 0 is not offered: with only domain 0 joined, Leave has nothing to offer.
        assertTrue(SystemEntities.getInstance().isAutoJoiningActiveDomains());
        // This check depends on every other test having left its domains; the failure message
        // lists any that are still joined.
        assertTrue(SystemEntities.getInstance().getJoinedDomains().isEmpty(),
            "the other tests left their domains: " + SystemEntities.getInstance().getJoinedDomains());
        final JoinDomain joinAction = monitor.frameField("joinDomainAction");
        final LeaveDomain leaveAction = monitor.frameField("leaveDomainAction");
        // With domain 0 as the only joined domain, the Leave menu item must show a "Leave Domain"
        // message dialog instead of the Leave DDS Domain frame.
        onEdt(() -> joinAction.joinDomain(0, false));
        try {
            click(monitor.menuItem("Domain", "Leave Domain..."));
            final JDialog none = awaitDialog("Leave Domain");
            assertEquals("There are no joined domains to leave.", message(none));
            click(button(none, "OK"));
            awaitGone("Leave Domain");
        } finally {
            // Domain 0 is left even if the dialog checks fail.
            onEdt(() -> leaveAction.leaveDomain(0));
        }
    }

    @Test
    void autoJoinIsToggledRememberedAndJoinsDomainZero() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JMenuItem autoJoin = monitor.menuItem("Domain", "Auto-join active domains");
        // The test starts from whichever state the setting has and toggles it twice, so the
        // setting ends where it began.
        final boolean before = SystemEntities.getInstance().isAutoJoiningActiveDomains();
        try {
            click(autoJoin);
            await("the setting toggled", () -> SystemEntities.getInstance().isAutoJoiningActiveDomains() != before);
            // Domain 0 is expected to be joined after the first click, whichever way that click
            // turned the setting.
            await("domain 0 joined", () -> SystemEntities.getInstance().getJoinedDomains().contains(0));
            // The new value is stored as the string "true" or "false" in the user preferences
            // node, under the property name that SystemEntities defines.
            assertEquals(Boolean.toString(!before), MonitorPreferences.getInstance().getUserPreferencesNode()
                .get(SystemEntities.AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME, null));
            // The label is prefixed with a check mark and a space when the setting is on. For
            // example, if the setting was off before the click, the text becomes "✓ Auto-join
            // active domains".
            assertEquals((before ? "" : "\u2713 ") + "Auto-join active domains", onEdt(autoJoin::getText));

            // The second click restores the setting, and the check mark goes back to how it was.
            click(autoJoin);
            await("the setting back", () -> SystemEntities.getInstance().isAutoJoiningActiveDomains() == before);
            assertEquals((before ? "\u2713 " : "") + "Auto-join active domains", onEdt(autoJoin::getText));
        } finally {
            // Domain 0 is left at the end because this test's toggling joins it, and the Leave
            // test needs no domains joined.
            final LeaveDomain leave = monitor.frameField("leaveDomainAction");
            onEdt(() -> leave.leaveDomain(0));
            await("domain 0 left", () -> !SystemEntities.getInstance().getJoinedDomains().contains(0));
        }
    }

    @Test
    void leavingADomainEmptiesItsSystemTypesTableWithoutError() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JoinDomain join = monitor.frameField("joinDomainAction");
        final LeaveDomain leave = monitor.frameField("leaveDomainAction");
        // The monitor joins first so that both applications below are discovered in this domain.
        onEdt(() -> join.joinDomain(TYPES_DOMAIN, false));
        // two applications with two different types under one type name: two rows
        final String typeName = TestDataTypeSupport.get_type_name();
        // Kept so the finally block can delete every participant that was created, even if the
        // loop fails partway through.
        final List<DomainParticipant> applications = new ArrayList<>();
        // Exceptions are collected from the EDT while this thread reads the list, hence a
        // thread-safe list.
        final List<Throwable> edtFailures = new CopyOnWriteArrayList<>();
        // The previous default handler, restored in the finally block.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Two participants register different types under one type name. The first registers
            // TestData and gets a writer; the second registers the monitoring TopicDescription
            // type and gets a reader. The System Types table should then list the same name twice.
            for (boolean writing : new boolean[] {true, false}) {
                final DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(
                    TYPES_DOMAIN, DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
                applications.add(application);
                application.enable();
                if (writing) {
                    TestDataTypeSupport.register_type(application, typeName);
                } else {
                    TopicDescriptionTypeSupport.register_type(application, typeName);
                }
                final Topic topic = application.create_topic("Example TestData", typeName,
                    DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
                if (writing) {
                    application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
                        StatusKind.STATUS_MASK_NONE).create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null,
                            StatusKind.STATUS_MASK_NONE);
                } else {
                    application.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT, null,
                        StatusKind.STATUS_MASK_NONE).create_datareader(topic, Subscriber.DATAREADER_QOS_DEFAULT, null,
                            StatusKind.STATUS_MASK_NONE);
                }
            }
            click(monitor.menuItem("Window", "Create Panel", "System Types Table"));
            final JInternalFrame types = awaitInternalFrame("System Types Table");
            onEdt(() -> findAll(types, JComboBox.class, c -> true).get(0).setSelectedItem(TYPES_DOMAIN));
            final JTable table = onEdt(() -> findAll(types, JTable.class, t -> true).get(0));
            // Checks both the model's column and the view's row count, which can differ when the
            // view sorts or filters. The model must hold exactly [typeName, typeName].
            await("two types of one name", () -> column(table.getModel(), "Type Name").equals(List.of(typeName, typeName))
                && table.getRowCount() == 2);

            // The handler is installed only now, so that only failures from leaving and repainting
            // are collected. Uncaught exceptions thrown on the EDT reach the default handler.
            Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> edtFailures.add(failure));
            onEdt(() -> leave.leaveDomain(TYPES_DOMAIN));
            // Both the model and the view must reach zero rows.
            await("the table emptied", () -> table.getModel().getRowCount() == 0 && table.getRowCount() == 0);
            // Painting immediately on the EDT makes the table render its emptied state now, so any
            // exception from painting is collected before the check below.
            onEdt(() -> table.paintImmediately(table.getVisibleRect()));
            assertEquals(List.of(), edtFailures);
            onEdt(types::doDefaultCloseAction);
        } finally {
            // The original handler is restored and every application deleted even when the test
            // fails. The domain is left only if it is still joined.
            Thread.setDefaultUncaughtExceptionHandler(handler);
            for (DomainParticipant application : applications) {
                application.delete_contained_entities();
                DomainParticipantFactory.get_instance().delete_participant(application);
            }
            if (SystemEntities.getInstance().getJoinedDomains().contains(TYPES_DOMAIN)) {
                onEdt(() -> leave.leaveDomain(TYPES_DOMAIN));
            }
        }
    }

    /** The tree's rows, depth first, each indented two spaces per level below the root. */
    private static List<String> rows(TreeTableModel model) {
        // For example, a root R with child A, and A with child B, gives ["R", "  A", "    B"].
        final List<String> rows = new ArrayList<>();
        addRows(model, model.getRoot(), "", rows);
        return rows;
    }

    private static void addRows(TreeTableModel model, Object node, String indent, List<String> rows) {
        rows.add(indent + model.getValueAt(node, 0));
        // Children are visited in model order, and each child's whole subtree comes before its
        // next sibling.
        for (int i = 0; i < model.getChildCount(node); i++) {
            addRows(model, model.getChild(node, i), indent + "  ", rows);
        }
    }

    private static TableModel table(Container panel) {
        // Uses the first JTable found under the panel.
        return findAll(panel, JTable.class, t -> true).get(0).getModel();
    }

    /**
     * Collects the named column's cells as strings; String.valueOf turns a null cell into "null".
     * An unknown column name gives an empty list, and if two columns share the name, the second
     * column's values are appended after the first's.
     */
    private static List<String> column(TableModel table, String name) {
        final List<String> values = new ArrayList<>();
        for (int c = 0; c < table.getColumnCount(); c++) {
            if (table.getColumnName(c).equals(name)) {
                for (int r = 0; r < table.getRowCount(); r++) {
                    values.add(String.valueOf(table.getValueAt(r, c)));
                }
            }
        }
        return values;
    }

    private static String message(JDialog dialog) throws Exception {
        // Reads the first option pane's message on the EDT, as a string.
        return onEdt(() -> String.valueOf(findAll(dialog, JOptionPane.class, p -> true).get(0).getMessage()));
    }
}
