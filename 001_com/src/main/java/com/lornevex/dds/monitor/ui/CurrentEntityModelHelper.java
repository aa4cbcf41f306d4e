/*
 * Tracks one current SystemEntityModel for a UI component and mirrors chosen kinds of its data
 * into fields: entity status, description, DataReader and DataWriter statistics, builtin topic
 * data and discovery metrics. Each change is forwarded to registered Listener objects, whose
 * methods are empty so that clients override only the ones they need. The current model comes from
 * the global SelectionManager when selection tracking is on, or from direct calls to
 * setCurrentEntityModel. The enabled kinds are fixed at construction and decide which
 * property-change listeners are created and attached to the model. setCurrentEntityModel is the
 * central step: detach from the old model, switch, notify, push the new model's present values,
 * then re-attach.
 */
package com.lornevex.dds.monitor.ui;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * Abstracts out some of the common boilerplate code for UI components that have
 * a model corresponding to the current selection.
 */
public class CurrentEntityModelHelper
{

    /**
     * An abstract listener for clients of CurrentEntityModelHelper
     */
    public static class Listener
    {

        /**
         * Notification that the current SystemEntityModel has changed
         * 
         * @param newEntityModel
         *        the new current SystemEntityModel
         */
        public void currentEntityModelChanged(SystemEntityModel newEntityModel)
        {
        }

        /**
         * Notification that the current description has changed.
         * 
         * @param newDescription
         *        the new current description.
         */
        public void currentDescriptionChanged(
                                              MessageAndSampleInfo<?> newDescription)
        {
        }

        /**
         * Notification that the current DataReaderEntityStatistics has changed.
         * 
         * @param dataReaderStatistics
         */
        public void currentDataReaderStatisticsChanged(
            MessageAndSampleInfo<DataReaderEntityStatistics> dataReaderStatistics)
        {
        }

        /**
         * Notification that the current DataWriterEntityStatistics has changed.
         * 
         * @param dataWriterStatistics
         */
        public void currentDataWriterStatisticsChanged(
            MessageAndSampleInfo<DataWriterEntityStatistics> dataWriterStatistics)
        {
        }

        /**
         * Notification that the current EntityStatus has changed.
         * 
         * @param newEntityStatus
         *        the new current EntityStatus.
         */
        public void currentEntityStatusChanged(EntityStatus newEntityStatus)
        {
        }

        /**
         * Notification that the current BuiltinTopicData has changed.
         * 
         * @param newBuiltinTopicData
         *        the new current BuiltinTopicData.
         */
        public void currentBuiltinTopicDataChanged(
                                                   MessageAndSampleInfo<?> newBuiltinTopicData)
        {
        }

        /**
         * Notification that the current DiscoveryMetrics has changed.
         * 
         * @param newDiscoveryMetrics
         *        the new current DiscoveryMetrics.
         */
        public void currentDiscoveryMetricsChanged(
                                                   MessageAndSampleInfo<?> newDiscoveryMetrics)
        {
        }
    }

    /**
     * A HashSet, so a listener added twice is held once and listeners are notified in no fixed
     * order; every setter below walks this set.
     */
    private final Set<Listener> listeners =
        new HashSet<Listener>();

    /**
     * Not final, because setListeningToSelection can switch selection tracking on and off after
     * construction.
     */
    private boolean listeningToSelection;

    /**
     * These final flags are fixed by the constructor; each decides whether its inner listener
     * object is created and whether the add and remove methods below touch the matching model
     * property.
     */
    private final boolean listeningToEntityStatusEvents;

    private final boolean listeningToEntityStatisticsEvents;

    private final boolean listeningToDescriptionEvents;

    private final boolean listeningToBuiltinTopicData;
    private final boolean listeningToDiscoveryMetricsData;

    /**
     * Null when nothing is selected; it is also the model the inner listeners are attached to, so
     * it is replaced only through setCurrentEntityModel, which detaches first.
     */
    private SystemEntityModel currentEntityModel;

    private MessageAndSampleInfo<?> currentDescription;

    private MessageAndSampleInfo<DataReaderEntityStatistics> currentDataReaderEntityStatistics;

    private MessageAndSampleInfo<DataWriterEntityStatistics> currentDataWriterEntityStatistics;

    private MessageAndSampleInfo<?> currentBuiltinTopicData;
    /**
     * Assigned only in setCurrentDiscoveryMetricsData, which the discovery metrics listener calls
     * when the current model fires that property.
     */
    private MessageAndSampleInfo<?> currentDiscoveryMetricsData;

    private EntityStatus currentEntityStatus;

    /**
     * Each listener object is null unless its flag was on at construction, though
     * setListeningToSelection may also create the selection one later; the same instance is passed
     * to both add and remove, so a removal matches its registration.
     */
    private SelectionListener selectionListener;

    private EntityStatusListener entityStatusListener;

    private EntityStatisticsListener entityStatisticsListener;

    private DescriptionListener descriptionListener;

    private BuiltinTopicDataListener builtinTopicDataListener;

    private DiscoveryMetricsDataListener discoveryMetricsDataListener;

    /**
     * Constructor
     * 
     * @param listener
     *        the initial client to be added to the list of listeners we are
     *        managing
     * @param newListeningToSelection
     *        flag indicating whether we are listening to the global selection.
     * @param newListeningToEntityStatusEvents
     *        flag indicating whether or not to listen to entity status events
     *        from the current SystemEntityModel.
     * @param newListeningToEntityStatistics
     *        flag indicating whether or not to listen to either DataReader or
     *        DataWriter entity statistics from the current SystemEntityModel.
     * @param newListeningToDescriptionEvents
     *        flag indicating whether or not to listen to description events
     *        from the current SystemEntityModel
     * @param newListeningToBuiltinTopicData
     *        flag indicating whether or not to listen to discovery information
     *        from the current SystemEntityModel
     * @param newListeningToDiscoveryMetricsData
     *        flag indicating whether or not to listen to discovery metric
     *        information from the current SystemEntityModel
     */
    public CurrentEntityModelHelper(Listener listener,
                                    boolean newListeningToSelection,
                                    boolean newListeningToEntityStatusEvents,
                                    boolean newListeningToEntityStatistics,
                                    boolean newListeningToDescriptionEvents,
                                    boolean newListeningToBuiltinTopicData,
                                    boolean newListeningToDiscoveryMetricsData)
    {
        /*
         * Add the initially specified listener, if necessary
         */
        if (listener != null)
        {
            // A null initial listener is simply not added.
            listeners
                .add(listener);
        }

        listeningToEntityStatusEvents =
            newListeningToEntityStatusEvents;

        if (listeningToEntityStatusEvents)
        {
            // Created only when its flag is on, and the add and remove methods test the same flag
            // before using it, so a null listener is never registered.
            entityStatusListener =
                new EntityStatusListener();
        }

        listeningToEntityStatisticsEvents =
            newListeningToEntityStatistics;

        if (listeningToEntityStatisticsEvents)
        {
            entityStatisticsListener =
                new EntityStatisticsListener();
        }

        listeningToDescriptionEvents =
            newListeningToDescriptionEvents;

        if (listeningToDescriptionEvents)
        {
            descriptionListener =
                new DescriptionListener();
        }

        if (newListeningToSelection)
        {
            /*
             * setting the listeningToSelection flag to true at this point, this
             * way, any events fired later get handled correctly.
             */
            listeningToSelection =
                newListeningToSelection;

            selectionListener =
                new SelectionListener();

            addToSelectionChangeListeners();

            // Deferred with invokeLater, so the initial selection is applied in a later
            // event-dispatch-thread event rather than inside the constructor; when the helper is
            // built on that thread, the builtin topic data and discovery metrics fields below are
            // assigned by then and setCurrentEntityModel can attach them too.
            SwingUtilities
                .invokeLater(new Runnable() {

                    public void run()
                    {
                        // Any object can be the global selection; only a SystemEntityModel is
                        // adopted, and otherwise the model stays null and no listener is notified.
                        Object selection =
                            SelectionManager
                                .getInstance()
                                .getSelection();

                        /*
                         * if there is a selection, set our current SystemEntity
                         * model with that value
                         */
                        if (selection instanceof SystemEntityModel)
                        {
                            CurrentEntityModelHelper.this
                                .setCurrentEntityModel((SystemEntityModel) selection);
                        }
                    }
                });
        }

        listeningToBuiltinTopicData =
            newListeningToBuiltinTopicData;
        if (listeningToBuiltinTopicData)
        {
            builtinTopicDataListener =
                new BuiltinTopicDataListener();
        }

        listeningToDiscoveryMetricsData =
            newListeningToDiscoveryMetricsData;
        if (listeningToDiscoveryMetricsData)
        {
            discoveryMetricsDataListener =
                new DiscoveryMetricsDataListener();
        }
    }

    /**
     * Add the specified listener to the list of listeners we manage.
     * 
     * @param listener
     *        new client to add to our list of listeners.
     */
    public void addListener(Listener listener)
    {
        // A listener added here is not told the present values and sees only later changes, so it
        // should read the getters for the current state.
        listeners
            .add(listener);
    }

    private class SelectionListener
        implements
        PropertyChangeListener
    {

        /*
         * (non-Javadoc)
         * 
         * @see
         * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
         * )
         */
        public void propertyChange(PropertyChangeEvent event)
        {
            // A null new value counts as clearing the selection and resets the fields to null,
            // while a selected object that is not a SystemEntityModel is ignored and the previous
            // model stays current.
            if (event.getNewValue() == null
                || event.getNewValue() instanceof SystemEntityModel)
            {
                // Casting null is allowed, so the clearing case passes straight through to
                // setCurrentEntityModel.
                setCurrentEntityModel((SystemEntityModel) event.getNewValue());
            }
        }

    }

    private class EntityStatusListener
        implements
        PropertyChangeListener
    {
        /**
         * 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(final PropertyChangeEvent event)
        {
            // The event value is cast to EntityStatus, so the model must publish that type under
            // its entity status property.
            setCurrentEntityStatus((EntityStatus) event.getNewValue());
        }
    }

    private class EntityStatisticsListener
        implements
        PropertyChangeListener
    {
        /**
         * 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        @SuppressWarnings("unchecked")
        public void propertyChange(final PropertyChangeEvent event)
        {
            // One listener instance serves both the DataReader and DataWriter statistics
            // properties; the runtime type of the wrapped message decides which setter runs, and a
            // message of any other type is dropped.
            MessageAndSampleInfo<?> newValue =
                (MessageAndSampleInfo<?>) event
                                              .getNewValue();

            /*
             * Note : the cast should be ok here, since we only register for
             * events that the current entity model is publishing, and the last
             * set of casts should catch any misapplied casts.
             */
            if (newValue.message instanceof DataReaderEntityStatistics)
            {
                // The unchecked cast rests on the instanceof test of the message just above.
                setCurrentDataReaderStatistics((MessageAndSampleInfo<DataReaderEntityStatistics>) newValue);
            }
            else if (newValue.message instanceof DataWriterEntityStatistics)
            {
                setCurrentDataWriterStatistics((MessageAndSampleInfo<DataWriterEntityStatistics>) newValue);
            }
        }
    }

    private class DescriptionListener
        implements
        PropertyChangeListener
    {
        /**
         * 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(final PropertyChangeEvent event)
        {
            // The new description, possibly null, goes straight to the setter and so to every
            // listener.
            setCurrentDescription((MessageAndSampleInfo<?>) event.getNewValue());
        }
    }

    private class BuiltinTopicDataListener
        implements
        PropertyChangeListener
    {
        /**
         * 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(final PropertyChangeEvent event)
        {
            setCurrentBuiltinTopicData((MessageAndSampleInfo<?>) event.getNewValue());
        }
    }

    private class DiscoveryMetricsDataListener
        implements
        PropertyChangeListener
    {
        /**
         * 
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(final PropertyChangeEvent event)
        {
            setCurrentDiscoveryMetricsData((MessageAndSampleInfo<?>) event.getNewValue());
        }
    }

    protected void addToSelectionChangeListeners()
    {
        // Needs selectionListener to be non-null; the constructor and setListeningToSelection
        // create it before calling this.
        SelectionManager
            .getInstance()
            .addPropertyChangeListener(selectionListener);
    }

    protected void removeFromSelectionChangeListeners()
    {
        // Removes the same selectionListener instance that was registered, which is kept in the
        // field for this purpose.
        SelectionManager
            .getInstance()
            .removePropertyChangeListener(selectionListener);
    }

    /**
     * Attaches each enabled listener under the property name the current model itself reports, so
     * the same code serves any SystemEntityModel subtype; with no current model it does nothing.
     */
    protected void addToEntityModelPropertyChangeListeners()
    {
        if (currentEntityModel != null)
        {
            if (listeningToEntityStatusEvents)
            {
                currentEntityModel
                    .addPropertyChangeListener(currentEntityModel
                        .getEntityStatusPropertyName(),
                                               entityStatusListener);
            }

            if (listeningToDescriptionEvents)
            {
                currentEntityModel
                    .addPropertyChangeListener(currentEntityModel
                        .getDescriptionPropertyName(),
                                               descriptionListener);
            }

            if (listeningToEntityStatisticsEvents)
            {
                // entityStatisticsListener is attached under both statistics property names, and
                // its handler tells the two apart by message type.
                currentEntityModel
                    .addPropertyChangeListener(currentEntityModel
                        .getDataReaderStatisticsPropertyName(),
                                               entityStatisticsListener);
                currentEntityModel
                    .addPropertyChangeListener(currentEntityModel
                        .getDataWriterStatisticsPropertyName(),
                                               entityStatisticsListener);
            }

            if (listeningToBuiltinTopicData)
            {
                // Only participant, writer and reader models expose builtin topic data, each
                // through its own property-name getter; any other model gets no builtin topic data
                // listener.
                if (currentEntityModel instanceof DomainParticipantModel)
                {
                    DomainParticipantModel domainParticipantModel =
                        (DomainParticipantModel) currentEntityModel;

                    domainParticipantModel
                        .addPropertyChangeListener(domainParticipantModel.getBuiltinTopicDataPropertyName(),
                                                   builtinTopicDataListener);
                }
                else if (currentEntityModel instanceof DataWriterModel)
                {
                    DataWriterModel dataWriterModel =
                        (DataWriterModel) currentEntityModel;

                    dataWriterModel
                        .addPropertyChangeListener(dataWriterModel.getBuiltinTopicDataPropertyName(),
                                                   builtinTopicDataListener);
                }
                else if (currentEntityModel instanceof DataReaderModel)
                {
                    DataReaderModel dataReaderModel =
                        (DataReaderModel) currentEntityModel;

                    dataReaderModel
                        .addPropertyChangeListener(dataReaderModel.getBuiltinTopicDataPropertyName(),
                                                   builtinTopicDataListener);
                }
            }

            if (listeningToDiscoveryMetricsData)
            {
                currentEntityModel
                    .addPropertyChangeListener(currentEntityModel
                        .getDiscoveryMetricsPropertyName(),
                                               discoveryMetricsDataListener);
            }
        }
    }

    /**
     * Mirrors addToEntityModelPropertyChangeListeners step for step and relies on
     * currentEntityModel still pointing at the model the listeners were attached to, which is why
     * setCurrentEntityModel calls it before replacing the field.
     */
    public void removeFromEntityModelPropertyChangeListeners()
    {
        if (currentEntityModel != null)
        {
            if (listeningToEntityStatusEvents)
            {
                currentEntityModel
                    .removePropertyChangeListener(currentEntityModel
                        .getEntityStatusPropertyName(),
                                                  entityStatusListener);
            }

            if (listeningToDescriptionEvents)
            {
                currentEntityModel
                    .removePropertyChangeListener(currentEntityModel
                        .getDescriptionPropertyName(),
                                                  descriptionListener);
            }

            if (listeningToEntityStatisticsEvents)
            {
                currentEntityModel
                    .removePropertyChangeListener(currentEntityModel
                        .getDataReaderStatisticsPropertyName(),
                                                  entityStatisticsListener);
                currentEntityModel
                    .removePropertyChangeListener(currentEntityModel
                        .getDataWriterStatisticsPropertyName(),
                                                  entityStatisticsListener);
            }

            if (listeningToBuiltinTopicData)
            {
                if (currentEntityModel instanceof DomainParticipantModel)
                {
                    DomainParticipantModel domainParticipantModel =
                        (DomainParticipantModel) currentEntityModel;

                    domainParticipantModel
                        .removePropertyChangeListener(domainParticipantModel.getBuiltinTopicDataPropertyName(),
                                                      builtinTopicDataListener);
                }
                else if (currentEntityModel instanceof DataWriterModel)
                {
                    DataWriterModel dataWriterModel =
                        (DataWriterModel) currentEntityModel;

                    dataWriterModel
                        .removePropertyChangeListener(dataWriterModel.getBuiltinTopicDataPropertyName(),
                                                      builtinTopicDataListener);
                }
                else if (currentEntityModel instanceof DataReaderModel)
                {
                    DataReaderModel dataReaderModel =
                        (DataReaderModel) currentEntityModel;

                    dataReaderModel
                        .removePropertyChangeListener(dataReaderModel.getBuiltinTopicDataPropertyName(),
                                                      builtinTopicDataListener);
                }
            }

            if (listeningToDiscoveryMetricsData)
            {
                currentEntityModel
                    .removePropertyChangeListener(currentEntityModel
                        .getDiscoveryMetricsPropertyName(),
                                                  discoveryMetricsDataListener);
            }
        }
    }

    public SystemEntityModel getCurrentEntityModel()
    {
        return currentEntityModel;
    }

    /**
     * Sets the current entity model.
     * <p>
     * Since this is tied to the global selection mechanism, listeners may be
     * inundated with calls to this method (whenever somebody makes a new
     * selection.
     * <p>
     * Listeners should not have to guard against being called with the same
     * value.
     * 
     * @param currentEntityModel
     *        the entity model with which to populate the view.
     */
    public void setCurrentEntityModel(SystemEntityModel currentEntityModel)
    {
        /*
         * We first remove all of our current changes (which could be null)
         */
        removeFromEntityModelPropertyChangeListeners();

        // The order remove, assign, add matters: removing after this assignment would leave the
        // old model's listeners attached, and its events would keep overwriting the new model's
        // values.
        this.currentEntityModel =
            currentEntityModel;

        /*
         * Notify listeners, even if there is no new entity model, to clear all
         * state
         */
        for (Listener listener : listeners)
        {
            // The model callback runs before the per-value callbacks, so a listener can reset its
            // view first and then receive the new model's values one by one.
            listener
                .currentEntityModelChanged(currentEntityModel);
        }

        // Property-change events report only later changes, so the present values are pulled here.
        // For example, selecting a DataWriterModel fires status, description, both statistics
        // (either possibly null) and that writer's builtin topic data, in that order.
        if (currentEntityModel != null)
        {
            setCurrentEntityStatus(currentEntityModel.getEntityStatus());
            setCurrentDescription(currentEntityModel.getDescription());
            setCurrentDataReaderStatistics(currentEntityModel
                .getDataReaderStatistics());
            setCurrentDataWriterStatistics(currentEntityModel
                .getDataWriterStatistics());

            // Builtin topic data is read only from participant, writer and reader models, each
            // through its own getter.
            if (currentEntityModel instanceof DomainParticipantModel)
            {
                setCurrentBuiltinTopicData(((DomainParticipantModel) currentEntityModel)
                    .getBuiltinTopicData());
            }
            else if (currentEntityModel instanceof DataWriterModel)
            {
                setCurrentBuiltinTopicData(((DataWriterModel) currentEntityModel)
                    .getBuiltinTopicData());
            }
            else if (currentEntityModel instanceof DataReaderModel)
            {
                setCurrentBuiltinTopicData(((DataReaderModel) currentEntityModel)
                    .getBuiltinTopicData());
            }
            else
            {
                // Any other model type sets builtin topic data to null, so nothing left over from
                // the previous model remains.
                setCurrentBuiltinTopicData((MessageAndSampleInfo<?>) null);
            }
        }
        else
        {
            // With no model, status, description, both statistics and builtin topic data are set
            // to null, and each null fires its callback so listeners can clear their display.
            setCurrentEntityStatus((EntityStatus) null);
            setCurrentDescription((MessageAndSampleInfo<?>) null);
            setCurrentDataReaderStatistics((MessageAndSampleInfo<DataReaderEntityStatistics>) null);
            setCurrentDataWriterStatistics((MessageAndSampleInfo<DataWriterEntityStatistics>) null);
            setCurrentBuiltinTopicData((MessageAndSampleInfo<?>) null);
        }

        /*
         * Finally, add the property change listeners back in to see new events
         * from our new currentEntityModel
         */
        addToEntityModelPropertyChangeListeners();
    }

    public boolean isListeningToEntityStatisticsEvents()
    {
        return listeningToEntityStatisticsEvents;
    }

    public boolean isListeningToDescriptionEvents()
    {
        return listeningToDescriptionEvents;
    }

    public MessageAndSampleInfo<?> getCurrentDescription()
    {
        return currentDescription;
    }

    public MessageAndSampleInfo<DataReaderEntityStatistics> getCurrentDataReaderEntityStatistics()
    {
        return currentDataReaderEntityStatistics;
    }

    public MessageAndSampleInfo<DataWriterEntityStatistics> getCurrentDataWriterEntityStatistics()
    {
        return currentDataWriterEntityStatistics;
    }

    public EntityStatus getCurrentEntityStatus()
    {
        return currentEntityStatus;
    }

    public boolean isListeningToSelection()
    {
        return listeningToSelection;
    }

    /**
     * Sets whether or not we are listening to selection.
     * 
     * @param newListeningToSelection
     *        the new state of listeningToSelection
     */
    public void setListeningToSelection(boolean newListeningToSelection)
    {
        // Acts only on a real change, so turning tracking on twice cannot register
        // selectionListener with the SelectionManager twice.
        if (newListeningToSelection != listeningToSelection)
        {
            if (newListeningToSelection)
            {
                /*
                 * The selection listener only exists if the constructor
                 * started out listening to selection
                 */
                if (selectionListener == null)
                {
                    // Created here when the constructor started with selection tracking off.
                    selectionListener =
                        new SelectionListener();
                }

                addToSelectionChangeListeners();

                Object currentSelection =
                    SelectionManager
                        .getInstance()
                        .getSelection();

                // Unlike the constructor, this applies the current selection at once. Here a
                // non-entity selection clears the model to null, whereas SelectionListener would
                // ignore it.
                if (currentSelection instanceof SystemEntityModel)
                {
                    setCurrentEntityModel((SystemEntityModel) currentSelection);
                }
                else
                {
                    setCurrentEntityModel((SystemEntityModel) null);
                }
            }
            else
            {
                // Turning tracking off only stops following the selection; the current model and
                // its property listeners stay, so the view keeps showing the last entity.
                removeFromSelectionChangeListeners();
            }
        }

        // Assigned in every case; when the value is unchanged this rewrites the same value.
        listeningToSelection =
            newListeningToSelection;
    }

    public boolean isListeningToEntityStatusEvents()
    {
        return listeningToEntityStatusEvents;
    }

    protected void setCurrentDescription(
                                         MessageAndSampleInfo<?> currentDescription)
    {
        // Each setter stores its value and then calls the matching callback on every listener
        // without comparing to the old value, so a repeated value is notified again.
        this.currentDescription =
            currentDescription;
        for (Listener listener : listeners)
        {
            listener
                .currentDescriptionChanged(currentDescription);
        }
    }

    protected void setCurrentDataReaderStatistics(
        MessageAndSampleInfo<DataReaderEntityStatistics> currentDataReaderEntityStatistics)
    {
        this.currentDataReaderEntityStatistics =
            currentDataReaderEntityStatistics;
        for (Listener listener : listeners)
        {
            listener
                .currentDataReaderStatisticsChanged(currentDataReaderEntityStatistics);
        }
    }

    protected void setCurrentDataWriterStatistics(
        MessageAndSampleInfo<DataWriterEntityStatistics> currentDataWriterEntityStatistics)
    {
        this.currentDataWriterEntityStatistics =
            currentDataWriterEntityStatistics;
        for (Listener listener : listeners)
        {
            listener
                .currentDataWriterStatisticsChanged(currentDataWriterEntityStatistics);
        }
    }

    /**
     * EntityStatusListener also calls this, so status changes on the current model reach listeners
     * through this same path.
     */
    protected void setCurrentEntityStatus(EntityStatus currentEntityStatus)
    {
        this.currentEntityStatus =
            currentEntityStatus;
        for (Listener listener : listeners)
        {
            listener
                .currentEntityStatusChanged(currentEntityStatus);
        }
    }

    public MessageAndSampleInfo<?> getCurrentBuiltinTopicData()
    {
        return currentBuiltinTopicData;
    }

    protected void setCurrentBuiltinTopicData(
                                              MessageAndSampleInfo<?> currentBuiltinTopicData)
    {
        this.currentBuiltinTopicData =
            currentBuiltinTopicData;
        for (Listener listener : listeners)
        {
            listener
                .currentBuiltinTopicDataChanged(this.currentBuiltinTopicData);
        }
    }

    protected void setCurrentDiscoveryMetricsData(
                                                  MessageAndSampleInfo<?> currentDiscoveryMetrics)
    {
        currentDiscoveryMetricsData =
            currentDiscoveryMetrics;

        for (Listener listener : listeners)
        {
            listener
                .currentDiscoveryMetricsChanged(currentDiscoveryMetricsData);
        }
    }

    public boolean isListeningToBuiltinTopicData()
    {
        return listeningToBuiltinTopicData;
    }
}
