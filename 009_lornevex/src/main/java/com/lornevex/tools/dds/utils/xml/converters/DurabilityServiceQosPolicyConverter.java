/*
 * Writes a DurabilityServiceQosPolicy as six child elements: the cleanup delay as a nested
 * duration, the history kind as text, the history depth as a decimal number, and the three
 * resource limits through ConverterUtils. Unmarshal fills a policy object taken from the
 * unmarshalling context and reads the six children strictly by position, never by name. The write
 * order in marshal is therefore the contract between the two methods. Inserting or reordering an
 * element in one without the other shifts every later value into the wrong field.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.HistoryQosPolicyKind;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 *
 */
public class DurabilityServiceQosPolicyConverter implements Converter {

    public static final String DURABILITY_SERVICE_ELEMENT = "durability_service"; //$NON-NLS-1$

    public static final String SERVICE_CLEANUP_DELAY_ELEMENT = "service_cleanup_delay"; //$NON-NLS-1$

    public static final String HISTORY_KIND_ELEMENT = "history_kind"; //$NON-NLS-1$

    public static final String HISTORY_DEPTH_ELEMENT = "history_depth"; //$NON-NLS-1$

    public static final String MAX_SAMPLES_ELEMENT = "max_samples"; //$NON-NLS-1$

    public static final String MAX_INSTANCES_ELEMENT = "max_instances"; //$NON-NLS-1$

    public static final String MAX_SAMPLES_PER_INSTANCE_ELEMENT = "max_samples_per_instance"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(DurabilityServiceQosPolicy.class);
    }

    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final DurabilityServiceQosPolicy durabilityService = (DurabilityServiceQosPolicy) source;

        // Add the service_cleanup_delay
        writer.startNode(SERVICE_CLEANUP_DELAY_ELEMENT);
        // Delegates to whichever converter is registered for the duration's class, which writes
        // its own children inside this element.
        context.convertAnother(durabilityService.service_cleanup_delay);
        writer.endNode();

        // Add the history_kind
        writer.startNode(HISTORY_KIND_ELEMENT);
        writer.setValue(durabilityService.history_kind.toString());
        writer.endNode();

        // Add the history_depth
        writer.startNode(HISTORY_DEPTH_ELEMENT);
        writer.setValue(String.valueOf(durabilityService.history_depth));
        writer.endNode();

        // Add the max samples
        writer.startNode(MAX_SAMPLES_ELEMENT);
        // The three limit fields share one helper pair, lengthUnlimitedIntToString here and
        // lengthUnlimitedStringToInt when reading, so the written form is whatever that helper
        // produces.
        writer.setValue(ConverterUtils.lengthUnlimitedIntToString(durabilityService.max_samples));
        writer.endNode();

        // Add the max instances
        writer.startNode(MAX_INSTANCES_ELEMENT);
        writer.setValue(ConverterUtils.lengthUnlimitedIntToString(durabilityService.max_instances));
        writer.endNode();

        // Add the max samples per instance
        writer.startNode(MAX_SAMPLES_PER_INSTANCE_ELEMENT);
        writer.setValue(ConverterUtils.lengthUnlimitedIntToString(durabilityService.max_samples_per_instance));
        writer.endNode();

    }

    /**
     * The policy must already be in the context under its class key; it is filled in place and
     * returned.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the DurabilityServiceQosPolicy to populate
        final DurabilityServiceQosPolicy durabilityService = (DurabilityServiceQosPolicy) context
                .get(DurabilityServiceQosPolicy.class);

        // Read the contained elements
        reader.moveDown();

        // Get the value for service_cleanup_delay
        durabilityService.service_cleanup_delay.copy_from((Duration_t) context.convertAnother(durabilityService,
                Duration_t.class));
        reader.moveUp();

        reader.moveDown();
        // The kind is matched against the text marshal wrote with toString, so the kind's names
        // and its toString output must agree.
        durabilityService.history_kind = (HistoryQosPolicyKind) HistoryQosPolicyKind
                .valueOf(HistoryQosPolicyKind.class, reader.getValue());
        reader.moveUp();

        reader.moveDown();
        // parseInt accepts only a plain decimal int, for example "10"; empty or non-numeric text
        // throws NumberFormatException and aborts the read.
        durabilityService.history_depth = Integer.parseInt(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        durabilityService.max_samples = ConverterUtils.lengthUnlimitedStringToInt(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        durabilityService.max_instances = ConverterUtils.lengthUnlimitedStringToInt(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        durabilityService.max_samples_per_instance = ConverterUtils.lengthUnlimitedStringToInt(reader.getValue());
        reader.moveUp();

        return durabilityService;

    }

}
