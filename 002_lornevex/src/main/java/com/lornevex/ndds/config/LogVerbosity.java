package com.lornevex.ndds.config;

/**
 * The verbosity levels used by the logger.
 *
 *  */
public final class LogVerbosity extends com.lornevex.dds.util.Enum {
    static final long serialVersionUID = -2282390276425175998L;

    /**
	 * The silent log verbosity.  This turns off logging.
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_SILENT = new LogVerbosity("SILENT", 0);
	/**
	 * Display error messages.
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_ERROR = new LogVerbosity("ERROR", 3);
	/**
	 * Display warning messages (and errors).
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_WARNING = new LogVerbosity("WARNING", 7);
	/**
	 * For diagnostic purposes, display status messages for local entities (and
	 * warnings and errors).
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL = new LogVerbosity("STATUS_LOCAL", 15);
	/**
	 * For diagnostic purposes, display status messages for discovered,
	 * remote entities (and warnings and errors).
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE = new LogVerbosity("STATUS_REMOTE", 31);
	/**
	 * For diagnostic purposes, display all status messages (and warnings
	 * and errors).
	 *     
	 */
	public static final LogVerbosity NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL = new LogVerbosity("STATUS_ALL", 63);
	
	/**
	 * Returns the log verbosity that matches the specified ordinal (unique
	 * identifier).
	 *
	 * @param ord the ordinal
	 * @return The log verbosity that matches the ordinal or null if not found.
	 */  
	public static LogVerbosity valueOf(int ord) {                
	    // Returns null for any native value that is not one of the six masks.
	    return (LogVerbosity) findByOrdinal(LogVerbosity.class, ord);
	}                              

	/**
	 * Overridden to support serialization.
	 *
	 * @return The singleton representation of this value.
	 */  
	protected Object readResolve()
		throws java.io.ObjectStreamException {
	
		// Serialization resolves back to the shared constant, so == comparisons still hold.
		return valueOf(_ordinal);
	}
	
	/**
	 * The name is looked up as a string. initialize_from_system_properties treats a null result as
	 * an unknown verbosity.
	 */
	static LogVerbosity valueOf(String value) {
		return (LogVerbosity) valueOf(LogVerbosity.class, value);
	}
	
    // ------------------------------------------------------------------------

    private LogVerbosity(String name, int ordinal)
    {
        super(name, ordinal);
    }
    
    
}
