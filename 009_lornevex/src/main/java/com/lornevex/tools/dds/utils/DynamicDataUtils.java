package com.lornevex.tools.dds.utils;

import com.lornevex.dds.dynamicdata.DynamicData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

import org.apache.log4j.Logger;

/**
 * Utilities around (primarily) for dumping instances of {@link DynamicData}.
 */
public class DynamicDataUtils {

	private static final Logger logger = Logger.getLogger(DynamicDataUtils.class);

	/**
	 * Stays null if the temp file could not be created, and dynamicDataToString checks for that.
	 * The one file is reused by every call and removed when the JVM exits.
	 */
	private static File logFile;

	static {
		try {
			logFile = File.createTempFile("ddLogFile", ".txt");
			logFile.deleteOnExit();
		} catch (final IOException e) {
			logger.error("Couldn't create temporary file", e);
		}
	}

	/**
	 * Shared by every call. It is only safe because dynamicDataToString is synchronized and clears
	 * the buffer first.
	 */
	private static final StringBuilder buffer;
	static {
		buffer = new StringBuilder();
	}

	private DynamicDataUtils() {
		// no-op
	}

	/**
	 * Method to convert an instance of {@code DynamicData} to a string.
	 * <p>
	 * 
	 * The sample is printed to a temporary file, which is then read back.
	 * <p>
	 * 
	 * @param sample
	 *            {@code DynamicData} instance to convert.
	 * @return the printed form of the sample, or a message if no temporary
	 *         file is available.
	 */
	public static synchronized String dynamicDataToString(final DynamicData sample) {

		if (logFile == null) {
			return "cannot convert DynamicData instance to a string";
		}

		// Cleared first so that a failed truncate returns an empty string, not the previous
		// sample's text.
		buffer.setLength(0);

		// Opening the file for output with no append flag empties it, so only this sample's output
		// is read back.
		if (truncateFile(logFile)) {
			sample.print(logFile, 0);
			readLogFile();
		}

		return buffer.toString();
	}

	private static boolean truncateFile(final File logFile) {
		boolean returnValue = true;
		// The stream is opened only to empty the file, and try-with-resources closes it again
		// right away.
		try (FileOutputStream fos = new FileOutputStream(logFile)) {
			// no-op
		} catch (final IOException ioe) {
			logger.error("trouble truncating the data file", ioe);
			returnValue = false;
		}
		return returnValue;
	}

	private static void readLogFile() {
		LineNumberReader reader = null;
		try {
			reader = new LineNumberReader(new FileReader(logFile));
			String line = null;
			while ((line = reader.readLine()) != null) {
				// The line breaks readLine removes are put back as '\n', so the result ends with a
				// newline even if the file did not.
				buffer.append(line).append('\n');
			}
		} catch (final IOException ioe) {
			logger.error("Trouble reading log file : " + logFile, ioe);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
					logger.error("Trouble closing log file : " + logFile, ioe);
				}
			}
		}
	}

}
