/*
 * Saves a snapshot of every system entity to a user-chosen file using Java serialization on a
 * background SwingWorker. saveData shows a save dialog and forces a ".ser" suffix. It then pauses
 * the data reader listener and the status calculator, gathers the entities and starts SaveLogic.
 * SaveLogic writes the stream while updating a ProgressMonitor, switches both services back on in
 * its finally block, and hands any caught exception to done(), which shows it as a stack-trace
 * error dialog on the event thread.
 */
package com.lornevex.dds.monitor.ui.actions;

import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.FileUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitor;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class represents an action to save current data to disk.
 *
 */
public class SaveData extends AbstractAction
{
    private static final long  serialVersionUID = 2411959793056258895L;

    private static final Logger logger = LogManager.getLogger(SaveData.class);

    /**
     * Owner of the file chooser, progress monitor and error dialog; it may be null, which Swing
     * accepts for all three.
     */
    private final Component parentComponent;

    /**
     * Construct a <code>SaveData</code> with a given parent component.
     * @param parentComponent The parent component.
     */
    public SaveData(Component parentComponent)
    {
        super("Save Data...", UIHelper.getIcon(UIHelper.MonitorIcon.SAVE));
        this.parentComponent = parentComponent;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        saveData();
    }

    /**
     * Nothing is paused or written unless the dialog is approved, so cancelling leaves live
     * reading and status calculation untouched.
     */
    private void saveData()
    {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter =
            new FileNameExtensionFilter("Serialized Java Objects (*.ser)", "ser");
        fileChooser.setFileFilter(filter);

        // Returns APPROVE_OPTION only when the user confirms a file; cancel or a dialog error
        // skips the whole save.
        int returnValue = fileChooser.showSaveDialog(parentComponent);
        // if we approve any selection...
        if (returnValue == JFileChooser.APPROVE_OPTION)
        {
            // get the selected file
            File chosenFile = fileChooser.getSelectedFile();

            // force the file to be saved as .ser even if the user didn't type it
            String targetFilePath = chosenFile.toString();
            String fileSuffix = FileUtils.getExtension(chosenFile);
            // A chosen "data" becomes "data.ser" and "data.txt" becomes "data.txt.ser", while
            // "data.ser" is kept as is; a null extension means the name has none.
            if (fileSuffix == null || !fileSuffix.equals("ser"))
            {
                targetFilePath = targetFilePath + ".ser";
            }
            final File targetFile = new File(targetFilePath);

            // Live reading and status calculation are switched off before the entities are
            // gathered. They stay off until the finally block in doInBackground turns them back
            // on, whether or not the write succeeded.
            SystemEntities.getInstance().getSystemEntitiesDataReaderListener().setActivelyReading(false);
            SystemEntities.getInstance().getSystemStateCalculator().setActivelyCalculatingStatuses(false);

            // save the data out
            final Collection<SystemEntityModel> entities = SystemEntities.getInstance().getAllEntities();

            // create a monitor for this
            final ProgressMonitor progressMonitor = new ProgressMonitor(parentComponent, "Saving Data", "", 0, 100);
            progressMonitor.setProgress(0);

            // The worker's result is the exception caught while saving, or null on success; done()
            // reads it through get() once the background work finishes.
            class SaveLogic extends SwingWorker<Exception, Void>
            {
                @Override
                public Exception doInBackground()
                {
                    // Stays null unless one of the catch blocks records a failure, so null is the
                    // success signal for done().
                    Exception returnValue = null;

                    // Declared outside the try so the finally block can close it even when opening
                    // or writing fails part way.
                    ObjectOutputStream outStream = null;
                    try
                    {
                        outStream = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile)));

                        // Stream layout, in order: the monitor version string, the entity count as
                        // an int, then each entity as its own object.
                        outStream.writeObject(MonitorVersion.VERSION_STRING);

                        int writtenCount = 0;
                        int percentProgress;
                        outStream.writeInt(entities.size());
                        for (SystemEntityModel entity : entities)
                        {
                            logger.debug("about to save type : " + entity.getClass());
                            outStream.writeObject(entity);
                            ++writtenCount;

                            // Integer percent of entities written so far; with 3 entities the
                            // steps are 33, 66 and 100. An empty collection never enters the loop,
                            // so no division by zero occurs.
                            percentProgress = (int)(100.0 * writtenCount / entities.size());

                            // update the progress bar as well as the monitor itself
                            setProgress(percentProgress);
                            progressMonitor.setProgress(percentProgress);
                            String message =
                                String.format("%d%% Complete\n", percentProgress);
                            progressMonitor.setNote(message);
                        }
                        logger.debug("total count : " + entities.size() + " : written count : " + writtenCount);
                    }
                    catch (IOException ioe)
                    {
                        returnValue = ioe;
                        logger.warn("trouble saving", ioe);
                    }
                    catch (Exception e)
                    {
                        returnValue = e;
                        logger.warn("trouble saving", e);
                    }
                    finally
                    {
                        if (outStream != null)
                        {
                            try
                            {
                                outStream.close();
                            }
                            catch (IOException ioe)
                            {
                                logger.warn("trouble closing file", ioe);
                            }
                        }

                        // Closed on every path, so the dialog does not linger after a failure.
                        progressMonitor.close();

                        SystemEntities.getInstance().getSystemEntitiesDataReaderListener().setActivelyReading(true);
                        SystemEntities.getInstance().getSystemStateCalculator().setActivelyCalculatingStatuses(true);
                    }

                    return returnValue;
                }

                @Override
                protected void done()
                {
                    try
                    {
                        // On success get() returns null; otherwise the captured exception's full
                        // stack trace becomes the dialog text.
                        Exception saveException = get();

                        if (saveException != null)
                        {
                            StringWriter stringWriter = new StringWriter();
                            PrintWriter printWriter = new PrintWriter(stringWriter);
                            saveException.printStackTrace(printWriter);
                            JOptionPane.showMessageDialog(parentComponent,
                                                          stringWriter.toString(),
                                                          "Trouble Saving Data",
                                                          JOptionPane.ERROR_MESSAGE);
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            }

            SaveLogic saveLogic = new SaveLogic();
            // Runs doInBackground on a worker thread, so actionPerformed returns at once and the
            // event thread stays free while the file is written.
            saveLogic.execute();
        }
    }
}
