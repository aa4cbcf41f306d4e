/*
 * Shows a reliable-reader-activity-changed status in a titled vertical box with three rows: active
 * and inactive counts, each with its change, and an HTML description of the last instance handle.
 * updateValue refreshes the counts on every call. clear() empties all three rows.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.ReliableReaderActivityChangedStatusStatistics;

/**
 * Surfaces the values contained in an ReliableReaderActivityChangedStatus object.
 * 
 */
public class ReliableReaderActivityChangedPanel extends Box implements Clearable {

    private static final long serialVersionUID = 5612556268336585759L;

    private final FieldAndChangeAsStringViewer activeCount;
    private final FieldAndChangeAsStringViewer inactiveCount;
    /**
     * Labelled as a DataReader GUID and rendered through DescriptionGenerator as HTML, not as a
     * raw handle string.
     */
    private final HtmlPanel lastInstanceHandle;

    public ReliableReaderActivityChangedPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Reliable Reader Activity "));

        activeCount = new FieldAndChangeAsStringViewer("Active Count:",
                "reliable_reader_activity_changed_status.status.active_count", 
                "reliable_reader_activity_changed_status.status.active_count_change");
        inactiveCount = new FieldAndChangeAsStringViewer("Inactive Count:",
                "reliable_reader_activity_changed_status.status.inactive_count", 
                "reliable_reader_activity_changed_status.status.inactive_count_change");
        lastInstanceHandle = new HtmlPanel("Last DataReader GUID:");
        
        add(activeCount);
        add(inactiveCount);
        add(lastInstanceHandle);
    }

    public void clear() {
    	activeCount.clear();
    	inactiveCount.clear();
    	lastInstanceHandle.clear();
    }

    public void updateValue(ReliableReaderActivityChangedStatusStatistics status) {
		// Each count and its change go to one viewer, so a row never mixes values from different
		// samples.
		activeCount.updateValueWithChange(Integer.valueOf(status.status.active_count),
				Integer.valueOf(status.status.active_count_change));
		inactiveCount.updateValueWithChange(Integer.valueOf(status.status.inactive_count),
				Integer.valueOf(status.status.inactive_count_change));
		// An invalid handle leaves the last rendered description in place until clear() runs.
		if (status.status.last_instance_handle.isValid) {
			lastInstanceHandle.setText(DescriptionGenerator.generateHtmlDescription(status.status.last_instance_handle, "right"));
		}
    }
}
