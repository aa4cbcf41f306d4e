/*
 * Converts a time-based filter policy to and from XML as a single minimum_separation child, whose
 * content is written and read by whatever converter the XStream context picks for Duration_t.
 * Reading does not build a new policy: it fills the instance already stored in the unmarshalling
 * context under the policy class, so the caller must put one there first.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.TimeBasedFilterQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TimeBasedFilterQosPolicyConverter implements Converter {

    public TimeBasedFilterQosPolicyConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TimeBasedFilterQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TimeBasedFilterQosPolicy timeBasedFilter = (TimeBasedFilterQosPolicy)source;

        writer.startNode(MINIMUM_SEPARATION_ELEMENT);
        context.convertAnother(timeBasedFilter.minimum_separation);
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // The instance comes from the context data, not from a constructor; a null here fails as
        // soon as its duration field is dereferenced.
        TimeBasedFilterQosPolicy timeBasedFilter = (TimeBasedFilterQosPolicy)context.get(
                TimeBasedFilterQosPolicy.class);

        // The first child is taken without checking its name, so minimum_separation must be the
        // first child of the element.
        reader.moveDown();
        timeBasedFilter.minimum_separation.copy_from(
                (Duration_t)context.convertAnother(
                        timeBasedFilter,
                        Duration_t.class));

        reader.moveUp();

        return timeBasedFilter;
    }

    public static final String TIME_BASED_FILTER_ELEMENT = "time_based_filter";
    public static final String MINIMUM_SEPARATION_ELEMENT = "minimum_separation";
}
