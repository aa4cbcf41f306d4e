/*
 * Menu action that asks the shared system state calculator to clear all statuses; it holds no
 * state of its own and ignores the triggering event.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ClearProblems extends AbstractAction {
    private static final long serialVersionUID = -6202480687821437067L;

    public ClearProblems() {
        super("Clear All Notifications", UIHelper.getIcon(MonitorIcon.CLEAR_PROBLEMS));
    }

    public void actionPerformed(ActionEvent event) {
        SystemEntities.getInstance().getSystemStateCalculator().clearAllStatuses();
    }
}
