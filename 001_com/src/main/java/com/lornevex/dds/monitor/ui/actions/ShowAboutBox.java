package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.ui.AboutBox;
import com.lornevex.dds.monitor.ui.DdsMonitorManager;
import com.lornevex.dds.monitor.ui.UIHelper;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This class represents an action to show the about box for the application.
 *
 */
public class ShowAboutBox extends AbstractAction
{
    private static final long serialVersionUID = -4788405695525010080L;

    private final DdsMonitorManager ddsMonitorManager;

    /**
     * Construct a <code>ShowAboutBox</code> with a given
     * <code>DdsMonitorManager</code>.
     * @param ddsMonitorManager The <code>DdsMonitorManager</code> passed to
     * the about box.
     */
    public ShowAboutBox(DdsMonitorManager ddsMonitorManager)
    {
        super("About...", UIHelper.getIcon(UIHelper.MonitorIcon.RTI_LOGO_WHITE_BG_16));
        this.ddsMonitorManager = ddsMonitorManager;
    }

    /**
     * Each call builds a new about box, centered on the screen because the location is relative to
     * null.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        AboutBox aboutBox = new AboutBox(ddsMonitorManager);
        aboutBox.pack();
        aboutBox.setLocationRelativeTo(null);
        aboutBox.setVisible(true);
    }
}
