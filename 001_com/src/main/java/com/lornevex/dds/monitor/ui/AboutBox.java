package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.license.LicenseManager;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.util.ProductVersionUtils;
import com.lornevex.ndds.config.Version;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkEvent.EventType;
import javax.swing.event.HyperlinkListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The "About" dialog box for this Application
 */
public class AboutBox
    extends JDialog
{

    private static final long serialVersionUID = -746502517254320814L;

    /**
     * Static, so the static nested CustomHyperlinkListener, which has no enclosing dialog
     * instance, can log through it.
     */
    private static final Logger logger =
        LogManager.getLogger(AboutBox.class);

    /**
     * Evaluated once when the class initializes, so every dialog opened later shows the same
     * version and license text; an exception thrown while building it surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    private static final String HTML_DESCRIPTION =
        "<html><body>" + "<font size=\"4\">"

            + "<p>"
            + "Version : "
            + MonitorVersion.VERSION_STRING
            + "</p>"

            + "<p>"
            + "DDS Version : "
            + getDdsVersionString()
            + "</p>"

            + "<p>"
            + "(c) Copyright 2010 Acme Systems, Inc. (ASI). All rights reserved."
            + "</p>"

            + "<p>"
            + LicenseManager.getLicenseInfo().getDescription()
            + "</p>"

            + "<p>"
            + "Questions/Problems : <a "
            + "href=\"mailto:support@acme.example\">support@acme.example</a>"
            + "</p>"

            + "</font>" + "</body></html>";

    /**
     * Takes the product version from the DDS configuration singleton and reduces it to the short
     * form ProductVersionUtils produces; it is used only while HTML_DESCRIPTION is built.
     */
    private static String getDdsVersionString()
    {
        return ProductVersionUtils
            .formatToSimpleForm(Version.get_instance().get_product_version());
    }

    private static class CustomHyperlinkListener
        implements
        HyperlinkListener
    {

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.event.HyperlinkListener#hyperlinkUpdate(javax.swing.
         * event.HyperlinkEvent)
         */
        public void hyperlinkUpdate(HyperlinkEvent event)
        {
            // Only clicks (ACTIVATED) are acted on; the ENTERED and EXITED events produced by
            // hovering are ignored.
            if (event.getEventType() == EventType.ACTIVATED)
            {
                // The description carries the href text as written, here a mailto: address, which
                // is parsed into a URI below.
                String link =
                    event.getDescription();

                try
                {
                    // Hands the parsed URI to Desktop.browse.
                    Desktop
                        .getDesktop()
                        .browse(new URI(
                                        link));
                }
                catch (URISyntaxException use)
                {
                    logger
                        .warn(
                              "malformed URI",
                              use);
                }
                catch (MalformedURLException mue)
                {
                    // MalformedURLException is a subclass of IOException, so this handler must
                    // stay ahead of the IOException one or the code will not compile; each failure
                    // is only logged at warn level and the dialog stays open.
                    logger
                        .warn(
                              "malformed URL",
                              mue);
                }
                catch (IOException ioe)
                {
                    logger
                        .warn(
                              "io problem",
                              ioe);
                }
            }
        }
    }

    private final JLabel monitorLabel;
    private final JLabel splashIcon;
    private final HtmlPanel description;

    public AboutBox(JFrame ownerFrame)
    {
        // Passing true makes the dialog modal, so the owner frame takes no input while it is
        // shown.
        super(ownerFrame, "About ASI Monitor", true);

        Container container = getContentPane();
        container.setBackground(Color.white);

        {
            monitorLabel = new JLabel("Monitor", SwingConstants.CENTER);
            monitorLabel.setFont(UIHelper.SPLASH_SCREEN_HUGE_FONT);
            monitorLabel.setOpaque(true);
            monitorLabel.setBackground(Color.white);
            monitorLabel.setForeground(UIHelper.RTI_BLUE);
        }

        {
            splashIcon =
                new JLabel(UIHelper.getIcon(MonitorIcon.RTI_LOGO_BIG),
                           SwingConstants.CENTER);

            // Pads the logo by 25 pixels above and below and 50 on each side.
            splashIcon.setBorder(BorderFactory.createEmptyBorder(25,50,25,50));
        }

        {
            description =
                new HtmlPanel();
            description.setText(HTML_DESCRIPTION);
            description.addHyperlinkListener(new CustomHyperlinkListener());
        }

        getContentPane()
            .add(monitorLabel, BorderLayout.NORTH);

        JPanel lowerContentPanel =
            new JPanel(new BorderLayout());
        lowerContentPanel
            .add(monitorLabel, BorderLayout.NORTH);
        lowerContentPanel
            .add(description, BorderLayout.SOUTH);

        getContentPane()
            .add(splashIcon, BorderLayout.CENTER);
        getContentPane()
            .add(lowerContentPanel, BorderLayout.SOUTH);
        ((JComponent) getContentPane())
            .setBorder(BorderFactory.createCompoundBorder(
                                                          BorderFactory
                                                              .createRaisedBevelBorder(),
                                                          BorderFactory
                                                              .createLineBorder(Color.gray)));

        // Sizes the dialog to its children's preferred sizes, so it has to follow all of the add
        // calls above.
        pack();

        // Caps the preferred width at 700 pixels and keeps the height: a packed width of 850
        // becomes 700, while 600 stays 600.
        Dimension preferredSize =
            getPreferredSize();
        preferredSize.width =
            Math
                .min(
                     preferredSize.width,
                     700);
        setPreferredSize(preferredSize);

    }

}
