/*
 * Converts PublisherQosHolder to and from XML that carries only its presentation, partition and
 * group_data policies. marshal writes those three as child elements through the marshalling
 * context. unmarshal builds a holder around a new PublicationBuiltinTopicData, then reads each
 * named policy by placing the holder's existing object in the context under its class for one
 * nested conversion.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.tools.dds.utils.PublisherQosHolder;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class PublisherQosHolderConverter implements Converter {

	private static final Logger logger = Logger.getLogger(PublisherQosHolderConverter.class);
	
	public static final String PUBLISHER_QOS_NAME = "publisher_qos";
	
    /**
     * Exact class equality, so subclasses of PublisherQosHolder are not claimed.
     */
    public boolean canConvert(Class clazz) {
		return clazz.equals(PublisherQosHolder.class);
	}
	
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		PublisherQosHolder data = (PublisherQosHolder)source;

		writer.startNode("presentation");
		context.convertAnother(data.presentation);
		writer.endNode();
		
		writer.startNode("partition");
		context.convertAnother(data.partition);
		writer.endNode();
		
		writer.startNode("group_data");
		context.convertAnother(data.group_data);
		writer.endNode();
	}

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		// Policies absent from the input keep whatever values the holder has after construction.
		PublisherQosHolder data = new PublisherQosHolder(new PublicationBuiltinTopicData());
		
		while (reader.hasMoreChildren()) { 
			reader.moveDown();
		    switch (reader.getNodeName()) {
		    case "presentation":
				context.put(PresentationQosPolicy.class, data.presentation);
				context.convertAnother(data, PresentationQosPolicy.class);
				// Reset to null so the holder's object is not left in the context for later
				// conversions of the same class.
				context.put(PresentationQosPolicy.class, null);
				break;
		    case "partition":
				context.put(PartitionQosPolicy.class, data.partition);
				context.convertAnother(data, PartitionQosPolicy.class);
				context.put(PartitionQosPolicy.class, null);
				break;
		    case "group_data":
				context.put(GroupDataQosPolicy.class, data.group_data);
				context.convertAnother(data, GroupDataQosPolicy.class);
				context.put(GroupDataQosPolicy.class, null);
				break;
		    default:
		    	// Any child other than the three policy names is logged and skipped, and moveUp
		    	// below still runs for it.
		    	logger.warn("Element not recognized : " + reader.getNodeName());
		    }

		    reader.moveUp();
		}

		return data;
	}

}
