/*
 * Converts a ReliabilityQosPolicy to five child elements and back. Marshal writes kind,
 * max_blocking_time, acknowledgment_kind, instance_state_consistency_kind and
 * exact_reliability_kind_match, always in that order. Enum fields travel as their toString text
 * and are read back through valueOf. The duration is handed to the context's converter for its
 * type. Unmarshal fills a policy the caller must already have placed in the context, so the object
 * returned is that same instance.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.InstanceStateConsistencyKind;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyAcknowledgmentModeKind;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

/** Converts to and from a DDS entity QoS structure
 */
public class ReliabilityQosPolicyConverter implements Converter {

    /**
     * Used only to warn about unrecognised child elements during unmarshal.
     */
    private static final Logger logger = Logger.getLogger(ReliabilityQosPolicyConverter.class);

    public static final String RELIABILITY_ELEMENT = "reliability"; //$NON-NLS-1$

    public static final String KIND_ELEMENT = "kind"; //$NON-NLS-1$

    public static final String MAX_BLOCKING_TIME_ELEMENT = "max_blocking_time"; //$NON-NLS-1$

    public static final String ACKNOWLEDGMENT_KIND_ELEMENT = "acknowledgment_kind"; //$NON-NLS-1$

    public static final String INSTANCE_STATE_CONSISTENCY_KIND_ELEMENT = "instance_state_consistency_kind"; //$NON-NLS-1$

    public static final String EXACT_RELIABILITY_KIND_MATCH_ELEMENT = "exact_reliability_kind_match"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(ReliabilityQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        final ReliabilityQosPolicy reliability = (ReliabilityQosPolicy) source;

        writer.startNode(KIND_ELEMENT);
        writer.setValue(reliability.kind.toString());
        writer.endNode();

        writer.startNode(MAX_BLOCKING_TIME_ELEMENT);
        // The duration's own child elements are written by the context's converter for its runtime
        // type, nested inside max_blocking_time.
        context.convertAnother(reliability.max_blocking_time);
        writer.endNode();

        writer.startNode(ACKNOWLEDGMENT_KIND_ELEMENT);
        writer.setValue(reliability.acknowledgment_kind.toString());
        writer.endNode();

        writer.startNode(INSTANCE_STATE_CONSISTENCY_KIND_ELEMENT);
        writer.setValue(reliability.instance_state_consistency_kind.toString());
        writer.endNode();

        writer.startNode(EXACT_RELIABILITY_KIND_MATCH_ELEMENT);
        // String.valueOf gives "true" or "false", which Boolean.parseBoolean reads back.
        writer.setValue(String.valueOf(reliability.exact_reliability_kind_match));
        writer.endNode();
    }

    /**
     * Fills the instance stored in the context under ReliabilityQosPolicy.class. Children are
     * matched by name; a field whose element is absent keeps its value.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // If nothing is stored under ReliabilityQosPolicy.class, the first field assignment below
        // fails, because no policy is created here.
        final ReliabilityQosPolicy reliability = (ReliabilityQosPolicy) context.get(ReliabilityQosPolicy.class);

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            switch (reader.getNodeName()) {
            case KIND_ELEMENT:
                reliability.kind = (ReliabilityQosPolicyKind) ReliabilityQosPolicyKind
                        .valueOf(ReliabilityQosPolicyKind.class, reader.getValue());
                break;
            case MAX_BLOCKING_TIME_ELEMENT:
                // The policy is passed as parent. The converted Duration_t is copied into the
                // existing max_blocking_time, so the policy keeps its own duration object.
                reliability.max_blocking_time.copy_from((Duration_t) context.convertAnother(reliability, Duration_t.class));
                break;
            case ACKNOWLEDGMENT_KIND_ELEMENT:
                reliability.acknowledgment_kind = (ReliabilityQosPolicyAcknowledgmentModeKind) ReliabilityQosPolicyAcknowledgmentModeKind
                        .valueOf(ReliabilityQosPolicyAcknowledgmentModeKind.class, reader.getValue());
                break;
            case INSTANCE_STATE_CONSISTENCY_KIND_ELEMENT:
                reliability.instance_state_consistency_kind = (InstanceStateConsistencyKind) InstanceStateConsistencyKind
                        .valueOf(InstanceStateConsistencyKind.class, reader.getValue());
                break;
            case EXACT_RELIABILITY_KIND_MATCH_ELEMENT:
                // Boolean.parseBoolean gives true only for "true" in any letter case. Any other
                // text, a misspelling included, gives false rather than an error.
                reliability.exact_reliability_kind_match = Boolean.parseBoolean(reader.getValue());
                break;
            default:
                // Unknown children are logged and skipped. The moveUp after the switch still runs,
                // so the loop goes on.
                logger.warn("Element not recognized : " + reader.getNodeName());
                break;
            }
            reader.moveUp();
        }

        return reliability;
    }

}
