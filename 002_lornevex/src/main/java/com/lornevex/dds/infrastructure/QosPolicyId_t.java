package com.lornevex.dds.infrastructure;

/**
 * Enumeration type identifying the different QoS policies.
 */
public final class QosPolicyId_t extends com.lornevex.dds.util.Enum {

    /**
     * Serialization identity of the enum class; changing it breaks deserialization of instances
     * written before the change.
     */
    static final long serialVersionUID = 7002301558733711497L;

    // -----------------------------------------------------------------------
    // Public Static Enum Constants
    // -----------------------------------------------------------------------

    /**
     * Identifier of an invalid QoS policy.
     */
    public static final QosPolicyId_t INVALID_QOS_POLICY_ID = new QosPolicyId_t(
    "Invalid", 0);

    /**
     * Each ordinal must be unique across all constants, because valueOf looks constants up by
     * ordinal and readResolve depends on that lookup.
     */
    public static final QosPolicyId_t USERDATA_QOS_POLICY_ID = new QosPolicyId_t(
    "UserData", 1);

    /**
     * Durability of the DataWriter or DataReader.
     */
    public static final QosPolicyId_t DURABILITY_QOS_POLICY_ID = new QosPolicyId_t(
    "Durability", 2);

    /**
     * Scope over which changes to data are made available.
     */
    public static final QosPolicyId_t PRESENTATION_QOS_POLICY_ID = new QosPolicyId_t(
    "Presentation", 3);

    /**
     * The expected maximum duration between writing new values.
     */
    public static final QosPolicyId_t DEADLINE_QOS_POLICY_ID = new QosPolicyId_t(
    "Deadline", 4);

    /**
     * Ordinals 1 to 25 form a dense range; a new policy in this group needs a value that no other
     * constant uses.
     */
    public static final QosPolicyId_t LATENCYBUDGET_QOS_POLICY_ID = new QosPolicyId_t(
    "LatencyBudget", 5);

    public static final QosPolicyId_t OWNERSHIP_QOS_POLICY_ID = new QosPolicyId_t(
    "Ownership", 6);

    public static final QosPolicyId_t OWNERSHIPSTRENGTH_QOS_POLICY_ID = new QosPolicyId_t(
    "OwnershipStrength", 7);

    /**
     * Indicates the basic mechanism and parameters that the Service uses to
     * ensure the liveliness of DataWriter objects.
     */
    public static final QosPolicyId_t LIVELINESS_QOS_POLICY_ID = new QosPolicyId_t(
    "Liveliness", 8);

    public static final QosPolicyId_t TIMEBASEDFILTER_QOS_POLICY_ID = new QosPolicyId_t(
    "TimeBasedFilter", 9);

    /**
     * Set of strings, that introduces a logical partition among topics
     * visible by the Publisher and Subscriber.
     */
    public static final QosPolicyId_t PARTITION_QOS_POLICY_ID = new QosPolicyId_t(
    "Partition", 10);

    /**
     * Reliability of the DataWriter or DataReader objects.
     */
    public static final QosPolicyId_t RELIABILITY_QOS_POLICY_ID = new QosPolicyId_t(
    "Reliability", 11);

    public static final QosPolicyId_t DESTINATIONORDER_QOS_POLICY_ID = new QosPolicyId_t(
    "DestinationOrder", 12);

    public static final QosPolicyId_t HISTORY_QOS_POLICY_ID = new QosPolicyId_t(
    "History", 13);

    /**
     * Specifies the resources that the Service can consume in order to meet
     * the requested QoS.
     */
    public static final QosPolicyId_t RESOURCELIMITS_QOS_POLICY_ID = new QosPolicyId_t(
    "ResourceLimits", 14);

    /**
     * Controls the behavior of the Entity as a factory of other entities.
     */
    public static final QosPolicyId_t ENTITYFACTORY_QOS_POLICY_ID = new QosPolicyId_t(
    "EntityFactory", 15);

    /**
     * Policy used to configure the behavior of DataWriter with regards to
     * the lifecycle of the data instances it manages.
     */
    public static final QosPolicyId_t WRITERDATALIFECYCLE_QOS_POLICY_ID = new QosPolicyId_t(
    "WriterDataLifecycle", 16);

    /**
     * Policy used to configure the behavior of DataReader with regards to
     * the lifecycle of the data instances it manages.
     */
    public static final QosPolicyId_t READERDATALIFECYCLE_QOS_POLICY_ID = new QosPolicyId_t(
    "ReaderDataLifecycle", 17);

    public static final QosPolicyId_t TOPICDATA_QOS_POLICY_ID = new QosPolicyId_t(
    "TopicData", 18);

    public static final QosPolicyId_t GROUPDATA_QOS_POLICY_ID = new QosPolicyId_t(
    "GroupData", 19);

    /**
     * Propagates this value to lower layers, as a hint to prioritize network
     * traffic.
     */
    public static final QosPolicyId_t TRANSPORTPRIORITY_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportPriority", 20);

    /**
     * Specifies the maximum duration within which a published piece of data
     * remains valid.
     */
    public static final QosPolicyId_t LIFESPAN_QOS_POLICY_ID = new QosPolicyId_t(
    "Lifespan", 21);

    public static final QosPolicyId_t DURABILITY_SERVICE_QOS_POLICY_ID = new QosPolicyId_t(
    "DurabilityService", 22);

    public static final QosPolicyId_t DATA_REPRESENTATION_QOS_POLICY_ID = new QosPolicyId_t(
    "DataRepresentation", 23);

    /**
     * Defines rules for determining whether TypeObjects used by two
     * communicating entities are compatible.
     */
    public static final QosPolicyId_t TYPE_CONSISTENCY_ENFORCEMENT_QOS_POLICY_ID = new QosPolicyId_t(
    "TypeConsistencyEnforcement", 24);

    public static final QosPolicyId_t DATATAG_QOS_POLICY_ID = new QosPolicyId_t(
    "DataTag", 25);

    /**
     * Ordinals from 1000 up form a second range, separate from 0 to 25. Gaps such as 1002, 1012
     * and 1024 are left unused here; reusing one makes two constants share an ordinal.
     */
    public static final QosPolicyId_t WIREPROTOCOL_QOS_POLICY_ID = new QosPolicyId_t(
    "WireProtocol", 1000);

    public static final QosPolicyId_t DISCOVERY_QOS_POLICY_ID = new QosPolicyId_t(
    "Discovery", 1001);

    public static final QosPolicyId_t DATAREADERRESOURCELIMITS_QOS_POLICY_ID = new QosPolicyId_t(
    "DataReaderResourceLimits", 1003);

    public static final QosPolicyId_t DATA_WRITER_RESOURCE_LIMITS_QOS_POLICY_ID = new QosPolicyId_t(
    "DataWriterResourceLimits", 1004);

    public static final QosPolicyId_t DATAREADERPROTOCOL_QOS_POLICY_ID = new QosPolicyId_t(
    "DataReaderProtocol", 1005);

    public static final QosPolicyId_t DATAWRITERPROTOCOL_QOS_POLICY_ID = new QosPolicyId_t(
    "DataWriterProtocol", 1006);

    public static final QosPolicyId_t DOMAINPARTICIPANTRESOURCELIMITS_QOS_POLICY_ID = new QosPolicyId_t(
    "DomainParticipantResourceLimits", 1007);

    public static final QosPolicyId_t EVENT_QOS_POLICY_ID = new QosPolicyId_t(
    "Event", 1008);

    public static final QosPolicyId_t DATABASE_QOS_POLICY_ID = new QosPolicyId_t(
    "Database", 1009);

    public static final QosPolicyId_t RECEIVERPOOL_QOS_POLICY_ID = new QosPolicyId_t(
    "ReceiverPool", 1010);

    public static final QosPolicyId_t DISCOVERYCONFIG_QOS_POLICY_ID = new QosPolicyId_t(
    "DiscoveryConfig", 1011);

    public static final QosPolicyId_t USEROBJECT_QOS_POLICY_ID = new QosPolicyId_t(
    "UserObject", 1013);

    public static final QosPolicyId_t SYSTEMRESOURCELIMITS_QOS_POLICY_ID = new QosPolicyId_t(
    "SystemResourceLimits", 1014);

    public static final QosPolicyId_t TRANSPORTSELECTION_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportSelection", 1015);

    public static final QosPolicyId_t TRANSPORTUNICAST_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportUnicast", 1016);

    public static final QosPolicyId_t TRANSPORTMULTICAST_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportMulticast", 1017);

    /**
     * Builtin transport-related settings.
     */
    public static final QosPolicyId_t TRANSPORTBUILTIN_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportBuiltin", 1018);

    public static final QosPolicyId_t PROPERTY_QOS_POLICY_ID = new QosPolicyId_t(
    "Property", 1020);

    public static final QosPolicyId_t PUBLISHMODE_QOS_POLICY_ID = new QosPolicyId_t(
    "PublishMode", 1021);

    /**
     * The configuration of optional asynchronous publisher thread.
     */
    public static final QosPolicyId_t ASYNCHRONOUSPUBLISHER_QOS_POLICY_ID = new QosPolicyId_t(
    "AsynchronousPublisher", 1022);

    /**
     * Declared out of numeric order with ordinal 1019, between 1018 and 1020. Lookup goes by
     * ordinal, not by declaration position, so the order of declaration does not matter.
     */
    public static final QosPolicyId_t TYPESUPPORT_QOS_POLICY_ID = new QosPolicyId_t(
    "TypeSupport", 1019);

    public static final QosPolicyId_t ENTITYNAME_QOS_POLICY_ID = new QosPolicyId_t(
    "EntityName", 1023);

    public static final QosPolicyId_t SERVICE_QOS_POLICY_ID = new QosPolicyId_t(
    "Service", 1025);

    public static final QosPolicyId_t BATCH_QOS_POLICY_ID = new QosPolicyId_t(
    "Batch", 1026);

    public static final QosPolicyId_t PROFILE_QOS_POLICY_ID = new QosPolicyId_t(
    "Profile", 1027);

    public static final QosPolicyId_t LOCATORFILTER_QOS_POLICY_ID = new QosPolicyId_t(
    "LocatorFilter", 1028);

    public static final QosPolicyId_t MULTICHANNEL_QOS_POLICY_ID = new QosPolicyId_t(
    "MultiChannel", 1029);

    public static final QosPolicyId_t TRANSPORTENCAPSULATION_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportEncapsulation", 1030);

    /**
     * The values jump from 1030 to 1035; 1031 to 1034 are not assigned in this class.
     */
    public static final QosPolicyId_t AVAILABILITY_QOS_POLICY_ID = new QosPolicyId_t(
    "Availability", 1035);

    public static final QosPolicyId_t TRANSPORTMULTICASTMAPPING_QOS_POLICY_ID = new QosPolicyId_t(
    "TransportMulticastMapping", 1036);

    public static final QosPolicyId_t LOGGING_QOS_POLICY_ID = new QosPolicyId_t(
    "Logging", 1037);

    public static final QosPolicyId_t TOPICQUERYDISPATCH_QOS_POLICY_ID = new QosPolicyId_t(
    "TopicQueryDispatch", 1038);

    /**
     * Configuration of Monitoring library
     */
    public static final QosPolicyId_t MONITORING_QOS_POLICY_ID = new QosPolicyId_t(
    "Monitoring", 1040);

    // -----------------------------------------------------------------------
    // Public Class Methods
    // -----------------------------------------------------------------------

    /**
     * Returns the enum constant with the specified ordinal.
     * 
     * @param ord
     * The ordinal of the desired enum constant.
     */
    public static QosPolicyId_t valueOf(int ord) {
        // The lookup is keyed by this class and the int ordinal. The result is cast back to
        // QosPolicyId_t because findByOrdinal is declared in the shared Enum base.
        return ((com.lornevex.dds.infrastructure.QosPolicyId_t)
        com.lornevex.dds.util.Enum.findByOrdinal(
        com.lornevex.dds.infrastructure.QosPolicyId_t.class, ord));
    }

    /**
     * Deserialization would otherwise create a second instance of a constant. Mapping back through
     * valueOf keeps one instance per ordinal, so comparisons with == on the constants keep
     * working.
     */
    protected Object readResolve() throws java.io.ObjectStreamException {
        return valueOf(_ordinal);
    }

    // -----------------------------------------------------------------------
    // Private Constructor
    // -----------------------------------------------------------------------

    private QosPolicyId_t(String name, int ordinal) {
        // The constructor is private, so the constants declared above are the only instances.
        super(name, ordinal);
    }

}
