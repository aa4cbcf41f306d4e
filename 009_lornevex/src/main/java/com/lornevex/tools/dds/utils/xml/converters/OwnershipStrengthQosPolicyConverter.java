/*
 * Converts an OwnershipStrengthQosPolicy to and from XML as one child element holding its integer
 * value, so a value of 10 is written as <value>10</value> and read back as 10. Unmarshalling does
 * not create an object. It fills the instance that the caller stored in the context.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.OwnershipStrengthQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class OwnershipStrengthQosPolicyConverter implements Converter {

    public final static String OWNERSHIP_STRENGTH_ELEMENT = "ownership_strength";
    public final static String VALUE_ELEMENT = "value";

    public boolean canConvert(Class clazz) {
        return clazz.equals(OwnershipStrengthQosPolicy.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        OwnershipStrengthQosPolicy ownershipStrength = (OwnershipStrengthQosPolicy) source;
        writer.startNode(VALUE_ELEMENT);
        writer.setValue(String.valueOf(ownershipStrength.value));
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // The caller must put the target under OwnershipStrengthQosPolicy.class before converting.
        // Without it this is null and the assignment below throws NullPointerException.
        OwnershipStrengthQosPolicy ownershipStrength = (OwnershipStrengthQosPolicy) context
                .get(OwnershipStrengthQosPolicy.class);
        reader.moveDown();       
        // moveDown enters the first child whatever its name. Non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        ownershipStrength.value = Integer.parseInt(reader.getValue());
        reader.moveUp();
        return ownershipStrength;
    }
}
