/*
 * Converts an InstanceHandle_t to and from XML, and leaves the text form in both directions to
 * InstanceHandleUtils. Unlike the policy converters, reading builds and returns a handle instead
 * of filling one taken from the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.tools.dds.utils.InstanceHandleUtils;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * A valid handle is written as one value element in the form of
 * {@link InstanceHandleUtils#instanceHandleToString}; a nil handle writes no child and reads back
 * as a new nil handle.
 */
public class InstanceHandle_tConverter implements Converter {

    public boolean canConvert(Class clazz) {
        return clazz.equals(InstanceHandle_t.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        InstanceHandle_t handle = (InstanceHandle_t) source;

        if (!handle.is_nil()) {
            writer.startNode(ConverterUtils.VALUE_ELEMENT);
            writer.setValue(InstanceHandleUtils.instanceHandleToString(handle));
            writer.endNode();
        }
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // Having no child is the nil case. When a child exists, its name is not checked, so
        // whatever child comes first is parsed as the value.
        if (!reader.hasMoreChildren()) {
            return new InstanceHandle_t();
        }

        reader.moveDown();
        // The parsing rules and failures here are those of instanceHandleFromString; the handle it
        // returns is passed back unchanged.
        InstanceHandle_t handle = InstanceHandleUtils.instanceHandleFromString(reader.getValue());
        reader.moveUp();

        return handle;
    }
}
