package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the attributes and capabilities of Connext Domain Participants.
 * 
 */
public class ParticipantTrustProtectionInfoBitmask extends BitmaskSetting {

    /** Value for the RTPS AXK protected bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_AXK_PROTECTED = 0;

    /** Value for the discovery protected bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_PROTECTED = 1;

    /** Value for the liveliness protected bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_PROTECTED = 2;

    /** Value for the key-revision enabled bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_KEY_REVISION_ENABLED = 3;

    /** Value for the RTPS PSK protected bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_PSK_PROTECTED = 4;

    /** Value for the valid bit field. */
    public static final int PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_VALID = 31;

    /**
     * Bits 0 to 4 are participant protection flags and bit 31 marks validity. Bits 5 to 30 get no
     * name.
     */
    public ParticipantTrustProtectionInfoBitmask() {
        // Stable key for the participant protection bitmask. Its plugin counterpart carries the
        // plugin_bitmask suffix.
        super("participant.trust_protection_info.bitmask");

        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_AXK_PROTECTED, "IS_RTPS_AXK_PROTECTED");
        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_PROTECTED,
                "IS_DISCOVERY_PROTECTED");
        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_PROTECTED,
                "IS_LIVELINESS_PROTECTED");
        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_KEY_REVISION_ENABLED,
                "IS_KEY_REVISION_ENABLED");
        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_RTPS_PSK_PROTECTED, "IS_RTPS_PSK_PROTECTED");

        // Bit 31 is the sign bit: 0x80000006 is discovery-protected, liveliness-protected and
        // valid.
        addBit(PARTICIPANT_SECURITY_ATTRIBUTES_FLAG_IS_VALID, "IS_VALID");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public ParticipantTrustProtectionInfoBitmask(int bitmaskValue) {
        // Bit names are registered before the raw value is stored. SecurityUtils builds one of
        // these per description call.
        this();
        setBitmask(bitmaskValue);
    }
}
