/*
 * Converts a SequenceNumber_t to two child elements, high and low, and back. Reading builds a new
 * object from the first two children by position, with names unchecked. high is parsed as an int
 * and low as a long, so low may hold values beyond int range.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the high and low halves of a sequence number; reading builds a new SequenceNumber_t.
 */
public class SequenceNumber_tConverter implements Converter {

    public static final String HIGH_ELEMENT = "high";
    public static final String LOW_ELEMENT = "low";

    public boolean canConvert(Class clazz) {
        return clazz.equals(SequenceNumber_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        SequenceNumber_t sequenceNumber = (SequenceNumber_t) source;

        writer.startNode(HIGH_ELEMENT);
        // For example, high 0 and low 5 are written as "0" and "5".
        writer.setValue(String.valueOf(sequenceNumber.high));
        writer.endNode();

        writer.startNode(LOW_ELEMENT);
        writer.setValue(String.valueOf(sequenceNumber.low));
        writer.endNode();
    }

    /**
     * Children are read by position: high, then low.
     */
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        SequenceNumber_t sequenceNumber = new SequenceNumber_t();

        // The first child is taken as high whatever its name, so the two elements must keep the
        // order marshal writes.
        reader.moveDown();
        sequenceNumber.high = Integer.parseInt(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        // low is parsed as a long. For example, "4294967295" fits here, whereas Integer.parseInt
        // would throw NumberFormatException.
        sequenceNumber.low = Long.parseLong(reader.getValue());
        reader.moveUp();

        return sequenceNumber;
    }
}
