/*
 * Checks three behaviours of the logger classes without a running monitor. A logger model's status
 * rises with warning and error messages and stays at its worst until cleared. The table model
 * keeps only the newest messages up to its row count, both for messages already stored and for
 * live ones. A file logger with a full queue drops and counts messages, then writes a header and
 * each queued message once it runs.
 */
package com.lornevex.dds.monitor.ui.distlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.ui.MonitorFixture;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dl.HostAndAppId;
import com.lornevex.dl.LogMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The rules the Distributed Logger Panel rests on: which log levels raise a logger's status, which
 * rows its table keeps, and what its file logger does when its queue is full.
 */
class DistributedLoggerRulesTest {

    /**
     * Shared by every test in the class, so message ids never repeat; tests read it back rather
     * than assuming a starting value.
     */
    private static int nextId;

    private static LogMessage message(int level, String text) {
        final LogMessage message = new LogMessage();
        message.level = level;
        message.category = "rules";
        message.message = text;
        // Pre-increment, so the first message built gets id 1.
        message.messageId = ++nextId;
        return message;
    }

    /**
     * Each call builds a fresh model with a fixed host and app id, so no test sees another test's
     * status or messages.
     */
    private static DistributedLoggerModel model() {
        final HostAndAppId id = new HostAndAppId();
        id.rtps_host_id = 0x7f000001;
        id.rtps_app_id = 4242;
        return new DistributedLoggerModel(id);
    }

    @Test
    void warningsAndErrorsRaiseTheStatusWhichOnlyWorsensUntilCleared() {
        final DistributedLoggerModel logger = model();
        logger.handleLogMessageArrived(message(600, "info"), new SampleInfo());
        // Level 600 leaves the status NORMAL and records no reason.
        assertEquals(EntityState.NORMAL, logger.getEntityStatus().state);
        assertTrue(logger.getEntityStatus().getReasons().isEmpty());

        logger.handleLogMessageArrived(message(400, "warning"), new SampleInfo());
        assertEquals(EntityState.WARNING, logger.getEntityStatus().state);
        logger.handleLogMessageArrived(message(300, "error"), new SampleInfo());
        assertEquals(EntityState.ERROR, logger.getEntityStatus().state);
        // A warning after an error keeps ERROR but still adds a reason: the warning, the error and
        // this warning make three, while the first message added none.
        logger.handleLogMessageArrived(message(400, "another warning"), new SampleInfo());
        assertEquals(EntityState.ERROR, logger.getEntityStatus().state);
        assertEquals(3, logger.getEntityStatus().getReasons().size());

        // Clearing resets both the state and the list of reasons.
        logger.clearEntityStatus();
        assertEquals(EntityState.NORMAL, logger.getEntityStatus().state);
        assertTrue(logger.getEntityStatus().getReasons().isEmpty());
    }

    @Test
    void theTableKeepsTheNewestMessagesUpToItsRowCount() throws Exception {
        // A logger that already holds messages when the user selects its process.
        final DistributedLoggerModel logger = model();
        for (int i = 1; i <= 5; i++) {
            logger.handleLogMessageArrived(message(600, "old " + i), new SampleInfo());
        }
        // Read after the loop because earlier tests may already have advanced the counter.
        final long newest = nextId;
        final LogMessagesTableModel table = MonitorFixture.onEdt(() -> {
            final LogMessagesTableModel t = new LogMessagesTableModel();
            // The row count is set before the logger is attached, so its five stored messages are
            // cut to the last three, ids newest - 2 to newest.
            t.setMaxRows(3);
            t.setLoggingProcessModel(logger);
            return t;
        });
        assertEquals(List.of(newest - 2, newest - 1, newest), ids(table));

        // A live message pushes out the oldest row, not a newer one.
        logger.handleLogMessageArrived(message(600, "live"), new SampleInfo());
        SwingUtilities.invokeAndWait(() -> { }); // the model notifies the table on the event thread
        // With newest at 5, for example, rows 3, 4, 5 become 4, 5, 6 when live message 6 arrives.
        assertEquals(List.of(newest - 1, newest, newest + 1), ids(table));

        // A smaller row count drops the oldest rows; a count below one is refused.
        MonitorFixture.onEdt(() -> {
            table.setMaxRows(2);
            // Zero is refused, so the count stays at the 2 set just before, as the next asserts
            // show.
            table.setMaxRows(0);
        });
        assertEquals(List.of(newest, newest + 1), ids(table));
        assertEquals(2, table.getMaxRows());
        MonitorFixture.onEdt(() -> table.dispose());
    }

    /**
     * Reads column 0 of each row as the message id, on the event thread where the table model is
     * used.
     */
    private static List<Long> ids(LogMessagesTableModel table) throws Exception {
        return MonitorFixture.onEdt(() -> {
            final List<Long> ids = new ArrayList<>();
            for (int row = 0; row < table.getRowCount(); row++) {
                ids.add((Long) table.getValueAt(row, 0));
            }
            return ids;
        });
    }

    @Test
    void aFullFileLoggerQueueDropsAndCountsMessages() throws Exception {
        final File file = File.createTempFile("filelogger", ".log");
        file.deleteOnExit();
        // The bound of 1 is what the asserts below rely on: before start() the first message fills
        // the queue and the second is dropped, making both the drop count and the peak size 1.
        final FileLogger fileLogger = new FileLogger(file.getPath(), 1);
        fileLogger.handleLogMessageArrived(message(300, "kept"), new SampleInfo());
        fileLogger.handleLogMessageArrived(message(300, "dropped"), new SampleInfo());
        assertEquals(1, fileLogger.getStatistics().droppedCount);
        assertEquals(1, fileLogger.getStatistics().maxQSize);

        fileLogger.start();
        // The deadline converts TIMEOUT_MS to nanoseconds, and the loop polls every 20 ms until
        // one message has been written.
        final long end = System.nanoTime() + MonitorFixture.TIMEOUT_MS * 1_000_000L;
        while (fileLogger.getStatistics().messagesWrittenCount < 1 && System.nanoTime() < end) {
            Thread.sleep(20);
        }
        // Asks the writer to stop, then waits at most the same timeout for it to end before the
        // file is read.
        fileLogger.setShouldRun(false);
        fileLogger.join(MonitorFixture.TIMEOUT_MS);
        final List<String> lines = Files.readAllLines(file.toPath());
        // Only a header line and the kept message are expected; the dropped message never reaches
        // the file.
        assertEquals(2, lines.size(), lines.toString());
        assertTrue(lines.get(0).startsWith("Host Id (hex) : App Id (hex) :"), lines.get(0));
        assertTrue(lines.get(1).endsWith(" : Error : rules : kept"), lines.get(1));
    }
}
