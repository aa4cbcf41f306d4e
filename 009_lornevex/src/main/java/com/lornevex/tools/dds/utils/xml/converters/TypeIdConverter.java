/*
 * Writes a TypeId as discriminator, constructed_type_id and primitive_type_id children in
 * hexadecimal without a prefix, and reads them back by name into a new TypeId. All three are
 * written every time, while reading accepts them in any order and leaves any missing one at the
 * new TypeId's initial value.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.typeobject.TypeId;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class TypeIdConverter implements Converter {
    private static final Logger logger = Logger.getLogger(TypeIdConverter.class);

    public TypeIdConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TypeId.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TypeId typeId = (TypeId)source;

        writer.startNode(DISCRIMINATOR_ELEMENT);
        // Integer.toHexString prints the two's-complement bits, so a discriminator of -1 is
        // written as ffffffff rather than -1.
        writer.setValue(Integer.toHexString(typeId._d));
        writer.endNode();

        writer.startNode(CONSTRUCTED_TYPE_ID_ELEMENT);
        writer.setValue(Long.toHexString(typeId.constructed_type_id));
        writer.endNode();

        writer.startNode(PRIMITIVE_TYPE_ID_ELEMENT);
        writer.setValue(Integer.toHexString(typeId.primitive_type_id));
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        TypeId typeId = new TypeId();

        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String nodeName = reader.getNodeName();

            switch (nodeName) {

            case DISCRIMINATOR_ELEMENT:
                // Parsing as unsigned accepts that form: ffffffff gives the int -1, where a signed
                // parse would overflow, and the short cast keeps -1, while a value such as 1
                // round-trips as 1.
                typeId._d = (short)Integer.parseUnsignedInt(reader.getValue(), 16);
                break;

            case CONSTRUCTED_TYPE_ID_ELEMENT:
                // parseUnsignedLong likewise reads back the 16-digit form Long.toHexString
                // produces for negative values.
                typeId.constructed_type_id = Long.parseUnsignedLong(reader.getValue(), 16);
                break;

            case PRIMITIVE_TYPE_ID_ELEMENT:
                typeId.primitive_type_id = (short)Integer.parseUnsignedInt(reader.getValue(), 16);
                break;

            default:
                // Unknown children are logged and skipped, and the moveUp below keeps the reader
                // in step.
                logger.warn("Unhandled node name : " + nodeName);
            }

            reader.moveUp();
        }

        return typeId;
    }

    public static final String TYPE_ID_ELEMENT                  = "type_id";
    public static final String DISCRIMINATOR_ELEMENT            = "discriminator";
    public static final String CONSTRUCTED_TYPE_ID_ELEMENT      = "constructed_type_id";
    public static final String PRIMITIVE_TYPE_ID_ELEMENT        = "primitive_type_id";
}
