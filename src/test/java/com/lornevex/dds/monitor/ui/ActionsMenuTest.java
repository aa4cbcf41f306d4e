/*
 * Joins a domain in the shared monitor and creates an application participant there with two
 * writers: one on a TestData topic and one on the monitoring statistics topic. The test then
 * drives the Actions menu item that toggles reading. While disconnected, a statistics sample
 * reporting missed deadlines is written, and it must stay unread for three fast timer ticks. After
 * reconnecting, the sample must raise a WARNING on the writer's model and add a row to the
 * notifications table, which Clear All Notifications then empties. The finally block deletes the
 * application and sets the monitor connected before leaving the domain, so the shared monitor is
 * not left paused.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitInternalFrame;
import static com.lornevex.dds.monitor.ui.MonitorFixture.click;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.ui.actions.ConnectDisconnectDds;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.awt.event.ActionListener;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatisticsDataWriter;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeSupport;

/**
 * Jobs 6 and 7, the Actions menu: Disconnect pauses reading the monitoring data, which Connect
 * then reads; the problem it raises shows in the All Notifications table until Clear All
 * Notifications clears it.
 */
class ActionsMenuTest {

    /**
     * This domain number is not used by the other monitor tests here (21, 23 and 25), so their
     * entities don't show up in this test's domain.
     */
    private static final int DOMAIN = 24;

    @Test
    void disconnectPausesReadingAndClearProblemsClearsWhatConnectBrings() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JoinDomain join = monitor.frameField("joinDomainAction");
        // Joins through the frame's action object on the EDT, without going through the Join
        // dialog.
        onEdt(() -> join.joinDomain(DOMAIN, false));
        final DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        try {
            application.enable(); // the monitor turned the factory's autoenable off in this JVM
            TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
            // The TestData writer is the entity whose model should carry the problem. Its instance
            // handle converts to the builtin topic key that the monitor's model is looked up by.
            final DataWriter writer = writer(application, "Example TestData", TestDataTypeSupport.get_type_name());
            final BuiltinTopicKey_t writerKey =
                BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(writer.get_instance_handle());
            // The monitor learns of the writer through discovery, which is asynchronous, so the
            // model is polled before its DataWriterModel is fetched.
            await("the writer in the model", () -> SystemEntities.getInstance().getEntity(writerKey) != null);
            final DataWriterModel writerModel =
                SystemEntities.getInstance().getEntity(writerKey, DataWriterModel.class);
            DataWriterEntityStatisticsTypeSupport.register_type(application,
                DataWriterEntityStatisticsTypeSupport.get_type_name());
            // This second writer publishes on the monitoring statistics topic name, playing the
            // application's monitoring data. The cast relies on the writer being created for the
            // statistics type registered just above.
            final DataWriterEntityStatisticsDataWriter statisticsWriter = (DataWriterEntityStatisticsDataWriter) writer(
                application, "rti/dds/monitoring/dataWriterEntityStatistics",
                DataWriterEntityStatisticsTypeSupport.get_type_name());

            // Disconnect: the item and the toolbar button say so, reading is paused.
            final JMenuItem item = monitor.menuItem("Actions", ConnectDisconnectDds.PAUSE_TEXT);
            // The item starts out showing PAUSE_TEXT. This click disconnects, and the same item is
            // clicked again below to reconnect.
            click(item);
            await("disconnected", () -> !SystemEntities.getInstance().isDdsConnected());
            // The toolbar toggle is found by its tooltip, which reads RESUME_TEXT after the click;
            // the button itself shows no text.
            final JToggleButton toolbarButton = onEdt(() -> findAll(monitor.frame(), JToggleButton.class,
                b -> ConnectDisconnectDds.RESUME_TEXT.equals(b.getToolTipText())).get(0));
            assertEquals("", onEdt(toolbarButton::getText));
            assertEquals(ConnectDisconnectDds.RESUME_TEXT, onEdt(item::getText));
            // While disconnected, both the reader listener and the status calculator must be idle.
            assertFalse(SystemEntities.getInstance().getSystemEntitiesDataReaderListener().isActivelyReading());
            assertFalse(SystemEntities.getInstance().getSystemStateCalculator().isActivelyCalculatingStatuses());

            // a monitoring sample with a problem (missed deadlines) stays unread while disconnected
            final DataWriterEntityStatistics statistics = new DataWriterEntityStatistics();
            // Statistics samples are keyed by the monitoring form of a writer's key, which ties
            // this sample to the TestData writer's model.
            statistics.datawriter_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(writerKey));
            statistics.period.sec = 1;
            // A nonzero missed-deadline count is what the WARNING awaited after reconnecting is
            // expected to come from.
            statistics.offered_deadline_missed_status.status.total_count = 2;
            statisticsWriter.write(statistics, InstanceHandle_t.HANDLE_NIL);
            // Three fast ticks give the paused reading three chances to pick the sample up. The
            // writer's statistics must still be null after them.
            awaitFastTimerTicks(3);
            assertNull(writerModel.getDataWriterStatistics(), "read while disconnected");

            // Connect reads it: the writer has a problem, listed in the All Notifications table.
            click(item);
            // Clicking the same item again, which now shows RESUME_TEXT, reconnects, and its text
            // returns to PAUSE_TEXT.
            await("connected", () -> SystemEntities.getInstance().isDdsConnected());
            assertEquals(ConnectDisconnectDds.PAUSE_TEXT, onEdt(item::getText));
            // The null check is needed because getEntityStatus may be null before any status has
            // been calculated for the writer.
            await("the problem raised", () -> writerModel.getEntityStatus() != null
                && writerModel.getEntityStatus().state == EntityState.WARNING);
            // The notifications table is opened only after the warning exists, and it must then
            // show at least one row.
            click(monitor.menuItem("Window", "Create Panel", "All Notifications Table"));
            final JInternalFrame notifications = awaitInternalFrame("All Notifications Table");
            final JTable table = onEdt(() -> findAll(notifications, JTable.class, t -> true).get(0));
            await("the writer in the notifications table", () -> table.getRowCount() > 0);

            click(monitor.menuItem("Actions", "Clear All Notifications"));
            // After clearing, the same writer's status returns to NORMAL and the table drops to
            // zero rows.
            await("the problem cleared", () -> writerModel.getEntityStatus().state == EntityState.NORMAL);
            await("the notifications table empty", () -> table.getRowCount() == 0);
            onEdt(notifications::doDefaultCloseAction);
        } finally {
            // Cleanup runs even when an assertion fails. The application's entities and
            // participant are deleted first. The monitor is then set connected, in case the test
            // stopped while disconnected, and the domain is left in the same EDT task.
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
            final LeaveDomain leave = monitor.frameField("leaveDomainAction");
            onEdt(() -> {
                SystemEntities.getInstance().setDdsConnected(true);
                leave.leaveDomain(DOMAIN);
            });
        }
    }

    /**
     * Creates a topic, a publisher and a writer, all with default QoS and no listeners. The
     * publisher reference is not kept, because delete_contained_entities on the participant
     * removes it.
     */
    private static DataWriter writer(DomainParticipant participant, String topicName, String typeName) {
        final Topic topic = participant.create_topic(topicName, typeName, DomainParticipant.TOPIC_QOS_DEFAULT, null,
            StatusKind.STATUS_MASK_NONE);
        return participant.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE)
            .create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
    }

    /** Waits until the fast UI timer, which drives the reading, has fired this many times. */
    private static void awaitFastTimerTicks(int ticks) throws Exception {
        // Counts timer ticks with a temporary listener, added and removed on the EDT where Swing
        // timers fire. The finally block removes the listener even if the wait times out.
        final AtomicInteger count = new AtomicInteger();
        final ActionListener counter = e -> count.incrementAndGet();
        final Timer fast = UITimer.getInstance().getFastTimer();
        onEdt(() -> fast.addActionListener(counter));
        try {
            await(ticks + " fast timer ticks", () -> count.get() >= ticks);
        } finally {
            onEdt(() -> fast.removeActionListener(counter));
        }
    }
}
