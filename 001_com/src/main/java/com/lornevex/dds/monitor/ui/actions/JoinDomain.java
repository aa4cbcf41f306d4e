/*
 * Lets the user join a DDS domain and offers the joining step to other actions. The action path
 * prompts for an ID, parses and validates it, and calls joinDomain while a wait cursor is shown.
 * joinDomain purges historical entities when needed, switches the manager to live mode and finds
 * or makes the domain participant. Both paths confirm with the user first when the manager is
 * showing historical data, because joining purges it.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.DdsMonitorManager;
import com.lornevex.dds.monitor.ui.DdsMonitorManager.Mode;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JoinDomain extends AbstractAction {
    private static final long serialVersionUID = -1774264941699588540L;

    private static final Logger logger = LogManager.getLogger(JoinDomain.class);

    private final DdsMonitorManager ddsMonitorManager;

    public JoinDomain(DdsMonitorManager ddsMonitorManager) {
        super("Join Domain...", UIHelper.getIcon(MonitorIcon.JOIN_DOMAIN));

        this.ddsMonitorManager = ddsMonitorManager;
    }

    public void actionPerformed(ActionEvent e) {
        showJoinDomainDialog();
    }

    /**
     * Returns true when the join may go ahead: always in live mode, and in historical mode only
     * when the user presses OK; cancelling or closing the dialog returns false.
     */
    private boolean showLeavingHistoricalModeDialog() {

        if (ddsMonitorManager.getMode().equals(Mode.HISTORICAL)) {
            int result = JOptionPane.showInternalConfirmDialog(ddsMonitorManager.getContentPane(),
                                                               "The RTI Monitor is currently displaying "
                                                               + "historical data. Joining a domain will result "
                                                               + "in purging all current data.\n\n"
                                                               + "Do you want to continue?",
                                                               "Lose currently loaded data?",
                                                               JOptionPane.OK_CANCEL_OPTION
                    );
            if (result != JOptionPane.OK_OPTION) return false;
        }

        return true;
    }

    private void showJoinDomainDialog() {

        // The confirmation is asked here, so the later joinDomain call passes false and the user
        // is not asked twice.
        if (!showLeavingHistoricalModeDialog()) return;

        String domainIdString = JOptionPane.showInternalInputDialog(ddsMonitorManager.getContentPane(), 
                                                                    "Please enter the ID of the DDS domain you'd like to join.", 
                                                                    "Join DDS Domain", 
                                                                    JOptionPane.QUESTION_MESSAGE);

        // Null means the user cancelled the input dialog, so nothing happens.
        if (domainIdString != null) {
            int domainId = Integer.MIN_VALUE;
            try { 
                // For example, "7" parses to 7 and moves on to validation, while "abc" or an empty
                // entry throws and shows the warning below.
                domainId = Integer.parseInt(domainIdString);
            } catch (NumberFormatException nfe) {
                JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                              "Trouble converting domain id to integer : '" + domainIdString + "'.", 
                                              "Join DDS Domain failed", 
                                              JOptionPane.WARNING_MESSAGE);
                return;
            }

            if (DdsInterfaceBean.isValidDomainID(domainId)) {
                try {
                    // The wait cursor covers the participant work; the finally block restores the
                    // default cursor whether the join succeeds or throws.
                    ddsMonitorManager.setCursor(UIHelper.WAIT_CURSOR);                
                    joinDomain(domainId, false);
                } catch (RETCODE_ERROR error) {
                    ddsMonitorManager.setCursor(UIHelper.DEFAULT_CURSOR);

                    logger.error("trouble starting domain " + domainIdString, error);
                    JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                                  "Trouble instantiating domain : '" + domainIdString + "'.", 
                                                  "Join DDS Domain failed", 
                                                  JOptionPane.WARNING_MESSAGE);
                } finally {
                    ddsMonitorManager.setCursor(UIHelper.DEFAULT_CURSOR);
                }
            } else {
                JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                              "Domain ID must be >= 0, cannot join this domain : '" + domainIdString + "'.", 
                                              "Join DDS Domain failed", 
                                              JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * Joins domainId unless it is already joined; in that case it only logs an error and returns
     * without throwing. When the flag is true, a refused historical-mode confirmation also returns
     * silently. A RETCODE_ERROR from the participant call reaches the caller.
     */
    public void joinDomain(int domainId, boolean showLeavingHistoricalModeDialog) throws RETCODE_ERROR {

        if (showLeavingHistoricalModeDialog) { 
            if (!showLeavingHistoricalModeDialog()) return;
        }

        if (!DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
            // Entities are purged only when leaving historical mode; in live mode the existing
            // entities are kept.
            if (ddsMonitorManager.getMode().equals(Mode.HISTORICAL)) {
                SystemEntities.getInstance().removeAllEntities();
            }
            // The mode is set to live before the participant call, so it stays live even if that
            // call throws.
            ddsMonitorManager.setMode(Mode.LIVE);
            DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domainId);
        } else {
            logger.error("cannot re-join domain : " + domainId);
        }
    }
}
