/*
 * Writes a DurabilityQosPolicy as a kind element and a direct_communication element, both plain
 * text. It reads them back, in the same fixed order, into a policy taken from the unmarshalling
 * context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class DurabilityQosPolicyConverter implements Converter {

    public static final String DURABILITY_ELEMENT = "durability"; //$NON-NLS-1$

    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public static final String DIRECT_COMMUNICATION_ELEMENT = "direct_communication"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(DurabilityQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final DurabilityQosPolicy durability = (DurabilityQosPolicy) source;

        // Set the kind
        writer.startNode(KIND_ELEMENT);
        writer.setValue(durability.kind.toString());
        writer.endNode();

        // Set the direct_communication
        writer.startNode(DIRECT_COMMUNICATION_ELEMENT);
        // String.valueOf gives "true" or "false", which parseBoolean below reads back unchanged.
        writer.setValue(String.valueOf(durability.direct_communication));
        writer.endNode();

    }

    /**
     * The caller must place the policy to fill in the context under its class key. Children are
     * read by position, kind first, so element names are not checked.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the DurabilityQosPolicy to populate
        final DurabilityQosPolicy durability = (DurabilityQosPolicy) context.get(DurabilityQosPolicy.class);

        // Read the contained elements
        reader.moveDown();

        // Get the value for durabilityQosPolicyKind
        durability.kind = (DurabilityQosPolicyKind) DurabilityQosPolicyKind
                .valueOf(DurabilityQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        reader.moveDown();
        // parseBoolean yields true only for "true" in any letter case; any other text, such as
        // "yes" or "1", becomes false without an error.
        durability.direct_communication = Boolean.parseBoolean(reader.getValue());
        reader.moveUp();

        return durability;

    }

}
