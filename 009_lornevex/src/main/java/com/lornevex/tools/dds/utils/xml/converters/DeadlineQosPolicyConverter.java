package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.Duration_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class DeadlineQosPolicyConverter implements Converter {

    public static final String DEADLINE_ELEMENT = "deadline"; //$NON-NLS-1$

    public static final String PERIOD_ELEMENT = "period"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(DeadlineQosPolicy.class);
    }

    /**
     * The period is written through whatever converter handles Duration_t, so its sec and nanosec
     * children nest inside <period>.
     */
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final DeadlineQosPolicy deadline = (DeadlineQosPolicy) source;

        // Add the period
        writer.startNode(PERIOD_ELEMENT);
        context.convertAnother(deadline.period);
        writer.endNode();

    }

    /**
     * Expects the caller to have stored the instance to fill under DeadlineQosPolicy.class. The
     * parsed duration is copied into the existing period object rather than replacing it.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get a DeadlineQosPolicy to populate
        final DeadlineQosPolicy deadline = (DeadlineQosPolicy) context.get(DeadlineQosPolicy.class);

        // move to the period node
        reader.moveDown();

        // get the value for period
        deadline.period.copy_from((Duration_t) context.convertAnother(deadline, Duration_t.class));

        reader.moveUp();

        return deadline;
    }

}
