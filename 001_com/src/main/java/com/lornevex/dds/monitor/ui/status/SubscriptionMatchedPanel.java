/*
 * Shows a subscription-matched status in a vertical box of labelled viewers: the total and current
 * counts, each with its change, the peak current count, and the GUID of the last matched
 * DataWriter. updateValue copies each status field into its own viewer, and clear resets all four.
 * A caller can blank the panel between entities and refill it from either a statistics sample or a
 * bare status.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.SubscriptionMatchedStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.HtmlPanel;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.SubscriptionMatchedStatusStatistics;

public class SubscriptionMatchedPanel extends Box implements Clearable {

    private static final long serialVersionUID = -1640760709215374684L;

    private final FieldAndChangeAsStringViewer _totalCount;
    private final FieldAndChangeAsStringViewer _currentCount;
    private final FieldAsStringViewer _currentCountPeak;
    private final HtmlPanel                    _lastPublicationHandle;

    public SubscriptionMatchedPanel() {
        super(BoxLayout.Y_AXIS);

        this.setBorder(UIHelper.createTitledBorder(" Subscriptions Matched "));

        // Each viewer gets a label and path strings for its value and change fields; the numbers
        // themselves arrive later through updateValue.
        _totalCount = new FieldAndChangeAsStringViewer(
                "Total Count:",
                "subscription_matched_status.status.total_count",
                "subscription_matched_status.status.total_count_change"
                );
        _currentCount = new FieldAndChangeAsStringViewer(
                "Current Count:",
                "subscription_matched_status.status.current_count",
                "subscription_matched_status.status.current_count_change"
                );
        _currentCountPeak = new FieldAsStringViewer(
                "Current Count Peak:",
                "subscription_matched_status.status.current_count_peak"
                );
        _lastPublicationHandle = new HtmlPanel("Last DataWriter GUID:");

        // Children stack from top to bottom in the order they are added here.
        this.add(_totalCount);
        this.add(_currentCount);
        this.add(_currentCountPeak);
        this.add(_lastPublicationHandle);
    }

    @Override
    public void clear() {
        _totalCount.clear();
        _currentCount.clear();
        _currentCountPeak.clear();
        _lastPublicationHandle.clear();
    }

    /**
     * Unwraps the statistics sample and passes its inner status to the overload below.
     */
    public void updateValue(SubscriptionMatchedStatusStatistics status) {
        updateValue(status.status);
    }

    public void updateValue(SubscriptionMatchedStatus status) {
        _totalCount.updateValueWithChange(
                status.total_count,
                status.total_count_change
                );
        _currentCount.updateValueWithChange(
                status.current_count,
                status.current_count_change
                );
        _currentCountPeak.updateValue(status.current_count_peak);
        // The GUID text is replaced only when the handle is valid; otherwise the panel keeps
        // whatever it showed before, or whatever clear left there.
        if(status.last_publication_handle.isValid) {
            _lastPublicationHandle.setText(
                    DescriptionGenerator.generateHtmlDescription(
                            status.last_publication_handle,
                            "right"
                            )
                    );
        }
    }
}
