/*
 * Converts a ParticipantTrustKeyEstablishmentAlgorithmInfo to and from XML with a single
 * shared_secret child. In both directions it stores a
 * ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask in the context under BitmaskSetting.class
 * while the nested value is converted, which makes that helper reachable by converters running
 * beneath it. The entry is cleared afterwards. Unmarshalling fills the instance that
 * ParticipantTrustAlgorithmInfoConverter stored in the context rather than creating one.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ParticipantTrustKeyEstablishmentAlgorithmInfo;
import com.lornevex.dds.infrastructure.TrustAlgorithmRequirements;
import com.lornevex.tools.console.utils.BitmaskSetting;
import com.lornevex.tools.dds.security.ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantTrustKeyEstablishmentAlgorithmInfoConverter implements Converter {
    
    private static final Logger logger = LogManager.getLogger(ParticipantTrustKeyEstablishmentAlgorithmInfoConverter.class);
    
    public final static String KEY_ESTABLISHMENT_ELEMENT = "key_establishment";
    
    public final static String SHARED_SECRET_ELEMENT = "shared_secret";
    

    public boolean canConvert(Class type) {
        return type.equals(ParticipantTrustKeyEstablishmentAlgorithmInfo.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        ParticipantTrustKeyEstablishmentAlgorithmInfo trustKeyEstablishmentAlgorithm = (ParticipantTrustKeyEstablishmentAlgorithmInfo) source;
       
        // The helper is put in place before the nested conversion and cleared after it. It
        // therefore applies only to shared_secret and not to later conversions that share this
        // context.
        context.put(BitmaskSetting.class, new ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask());      	
        writer.startNode(SHARED_SECRET_ELEMENT);
        context.convertAnother(trustKeyEstablishmentAlgorithm.shared_secret);
        writer.endNode();
        context.put(BitmaskSetting.class, null);
    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        context.put(BitmaskSetting.class, new ParticipantTrustKeyEstablishmentAlgorithmInfoBitmask());
        // The caller must have stored the target under this class key, or accessing shared_secret
        // below throws NullPointerException.
        ParticipantTrustKeyEstablishmentAlgorithmInfo trustKeyEstablishmentAlgorithm = (ParticipantTrustKeyEstablishmentAlgorithmInfo) context.get(ParticipantTrustKeyEstablishmentAlgorithmInfo.class);

        String element;
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            element = reader.getNodeName();
            switch (element) {
            case SHARED_SECRET_ELEMENT:
        	// shared_secret is filled in place through the context under
        	// TrustAlgorithmRequirements.class, and the value returned by convertAnother is
        	// ignored.
        	context.put(TrustAlgorithmRequirements.class, trustKeyEstablishmentAlgorithm.shared_secret);
                context.convertAnother(trustKeyEstablishmentAlgorithm, TrustAlgorithmRequirements.class);
                context.put(TrustAlgorithmRequirements.class, null);
                break;
            default:
                // Other children are logged and skipped without reading their content.
                logger.warn("Element not recognized : " + element);
            }

            reader.moveUp();
        }

        context.put(BitmaskSetting.class, null);
        return trustKeyEstablishmentAlgorithm;
    }    
}
