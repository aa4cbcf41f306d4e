/*
 * Converts a TypeObject to XML as a single type_id child, whose content is handled by the
 * converter the context picks for TypeId, and reads it back into a new TypeObject.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.typeobject.TypeId;
import com.lornevex.dds.typeobject.TypeObject;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TypeObjectConverter implements Converter {

    public TypeObjectConverter() {
        super();
    }

    @Override
    public boolean canConvert(Class clazz) {
        return clazz.equals(TypeObject.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        TypeObject typeObject = (TypeObject)source;

        // The child name is taken from TypeIdConverter, so both converters use the same element
        // name.
        writer.startNode(TypeIdConverter.TYPE_ID_ELEMENT);
        context.convertAnother(typeObject.the_type);
        writer.endNode();
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        TypeObject typeObject = new TypeObject();

        // With no child, the_type keeps whatever the TypeObject constructor gave it; otherwise the
        // first child is converted as a TypeId, and its name is not checked.
        if (reader.hasMoreChildren()) {
            reader.moveDown();
            typeObject.the_type = (TypeId)context.convertAnother(
                    typeObject,
                    TypeId.class);
            reader.moveUp();
        }

        return typeObject;
    }

    public static final String TYPE_OBJECT_ELEMENT              = "type";
}
