/*
 * Offers a fixed drop-down of nine filter levels, 0 to 800 in steps of 100, and lets callers
 * select an entry either by item or by its numeric level.
 */
package com.lornevex.dds.monitor.ui.distlog;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggerLevelComboBox extends JComboBox<LoggerLevelComboBoxItem> {

	private static final long serialVersionUID = -3031960130276602717L;
	private static final Logger logger = LogManager.getLogger(LoggerLevelComboBox.class);
	private final DefaultComboBoxModel<LoggerLevelComboBoxItem> model;
	
	public LoggerLevelComboBox() {
		super();
		model = new DefaultComboBoxModel<LoggerLevelComboBoxItem>();
		model.addElement(new LoggerLevelComboBoxItem(0));
		model.addElement(new LoggerLevelComboBoxItem(100));
		model.addElement(new LoggerLevelComboBoxItem(200));
		model.addElement(new LoggerLevelComboBoxItem(300));
		model.addElement(new LoggerLevelComboBoxItem(400));
		model.addElement(new LoggerLevelComboBoxItem(500));
		model.addElement(new LoggerLevelComboBoxItem(600));
		model.addElement(new LoggerLevelComboBoxItem(700));
		model.addElement(new LoggerLevelComboBoxItem(800));
		
		// Nine visible rows show every level without a scroll bar.
		setMaximumRowCount(9);
		setModel(model);
	}
	
	public void setSelectedItem(Object object) {
		if (object instanceof LoggerLevelComboBoxItem) {
		    super.setSelectedItem(object);
		} else if (object instanceof Integer) {
			// An Integer selects the first item with that level; a level with no item, such as
			// 250, leaves the selection unchanged.
			final int level = ((Integer) object).intValue();
			for (int i = 0; i < model.getSize(); i++) {
				final LoggerLevelComboBoxItem item = model.getElementAt(i);
				if (item.getFilterLevel() == level) {
					super.setSelectedItem(item);
					break;
				}
			}
		} else {
			// Any other value, including null, is logged and ignored.
			logger.error("unrecognized combo box item : " + object);
		}
	}
}
