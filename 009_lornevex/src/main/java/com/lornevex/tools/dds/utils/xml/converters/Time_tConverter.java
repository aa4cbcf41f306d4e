/*
 * Writes a Time_t as sec and nanosec children holding decimal text, and reads them back into a
 * fresh Time_t.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.Time_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class Time_tConverter implements Converter {

    public boolean canConvert(Class clazz) {
        return clazz.equals(Time_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        Time_t time = (Time_t)source;

        writer.startNode(SEC_ELEMENT);
        writer.setValue(String.valueOf(time.sec));
        writer.endNode();

        writer.startNode(NANOSEC_ELEMENT);
        writer.setValue(String.valueOf(time.nanosec));
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        Time_t time = new Time_t();

        // Children are read by position, not by name: the first is parsed as the seconds and the
        // second as the nanoseconds, and text that is not a decimal number makes the parse throw
        // NumberFormatException.
        reader.moveDown();
        time.sec = Long.parseLong(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        // Integer.parseInt also rejects values beyond the int range, such as 3000000000, even
        // though they are valid decimal text.
        time.nanosec = Integer.parseInt(reader.getValue());
        reader.moveUp();

        return time;
    }

    public static final String SEC_ELEMENT = "sec";
    public static final String NANOSEC_ELEMENT = "nanosec";
}
