/*
 * Shows a status tab for the selected monitored entity: a Common Information grid (version,
 * monitoring availability, GUID, last update, update period, content filtering), reader and writer
 * statistics panels and a discovery metrics panel, all in a scroll pane below a Basic/Advanced
 * toggle. When a new entity model is chosen, entityModelChanged clears the fields, moves the
 * monitoring-status property listener to the new model, fills the common fields and sets each
 * panel's visibility. Statistics callbacks refresh the last-update timestamp, and most also the
 * period, then go to the reader panel and then the writer panel. Choosing one specific match
 * forces Basic mode and locks the toggle until "All Matches" is chosen again, when the remembered
 * mode comes back.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.MonitoringStatus;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldToStringHelper;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProductVersionUtils;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.awt.FlowLayout;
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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class StatusPanel extends GenericEntityStatisticsPanel {
   private static final long serialVersionUID = -1781703431760480472L;
   private static final Logger logger = LogManager.getLogger(StatusPanel.class);
   
   /* Common Information */
   private final FieldAsStringViewer version = new FieldAsStringViewer("Version: ", "");
   /**
    * Shows whether monitoring data exists for the entity; MonitoringStatusListener keeps it
    * current after the entity is selected, not only at selection time.
    */
   private final FieldAsStringViewer monitoringStatus = new FieldAsStringViewer("Monitoring Data: ", "");
   private final FieldAsStringViewer builtinTopicKey = new FieldAsStringViewer("GUID:", "");
   private final FieldAsStringViewer contentFiltered = new FieldAsStringViewer("Content Filtered:", "");
   private final FieldAsStringViewer lastUpdate = new FieldAsStringViewer("Last Update:", "");
   private final FieldAsStringViewer updatePeriod = new FieldAsStringViewer("Update Period:", "period");
   
   private final DataReaderEntityStatisticsPanel readerStatistics;
   private final DataWriterEntityStatisticsPanel writerStatistics;
   private final DiscoveryMetricsPanel discoveryMetricsPanel;
   /**
    * Receives every forwarded statistics callback; entries are also cast to JComponent when
    * entityModelChanged sets their visibility, so each must be a Swing component, as both panels
    * added in the constructor are.
    */
   private final List<EntityStatisticsListener> entityStatisticsListeners = new ArrayList<EntityStatisticsListener>();   
   /**
    * One instance is reused so that the object removed from the previous model in
    * entityModelChanged is the same one that was added to it.
    */
   private final MonitoringStatusListener monitoringStatusListener;
   
   /* Display toggle buttons */
   protected final JPanel radioButtonPanel;
   protected final JRadioButton basicButton;
   protected final JRadioButton advancedButton;  
   protected final ButtonGroup buttonGroup; 
   /**
    * Mode to bring back when the combo box returns to "All Matches"; stays null until a Basic or
    * Advanced click has been recorded.
    */
   protected DisplayMode displayModeToRestore;
   /**
    * When false, button clicks still change the display but are not recorded in
    * displayModeToRestore; the item listener turns it off around its forced switch to Basic.
    */
   protected boolean updateDisplayModeToRestore;
   
   

   public StatusPanel() {
      super();
      readerStatistics = new DataReaderEntityStatisticsPanel();
      entityStatisticsListeners.add(readerStatistics);
      writerStatistics = new DataWriterEntityStatisticsPanel();
      entityStatisticsListeners.add(writerStatistics);
      monitoringStatusListener = new MonitoringStatusListener();
      
      discoveryMetricsPanel = new DiscoveryMetricsPanel();
      updateDisplayModeToRestore = true;
      
      matchedEntityAndLocatorPanel.getMatchedEntityAndLocatorComboBox().addItemListener(new ItemListener() {
         @Override
         public void itemStateChanged(ItemEvent event) {
            if (event.getStateChange() == ItemEvent.SELECTED) {
               // Only the "All Matches" entry counts as the summary; any other selected item is
               // one specific matched entity.
               boolean summaryChosen = event.getItem().equals("All Matches");
               // Recomputes the writer sequence-number panel, whose visibility depends on this
               // same "All Matches" choice.
               updateWriterStatisticsVisibility();
               readerStatistics.setShowingMatchingData(!summaryChosen);
               
               // Example: in Advanced, picking one match shows Basic while displayModeToRestore
               // stays ADVANCED; picking "All Matches" later re-enables the buttons and clicks
               // Advanced.
               if (summaryChosen == false) {
                  updateDisplayModeToRestore = false;
                  
                  // temporarily put us into basic mode
                  basicButton.doClick();
                  
                  // Recording is switched back on only after the forced click; that click runs
                  // before the buttons are disabled because doClick on a disabled button fires no
                  // action listeners.
                  updateDisplayModeToRestore = true;
                  // disable the basic/advanced toggle buttons
                  basicButton.setEnabled(false);
                  advancedButton.setEnabled(false);
               } else {
                  // The buttons must be enabled before the doClick calls below, or the restoring
                  // click would not run its listener.
                  basicButton.setEnabled(true);
                  advancedButton.setEnabled(true);
                  
                  // Null when no click has been recorded yet; no mode is then forced and the
                  // current selection stays.
                  if (displayModeToRestore != null) {
                     if (displayModeToRestore.equals(DisplayMode.BASIC)) {
                        basicButton.doClick();
                     } else {
                        advancedButton.doClick();
                     }
                  }
               }
            }
            
         }
      });
      
      /*
       * Used to toggle between displaying basic and advanced field values
       */
      buttonGroup = new ButtonGroup();
      // Besides applying the mode, records it for later restoring unless the item listener has
      // turned recording off.
      basicButton = new JRadioButton("Basic");
      basicButton.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent event) {
            setDisplayMode(DisplayMode.BASIC);
            if (updateDisplayModeToRestore) {
               displayModeToRestore = DisplayMode.BASIC;
            }
         }
      });
      
      advancedButton = new JRadioButton("Advanced");
      advancedButton.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent event) {
            setDisplayMode(DisplayMode.ADVANCED);
            if (updateDisplayModeToRestore) {
               displayModeToRestore = DisplayMode.ADVANCED;
            }
         }
      });
      

      buttonGroup.add(basicButton);
      buttonGroup.add(advancedButton);
      // setSelected only marks the button and fires no action event, so setDisplayMode does not
      // run here; the ancestor listener below applies Basic instead.
      basicButton.setSelected(true);
      
      /*
       * Ensure the default button display mode is reflected as soon as we see our first ancestor.
       */
      addAncestorListener(new AncestorListener() {
         // Per-listener flag so Basic is applied on the first ancestorAdded only; later
         // re-parenting keeps whatever mode the user chose.
         boolean initialDisplayModeSet = false;
         
         @Override
         public void ancestorAdded(AncestorEvent event) {
            if (!initialDisplayModeSet) {
               setDisplayMode(DisplayMode.BASIC);
               initialDisplayModeSet = true;
            }
            
         }
         
         @Override
         public void ancestorRemoved(AncestorEvent event) {
         }
         
         @Override
         public void ancestorMoved(AncestorEvent event) {
         }
      });
      
      radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      radioButtonPanel.add(new JLabel("Display Mode:"));
      radioButtonPanel.add(basicButton);
      radioButtonPanel.add(advancedButton);
      
      // One constraints object is reused for every add, so fields changed later carry over to all
      // later adds.
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTH;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(2, 5, 2, 5);
      c.weightx = 1;
      // Zero vertical weight keeps the toggle row at its preferred height; the scroll pane added
      // last takes the extra vertical space.
      c.weighty = 0;
      c.gridx = 0;
      add(radioButtonPanel, c);
      
      JPanel contentPanel = new JPanel(new GridBagLayout());
      // Two columns with as many rows as needed, 25-pixel horizontal and 2-pixel vertical gaps;
      // the six viewers fill three rows left to right: Version and Monitoring Data, Last Update
      // and GUID, Update Period and Content Filtered.
      JPanel localUiPanel = new JPanel(new GridLayout(0, 2, 25, 2));

      localUiPanel.setBorder(UIHelper.createTitledBorder(" Common Information ", true));
      
      localUiPanel.add(version);
      localUiPanel.add(monitoringStatus);
      localUiPanel.add(lastUpdate);
      localUiPanel.add(builtinTopicKey);
      localUiPanel.add(updatePeriod);
      localUiPanel.add(contentFiltered);

      // RELATIVE stacks each added panel below the previous one in column 0.
      c.gridy = GridBagConstraints.RELATIVE;
      contentPanel.add(localUiPanel, c);
      contentPanel.add(readerStatistics, c);
      contentPanel.add(writerStatistics, c);
      contentPanel.add(discoveryMetricsPanel, c);
      
      // Zero equals GridBagConstraints.REMAINDER, making the scroll pane the last cell of its row
      // and column; with weighty 1 and BOTH fill it takes the remaining space.
      c.gridheight = 0;
      c.gridwidth = 0;
      c.weighty = 1;
      c.fill = GridBagConstraints.BOTH;

      JScrollPane sp = new JScrollPane();
      sp.setViewport(new TopJustifiedJViewport());
      sp.setViewportView(contentPanel);
      add(sp, c);
   }
   
   @Override
   public boolean isDisplayFor(Object entityModel) {
      // Eleven model types are accepted; setDisplayMode checks the same eleven before showing the
      // discovery panel.
      return (entityModel instanceof SystemModel
            || entityModel instanceof HostModel
            || entityModel instanceof ProcessModel
            || entityModel instanceof DomainParticipantModel
            || entityModel instanceof TopicModel
            || entityModel instanceof PublisherModel
            || entityModel instanceof DataWriterModel
            || entityModel instanceof SubscriberModel
            || entityModel instanceof DataReaderModel
            || entityModel instanceof DomainModel
            || entityModel instanceof DomainTopicModel);
   }

   @Override
   public void currentDataReaderEntityStatisticsChanged(
         MessageAndSampleInfo<DataReaderEntityStatistics> dataReaderEntityStatistics) {
      // Only the timestamp is refreshed here before forwarding; the period comes from the other
      // statistics callbacks and from model changes.
      updateLastUpdate(dataReaderEntityStatistics);
      
      // Both panels receive every callback, the reader panel first, then the writer panel.
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentDataReaderEntityStatisticsChanged(dataReaderEntityStatistics);
      }
   }

   @Override
   public void currentDataReaderEntityMatchedPublicationStatisticsChanged(
         MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> dataReaderEntityMatchedPublicationStatistics) {
      updateLastUpdate(dataReaderEntityMatchedPublicationStatistics);
      // The period is read back through the helper, preferring reader statistics, so it reflects
      // whatever the helper holds when this runs.
      updateUpdatePeriod();
      
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentDataReaderEntityMatchedPublicationStatisticsChanged(dataReaderEntityMatchedPublicationStatistics);
      }
   }

   @Override
   public void currentDataWriterEntityStatisticsChanged(
         MessageAndSampleInfo<DataWriterEntityStatistics> dataWriterEntityStatistics) {
      updateLastUpdate(dataWriterEntityStatistics);
      updateUpdatePeriod();
      
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentDataWriterEntityStatisticsChanged(dataWriterEntityStatistics);
      }
   }

   @Override
   public void currentDataWriterEntityMatchedSubscriptionStatisticsChanged(
         MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> dataWriterEntityMatchedSubscriptionStatistics) {
      updateLastUpdate(dataWriterEntityMatchedSubscriptionStatistics);
      updateUpdatePeriod();
      
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentDataWriterEntityMatchedSubscriptionStatisticsChanged(dataWriterEntityMatchedSubscriptionStatistics);
      }
   }
   
   @Override
   public void currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(
         MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> dataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
      updateLastUpdate(dataWriterEntityMatchedSubscriptionWithLocatorStatistics);
      updateUpdatePeriod();
      
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(dataWriterEntityMatchedSubscriptionWithLocatorStatistics);
      }
   }

   @Override
   public <T> void currentMatchedEntityChanged(Object newMatchedEntityDescriptor,
         Collection<MessageAndSampleInfo<T>> historicalEntityStatistics) {
      // Historical samples for the newly selected match pass straight through; the common fields
      // are not touched.
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentMatchedEntityChanged(newMatchedEntityDescriptor, historicalEntityStatistics);
      }
   }

   @Override
   public void currentMatchedEntityChanged(Object newMatchedEntityDescriptor,
         Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> historicalDataReaderEntityStatistics,
         Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> historicalDataWriterEntityStatistics) {
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentMatchedEntityChanged(newMatchedEntityDescriptor, historicalDataReaderEntityStatistics, historicalDataWriterEntityStatistics);
      }
   }

   @Override
   public void currentEntityStatusChanged(EntityStatus newEntityStatus) {
      // Status changes are only forwarded; the common fields do not show entity status.
      for (EntityStatisticsListener listener : entityStatisticsListeners) {
         listener.currentEntityStatusChanged(newEntityStatus);
      }
   }

   @Override
   protected void entityModelChanged(SystemEntityModel newEntityModel) {
      // Clearing first means fields the new model cannot fill, such as Content Filtered for
      // non-readers, show nothing rather than the previous entity's values.
      clear();
      
      // Detaching from the model the helper reports stops status events from the previously shown
      // model from overwriting Monitoring Data; it relies on the helper still reporting that model
      // here.
      SystemEntityModel currentEntityModel = currentEntityModelHelper.getCurrentEntityModel();
      if (currentEntityModel != null) {
         currentEntityModel.removePropertyChangeListener("monitoringStatus", monitoringStatusListener);
      }
      
      if (newEntityModel != null) {

         /* Common Information */
         updateVersion(newEntityModel);
         updateMonitoringStatus(newEntityModel);
         // Attaching after the initial read keeps the field in step with later monitoringStatus
         // changes on this model.
         newEntityModel.addPropertyChangeListener("monitoringStatus", monitoringStatusListener);
         updateUpdatePeriod();
         updateBuiltinTopicKey(newEntityModel.getKey());
         

         // Determine which panels should be visible/invisible
         for (EntityStatisticsListener listener : entityStatisticsListeners) {
            ((JComponent)listener).setVisible(listener.isDisplayFor(newEntityModel));
         }
         
         // Unlike the reader and writer panels, whose visibility the loop above takes from their
         // isDisplayFor, the discovery panel is fed the model and its current metrics directly;
         // its visibility is decided in setDisplayMode.
         discoveryMetricsPanel.entityModelChanged(newEntityModel);
         discoveryMetricsPanel.updateValue(newEntityModel.getDiscoveryMetrics());
         
         if (newEntityModel instanceof DataReaderModel)
         {
        	// Only readers carry a content-filtered flag; for other models the field stays cleared
        	// and updateContentFilteredVisibility hides it.
        	contentFiltered.updateValue(((DataReaderModel)newEntityModel).isContentFiltered());
         }
      }
      
      // Both run even when newEntityModel is null, reading the model from the helper rather than
      // from the argument.
      updateWriterStatisticsVisibility();
      updateContentFilteredVisibility();

   }
   
   /**
    * Turns the writer's sequence-number panel on only for a reliable DataWriterModel while "All
    * Matches" is selected; any other model, a writer that is not reliable, a specific match or no
    * selection hides it.
    */
   private void updateWriterStatisticsVisibility() { 
      boolean isWriterStatisticsPanelVisible = false;
      
      SystemEntityModel currentEntityModel = currentEntityModelHelper.getCurrentEntityModel();
      if (currentEntityModel instanceof DataWriterModel) {
         Object selectedItem = matchedEntityAndLocatorPanel.getMatchedEntityAndLocatorComboBox().getSelectedItem();
         
         isWriterStatisticsPanelVisible =
            (((DataWriterModel)currentEntityModel).isReliable() && (selectedItem != null) && selectedItem.equals("All Matches"));
      }
      
      writerStatistics.setSequenceNumberPanelVisible(isWriterStatisticsPanelVisible);
   }
   
   /**
    * Registered only for the "monitoringStatus" property, so the event source is taken to be a
    * SystemEntityModel and the field is refreshed from it.
    */
   private class MonitoringStatusListener implements PropertyChangeListener {
      @Override
      public void propertyChange(PropertyChangeEvent event) {
         SystemEntityModel entityModel = (SystemEntityModel)event.getSource();
         updateMonitoringStatus(entityModel);
      }
   }
   
   /**
    * Maps three MonitoringStatus values to text and a state: no data gives WARNING, the two
    * available forms give NORMAL; any other value is only logged, so the field keeps what it
    * showed.
    */
   private void updateMonitoringStatus(SystemEntityModel entityModel) {
      MonitoringStatus status = entityModel.getMonitoringStatus();
      
      switch (status) {
      case MONITORING_SUPPORTED_NO_DATA_AVAILABLE:
         monitoringStatus.setEntityState("", EntityState.WARNING);
         monitoringStatus.updateValue("not available");
         break;
         
      case MONITORING_SUPPORTED_THROUGH_AGGREGATION:
         monitoringStatus.setEntityState("", EntityState.NORMAL);
         monitoringStatus.updateValue("available (through aggregation)");
         break;
         
      case MONITORING_SUPPORTED_DATA_AVAILABLE:
         monitoringStatus.setEntityState("", EntityState.NORMAL);
         monitoringStatus.updateValue("available");
         break;
         
      default:
         logger.error("unhandled case...please fix!");
         break;
      }
   }
   
   /**
    * State is reset to NORMAL first so a WARNING left by an earlier incompatible version does not
    * linger. A compatible version shows its simple form, an incompatible one adds " (not
    * compatible)" with WARNING, and no version shows "N/A".
    */
   private void updateVersion(SystemEntityModel entityModel) {
      version.setEntityState("", EntityState.NORMAL);

      ProductVersion_t productVersion = getVersion(entityModel);
      if (productVersion == null) {
         version.updateValue("N/A");
      } else {
         String productVersionString = ProductVersionUtils.formatToSimpleForm(productVersion);
         version.updateValue(productVersionString);
         if (!ProductVersionUtils.isCompatibleVersion(productVersion)) {
            version.updateValue(productVersionString + " (not compatible)");
            version.setEntityState("", EntityState.WARNING);
         }
      }
   }
   
   /**
    * Participants, writers and readers take product_version from their builtin topic data, or null
    * if none has arrived; systems, hosts and processes return null. Every other model searches its
    * parents in the sorted set's order, recursing upward, and returns the first non-null version.
    */
   private ProductVersion_t getVersion(SystemEntityModel entityModel) {
      ProductVersion_t version = null;
      if (entityModel instanceof SystemModel) {
         //SystemModel does not have version
         return null;
         
      } else if (entityModel instanceof HostModel) {
         //HostModel does not have version
         return null;
         
      } else if (entityModel instanceof ProcessModel) {
         //ProcessModel does not have version
         return null;
       
      } else if (entityModel instanceof DomainParticipantModel) {
         DomainParticipantModel domainParticipantModel = (DomainParticipantModel)entityModel;

         MessageAndSampleInfo<ParticipantBuiltinTopicData> builtinTopicData = domainParticipantModel.getBuiltinTopicData();         
         if (builtinTopicData != null) {
            version = builtinTopicData.message.product_version;
         }
       
      } else if (entityModel instanceof DataWriterModel) {
         DataWriterModel dataWriterModel = (DataWriterModel)entityModel;
         MessageAndSampleInfo<PublicationBuiltinTopicData> builtinTopicData = dataWriterModel.getBuiltinTopicData();
         if (builtinTopicData != null) {
            version = builtinTopicData.message.product_version;
         } 

      } else if (entityModel instanceof DataReaderModel) {
         DataReaderModel dataReaderModel = (DataReaderModel)entityModel;
         MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinTopicData = dataReaderModel.getBuiltinTopicData();
         if (builtinTopicData != null) {
            version = builtinTopicData.message.product_version;
         }

      } else {
         // Use the first version found among the parents
         SortedSet<BuiltinTopicKey_t> parents = entityModel.getParents();
         Iterator<BuiltinTopicKey_t> parentIterator = parents.iterator();
         while (version == null && parentIterator.hasNext()) {
            // Parent keys not found in SystemEntities are skipped; an empty parent set or no
            // versioned ancestor leaves the result null, which updateVersion shows as "N/A".
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(parentIterator.next());
            if (parent != null) {
               version = getVersion(parent);
            }
         }
      } 
      
      return version;
   }
   
   /**
    * The reader's period is preferred; the writer's is used only when no reader statistics exist.
    * If neither exists, the field is cleared: while a new entity is being shown the helper may
    * still hold the previous entity's statistics, and only the last call sees the new ones.
    */
   private void updateUpdatePeriod() {
      //Get the period from reader statistics
      MessageAndSampleInfo<DataReaderEntityStatistics> readerStatistics = currentEntityModelHelper.getCurrentDataReaderEntityStatistics();
      if (readerStatistics != null) {
         updatePeriod.updateValue(readerStatistics.message.period);
      } else {
         //Get the period from writer statistics if the reader statistics cannot be obtained
         MessageAndSampleInfo<DataWriterEntityStatistics> writerStatistics = currentEntityModelHelper.getCurrentDataWriterEntityStatistics();  
         if (writerStatistics != null) {
            updatePeriod.updateValue(writerStatistics.message.period);
         } else {
            updatePeriod.clear();
         }
      }
   }

   @Override
   public void currentDiscoveryMetricsChanged(MessageAndSampleInfo<?> discoveryMetrics)
   {
      // The raw cast drops the wildcard so the argument can be handed to the panel's updateValue;
      // no check of the payload type is made here.
      discoveryMetricsPanel.updateValue((MessageAndSampleInfo)discoveryMetrics);
   }

   private void updateBuiltinTopicKey(BuiltinTopicKey_t key) {
      // The key is rendered through FieldToStringHelper; the field is only visible in Advanced
      // mode.
      builtinTopicKey.updateValue(FieldToStringHelper.toString(key));
   }
   
   private void updateLastUpdate(MessageAndSampleInfo<?> message) {
      if (message != null) {
         // Shows the sample's source timestamp; a null message keeps the previous value.
         lastUpdate.updateValue(FieldToStringHelper.toString(message.source_timestamp));
      }
   }
   
   /**
    * Resets the six common fields and the discovery panel; the reader and writer panels and the
    * display mode are left as they are.
    */
   @Override
   public void clear() {
      version.clear();
      monitoringStatus.clear();
      builtinTopicKey.clear();
      contentFiltered.clear();
      lastUpdate.clear();
      updatePeriod.clear();
      discoveryMetricsPanel.clear();
   }
   
   private void updateContentFilteredVisibility() {
      // Shown only in Advanced mode for a DataReaderModel, the only case in which
      // entityModelChanged fills the field.
      contentFiltered.setVisible((getDisplayMode() == DisplayMode.ADVANCED) &&
            (currentEntityModelHelper.getCurrentEntityModel() instanceof DataReaderModel));
   }

   protected DisplayMode getDisplayMode() { 
      // The button selection, not the last argument given to setDisplayMode, decides; with two
      // buttons in one group, anything other than Basic selected counts as Advanced.
      return (basicButton.isSelected()) ? DisplayMode.BASIC : DisplayMode.ADVANCED;
   }
   
   /**
    * Reached from both buttons, through doClick and from the ancestor listener: the GUID appears
    * only in Advanced, the discovery panel only in Advanced with a non-null model of one of the
    * eleven listed types, and both statistics panels receive the mode.
    */
   protected void setDisplayMode(DisplayMode displayMode) {   
      builtinTopicKey.setVisible(displayMode == DisplayMode.ADVANCED);
      updateContentFilteredVisibility();
      
      SystemEntityModel entityModel = currentEntityModelHelper.getCurrentEntityModel();
      
      if ((displayMode == DisplayMode.ADVANCED &&
          (entityModel != null) &&
          ((entityModel instanceof SystemModel) ||
           (entityModel instanceof HostModel) ||
           (entityModel instanceof ProcessModel) ||
           (entityModel instanceof DomainModel) ||
           (entityModel instanceof DomainParticipantModel) ||
           (entityModel instanceof TopicModel) ||
           (entityModel instanceof DomainTopicModel) ||
           (entityModel instanceof PublisherModel) ||
           (entityModel instanceof DataWriterModel) ||
           (entityModel instanceof SubscriberModel) ||
           (entityModel instanceof DataReaderModel)))) {
         discoveryMetricsPanel.setVisible(true);
      } else {
         discoveryMetricsPanel.setVisible(false);
      }
      
      readerStatistics.setDisplayMode(displayMode);
      writerStatistics.setDisplayMode(displayMode);
   }
}
