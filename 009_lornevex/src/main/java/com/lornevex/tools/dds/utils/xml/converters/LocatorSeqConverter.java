/*
 * Converts a LocatorSeq to XML and back for XStream. Each locator goes to whatever converter the
 * context has registered for Locator_t, so this class handles only the wrapper and the per-element
 * nodes. An empty sequence writes nothing. Reading input with no children returns an empty
 * sequence, so an empty sequence survives a round trip.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the elements under one "value" element, each through the Locator_t converter; reading
 * builds a new sequence.
 */
public class LocatorSeqConverter implements Converter {

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(LocatorSeq.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        LocatorSeq sequence = (LocatorSeq) source;
        // With no locators, no wrapper element is written at all. Reading then finds no children
        // and returns a new, empty LocatorSeq.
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
        LocatorSeq sequence = new LocatorSeq();
        if (reader.hasMoreChildren()) {
            // Only the first child is taken as the wrapper, and each of its children is read as
            // one locator.
            reader.moveDown();
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                // The sequence is passed as parent. The registered Locator_t converter builds and
                // returns a new locator, which is appended in document order.
                sequence.add((Locator_t) context.convertAnother(sequence, Locator_t.class));
                reader.moveUp();
            }
            // This matches the moveDown into the wrapper, so XStream resumes at the sequence's own
            // element.
            reader.moveUp();
        }
        return sequence;
    }
}
