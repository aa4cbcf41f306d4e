/*
 * Swing panel that lets a user start and stop writing one logging process's messages to a file,
 * and watch that writer's progress. setLoggingProcessModel picks the process, and the panel then
 * asks ModelManager for the FileLogger registered under that process's HostAndAppId and attaches
 * to it through setFileLogger. The start button creates, starts and registers a new FileLogger
 * with ModelManager. ModelManager's fileLoggerCreated and fileLoggerRemoved events, the
 * FileLogger's statistics events and the shared fast UITimer all feed updateDisplay and
 * updateFileLoggerStatistics. parentWindowClosing has to be called when the window closes to undo
 * the listener registrations made in the constructor.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.status.TopJustifiedJViewport;
import com.lornevex.dl.HostAndAppId;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileLoggerPanel extends JPanel implements ParentWindowClosing {
    
    private static final long serialVersionUID = -8622484324258513577L;
    
    private static final Logger logger = LogManager.getLogger(FileLoggerPanel.class);
    
    public static final String START_BUTTON_TEXT = "Start";
    public static final String STOP_BUTTON_TEXT = "Stop";
    
    /**
     * Bounds and step for the queue-size spinner: values run from 1 to 4096 and each arrow click
     * moves by 16, so one click up from the initial 512 gives 528.
     */
    public static final int MINIMUM_QUEUE_SIZE = 1;
    public static final int MAXIMUM_QUEUE_SIZE = 4096;
    public static final int QUEUE_SIZE_STEP = 16;
    
    /**
     * Static, so it is shared by every panel: it holds the last queue size chosen in any panel's
     * spinner, which is where a new panel starts and where the spinner goes back to whenever no
     * logger is attached. It is 512 when the class loads.
     */
    private static int lastRequestedQueueSize = 512;
    
    /**
     * The process being shown and the file logger attached to it; either may be null, and the
     * fileLogger field is changed only by setFileLogger.
     */
    private DistributedLoggerModel loggingProcessModel;
    private FileLogger fileLogger;
    
    private final JPanel controlPanel;
    private final JButton startStopButton = new JButton(START_BUTTON_TEXT);
    private final JSpinner requestedQueueSize;
    private final JTextField targetFilePath;
    private final JButton fileChooserButton;
    
    private final FieldAsStringViewer running;
    private final FieldAsStringViewer filePath;
    /**
     * File size seen at the previous updateDisplay, used to show growth per tick; clear resets it
     * to 0, so the first reading after a reset shows the whole size as the change.
     */
    private long previousFileSize;
    private final FieldAndChangeAsStringViewer fileSize;
    private final FieldAndChangeAsStringViewer messagesWrittenCount;
    private final FieldAsStringViewer droppedMessageCount;
    private final FieldAsStringViewer lastException;
    private final FieldAsStringViewer maxQueueSize;
    private final JProgressBar queueSize;
    
    private final FileLoggerPropertyChangeListener fileLoggerListener;
    private final ActionListener timerListener;
    private final StatisticsListener statisticsListener;
    
    public FileLoggerPanel() {
        super(new GridBagLayout());
        
        StartStopButtonActionListener startStopButtonActionListener = 
                new StartStopButtonActionListener();
        
        startStopButton.addActionListener(startStopButtonActionListener);
        
        SpinnerNumberModel queueSizeSpinnerModel = 
                new SpinnerNumberModel(lastRequestedQueueSize,
                        MINIMUM_QUEUE_SIZE,
                        MAXIMUM_QUEUE_SIZE,
                        QUEUE_SIZE_STEP);
        
        requestedQueueSize = new JSpinner(queueSizeSpinnerModel);
        
        // Every spinner change, whether from the user or from updateControlPanel, is copied into
        // the shared static field.
        queueSizeSpinnerModel.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                lastRequestedQueueSize =
                        (Integer) requestedQueueSize.getValue();
            }
        });
        
        targetFilePath = new JTextField();
        targetFilePath.requestFocusInWindow();
        
        // Pressing Enter in the path field runs the same handler as the button, so it starts
        // logging, or stops it if the button currently reads Stop.
        targetFilePath.addActionListener(startStopButtonActionListener);
        
        fileChooserButton = new JButton("Browse");
        fileChooserButton.addActionListener(new FileChooserButtonActionListener());
        
        // controls panel
        controlPanel = new JPanel(new GridBagLayout());
        
        // Row 0 places the button, label and spinner left to right in columns 0 to 2 through
        // RELATIVE.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2,2,2,2);
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = 0;
        
        controlPanel.add(startStopButton,c);
        
        controlPanel.add(new JLabel("Queue Size:"),c);
        
        controlPanel.add(requestedQueueSize,c);
        
        // make the grid a two column grid for the file path controls
        // to get the column alignment to work out right
        c.gridy = 1;
        // Row 1 starts at column 1 so the path label lines up under the queue-size label and
        // Browse under the spinner; the text field then takes the rest of the row and all the
        // extra width.
        c.gridx = 1;
        
        controlPanel.add(new JLabel("Log File Path:"),c);
        c.gridx++;
        
        c.fill = GridBagConstraints.NONE;
        controlPanel.add(fileChooserButton,c);
        c.gridx++;
        
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        controlPanel.add(targetFilePath,c);
        
        // stats panel
        running = new FieldAsStringViewer("Running:", "");
        
        filePath = new FieldAsStringViewer("File Path:", "");
        
        fileSize = new FieldAndChangeAsStringViewer("File Size:", "", "");
        
        messagesWrittenCount =
                new FieldAndChangeAsStringViewer("Messages Written:", "", "");
        
        droppedMessageCount =
                new FieldAsStringViewer("Messages Dropped Count:", "");
        
        lastException =
                new FieldAsStringViewer("Last Exception:", "");
        
        maxQueueSize =
                new FieldAsStringViewer("Max Queue Size:", "");
        
        queueSize = new JProgressBar();
        queueSize.setStringPainted(true);
        // The maximum is set to the logger's queue capacity in setFileLogger, and the percentage
        // in updateFileLoggerStatistics is computed against it.
        queueSize.getModel().setMinimum(0);
        
        // main panel
        
        c = new GridBagConstraints();
        // One column with one component per row in adding order, each stretched horizontally and
        // anchored to the top.
        c.anchor = GridBagConstraints.NORTH;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        
        JPanel contentPanel = new JPanel(new GridBagLayout());
        contentPanel.add(controlPanel, c);
        contentPanel.add(running, c);
        contentPanel.add(filePath, c);
        contentPanel.add(fileSize, c);
        contentPanel.add(messagesWrittenCount, c);
        contentPanel.add(droppedMessageCount, c);
        contentPanel.add(lastException, c);
        contentPanel.add(maxQueueSize, c);
        
        JPanel queueSizePanel = new JPanel(new GridLayout(1,2,10,0));
        queueSizePanel.add(new JLabel("Queue Size:"));
        queueSizePanel.add(queueSize);
        contentPanel.add(queueSizePanel, c);
        
        c = new GridBagConstraints();
        // The scroll pane fills the whole panel in both directions.
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1;
        c.weightx = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.REMAINDER;
        
        JScrollPane sp = new JScrollPane();
        sp.setViewport(new TopJustifiedJViewport());
        sp.setViewportView(contentPanel);
        add(sp,c);
        
        // Each tick of the shared fast timer refreshes the whole display, including the enabled
        // state of the controls.
        timerListener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                updateDisplay();
            }
        };
        
        statisticsListener = new StatisticsListener();
        
        UITimer.getInstance().getFastTimer().addActionListener(timerListener);
        
        fileLoggerListener = new FileLoggerPropertyChangeListener();
        
        // Both ModelManager events go to one listener, which tells them apart by property name.
        ModelManager.getInstance().addPropertyChangeListener(
                            "fileLoggerCreated",
                            fileLoggerListener);
        
        ModelManager.getInstance().addPropertyChangeListener(
                            "fileLoggerRemoved",
                            fileLoggerListener);
    }
    
    /**
     * Handles both start and stop, choosing by the button's current text, which updateControlPanel
     * keeps in step with the attached logger's state.
     */
    private class StartStopButtonActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            if(startStopButton.getText().equals(START_BUTTON_TEXT)) {
                try {
                    // make sure the file path specified
                    
                    String filePath = targetFilePath.getText();
                    if(filePath == null || filePath.length() == 0) {
                        JOptionPane.showMessageDialog(
                               FileLoggerPanel.this,
                               "A file path must be specified in order to start logging.",
                               "File path",
                               JOptionPane.ERROR_MESSAGE);
                        return;
                    }
    
                    File f = new File(filePath);
                    if(f.exists()) {
                        int response =
                                JOptionPane.showConfirmDialog(
                                                        FileLoggerPanel.this,
                                                        "Do you want to overwrite the file?",
                                                        "File exists",
                                                        JOptionPane.YES_NO_OPTION);
                        // Only an explicit Yes goes on to overwrite; No or closing the dialog
                        // cancels.
                        if(response != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                    // start the new file logger
                    
                    FileLogger fileLogger = new FileLogger(targetFilePath.getText(),
                                                           (Integer) requestedQueueSize.getValue());
                    
                    // The new logger is held in a local that hides the field; the field is set
                    // only when setFileLogger runs, for example when the fileLoggerCreated
                    // listener sees this panel's HostAndAppId.
                    fileLogger.start();
                    
                    // Registered under the shown process's id, the same key this panel and the
                    // reader thread use with getFileLogger.
                    ModelManager.getInstance().setFileLogger(
                                                        loggingProcessModel.getHostAndAppId(),
                                                        fileLogger);
                    
                    updateDisplay();
                    startStopButton.requestFocusInWindow();
                    
                } catch(Exception e) {
                    // Any failure while creating, starting or registering is logged and shown to
                    // the user; the controls are left as they were.
                    logger.error("trouble starting a file logger", e);
                    JOptionPane.showMessageDialog(FileLoggerPanel.this,
                                                  "Could not start logging to the file : "+e.getMessage(),
                                                  "Problem",
                                                  JOptionPane.ERROR_MESSAGE);
                }
                
                
            } else {
                
                // Only reached when the button reads Stop, which updateControlPanel sets only
                // while a non-null fileLogger is running.
                fileLogger.setShouldRun(false);
                // The logger is removed from ModelManager by id; this panel detaches from it when
                // its listener receives fileLoggerRemoved for that id.
                ModelManager.getInstance().removeFileLogger(loggingProcessModel.getHostAndAppId());
            }
        }
    }
    
    private class FileChooserButtonActionListener implements ActionListener {
        public void actionPerformed(ActionEvent event) {

            // When the typed path names an existing file, the chooser opens in that file's folder,
            // otherwise in its default directory; only an approved choice replaces the text.
            JFileChooser fc = new JFileChooser();
            
            if(targetFilePath.getText() != null) {
                File f = new File(targetFilePath.getText());
                if(f.exists()) {
                    fc.setCurrentDirectory(f.getParentFile());
                }
            }
            
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            int returnVal = fc.showSaveDialog(FileLoggerPanel.this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                targetFilePath.setText(fc.getSelectedFile().toString());
            }
        }
    }
    
    private class FileLoggerPropertyChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // A created event carries the HostAndAppId as its new value and a removed event
            // carries it as its old value; events for other processes, and any event while no
            // process is shown, are ignored.
            if(event.getPropertyName().equals("fileLoggerCreated")) {
                HostAndAppId hostAndAppId = (HostAndAppId) event.getNewValue();
                if(loggingProcessModel != null &&
                   loggingProcessModel.getHostAndAppId().equals(hostAndAppId)) {
                    
                    setFileLogger(ModelManager.getInstance().getFileLogger(hostAndAppId));
                    
                }
            } else if(event.getPropertyName().equals("fileLoggerRemoved")) {
                HostAndAppId hostAndAppId = (HostAndAppId) event.getOldValue();
                if(loggingProcessModel != null &&
                   loggingProcessModel.getHostAndAppId().equals(hostAndAppId)) {
                    
                    setFileLogger(null);
                    
                }
            }
        }
    }
    
    /**
     * Pushes statistics straight into the display when the attached FileLogger fires a statistics
     * event, without waiting for the next timer tick.
     */
    private class StatisticsListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            // got updated statistics data
            updateFileLoggerStatistics((FileLoggerStatistics) event.getNewValue());
        }
    }
    
    /**
     * Sets the controls back to disabled and blanks the viewers; the next updateDisplay, at the
     * latest on the next fast timer tick, enables the controls again according to
     * updateControlPanel.
     */
    public void clear() {
        startStopButton.setText(START_BUTTON_TEXT);
        startStopButton.setEnabled(false);
        requestedQueueSize.setEnabled(false);
        targetFilePath.setEnabled(false);
        fileChooserButton.setEnabled(false);
        
        running.clear();
        filePath.clear();
        previousFileSize = 0;
        fileSize.clear();
        messagesWrittenCount.clear();
        droppedMessageCount.clear();
        lastException.clear();
        queueSize.setValue(0);
        queueSize.setString("");
    }
    
    /**
     * Switches the panel to another process, or to none when given null, and attaches to whatever
     * file logger ModelManager holds for it, which may be null.
     */
    public void setLoggingProcessModel(DistributedLoggerModel loggingProcessModel) {
        
        clear();
        
        this.loggingProcessModel = loggingProcessModel;
        
        if(loggingProcessModel != null) {
            setFileLogger(ModelManager.getInstance().getFileLogger(loggingProcessModel.getHostAndAppId()));
        } else {
            setFileLogger(null);
        }
    }
    
    
    /**
     * The statistics listener is removed from the old logger before the swap, so the old logger's
     * events stop reaching this panel; the new logger then gets the listener, its path is shown
     * and the progress bar is sized to its queue capacity.
     */
    private void setFileLogger(FileLogger fileLogger) {
        clear();
        
        if(this.fileLogger != null) {
            this.fileLogger.removePropertyChangeListener("statistics", statisticsListener);
        }
        
        this.fileLogger = fileLogger;
        
        if(fileLogger != null) {
            fileLogger.addPropertyChangeListener("statistics", statisticsListener);
            this.filePath.updateValue(fileLogger.getFilePath());
            this.queueSize.getModel().setMaximum(fileLogger.getQueueCapacity());
            updateDisplay();
        }
        
    }
    
    /**
     * File.length gives 0 for a file that does not exist, and 0 is also returned when no logger is
     * attached.
     */
    private long getFileSize() {
        long size = 0L;
        
        if(fileLogger != null) {
            File file = new File(fileLogger.getFilePath());
            if(file != null) {
                size = file.length();
            }
        }
        
        return size;
    }
    
    /**
     * Four states: with no process, every control is off; with a process but no logger, Start and
     * the inputs are on and the spinner goes back to the last requested size; with a running
     * logger, only Stop is on and the field shows its path; with a logger that is not running,
     * everything is off until that logger is removed.
     */
    private void updateControlPanel() {
        if(loggingProcessModel == null) {
            startStopButton.setText(START_BUTTON_TEXT);
            startStopButton.setEnabled(false);
            requestedQueueSize.setEnabled(false);
            targetFilePath.setEnabled(false);
            fileChooserButton.setEnabled(false);
        } else {
            if(fileLogger == null) {
                startStopButton.setText(START_BUTTON_TEXT);
                startStopButton.setEnabled(true);
                requestedQueueSize.setEnabled(true);
                requestedQueueSize.setValue(lastRequestedQueueSize);
                targetFilePath.setEnabled(true);
                fileChooserButton.setEnabled(true);
            } else {
                if(fileLogger.isRunning()) {
                    startStopButton.setText(STOP_BUTTON_TEXT);
                    startStopButton.setEnabled(true);
                    requestedQueueSize.setEnabled(false);
                    targetFilePath.setText(fileLogger.getFilePath());
                    targetFilePath.setEnabled(false);
                    fileChooserButton.setEnabled(false);
                } else {
                    startStopButton.setText(START_BUTTON_TEXT);
                    startStopButton.setEnabled(false);
                    requestedQueueSize.setEnabled(false);
                    targetFilePath.setEnabled(false);
                    fileChooserButton.setEnabled(false);
                }
            }
        }
    }
    
    /**
     * Called by the timer, after a start and from setFileLogger; the controls are updated even
     * when no logger is attached.
     */
    private void updateDisplay() {
        updateControlPanel();
        
        if(fileLogger == null) return;
        
        running.updateValue(fileLogger.isRunning());
        
        long currentFileSize = this.getFileSize();
        // Change since the previous call: with 10,000 bytes before and 14,096 now, the change
        // shown is 4,096.
        fileSize.updateValueWithChange(currentFileSize, currentFileSize - previousFileSize);
        previousFileSize = currentFileSize;
        
        // Pulls the current statistics as well, so the display keeps updating on the timer even
        // when no statistics event arrives.
        updateFileLoggerStatistics(fileLogger.getStatistics());
    }
    
    private void updateFileLoggerStatistics(FileLoggerStatistics statistics) {
        // Null statistics leave the display as it is.
        if(statistics == null) return;
        
        messagesWrittenCount.updateValueWithChange(statistics.messagesWrittenCount,
                                                   statistics.messagesWrittenDeltaCount);
        
        Exception e = statistics.lastException;
        
        if(e != null) {
            lastException.updateValue(e.getMessage());
            lastException.setEntityState("", EntityState.ERROR);
        } else {
            lastException.setEntityState("", EntityState.NORMAL);
        }
        
        int droppedCount = statistics.droppedCount;
        
        droppedMessageCount.updateValue(droppedCount);
        // Any dropped message puts the field into the warning state, and zero puts it back to
        // normal.
        if(droppedCount > 0) {
            droppedMessageCount.setEntityState("", EntityState.WARNING);
        } else {
            droppedMessageCount.setEntityState("", EntityState.NORMAL);
        }
        
        maxQueueSize.updateValue(statistics.maxQSize);
        
        int qSize = statistics.currentMaxQSize;
        
        // Integer percentage of the current queue size over the capacity: 128 of 512 reads "128 of
        // 512  :  25%", while 5 of 512 reads 0% because the division truncates.
        queueSize.setString(
                qSize + " of " + queueSize.getMaximum() + "  :  " +
                    (100*qSize/queueSize.getMaximum()) + "%");
        queueSize.setValue(qSize);
    }
    
    
    /**
     * Undoes each registration made for this panel: the fast timer, both ModelManager events and
     * the attached logger's statistics listener, so none of them keeps calling into a closed
     * panel.
     */
    public void parentWindowClosing() {
        UITimer.getInstance().getFastTimer().removeActionListener(timerListener);
        
        ModelManager.getInstance().removePropertyChangeListener(
                                            "fileLoggerCreated",
                                            fileLoggerListener);
        
        ModelManager.getInstance().removePropertyChangeListener(
                                            "fileLoggerRemoved",
                                            fileLoggerListener);
        if(fileLogger != null) {
            fileLogger.removePropertyChangeListener("statistics", statisticsListener);
        }
    }
    
}
