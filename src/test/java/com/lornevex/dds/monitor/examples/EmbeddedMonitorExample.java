package com.lornevex.dds.monitor.examples;

import com.lornevex.dds.monitor.ui.SwtDdsMonitorManager;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A host program embedding the monitor as a panel: it hands its arguments (e.g.
 * {@code -initialDomainIds 66}) to {@link SwtDdsMonitorManager#setup}, puts the panel in its own
 * window and, once the panel has joined its domains, names them in the title.
 */
public final class EmbeddedMonitorExample {

    private EmbeddedMonitorExample() {
    }

    public static void main(String[] args) throws Exception {
        // Setup runs on the calling thread with the host's own arguments. Only the frame work
        // below goes to the EDT.
        SwtDdsMonitorManager monitorPanel = SwtDdsMonitorManager.setup(args);
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Host program");
            // Closing the host window ends the JVM, and the monitor panel with it.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(monitorPanel);
            frame.setSize(600, 400);
            frame.setVisible(true);
            // runs after the panel's own start-up task, which joins the domains
            SwingUtilities.invokeLater(() -> {
                String joined =
                    "joined domains " + DdsInterfaceBean.getInstance().getCurrentDomainIds();
                frame.setTitle("Host program: " + joined);
                System.out.println(joined);
            });
        });
    }
}
