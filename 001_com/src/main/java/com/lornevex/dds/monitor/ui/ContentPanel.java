/*
 * Lists the top-level panels the monitor can open, each constant pairing a window title with a
 * panel class. Each class's public no-argument constructor is looked up once, when the enum
 * initializes. createPanel instantiates that class reflectively, and createPanelAndPlaceInDesktop
 * wraps the result in an internal frame of the shared desktop. actionPerformed lets any constant
 * serve directly as a Swing action listener that does the same. setDesktop must be called before
 * the placing path does anything.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.ui.distlog.MessagesTableAndStatePanel;
import com.lornevex.dds.monitor.ui.status.ChartPanel;
import com.lornevex.dds.monitor.ui.status.EntityStatusHistoryPanel;
import com.lornevex.dds.monitor.ui.status.StatusPanel;
import com.lornevex.dds.monitor.ui.systemoverview.SystemOverview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;

import javax.swing.JComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An enumeration of all the top-level panels that can be constructed.
 */
public enum ContentPanel
    implements
    ActionListener
{

    SYSTEM_OVERVIEW("System Overview Panel", SystemOverview.class),

    NOTIFICATIONS("Notifications Panel", EntityStatusHistoryPanel.class),

    DESCRIPTION("Description Panel", DescriptionPanel.class),

    STATUS("Status Panel", StatusPanel.class),

    NOTIFICATIONS_TABLE("All Notifications Table", EntityStatusTablePanel.class),

    CHART("Chart Panel", ChartPanel.class),

    SYSTEM_TYPE_TABLE("System Types Table", SystemTypeTablePanel.class),

    PROCESS_TABLE("Processes Table", ProcessTablePanel.class),

    DISTRIBUTED_LOGGER_PANEL("Distributed Logger Panel", MessagesTableAndStatePanel.class);

    private final static Logger logger =
        LogManager.getLogger(ContentPanel.class);

    /**
     * Shared by all constants; while it is null, createPanelAndPlaceInDesktop does nothing.
     */
    private static MonitorDesktopPane desktop;

    public static void setDesktop(MonitorDesktopPane theDesktop)
    {
        desktop = theDesktop;
    }

    private final String description;

    /**
     * Every constant uses the two-argument constructor, so this is false for all of them.
     */
    private final boolean hidden;

    /**
     * Null when the class has no public no-argument constructor; createPanel then always returns
     * null.
     */
    private Constructor<?> constructor;

    ContentPanel(String description,
                 Class<?> panelClass)
    {
        this(description, panelClass, false);
    }

    ContentPanel(String description,
                 Class<?> panelClass,
                 boolean hidden)
    {
        this.description = description;
        this.hidden = hidden;

        try
        {
            // A null parameter array counts as an empty one, so only a public no-argument
            // constructor matches.
            constructor = panelClass.getConstructor((Class[])null);
        }
        catch (NoSuchMethodException nsme)
        {
            // The static logger field cannot be read here, because Java forbids an enum
            // constructor from accessing the enum's non-constant static fields, so a logger is
            // fetched by name instead.
            LogManager
                .getLogger("com.lornevex.dds.monitor.ui.ContentPanels")
                .error(
                       "no appropriate constructor for class : "
                           + panelClass.getName(),
                       nsme);
            constructor = null;
        }
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    /**
     * Factory method for creating a new panel
     * 
     * @return the newly constructed JComponent, or null if construction
     *         failed.
     */
    public JComponent createPanel()
    {
        /*
         * This method will use reflection to invoke the appropriate
         * constructor, which is assumed to take no arguments.
         */
        JComponent newPanel =
            null;

        // With no usable constructor the method skips construction and returns null.
        if (constructor != null)
        {
            try
            {
                Object potentialNewPanel =
                    constructor.newInstance((Object[])null);

                // A class that builds but is not a JComponent is logged, and the method returns
                // null.
                if (potentialNewPanel instanceof JComponent)
                {
                    newPanel =
                        (JComponent) potentialNewPanel;
                }
                else
                {
                    logger.error("newly created panel is NOT a JComponent, rather, it is of type : "
                        + potentialNewPanel
                            .getClass()
                            .getName());
                }
            }
            catch (Exception e)
            {
                // Covers reflective failures and also exceptions thrown by the panel's own
                // constructor, which arrive wrapped in InvocationTargetException; in every such
                // case the result is null.
                logger.error(
                             "trouble constructing panel",
                             e);
            }
        }

        return newPanel;
    }

    /**
     * Convenience method for creating a new panel and placing it into the
     * desktop
     */
    public void createPanelAndPlaceInDesktop()
    {
        /*
         * This method will use reflection to invoke the appropriate
         * constructor, which is assumed to take no arguments.
         */

        if (desktop != null)
        {
            JComponent contentPanel =
                createPanel();

            if (contentPanel != null)
            {
                // The constant's description becomes the frame title, and UIHelper supplies the
                // icon for this constant.
                desktop
                    .createInternalFrame(description,
                                         contentPanel,
                                         false,
                                         UIHelper.getContentPanelIcon(this));
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    public void actionPerformed(ActionEvent event)
    {
        // Each event builds a fresh panel, so repeated activations open separate frames.
        createPanelAndPlaceInDesktop();
    }

}
