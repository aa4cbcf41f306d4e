/*
 * Shows a requested-incompatible-QoS status in a titled vertical box with three rows: the total
 * count with its change, the last policy id, and the policies value. updateValue writes all three
 * rows on every call, and clear() blanks them.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.infrastructure.QosPolicyId_t;
import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.RequestedIncompatibleQosStatusStatistics;

/**
 * Surfaces the values contained in an RequestedIncompatibleQosStatus object.
 * 
 */
public class RequestedIncompatibleQosPanel extends Box implements Clearable {

    private static final long serialVersionUID = 7624986231278296354L;

    private static final Logger logger = LogManager.getLogger(RequestedIncompatibleQosPanel.class);
    
    private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAsStringViewer lastPolicyId;
    private final FieldAsStringViewer policies;

    public RequestedIncompatibleQosPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Requested Incompatible QoS "));

        totalCount = new FieldAndChangeAsStringViewer("Total Count:",
                "requested_incompatible_qos_status.status.total_count", 
                "requested_incompatible_qos_status.status.total_count_change");
        lastPolicyId = new FieldAsStringViewer("Last Policy Id:", "requested_incompatible_qos_status.status.last_policy_id");
        policies = new FieldAsStringViewer("Policies:", "requested_incompatible_qos_status.status.policies");
        
        add(totalCount);
        add(lastPolicyId);
        add(policies);
    }

    public void clear() {
    	totalCount.clear();
    	lastPolicyId.clear();
    	policies.clear();
    }
    
    public void updateValue(RequestedIncompatibleQosStatusStatistics status) {
		totalCount.updateValueWithChange(Integer.valueOf(status.status.total_count),
				Integer.valueOf(status.status.total_count_change));
		// "unknown" stays as the displayed id if the mapping below throws. The raw id is logged
		// and the update goes on to the policies row.
		String policyId = "unknown";
		try {
			// Maps the raw id to a named QosPolicyId_t. Any exception is caught so that one bad id
			// cannot stop the rest of the panel from updating.
			policyId = QosPolicyId_t.valueOf(status.status.last_policy_id).toString();
		} catch (Exception e) {
			logger.error("trouble converting QoS policy id : " + status.status.last_policy_id, e);
		}
		lastPolicyId.updateValue(policyId);
		// Passed to the viewer as-is, so its formatting is left to FieldAsStringViewer.
		policies.updateValue(status.status.policies);
    }
}
