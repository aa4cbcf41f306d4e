/*
 * Converts a LifespanQosPolicy to and from XML. Its only content is a duration child, written and
 * read through the converter XStream has registered for Duration_t. Reading does not create a
 * policy: it updates the one the caller stored in the context and returns that same object.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class LifespanQosPolicyConverter implements Converter {

    public static final String LIFESPAN_ELEMENT = "lifespan"; //$NON-NLS-1$

    public static final String DURATION_ELEMENT = "duration"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(LifespanQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        final LifespanQosPolicy policy = (LifespanQosPolicy) source;

        writer.startNode(DURATION_ELEMENT);
        // The Duration_t converter writes its own children inside the duration node, which must
        // already be open here and closed after.
        context.convertAnother(policy.duration);
        writer.endNode();
    }

    /**
     * Fills the instance stored in the context under LifespanQosPolicy.class.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        final LifespanQosPolicy policy = (LifespanQosPolicy) context.get(LifespanQosPolicy.class);

        reader.moveDown();
        // The first child is taken as the duration whatever its name. The parsed value is copied
        // into the existing duration object instead of replacing the field.
        policy.duration.copy_from((Duration_t) context.convertAnother(policy, Duration_t.class));
        reader.moveUp();

        return policy;
    }

}
