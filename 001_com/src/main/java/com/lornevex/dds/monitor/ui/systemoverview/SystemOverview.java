/*
 * Builds a Swing split pane whose top holds the highlight-mode and display-name controls and whose
 * bottom shows one panel per monitored entity, with host panels stacked as rows and every other
 * panel nested inside its parent's panel. Entities arrive from SystemEntities, replayed once at
 * construction and then through "entityCreated" and "entityRemoved" events. Each entity gets a
 * panel in allNodes and is attached to its parent panel, or parked in orphanNodes until a
 * fast-timer tick or a description change lets placePanelInModel find the parent. Selection
 * changes and a periodic timer recolour panels by match state in MATCHES mode, and the slow timer
 * refreshes panel displays in METRIC mode. All controls write into one DisplayOptions shared with
 * every panel, and parentWindowClosing undoes the registrations made by the constructor.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.JLabelWithEntityState;
import com.lornevex.dds.monitor.ui.ParentWindowClosing;
import com.lornevex.dds.monitor.ui.SelectionManager;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.chart.ScaleFactor;
import com.lornevex.dds.monitor.ui.systemoverview.DisplayOptions.DisplayMode;
import com.lornevex.dds.monitor.ui.systemoverview.DisplayOptions.HighlightMode;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.AbstractMeasurement;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.Connections;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.PublisherDescription;
import rti.dds.monitoring.SubscriberDescription;
import rti.dds.monitoring.TopicDescription;

/**
 * The view is itself the fast-timer listener, whose actionPerformed retries orphan placement on
 * each tick. Through ParentWindowClosing, the owning window calls parentWindowClosing to
 * unregister everything this view attached to the singletons and timers.
 */
public class SystemOverview extends JSplitPane
implements ActionListener, ParentWindowClosing {

    private static final long serialVersionUID = -2281227069287272856L;

    private static final Logger logger = LogManager.getLogger(SystemOverview.class);
	
	/**
	 * Client-property key under which each radio button stores its own HighlightMode, so the
	 * button's listener can read back which mode it stands for.
	 */
	private static final String HIGHLIGHT_MODE_CLIENT_PROPERTY = "highlightMode";
	
	/**
	 * Every panel created so far, keyed by entity key, whether placed or still orphaned. Ordering
	 * by BuiltinTopicKey_tComparator fixes the order in which removePanel re-adds host rows.
	 */
	private final SortedMap<BuiltinTopicKey_t, SystemEntityModelPanel> allNodes;
	/**
	 * Subset of allNodes whose parent panel has not been found yet. Entries leave when placement
	 * succeeds or when the entity is removed.
	 */
	private final SortedMap<BuiltinTopicKey_t, SystemEntityModelPanel> orphanNodes;
	/**
	 * Constraints shared by every add to contentPanel. gridy grows by one per host panel so each
	 * host takes its own row, and removePanel resets it to 0 before rebuilding.
	 */
	private final GridBagConstraints c;
	/**
	 * Directly holds only host panels. Every other panel is nested in its parent's panel through
	 * addChild.
	 */
	private final JPanel contentPanel;
	private final JPanel controlPanel;
	
	/**
	 * Every display-name combo box, the "All" box included, so the "All" box can push its value
	 * into each of them.
	 */
	private final List<JComboBox<DisplayMode>> displayNameComboBoxes;
	
	private final SelectionListener selectionListener;
	private final DescriptionHandler descriptionHandler;
	private final EntityCreatedHandler entityCreatedHandler;
	private final EntityRemovedHandler entityRemovedHandler;
	private final ConnectionUpdater connectionUpdater;
	private final MetricUpdater metricUpdater;
	
	/**
	 * Shared with every SystemEntityModelPanel. The controls write the highlight mode,
	 * measurement, scale factor and per-class display mode here.
	 */
	private final DisplayOptions displayOptions;
	
	/**
	 * Order matters here: the maps, options, content panel and constraints must exist before
	 * handleEntityCreated runs, and descriptionHandler must exist before it registers that handler
	 * on orphans. The selection listener is added only after the replay, so the current selection
	 * is marked by hand inside the loop.
	 */
	public SystemOverview() {
		super(JSplitPane.VERTICAL_SPLIT, true);
		setOneTouchExpandable(true);
		
		allNodes = new TreeMap<BuiltinTopicKey_t, SystemEntityModelPanel>(
				BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
		orphanNodes = new TreeMap<BuiltinTopicKey_t, SystemEntityModelPanel>(
				BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
		displayOptions = new DisplayOptions();
		displayNameComboBoxes = new ArrayList<JComboBox<DisplayMode>>();
		
		controlPanel = makeControlPanel();
		contentPanel = new JPanel(new GridBagLayout());
		this.setBottomComponent(new JScrollPane(contentPanel));
		this.setTopComponent(new JScrollPane(controlPanel));
		this.setDividerLocation(0.2);
		
		// fill BOTH with NORTHWEST anchor, and no weights, so host rows pack at the top-left of
		// the scroll area.
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTHWEST;
		
		
		descriptionHandler = new DescriptionHandler();
		entityCreatedHandler = new EntityCreatedHandler();
		entityRemovedHandler = new EntityRemovedHandler();
		
		// Read before the replay so the loop can mark the selected entity's panel as soon as that
		// panel exists.
		Object selection = SelectionManager.getInstance().getSelection();
		SystemEntityModel selectedSystemEntityModel = null;
		if (selection instanceof SystemEntityModel) {
			selectedSystemEntityModel = (SystemEntityModel) selection;
		}
		
		// Existing entities go through the same path as later creation events. Any child processed
		// before its parent ends up in orphanNodes and is placed later.
		for (SystemEntityModel entityModel : 
			SystemEntities.getInstance().getAllEntities()) {
			handleEntityCreated(entityModel);
			
			if (selectedSystemEntityModel != null) {
				// allNodes is checked for null because SystemModel, DomainModel and
				// DomainTopicModel entities get no panel.
				if (selectedSystemEntityModel.equals(entityModel)) {
					SystemEntityModelPanel panel =
							allNodes.get(selectedSystemEntityModel.getKey());
					if (panel != null) {
						panel.setSelected(true);
					}
				}
			}
		}
		
		selectionListener = new SelectionListener();
		SelectionManager.getInstance().addPropertyChangeListener(selectionListener);
		
		// Paints match colours for the current selection at once. It returns immediately unless
		// the highlight mode is MATCHES.
		updateConnections(SelectionManager.getInstance().getSelection());
		connectionUpdater = new ConnectionUpdater();
		// The timer is fetched with Connections' refresh period, and parentWindowClosing must ask
		// for the same period to find the same timer when unregistering.
		UITimer.getInstance().getTimer(Connections.getInstance().getRefreshPeriod()).addActionListener(connectionUpdater);
		
		metricUpdater = new MetricUpdater();
		UITimer.getInstance().getSlowTimer().addActionListener(metricUpdater);
		
		UITimer.getInstance().getFastTimer().addActionListener(this);
		// Live creation and removal events are taken only from here on, after the replay of
		// existing entities.
		SystemEntities.getInstance().addPropertyChangeListener(
			"entityCreated", entityCreatedHandler);
		SystemEntities.getInstance().addPropertyChangeListener(
			"entityRemoved", entityRemovedHandler);
	}

	/**
	 * Clears the selected look on the old selection's panel, sets it on the new one, then
	 * recomputes match colours. Selections that are not SystemEntityModel, or that have no panel,
	 * are skipped.
	 */
	private class SelectionListener implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event) {
			Object previousSelection = event.getOldValue();
			if (previousSelection != null) {
				if (previousSelection instanceof SystemEntityModel) {
					SystemEntityModel previouslySelectedModel =
							(SystemEntityModel)previousSelection;
					SystemEntityModelPanel panel = 
							allNodes.get(previouslySelectedModel.getKey());
					if (panel != null) {
						panel.setSelected(false);
					}
				}
			}
			
			Object selection = event.getNewValue();
			if (selection != null) {
				if (selection instanceof SystemEntityModel) {
					SystemEntityModel selectedModel =
							(SystemEntityModel)selection;
					SystemEntityModelPanel panel =
							allNodes.get(selectedModel.getKey());
					if (panel != null) {
						panel.setSelected(true);
					}
				}
			}
			updateConnections(event.getNewValue());
		}
	}

	private class ConnectionUpdater implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			updateConnections(SelectionManager.getInstance().getSelection());
		}
	}

	/**
	 * Acts only in MATCHES mode. Every panel is first reset to UNKNOWN, so peers of the previous
	 * selection lose their colours, and a selection that is not an entity leaves all panels
	 * UNKNOWN.
	 */
	private void updateConnections(Object selection) {
		if (!displayOptions.getHighlightMode().equals(HighlightMode.MATCHES)) {
			return;
		}
			for (SystemEntityModelPanel panel : allNodes.values()) {
				panel.setMatchedState(MatchedState.UNKNOWN);
			}
			if (selection instanceof SystemEntityModel) {
				// Connections returns three lists for the selected entity. The loops below run in
				// the order actual, partial, missing, so an entity found in more than one list
				// keeps the last state applied. For example, an entity in both actual and missing
				// ends MISMATCHED.
				Connections.ActualPartialAndMissingConnections connections =
						Connections.getInstance().getConnections((SystemEntityModel)selection);
					// Re-marks the selection here too, because this path also runs from the timer
					// and from a radio-button click, not only from a selection change.
					SystemEntityModelPanel selectedEntityPanel =
						allNodes.get(((SystemEntityModel)selection).getKey());
					if (selectedEntityPanel != null) {
						selectedEntityPanel.setSelected(true);
					}
					if (logger.isDebugEnabled()) {
						logger.debug("found these connections : " + connections);
					}
					for (SystemEntityModel connectedEntity : connections.actualConnections) {
						SystemEntityModelPanel panel =
							allNodes.get(connectedEntity.getKey());
						// Connected entities without a panel, such as skipped types or removed
						// keys, are ignored.
						if (panel != null) {
							panel.setMatchedState(MatchedState.MATCHED);
						}
					}
					for (SystemEntityModel partialConnectionEntity : connections.partialConnections) {
						SystemEntityModelPanel panel =
							allNodes.get(partialConnectionEntity.getKey());
						if (panel != null) {
							panel.setMatchedState(MatchedState.PARTIALLY_MATCHED);
						}
					}
					for (SystemEntityModel missingConnectionEntity : connections.missingConnections) {
						SystemEntityModelPanel panel =
							allNodes.get(missingConnectionEntity.getKey());
						if (panel != null) {
							panel.setMatchedState(MatchedState.MISMATCHED);
						}
					}
			}
	}
	
	/**
	 * Runs on the slow timer. In METRIC mode it asks every panel, orphans included, to redraw from
	 * the current measurement.
	 */
	private class MetricUpdater implements ActionListener {
		
		public void updateMetrics() {
			if (displayOptions.getHighlightMode().equals(HighlightMode.METRIC)) {
				for (SystemEntityModelPanel panel : allNodes.values()) {
					panel.updateDisplay();
				}
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			updateMetrics();
		}
		
	}

	/**
	 * Stacks the highlight panel in row 0 and the display-name panel in row 1, both stretched
	 * horizontally.
	 */
	private JPanel makeControlPanel() {
		JPanel controlPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		
		controlPanel.add(makeHighlightModeControlPanel(), c);
		c.gridy++;
		controlPanel.add(makeDisplayNameControlPanel(), c);
		
		return controlPanel;
	}
	
	/**
	 * Lays out three columns of label and combo pairs: All, Host and Process in gridx 0–1,
	 * DomainParticipant, Topic and Subscriber in 2–3, and Publisher, DataReader and DataWriter in
	 * 4–5. Each add call moves c one row down and restores its gridx.
	 */
	private JPanel makeDisplayNameControlPanel() {
		JPanel displayNameControlPanel = new JPanel(new GridBagLayout());
		displayNameControlPanel.setBorder(UIHelper.createTitledBorder(" Display Name Controls "));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.insets = new Insets(0,5,0,0);
		c.gridy = 0;
		c.gridx = 0;
		addAllDisplayControl(displayNameControlPanel, c);
		addDisplayControl("Host:", HostModel.class, displayNameControlPanel, c);
		addDisplayControl("Process:", ProcessModel.class, displayNameControlPanel, c);
		// back to the first row of the next label/combo box column
		c.gridy = 0;
		// Advances by two because each pair uses one column for the label and one for the combo
		// box.
		c.gridx += 2;
		addDisplayControl("DomainParticipant:", DomainParticipantModel.class, displayNameControlPanel, c);
		addDisplayControl("Topic:", TopicModel.class, displayNameControlPanel, c);
		addDisplayControl("Subscriber:", SubscriberModel.class, displayNameControlPanel, c);
		c.gridy = 0;
		c.gridx += 2;
		addDisplayControl("Publisher:", PublisherModel.class, displayNameControlPanel, c);
		addDisplayControl("DataReader:", DataReaderModel.class, displayNameControlPanel, c);
		addDisplayControl("DataWriter:", DataWriterModel.class, displayNameControlPanel, c);
		return displayNameControlPanel;
	}

	/**
	 * Row 0 holds one radio button per HighlightMode, followed by the measurement and scale
	 * controls. Row 1 holds a colour key with three alternative legends, and a radio click enables
	 * or shows only the parts that belong to the chosen mode. The starting enabled and visible
	 * states are set directly below rather than computed from the default mode.
	 */
	private JComponent makeHighlightModeControlPanel() {
		JPanel highlightPanel = new JPanel(new GridBagLayout());
		highlightPanel.setBorder(UIHelper.createTitledBorder(" Highlight Mode "));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(5,5,5,0);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.01;
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy = 0;
		
		// Metric highlight controls
		
		DefaultComboBoxModel<AbstractMeasurement> measurementComboBoxModel = new DefaultComboBoxModel<AbstractMeasurement>();
		// Items appear in allMeasures' iteration order.
		for (AbstractMeasurement measurement : DisplayOptions.allMeasures.values()) {
			measurementComboBoxModel.addElement(measurement);
		}
		final JComboBox<AbstractMeasurement> measurementComboBox =
			new JComboBox<AbstractMeasurement>(measurementComboBoxModel);
		// Only SELECTED events are handled, so the DESELECTED event fired for the previous item
		// does nothing.
		measurementComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					displayOptions.setMeasurement((AbstractMeasurement)event.getItem());
				}
			}
		});
		// The listener is already attached, so if this differs from the first item, which the
		// model selects on its first add, the choice is written back into displayOptions.
		measurementComboBox.setSelectedItem(displayOptions.getMeasurement());
		// Stays disabled until the METRIC radio button is clicked.
		measurementComboBox.setEnabled(false);
		
		DefaultComboBoxModel<ScaleFactor> scaleFactorComboBoxModel =
			new DefaultComboBoxModel<ScaleFactor>();
		for (ScaleFactor scaleFactor : ScaleFactor.values()) {
			scaleFactorComboBoxModel.addElement(scaleFactor);
		}
		final JComboBox<ScaleFactor>scaleFactorComboBox =
			new JComboBox<ScaleFactor>(scaleFactorComboBoxModel);
		scaleFactorComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					displayOptions.setScaleFactor(
						(ScaleFactor)event.getItem());
				}
			}
		});
		scaleFactorComboBox.setSelectedItem(displayOptions.getScaleFactor());
		scaleFactorComboBox.setEnabled(false);
		
		// color keys for the different highlight modes

		int connectionLabelMinWidth = 150;
		
		// GridLayout(1, 0) gives one row with as many columns as there are entries.
		JPanel connectionColorKey = new JPanel(new GridLayout(1, 0));
		connectionColorKey.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			JLabel selectedConnectionColorKeyEntry = 
					new JLabel("Selected", JLabel.CENTER);
			selectedConnectionColorKeyEntry.setOpaque(true);
			selectedConnectionColorKeyEntry.setFont(UIHelper.SELECTED_FONT);
			selectedConnectionColorKeyEntry.setBackground(UIHelper.SELECTED_BACKGROUND);
			selectedConnectionColorKeyEntry.setToolTipText("The selected object in one of the view");
			selectedConnectionColorKeyEntry.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.black));
			// Keeps the label's natural height and overrides only the width.
			Dimension minSize = selectedConnectionColorKeyEntry.getMinimumSize();
			minSize.width = connectionLabelMinWidth;
			selectedConnectionColorKeyEntry.setMinimumSize(minSize);
			selectedConnectionColorKeyEntry.setPreferredSize(minSize);
			connectionColorKey.add(selectedConnectionColorKeyEntry);
			
			// Created among the legends but added to row 0 after the measurement combo box. It is
			// enabled only in METRIC mode.
			JLabel scaleLabel = new JLabel("Scale: ", JLabel.RIGHT);
			scaleLabel.setEnabled(false);

		    JLabel matchedConnectionColorKeyEntry =
		    	new JLabel("Matched", JLabel.CENTER);
		    matchedConnectionColorKeyEntry.setOpaque(true);
		    matchedConnectionColorKeyEntry.setBackground(UIHelper.MATCHED_BACKGROUND);
		    matchedConnectionColorKeyEntry.setForeground(UIHelper.MATCHED_FOREGROUND);
		    matchedConnectionColorKeyEntry.setToolTipText("A peer that matches all of the expected matches for the selected object");
		    minSize = matchedConnectionColorKeyEntry.getMinimumSize();
			minSize.width = connectionLabelMinWidth;
			matchedConnectionColorKeyEntry.setMinimumSize(minSize);
			matchedConnectionColorKeyEntry.setPreferredSize(minSize);
			connectionColorKey.add(matchedConnectionColorKeyEntry);
			// Hidden until MATCHES mode is chosen.
			connectionColorKey.setVisible(false);
			
			JLabel partialMatchedColorKeyEntry =
				new JLabel("Partially Matched", JLabel.CENTER);
			partialMatchedColorKeyEntry.setOpaque(true);
			partialMatchedColorKeyEntry.setBackground(UIHelper.PARTIALLY_MATCHED_BACKGROUND);
			partialMatchedColorKeyEntry.setForeground(UIHelper.PARTIALLY_MATCHED_FOREGROUND);
			partialMatchedColorKeyEntry.setToolTipText("A peer that matches some, but not all, of the expected matches for the selected object");
			minSize = partialMatchedColorKeyEntry.getMinimumSize();
			minSize.width = connectionLabelMinWidth;
			partialMatchedColorKeyEntry.setMinimumSize(minSize);
			partialMatchedColorKeyEntry.setPreferredSize(minSize);
			partialMatchedColorKeyEntry.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.black));
			connectionColorKey.add(partialMatchedColorKeyEntry);
			
			JLabel mismatchedColorKeyEntry =
				new JLabel("Mismatched", JLabel.CENTER);
			mismatchedColorKeyEntry.setOpaque(true);
			mismatchedColorKeyEntry.setBackground(UIHelper.MISMATCHED_BACKGROUND);
			mismatchedColorKeyEntry.setForeground(UIHelper.MISMATCHED_FOREGROUND);
			mismatchedColorKeyEntry.setToolTipText("A peer that has none of the" +
					"expected matches to the selected object");
			minSize = mismatchedColorKeyEntry.getMinimumSize();
			minSize.width = connectionLabelMinWidth;
			mismatchedColorKeyEntry.setMinimumSize(minSize);
			mismatchedColorKeyEntry.setPreferredSize(minSize);
			mismatchedColorKeyEntry.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Color.black));
			connectionColorKey.add(mismatchedColorKeyEntry);
			connectionColorKey.setVisible(false);
		
		// Legend for entity states: a "Selected" entry followed by one JLabelWithEntityState per
		// EntityState in enum order, with each label coloured by setEntityState.
		JPanel entityStateColorKey = new JPanel( new GridLayout( 1, 0 ));
			JLabel selectedEntityStateColorKeyEntry = 
					new JLabel("Selected", JLabel.CENTER);
			selectedEntityStateColorKeyEntry.setOpaque(true);
			selectedEntityStateColorKeyEntry.setFont(UIHelper.SELECTED_FONT);
			selectedEntityStateColorKeyEntry.setBackground(UIHelper.SELECTED_BACKGROUND);
			selectedEntityStateColorKeyEntry.setToolTipText("The selected object in one of the trees (NOTE: the background will change" +
					" when the selection is at warning or error).");
			selectedEntityStateColorKeyEntry.setBorder(BorderFactory.createMatteBorder(1,1,1,0, Color.black));
			entityStateColorKey.add(selectedEntityStateColorKeyEntry);
		    for (int i = 0; i < EntityState.values().length; i++) {
		    	EntityState entityState = EntityState.values()[i];
		    	JLabelWithEntityState entityStateColorKeyEntry =
		    		new JLabelWithEntityState(entityState.getDisplayDescription(), JLabel.CENTER);
		    	entityStateColorKeyEntry.setEntityState(entityState);
		    	// The first entry gets lines on all four sides, middle entries only top and
		    	// bottom, and the last gets no border here. With three states the borders are
		    	// (1,1,1,1), (1,0,1,0) and none.
		    	if (i < EntityState.values().length-1) {
			    	entityStateColorKeyEntry.setBorder(BorderFactory.createMatteBorder(1,i > 0 ? 0 : 1,1,i > 0 ? 0 : 1, Color.black));
		    	}
		    	minSize = entityStateColorKeyEntry.getMinimumSize();
				minSize.width = 125;
				entityStateColorKeyEntry.setMinimumSize(minSize);
				entityStateColorKeyEntry.setPreferredSize(minSize);
		    	entityStateColorKeyEntry.setToolTipText("The entity is in a " +
			    	entityState.toString().toLowerCase() + " state.");
		    	entityStateColorKey.add(entityStateColorKeyEntry);
		    }
		    // The only legend shown before any radio button is clicked.
		    entityStateColorKey.setVisible(true);
		    
		    JPanel measurementColorKey = new JPanel(new GridLayout(1, 0));
			measurementColorKey.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			JLabel selectedMeasurementColorKeyEntry =
				new JLabel("Selected", JLabel.CENTER);
			selectedMeasurementColorKeyEntry.setOpaque(true);
			selectedMeasurementColorKeyEntry.setFont(UIHelper.SELECTED_FONT);
			selectedMeasurementColorKeyEntry.setToolTipText("The selected object in one of the trees (NOTE: the background will reflect the measurement).");
			selectedMeasurementColorKeyEntry.setBorder(
				BorderFactory.createCompoundBorder(
					BorderFactory.createMatteBorder(0, 0, 0, 1, Color.black),
					BorderFactory.createEmptyBorder(0, 3, 0, 3)));
			measurementColorKey.add(selectedMeasurementColorKeyEntry);
			// Width of the padded "Selected" entry, reused so every stratum entry is exactly as
			// wide as it.
			int minWidth = selectedMeasurementColorKeyEntry.getMinimumSize().width;
			for (int i = 0; i < MeasurementStratum.values().length; i++) {
			    MeasurementStratum measurementStratum = MeasurementStratum.values()[i];
			    JLabel measurementColorKeyEntry = new JLabel(measurementStratum.toString(), JLabel.CENTER);
			    measurementColorKeyEntry.setOpaque(true);
			    measurementColorKeyEntry.setBackground(UIHelper.getColorForMeasurementStratum(measurementStratum));
			    measurementColorKeyEntry.setToolTipText(measurementStratum.getDescription());
			    // A right-hand separator goes on every entry but the last, whose right edge is
			    // closed by the outer line border.
			    if (i < MeasurementStratum.values().length-1) {
			    	measurementColorKeyEntry.setBorder(
					BorderFactory.createMatteBorder(0, 0, 0, 1, Color.black));
				}
				minSize = measurementColorKeyEntry.getMinimumSize();
				minSize.width = minWidth;
				measurementColorKeyEntry.setMinimumSize(minSize);
				measurementColorKeyEntry.setPreferredSize(minSize);
				measurementColorKey.add(measurementColorKeyEntry);
			}
			// Hidden until METRIC mode is chosen.
			measurementColorKey.setVisible(false);
			
			
		// Final Metric highlight controls definition
		final JLabel measurementLabel = new JLabel("Measurement:", JLabel.RIGHT);
		measurementLabel.setEnabled(false);
		
		// Radio buttons for highlight modes
		ButtonGroup buttonGroup = new ButtonGroup();
		// One exclusive radio button per HighlightMode in enum order. Only the one equal to
		// DisplayOptions.DEFAULT_HIGHLIGHT_MODE starts selected.
		for (HighlightMode highlightMode : HighlightMode.values()) {
			final JRadioButton radioButton = new JRadioButton(highlightMode.toString());
			buttonGroup.add(radioButton);
			if (highlightMode.equals(DisplayOptions.DEFAULT_HIGHLIGHT_MODE)) {
				radioButton.setSelected(true);
			}
			radioButton.putClientProperty(HIGHLIGHT_MODE_CLIENT_PROPERTY, highlightMode);
			radioButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					HighlightMode newMode = (HighlightMode)radioButton.getClientProperty(
							HIGHLIGHT_MODE_CLIENT_PROPERTY);
					
					// The mode must be stored before updateConnections, which returns early unless
					// displayOptions already says MATCHES.
					displayOptions.setHighlightMode(newMode);
					if (newMode.equals(HighlightMode.MATCHES)) {
						updateConnections(SelectionManager.getInstance().getSelection());
					}
					// Each flag is derived from the new mode. MATCHES shows the connection legend,
					// METRIC enables the measurement controls and shows their legend, and
					// NOTIFICATIONS shows the entity-state legend. Any other mode hides all three
					// legends.
					measurementLabel.setEnabled(newMode.equals(HighlightMode.METRIC));
					scaleLabel.setEnabled(newMode.equals(HighlightMode.METRIC));
					measurementComboBox.setEnabled(newMode.equals(HighlightMode.METRIC));
					scaleFactorComboBox.setEnabled(newMode.equals(HighlightMode.METRIC));
					connectionColorKey.setVisible(newMode.equals(HighlightMode.MATCHES));
					measurementColorKey.setVisible(newMode.equals(HighlightMode.METRIC));
					entityStateColorKey.setVisible(newMode.equals(HighlightMode.NOTIFICATIONS));
				}
			});
			highlightPanel.add(radioButton, c);
			c.gridx++;
		}
		
		highlightPanel.add(measurementLabel, c);
		c.gridx++;
		highlightPanel.add(measurementComboBox, c);
		c.gridx++;
		highlightPanel.add(scaleLabel, c);
		c.gridx++;
		highlightPanel.add(scaleFactorComboBox, c);
		c.gridx++;
		
		// Row 1 spans every column and takes nearly all extra width, while fill NONE keeps the key
		// panel at its preferred size.
		c.weightx = 100;
		c.gridy = 1;
		c.gridx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.NONE;
		
		JPanel colorKeyPanel = new JPanel(new FlowLayout());
		colorKeyPanel.add(new JLabel("Key:", JLabel.RIGHT));
		colorKeyPanel.add(connectionColorKey);
		colorKeyPanel.add(measurementColorKey);
		colorKeyPanel.add(entityStateColorKey);
		highlightPanel.add(colorKeyPanel,c);
		
		highlightPanel.add(new JLabel(), c); // a dummy component just to balance everything out
		
		return highlightPanel;
	}
	
	/**
	 * Puts a right-aligned label at c.gridx and its combo box at gridx + 1, then moves c down one
	 * row and back to the starting column. The caller's constraints are left with anchor WEST and
	 * gridy advanced by one.
	 */
	private void addDisplayControl(String labelText, Class<? extends SystemEntityModel> model, JPanel panel, GridBagConstraints c) {
		final int initialGridX = c.gridx;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.EAST;
		JLabel label = new JLabel(labelText, JLabel.RIGHT);
		panel.add(label,c);
		c.anchor = GridBagConstraints.WEST;
		c.gridx++;
		c.weightx = 1.0;
		addDisplayControls(model, panel, c);
		c.gridy++;
		c.gridx = initialGridX;
	}
	
	/**
	 * Binds a combo box to one model class. Its selection is stored per class in displayOptions.
	 */
	private void addDisplayControls(
		Class<? extends SystemEntityModel> model, JPanel panel, GridBagConstraints c) {
		
		final JComboBox<DisplayMode> comboBox = new JComboBox<DisplayMode>(DisplayMode.values());
		// Runs before the listener is attached, so the default is not written into displayOptions
		// here.
		comboBox.setSelectedItem(DisplayOptions.DEFAULT_DISPLAY_MODE);
		comboBox.addItemListener(new ItemListener() {
		
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					DisplayMode newMode = (DisplayMode)event.getItem();
					displayOptions.setDisplayMode(model, newMode);
				}
			}
		});
		// Registered so the "All" box can drive this box, whose own listener then updates
		// displayOptions.
		displayNameComboBoxes.add(comboBox);
		panel.add(comboBox, c);
	}
	
	/**
	 * Same positioning as addDisplayControl, with a bold "All:" label and a combo box that fans
	 * out to the others.
	 */
	private void addAllDisplayControl(JPanel panel, GridBagConstraints c) {
		final int initialGridX = c.gridx;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.EAST;
		JLabel label = new JLabel("All:", JLabel.RIGHT);
		Font font = label.getFont();
		label.setFont(font.deriveFont(Font.BOLD));
		panel.add(label,c);
		c.anchor = GridBagConstraints.WEST;
		c.gridx++;
		c.weightx = 1.0;
		addAllDisplayControlsComboBox(panel, c);
		c.gridy++;
		c.gridx = initialGridX;
	}
	
	private void addAllDisplayControlsComboBox(
			JPanel panel, GridBagConstraints c) {

		final JComboBox<DisplayMode> comboBox = new JComboBox<DisplayMode>(DisplayMode.values());
		comboBox.setSelectedItem(DisplayOptions.DEFAULT_DISPLAY_MODE);
		// Sets every box in displayNameComboBoxes to the chosen mode. Each per-class box's
		// listener then stores it for its model class. At event time the list holds every box,
		// although at construction only this one was in it.
		comboBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					DisplayMode newMode = (DisplayMode)event.getItem();
					for (final JComboBox<DisplayMode> comboBox : displayNameComboBoxes) {
						comboBox.setSelectedItem(newMode);
					}
				}
			}
		});
		displayNameComboBoxes.add(comboBox);
		panel.add(comboBox, c);
	}

	/**
	 * Fast-timer tick: tries to place each orphan and drops the ones placed. Removal goes through
	 * the iterator so the key set can shrink while it is being walked. An orphan whose parent is
	 * placed earlier in the same pass, in key order, can be placed in that same pass.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (orphanNodes.size() > 0) {
			for (Iterator<BuiltinTopicKey_t> i =
					orphanNodes.keySet().iterator(); i.hasNext(); ) {
				BuiltinTopicKey_t key = i.next();
				SystemEntityModelPanel orphan = orphanNodes.get(key);
				if (placePanelInModel(orphan)) {
					i.remove();
				}
			}
		}
	}
	
	/**
	 * Puts the panel in the next free row of contentPanel. Only host panels come here.
	 */
	private void addPanel(SystemEntityModelPanel panel) {
		contentPanel.add(panel, c);
		c.gridy++;
	}
	
	/**
	 * Rebuilds the host rows from scratch: clears contentPanel, resets the row counter, and
	 * re-adds every host panel except the one leaving, in key order, so no empty row is left. It
	 * runs while the leaving panel is still in allNodes, which is why that panel is skipped.
	 */
	private void removePanel(SystemEntityModelPanel panel) {
		contentPanel.removeAll();
		c.gridy = 0;
		for (SystemEntityModelPanel currentPanel : allNodes.values()) {
			if (currentPanel.getSystemEntityModel() instanceof HostModel) {
				if (currentPanel != panel) {
					addPanel(currentPanel);
				}
			}
		}
	}

	/**
	 * Returns true once the panel is attached. Hosts always go straight into contentPanel. For
	 * other types a parent key is derived, and the parent's panel must already be in allNodes. The
	 * parent panel may itself still be an orphan, in which case the child sits inside it until the
	 * parent is placed. Types with no rule, or with no data yet, leave parentKey null and return
	 * false.
	 */
	private boolean placePanelInModel(SystemEntityModelPanel panel) {
		boolean parentFound = false;
		SystemEntityModel entity = panel.getSystemEntityModel();
		BuiltinTopicKey_t key = entity.getKey();
		if (entity instanceof HostModel) {
			addPanel(panel);
			parentFound = true;
		} else {
			BuiltinTopicKey_t parentKey = null;
			if (entity instanceof ProcessModel) {
				if (entity.getParents().size() > 0) {
					// Uses the first key in the parent set's sort order.
					parentKey = entity.getParents().first();
				}
			} else if (entity instanceof DomainParticipantModel) {
				// The participant's parent process key is inferred from the participant's own key,
				// so this case needs no description.
				parentKey = BuiltinTopicKeyUtils.inferProcessKey(key);
			} else if (entity instanceof TopicModel) {
				MessageAndSampleInfo<TopicDescription> topicDescription = 
					((TopicModel)entity).getDescription();
				// The topic's parent is the participant named in its description. Without a
				// description it stays unplaced.
				if (topicDescription != null) {
					parentKey = BuiltinTopicKeyUtils.toDdsKey(
						topicDescription.message.participant_entity_key);
				}
			} else if (entity instanceof PublisherModel) {
				PublisherModel publisher = (PublisherModel)entity;
				MessageAndSampleInfo<PublisherDescription> publisherDescription =
					publisher.getDescription();
				if (publisherDescription != null) {
					parentKey = BuiltinTopicKeyUtils.toDdsKey(
						publisherDescription.message.participant_entity_key);
				} else { // trying bit as back up
					// Without its own description, a publisher borrows the participant key from
					// the builtin publication data of its first child writer, in sort order.
					SortedSet<BuiltinTopicKey_t> children = publisher.getChildren();
					if (children.size() > 0) {
						SystemEntityModel childEntity =
							SystemEntities.getInstance().getEntity(children.first());
						// Also fails when the child is not yet known to SystemEntities, which
						// leaves parentKey null.
						if (childEntity instanceof DataWriterModel) {
							MessageAndSampleInfo<PublicationBuiltinTopicData> writerBit =
								((DataWriterModel)childEntity).getBuiltinTopicData();
							if (writerBit != null) {
								parentKey = writerBit.message.participant_key;
							}
						}
					}
				}
			} else if (entity instanceof SubscriberModel) {
				SubscriberModel subscriber = (SubscriberModel)entity;
				MessageAndSampleInfo<SubscriberDescription> subscriberDescription =
					subscriber.getDescription();
				if (subscriberDescription != null) {
					parentKey = BuiltinTopicKeyUtils.toDdsKey(
						subscriberDescription.message.participant_entity_key);
				} else { // trying bit as back up
					// Same fallback as for publishers, using the first child reader's builtin
					// subscription data.
					SortedSet<BuiltinTopicKey_t> children = subscriber.getChildren();
					if (children.size() > 0) {
						SystemEntityModel childEntity =
							SystemEntities.getInstance().getEntity(children.first());
						if (childEntity instanceof DataReaderModel) {
							MessageAndSampleInfo<SubscriptionBuiltinTopicData> readerBit =
								((DataReaderModel)childEntity).getBuiltinTopicData();
							if (readerBit != null) {
								parentKey = readerBit.message.participant_key;
							}
						}
					}
				}
			} else if (entity instanceof DataWriterModel) {
				DataWriterModel dataWriter = (DataWriterModel)entity;
				MessageAndSampleInfo<DataWriterDescription> dataWriterDescription =
						dataWriter.getDescription();
				// The description's publisher key is preferred. The builtin publication data's
				// publisher key is used only when no description has arrived.
				if (dataWriterDescription != null) {
					parentKey = BuiltinTopicKeyUtils.toDdsKey(
						dataWriterDescription.message.publisher_entity_key);
				} else {
					MessageAndSampleInfo<PublicationBuiltinTopicData> writerBit =
						dataWriter.getBuiltinTopicData();
					if (writerBit != null) {
						parentKey = writerBit.message.publisher_key;
					}
				}
			} else if (entity instanceof DataReaderModel) {
				DataReaderModel dataReader = (DataReaderModel)entity;
				MessageAndSampleInfo<DataReaderDescription> dataReaderDescription =
					dataReader.getDescription();
				// Same order as for writers: the description's subscriber key first, then the
				// builtin subscription data.
				if (dataReaderDescription != null) {
					parentKey = BuiltinTopicKeyUtils.toDdsKey(
						dataReaderDescription.message.subscriber_entity_key);
				} else {
					MessageAndSampleInfo<SubscriptionBuiltinTopicData> readerBit =
						dataReader.getBuiltinTopicData();
					if (readerBit != null) {
						parentKey = readerBit.message.subscriber_key;
					}
				}
			}
			
			if (parentKey != null) {
				SystemEntityModelPanel parentPanel = allNodes.get(parentKey);
				if (parentPanel != null) {
					parentPanel.addChild(panel);
					parentFound = true;
				}
			}
			
		}
		// The container changes after the view may already be on screen, so the layout must be
		// recomputed and redrawn.
		if (parentFound) {
			this.revalidate();
			this.repaint();
		}
		return parentFound;
	}
	
	/**
	 * Registered only on orphaned entities, under each model's description property name. When the
	 * description arrives, placement is retried at once instead of waiting for the next timer
	 * tick. On success the panel leaves orphanNodes and this handler unregisters itself from that
	 * model.
	 */
	private class DescriptionHandler implements PropertyChangeListener {

		@Override
        public void propertyChange(PropertyChangeEvent event) {
			// The event source is the model whose description changed.
			SystemEntityModel entityModel = (SystemEntityModel)event.getSource();
			BuiltinTopicKey_t key = entityModel.getKey();
			SystemEntityModelPanel panel = allNodes.get(key);
			if (panel != null) {
				if (event.getPropertyName().equals(
						entityModel.getDescriptionPropertyName())) {
					// The orphan check keeps a panel already placed by a timer tick from being
					// added a second time.
					if (orphanNodes.containsKey(key)) {
						if (placePanelInModel(panel)) {
							orphanNodes.remove(key);
							entityModel.removePropertyChangeListener(
								entityModel.getDescriptionPropertyName(),
								SystemOverview.this.descriptionHandler);
						}
					}
				}
			}
        }

	}
	
	private class EntityCreatedHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event) {
			// The created model arrives as the event's new value.
			handleEntityCreated((SystemEntityModel)event.getNewValue());
		}

	}
	
	private class EntityRemovedHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent event) {
			// The removed model arrives as the event's old value.
			handleEntityRemoved((SystemEntityModel)event.getOldValue());
		}
	}

	/**
	 * SystemModel, DomainModel and DomainTopicModel get no panel at all. Every other entity's
	 * panel goes into allNodes before placement, so later children can find it as a parent.
	 */
	private void handleEntityCreated(SystemEntityModel entityModel) {
		if (entityModel instanceof SystemModel) {
			return;
		}
		if (entityModel instanceof DomainModel) {
			return;
		}
		if (entityModel instanceof DomainTopicModel) {
			return;
		}

		SystemEntityModelPanel newPanel =
			new SystemEntityModelPanel(entityModel, displayOptions);
		allNodes.put(newPanel.getSystemEntityModel().getKey(), newPanel);
		if (!placePanelInModel(newPanel)) {
			orphanNodes.put(newPanel.getSystemEntityModel().getKey(), newPanel);
			if (logger.isDebugEnabled()) {
				logger.debug("could not immediately find the parent for : " +
					BuiltinTopicKeyUtils.builtinKeyToString(newPanel.getSystemEntityModel().getKey()));
			}
			// Most parent keys come from the description, so its arrival is the main trigger for a
			// retry.
			entityModel.addPropertyChangeListener(
				entityModel.getDescriptionPropertyName(), descriptionHandler);
		}
	}

	/**
	 * Host panels are removed by rebuilding the host rows so the rows stay contiguous. Other
	 * panels are removed from whatever container holds them. Panels nested inside the removed one
	 * vanish with it on screen but stay in allNodes until their own removal events. The view is
	 * redrawn even if the key had no panel.
	 */
	private void handleEntityRemoved(SystemEntityModel entityModel) {
		if (orphanNodes.containsKey(entityModel.getKey())) {
			orphanNodes.remove(entityModel.getKey());
		}
		SystemEntityModelPanel panel = allNodes.get(entityModel.getKey());
		if (panel != null) {
			if (panel.getSystemEntityModel() instanceof HostModel) {
				removePanel(panel);
			} else {
				Container parent = panel.getParent();
				if (parent != null) {
					parent.remove(panel);
				}
			}
			allNodes.remove(entityModel.getKey());
		}
		this.revalidate();
		this.repaint();
	}

	/**
	 * Unregisters with the same listener instances used at registration, fetching the connection
	 * timer again by the same refresh period. It then disposes every panel and removes
	 * descriptionHandler from every current entity, which covers the orphans it was added to.
	 */
	@Override
	public void parentWindowClosing() {
		SystemEntities.getInstance().removePropertyChangeListener(
				"entityCreated", this.entityCreatedHandler);
		SystemEntities.getInstance().removePropertyChangeListener(
				"entityRemoved", this.entityRemovedHandler);
		SelectionManager.getInstance().removePropertyChangeListener(this.selectionListener);
		UITimer.getInstance().getFastTimer().removeActionListener(SystemOverview.this);
		UITimer.getInstance().getTimer(Connections.getInstance().getRefreshPeriod()).removeActionListener(SystemOverview.this.connectionUpdater);
		UITimer.getInstance().getSlowTimer().removeActionListener(SystemOverview.this.metricUpdater);
		for (SystemEntityModelPanel panel : allNodes.values()) {
			panel.dispose();
		}
		for (SystemEntityModel entityModel :
				SystemEntities.getInstance().getAllEntities()) {
			entityModel.removePropertyChangeListener(
					entityModel.getDescriptionPropertyName(),
					SystemOverview.this.descriptionHandler);
		}
	}
	
}
