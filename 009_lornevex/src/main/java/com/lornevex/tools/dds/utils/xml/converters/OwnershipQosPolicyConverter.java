/*
 * Writes an OwnershipQosPolicy as a single kind child holding the enum's text. Reading puts that
 * text back into a policy object that the caller must have stored in the unmarshalling context
 * beforehand. No new policy is created, so the returned object is the one taken from the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class OwnershipQosPolicyConverter implements Converter {

    public static final String OWNERSHIP_ELEMENT = "ownership"; //$NON-NLS-1$

    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(OwnershipQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        final OwnershipQosPolicy ownership = (OwnershipQosPolicy) source;

        writer.startNode(KIND_ELEMENT);
        writer.setValue(ownership.kind.toString());
        writer.endNode();
    }

    /**
     * Fills the instance stored in the context under OwnershipQosPolicy.class.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Nothing is built here. If no policy is stored under this key, the field assignment below
        // fails.
        final OwnershipQosPolicy ownership = (OwnershipQosPolicy) context.get(OwnershipQosPolicy.class);

        // The first child is read by position, and its name is not checked. Its text must be a
        // name valueOf accepts, such as the toString output marshal writes.
        reader.moveDown();
        ownership.kind = (OwnershipQosPolicyKind) OwnershipQosPolicyKind
                .valueOf(OwnershipQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        return ownership;
    }

}
