package com.lornevex.ndds.config;

/**
 *
 * <p>
 * The syslog level .
 * <br>
 * The meaning of the syslog levels are defined in RFC 3164.
 *
 *  */
public final class SyslogLevel extends com.lornevex.dds.util.Enum {
    /**
     * The serialization identifier must stay fixed.
     */
    static final long serialVersionUID = 8827085373416253511L;

    /**
	 * The system is unusable.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_EMERGENCY = new SyslogLevel("EMERGENCY", 0);
	/**
	 * Action must be taken immediately.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_ALERT = new SyslogLevel("ALERT", 1);
	/**
	 * Critical conditions.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_CRITICAL = new SyslogLevel("CRITICAL", 2);
	/**
	 * Error conditions.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_ERROR = new SyslogLevel("ERROR", 3);
	/**
	 * Warning conditions.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_WARNING = new SyslogLevel("WARNING", 4);
	/**
	 * Normal but significant conditions.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_NOTICE = new SyslogLevel("NOTICE", 5);
	/**
	 * Informational messages.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_INFORMATIONAL = new SyslogLevel("INFORMATIONAL", 6);
	/**
	 * Debugging level messages.
	 *     
	 */
	public static final SyslogLevel NDDS_CONFIG_SYSLOG_LEVEL_DEBUG = new SyslogLevel("DEBUG", 7);

	/**
	 * Returns the {@link SyslogLevel} that matches the specified ordinal (unique
	 * identifier).
	 *
	 * @param ord the ordinal
	 * @return The syslog level that matches the ordinal or null if not found.
	 */  
	public static SyslogLevel valueOf(int ord) {                
	    // This looks up SyslogLevel, so it returns a SyslogLevel constant or null.
	    return (SyslogLevel) findByOrdinal(SyslogLevel.class, ord);
	}                              

	/**
	 * Overridden to support serialization.
	 *
	 * @return The value matching this ordinal, as returned by {@link #valueOf(int)}.
	 */  
	protected Object readResolve()
		throws java.io.ObjectStreamException {
	
		// Resolution goes through the SyslogLevel lookup, so a deserialized SyslogLevel becomes the
		// matching SyslogLevel constant.
		return valueOf(_ordinal);
	}

    // ------------------------------------------------------------------------

    private SyslogLevel(String name, int ordinal)
    {
        super(name, ordinal);
    }
    
    
}
