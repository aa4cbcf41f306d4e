/*
 * Converts a BuiltinTopicKey_t to and from XML as one value child whose text is the key's int
 * array in comma-separated hexadecimal, using the ConverterUtils codecs in both directions.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class BuiltinTopicKey_tConverter implements Converter {

    public boolean canConvert(Class clazz) {
        // Only the exact class matches, so subclasses are not handled here.
        return clazz.equals(BuiltinTopicKey_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        BuiltinTopicKey_t key = (BuiltinTopicKey_t) source;

        writer.startNode(ConverterUtils.VALUE_ELEMENT);
        // For example a value of {255, 16} is written as "ff, 10".
        writer.setValue(ConverterUtils.intArrayToString(key.value));
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        BuiltinTopicKey_t key = new BuiltinTopicKey_t();

        // Steps into the first child without checking its name, so the key's text must be in the
        // first child element.
        reader.moveDown();

        int[] values = ConverterUtils.intArrayFromString(reader.getValue());

        // The parsed count must equal the fixed length of the new key's array, and any other count
        // throws.
        if (values.length != key.value.length) {
            throw new XStreamException("Error parsing, expected "
                    + key.value.length + " values but got " + values.length);
        }

        System.arraycopy(values, 0, key.value, 0, key.value.length);

        reader.moveUp();

        return key;

    }
}
