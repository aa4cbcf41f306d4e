/*
 * Tracks one monitored DataReader by merging four feeds into bounded history queues: discovery
 * (builtin subscription) samples, monitoring descriptions, periodic entity statistics bucketed by
 * period, and statistics for each matched publication. Data arrives through the constructors and
 * through propertyChange callbacks from the SystemEntities singleton, which route to the handle*
 * methods. Each handler offers the sample to a BoundedMessageDeque and, for statistics, computes
 * change fields against the queue's first entry. It then re-broadcasts the result through
 * propertyChangeSupport under names built from this entity's key. The getters read each queue's
 * first entry, preferring builtin data over description data, and writeExternal and readExternal
 * must keep the same field order.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.util.Aggregator;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.RtpsUtils;
import com.lornevex.dds.monitor.util.SampleAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataTypeSupport;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DataReaderDescription;
import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;

/**
 * Represents a DataReader (DR)
 * 
 * Objects of this class are mutable.
 */
public class DataReaderModel extends SystemEntityModel {
    private static final Logger logger = LogManager.getLogger(DataReaderModel.class);
    private static final long serialVersionUID = 777058777613900316L;
    
    /**
     * Set from the constructor arguments; the uninitialized constructor stores Integer.MIN_VALUE
     * here until readExternal overwrites it.
     */
    protected int domainId;
    protected String topicName;
    protected String typeName;
    
    /**
     * Discovery history, capped at SystemEntities.builtinTopicDataMaxQueueSize; its first entry
     * answers getBuiltinTopicData and the name, filter and reliability queries before the
     * description is consulted.
     */
    protected BoundedMessageDeque<SubscriptionBuiltinTopicData> builtinTopicDataQ;
    /**
     * Description history, capped at SystemEntities.descriptionMaxQueueSize; a non-empty queue is
     * one of the two conditions in updateMonitoringStatus.
     */
    protected BoundedMessageDeque<DataReaderDescription> descriptionQ;
    
    /**
     * One statistics queue per matched publication key, created on that key's first alive sample
     * and removed and disposed on a non-alive one; the comparator fixes iteration order, which is
     * also the order writeExternal uses.
     */
    protected SortedMap<BuiltinTopicKey_t, BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics>> perMatchedEntityStatisticsQs;
    
    
    // Property names
    
    private String builtinTopicDataPropertyName;
    
    /**
     * Property name to be used when broadcasting
     * DataReaderEntityMatchedPublicationStatistics key changes
     */
    private String perMatchedEntityKeyChangePropertyName;

    /**
     * Property name under which per-matched-entity statistics are
     * received from SystemEntities.
     */
    private String perMatchedEntityDataFromSystemEntitiesPropertyName;
    
    /**
     * Matched publication key to the per-key broadcast name (base name, "/", key string); entries
     * are added and removed together with perMatchedEntityStatisticsQs, and a key without an entry
     * cannot take per-key listeners.
     */
    private SortedMap<BuiltinTopicKey_t, String> perMatchedEntityDataPropertyNames;
    
    /**
     * Builds the model from a discovery sample: key, topic name and type name come from the
     * sample, and the sample itself then becomes the first entry of builtinTopicDataQ.
     */
    public DataReaderModel(SubscriptionBuiltinTopicData subscriptionBuiltinTopicData,
                           SampleInfo sampleInfo,
                           final int domainId) {
        this(subscriptionBuiltinTopicData.key,
             domainId,
             subscriptionBuiltinTopicData.topic_name,
             subscriptionBuiltinTopicData.type_name);
        
        setInferred(false);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        
        // The queue is still empty here, so oldValue inside the handler is null and the type
        // consistency check against writers runs for this new reader.
        handleBuiltinTopicDataChanged(subscriptionBuiltinTopicData,sampleInfo);
    }
    
    /**
     * Builds the model from a monitoring description; the description's entity_key is converted to
     * the DDS key form used everywhere else in this class.
     */
    public DataReaderModel(final DataReaderDescription dataReaderDescription,
                            final SampleInfo sampleInfo) {

        this(BuiltinTopicKeyUtils.toDdsKey(dataReaderDescription.entity_key),
             dataReaderDescription.domain_id,
             dataReaderDescription.topic_name,
             dataReaderDescription.type_name);
        
        setInferred(false);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        
        // Offers the first description; the status remains "no data available" until entity
        // statistics also arrive, because updateMonitoringStatus needs both.
        handleDescriptionChanged(dataReaderDescription,sampleInfo);
    }
    
    
    
    /**
     * Shared setup for both public constructors. The queues and maps are allocated before this
     * object registers with SystemEntities, so a callback into propertyChange finds them already
     * created.
     */
    private DataReaderModel(final BuiltinTopicKey_t key,
                           final int domainId,
                           final String topicName,
                           final String typeName) {
        // The superclass receives the key together with the description and entity statistics
        // topic names.
        super(key,
              "rti/dds/monitoring/dataReaderDescription",
              "rti/dds/monitoring/dataReaderEntityStatistics");
        
        this.domainId = domainId;
        this.topicName = topicName;
        this.typeName = typeName;
        
        setInferred(false);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);

        builtinTopicDataQ = new BoundedMessageDeque<SubscriptionBuiltinTopicData>(SystemEntities.builtinTopicDataMaxQueueSize);
        descriptionQ = new BoundedMessageDeque<DataReaderDescription>(SystemEntities.descriptionMaxQueueSize);
        
        // Keyed with BuiltinTopicKeyUtils' comparator, so keys are matched and ordered by that
        // comparator rather than by equals or hashCode.
        perMatchedEntityStatisticsQs = new TreeMap<BuiltinTopicKey_t,BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics>>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        
        // Register interest in any property changes
        builtinTopicDataPropertyName =
            SystemEntities.makePropertyName(SubscriptionBuiltinTopicDataTypeSupport.SUBSCRIPTION_TOPIC_NAME, key);
        // The name combines the subscription topic name with this entity's key, so only discovery
        // samples for this reader reach propertyChange under it.
        SystemEntities.getInstance().addPropertyChangeListener(builtinTopicDataPropertyName,this);
        
        // Used only for this model's own broadcasts, never registered with SystemEntities: a new
        // matched key is fired as (null, key) and a removed one as (key, null).
        perMatchedEntityKeyChangePropertyName =
            SystemEntities.makePropertyName("keyChangeFor/rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics",
                                            key);
        
        perMatchedEntityDataPropertyNames = new TreeMap<BuiltinTopicKey_t,String>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        
        perMatchedEntityDataFromSystemEntitiesPropertyName =
            SystemEntities.makePropertyName("rti/dds/monitoring/dataReaderEntityMatchedPublicationStatistics",key);
        // Subscribes to matched publication statistics that SystemEntities publishes for this
        // reader's key; they are handled in handlePerMatchedEntityStatisticsChanged.
        SystemEntities.getInstance().addPropertyChangeListener(perMatchedEntityDataFromSystemEntitiesPropertyName,this);

    }
    
    /**
     * Create an uninitialized DataReaderModel.
     */
    public DataReaderModel() {
        // Integer.MIN_VALUE marks the domain as unset. Both maps are allocated because
        // readExternal puts entries into them instead of creating them.
        this.domainId = Integer.MIN_VALUE;
        setInferred(false);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        this.builtinTopicDataQ = null;
        this.perMatchedEntityDataPropertyNames = new TreeMap<BuiltinTopicKey_t,String>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        this.perMatchedEntityStatisticsQs = new TreeMap<BuiltinTopicKey_t,BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics>>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
        
        // No property change listeners are registered here.
    }
    
    /**
     * Readers sort by topic name among themselves ("Alpha" before "Beta" gives a negative result)
     * and always before writers; every other pairing is left to the superclass ordering.
     */
    @Override
    public int compareTo(SystemEntityModel other) {
        // first is to compare types
        if (other instanceof DataReaderModel) {
            return topicName.compareTo(((DataReaderModel)other).topicName);

        } else {
            if (other instanceof DataWriterModel) {
                return -1;
            } else {
                return super.compareTo(other);
            }
        }
    }
    
    /**
     * Takes the name from builtin topic data when present and otherwise from the description's
     * QoS; returns null when neither queue has an entry.
     */
    public String getSubscriberName() {
        String subscriberName = null;
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> bit = this.getBuiltinTopicData();
        if (bit != null) {
            subscriberName = bit.message.subscription_name.name;
        }
        else {
            MessageAndSampleInfo<DataReaderDescription> desc = this.getDescription();
            if (desc != null) {
                subscriberName = desc.message.qos.subscription_name.name;
            }
        }
        return subscriberName;
    }
    
    /**
     * Same source order as getSubscriberName: builtin data first, then the description's QoS,
     * otherwise null.
     */
    public String getSubscriberRoleName() {
        String roleName = null;
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> bit = this.getBuiltinTopicData();
        if (bit != null) {
            roleName = bit.message.subscription_name.role_name;
        } else {
            MessageAndSampleInfo<DataReaderDescription> desc = this.getDescription();
            if (desc != null) {
                roleName = desc.message.qos.subscription_name.role_name;
            }
        }
        return roleName;
    }

    public String getTopicName() {
        return topicName;
    }
    
    public String getTypeName() {
        return typeName;
    }
    
    /**
     * With builtin data, a non-null content filter topic name means filtered; otherwise the
     * description's is_content_filtered flag is used; with neither source it logs a warning and
     * reports false.
     */
    public boolean isContentFiltered() {
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinData = this.getBuiltinTopicData();
        if (builtinData != null) {
            return builtinData.message.content_filter_property.content_filter_topic_name != null;
        } else {
            MessageAndSampleInfo<DataReaderDescription> description =
                this.getDescription();
            if (description != null) {
                return description.message.is_content_filtered;
            } else {
                logger.warn("both builtin topic and description data are null!");
                return false;
            }
        }
    }
    
    /**
     * Each source has its own reliability enum, so the RELIABLE constant compared against must
     * come from the same type as the data; with no data it warns and returns false.
     */
    public boolean isReliable() {
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinData =
            this.getBuiltinTopicData();
        if (builtinData != null) {
            return builtinData.message.reliability.kind.equals(ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS);
        } else {
            MessageAndSampleInfo<DataReaderDescription> description =
                this.getDescription();
            if (description != null) {
                return description.message.qos.reliability.kind.equals(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS);
            } else {
                logger.warn("both builtin topic and description data are null!");
                return false;
            }
        }
    }

    @Override
    public String getShortDescription() {
        return "DR { " + topicName + " }";
    }

    @Override
    public String getVeryShortDescription() {
        return "DR";
    }
    
    /**
     * The superclass handles the event first. The new value is cast to SampleAndSampleInfo before
     * the name is checked, so every event arriving here must carry one; names other than the two
     * below are left to the superclass.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
        SampleAndSampleInfo sampleAndInfo =
            (SampleAndSampleInfo) event.getNewValue();
        if (event.getPropertyName().equals(builtinTopicDataPropertyName)) {
            handleBuiltinTopicDataChanged((SubscriptionBuiltinTopicData)sampleAndInfo.sample,
                                          sampleAndInfo.sampleInfo);
        } else if (event.getPropertyName().equals(perMatchedEntityDataFromSystemEntitiesPropertyName)) {
            handlePerMatchedEntityStatisticsChanged((DataReaderEntityMatchedPublicationStatistics)sampleAndInfo.sample,
                                                    sampleAndInfo.sampleInfo);
        }
    }

    
    /**
     * A one-way transition: the status becomes "data available" once at least one statistics
     * period bucket exists and the description queue is non-empty, and nothing here sets it back.
     */
    private void updateMonitoringStatus() {
        // A DataReader is monitored once there are Entity Statistics and when
        // there is a corresponding Description of the DataReader
        if (dataReaderStatisticsQs.keySet().size() > 0
            && ! descriptionQ.getDeque().isEmpty()) {
            setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE);
        }
        
    }
    
    /**
     * Derives the participant key from this reader's key and looks it up in SystemEntities;
     * returns null if the participant is unknown or is stored as another model type.
     */
    private DomainParticipantModel getParticipantModel() {
        SystemEntityModel participantParent =
            SystemEntities.getInstance().getEntity(BuiltinTopicKeyUtils.inferParticipantKey(key));
        if ((participantParent != null) &&
            (participantParent instanceof DomainParticipantModel)) {
            return (DomainParticipantModel) participantParent;
        }
        return null;
    }
    
    private void handleBuiltinTopicDataChanged(
                                SubscriptionBuiltinTopicData subscriptionBuiltinTopicData, 
                                SampleInfo sampleInfo) {
        
        // The participant's discovery data decides whether locators need normalizing; if the
        // participant has not been discovered yet, the locators are kept as received.
        ParticipantBuiltinTopicData participantBuiltinTopicData = null;
        DomainParticipantModel participant = getParticipantModel();
        if (participant != null) {
            MessageAndSampleInfo<ParticipantBuiltinTopicData> messageAndBIT = participant.getBuiltinTopicData();
            if (messageAndBIT != null) {
                participantBuiltinTopicData = messageAndBIT.message;
            }
        }
        if ((participantBuiltinTopicData != null) &&
            (RtpsUtils.isUsingNonStandardTransportIdentifiers(participantBuiltinTopicData))) {
            // Normalization rewrites the locator sequences inside the incoming sample, so the
            // queued entry and all listeners see the normalized values.
            RtpsUtils.normalizeNonStandardLocators(
                subscriptionBuiltinTopicData.multicast_locators);
            RtpsUtils.normalizeNonStandardLocators(
                subscriptionBuiltinTopicData.unicast_locators);
        }
        
        // The previous first entry is read before the offer so listeners receive a real
        // before/after pair.
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> oldValue =
            this.getBuiltinTopicData();
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> newValue =
            builtinTopicDataQ.offer(subscriptionBuiltinTopicData,sampleInfo);
        if (propertyChangeSupport.hasListeners(builtinTopicDataPropertyName)) {
            propertyChangeSupport.firePropertyChange(
                                     builtinTopicDataPropertyName, 
                                     oldValue, 
                                     newValue);
        }
        // Only the first discovery sample for this reader triggers the writer consistency check;
        // later updates skip it.
        if (oldValue == null) {
            // builtin topic data was previously null but is now not null.
            // in order to trigger possible warning attached to this
            // entity, redo type consistency or topic consistency.
            TypeConsistencyChecker.getInstance().checkAgainstWriters(this);
        }
    } // handleBuiltinTopicDataChanged
     
    @SuppressWarnings("unchecked")
    @Override
    public void handleDescriptionChanged(Object description,
                                         SampleInfo sampleInfo) {
        // The cast assumes that callers pass a DataReaderDescription; other types fail with
        // ClassCastException.
        final DataReaderDescription dataReaderDescription = 
            (DataReaderDescription) description;
        // The old value is captured before the offer so the event carries both the previous and
        // the new first entry.
        final MessageAndSampleInfo<DataReaderDescription> oldValue =
            this.getDescription();
        final MessageAndSampleInfo<DataReaderDescription> newValue =
            descriptionQ.offer(dataReaderDescription,sampleInfo);
        if (propertyChangeSupport.hasListeners(descriptionPropertyName)) {
            propertyChangeSupport.firePropertyChange(
                                      descriptionPropertyName, 
                                      oldValue, 
                                      newValue);
        }
        
        // A description is one of the two inputs to the status, so the status is re-evaluated
        // after every description.
        updateMonitoringStatus();
        
    } // handleDescriptionChanged
    
    /*
     * Interface between monitoring data and this model
     */
    
    @SuppressWarnings("unchecked")
    @Override
    public void handleEntityStatisticsChanged(Object entityStatistics, 
                                              SampleInfo sampleInfo) {
        // Statistics are kept in a separate bounded queue for each publication period, so a 1 s
        // series and a 5 s series from the same reader never feed each other's change
        // calculations.
        final DataReaderEntityStatistics statistics = 
            (DataReaderEntityStatistics) entityStatistics;
        // A fresh Duration_t with the sample's sec and nanosec serves as the key into the
        // inherited per-period map.
        final Duration_t period = new Duration_t();
        period.sec = statistics.period.sec;
        period.nanosec = statistics.period.nanosec;
        BoundedMessageDeque<DataReaderEntityStatistics> deque =
            dataReaderStatisticsQs.get(period);
        // The first sample for a period creates its queue, capped at
        // SystemEntities.entityStatisticsMaxQueueSize.
        if (deque == null) {
            // New period
            deque = new BoundedMessageDeque<DataReaderEntityStatistics>(
                                    SystemEntities.entityStatisticsMaxQueueSize);
            dataReaderStatisticsQs.put(period, deque);
        }
        // Later samples get change fields computed against the queue's first entry for the same
        // period.
        if (! deque.isEmpty()) {
            Aggregator.calculateChangeFields(statistics,deque.getFirst().message);
        } else {
            // The first sample of a period has nothing to compare with, so its change fields are
            // first zeroed and then computed against an all-zero statistics object with the false
            // flag.
            Aggregator.zeroChangeFields(statistics);
            // There's a missing DR entity statistics for a period previous to the first one
            // published; however, we can approximate it by simply assuming zero as the
            // statistics, i.e., generate a DataReaderEntityStatistics with all fields equal to zero.
            final DataReaderEntityStatistics fakeFirstStatistics = new DataReaderEntityStatistics();
            Aggregator.calculateChangeFields(statistics, fakeFirstStatistics, false);
        }
        // The offer returns the stored entry, and that entry becomes the event's new value.
        final MessageAndSampleInfo<DataReaderEntityStatistics> newEntry =
            deque.offer(statistics,sampleInfo); 
        // A null old value means PropertyChangeSupport never suppresses this event as unchanged.
        if (propertyChangeSupport.hasListeners(dataReaderStatisticsPropertyName)) {
            propertyChangeSupport.firePropertyChange(
                                      dataReaderStatisticsPropertyName, 
                                      null, 
                                      newEntry);
        }

        // Generate discovery metrics
        final DiscoveryMetrics discoveryMetrics = new DiscoveryMetrics();
        // The discovery metrics reuse the same period and the subscription matched status taken
        // from this sample, and the inherited handler receives them keyed by that period.
        discoveryMetrics.period.sec = period.sec;
        discoveryMetrics.period.nanosec = period.nanosec;
        discoveryMetrics.subscriptionMatchedStatus = statistics.subscription_matched_status.status;
        handleDiscoveryMetricsChanged(period,discoveryMetrics,sampleInfo);

        // Statistics now exist for at least one period, so the status flips to available if a
        // description has already been seen.
        updateMonitoringStatus();
    }
    
    /**
     * Register a property change listener for per-matched-entity key changed.
     * 
     * @param keyListener
     */
    public void addPerEntityKeyChangedListener(PropertyChangeListener keyListener) {
        // Listeners receive (null, key) when a matched publication first reports alive data and
        // (key, null) when it is removed.
        propertyChangeSupport.addPropertyChangeListener(perMatchedEntityKeyChangePropertyName,keyListener);
    }
    
    /**
     * Remove a property change listener for per-matched-entity key changed.
     *  
     * @param keyListener
     */
    public void removePerEntityKeyChangedListener(PropertyChangeListener keyListener) {
        // Removes a listener added with addPerEntityKeyChangedListener.
        propertyChangeSupport.removePropertyChangeListener(perMatchedEntityKeyChangePropertyName, keyListener);
    }
    
    /**
     * Register an individual property change listener for per-matched-entity
     * data.  To register generic property change listeners and be notified when
     * a matched entity is discovered to be matched to this entity, use
     * addPerEntityKeyChangedListener().
     * 
     * @param matchedEntityKey the key of the remote matched entity of interest
     * @param dataListener the property change listener to be notified when data is published
     * for the remote matched instance (matchedEntityKey).
     */
    public void addPerEntityStatisticsChangedListener(final BuiltinTopicKey_t matchedEntityKey,
                                                      final PropertyChangeListener dataListener) {
        // A per-key listener can only attach after that key's first alive sample created its
        // property name; for an unknown key nothing is registered and the known keys are logged.
        String propertyName = perMatchedEntityDataPropertyNames.get(matchedEntityKey);
        if (propertyName != null) {
            propertyChangeSupport.addPropertyChangeListener(propertyName,dataListener);
        } else {
            logger.warn("no property match found for : " + 
                        BuiltinTopicKeyUtils.builtinKeyToString(matchedEntityKey) +
                        "\nthese are the current keys:" + getPerMatchedEntityDataPropertyNames());
        }
    }
    
    /**
     * Remove an individual property change listener registered to be informed when 
     * data is published for the specified matched entity of this entity.
     */
    public void removePerEntityStatisticsChangedListener(final BuiltinTopicKey_t matchedEntityKey,
                                             final PropertyChangeListener dataListener) {
        // Uses the same name lookup as registration; if the key was already removed, the listener
        // is not detached and a warning is logged.
        String propertyName = perMatchedEntityDataPropertyNames.get(matchedEntityKey);
        if (propertyName != null) {
            propertyChangeSupport.removePropertyChangeListener(propertyName,dataListener);
        } else {
            logger.warn("no property match found for : " + 
                        BuiltinTopicKeyUtils.builtinKeyToString(matchedEntityKey) +
                        "\nthese are the current keys:" + getPerMatchedEntityDataPropertyNames());
        }
    }
    
    private String getPerMatchedEntityDataPropertyNames() {
        // Builds a newline-separated list of known keys for the warning messages; an empty map
        // yields an empty string.
        StringBuilder builder = new StringBuilder();
        for (BuiltinTopicKey_t key : perMatchedEntityDataPropertyNames.keySet()) {
            builder.append("\n")
                .append(BuiltinTopicKeyUtils.builtinKeyToString(key));
        }        
        return builder.toString();
    }
    
    /**
     * Get the set of matched entity keys.
     * 
     * @return possibly empty set of matched entity keys.
     */
    public Set<BuiltinTopicKey_t> getMatchedEntityKeys() {
        // Returns the map's live key view, so keys added or removed later show up in it and
        // callers should not modify it.
        return perMatchedEntityStatisticsQs.keySet();
    }
    
    /**
     * Notification that new DataReaderEntityMatchedPublicationStatistics data has been
     * received for this DataReader's (this) matched remote entities (with
     * publication handle).
     */
    @SuppressWarnings("unchecked")
    public void handlePerMatchedEntityStatisticsChanged(
                            DataReaderEntityMatchedPublicationStatistics entityStatistics,
                            SampleInfo sampleInfo) {
        
        // Isolate the data by key; instance state 1 is the alive instance state
        if (sampleInfo.instance_state == 1) {
            // The key comes from the matched publication's instance handle and links this sample
            // to its queue and property name.
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(entityStatistics.publication_handle);
            
            BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics> deque =
                perMatchedEntityStatisticsQs.get(key);
            // First alive sample for this publication: creates its queue, records its property
            // name and announces the key. The key is announced before the queue is stored, so a
            // key listener can already register per-key listeners but gets null from
            // getPerMatchedEntityStatistics during that event.
            if (deque == null) {
                deque = 
                    new BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics>
                                    (SystemEntities.entityStatisticsMaxQueueSize);
    
                // For example, a base name N and a key whose string form is K give the per-key
                // property name "N/K".
                perMatchedEntityDataPropertyNames.put(key,
                                                      perMatchedEntityDataFromSystemEntitiesPropertyName +
                                                      "/" + BuiltinTopicKeyUtils.builtinKeyToString(key));
                if (propertyChangeSupport.hasListeners(perMatchedEntityKeyChangePropertyName)) {
                    propertyChangeSupport.firePropertyChange(perMatchedEntityKeyChangePropertyName, null, key);
                }
                perMatchedEntityStatisticsQs.put(key,deque);
            }
    
            // Calculate change fields data here
            if (! deque.isEmpty()) {
                // Update the second update onwards
                Aggregator.calculateChangeFields(entityStatistics.datareader_protocol_status,deque.getFirst().message.datareader_protocol_status);
            } else {
                // The first sample for a publication has no earlier entry, so its protocol change
                // fields are zeroed; unlike the per-period statistics, no all-zero baseline is
                // computed.
                Aggregator.zeroChangeFields(entityStatistics.datareader_protocol_status);
            }
            
            // The stored entry is the new value for listeners of this publication's per-key
            // property; the old value is null.
            MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> newEntry =
                deque.offer(entityStatistics, sampleInfo); 
            // Fire property change event.
            String propertyName = perMatchedEntityDataPropertyNames.get(key);
            if (propertyName != null) {
                if (propertyChangeSupport.hasListeners(propertyName)) {
                    propertyChangeSupport.firePropertyChange(propertyName, 
                                                             null,
                                                             newEntry);
                }
            } else {
                // Reached only if the name was removed without the queue also being removed, since
                // the name is recorded whenever a queue is created.
                logger.warn("no property match found for : " + 
                            BuiltinTopicKeyUtils.builtinKeyToString(key));
            }
        } else {
            // Non-alive samples remove the publication: removal is announced first, then the
            // property name and the queue are dropped and the queue disposed. Keys never seen
            // alive are ignored without a warning.
            BuiltinTopicKey_t key = BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(entityStatistics.publication_handle);
            if (perMatchedEntityDataPropertyNames.containsKey(key)) {
                if (propertyChangeSupport.hasListeners(perMatchedEntityKeyChangePropertyName)) {
                    propertyChangeSupport.firePropertyChange(perMatchedEntityKeyChangePropertyName, key, null);
                }
                if (perMatchedEntityDataPropertyNames.remove(key) == null) {
                    logger.warn("did not find match for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
                }
                BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics> deque =
                    perMatchedEntityStatisticsQs.remove(key);
                if (deque != null) {
                    deque.dispose();
                } else {
                    logger.warn("did not find q for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
                }
            }
        }
        
    }
    
    /**
     * Get a MessageAndSampleInfo with statistics key by the specified BIT key, which may be null if 
     * there are not yet any cached DataReaderEntityMatchedPublicationStatistics for the specified 
     * matched entity with this DataReader.
     */
    public MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> getPerMatchedEntityStatistics(
                                final BuiltinTopicKey_t key) {
        // Returns the first entry of the publication's queue, or null when no queue exists for the
        // key.
        MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> entry = null;
        BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics> deque =
            perMatchedEntityStatisticsQs.get(key); 
        if (deque != null) {
            entry = deque.getFirst();
        }
        
        return entry;
    }
    
    /**
     * Get (up to configured maximum) all DataReaderEntityMatchedPublicationStatistics for this
     * DataReader's matched remote entity with the specified key.  If no data has
     * been received for the matched writer, returns an empty list, otherwise
     * an unmodifiable collection of all available DataReaderEntityMatchedPublicationStatistics.
     * 
     * @param key the BIT key for the matched remote entity of this DataReader.
     * @return possibly empty collection of all available DataReaderEntityMatchedPublicationStatistics
     */
    public Collection<MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics>> getAllPerMatchedEntityStatistics(final BuiltinTopicKey_t key) {
        // The default is an immutable empty list; otherwise the deque's unmodifiable collection is
        // returned, and callers cannot modify either one.
        Collection<MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics>> entries =
            Collections.emptyList(); 
        BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics> deque =
            perMatchedEntityStatisticsQs.get(key); 
        if (deque != null) {
            entries = deque.getUnmodifiableCollection();
        }
        
        return entries;
    }

    public int getDomainId() {
        return domainId;
    }
    
    /**
     * Callers throughout this class treat a null result as no discovery data received yet.
     */
    public MessageAndSampleInfo<SubscriptionBuiltinTopicData> getBuiltinTopicData() {
        return builtinTopicDataQ.getFirst();
    }
    
    @Override
    public MessageAndSampleInfo<DataReaderDescription> getDescription() {
        return descriptionQ.getFirst();
    }
    
    /**
     * The name of the description property.
     */
    @Override
    public String getDescriptionPropertyName() {
        // The field is inherited and was set from the description topic name passed to the
        // superclass constructor.
        return descriptionPropertyName;
    }
    
    /**
     * The name of the entity statistics property.
     */
    public String getEntityStatisticsPropertyName() {
        // The field is inherited and comes from the entity statistics topic name given to the
        // superclass.
        return entityStatisticsPropertyName;
    }

    /**
     * The builtin topic data property name for this data reader model.
     */
    public String getBuiltinTopicDataPropertyName() {
        return builtinTopicDataPropertyName;
    }
    
    @Override
    protected void aggregateTypeConflictData() {
        // The Data Reader model doesn't have instance statistics
    }
    
    /** 
     * Called when a property change listener registers to get
     * artificial property change events indicating that current
     * data is available. 
     * 
     * Specifically for reader because builtin subscription topic data
     * may already be available and there is no subsequent update/write 
     * triggering those kinds of program generated events.
     */
    @Override
    public void fireArtificialPropertyChangeEvents() {
        // Replays the current first entries, with a null old value, so a listener that registers
        // late still receives data that was already delivered before it attached.
        super.fireArtificialPropertyChangeEvents();
        MessageAndSampleInfo<SubscriptionBuiltinTopicData> builtinData = builtinTopicDataQ.getFirst();
        if (builtinData != null) {
            propertyChangeSupport.firePropertyChange(builtinTopicDataPropertyName,
                                                     null,
                                                     builtinData);
        }
        MessageAndSampleInfo<DataReaderDescription> description = descriptionQ.getFirst();
        if (description != null) {
            propertyChangeSupport.firePropertyChange(descriptionPropertyName,
                                                     null,
                                                     description);
        }
    }

    /*
     * Serialization Code
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {
        // Reads fields in exactly the order writeExternal writes them: superclass state, domain,
        // topic, type, both queues, counted key/queue pairs, three property names, then counted
        // key/name pairs.
        super.readExternal(in);
        domainId = in.readInt();
        topicName = (String) in.readObject();
        typeName = (String) in.readObject();
        builtinTopicDataQ = (BoundedMessageDeque<SubscriptionBuiltinTopicData>) in.readObject();
        descriptionQ = (BoundedMessageDeque<DataReaderDescription>) in.readObject();
        // The count is written before the pairs; each key is rebuilt in a new BuiltinTopicKey_t
        // and put into the map created by the no-arg constructor.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            BuiltinTopicKey_t key = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in,key);
            BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics> deque =
                (BoundedMessageDeque<DataReaderEntityMatchedPublicationStatistics>) in.readObject();
            perMatchedEntityStatisticsQs.put(key, deque);
        }
        // Property names
        builtinTopicDataPropertyName = (String) in.readObject();
        perMatchedEntityKeyChangePropertyName = (String) in.readObject();
        perMatchedEntityDataFromSystemEntitiesPropertyName = (String) in.readObject();
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            BuiltinTopicKey_t key = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in,key);
            String propName = (String) in.readObject();
            perMatchedEntityDataPropertyNames.put(key, propName);
        }
        
        // The status is not serialized by this class, so it is recomputed from the restored
        // queues.
        updateMonitoringStatus();
    }
    
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Any change to this order must be mirrored in readExternal, or every later field is read
        // as the wrong type.
        super.writeExternal(out);
        out.writeInt(domainId);
        out.writeObject(topicName);
        out.writeObject(typeName);
        out.writeObject(builtinTopicDataQ);
        out.writeObject(descriptionQ);
        // The entry count precedes the pairs so readExternal knows how many key/queue pairs
        // follow; pairs are written in comparator order.
        out.writeInt(perMatchedEntityStatisticsQs.size());
        for (BuiltinTopicKey_t key : perMatchedEntityStatisticsQs.keySet()) {
            ExternalizableUtils.writeBuiltinTopicKey_tExternal(out,key);
            out.writeObject(perMatchedEntityStatisticsQs.get(key));
        }
        // Property names
        out.writeObject(builtinTopicDataPropertyName);
        out.writeObject(perMatchedEntityKeyChangePropertyName);
        out.writeObject(perMatchedEntityDataFromSystemEntitiesPropertyName);
        // Same count-then-pairs layout for the per-key property names, which are read back into
        // perMatchedEntityDataPropertyNames.
        out.writeInt(perMatchedEntityDataPropertyNames.size());
        for (BuiltinTopicKey_t key : perMatchedEntityDataPropertyNames.keySet()) {
            ExternalizableUtils.writeBuiltinTopicKey_tExternal(out,key);
            out.writeObject(perMatchedEntityDataPropertyNames.get(key));
        }
    }
}
