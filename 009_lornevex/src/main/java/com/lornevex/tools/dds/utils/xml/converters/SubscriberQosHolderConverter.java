/*
 * Converts a SubscriberQosHolder to and from an XStream element tree with three children:
 * presentation, partition and group_data. marshal writes each policy as its own child through the
 * context. unmarshal builds a holder around a new SubscriptionBuiltinTopicData and matches
 * children by name, so their order does not matter. For each child it recognizes, it puts the
 * holder's policy object in the context under that policy's class, delegates the conversion, and
 * then clears the entry. Unknown children are logged and skipped.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.tools.dds.utils.SubscriberQosHolder;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class SubscriberQosHolderConverter implements Converter {

	private static final Logger logger = Logger.getLogger(SubscriberQosHolderConverter.class);

	public static final String SUBSCRIBER_QOS_NAME = "subscriber_qos";
	
	public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
		// Only the exact class matches, so a subclass of SubscriberQosHolder is not taken by this
		// converter.
		return clazz.equals(SubscriberQosHolder.class);
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		SubscriberQosHolder data = (SubscriberQosHolder) source;
		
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

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		// A policy whose element is missing from the input keeps the value it has in this new
		// holder.
		SubscriberQosHolder data = new SubscriberQosHolder(new SubscriptionBuiltinTopicData());

		
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			
			String nodeName = reader.getNodeName();
			switch (nodeName) {
				case "presentation":
					// The return value of convertAnother is discarded. The holder's policy changes
					// only through the instance placed in the context here. Resetting the entry to
					// null afterwards keeps a later conversion of the same type from reaching this
					// holder's object.
					context.put(PresentationQosPolicy.class, data.presentation);
					context.convertAnother(data, PresentationQosPolicy.class);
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
					logger.warn("Element not recognized : " + nodeName);
					
			}
			
			// Without moveUp the next hasMoreChildren call would look inside the child element
			// instead of at its siblings.
			reader.moveUp();
		}

		return data;
	}

}
