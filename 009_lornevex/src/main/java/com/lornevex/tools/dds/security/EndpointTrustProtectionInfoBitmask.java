package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the attributes of an endpoint.
 * 
 */
public class EndpointTrustProtectionInfoBitmask extends BitmaskSetting {

    /** Value for the read-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_READ_PROTECTED = 0;

    /** Value for the write-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_WRITE_PROTECTED = 1;

    /** Value for the discovery-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_PROTECTED = 2;

    /** Value for the sub-message-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_PROTECTED = 3;

    /** Value for the payload-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_PAYLOAD_PROTECTED = 4;

    /** Value for the key-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_KEY_PROTECTED = 5;

    /** Value for the liveliness-protection bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_PROTECTED = 6;

    /** Value for the valid bit field. */
    public static final int ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_VALID = 31;

    /**
     * Registers display names by bit index: bits 0 to 6 are protection flags and bit 31 marks the
     * value as valid. Bits 7 to 30 get no name.
     */
    public EndpointTrustProtectionInfoBitmask() {
        // This key names the setting. Keep it stable, because it identifies this bitmask kind.
        super("endpoint.trust_protection_info.bitmask");

        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_READ_PROTECTED, "IS_READ_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_WRITE_PROTECTED, "IS_WRITE_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_DISCOVERY_PROTECTED, "IS_DISCOVERY_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_PROTECTED, "IS_SUBMESSAGE_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_PAYLOAD_PROTECTED, "IS_PAYLOAD_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_KEY_PROTECTED, "IS_KEY_PROTECTED");
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_LIVELINESS_PROTECTED, "IS_LIVELINESS_PROTECTED");

        // Bit 31 is the sign bit of an int, so a valid mask is a negative number: 0x80000001 is
        // read-protected and valid.
        addBit(ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_VALID, "IS_VALID");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public EndpointTrustProtectionInfoBitmask(int bitmaskValue) {
        // Calling this() first registers every bit name before the value is applied.
        this();
        // The whole int is stored as given. Set bits with no registered name, such as bit 10, are
        // not rejected here.
        setBitmask(bitmaskValue);
    }
}
