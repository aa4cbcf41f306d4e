/*
 * Writes an EndpointTrustProtectionInfo as bitmask and plugin_bitmask text elements, both rendered
 * through EndpointTrustProtectionInfoBitmask. It reads them back by element name into an object
 * taken from the unmarshalling context under its class key. The caller has to put that object in
 * the context first, as EndpointTrustAlgorithmInfoConverter does for its interceptor.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.tools.dds.security.EndpointTrustProtectionInfoBitmask;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Converts to and from a DDS DomainParticipantQos Security QoS structure
 */
public class EndpointTrustProtectionInfoConverter implements Converter {

    private static final Logger logger = LogManager.getLogger(EndpointTrustProtectionInfoConverter.class);
    public static final String TRUST_PROTECTION_INFO_ELEMENT = "trust_protection_info"; //$NON-NLS-1$

    /**
     * Unmarshal matches these names exactly. Renaming one makes existing files log a warning and
     * keep the field's prior value.
     */
    public static final String BITMASK_ELEMENT = "bitmask"; //$NON-NLS-1$

    public static final String PLUGIN_BITMASK_ELEMENT = "plugin_bitmask"; //$NON-NLS-1$

    @Override
    public boolean canConvert(final Class type) {
        return type.equals(EndpointTrustProtectionInfo.class);
    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#marshal(java.lang.Object, com.thoughtworks.xstream.io.HierarchicalStreamWriter, com.thoughtworks.xstream.converters.MarshallingContext)
     */
    @Override
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final EndpointTrustProtectionInfo trustProtection = (EndpointTrustProtectionInfo) source;

        // Add the bitmask
        writer.startNode(BITMASK_ELEMENT);
        // Here the helper is created empty and the mask value is passed to bitmaskToString, unlike
        // the interceptor converter, which passes the value to the constructor.
        writer.setValue(new EndpointTrustProtectionInfoBitmask()
                .bitmaskToString(trustProtection.bitmask));
        writer.endNode();

        // Add the plugin bitmask
        writer.startNode(PLUGIN_BITMASK_ELEMENT);
        // The plugin mask uses the same helper and text format as the main bitmask.
        writer.setValue(new EndpointTrustProtectionInfoBitmask()
                .bitmaskToString(trustProtection.plugin_bitmask));
        writer.endNode();

    }

    /* (non-Javadoc)
     * @see com.thoughtworks.xstream.converters.Converter#unmarshal(com.thoughtworks.xstream.io.HierarchicalStreamReader, com.thoughtworks.xstream.converters.UnmarshallingContext)
     */
    @Override
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the EndpointTrustProtectionInfo to populate
        final EndpointTrustProtectionInfo trustProtection = (EndpointTrustProtectionInfo) context.get(EndpointTrustProtectionInfo.class);

        // Read the contained elements
        while (reader.hasMoreChildren()) {
            // Matching by name lets the two elements appear in either order. A missing one leaves
            // its field as it was, and a repeated one replaces the earlier value.
            reader.moveDown();

            final String nodeName = reader.getNodeName();
            switch (nodeName) {
            case BITMASK_ELEMENT:
                trustProtection.bitmask = new EndpointTrustProtectionInfoBitmask()
                .setBitmask(reader.getValue());
                break;

            case PLUGIN_BITMASK_ELEMENT:
                trustProtection.plugin_bitmask = new EndpointTrustProtectionInfoBitmask()
                .setBitmask(reader.getValue());
                break;
            default:
                // Unrecognized children are logged and skipped; moveUp below still runs for them.
                logger.warn("Element not recognized : " + nodeName);
                break;
            }

            reader.moveUp();
        }

        return trustProtection;
    }

}
