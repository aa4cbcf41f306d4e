/*
 * Displays one monitored entity as a bordered Swing panel: nested entity panels sit in the centre
 * and a caption label sits at the bottom. Changes to the shared display options, to the entity's
 * status, to selection or to matched state all lead to updateDisplay. That method resets the label
 * to normal styling, sets its text from the per-class display mode, then styles it for the global
 * highlight mode. Clicks select the entity through SelectionManager, and dispose removes the
 * status listener that the constructor registers.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.JLabelWithEntityState;
import com.lornevex.dds.monitor.ui.SelectionManager;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.systemoverview.measurements.AbstractMeasurement;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class SystemEntityModelPanel extends JPanel
{
   private static final long serialVersionUID = -3573592105984092868L;
   private static final Logger logger = LogManager
         .getLogger(SystemEntityModelPanel.class);
   private static final Border STANDARD_BORDER = BorderFactory
         .createLineBorder(Color.gray, 1);

   /**
    * Caption shown in the SOUTH area; its tooltip is taken from this panel's getToolTipText, so it
    * follows the current highlight mode.
    */
   protected JLabelWithEntityState label;
   protected final SystemEntityModel entityModel;
   /**
    * Null for entity types that cannot contain other entity panels; otherwise a left-aligned flow
    * panel in the CENTER area.
    */
   protected final JPanel childPanel;
   // The following panels only exist for DomainParticipants
   protected JPanel topicsPanel;
   /**
    * Created only for DomainParticipants, as are topicsPanel and subscribersPanel; addChild routes
    * topic, publisher and subscriber children here.
    */
   protected JPanel publishersPanel;
   protected JPanel subscribersPanel;
   /**
    * Kept in a field so dispose can remove exactly this listener instance from the entity model.
    */
   protected EntityStatusChangeListener entityStatusChangeListener;
   // service for selection
   protected boolean selected = false;
   // services for connections
   protected MatchedState matchedState = MatchedState.UNKNOWN;
   // services for measurements
   protected double lastMeasurement = 0;
   /**
    * Raw measurement divided by the current scale factor; both cached values are read again by
    * getToolTipText in METRIC mode.
    */
   protected double lastScaledMeasurement = 0;
   /**
    * Shared options object whose displayMode, highlightMode, measurement and scale properties each
    * trigger a full redraw of this panel.
    */
   protected final DisplayOptions displayOptions;

   public SystemEntityModelPanel(final SystemEntityModel entity,
         final DisplayOptions displayOptions)
   {
      super(new BorderLayout());
      setOpaque(true);

      this.entityModel = entity;

      // Overriding the event-based tooltip method makes the label show the panel's tooltip, which
      // is computed at hover time from the current highlight mode.
      label = new JLabelWithEntityState("", SwingConstants.CENTER)
      {
         private static final long serialVersionUID = 4669657496796373151L;

         public String getToolTipText(MouseEvent event)
         {
            return SystemEntityModelPanel.this.getToolTipText();
         }
      };

      this.displayOptions = displayOptions;

      // Each of the four option properties is wired to the same full redraw, because any of them
      // can change both the text and the colours.
      displayOptions.addPropertyChangeListener(
            "displayMode", new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
               }
            });
      displayOptions.addPropertyChangeListener(
            "highlightMode", new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
               }
            });
      displayOptions.addPropertyChangeListener(
            "measurement", new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
               }
            });
      displayOptions.addPropertyChangeListener("scale",
            new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
               }
            });

      // add listeners for description change
      if (entityModel instanceof DomainParticipantModel
            || entityModel instanceof PublisherModel
            || entityModel instanceof SubscriberModel)
      {
         // One-shot listener: the first description change redraws the label, for example so the
         // entity name replaces a placeholder; the listener then removes itself, so later
         // description changes are not redrawn through this path.
         entityModel.addPropertyChangeListener(entityModel
               .getDescriptionPropertyName(), new PropertyChangeListener()
         {
            public void propertyChange(PropertyChangeEvent event)
            {
               updateDisplay();
               // after the update, remove the listener
               // so we don't get it again
               entityModel.removePropertyChangeListener(entityModel
                     .getDescriptionPropertyName(), this);
            }
         });
         if (entityModel instanceof DomainParticipantModel)
         {
            final DomainParticipantModel domainParticipant = (DomainParticipantModel) entityModel;
            // Same one-shot pattern for the participant's builtin topic data, which feeds values
            // such as the role name shown in ROLE_NAME mode.
            domainParticipant.addPropertyChangeListener(domainParticipant
                  .getBuiltinTopicDataPropertyName(), new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
                  // after the update, remove the listener
                  // so we don't get it again
                  entityModel.removePropertyChangeListener(domainParticipant
                        .getBuiltinTopicDataPropertyName(), this);
               }
            });
         }
         if (entityModel instanceof DataWriterModel)
         {
            final DataWriterModel dataWriter = (DataWriterModel) entityModel;
            dataWriter.addPropertyChangeListener(dataWriter
                  .getBuiltinTopicDataPropertyName(), new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
                  // after the update, remove the listener
                  // so we don't get it again
                  entityModel.removePropertyChangeListener(dataWriter
                        .getBuiltinTopicDataPropertyName(), this);
               }
            });
         }
         if (entityModel instanceof DataReaderModel)
         {
            final DataReaderModel dataReader = (DataReaderModel) entityModel;
            dataReader.addPropertyChangeListener(dataReader
                  .getBuiltinTopicDataPropertyName(), new PropertyChangeListener()
            {
               public void propertyChange(PropertyChangeEvent event)
               {
                  updateDisplay();
                  // after the update, remove the listener
                  // so we don't get it again
                  entityModel.removePropertyChangeListener(dataReader
                        .getBuiltinTopicDataPropertyName(), this);
               }
            });
         }
      }

      // A non-null tooltip registers the label with Swing's ToolTipManager; the text actually
      // shown comes from the overridden getToolTipText above.
      label.setToolTipText(DescriptionGenerator.generateDescription(entity, false));

      label.addMouseListener(new MouseAdapter()
      {
         // Selects this entity before the menu appears, so SelectionManager already refers to this
         // entity and panel while the menu is open; if the entity class has no menu, nothing
         // happens, not even selection.
         private void showPopupMenu(MouseEvent mouseEvent)
         {
            JPopupMenu popupMenu = UIHelper.getPopupMenuForClass(entityModel
                  .getClass());
            if (popupMenu != null)
            {
               SelectionManager.getInstance().setSelection(entityModel,
                     SystemEntityModelPanel.this);
               popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent
                     .getY());
            }

         }
         // The popup trigger is checked on both release and press because platforms differ in
         // which of the two events reports isPopupTrigger.
         public void mouseReleased(final MouseEvent mouseEvent)
         {
            if (mouseEvent.isPopupTrigger())
            {
               showPopupMenu(mouseEvent);
            }
         }
         public void mousePressed(final MouseEvent mouseEvent)
         {
            if (mouseEvent.isPopupTrigger())
            {
               showPopupMenu(mouseEvent);
            }
         }
      });

      setBorder(STANDARD_BORDER);

      // Only container entities get a child panel; the others are leaves, and addChild drops
      // non-topic, non-publisher, non-subscriber children when childPanel is null.
      if (entity instanceof HostModel || entity instanceof ProcessModel
            || entity instanceof DomainParticipantModel
            || entity instanceof PublisherModel || entity instanceof SubscriberModel)
      {
         childPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
      }
      else
      {
         childPanel = null;
      }
      if (childPanel != null)
      {
         add(childPanel, BorderLayout.CENTER);
      }

      add(label, BorderLayout.SOUTH);

      // Order of adding fixes the layout inside a participant: topics first, then publishers, then
      // subscribers.
      if (entity instanceof DomainParticipantModel)
      {
         topicsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
         publishersPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
         subscribersPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
         childPanel.add(topicsPanel);
         childPanel.add(publishersPanel);
         childPanel.add(subscribersPanel);
      }

      MouseAdapter setSelectionListener = new MouseAdapter()
      {
         public void mouseClicked(MouseEvent e)
         {
            SelectionManager.getInstance()
                  .setSelection(entityModel, SystemEntityModelPanel.this);
         }
      };
      // Also attached to the label, because the label takes mouse events over its own area and
      // clicks there would otherwise not reach the panel.
      addMouseListener(setSelectionListener);
      label.addMouseListener(setSelectionListener);

      // add listeners for entity status change.
      entityStatusChangeListener = new EntityStatusChangeListener();
      entityModel.addPropertyChangeListener(entityModel
            .getEntityStatusPropertyName(), entityStatusChangeListener);

      // Initial redraw so text, border and colours are correct before any property event arrives.
      updateDisplay();
   }

   public SystemEntityModel getSystemEntityModel()
   {
      return entityModel;
   }

   /**
    * Routes a child panel by its entity type. Precondition: topic, publisher and subscriber
    * children must only be given to a participant panel, since only that panel creates the three
    * sub-panels. Any other child type goes into childPanel when it exists.
    */
   public void addChild(final SystemEntityModelPanel child)
   {
      if (logger.isDebugEnabled())
      {
         logger.debug(getSystemEntityModel().getClass().getName()
               + " : is adding child : "
               + child.getSystemEntityModel().getClass().getName());
      }
      if (child.entityModel instanceof TopicModel)
      {
         topicsPanel.add(child);
      }
      else if (child.entityModel instanceof PublisherModel)
      {
         publishersPanel.add(child);
      }
      else if (child.entityModel instanceof SubscriberModel)
      {
         subscribersPanel.add(child);
      }
      else if (childPanel != null)
      {
         childPanel.add(child);
      }
   }

   /**
    * Mirrors the routing of addChild, so a child must be removed from the same kind of parent it
    * was added to.
    */
   public void removeChild(final SystemEntityModelPanel child)
   {
      if (child.entityModel instanceof TopicModel)
      {
         topicsPanel.remove(child);
      }
      else if (child.entityModel instanceof PublisherModel)
      {
         publishersPanel.remove(child);
      }
      else if (child.entityModel instanceof SubscriberModel)
      {
         subscribersPanel.remove(child);
      }
      else
      {
         childPanel.remove(child);
      }
   }

   private class EntityStatusChangeListener implements PropertyChangeListener
   {
      public void propertyChange(PropertyChangeEvent event)
      {
         updateDisplay();
      }
   }

   /**
    * Removes only the status listener; the display-option listeners and any one-shot listeners not
    * yet fired stay registered.
    */
   public void dispose()
   {
      entityModel.removePropertyChangeListener(entityModel
            .getEntityStatusPropertyName(), entityStatusChangeListener);
   }

   /**
    * Stores the flag and redraws; selection styling is applied in all three highlight modes.
    */
   public void setSelected(boolean isSelected)
   {
      this.selected = isSelected;
      updateDisplay();
   }

   /**
    * Stores the state and redraws; the matched colours are visible only in MATCHES highlight mode.
    */
   public void setMatchedState(MatchedState matchedState)
   {
      this.matchedState = matchedState;
      updateDisplay();
   }

   /**
    * Every call starts from the NORMAL state, normal font and normal colours, so no styling from a
    * previous mode or selection carries over. The display mode is looked up per entity class,
    * while the highlight mode is global.
    */
   public void updateDisplay()
   {
      label.setEntityState(EntityState.NORMAL);

      label.setFont(UIHelper.NORMAL_FONT);
      label.setBackground(UIHelper.NORMAL_JLABEL_BACKGROUND);
      label.setForeground(UIHelper.NORMAL_FOREGROUND);

      DisplayOptions.DisplayMode displayMode = displayOptions
            .getDisplayMode(entityModel.getClass());
      DisplayOptions.HighlightMode highlightMode = displayOptions.getHighlightMode();

      // label
      switch (displayMode)
      {
         case HIDE:
            label.setText("");
            break;
         // A single space in the tiny font keeps the label visible as a thin strip without showing
         // any text.
         case NO_NAME:
            label.setText(" ");
            label.setFont(UIHelper.TINY_TINY_FONT);
            break;
         case ENTITY_NAME:
            label.setText(getEntityName());
            break;
         case TERSE:
            label.setText(entityModel.getVeryShortDescription());
            break;
         case ROLE_NAME:
            label.setText(getRoleName());
            break;
         case TOPIC_NAME:
            label.setText(getTopicName());
            break;
         default:
            logger.warn("this case was not handled : " + displayMode);
      }

      // border
      switch (displayMode)
      {
         // HIDE empties the text, then removes the border and hides the label, so only the child
         // panels remain visible.
         case HIDE:
            setBorder(null);
            label.setVisible(false);
            break;
         case NO_NAME:
         case ENTITY_NAME:
         case TERSE:
         case ROLE_NAME:
         case TOPIC_NAME:
         {
            setBorder(STANDARD_BORDER);
            label.setVisible(true);

            // For any highlight mode other than these three, the normal styling set at the top of
            // this method stays in place.
            if (highlightMode.equals(DisplayOptions.HighlightMode.NOTIFICATIONS))
            {
               updateEntityStatusDisplay();
            }
            else if (highlightMode.equals(DisplayOptions.HighlightMode.MATCHES))
            {
               updateSelectedAndMatchedDisplay();
            }
            else if (highlightMode.equals(DisplayOptions.HighlightMode.METRIC))
            {
               updateMetricDisplay();
            }
            break;
         }
         default:
            logger.warn("this case was not handled : " + displayMode);
      }
      this.repaint();
   }

   /**
    * For example, "Pub1" becomes " { Pub1 } ".
    */
   private String addBraces(String name)
   {
      // NULL values will show as { null }
      return " { " + name + " } ";
   }

   /**
    * Participants and all non-writer, non-reader types keep the short description; writers and
    * readers show their publisher or subscriber name instead, e.g. publisher "P" gives "DW  { P }
    * ", with two spaces because both "DW " and addBraces supply one.
    */
   private String getEntityName()
   {
      StringBuilder entityName = new StringBuilder(entityModel.getShortDescription());
      if (entityModel instanceof DomainParticipantModel)
      {
         // do nothing
      }
      else if (entityModel instanceof DataWriterModel)
      {
         entityName.setLength(0);
         entityName.append("DW ");
         entityName.append(addBraces(((DataWriterModel) entityModel)
               .getPublisherName()));
      }
      else if (entityModel instanceof DataReaderModel)
      {
         entityName.setLength(0);
         entityName.append("DR ");
         entityName.append(addBraces(((DataReaderModel) entityModel)
               .getSubscriberName()));
      }
      return entityName.toString();
   }

   /**
    * Participants append their role name to the short description, e.g. "dp" with role "R" gives
    * "dp { R } "; writers and readers show the role of their publisher or subscriber; other types
    * show only the short description.
    */
   private String getRoleName()
   {
      StringBuilder roleName = new StringBuilder(entityModel.getShortDescription());
      if (entityModel instanceof DomainParticipantModel)
      {
         roleName.append(addBraces(((DomainParticipantModel) entityModel)
               .getParticipantRoleName()));
      }
      else if (entityModel instanceof DataWriterModel)
      {
         roleName.setLength(0);
         roleName.append("DW ");
         roleName.append(addBraces(((DataWriterModel) entityModel)
               .getPublisherRoleName()));
      }
      else if (entityModel instanceof DataReaderModel)
      {
         roleName.setLength(0);
         roleName.append("DR ");
         roleName.append(addBraces(((DataReaderModel) entityModel)
               .getSubscriberRoleName()));
      }
      return roleName.toString();
   }

   private String getTopicName()
   {
      return entityModel.getShortDescription();
   }

   /**
    * Selection takes precedence over matched state: a selected panel shows the selected font and
    * background whatever its matched state is.
    */
   private void updateSelectedAndMatchedDisplay()
   {
      // always reset basic colors, even if selected
      label.setBackground(UIHelper.NORMAL_BACKGROUND);
      label.setForeground(UIHelper.NORMAL_FOREGROUND);

      if (selected)
      {
         label.setFont(UIHelper.SELECTED_FONT);
         label.setBackground(UIHelper.SELECTED_BACKGROUND);
      }
      else
      {
         switch (matchedState)
         {
            case UNKNOWN:
               // normal font & background are fine
               break;
            case MATCHED:
               label.setFont(UIHelper.NORMAL_FONT);
               label.setBackground(UIHelper.MATCHED_BACKGROUND);
               label.setForeground(UIHelper.MATCHED_FOREGROUND);
               break;
            case PARTIALLY_MATCHED:
               label.setFont(UIHelper.NORMAL_FONT);
               label.setBackground(UIHelper.PARTIALLY_MATCHED_BACKGROUND);
               label.setForeground(UIHelper.PARTIALLY_MATCHED_FOREGROUND);
               break;
            case MISMATCHED:
               label.setFont(UIHelper.NORMAL_FONT);
               label.setBackground(UIHelper.MISMATCHED_BACKGROUND);
               label.setForeground(UIHelper.MISMATCHED_FOREGROUND);
               break;
            default:
               logger.warn("connected state not handled : " + matchedState);
         }
      }
   }

   /**
    * A status is shown only when it is present and not inherited; otherwise the label keeps the
    * NORMAL state set in updateDisplay.
    */
   private void updateEntityStatusDisplay()
   {
      if (selected)
      {
         label.setFont(UIHelper.SELECTED_FONT);
         label.setBackground(UIHelper.SELECTED_BACKGROUND);
      }
      EntityStatus entityStatus = entityModel.getEntityStatus();
      if ((entityStatus != null) && !entityStatus.inherited)
      {
         label.setEntityState(entityStatus.state);
      }
   }

   /**
    * The selected font stays, but the selected background is overwritten below by the colour of
    * the measurement stratum.
    */
   private void updateMetricDisplay()
   {
      if (selected)
      {
         label.setFont(UIHelper.SELECTED_FONT);
         label.setBackground(UIHelper.SELECTED_BACKGROUND);
      }
      // Stores the raw value before scaling, so scaleMeasurement and the tooltip both see the
      // value from this refresh.
      lastMeasurement = getMeasurementValue();
      scaleMeasurement();

      label.setBackground(UIHelper.getColorForMeasurementStratum(MeasurementStratum
            .findMeasurementStratum(lastScaledMeasurement)));
   }

   /**
    * Chooses the statistics source by the measurement's source data class. The result stays 0 when
    * no measurement is chosen, when no statistics have arrived, or when process statistics are
    * requested for a non-process entity.
    */
   private double getMeasurementValue()
   {
      double measurementValue = 0;
      AbstractMeasurement measurement = displayOptions.getMeasurement();
      if (measurement != null)
      {
         Class<?> sourceDataClass = measurement.getSourceDataClass();
         if (sourceDataClass.equals(DataReaderEntityStatistics.class))
         {
            MessageAndSampleInfo<DataReaderEntityStatistics> m = entityModel
                  .getDataReaderStatistics();
            if (m != null)
            {
               // Passes the period from the same statistics message before the value is computed,
               // so the measurement works with that message's period.
               measurement.setPeriod(m.message.period);
               measurementValue = measurement.getMeasurement(m.message);
            }
         }
         else if (sourceDataClass.equals(DataWriterEntityStatistics.class))
         {
            MessageAndSampleInfo<DataWriterEntityStatistics> m = entityModel
                  .getDataWriterStatistics();
            if (m != null)
            {
               measurement.setPeriod(m.message.period);
               measurementValue = measurement.getMeasurement(m.message);
            }
         }
         else if (sourceDataClass.equals(ProcessStatisticsMessage.class)
               && (entityModel instanceof ProcessModel))
         {
            ProcessModel processModel = (ProcessModel) entityModel;
            MessageAndSampleInfo<ProcessStatisticsMessage> m = processModel
                  .getProcessStatistics();
            if (m != null)
            {
               measurement.setPeriod(m.message.period);
               measurementValue = measurement.getMeasurement(m.message);
            }
         }
      }
      return measurementValue;
   }

   /**
    * For example, a raw value of 250 with a factor of 100 gives 2.5. Under Java double arithmetic,
    * a factor of 0 gives Infinity, or NaN when the raw value is also 0.
    */
   private void scaleMeasurement()
   {
      lastScaledMeasurement = lastMeasurement
            / displayOptions.getScaleFactor().getFactor();
   }

   /**
    * Computed each time the tooltip is shown. METRIC mode reports the values cached by the last
    * updateMetricDisplay, which may predate newer statistics, and any unlisted highlight mode
    * shows "?".
    */
   public String getToolTipText()
   {
      String toolTip = "";
      switch (displayOptions.getHighlightMode())
      {
         case NOTIFICATIONS:
         case MATCHES:
            toolTip = DescriptionGenerator.generateHtmlDescriptionWithEntityStatus(
                  entityModel, true);
            break;
         case METRIC:
            toolTip = "raw measurement = "
                  + UIHelper.numberFormat.format(lastMeasurement)
                  + ", scaled measurement = "
                  + UIHelper.numberFormat.format(lastScaledMeasurement);
            break;
         default:
            toolTip = "?";
      }
      return toolTip;
   }
}
