package com.lornevex.tools.dds;

/**
 * Shared DDS constants. Implementing classes see them unqualified, so a new name here can hide a
 * same-named field in those classes.
 */
public interface DdsConstants {

    /**
     * Domain IDs below this value are invalid. It is zero, the same value as
     * AUTO_DISCOVERY_DOMAIN_ID.
     */
    public static final int MINIMUM_VALID_DOMAIN_ID = 0;

    /**
     * Equals MINIMUM_VALID_DOMAIN_ID, so domain 0 is both the lowest valid ID and the discovery
     * default. Code that compares against one constant also matches the other.
     */
    public static final int AUTO_DISCOVERY_DOMAIN_ID = 0;

    /**
     * A single-bit flag: 0x20000 is 1 << 17. Test it with a bitwise AND against a builtin-endpoint
     * mask, not with equality.
     */
    public static final int VENDOR_BUILTIN_ENDPOINT_SPDP2_BUILTIN_PARTICIPANT_BOOTSTRAP_WRITER = 0x20000;

    /**
     * QoS library name used when none is given. It pairs with the profile names below as
     * "library::profile".
     */
    public static final String DEFAULT_QOS_LIBRARY_NAME = "AdminConsole";

    /**
     * Profile used together with DEFAULT_QOS_LIBRARY_NAME when no profile is chosen.
     */
    public static final String DEFAULT_QOS_PROFILE_NAME = "Default";

    /**
     * Base profile name inside the default library. Other profiles may inherit from it, so
     * renaming it here alone can break that inheritance.
     */
    public static final String DEFAULT_QOS_BASE_PROFILE_NAME = "BaseProfile";
    
    /**
     * Profile name for wide-area settings inside the default library.
     */
    public static final String DEFAULT_QOS_WAN_PROFILE_NAME = "RealTimeWAN";

    /**
     * Builtin library names. A lookup can test a name against these before it falls back to
     * DEFAULT_QOS_LIBRARY_NAME.
     */
    public static final String[] CONNEXT_BUILTIN_QOS_LIBRARY_NAMES = {"BuiltinQosLib",
            "BuiltinQosLibExp" };
    
    //
    // DomainParticipant names
    //

    /** Name prefix for RTI Routing Service DomainParticipant(s). */
    public static final String ROUTING_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Routing Service: ";
    
    /** Name prefix for RTI Recording DomainParticipant(s). */
    public static final String RECORDER_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Recorder: ";

    /** Name prefix for RTI Replay Service DomainParticipant(s). */
    public static final String REPLAY_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Replay: ";
    
    /** Name prefix for RTI Persistence Service DomainParticipant(s). */
    public static final String PERSISTENCE_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Persistence Service: ";

    /** Name prefix for RTI Queuing Service DomainParticipant(s). */
    public static final String QUEUING_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Queuing Service";
    

    //
    // RTI Connext DDS Properties
    //

    /**
     * RTI Connext internal property PropertyQosPolicy prefix that identifies all system info used by
     * the RTI Connext DomainParticipant(s).
     */
    public static final String INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX = "dds.sys_info.";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the machine name on
     * which the domain participant is running.
     */
    public static final String HOST_NAME_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "hostname";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the process id of the
     * domain participant.
     */
    public static final String PROCESS_ID_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "process_id";

    /**
     * RTI Connext Service property name for the Service version.
     */
    public static final String RTI_SERVICE_VERSION_PROPERTY_NAME = "rti.service.version";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the file path that
     * maps to the executing process of the domain participant.
     */
    public static final String EXECUTABLE_FILEPATH_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "executable_filepath";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the target
     * environment of the domain participant.
     */
    public static final String TARGET_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "target";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the timestamp of
     * when the DomainParticipant was created.
     */
    public static final String CREATION_TIMESTAMP_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "creation_timestamp";

    /**
     * RTI Connext internal property PropertyQosPolicy property. Identifies the timestamp of when the
     * DomainParticipant began its execution.
     */
    public static final String EXECUTION_TIMESTAMP_DOMAIN_PARTICIPANT_PROPERTY_NAME = INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX
            + "execution_timestamp";

    /** Date format for creation and execution timestamps. */
    public static final String CREATION_EXECUTION_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssX";

    /**
     * RTI Connext internal property String identifying the DDS architecture property name.
     */
    public static final String RTI_ARCHITECTURE_PROPERTY_NAME = "dds.sys_info.target";
    
    /**
     * RTI Connext internal property String identifying the DomainParticipant username property name.
     */
    public static final String USER_NAME_PROPERTY_NAME = "dds.sys_info.username";
    
    //
    // RTPS Entity Types/Identifiers
    //

    /** Bit mask to apply to RtpsEntityId identifiers to strip off the entity key bits */
    public static final int RTPS_ENTITY_ID_ENTITY_KEY_MASK = 0x3F;

    /**
     * This user-defined entity identifier kind specifies a topic writer with a key. Endpoints
     * created with this entity identifier kind are thus data-writers.
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_WITH_KEY = 0x02;

    /**
     * This user-defined entity identifier kind specifies a topic writer without a key. Endpoints
     * created with this entity identifier kind are thus data-writers.
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_NO_KEY = 0x03;

    /** Entity identifier kind of builtin data-writers with a key. */
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_WRITER_WITH_KEY = 0xC2;

    /** Entity identifier kind of builtin data-writers without a key. */
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_WRITER_NO_KEY = 0xC3;

    /** Entity identifier kind of builtin data-readers with a key. */
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_READER_WITH_KEY = 0xC7;

    /** Entity identifier kind of builtin data-readers without a key. */
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_READER_NO_KEY = 0xC4;

    /**
     * This user-defined entity identifier kind specifies a topic reader with a key. Endpoints
     * created with this entity identifier kind are thus data-readers.
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_WITH_KEY = 0x07;

    /**
     * This user-defined entity identifier kind specifies a topic reader without a key. Endpoints
     * created with this entity identifier kind are thus data-readers.
     */
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_NO_KEY = 0x04;

    /** Start index of the local entity identifier within the instance handle (BasicIdentity). */
    public static final int LOCAL_ENTITY_IDENTITY_INSTANCE_HANDLE_START_INDEX = 0;

    /** End index of the local entity identifier within the instance handle (BasicIdentity). */
    public static final int LOCAL_ENTITY_IDENTITY_INSTANCE_HANDLE_END_INDEX = 7;
}
