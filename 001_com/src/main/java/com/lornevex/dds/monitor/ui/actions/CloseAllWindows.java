/*
 * Action that delegates to the desktop pane it was built with, asking it to close all frames; the
 * event is ignored, so every menu item or button bound to it behaves the same.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.ui.MonitorDesktopPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CloseAllWindows extends AbstractAction {
    private static final long serialVersionUID = -4544816984125956983L;

    private final MonitorDesktopPane monitorDesktopPane;
        
    public CloseAllWindows(MonitorDesktopPane monitorDesktopPane) {
        super("Close All Windows");
        this.monitorDesktopPane = monitorDesktopPane;        
    }            

    public void actionPerformed(ActionEvent e) {
        monitorDesktopPane.closeAllFrames();
    }       
}
