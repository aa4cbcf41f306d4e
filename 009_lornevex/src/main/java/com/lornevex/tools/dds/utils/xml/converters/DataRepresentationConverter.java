/*
 * Converts one Short data representation id to text and back through StringUtils. marshal wraps
 * the text in a representation child, while unmarshal reads the text of the node the reader is
 * already on.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.tools.dds.utils.StringUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class DataRepresentationConverter implements Converter {

    /**
     * A shared instance for callers that pass this converter explicitly.
     */
    public static final DataRepresentationConverter INSTANCE = new DataRepresentationConverter();

    public static final String REPRESENTATION_ELEMENT = "representation";

    public boolean canConvert(Class clazz) {
        // Any Short matches, so registering this converter globally would route every Short
        // through the representation format.
        return clazz.equals(Short.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        short dataRepresentation = (Short) source;

        writer.startNode(REPRESENTATION_ELEMENT);

        writer.setValue(StringUtils
                .dataRepresentationToString(dataRepresentation));

        writer.endNode();

    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        return StringUtils.dataRepresentationFromString(reader.getValue());
    }

}
