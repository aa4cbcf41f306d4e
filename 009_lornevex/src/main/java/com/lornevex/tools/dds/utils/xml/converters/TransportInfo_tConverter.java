/*
 * Writes a TransportInfo_t as class_id and message_size_max children in decimal, and reads them
 * back into a new instance.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TransportInfo_tConverter implements Converter {

    public TransportInfo_tConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TransportInfo_t.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TransportInfo_t transportInfo = (TransportInfo_t)source;

        writer.startNode(CLASS_ID_ELEMENT);
        // String.valueOf gives plain decimal text, the same form Integer.valueOf accepts on the
        // way back.
        writer.setValue(String.valueOf(transportInfo.class_id));
        writer.endNode();

        writer.startNode(MESSAGE_SIZE_MAX_ELEMENT);
        writer.setValue(String.valueOf(transportInfo.message_size_max));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        TransportInfo_t transportInfo = new TransportInfo_t();

        // Children are matched by position only: the first is always taken as class_id and the
        // second as message_size_max, so reordering them in the XML swaps the values without any
        // error.
        reader.moveDown();
        // Integer.valueOf parses decimal text and the result is unboxed into the field;
        // non-numeric or out-of-range text throws NumberFormatException.
        transportInfo.class_id = Integer.valueOf(reader.getValue());
        reader.moveUp();

        reader.moveDown();
        transportInfo.message_size_max = Integer.valueOf(reader.getValue());
        reader.moveUp();

        return transportInfo;
    }

    public static final String CLASS_ID_ELEMENT            = "class_id";
    public static final String MESSAGE_SIZE_MAX_ELEMENT    = "message_size_max";
}
