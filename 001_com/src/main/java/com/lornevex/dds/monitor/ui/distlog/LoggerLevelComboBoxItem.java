/*
 * Wraps one numeric filter level as a combo box entry whose displayed text is that level's name.
 */
package com.lornevex.dds.monitor.ui.distlog;

public class LoggerLevelComboBoxItem {
	
	private final int filterLevel;
	
	public LoggerLevelComboBoxItem(final int filterLevel) {
		this.filterLevel = filterLevel;
	}
	
	public String toString() {
		return EnumToStringConverter.levelToString(filterLevel);
	}
	
	
	
	public int getFilterLevel() {
		return filterLevel;
	}
}
