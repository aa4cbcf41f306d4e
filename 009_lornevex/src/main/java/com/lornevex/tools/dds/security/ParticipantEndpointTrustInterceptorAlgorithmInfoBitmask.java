package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the algorithms used to access a secured Connext DomainParticipant.
 * 
 */
public class ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask extends BitmaskSetting {

    /** Secure interceptor algorithm: symmetric cipher, AES 128-bits, GCM. */
    public static final int SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_AES128_GCM = 0;

    /** Secure interceptor algorithm: symmetric cipher, AES 256-bits, GCM. */
    public static final int SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_AES256_GCM = 1;

    /** Secure interceptor algorithm: symmetric cipher, SM4, GCM. */
    public static final int SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_SM4_GCM = 16;

    /**
     * Every one of the 32 bits gets a name. Bits 0, 1 and 16 are algorithms, 2 to 15 and 17 to 30
     * are reserved, and 31 is PARTIAL_MATCH_ALLOWED.
     */
    public ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask() {
        // This class is used for participant masks and for endpoint interceptor masks alike, hence
        // the combined key.
        super("participant/endpoint.trust_algorithm_info.interceptor");

        addBit(SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_AES128_GCM, "AES128+GCM");
        addBit(SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_AES256_GCM, "AES256+GCM");
        addBit(SECURITY_SYMMETRIC_CIPHER_ALGORITHM_INFO_BIT_SM4_GCM, "SM4+GCM");

        // Bit 31 is the int sign bit, matching
        // SecurityUtils.SECURITY_ALGORITHM_BIT_COMPATIBILITY_MODE_BITMASK.
        addBit(31, "PARTIAL_MATCH_ALLOWED");

        // Ranges are inclusive and end exactly at the neighboring named bits. Adding an algorithm
        // bit inside a range needs the range shrunk so no bit is named twice.
        addBitRange(2, 15, "RESERVED_SPEC_");
        addBitRange(17, 30, "RESERVED_VENDOR_");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(int bitmaskValue) {
        // Value applied after all names exist. For example, 0x00010001 renders as AES128+GCM and
        // SM4+GCM.
        this();
        setBitmask(bitmaskValue);
    }
}
