/*
 * Shuts the application down. The exit method hides and disposes the main window, stops all UI
 * timers, shuts down the system-entity store and then the DDS interface bean, and finally ends the
 * JVM with status zero. Because exit is public, other code can run the same sequence without an
 * action event.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.DdsMonitorManager;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class Exit extends AbstractAction {
    private static final long serialVersionUID = 2924820476513018425L;

    private final DdsMonitorManager ddsMonitorManager;

    public Exit(DdsMonitorManager ddsMonitorManager) {
        super("Exit");
        this.ddsMonitorManager = ddsMonitorManager;
    }

    public void actionPerformed(ActionEvent e) {
        exit();
    }        

    public void exit() {
        ddsMonitorManager.setVisible(false);
        ddsMonitorManager.dispose();

        UITimer.getInstance().stopAllTimers();
        SystemEntities.getInstance().shutdown();
        DdsInterfaceBean.getInstance().shutdown();

        System.exit(0);
    }
}
