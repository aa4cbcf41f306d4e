/*
 * Shows a publication-matched status in a titled vertical box: total and current match counts,
 * each with its change, the peak of the current count, and an HTML description of the last matched
 * DataReader. Callers can pass either the statistics wrapper or the bare PublicationMatchedStatus.
 * The wrapper overload unwraps and delegates, so both paths update the rows the same way.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.PublicationMatchedStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.PublicationMatchedStatusStatistics;

/**
 * Surfaces the values contained in a PublicationMatchedStatus object.
 * 
 */
public class PublicationMatchedPanel extends Box implements Clearable {

    private static final long serialVersionUID = 1917653593435612867L;

    private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAndChangeAsStringViewer currentCount;
    private final FieldAsStringViewer currentCountPeak;
    /**
     * An HtmlPanel rather than a field viewer, because the handle is rendered as an HTML
     * description from DescriptionGenerator.
     */
    private final HtmlPanel lastSubscriptionHandle;

    public PublicationMatchedPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Publications Matched "));

        totalCount = new FieldAndChangeAsStringViewer("Total Count:",
                "publication_matched_status.status.total_count", 
                "publication_matched_status.status.total_count_change");
        currentCount = new FieldAndChangeAsStringViewer("Current Count:",
                "publication_matched_status.status.current_count", 
                "publication_matched_status.status.current_count_change");
        currentCountPeak = new FieldAsStringViewer("Current Count Peak:", "publication_matched_status.status.current_count_peak");
        lastSubscriptionHandle = new HtmlPanel("Last DataReader GUID:");
        
        add(totalCount);
        add(currentCount);
        add(currentCountPeak);
        add(lastSubscriptionHandle);
    }

    public void clear() {
    	totalCount.clear();
    	currentCount.clear();
    	currentCountPeak.clear();
    	lastSubscriptionHandle.clear();
    }
    
    public void updateValue(PublicationMatchedStatusStatistics status) {
    	updateValue(status.status);
    }
    
    public void updateValue(PublicationMatchedStatus status) {
		totalCount.updateValueWithChange(Integer.valueOf(status.total_count),
				Integer.valueOf(status.total_count_change));
		this.currentCount.updateValueWithChange(Integer.valueOf(status.current_count),
				Integer.valueOf(status.current_count_change));
		// The peak has no change counterpart, so it uses the single-value viewer.
		currentCountPeak.updateValue(Integer.valueOf(status.current_count_peak));
		// When the handle is invalid, the HTML panel keeps its previous description; only clear()
		// empties it.
		if (status.last_subscription_handle.isValid) {
			lastSubscriptionHandle.setText(DescriptionGenerator.generateHtmlDescription(status.last_subscription_handle, "right"));
		}
    }
}
