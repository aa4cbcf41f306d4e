package com.lornevex.dds.monitor.util;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;

public class LoggingUtils {
	
	// Replaces the root logger configuration with one at the given level,
	// keeping the existing appenders
	public static void setRootLogLevel(Level level) {
	    // Passing false gets the context for the calling class loader and not the one for the
	    // current thread.
	    LoggerContext context = (LoggerContext) LogManager.getContext(false);
	    Configuration config = context.getConfiguration();
	    LoggerConfig loggerConfig = config.getLoggerConfig("");
	    
	    // the root logger has no name so we can't use getLogger("root")
	    LoggerConfig newRootConfig = new LoggerConfig("", level, true);
	    // Keeps the old root's appenders, so only the level changes; the level and filter are
	    // passed as null.
	    loggerConfig.getAppenders().forEach((appenderName, appender)-> {
	    	newRootConfig.addAppender(appender, null, null);
	    });
	    config.removeLogger("");
	    config.addLogger("", newRootConfig);
	    // Loggers already created keep their old settings until this is called.
	    context.updateLoggers();
	}

	public static void setupLog4j () {
	    // use Log4j logging instead of the RTIDDS logging replacement
		LogManager.getLogger(LoggingUtils.class);
	}
}
