/*
 * Toggle action for the auto-join setting. Its value is read from SystemEntities at construction
 * and written back there on each toggle. The local flag drives both the action's SELECTED_KEY,
 * which bound toggle buttons or check-box items show, and its icon. A toggle also asks the
 * supplied JoinDomain action to join domain 0 when that domain is not yet joined.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AutoJoiningActiveDomains extends AbstractAction {
    private static final long serialVersionUID = 6923879242261363632L;

    private final JoinDomain joinDomainAction;

    /**
     * Mirror of the SystemEntities setting, kept in step by actionPerformed.
     */
    private boolean autoJoiningActiveDomains;

    public AutoJoiningActiveDomains(JoinDomain joinDomainAction) {
        super("Auto-join active domains");

        this.joinDomainAction = joinDomainAction;

        autoJoiningActiveDomains = SystemEntities.getInstance().isAutoJoiningActiveDomains();
        putValue(SELECTED_KEY, autoJoiningActiveDomains);
        updateIcon();
    }

    private void updateIcon() {
        if (autoJoiningActiveDomains) {
            putValue(SMALL_ICON, UIHelper.getIcon(MonitorIcon.AUTO_JOIN_SELECTED));
        } else {
            putValue(SMALL_ICON, UIHelper.getIcon(MonitorIcon.AUTO_JOIN_NOT_SELECTED));
        }
    }


    public boolean isAutoJoiningActiveDomains() {
        return autoJoiningActiveDomains;
    }

    public void actionPerformed(ActionEvent event) {
        autoJoiningActiveDomains = !autoJoiningActiveDomains;

        SystemEntities.getInstance().setAutoJoiningActiveDomains(autoJoiningActiveDomains);

        // Join domain 0 immediately if this flag is changed
        if (!DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(0)) {
            // Passing true lets the historical-mode confirmation in JoinDomain cancel this join.
            joinDomainAction.joinDomain(0, true);
        }

        putValue(SELECTED_KEY, autoJoiningActiveDomains);
        updateIcon();
    }
}
