/*
 * Hooks the application into the desktop platform's application menu and dock. It sets the dock
 * icon, sends the About and Quit actions to DdsMonitorManager, and clears the Preferences handler.
 * The single static install call does all of this, and it needs a platform that supports both
 * Desktop and Taskbar, because both getters are called unconditionally.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.Desktop;
import java.awt.Image;
import java.awt.Taskbar;
import java.awt.Toolkit;
import java.awt.desktop.AboutEvent;
import java.awt.desktop.AboutHandler;
import java.awt.desktop.QuitEvent;
import java.awt.desktop.QuitHandler;
import java.awt.desktop.QuitResponse;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MacAppHandler {
    
    private static final Logger logger = LogManager.getLogger(MacAppHandler.class);
    
    /**
     * Loaded once, when the class initialises, from a resource beside this class. If it is null,
     * install only logs an error and the default dock icon stays.
     */
    private static final Image dockIcon = Toolkit.getDefaultToolkit().getImage(
            MacAppHandler.class.getResource("icons/monitor_128.png")  );
    
    public static void install() {
        
        final Desktop desktop = Desktop.getDesktop();        
        final Taskbar taskbar = Taskbar.getTaskbar();
       
        if (dockIcon != null) {
            taskbar.setIconImage(dockIcon);
        } else {
            logger.error("dock icon not found");
        }
        
        desktop.setAboutHandler(new AboutHandler() {
            @Override
            public void handleAbout(AboutEvent event) {
                DdsMonitorManager.showAboutBox();
            }
        });
    
        desktop.setQuitHandler(new QuitHandler() {
            @Override
            public void handleQuitRequestWith(QuitEvent event, QuitResponse response) {
                DdsMonitorManager.exit();
            }
        });
        
        // remove the Preferences menu entry
        SwingUtilities.invokeLater(new Runnable() {
            
            @Override
            public void run() {
                // Runs later on the Swing event thread, after install has returned.
                desktop.setPreferencesHandler(null);        
            }
        });
            
    }
}
