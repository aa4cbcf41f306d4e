/*
 * Sets up Log4j once for the whole application through a lazily created singleton, and keeps the
 * root level across sessions in Eclipse instance preferences. The constructor takes the log
 * directory from the workspace location and publishes it as a system property. It then selects a
 * single logging context, loads the bundled XML configuration and reapplies the stored level.
 * setRootLoggerLevel changes the level and writes it back to the same preference node the
 * constructor reads. The static log directory and file can also be set directly through setLogDir.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.ConfigurationSource;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.DefaultConfiguration;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.osgi.service.datalocation.Location;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Centralized class for managing the loggers
 * Get and Set the root logger level Get the Log files
 * 
 */
public class LoggingManager {

    private static Logger logger;

    private static final boolean LOG_STD_OUT = false;
    private static final boolean LOG_STD_ERR = false;
    public static final String ADMIN_CONSOLE_LOG_FILE_NAME = "admin_console.log";

    private static LoggingManager instance;

    public static File logDir;
    public static File logFile;

    /**
     * Creation is guarded by the class lock, so concurrent first calls build only one manager and
     * run the Log4j setup once.
     */
    public static LoggingManager getInstance() {
        synchronized (LoggingManager.class) {
            if (instance == null) {
                instance = new LoggingManager();
            }
        }
        return instance;
    }

    private LoggingManager() {
        Location instanceLocation = Platform.getInstanceLocation();
        if (instanceLocation != null && !instanceLocation.isReadOnly()) {
            try {
                String instanceArea = instanceLocation.getURL().getPath();
                // On Windows, workspace URL paths start with a slash before the drive, so
                // "/C:/ws/" becomes "C:/ws/" to form a usable File path.
                if (OS.current.equals(OS.WINDOWS)) {
                    if (instanceArea.startsWith("/")) {
                        instanceArea = instanceArea.substring(1);
                    }
                }
                setLogDir(new File(instanceArea));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure leaves no log directory, so LOG_DIR is not set below.
                logDir = null;
            }
        }

        // Set before Configurator.initialize, so the property already exists when the
        // configuration is loaded.
        if (logDir != null) {
            System.setProperty("LOG_DIR", logDir.toString());
        }

        // Use a single logging context for the whole application
        System.setProperty(
                "Log4jContextSelector",
                "org.apache.logging.log4j.core.selector.BasicContextSelector");

        try (InputStream log4jConfigInputStream = Activator.class
                .getClassLoader()
                .getResourceAsStream("resources/log-configuration.xml")) {
            ConfigurationSource configurationSource = new ConfigurationSource(
                    log4jConfigInputStream);
            Configurator.initialize(null, configurationSource);
        } catch (Exception e) {
            e.printStackTrace();
            Configurator.initialize(new DefaultConfiguration());
        }

        // Must be executed after the logging configuration is initialized
        restorePreferencesSettings();

        // Obtained last; storePreferencesSettings uses it to report flush failures.
        logger = LogManager.getLogger();
    }

    private class LoggingOutputStream extends OutputStream {
        boolean useError = false;
        StringBuilder buffer = new StringBuilder();

        LoggingOutputStream(boolean useError) {
            this.useError = useError;
        }

        @Override
        public void write(int b) {
            buffer.append((char) b);
            if ((char) b == '\n') {
                if (useError) {
                    logger.error(buffer);
                } else {
                    logger.warn(buffer);
                }
                buffer.setLength(0);
            }
        }
    }

    /**
     * Returns null until Log4j has built the MessageLog appender from the configuration.
     */
    public MessageLog getMessageLog() {
        return MessageLog.getInstance();
    }

    public static File getLogFile() {
        return logFile;
    }

    /**
     * setAllLevels also changes every descendant logger, and the new root level is then persisted.
     */
    public void setRootLoggerLevel(Level level) {
        Configurator.setAllLevels(LogManager.getRootLogger().getName(), level);
        storePreferencesSettings();
    }

    private static final String LEVEL_NODE_NAME = "level"; //$NON-NLS-1$

    private Preferences getPreferencesNode() {
        InstanceScope instanceScope = (InstanceScope) InstanceScope.INSTANCE;
        String qualifier = getClass().getName();
        return instanceScope.getNode(qualifier);
    }

    private void storePreferencesSettings() {
        // The level is stored by name, e.g. "INFO", under the key "level".
        Preferences preferences = getPreferencesNode();
        preferences.put(LEVEL_NODE_NAME,
                LogManager.getRootLogger().getLevel().toString());
        try {
            preferences.flush();
        } catch (BackingStoreException e) {
            logger.error("trouble storing preferences", e); //$NON-NLS-1$
        }
    }

    private void restorePreferencesSettings() {
        Preferences preferences = getPreferencesNode();
        // Without a stored value the root level starts at WARN; an unrecognised stored name makes
        // Level.toLevel return DEBUG.
        String value = preferences.get(LEVEL_NODE_NAME,
                Level.WARN.toString());
        Configurator.setAllLevels(LogManager.getRootLogger().getName(),
                Level.toLevel(value));
    }

    /**
     * A null directory is ignored and keeps the previous values; otherwise the log file becomes
     * admin_console.log inside it.
     */
    public static void setLogDir(File logDir) {
        if (logDir != null) {
            LoggingManager.logDir = logDir;
            LoggingManager.logFile = new File(logDir,
                    ADMIN_CONSOLE_LOG_FILE_NAME);
        }
    }
}
