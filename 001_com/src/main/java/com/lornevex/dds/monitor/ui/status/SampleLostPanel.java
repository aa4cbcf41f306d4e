/*
 * Shows sample-lost statistics as a vertical stack of two viewer rows under a titled border.
 * updateValue passes the total count with its change and the last reason to those rows, and clear
 * resets both rows.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.SampleLostStatusStatistics;

public class SampleLostPanel extends Box implements Clearable {

	private static final long serialVersionUID = 7034334093569124552L;
	
	private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAsStringViewer lastReason;
	
	public SampleLostPanel() {
		// Y_AXIS stacks the rows top to bottom in the order they are added below.
		super(BoxLayout.Y_AXIS);
		
		setBorder(UIHelper.createTitledBorder(" Samples Lost "));
		
		totalCount = new FieldAndChangeAsStringViewer("Total Count:", "sample_lost_status.status.total_count", "sample_lost_status.status.total_count_change");
        lastReason = new FieldAsStringViewer("Last Reason:", "sample_lost_status.status.last_reason");
		
		add(totalCount);
		add(lastReason);
	}
	
	@Override
	public void clear() {
		totalCount.clear();
		lastReason.clear();
	}
	
	public void updateValue(SampleLostStatusStatistics status) {
		// The count and its change go to a single viewer, so they are updated together as one row.
		totalCount.updateValueWithChange(status.status.total_count, status.status.total_count_change);
		lastReason.updateValue(status.status.last_reason);
	}
}
