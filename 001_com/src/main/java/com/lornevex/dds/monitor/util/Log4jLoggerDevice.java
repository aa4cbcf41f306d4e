/*
 * Routes messages from the DDS logging singleton into one log4j logger. install() registers the
 * shared instance as the output device, after which each message passed to write() gets a log4j
 * level from its DDS level and license flag and is logged as trimmed text.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.ndds.config.LogLevel;
import com.lornevex.ndds.config.LogMessage;
import com.lornevex.ndds.config.LoggerDevice;

import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Log4jLoggerDevice implements LoggerDevice {

	private static final Logger log4jLogger = LogManager.getLogger("RTILogger");
	
	public static void install() {
		try {
			com.lornevex.ndds.config.Logger.get_instance().set_output_device(instance);
		} catch (IOException ioe) {
			// An IOException during registration is only logged here, and install() still returns
			// normally.
			log4jLogger.error("trouble installing RTI Logger device", ioe);
		}
	}
	
	public static final Log4jLoggerDevice instance = new Log4jLoggerDevice();

	@Override
	public void close() {
	}

	@Override
	public void write(LogMessage logMessage) {
		// INFO is the fallback, so info-level messages stay INFO, while a license message whose
		// level comes after WARNING in enum order becomes WARN.
		Level log4jLevel = Level.INFO;
		if (logMessage.is_license_message
				&& (logMessage.level.ordinal() > LogLevel.NDDS_CONFIG_LOG_LEVEL_WARNING.ordinal())) {
			log4jLevel = Level.WARN;
		} else {
			if (logMessage.level.equals(LogLevel.NDDS_CONFIG_LOG_LEVEL_ERROR)) {
				log4jLevel = Level.ERROR;
			} else if (logMessage.level
					.equals(LogLevel.NDDS_CONFIG_LOG_LEVEL_WARNING)) {
				log4jLevel = Level.WARN;
			}
		}
		log4jLogger.log(log4jLevel,logMessage.text.trim());
	}

}
