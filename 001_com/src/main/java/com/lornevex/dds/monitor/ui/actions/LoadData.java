/*
 * Replaces the monitor's contents with entities read from a serialized file. After an optional
 * confirmation, it pauses reader and status processing, purges all entities, switches to
 * historical mode and leaves every joined domain, and only then asks for a file. The file must
 * hold the version string first, then an entity count, then that many SystemEntityModel objects.
 * These are collected in a map sorted by builtin topic key and handed to SystemEntities only when
 * the whole read succeeds, after which the manager records the file path.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.DdsMonitorManager;
import com.lornevex.dds.monitor.ui.DdsMonitorManager.Mode;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UIHelper.MonitorIcon;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoadData extends AbstractAction {
    private static final long serialVersionUID = -5195876719521130597L;

    private static final Logger logger = LogManager.getLogger(LoadData.class);

    private final DdsMonitorManager ddsMonitorManager;
    /**
     * Used so each domain is left through the same membership check as the leave dialog.
     */
    private final LeaveDomain leaveDomainAction;

    public LoadData(DdsMonitorManager ddsMonitorManager, LeaveDomain leaveDomainAction) {
        super("Load Data...", UIHelper.getIcon(MonitorIcon.LOAD));

        this.ddsMonitorManager = ddsMonitorManager;
        this.leaveDomainAction = leaveDomainAction;
    }

    public void actionPerformed(ActionEvent e) {
        loadData();
    }

    private void loadData() {
        int entityCount = SystemEntities.getInstance().getAllEntitiesCount();
        // The confirmation is asked only above two entities; with 0, 1 or 2 entities present, the
        // purge and domain leaving go ahead without a prompt.
        boolean showDialog = entityCount > 2;

        if (showDialog) {
            int result = JOptionPane.showInternalConfirmDialog(ddsMonitorManager.getContentPane(),
                                                               "Loading data from a file will result in purging all current data "
                                                               + "and leaving all currently joined domains.\n\n"
                                                               + "Do you want to continue?",
                                                               "Lose currently loaded data and leave domains?",
                                                               JOptionPane.OK_CANCEL_OPTION
                    );
            // Cancelling here returns before anything is paused or purged.
            if (result != JOptionPane.OK_OPTION) return;
        }
        
        // Disable notifications processing while loading 
        SystemEntities.getInstance().getSystemEntitiesDataReaderListener().setActivelyReading(false);
        SystemEntities.getInstance().getSystemStateCalculator().setActivelyCalculatingStatuses(false);
        
        SystemEntities.getInstance().removeAllEntities();

        ddsMonitorManager.setMode(Mode.HISTORICAL);

        // Each domain is left through LeaveDomain.leaveDomain, which logs instead of leaving when
        // an ID is no longer joined.
        for (int domainId : DdsInterfaceBean.getInstance().getCurrentDomainIds()) {
            leaveDomainAction.leaveDomain(domainId);
        }

        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
            "Serialized Java Objects (*.ser)", "ser");
        fileChooser.setFileFilter(filter);

        int returnValue = fileChooser.showOpenDialog(ddsMonitorManager);

        if (returnValue == JFileChooser.APPROVE_OPTION) {
            File chosenFile = fileChooser.getSelectedFile();
            File targetFile = new File(chosenFile.toString());

            ObjectInputStream inStream = null;

            // Keyed with the builtin-topic-key comparator, so entities are held in key order and a
            // later model with an equal key replaces an earlier one.
            SortedMap<BuiltinTopicKey_t, SystemEntityModel> entityModels
                = new TreeMap<BuiltinTopicKey_t, SystemEntityModel>(
                    BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);

            // Set on a version mismatch or any exception; the finally block uses it alone to
            // decide whether the collected models are loaded.
            boolean errorLoading = false;
            try {
                inStream = new ObjectInputStream(
                    new BufferedInputStream(
                        new FileInputStream(targetFile)));

                Object possibleVersion = inStream.readObject();
                // Fallback text shown in the mismatch dialog when the first object is not a
                // String.
                String version = "version unknown (probably < 4.5e)";

                if (possibleVersion instanceof String) {
                    version = (String) possibleVersion;
                }
                // Only an exact match with this build's version string is accepted; any other
                // string, or a first object that is not a string, stops the read before the count.
                if (!MonitorVersion.VERSION_STRING.equals(version)) {
                    errorLoading = true;

                    JOptionPane.showInternalMessageDialog(ddsMonitorManager.getContentPane(),
                                                          "Cannot load data from version '" + version
                                                          + "' into this version '" + MonitorVersion.VERSION_STRING
                                                          + "'.",
                                                          "Error Loading Data", JOptionPane.ERROR_MESSAGE);
                } else {
                    // A count of zero or less reads no models, and an empty map is still loaded.
                    int size = inStream.readInt();
                    for (int i = 0; i < size; ++i) {
                        SystemEntityModel entityModel = (SystemEntityModel) inStream.readObject();
                        logger.debug("read type : " + entityModel.getClass());
                        entityModels.put(entityModel.getKey(), entityModel);
                    }
                }
            } catch (Exception e) {
                // Any failure, including a bad cast or a truncated stream, discards the models
                // read so far.
                errorLoading = true;
                logger.warn("trouble loading", e);

                JOptionPane.showInternalMessageDialog(ddsMonitorManager.getContentPane(),
                                                      "Failed to load data from file!\n"
                                                      + "This is often caused by attempting to load data from a different version.",
                                                      "Error Loading Data", JOptionPane.ERROR_MESSAGE);
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException ioe) {
                        logger.warn("trouble closing file", ioe);
                    }
                }

                // The load runs after the stream is closed, so a close failure, which is only
                // logged, does not stop it.
                if (!errorLoading) {
                    SystemEntities.getInstance().loadEntities(entityModels);
                    ddsMonitorManager.setLoadedFileName(targetFile.getAbsolutePath());
                }
            }
        }
    }
}
