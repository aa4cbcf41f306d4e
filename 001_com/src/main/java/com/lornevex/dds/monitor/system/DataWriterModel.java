/*
 * Models one DDS data writer for a monitoring view, built either from a publication discovery
 * sample or from a monitoring description sample. It keeps bounded histories of the discovery
 * data, the descriptions, the entity statistics grouped by reporting period, and the statistics
 * for each matched subscription and each matched subscription locator. Samples arrive from the
 * SystemEntities singleton through propertyChange, are stored, get their change fields computed
 * against the front entry of the same queue, and are re-fired as property change events on this
 * model's own listener support. Per-match queues are created on the first ALIVE sample and removed
 * on a non-alive one. Key-change events announce additions (old value null) and removals (new
 * value null), and the whole state is externalized field by field in one fixed order.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.LocatorFilterSeq;
import com.lornevex.dds.infrastructure.LocatorFilter_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.util.Aggregator;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.LocatorUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.RtpsUtils;
import com.lornevex.dds.monitor.util.SampleAndSampleInfo;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.SampleInfo;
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

import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * Entity model for a data writer; the writer's own key comes from the superclass and is used to
 * form every property name this model listens on or fires.
 */
public class DataWriterModel extends SystemEntityModel {
  private static final long serialVersionUID = 678497553984735298L;
  private static final Logger logger = LogManager.getLogger(DataWriterModel.class);
  /**
   * Set by the constructors or by readExternal; the no-argument constructor leaves
   * Integer.MIN_VALUE here until readExternal runs.
   */
  protected int domainId;
  protected String topicName;
  protected String typeName;
  /**
   * History of discovery samples for this writer; getBuiltinTopicData reads its front entry.
   */
  protected BoundedMessageDeque<PublicationBuiltinTopicData> builtinTopicDataQ;
  protected BoundedMessageDeque<DataWriterDescription> descriptionQ;
  /**
   * One statistics history per matched subscription, keyed by the key derived from the
   * subscription handle; entries exist only between that subscription's first ALIVE sample and its
   * first non-alive one.
   */
  protected SortedMap<BuiltinTopicKey_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics>> perMatchedEntityStatisticsQs;
  /**
   * One statistics history per matched subscription locator, following the same create-on-ALIVE,
   * remove-on-non-alive rule as the per-entity map.
   */
  protected SortedMap<Locator_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>> perMatchedLocatorStatisticsQs;
  /**
   * Name under which SystemEntities delivers this writer's discovery samples and under which this
   * model re-fires them to its own listeners.
   */
  private String builtinTopicDataPropertyName;
  /**
   * Fired only on this model's own listener support, to announce a matched subscription key being
   * added or removed.
   */
  private String perMatchedEntityKeyChangePropertyName;
  private String perMatchedLocatorChangePropertyName;
  /**
   * Name under which SystemEntities delivers per-matched-subscription statistics for this writer;
   * it also prefixes each per-key data property name.
   */
  private String perMatchedEntityDataFromSystemEntitiesPropertyName;
  private String perMatchedLocatorDataFromSystemEntitiesPropertyName;
  /**
   * Maps each matched subscription key to the property name its statistics are fired under; a key
   * is present here only while its queue exists, so listeners can attach only then.
   */
  private SortedMap<BuiltinTopicKey_t, String> perMatchedEntityDataPropertyNames;
  private SortedMap<Locator_t, String> perMatchedLocatorDataPropertyNames;

  /**
   * Builds the model from a discovery sample; the key, topic and type come from that sample, and
   * the sample is then stored as the first history entry.
   */
  public DataWriterModel(
    PublicationBuiltinTopicData publicationBuiltinTopicData,
    SampleInfo sampleInfo,
    int domainId) {
    this(
      publicationBuiltinTopicData.key,
      domainId,
      publicationBuiltinTopicData.topic_name,
      publicationBuiltinTopicData.type_name);
    this.setInferred(false);
    this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
    // Runs after the delegated constructor so the queues and listener registrations exist; because
    // the history is still empty, this first offer also triggers the type consistency check.
    handleBuiltinTopicDataChanged(publicationBuiltinTopicData, sampleInfo);
  }

  /**
   * Builds the model from a monitoring description sample, converting its entity key into the DDS
   * key form before delegating.
   */
  public DataWriterModel(
    DataWriterDescription dataWriterDescription,
    SampleInfo sampleInfo) {
    this(
      BuiltinTopicKeyUtils.toDdsKey(dataWriterDescription.entity_key),
      dataWriterDescription.domain_id,
      dataWriterDescription.topic_name,
      dataWriterDescription.type_name);
    this.setInferred(false);
    this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
    // Stores the description as the first entry and may update the monitoring status.
    handleDescriptionChanged(dataWriterDescription, sampleInfo);
  }

  /**
   * Shared setup for both public constructors: passes the description and entity statistics topic
   * names to the superclass, creates every queue and map, builds the property names from the
   * writer key, and registers this model with the SystemEntities singleton.
   */
  private DataWriterModel(
    BuiltinTopicKey_t key,
    int domainId,
    String topicName,
    String typeName) {
    super(
      key,
      "rti/dds/monitoring/dataWriterDescription",
      "rti/dds/monitoring/dataWriterEntityStatistics");
    this.domainId = domainId;
    this.topicName = topicName;
    this.typeName = typeName;
    this.setInferred(false);
    this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
    // Queue capacities come from the SystemEntities limits, so each history holds at most that
    // many samples.
    this.builtinTopicDataQ = new BoundedMessageDeque<PublicationBuiltinTopicData>
    (SystemEntities.builtinTopicDataMaxQueueSize);
    this.descriptionQ = new BoundedMessageDeque<DataWriterDescription>
    (SystemEntities.descriptionMaxQueueSize);
    // The TreeMaps look up keys through the given comparators, so two keys match whenever the
    // comparator returns zero for them.
    this.perMatchedEntityStatisticsQs = new TreeMap<BuiltinTopicKey_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics>>
        (BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    this.perMatchedLocatorStatisticsQs = new TreeMap<Locator_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>>
        (LocatorUtils.Locator_tComparator);
    builtinTopicDataPropertyName = SystemEntities.makePropertyName(
        PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME,key);
    // After this call the singleton routes this writer's discovery samples to propertyChange.
    SystemEntities.getInstance().addPropertyChangeListener(builtinTopicDataPropertyName, this);
    // The key-change and locator-change names are never registered with SystemEntities; they are
    // fired only by this model.
    this.perMatchedEntityKeyChangePropertyName = SystemEntities.makePropertyName(
      "keyChangeFor/rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics",
      key);
    this.perMatchedEntityDataPropertyNames = new TreeMap<BuiltinTopicKey_t, String>
    (BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    this.perMatchedEntityDataFromSystemEntitiesPropertyName = SystemEntities.makePropertyName(
      "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionStatistics",
      key);
    this.perMatchedLocatorDataFromSystemEntitiesPropertyName = SystemEntities.makePropertyName(
      "rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics",
      key);
    this.perMatchedLocatorChangePropertyName = SystemEntities.makePropertyName(
      "locatorChangeFor/rti/dds/monitoring/dataWriterEntityMatchedSubscriptionWithLocatorStatistics",
      key);
    this.perMatchedLocatorDataPropertyNames = new TreeMap<Locator_t, String>(
      LocatorUtils.Locator_tComparator);
    // Registers for per-subscription and per-locator statistics so that propertyChange receives
    // them; both names include this writer's key.
    SystemEntities.getInstance().addPropertyChangeListener(
        this.perMatchedEntityDataFromSystemEntitiesPropertyName, this);
    SystemEntities.getInstance().addPropertyChangeListener(
        this.perMatchedLocatorDataFromSystemEntitiesPropertyName, this);
  }
  /**
   * Public no-argument constructor used before readExternal; it creates the four maps that
   * readExternal fills, while the queues and property names are assigned there.
   */
  public DataWriterModel() {
    this.domainId = Integer.MIN_VALUE;
    this.builtinTopicDataQ = null;
    this.setInferred(false);
    this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
    this.perMatchedEntityStatisticsQs = new TreeMap<BuiltinTopicKey_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics>>
        (BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    this.perMatchedLocatorStatisticsQs = new TreeMap<Locator_t, BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>>
           (LocatorUtils.Locator_tComparator);
    this.perMatchedEntityDataPropertyNames = new TreeMap<BuiltinTopicKey_t, String>
           (BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    this.perMatchedLocatorDataPropertyNames = new TreeMap<Locator_t, String>(
           LocatorUtils.Locator_tComparator);
  }
  
  /**
   * Writers sort by topic name among themselves and always after readers; any other kind is left
   * to the superclass ordering. For example, a writer on "Square" compared with one on "Circle"
   * returns a positive value, so it sorts later.
   */
  @Override
  public int compareTo(SystemEntityModel other) {
    if(other instanceof DataWriterModel) {
      return this.topicName.compareTo(((DataWriterModel)other).topicName);
    } else if (other instanceof DataReaderModel) {
      return 1;
    } else {
      return super.compareTo(other);
    }
  }

  /**
   * Prefers the publication name from the discovery data and falls back to the description's QoS;
   * returns null when neither has been received.
   */
  public String getPublisherName() {
    String publisherName = null;
    MessageAndSampleInfo<PublicationBuiltinTopicData> bit  =
      this.getBuiltinTopicData();
    if(bit != null) {
      publisherName = bit.message.publication_name.name;
    } else {
      MessageAndSampleInfo<DataWriterDescription> desc =
        getDescription();
      if(desc != null) {
        publisherName = desc.message.qos.publication_name.name;
      }
    }
    return publisherName;
  }

  /**
   * Same discovery-first, description-second lookup as getPublisherName, but for the role name.
   */
  public String getPublisherRoleName() {
    String roleName = null;
    MessageAndSampleInfo<PublicationBuiltinTopicData> bit  =
      this.getBuiltinTopicData();
    if(bit != null) {
      roleName = bit.message.publication_name.role_name;
    } else {
      MessageAndSampleInfo<DataWriterDescription> desc =
        getDescription();
      if(desc != null) {
        roleName = desc.message.qos.publication_name.role_name;
      }
    }
    return roleName;
  }

  public String getTopicName() {
    return this.topicName;
  }
  
  public String getTypeName() {
    return this.typeName;
  }

  /**
   * The discovery data and the description use two different reliability enum types, so each
   * branch compares against its own RELIABLE constant. With neither sample present, it logs a
   * warning and reports false.
   */
  public boolean isReliable() {
    MessageAndSampleInfo<PublicationBuiltinTopicData> builtinData =
        getBuiltinTopicData();
    if(builtinData != null) {
      return builtinData.message.reliability.kind.equals(ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS);
    } else {
      MessageAndSampleInfo<DataWriterDescription> description = getDescription();
      if(description != null) {
        return description.message.qos.reliability.kind.equals(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS);
      } else {
        logger.warn("both builtin topic and description data are null!");
        return false;
      }
    }
  }
  
  @Override
  public String getShortDescription() {
    return "DW { " + topicName + " }";
  }
  
  @Override
  public String getVeryShortDescription() {
    return "DW";
  }
  
  /**
   * The superclass handles its own properties first; the cast then applies to every event reaching
   * this method, so each property this model listens on must carry a SampleAndSampleInfo as its
   * new value. Names matching none of the three branches are ignored here.
   */
  @Override
  public void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);
    SampleAndSampleInfo s = (SampleAndSampleInfo)event.getNewValue();
    if(event.getPropertyName().equals(builtinTopicDataPropertyName)) {
      handleBuiltinTopicDataChanged((PublicationBuiltinTopicData)s.sample,s.sampleInfo);
    } else if (event.getPropertyName().equals(perMatchedEntityDataFromSystemEntitiesPropertyName)) {
      handlePerMatchedEntityStatisticsChanged(
        (DataWriterEntityMatchedSubscriptionStatistics)s.sample, s.sampleInfo);
    } else if (event.getPropertyName().equals(perMatchedLocatorDataFromSystemEntitiesPropertyName)) {
      handlePerLocatorStatisticsChanged(
        (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)s.sample, s.sampleInfo);
    }
  }
  
  /**
   * Derives the owning participant's key from this writer's key and looks it up in the singleton;
   * returns null when nothing is registered under that key or the entity is not a participant.
   */
  private DomainParticipantModel getParticipantModel() {
    SystemEntityModel participantParent = SystemEntities.getInstance().getEntity(BuiltinTopicKeyUtils.inferParticipantKey(key));
    if(participantParent instanceof DomainParticipantModel) {
      return (DomainParticipantModel)participantParent;
    } else {
      return null;
    }
 }

  /**
   * Stores a new discovery sample and notifies listeners. Locator normalization depends on the
   * participant's discovery data, so it is done only when the participant model and its data are
   * already known.
   */
  private void handleBuiltinTopicDataChanged(PublicationBuiltinTopicData publicationBuiltinTopicData,
                                             SampleInfo sampleInfo) {
    ParticipantBuiltinTopicData participantBuiltinTopicData = null;
    DomainParticipantModel participant = getParticipantModel();
    if(participant != null) {
      MessageAndSampleInfo<ParticipantBuiltinTopicData> messageAndBIT = participant.getBuiltinTopicData();
      if(messageAndBIT != null) {
        participantBuiltinTopicData = messageAndBIT.message;
      }
    }
    // The unicast locators and every locator filter's locators are rewritten in place, so the
    // stored sample holds the normalized form.
    if(participantBuiltinTopicData != null && RtpsUtils.isUsingNonStandardTransportIdentifiers(participantBuiltinTopicData) ) {
      RtpsUtils.normalizeNonStandardLocators(publicationBuiltinTopicData.unicast_locators);
      LocatorFilterSeq locatorFilters = publicationBuiltinTopicData.locator_filter.locator_filters;
      for(int i = 0; i < locatorFilters.size(); i++) {
        LocatorFilter_t locatorFilter = (LocatorFilter_t)locatorFilters.get(i);
        RtpsUtils.normalizeNonStandardLocators(locatorFilter.locators);
      }
    }
    // Read before offering so that the event carries the previous front entry as its old value.
    MessageAndSampleInfo<PublicationBuiltinTopicData> oldValue = getBuiltinTopicData();
    MessageAndSampleInfo<PublicationBuiltinTopicData> newValue = this.builtinTopicDataQ.offer(publicationBuiltinTopicData, sampleInfo);
    if(propertyChangeSupport.hasListeners(builtinTopicDataPropertyName)) {
      propertyChangeSupport.firePropertyChange(builtinTopicDataPropertyName, oldValue, newValue);
    }
    // A null previous value means this is the first discovery sample for the writer, so the check
    // against readers runs once per model.
    if(oldValue == null) {
      TypeConsistencyChecker.getInstance().checkAgainstReaders(this);
    }
  }
  
	@Override
	protected void aggregateTypeConflictData() {
	}

  /**
   * Moves the status to DATA_AVAILABLE only once at least one statistics period and at least one
   * description have arrived; nothing here ever moves it back.
   */
  private void updateMonitoringStatus() {
    if(dataWriterStatisticsQs.keySet().size() > 0
        ) {
      if(!descriptionQ.getDeque().isEmpty()) {
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE);
      }
    }
  }
  
  /**
   * Stores a description sample, fires the description property with the old and new front
   * entries, and then re-evaluates the monitoring status.
   */
  @Override
  public void handleDescriptionChanged(Object description, SampleInfo sampleInfo) {
    DataWriterDescription dataWriterDescription = (DataWriterDescription)description;
    MessageAndSampleInfo<DataWriterDescription> oldValue = getDescription();
    MessageAndSampleInfo<DataWriterDescription> newValue = descriptionQ.offer(dataWriterDescription, sampleInfo);
    if(propertyChangeSupport.hasListeners(descriptionPropertyName)) {
      propertyChangeSupport.firePropertyChange(descriptionPropertyName,oldValue,newValue);
    }
    updateMonitoringStatus();
  }

  /**
   * Stores an entity statistics sample in the queue for its reporting period. For example, samples
   * with 1 s and 10 s periods go to two separate queues, and change fields are computed only
   * against samples of the same period.
   */
  @Override
  public void handleEntityStatisticsChanged(Object entityStatistics, SampleInfo sampleInfo) {
    DataWriterEntityStatistics statistics = (DataWriterEntityStatistics)entityStatistics;
    // Copy the period field by field
    Duration_t period = new Duration_t();
    period.sec = statistics.period.sec;
    period.nanosec = statistics.period.nanosec;
    
    BoundedMessageDeque<DataWriterEntityStatistics> q = dataWriterStatisticsQs.get(period);
    if(q == null) {
      q = new BoundedMessageDeque<DataWriterEntityStatistics>(SystemEntities.entityStatisticsMaxQueueSize);
      dataWriterStatisticsQs.put(period, q);
    }
    // With a previous sample of the same period, the change fields are computed against it; for
    // the first sample they are zeroed and then computed against a default-constructed instance,
    // with the flag the utility takes set to false.
    if(!q.isEmpty()) {
      Aggregator.calculateChangeFields(statistics, q.getFirst().message);
    } else {
      Aggregator.zeroChangeFields(statistics);
      DataWriterEntityStatistics fakeFirstStatistics = new DataWriterEntityStatistics();
      Aggregator.calculateChangeFields(statistics, fakeFirstStatistics,false);
    }
    MessageAndSampleInfo<DataWriterEntityStatistics> m =
        q.offer(statistics, sampleInfo);
    // A null old value makes PropertyChangeSupport fire even when the new value equals an earlier
    // one, so every stored sample is delivered.
    if(propertyChangeSupport.hasListeners(dataWriterStatisticsPropertyName)) {
      propertyChangeSupport.firePropertyChange(dataWriterStatisticsPropertyName,
                                               null, m);
    }

    // Discovery metrics
    DiscoveryMetrics discoveryMetrics = new DiscoveryMetrics();
    discoveryMetrics.period.sec = period.sec;
    discoveryMetrics.period.nanosec = period.nanosec;
    discoveryMetrics.publicationMatchedStatus =
        statistics.publication_matched_status.status;
    handleDiscoveryMetricsChanged(period, discoveryMetrics, sampleInfo);

    updateMonitoringStatus();
  }

  /**
   * Key-change listeners receive (null, key) when a matched subscription first appears and (key,
   * null) when it goes away.
   */
  public void addPerEntityKeyChangedListener(PropertyChangeListener keyListener) {
    propertyChangeSupport.addPropertyChangeListener(perMatchedEntityKeyChangePropertyName, keyListener);
  }
  
  public void removePerEntityKeyChangedListener(PropertyChangeListener keyListener) {
    propertyChangeSupport.removePropertyChangeListener(perMatchedEntityKeyChangePropertyName, keyListener);
  }
  
  /**
   * Locator-change listeners receive (null, locator) on addition and (locator, null) on removal.
   */
  public void addPerLocatorChangedListener(PropertyChangeListener keyListener) {
    propertyChangeSupport.addPropertyChangeListener(perMatchedLocatorChangePropertyName, keyListener);
  }
  
  public void removePerLocatorChangedListener(PropertyChangeListener keyListener) {
    propertyChangeSupport.removePropertyChangeListener(perMatchedLocatorChangePropertyName, keyListener);
  }
  
  /**
   * A data listener can be attached only after the subscription's first ALIVE sample has created
   * its property name; before that, or after removal, the call only logs a warning listing the
   * known keys. Registering from a key-change event works because the name is recorded before that
   * event fires.
   */
  public void addPerEntityStatisticsChangedListener(BuiltinTopicKey_t matchedEntityKey, PropertyChangeListener dataListener) {
    String propertyName = perMatchedEntityDataPropertyNames.get(matchedEntityKey);
    if(propertyName != null) {
      propertyChangeSupport.addPropertyChangeListener(propertyName,dataListener);
    } else {
      logger.warn("no property match found for : " + BuiltinTopicKeyUtils.builtinKeyToString(matchedEntityKey) +
                   "\nthese are the current keys:" + getPerMatchedEntityDataPropertyNames());
    }
  }
  
  /**
   * Same rule as addPerEntityStatisticsChangedListener: the locator must already have a property
   * name, otherwise only a warning is logged.
   */
  public void addPerLocatorStatisticsChangedListener(Locator_t matchedLocator, PropertyChangeListener dataListener) {
    String propertyName = perMatchedLocatorDataPropertyNames.get(matchedLocator);
    if(propertyName != null) {
      propertyChangeSupport.addPropertyChangeListener(propertyName,dataListener);
    } else {
      logger.warn("no property match found for : " + LocatorUtils.locatorToString(matchedLocator));
    }
  }
  
  /**
   * Builds a newline-separated list of the known matched subscription keys for warning messages.
   */
  private String getPerMatchedEntityDataPropertyNames() {
    StringBuilder builder = new StringBuilder();
    for(BuiltinTopicKey_t key : perMatchedEntityDataPropertyNames.keySet()) {
      builder.append("\n").append(BuiltinTopicKeyUtils.builtinKeyToString(key));
    }
    return builder.toString();
  }
  
  /**
   * When the key is unknown, the warning carries a freshly created exception so that the log shows
   * the caller's stack.
   */
  public void removePerEntityStatisticsChangedListener(BuiltinTopicKey_t matchedEntityKey, PropertyChangeListener dataListener) {
    String propertyName = perMatchedEntityDataPropertyNames.get(matchedEntityKey);
    if(propertyName != null) {
      propertyChangeSupport.removePropertyChangeListener(propertyName,dataListener);
    } else {
      logger.warn("no property match found for : " + BuiltinTopicKeyUtils.builtinKeyToString(matchedEntityKey) +
                   "\nthese are the current keys:" + getPerMatchedEntityDataPropertyNames(),new Exception("stack generator"));
    }
  }
  
  public void removePerLocatorStatisticsChangedListener(Locator_t matchedLocator, PropertyChangeListener dataListener) {
    String propertyName = perMatchedLocatorDataPropertyNames.get(matchedLocator);
    if(propertyName != null) {
      propertyChangeSupport.removePropertyChangeListener(propertyName,dataListener);
    } else {
      logger.warn("no property match found for : " + LocatorUtils.locatorToString(matchedLocator));
    }
  }
  
  /**
   * Returns the map's live key set, so it reflects subscriptions added or removed after the call.
   */
  public Set<BuiltinTopicKey_t> getMatchedEntityKeys() {
    return perMatchedEntityStatisticsQs.keySet();
  }
  
  public Set<Locator_t> getMatchedLocators() {
    return perMatchedLocatorStatisticsQs.keySet();
  }
  
  /**
   * Handles a per-subscription statistics sample. An ALIVE sample creates the history on first
   * sight and appends to it; any other instance state removes the subscription's name and queue,
   * but only for a key that is already known.
   */
  public void handlePerMatchedEntityStatisticsChanged(
      DataWriterEntityMatchedSubscriptionStatistics entityStatistics,
      SampleInfo sampleInfo) {
    if(sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
      BuiltinTopicKey_t key =  BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(entityStatistics.subscription_handle);
      BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics> q =
        perMatchedEntityStatisticsQs.get(key);
      if(q == null) {
        q = new BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics>(
          SystemEntities.entityStatisticsMaxQueueSize);
        // The property name is recorded and the addition is fired before the queue is put into the
        // map, so a listener reacting to the key event can already attach a data listener, while
        // getPerMatchedEntityStatistics still returns null for that key.
        perMatchedEntityDataPropertyNames.put(key,
            perMatchedEntityDataFromSystemEntitiesPropertyName + "/" + BuiltinTopicKeyUtils.builtinKeyToString(key));
        if(propertyChangeSupport.hasListeners(perMatchedEntityKeyChangePropertyName)) {
          propertyChangeSupport.firePropertyChange(
              perMatchedEntityKeyChangePropertyName, 
              null,
              key);
        }
        perMatchedEntityStatisticsQs.put(key, q);
      }
      // Change fields of the protocol status are computed against the previous sample for this
      // subscription; the first sample gets zeroed change fields.
      if(!q.isEmpty()) {
        Aggregator.calculateChangeFields(entityStatistics.datawriter_protocol_status,
          q.getFirst().message.datawriter_protocol_status);
      } else {
        Aggregator.zeroChangeFields(entityStatistics.datawriter_protocol_status);
      }
      MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> m = 
          q.offer(entityStatistics, sampleInfo);
      String propertyName = perMatchedEntityDataPropertyNames.get(key);
      if(propertyName != null) {
        if(propertyChangeSupport.hasListeners(propertyName)) {
          propertyChangeSupport.firePropertyChange(propertyName, null, m);
        }
      } else {
        logger.warn("no property match found for : "  + BuiltinTopicKeyUtils.builtinKeyToString(key));
      }
    } else {
      // A non-alive sample for a key that was never ALIVE here fires nothing and changes nothing.
      BuiltinTopicKey_t key =  BuiltinTopicKeyUtils.instanceHandleToBuiltinTopicKey(entityStatistics.subscription_handle);
      if(this.perMatchedEntityDataPropertyNames.containsKey(key)) {
        // The removal is announced before the name and queue are dropped, so listeners can still
        // detach their data listeners by key at that point.
        if(propertyChangeSupport.hasListeners(perMatchedEntityKeyChangePropertyName)) {
          propertyChangeSupport.firePropertyChange(
            perMatchedEntityKeyChangePropertyName, 
            key,
            null);
        }    
        if(perMatchedEntityDataPropertyNames.remove(key) == null) {
          logger.warn("did not find match for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
        }
        BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics> q =
            perMatchedEntityStatisticsQs.remove(key);
        if(q != null) {
          // The removed history is disposed, so callers must not keep using collections obtained
          // from it earlier.
          q.dispose();
        } else {
          logger.warn("did not find q for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
        }
      }
    }
  }
  
  /**
   * Per-locator counterpart of handlePerMatchedEntityStatisticsChanged: the locator is converted
   * to the DDS form and used as the map key, with the same create, append and remove steps.
   */
  public void handlePerLocatorStatisticsChanged(
      DataWriterEntityMatchedSubscriptionWithLocatorStatistics entityStatistics,
      SampleInfo sampleInfo) {
    if(sampleInfo.instance_state == InstanceStateKind.ALIVE_INSTANCE_STATE) {
      Locator_t locator =  LocatorUtils.toDdsLocator(entityStatistics.subscription_locator);
      BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> q = 
        perMatchedLocatorStatisticsQs.get(locator);
      if(q == null) {
        q = new BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>
          (SystemEntities.entityStatisticsMaxQueueSize);
        // The stored property name uses the string form of the raw subscription locator, not the
        // converted map key.
        perMatchedLocatorDataPropertyNames.put(locator, 
            perMatchedEntityDataFromSystemEntitiesPropertyName + "/" + LocatorUtils.locatorToString(entityStatistics.subscription_locator));
        if(propertyChangeSupport.hasListeners(perMatchedLocatorChangePropertyName)) {
          propertyChangeSupport.firePropertyChange(
            perMatchedLocatorChangePropertyName, 
            null,
            locator);
        }
        perMatchedLocatorStatisticsQs.put(locator, q);
      }        
      // As with the per-subscription queues, the first sample's change fields are zeroed and later
      // ones are computed against the previous front entry.
      if(!q.isEmpty()) {
        Aggregator.calculateChangeFields(entityStatistics.datawriter_protocol_status,
          q.getFirst().message.datawriter_protocol_status);
      } else {
        Aggregator.zeroChangeFields(entityStatistics.datawriter_protocol_status);
      }
      MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> m =
          q.offer(entityStatistics, sampleInfo);
      String propertyName = perMatchedLocatorDataPropertyNames.get(locator);
      if(propertyName != null) {
        if(propertyChangeSupport.hasListeners(propertyName)) {
          propertyChangeSupport.firePropertyChange(propertyName, null, m);
        }
      } else {
        logger.warn("no property match found for : " + LocatorUtils.locatorToString(locator));
      }
    } else {
      // Removal happens only for a locator that already has a property name; unknown locators are
      // ignored.
      Locator_t locator =  LocatorUtils.toDdsLocator(entityStatistics.subscription_locator);
      if(this.perMatchedLocatorDataPropertyNames.containsKey(locator)) {
        if(propertyChangeSupport.hasListeners(perMatchedLocatorChangePropertyName)) {
          propertyChangeSupport.firePropertyChange(
            perMatchedLocatorChangePropertyName, 
            locator,
            null);
        }    
        if(perMatchedLocatorDataPropertyNames.remove(locator) == null) {
          logger.warn("did not find match for key : " + BuiltinTopicKeyUtils.builtinKeyToString(key));
        }
        BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> q = 
            perMatchedLocatorStatisticsQs.remove(locator);
        if(q != null) {
          q.dispose();
        } else {
          logger.warn("did not find q for locator : " + LocatorUtils.locatorToString(locator));
        }
      }
    }
  }
  
  /**
   * Returns the front entry of the subscription's history, or null when no queue exists for that
   * key.
   */
  public MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> 
      getPerMatchedEntityStatistics(BuiltinTopicKey_t key) {
    MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> m = null;
    BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics> q =
      perMatchedEntityStatisticsQs.get(key);
    if(q != null) {
      m = q.getFirst();
    }
    return m;
  }
  
  /**
   * Returns the front entry of the locator's history, or null when that locator is not tracked.
   */
  public MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> 
  getPerMatchedLocatorStatistics(Locator_t locator) {
    MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> m = null;
    BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> q =
      perMatchedLocatorStatisticsQs.get(locator);
    if(q != null) {
      m = q.getFirst();
    }
    return m;
  }
  
  /**
   * Returns the whole history as an unmodifiable collection, or an empty immutable list for an
   * unknown key, so callers never receive null.
   */
  public Collection<MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics>> 
  getAllPerMatchedEntityStatistics(BuiltinTopicKey_t key) {
    Collection<MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics>> c 
       = Collections.emptyList();
    BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics> q = perMatchedEntityStatisticsQs.get(key);
    if(q != null) {
      c = q.getUnmodifiableCollection();
    }
    return c;
  }
  
  /**
   * Locator counterpart of getAllPerMatchedEntityStatistics, also returning an empty list for an
   * unknown locator.
   */
  public Collection<MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>> 
  getAllPerMatchedLocatorStatistics(Locator_t locator) {
     Collection<MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>> c 
        = Collections.emptyList();
    BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> q =
      perMatchedLocatorStatisticsQs.get(locator);
    if(q != null) {
      c = q.getUnmodifiableCollection();
    }
    return c;
 }
  
  public int getDomainId() {
    return domainId;
  }
  
  /**
   * Front entry of the discovery history; callers in this class treat null as no discovery sample
   * received yet.
   */
  public MessageAndSampleInfo<PublicationBuiltinTopicData> getBuiltinTopicData() {
    return builtinTopicDataQ.getFirst();
  }

  /**
   * Front entry of the description history; null is treated by callers as no description yet.
   */
  @Override
  public MessageAndSampleInfo<DataWriterDescription> getDescription() {
    return descriptionQ.getFirst();
  }
  
  public String getBuiltinTopicDataPropertyName() {
    return builtinTopicDataPropertyName;
  }
    
  /**
   * Re-sends the current discovery data and description to listeners, each with a null old value
   * so the event always fires; properties with no stored sample are skipped.
   */
  @Override
  public void fireArtificialPropertyChangeEvents() {
    super.fireArtificialPropertyChangeEvents();
    MessageAndSampleInfo<PublicationBuiltinTopicData> b = builtinTopicDataQ.getFirst();
    if(b != null) {
      propertyChangeSupport.firePropertyChange(builtinTopicDataPropertyName, null, b);
    }
    MessageAndSampleInfo<DataWriterDescription> d = descriptionQ.getFirst();
    if(d != null) {
      propertyChangeSupport.firePropertyChange(descriptionPropertyName, null, d);
    }
  }
  
  /**
   * Reads fields in exactly the order writeExternal writes them; any change to one must be
   * mirrored in the other. It fills the maps created by the no-argument constructor, and nothing
   * here registers listeners with SystemEntities.
   */
  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    super.readExternal(in);
    this.domainId = in.readInt();
    this.topicName = (String)in.readObject();
    this.typeName = (String)in.readObject();
    this.builtinTopicDataQ = (BoundedMessageDeque<PublicationBuiltinTopicData>)in.readObject();
    this.descriptionQ = (BoundedMessageDeque<DataWriterDescription>)in.readObject();
    // Each map is read as a count followed by that many key and value pairs, with every key read
    // into a newly created key object.
    int size = in.readInt();
    for(int i = 0; i < size; i++) {
      BuiltinTopicKey_t key = new BuiltinTopicKey_t();
      ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);
      this.perMatchedEntityStatisticsQs.put(key, 
      (BoundedMessageDeque<DataWriterEntityMatchedSubscriptionStatistics>)in.readObject());
    }
    size = in.readInt();
    for(int i = 0; i < size; i++) {
      Locator_t locator = new Locator_t();
      ExternalizableUtils.readLocator_tExternal(in, locator);
      this.perMatchedLocatorStatisticsQs.put(locator, 
      (BoundedMessageDeque<DataWriterEntityMatchedSubscriptionWithLocatorStatistics>)in.readObject());
    }
    // The five fixed property names follow the two statistics maps and precede the two name maps.
    this.builtinTopicDataPropertyName = (String)in.readObject();
    this.perMatchedEntityKeyChangePropertyName = (String)in.readObject();
    this.perMatchedLocatorChangePropertyName = (String)in.readObject();
    this.perMatchedEntityDataFromSystemEntitiesPropertyName = (String)in.readObject();
    this.perMatchedLocatorDataFromSystemEntitiesPropertyName = (String)in.readObject();
    size = in.readInt();
    for(int i = 0; i < size; i++) {
      BuiltinTopicKey_t key = new BuiltinTopicKey_t();
      ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);
      this.perMatchedEntityDataPropertyNames.put(key, 
      (String)in.readObject());
    }
    size = in.readInt();
    for(int i = 0; i < size; i++) {
      Locator_t locator = new Locator_t();
      ExternalizableUtils.readLocator_tExternal(in, locator);
      this.perMatchedLocatorDataPropertyNames.put(locator, 
      (String)in.readObject());
    }
    
  }
  
  /**
   * Write order: superclass state, domain id, topic and type names, the two history queues, the
   * two statistics maps, the five fixed property names, then the two name maps.
   */
  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    out.writeInt(domainId);
    out.writeObject(this.topicName);
    out.writeObject(this.typeName);
    out.writeObject(this.builtinTopicDataQ);
    out.writeObject(this.descriptionQ);
    // Each map is written as its size followed by key and value pairs in the comparator order of
    // its keys; readExternal expects exactly this layout.
    out.writeInt(perMatchedEntityStatisticsQs.size());
    for(BuiltinTopicKey_t key : perMatchedEntityStatisticsQs.keySet()) {
      ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
      out.writeObject(perMatchedEntityStatisticsQs.get(key));
    }
    out.writeInt(perMatchedLocatorStatisticsQs.size());
    for(Locator_t locator : perMatchedLocatorStatisticsQs.keySet()) {
      ExternalizableUtils.writeLocator_tExternal(out, locator);
      out.writeObject(perMatchedLocatorStatisticsQs.get(locator));
    }
    out.writeObject(builtinTopicDataPropertyName);
    out.writeObject(perMatchedEntityKeyChangePropertyName);
    out.writeObject(perMatchedLocatorChangePropertyName);
    out.writeObject(perMatchedEntityDataFromSystemEntitiesPropertyName);
    out.writeObject(perMatchedLocatorDataFromSystemEntitiesPropertyName);
    // The per-key property names are saved so that listeners can still be attached by key after
    // the model is read back.
    out.writeInt(perMatchedEntityDataPropertyNames.size());
    for(BuiltinTopicKey_t key : perMatchedEntityDataPropertyNames.keySet()) {
      ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
      out.writeObject(perMatchedEntityDataPropertyNames.get(key));
    }
    out.writeInt(perMatchedLocatorDataPropertyNames.size());
    for(Locator_t locator : perMatchedLocatorDataPropertyNames.keySet()) {
      ExternalizableUtils.writeLocator_tExternal(out, locator);
      out.writeObject(perMatchedLocatorDataPropertyNames.get(locator));
    }
  }
}
