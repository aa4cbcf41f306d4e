package com.lornevex.ndds.config;

import java.io.ObjectStreamException;

/**
 * @ingroup NDDSJavaConfigModule 
 * 
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_SILENT:	
 * Will output nothing.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_EMERGENCY:	
 * Will output emergencies only.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_ALERT:	
 * Will output alerts as well as emergencies.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_CRITICAL:	
 * Will output critical errors as well as alerts and emergencies.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_ERROR:	
 * Will output normal error information, in addition to critical errors,
 *          alerts, and emergencies.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_WARNING:	
 * Will output warnings in addition to all error information.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_NOTICE:	
 * Will output notices in addition to all warnings and error information.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_INFORMATIONAL:
 * Will output informational messages in addition to all notices, warnings
 *          and error information.
 * <p>
 * NDDS_CONFIG_SYSLOG_VERBOSITY_DEBUG:	
 * Will output debug information in addition to error
 *          information, notices, and informational messages.
 *                                     
 *********************************************************************************************************/
public final class SyslogVerbosity extends com.lornevex.dds.util.Enum {
  /**
   * The serialization identity of the class; changing it makes instances serialized by the other
   * side unreadable.
   */
  static final long serialVersionUID = 249897564846808550L;
  /**
   * The ordinals are cumulative masks of the form 2^n - 1, so each level contains every bit of the
   * levels below it; for example ERROR is 15 = 0b1111, covering EMERGENCY (1), ALERT (2), CRITICAL
   * (4) and ERROR (8).
   */
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_SILENT =
  new SyslogVerbosity("SILENT", 0);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_EMERGENCY =
  new SyslogVerbosity("EMERGENCY",1);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_ALERT =
  new SyslogVerbosity("ALERT",3);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_CRITICAL =
  new SyslogVerbosity("CRITICAL",7);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_ERROR =
  new SyslogVerbosity("ERROR",15);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_WARNING =
  new SyslogVerbosity("WARNING",31);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_NOTICE =
  new SyslogVerbosity("NOTICE",63);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_INFORMATIONAL =
  new SyslogVerbosity("INFORMATIONAL",127);
  public static final SyslogVerbosity NDDS_CONFIG_SYSLOG_VERBOSITY_DEBUG =
  new SyslogVerbosity("DEBUG",255);

  /**
   * @copybrief com::rti::ndds::config::SyslogVerbosity
   * 
   * \param ord The enumerator value
   *****************************************************************/
  public static SyslogVerbosity valueOf(int ord) {
    // Lookup is by the numeric mask value, not by declaration position, so valueOf(2) matches no
    // constant here.
    return (SyslogVerbosity)com.lornevex.dds.util.Enum.findByOrdinal(
                                                          SyslogVerbosity.class, ord);
  }

  /**
   * Deserialization creates a fresh object; mapping it back through its ordinal keeps each level a
   * single shared instance, so identity comparison with == keeps working.
   */
  protected Object readResolve() throws ObjectStreamException {
    return valueOf(_ordinal);
  }

  /**
   * Lookup by name takes the short name passed to the constructor, such as "ERROR", not the full
   * constant name.
   */
  static SyslogVerbosity valueOf(String str) {
    return (SyslogVerbosity)com.lornevex.dds.util.Enum.valueOf(
                                                         SyslogVerbosity.class, str);
  }

  /**
   * Private so the nine constants above are the only instances.
   */
  private SyslogVerbosity(String name, int ord) {
    super(name, ord);
  }

}
