/*
 * Converts a property QoS policy to and from XML for XStream as a value node holding one element
 * child per property, each with name, value and propagate children. Marshal may skip properties
 * whose names start with dds.sys_info., depending on a Boolean the caller places in the context
 * under IGNORE_RTI_PROPERTIES_KEY. Unmarshal appends the properties it reads to the list of an
 * instance stored in the context under the PropertyQosPolicy class key.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.Property_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class PropertyQosPolicyConverter implements Converter {

    public static final String PROPERTY_ELEMENT = "property";
    public static final String IGNORE_RTI_PROPERTIES_KEY = "ignoreRtiProperties";

    @SuppressWarnings("rawtypes")
    public boolean canConvert(Class clazz) {
        return clazz.equals(PropertyQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        PropertyQosPolicy properties = (PropertyQosPolicy)source;
        Boolean ignoreRtiProperties = (Boolean)context.get(IGNORE_RTI_PROPERTIES_KEY);

        // A missing setting counts as false, so by default every property is written.
        if (ignoreRtiProperties == null) {
            ignoreRtiProperties = Boolean.FALSE;
        }

        writer.startNode("value");

        for (int i=0;i<properties.value.size();i++) {

            Property_t property = (Property_t)properties.value.get(i);

            // A property is skipped only when the setting is true and its name has the
            // dds.sys_info. prefix.
            if (!ignoreRtiProperties || !property.name.startsWith("dds.sys_info.")) {

                writer.startNode("element");

                writer.startNode("name");
                writer.setValue(property.name);
                writer.endNode();          

                writer.startNode("value");
                writer.setValue(property.value);
                writer.endNode();

                writer.startNode("propagate");
                writer.setValue(Boolean.toString(property.propagate));
                writer.endNode();

                writer.endNode();

            }
        }
        writer.endNode();


    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        PropertyQosPolicy properties = (PropertyQosPolicy)context.get(PropertyQosPolicy.class);

        // Steps into the value node; the matching moveUp at the end returns to the policy level.
        reader.moveDown();

        while (reader.hasMoreChildren()) {

            reader.moveDown();

            // -- Name
            reader.moveDown();
            // Children are read by position as name, value and propagate; their element names are
            // not checked.
            String name = reader.getValue();  
            reader.moveUp();

            // -- Value
            reader.moveDown();                  
            String value = reader.getValue();   
            reader.moveUp();

            // -- Propagate
            reader.moveDown();                  
            // Only "true" in any letter case gives true; any other text gives false.
            boolean propagate = Boolean.parseBoolean(reader.getValue());
            reader.moveUp();

            // -- We add the property
            properties.value.add(new Property_t(name, value, propagate));

            reader.moveUp();  

        }   

        reader.moveUp();

        return properties;

    }

}
