/*
 * Converts a TransportInfoSeq to a value wrapper holding one element child per entry, each written
 * and read by the converter the context picks for TransportInfo_t. Unlike the policy converters
 * that fill a context-held object, unmarshal always builds a new sequence.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TransportInfoSeqConverter implements Converter {

    public TransportInfoSeqConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TransportInfoSeq.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TransportInfoSeq transportInfos = (TransportInfoSeq)source;
        // An empty sequence emits no value wrapper, so reading that output back yields an empty
        // sequence.
        if (transportInfos.size() > 0) {
            writer.startNode("value");
            for (int i = 0; i < transportInfos.size(); ++i) {
                writer.startNode("element");
                context.convertAnother(transportInfos.get(i));
                writer.endNode();
            }
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        TransportInfoSeq transportInfos = new TransportInfoSeq();
        if (reader.hasMoreChildren()) {
            // Move down to the "value" node itself
            reader.moveDown();

            // Each child of value becomes one entry in document order, and its name is not
            // checked, so any child name is accepted; for example, three element children give a
            // sequence of size 3.
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                transportInfos.add(
                        (TransportInfo_t)context.convertAnother(
                                transportInfos,
                                TransportInfo_t.class));
                reader.moveUp();
            }

            // Move back up out of the "value" node
            reader.moveUp();
        }

        return transportInfos;
    }

    public static final String TRANSPORT_INFO_ELEMENT   = "transport_info";
}
