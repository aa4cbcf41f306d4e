/*
 * A Swing combo box offering every RTILoggerPrintFormat, each wrapped in an item whose display
 * text comes from EnumToStringConverter. Callers may select either an item or a bare print format,
 * and the bare format is matched to its item in the model.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dl.admin.RTILoggerPrintFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RTILoggerPrintFormatComboBox extends JComboBox<RTILoggerPrintFormatComboBoxItem>  {

    private static final long serialVersionUID = -7292509923455605936L;
    
    private static final Logger logger = LogManager.getLogger(RTILoggerPrintFormatComboBox.class);

    private final DefaultComboBoxModel<RTILoggerPrintFormatComboBoxItem> model;
    
    public RTILoggerPrintFormatComboBox() {
        model = new DefaultComboBoxModel<>();
        // Entries appear in the order getOrdinals returns them, one per ordinal.
        for (int ordinal : RTILoggerPrintFormat.getOrdinals()) {
            RTILoggerPrintFormat printFormat = RTILoggerPrintFormat.from_int(ordinal);
            RTILoggerPrintFormatComboBoxItem item = new RTILoggerPrintFormatComboBoxItem(printFormat);
            model.addElement(item);
        }
        setModel(model);
    }
    
    /**
     * The items do not override equals, so a bare format is matched by scanning for the item
     * holding an equal format; with no match the selection stays unchanged, and null or any other
     * type is logged and ignored, so this cannot clear the selection.
     */
    public void setSelectedItem(Object object) {
        if (object instanceof RTILoggerPrintFormatComboBoxItem) {
            super.setSelectedItem(object);
        } else if (object instanceof RTILoggerPrintFormat) {
            RTILoggerPrintFormat printFormat = (RTILoggerPrintFormat)object;
            for (int i=0; i < model.getSize(); i++) {
                RTILoggerPrintFormatComboBoxItem item = model.getElementAt(i);
                if (item.getPrintFormat().equals(printFormat)) {
                    super.setSelectedItem(item);
                    return;
                }
            }
        } else {
            logger.error("unrecognized combo box item : " + object);
        }
    }

}
