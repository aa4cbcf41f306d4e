/*
 * Shows sample-rejected statistics as a vertical stack of three viewer rows under a titled border,
 * laid out like the samples-lost panel plus an instance-handle row. Each updateValue call writes
 * the count, its change and the reason, but writes the handle row only when the incoming handle is
 * valid. clear resets all three rows.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.SampleRejectedStatusStatistics;

public class SampleRejectedPanel extends Box implements Clearable {

	private static final long serialVersionUID = -4735628423370076822L;
	
	private final FieldAndChangeAsStringViewer totalCount;
	private final FieldAsStringViewer lastReason;
	private final FieldAsStringViewer lastInstanceHandle;

	public SampleRejectedPanel() {
		super(BoxLayout.Y_AXIS);
		
		setBorder(UIHelper.createTitledBorder(" Samples Rejected "));
		
		totalCount = new FieldAndChangeAsStringViewer("Total Count:", "sample_rejected_status.status.total_count", "sample_rejected_status.status.total_count_change");
    	lastReason = new FieldAsStringViewer("Last Reason:", "sample_rejected_status.status.last_reason");
    	lastInstanceHandle = new FieldAsStringViewer("Last Instance Handle:", "sample_rejected_status.status.last_instance_handle");
		
		// The order of these add calls sets the top-to-bottom row order.
		add(totalCount);
		add(lastReason);
		add(lastInstanceHandle);
	}
	
	@Override
	public void clear() {
		totalCount.clear();
		lastReason.clear();
		lastInstanceHandle.clear();
	}
	
	public void updateValue(SampleRejectedStatusStatistics status) {
		totalCount.updateValueWithChange(status.status.total_count, status.status.total_count_change);
		lastReason.updateValue(status.status.last_reason);
		// An invalid handle skips the update, so the row keeps the last valid handle it received,
		// or whatever clear left there.
		if (status.status.last_instance_handle.isValid) {
			lastInstanceHandle.updateValue(status.status.last_instance_handle);
		}
	}
}
