/*
 * Lets the user leave one joined DDS domain and exposes the leaving step to other actions. A
 * listener on the joinedDomain and leftDomain events from SystemEntities enables the action only
 * while at least one domain is joined. The dialog path builds a sorted choice list from the joined
 * IDs, hiding domain 0 while auto-join is on, and calls leaveDomain behind a wait cursor.
 * leaveDomain checks membership and hands the work to SystemEntities.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.DdsMonitorManager;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LeaveDomain extends AbstractAction {
    private static final long serialVersionUID = 5570159376813366252L;

    private static final Logger logger = LogManager.getLogger(LeaveDomain.class);

    private final EnabledListener enabledListener;
    private final DdsMonitorManager ddsMonitorManager;

    public LeaveDomain(DdsMonitorManager ddsMonitorManager) {
        super("Leave Domain...", UIHelper.getIcon(MonitorIcon.LEAVE_DOMAIN));

        this.ddsMonitorManager = ddsMonitorManager;

        enabledListener = new EnabledListener();
        SystemEntities.getInstance().addPropertyChangeListener("joinedDomain", enabledListener);
        SystemEntities.getInstance().addPropertyChangeListener("leftDomain", enabledListener);
    }

    private class EnabledListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // Reads the bean's current joined set rather than the event value, so both events give
            // the same answer; until the first event, the action keeps AbstractAction's default
            // enabled state.
            setEnabled(DdsInterfaceBean.getInstance().getCurrentDomainIds().size() > 0);
        }
    }

    public void actionPerformed(ActionEvent e) {
        showLeaveDomainDialog();
    }

    private void showLeaveDomainDialog() {
        // Copied into a new list so the removal and sort below do not change the bean's own
        // collection.
        List<Integer> domainIdList = new ArrayList<Integer>(DdsInterfaceBean.getInstance().getCurrentDomainIds());

        // While auto-join is on, domain 0 is not offered for leaving. For example, joined {3, 0,
        // 1} with auto-join on gives the choices [1, 3]; with only domain 0 joined, the list is
        // empty and the message below appears.
        if (SystemEntities.getInstance().isAutoJoiningActiveDomains()
            && domainIdList.contains(Integer.valueOf(0))) {

            domainIdList.remove(Integer.valueOf(0));

        }

        if (domainIdList.size() < 1) {
            JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                          "There are no joined domains to leave.", 
                                          "Leave Domain", 
                                          JOptionPane.INFORMATION_MESSAGE);                
            return;
        }

        Collections.sort(domainIdList);

        Object[] domainIds = domainIdList.toArray();

        // The options are Integer objects, so the chosen value casts back to Integer, and null
        // means the user cancelled. The smallest ID is preselected because the list was sorted.
        Integer domainId =  (Integer) JOptionPane.showInternalInputDialog(ddsMonitorManager.getContentPane(),
                                                                          "Please choose the DDS domain id you'd like to leave.", 
                                                                          "Leave DDS Domain", 
                                                                          JOptionPane.QUESTION_MESSAGE, 
                                                                          null, 
                                                                          domainIds, 
                                                                          domainIds[0]
                );

        if (domainId != null) {
            try {
                ddsMonitorManager.setCursor(UIHelper.WAIT_CURSOR);
                leaveDomain(domainId.intValue());
            } catch (NumberFormatException nfe) {
                ddsMonitorManager.setCursor(UIHelper.DEFAULT_CURSOR);

                JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                              "Trouble converting domain id to integer : '" + domainId + "'.", 
                                              "Leave DDS Domain failed", 
                                              JOptionPane.WARNING_MESSAGE);
            } catch (RETCODE_ERROR error) {
                ddsMonitorManager.setCursor(UIHelper.DEFAULT_CURSOR);

                logger.error("trouble leaving domain " + domainId, error);
                JOptionPane.showMessageDialog(ddsMonitorManager.getContentPane(), 
                                              "Trouble leaving domain : '" + domainId + "'.", 
                                              "Leave DDS Domain failed", 
                                              JOptionPane.WARNING_MESSAGE);
            } finally {
                ddsMonitorManager.setCursor(UIHelper.DEFAULT_CURSOR);
            }
        }
    }

    /**
     * Leaves domainId only if it is currently joined; otherwise it logs an error and returns
     * without throwing. The load action calls this directly, so the dialog's domain-0 filter does
     * not apply there.
     */
    public void leaveDomain(int domainId) throws RETCODE_ERROR {
        if (DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
            SystemEntities.getInstance().leaveDomain(domainId);
        } else {
            logger.error("cannot leave domain : " + domainId + " : since it was not joined");
        }
    }
}
