package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.util.Aggregator;
import com.lornevex.dds.monitor.util.BoundedDeque;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.SampleAndSampleInfo;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.monitor.util.Timestamp;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * <p>
 * Defines the model for an entity in the system. This class provides convenience methods to:
 * <ul>
 * <li>access entity's short description
 * <li>add and remove property change listeners
 * <li>retrieve entity status, data reader statistics and data writer statistics
 * </ul>
 * 
 */
public abstract class SystemEntityModel implements Comparable<SystemEntityModel>, EntityStatusHolder,
        PropertyChangeListener, Externalizable
{

    private static final Logger logger = LogManager.getLogger(SystemEntityModel.class);

    private static final long serialVersionUID = -9017107146517529542L;

    /**
     * When false, a plain PropertyChangeSupport is used instead of the swing one.
     */
    public static boolean useSwingPropertyChangeSupport = true;

    /**
     * The name of the property that conveys that an entity became the child of another entity.
     * 
     */
    public final static String CHILD_ADDED_PROPERTY_NAME = "childAdded";

    /**
     * The name of the property that conveys that an entity is no longer a child of another entity.
     * 
     */
    public final static String CHILD_REMOVED_PROPERTY_NAME = "childRemoved";

    /**
     * The name of the property that conveys that an entity became the parent of another entity.
     * 
     */
    public final static String PARENT_ADDED_PROPERTY_NAME = "parentAdded";

    public final static String PARENT_REMOVED_PROPERTY_NAME = "parentRemoved";

    /**
     * The name of the property for entity description changes.
     * 
     */
    public static final String DESCRIPTION_PROPERTY_NAME = "description";

    /**
     * The name of the property that conveys that an associated system entity model has been added
     * to this system entity model.
     * 
     */
    public static final String ASSOCIATED_MODEL_ADDED_PROPERTY_NAME = "associatedModelAdded";

    /**
     * The name of the property that conveys that an associated system entity model has been removed
     * from this system entity model.
     * 
     */
    public static final String ASSOCIATED_MODEL_REMOVED_PROPERTY_NAME = "associatedModelRemoved";

    /**
     * The name of the property that indicates that this entity model was inferred. Entity models
     * are considered to be inferred entities if they exist in the system only because the presence
     * of a remote entity implies the existence of those entities. For example, if a topic is
     * discovered that was not previously known, a topic model will be added to the system model in
     * anticipation of a participant model coming in. The topic is now an inferred entity until the
     * participant is discovered. Once the participant is discovered, the topic will no longer be
     * inferred.
     */
    public static final String IS_INFERRED_PROPERTY_NAME = "isInferred";

    /**
     * The name of the property that indicates the monitoring status of this entity. For example,
     * monitoring maybe supported through monitoring data, library data or through aggregation of
     * children monitoring data.
     * 
     */
    public static final String MONITORING_STATUS_PROPERTY_NAME = "monitoringStatus";

    public static final Comparator<SystemEntityModel> systemEntityModelKeyComparator =
            new SystemEntityModelKeyComparator();

    // The builtin topic key is the only identifier that is dependable regardless of whether an
    // entity is remote or local
    protected final BuiltinTopicKey_t key = new BuiltinTopicKey_t();

    // An entity is inferred only when the presence of another entity implies its existence
    // (i.e. an endpoint implies the presence of a participant).
    protected boolean inferred = true;

    private static class SystemEntityModelKeyComparator implements Comparator<SystemEntityModel>,
            Serializable
    {
        private static final long serialVersionUID = 799620216667988422L;

        public int compare(SystemEntityModel left, SystemEntityModel right)
        {
            return BuiltinTopicKeyUtils.compareKeys(left.getKey(), right.getKey());
        }
    }

    protected MonitoringStatus monitoringStatus = MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION;

    /**
     * propertyChangeSupport is for listeners interested in properties that pertain to the state of
     * the model.
     * 
     */
    protected final PropertyChangeSupport propertyChangeSupport =
            useSwingPropertyChangeSupport ? new SwingPropertyChangeSupport(this, true)
                    : new PropertyChangeSupport(this);

    /**
     * The deque is capped at SystemEntities.entityStatusMaxQueueSize; getEntityStatus reads
     * getFirst, so offer must put the newest status at the front.
     */
    protected BoundedDeque<EntityStatus> statusQ =
            new BoundedDeque<EntityStatus>(SystemEntities.entityStatusMaxQueueSize);

    /**
     * The property name for which entity description changes will be published.
     * 
     * 
     */
    protected String descriptionPropertyName;

    /**
     * The property name for which entity statistics changes will be published.
     * 
     */
    protected String entityStatisticsPropertyName;

    protected String entityStatusPropertyName;

    protected String dataReaderStatisticsPropertyName;

    protected String transportConflictPropertyName;

    protected SortedMap<Duration_t, BoundedMessageDeque<DataReaderEntityStatistics>> dataReaderStatisticsQs =
            new TreeMap<Duration_t, BoundedMessageDeque<DataReaderEntityStatistics>>(
                    TimeUtils.Duration_tComparator);

    protected String dataWriterStatisticsPropertyName;

    protected SortedMap<Duration_t, BoundedMessageDeque<DataWriterEntityStatistics>> dataWriterStatisticsQs =
            new TreeMap<Duration_t, BoundedMessageDeque<DataWriterEntityStatistics>>(
                    TimeUtils.Duration_tComparator);

    /**
     * Both sets hold keys, not model references; a key is turned back into a model through
     * SystemEntities.getInstance().getEntity, which can return null once that entity is gone.
     */
    protected SortedSet<BuiltinTopicKey_t> parents;

    protected SortedSet<BuiltinTopicKey_t> children;

    protected String discoveryMetricsPropertyName;

    protected SortedMap<Duration_t, BoundedMessageDeque<DiscoveryMetrics>> discoveryMetricQs =
            new TreeMap<Duration_t, BoundedMessageDeque<DiscoveryMetrics>>(
                    TimeUtils.Duration_tComparator);

    /**
     * The map is keyed by an owning entity key. An entity's own conflicts live under its own key,
     * and aggregation copies in the entries held under each child's key, so a parent ends up
     * holding the conflicts of many entities.
     */
    private SortedMap<BuiltinTopicKey_t, Set<BuiltinTopicKey_t>> typeConflicts;

    private SortedMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>> transportConflicts;

    private List<SystemEntityAssociatedModel> associatedModels;

    /**
     * Creates the empty collections of the model.
     */
    public SystemEntityModel()
    {
        // Sorted by BuiltinTopicKey_tComparator, so membership depends on that comparator and not
        // on equals. Keys are copies, so mutating a model's key after adding it would corrupt
        // ordering.
        children =
                Collections.synchronizedSortedSet(new TreeSet<BuiltinTopicKey_t>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator));
        parents =
                Collections.synchronizedSortedSet(new TreeSet<BuiltinTopicKey_t>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator));
        typeConflicts =
                new TreeMap<BuiltinTopicKey_t, Set<BuiltinTopicKey_t>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        transportConflicts =
                new TreeMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        associatedModels =
                Collections.synchronizedList(new LinkedList<SystemEntityAssociatedModel>());
    }

    /**
     * Fully-qualified constructor.
     * 
     * @param key The entity's GUID address.
     * @param descriptionPropertyPrefix The prefix to use as the entity description publication
     *        topic name.
     * @param entityStatisticsPropertyPrefix The prefix to use as the entity statistics publication
     *        topic name.
     */
    protected SystemEntityModel(BuiltinTopicKey_t key, String descriptionPropertyPrefix,
            String entityStatisticsPropertyPrefix)
    {
        this(key, descriptionPropertyPrefix, entityStatisticsPropertyPrefix, true);
    }

    /**
     * Fully-qualified constructor.
     * 
     * @param key The entity's GUID address.
     * @param descriptionPropertyPrefix The prefix to use as the entity description publication
     *        topic name.
     * @param entityStatisticsPropertyPrefix The prefix to use as the entity statistics publication
     *        topic name.
     * @param addEntityStateListeners Should the property change listeners for entity state changes
     *        be added ?
     */
    protected SystemEntityModel(BuiltinTopicKey_t key, String descriptionPropertyPrefix,
            String entityStatisticsPropertyPrefix, boolean addEntityStateListeners)
    {
        this();

        /* copy this entity's GUID address */
        this.key.copy_from(key);

        /* make property names */
        dataReaderStatisticsPropertyName =
                SystemEntities.makePropertyName("dataReaderStatistics", key);
        dataWriterStatisticsPropertyName =
                SystemEntities.makePropertyName("dataWriterStatistics", key);
        discoveryMetricsPropertyName =
                SystemEntities.makePropertyName("discoveryMetrics", key);
        transportConflictPropertyName =
                SystemEntities.makePropertyName("transportConflict", key);

        if (descriptionPropertyPrefix != null)
            descriptionPropertyName =
                    SystemEntities.makePropertyName(descriptionPropertyPrefix, key);
        if (entityStatisticsPropertyPrefix != null)
            entityStatisticsPropertyName =
                    SystemEntities.makePropertyName(entityStatisticsPropertyPrefix, key);

        // This registers the model itself with the SystemEntities singleton while the constructor
        // is still running; subclass fields are not yet initialized if an event arrives before
        // construction finishes.
        if (descriptionPropertyName != null)
            SystemEntities
                    .getInstance()
                    .addPropertyChangeListener(descriptionPropertyName,
                            this);

        if (entityStatisticsPropertyName != null)
            SystemEntities
                    .getInstance()
                    .addPropertyChangeListener(entityStatisticsPropertyName,
                            this);

        entityStatusPropertyName =
                SystemEntities.makePropertyName("rti/dds/monitoring/entityStatus", key);

        // Without this listener, handleEntityStatusChanged is never called for this model and
        // statusQ only changes through deserialization.
        if (addEntityStateListeners)
            SystemEntities
                    .getInstance()
                    .addPropertyChangeListener(entityStatusPropertyName,
                            this);
    }

    public final BuiltinTopicKey_t getKey()
    {
        return key;
    }

    public abstract MessageAndSampleInfo<?> getDescription();

    public abstract void handleDescriptionChanged(Object sample, SampleInfo sampleInfo);

    public abstract void handleEntityStatisticsChanged(Object sample, SampleInfo sampleInfo);

    /**
     * Generates a short description of the entity. This should be used when the entity is part of a
     * sentence such as "is trying to communicate with 'subscriber2'".
     * 
     * @return The short textual description of the entity.
     */
    public abstract String getShortDescription();

    /**
     * Generates a very short description of the entity. This should be used when the entity is
     * named in a prespective such as in the prospective of the domain or the prospective of the
     * publications.
     * 
     * @return The very short textual description of the entity.
     */
    public abstract String getVeryShortDescription();

    /**
     * Generates a short HTML description for an HTML document. This uses the short description for
     * the document text and the entity key as the document hyperlink.
     * 
     * @return The short HTML textual description of the entity.
     */
    public String getShortHtmlDescription()
    {
        return ("<a href=\""
                + BuiltinTopicKeyUtils.builtinKeyToString(key) + "\">" + getShortDescription() + "</a>");
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    public void removePropertyChangeListener(String property,
            PropertyChangeListener l)
    {
        if (logger.isDebugEnabled())
            logger.debug("removing listener : " + l.getClass().getName()
                    + " : for property name : "
                    + property);
        propertyChangeSupport.removePropertyChangeListener(property, l);
    }

    public Collection<SystemEntityAssociatedModel> getAssociatedModels()
    {
        return Collections.unmodifiableCollection(associatedModels);
    }

    public void addAssociatedModel(SystemEntityAssociatedModel associatedModel)
    {
        if (associatedModels.add(associatedModel))
        {
            if (propertyChangeSupport.hasListeners(ASSOCIATED_MODEL_ADDED_PROPERTY_NAME))
                propertyChangeSupport.firePropertyChange(ASSOCIATED_MODEL_ADDED_PROPERTY_NAME,
                        null, associatedModel);

            associatedModel.addAssociatedModel(key);
        }
    }

    public void removeAssociatedModel(SystemEntityAssociatedModel associatedModel)
    {
        if (associatedModels.remove(associatedModel))
            if (propertyChangeSupport.hasListeners(ASSOCIATED_MODEL_REMOVED_PROPERTY_NAME))
                propertyChangeSupport.firePropertyChange(ASSOCIATED_MODEL_REMOVED_PROPERTY_NAME,
                        associatedModel, null);
    }

    /**
     * Every event delivered here must carry a SampleAndSampleInfo as its new value; any other
     * payload fails the cast. Events whose names match none of the three registered names are
     * ignored.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        SampleAndSampleInfo s = (SampleAndSampleInfo) event.getNewValue();

        /*
         * description changes are passed on to the description handler
         */
        if (event.getPropertyName().equals(descriptionPropertyName))
        {
            this.handleDescriptionChanged(s.sample, s.sampleInfo);
        }
        else
            /*
             * entity statistics changes are passed on to the entity statistics handler
             */

        if (event.getPropertyName().equals(entityStatisticsPropertyName))
        {
            this.handleEntityStatisticsChanged(s.sample, s.sampleInfo);
        }
        else
        if (event.getPropertyName().equals(entityStatusPropertyName))
        {
            // Only the sample is passed on; sampleInfo is dropped for status events.
            handleEntityStatusChanged(s.sample);
        }
    }

    /**
     * Statuses whose entity_key does not convert to this model's key are dropped, so a shared
     * status topic can feed every model without mixing up their histories.
     */
    public void handleEntityStatusChanged(Object entityStatus)
    {
        EntityStatus s = (EntityStatus) entityStatus;
        if (BuiltinTopicKeyUtils.toDdsKey(s.entity_key).equals(key))
        {
            // The old value is read before offer so that listeners see the previous most recent
            // status, which is null while the queue is empty.
            EntityStatus oldValue = getEntityStatus();

            // Whatever offer returns is used as the new value for the event.
            EntityStatus newValue = statusQ.offer(s);

            if (logger.isDebugEnabled())
            {
                logger.debug("about to fire entity status change with : " + newValue);
                PropertyChangeListener[] listeners =
                        propertyChangeSupport.getPropertyChangeListeners(entityStatusPropertyName);
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < listeners.length; i++)
                    buffer.append("\n   ").append(listeners[i].getClass().getName());
                logger.debug("\nlisteners:" + buffer.toString());

            }

            // The hasListeners check only avoids building the event; firePropertyChange would
            // still skip firing when the old and new values are equal and not null.
            if (propertyChangeSupport.hasListeners(entityStatusPropertyName))
            {
                propertyChangeSupport.firePropertyChange(entityStatusPropertyName, oldValue,
                        newValue);
            }
        }
    }

    /**
     * Returns true if an entity in the system model is considered inferred. An entity is considered
     * to be inferred is only because a remote entity implies the existence of this entity.
     * 
     * @see this.monitoringStatus
     * @return true if the entity is inferred, false otherwise.
     */
    public boolean isInferred()
    {
        return inferred;
    }

    /**
     * Sets whether the entity model is inferred. Also, sends notification of the inference status
     * change.
     * 
     * @see this.inferred
     * @see this.monitoringStatus
     */
    protected void setInferred(boolean inferred)
    {
        if (inferred == this.inferred)
            return;
        this.inferred = inferred;
        if (propertyChangeSupport.hasListeners(IS_INFERRED_PROPERTY_NAME))
            propertyChangeSupport.firePropertyChange(IS_INFERRED_PROPERTY_NAME, !this.inferred,
                    this.inferred);
    }

    /**
     * 
     * @return The monitoring status of the entity.
     * 
     * @see MonitoringStatus
     */
    public MonitoringStatus getMonitoringStatus()
    {
        return monitoringStatus;
    }

    /**
     * 
     * @param monitoringStatus The monitoring status of the entity.
     * 
     * @see MonitoringStatus
     */
    protected void setMonitoringStatus(
            MonitoringStatus monitoringStatus)
    {
        // The current status must not be null, or this call throws; setting a null status would
        // therefore break every later call.
        if (this.monitoringStatus.equals(monitoringStatus))
            return;
        MonitoringStatus oldMonitoringStatus = this.monitoringStatus;
        this.monitoringStatus = monitoringStatus;
        if (propertyChangeSupport.hasListeners(MONITORING_STATUS_PROPERTY_NAME))
            propertyChangeSupport.firePropertyChange(MONITORING_STATUS_PROPERTY_NAME,
                    oldMonitoringStatus, this.monitoringStatus);
    }

    /**
     * Returns the most recent entity status.
     * 
     * @return The most recent status that applies to this entity.
     */
    public EntityStatus getEntityStatus()
    {
        // This returns the front of the bounded deque, which may be null before any status
        // arrives.
        return statusQ.getFirst();
    }

    /**
     * Returns the collection of all entity status that have come into the system model.
     * 
     * @return The collection of all statuses that apply to this entity
     */
    public Collection<EntityStatus> getAllEntityStatuses()
    {
        return statusQ.getUnmodifiableCollection();
    }

    /**
     * Clears the collection of all statuses that apply to this entity
     */
    public void clearEntityStatus()
    {
        statusQ.clear();
    }

    public String getDescriptionPropertyName()
    {
        return descriptionPropertyName;
    }

    /**
     * Returns a copy of the children of this entity model. If an entity model is considered
     * "inferred", it is not intended that a user should remove it from the system entities model.
     * An entity is considered to be inferred is only because a remote entity implies the existence
     * of this entity.
     * 
     * @see #isInferred()
     * 
     * @return Sorted set of children.
     */
    public SortedSet<BuiltinTopicKey_t> getChildren()
    {
        SortedSet<BuiltinTopicKey_t> copyOfChildren =
                new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        synchronized (children)
        {
            copyOfChildren.addAll(children);
        }

        return copyOfChildren;
    }

    /**
     * Adds a child to this system entity model. The child will be automatically updated with a
     * parent.
     * 
     * @param child The child to be added.
     */
    public void addChild(SystemEntityModel child)
    {
        boolean add = false;
        synchronized (children)
        {
            add = children.add(child.getKey());

            if (add && propertyChangeSupport.hasListeners(CHILD_ADDED_PROPERTY_NAME))
            {
                propertyChangeSupport.firePropertyChange(CHILD_ADDED_PROPERTY_NAME, null, child);
            }
            child.addParent(this);
        }
    }

    /**
     * Removes an child of this system model entity. An entity is considered to be inferred is only
     * because a remote entity implies the existence of this entity.
     * 
     * @see #isInferred()
     * 
     * @param child The child to be removed.
     *
     * return True if the child has been removed.
     */
    public boolean removeChild(SystemEntityModel child)
    {
        boolean removed = false;
        synchronized (children)
        {
            // The child is removed regardless of whether anyone is interested in the
            // propertyChange
            if (children.contains(child.getKey()))
            {
                if (propertyChangeSupport.hasListeners(CHILD_REMOVED_PROPERTY_NAME))
                {
                    propertyChangeSupport
                            .firePropertyChange(CHILD_REMOVED_PROPERTY_NAME, child, null);
                }
            }

            removed = children.remove(child.getKey());
            // The parent is always removed, independent of listeners
            child.removeParent(this);
        }
        return removed;
    }

    /**
     * Returns true if the parent was added to this system entity model, false otherwise. This
     * method is called by addChild.
     * 
     * @param parent The parent to be added.
     * @return True if this entity did not already contain the parent, false otherwise.
     */
    public boolean addParent(SystemEntityModel parent)
    {
        boolean result = false;
        synchronized (parents)
        {
            if (!parents.contains(parent.getKey()))
            {
                if (propertyChangeSupport.hasListeners(PARENT_ADDED_PROPERTY_NAME))
                {
                    propertyChangeSupport.firePropertyChange(PARENT_ADDED_PROPERTY_NAME, null,
                            parent);
                }
            }
            result = parents.add(parent.getKey());
        }
        return result;
    }

    /**
     * Removes a parent of this entity model. This method is called by removeChild()
     * 
     * @see #removeChild(SystemEntityModel)
     * 
     * @param parent The parent to be removed.
     */
    public boolean removeParent(SystemEntityModel parent)
    {
        boolean result = false;
        synchronized (parents)
        {
            if (parents.contains(parent.getKey()))
            {
                if (propertyChangeSupport.hasListeners(PARENT_REMOVED_PROPERTY_NAME))
                {
                    propertyChangeSupport.firePropertyChange(PARENT_REMOVED_PROPERTY_NAME, parent,
                            null);
                }
            }
            result = parents.remove(parent.getKey());
        }
        return result;
    }

    /**
     * Returns a copy of the parents of this entity. The parents are added and removed automatically
     * in addChild and removeChild.
     * 
     * @see #addChild(SystemEntityModel)
     * @see #removeChild(SystemEntityModel)
     * 
     * @return Sorted set of parents.
     */
    public SortedSet<BuiltinTopicKey_t> getParents()
    {
        SortedSet<BuiltinTopicKey_t> copyOfParents =
                new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        synchronized (parents)
        {
            copyOfParents.addAll(parents);
        }

        return copyOfParents;
    }

    /**
     * Discovery metrics are aggregated by aggregateDiscoveryMetricData, which is not called from
     * here.
     */
    public void aggregateData()
    {
        aggregateDataReaderData();
        aggregateDataWriterData();

        aggregateTypeConflictData();
        aggregateTransportConflictData();
    }

    /**
     * Return set of childen for aggregation. Typically returns
     * {@link com.lornevex.dds.monitor.system.SystemEntityModel#getChildren()}. There are cases when we
     * want to do special aggregation for a particular model but still want to perform standard
     * aggregation. In that case, we want to take the set of children and remove an element or add
     * an element and have the standard aggregation algorithms iterate over this collection.
     * 
     * @return The set of children for aggregation
     */
    public SortedSet<BuiltinTopicKey_t> getChildrenToAggregate()
    {

        return this.getChildren();
    }

    protected void aggregateTypeConflictData()
    {
        // putAll replaces any entry with the same owner key and never removes entries, so once a
        // child's type conflicts are aggregated they stay after the child is gone. This differs
        // from transport conflicts, which are rebuilt from scratch each time.
        for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
        {
            SystemEntityModel child = SystemEntities.getInstance().getEntity(childKey);
            if (child != null)
                typeConflicts.putAll(child.typeConflicts);
        }
    }

    protected void aggregateTransportConflictData()
    {
        // The map is rebuilt from the children each run, and the event fires only when the result
        // differs from the current state, so repeated aggregation with no change fires nothing.
        // The inner maps are shared by reference with the children and are not copied.
        SortedMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>> newTransportConflicts =
                new TreeMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
        {
            SystemEntityModel child = SystemEntities.getInstance().getEntity(childKey);
            if (child != null)
            {
                newTransportConflicts.putAll(child.transportConflicts);
            }
        }
        if (!newTransportConflicts.equals(transportConflicts))
        {
            transportConflicts.clear();
            transportConflicts.putAll(newTransportConflicts);
            propertyChangeSupport.firePropertyChange(transportConflictPropertyName, null,
                    transportConflicts);
        }
    }

    /**
     * For each period for which the children have data, create aggregate data reader statistics.
     */
    public void aggregateDataReaderData()
    {
        Set<Duration_t> allDataPeriods = new HashSet<Duration_t>();
        for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
        {
            SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
            if (s != null)
                allDataPeriods.addAll(s.getAvailableDataReaderStatisticsPeriods());
        }

        // The period set is a HashSet, so periods are processed in no particular order; each
        // period's output depends only on its own queue.
        for (Duration_t d : allDataPeriods)
        {
            DataReaderEntityStatistics aggregate = new DataReaderEntityStatistics();

            // The aggregate is tagged with this parent's key, not a child's, so consumers see it
            // as the parent's own statistics.
            aggregate.datareader_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(key));
            aggregate.period.sec = d.sec;
            aggregate.period.nanosec = d.nanosec;

            for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
            {
                SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
                if (s != null)
                {
                    MessageAndSampleInfo<DataReaderEntityStatistics> m =
                            s.getDataReaderStatistics(d);
                    if (m != null)
                        Aggregator.add(aggregate, m.message);
                }
            }

            BoundedMessageDeque<DataReaderEntityStatistics> readerQ =
                    dataReaderStatisticsQs.get(d);
            if (readerQ == null)
            {
                readerQ =
                        new BoundedMessageDeque<DataReaderEntityStatistics>(
                                SystemEntities.entityStatisticsMaxQueueSize);
                dataReaderStatisticsQs.put(d, readerQ);
            }

            // Change fields should not be left unset, so without a previous report
            // an empty one is used.
            if (!readerQ.isEmpty())
            {
                DataReaderEntityStatistics previous = readerQ
                        .getFirst().message;
                Aggregator.calculateChangeFields(aggregate, previous);
            }
            else
            {
                DataReaderEntityStatistics fakeFirstStatistics = new DataReaderEntityStatistics();
                Aggregator.calculateChangeFields(aggregate, fakeFirstStatistics, false);
            }
            // The source timestamp is taken from the local clock at aggregation time, since an
            // aggregate has no sample of its own to borrow a time from.
            SampleInfo sampleInfo = new SampleInfo();
            Timestamp now = TimestampUtils.now();
            sampleInfo.source_timestamp.sec = now.sec;
            sampleInfo.source_timestamp.nanosec = now.nanosec;

            MessageAndSampleInfo<?> m = readerQ.offer(aggregate, sampleInfo);
            if (propertyChangeSupport.hasListeners(dataReaderStatisticsPropertyName))
                propertyChangeSupport.firePropertyChange(dataReaderStatisticsPropertyName, null, m);

        }

    }

    /**
     * For each period for which the children have data, create aggregate data writer statistics.
     */
    public void aggregateDataWriterData()
    {
        // This is the writer-side mirror of aggregateDataReaderData, and it follows the same steps
        // and rules.
        Set<Duration_t> allDataPeriods = new HashSet<Duration_t>();
        for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
        {
            SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
            if (s != null)
                allDataPeriods.addAll(s.getAvailableDataWriterStatisticsPeriods());
        }

        for (Duration_t d : allDataPeriods)
        {
            DataWriterEntityStatistics aggregate = new DataWriterEntityStatistics();

            aggregate.datawriter_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(key));
            aggregate.period.sec = d.sec;
            aggregate.period.nanosec = d.nanosec;

            for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
            {
                SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
                if (s != null)
                {
                    MessageAndSampleInfo<DataWriterEntityStatistics> m =
                            s.getDataWriterStatistics(d);
                    if (m != null)
                        Aggregator.add(aggregate, m.message);
                }
            }

            BoundedMessageDeque<DataWriterEntityStatistics> writerQ =
                    dataWriterStatisticsQs.get(d);
            if (writerQ == null)
            {
                writerQ =
                        new BoundedMessageDeque<DataWriterEntityStatistics>(
                                SystemEntities.entityStatisticsMaxQueueSize);
                dataWriterStatisticsQs.put(d, writerQ);
            }

            // Change fields should not be left unset, so without a previous report
            // an empty one is used.
            if (!writerQ.isEmpty())
            {
                DataWriterEntityStatistics previous = writerQ
                        .getFirst().message;
                Aggregator.calculateChangeFields(aggregate, previous);
            }
            else
            {
                DataWriterEntityStatistics fakeFirstStatistics = new DataWriterEntityStatistics();
                Aggregator.calculateChangeFields(aggregate, fakeFirstStatistics, false);
            }
            SampleInfo sampleInfo = new SampleInfo();
            Timestamp now = TimestampUtils.now();
            sampleInfo.source_timestamp.sec = now.sec;
            sampleInfo.source_timestamp.nanosec = now.nanosec;

            MessageAndSampleInfo<?> m = writerQ.offer(aggregate, sampleInfo);
            if (propertyChangeSupport.hasListeners(dataWriterStatisticsPropertyName))
                propertyChangeSupport.firePropertyChange(dataWriterStatisticsPropertyName, null, m);

        }
    }

    /**
     * An incoming discovery sample gets change fields computed against the newest stored sample
     * for its period. The first sample for a period is stored with its change fields left as
     * received.
     */
    protected void handleDiscoveryMetricsChanged(Duration_t period,
            DiscoveryMetrics discoveryMetrics, SampleInfo sampleInfo)
    {
        BoundedMessageDeque<DiscoveryMetrics> dmq = discoveryMetricQs.get(period);
        if (dmq == null)
        {
            dmq =
                    new BoundedMessageDeque<DiscoveryMetrics>(
                            SystemEntities.entityStatisticsMaxQueueSize);
            discoveryMetricQs.put(period, dmq);
        }
        // The sample object passed in is modified in place before it is stored.
        if (dmq.isEmpty() == false)
        {
            Aggregator.calculateChangeFields(discoveryMetrics, dmq.getFirst().message);
        }

        MessageAndSampleInfo<?> dm = dmq.offer(discoveryMetrics, sampleInfo);

        if (propertyChangeSupport.hasListeners(discoveryMetricsPropertyName))
            propertyChangeSupport.firePropertyChange(discoveryMetricsPropertyName, null, dm);
    }

    /**
     * Unlike the reader and writer aggregation, the first aggregate for a new period is not given
     * change fields computed against a default object. This aggregate also carries no entity key.
     */
    public void aggregateDiscoveryMetricData()
    {
        Set<Duration_t> allDataPeriods = new HashSet<Duration_t>();
        for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
        {
            SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
            if (s != null)
                allDataPeriods.addAll(s.getAvailableDiscoveryMetricsPeriods());
        }

        for (Duration_t d : allDataPeriods)
        {
            DiscoveryMetrics aggregate = new DiscoveryMetrics();

            aggregate.period.sec = d.sec;
            aggregate.period.nanosec = d.nanosec;

            for (BuiltinTopicKey_t childKey : this.getChildrenToAggregate())
            {
                SystemEntityModel s = SystemEntities.getInstance().getEntity(childKey);
                if (s != null)
                {
                    MessageAndSampleInfo<DiscoveryMetrics> m = s.getDiscoveryMetrics(d);
                    if (m != null)
                        Aggregator.add(aggregate, m.message);
                }
            }

            BoundedMessageDeque<DiscoveryMetrics> q = discoveryMetricQs.get(d);
            if (q == null)
            {
                q =
                        new BoundedMessageDeque<DiscoveryMetrics>(
                                SystemEntities.entityStatisticsMaxQueueSize);
                discoveryMetricQs.put(d, q);
            }
            else
            {
                if (!q.isEmpty())
                {
                    Aggregator.calculateChangeFields(aggregate, q.getFirst().message);
                }
            }
            SampleInfo sampleInfo = new SampleInfo();
            Timestamp now = TimestampUtils.now();
            sampleInfo.source_timestamp.sec = now.sec;
            sampleInfo.source_timestamp.nanosec = now.nanosec;

            MessageAndSampleInfo<?> m = q.offer(aggregate, sampleInfo);

            if (propertyChangeSupport.hasListeners(discoveryMetricsPropertyName))
                propertyChangeSupport.firePropertyChange(discoveryMetricsPropertyName, null, m);
        }
    }

    public int compareTo(SystemEntityModel other)
    {
        return BuiltinTopicKeyUtils.compareKeys(key, other.key);
    }

    public String getEntityStatusPropertyName()
    {
        return entityStatusPropertyName;
    }

    public void dumpEntityStatusListeners()
    {
        PropertyChangeListener[] listeners =
                propertyChangeSupport.getPropertyChangeListeners(this
                        .getEntityStatusPropertyName());
        StringBuilder buffer = new StringBuilder();
        for (PropertyChangeListener listener : listeners)
            buffer.append(",").append(listener.getClass());
        logger.info("listeners : " + buffer);
    }

    public String getDataReaderStatisticsPropertyName()
    {
        return dataReaderStatisticsPropertyName;
    }

    public Set<Duration_t> getAvailableDataReaderStatisticsPeriods()
    {
        return dataReaderStatisticsQs.keySet();
    }

    /**
     * @return The most rencent reader statistics for the default per sample reader statistics
     *         period
     */
    public MessageAndSampleInfo<DataReaderEntityStatistics> getDataReaderStatistics()
    {
        return (dataReaderStatisticsQs.size() == 0) ? null : getDataReaderStatistics(dataReaderStatisticsQs
                .firstKey());
    }

    /**
     * @param period The update period
     * @return The most recent data reader statistics for the specificed period
     * 
     * @see #getDataReaderStatistics
     */
    public MessageAndSampleInfo<DataReaderEntityStatistics> getDataReaderStatistics(Duration_t period)
    {
        MessageAndSampleInfo<DataReaderEntityStatistics> s = null;
        BoundedMessageDeque<DataReaderEntityStatistics> q = dataReaderStatisticsQs.get(period);
        if (q != null)
            s = q.getFirst();

        return s;
    }

    /**
     * @return The entire set of data reader statistics for the default per sample reader statistics
     *         period
     */
    public Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> getAllDataReaderStatistics()
    {

        return (dataReaderStatisticsQs.size() == 0) ? Collections
                .<MessageAndSampleInfo<DataReaderEntityStatistics>> emptyList()
                : getAllDataReaderStatistics(dataReaderStatisticsQs.firstKey());
    }

    /**
     * @param period The update period
     * @return The entire set of data reader statistics for the specified period
     * 
     * @see #getAllDataReaderStatistics
     */
    public Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> getAllDataReaderStatistics(Duration_t period)
    {
        Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> c = null;
        if (period != null)
        {
            BoundedMessageDeque<DataReaderEntityStatistics> q = dataReaderStatisticsQs.get(period);
            if (q != null)
                c = q.getUnmodifiableCollection();
        }
        return c != null ? c
                : Collections
                        .<MessageAndSampleInfo<DataReaderEntityStatistics>> emptyList();
    }

    public String getDataWriterStatisticsPropertyName()
    {
        return dataWriterStatisticsPropertyName;
    }

    public Set<Duration_t> getAvailableDataWriterStatisticsPeriods()
    {
        return dataWriterStatisticsQs.keySet();
    }

    /**
     * @return The most rencent writer statistics for the default per sample writer statistics
     *         period
     */
    public MessageAndSampleInfo<DataWriterEntityStatistics> getDataWriterStatistics()
    {

        return dataWriterStatisticsQs.size() == 0 ? null : getDataWriterStatistics(dataWriterStatisticsQs
                .firstKey());
    }

    /**
     * @param period The update period
     * @return The most recent data writer statistics for the specificed period
     * 
     * @see #getDataWriterStatistics
     */
    public MessageAndSampleInfo<DataWriterEntityStatistics> getDataWriterStatistics(Duration_t period)
    {
        MessageAndSampleInfo<DataWriterEntityStatistics> s = null;
        BoundedMessageDeque<DataWriterEntityStatistics> q = dataWriterStatisticsQs.get(period);
        if (q != null)
            s = q.getFirst();

        return s;
    }

    /**
     * @return The entire set of data writer statistics for the default per sample writer statistics
     *         period
     */
    public Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> getAllDataWriterStatistics()
    {

        return (dataWriterStatisticsQs.size() == 0) ? Collections
                .<MessageAndSampleInfo<DataWriterEntityStatistics>> emptyList()
                : getAllDataWriterStatistics(dataWriterStatisticsQs.firstKey());
    }

    /**
     * @param period The update period
     * @return The entire set of data writer statistics for the specified period
     * 
     * @see #getAllDataWriterStatistics
     */
    public Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> getAllDataWriterStatistics(Duration_t period)
    {
        // Unlike the reader variant, this starts from the empty list; an empty result and an
        // unknown period give the same answer.
        Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> c = Collections.emptyList();
        if (period != null)
        {
            BoundedMessageDeque<DataWriterEntityStatistics> q = dataWriterStatisticsQs.get(period);
            if (q != null)
                c = q.getUnmodifiableCollection();
        }

        return c;
    }

    public String getDiscoveryMetricsPropertyName()
    {
        return discoveryMetricsPropertyName;
    }

    public String getTransportConflictPropertyName()
    {
        return transportConflictPropertyName;
    }

    public Set<Duration_t> getAvailableDiscoveryMetricsPeriods()
    {
        return discoveryMetricQs.keySet();
    }

    /**
     * @return The most rencent discovery metrics for the default discovery metrics period
     */
    public MessageAndSampleInfo<DiscoveryMetrics> getDiscoveryMetrics()
    {
        return (discoveryMetricQs.size() == 0) ? null : getDiscoveryMetrics(discoveryMetricQs
                .firstKey());
    }

    /**
     * @param period The update period
     * @return The most recent discovery metrics for the specificed period
     * 
     * @see #getDiscoveryMetrics
     */
    public MessageAndSampleInfo<DiscoveryMetrics> getDiscoveryMetrics(Duration_t period)
    {
        MessageAndSampleInfo<DiscoveryMetrics> s = null;
        BoundedMessageDeque<DiscoveryMetrics> q = discoveryMetricQs.get(period);
        if (q != null)
            s = q.getFirst();

        return s;
    }

    /**
     * @return The entire set of data discovery metrics for the default discovery metrics period
     */
    public Collection<MessageAndSampleInfo<DiscoveryMetrics>> getAllDiscoveryMetrics()
    {

        return (discoveryMetricQs.size() == 0) ? Collections
                .<MessageAndSampleInfo<DiscoveryMetrics>> emptyList()
                : getAllDiscoveryMetrics(discoveryMetricQs.firstKey());
    }

    /**
     * @param period The update period
     * @return The entire set of data discovery metrics for the specified period
     * 
     * @see #getAllDiscoveryMetrics
     */
    public Collection<MessageAndSampleInfo<DiscoveryMetrics>> getAllDiscoveryMetrics(Duration_t period)
    {
        Collection<MessageAndSampleInfo<DiscoveryMetrics>> c = Collections.emptyList();
        if (period != null)
        {
            BoundedMessageDeque<DiscoveryMetrics> q = discoveryMetricQs.get(period);
            if (q != null)
                c = q.getUnmodifiableCollection();
        }

        return c;
    }

    public String toString()
    {
        return this.getShortDescription();
    }

    /**
     * The conflict is always stored under this model's own key, and the property event fires even
     * when the kind was already recorded. The TopicModel check only logs and does not stop the
     * add.
     */
    public void addTransportConflict(BuiltinTopicKey_t conflictingGuid, TransportConflictKind conflict)
    {
        if (this instanceof TopicModel)
        {
            logger.error("what the heck is going on ?");
        }
        SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>> conflictMap =
                transportConflicts.get(key);
        if (conflictMap == null)
        {
            conflictMap =
                    new TreeMap<BuiltinTopicKey_t, Set<TransportConflictKind>>(
                            BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
            transportConflicts.put(key, conflictMap);
        }
        Set<TransportConflictKind> conflicts = conflictMap.get(conflictingGuid);
        if (conflicts == null)
        {
            conflicts = new HashSet<TransportConflictKind>();
            conflictMap.put(conflictingGuid, conflicts);
        }
        conflicts.add(conflict);

        propertyChangeSupport.firePropertyChange(transportConflictPropertyName, null, conflict);
    }

    /**
     * Only conflicts stored under this model's own key are touched, and the event fires only if an
     * entry was actually removed.
     */
    public void removeTransportConflict(BuiltinTopicKey_t conflict)
    {
        SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>> conflicts =
                transportConflicts.get(key);
        if (conflicts != null)
        {
            if (conflicts.remove(conflict) != null)
            {
                propertyChangeSupport.firePropertyChange(transportConflictPropertyName, null,
                        conflict);
            }
        }
    }

    /**
     * This returns the live inner map rather than a copy, so callers see later changes and can
     * alter the stored state.
     */
    public Map<BuiltinTopicKey_t, Set<TransportConflictKind>> getTransportConflicts()
    {
        SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>> conflicts =
                transportConflicts.get(key);
        return (conflicts == null) ? Collections.<BuiltinTopicKey_t, Set<TransportConflictKind>> emptyMap()
                : conflicts;
    }

    /**
     * The copy is shallow: the outer map is new, but the inner maps are the live ones.
     */
    public SortedMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>> getAllTransportConflicts()
    {
        SortedMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>> copy =
                new TreeMap<BuiltinTopicKey_t, SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        copy.putAll(transportConflicts);
        return copy;
    }

    public void addTypeConflict(BuiltinTopicKey_t conflictingGuid)
    {
        Set<BuiltinTopicKey_t> conflicts = typeConflicts.get(key);
        if (conflicts == null)
        {
            conflicts = new HashSet<BuiltinTopicKey_t>();
            typeConflicts.put(key, conflicts);
        }
        conflicts.add(conflictingGuid);
    }

    /**
     * The map is looked up twice; an empty set is returned when this entity has no entry of its
     * own.
     */
    public Set<BuiltinTopicKey_t> getTypeConflicts()
    {
        return (typeConflicts.get(key) == null) ? Collections
                .<BuiltinTopicKey_t> emptySet() : typeConflicts.get(key);
    }

    public SortedMap<BuiltinTopicKey_t, Set<BuiltinTopicKey_t>> getAllTypeConflicts()
    {
        return typeConflicts;
    }

    /**
     * Equality depends only on the key, matching compareTo and hashCode, so two models with the
     * same key are interchangeable in sets and maps.
     */
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (other instanceof SystemEntityModel)
            return key.equals(((SystemEntityModel) other).getKey());
        else
            return false;
    }

    public int hashCode()
    {
        return key.hashCode();
    }

    /**
     * Fires the most recent statistics and metrics so that newly added listeners get a value even
     * if no new event comes along.
     */
    public void fireArtificialPropertyChangeEvents()
    {
        for (Map.Entry<Duration_t, BoundedMessageDeque<DataReaderEntityStatistics>> entry : dataReaderStatisticsQs
                .entrySet())
        {
            MessageAndSampleInfo<DataReaderEntityStatistics> m = entry.getValue().getFirst();
            if (m != null)
                propertyChangeSupport.firePropertyChange(dataReaderStatisticsPropertyName, null, m);
        }
        for (Map.Entry<Duration_t, BoundedMessageDeque<DataWriterEntityStatistics>> entry : dataWriterStatisticsQs
                .entrySet())
        {
            MessageAndSampleInfo<DataWriterEntityStatistics> m = entry.getValue().getFirst();
            if (m != null)
                propertyChangeSupport.firePropertyChange(dataWriterStatisticsPropertyName, null, m);
        }
        for (Map.Entry<Duration_t, BoundedMessageDeque<DiscoveryMetrics>> entry : discoveryMetricQs
                .entrySet())
        {
            MessageAndSampleInfo<DiscoveryMetrics> m = entry.getValue().getFirst();
            if (m != null)
                propertyChangeSupport.firePropertyChange(discoveryMetricsPropertyName, null, m);
        }
    }

    /**
     * Reads fields in exactly the order writeExternal writes them. It relies on the no-argument
     * constructor having already created the parents, children, conflict and associated-model
     * collections, because entries are added to them rather than replacing them. Listeners are not
     * registered with SystemEntities here and propertyChangeSupport is not restored, so a
     * deserialized model gets no description, statistics or status events until someone registers
     * it again.
     */
    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);

        transportConflictPropertyName =
                SystemEntities.makePropertyName("transportConflict", this.key);

        inferred = in.readBoolean();

        monitoringStatus = (MonitoringStatus) in.readObject();

        statusQ = (BoundedDeque<EntityStatus>) in.readObject();

        descriptionPropertyName = (String) in.readObject();

        entityStatisticsPropertyName = (String) in.readObject();

        entityStatusPropertyName = (String) in.readObject();

        dataReaderStatisticsPropertyName = (String) in.readObject();
        int size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            Duration_t period = new Duration_t();
            ExternalizableUtils.readDuration_tExternal(in, period);
            BoundedMessageDeque<DataReaderEntityStatistics> deque =
                    (BoundedMessageDeque<DataReaderEntityStatistics>) in.readObject();
            dataReaderStatisticsQs.put(period, deque);
        }
        dataWriterStatisticsPropertyName = (String) in.readObject();

        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            Duration_t period = new Duration_t();
            ExternalizableUtils.readDuration_tExternal(in, period);
            dataWriterStatisticsQs.put(period, (BoundedMessageDeque<DataWriterEntityStatistics>) in
                    .readObject());
        }

        // The first key set read here goes into parents and the second into children, mirroring
        // writeExternal; the loop variable name childKey does not change which set is filled.
        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            BuiltinTopicKey_t childKey = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in, childKey);
            parents.add(childKey);
        }

        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            BuiltinTopicKey_t childKey = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in, childKey);
            children.add(childKey);
        }

        discoveryMetricsPropertyName = (String) in.readObject();
        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            Duration_t duration = new Duration_t();
            ExternalizableUtils.readDuration_tExternal(in, duration);
            discoveryMetricQs.put(duration, (BoundedMessageDeque<DiscoveryMetrics>) in.readObject());
        }

        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            BuiltinTopicKey_t key = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);
            Set<BuiltinTopicKey_t> values = new HashSet<BuiltinTopicKey_t>();
            int setSize = in.readInt();
            for (int j = 0; j < setSize; j++)
            {
                BuiltinTopicKey_t valueKey = new BuiltinTopicKey_t();
                ExternalizableUtils.readBuiltinTopicKey_tExternal(in, valueKey);
                values.add(valueKey);
            }
            typeConflicts.put(key, values);
        }

        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            BuiltinTopicKey_t key = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);
            int conflictsSize = in.readInt();
            SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>> conflicts =
                    new TreeMap<BuiltinTopicKey_t, Set<TransportConflictKind>>(
                            BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
            for (int j = 0; j < conflictsSize; j++)
            {
                BuiltinTopicKey_t conflictsKey = new BuiltinTopicKey_t();
                ExternalizableUtils.readBuiltinTopicKey_tExternal(in, conflictsKey);
                Set<TransportConflictKind> kinds = new HashSet<TransportConflictKind>();
                int kindsSize = in.readInt();
                for (int k = 0; k < kindsSize; ++k)
                {
                    TransportConflictKind kind = (TransportConflictKind) in.readObject();
                    kinds.add(kind);
                }
                conflicts.put(conflictsKey, kinds);
            }
            transportConflicts.put(key, conflicts);
        }

        size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            SystemEntityAssociatedModel associatedModel = (SystemEntityAssociatedModel)in.readObject();
            associatedModels.add(associatedModel);
        }
    }

    /**
     * The field order written here must match readExternal exactly, entry for entry; each map or
     * set is written as an int count followed by that many entries, so adding, removing or
     * reordering any field breaks every stream written before the change.
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);

        out.writeBoolean(inferred);

        out.writeObject(monitoringStatus);

        out.writeObject(statusQ);

        out.writeObject(descriptionPropertyName);

        out.writeObject(entityStatisticsPropertyName);

        out.writeObject(entityStatusPropertyName);

        out.writeObject(dataReaderStatisticsPropertyName);
        
        out.writeInt(dataReaderStatisticsQs.size());
        for (Duration_t d:dataReaderStatisticsQs.keySet())
        {
            ExternalizableUtils.writeDuration_tExternal(out, d);
            BoundedMessageDeque<DataReaderEntityStatistics> deque = dataReaderStatisticsQs.get(d);
            out.writeObject(deque);
        }

        out.writeObject(dataWriterStatisticsPropertyName);
        
        out.writeInt(dataWriterStatisticsQs.size());
        for (Duration_t d:dataWriterStatisticsQs.keySet())
        {
            ExternalizableUtils.writeDuration_tExternal(out, d);
            BoundedMessageDeque<DataWriterEntityStatistics> deque = dataWriterStatisticsQs.get(d);
            out.writeObject(deque);
        }

        // Parents and children are synchronized sets, so iterating them must hold their own lock;
        // without it a concurrent addChild or addParent could break the iteration with a
        // ConcurrentModificationException.
        synchronized (parents)
        {
            out.writeInt(parents.size());
            for (BuiltinTopicKey_t childKey : parents)
            {
                ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, childKey);
            }
        }

        synchronized (children)
        {
            out.writeInt(children.size());
            for (BuiltinTopicKey_t childKey : children)
            {
                ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, childKey);
            }
        }
        out.writeObject(discoveryMetricsPropertyName);

        out.writeInt(discoveryMetricQs.size());
        for (Duration_t d:discoveryMetricQs.keySet())
        {
            ExternalizableUtils.writeDuration_tExternal(out, d);
            out.writeObject(discoveryMetricQs.get(d));
        }
        
        out.writeInt(typeConflicts.size());
        for (Map.Entry<BuiltinTopicKey_t, Set<BuiltinTopicKey_t>> mapEntry : typeConflicts.entrySet())
        {
            ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, mapEntry.getKey());
            out.writeInt(mapEntry.getValue().size());
            for (BuiltinTopicKey_t key:mapEntry.getValue())
            {
                ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
            }
        }

        out.writeInt(transportConflicts.size());
        // Each transport-conflict entry is written as owner key, count of conflicting keys, and
        // for each of those, the key, a count of kinds and then the kinds themselves; readExternal
        // rebuilds both TreeMaps with the key comparator.
        for (BuiltinTopicKey_t key : transportConflicts.keySet())
        {
            ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
            SortedMap<BuiltinTopicKey_t, Set<TransportConflictKind>> conflicts =
                    transportConflicts.get(key);
            out.writeInt(conflicts.size());
            for (BuiltinTopicKey_t conflictsKey : conflicts.keySet())
            {
                ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, conflictsKey);
                Set<TransportConflictKind> kinds = conflicts.get(conflictsKey);
                out.writeInt(kinds.size());
                for (TransportConflictKind kind : kinds)
                {
                    out.writeObject(kind);
                }
            }

        }

        // The associated-model list is iterated without holding its lock, unlike parents and
        // children, so a concurrent add during serialization is not guarded here.
        out.writeInt(associatedModels.size());
        for (SystemEntityAssociatedModel associatedModel : associatedModels)
        {
            out.writeObject(associatedModel);
        }
    }
}
