/*
 * Plays a remote distributed logger against the shared monitor on domain 42. Setup joins the
 * domain and waits for the panel's logger entities. It then creates in this JVM a logger
 * participant with writers for log messages, state and command responses and a reader for command
 * requests, and takes the logger's host and app id from that participant's QoS. The tests write
 * samples through those writers, open a Distributed Logger Panel from the Window menu, select the
 * logger's process and poll the Swing components for what the panel shows. Commands the panel
 * sends are taken from the request reader and answered by hand. Static fields hold the logger's
 * entities and a message id counter shared by all tests; teardown deletes the logger before the
 * monitor leaves the domain.
 */
package com.lornevex.dds.monitor.ui.distlog;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.MonitorFixture;
import com.lornevex.dds.monitor.ui.SelectionManager;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dl.HostAndAppId;
import com.lornevex.dl.LogMessage;
import com.lornevex.dl.LogMessageDataWriter;
import com.lornevex.dl.LogMessageTypeSupport;
import com.lornevex.dl.admin.CommandRequest;
import com.lornevex.dl.admin.CommandRequestDataReader;
import com.lornevex.dl.admin.CommandRequestSeq;
import com.lornevex.dl.admin.CommandRequestTypeSupport;
import com.lornevex.dl.admin.CommandResponse;
import com.lornevex.dl.admin.CommandResponseDataWriter;
import com.lornevex.dl.admin.CommandResponseTypeSupport;
import com.lornevex.dl.admin.CommandResult;
import com.lornevex.dl.admin.State;
import com.lornevex.dl.admin.StateDataWriter;
import com.lornevex.dl.admin.StateKind;
import com.lornevex.dl.admin.StateTypeSupport;

import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 11: the Distributed Logger Panel of the monitor shows the log messages and the state that a
 * remote logger writes on its topics, sends it commands and shows its responses, and logs its
 * messages to a file. The test plays the remote logger: an application of this process on domain
 * 42 with the logger's writers and its command reader.
 */
class DistributedLoggerPanelTest {

    /**
     * The domain of the monitor's join and of every participant the tests create here; the other
     * tests in this package use domains 41 and 65.
     */
    private static final int DOMAIN_ID = 42;

    private static MonitorFixture fixture;
    private static DomainParticipant logger;
    /**
     * Copied from the logger participant's wire protocol QoS in setup. Every state, log and
     * response sample carries it, and it is the key from which the logger's process is found.
     */
    private static HostAndAppId loggerId;
    private static LogMessageDataWriter logWriter;
    private static StateDataWriter stateWriter;
    private static CommandResponseDataWriter responseWriter;
    private static CommandRequestDataReader requestReader;
    /**
     * Incremented before each write, so ids start at 1 and stay unique across all tests in the
     * class; writeLog waits for each one by this id.
     */
    private static long messageId;

    @BeforeAll
    static void startMonitorAndLogger() throws Exception {
        fixture = MonitorFixture.get();
        // The join action is read from the fixture's frame by field name and run on the event
        // dispatch thread through a callable, hence the return null.
        final JoinDomain join = fixture.frameField("joinDomainAction");
        onEdt(() -> {
            join.joinDomain(DOMAIN_ID, false);
            return null;
        });
        // The panel's readers and command writer of the domain come with the join.
        await("the logger entities of the domain",
            () -> ModelManager.getInstance().getDdsEntitiesAndThreads(DOMAIN_ID) != null);

        // The monitor's factory does not enable what it creates (as set up by DdsInterfaceBean),
        // so the logger's participant is enabled here, as its own application would do.
        logger = DomainParticipantFactory.get_instance().create_participant(DOMAIN_ID,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        logger.enable();
        // The host and app id are read back from the enabled participant, so they are the values
        // it actually uses on the wire.
        final DomainParticipantQos qos = new DomainParticipantQos();
        logger.get_qos(qos);
        loggerId = new HostAndAppId();
        loggerId.rtps_host_id = qos.wire_protocol.rtps_host_id;
        loggerId.rtps_app_id = qos.wire_protocol.rtps_app_id;

        // All four types are registered under their own names before the topic helper creates
        // topics that refer to those names.
        LogMessageTypeSupport.register_type(logger, LogMessageTypeSupport.get_type_name());
        StateTypeSupport.register_type(logger, StateTypeSupport.get_type_name());
        CommandRequestTypeSupport.register_type(logger, CommandRequestTypeSupport.get_type_name());
        CommandResponseTypeSupport.register_type(logger, CommandResponseTypeSupport.get_type_name());
        // One publisher holds the three writers and one subscriber holds the request reader;
        // teardown removes them all through delete_contained_entities.
        final Publisher publisher = logger.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        final Subscriber subscriber = logger.create_subscriber(DomainParticipant.SUBSCRIBER_QOS_DEFAULT,
            null, StatusKind.STATUS_MASK_NONE);
        // Each create_datawriter result is cast to its typed writer so that samples of the
        // matching type can be written.
        logWriter = (LogMessageDataWriter) publisher.create_datawriter(
            topic("rti/distlog", LogMessageTypeSupport.get_type_name()),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        stateWriter = (StateDataWriter) publisher.create_datawriter(
            topic("rti/distlog/administration/state", StateTypeSupport.get_type_name()),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        responseWriter = (CommandResponseDataWriter) publisher.create_datawriter(
            topic("rti/distlog/administration/command_response", CommandResponseTypeSupport.get_type_name()),
            Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // This reader receives the command requests the panel sends; takeRequest polls it.
        requestReader = (CommandRequestDataReader) subscriber.create_datareader(
            topic("rti/distlog/administration/command_request", CommandRequestTypeSupport.get_type_name()),
            Subscriber.DATAREADER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
    }

    /**
     * Creates the topic on the logger participant with default QoS and no listener, so setup can
     * be called before any test.
     */
    private static com.lornevex.dds.topic.Topic topic(String name, String typeName) {
        return logger.create_topic(name, typeName, DomainParticipant.TOPIC_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
    }

    /**
     * The null checks let teardown run after a setup that failed part way. The logger's contained
     * entities are deleted before the participant itself, then the monitor leaves on the event
     * dispatch thread.
     */
    @AfterAll
    static void stopLoggerAndLeave() throws Exception {
        if (logger != null) {
            logger.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(logger);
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
    void messagesStateCommandsAndFileLogging() throws Exception {
        // The logger announces its state and logs an error, a warning and an info message.
        writeState(800);
        // Levels 300, 400 and 600 are used below: the first two are expected to have the error and
        // warning backgrounds, and a view filter of 400 is expected to leave two of the three
        // rows.
        writeLog(300, "disk failed");
        writeLog(400, "disk nearly full");
        writeLog(600, "started");

        // Its model joins this process's model; the user opens the panel and selects the process.
        final AtomicReference<ProcessModel> process = new AtomicReference<>();
        // The process key is converted from loggerId. The wait requires the process, its
        // associated logger model, a state and at least three messages, so the panel opened next
        // has all of them to show.
        await("the logger model to be associated with its process", () -> {
            process.set(SystemEntities.getInstance().getEntity(
                ModelManager.convertHostAndAppIdToBuiltinTopicKey(loggerId), ProcessModel.class));
            return process.get() != null && process.get().getAssociatedModels().stream().anyMatch(m ->
                m instanceof DistributedLoggerModel d && d.getHostAndAppId().equals(loggerId)
                && d.getState() != null && d.getAllLogMessages().size() >= 3);
        });
        final MessagesTableAndStatePanel panel = openPanel();
        // Selecting the process, with the test as the source, is what makes the panel show this
        // logger's data.
        onEdt(() -> SelectionManager.getInstance().setSelection(process.get(), this));

        // Messages: all three rows, coloured by level, then filtered by the view filter.
        final JXTable table = onEdt(() -> findAll(panel, JXTable.class, t -> true).get(0));
        await("three log rows", () -> table.getRowCount() == 3);
        onEdt(() -> {
            // background reads what the renderer would paint, so the colours set for each level
            // are what get compared.
            assertEquals(UIHelper.ERROR_BACKGROUND, background(table, "disk failed"));
            assertEquals(UIHelper.WARNING_BACKGROUND, background(table, "disk nearly full"));
            final LogMessagesTablePanel messages = findAll(panel, LogMessagesTablePanel.class, p -> true).get(0);
            // The filter is expected to apply at once, so the row count is checked in the same
            // event dispatch thread call.
            findAll(messages, LoggerLevelComboBox.class, c -> true).get(0).setSelectedItem(Integer.valueOf(400));
            assertEquals(2, table.getRowCount());
        });

        // State: shown in the State and Controls tab.
        final StatePanel statePanel = onEdt(() -> findAll(panel, StatePanel.class, p -> true).get(0));
        // writeState(800) was written earlier, and the panel is expected to show that filter level
        // as Trace.
        await("the state", () -> "Trace".equals(value(statePanel, "Filter Level:"))
                                 && "Operational".equals(value(statePanel, "State:")));

        // Command: choosing a filter level sends a request to the logger; its response shows.
        final LoggerLevelComboBox levelBox = onEdt(() -> findAll(statePanel, LoggerLevelComboBox.class, c -> true).get(0));
        // The level control is polled until it becomes enabled before a choice is made.
        await("the level control to be enabled", levelBox::isEnabled);
        // Choosing 500 makes the panel write a command request, which takeRequest then reads on
        // the logger's side.
        onEdt(() -> levelBox.setSelectedItem(Integer.valueOf(500)));
        final CommandRequest request = takeRequest();
        // The request must carry the chosen level and target this logger's id.
        assertEquals(500, request.command.filterLevel());
        assertEquals(loggerId, request.targetHostAndAppId);
        final CommandResponse response = new CommandResponse();
        // The response echoes the logger id, the request's originator and its invocation, so it
        // answers that exact request; the panel shows the invocation under Invocation:.
        response.hostAndAppId.copy_from(loggerId);
        response.originatorHostAndAppId.copy_from(request.originatorHostAndAppId);
        response.invocation = request.invocation;
        response.commandResult = CommandResult.OK;
        response.message = "filter level set";
        responseWriter.write(response, InstanceHandle_t.HANDLE_NIL);
        final CommandResponsePanel responsePanel = onEdt(() -> findAll(statePanel, CommandResponsePanel.class, p -> true).get(0));
        // Both the message and the invocation number must be shown before the response counts as
        // displayed.
        await("the command response", () -> "filter level set".equals(value(responsePanel, "Message:"))
                                            && String.valueOf(request.invocation).equals(value(responsePanel, "Invocation:")));

        // File logging: start it on a file, log two messages, stop it: both are in the file.
        final File file = File.createTempFile("distlog", ".log");
        file.deleteOnExit();
        Files.delete(file.toPath());
        final FileLoggerPanel filePanel = onEdt(() -> findAll(panel, FileLoggerPanel.class, p -> true).get(0));
        await("the Start button to be enabled", () -> button(filePanel, FileLoggerPanel.START_BUTTON_TEXT).isEnabled());
        onEdt(() -> {
            // The file name field is the only plain text field; formatted fields are excluded from
            // the search.
            findAll(filePanel, JTextField.class, f -> !(f instanceof JFormattedTextField)).get(0).setText(file.getPath());
            button(filePanel, FileLoggerPanel.START_BUTTON_TEXT).doClick();
        });
        // The file logger is looked up by loggerId and must exist and be running before any
        // messages are written for it.
        await("the file logger to run", () -> ModelManager.getInstance().getFileLogger(loggerId) != null
                                              && ModelManager.getInstance().getFileLogger(loggerId).isRunning());
        final FileLogger fileLogger = ModelManager.getInstance().getFileLogger(loggerId);
        // Levels 300 and 700 are expected to appear in the file as Error and Debug, as the line
        // checks below show.
        writeLog(300, "written to file");
        writeLog(700, "also written");
        // Exactly two: only messages written after the logger started are counted, not the three
        // written earlier.
        await("two messages written", () -> fileLogger.getStatistics().messagesWrittenCount == 2);
        // The button turns to Stop once the panel has seen the running logger.
        await("the Stop button", () -> findAll(filePanel, JButton.class,
            b -> FileLoggerPanel.STOP_BUTTON_TEXT.equals(b.getText()) && b.isEnabled()).size() == 1);
        // Stopping runs before the file is read, so the reader sees the finished file.
        onEdt(() -> button(filePanel, FileLoggerPanel.STOP_BUTTON_TEXT).doClick());
        await("the file logger to stop", () -> !fileLogger.isRunning());
        // Three lines in all: the two messages are the second and third lines. Each message line
        // ends with its level, its category test and its text, separated by " : ".
        final List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(3, lines.size(), lines.toString());
        assertTrue(lines.get(1).endsWith(" : Error : test : written to file"), lines.get(1));
        assertTrue(lines.get(2).endsWith(" : Debug : test : also written"), lines.get(2));

        // Closing the panel's internal frame leaves the desktop as it was before this test.
        close(panel);
    }

    @Test
    void closingTheOverwriteQuestionKeepsTheFile() throws Exception {
        // The state keeps the logger model alive for this test; no log messages are needed.
        writeState(800);
        final AtomicReference<ProcessModel> process = new AtomicReference<>();
        // A weaker wait than in the first test: only the process and its associated logger model
        // are required.
        await("the logger model to be associated with its process", () -> {
            process.set(SystemEntities.getInstance().getEntity(
                ModelManager.convertHostAndAppIdToBuiltinTopicKey(loggerId), ProcessModel.class));
            return process.get() != null && process.get().getAssociatedModels().stream().anyMatch(m ->
                m instanceof DistributedLoggerModel d && d.getHostAndAppId().equals(loggerId));
        });
        final MessagesTableAndStatePanel panel = openPanel();
        onEdt(() -> SelectionManager.getInstance().setSelection(process.get(), this));
        // Unlike the first test, the file exists and has content, so Start is expected to ask
        // whether to overwrite it.
        final File file = File.createTempFile("distlog", ".log");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "earlier log\n");
        final FileLoggerPanel filePanel = onEdt(() -> findAll(panel, FileLoggerPanel.class, p -> true).get(0));
        await("the Start button to be enabled", () -> button(filePanel, FileLoggerPanel.START_BUTTON_TEXT).isEnabled());
        onEdt(() -> findAll(filePanel, JTextField.class, f -> !(f instanceof JFormattedTextField)).get(0).setText(file.getPath()));
        // The click goes through MonitorFixture.click rather than a doClick inside onEdt; the
        // question dialog it raises is then awaited by its title.
        MonitorFixture.click(onEdt(() -> button(filePanel, FileLoggerPanel.START_BUTTON_TEXT)));

        // "Do you want to overwrite the file?" closed with its close button, not answered Yes.
        final JDialog question = MonitorFixture.awaitDialog("File exists");
        // A WINDOW_CLOSING event is what the dialog's close button sends, so the question is
        // dismissed without any answer.
        onEdt(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
        MonitorFixture.awaitGone("File exists");
        // Without a Yes, no file logger may exist for this logger.
        assertNull(onEdt(() -> ModelManager.getInstance().getFileLogger(loggerId)), "no file logger started");
        // The earlier content must be kept byte for byte.
        assertEquals("earlier log\n", Files.readString(file.toPath()));

        close(panel);
    }

    @Test
    void aLoggerThatStopsIsRemoved() throws Exception {
        // A second logger, separate from the shared one, so removing it leaves the other tests'
        // logger in place.
        final DomainParticipant stopping = DomainParticipantFactory.get_instance().create_participant(DOMAIN_ID,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        try {
            stopping.enable();
            final DomainParticipantQos qos = new DomainParticipantQos();
            stopping.get_qos(qos);
            final HostAndAppId id = new HostAndAppId();
            id.rtps_host_id = qos.wire_protocol.rtps_host_id;
            id.rtps_app_id = qos.wire_protocol.rtps_app_id;
            // Only the state type and writer are created: a single state sample is enough for the
            // monitor to make a model.
            StateTypeSupport.register_type(stopping, StateTypeSupport.get_type_name());
            final StateDataWriter writer = (StateDataWriter) stopping.create_publisher(
                DomainParticipant.PUBLISHER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE).create_datawriter(
                    stopping.create_topic("rti/distlog/administration/state", StateTypeSupport.get_type_name(),
                        DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE),
                    Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            final State state = new State();
            state.hostAndAppId.copy_from(id);
            state.state = StateKind.OPERATIONAL;
            writer.write(state, InstanceHandle_t.HANDLE_NIL);
            await("the logger's model", () -> ModelManager.getInstance().findDistributedLoggerModel(id) != null);

            // Deleting the writer while the participant still exists ends the logger on the
            // monitor's side, and its model is expected to go.
            stopping.delete_contained_entities();
            await("the stopped logger's model removed",
                () -> ModelManager.getInstance().findDistributedLoggerModel(id) == null);
        } finally {
            // The participant is deleted in finally; its entities are either already gone or,
            // after an early failure, were never fully created.
            DomainParticipantFactory.get_instance().delete_participant(stopping);
        }
    }

    @Test
    void pausingAndResumingKeepsTheControlsOfNoLoggerDisabled() throws Exception {
        // The system model is selected, so the panel opened next has no logger to show or command.
        onEdt(() -> SelectionManager.getInstance().setSelection(SystemEntities.getInstance().getSystemModel(), this));
        final MessagesTableAndStatePanel panel = openPanel();
        final StatePanel statePanel = onEdt(() -> findAll(panel, StatePanel.class, p -> true).get(0));
        try {
            // Actions > Pause, then resume: a choice in a level box would have no logger to command
            onEdt(() -> {
                // Turning the DDS connection off and on again is what pausing and resuming does;
                // the level box must stay disabled afterwards.
                SystemEntities.getInstance().setDdsConnected(false);
                SystemEntities.getInstance().setDdsConnected(true);
            });
            assertFalse(onEdt(() -> findAll(statePanel, LoggerLevelComboBox.class, c -> true).get(0).isEnabled()));
        } finally {
            // The connection is set back on even when the assertion fails, so later tests find the
            // monitor connected.
            onEdt(() -> SystemEntities.getInstance().setDdsConnected(true));
            close(panel);
        }
    }

    // ------------------------------------------------------------------ the remote logger

    /**
     * Logs a message and waits until the monitor has taken it: the monitor's log reader keeps the
     * default history (the last sample), so a message written before the previous one was taken
     * would replace it.
     */
    private static void writeLog(int level, String text) throws Exception {
        final LogMessage message = new LogMessage();
        message.hostAndAppId.copy_from(loggerId);
        message.level = level;
        message.category = "test";
        message.message = text;
        // Pre-increment, so the first message has id 1 and each later one a new id.
        message.messageId = ++messageId;
        logWriter.write(message, InstanceHandle_t.HANDLE_NIL);
        // Copied into a local so the wait looks for this message even if the static counter
        // changes in the meantime.
        final long id = message.messageId;
        await("log message " + id, () -> {
            final DistributedLoggerModel model = ModelManager.getInstance().findDistributedLoggerModel(loggerId);
            // The model is looked up on every poll, because it may not exist yet when the first
            // message is written.
            return model != null && model.getAllLogMessages().stream().anyMatch(m -> m.message.messageId == id);
        });
    }

    /**
     * Writes without waiting; callers that need the state to arrive poll the model or the panel
     * themselves.
     */
    private static void writeState(int filterLevel) {
        final State state = new State();
        state.hostAndAppId.copy_from(loggerId);
        state.administrationDomainId = DOMAIN_ID;
        state.state = StateKind.OPERATIONAL;
        state.applicationKind = "test";
        state.filterLevel = filterLevel;
        stateWriter.write(state, InstanceHandle_t.HANDLE_NIL);
    }

    private static CommandRequest takeRequest() throws Exception {
        // MonitorFixture.TIMEOUT_MS is in milliseconds; multiplying by 1_000_000 gives the
        // nanoseconds used by nanoTime.
        final long end = System.nanoTime() + MonitorFixture.TIMEOUT_MS * 1_000_000L;
        while (System.nanoTime() < end) {
            final CommandRequestSeq requests = new CommandRequestSeq();
            final SampleInfoSeq infos = new SampleInfoSeq();
            try {
                // Takes every available request in any state; take throws RETCODE_NO_DATA when
                // there is none, and the loop then sleeps 50 ms and retries.
                requestReader.take(requests, infos, ResourceLimitsQosPolicy.LENGTH_UNLIMITED,
                    SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE,
                    InstanceStateKind.ANY_INSTANCE_STATE);
                // The first sample is copied before return_loan, because loaned samples may not be
                // used once the loan is returned. Any further requests taken in the same call are
                // dropped.
                final CommandRequest request = new CommandRequest((CommandRequest) requests.get(0));
                requestReader.return_loan(requests, infos);
                return request;
            } catch (RETCODE_NO_DATA none) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("no command request arrived");
    }

    // ------------------------------------------------------------------ the panel

    private static MessagesTableAndStatePanel openPanel() throws Exception {
        // Takes a snapshot of the existing panels on the event dispatch thread, clicks the menu
        // item, then polls until a panel that is not in the snapshot appears.
        final Set<MessagesTableAndStatePanel> before = new HashSet<>(
            onEdt(() -> findAll(fixture.frame(), MessagesTableAndStatePanel.class, p -> true)));
        MonitorFixture.click(fixture.menuItem("Window", "Create Panel", "Distributed Logger Panel"));
        final AtomicReference<MessagesTableAndStatePanel> opened = new AtomicReference<>();
        await("a new Distributed Logger Panel", () -> {
            for (MessagesTableAndStatePanel p : findAll(fixture.frame(), MessagesTableAndStatePanel.class, p -> true)) {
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
     * Walks up the parents until it reaches the enclosing internal frame and runs its default
     * close action. A panel with no internal frame above it would reach a null parent and throw a
     * NullPointerException.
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
     * Returns the first button whose text matches exactly; a test fails with
     * IndexOutOfBoundsException if there is none.
     */
    private static JButton button(Container root, String text) {
        return findAll(root, JButton.class, b -> text.equals(b.getText())).get(0);
    }

    /** The value shown by the field viewer whose label is the given text. */
    private static String value(Container root, String label) {
        // Unlike the Selection test's helper, hidden viewers are searched too; the first viewer
        // whose first child's label matches wins.
        for (FieldAsStringViewer viewer : findAll(root, FieldAsStringViewer.class, v -> true)) {
            if (label.equals(((JLabel) viewer.getComponent(0)).getText())) {
                return viewer.getValueLabel().getText();
            }
        }
        throw new AssertionError("no field " + label);
    }

    /** The background the table paints for the row showing that message. */
    private static java.awt.Color background(JXTable table, String message) {
        // Scans view rows, so the filter and sort in force apply. The row is matched on the
        // message column, and prepareRenderer is used on column 0 so that the background includes
        // what the table itself adds to the renderer.
        for (int row = 0; row < table.getRowCount(); row++) {
            if (message.equals(table.getValueAt(row, LogMessagesTableModel.MESSAGE_COLUMN_INDEX))) {
                return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getBackground();
            }
        }
        throw new AssertionError("no row " + message);
    }
}
