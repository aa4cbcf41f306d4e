/*
 * Wraps one RTILoggerVerbosity for the combo box, supplying its display text through toString.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dl.admin.RTILoggerVerbosity;

public class RTILoggerVerbosityComboBoxItem {
    private final RTILoggerVerbosity verbosity;

    public RTILoggerVerbosityComboBoxItem(RTILoggerVerbosity verbosity) {
        this.verbosity = verbosity;
    }

    /**
     * The default combo box renderer shows this string.
     */
    public String toString() {
        return EnumToStringConverter.verbosityToString(verbosity);
    }
    
    public RTILoggerVerbosity getVerbosity() {
        return verbosity;
    }

}
