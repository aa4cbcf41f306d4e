/*
 * Checks that LoggingManager takes the root log level from the test host's Eclipse instance
 * preferences and writes later changes back to the workspace's preference file.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.tools.dds.EclipseTestHost;

import java.nio.file.Path;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.junit.jupiter.api.Test;

class LoggingManagerTest {

    @Test
    void theRootLevelIsRestoredFromTheWorkspaceAndStoredThere() throws Exception {
        EclipseTestHost.start();
        IEclipsePreferences node = InstanceScope.INSTANCE.getNode(LoggingManager.class.getName());
        // The level is stored before getInstance, and the assertion below expects it to be applied
        // to the root logger.
        node.put("level", "ERROR");

        LoggingManager manager = LoggingManager.getInstance();
        assertEquals(Level.ERROR, LogManager.getRootLogger().getLevel());
        // The log file sits at the workspace root under a fixed name.
        assertEquals(EclipseTestHost.workspace().resolve("admin_console.log").toFile(),
                LoggingManager.getLogFile());

        try {
            manager.setRootLoggerLevel(Level.DEBUG);
            assertEquals(Level.DEBUG, LogManager.getRootLogger().getLevel());
            assertEquals("DEBUG", node.get("level", null));
            // Reading the file shows that the preference was flushed to disk, not only set in the
            // node.
            assertTrue(EclipseTestHost.read(Path.of(".metadata", ".plugins", "org.eclipse.core.runtime",
                    ".settings", LoggingManager.class.getName() + ".prefs")).contains("level=DEBUG"));
        } finally {
            // WARN is restored for later tests in this JVM, which share the root logger and the
            // preference node.
            manager.setRootLoggerLevel(Level.WARN);
        }
    }
}
