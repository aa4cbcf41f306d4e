package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.Utilities;

/**
 * Parameters for when a {@link DomainParticipant} is created from an XML
 * configuration.
 */
public final class DomainParticipantConfigParams_t extends
com.lornevex.dds.infrastructure.Struct
{
    /**
     * Fixed serialization identifier; changing it breaks deserialization.
     */
    static final long serialVersionUID = -8118339290411222881L;

    /**
     * The default entity name, activating the use of the entity name from 
     * the XML configuration.
     */
    public static final String ENTITY_NAME_USE_XML_CONFIG = 
    "com.lornevex.dds.domain.entity_name_use_xml_config";

    /**
     * The default QoS element name, activating the use of the name from
     * the XML configuration.
     */
    public static final String QOS_ELEMENT_NAME_USE_XML_CONFIG = 
    "com.lornevex.dds.domain.qos_element_name_use_xml_config";
    
    /**
     * The default domain ID, activating the use of the domain ID from the
     * XML configuration.
     */
    public static final int DOMAIN_ID_USE_XML_CONFIG = -1;

    /**
     * The domain ID.
     * The default is <code>DomainParticipantConfigParams_t#DOMAIN_ID_USE_XML_CONFIG</code>,
     * which means the domain ID is read from the XML configuration.
     */
    public int domain_id = DOMAIN_ID_USE_XML_CONFIG;

    /**
     * The name of the domain participant.
     * <p>
     * The default is <code>ENTITY_NAME_USE_XML_CONFIG</code>, which means the
     * name is read from the XML configuration.
     */
    public String participant_name = new String(ENTITY_NAME_USE_XML_CONFIG);
    
	/**
     * The QoS library name used to configure the participant.
     * <p>
     * The default is <code>QOS_ELEMENT_NAME_USE_XML_CONFIG</code>.
     */
    public String participant_qos_library_name = 
        new String(QOS_ELEMENT_NAME_USE_XML_CONFIG);
    
    /**
     * The QoS profile name used to configure the participant.
     * <p>
     * The QoS profile referred by this name must be in the same library 
     * indicated by <code>participant_qos_library_name</code>.
     * <p>
     * The default is <code>QOS_ELEMENT_NAME_USE_XML_CONFIG</code>.
     */
    public String participant_qos_profile_name = 
        new String(QOS_ELEMENT_NAME_USE_XML_CONFIG);
    
    /**
     * The QoS library name to configure domain entities.
     * <p>
     * The default is <code>QOS_ELEMENT_NAME_USE_XML_CONFIG</code>, which means
     * the library name is read from the XML configuration.
     */
    public String domain_entity_qos_library_name = 
        new String(QOS_ELEMENT_NAME_USE_XML_CONFIG);
    
    /**
     * The QoS profile name to configure domain entities.
     * <p>
     * The default is <code>QOS_ELEMENT_NAME_USE_XML_CONFIG</code>, which means
     * the profile name is read from the XML configuration.
     */
    public String domain_entity_qos_profile_name = 
        new String(QOS_ELEMENT_NAME_USE_XML_CONFIG);


    /**
     * Every field keeps its declared default, meaning all values come from the XML configuration.
     */
    public DomainParticipantConfigParams_t() { 
    
    }
    

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof DomainParticipantConfigParams_t) {
            DomainParticipantConfigParams_t other = (DomainParticipantConfigParams_t) object;
            // The name fields are public and may be set to null, so they are compared with
            // null-tolerant helpers.
            return 
                this.domain_id == other.domain_id &&  
                                
                (Utilities.equalsNullSafe(
                        this.participant_name, other.participant_name)) &&                                
                (Utilities.equalsNullSafe(
                        this.participant_qos_library_name, other.participant_qos_library_name)) &&                                
                (Utilities.equalsNullSafe(
                        this.participant_qos_profile_name, other.participant_qos_profile_name)) &&                                
                (Utilities.equalsNullSafe(
                        this.domain_entity_qos_library_name, other.domain_entity_qos_library_name)) &&                                
                (Utilities.equalsNullSafe(
                        this.domain_entity_qos_profile_name, other.domain_entity_qos_profile_name));                                                
        }
        return false;
    }
    
    /**
     * A sum of the field hashes, consistent with equals; null names are handled by the null-safe
     * helper.
     */
    public int hashCode() {
        int __result = 0;
        
        __result += this.domain_id; 
        
        
        
        __result += Utilities.hashCodeNullSafe(this.participant_name);
        __result +=
        Utilities.hashCodeNullSafe(this.participant_qos_library_name);
        __result +=
        Utilities.hashCodeNullSafe(this.participant_qos_profile_name);
        __result +=
        Utilities.hashCodeNullSafe(this.domain_entity_qos_library_name);
        __result +=
        Utilities.hashCodeNullSafe(this.domain_entity_qos_profile_name);
        
        return __result;
    }
    
    /**
     * Writes every field to native memory, one setter per field. Nulls in the name fields are
     * passed through unchanged.
     */
    public void push_to_nativeI(long native_params) {
        set_native_domain_idI(native_params, this.domain_id);
        set_native_participant_nameI(native_params, this.participant_name);
        set_native_participant_qos_library_nameI(native_params,
        this.participant_qos_library_name);
        set_native_participant_qos_profile_nameI(native_params,
        this.participant_qos_profile_name);
        set_native_domain_entity_qos_library_nameI(native_params,
        this.domain_entity_qos_library_name);
        set_native_domain_entity_qos_profile_nameI(native_params,
        this.domain_entity_qos_profile_name);
    }

    /**
     * Reading back from native memory always throws; these params only travel from Java to native.
     */
    public void pull_from_nativeI(long native_params) {
        throw new UnsupportedOperationException("not implemented");
    }

    private static native void set_native_domain_idI(
        long native_params,
        int value);

    private static native void set_native_participant_nameI(
        long native_params,
        String value);

    private static native void set_native_participant_qos_library_nameI(
        long native_params,
        String value);

    private static native void set_native_participant_qos_profile_nameI(
        long native_params,
        String value);

    private static native void set_native_domain_entity_qos_library_nameI(
        long native_params,
        String value);

    private static native void set_native_domain_entity_qos_profile_nameI(
        long native_params,
        String value);

}
