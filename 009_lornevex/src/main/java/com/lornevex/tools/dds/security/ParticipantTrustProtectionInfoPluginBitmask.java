package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the attributes and capabilities of Connext Domain Participants.
 * 
 */
public class ParticipantTrustProtectionInfoPluginBitmask extends BitmaskSetting {

    /** Value for the RTPS AXK encrypted bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_AXK_ENCRYPTED = 0;

    /** Value for the discovery encrypted bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_ENCRYPTED = 1;

    /** Value for the liveliness encrypted bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_ENCRYPTED = 2;

    /** Value for the RTPS origin authenticated bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_ORIGIN_AUTHENTICATED = 3;

    /** Value for the discovery origin authenticated bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_ORIGIN_AUTHENTICATED = 4;

    /** Value for the liveliness origin authenticated bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_ORIGIN_AUTHENTICATED = 5;

    /** Value for the RTPS encrypted with PSK bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_ENCRYPTED_WITH_PSK = 6;

    /** Value for the valid bit field. */
    public static final int PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_VALID = 31;

    /**
     * Bits 0 to 6 are participant encryption and authentication flags and bit 31 marks validity.
     * Bits 7 to 30 get no name.
     */
    public ParticipantTrustProtectionInfoPluginBitmask() {
        // Stable key for the plugin bitmask of participant protection info.
        super("participant.trust_protection_info.plugin_bitmask");

        // Unlike the other classes, these display names keep the FLAG_ prefix. Code that matches
        // on names must include it.
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_AXK_ENCRYPTED,
                "FLAG_IS_RTPS_AXK_ENCRYPTED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_ENCRYPTED,
                "FLAG_IS_DISCOVERY_ENCRYPTED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_ENCRYPTED,
                "FLAG_IS_LIVELINESS_ENCRYPTED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_ORIGIN_AUTHENTICATED,
                "FLAG_IS_RTPS_ORIGIN_AUTHENTICATED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_ORIGIN_AUTHENTICATED,
                "FLAG_IS_DISCOVERY_ORIGIN_AUTHENTICATED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_ORIGIN_AUTHENTICATED,
                "FLAG_IS_LIVELINESS_ORIGIN_AUTHENTICATED");
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_ENCRYPTED_WITH_PSK,
                "FLAG_IS_RTPS_ENCRYPTED_WITH_PSK");

        // Bit 31 is the sign bit of the int, so a valid plugin mask prints as a negative decimal
        // value. 0x80000001 means AXK-encrypted and valid.
        addBit(PLUGIN_PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_VALID, "FLAG_IS_VALID");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public ParticipantTrustProtectionInfoPluginBitmask(int bitmaskValue) {
        // Names are registered first, then the value from plugin_bitmask is stored as given.
        this();
        setBitmask(bitmaskValue);
    }
}
