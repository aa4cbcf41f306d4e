/*
 * Converts a ParticipantTrustAlgorithmInfo to and from XML as three child elements: signature, key
 * establishment and interceptor. Marshalling hands each sub-object to its own converter through
 * context.convertAnother. Unmarshalling creates nothing; it fills the instance that
 * ParticipantBuiltinTopicDataConverter stored in the context under
 * ParticipantTrustAlgorithmInfo.class. Each sub-object is handed down the same way: stored under
 * its class, converted, then the entry is cleared.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ParticipantTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustInterceptorAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustKeyEstablishmentAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustSignatureAlgorithmInfo;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantTrustAlgorithmInfoConverter implements Converter {
    
private static final Logger logger = LogManager.getLogger(ParticipantTrustAlgorithmInfoConverter.class);
    
    /**
     * ParticipantBuiltinTopicDataConverter also uses this constant to name the element it writes
     * and matches for this object.
     */
    public final static String TRUST_ALGORITHM_INFO_ELEMENT = "trust_algorithm_info";

    public boolean canConvert(Class type) {
        return type.equals(ParticipantTrustAlgorithmInfo.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        ParticipantTrustAlgorithmInfo trustAlgorithm = (ParticipantTrustAlgorithmInfo) source;
        writer.startNode("signature");
        context.convertAnother(trustAlgorithm.signature);
        writer.endNode();
        // The names of these two elements come from the nested converters' constants. The name
        // signature is a literal that must match its case in unmarshal.
        writer.startNode(ParticipantTrustKeyEstablishmentAlgorithmInfoConverter.KEY_ESTABLISHMENT_ELEMENT);
        context.convertAnother(trustAlgorithm.key_establishment);
        writer.endNode();
        writer.startNode(ParticipantTrustInterceptorAlgorithmInfoConverter.INTERCEPTOR_ELEMENT);
        context.convertAnother(trustAlgorithm.interceptor);
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // The caller must have stored the target under this class key. Without it, the field
        // accesses below throw NullPointerException.
        ParticipantTrustAlgorithmInfo trustAlgorithm = (ParticipantTrustAlgorithmInfo) context.get(ParticipantTrustAlgorithmInfo.class);

        String element;
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            element = reader.getNodeName();
            switch (element) {
            case "signature":
                context.put(ParticipantTrustSignatureAlgorithmInfo.class, trustAlgorithm.signature);
                context.convertAnother(trustAlgorithm, ParticipantTrustSignatureAlgorithmInfo.class);
                // Clearing the entry stops a later conversion of the same class from filling this
                // signature object.
                context.put(ParticipantTrustSignatureAlgorithmInfo.class, null);
                break;
            case ParticipantTrustKeyEstablishmentAlgorithmInfoConverter.KEY_ESTABLISHMENT_ELEMENT:
                context.put(ParticipantTrustKeyEstablishmentAlgorithmInfo.class, trustAlgorithm.key_establishment);
                context.convertAnother(trustAlgorithm, ParticipantTrustKeyEstablishmentAlgorithmInfo.class);
                context.put(ParticipantTrustKeyEstablishmentAlgorithmInfo.class, null);
                break;
            case ParticipantTrustInterceptorAlgorithmInfoConverter.INTERCEPTOR_ELEMENT:
                context.put(ParticipantTrustInterceptorAlgorithmInfo.class, trustAlgorithm.interceptor);
                context.convertAnother(trustAlgorithm, ParticipantTrustInterceptorAlgorithmInfo.class);
                context.put(ParticipantTrustInterceptorAlgorithmInfo.class, null);
                break;
            default:
                // Unrecognized children are logged and skipped, so extra elements do not stop the
                // remaining fields from being read.
                logger.warn("Element not recognized : " + element);
            }

            reader.moveUp();
        }

        return trustAlgorithm;
    }    
}
