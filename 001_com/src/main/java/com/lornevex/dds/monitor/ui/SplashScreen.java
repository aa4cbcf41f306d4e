/*
 * An undecorated window whose content pane holds only the splash image, in a centred, opaque
 * label; nothing here sizes or shows the window, so callers must pack and display it.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JWindow;

public class SplashScreen extends JWindow {
    private static final long serialVersionUID = -6677465876639684381L;

    public static final String DOMAIN_LOADING_TEXT = "Loading Initial Domains...";

    private final JLabel splashIcon;

    public SplashScreen() {
        splashIcon = new JLabel(UIHelper.getIcon(UIHelper.MonitorIcon.SPLASH), JLabel.CENTER);
        splashIcon.setOpaque(true);
        getContentPane().add(splashIcon, BorderLayout.CENTER);
    }
}
