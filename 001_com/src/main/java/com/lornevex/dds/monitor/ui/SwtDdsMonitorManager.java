/*
 * Starts the monitor. setup sets up logging, parses a comma-separated list of initial domain ids
 * (default "0"), switches to the Nimbus look and feel when it is installed, and builds an empty
 * BorderLayout panel. On the event dispatch thread it then joins each listed domain through
 * DdsInterfaceBean, logs and skips any id that fails to parse or to join, and starts the fast UI
 * timer. setup returns the panel before that queued work runs.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.LoggingUtils;
import com.lornevex.dds.monitor.util.ProgramOptions;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A facade class managing the instances of Swing DDSMonitor.
 */
public class SwtDdsMonitorManager extends JPanel {
    private static final long serialVersionUID = -276860706361305126L;

    private static final Logger logger = LogManager.getLogger(SwtDdsMonitorManager.class);

    public SwtDdsMonitorManager() throws Exception {
        super(new BorderLayout());
    }

    /**
     * Delegates to the DdsInterfaceBean singleton; the participant it returns is not kept here.
     */
    private void joinDomain(int domainId) throws RETCODE_ERROR {

        // Create main DomainParticipant for RTI Monitoring
        DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domainId);
    }

    private static final class DdsMonitorManagerOptions {
        public final ProgramOptions All = new ProgramOptions();

        public final ProgramOptions.Option initialDomainIds;

        public DdsMonitorManagerOptions() {
            // When the option is absent, the default "0" makes the list hold the single domain id
            // 0.
            initialDomainIds = ProgramOptions.Option.makeStringOption(All, "initialDomainIds", "0");
        }
    }

    /**
     * Parse the program arguments, set up the look and feel and create the
     * manager, which then joins the initial domains.
     * 
     * @param args the program arguments
     */
    public static SwtDdsMonitorManager setup(String[] args) throws Exception {
        LoggingUtils.setupLog4j();

        // Process the program arguments
        final DdsMonitorManagerOptions options = new DdsMonitorManagerOptions();

        try {
            // An unknown option makes parseOptions throw IllegalArgumentException; the handler
            // prints the message and usage, then ends the process with exit code -1.
            options.All.parseOptions(args);
        } catch (IllegalArgumentException iae) {
            System.err.println("UNKNOWN option: " + iae.getMessage());
            System.err.println("Usage: \n" + options.All.getPrintableDescription());
            System.exit(-1);
        }

        // Create the manager
        System.setProperty("swing.aatext", String.valueOf(true));
        // The loop picks a look and feel by name; if Nimbus is not installed, the default look and
        // feel stays in place.
        for (UIManager.LookAndFeelInfo laf : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(laf.getName())) {
                UIManager.setLookAndFeel(laf.getClassName());
            }
        }

        final SwtDdsMonitorManager swtDdsMonitorManager = new SwtDdsMonitorManager();

        // This work is queued on the event dispatch thread, so domain joining and the timer start
        // run after setup has returned.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {

                // Start listening to specified domains
                List<String> domainIds = options.initialDomainIds.asStringList(",");
                // For example, "0,5,x" joins domains 0 and 5 and logs an error for "x"; a failure
                // on one id does not stop the remaining ids.
                for (String domainIdString : domainIds) {
                    try {
                        swtDdsMonitorManager.joinDomain(Integer.parseInt(domainIdString));
                    } catch (NumberFormatException nfe) {
                        logger.error("trouble converting domain id to integer : '" + domainIdString
                                + "'.");
                    } catch (RETCODE_ERROR error) {
                        logger.error("trouble instantiating domain : '" + domainIdString + "'.");
                    }
                }

                // Start the UI timers that drive updates
                UITimer.getInstance().getFastTimer().start();

            }
        });

        // The caller gets the panel at once; the initial domains may not be joined yet when it is
        // first used.
        return swtDdsMonitorManager;
    }
}
