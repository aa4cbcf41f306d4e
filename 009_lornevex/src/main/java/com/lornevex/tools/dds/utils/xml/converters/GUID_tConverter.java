/*
 * Converts a GUID_t to and from XML with XStream. Marshal turns the whole byte array into text
 * with ConverterUtils.byteArrayToString, and unmarshal parses that text back with
 * byteArrayFromString. Reading takes nothing from the context, so each call returns its own
 * GUID_t.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.GUID_t;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * The GUID is written as one value element of comma-separated hex bytes; reading builds a new
 * GUID_t that callers copy into their own field.
 */
public class GUID_tConverter implements Converter {

    public boolean canConvert(Class clazz) {
        return clazz.equals(GUID_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        GUID_t guid = (GUID_t) source;

        writer.startNode(ConverterUtils.VALUE_ELEMENT);
        writer.setValue(ConverterUtils.byteArrayToString(guid.value));
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        GUID_t guid = new GUID_t();

        // The first child is entered without checking its name, so the value element must come
        // first and must be present.
        reader.moveDown();
        byte[] values = ConverterUtils.byteArrayFromString(reader.getValue());
        reader.moveUp();

        // A byte count that differs from the length of a fresh GUID_t's array ends the read with
        // an error, rather than padding or cutting the bytes.
        if (values.length != guid.value.length) {
            throw new XStreamException("Error parsing, expected "
                    + guid.value.length + " bytes but got " + values.length);
        }
        System.arraycopy(values, 0, guid.value, 0, guid.value.length);

        return guid;
    }
}
