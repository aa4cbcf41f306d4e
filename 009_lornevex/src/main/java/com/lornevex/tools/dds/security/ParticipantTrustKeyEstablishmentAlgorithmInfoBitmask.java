package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * 
 * Bitmask associated with the algorithms used to access a secured Connext DomainParticipant.
 * 
 */
public class ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask extends BitmaskSetting {

    /**
     * Secure key establishment algorithm: Diffie-Hellman ephemeral "2048-bit MODP Group with 256-bit
     * Prime Order Subgroup".
     */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_DHE_MODP_2048_256 = 0;

    /** Secure key establishment algorithm: ECDH ephemeral ECDH equivalent-to-unified-mapping P256. */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_P256 = 1;

    /** Secure key establishment algorithm: ECDH ephemeral ECDH equivalent-to-unified-mapping P384. */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_P384 = 2;

    /**
     * Secure key establishment algorithm: ECDH ephemeral ECDH equivalent-to-unified-mapping X25519.
     */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_X25519 = 16;

    /**
     * Secure key establishment algorithm: ECDH ephemeral ECDH equivalent-to-unified-mapping X448.
     */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_X448 = 17;

    /** Secure key establishment algorithm: SM2 key exchange ephemeral SM2P256. */
    public static final int SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_SM2_KXEPH_SM2P256 = 18;

    /**
     * Covers all 32 bits: 0 to 2 and 16 to 18 are algorithms, 3 to 15 and 19 to 30 are reserved,
     * and 31 allows partial match.
     */
    public ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask() {
        // Stable key for the key-establishment mask. SecurityUtils uses this class for both
        // shared_secret masks.
        super("participant.trust_algorithm_info.key_establishment");

        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_DHE_MODP_2048_256,
                "DHE+MODP-2048-256");
        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_P256, "ECDHE-CEUM+P256");
        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_P384, "ECDHE-CEUM+P384");
        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_X25519, "ECDHE-CEUM+X25519");
        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_ECDHE_CEUM_X448, "ECDHE-CEUM+X448");
        addBit(SECURITY_KEY_ESTABLISHMENT_ALGORITHM_INFO_BIT_SM2_KXEPH_SM2P256, "SM2-KXEPH+SM2P256");

        // Bit 31 is the int sign bit, so any mask with partial match allowed is negative, for
        // example 0x80000002.
        addBit(31, "PARTIAL_MATCH_ALLOWED");

        // The reserved ranges start right after the last named low bit (2) and the last named high
        // bit (18). Move these bounds whenever an algorithm bit is added.
        addBitRange(3, 15, "RESERVED_SPEC_");
        addBitRange(19, 30, "RESERVED_VENDOR_");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask(int bitmaskValue) {
        // Names first, then the value. A mask of 0x00030000 shows the X25519 and X448 entries.
        this();
        setBitmask(bitmaskValue);
    }
}
