package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the attributes of an endpoint plugin attributes.
 * 
 */
public class EndpointTrustProtectionInfoPluginBitmask extends BitmaskSetting {

    /** Value for the sub-message encrypted bit field. */
    public static final int PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_ENCRYPTED = 0;

    /** Value for the payload encrypted bit field. */
    public static final int PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_PAYLOAD_ENCRYPTED = 1;

    /** Value for the sub-message origin authenticated bit field. */
    public static final int PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_ORIGIN_AUTHENTICATED = 2;

    /** Value for the valid bit field. */
    public static final int PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_VALID = 31;

    /**
     * Bits 0 to 2 are encryption and authentication flags and bit 31 marks validity. Bits 3 to 30
     * get no name.
     */
    public EndpointTrustProtectionInfoPluginBitmask() {
        // Stable key for this setting. It differs from the endpoint protection key only by the
        // plugin suffix.
        super("endpoint.trust_protection_info.plugin_bitmask");

        addBit(PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_ENCRYPTED,
                "IS_SUBMESSAGE_ENCRYPTED");
        addBit(PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_PAYLOAD_ENCRYPTED,
                "IS_PAYLOAD_ENCRYPTED");
        addBit(PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_SUBMESSAGE_ORIGIN_AUTHENTICATED,
                "IS_SUBMESSAGE_ORIGIN_AUTHENTICATED");
        // Bit 31 makes the int negative: 0x80000003 means both encrypted flags are set and the
        // value is valid.
        addBit(PLUGIN_ENDPOINT_SECURITY_ATTRIBUTES_FLAG_IS_VALID, "IS_VALID");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public EndpointTrustProtectionInfoPluginBitmask(int bitmaskValue) {
        // Bit names are registered before the value is stored, so the value is rendered against a
        // complete name table.
        this();
        setBitmask(bitmaskValue);
    }
}
