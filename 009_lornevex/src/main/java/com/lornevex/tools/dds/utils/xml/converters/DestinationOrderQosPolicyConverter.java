/*
 * Writes a DestinationOrderQosPolicy as two child elements, the kind as text and
 * source_timestamp_tolerance as a nested duration. It reads them back into a policy object
 * supplied through the unmarshalling context. Reading is by position: the first child is taken as
 * the kind and the second as the tolerance, whatever their names. Marshal and unmarshal must
 * therefore keep the same order.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicyKind;
import com.lornevex.dds.infrastructure.Duration_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class DestinationOrderQosPolicyConverter implements Converter {

    public static final String DESTINATION_ORDER_ELEMENT = "destination_order"; //$NON-NLS-1$

    /**
     * Unmarshal in this converter never checks element names, so these names only affect what is
     * written.
     */
    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public static final String SOURCE_TIMESTAMP_TOLERANCE_ELEMENT = "source_timestamp_tolerance"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(DestinationOrderQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final DestinationOrderQosPolicy destinationOrder = (DestinationOrderQosPolicy) source;

        // Add the kind
        writer.startNode(KIND_ELEMENT);
        // The kind is written as its toString text, and unmarshal looks it up by that text, so the
        // two must agree for a round trip.
        writer.setValue(destinationOrder.kind.toString());
        writer.endNode();

        // Add the source_timestamp_tolerance
        writer.startNode(SOURCE_TIMESTAMP_TOLERANCE_ELEMENT);
        context.convertAnother(destinationOrder.source_timestamp_tolerance);
        writer.endNode();
    }

    /**
     * The caller must store the policy to fill in the context under its class key before
     * conversion. This method fills and returns that same object rather than creating one.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the DestinationOrderQosPolicy to populate
        final DestinationOrderQosPolicy destinationOrder = (DestinationOrderQosPolicy) context
                .get(DestinationOrderQosPolicy.class);

        // Read the contained elements
        reader.moveDown();

        // Get the value for destinationOrderQosPolicyKind
        destinationOrder.kind = (DestinationOrderQosPolicyKind) DestinationOrderQosPolicyKind
                .valueOf(DestinationOrderQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        // Get the value for source_timestamp_tolerance
        reader.moveDown();
        // The nested duration is decoded into a new Duration_t and copied into the existing field,
        // so the field object itself is kept.
        destinationOrder.source_timestamp_tolerance.copy_from((Duration_t) context.convertAnother(destinationOrder,
                Duration_t.class));
        reader.moveUp();

        return destinationOrder;

    }

}
