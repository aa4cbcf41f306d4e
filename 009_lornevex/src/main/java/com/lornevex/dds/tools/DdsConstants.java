/*
 * Shared constants for working with DDS entities: domain ID bounds, the default QoS library and
 * profile, and the Connext built-in QoS library names. It also holds participant-name prefixes
 * that mark RTI services, property names under which a participant reports system information, and
 * the date pattern for its timestamps. The last group is RTPS entity-ID kind values and
 * instance-handle byte indexes. Because it is an interface that holds only constants, any
 * implementing class can use them unqualified.
 */
package com.lornevex.dds.tools;

/**
 * Constants used to identify RTI DDS systems elements
 *
 */
public interface DdsConstants {

    // Lowest valid domain ID
    public static final int MINIMUM_VALID_DOMAIN_ID = 0;

    // Domain ID used by the automatic discovery subscriber
    public static final int AUTO_DISCOVERY_DOMAIN_ID = 0;

    // Default DDS qos library & profile
    public static final String DEFAULT_QOS_LIBRARY_NAME = "AdminConsole";
    public static final String DEFAULT_QOS_PROFILE_NAME = "Administration";

    // RTI Connext built-in QoS library names
    public static final String[] CONNEXT_BUILTIN_QOS_LIBRARY_NAMES =
        new String[] { "BuiltinQosLib", "BuiltinQosLibExp" };

    // Participant name prefixes of RTI services
    public static final String
        ROUTING_SERVICE_PARTICIPANT_NAME_PREFIX =
        "RTI Routing Service: ";
    public static final String
        RECORDER_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Recorder: ";
    public static final String
        REPLAY_SERVICE_PARTICIPANT_NAME_PREFIX = "RTI Replay: ";
    public static final String
        PERSISTENCE_SERVICE_PARTICIPANT_NAME_PREFIX =
        "RTI Persistence Service: ";
    /**
     * Unlike the other service prefixes, this one has no trailing colon and space.
     */
    public static final String
        QUEUING_SERVICE_PARTICIPANT_NAME_PREFIX =
        "RTI Queuing Service";

    // Names of system information properties of a domain participant
    public static final String
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX = "dds.sys_info.";
    /**
     * Each name is the shared prefix plus a key, so this resolves to "dds.sys_info.hostname".
     */
    public static final String
        HOST_NAME_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "hostname";
    public static final String
        PROCESS_ID_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "process_id";
    /**
     * This name is not built from the "dds.sys_info." prefix.
     */
    public static final String
        RTI_SERVICE_VERSION_PROPERTY_NAME =
        "rti.service.version";
    public static final String
        EXECUTABLE_FILEPATH_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "executable_filepath";
    public static final String
        TARGET_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "target";
    public static final String
        CREATION_TIMESTAMP_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "creation_timestamp";
    public static final String
        EXECUTION_TIMESTAMP_DOMAIN_PARTICIPANT_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "execution_timestamp";
    /**
     * The letter X stands for an ISO 8601 zone offset, so formatted text ends in a value such as Z
     * or +01.
     */
    public static final String
        CREATION_EXECUTION_DATE_FORMAT = "yyyy-MM-dd HH:mm:ssX";

    /**
     * This resolves to the same string as TARGET_DOMAIN_PARTICIPANT_PROPERTY_NAME, which is
     * "dds.sys_info.target".
     */
    public static final String
        RTI_ARCHITECTURE_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "target";
    public static final String
        USER_NAME_PROPERTY_NAME =
        INTERNAL_DOMAIN_PARTICIPANT_PROPERTY_PREFIX + "username";

    // RTPS entity ID kinds
    public static final int RTPS_ENTITY_ID_ENTITY_KEY_MASK = 0x3f;
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_WITH_KEY = 0x02;
    public static final int RTPS_ENTITY_ID_USER_ENTITY_WRITER_NO_KEY = 0x03;
    /**
     * The built-in kinds equal the matching user kinds with the top two bits (0xc0) set, so 0xc2
     * pairs with 0x02 and 0xc7 with 0x07. The 0x3f mask keeps only the low six bits.
     */
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_WRITER_WITH_KEY =
        0xc2;
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_WRITER_NO_KEY =
        0xc3;
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_READER_WITH_KEY =
        0xc7;
    public static final int RTPS_ENTITY_ID_BUILTIN_IN_ENTITY_READER_NO_KEY =
        0xc4;
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_WITH_KEY = 0x07;
    public static final int RTPS_ENTITY_ID_USER_ENTITY_READER_NO_KEY = 0x04;

    /**
     * Byte indexes 0 and 7 mark the leading span of an instance handle that these constants cover.
     */
    public static final int LOCAL_ENTITY_IDENTITY_INSTANCE_HANDLE_START_INDEX =
        0;
    public static final int LOCAL_ENTITY_IDENTITY_INSTANCE_HANDLE_END_INDEX =
        7;

}
