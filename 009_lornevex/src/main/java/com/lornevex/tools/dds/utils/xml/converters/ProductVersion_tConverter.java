/*
 * Converts a product version to and from XML for XStream as four numeric children: major, minor,
 * release and revision. Reading is positional: the four children are taken in that order and their
 * names are not checked, so the order written by marshal is required.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class ProductVersion_tConverter implements Converter {

    public static final String PRODUCT_VERSION_ELEMENT = "product_version";

    @Override
    public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
        return clazz.equals(ProductVersion_t.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        ProductVersion_t productVersion = (ProductVersion_t)source;
        
        writer.startNode("major");
        // The char field is cast to int so it is written as a number: a value of 5 gives "5"
        // rather than the character with code 5.
        writer.setValue(String.valueOf((int)productVersion.major));
        writer.endNode();

        writer.startNode("minor");
        writer.setValue(String.valueOf((int)productVersion.minor));
        writer.endNode();
        
        writer.startNode("release");
        writer.setValue(String.valueOf((int)productVersion.release));
        writer.endNode();
        
        writer.startNode("revision");
        writer.setValue(String.valueOf((int)productVersion.revision));
        writer.endNode();
        
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        // Fills an instance that the caller stored in the context under the ProductVersion_t class
        // key.
        ProductVersion_t productVersion = (ProductVersion_t)context.get(ProductVersion_t.class);

        reader.moveDown();
        // The parsed int is narrowed to char, which keeps its low 16 bits: "7" gives 7, while
        // "70000" wraps to 4464. Non-numeric text throws NumberFormatException.
        productVersion.major = (char)Integer.parseInt(reader.getValue());
        reader.moveUp();
        reader.moveDown();
        productVersion.minor = (char)Integer.parseInt(reader.getValue());
        reader.moveUp();
        reader.moveDown();
        productVersion.release = (char)Integer.parseInt(reader.getValue());
        reader.moveUp();
        reader.moveDown();
        productVersion.revision = (char)Integer.parseInt(reader.getValue());
        reader.moveUp();

        return productVersion;
    }

}
