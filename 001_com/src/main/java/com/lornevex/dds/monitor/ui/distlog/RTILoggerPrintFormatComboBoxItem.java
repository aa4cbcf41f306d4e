/*
 * Wraps one RTILoggerPrintFormat for the combo box, supplying its display text through toString.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dl.admin.RTILoggerPrintFormat;

public class RTILoggerPrintFormatComboBoxItem {
    private final RTILoggerPrintFormat printFormat;

    public RTILoggerPrintFormatComboBoxItem(RTILoggerPrintFormat printFormat) {
        this.printFormat = printFormat;
    }

    /**
     * The default combo box renderer shows this text, taken from EnumToStringConverter.
     */
    public String toString() {
        return EnumToStringConverter.printFormatToString(printFormat);
    }
    
    public RTILoggerPrintFormat getPrintFormat() {
        return printFormat;
    }

}
