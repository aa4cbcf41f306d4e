/*
 * Writes an EndpointTrustInterceptorAlgorithmInfo as required_mask and supported_mask text
 * elements, converting each integer mask through
 * ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask. It reads them back into an object
 * supplied through the unmarshalling context. The enclosing EndpointTrustAlgorithmInfoConverter
 * puts that object into the context before delegating, so this converter fills an existing
 * instance rather than creating one.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.EndpointTrustInterceptorAlgorithmInfo;
import com.lornevex.tools.dds.security.ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Converts to and from a DDS DomainParticipantQos Security QoS structure
 */
public class EndpointTrustInterceptorAlgorithmInfoConverter implements Converter {

    private static final Logger logger = LogManager.getLogger(EndpointTrustInterceptorAlgorithmInfoConverter.class);
    /**
     * Shared with EndpointTrustAlgorithmInfoConverter, which writes this element name and
     * dispatches on it when reading.
     */
    public static final String INTERCEPTOR_ELEMENT = "interceptor"; //$NON-NLS-1$

    public static final String REQUIRED_MASK_ELEMENT = "required_mask"; //$NON-NLS-1$

    public static final String SUPPORTED_MASK_ELEMENT = "supported_mask"; //$NON-NLS-1$

    @Override
    public boolean canConvert(final Class type) {
        return type.equals(EndpointTrustInterceptorAlgorithmInfo.class);
    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#marshal(java.lang.Object, com.thoughtworks.xstream.io.HierarchicalStreamWriter, com.thoughtworks.xstream.converters.MarshallingContext)
     */
    @Override
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final EndpointTrustInterceptorAlgorithmInfo trustInterceptorAlgorithm = (EndpointTrustInterceptorAlgorithmInfo) source;

        // Add the required_mask
        writer.startNode(REQUIRED_MASK_ELEMENT);
        // For writing, the helper is built around the mask value and renders it as text. Reading
        // uses a fresh helper whose setBitmask turns the text back into the mask value.
        writer.setValue(
                new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(trustInterceptorAlgorithm.required_mask)
                .bitmaskToString());
        writer.endNode();

        // Add the supported_mask
        writer.startNode(SUPPORTED_MASK_ELEMENT);
        writer.setValue(new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask(trustInterceptorAlgorithm.supported_mask)
                .bitmaskToString());
        writer.endNode();

    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#unmarshal(com.thoughtworks.xstream.io.HierarchicalStreamReader, com.thoughtworks.xstream.converters.UnmarshallingContext)
     */
    @Override
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the EndpointTrustInterceptorAlgorithmInfo to populate
        final EndpointTrustInterceptorAlgorithmInfo trustInterceptorAlgorithm = (EndpointTrustInterceptorAlgorithmInfo)
                context.get(EndpointTrustInterceptorAlgorithmInfo.class);

        // Read the contained elements
        while (reader.hasMoreChildren()) {
            // Children are matched by name, so their order does not matter. A mask element that is
            // absent leaves that field unchanged, and a repeated one overwrites the earlier value.
            reader.moveDown();

            final String nodeName = reader.getNodeName();
            switch (nodeName) {
            case REQUIRED_MASK_ELEMENT:
                trustInterceptorAlgorithm.required_mask = new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask()
                        .setBitmask(reader.getValue());
                break;

            case SUPPORTED_MASK_ELEMENT:
                // Uses the same helper as required_mask, so both masks share one text format.
                trustInterceptorAlgorithm.supported_mask = new ParticipantEndpointTrustInterceptorAlgorithmInfoBitmask()
                .setBitmask(reader.getValue());
                break;
            default:
                // Unknown elements are only logged; the loop still steps out of them and
                // continues.
                logger.warn("Element not recognized : " + nodeName);
                break;
            }

            reader.moveUp();
        }

        return trustInterceptorAlgorithm;
    }

}
