package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.ui.MonitorDesktopPane;
import com.lornevex.dds.monitor.ui.UIHelper;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This class represents an action for the desktop pane to tile itself.
 *
 */
public class TileHorizontally extends AbstractAction
{
    private static final long serialVersionUID = -6305437694622889889L;

    private final MonitorDesktopPane monitorDesktopPane;

    /**
     * Construct a <code>TileHorizontally</code> with a given
     * <code>MonitorDesktopPane</code>
     * @param monitorDesktopPane The <code>MonitorDesktopPane</code> to be
     * tiled.
     */
    public TileHorizontally(MonitorDesktopPane monitorDesktopPane)
    {
        super("Tile Horizontally", UIHelper.getIcon(UIHelper.MonitorIcon.TILE));
        this.monitorDesktopPane = monitorDesktopPane;
    }

    /**
     * Hands the tiling to the desktop pane, which owns the layout of its frames.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        monitorDesktopPane.tileHorizontally();
    }
}
