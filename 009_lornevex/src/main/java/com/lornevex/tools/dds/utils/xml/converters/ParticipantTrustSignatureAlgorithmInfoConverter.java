/*
 * Converts a participant trust signature algorithm info object to and from XML for XStream by
 * handing its trust chain and message authentication requirements to the converters XStream picks
 * for them. In both directions a ParticipantTrustSignatureAlgorithmInfoBitmask is kept in the
 * context under the BitmaskSetting class key and reset to null at the end, so it is present during
 * those nested conversions. Unmarshalling fills an instance already stored in the context under
 * this class's key.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ParticipantTrustSignatureAlgorithmInfo;
import com.lornevex.dds.infrastructure.TrustAlgorithmRequirements;
import com.lornevex.tools.console.utils.BitmaskSetting;
import com.lornevex.tools.dds.security.ParticipantTrustSignatureAlgorithmInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantTrustSignatureAlgorithmInfoConverter implements Converter {

    private static final Logger logger = LogManager.getLogger(ParticipantTrustSignatureAlgorithmInfoConverter.class);

    public static final String SIGNATURE_ELEMENT = "signature";
    public static final String MESSAGE_AUTH_ELEMENT = "message_auth";
    public static final String TRUST_CHAIN_ELEMENT = "trust_chain";

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        return type.equals(ParticipantTrustSignatureAlgorithmInfo.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {

        ParticipantTrustSignatureAlgorithmInfo trustSignatureAlgorithm = (ParticipantTrustSignatureAlgorithmInfo) source;

        // This is set before the convertAnother calls so that it is in the context while they run.
        context.put(BitmaskSetting.class, new ParticipantTrustSignatureAlgorithmInfoBitmask());

        // Trust chain
        writer.startNode(TRUST_CHAIN_ELEMENT);

        context.convertAnother(trustSignatureAlgorithm.trust_chain);

        writer.endNode();
        
        // Message authentication
        writer.startNode(MESSAGE_AUTH_ELEMENT);

        context.convertAnother(trustSignatureAlgorithm.message_auth);

        writer.endNode();
        

        // This is cleared so the setting does not stay in the context for conversions outside this
        // object.
        context.put(BitmaskSetting.class, null);


    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {

        context.put(BitmaskSetting.class, new ParticipantTrustSignatureAlgorithmInfoBitmask());

        ParticipantTrustSignatureAlgorithmInfo trustSignatureAlgorithm = (ParticipantTrustSignatureAlgorithmInfo) context.get(ParticipantTrustSignatureAlgorithmInfo.class);

        while (reader.hasMoreChildren()) {

            reader.moveDown();

            switch (reader.getNodeName()) {

            case TRUST_CHAIN_ELEMENT:         
                // The nested converter for TrustAlgorithmRequirements receives the object to fill
                // through this key. It is set to trust_chain here and cleared right after, so the
                // message authentication branch can put its own object under the same key.
                context.put(TrustAlgorithmRequirements.class, trustSignatureAlgorithm.trust_chain);
                context.convertAnother(trustSignatureAlgorithm, TrustAlgorithmRequirements.class);
                context.put(TrustAlgorithmRequirements.class, null);

                break;
                
            case MESSAGE_AUTH_ELEMENT:        
                context.put(TrustAlgorithmRequirements.class, trustSignatureAlgorithm.message_auth);
                context.convertAnother(trustSignatureAlgorithm, TrustAlgorithmRequirements.class);
                context.put(TrustAlgorithmRequirements.class, null);

                break;
            default:
                logger.warn("Element not recognized : " + reader.getNodeName());
            }

            reader.moveUp();

        }

        // Reset as in marshal, once all children have been read.
        context.put(BitmaskSetting.class, null);

        return trustSignatureAlgorithm;
    }

}
