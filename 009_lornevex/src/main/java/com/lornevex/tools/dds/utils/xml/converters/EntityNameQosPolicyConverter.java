package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Writes the entity name and role name, each only when it is not null, and fills the policy
 * found in the context under EntityNameQosPolicy.class when reading.
 */
public class EntityNameQosPolicyConverter implements Converter {

    public static final String NAME_ELEMENT = "name";
    public static final String ROLE_NAME_ELEMENT = "role_name";

    public boolean canConvert(Class clazz) {
        return clazz.equals(EntityNameQosPolicy.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {
        EntityNameQosPolicy entityName = (EntityNameQosPolicy) source;

        if (entityName.name != null) {
            writer.startNode(NAME_ELEMENT);
            writer.setValue(entityName.name);
            writer.endNode();
        }

        if (entityName.role_name != null) {
            writer.startNode(ROLE_NAME_ELEMENT);
            writer.setValue(entityName.role_name);
            writer.endNode();
        }
    }

    /**
     * A name whose element is absent is read as null, as marshal left it out for null.
     */
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {
        // The policy is not created here. The caller must first put the target instance in the
        // context under EntityNameQosPolicy.class, or the field writes below fail on null.
        EntityNameQosPolicy entityName = (EntityNameQosPolicy) context
                .get(EntityNameQosPolicy.class);

        // Both names are reset before reading, so a name whose element is absent does not keep the
        // value the instance held before.
        entityName.name = null;
        entityName.role_name = null;
        // Children are matched by name, so their order does not matter. Unknown children are
        // skipped, and a repeated element leaves the last value read.
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            if (NAME_ELEMENT.equals(reader.getNodeName())) {
                entityName.name = reader.getValue();
            } else if (ROLE_NAME_ELEMENT.equals(reader.getNodeName())) {
                entityName.role_name = reader.getValue();
            }
            reader.moveUp();
        }

        return entityName;
    }
}
