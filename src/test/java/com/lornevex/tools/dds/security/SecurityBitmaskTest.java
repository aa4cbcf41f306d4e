/*
 * Checks the text that SecurityUtils gives for endpoint trust bits and for the masks of
 * participant signature algorithms.
 */
package com.lornevex.tools.dds.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustSignatureAlgorithmInfo;

import org.junit.jupiter.api.Test;

class SecurityBitmaskTest {

    @Test
    void trustInformationReadsAsTheNamesOfItsBits() {
        EndpointTrustProtectionInfo protection = new EndpointTrustProtectionInfo();
        // Three bits are set (0, 2 and 31), which give three names; a plugin mask of 0 prints as
        // 0.
        protection.bitmask = 0x80000005;
        protection.plugin_bitmask = 0;
        assertEquals("bitmask: IS_READ_PROTECTED | IS_DISCOVERY_PROTECTED | IS_VALID, plugin_bitmask: 0",
                SecurityUtils.trustProtectionToTerseDescription(protection));

        ParticipantTrustSignatureAlgorithmInfo signature = new ParticipantTrustSignatureAlgorithmInfo();
        // 0x0000000C sets bits 2 and 3, which give the two ECDSA entries in the expected text.
        signature.trust_chain.supported_mask = 0x0000000C;
        signature.trust_chain.required_mask = 1 << 16;
        // Bits 5 and 20 print as reserved spec and vendor bits with their numbers, and the unset
        // required mask prints as 0.
        signature.message_auth.supported_mask = (1 << 5) | (1 << 20);
        assertEquals("trust_chain: { supported_mask:ECDSA+P256+SHA256 | ECDSA+P384+SHA384, "
                + "required_mask: EDDSA+ED25519+SHA512 }, message_auth: { "
                + "supported_mask:RESERVED_SPEC_5 | RESERVED_VENDOR_20, required_mask: 0 }",
                SecurityUtils.trustAlgorithmToString(signature));
    }
}
