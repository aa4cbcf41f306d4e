/*
 * Converts a LocatorFilterQosPolicy to and from XML. Marshal always writes a locator_filters
 * child, whose contents come from the converter registered for LocatorFilterSeq, and then an
 * optional filter_name. Unmarshal matches children by name, so their order does not matter and
 * unknown children are skipped. It updates the policy the caller stored in the context instead of
 * building a new one.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.LocatorFilterQosPolicy;
import com.lornevex.dds.infrastructure.LocatorFilterSeq;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the locator filters and the filter name (left out when null), and fills the policy found
 * in the context under LocatorFilterQosPolicy.class when reading.
 */
public class LocatorFilterQosPolicyConverter implements Converter {

    public static final String LOCATOR_FILTER_ELEMENT = "locator_filter";
    public static final String LOCATOR_FILTERS_ELEMENT = "locator_filters";
    public static final String FILTER_NAME_ELEMENT = "filter_name";

    public boolean canConvert(Class clazz) {
        return clazz.equals(LocatorFilterQosPolicy.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        LocatorFilterQosPolicy locatorFilter = (LocatorFilterQosPolicy) source;

        // The locator_filters child is written even when the sequence is empty; the sequence
        // converter then leaves it with no children.
        writer.startNode(LOCATOR_FILTERS_ELEMENT);
        context.convertAnother(locatorFilter.locator_filters);
        writer.endNode();

        if (locatorFilter.filter_name != null) {
            writer.startNode(FILTER_NAME_ELEMENT);
            writer.setValue(locatorFilter.filter_name);
            writer.endNode();
        }
    }

    /**
     * The filter name is read as null when its element is absent, as marshal left it out for
     * null.
     */
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        LocatorFilterQosPolicy locatorFilter = (LocatorFilterQosPolicy) context
                .get(LocatorFilterQosPolicy.class);

        // The policy comes from the context and may still hold a name from earlier use, so it is
        // reset before the children are scanned.
        locatorFilter.filter_name = null;
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            if (LOCATOR_FILTERS_ELEMENT.equals(reader.getNodeName())) {
                // This returns a new sequence built from the child's elements, not the policy's
                // own list.
                LocatorFilterSeq filters = (LocatorFilterSeq) context.convertAnother(
                        locatorFilter, LocatorFilterSeq.class);
                // Clearing and then adding all elements replaces the contents of the policy's
                // existing list while keeping the list object. This replacement happens only when
                // a locator_filters child appears.
                locatorFilter.locator_filters.clear();
                locatorFilter.locator_filters.addAll(filters);
            } else if (FILTER_NAME_ELEMENT.equals(reader.getNodeName())) {
                locatorFilter.filter_name = reader.getValue();
            }
            reader.moveUp();
        }

        return locatorFilter;
    }
}
