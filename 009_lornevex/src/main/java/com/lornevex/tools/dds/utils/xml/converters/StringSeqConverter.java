/*
 * Converts a StringSeq to XML and back for XStream. Each string is written as the text of its own
 * node, and on reading each node's text is added back as a string. An empty sequence writes
 * nothing, and input with no children reads back as an empty sequence.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.StringSeq;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the strings as a "value" element holding one "element" child per string; reading builds
 * a new sequence.
 */
public class StringSeqConverter implements Converter {

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(StringSeq.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        StringSeq strings = (StringSeq) source;
        if (strings.size() > 0) {
            writer.startNode(ConverterUtils.VALUE_ELEMENT);
            for (int i = 0; i < strings.size(); ++i) {
                writer.startNode(ConverterUtils.ELEMENT_ELEMENT);
                // Each entry is written through toString, so what is stored is the entry's text
                // form.
                writer.setValue(strings.get(i).toString());
                writer.endNode();
            }
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        StringSeq strings = new StringSeq();
        // Only the first child is treated as the wrapper. Without one, the new sequence is
        // returned empty.
        if (reader.hasMoreChildren()) {
            reader.moveDown();
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                // Each child's text is added in document order.
                strings.add(reader.getValue());
                reader.moveUp();
            }
            // This balances the moveDown into the wrapper, so XStream continues from the
            // sequence's own element.
            reader.moveUp();
        }
        return strings;
    }
}
