/*
 * Converts a protocol version to and from XML for XStream as major and minor children. It reads
 * them back by position into an instance stored in the context under the ProtocolVersion_t class
 * key.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class ProtocolVersion_tConverter implements Converter {

    public static final String RTPS_PROTOCOL_VERSION_ELEMENT = "rtps_protocol_version";

    @Override
    public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
        return clazz.equals(ProtocolVersion_t.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

    	ProtocolVersion_t protocolVersion = (ProtocolVersion_t)source;

        writer.startNode("major");
        writer.setValue(String.valueOf(protocolVersion.major));
        writer.endNode();

        writer.startNode("minor");
        writer.setValue(String.valueOf(protocolVersion.minor));
        writer.endNode();

    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

    	ProtocolVersion_t protocolVersion = (ProtocolVersion_t)context.get(ProtocolVersion_t.class);

    	reader.moveDown();
    	// Byte.parseByte accepts -128 to 127: "2" gives 2, while "200" or non-numeric text throws
    	// NumberFormatException. The first child is taken as major and the second as minor,
    	// whatever their names.
    	protocolVersion.major = Byte.parseByte(reader.getValue());
    	reader.moveUp();
    	reader.moveDown();
    	protocolVersion.minor = Byte.parseByte(reader.getValue());
    	reader.moveUp();

        return protocolVersion;
    }

}
