/*
 * Sets up log4j once per loaded class. A console appender is attached to the root logger at WARN,
 * and when a directory is given, a rolling file appender writing admin_console.log in that
 * directory is attached as well. A static flag, read and written under the class lock, makes every
 * later call skip setup.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LoggingUtils {
    public static final String ADMIN_CONSOLE_LOG_FILE_NAME = "admin_console.log";
    
    /**
     * Seven levels, ordered from least to most severe, TRACE through OFF.
     */
    public static final List<Level> log4jLevels = new ArrayList<Level>();
    static {
        log4jLevels.add(Level.TRACE);
        log4jLevels.add(Level.DEBUG);
        log4jLevels.add(Level.INFO);
        log4jLevels.add(Level.WARN);
        log4jLevels.add(Level.ERROR);
        log4jLevels.add(Level.FATAL);
        log4jLevels.add(Level.OFF);
    }
    
    private static boolean configured = false;
    
    /**
     * This can only be called once. If called more than once,
     * it returns quietly
     * @param logFileDirectory a log file will live in this dir
     * (can be null, which means no logfile)
     * @return the log file ... not null if logFileDirectory
     * is not null
     */
    public static File configure(File logFileDirectory) {
        File logFile = null;
        
        // The lock keeps two threads from both passing the flag check and attaching duplicate
        // appenders.
        synchronized (LoggingUtils.class) {
            if (!configured) {
                
                //----------------------
                //
                // set up stdout for logging
                //
                //----------------------
                PatternLayout layout = new PatternLayout("%d : %p : %l : - %m%n");
                ConsoleAppender consoleAppender = new ConsoleAppender(layout);
                consoleAppender.activateOptions();
                Logger root = Logger.getRootLogger();
                // WARN on the root applies to both appenders, so TRACE, DEBUG and INFO messages
                // are dropped unless a logger sets its own level.
                root.setLevel(Level.WARN);
                root.addAppender(consoleAppender);
                
                
                //----------------------
                //
                // set up file for logging
                //
                //----------------------
                if (logFileDirectory != null) {
                    RollingFileAppender rollingFileAppender = new RollingFileAppender();
                    rollingFileAppender.setLayout(layout);
                    try {
                        logFile = new File(logFileDirectory, ADMIN_CONSOLE_LOG_FILE_NAME);
                        // The arguments are append false, buffered true and a 1024-byte buffer,
                        // and the file is opened here. An IOException goes to the console
                        // appender, which is already attached, and setup continues.
                        rollingFileAppender.setFile(logFile.toString(), false, true, 1024);
                    } catch (IOException ioe) {
                        Logger.getRootLogger().log(Level.ERROR, "trouble setting up file logger", ioe);
                    }
                    
                    rollingFileAppender.setMaxBackupIndex(3);
                    rollingFileAppender.setMaxFileSize("10MB");
                    // Each configuring run overwrites the previous log. Rollover keeps at most
                    // three backups of 10MB each.
                    rollingFileAppender.setAppend(false);
                    rollingFileAppender.activateOptions();
                    Logger.getRootLogger().addAppender(rollingFileAppender);
                } else {
                   root.error("could not set up file logging");
                }

                // Set even after a failed file setup or a null directory, so there is no retry.
                configured = true;
            } // if not configured
        } // synchronize
        
        // On any call after the first, logFile is still null, so null is returned even if a file
        // was configured earlier.
        return logFile;
    } // configure

} // LoggingUtils
