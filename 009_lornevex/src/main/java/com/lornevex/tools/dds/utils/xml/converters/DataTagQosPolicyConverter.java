package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.Tag;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/** Converts to and from a DDS entity QoS structure
 */
public class DataTagQosPolicyConverter implements Converter {

    public static final String DATA_TAGS_ELEMENT = "data_tags"; //$NON-NLS-1$

    public static final String TAGS_ELEMENT = "tags"; //$NON-NLS-1$

    public boolean canConvert(final Class type) {
        return type.equals(DataTagQosPolicy.class);
    }

    /**
     * Writes one <tags> node holding one <element> per tag, each with <name> and <value> children
     * in that order; unmarshal reads the same positions back.
     */
    public void marshal(final Object source, final HierarchicalStreamWriter writer, final MarshallingContext context) {

        // Cast the object
        final DataTagQosPolicy dataTags = (DataTagQosPolicy) source;

        // Set the tags
        writer.startNode(TAGS_ELEMENT);
        for (int i = 0; i < dataTags.tags.size(); i++) {
            final Tag tag = (Tag) dataTags.tags.get(i);
            // Add a tag element
            writer.startNode("element"); //$NON-NLS-1$
            // Add the name
            writer.startNode("name"); //$NON-NLS-1$
            writer.setValue(tag.name);
            writer.endNode();
            // Add the value
            writer.startNode("value"); //$NON-NLS-1$
            writer.setValue(tag.value);
            writer.endNode();
            writer.endNode();
        }
        writer.endNode();

    }

    /**
     * Fills the instance the caller put into the context under DataTagQosPolicy.class, so that
     * entry must be set before conversion. Tags are appended, so entries already in the list stay.
     */
    public Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {

        // Get the DataTagQosPolicy to populate
        final DataTagQosPolicy dataTags = (DataTagQosPolicy) context.get(DataTagQosPolicy.class);

        // Read the contained elements
        reader.moveDown(); // Child nodes

        // populate each tag
        while (reader.hasMoreChildren()) {

            // Children of an element are read by position, not by node name, so name must come
            // before value.
            reader.moveDown(); // Current tag

            // Store the elements
            reader.moveDown(); // name
            final String name = reader.getValue();
            reader.moveUp();

            reader.moveDown(); // value
            final String value = reader.getValue();
            reader.moveUp();

            // Add the parsed name and value
            dataTags.tags.add(new Tag(name, value));

            reader.moveUp();
        }

        reader.moveUp();

        return dataTags;
    }

}
