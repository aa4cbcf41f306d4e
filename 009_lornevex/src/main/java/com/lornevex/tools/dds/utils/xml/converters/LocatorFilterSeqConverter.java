/*
 * Converts a LocatorFilterSeq to and from XML. Marshal nests each filter in an element child
 * inside one value child. Unmarshal walks the same two levels and hands each element to the
 * converter registered for LocatorFilter_t. Reading returns a new sequence, which
 * LocatorFilterQosPolicyConverter then copies into its own list.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.LocatorFilterSeq;
import com.lornevex.dds.infrastructure.LocatorFilter_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the elements under one "value" element, each through the LocatorFilter_t converter; reading
 * builds a new sequence.
 */
public class LocatorFilterSeqConverter implements Converter {

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(LocatorFilterSeq.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        LocatorFilterSeq sequence = (LocatorFilterSeq) source;
        // An empty sequence writes nothing, not even the value wrapper. Unmarshal reads that
        // absence as an empty sequence, so the round trip holds.
        if (sequence.size() > 0) {
            writer.startNode(ConverterUtils.VALUE_ELEMENT);
            for (int i = 0; i < sequence.size(); ++i) {
                writer.startNode(ConverterUtils.ELEMENT_ELEMENT);
                context.convertAnother(sequence.get(i));
                writer.endNode();
            }
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        LocatorFilterSeq sequence = new LocatorFilterSeq();
        if (reader.hasMoreChildren()) {
            // The first child is taken as the value wrapper without checking its name.
            reader.moveDown();
            // Each child of the wrapper becomes one filter, whatever its name, in document order.
            // For example, two element children give a sequence of size 2 with the first child at
            // index 0.
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                sequence.add((LocatorFilter_t) context.convertAnother(sequence, LocatorFilter_t.class));
                reader.moveUp();
            }
            reader.moveUp();
        }
        return sequence;
    }
}
