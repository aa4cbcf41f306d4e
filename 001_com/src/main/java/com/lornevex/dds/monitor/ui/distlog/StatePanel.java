/*
 * Shows the latest State sample of one selected distributed logger and lets the user change its
 * filter level, RTI logger print format and per-category RTI logger verbosity.
 * setLoggingProcessModel switches the DistributedLoggerModel being watched by moving the
 * StateListener and CommandResponseListener from the old model to the new one. Each "logState"
 * event goes to updateDisplay, which fills the read-only viewers and then moves the combo boxes to
 * the reported values. When the user picks a different value, the matching ActionListener compares
 * it with the model's last State. Only if the value differs does it build a CommandRequest from
 * the model and send it back through the model. The combo boxes accept input only while
 * couldBeEnabled is set and SystemEntities reports DDS as connected.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.status.TopJustifiedJViewport;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dl.admin.CommandRequest;
import com.lornevex.dl.admin.CommandResponse;
import com.lornevex.dl.admin.RTILoggerCategory;
import com.lornevex.dl.admin.RTILoggerCategoryAndVerbosity;
import com.lornevex.dl.admin.RTILoggerCategoryAndVerbositySeq;
import com.lornevex.dl.admin.RTILoggerPrintFormat;
import com.lornevex.dl.admin.State;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StatePanel extends JPanel implements ParentWindowClosing{

    private static final long serialVersionUID = 5313232776476993205L;

    private static final Logger logger = LogManager.getLogger(StatePanel.class);

    /**
     * Model whose state is shown and to which commands are sent. It stays null until
     * setLoggingProcessModel is given one. The combo box listeners dereference it, so they depend
     * on the controls staying disabled while no state has been shown for a model.
     */
    private DistributedLoggerModel currentDistributedLoggerModel;
    private final StateListener stateListener;
    private final CommandResponseListener commandResponseListener;

    private final FieldAsStringViewer state = new FieldAsStringViewer("State:", "");
    private final FieldAsStringViewer lastUpdate = new FieldAsStringViewer("Last Update:", "");
    private final FieldAsStringViewer applicationKind = new FieldAsStringViewer("Application Kind:", "");
    private final FieldAsStringViewer level = new FieldAsStringViewer("Filter Level:", "");
    /**
     * Holds one viewer per RTILoggerCategory ordinal, filled in the constructor. updateDisplay
     * looks up the categories from each State message here by key.
     */
    private final Map<RTILoggerCategory, FieldAsStringViewer> rtiLoggerVerbosities;
    private final FieldAsStringViewer rtiLoggerPrintFormat = new FieldAsStringViewer("Print Format:", "");
    private final CommandResponsePanel commandResponsePanel = new CommandResponsePanel();

    private final LoggerLevelComboBox levelComboBox;
    private final LoggerLevelComboBoxActionListener loggerLevelComboBoxActionListener;

    private final RTILoggerPrintFormatComboBox rtiPrintFormatComboBox;
    private final RTILoggerPrintFormatComboBoxActionListener rtiPrintFormatComboBoxActionListener;

    /**
     * Keyed like rtiLoggerVerbosities, so each category's viewer and combo box form one row of the
     * RTI logger panel.
     */
    private final Map<RTILoggerCategory, RTILoggerVerbosityComboBox> rtiVerbosityComboBoxes;
    private final RTILoggerVerbosityComboBoxActionListener rtiVerbosityActionListener;

    private DdsConnectedStateListener ddsConnectedStateListener;
    /**
     * Set to true only by updateDisplay once a state has been shown with a model attached, and
     * reset to false by clear(). It is ANDed with the DDS connection state to decide whether the
     * combo boxes are enabled.
     */
    private boolean couldBeEnabled;

    /**
     * Re-evaluates the controls whenever SystemEntities reports a change of "ddsConnectionState".
     * The new value is combined with the panel's readiness flag.
     */
    private class DdsConnectedStateListener implements PropertyChangeListener{
        public void propertyChange(PropertyChangeEvent evt) {
            // The new value must be exactly Boolean.TRUE. A null or non-Boolean value disables the
            // controls even when couldBeEnabled is true.
            updateControlsEnabled(couldBeEnabled && Boolean.TRUE.equals(evt.getNewValue()));
        }
    }

    public StatePanel(){
        super(new GridBagLayout());

        JPanel contentPanel = new JPanel(new GridBagLayout());

        // A GridLayout with zero rows and one column stacks the viewers vertically and adds a row
        // for each component added.
        JPanel distributedLoggerPanel = new JPanel(new GridLayout(0,1,0,2));
        distributedLoggerPanel.setBorder(UIHelper.createTitledBorder(" Distributed Logger ", false));
        distributedLoggerPanel.add(state);
        distributedLoggerPanel.add(lastUpdate);
        distributedLoggerPanel.add(applicationKind);

        // Two columns put the current filter level beside the combo box that changes it.
        JPanel levelPanel = new JPanel(new GridLayout(0,2,10,2));
        levelPanel.add(level);
        levelComboBox = new LoggerLevelComboBox();
        loggerLevelComboBoxActionListener = new LoggerLevelComboBoxActionListener();
        levelComboBox.addActionListener(loggerLevelComboBoxActionListener);
        levelPanel.add(levelComboBox);
        distributedLoggerPanel.add(levelPanel);

        // Two columns pair each viewer with its combo box row by row. Adding a viewer and then its
        // combo box keeps each pair on the same row.
        JPanel rtiLoggerPanel = new JPanel(new GridLayout(0,2,10,2));
        rtiLoggerPanel.setBorder(UIHelper.createTitledBorder(" RTI Logger ", false));

        rtiLoggerPanel.add(rtiLoggerPrintFormat);
        rtiPrintFormatComboBox = new RTILoggerPrintFormatComboBox();
        rtiPrintFormatComboBoxActionListener = new RTILoggerPrintFormatComboBoxActionListener();
        rtiPrintFormatComboBox.addActionListener(rtiPrintFormatComboBoxActionListener);
        rtiLoggerPanel.add(rtiPrintFormatComboBox);

        rtiLoggerVerbosities = new HashMap<RTILoggerCategory, FieldAsStringViewer>();
        rtiVerbosityComboBoxes = new HashMap<RTILoggerCategory, RTILoggerVerbosityComboBox>();
        rtiVerbosityActionListener = new RTILoggerVerbosityComboBoxActionListener();
        // Builds one viewer and combo box pair for every ordinal the enum reports, so the panel's
        // rows follow RTILoggerCategory.
        for(int ordinal: RTILoggerCategory.getOrdinals()){
            RTILoggerCategory category = RTILoggerCategory.from_int(ordinal);
            FieldAsStringViewer viewer = new FieldAsStringViewer(EnumToStringConverter.categoryToString(category)+" Verbosity:", "");
            rtiLoggerVerbosities.put(category, viewer);

            RTILoggerVerbosityComboBox verbosityComboBox = new RTILoggerVerbosityComboBox(category);
            // One shared listener serves all category combo boxes and tells them apart by the
            // event source.
            verbosityComboBox.addActionListener(rtiVerbosityActionListener);
            rtiVerbosityComboBoxes.put(category, verbosityComboBox);
            rtiLoggerPanel.add(viewer);
            rtiLoggerPanel.add(verbosityComboBox);
        }

        // Each sub-panel goes into its own row of a single column (gridy RELATIVE), stretched
        // across the width and given no extra height.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTH;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(10, 5, 2, 5);
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        contentPanel.add(distributedLoggerPanel, c);
        contentPanel.add(rtiLoggerPanel, c);
        contentPanel.add(commandResponsePanel, c);

        //contents go to top, not in the middle
        c.gridheight=GridBagConstraints.REMAINDER;
        c.gridwidth=GridBagConstraints.REMAINDER;
        // The scroll pane gets all the spare space in both directions, so it fills the whole
        // panel.
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        JScrollPane sp = new JScrollPane() ;
        sp.setViewport(new TopJustifiedJViewport());
        sp.setViewportView(contentPanel);
        add(sp, c);

        stateListener = new StateListener();
        commandResponseListener = new CommandResponseListener();

        // Starts false because no state has been shown yet, so the listeners would have nothing to
        // compare a selection against.
        couldBeEnabled = false;

        ddsConnectedStateListener = new DdsConnectedStateListener();
        // Listens only to the "ddsConnectionState" property, so a connection change re-evaluates
        // the controls without waiting for a new state sample.
        SystemEntities.getInstance().addPropertyChangeListener("ddsConnectionState", ddsConnectedStateListener);
    }

    /**
     * Blanks every viewer and the command response panel and disables the controls. The current
     * model and the listeners attached to it are left as they are.
     */
    public void clear() {
        state.clear();
        lastUpdate.clear();
        applicationKind.clear();
        level.clear();
        for(FieldAsStringViewer viewer: rtiLoggerVerbosities.values()){
            viewer.clear();
        }
        rtiLoggerPrintFormat.clear();

        setCouldBeEnabled(false);

        commandResponsePanel.clear();
    }

    /**
     * Stores the readiness flag and applies it at once, ANDed with the current DDS connection
     * state. For example, true while DDS is disconnected leaves the controls disabled until a
     * "ddsConnectionState" event carrying TRUE arrives.
     */
    private void setCouldBeEnabled(boolean couldBeEnabled){
        this.couldBeEnabled = couldBeEnabled;
        updateControlsEnabled(this.couldBeEnabled && SystemEntities.getInstance().isDdsConnected());
    }

    private void updateControlsEnabled(boolean enabled){
        rtiPrintFormatComboBox.setEnabled(enabled);
        levelComboBox.setEnabled(enabled);
        rtiPrintFormatComboBox.setEnabled(enabled);
        for(RTILoggerVerbosityComboBox comboBox: rtiVerbosityComboBoxes.values()){
            comboBox.setEnabled(enabled);
        }
    }

    private class RTILoggerPrintFormatComboBoxActionListener implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            RTILoggerPrintFormat printFormat = ((RTILoggerPrintFormatComboBoxItem)rtiPrintFormatComboBox.getSelectedItem()).getPrintFormat();
            MessageAndSampleInfo<State> stateMessage = currentDistributedLoggerModel.getState();
            // Sends a command only when the selected format differs from the one in the model's
            // last State.
            if(!stateMessage.message.rtiLoggerPrintFormat.equals(printFormat)){
                // generateCommandRequest can return null. In that case the failure is only logged,
                // and the combo box keeps the user's choice until the next state resets it.
                CommandRequest request = currentDistributedLoggerModel.generateCommandRequest();
                if(request==null){
                    logger.error("cannot generate command request");
                }else{
                    request.command.printFormat(printFormat);

                    if(!currentDistributedLoggerModel.sendCommandRequest(request)){
                        logger.error("coun't send request : "+request);
                    }
                }
            }
        }
    }

    private class RTILoggerVerbosityComboBoxActionListener implements ActionListener{

        /**
         * Raised by updateDisplay around each programmatic selection, so those changes are not
         * sent back to the logger as commands.
         */
        boolean ignoreEvents = false;
        
        public void actionPerformed(ActionEvent e) {
            if(ignoreEvents){
                return;
            }
            
            RTILoggerVerbosityComboBox comboBox = (RTILoggerVerbosityComboBox)e.getSource();
            RTILoggerVerbosityComboBoxItem item = (RTILoggerVerbosityComboBoxItem)comboBox.getSelectedItem();
            MessageAndSampleInfo<State> stateMessage = currentDistributedLoggerModel.getState();
            // Reads the reported verbosity at the index equal to the category's ordinal, so this
            // relies on the State's verbosity array being ordered by category.
            if(!stateMessage.message.rtiLoggerVerbosities[comboBox.getCategory().ordinal()].verbosity.equals(item.getVerbosity())){
                CommandRequest request = currentDistributedLoggerModel.generateCommandRequest();
                if(request==null){
                    logger.error("cannot generate command request");
                }else{
                    // The command's sequence holds a single entry: the category whose combo box
                    // fired, with its newly chosen verbosity.
                    RTILoggerCategoryAndVerbositySeq categoryAndVerbositySeq = new RTILoggerCategoryAndVerbositySeq();
                    RTILoggerCategoryAndVerbosity categoryAndVerbosity = new RTILoggerCategoryAndVerbosity();
                    categoryAndVerbosity.category = comboBox.getCategory();
                    categoryAndVerbosity.verbosity = item.getVerbosity();
                    categoryAndVerbositySeq.add(categoryAndVerbosity);
                    request.command.categoryAndVerbosity(categoryAndVerbositySeq);

                    if(!currentDistributedLoggerModel.sendCommandRequest(request)){
                        logger.error("coun't send request : "+request);
                    }
                }
            }
        }
    }

    private class LoggerLevelComboBoxActionListener implements ActionListener{

        boolean ignoreEvents = false;

        public void actionPerformed(ActionEvent e) {
            if(ignoreEvents){
                return;
            }
            
            LoggerLevelComboBox comboBox = (LoggerLevelComboBox)e.getSource();
            LoggerLevelComboBoxItem item = (LoggerLevelComboBoxItem)comboBox.getSelectedItem();
            MessageAndSampleInfo<State> stateMessage = currentDistributedLoggerModel.getState();
            // A command goes out only when the chosen level differs from the filter level in the
            // model's last State.
            if(stateMessage.message.filterLevel!=item.getFilterLevel()){
                CommandRequest request = currentDistributedLoggerModel.generateCommandRequest();
                if(request==null){
                    logger.error("cannot generate command request");
                }else{
                    request.command.filterLevel(item.getFilterLevel());

                    logger.debug("about to write command : "+request);
                    if(!currentDistributedLoggerModel.sendCommandRequest(request)){
                        logger.error("failed to send the request : "+request);
                    }
                }
            }
        }

    }

    /**
     * Detaches this panel from the current model so it stops receiving state and command response
     * events once its window closes.
     */
    public void parentWindowClosing(){
        removeStateListener();
        removeCommandResponseListener();
    }

    /**
     * Receives the model's "logState" property changes. The new value is cast to
     * MessageAndSampleInfo<State>, and updateDisplay ignores a null value.
     */
    private class StateListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent evt) {
            @SuppressWarnings("unchecked")
            MessageAndSampleInfo<State> newState = (MessageAndSampleInfo<State>)evt.getNewValue();
            updateDisplay(newState);
        }
    }

    /**
     * Receives the model's "logCommandResponse" property changes and passes each response straight
     * to the command response panel.
     */
    private class CommandResponseListener implements PropertyChangeListener{
        public void propertyChange(PropertyChangeEvent evt) {
            @SuppressWarnings("unchecked")
            MessageAndSampleInfo<CommandResponse> newCommandResponse = (MessageAndSampleInfo<CommandResponse>)evt.getNewValue();
            commandResponsePanel.updateDisplay(newCommandResponse);
        }

    }

    /**
     * The order matters here. The listeners are removed while currentDistributedLoggerModel still
     * names the old model, and added only after the field points to the new one, so the old model
     * stops updating this panel. Passing null leaves the panel cleared, detached and disabled.
     */
    public void setLoggingProcessModel(DistributedLoggerModel loggingProcessModel){
        clear();
        removeStateListener();
        removeCommandResponseListener();
        currentDistributedLoggerModel = loggingProcessModel;
        addStateListener();
        addCommandResponseListener();
        if(currentDistributedLoggerModel!=null){
            // Shows whatever the new model already holds instead of waiting for its next event. A
            // non-null state here also makes the controls eligible for enabling.
            updateDisplay(currentDistributedLoggerModel.getState());
            commandResponsePanel.updateDisplay(currentDistributedLoggerModel.getCommandResponse());
        }
    }

    /**
     * Each add and remove helper does nothing when no model is set, so setLoggingProcessModel and
     * parentWindowClosing can call them unconditionally.
     */
    private void addStateListener(){
        if(currentDistributedLoggerModel!=null){
            currentDistributedLoggerModel.addPropertyChangeListener("logState", stateListener);
        }
    }

    private void removeStateListener(){
        if(currentDistributedLoggerModel!=null){
            logger.debug("removing state listener from : "+currentDistributedLoggerModel.getHostAndAppId());
            currentDistributedLoggerModel.removePropertyChangeListener("logState", stateListener);
        }
    }

    private void addCommandResponseListener(){
        if(currentDistributedLoggerModel!=null){
            currentDistributedLoggerModel.addPropertyChangeListener("logCommandResponse", commandResponseListener);
        }
    }

    private void removeCommandResponseListener(){
        if(currentDistributedLoggerModel!=null){
            currentDistributedLoggerModel.removePropertyChangeListener("logCommandResponse", commandResponseListener);
        }
    }

    /**
     * A null state, such as from a model that has received nothing yet, leaves the cleared display
     * and disabled controls unchanged.
     */
    private void updateDisplay(MessageAndSampleInfo<State> stateMessage){
        if(stateMessage==null){
            return;
        }else{
            state.updateValue(EnumToStringConverter.stateKindToString(stateMessage.message.state));
            lastUpdate.updateValue(UIHelper.dateFormat.format(TimestampUtils.toDate(stateMessage.source_timestamp)));
            applicationKind.updateValue(stateMessage.message.applicationKind);
            level.updateValue(EnumToStringConverter.levelToString(stateMessage.message.filterLevel));

            for(RTILoggerCategoryAndVerbosity categoryAndVerbosity: stateMessage.message.rtiLoggerVerbosities){
                FieldAsStringViewer viewer = rtiLoggerVerbosities.get(categoryAndVerbosity.category);
                viewer.updateValue(EnumToStringConverter.verbosityToString(categoryAndVerbosity.verbosity));
            }

            rtiLoggerPrintFormat.updateValue(EnumToStringConverter.printFormatToString(stateMessage.message.rtiLoggerPrintFormat));

            // A shown state with a model attached makes the controls eligible. Whether they
            // actually become enabled still depends on DDS being connected.
            boolean controlsEnabled = (currentDistributedLoggerModel!=null);
            setCouldBeEnabled(controlsEnabled);

            // ignoreEvents is raised only around setSelectedItem, so the programmatic change does
            // not reach the listener as a user action that would send a command.
            loggerLevelComboBoxActionListener.ignoreEvents = true;
            levelComboBox.setSelectedItem(stateMessage.message.filterLevel);
            loggerLevelComboBoxActionListener.ignoreEvents = false;

            rtiPrintFormatComboBox.setSelectedItem(stateMessage.message.rtiLoggerPrintFormat);

            for(RTILoggerCategoryAndVerbosity categoryAndVerbosity: stateMessage.message.rtiLoggerVerbosities){
                RTILoggerVerbosityComboBox comboBox = rtiVerbosityComboBoxes.get(categoryAndVerbosity.category);
                // The flag is set and cleared separately for each category, so it stays false
                // between selections and during user interaction.
                rtiVerbosityActionListener.ignoreEvents = true;
                comboBox.setSelectedItem(categoryAndVerbosity.verbosity);
                rtiVerbosityActionListener.ignoreEvents = false;
            }
        }
    }
}
