/*
 * A Swing combo box offering every RTILoggerVerbosity for one logger category, each wrapped in an
 * item whose display text comes from EnumToStringConverter. Callers may select either an item or a
 * bare verbosity, which is matched to its item in the model.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dl.admin.RTILoggerCategory;
import com.lornevex.dl.admin.RTILoggerVerbosity;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RTILoggerVerbosityComboBox extends JComboBox<RTILoggerVerbosityComboBoxItem> {

    private static final long serialVersionUID = 4298717853092764103L;
    
    private static final Logger logger = LogManager.getLogger(RTILoggerVerbosityComboBox.class);

    /**
     * Kept only for getCategory; it does not change which verbosities are listed.
     */
    private final RTILoggerCategory category;
    private final DefaultComboBoxModel<RTILoggerVerbosityComboBoxItem> model;

    public RTILoggerVerbosityComboBox(RTILoggerCategory category) {
        this.category = category;
        model = new DefaultComboBoxModel<>();
        // Entries appear in the order getOrdinals returns them, one per ordinal.
        for (int ordinal : RTILoggerVerbosity.getOrdinals()) {
            RTILoggerVerbosity verbosity = RTILoggerVerbosity.from_int(ordinal);
            RTILoggerVerbosityComboBoxItem item = new RTILoggerVerbosityComboBoxItem(verbosity);
            model.addElement(item);
        }
        setModel(model);
    }
    
    /**
     * A bare verbosity is matched by scanning for the item holding an equal value, because items
     * compare by identity; with no match the selection stays unchanged, and null or any other type
     * is logged and ignored.
     */
    public void setSelectedItem(Object object) {
        if (object instanceof RTILoggerVerbosityComboBoxItem) {
            super.setSelectedItem(object);
        } else if (object instanceof RTILoggerVerbosity) {
            RTILoggerVerbosity verbosity = (RTILoggerVerbosity)object;
            for (int i=0; i < model.getSize(); i++) {
                RTILoggerVerbosityComboBoxItem item = model.getElementAt(i);
                if (item.getVerbosity().equals(verbosity)) {
                    super.setSelectedItem(item);
                    return;
                }
            }
        } else {
            logger.error("unrecognized combo box item : " + object);
        }
    }

    public RTILoggerCategory getCategory() {
        return category;
    }

}
