/*
 * Shows an offered-deadline-missed status as a titled vertical box with two rows: the total count
 * with its change, and the last instance handle. updateValue refreshes the rows from a statistics
 * sample, and clear() blanks both for Clearable.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.OfferedDeadlineMissedStatusStatistics;

/**
 * Surfaces the values contained in an OfferedDeadlineMissedStatus object.
 * 
 */
public class OfferedDeadlineMissedPanel extends Box implements Clearable {

    private static final long serialVersionUID = -9027184552252485706L;

    private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAsStringViewer lastInstanceHandle;

    public OfferedDeadlineMissedPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Offered Deadlines Missed "));

        totalCount = new FieldAndChangeAsStringViewer("Total Count:",
                "offered_deadline_missed_status.status.total_count", 
                "offered_deadline_missed_status.status.total_count_change");
        lastInstanceHandle = new FieldAsStringViewer("Last Instance Handle:", "offered_deadline_missed_status.status.last_instance_handle");
        
        add(totalCount);
        add(lastInstanceHandle);
    }

    public void clear() {
    	totalCount.clear();
    	lastInstanceHandle.clear();
    }
    
    public void updateValue(OfferedDeadlineMissedStatusStatistics status) {
		// The count and its change are boxed together into one viewer, so both come from the same
		// sample.
		totalCount.updateValueWithChange(Integer.valueOf(status.status.total_count),
				Integer.valueOf(status.status.total_count_change));
		// An invalid handle leaves the previous handle on screen until clear() runs.
		if (status.status.last_instance_handle.isValid) {
			lastInstanceHandle.updateValue(status.status.last_instance_handle);
		}
    }
}
