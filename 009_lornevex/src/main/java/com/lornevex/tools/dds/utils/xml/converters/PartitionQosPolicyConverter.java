/*
 * Converts a partition QoS policy to and from XML for XStream. Its name list is written as a name
 * node holding one element child per entry. On reading, those entries are appended to the list of
 * an instance stored in the context under the PartitionQosPolicy class key.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class PartitionQosPolicyConverter implements Converter {

	public static final String PARTITION_ELEMENT = "partition";
	public static final String NAME_ELEMENT = "name";

    @Override
    public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
        return clazz.equals(PartitionQosPolicy.class);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer,
            MarshallingContext context) {

        PartitionQosPolicy partition = (PartitionQosPolicy)source;

		// An empty list writes no name node at all; unmarshal then finds no children and leaves
		// the list as it is.
		if (partition.name.size() > 0) {
			writer.startNode(NAME_ELEMENT);
			for (int i=0;i<partition.name.size();i++) {
				writer.startNode("element");
				writer.setValue(partition.name.get(i).toString());
				writer.endNode();
			}
			writer.endNode();			
		}

    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader,
            UnmarshallingContext context) {

        PartitionQosPolicy partition = (PartitionQosPolicy)context.get(PartitionQosPolicy.class);

        if (reader.hasMoreChildren()) {

	    	reader.moveDown();

	        while (reader.hasMoreChildren()) {

		    	reader.moveDown();
		    	// Entries are appended, so names already in the list are kept; the grandchild
		    	// element names are not checked.
		    	partition.name.add(reader.getValue());
		    	reader.moveUp();

	        }

	        reader.moveUp();

    	}

        return partition;
    }

}
