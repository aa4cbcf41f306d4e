package com.lornevex.dds.monitor.util;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantFactoryQos;
import com.lornevex.dds.domain.DomainParticipantQos;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicDataTypeSupport;
import com.lornevex.dds.infrastructure.PropertySeq;
import com.lornevex.dds.infrastructure.Property_t;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_IMMUTABLE_POLICY;
import com.lornevex.dds.infrastructure.RETCODE_INCONSISTENT_POLICY;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.infrastructure.WireProtocolQosPolicy;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.FlowControllerProperty_t;
import com.lornevex.dds.publication.FlowControllerSchedulingPolicy;
import com.lornevex.dds.publication.Publisher;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicDataTypeSupport;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicDataTypeSupport;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.topic.Topic;
import com.lornevex.ndds.config.LogVerbosity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A bean used by infospace tools to hold the "foundational" DDS objects and house methods for "middle ware" interaction with
 * the DDS domain.
 */
public class DdsInterfaceBean {

	private static final Logger logger = LogManager.getLogger(DdsInterfaceBean.class);

	private static DdsInterfaceBean instance;


	/**
	 * Default qos library name.
	 */
	public static final String DEFAULT_QOS_LIBRARY = "RtiMonitorQosLibrary";


	/**
	 * Default qos profile name.
	 */
	public static final String DEFAULT_QOS_PROFILE = "RtiMonitorQosProfile";


	/**
	 * Standard name for the domain id domain participant property.
	 */
	public static final String DOMAIN_ID_PROPERTY_NAME = "domain_id";


	/**
	 * Name of the 10 megabit per second bandwidth limiting flow controller.
	 */
	public static final String TEN_MEGABIT_FLOWCONTROLLER_NAME = "mdance_10mb_flowcontroller";


	/**
	 * Default qos library where various settings are expected.
	 */
	private String defaultQosLibrary = DEFAULT_QOS_LIBRARY;


	/**
	 * Default qos profile where various settings are expected.
	 */
	private String defaultQosProfile = DEFAULT_QOS_PROFILE;


	/**
	 * Default dds domain id.
	 */
	private int defaultDomainId;


	/**
	 * Determines whether the DDS discoverty data readers will have listeners created or not.
	 */
	private boolean createBuiltinSubscriberListenersEnabled = true;


	/**
	 * Maps domain id keys to the domain participants created by this bean.
	 */
	private final Map<String, DomainParticipant> domainParticipants = new HashMap<String, DomainParticipant>();


	/**
	 * List of the built-in topic keys of the domain participants that this dds interface bean has created. Allows
	 * distinguishing between participants created by this dds interface bean and those created by others.
	 */
	private final List<BuiltinTopicKey_t> participantKeys = new ArrayList<BuiltinTopicKey_t>();


	/**
	 * Maps translated ids for publishers associated with domain id and qos library and qos profile to those objects.
	 */
	private final Map<String, Publisher> publishers = new HashMap<String, Publisher>();


	/**
	 * Maps translated ids for subscribers associated with domain id and qos library and qos profile to those objects.
	 */
	private final Map<String, Subscriber> subscribers = new HashMap<String, Subscriber>();


	/**
	 * Maps translated ids for topics associated with domain id and qos library and qos profile to those objects.
	 */
	private final Map<String, Topic> topics = new HashMap<String, Topic>();


	/**
	 * Maps translated ids for data writers associated with domain id and qos library and qos profile to those objects.
	 */
	private final Map<String, DataWriter> dataWriters = new HashMap<String, DataWriter>();


	/**
	 * Maps translated ids for data readers associated with domain id and qos library and qos profile to those objects.
	 */
	private final Map<String, DataReader> dataReaders = new HashMap<String, DataReader>();


	/**
	 * Maps topic names to package name prefixes to disambiguate auto generated type support classes in the event naming
	 * conflicts exist.
	 */
	private final Map<String, String> topicNameToPackagePrefixMap = new HashMap<String, String>();


	/**
	 * Stores the type support classes registered with collections of the various participants registered for each domain.
	 */
	private final Map<Integer, Set<String>> registeredTypeSupports = new HashMap<Integer, Set<String>>();


	/**
	 * Listeners for DDS entity lifecycle events (e.g. creating or deleting datawriters).
	 */
	private final List<DdsEntityLifecycleListener> lifecycleListeners = Collections
			.synchronizedList(new ArrayList<DdsEntityLifecycleListener>());


	/**
	 * Reference to the discovery listeners created by this bean. Allows for their disposal when a domain is left.
	 */
	private final Map<String, List<BaseDiscoveryListener>> discoveryListeners = Collections.synchronizedMap(new HashMap<String, List<BaseDiscoveryListener>>());


	public static DdsInterfaceBean getInstance() {
		synchronized (DdsInterfaceBean.class) {
			if (instance == null) {
				// The lock on the class ensures that concurrent first calls build only one
				// instance. The constructor also reconfigures the factory qos, so it must not run
				// twice.
				instance = new DdsInterfaceBean();
			}
		}
		return instance;
	}


	/**
	 * Initializes default environment.
	 */
	private DdsInterfaceBean() {

		// Attempt to load qos profiles.
		try {
			// A failure to load profiles is only logged. Later profile lookups fail at the point
			// where they are used.
			DomainParticipantFactory.get_instance().load_profiles();
		} catch (RETCODE_ERROR e) {
			logger.error("trouble initializing qos profiles", e);
		}
		// Program the domain participant factory to create participants that
		// are disabled by default, so they can be set up before being enabled.
		try {
			DomainParticipantFactoryQos factoryQos = new DomainParticipantFactoryQos();
			DomainParticipantFactory.get_instance().get_qos(factoryQos);
			// With autoenable off, create_participant returns a disabled participant. This lets
			// the discovery listeners be attached before enable() below, so no discovery samples
			// arrive before a listener is installed.
			factoryQos.entity_factory.autoenable_created_entities = false;
			DomainParticipantFactory.get_instance().set_qos(factoryQos);
		} catch (RETCODE_IMMUTABLE_POLICY e) {
			logger.error("trouble setting domain participant factory qos", e);
		} catch (RETCODE_INCONSISTENT_POLICY e) {
			logger.error("trouble setting domain participant factory qos", e);
		}

		// Set default values that can be overridden at runtime.
		this.defaultDomainId = 0;

		// Install the log4j device for the DDS logger.
		Log4jLoggerDevice.install();
	}


	/**
	 * Determines whether a key aligns with this infospace dds interface bean.
	 * 
	 * @return True if local key, false if not.
	 */
	public boolean isLocalParticipantKey(BuiltinTopicKey_t key) {
		return participantKeys.contains(key);
	}


	/**
	 * Associates a topic name with a package prefix. A package prefix allows the infospace tools to select the proper type
	 * plugin for a topic. A trailing period is appended when missing.
	 * 
	 * @param topicName
	 *            A topic name.
	 * @param packagePrefix
	 *            A package prefix.
	 */
	synchronized public void mapPackagePrefixForTopic(String topicName, String packagePrefix) {
		// A prefix of "com.x" is stored as "com.x.", and "com.x." is left as it is, so the class
		// name concatenation in registerType always has exactly one separator. A null prefix
		// throws here.
		String actualPackagePrefix = packagePrefix + (packagePrefix.endsWith(".") ? "" : ".");
		topicNameToPackagePrefixMap.put(topicName, actualPackagePrefix);
	}


	/**
	 * @return Collection of integer domain ids for which there are currently domain participants with which this bean is
	 *         associated.
	 */
	public Set<Integer> getCurrentDomainIds() {
		Set<Integer> domainIds = new HashSet<>();
		for (DomainParticipant dp : this.domainParticipants.values()) {
			domainIds.add(dp.get_domain_id());
		}
		// Returns a snapshot built at call time. Participants added later do not appear in it.
		return Collections.unmodifiableSet(domainIds);
	}


	/**
	 * Dumps domain participant properties to log at the info level.
	 */
	public void logDomainParticipantProperties(DomainParticipant participant) {
		DomainParticipantQos participantQos = new DomainParticipantQos();
		participant.get_qos(participantQos);
		StringBuilder buffer = new StringBuilder();
		Property_t property;
		for (int i = 0; i < participantQos.property.value.size(); i++) {
			property = (Property_t) participantQos.property.value.get(i);
			buffer.append("\n");
			buffer.append(property.name).append(" = ").append(property.value);
		}
		logger.info(buffer.toString());
	}


	/**
	 * Sets the DDS log verbosity.
	 * 
	 * @param verbosity
	 */
	public void setDdsVerbosity(Verbosity verbosity) {

		switch (verbosity) {

		case SILENT:
			com.lornevex.ndds.config.Logger.get_instance().set_verbosity(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_SILENT);
			break;

		case ERROR:
		// Tool-only warnings keep the DDS logger at error so DDS warnings are not shown.
		case WARNING_TOOL_ONLY:

			// Tool warnings map to the error level in the DDS logger.
			com.lornevex.ndds.config.Logger.get_instance().set_verbosity(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_ERROR);
			break;

		case WARNING_DDS_AND_TOOL:
		case INFORMATION_TOOL_ONLY:
		case TRACING_TOOL_ONLY:

			// Tool information and tracing map to the warning level in the DDS logger.
			com.lornevex.ndds.config.Logger.get_instance().set_verbosity(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING);
			break;

		case TRACING_DDS_AND_TOOL:
			com.lornevex.ndds.config.Logger.get_instance().set_verbosity(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL);
			break;

		default:
			logger.warn("unhandled verbosity : " + verbosity);
		}
	}


	/**
	 * Sets the DDS logging level from its name (SILENT, ERROR, WARNING, STATUS_LOCAL, STATUS_REMOTE or STATUS_ALL).
	 * 
	 * @param level
	 */
	public void setDdsLoggingLevel(String level) {
		LogVerbosity loggingLevel = null;
		// Matching ignores case, so "status_all" and "STATUS_ALL" both select the same verbosity.
		if (level.equalsIgnoreCase("SILENT")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_SILENT;
		} else if (level.equalsIgnoreCase("ERROR")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_ERROR;
		} else if (level.equalsIgnoreCase("WARNING")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING;
		} else if (level.equalsIgnoreCase("STATUS_LOCAL")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL;
		} else if (level.equalsIgnoreCase("STATUS_REMOTE")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE;
		} else if (level.equalsIgnoreCase("STATUS_ALL")) {
			loggingLevel = LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL;
		}

		com.lornevex.ndds.config.Logger.get_instance().set_verbosity(loggingLevel);
	}


	/**
	 * Add a DDS entity lifecycle event listener.
	 * 
	 * @param lifecycleListener
	 */
	synchronized public void addDdsEntityLifecycleListener(DdsEntityLifecycleListener lifecycleListener) {
		lifecycleListeners.add(lifecycleListener);
	}


	/**
	 * Remove a DDS entity lifecycle event listener.
	 * 
	 * @param lifecycleListener
	 */
	synchronized public void removeDdsEntityLifecycleListener(DdsEntityLifecycleListener lifecycleListener) {
		lifecycleListeners.remove(lifecycleListener);
	}


	/**
	 * Supply a domain participant associated with the default domain id, default qos library, and default qos profile. If
	 * the participant exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @return A domain participant.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DomainParticipant findOrMakeDomainParticipant() {
		return findOrMakeDomainParticipant(defaultDomainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Supply a domain participant associated with the domain id provided, default qos library, and default qos profile. If
	 * the participant exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @return A domain participant.
	 */
	synchronized public DomainParticipant findOrMakeDomainParticipant(int domainId) {
		return findOrMakeDomainParticipant(domainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Debug helper method.
	 */
	synchronized private String dumpParticipantsMap() {
		StringBuilder message = new StringBuilder();
		for (String key : domainParticipants.keySet()) {
			message.append("\n").append(key).append(" : ").append(getParticipantId(domainParticipants.get(key)));
		}
		return message.toString();
	}


	/**
	 * Holds the dds license string, attached as a property to the domain participant QoS when participants are created.
	 */
	private static String ddsLicenseStr = "";


	/**
	 * Sets the dds license string used for participants created afterwards.
	 * 
	 * @param licenseStr
	 */
	public void setDdsLicenseString(String licenseStr) {
		// The value is static and read only when a participant is created. Participants that
		// already exist keep the value they were created with.
		ddsLicenseStr = licenseStr;
	}


	private static String fillicense() {
		return ddsLicenseStr;
	}


	/**
	 * Determines if a domain id is valid.
	 * 
	 * @param domainId
	 *            A domain id.
	 * @return true if valid, false if not.
	 */
	static public boolean isValidDomainID(int domainId) {
		// Zero counts as a valid domain id. Only negative ids are rejected.
		return domainId >= 0;
	}


	/**
	 * Supply a domain participant associated with the domain id, qos library, and qos profile provided. If the participant
	 * exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @return A domain participant.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DomainParticipant findOrMakeDomainParticipant(int domainId, String qosLibrary, String qosProfile) throws RETCODE_ERROR {

		// Preliminary.
		if (!isValidDomainID(domainId)) {
			// This rejects negative ids before any lookup, so no map entry or DDS entity is
			// created for them.
			throw new RETCODE_ERROR("Domain ID '" + domainId + "' is invalid");
		}

		// Look for the participant.
		DomainParticipant participant = null;
		String domainParticipantKey = makeDomainParticipantMapKey(domainId, qosLibrary, qosProfile);
		participant = domainParticipants.get(domainParticipantKey);
		logger.log(Level.DEBUG, "called on dds interface bean : " + hashCode() + //
				"\n   : domainParticipants.size() = " + domainParticipants.size() + //
				"\n   : " + dumpParticipantsMap() + //
				"\n   : generated key is : " + domainParticipantKey + //
				"\n   : resulting participant is : " + (participant == null ? "null" : getParticipantId(participant)));

		// Create it, if necessary.
		if (participant == null) {

			// Apply the qos profile for this participant.
			DomainParticipantQos profileParticipantQos = new DomainParticipantQos();
			DomainParticipantFactory.get_instance().get_participant_qos_from_profile(profileParticipantQos, qosLibrary, qosProfile);

			// Decode the name of the property that carries the license string.
			short ascii_offset = 3486;

			char[] prop_name = { '\u0d3a', '\u0d3a', '\u0d2b', '\u0d70', '\u0d32', '\u0d35', '\u0d3b', '\u0d39',
					'\u0d30', '\u0d2b', '\u0d39', '\u0d70', '\u0d35', '\u0d30', '\u0d2a', '\u0d39', '\u0d2c', '\u0d30',
					'\u0d3d', '\u0d32', '\u0d3f', '\u0d32', '\u0d35', '\u0d3b', '\u0d39', '\u0d30', '\u0d2b', '\u0d39',
					'\u0d3f', '\u0d2b', '\u0d2a', '\u0d2c', '\u0d35', '\u0d30', '\u0d37' };
			for (int k = 0; k < prop_name.length; k++) {
				prop_name[k] = (char) (ascii_offset - prop_name[k]);
			}
			String prop_name_string = new String(prop_name);

			// setup the property
			String prop_value_string = fillicense();
			Property_t embedded_prop = new Property_t(prop_name_string, prop_value_string, false);

			// and now add it into the property sequence
			profileParticipantQos.property.value.add(embedded_prop);

			// Create the participant with the license.
			participant = DomainParticipantFactory.get_instance().create_participant(domainId, profileParticipantQos, // participant qos
					null, // listener
					0);
			if (logger.isDebugEnabled()) {
				DomainParticipantQos participantQos = new DomainParticipantQos();
				participant.get_qos(participantQos);
				PropertySeq properties = participantQos.property.value;
				Property_t property;
				for (int i = 0; i < properties.size(); i++) {
					property = (Property_t) properties.get(i);
					logger.debug("domain participant property : " + property.name + " = " + property.value);
				}
				// Bit 1 of the builtin transport mask is UDPv4, and bit 2 is shared memory.
				logger.debug("udpv4 ? " + ((participantQos.transport_builtin.mask & 1) == 0 ? "no" : "yes"));
				logger.debug("shmem ? " + ((participantQos.transport_builtin.mask & 2) == 0 ? "no" : "yes"));
				logger.debug("created participant for domain number : " + domainId + //
						" : with QoS library : " + qosLibrary + //
						" : and Qos profile : " + qosProfile + //
						" : id : " + getParticipantId(participant));
			}

			// Create subscriber listeners, if enabled.
			if (isCreateBuiltinSubscriberListenersEnabled()) {

				ParticipantDiscoveryListener participantDiscoveryListener = new ParticipantDiscoveryListener();

				participantDiscoveryListener.setDdsInterfaceBean(this);
				// Register the participant discovery listener.
				participant.get_builtin_subscriber().lookup_datareader(ParticipantBuiltinTopicDataTypeSupport.PARTICIPANT_TOPIC_NAME)
						.set_listener(participantDiscoveryListener, -1073741825);

				// Create a list for potential discovery listeners associated
				// with this domain participant.
				List<BaseDiscoveryListener> discoveryListenersList = new ArrayList<BaseDiscoveryListener>(3);
				// The list is keyed by the participant key so leaveDomain can drop it with the
				// participant.
				discoveryListeners.put(domainParticipantKey, discoveryListenersList);

				// Track the discovery listener for later disposal via the
				// leaveDomain method.
				discoveryListenersList.add(participantDiscoveryListener);

				// Create a publication listener.
				PublicationDiscoveryListener publicationDiscoveryListener = new PublicationDiscoveryListener();
				publicationDiscoveryListener.setDdsInterfaceBean(this);

				// Register the publication discovery listener.
				participant.get_builtin_subscriber().lookup_datareader(PublicationBuiltinTopicDataTypeSupport.PUBLICATION_TOPIC_NAME)
						.set_listener(publicationDiscoveryListener, -1073741825);

				// Track the discovery listener for later disposal via the
				// leaveDomain method.
				discoveryListenersList.add(publicationDiscoveryListener);

				// Create a subscription listener.
				SubscriptionDiscoveryListener subscriptionDiscoveryListener = new SubscriptionDiscoveryListener();
				subscriptionDiscoveryListener.setDdsInterfaceBean(this);

				// Register the subscription discovery listener.
				participant.get_builtin_subscriber().lookup_datareader(SubscriptionBuiltinTopicDataTypeSupport.SUBSCRIPTION_TOPIC_NAME)
						.set_listener(subscriptionDiscoveryListener, -1073741825);

				// Track the discovery listener for later disposal via the
				// leaveDomain method.
				discoveryListenersList.add(subscriptionDiscoveryListener);

				// Register the discovery listeners with tool-level entity lifecycle listeners.
				synchronized (lifecycleListeners) {
					// Only listeners registered at this moment are copied onto the discovery
					// listeners. Listeners added later are not attached to participants that
					// already exist.
					for (DdsEntityLifecycleListener listener : lifecycleListeners) {
						participantDiscoveryListener.addDdsEntityLifecycleListener(listener);
						publicationDiscoveryListener.addDdsEntityLifecycleListener(listener);
						subscriptionDiscoveryListener.addDdsEntityLifecycleListener(listener);
					}
				}
			}

			// Attempt to enable the participant.
			try {
				// Enabling happens only after the listeners are set. If it fails, the participant
				// is deleted and never enters the map, so the next call tries again from scratch.
				participant.enable();
			} catch (RETCODE_ERROR error) {
				logger.error("trouble enabling participant", error);
				DomainParticipantFactory.get_instance().delete_participant(participant);
				throw error;
			}

			// Park it in the map keyed at the domain level.
			domainParticipants.put(domainParticipantKey, participant);

			// Mark the participant as one created by and belonging to this dds
			// interface bean.

			// Construct the builtin topic key for the participant.
			BuiltinTopicKey_t participantKey = new BuiltinTopicKey_t();
			DomainParticipantQos participantQos = new DomainParticipantQos();
			participant.get_qos(participantQos);
			WireProtocolQosPolicy wireProtocol = participantQos.wire_protocol;
			// The key is filled from the participant's own wire protocol ids, with the participant
			// entity id last. isLocalParticipantKey compares discovered keys against these to tell
			// this bean's participants apart from remote ones.
			participantKey.value[0] = wireProtocol.rtps_host_id;
			participantKey.value[1] = wireProtocol.rtps_app_id;
			participantKey.value[2] = wireProtocol.rtps_instance_id;
			participantKey.value[3] = BuiltinTopicKeyUtils.DOMAIN_PARTICIPANT_ENTITY_ID;

			// Park the key for later checks.
			participantKeys.add(participantKey);

			// Notify using the lifecycle interface.
			synchronized (lifecycleListeners) {
				for (DdsEntityLifecycleListener listener : lifecycleListeners) {
					listener.participantCreated(this, participant);
				}
			}
		}

		return participant;
	}


	/**
	 * Supply a publisher associated with the default domain id, default qos library, and default qos profile. If the
	 * publisher exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @return A publisher.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Publisher findOrMakePublisher() throws RETCODE_ERROR {
		return findOrMakePublisher(defaultDomainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Supply a publisher associated with the domain id provided, default qos library, and default qos profile. If the
	 * publisher exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @return A publisher.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Publisher findOrMakePublisher(int domainId) throws RETCODE_ERROR {
		return findOrMakePublisher(domainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Supply a publisher associated with the domain id, qos library, and qos profile provided. If the publisher exists, it
	 * is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @return A publisher.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Publisher findOrMakePublisher(int domainId, String qosLibrary, String qosProfile) throws RETCODE_ERROR {

		// Look for the publisher.
		Publisher publisher = null;
		String publisherKey = makePublisherMapKey(domainId, qosLibrary, qosProfile);
		publisher = publishers.get(publisherKey);

		// Create it, if necessary.
		if (publisher == null) {
			try {
				publisher = findOrMakeDomainParticipant(domainId, qosLibrary, qosProfile).create_publisher_with_profile(qosLibrary, qosProfile, null, // listener
						StatusKind.STATUS_MASK_NONE);

				logger.log(Level.DEBUG, "created publisher for domain number : " + domainId + //
						" : with QoS library : " + qosLibrary + //
						" : and Qos profile : " + qosProfile + //
						" : participant id : " + getParticipantId(publisher.get_participant()));

				// Notify using the lifecycle interface.
				synchronized (lifecycleListeners) {
					for (DdsEntityLifecycleListener listener : lifecycleListeners) {
						listener.publisherCreated(this, publisher);
					}
				}

				// The publisher is stored before the flow controller is created. If
				// create_flowcontroller throws, the error is rethrown, but the publisher stays
				// mapped and is returned by later calls.
				publishers.put(publisherKey, publisher);

				// Configure and install the 10 megabit flow controller on the participant.
				FlowControllerProperty_t flowControllerProperty = new FlowControllerProperty_t();
				// 32 tokens of 4096 bytes per 100 ms gives 131072 bytes per period. That is
				// 1310720 bytes/s, or about 10.5 Mbit/s.
				configure10MegaBitPerSecondFlowController(flowControllerProperty);
				// This runs each time a new publisher key is created for the domain, not once per
				// participant.
				findOrMakeDomainParticipant(domainId, qosLibrary, qosProfile).create_flowcontroller(TEN_MEGABIT_FLOWCONTROLLER_NAME, flowControllerProperty);

			} catch (RETCODE_ERROR e) {
				logger.error("trouble creating publisher for domain number : " + domainId + //
						" : with QoS library : " + qosLibrary + //
						" : and Qos profile : " + qosProfile, e);
				throw e;
			}

		}
		return publisher;
	}


	/**
	 * Configures a flow controller that limits traffic to roughly 10 megabits per second, scheduling the flows round
	 * robin.
	 * 
	 * @param flowControllerProperty
	 */
	synchronized static private void configure10MegaBitPerSecondFlowController(FlowControllerProperty_t flowControllerProperty) {

		// round robin scheduling among the different flows.
		flowControllerProperty.scheduling_policy = FlowControllerSchedulingPolicy.RR_FLOW_CONTROLLER_SCHED_POLICY;

		// 32 tokens of 4096 bytes every 100 ms, about 10 megabits per second.

		// max tokens
		flowControllerProperty.token_bucket.max_tokens = 32;

		// Number of contiguous buffers of size 'bytes_per_token' added per
		// period.
		flowControllerProperty.token_bucket.tokens_added_per_period = 32;

		// Number of contiguous buffers of size 'bytes_per_token' removed per
		// period.
		flowControllerProperty.token_bucket.tokens_leaked_per_period = 0;

		// Period for token replenishment = 100 milliseconds
		flowControllerProperty.token_bucket.period.sec = 0;
		flowControllerProperty.token_bucket.period.nanosec = 100000000;

		// Size of contiguous buffer = 4k
		flowControllerProperty.token_bucket.bytes_per_token = 0x1000;
	}


	/**
	 * Supply a subscriber associated with the default domain id, default qos library, and default qos profile. If the
	 * subscriber exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @return A subscriber.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Subscriber findOrMakesubscriber() throws RETCODE_ERROR {
		return findOrMakeSubscriber(defaultDomainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Supply a subscriber associated with the domain id provided, default qos library, and default qos profile. If the
	 * subscriber exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @return A subscriber.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Subscriber findOrMakesubscriber(int domainId) throws RETCODE_ERROR {
		return findOrMakeSubscriber(domainId, defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * Supply a subscriber associated with the domain id, qos library, and qos profile provided. If the subscriber exists,
	 * it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @return A subscriber.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Subscriber findOrMakeSubscriber(int domainId, String qosLibrary, String qosProfile) throws RETCODE_ERROR {

		// Look for the subscriber.
		Subscriber subscriber = null;
		String subscriberKey = makeSubscriberMapKey(domainId, qosLibrary, qosProfile);
		subscriber = subscribers.get(subscriberKey);

		// Create it, if necessary.
		if (subscriber == null) {
			try {
				subscriber = findOrMakeDomainParticipant(domainId, qosLibrary, qosProfile).create_subscriber_with_profile(qosLibrary, qosProfile, null, // listener
						StatusKind.STATUS_MASK_NONE);

				logger.log(Level.DEBUG, "created subscriber for domain number : " + domainId + //
						" : with QoS library : " + qosLibrary + //
						" : and Qos profile : " + qosProfile + //
						" : participant id : " + getParticipantId(subscriber.get_participant()));

				// Notify using the lifecycle interface.
				synchronized (lifecycleListeners) {
					for (DdsEntityLifecycleListener listener : lifecycleListeners) {
						listener.subscriberCreated(this, subscriber);
					}
				}

				subscribers.put(subscriberKey, subscriber);

			} catch (RETCODE_ERROR e) {
				logger.error("trouble creating subscriber for domain number : " + domainId + //
						" : with QoS library : " + qosLibrary + //
						" : and Qos profile : " + qosProfile, e);
				throw e;
			}
		}

		return subscriber;
	}


	/**
	 * Supply a topic associated with a domain id, qos library, qos profile, topic name, and type name provided. If the
	 * topic exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A topic.
	 * @throws RETCODE_ERROR
	 */
	synchronized public Topic findOrMakeTopic(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) throws RETCODE_ERROR {

		// Look for the topic.
		Topic topic = null;
		String topicKey = makeTopicMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
		topic = topics.get(topicKey);

		// Create it, if necessary.
		if (topic == null) {

			// Find the appropriate domain participant for access to
			// registration capability.
			DomainParticipant participant = findOrMakeDomainParticipant(domainId, qosLibrary, qosProfile);

			// Assure type registration (must be registered)
			boolean registrationSuccessful = registerType(participant, typeName, topicName);

			// Proceed if the type has been successfully registered.
			if (registrationSuccessful) {

				// Create the topic.
				try {
					// This is reached whenever registerType returns, because registerType never
					// returns false.
					topic = participant.create_topic_with_profile(topicName, typeName, qosLibrary, qosProfile, null, // listener
							StatusKind.STATUS_MASK_NONE);

					logger.log(Level.DEBUG, "created topic : domain number : " + domainId + //
							" : QoS library : " + qosLibrary + //
							" : Qos profile : " + qosProfile + //
							" : topic name : " + topicName + //
							" : type name : " + typeName + //
							" : participant id : " + getParticipantId(participant));

					// Notify using the lifecycle interface.
					synchronized (lifecycleListeners) {
						for (DdsEntityLifecycleListener listener : lifecycleListeners) {
							listener.topicCreated(this, topic);
						}
					}

					topics.put(topicKey, topic);

				} catch (RETCODE_ERROR e) {
					logger.error("trouble creating topic : domain number : " + domainId + //
							" : QoS library : " + qosLibrary + //
							" : Qos profile : " + qosProfile + //
							" : topic name : " + topicName + //
							" : type name : " + typeName, e);
					throw e;
				}
			}
		}

		return topic;
	}


	/**
	 * Supply a data writer associated with the default domain id, default qos library, and default qos profile. If it
	 * exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data writer.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataWriter findOrMakeDataWriter(String topicName, String typeName) throws RETCODE_ERROR {
		return findOrMakeDataWriter(defaultDomainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Supply a data writer associated with the domain id provided, default qos library, default qos profile, topic name,
	 * and type name provided. If it exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data writer.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataWriter findOrMakeDataWriter(int domainId, String topicName, String typeName) throws RETCODE_ERROR {
		return findOrMakeDataWriter(domainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Supply a data writer associated with the domain id, qos library, qos profile, topic name, and type name provided. If
	 * it exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data writer.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataWriter findOrMakeDataWriter(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) throws RETCODE_ERROR {

		// Look for the data writer.
		DataWriter dataWriter = null;

		String dataWriterKey = makeDataWriterMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
		dataWriter = dataWriters.get(dataWriterKey);

		// Create it, if necessary.
		if (dataWriter == null) {

			try {
				// Java evaluates the publisher lookup before the topic argument, so the publisher,
				// and the participant with it, exist before the topic is registered.
				dataWriter = findOrMakePublisher(domainId, qosLibrary, qosProfile).create_datawriter_with_profile(findOrMakeTopic(domainId, qosLibrary, qosProfile,
						topicName, typeName), qosLibrary, qosProfile, null, // listener
						StatusKind.STATUS_MASK_NONE);

				logger.log(Level.DEBUG, "created data writer : domain number : " + domainId + //
						" : QoS library : " + qosLibrary + //
						" : Qos profile : " + qosProfile + //
						" : topic name : " + topicName + //
						" : type name : " + typeName + //
						" : participant id : " + getParticipantId(dataWriter.get_publisher().get_participant()));

				// Notify using the lifecycle interface.
				synchronized (lifecycleListeners) {
					for (DdsEntityLifecycleListener listener : lifecycleListeners) {
						listener.dataWriterCreated(this, dataWriter);
					}
				}

				dataWriters.put(dataWriterKey, dataWriter);

			} catch (RETCODE_ERROR e) {
				logger.error("trouble creating data writer : domain number : " + domainId + //
						" : QoS library : " + qosLibrary + //
						" : Qos profile : " + qosProfile + //
						" : topic name : " + topicName + //
						" : type name : " + typeName, e);
				throw e;
			}
		}

		return dataWriter;
	}


	/**
	 * Map-fetch a data reader for the default domain id, qos library and qos profile. If it exists, it is returned.
	 * Otherwise, null is returned.
	 * 
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findDataReader(String topicName, String typeName) throws RETCODE_ERROR {
		return findDataReader(defaultDomainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Map-fetch a data reader for the default qos library and qos profile. If it exists, it is returned. Otherwise, null
	 * is returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findDataReader(int domainId, String topicName, String typeName) throws RETCODE_ERROR {
		return findDataReader(domainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Map-fetch a data reader. If it exists, it is returned. Otherwise, null is returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findDataReader(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) throws RETCODE_ERROR {

		// Look for the data reader.
		DataReader dataReader = null;

		String dataReaderKey = makeDataReaderMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
		dataReader = dataReaders.get(dataReaderKey);

		// This never creates a reader. It returns null when findOrMakeDataReader has not been
		// called for the same five-part key.
		return dataReader;
	}


	/**
	 * Supply a data reader associated with the default domain id, default qos library, and default qos profile. If it
	 * exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findOrMakeDataReader(String topicName, String typeName) throws RETCODE_ERROR {
		return findOrMakeDataReader(defaultDomainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Supply a data reader associated with the domain id provided, default qos library, default qos profile, topic name,
	 * and type name provided. If it exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findOrMakeDataReader(int domainId, String topicName, String typeName) throws RETCODE_ERROR {
		return findOrMakeDataReader(domainId, defaultQosLibrary, defaultQosProfile, topicName, typeName);
	}


	/**
	 * Supply a data reader associated with the domain id, qos library, qos profile, topic name, and type name provided. If
	 * it exists, it is returned. Otherwise, a new one is created, registered, and returned.
	 * 
	 * @param domainId
	 *            Any valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @param topicName
	 *            Any valid topic name.
	 * @param typeName
	 *            Any valid type name.
	 * @return A data reader.
	 * @throws RETCODE_ERROR
	 */
	synchronized public DataReader findOrMakeDataReader(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) throws RETCODE_ERROR {

		// Look for the data reader.
		DataReader dataReader = null;

		String dataReaderKey = makeDataReaderMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
		dataReader = dataReaders.get(dataReaderKey);

		// Create it, if necessary.
		if (dataReader == null) {

			try {

				// Fetch the subscriber's default data reader qos.
				DataReaderQos defaultReaderQos = new DataReaderQos();
				findOrMakeSubscriber(domainId, qosLibrary, qosProfile).get_default_datareader_qos(defaultReaderQos);

				// findOrMakeSubscriber is idempotent here. The second call returns the subscriber
				// created or found by the call just above.
				dataReader = findOrMakeSubscriber(domainId, qosLibrary, qosProfile).create_datareader_with_profile(findOrMakeTopic(domainId, qosLibrary, qosProfile,
						topicName, typeName), qosLibrary, qosProfile, null, // listener
						StatusKind.STATUS_MASK_NONE);

				logger.log(Level.DEBUG, "created data reader : domain number : " + domainId + //
						" : QoS library : " + qosLibrary + //
						" : Qos profile : " + qosProfile + //
						" : topic name : " + topicName + //
						" : type name : " + typeName + //
						" : participant id : " + getParticipantId(dataReader.get_subscriber().get_participant()));

				// Notify using the lifecycle interface.
				synchronized (lifecycleListeners) {
					for (DdsEntityLifecycleListener listener : lifecycleListeners) {
						listener.dataReaderCreated(this, dataReader);
					}
				}

				dataReaders.put(dataReaderKey, dataReader);

			} catch (RETCODE_ERROR e) {
				logger.error("trouble creating data reader : domain number : " + domainId + //
						" : QoS library : " + qosLibrary + //
						" : Qos profile : " + qosProfile + //
						" : topic name : " + topicName + //
						" : type name : " + typeName, e);
				throw e;
			}
		}

		return dataReader;
	}


	/**
	 * Registers a DDS type with the provided domain participant using the type support class. Uses reflection to register
	 * the type as necessary.
	 * 
	 * 
	 * @param participant
	 *            A domain participant.
	 * @param typeName
	 *            The name of the type to be registered.
	 * @param topicName
	 *            The topic name, used to look up a package prefix.
	 * @return Always true; failures other than RETCODE_ERROR are only logged.
	 * @throws RETCODE_ERROR
	 **/
	synchronized public boolean registerType(DomainParticipant participant, String typeName, String topicName) throws RETCODE_ERROR {

		boolean success = true;

		try {
			// Acquire the class name for the type support.
			String dataClassName = typeName.replaceAll("::", ".");
			// Maps a scoped IDL type name to a Java class name. For example, "a::b::Foo" becomes
			// "a.b.FooTypeSupport", and with a mapped prefix "com.x." it becomes
			// "com.x.a.b.FooTypeSupport".
			String typeSupportClassName = dataClassName + "TypeSupport";
			if (topicNameToPackagePrefixMap.containsKey(topicName)) {
				typeSupportClassName = topicNameToPackagePrefixMap.get(topicName) + typeSupportClassName;
			}

			Set<String> typeSupports = registeredTypeSupports.get(participant.get_domain_id());
			// Registrations are tracked per domain id, not per participant, so a type support
			// class is registered at most once per domain. This works because the participant map
			// also holds only one participant per domain.
			if (typeSupports == null || //
					((typeSupports != null) && (!(typeSupports.contains(typeSupportClassName))))) {
				// Find the type support class.
				Class<?> typeSupportClass = Class.forName(typeSupportClassName);

				// Get and invoke the appropriate static register_type method.
				Method registerTypeMethod = typeSupportClass.getMethod("register_type", DomainParticipant.class, String.class);

				// The target is null because register_type is looked up as a static method on the
				// type support class.
				registerTypeMethod.invoke(null, new Object[] { participant, typeName });

				// Record the registration for the domain.
				if (typeSupports == null) {
					typeSupports = new HashSet<String>();
				}

				typeSupports.add(typeSupportClassName);

				// The set is put back so that a set created above is stored for the domain. An
				// existing set has already been updated in place.
				registeredTypeSupports.put(participant.get_domain_id(), typeSupports);
			}

		} catch (RETCODE_ERROR e) {
			logger.error("trouble registering type", e);
			throw e;
		} catch (Exception e) {
			// Other failures, such as a missing type support class, are only logged.
			logger.error("trouble registering type", e);
		}

		// This is true on every path that returns. A missing type support class is only logged, so
		// the caller goes on to create the topic anyway.
		return success;
	}


	/**
	 * Attempts to delete the domain participant for the specified domain id with the default qos library and qos profile,
	 * and its contained entities.
	 * 
	 * @param domainId
	 *            A valid domain id.
	 * @return True if successful, false if not. If the domain participant does not exist, it is counted as a success.
	 */
	synchronized public boolean leaveDomain(int domainId) {
		return leaveDomain(domainId, getDefaultQosLibrary(), getDefaultQosProfile());
	}


	/**
	 * Attempts to delete the domain participant for the specified selectors and its contained entities.
	 * 
	 * @param domainId
	 *            A valid domain id.
	 * @param qosLibrary
	 *            Any valid qos library.
	 * @param qosProfile
	 *            Any valid qos profile.
	 * @return True if successful, false if not. If the domain participant does not exist, it is counted as a success.
	 */
	synchronized public boolean leaveDomain(int domainId, String qosLibrary, String qosProfile) {

		String domainParticipantKey = makeDomainParticipantMapKey(domainId, qosLibrary, qosProfile);
		// The participant is removed from the map before deletion is attempted. Even if deletion
		// fails, later lookups will create a fresh participant.
		DomainParticipant domainParticipant = domainParticipants.remove(domainParticipantKey);
		// A missing participant counts as success. The map cleanup below still runs for the domain
		// in either case.
		boolean success = domainParticipant == null ? true : //
				deleteContainedEntitiesAndParticipant(domainParticipant);

		// Clean up the maps of topic-level DDS entities associated with the
		// specified domain id. These should have been deleted along with
		// the participant. Removing the entries avoids fetching in cases where
		// entities have been deleted but not removed from the maps during
		// any participant deletion attempt.
		String domainStringPrefix = Integer.toString(domainId) + "_";

		// Remove publisher entries prefixed with the domain id provided.
		for (Iterator<String> publishersIterator = publishers.keySet().iterator(); publishersIterator.hasNext();) {
			String publisherKey = publishersIterator.next();
			// Publisher and subscriber keys have the form "domain_library_profile". They are
			// removed for every library and profile under the domain.
			if (publisherKey.startsWith(domainStringPrefix)) {
				publishersIterator.remove();
			}
		}

		// Remove subscriber entries prefixed with the domain id provided.
		for (Iterator<String> subscribersIterator = subscribers.keySet().iterator(); subscribersIterator.hasNext();) {
			String subscriberKey = subscribersIterator.next();
			if (subscriberKey.startsWith(domainStringPrefix)) {
				subscribersIterator.remove();
			}
		}

		// Remove topic entries prefixed with the domain id provided.
		for (Iterator<String> topicsIterator = topics.keySet().iterator(); topicsIterator.hasNext();) {
			String topicKey = topicsIterator.next();
			if (topicKey.startsWith(domainStringPrefix)) {
				topicsIterator.remove();
			}
		}

		// Remove data writer entries prefixed with the domain id provided.
		for (Iterator<String> dataWritersIterator = dataWriters.keySet().iterator(); dataWritersIterator.hasNext();) {
			String dataWriterKey = dataWritersIterator.next();
			if (dataWriterKey.startsWith(domainStringPrefix)) {
				dataWritersIterator.remove();
			}
		}

		// Remove data reader entries prefixed with the domain id provided.
		for (Iterator<String> dataReadersIterator = dataReaders.keySet().iterator(); dataReadersIterator.hasNext();) {
			String dataReaderKey = dataReadersIterator.next();
			if (dataReaderKey.startsWith(domainStringPrefix)) {
				dataReadersIterator.remove();
			}
		}

		// Remove any type support registrations for the domain.
		registeredTypeSupports.remove(domainId);

		// Drop the discovery listeners associated with the domain participant.
		discoveryListeners.remove(domainParticipantKey);

		return success;
	}


	/**
	 * Attempts to delete a domain participant's contained entities and then the participant itself, trying each step up
	 * to three times.
	 * 
	 * @param domainParticipant
	 * @return True if successful, false if not.
	 */
	synchronized private boolean deleteContainedEntitiesAndParticipant(DomainParticipant domainParticipant) {

		// Clean up the participant's contained entities. This frees the
		// participant for participant deletion.
		int numTries = 3;
		boolean deleteContainedEntitiesSuccess = false;

		// Each phase is tried up to 3 times. A failure in the first phase does not stop the
		// attempt to delete the participant.
		while (!deleteContainedEntitiesSuccess && numTries > 0) {
			try {
				domainParticipant.delete_contained_entities();
				deleteContainedEntitiesSuccess = true;
			} catch (@SuppressWarnings("unused") RETCODE_ERROR e) {
				logger.warn("trouble deleting contained entities for domain participant : " + numTries + " tries left...");
				numTries--;
			}
		}

		// Delete the participant, itself.
		boolean deleteParticipantSuccess = false;
		numTries = 3;
		while (!deleteParticipantSuccess && numTries > 0) {
			try {
				DomainParticipantFactory.get_instance().delete_participant(domainParticipant);
				deleteParticipantSuccess = true;
			} catch (@SuppressWarnings("unused") RETCODE_ERROR e) {
				logger.warn("trouble deleting participant for domain : " + numTries + " tries left...");
				numTries--;
			}
		}
		// This is false if either phase used up its 3 tries without success.
		return deleteContainedEntitiesSuccess && deleteParticipantSuccess;
	}


	/**
	 * Performs DDS-specific teardown: deletes all domain participants and their contained entities, then finalizes the
	 * participant factory.
	 */
	synchronized public void shutdown() {
		// The return value of each deletion is ignored, so one failed participant does not stop
		// the others or the factory finalize.
		for (DomainParticipant domainParticipant : domainParticipants.values()) {
			deleteContainedEntitiesAndParticipant(domainParticipant);
		}
		// This runs after all participants have been deleted, because the factory is finalized
		// last.
		DomainParticipantFactory.finalize_instance();
	}


	/**
	 * Supplies the DDS identification string for locally managed participants (different than their domain ids).
	 * 
	 * @param participant
	 *            A domain participant.
	 * @return A string.
	 */
	synchronized private String getParticipantId(DomainParticipant participant) {
		DomainParticipantQos participantQos = new DomainParticipantQos();
		participant.get_qos(participantQos);
		return " {" + participantQos.wire_protocol.rtps_host_id + ", " + participantQos.wire_protocol.rtps_app_id + ", "
				+ participantQos.wire_protocol.rtps_instance_id + ", " + participantQos.wire_protocol.participant_id + "}";
	}


	/**
	 * @return The default qos library.
	 */
	synchronized public String getDefaultQosLibrary() {
		return defaultQosLibrary;
	}


	/**
	 * @return The default qos profile.
	 */
	synchronized public String getDefaultQosProfile() {
		return defaultQosProfile;
	}


	synchronized private String makeDomainParticipantMapKey(int domainId, String qosLibrary, String qosProfile) {
		// The qos library and profile are ignored, so each domain id has only one participant. A
		// second request for the same domain with a different profile gets back the participant
		// made with the first profile. leaveDomain also removes by domain id alone.
		return String.valueOf(domainId);
	}


	synchronized private String makePublisherMapKey(int domainId, String qosLibrary, String qosProfile) {
		return makeGenericDdsEntityMapKey(domainId, qosLibrary, qosProfile);
	}


	synchronized private String makeSubscriberMapKey(int domainId, String qosLibrary, String qosProfile) {
		return makeGenericDdsEntityMapKey(domainId, qosLibrary, qosProfile);
	}


	synchronized private String makeTopicMapKey(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) {
		return makeTopicBasedMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
	}


	synchronized private String makeDataWriterMapKey(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) {
		return makeTopicBasedMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
	}


	synchronized private String makeDataReaderMapKey(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) {
		return makeTopicBasedMapKey(domainId, qosLibrary, qosProfile, topicName, typeName);
	}


	synchronized private String makeGenericDdsEntityMapKey(int domainId, String qosLibrary, String qosProfile) {
		return Integer.toString(domainId) + "_" + qosLibrary + "_" + qosProfile;
	}


	synchronized private String makeTopicBasedMapKey(int domainId, String qosLibrary, String qosProfile, String topicName, String typeName) {
		return makeGenericDdsEntityMapKey(domainId, qosLibrary, qosProfile) + "_" + topicName + "_" + typeName;
	}


	/**
	 * Sets the default qos library and default qos profile to use for various DDS entity creation and search
	 * functionality.
	 * 
	 * @param qosLibrary
	 * @param qosProfile
	 */
	synchronized public void setDefaultQosLibraryAndProfile(String qosLibrary, String qosProfile) {
		defaultQosLibrary = qosLibrary;
		defaultQosProfile = qosProfile;
		// This updates the factory default profile as well as this bean's fields. Participants
		// already created keep the qos they were given.
		DomainParticipantFactory.get_instance().set_default_profile(defaultQosLibrary, defaultQosProfile);
	}


	/**
	 * @return The default domain id.
	 */
	synchronized public int getDefaultDomainId() {
		return defaultDomainId;
	}


	/**
	 * @param defaultDomainId
	 */
	synchronized public void setDefaultDomainId(int defaultDomainId) {
		// No validation is done here. An invalid default is rejected only when a participant is
		// requested.
		this.defaultDomainId = defaultDomainId;
	}


	/**
	 * @return True if the discovery listeners are to be created when a domain participant is requested.
	 */
	public boolean isCreateBuiltinSubscriberListenersEnabled() {
		return createBuiltinSubscriberListenersEnabled;
	}


	/**
	 * Toggles creation of discovery listeners.
	 * 
	 * @param createBuiltinSubscriberListenersEnabled
	 *            true to create discovery listeners for new domain participants.
	 */
	public void setCreateBuiltinSubscriberListenersEnabled(boolean createBuiltinSubscriberListenersEnabled) {
		this.createBuiltinSubscriberListenersEnabled = createBuiltinSubscriberListenersEnabled;
	}

}
