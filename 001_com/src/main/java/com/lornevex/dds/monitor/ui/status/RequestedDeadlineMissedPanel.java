/*
 * Shows a requested-deadline-missed status in a titled vertical box with two rows: the total count
 * with its change, and the last instance handle. updateValue refreshes the rows from a statistics
 * sample, and clear() blanks both.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.RequestedDeadlineMissedStatusStatistics;

/**
 * Surfaces the values contained in an RequestedDeadlineMissedStatus object.
 * 
 */
public class RequestedDeadlineMissedPanel extends Box implements Clearable {
    private static final long serialVersionUID = -2501762520081871091L;
    private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAsStringViewer lastInstanceHandle;

    public RequestedDeadlineMissedPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Requested Deadlines Missed "));

        totalCount = new FieldAndChangeAsStringViewer("Total Count:",
                "requested_deadline_missed_status.status.total_count", 
                "requested_deadline_missed_status.status.total_count_change");
        // Unlike the matched panels, the handle is shown through a plain string viewer, not an
        // HTML description.
        lastInstanceHandle = new FieldAsStringViewer("Last Instance Handle:", "requested_deadline_missed_status.status.last_instance_handle");
        
        add(totalCount);
        add(lastInstanceHandle);
    }

    public void clear() {
    	totalCount.clear();
    	lastInstanceHandle.clear();
    }
    
    public void updateValue(RequestedDeadlineMissedStatusStatistics status) {
		totalCount.updateValueWithChange(Integer.valueOf(status.status.total_count),
				Integer.valueOf(status.status.total_count_change));
		// The handle row changes only when the handle is valid; otherwise the previous handle
		// stays visible until clear().
		if (status.status.last_instance_handle.isValid) {
			lastInstanceHandle.updateValue(status.status.last_instance_handle);
		}
    }
}
