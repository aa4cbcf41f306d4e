/*
 * Toggle action that keeps the desktop pane's internal frames tiled. While it is selected, a
 * container listener calls tile() each time a JInternalFrame is added to or removed from the pane,
 * and switching the setting back on tiles at once.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.ui.MonitorDesktopPane;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;

import java.awt.event.ActionEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

public class AutoTile extends AbstractAction {
    private static final long serialVersionUID = -291864875918541812L;

    private final MonitorDesktopPane monitorDesktopPane;

    /**
     * Starts true, so auto-tiling is active from construction; child components other than
     * internal frames never trigger a re-tile.
     */
    private boolean selected;

    public AutoTile(MonitorDesktopPane monitorDesktopPane) {
        super("Auto Checkerboard Tile", UIHelper.getIcon(MonitorIcon.TILE));
        this.monitorDesktopPane = monitorDesktopPane;

        selected = true;

        monitorDesktopPane.addContainerListener(new ContainerListener() {
                public void componentAdded(ContainerEvent e) {
                    if (selected && e.getChild() instanceof JInternalFrame) {
                        AutoTile.this.monitorDesktopPane.tile();
                    }
                }

                public void componentRemoved(ContainerEvent e) {
                    if (selected && e.getChild() instanceof JInternalFrame) {
                        AutoTile.this.monitorDesktopPane.tile();
                    }
                }                
            });
    }

    public boolean isSelected() {
        return selected;
    }

    public void actionPerformed(ActionEvent e) {
        // Turning the setting off leaves the current layout as it is; only turning it on re-tiles
        // immediately.
        selected = !selected;
        
        if (selected) {
            monitorDesktopPane.tile();
        }
    }
}
