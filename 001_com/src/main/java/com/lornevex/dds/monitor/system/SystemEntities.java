package com.lornevex.dds.monitor.system;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.state.SystemStateCalculator;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.Constants;
import com.lornevex.dds.monitor.util.DdsEntityLifecycleListener;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.DebugDataReaderListener;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.FilteredTopics;
import com.lornevex.dds.monitor.util.InstanceHandleUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.MonitorPreferences;
import com.lornevex.dds.monitor.util.ProductVersionUtils;
import com.lornevex.dds.monitor.util.PropertyUtils;
import com.lornevex.dds.monitor.util.RtpsUtils;
import com.lornevex.dds.monitor.util.SampleAndSampleInfo;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataTypeSupport;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.prefs.BackingStoreException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.SwingPropertyChangeSupport;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataReaderDescriptionTypeSupport;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatisticsTypeSupport;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataReaderEntityStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterDescriptionTypeSupport;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport;
import rti.dds.monitoring.DataWriterEntityStatistics;
import rti.dds.monitoring.DataWriterEntityStatisticsTypeSupport;
import rti.dds.monitoring.DomainParticipantDescription;
import rti.dds.monitoring.DomainParticipantDescriptionTypeSupport;
import rti.dds.monitoring.DomainParticipantEntityStatistics;
import rti.dds.monitoring.DomainParticipantEntityStatisticsTypeSupport;
import rti.dds.monitoring.PublisherDescription;
import rti.dds.monitoring.PublisherDescriptionTypeSupport;
import rti.dds.monitoring.SubscriberDescription;
import rti.dds.monitoring.SubscriberDescriptionTypeSupport;
import rti.dds.monitoring.TopicDescription;
import rti.dds.monitoring.TopicDescriptionTypeSupport;
import rti.dds.monitoring.TopicEntityStatistics;
import rti.dds.monitoring.TopicEntityStatisticsTypeSupport;

/**
 * A lazily created singleton that also acts as a DdsEntityLifecycleListener: it joins the domain
 * of each participant the bean creates, and it turns remote discovery events into queued work.
 */
public final class SystemEntities implements DdsEntityLifecycleListener {

    private final static Logger logger = LogManager.getLogger(SystemEntities.class);

    /**
     * Carries one discovery sample through a queue together with its SampleInfo and the domain it
     * arrived on. The data is null for disposed and unregistered instances, and the handlers never
     * read it in that case because they branch on instance_state first.
     */
    private record BuiltinTopicData<BUILTIN_TYPE>(BUILTIN_TYPE data,
            SampleInfo sampleInfo,
            int domainId) {
    };

    public static final int BUILTIN_TOPIC_QUEUE_MAX_SIZE = Integer.MAX_VALUE;

    private static SystemEntities instance;

    /**
     * Creation happens under the class lock, so concurrent first calls still yield one instance.
     * The static settings below must be assigned before the first call, since the constructor
     * reads them only once.
     */
    public static SystemEntities getInstance() {
        synchronized (SystemEntities.class) {
            return (instance == null) ? (instance = new SystemEntities()) : instance;
        }
    }

    /**
     * Property names for registry-wide events. The join and leave events use Integer.MIN_VALUE on
     * the missing side, so old and new always differ and PropertyChangeSupport never suppresses
     * them.
     */
    public static final String ENTITY_CREATED_PROPERTY_NAME = "entityCreated";
    public static final String ENTITY_REMOVED_PROPERTY_NAME = "entityRemoved";
    public static final String JOINED_DOMAIN_PROPERTY_NAME = "joinedDomain";
    public static final String BEFORE_LEAVE_DOMAIN_PROPERTY_NAME = "beforeLeaveDomain";
    public static final String AFTER_LEFT_DOMAIN_PROPERTY_NAME = "leftDomain";
    public static final String ALL_ENTITIES_REMOVED_PROPERTY_NAME = "removeAllEntities";
    public static final String DDS_CONNECTION_STATE_PROPERTY_NAME = "ddsConnectionState";
    public static final String AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME = "autoJoiningActiveDomains";

    /**
     * When true, the constructor builds a SwingPropertyChangeSupport that delivers events on the
     * Swing event thread. Changing it after getInstance has no effect.
     */
    public static boolean useSwingPropertyChangeSupport = false;
    /**
     * Period handed to UITimer for aggregateData; it is read only in the constructor.
     */
    public static int aggregationPeriod = 5000;
    public static int builtinTopicDataMaxQueueSize = 1;
    public static int descriptionMaxQueueSize = 1;
    public static int entityStatisticsMaxQueueSize =
            12;
    public static int entityStatusMaxQueueSize = 12;
    /**
     * Period handed to UITimer for pruneChildlessEntities; it is read only in the constructor.
     */
    public static int pruneChildlessEntitiesPeriod = 3000;

    /**
     * The three discovery queues are bounded at Integer.MAX_VALUE, so in practice nothing is
     * dropped for size. Each queue is guarded by its own monitor, which both the enqueuing
     * callbacks and processDiscoveryQueues take.
     */
    private final BoundedMessageDeque<BuiltinTopicData<ParticipantBuiltinTopicData>> participantDiscoveryQ =
            new BoundedMessageDeque<BuiltinTopicData<ParticipantBuiltinTopicData>>(
                    Integer.MAX_VALUE);
    private final BoundedMessageDeque<BuiltinTopicData<PublicationBuiltinTopicData>> publicationDiscoveryQ =
            new BoundedMessageDeque<BuiltinTopicData<PublicationBuiltinTopicData>>(
                    Integer.MAX_VALUE);
    private final BoundedMessageDeque<BuiltinTopicData<SubscriptionBuiltinTopicData>> subscriptionDiscoveryQ =
            new BoundedMessageDeque<BuiltinTopicData<SubscriptionBuiltinTopicData>>(
                    Integer.MAX_VALUE);

    /**
     * Holds all live models, including the root SystemModel. Under the
     * Collections.synchronizedSortedMap contract, iteration must hold the map's own lock, as
     * writeEntities, pruneChildlessEntities and getHostByAddress do.
     */
    private final SortedMap<BuiltinTopicKey_t, SystemEntityModel> entities;
    /**
     * Holds keys of removed entities plus keys of filtered-topic readers and writers; removeEntity
     * consults it to ignore repeated removals.
     */
    private final Set<BuiltinTopicKey_t> removedEntities;
    private final SystemEntitiesDataReaderListener systemEntitiesDataReaderListener;
    private final DebugDataReaderListener debugDataReaderListener;
    private final SystemModel systemModel;
    private final PropertyChangeSupport propertyChangeSupport;
    /**
     * Stays null until createSystemStateCalculator runs.
     */
    private SystemStateCalculator systemStateCalculator;

    /**
     * Domains currently joined, in a plain TreeSet. joinDomain adds to it and leaveDomain removes
     * from it.
     */
    private final SortedSet<Integer> joinedDomains = new TreeSet<Integer>();

    private SystemTypeManager systemTypeManager;
    /**
     * Starts true, and setDdsConnected acts only on a change.
     */
    private boolean ddsConnected;
    private boolean autoJoiningActiveDomains;
    /**
     * Domains already seen by activeDomainDiscovered while auto-joining. Each is joined at most
     * once until auto-joining is switched off and the set is cleared.
     */
    private final SortedSet<Integer> activeDomains;

    /**
     * The order of steps matters. The change support must exist before the root SystemModel
     * registers as a listener on it. The root must also be in the map before any host or domain is
     * added, because removeEntity looks parents up in the map to unlink children from them.
     */
    private SystemEntities() {
        propertyChangeSupport = (useSwingPropertyChangeSupport) ? new SwingPropertyChangeSupport(
                this, true) : new PropertyChangeSupport(this);

        // Sorted by the builtin key comparator, so every iteration walks entities in key order,
        // including aggregation, pruning and serialization.
        entities = Collections.synchronizedSortedMap(new TreeMap<BuiltinTopicKey_t, SystemEntityModel>(
                BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator));

        removedEntities = Collections.synchronizedSet(new HashSet<BuiltinTopicKey_t>());

        // The root SystemModel lives as long as the singleton. loadEntities copies historical data
        // into this same instance instead of replacing it, so anything holding a reference to the
        // root stays valid.
        systemModel = new SystemModel();
        entities.put(systemModel.getKey(), systemModel);
        // The root listens for its own entity status property name on this registry's change
        // support.
        addPropertyChangeListener(systemModel.getEntityStatusPropertyName(),
                systemModel);

        systemEntitiesDataReaderListener = new SystemEntitiesDataReaderListener(this,
                true);

        debugDataReaderListener = new DebugDataReaderListener();

        // set up timers.
        UITimer.getInstance().getTimer(pruneChildlessEntitiesPeriod).addActionListener(
                event -> pruneChildlessEntities());

        // Each tick of the fast timer drains the discovery queues, so model creation from
        // discovery runs on the thread UITimer fires on, not on the DDS callback thread.
        UITimer.getInstance().getFastTimer().addActionListener(event -> processDiscoveryQueues());

        // Aggregation has its own timer; aggregateData describes the order in which it walks the
        // hierarchy.
        UITimer.getInstance().getTimer(aggregationPeriod).addActionListener(
                event -> aggregateData());

        ddsConnected = true;

        // The preference is stored as a string. When it has never been stored, the default "true"
        // turns auto-joining on.
        final String autoJoinPref = MonitorPreferences.getInstance().getUserPreferencesNode().get(
                AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME, Boolean.toString(true));
        autoJoiningActiveDomains = Boolean.parseBoolean(autoJoinPref);
        activeDomains = new TreeSet<Integer>();
    }

    public boolean isAutoJoiningActiveDomains() {
        return autoJoiningActiveDomains;
    }

    /**
     * Stores the flag, announces it, and writes it to the user preference node with an immediate
     * flush. A failed flush is only logged, and the in-memory value still changes.
     */
    public void setAutoJoiningActiveDomains(boolean autoJoiningActiveDomains) {
        final boolean autoJoinActiveDomains = autoJoiningActiveDomains;
        this.autoJoiningActiveDomains = autoJoinActiveDomains;
        // The old value passed is the negation of the new one. The event therefore reports a
        // change even when the flag is set to the value it already had.
        if (propertyChangeSupport.hasListeners(AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME)) {
            propertyChangeSupport.firePropertyChange(
                    AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME, !autoJoiningActiveDomains,
                    autoJoiningActiveDomains);
        }
        // Turning auto-join off forgets every domain seen so far. After it is switched back on,
        // activeDomainDiscovered treats each domain as new and can join it again.
        if (!autoJoinActiveDomains) {
            activeDomains.clear();
        }
        MonitorPreferences.getInstance().getUserPreferencesNode().put(
                AUTO_JOINING_ACTIVE_DOMAINS_PROPERTY_NAME,
                Boolean.toString(autoJoiningActiveDomains));
        try {
            MonitorPreferences.getInstance().getUserPreferencesNode().flush();
        } catch (final BackingStoreException bse) {
            logger.error("trouble storing auto-joining active domains preference", bse);
        }
    }

    public boolean isDdsConnected() {
        return ddsConnected;
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it pauses or resumes both the data
     * reader listener and the state calculator before announcing the new state, so listeners that
     * query them already see it applied.
     */
    public void setDdsConnected(final boolean newDdsConnectedState) {
        if (ddsConnected != newDdsConnectedState) {
            ddsConnected = newDdsConnectedState;
            systemEntitiesDataReaderListener.setActivelyReading(ddsConnected);
            systemStateCalculator.setActivelyCalculatingStatuses(ddsConnected);
            if (propertyChangeSupport.hasListeners(DDS_CONNECTION_STATE_PROPERTY_NAME)) {
                propertyChangeSupport.firePropertyChange(DDS_CONNECTION_STATE_PROPERTY_NAME,
                        !ddsConnected, ddsConnected);
            }
        }
    }

    public void dumpAllEntities() {
        for (final SystemEntityModel entityModel : entities.values()) {
            logger.info(entityModel);
        }
    }

    /**
     * Returns a read-only view backed by joinedDomains, so it reflects later joins and leaves. A
     * caller that iterates while domains change should copy it first.
     */
    public SortedSet<Integer> getJoinedDomains() {
        return Collections.unmodifiableSortedSet(joinedDomains);
    }

    public SystemTypeManager getSystemTypeManager() {
        return systemTypeManager;
    }

    public void setSystemTypeManager(SystemTypeManager systemTypeManager) {
        this.systemTypeManager = systemTypeManager;
    }

    /**
     * A second call keeps the existing calculator.
     */
    public void createSystemStateCalculator() {
        if (systemStateCalculator == null) {
            systemStateCalculator = new SystemStateCalculator();
        }
    }

    public SystemStateCalculator getSystemStateCalculator() {
        return systemStateCalculator;
    }

    /**
     * Leaves each joined domain, which removes that domain's entities and fires the leave events.
     * Only then does it stop the calculator and the reader listener.
     */
    public void shutdown() {
        // leaveDomain removes from joinedDomains, so iterating the live set here would throw
        // ConcurrentModificationException.
        final SortedSet<Integer> joinedDomainsCopy = new TreeSet<Integer>(
                joinedDomains);
        for (final int domainId : joinedDomainsCopy) {
            leaveDomain(domainId);
        }

        if (systemStateCalculator != null) {
            systemStateCalculator.shutdown();
        }
        systemEntitiesDataReaderListener.shutdown();
    }

    public SystemModel getSystemModel() {
        return systemModel;
    }

    /**
     * Joins a domain by subscribing to the thirteen monitoring topics listed below. A domain that
     * is already joined is subscribed again without a second JOINED event, because
     * joinedDomains.add returns false.
     */
    public void joinDomain(final int domainId) {
        // Invalid IDs are rejected before any state changes.
        if (!DdsInterfaceBean.isValidDomainID(domainId)) {
            logger.error("attempt to join invalid domain ID: {}", domainId);
            return;
        }

        // Integer.MIN_VALUE is the old value. It differs from any valid ID, so the event always
        // fires for a newly joined domain.
        if (joinedDomains.add(domainId)) {
            propertyChangeSupport.firePropertyChange(JOINED_DOMAIN_PROPERTY_NAME,
                    Integer.MIN_VALUE, domainId);
        }

        // Reading and status calculation are switched on for any join, even after
        // setDdsConnected(false). systemStateCalculator must already exist, or this line throws
        // NullPointerException.
        systemEntitiesDataReaderListener.setActivelyReading(true);
        systemStateCalculator.setActivelyCalculatingStatuses(true);

        try {
            // The DomainModel is created and announced first, so the domain is registered even
            // before any participant in it is seen.
            findOrMakeDomain(domainId);

            // create internal monitor topic model's representations
            // while
            // we're
            // joining the particular domain

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/domainParticipantDescription",
                    DomainParticipantDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/topicDescription",
                    TopicDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/publisherDescription",
                    PublisherDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/subscriberDescription",
                    SubscriberDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataReaderDescription",
                    DataReaderDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataWriterDescription",
                    DataWriterDescriptionTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/domainParticipantEntityStatistics",
                    DomainParticipantEntityStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataReaderEntityStatistics",
                    DataReaderEntityStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics",
                    DataReaderEntityMatchedPublicationStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataWriterEntityStatistics",
                    DataWriterEntityStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics",
                    DataWriterEntityMatchedSubscriptionStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics",
                    DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport.get_type_name());

            subscribeToTopic(
                    domainId,
                    "rti/dds/monitoring/topicEntityStatistics",
                    TopicEntityStatisticsTypeSupport.get_type_name());

        } catch (final RETCODE_ERROR e) {

            // The domain is already in joinedDomains at this point. leaveDomain therefore runs its
            // full teardown, including the listener's and the bean's leaveDomain calls and the
            // removal of any models made before the error.
            leaveDomain(domainId);

            try {
                // invokeAndWait blocks until the modal dialog is dismissed, and it throws an Error
                // if called on the Swing event thread. This error path therefore needs joinDomain
                // to run off that thread, as activeDomainDiscovered arranges.
                SwingUtilities.invokeAndWait(() -> JOptionPane.showMessageDialog(
                        null,
                        "Trouble joining domain : " + domainId,
                        "Failed to join domain",
                        JOptionPane.ERROR_MESSAGE));
            } catch (InvocationTargetException | InterruptedException ite) {
                logger.error("couldn't display the error dialog", ite);
            }
        }
    }

    /**
     * Listeners register per property name. Per-entity data events use names built by
     * makePropertyName.
     */
    public void addPropertyChangeListener(final String propertyName,
            final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(final String propertyName,
            final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Removes every model except the root in five passes, leaves first: readers, writers and
     * topics; then subscribers, publishers and domain topics; then participants; then processes
     * and domains; then hosts. removeEntity only unlinks an entity from parents still in the map,
     * so going child before parent means each parent is present when its children are unlinked
     * from it.
     */
    public void removeAllEntities() {
        List<BuiltinTopicKey_t> entityKeysToBeRemoved = new LinkedList<BuiltinTopicKey_t>();

        // Remove ALL DataReaders, DataWriters and Topics
        for (SystemEntityModel entityModel : entities.values()) {
            // Keys are collected first because removeEntity deletes from the map being iterated.
            if ((entityModel instanceof DataReaderModel)
                    || (entityModel instanceof DataWriterModel)
                    || (entityModel instanceof TopicModel)) {
                entityKeysToBeRemoved.add(entityModel.getKey());
            }
        }

        for (BuiltinTopicKey_t key : entityKeysToBeRemoved) {
            removeEntity(key);
        }

        entityKeysToBeRemoved.clear();

        for (SystemEntityModel entityModel : entities.values()) {
            if ((entityModel instanceof SubscriberModel)
                    || (entityModel instanceof PublisherModel)
                    || (entityModel instanceof DomainTopicModel)) {
                entityKeysToBeRemoved.add(entityModel.getKey());
            }
        }

        for (BuiltinTopicKey_t key : entityKeysToBeRemoved) {
            removeEntity(key);
        }

        entityKeysToBeRemoved.clear();

        for (SystemEntityModel entityModel : entities.values()) {
            if (entityModel instanceof DomainParticipantModel) {
                entityKeysToBeRemoved.add(entityModel.getKey());
            }
        }

        for (BuiltinTopicKey_t key : entityKeysToBeRemoved) {
            removeEntity(key);
        }

        entityKeysToBeRemoved.clear();

        for (SystemEntityModel entityModel : entities.values()) {
            if ((entityModel instanceof ProcessModel)
                    || (entityModel instanceof DomainModel)) {

                entityKeysToBeRemoved.add(entityModel.getKey());
            }
        }

        for (BuiltinTopicKey_t key : entityKeysToBeRemoved) {
            removeEntity(key);
        }

        entityKeysToBeRemoved.clear();

        // Finally remove ALL Hosts
        for (SystemEntityModel entityModel : entities.values()) {
            if (entityModel instanceof HostModel) {
                entityKeysToBeRemoved.add(entityModel.getKey());
            }
        }

        for (BuiltinTopicKey_t key : entityKeysToBeRemoved) {
            removeEntity(key);
        }

        entityKeysToBeRemoved.clear();

        // Fired once after all passes, with false to true, so the event is never suppressed.
        propertyChangeSupport.firePropertyChange(ALL_ENTITIES_REMOVED_PROPERTY_NAME, false, true);
    }

    /**
     * Replaces the registry with a saved snapshot. The map passed in is modified: its SystemModel
     * entry is taken out, and its models are unlinked and stripped of statuses before being
     * rebuilt.
     */
    public void loadEntities(final SortedMap<BuiltinTopicKey_t, SystemEntityModel> entityModels) {
        // Everything currently shown is removed first, and its keys go into removedEntities.
        removeAllEntities();
        // Live statuses are cleared before the replay, so statuses from the current session do not
        // mix with historical ones. This line also needs the calculator to exist.
        systemStateCalculator.clearAllStatuses();
        systemModel.clearEntityStatus();
        // The snapshot's SystemModel is never inserted. Its data is copied into the live root by
        // clearAndCopy, and hosts and domains are reattached to that live root below.
        SystemModel historicalSystemModel = (SystemModel) entityModels.remove(systemModel.getKey());
        if (historicalSystemModel == null) {
            logger.warn("no historical system model information!");
        }
        systemModel.clearAndCopy(historicalSystemModel);

        // The first loop records each entity's child keys, parent keys and statuses in these three
        // maps, then strips those links and statuses from the models. The later loops then rebuild
        // every relation through addParent, addChild and handleEntityStatusChanged, as if each
        // relation were new.
        final SortedMap<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>> allChildren =
                new TreeMap<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);

        final SortedMap<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>> allParents =
                new TreeMap<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);

        final SortedMap<BuiltinTopicKey_t, List<EntityStatus>> allEntityStatuses =
                new TreeMap<BuiltinTopicKey_t, List<EntityStatus>>(
                        BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);

        // cycle through everything
        for (SystemEntityModel entityModel : entityModels.values()) {
            // save a copy of the "complete" child sets
            final SortedSet<BuiltinTopicKey_t> children = new TreeSet<BuiltinTopicKey_t>(
                    BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
            // Copied into a fresh set because removeChild below can change the model's own child
            // set while it is being walked.
            children.addAll(entityModel.getChildren());
            allChildren.put(entityModel.getKey(), children);
            // now remove all the children
            for (final BuiltinTopicKey_t childKey : children) {
                // The child is looked up in the snapshot, not in entities, which at this point
                // holds only the live root.
                final SystemEntityModel childModel = entityModels.get(childKey);
                entityModel.removeChild(childModel);
                if (logger.isDebugEnabled()) {
                    logger.debug("{}.removeChild({})",
                            entityModel,
                            childModel);
                }
            }
            // save a copy of the "complete" parent sets
            final SortedSet<BuiltinTopicKey_t> parents = new TreeSet<BuiltinTopicKey_t>(
                    BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
            parents.addAll(entityModel.getParents());
            allParents.put(entityModel.getKey(), parents);
            // now remove all the parents
            for (final BuiltinTopicKey_t parent : parents) {
                // A parent missing from the snapshot, such as the removed SystemModel that hosts
                // and domains point to, is skipped rather than passed on as null.
                final SystemEntityModel parentModel = entityModels.get(parent);
                if (parentModel != null) {
                    entityModel.removeParent(parentModel);
                    if (logger.isDebugEnabled()) {
                        logger.debug("{}.removeChild({})",
                                entityModel,
                                parentModel);
                    }
                }
            }
            // Statuses are copied before clearEntityStatus empties them.
            final List<EntityStatus> entityStatuses = new ArrayList<EntityStatus>(
                    entityModel.getAllEntityStatuses());
            allEntityStatuses.put(entityModel.getKey(), entityStatuses);
            entityModel.clearEntityStatus();
        }

        // put all the entities in the "entities" map and announce their
        // creation
        for (final SystemEntityModel entityModel : entityModels.values()) {
            // Every model is registered and announced before any link is restored, so every key
            // the relinking loops look up is present.
            entities.put(entityModel.getKey(), entityModel);
            fireEntityCreated(entityModel);
        }

        // add back all parents for a given entity (skip adding parents for
        // those
        // entities that can't possibly have parents)
        for (final Map.Entry<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>> parentEntry : allParents.entrySet()) {
            // Hosts and domains get the live root as their only parent, and any other parent keys
            // saved for them are ignored. Every other entity gets back each parent key it had.
            final SystemEntityModel entityModel = entities.get(parentEntry.getKey());
            if (entityModel instanceof SystemModel) {
                // systemModel doesn't have a parent
                continue;
            }
            boolean hostOrDomain = false;
            if (entityModel instanceof HostModel) {
                systemModel.addChild(entityModel);
                if (logger.isDebugEnabled()) {
                    logger.debug("{}.addChild({})", systemModel, entityModel);
                }
                hostOrDomain = true;
            } else if (entityModel instanceof DomainModel) {
                systemModel.addChild(entityModel);
                if (logger.isDebugEnabled()) {
                    logger.debug("{}.addChild({})", systemModel, entityModel);
                }
                hostOrDomain = true;
            }
            if (hostOrDomain == false) {
                for (final BuiltinTopicKey_t parentKey : parentEntry.getValue()) {
                    final SystemEntityModel parentModel = entities.get(parentKey);
                    entityModel.addParent(parentModel);
                    if (logger.isDebugEnabled()) {
                        logger.debug("{}.addParent({})", entityModel, parentModel);
                    }
                }
            }
        }

        // add all the children back to each entity
        for (final Map.Entry<BuiltinTopicKey_t, SortedSet<BuiltinTopicKey_t>> childEntry : allChildren.entrySet()) {
            // The same links are also replayed from the parent side. Each saved relation is
            // therefore added once through addParent above and once through addChild here.
            final SystemEntityModel entityModel = entities.get(childEntry.getKey());
            if (entityModel instanceof SystemModel) {
                // the system model's children were re-added with the hosts
                // and domains above
                continue;
            }
            for (final BuiltinTopicKey_t childKey : childEntry.getValue()) {
                final SystemEntityModel childModel = entities.get(childKey);
                entityModel.addChild(childModel);
                if (logger.isDebugEnabled()) {
                    logger.debug("{}.addChild({})", entityModel, childModel);
                }
            }
        }

        // Each model's saved statuses are fed back one by one through handleEntityStatusChanged.
        for (final Map.Entry<BuiltinTopicKey_t, List<EntityStatus>> entry : allEntityStatuses.entrySet()) {
            final SystemEntityModel entityModel = entities.get(entry.getKey());
            if (entityModel instanceof SystemModel) {
                // SystemModel aggregates its own EntityStatuses.
                continue;
            }
            final List<EntityStatus> entityStatuses = entry.getValue();
            // The list is reversed first, so statuses arrive in the opposite order to the one
            // getAllEntityStatuses gave. For a saved list a, b, c, the model receives c, then b,
            // then a.
            Collections.reverse(entityStatuses);
            for (final EntityStatus entityStatus : entityStatuses) {
                entityModel.handleEntityStatusChanged(entityStatus);
            }
        }

        // Runs last, after all links and statuses are back in place, and covers every registered
        // model, including the root.
        for (final SystemEntityModel entityModel : entities.values()) {
            entityModel.fireArtificialPropertyChangeEvents();
        }
    }

    /**
     * Writes each entry as a key followed by the model's own external form, in comparator order.
     * No count or end marker is written, so the reading side must detect the end by other means.
     */
    public void writeEntities(final ObjectOutput out) throws IOException {
        synchronized (entities) {
            // The whole write holds the map's lock, and incoming data and status calculation are
            // paused while models are serialized. Both resume in the finally block, also when a
            // write fails with IOException.
            systemEntitiesDataReaderListener.setActivelyReading(false);
            systemStateCalculator.setActivelyCalculatingStatuses(false);

            try {
                // Every put and remove on the map takes the same lock that is held here, so
                // entities.get finds the model for each key being iterated.
                for (BuiltinTopicKey_t key : entities.keySet()) {
                    ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
                    entities.get(key).writeExternal(out);
                }
            } finally {
                systemEntitiesDataReaderListener.setActivelyReading(true);
                systemStateCalculator.setActivelyCalculatingStatuses(true);
            }
        }
    }

    /**
     * Leaves a domain and removes every participant, domain, domain topic, topic, publisher,
     * subscriber, writer and reader model whose domain ID matches. Hosts and processes are not
     * matched by domain; they are left to pruneChildlessEntities.
     */
    public void leaveDomain(final int domainId) {
        // A domain that was never joined, or was already left, returns at once without events.
        if (!joinedDomains.remove(Integer.valueOf(domainId))) {
            // we weren't ever in the domain in the first place
            return;
        }

        // Listeners get BEFORE while the domain's models still exist, and AFTER once those models
        // and any pruned entities are gone. Both events carry domainId as the old value.
        propertyChangeSupport.firePropertyChange(BEFORE_LEAVE_DOMAIN_PROPERTY_NAME,
                domainId, Integer.MIN_VALUE);

        systemEntitiesDataReaderListener.leaveDomain(domainId);

        DdsInterfaceBean.getInstance().leaveDomain(domainId);

        final List<BuiltinTopicKey_t> entitiesToRemove = new LinkedList<BuiltinTopicKey_t>();
        // make a copy before we modify the list
        final List<SystemEntityModel> entitiesCopy = new ArrayList<SystemEntityModel>(entities.values());
        for (final SystemEntityModel entityModel : entitiesCopy) {

            if (entityModel instanceof DomainParticipantModel) {
                if (((DomainParticipantModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof DomainModel) {
                if (((DomainModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof DomainTopicModel) {
                if (((DomainTopicModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof TopicModel) {
                if (((TopicModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof PublisherModel) {
                if (((PublisherModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof SubscriberModel) {
                if (((SubscriberModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof DataWriterModel) {
                if (((DataWriterModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            } else if (entityModel instanceof DataReaderModel) {
                if (((DataReaderModel) entityModel).getDomainId() == domainId) {
                    entitiesToRemove.add(entityModel.getKey());
                }
            }
        }

        // Matched entities are removed in map order, not leaves first. A child removed after its
        // parent simply finds that parent missing and skips it.
        for (final BuiltinTopicKey_t key : entitiesToRemove) {
            removeEntity(key);
        }

        // Pruning right away removes inferred entities left childless by this domain's removals.
        // Only one level goes per run, so deeper chains finish on later prune timer ticks.
        pruneChildlessEntities();

        propertyChangeSupport.firePropertyChange(AFTER_LEFT_DOMAIN_PROPERTY_NAME,
                domainId, Integer.MIN_VALUE);
    }

    /**
     * Finds or makes a reader for the topic through DdsInterfaceBean and hands it to the
     * registry's reader listener. It then attaches the debug listener with the given status mask.
     * A RETCODE_ERROR raised by the bean reaches joinDomain's handler.
     */
    private void subscribeToTopic(final int domainId,
            final String topicName,
            final String typeName) {
        DataReader dataReader =
                DdsInterfaceBean.getInstance().findOrMakeDataReader(domainId,
                        topicName,
                        typeName);

        systemEntitiesDataReaderListener.addDataReader(dataReader);

        // status mask for the debug listener
        dataReader.set_listener(
                debugDataReaderListener,
                2113);

    }

    /**
     * Wraps the sample and its info and fires one event whose name is the topic prefix joined with
     * the entity key, so a listener can follow one entity's samples on one topic. The old value is
     * null, so the event is never suppressed as unchanged.
     */
    private void fireTopicDataArrived(final String propertyNamePrefix,
            final BuiltinTopicKey_t entityKey,
            final Object sample,
            final SampleInfo sampleInfo) {

        SampleAndSampleInfo s = new SampleAndSampleInfo();
        s.sample = sample;
        s.sampleInfo = sampleInfo;

        PropertyChangeEvent event = new PropertyChangeEvent(
                SystemEntities.this,
                makePropertyName(propertyNamePrefix, entityKey),
                null,
                s);

        // PropertyChangeSupport will dispatch on Swing Thread if this
        // SystemEntities instance was constructed with a
        // SwingPropertyChangeSupport instance.
        propertyChangeSupport.firePropertyChange(event);

    }

    /**
     * Fired with null as the old value and the new model as the new value, so the event is never
     * suppressed.
     */
    private void fireEntityCreated(final SystemEntityModel entity) {
        PropertyChangeEvent event = new PropertyChangeEvent(this,
                ENTITY_CREATED_PROPERTY_NAME, null, entity);
        // PropertyChangeSupport will dispatch on Swing Thread if this
        // SystemEntities instance was constructed with a
        // SwingPropertyChangeSupport instance.
        propertyChangeSupport.firePropertyChange(event);
    }

    /**
     * Converts a monitoring-topic key to the DDS key type, then takes the shared removal path.
     */
    private synchronized void removeEntity(final com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key) {
        removeEntity(BuiltinTopicKeyUtils.toDdsKey(key));
    }

    /**
     * Locks this and then the map, the same order pruneChildlessEntities takes.
     */
    private synchronized void removeEntity(final BuiltinTopicKey_t key) {

        synchronized (entities) {
            // A nil key never names an entity, so it is ignored.
            if (BuiltinTopicKeyUtils.isNil(key)) {
                return;
            }

            // This set is a tombstone: once a key has been removed, later removals of it return at
            // once while no entity of that key is back, so a dispose and an unregister for the
            // same instance are handled only once; an entity seen again (a domain joined again)
            // can be removed again.
            // Filtered-topic readers and writers are also added here without ever having been in
            // the map, so their later disposal is ignored rather than logged as missing.
            if (removedEntities.contains(key) && !entities.containsKey(key)) {
                return;
            }

            // Only this entity is removed. Its children stay registered, which is why
            // removeAllEntities goes leaves first and leaveDomain prunes afterwards.
            final SystemEntityModel entity = entities.get(key);
            if (entity != null) {
                // Associated models drop their reference to this key before listeners are told.
                for (final SystemEntityAssociatedModel associatedModel : entity.getAssociatedModels()) {
                    associatedModel.removeAssociatedModel(key);
                }

                // The removal event carries the entity as the old value. It fires before the
                // entity is unlinked and taken out of the map, so listeners can still read its
                // parents and find it by key.
                PropertyChangeEvent event = new PropertyChangeEvent(this,
                        ENTITY_REMOVED_PROPERTY_NAME, entity, null);

                // PropertyChangeSupport will dispatch on Swing Thread if
                // this
                // SystemEntities instance was constructed with a
                // SwingPropertyChangeSupport instance.
                propertyChangeSupport.firePropertyChange(event);

                // Grab a copy of the parents since that set might be
                // modified
                // while
                // we're iterating over it.
                final SortedSet<BuiltinTopicKey_t> parentKeys = new TreeSet<BuiltinTopicKey_t>(
                        entity.getParents());
                // Parents no longer in the map are skipped.
                for (final BuiltinTopicKey_t parentKey : parentKeys) {
                    final SystemEntityModel parent = entities.get(parentKey);
                    if (parent != null) {
                        parent.removeChild(entity);
                    }
                }
                // The key enters the tombstone set only after its map entry is gone.
                entities.remove(key);
                removedEntities.add(key);
                if (logger.isDebugEnabled()) {
                    logger.debug("removed : {} : {}",
                            key,
                            entity.getClass().getName());
                }
            } else {
                // Logged with a stack trace. The key is not added to the tombstone set on this
                // path.
                logger.warn("couldn't find entity to be removed : {}",
                        key,
                        new Exception("stack trace for support"));
            }
        }
    }

    /**
     * Does nothing while reading is paused. Otherwise it walks the map in this order: subscribers,
     * publishers, topics and domain topics; then participants; then processes and domains; then
     * hosts; and finally the root. Reader and writer models are not aggregated here.
     */
    private synchronized void aggregateData() {
        if (!systemEntitiesDataReaderListener.isActivelyReading()) {
            return;
        }
        for (final BuiltinTopicKey_t key : entities.keySet()) {
            final SystemEntityModel entity = entities.get(key);
            if ((entity instanceof SubscriberModel)
                    || (entity instanceof PublisherModel)
                    || (entity instanceof TopicModel)
                    || (entity instanceof DomainTopicModel)) {
                entity.aggregateData();
                entity.aggregateDiscoveryMetricData();
            }
        }

        // Participants run only aggregateData; discovery metrics are not aggregated at this level.
        for (final BuiltinTopicKey_t key : entities.keySet()) {
            final SystemEntityModel entity = entities.get(key);
            if (entity instanceof DomainParticipantModel) {
                entity.aggregateData();
            }
        }

        for (final BuiltinTopicKey_t key : entities.keySet()) {
            final SystemEntityModel entity = entities.get(key);
            if ((entity instanceof ProcessModel)
                    || (entity instanceof DomainModel)) {
                entity.aggregateData();
                entity.aggregateDiscoveryMetricData();
            }
        }

        for (final BuiltinTopicKey_t key : entities.keySet()) {
            final SystemEntityModel entity = entities.get(key);
            // Matches the exact HostModel class, so a subclass of HostModel would be skipped in
            // this pass.
            if (entity.getClass().equals(HostModel.class)) {
                entity.aggregateData();
                entity.aggregateDiscoveryMetricData();
            }
        }

        // The root is aggregated last, after every host.
        systemModel.aggregateData();
        systemModel.aggregateDiscoveryMetricData();
    }

    /**
     * Removes entities flagged as inferred that currently have no children, collecting their keys
     * first because removeEntity edits the map. One run removes one level. For example, an
     * inferred host whose only child is a childless inferred process loses the process on this run
     * and goes itself on the next.
     */
    private synchronized void pruneChildlessEntities() {
        final List<BuiltinTopicKey_t> childlessEntities =
                new ArrayList<BuiltinTopicKey_t>();
        synchronized (entities) {
            for (final SystemEntityModel entity : entities.values()) {
                if (entity.isInferred() && entity.getChildren().isEmpty()) {
                    childlessEntities.add(entity.getKey());
                }
            }

            for (final BuiltinTopicKey_t childlessKey : childlessEntities) {
                removeEntity(childlessKey);
            }
        }
    }

    /**
     * Joins the prefix, a slash and the key's text from builtinKeyToString. For example,
     * "rti/dds/monitoring/topicDescription" becomes that prefix plus "/" plus the key's text.
     * Producers and listeners match only when both build the name here.
     */
    public static String makePropertyName(final String propertyNamePrefix,
            final BuiltinTopicKey_t entityKey) {
        return propertyNamePrefix + "/"
                + BuiltinTopicKeyUtils.builtinKeyToString(entityKey);
    }

    /**
     * Returns the first host in key order whose address equals the given one, or null.
     * Objects.equals lets a null address match a host created with a null address, so participants
     * whose address could not be worked out share one such host.
     */
    public HostModel getHostByAddress(final InetAddress hostAddress) {
        HostModel host = null;
        synchronized (entities) {
            for (final SystemEntityModel entityModel : entities.values()) {
                if (entityModel instanceof HostModel) {
                    final HostModel currentHost = (HostModel) entityModel;
                    if (Objects.equals(currentHost.getInetAddress(), hostAddress)) {
                        host = currentHost;
                        break;
                    }
                }
            }
        }
        return host;
    }

    public SystemEntityModel getEntity(final BuiltinTopicKey_t key) {
        return getEntity(key, SystemEntityModel.class);
    }

    /**
     * Returns null both when the key is absent and when the model has another type. Only the
     * second case is logged, as an error.
     */
    public <T extends SystemEntityModel> T getEntity(final BuiltinTopicKey_t key,
            final Class<T> type) {
        SystemEntityModel result = entities.get(key);
        if (result != null) {
            if (type.isInstance(result)) {
                return type.cast(result);
            }
            logger.error(
                    "An entity was found for the key: {} "
                            + "but it was not the correct type...type found is: {} "
                            + "while looking for: {}",
                    BuiltinTopicKeyUtils.builtinKeyToString(key),
                    result.getClass().getSimpleName(),
                    type.getSimpleName());
        }
        return null;
    }

    /**
     * The same lookup for a key in the monitoring-topic key type.
     */
    public <T extends SystemEntityModel> T getEntity(final com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t key,
            final Class<T> type) {
        return getEntity(BuiltinTopicKeyUtils.toDdsKey(key), type);
    }

    public int getAllEntitiesCount() {
        return entities.size();
    }

    /**
     * Returns a new list, so callers can keep or change it without touching the registry.
     */
    public Collection<SystemEntityModel> getAllEntities() {
        final List<SystemEntityModel> values = new ArrayList<SystemEntityModel>(
                entities.size());
        values.addAll(entities.values());
        return values;
    }

    /**
     * On an alive sample, it resolves the host from the description's QoS properties and the
     * participant's unicast locators and product version. It takes the process ID straight from
     * the description, builds the participant chain if it is missing, and rebroadcasts the sample
     * under the participant's key. Any other instance state removes the entity keyed by
     * participantData.key, so participantData must be non-null on both paths.
     */
    public synchronized void handleDomainParticipantDescription(
            final ParticipantBuiltinTopicData participantData,
            final DomainParticipantDescription domainParticipantDescription,
            final SampleInfo sampleInfo) {

        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(domainParticipantDescription.entity_key);

            findOrMakeDomainParticipant(
                    getHostAddress(PropertyUtils.toPropertySeq(domainParticipantDescription.qos.property.value),
                            participantData.default_unicast_locators,
                            key,
                            participantData.product_version),
                    domainParticipantDescription.process_id,
                    key,
                    domainParticipantDescription.domain_id);
            fireTopicDataArrived("rti/dds/monitoring/domainParticipantDescription",
                    key,
                    domainParticipantDescription,
                    sampleInfo);
        } else {
            removeEntity(participantData.key);
        }
    }

    /**
     * Alive statistics are only rebroadcast. A non-alive statistics sample removes the participant
     * itself under the same key.
     */
    public synchronized void handleDomainParticipantEntityStatistics(
            final DomainParticipantEntityStatistics domainParticipantEntityStatistics,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(domainParticipantEntityStatistics.participant_key);
            fireTopicDataArrived("rti/dds/monitoring/domainParticipantEntityStatistics",
                    key,
                    domainParticipantEntityStatistics,
                    sampleInfo);
        } else {
            removeEntity(domainParticipantEntityStatistics.participant_key);
        }
    }

    /**
     * An alive description creates the domain-wide topic model, keyed by domain and name, rather
     * than a TopicModel under its own key. The event is still named with the description's entity
     * key. Disposal removes by that entity key, and if no model holds it, removeEntity only logs a
     * warning.
     */
    public synchronized void handleTopicDescription(
            final TopicDescription topicDescription,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(topicDescription.entity_key);
            findOrMakeDomainTopic(
                    topicDescription.domain_id, topicDescription.topic_name,
                    topicDescription.type_name);
            fireTopicDataArrived("rti/dds/monitoring/topicDescription",
                    key,
                    topicDescription,
                    sampleInfo);
        } else {
            removeEntity(topicDescription.entity_key);
        }
    }

    /**
     * Only alive samples are used. Other instance states are ignored and remove nothing.
     */
    public synchronized void handleTopicEntityStatistics(
            final TopicEntityStatistics topicEntityStatistics,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t key =
                    BuiltinTopicKeyUtils.toDdsKey(topicEntityStatistics.topic_key);
            fireTopicDataArrived("rti/dds/monitoring/topicEntityStatistics",
                    key,
                    topicEntityStatistics,
                    sampleInfo);
        }
    }

    /**
     * The parent participant must already be registered; otherwise the sample is dropped without
     * an event. findOrMakeSubscriber then looks the participant up again from the subscriber key.
     * If that lookup fails it returns null, and only the event fires.
     */
    public synchronized void handleSubscriberDescription(final SubscriberDescription subscriberDescription,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t domainParticipantKey =
                    BuiltinTopicKeyUtils.toDdsKey(subscriberDescription.participant_entity_key);
            final DomainParticipantModel participant = findDomainParticipant(domainParticipantKey);
            if (participant == null) {
                logger.error("Unable to find DomainParticipant with key: {}",
                        BuiltinTopicKeyUtils.builtinKeyToString(domainParticipantKey));
                return;
            }

            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(subscriberDescription.entity_key);

            final SubscriberModel subscriber = findOrMakeSubscriber(key,
                    subscriberDescription.domain_id);
            if (subscriber != null) {
                // This link is made on every alive sample, not only when the subscriber is new.
                participant.addChild(subscriber);
            }
            fireTopicDataArrived("rti/dds/monitoring/subscriberDescription",
                    key,
                    subscriberDescription,
                    sampleInfo);
        } else {
            removeEntity(subscriberDescription.entity_key);
        }
    }

    /**
     * Follows the same flow as handleSubscriberDescription, for a publisher.
     */
    public synchronized void handlePublisherDescription(final PublisherDescription publisherDescription,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t domainParticipantKey =
                    BuiltinTopicKeyUtils.toDdsKey(publisherDescription.participant_entity_key);
            final DomainParticipantModel participant = findDomainParticipant(domainParticipantKey);
            if (participant == null) {
                logger.error("Unable to find DomainParticipant with key: {}",
                        BuiltinTopicKeyUtils.builtinKeyToString(domainParticipantKey));
                return;
            }

            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(publisherDescription.entity_key);

            final PublisherModel publisher = findOrMakePublisher(key,
                    publisherDescription.domain_id);

            if (publisher != null) {
                participant.addChild(publisher);
            }

            fireTopicDataArrived("rti/dds/monitoring/publisherDescription",
                    key,
                    publisherDescription,
                    sampleInfo);
        } else {
            removeEntity(publisherDescription.entity_key);
        }
    }

    /**
     * An alive description needs its publisher and its participant-local topic, and each of these
     * needs the owning participant to be known. If either cannot be made, the sample is dropped
     * here without an event; the failing find-or-make has already logged. The writer is linked to
     * publisher, topic and domain topic on every alive sample, because findOrMakeDataWriter from a
     * description links nothing itself.
     */
    public synchronized void handleDataWriterDescription(
            final DataWriterDescription dataWriterDescription,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {

            BuiltinTopicKey_t publisherKey = BuiltinTopicKeyUtils.toDdsKey(dataWriterDescription.publisher_entity_key);
            final PublisherModel publisher = findOrMakePublisher(publisherKey,
                    dataWriterDescription.domain_id);
            if (publisher == null) {
                return;
            }
            BuiltinTopicKey_t topicKey = BuiltinTopicKeyUtils.toDdsKey(dataWriterDescription.topic_entity_key);
            final TopicModel topic = findOrMakeTopic(topicKey,
                    dataWriterDescription.domain_id,
                    dataWriterDescription.topic_name,
                    dataWriterDescription.type_name);
            if (topic == null) {
                return;
            }
            final DataWriterModel dataWriter = findOrMakeDataWriter(
                    dataWriterDescription, sampleInfo);
            publisher.addChild(dataWriter);
            topic.addChild(dataWriter);

            // The domain topic is looked up by domain and topic name, so writers of the same topic
            // name from different participants share one model.
            findOrMakeDomainTopic(dataWriterDescription.domain_id,
                    dataWriterDescription.topic_name,
                    dataWriterDescription.type_name).addChild(dataWriter);

            fireTopicDataArrived("rti/dds/monitoring/dataWriterDescription",
                    BuiltinTopicKeyUtils.toDdsKey(dataWriterDescription.entity_key),
                    dataWriterDescription,
                    sampleInfo);

        } else {
            removeEntity(dataWriterDescription.entity_key);
        }
    }

    public synchronized void handleDataWriterEntityStatistics(
            final DataWriterEntityStatistics dataWriterEntityStatistics,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(dataWriterEntityStatistics.datawriter_key);

            fireTopicDataArrived("rti/dds/monitoring/dataWriterEntityStatistics",
                    key,
                    dataWriterEntityStatistics,
                    sampleInfo);
        } else {
            removeEntity(dataWriterEntityStatistics.datawriter_key);
        }
    }

    /**
     * Follows the same flow as handleDataWriterDescription, for a reader, except that a missing
     * subscriber is also logged here.
     */
    public synchronized void handleDataReaderDescription(
            final DataReaderDescription dataReaderDescription,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            BuiltinTopicKey_t subscriberKey = BuiltinTopicKeyUtils.toDdsKey(dataReaderDescription.subscriber_entity_key);
            final SubscriberModel subscriber = findOrMakeSubscriber(subscriberKey,
                    dataReaderDescription.domain_id);
            if (subscriber == null) {
                logger.error("unable to find/make parent subscriber for : {}",
                        dataReaderDescription.topic_name);
                return;
            }

            BuiltinTopicKey_t topicKey = BuiltinTopicKeyUtils.toDdsKey(dataReaderDescription.topic_entity_key);
            final TopicModel topic = findOrMakeTopic(topicKey,
                    dataReaderDescription.domain_id,
                    dataReaderDescription.topic_name,
                    dataReaderDescription.type_name);
            if (topic == null) {
                return;
            }

            final DataReaderModel dataReader = findOrMakeDataReader(
                    dataReaderDescription, sampleInfo);

            subscriber.addChild(dataReader);

            topic.addChild(dataReader);

            findOrMakeDomainTopic(dataReaderDescription.domain_id,
                    dataReaderDescription.topic_name,
                    dataReaderDescription.type_name).addChild(dataReader);

            fireTopicDataArrived("rti/dds/monitoring/dataReaderDescription",
                    BuiltinTopicKeyUtils.toDdsKey(dataReaderDescription.entity_key),
                    dataReaderDescription,
                    sampleInfo);

        } else {
            removeEntity(dataReaderDescription.entity_key);
        }
    }

    /**
     * As with writer statistics, alive samples are only rebroadcast and a non-alive sample removes
     * the reader entity itself.
     */
    public synchronized void handleDataReaderEntityStatistics(
            final DataReaderEntityStatistics dataReaderEntityStatistics,
            final SampleInfo sampleInfo) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {

            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(dataReaderEntityStatistics.datareader_key);

            fireTopicDataArrived("rti/dds/monitoring/dataReaderEntityStatistics",
                    key,
                    dataReaderEntityStatistics,
                    sampleInfo);
        } else {
            removeEntity(dataReaderEntityStatistics.datareader_key);
        }
    }

    /**
     * Fired regardless of instance state; matched statistics have no removal path.
     */
    public synchronized void handleDataReaderEntityMatchedPublicationStatistics(
            final DataReaderEntityMatchedPublicationStatistics dataReaderMatchedStatistics,
            final SampleInfo sampleInfo) {

        BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(dataReaderMatchedStatistics.datareader_key);

        fireTopicDataArrived("rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics",
                key,
                dataReaderMatchedStatistics,
                sampleInfo);

    }

    /**
     * Fired regardless of instance state, keyed by the writer.
     */
    public synchronized void handleDataWriterEntityMatchedSubscriptionStatistics(
            final DataWriterEntityMatchedSubscriptionStatistics dataWriterEntityMatchedStatistics,
            final SampleInfo sampleInfo) {
        BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(dataWriterEntityMatchedStatistics.datawriter_key);

        fireTopicDataArrived("rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics",
                key,
                dataWriterEntityMatchedStatistics,
                sampleInfo);

    }

    public synchronized void handleDataWriterEntityMatchedSubscriptionWithLocatorStatistics(
            final DataWriterEntityMatchedSubscriptionWithLocatorStatistics dataWriterEntityMatchedStatistics,
            final SampleInfo sampleInfo) {

        BuiltinTopicKey_t key = BuiltinTopicKeyUtils.toDdsKey(dataWriterEntityMatchedStatistics.datawriter_key);

        fireTopicDataArrived("rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics",
                key,
                dataWriterEntityMatchedStatistics,
                sampleInfo);

    }

    /**
     * Hosts are found by address, not by key. The key is used only to derive the key of a new
     * host, so two participants on one address share a host whatever their keys.
     */
    private synchronized HostModel findOrMakeHost(final BuiltinTopicKey_t key, final InetAddress hostAddress) {
        HostModel host = getHostByAddress(hostAddress);
        if (host == null) {
            // A new host is registered, announced and attached to the root.
            final BuiltinTopicKey_t hostKey = BuiltinTopicKeyUtils.inferHostKey(key);
            host = new HostModel(hostKey, hostAddress);
            entities.put(hostKey, host);
            fireEntityCreated(host);
            systemModel.addChild(host);
        }
        return host;
    }

    /**
     * The process key is derived from the given key, and the host is found or made from that key
     * and the address. A new process is attached to that host. An existing process is returned as
     * it is, without being relinked.
     */
    private synchronized ProcessModel findOrMakeProcess(final BuiltinTopicKey_t key,
            final InetAddress hostAddress,
            final int processId) {
        final BuiltinTopicKey_t processKey = BuiltinTopicKeyUtils.inferProcessKey(key);

        final HostModel host = findOrMakeHost(processKey, hostAddress);
        ProcessModel process = getEntity(processKey, ProcessModel.class);
        if (process == null) {
            process = new ProcessModel(processKey, processId);
            entities.put(processKey, process);
            fireEntityCreated(process);
            host.addChild(process);
        }
        return process;
    }

    /**
     * Domain keys are derived from the domain ID alone, so each domain gets one model, attached to
     * the root when it is created.
     */
    private synchronized DomainModel findOrMakeDomain(final int domainId) {
        final BuiltinTopicKey_t key = BuiltinTopicKeyUtils.makeDomainKey(domainId);
        DomainModel d = getEntity(key, DomainModel.class);
        if (d == null) {
            d = new DomainModel(key, domainId);
            entities.put(key, d);
            fireEntityCreated(d);
            systemModel.addChild(d);
        }
        return d;
    }

    /**
     * Looks the participant up by its exact key; the result is null when the key is absent.
     */
    private synchronized DomainParticipantModel findDomainParticipant(final BuiltinTopicKey_t key) {
        return (DomainParticipantModel) getEntity(key);
    }

    /**
     * Makes sure the host and process exist, then creates the participant under both the process
     * and the domain. An existing participant keeps its original links and domain ID.
     */
    private synchronized void findOrMakeDomainParticipant(final InetAddress hostAddress,
            final int processId,
            final BuiltinTopicKey_t key,
            final int domainId) {
        // findOrMakeProcess also finds or makes the host, using the process key. This earlier call
        // uses the participant key, which matters only when no host has this address yet, because
        // it then decides the new host's key.
        findOrMakeHost(key, hostAddress);
        final ProcessModel process = findOrMakeProcess(key, hostAddress, processId);
        DomainParticipantModel dp = getEntity(key, DomainParticipantModel.class);
        if (dp == null) {
            dp = new DomainParticipantModel(key, domainId);
            entities.put(key, dp);
            fireEntityCreated(dp);
            process.addChild(dp);
            findOrMakeDomain(domainId).addChild(dp);
        }
    }

    /**
     * Works out the host of a participant from its host name property, then
     * from its unicast locators, and finally by guessing from its key.
     *
     * @param properties - Used to read the host name property.
     * @param unicastLocators - Used to get the IP address.
     * @param key - Used to guess the host when nothing else works.
     * @param productVersion - Used to understand which version we are communicating with.
     * @return InetAddress which represents the host
     */
    private static InetAddress getHostAddress(final PropertySeq properties,
            final LocatorSeq unicastLocators,
            final BuiltinTopicKey_t key,
            final ProductVersion_t productVersion) {

        // A host name property, when present, is resolved with InetAddress.getByName, which can do
        // a DNS lookup and block the calling thread.
        final String hostName = PropertyUtils.getPropertyValue(properties,
                "dds.sys_info.hostname");

        InetAddress address = null;

        // A host name that cannot be resolved falls through to the locators instead of raising an
        // error.
        if (hostName != null) {
            try {
                return InetAddress.getByName(hostName);
            } catch (final UnknownHostException e) {
                // try other mechanisms to get the information.
            }
        }

        if ((unicastLocators == null) || unicastLocators.isEmpty()) {
            // no unicast locators.
        } else {
            // Stops at the first locator that yields an address. Locators of other kinds, or ones
            // that fail to resolve, are passed over.
            for (int i = 0; (i < unicastLocators.size()) && (address == null); ++i) {
                Locator_t locator = (Locator_t) unicastLocators.get(i);
                // Kind 1 keeps only the last four bytes of the address array. An array ending 10,
                // 0, 0, 7 gives 10.0.0.7.
                if (locator.kind == 1) {
                    final byte[] ipv4Address = new byte[4];
                    System.arraycopy(locator.address, locator.address.length
                            - 4, ipv4Address, 0, 4);
                    try {
                        address = InetAddress.getByAddress(ipv4Address);
                    } catch (final UnknownHostException uhe) {
                        logger.info(
                                "Trouble resolving locator to an IPv4 address : {}",
                                locator,
                                uhe);
                    }
                } else if (locator.kind == 2) {
                    // The whole array goes to getByAddress, which accepts only 4 or 16 bytes and
                    // throws UnknownHostException for any other length.
                    try {
                        address = InetAddress.getByAddress(locator.address);
                    } catch (final UnknownHostException uhe) {
                        logger.info(
                                "Trouble resolving locator to an IPv6 address : {}",
                                locator,
                                uhe);
                    }
                } else if ((locator.kind == 8)
                        || (locator.kind == 9)
                        || (locator.kind == 10)
                        || (locator.kind == 11)) {
                    // These locator kinds can carry a normal IPv4 address
                    // mapped into the last four bytes.

                    final int ffffUnsigned = (0xff & locator.address[8]);
                    // Byte 8 must be 255 and byte 9 must not be. With bytes 8 and 9 at 255 and 0,
                    // the last four bytes are taken as an IPv4 address. With 255 and 255, the
                    // address stays null and the next locator is tried.
                    if ((ffffUnsigned == 255)
                            && ((0xff & locator.address[9]) != 255)) {
                        // It's actually an IPv4-mapped address.
                        final byte[] ipv4Address = new byte[4];
                        System.arraycopy(locator.address,
                                locator.address.length - 4,
                                ipv4Address,
                                0,
                                4);
                        try {
                            address = InetAddress.getByAddress(ipv4Address);
                        } catch (final UnknownHostException uhe) {
                            logger.info(
                                    "Trouble resolving locator to an IPv4 address : {}",
                                    locator,
                                    uhe);
                        }
                    } else {
                        address = null;
                    }
                }
                // else some other locator kind that we don't care
                // about.
            }
        }

        // A version at or above 6.0.0 gets Constants.UNKNOWN_HOST without a guess. For older
        // versions, a failed guess from the key leaves null, which findOrMakeHost then matches
        // against a host with a null address.
        if (address == null) {
            // We couldn't get an address from the properties or the
            // unicast locators.
            // Use the product version to try to figure out if we
            // should
            // try to make up a host from the host ID.
            final ProductVersion_t closestKnownVersion = ProductVersionUtils.findClosestKnownVersion(productVersion);
            if (ProductVersionUtils.comparator.compare(closestKnownVersion,
                    ProductVersionUtils.VERSION_6000) >= 0) {
                // it's at least 6.0.0
                return Constants.UNKNOWN_HOST;
            }
            try {
                address = BuiltinTopicKeyUtils.guessInetAddress(key);
            } catch (final UnknownHostException uhe) {
                logger.info("Trouble getting a host name for participant : {}",
                        BuiltinTopicKeyUtils.builtinKeyToString(key),
                        uhe);
            }
        }

        return address;
    }

    /**
     * Reads dds.sys_info.process_id when it is present, and a value that fails to parse yields 0
     * rather than an exception. Without the property, peers at 6.0.0 or later also give 0, and
     * older peers get an ID guessed from the key.
     */
    private static int getProcessId(final PropertySeq properties,
            final BuiltinTopicKey_t key,
            final VendorId_t vendorId,
            final ProductVersion_t productVersion) {

        final String processIdString = PropertyUtils.getPropertyValue(properties,
                "dds.sys_info.process_id");

        if (processIdString != null) {
            // When RtpsUtils.isRtiConnextMicro accepts the vendor ID, the value is read as hex.
            // For example, "1a2b" gives 6699.
            if (RtpsUtils.isRtiConnextMicro(vendorId.vendorId)) {
                try {
                    return Integer.parseInt(processIdString, 16);
                } catch (final NumberFormatException nfe) {
                    logger.error("Expected hex process id from value : {}",
                            processIdString,
                            nfe);
                    return 0;
                }
            }
            // Any other vendor's value is read as decimal. "6699" gives 6699, while "1a2b" fails
            // to parse and returns 0.
            try {
                return Integer.parseInt(processIdString);
            } catch (final NumberFormatException nfe) {
                logger.error("Expected decimal process id from value : {}",
                        processIdString,
                        nfe);
                return 0;
            }
        }

        final ProductVersion_t closestKnownVersion = ProductVersionUtils.findClosestKnownVersion(productVersion);
        if (ProductVersionUtils.comparator.compare(closestKnownVersion,
                ProductVersionUtils.VERSION_6000) >= 0) {
            // it's at least 6.0.0
            return 0;
        }

        return BuiltinTopicKeyUtils.guessProcessId(key);
    }

    /**
     * Keyed by domain ID and topic name only. The type name is stored only when the model is first
     * created, so a later sample naming another type for the same topic reuses the first model
     * unchanged.
     */
    private synchronized DomainTopicModel findOrMakeDomainTopic(final int domainId,
            final String topicName,
            final String typeName) {
        final BuiltinTopicKey_t key = BuiltinTopicKeyUtils.makeDomainTopicKey(domainId, topicName);
        DomainTopicModel domainTopic = getEntity(key, DomainTopicModel.class);
        if (domainTopic == null) {
            domainTopic = new DomainTopicModel(key, domainId, topicName, typeName);
            entities.put(key, domainTopic);
            fireEntityCreated(domainTopic);
            findOrMakeDomain(domainId).addChild(domainTopic);
        }
        return domainTopic;
    }

    /**
     * Requires the owning participant, inferred from the topic key, to be registered. If it is
     * not, the method logs and returns null without creating anything.
     */
    private synchronized TopicModel findOrMakeTopic(final BuiltinTopicKey_t key,
            final int domainId,
            final String topicName,
            final String typeName) {
        DomainParticipantModel participant = findDomainParticipant(BuiltinTopicKeyUtils.inferParticipantKey(key));
        if (participant == null) {
            logger.error("unable to find parent participant for : {}",
                    BuiltinTopicKeyUtils.builtinKeyToString(key));
            return null;
        }

        TopicModel topic = getEntity(key, TopicModel.class);
        if (topic == null) {
            topic = new TopicModel(key, domainId, topicName, typeName);
            entities.put(key, topic);
            fireEntityCreated(topic);
            participant.addChild(topic);
        }
        return topic;
    }

    /**
     * Has the same participant requirement as findOrMakeTopic: an unknown participant means a log
     * entry and a null result.
     */
    private synchronized PublisherModel findOrMakePublisher(final BuiltinTopicKey_t key,
            final int domainId) {
        DomainParticipantModel participant = findDomainParticipant(BuiltinTopicKeyUtils.inferParticipantKey(key));
        if (participant == null) {
            logger.error("unable to find parent participant for : {}",
                    BuiltinTopicKeyUtils.builtinKeyToString(key));
            return null;
        }

        PublisherModel publisher = getEntity(key, PublisherModel.class);
        if (publisher == null) {
            publisher = new PublisherModel(key, domainId);
            entities.put(key, publisher);
            fireEntityCreated(publisher);
            participant.addChild(publisher);
        }
        return publisher;
    }

    /**
     * Builds a writer from a discovery sample and returns null only when the publisher cannot be
     * made, that is, when the participant inferred from publisher_key is unknown. A new writer is
     * linked to its publisher and its domain topic, but not to a participant-local TopicModel.
     */
    private synchronized DataWriterModel findOrMakeDataWriter(final PublicationBuiltinTopicData publicationBuiltinTopicData,
            final SampleInfo sampleInfo,
            final int domainId) {
        final PublisherModel publisherModel = findOrMakePublisher(publicationBuiltinTopicData.publisher_key,
                domainId);

        if (publisherModel == null) {
            return null;
        }

        final DomainTopicModel domainTopic = findOrMakeDomainTopic(domainId,
                publicationBuiltinTopicData.topic_name,
                publicationBuiltinTopicData.type_name);

        // An existing writer is returned unchanged; later discovery updates do not refresh or
        // relink it here.
        DataWriterModel dataWriter = getEntity(publicationBuiltinTopicData.key,
                DataWriterModel.class);
        if (dataWriter == null) {
            dataWriter = new DataWriterModel(publicationBuiltinTopicData,
                    sampleInfo,
                    domainId);
            entities.put(publicationBuiltinTopicData.key, dataWriter);
            fireEntityCreated(dataWriter);
            publisherModel.addChild(dataWriter);
            domainTopic.addChild(dataWriter);
        }
        return dataWriter;
    }

    /**
     * Only finds or registers the writer model. Its caller links it to publisher, topic and domain
     * topic.
     */
    private synchronized DataWriterModel findOrMakeDataWriter(final DataWriterDescription dataWriterDescription,
            final SampleInfo sampleInfo) {

        final BuiltinTopicKey_t writerKey = BuiltinTopicKeyUtils.toDdsKey(dataWriterDescription.entity_key);

        DataWriterModel dataWriter = getEntity(writerKey, DataWriterModel.class);

        if (dataWriter == null) {
            dataWriter = new DataWriterModel(dataWriterDescription, sampleInfo);
            entities.put(writerKey, dataWriter);
            fireEntityCreated(dataWriter);
        }
        return dataWriter;
    }

    /**
     * Has the same participant requirement and creation steps as findOrMakePublisher.
     */
    private synchronized SubscriberModel findOrMakeSubscriber(final BuiltinTopicKey_t key,
            final int domainId) {
        DomainParticipantModel participant = findDomainParticipant(BuiltinTopicKeyUtils.inferParticipantKey(key));
        if (participant == null) {
            logger.error("unable to find parent participant for : {}",
                    BuiltinTopicKeyUtils.builtinKeyToString(key));
            return null;
        }

        SubscriberModel subscriber = getEntity(key, SubscriberModel.class);
        if (subscriber == null) {
            subscriber = new SubscriberModel(key, domainId);
            entities.put(key, subscriber);
            fireEntityCreated(subscriber);
            participant.addChild(subscriber);
        }
        return subscriber;
    }

    /**
     * Only finds or registers the reader model. Its caller links it to subscriber, topic and
     * domain topic.
     */
    private synchronized DataReaderModel findOrMakeDataReader(final DataReaderDescription dataReaderDescription,
            final SampleInfo sampleInfo) {

        final BuiltinTopicKey_t readerKey = BuiltinTopicKeyUtils.toDdsKey(dataReaderDescription.entity_key);

        DataReaderModel dataReader = getEntity(readerKey, DataReaderModel.class);

        if (dataReader == null) {
            dataReader = new DataReaderModel(dataReaderDescription, sampleInfo);
            entities.put(readerKey, dataReader);
            fireEntityCreated(dataReader);
        }
        return dataReader;
    }

    /**
     * Mirrors the discovery-based writer builder: it returns null when the subscriber cannot be
     * made, and a new reader is linked only to its subscriber and domain topic.
     */
    private synchronized DataReaderModel findOrMakeDataReader(final SubscriptionBuiltinTopicData subscriptionBuiltinTopicData,
            final SampleInfo sampleInfo,
            final int domainId) {
        final SubscriberModel subscriberModel = findOrMakeSubscriber(subscriptionBuiltinTopicData.subscriber_key,
                domainId);
        if (subscriberModel == null) {
            logger.error("unable to find/make parent subscriber for : {}",
                    subscriptionBuiltinTopicData.topic_name);
            return null;
        }

        final DomainTopicModel domainTopic = findOrMakeDomainTopic(domainId,
                subscriptionBuiltinTopicData.topic_name,
                subscriptionBuiltinTopicData.type_name);

        DataReaderModel dataReader = getEntity(subscriptionBuiltinTopicData.key,
                DataReaderModel.class);
        if (dataReader == null) {
            dataReader = new DataReaderModel(subscriptionBuiltinTopicData,
                    sampleInfo,
                    domainId);
            entities.put(subscriptionBuiltinTopicData.key, dataReader);
            fireEntityCreated(dataReader);
            subscriberModel.addChild(dataReader);
            domainTopic.addChild(dataReader);
        }
        return dataReader;
    }

    /*
     * ***************************************************************
     * Implementation of DdsEntityLifecycleListener interface.
     * ***************************************************************
     */
    @Override
    public void dataReaderCreated(final DdsInterfaceBean ddsInterfaceBean,
            final DataReader dataReader) {
        // ignore the events
    }

    @Override
    public void dataWriterCreated(final DdsInterfaceBean ddsInterfaceBean,
            final DataWriter dataWriter) {
        // ignore the events
    }

    /**
     * Every participant the bean creates leads to joining its domain. For a domain that is already
     * joined, joinDomain subscribes again without a second JOINED event.
     */
    @Override
    public void participantCreated(final DdsInterfaceBean ddsInterfaceBean,
            final DomainParticipant participant) {
        joinDomain(participant.get_domain_id());
    }

    /**
     * Runs on each fast timer tick and does nothing while reading is paused, so samples stay
     * queued until reading resumes. Queues are drained participants first, then publications, then
     * subscriptions, so a writer or reader whose participant arrived in the same tick finds that
     * participant already registered.
     */
    private void processDiscoveryQueues() {
        if (!systemEntitiesDataReaderListener.isActivelyReading()) {
            return;
        }
        // The queue lock is held while draining. A callback offering to this queue waits until the
        // loop ends, and its sample is handled on a later tick.
        synchronized (participantDiscoveryQ) {
            final Deque<MessageAndSampleInfo<BuiltinTopicData<ParticipantBuiltinTopicData>>> participantDeque = participantDiscoveryQ.getDeque();
            MessageAndSampleInfo<BuiltinTopicData<ParticipantBuiltinTopicData>> participantData;
            while ((participantData = participantDeque.pollLast()) != null) {
                handleRemoteParticipantDiscoverySample(participantData.message.data,
                        participantData.message.sampleInfo,
                        participantData.message.domainId);
            }
        }
        synchronized (publicationDiscoveryQ) {
            final Deque<MessageAndSampleInfo<BuiltinTopicData<PublicationBuiltinTopicData>>> publicationDeque = publicationDiscoveryQ.getDeque();
            MessageAndSampleInfo<BuiltinTopicData<PublicationBuiltinTopicData>> publicationData;
            while ((publicationData = publicationDeque.pollLast()) != null) {
                handleRemoteWriterDiscoverySample(publicationData.message.data,
                        publicationData.message.sampleInfo,
                        publicationData.message.domainId);
            }
        }
        synchronized (subscriptionDiscoveryQ) {
            final Deque<MessageAndSampleInfo<BuiltinTopicData<SubscriptionBuiltinTopicData>>> subscriptionDeque = subscriptionDiscoveryQ.getDeque();
            MessageAndSampleInfo<BuiltinTopicData<SubscriptionBuiltinTopicData>> subscriptionData;
            while ((subscriptionData = subscriptionDeque.pollLast()) != null) {
                handleRemoteReaderDiscoverySample(subscriptionData.message.data,
                        subscriptionData.message.sampleInfo,
                        subscriptionData.message.domainId);
            }
        }
    }

    @Override
    public void publisherCreated(final DdsInterfaceBean ddsInterfaceBean,
            final Publisher publisher) {
        // not interesting... wait just for the domain participant
    }

    /**
     * Joins only domains that pass the ID check and have not been recorded before. The join runs
     * on a new thread, which keeps it off the Swing event thread that joinDomain's error dialog
     * must avoid. It is skipped if the bean already has that domain.
     */
    @Override
    public void activeDomainDiscovered(final int domainId) {
        // discovered an active domain... if we're auto-joining all
        // active
        // domains, do so now.
        if (autoJoiningActiveDomains) {
            if (DdsInterfaceBean.isValidDomainID(domainId)) {
                if (activeDomains.add(domainId)) {
                    new Thread(() -> {
                        if (!DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
                            joinDomain(domainId);
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Discovery callbacks for readers, writers and participants only enqueue under the queue lock;
     * all model work waits for processDiscoveryQueues.
     */
    @Override
    public void remoteDataReaderDiscovered(DdsInterfaceBean ddsInterfaceBean,
            SubscriptionBuiltinTopicData subscriptionData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (subscriptionDiscoveryQ) {
            subscriptionDiscoveryQ.offer(new BuiltinTopicData<SubscriptionBuiltinTopicData>(subscriptionData,
                    sampleInfo,
                    domainId), sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued reader : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    /**
     * Disposed and unregistered events queue null data. Only the SampleInfo's instance state and
     * handle are used for them later.
     */
    @Override
    public void remoteDataReaderDisposed(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (subscriptionDiscoveryQ) {
            subscriptionDiscoveryQ.offer(new BuiltinTopicData<SubscriptionBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued disposed reader : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteDataReaderUnregistered(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (subscriptionDiscoveryQ) {
            subscriptionDiscoveryQ.offer(new BuiltinTopicData<SubscriptionBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued unregistered reader : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteDataReaderUpdated(DdsInterfaceBean ddsInterfaceBean,
            SubscriptionBuiltinTopicData subscriptionData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (subscriptionDiscoveryQ) {
            subscriptionDiscoveryQ.offer(new BuiltinTopicData<SubscriptionBuiltinTopicData>(subscriptionData,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued reader update : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    /**
     * Public and not synchronized; the model work it calls is synchronized on this. An alive
     * sample on a filtered topic is never modelled, and its key goes into removedEntities. Any
     * other instance state removes the entity whose key is derived from the instance handle,
     * because disposed samples carry no data.
     */
    public void handleRemoteReaderDiscoverySample(SubscriptionBuiltinTopicData subscriptionData,
            SampleInfo sampleInfo,
            int domainId) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            if (!FilteredTopics.isFilteredTopic(subscriptionData.topic_name)) {
                // we don't have one of the filtered topics... use
                // this
                // record.
                if (findOrMakeDataReader(subscriptionData, sampleInfo, domainId) != null) {

                    // The event fires only when the reader exists or could be made.
                    fireTopicDataArrived(SubscriptionBuiltinTopicDataTypeSupport.SUBSCRIPTION_TOPIC_NAME,
                            subscriptionData.key,
                            subscriptionData,
                            sampleInfo);

                    if (logger.isDebugEnabled()) {
                        logger.debug("processed reader : {}",
                                InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
                    }
                }
            } else {
                removedEntities.add(subscriptionData.key);
            }
        } else {
            removeEntity(BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(sampleInfo.instance_handle));
            if (logger.isDebugEnabled()) {
                logger.debug("removed reader : {}",
                        InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
            }
        }
    }

    @Override
    public void remoteDataWriterDiscovered(DdsInterfaceBean ddsInterfaceBean,
            PublicationBuiltinTopicData publicationData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (publicationDiscoveryQ) {
            publicationDiscoveryQ.offer(new BuiltinTopicData<PublicationBuiltinTopicData>(publicationData,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued writer : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteDataWriterDisposed(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (publicationDiscoveryQ) {
            publicationDiscoveryQ.offer(new BuiltinTopicData<PublicationBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued disposed writer : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteDataWriterUnregistered(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (publicationDiscoveryQ) {
            publicationDiscoveryQ.offer(new BuiltinTopicData<PublicationBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued unregistered writer : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }

    }

    @Override
    public void remoteDataWriterUpdated(DdsInterfaceBean ddsInterfaceBean,
            PublicationBuiltinTopicData publicationData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (publicationDiscoveryQ) {
            publicationDiscoveryQ.offer(new BuiltinTopicData<PublicationBuiltinTopicData>(publicationData,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued updated writer : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    /**
     * Follows the same flow as handleRemoteReaderDiscoverySample, for writers: filtered topics go
     * to the tombstone set, and non-alive samples remove by instance handle.
     */
    public void handleRemoteWriterDiscoverySample(PublicationBuiltinTopicData publicationData,
            SampleInfo sampleInfo,
            int domainId) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            if (!FilteredTopics.isFilteredTopic(publicationData.topic_name)) {
                // we don't have one of the filtered topics... use
                // this
                // record.
                if (findOrMakeDataWriter(publicationData, sampleInfo, domainId) != null) {
                    fireTopicDataArrived(PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME,
                            publicationData.key,
                            publicationData,
                            sampleInfo);
                    if (logger.isDebugEnabled()) {
                        logger.debug("processed writer : {}",
                                InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
                    }
                }
            } else {
                removedEntities.add(publicationData.key);
            }
        } else {
            removeEntity(BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(sampleInfo.instance_handle));
            if (logger.isDebugEnabled()) {
                logger.debug("removed writer : {}",
                        InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
            }
        }
    }

    @Override
    public void remoteParticipantDiscovered(DdsInterfaceBean ddsInterfaceBean,
            ParticipantBuiltinTopicData participantData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (participantDiscoveryQ) {
            participantDiscoveryQ.offer(new BuiltinTopicData<ParticipantBuiltinTopicData>(participantData,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued participant : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteParticipantDisposed(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (participantDiscoveryQ) {
            participantDiscoveryQ.offer(new BuiltinTopicData<ParticipantBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued disposed participant : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    @Override
    public void remoteParticipantUnregistered(DdsInterfaceBean ddsInterfaceBean,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (participantDiscoveryQ) {
            participantDiscoveryQ.offer(new BuiltinTopicData<ParticipantBuiltinTopicData>(null,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued unregistered participant : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }

    }

    @Override
    public void remoteParticipantUpdated(DdsInterfaceBean ddsInterfaceBean,
            ParticipantBuiltinTopicData participantData,
            SampleInfo sampleInfo,
            int domainId) {
        synchronized (participantDiscoveryQ) {
            participantDiscoveryQ.offer(new BuiltinTopicData<ParticipantBuiltinTopicData>(participantData,
                    sampleInfo,
                    domainId),
                    sampleInfo);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("enqueued updated participant : {}",
                    InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
        }
    }

    /**
     * An alive sample takes the host and process ID from the participant's own properties,
     * locators, vendor ID and product version. It then builds the host, process, participant and
     * domain links. Any other instance state removes by the key derived from the instance handle.
     */
    public void handleRemoteParticipantDiscoverySample(ParticipantBuiltinTopicData participantData,
            SampleInfo sampleInfo,
            int domainId) {
        if (sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
            // we've got a new participant... use this record
            findOrMakeDomainParticipant(getHostAddress(participantData.property.value,
                    participantData.default_unicast_locators,
                    participantData.key,
                    participantData.product_version),
                    getProcessId(participantData.property.value,
                            participantData.key,
                            participantData.rtps_vendor_id,
                            participantData.product_version),
                    participantData.key,
                    domainId);

            // Rebroadcast under the participant's own key, after the participant model exists.
            fireTopicDataArrived(ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME,
                    participantData.key,
                    participantData,
                    sampleInfo);
            if (logger.isDebugEnabled()) {
                logger.debug("processed participant : {}",
                        InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
            }
        } else {
            removeEntity(BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(sampleInfo.instance_handle));
            if (logger.isDebugEnabled()) {
                logger.debug("removed participant : {}",
                        InstanceHandleUtils.instanceHandleToString(sampleInfo.instance_handle));
            }
        }
    }

    @Override
    public void subscriberCreated(DdsInterfaceBean ddsInterfaceBean,
            Subscriber subscriber) {
        // not interesting... wait just for the domain participant
    }

    @Override
    public void topicCreated(DdsInterfaceBean ddsInterfaceBean, Topic topic) {
        // not interesting... wait just for the domain participant
    }

    /*
     * ***************************************************************
     * End implementation of DdsEntityLifecycleListener interface.
     * ***************************************************************
     */

    public SystemEntitiesDataReaderListener getSystemEntitiesDataReaderListener() {
        return this.systemEntitiesDataReaderListener;
    }

}
