/*
 * Converts a ParticipantTrustInterceptorAlgorithmInfo to and from XML as three mask elements. Each
 * mask is turned into text with bitmaskToString and parsed back with setBitmask, each time on a
 * fresh ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask. The text format is therefore
 * whatever that helper defines, and both directions depend on it. Unmarshalling fills the instance
 * that ParticipantTrustAlgorithmInfoConverter stored in the context under
 * ParticipantTrustInterceptorAlgorithmInfo.class.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ParticipantTrustInterceptorAlgorithmInfo;
import com.lornevex.tools.dds.security.ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ParticipantTrustInterceptorAlgorithmInfoConverter implements Converter {
    
    private static final Logger logger = LogManager.getLogger(ParticipantTrustInterceptorAlgorithmInfoConverter.class);
    
    /**
     * ParticipantTrustAlgorithmInfoConverter also uses this constant when writing and matching
     * this object.
     */
    public final static String INTERCEPTOR_ELEMENT = "interceptor";
    
    /**
     * These child element names are shared by marshal and unmarshal.
     */
    public final static String SUPPORTED_MASK_ELEMENT = "supported_mask";
    
    public final static String BUILTIN_ENDPOINTS_REQUIRED_MASK_ELEMENT = "builtin_endpoints_required_mask";
    
    public final static String BUILTIN_ENDPOINTS_KX_REQUIRED_MASK_ELEMENT = "builtin_kx_endpoints_required_mask";
    

    public boolean canConvert(Class type) {
        return type.equals(ParticipantTrustInterceptorAlgorithmInfo.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        ParticipantTrustInterceptorAlgorithmInfo trustInterceptorAlgorithm = (ParticipantTrustInterceptorAlgorithmInfo) source;
       
        writer.startNode(SUPPORTED_MASK_ELEMENT);
        // A new helper instance is created for each mask. The three masks are written in a fixed
        // order, but unmarshal accepts them in any order.
        writer.setValue(new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().bitmaskToString(
        	trustInterceptorAlgorithm.supported_mask));
        writer.endNode();
        writer.startNode(BUILTIN_ENDPOINTS_REQUIRED_MASK_ELEMENT);
        writer.setValue(new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().bitmaskToString(
        	trustInterceptorAlgorithm.builtin_endpoints_required_mask));
        writer.endNode();
        writer.startNode(BUILTIN_ENDPOINTS_KX_REQUIRED_MASK_ELEMENT);
        writer.setValue(new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().bitmaskToString(
        	trustInterceptorAlgorithm.builtin_kx_endpoints_required_mask));
        writer.endNode();

    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // The target comes from the context, not a constructor call. The parent must have stored
        // it under this class before delegating, or the assignments below throw
        // NullPointerException.
        ParticipantTrustInterceptorAlgorithmInfo trustInterceptorAlgorithm = (ParticipantTrustInterceptorAlgorithmInfo) context.get(ParticipantTrustInterceptorAlgorithmInfo.class);

        String element;
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            element = reader.getNodeName();
            switch (element) {
            case SUPPORTED_MASK_ELEMENT:
        	// The result of setBitmask replaces the whole field, so a repeated element overwrites
        	// the earlier value.
        	trustInterceptorAlgorithm.supported_mask = new
        		ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().setBitmask(reader.getValue());
                break;
            case BUILTIN_ENDPOINTS_REQUIRED_MASK_ELEMENT:
        	trustInterceptorAlgorithm.builtin_endpoints_required_mask = new 
        		ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().setBitmask(reader.getValue());
                break;
            case BUILTIN_ENDPOINTS_KX_REQUIRED_MASK_ELEMENT:
        	trustInterceptorAlgorithm.builtin_kx_endpoints_required_mask = new 
        		ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask().setBitmask(reader.getValue());
                break;
            default:
                // Unknown children are logged and skipped. Masks that are not present keep their
                // prior values in the stored instance.
                logger.warn("Element not recognized : " + element);
            }

            reader.moveUp();
        }

        // Returns the same object taken from the context. The parent ignores the result because
        // the fields were already filled in place.
        return trustInterceptorAlgorithm;
    }    
}
