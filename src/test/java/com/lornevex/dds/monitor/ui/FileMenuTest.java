/*
 * Exercises File > Save Data and File > Load Data against the shared monitor. One test saves a
 * snapshot of a joined domain holding a TestData writer and checks the file's header. It then
 * loads the file back and expects historical mode, no joined domains and the saved entities;
 * joining again returns to live mode and purges them. Another test checks that closing each
 * confirmation frame, rather than pressing OK, keeps the loaded data. A third writes a cut-short
 * snapshot and expects an error, with the title left without a file path. Each test ends by
 * joining and leaving its domain, because historical mode has no joined domain to leave.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitFileChooser;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitGone;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitInternalFrame;
import static com.lornevex.dds.monitor.ui.MonitorFixture.button;
import static com.lornevex.dds.monitor.ui.MonitorFixture.click;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.DdsMonitorManager.Mode;
import com.lornevex.dds.monitor.ui.actions.JoinDomain;
import com.lornevex.dds.monitor.test.TestDataTypeSupport;
import com.lornevex.dds.monitor.ui.actions.LeaveDomain;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 8: File > Save Data writes the model to a snapshot file; File > Load Data reads it back in
 * historical mode, with the file in the title; joining a domain returns to live mode and purges it.
 */
class FileMenuTest {

    /**
     * This domain number is not used by the other monitor tests here.
     */
    private static final int DOMAIN = 23;

    @Test
    void saveThenLoadShowsTheSnapshotInHistoricalMode(@TempDir Path dir) throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JoinDomain join = monitor.frameField("joinDomainAction");
        final LeaveDomain leave = monitor.frameField("leaveDomainAction");
        onEdt(() -> join.joinDomain(DOMAIN, false));
        final DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // Declared outside the try block so that the live-mode checks after cleanup can look the
        // writer up again.
        final BuiltinTopicKey_t writerKey;
        try {
            application.enable(); // the monitor turned the factory's autoenable off in this JVM
            TestDataTypeSupport.register_type(application, TestDataTypeSupport.get_type_name());
            final Topic topic = application.create_topic("Example TestData", TestDataTypeSupport.get_type_name(),
                DomainParticipant.TOPIC_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
            final DataWriter writer = application.create_publisher(DomainParticipant.PUBLISHER_QOS_DEFAULT, null,
                StatusKind.STATUS_MASK_NONE).create_datawriter(topic, Publisher.DATAWRITER_QOS_DEFAULT, null,
                    StatusKind.STATUS_MASK_NONE);
            writerKey = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(writer.get_instance_handle());
            await("the writer in the model", () -> SystemEntities.getInstance().getEntity(writerKey) != null);
            // Runs while the application still exists, so the saved snapshot contains its writer.
            saveAndLoad(monitor, dir, writerKey);
        } finally {
            application.delete_contained_entities();
            DomainParticipantFactory.get_instance().delete_participant(application);
        }

        // Joining a domain goes back to live mode and purges the loaded data; then leave it.
        onEdt(() -> join.joinDomain(DOMAIN, false));
        assertEquals(Mode.LIVE, monitor.frame().getMode());
        // The loaded writer's key no longer resolves, and the title drops the historical-mode text
        // and the file path.
        assertNull(SystemEntities.getInstance().getEntity(writerKey), "the loaded writer purged");
        assertEquals(DdsMonitorManager.BASE_TITLE, monitor.frame().getTitle());
        // Save Data, which is disabled in historical mode, is enabled again.
        assertTrue(onEdt(() -> monitor.menuItem("File", "Save Data...").isEnabled()));
        onEdt(() -> leave.leaveDomain(DOMAIN));
        await("domain left", () -> !SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));
    }

    @Test
    void closingAConfirmationKeepsTheLoadedData(@TempDir Path dir) throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JoinDomain join = monitor.frameField("joinDomainAction");
        final LeaveDomain leave = monitor.frameField("leaveDomainAction");
        onEdt(() -> join.joinDomain(DOMAIN, false));
        final DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        // The name already ends in .ser, and the wait below expects the file under exactly this
        // name.
        final File snapshot = new File(dir.toFile(), "snapshot.ser");
        try {
            application.enable();
            // Saving before discovery would give a snapshot without the domain that the checks
            // after loading look for.
            await("the application in the model", () -> hasDomain(DOMAIN)
                && SystemEntities.getInstance().getAllEntitiesCount() > 2);
            click(monitor.menuItem("File", "Save Data..."));
            final JFileChooser save = awaitFileChooser();
            onEdt(() -> {
                save.setSelectedFile(snapshot);
                save.approveSelection();
            });
            // Saving counts as done once the file exists and the reader listener is reading again.
            await("the snapshot written", () -> snapshot.isFile()
                && SystemEntities.getInstance().getSystemEntitiesDataReaderListener().isActivelyReading());
        } finally {
            // Only the participant is deleted here, since no entities were created inside it.
            DomainParticipantFactory.get_instance().delete_participant(application);
        }
        click(monitor.menuItem("File", "Load Data..."));
        // Load Data first asks, in an internal frame, whether to lose the current data and leave
        // domains; OK leads on to the file chooser.
        click(button(awaitInternalFrame("Lose currently loaded data and leave domains?"), "OK"));
        final JFileChooser load = awaitFileChooser();
        onEdt(() -> {
            load.setSelectedFile(snapshot);
            load.approveSelection();
        });
        // The title ends with the loaded file's absolute path once loading has finished.
        await("the snapshot loaded", () -> monitor.frame().getTitle().endsWith(snapshot.getAbsolutePath()));

        // Closing the question (its close button) is not OK: Load Data and joining domain 0 (by
        // toggling auto-join off and on) both keep the loaded data.
        for (String[] item : new String[][] {{"File", "Load Data...", "Lose currently loaded data and leave domains?"},
                                             {"Domain", "Auto-join active domains", "Lose currently loaded data?"},
                                             {"Domain", "Auto-join active domains", "Lose currently loaded data?"}}) {
            // The auto-join item appears twice in the list, so two clicks leave the setting where
            // it started. Each time the confirmation is closed, and the monitor must still be in
            // historical mode with the loaded domain.
            click(monitor.menuItem(item[0], item[1]));
            final JInternalFrame confirm = awaitInternalFrame(item[2]);
            // doDefaultCloseAction acts like the frame's close button, which is not the same as
            // pressing OK.
            onEdt(confirm::doDefaultCloseAction);
            awaitGone(item[2]);
            assertEquals(Mode.HISTORICAL, onEdt(() -> monitor.frame().getMode()), item[1]);
            assertTrue(onEdt(() -> hasDomain(DOMAIN)), item[1] + ": the loaded domain kept");
        }

        // Joining first returns the monitor to live mode with the domain joined, so that leaving
        // it then restores the starting state.
        onEdt(() -> join.joinDomain(DOMAIN, false));
        onEdt(() -> leave.leaveDomain(DOMAIN));
        await("domain left", () -> !SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));
    }

    @Test
    void aSnapshotThatFailsToLoadIsNotShownAsLoaded(@TempDir Path dir) throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final JoinDomain join = monitor.frameField("joinDomainAction");
        final LeaveDomain leave = monitor.frameField("leaveDomainAction");
        // a snapshot cut short after its header: one entity announced, none there
        final File snapshot = new File(dir.toFile(), "cut.ser");
        // Writes the same header that saveAndLoad reads from a real snapshot: the version string,
        // then an entity count. Here the count says 1 but no entity follows, so reading stops
        // short.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(snapshot))) {
            out.writeObject(MonitorVersion.VERSION_STRING);
            out.writeInt(1);
        }
        onEdt(() -> join.joinDomain(DOMAIN, false));
        final DomainParticipant application = DomainParticipantFactory.get_instance().create_participant(DOMAIN,
            DomainParticipantFactory.PARTICIPANT_QOS_DEFAULT, null, StatusKind.STATUS_MASK_NONE);
        try {
            application.enable();
            // The monitor must have live data to lose, so the confirmation frame appears before
            // the chooser.
            await("the application in the model", () -> SystemEntities.getInstance().getAllEntitiesCount() > 2);
            click(monitor.menuItem("File", "Load Data..."));
            click(button(awaitInternalFrame("Lose currently loaded data and leave domains?"), "OK"));
            final JFileChooser load = awaitFileChooser();
            onEdt(() -> {
                load.setSelectedFile(snapshot);
                load.approveSelection();
            });
            // The failed load shows an error frame, and its OK must be clicked before the title is
            // checked.
            click(button(awaitInternalFrame("Error Loading Data"), "OK"));
            awaitGone("Error Loading Data");
            // The title shows historical mode but no file path, because the file did not load.
            assertEquals(DdsMonitorManager.BASE_TITLE + " (Historical data mode)", onEdt(monitor.frame()::getTitle));
        } finally {
            // The confirmed load left the domain, so cleanup joins it again, returning to live
            // mode, and then leaves it.
            DomainParticipantFactory.get_instance().delete_participant(application);
            onEdt(() -> join.joinDomain(DOMAIN, false));
            onEdt(() -> leave.leaveDomain(DOMAIN));
        }
    }

    /**
     * Saves through the file chooser and checks the snapshot's header. It then loads the file,
     * confirming the loss of live data, and checks the historical-mode state.
     */
    private static void saveAndLoad(MonitorFixture monitor, Path dir, BuiltinTopicKey_t writerKey) throws Exception {

        // Save: the chooser's file gets the .ser extension; reading resumes when it is written.
        click(monitor.menuItem("File", "Save Data..."));
        final JFileChooser save = awaitFileChooser();
        onEdt(() -> {
            save.setSelectedFile(new File(dir.toFile(), "snapshot"));
            save.approveSelection();
        });
        final File snapshot = new File(dir.toFile(), "snapshot.ser");
        await("the snapshot written", () -> snapshot.isFile()
            && SystemEntities.getInstance().getSystemEntitiesDataReaderListener().isActivelyReading());
        // The header is read back in the order it was written: the version string, then an entity
        // count of at least six.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(snapshot))) {
            assertEquals(MonitorVersion.VERSION_STRING, in.readObject());
            assertTrue(in.readInt() >= 6, "system, domain, host, process, participant, topic, writer...");
        }

        // Load: confirm losing the live data, then choose the file.
        click(monitor.menuItem("File", "Load Data..."));
        final JInternalFrame confirm = awaitInternalFrame("Lose currently loaded data and leave domains?");
        click(button(confirm, "OK"));
        final JFileChooser load = awaitFileChooser();
        onEdt(() -> {
            load.setSelectedFile(snapshot);
            load.approveSelection();
        });
        // The expected title is BASE_TITLE, then " (Historical data mode) ", then the snapshot's
        // absolute path.
        await("the file in the title", () -> monitor.frame().getTitle()
            .equals(DdsMonitorManager.BASE_TITLE + " (Historical data mode) " + snapshot.getAbsolutePath()));
        assertEquals(Mode.HISTORICAL, monitor.frame().getMode());
        // In historical mode no domain is joined, yet the snapshot's domain and writer are back in
        // the model, and Save Data and Leave Domain are disabled.
        assertTrue(SystemEntities.getInstance().getJoinedDomains().isEmpty(), "domains left");
        assertTrue(hasDomain(DOMAIN), "the saved domain is shown again");
        assertTrue(SystemEntities.getInstance().getEntity(writerKey) instanceof DataWriterModel, "the saved writer too");
        assertFalse(onEdt(() -> monitor.menuItem("File", "Save Data...").isEnabled()));
        assertFalse(onEdt(() -> monitor.menuItem("Domain", "Leave Domain...").isEnabled()));
    }

    /**
     * Finds a DomainModel by its short description, for example "Domain : 23" for domain 23.
     * Entities of other kinds are skipped.
     */
    private static boolean hasDomain(int domainId) {
        return SystemEntities.getInstance().getAllEntities().stream()
            .anyMatch(e -> e instanceof DomainModel d && d.getShortDescription().equals("Domain : " + domainId));
    }
}
