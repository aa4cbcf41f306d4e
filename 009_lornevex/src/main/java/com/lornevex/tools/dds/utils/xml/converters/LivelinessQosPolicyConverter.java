/*
 * Converts a LivelinessQosPolicy to and from XML as three children: kind, lease_duration and
 * assertions_per_lease_duration. Kind and the count are plain text. The lease duration goes
 * through the converter XStream has registered for Duration_t. Unmarshal fills the policy the
 * caller stored in the context and walks the children in the same fixed order marshal wrote them.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class LivelinessQosPolicyConverter implements Converter {

    public static final String LIVELINESS_ELEMENT = "liveliness"; //$NON-NLS-1$

    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public static final String LEASE_DURATION_ELEMENT = "lease_duration"; //$NON-NLS-1$

    public static final String ASSERTIONS_PER_LEASE_DURATION_ELEMENT = "assertions_per_lease_duration"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(LivelinessQosPolicy.class);
    }

    /**
     * Writes kind, lease_duration and assertions_per_lease_duration, in that order; unmarshal
     * reads them by position.
     */
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        final LivelinessQosPolicy liveliness = (LivelinessQosPolicy) source;

        writer.startNode(KIND_ELEMENT);
        // The text written here must be accepted by LivelinessQosPolicyKind.valueOf during
        // reading, so the two forms of each kind must agree.
        writer.setValue(liveliness.kind.toString());
        writer.endNode();

        writer.startNode(LEASE_DURATION_ELEMENT);
        context.convertAnother(liveliness.lease_duration);
        writer.endNode();

        writer.startNode(ASSERTIONS_PER_LEASE_DURATION_ELEMENT);
        // For example, a count of 3 is written as the text "3", and Integer.parseInt turns it back
        // into 3 during reading.
        writer.setValue(String.valueOf(liveliness.assertions_per_lease_duration));
        writer.endNode();
    }

    /**
     * Fills the instance stored in the context under LivelinessQosPolicy.class.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        final LivelinessQosPolicy liveliness = (LivelinessQosPolicy) context.get(LivelinessQosPolicy.class);

        // Child names are never checked. A missing, extra or reordered child shifts every later
        // read onto the wrong element.
        reader.moveDown();
        liveliness.kind = (LivelinessQosPolicyKind) LivelinessQosPolicyKind
                .valueOf(LivelinessQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        reader.moveDown();
        // The lease duration is copied into the existing Duration_t, so the policy keeps its own
        // duration object.
        liveliness.lease_duration.copy_from((Duration_t) context.convertAnother(liveliness, Duration_t.class));
        reader.moveUp();

        reader.moveDown();
        // Text that is not a decimal int makes Integer.parseInt throw NumberFormatException, and
        // the read ends there.
        liveliness.assertions_per_lease_duration = Integer.parseInt(reader.getValue());
        reader.moveUp();

        return liveliness;
    }

}
