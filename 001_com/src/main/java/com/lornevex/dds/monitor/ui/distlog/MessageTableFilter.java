/*
 * Hides table rows whose message level is greater than the chosen filter level, reading each row
 * from the table model by its model index; the level starts at 800.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dl.LogMessage;

import javax.swing.RowFilter;

public class MessageTableFilter extends RowFilter<Object, Object> {

	private int filterLevel;
	
	public MessageTableFilter() {
		filterLevel = 800;
	}

	
	
	public int getFilterLevel() {
		return filterLevel;
	}
	
	
	
	public void setFilterLevel(int filterLevel) {
		this.filterLevel = filterLevel;
	}



	@SuppressWarnings("unchecked")
	public boolean include(Entry<? extends Object, ? extends Object> entry) {
		final LogMessagesTableModel model = 
			(LogMessagesTableModel) entry.getModel();
		
		final MessageAndSampleInfo<LogMessage> message = 
			model.getRow(
				(Integer) entry.getIdentifier());
		
		// Equal levels pass: with a filter of 400, a level-400 message shows and a level-500 one
		// is hidden.
		if (message.message.level > this.filterLevel) {
			return false;
		}
		return true;
	}
}
