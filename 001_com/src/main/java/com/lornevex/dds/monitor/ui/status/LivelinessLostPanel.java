/*
 * Shows the liveliness-lost total count and its change in a titled vertical box with a single
 * viewer. updateValue fills the viewer from a statistics sample, and clear empties it.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import rti.dds.monitoring.LivelinessLostStatusStatistics;

public class LivelinessLostPanel extends Box implements Clearable {
    private static final long serialVersionUID = -1407879179990068569L;

    private final FieldAndChangeAsStringViewer totalCount;
    
    public LivelinessLostPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Liveliness Lost "));
        
        totalCount = new FieldAndChangeAsStringViewer("Total Count:", "liveliness_lost_status.status.total_count", "liveliness_lost_status.status.total_count_change");
        
        add(totalCount);
    }
    
    @Override
    public void clear() {
        totalCount.clear();
    }
    
    /**
     * Passes the total and its change together, so the viewer shows both from the same sample.
     */
    public void updateValue(LivelinessLostStatusStatistics status) {
        totalCount.updateValueWithChange(status.status.total_count, status.status.total_count_change);
    }
}
