package com.lornevex.tools.dds.security;

import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustInterceptorAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustKeyEstablishmentAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustProtectionInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustSignatureAlgorithmInfo;
import com.lornevex.dds.infrastructure.TrustAlgorithmRequirements;

/**
 * Static helpers that turn the numeric trust fields of DDS security types into readable text.
 * Every helper dereferences its argument, so a null input throws NullPointerException.
 */
public class SecurityUtils {

    /**
     * Index of the bit that is set or cleared to indicate the security information was set in
     * compatibility mode.
     */
    public static final int SECURITY_ALGORITHM_BIT_COMPATIBILITY_MODE_BIT_INDEX = 31;

    /**
     * Mask to use on the algorithm mask to get the bit indicating that the algorithm is a
     * "compatibility mode".
     */
    public static final int SECURITY_ALGORITHM_BIT_COMPATIBILITY_MODE_BITMASK = (1 << SECURITY_ALGORITHM_BIT_COMPATIBILITY_MODE_BIT_INDEX);

    /**
     * 
     * @return a terse description of the contents of the ParticipantTrustProtectionInfo type.
     */
    public static String trustProtectionToTerseDescription(ParticipantTrustProtectionInfo trustProtection) {
        // Each call builds new bitmask objects, so concurrent callers share no state.
        return "bitmask: " + new ParticipantTrustProtectionInfoBitmask(trustProtection.bitmask).bitmaskToString() + ", plugin_bitmask: " + new ParticipantTrustProtectionInfoPluginBitmask(trustProtection.plugin_bitmask).bitmaskToString();
    }

    /**
     * 
     * @return a terse description of the contents of the EndpointTrustProtectionInfo type.
     */
    public static String trustProtectionToTerseDescription(EndpointTrustProtectionInfo trustProtection) {
        // Endpoint counterpart of the participant overload. It uses the endpoint bit tables, whose
        // names differ from the participant tables at the same index.
        return "bitmask: " + new EndpointTrustProtectionInfoBitmask(trustProtection.bitmask).bitmaskToString() + ", plugin_bitmask: " + new EndpointTrustProtectionInfoPluginBitmask(trustProtection.plugin_bitmask).bitmaskToString();
    }

    /**
     * 
     * @return a terse description of the contents of the ParticipantTrustSignatureAlgorithmInfo
     *         type.
     */
    public static String trustAlgorithmToString(ParticipantTrustSignatureAlgorithmInfo signature) {
        // trust_chain and message_auth are both rendered with the signature bit table.
        return "trust_chain: { " + trustAlrogithmSignatureRequirementsToString(signature.trust_chain) + " }, message_auth: { " + trustAlrogithmSignatureRequirementsToString(signature.message_auth) + " }";
    }

    /**
     * 
     * @return a terse description of the contents of the
     *         ParticipantTrustKeyEstablishmentAlgorithmInfo type.
     */
    public static String trustAlgorithmToString(ParticipantTrustKeyEstablishmentAlgorithmInfo keyEstablishment) {
        // Only shared_secret is rendered, using the key-establishment bit table.
        return "shared_secret: " + trustAlrogithmKeyEstablishmentRequirementsToString(keyEstablishment.shared_secret);
    }

    /**
     * 
     * @return a terse description of the contents of the ParticipantTrustInterceptorAlgorithmInfo
     *         type.
     */
    public static String trustAlgorithmToString(ParticipantTrustInterceptorAlgorithmInfo interceptor) {
        // All three interceptor masks use the same bit table, so equal ints print identically.
        return "supported_mask: " + new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(interceptor.supported_mask).bitmaskToString() + ", builtin_endpoints_required_mask: " + new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(interceptor.builtin_endpoints_required_mask).bitmaskToString() + ", builtin_kx_endpoints_required_mask: " + new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(interceptor.builtin_kx_endpoints_required_mask).bitmaskToString();
    }

    /**
     * Private helper that renders signature requirements with the signature bit table.
     */
    private static String trustAlrogithmSignatureRequirementsToString(TrustAlgorithmRequirements requirements) {
        // No space follows "supported_mask:", unlike "required_mask: ". Code that parses this text
        // must allow for that.
        return "supported_mask:" + new ParticipantTrustSignatureAlgorithmInfoBitmask(requirements.supported_mask).bitmaskToString() + ", required_mask: " + new ParticipantTrustSignatureAlgorithmInfoBitmask(requirements.required_mask).bitmaskToString();
    }

    /**
     * Private helper that renders key-establishment requirements with the key-establishment bit
     * table.
     */
    private static String trustAlrogithmKeyEstablishmentRequirementsToString(TrustAlgorithmRequirements requirements) {
        // Same layout as the signature helper, including the missing space after
        // "supported_mask:".
        return "supported_mask:" + new ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask(requirements.supported_mask).bitmaskToString() + ", required_mask: " + new ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask(requirements.required_mask).bitmaskToString();
    }

    /**
     * 
     * @return a terse description of the contents of the EndpointTrustAlgorithmInfo type.
     */
    public static String trustAlgorithmToTerseDescription(EndpointTrustAlgorithmInfo trustAlgorithm) {
        // Only the interceptor part of the endpoint info is rendered. A null interceptor field
        // throws NullPointerException.
        return "interceptor: { supported_mask: " + new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(trustAlgorithm.interceptor.supported_mask).bitmaskToString() + ", required_mask: " + new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(trustAlgorithm.interceptor.required_mask).bitmaskToString() + " }";
    }

    /**
     * Copies the supported_mask of the participant's secure interceptor algorithm info into the
     * endpoint's secure interceptor algorithm info.
     * 
     * @param participantTrustAlgorithmInfo the participant's trust_algorithm_info
     * @param endpointAlgoInfo the endpoint trust_algorithm_info to update
     */
    public static void updateEndpointTrustAlgorithmInterceptorSupportedMask(ParticipantTrustAlgorithmInfo participantTrustAlgorithmInfo, EndpointTrustAlgorithmInfo endpointAlgoInfo) {
        // Only supported_mask is overwritten. The endpoint's required_mask keeps its previous
        // value. Both arguments and their interceptor fields must be non-null.
        endpointAlgoInfo.interceptor.supported_mask = participantTrustAlgorithmInfo.interceptor.supported_mask;
    }
}
