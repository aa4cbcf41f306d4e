/*
 * Writes an EndpointTrustAlgorithmInfo as a single interceptor element, whose content comes from
 * the converter registered for the interceptor's type. It reads the element back by passing the
 * existing interceptor object down through the unmarshalling context. Unlike the positional QoS
 * converters, unmarshal dispatches on child element names. Children may therefore come in any
 * order, and unrecognized ones are logged and skipped.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustInterceptorAlgorithmInfo;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Converts to and from a DDS DomainParticipantQos Security QoS structure
 */
public class EndpointTrustAlgorithmInfoConverter implements Converter {

    /**
     * Used only to warn about child elements whose names are not handled.
     */
    private static final Logger logger = LogManager.getLogger(EndpointTrustAlgorithmInfoConverter.class);
    public static final String TRUST_ALGORITHM_INFO_ELEMENT = "trust_algorithm_info"; //$NON-NLS-1$
    @Override
    public boolean canConvert(final Class type) {
        return type.equals(EndpointTrustAlgorithmInfo.class);
    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#marshal(java.lang.Object, com.thoughtworks.xstream.io.HierarchicalStreamWriter, com.thoughtworks.xstream.converters.MarshallingContext)
     */
    @Override
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final EndpointTrustAlgorithmInfo trustAlgorithm = (EndpointTrustAlgorithmInfo) source;

        // Add the interceptor QoS
        writer.startNode(EndpointTrustInterceptorAlgorithmInfoConverter.INTERCEPTOR_ELEMENT);
        context.convertAnother(trustAlgorithm.interceptor);
        writer.endNode();

    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#unmarshal(com.thoughtworks.xstream.io.HierarchicalStreamReader, com.thoughtworks.xstream.converters.UnmarshallingContext)
     */
    @Override
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the EndpointTrustAlgorithmInfo to populate
        final EndpointTrustAlgorithmInfo trustAlgorithm = (EndpointTrustAlgorithmInfo) context.get(EndpointTrustAlgorithmInfo.class);

        // Read the contained elements
        while (reader.hasMoreChildren()) {
            reader.moveDown();

            final String nodeName = reader.getNodeName();
            switch (nodeName) {
            case EndpointTrustInterceptorAlgorithmInfoConverter.INTERCEPTOR_ELEMENT:
                // The interceptor converter looks up its target in the context under its class
                // key, so the existing field object is registered here and filled in place. The
                // return value of convertAnother is therefore ignored.
                context.put(EndpointTrustInterceptorAlgorithmInfo.class, trustAlgorithm.interceptor);
                context.convertAnother(trustAlgorithm, EndpointTrustInterceptorAlgorithmInfo.class);
                // Cleared afterwards so a later lookup under that key does not find this object.
                context.put(EndpointTrustInterceptorAlgorithmInfo.class, null);
                break;
            default:
                logger.warn("Element not recognized : " + nodeName);
                break;
            }

            // Reached for every child, recognized or not, so the reader always returns to this
            // element before the next hasMoreChildren check.
            reader.moveUp();
        }

        return trustAlgorithm;
    }

}
