/*
 * Hosts the distributed logger views as three tabs under a pin selection panel and keeps them
 * pointed at the same DistributedLoggerModel. When the current entity changes, it looks for a
 * DistributedLoggerModel among a process entity's associated models and hands that model, or null,
 * to the messages, state and file logger panels together. A listener on the ModelManager clears
 * all three when that model is removed. parentWindowClosing detaches that listener and forwards
 * the call to every sub-panel.
 */
package com.lornevex.dds.monitor.ui.distlog;

import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SystemEntityAssociatedModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.ui.CurrentEntityModelHelper;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.PinSelectionPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MessagesTableAndStatePanel extends JPanel implements ParentWindowClosing {
	
	private static final long serialVersionUID = 8290706281697270529L;
	
	private final PinSelectionPanel pinSelectionPanel;
	private final StatePanel statePanel;
	private final LogMessagesTablePanel logMessageTablePanel;
	private final FileLoggerPanel fileLoggerPanel;
	
	private final LoggingProcessModelRemovedListener loggingProcessModelRemovedListener =
		new LoggingProcessModelRemovedListener();
	
	/**
	 * The model all three tab panels were last given, or null; it is what removal events are
	 * compared against.
	 */
	private DistributedLoggerModel currentLoggingProcessModel = null;
	
	/**********************
	 * ctor
	 **********************/
	public MessagesTableAndStatePanel() {
		super(new BorderLayout());

		logMessageTablePanel = new LogMessagesTablePanel();
		statePanel = new StatePanel();
		
		// The helper reports entity changes back to currentEntityModelChanged and is shared with
		// the pin selection panel.
		final CurrentEntityModelHelper currentEntityModelHelper =
			new CurrentEntityModelHelper(new CurrentEntityModelHelper.Listener() {

				public void currentEntityModelChanged(SystemEntityModel newEntityModel) {
					MessagesTableAndStatePanel.this.currentEntityModelChanged(newEntityModel);
				}
			},
				true, false, false, false, false, false
			);
		
		fileLoggerPanel = new FileLoggerPanel();
		
		pinSelectionPanel = new PinSelectionPanel(currentEntityModelHelper);
		
		final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.addTab("Messages", logMessageTablePanel);
		tabbedPane.addTab("State and Controls", statePanel);
		tabbedPane.addTab("File Logger", fileLoggerPanel);
		
		add(tabbedPane, BorderLayout.CENTER);
		add(pinSelectionPanel, BorderLayout.NORTH);
		
		// Registered for the panel's lifetime; parentWindowClosing removes it.
		ModelManager.getInstance().addPropertyChangeListener("distributedLoggerModelRemoved", 
				loggingProcessModelRemovedListener);

	}
	
	private class LoggingProcessModelRemovedListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent event) {
			final DistributedLoggerModel loggingProcessModel = 
				(DistributedLoggerModel) event.getOldValue();
			
			// Only removal of the shown model matters; while none is shown, equals with null gives
			// false and nothing changes.
			if (loggingProcessModel.equals(currentLoggingProcessModel)) {
				currentLoggingProcessModel = null;
				setLoggingProcessModel(currentLoggingProcessModel);
			}
		}
		
	}
	
	/**
	 * A <code>Panel</code> is a composite UI component that may contain other
	 * UI components. The ParentWindowClosing interface is used to hook a
	 * composite component's close behavior.
	 * <p/>
	 * The parent component must call <code>parentWindowClosing</code> on all
	 * sub-components that implement this interface.
	 */
	public void parentWindowClosing() {
		ModelManager.getInstance().removePropertyChangeListener("distributedLoggerModelRemoved", 
				loggingProcessModelRemovedListener);
		pinSelectionPanel.parentWindowClosing();
		statePanel.parentWindowClosing();
		logMessageTablePanel.parentWindowClosing();
		fileLoggerPanel.parentWindowClosing();
	}
	
    private void currentEntityModelChanged(final SystemEntityModel newEntityModel) {
    	DistributedLoggerModel loggingProcessModel = null;
    	
    	if (newEntityModel instanceof ProcessModel) {
    		final ProcessModel processModel = (ProcessModel) newEntityModel;
    		final Collection<SystemEntityAssociatedModel> associatedModels =
    			processModel.getAssociatedModels();
    		
    		// Stops at the first DistributedLoggerModel found; an entity that is not a process, or
    		// a process with none, yields null and clears the panels.
    		for (final Iterator<SystemEntityAssociatedModel> i  = associatedModels.iterator();
    			i.hasNext() && loggingProcessModel == null; ) {
    			final SystemEntityAssociatedModel associatedModel = i.next();
    			if (associatedModel instanceof DistributedLoggerModel) {
    				loggingProcessModel = (DistributedLoggerModel) associatedModel;
    			}
    		}
    	}
    	
    	setLoggingProcessModel(loggingProcessModel);
    }
	
	/**
	 * Keeps the field and the three panels in step, so every change of model must go through here.
	 */
	private void setLoggingProcessModel(final DistributedLoggerModel loggingProcessModel) {
		currentLoggingProcessModel = loggingProcessModel;
		
		logMessageTablePanel.setLoggingProcessModel(currentLoggingProcessModel);
		statePanel.setLoggingProcessModel(currentLoggingProcessModel);
		fileLoggerPanel.setLoggingProcessModel(currentLoggingProcessModel);
	}
}
