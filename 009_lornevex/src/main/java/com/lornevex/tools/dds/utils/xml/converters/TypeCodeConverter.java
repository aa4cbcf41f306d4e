/*
 * Stores a TypeCode in XML as one serialized_data child holding its CDR-serialized bytes turned
 * into text by ConverterUtils, and rebuilds it through TypeCodeFactory. Marshalling sizes a
 * CdrBuffer from the TypeCode, serializes into it through a CdrOutputStream, then writes the
 * buffer out. Unmarshalling wraps the decoded bytes in a CdrInputStream and hands that stream to
 * the factory.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.infrastructure.BAD_TYPECODE;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

/**
 * TypeCode Converter class. This class uses CdrOutputStream/InputStream
 * to marshal and unmarshal TypeCode values as serialized binary data.
 */
public class TypeCodeConverter implements Converter {
    private static final Logger logger = Logger.getLogger(TypeCodeConverter.class);

    public TypeCodeConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TypeCode.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TypeCode typeCode = (TypeCode)source;

        // Early exit if no TypeCode assigned
        if (typeCode == null) return;

        // TypeCodes whose serialized size exceeds 65536 bytes are not written
        int typeCodeSerializeSize = typeCode.get_serialized_size(0);
        // When either early return fires, no child is written, so unmarshal finds no children and
        // returns null for that element.
        if (typeCodeSerializeSize > 65536) return;

        // The buffer is created with exactly the reported serialized size, and the stream is
        // closed before the buffer is read out.
        CdrBuffer cdrBuffer = new CdrBuffer(typeCodeSerializeSize);
        CdrOutputStream cdrOut = new CdrOutputStream(cdrBuffer);
        typeCode.serialize(cdrOut);
        cdrOut.close();

        writer.startNode(SERIALIZED_DATA_ELEMENT);
        writer.setValue(ConverterUtils.byteArrayToString(cdrBuffer.getBuffer()));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        TypeCode typeCode = null;

        // An element with no child decodes to null rather than to an empty TypeCode.
        if (reader.hasMoreChildren()) {
            // Move down to the TypeCode node itself
            reader.moveDown();

            CdrInputStream cdrInput = new CdrInputStream(
                    ConverterUtils.byteArrayFromString(reader.getValue()),
                            true);

            try {
                typeCode = TypeCodeFactory.get_instance().create_tc_from_stream(cdrInput);
            } catch (BAD_TYPECODE e) {
                // A malformed byte payload throws BAD_TYPECODE; it is logged and null is returned,
                // so one bad TypeCode does not abort the surrounding read.
                logger.warn("Failed to deserialize TypeCode.", e);
                typeCode = null;
            }

            // Move back up out of the TypeCode node
            reader.moveUp();
        }

        return typeCode;
    }

    public static final String TYPE_CODE_ELEMENT            = "type_code";
    public static final String SERIALIZED_DATA_ELEMENT      = "serialized_data";
}
