package com.lornevex.tools.dds.utils;

import com.lornevex.ndds.config.LogCategory;
import com.lornevex.ndds.config.LogPrintFormat;
import com.lornevex.ndds.config.LogVerbosity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static holder of the DDS log verbosity and category lists plus conversions between the log enums
 * and display strings; not instantiable.
 */
public class RtiLoggerUtils {

	/**
	 * DDS log verbosity options
	 */
	public static final List<LogVerbosity> logVerbosities = 
			new ArrayList<LogVerbosity>();
	
	/**
	 * DDS log categories
	 */
	public static final List<LogCategory> logCategories = 
			new ArrayList<LogCategory>();
	
	// prevent instantiation
	private RtiLoggerUtils() {}
	
	// initialize
	static {
		// Verbosities are listed from most to least output, ending with SILENT, so callers that
		// iterate this list see that order.
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL);
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL);
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE);
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING);
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_ERROR);
		logVerbosities.add(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_SILENT);
		
		// Only these five categories are listed; categoryToString throws for any category outside
		// this set.
		logCategories.add(LogCategory.NDDS_CONFIG_LOG_CATEGORY_API);
		logCategories.add(LogCategory.NDDS_CONFIG_LOG_CATEGORY_COMMUNICATION);
		logCategories.add(LogCategory.NDDS_CONFIG_LOG_CATEGORY_DATABASE);
		logCategories.add(LogCategory.NDDS_CONFIG_LOG_CATEGORY_ENTITIES);
		logCategories.add(LogCategory.NDDS_CONFIG_LOG_CATEGORY_PLATFORM);
	}
	
	/**
	 * Convert the specified log category to a human-readable string.
	 *  
	 * @param category the DDS log category.
	 * @return a human-readable string.
	 */
	public static String categoryToString(final LogCategory category) {
		// The "?" default is never returned here, because every unmatched category reaches the
		// throw below.
		String value = "?";
		// A null category throws NullPointerException at this call, unlike the other converters,
		// which return "?" for null.
		if (category.equals(LogCategory.NDDS_CONFIG_LOG_CATEGORY_API)){
			value = "API";
		} else if (category.equals(LogCategory.NDDS_CONFIG_LOG_CATEGORY_COMMUNICATION)){
			value = "Communication";
		} else if (category.equals(LogCategory.NDDS_CONFIG_LOG_CATEGORY_DATABASE)){
			value = "Database";
		} else if (category.equals(LogCategory.NDDS_CONFIG_LOG_CATEGORY_ENTITIES)){
			value = "Entities";
		} else if (category.equals(LogCategory.NDDS_CONFIG_LOG_CATEGORY_PLATFORM)){
			value = "Platform";
		} else {
			throw new IllegalArgumentException("Unhandled LogCategory : " + category);
		}
		
		return value;
	}
	
	/**
	 * Convert the specified print format to a human-readable string.
	 * 
	 * @param printFormat the DDS print format.
	 * @return a human-readable string.
	 */
	public static String printFormatToString(final LogPrintFormat printFormat) {
		// Returned unchanged for null and for any format not matched below.
		String value = "?";
		
		if (printFormat == null) {
			return value;
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_DEBUG)){
			value = "Debug";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_DEFAULT)){
			value = "Default";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_MAXIMAL)){
			value = "Maximal";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_MINIMAL)){
			value = "Minimal";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_TIMESTAMPED)){
			value = "Timestamped";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE)){
			value = "Verbose";
		} else if (printFormat.equals(LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE_TIMESTAMPED)){
			value = "Verbose Timestamped";
		}
		
		return value;
	}
	
	/**
	 * Convert the specified string to a {@link LogPrintFormat}.
	 *
	 * @param printFormat the string corresponding to a LogPrintFormat String value.
	 * @return a LogPrintFormat, or <code>null</code> if the specified string cannot be converted to a LogPrintFormat.
	 */
	public static LogPrintFormat printFormatFromString(final String printFormat) {
		// Matching ignores case, so "verbose timestamped" also parses; the text must match exactly
		// apart from case, with no trimming of spaces.
		if (printFormat == null) {
			return null;
		} else if (printFormat.equalsIgnoreCase("Debug")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_DEBUG; 
		} else if (printFormat.equalsIgnoreCase("Default")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_DEFAULT;
		} else if (printFormat.equalsIgnoreCase("Maximal")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_MAXIMAL;
		} else if (printFormat.equalsIgnoreCase("Minimal")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_MINIMAL;
		} else if (printFormat.equalsIgnoreCase("Timestamped")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_TIMESTAMPED;
		} else if (printFormat.equalsIgnoreCase("Verbose")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE;
		} else if (printFormat.equalsIgnoreCase("Verbose Timestamped")){
			return LogPrintFormat.NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE_TIMESTAMPED;
		} else {
			return null;
		}
	}
	
	/**
	 * Convert the specified verbosity to a human-readable string.
	 * 
	 * @param verbosity the DDS verbosity.
	 * @return a human-readable string.
	 */
	public static String verbosityToString(final LogVerbosity verbosity) {
		// Returned unchanged for null and for any verbosity not matched below.
		String value = "?";
		if (verbosity == null) {
			return value;
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_ERROR)){
			value = "Error";
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_SILENT)){
			value = "Silent";
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL)){
			value = "Status All";
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL)){
			value = "Status Local";
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE)){
			// STATUS_REMOTE is shown as "Remote", not "Status Remote"; verbosityFromString expects
			// that same text, so change both together.
			value = "Remote";
		} else if (verbosity.equals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING)){
			value = "Warning";
		}
		
		return value;
	}
	
	/**
	 * Convert the specified string to a {@link LogVerbosity}.
	 *
	 * @param verbosity the string corresponding to a LogVerbosity String value.
	 * @return a LogVerbosity, or <code>null</code> if the specified string cannot be converted to a LogVerbosity.
	 */
	public static LogVerbosity verbosityFromString(final String verbosity) {
		// Accepts the strings verbosityToString produces, ignoring case; unknown or null input
		// yields null rather than an exception.
		if (verbosity == null) {
			return null;
		} else if (verbosity.equalsIgnoreCase("Error")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_ERROR; 
		} else if (verbosity.equalsIgnoreCase("Silent")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_SILENT;
		} else if (verbosity.equalsIgnoreCase("Status All")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL;
		} else if (verbosity.equalsIgnoreCase("Status Local")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL;
		} else if (verbosity.equalsIgnoreCase("Remote")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE;
		} else if (verbosity.equalsIgnoreCase("Warning")){
			return LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING;
		} else {
			return null;
		}
	}

}
