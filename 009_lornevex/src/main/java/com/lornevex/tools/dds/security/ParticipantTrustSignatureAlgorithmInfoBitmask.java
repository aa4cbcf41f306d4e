package com.lornevex.tools.dds.security;

import com.lornevex.tools.console.utils.BitmaskSetting;

/**
 * Bitmask associated with the algorithms used to access a secured Connext DomainParticipant.
 */
public class ParticipantTrustSignatureAlgorithmInfoBitmask extends BitmaskSetting {

    /** Secure signature algorithm: RSASSA-PSS-MGF1+2048+SHA-256. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_RSASSA_PSS_MGF1SHA256_2048_SHA256 = 0;

    /** Secure signature algorithm: RSASSA-PKCS1-V1_5+2048+SHA-256. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_RSASSA_PKCS1V15_2048_SHA256 = 1;

    /** Secure signature algorithm: ECDSA+P256+SHA-256. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_ECDSA_P256_SHA256 = 2;

    /** Secure signature algorithm: ECDSA+P384+SHA-384. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_ECDSA_P384_SHA384 = 3;

    /** Secure signature algorithm: EDDSA+Ed25519+SHA-512. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_EDDSA_ED25519_SHA512 = 16;

    /** Secure signature algorithm: EDDSA+Ed448+SHAKE256. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_EDDSA_ED448_SHAKE256 = 17;

    /** Secure signature algorithm: SM2+SM2P256+SM3. */
    public static final int SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_SM2_SM2P256_SM3 = 18;

    /**
     * Covers all 32 bits: 0 to 3 and 16 to 18 are algorithms, 4 to 15 and 19 to 30 are reserved,
     * and 31 allows partial match.
     */
    public ParticipantTrustSignatureAlgorithmInfoBitmask() {
        // Stable key for the signature algorithm mask. It is used for both trust_chain and
        // message_auth requirements.
        super("participant.trust_algorithm_info.signature");

        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_RSASSA_PSS_MGF1SHA256_2048_SHA256,
                "RSASSA-PSS-MGF1SHA256+2048+SHA256");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_RSASSA_PKCS1V15_2048_SHA256,
                "RSASSA-PKCS1-V1_5+2048+SHA256");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_ECDSA_P256_SHA256, "ECDSA+P256+SHA256");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_ECDSA_P384_SHA384, "ECDSA+P384+SHA384");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_EDDSA_ED25519_SHA512,
                "EDDSA+ED25519+SHA512");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_EDDSA_ED448_SHAKE256,
                "EDDSA+ED448+SHAKE256");
        addBit(SECURITY_DIGITAL_SIGNATURE_ALGORITHM_INFO_BIT_SM2_SM2P256_SM3, "SM2+SM2P256+SM3");

        // Bit 31 is the int sign bit, the same bit SecurityUtils names the compatibility-mode bit.
        addBit(31, "PARTIAL_MATCH_ALLOWED");

        // The reserved ranges begin right after the last named bits (3 and 18). Keep them adjacent
        // so that no index is registered twice.
        addBitRange(4, 15, "RESERVED_SPEC_");
        addBitRange(19, 30, "RESERVED_VENDOR_");
    }

    /**
     * Constructs the bitmask with the given value, setting the corresponding bitmask with it.
     * 
     * @param bitmaskValue the bitmask value to set.
     */
    public ParticipantTrustSignatureAlgorithmInfoBitmask(int bitmaskValue) {
        // Names first, then the value. For example, 0x0000000C shows the two ECDSA entries.
        this();
        setBitmask(bitmaskValue);
    }
}
