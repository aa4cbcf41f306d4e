package com.lornevex.ndds.config;

/**
 * The format used to print individual log messages
 *  */
public final class LogPrintFormat extends com.lornevex.dds.util.Enum {
    /**
     * The serialization identifier must stay fixed for serialized constants to resolve.
     */
    static final long serialVersionUID = 1096234289050892629L;

    /**
	 * The default print format.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_DEFAULT = new LogPrintFormat("DEFAULT", 13330);
	/**
	 * Include the timestamp.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_TIMESTAMPED = new LogPrintFormat("TIMESTAMPED", 13586);
	/**
	 * Include the function name in which the log message originated.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE = new LogPrintFormat("VERBOSE", 15894);
	/**
	 * Include the timestamp and function name in which the log message originated.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_VERBOSE_TIMESTAMPED = new LogPrintFormat("VERBOSE_TIMESTAMPED", 16150);
	/**
	 * The verbose debug print format.  Include the log level in the log message.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_DEBUG = new LogPrintFormat("DEBUG", 13935);
	/**
	 * The minimal print format.  Do not include the log level in the log
	 * message.
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_MINIMAL = new LogPrintFormat("MINIMAL", 17);
	/**
	 * The maximum print format
	 *     
	 */
	public static final LogPrintFormat NDDS_CONFIG_LOG_PRINT_FORMAT_MAXIMAL = new LogPrintFormat("MAXIMAL", 16255);

	/**
	 * Converts the specified log print format mask into a LogPrintFormat.
	 * If the mask is a built-in value (such as {@link #NDDS_CONFIG_LOG_PRINT_FORMAT_MINIMAL}, 
	 * {@link #NDDS_CONFIG_LOG_PRINT_FORMAT_MAXIMAL}) the corresponding constant
	 * is returned.  Otherwise, a new LogPrintFormat  instance is created.
	 *
	 * @param mask a log print format mask.
	 *
	 * @return The LogPrintFormat  representation of the log print format mask.
	 */
	public static LogPrintFormat fromMask(int mask) {
		// valueOf returns null for any mask that is not one of the named constants.
		LogPrintFormat result = valueOf(mask);
		if (result == null) {
			// Unknown masks become a new "MASK" instance, so callers never get null. Such
			// instances are not singletons, so compare them with equals rather than ==.
			result = new LogPrintFormat("MASK", mask);
		} // if
		return result;
	} // fromMask()
	
	/**
	 * Returns the log print format that matches the specified ordinal (unique
	 * identifier).
	 *
	 * @param ord the ordinal
	 * @return The log print format that matches the ordinal or null if not found.
	 */  
	public static LogPrintFormat valueOf(int ord) {                
	    // The lookup is an exact match on the ordinal. A combined mask that is not predefined
	    // returns null here.
	    return (LogPrintFormat) findByOrdinal(LogPrintFormat.class, ord);
	}                              

	/**
	 * Overridden to support serialization.
	 *
	 * @return The singleton representation of this value.
	 */  
	protected Object readResolve()
		throws java.io.ObjectStreamException {
	
		// This keeps each named constant a singleton after deserialization. A deserialized "MASK"
		// value resolves through fromMask to a "MASK" instance with the same mask.
		return fromMask(_ordinal);
	}
    // ------------------------------------------------------------------------

    private LogPrintFormat(String name, int ordinal)
    {
        super(name, ordinal);
    }
    
    
}
