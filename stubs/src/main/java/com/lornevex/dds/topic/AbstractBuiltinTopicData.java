/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.ContentFilterProperty_t;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.ParticipantTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustProtectionInfo;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.Qos;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.VendorId_t;

/**
 * Base class of the data of the builtin (discovery) topics.
 * <p>
 * Like a QoS, such data is a fixed list of members, the QoS policies of the entity it describes
 * and other values, which a subclass registers with <code>add</code>; equality, hashing and
 * printing go over them. The <code>create_*I</code> factories give each member its default value.
 */
public abstract class AbstractBuiltinTopicData extends Qos
{
    static final long serialVersionUID = -1497823442734061226L;

    /**
     * @param memberCount the number of members the subclass registers
     */
    protected AbstractBuiltinTopicData(int memberCount) {
        super(memberCount);
    }

    protected static BuiltinTopicKey_t create_keyI() {
        return new BuiltinTopicKey_t();
    }

    protected static ProtocolVersion_t create_protocol_versionI() {
        return new ProtocolVersion_t();
    }

    protected static VendorId_t create_vendorIdI() {
        return new VendorId_t();
    }

    protected static LocatorSeq create_locatorSeqI() {
        return new LocatorSeq();
    }

    protected static Duration_t create_durationI() {
        return new Duration_t();
    }

    protected static ProductVersion_t create_product_versionI() {
        return new ProductVersion_t();
    }

    protected static GUID_t create_guidI() {
        return new GUID_t();
    }

    protected static TransportInfoSeq create_transportInfoSeqI() {
        return new TransportInfoSeq();
    }

    protected static ParticipantTrustProtectionInfo create_participant_trust_protection_infoI() {
        return new ParticipantTrustProtectionInfo();
    }

    protected static ParticipantTrustAlgorithmInfo create_participant_trust_algorithm_infoI() {
        return new ParticipantTrustAlgorithmInfo();
    }

    protected static EndpointTrustProtectionInfo create_endpoint_trust_protection_infoI() {
        return new EndpointTrustProtectionInfo();
    }

    protected static EndpointTrustAlgorithmInfo create_endpoint_trust_algorithm_infoI() {
        return new EndpointTrustAlgorithmInfo();
    }

    protected static ContentFilterProperty_t create_content_filter_propertyI() {
        return new ContentFilterProperty_t();
    }
}
