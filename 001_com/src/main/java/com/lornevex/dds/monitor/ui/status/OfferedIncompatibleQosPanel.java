/*
 * Shows an offered-incompatible-QoS status in a titled vertical box with three rows: the total
 * count with its change, the last policy id, and the policies value. updateValue overwrites all
 * three rows on every call, and clear() blanks them.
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

import rti.dds.monitoring.OfferedIncompatibleQosStatusStatistics;

/**
 * Surfaces the values contained in an OfferedIncompatibleQosStatusStatistics object.
 * 
 */
public class OfferedIncompatibleQosPanel extends Box implements Clearable {

    private static final long serialVersionUID = 7757334067250006975L;

    private static final Logger logger = LogManager.getLogger(OfferedIncompatibleQosPanel.class);
    
    private final FieldAndChangeAsStringViewer totalCount;
    private final FieldAsStringViewer lastPolicyId;
    private final FieldAsStringViewer policies;

    public OfferedIncompatibleQosPanel() {
        super(BoxLayout.Y_AXIS);
        setBorder(UIHelper.createTitledBorder(" Offered Incompatible QoS "));

        totalCount = new FieldAndChangeAsStringViewer("Total Count:",
                "offered_incompatible_qos_status.status.total_count", 
                "offered_incompatible_qos_status.status.total_count_change");
        lastPolicyId = new FieldAsStringViewer("Last Policy Id:", "offered_incompatible_qos_status.status.last_policy_id");
        policies = new FieldAsStringViewer("Policies:", "offered_incompatible_qos_status.status.policies");
        
        add(totalCount);
        add(lastPolicyId);
        add(policies);
    }

    public void clear() {
    	totalCount.clear();
    	lastPolicyId.clear();
    	policies.clear();
    }
    
    public void updateValue(OfferedIncompatibleQosStatusStatistics status) {
		totalCount.updateValueWithChange(Integer.valueOf(status.status.total_count),
				Integer.valueOf(status.status.total_count_change));
		// The row shows "unknown" whenever the raw id cannot be mapped. The failure is logged with
		// the raw id, and the policies row is still updated afterwards.
		String policyId = "unknown";
		try {
			// valueOf maps the raw id to a named QosPolicyId_t. Any exception it throws is caught
			// below instead of aborting the update.
			policyId = QosPolicyId_t.valueOf(status.status.last_policy_id).toString();
		} catch (Exception e) {
			logger.error("trouble converting QoS policy id : " + status.status.last_policy_id, e);
		}
		lastPolicyId.updateValue(policyId);
		// The policies field goes to the viewer unchanged, so FieldAsStringViewer decides how it
		// is formatted.
		policies.updateValue(status.status.policies);
    }
}
