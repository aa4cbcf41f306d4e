/*
 * Converts a SubscriptionBuiltinTopicData to and from an XStream element tree with one child
 * element per field. marshal writes every field in a fixed order. Nested objects go through the
 * context, and the three flags are written as plain "true"/"false" text. unmarshal starts from a
 * new object and switches on each child's name, so child order does not matter and absent children
 * leave their field at its initial value. Most policies are filled in place: the field's existing
 * object is put in the context under its class for the nested conversion and cleared afterwards.
 * Keys and the GUID are copied from a returned object, locator sequences are replaced, and
 * type_code and type are assigned directly.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.ContentFilterProperty_t;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TimeBasedFilterQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.TypeConsistencyEnforcementQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

/**
 * Handles the full record in both directions, but reads some fields differently from how it writes
 * them, as described at each case.
 */
public class SubscriptionBuiltinTopicDataConverter implements Converter {
	
	private static final Logger logger = Logger.getLogger(SubscriptionBuiltinTopicDataConverter.class);
	
	/**
	 * These names are used by both marshal and unmarshal, which keeps those elements matched. The
	 * other elements use string literals, so renaming one of them means editing both methods.
	 */
	public static final String KEY_ELEMENT = "key";
	public static final String PARTICIPANT_KEY_ELEMENT = "participant_key";
	public static final String TOPIC_NAME_ELEMENT = "topic_name";
	public static final String TYPE_NAME_ELEMENT = "type_name";
	public static final String SUBSCRIBER_KEY_ELEMENT = "subscriber_key";
	public static final String UNICAST_LOCATORS_ELEMENT = "unicast_locators";
	public static final String MULTICAST_LOCATORS_ELEMENT = "multicast_locators";
	public static final String CONTENT_FILTER_PROPERTY_ELEMENT = "content_filter_property";
	public static final String VIRTUAL_GUID_ELEMENT = "virtual_guid";
	public static final String DISABLE_POSITIVE_ACKS_ELEMENT = "disable_positive_acks";
	public static final String EXPECTS_INLINE_QOS_ELEMENT = "expects_inline_qos";
	public static final String IS_INCOMPATIBLE_ELEMENT = "is_incompatible";
	public static final String SUBSCRIPTION_NAME_ELEMENT = "subscription_name";
	public static final String RECEIVE_QUEUE_SIZE_ELEMENT = "receive_queue_size";
	
	@SuppressWarnings("rawtypes")
	public boolean canConvert(Class clazz) {
		// Exact class equality, so subclasses are not handled here.
		return clazz.equals(SubscriptionBuiltinTopicData.class);
	}

	@SuppressWarnings("deprecation")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		// The write order below sets the element order in the output. Reading does not depend on
		// it because unmarshal dispatches by element name.
		SubscriptionBuiltinTopicData data = (SubscriptionBuiltinTopicData)source;
		
		// The key is written through the context, but on reading it is copied into the existing
		// key object rather than assigned.
		writer.startNode(KEY_ELEMENT);
		context.convertAnother(data.key); 
		writer.endNode();

		writer.startNode(PARTICIPANT_KEY_ELEMENT);
		context.convertAnother(data.participant_key);
		writer.endNode();
		
		// Written through the context, yet unmarshal reads this element back as its raw text
		// value.
		writer.startNode(TOPIC_NAME_ELEMENT);
		context.convertAnother(data.topic_name);
		writer.endNode();
		
		writer.startNode(TYPE_NAME_ELEMENT);
		context.convertAnother(data.type_name);
		writer.endNode();
		
		writer.startNode("durability");
		context.convertAnother(data.durability);
		writer.endNode();
		
		writer.startNode("deadline");
		context.convertAnother(data.deadline);
		writer.endNode();
		
		writer.startNode("latency_budget");
		context.convertAnother(data.latency_budget);
		writer.endNode();
		
		writer.startNode("liveliness");
		context.convertAnother(data.liveliness);
		writer.endNode();
		
		writer.startNode("reliability");
		context.convertAnother(data.reliability);
		writer.endNode();
		
		writer.startNode("ownership");
		context.convertAnother(data.ownership);
		writer.endNode();
		
		writer.startNode("destination_order");
		context.convertAnother(data.destination_order);
		writer.endNode();
		
		writer.startNode("user_data");
		context.convertAnother(data.user_data);
		writer.endNode();
		
		writer.startNode("time_based_filter");
		context.convertAnother(data.time_based_filter);
		writer.endNode();
		
		writer.startNode("presentation");
		context.convertAnother(data.presentation);
		writer.endNode();
		
		writer.startNode("partition");
		context.convertAnother(data.partition);
		writer.endNode();
		
		writer.startNode("type_consistency");
		context.convertAnother(data.type_consistency);
		writer.endNode();
		
		writer.startNode("topic_data");
		context.convertAnother(data.topic_data);
		writer.endNode();
		
		writer.startNode("group_data");
		context.convertAnother(data.group_data);
		writer.endNode();

		writer.startNode("type_code");
		// When type_code is null, an empty type_code element is still written, so the element is
		// present on every marshal.
		if (data.type_code != null) {
			context.convertAnother(data.type_code);
		}
		writer.endNode();
		
		writer.startNode("type");
		// Same as type_code: a null type leaves an empty type element in the output.
		if (data.type != null) {
			context.convertAnother(data.type);
		}
		writer.endNode();
		
		writer.startNode(SUBSCRIBER_KEY_ELEMENT);
		context.convertAnother(data.subscriber_key); 
		writer.endNode();
		
		writer.startNode("property");
		context.convertAnother(data.property); 
		writer.endNode();
		
		 // Both locator sequences are written whole through the context. unmarshal replaces the
		 // target sequence's contents with what it reads.
		 writer.startNode(UNICAST_LOCATORS_ELEMENT);
		 context.convertAnother(data.unicast_locators); 
		 writer.endNode();
		 
		 writer.startNode(MULTICAST_LOCATORS_ELEMENT);
		 context.convertAnother(data.multicast_locators); 
		 writer.endNode();

		 writer.startNode(CONTENT_FILTER_PROPERTY_ELEMENT);
		 context.convertAnother(data.content_filter_property); 
		 writer.endNode();
		 
		 writer.startNode(VIRTUAL_GUID_ELEMENT);
		 context.convertAnother(data.virtual_guid); 
		 writer.endNode();
		 
		 writer.startNode("service");
		 context.convertAnother(data.service);
		 writer.endNode();
		 
		 writer.startNode("rtps_protocol_version");
		 context.convertAnother(data.rtps_protocol_version);
		 writer.endNode();
		 
		 writer.startNode("rtps_vendor_id");
		 context.convertAnother(data.rtps_vendor_id);
		 writer.endNode();
		 
		 writer.startNode("product_version");
		 context.convertAnother(data.product_version);
		 writer.endNode();
		 
		 writer.startNode("representation");
		 context.convertAnother(data.representation);
		 writer.endNode();
		 
		 writer.startNode(DISABLE_POSITIVE_ACKS_ELEMENT);
		 // String.valueOf writes "true" or "false", which Boolean.parseBoolean in unmarshal reads
		 // back to the same value.
		 writer.setValue(String.valueOf(data.disable_positive_acks));
		 writer.endNode();
		 
		 writer.startNode(EXPECTS_INLINE_QOS_ELEMENT);
		 writer.setValue(String.valueOf(data.expects_inline_qos));
		 writer.endNode();
		 
		 writer.startNode(IS_INCOMPATIBLE_ELEMENT);
		 writer.setValue(String.valueOf(data.is_incompatible));
		 writer.endNode();
		 
		 writer.startNode(SUBSCRIPTION_NAME_ELEMENT);
		 // subscription_name is read back through the context slot for EntityNameQosPolicy.
		 context.convertAnother(data.subscription_name);
		 writer.endNode();
		 
		 writer.startNode("data_tags");
		 context.convertAnother(data.data_tags);
		 writer.endNode();
		 
		 writer.startNode("trust_protection_info");
		 context.convertAnother(data.trust_protection_info);
		 writer.endNode();
		 
		 writer.startNode("trust_algorithm_info");
		 context.convertAnother(data.trust_algorithm_info);
		 writer.endNode();
	}

	@SuppressWarnings("deprecation")
	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		
		// Fields whose elements are missing from the input keep whatever this constructor gives
		// them.
		SubscriptionBuiltinTopicData data = new SubscriptionBuiltinTopicData();
		
		
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			
			String nodeName = reader.getNodeName();
			switch (nodeName) {
				case KEY_ELEMENT:
					// copy_from copies the converted key into the object already held by data.key,
					// so the field's reference stays the same.
					data.key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
					break;
				case PARTICIPANT_KEY_ELEMENT:
					data.participant_key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
					break;
				case TOPIC_NAME_ELEMENT:
					// Takes the element's text directly instead of delegating to a converter.
					data.topic_name = reader.getValue();
					break;
				case TYPE_NAME_ELEMENT:
					data.type_name = reader.getValue();
					break; 
				case "durability":
					// The converter's return value is discarded, so data.durability changes only
					// through the instance stored in the context. Clearing the entry afterwards
					// stops a later conversion of the same class from writing into this field.
					context.put(DurabilityQosPolicy.class, data.durability);
					context.convertAnother(data, DurabilityQosPolicy.class);
					context.put(DurabilityQosPolicy.class, null);
					break;
					
				case "deadline":
					context.put(DeadlineQosPolicy.class, data.deadline);
					context.convertAnother(data, DeadlineQosPolicy.class);
					context.put(DeadlineQosPolicy.class, null);
					break;
					
				case "latency_budget":
					context.put(LatencyBudgetQosPolicy.class, data.latency_budget);
					context.convertAnother(data, LatencyBudgetQosPolicy.class);
					context.put(LatencyBudgetQosPolicy.class, null);
					break;
					
				case "liveliness":
					context.put(LivelinessQosPolicy.class, data.liveliness);
					context.convertAnother(data, LivelinessQosPolicy.class);
					context.put(LivelinessQosPolicy.class, null);
					break;
					
				case "reliability":
					context.put(ReliabilityQosPolicy.class, data.reliability);
					context.convertAnother(data, ReliabilityQosPolicy.class);
					context.put(ReliabilityQosPolicy.class, null);
					break;
					
				case "ownership":
				// Both spellings of the element name fill the same ownership policy.
				case "owernship":
					context.put(OwnershipQosPolicy.class, data.ownership);
					context.convertAnother(data, OwnershipQosPolicy.class);
					context.put(OwnershipQosPolicy.class, null);
					break;
					
				case "destination_order":
					context.put(DestinationOrderQosPolicy.class, data.destination_order);
					context.convertAnother(data, DestinationOrderQosPolicy.class);
					context.put(DestinationOrderQosPolicy.class, null);
					break;
					
				case "user_data":
					context.put(UserDataQosPolicy.class, data.user_data);
					context.convertAnother(data, UserDataQosPolicy.class);
					context.put(UserDataQosPolicy.class, null);
					break;
					
				case "time_based_filter":
					context.put(TimeBasedFilterQosPolicy.class, data.time_based_filter);
					context.convertAnother(data, TimeBasedFilterQosPolicy.class);
					context.put(TimeBasedFilterQosPolicy.class, null);
					break;
					
				case "presentation":
					context.put(PresentationQosPolicy.class, data.presentation);
					context.convertAnother(data, PresentationQosPolicy.class);
					context.put(PresentationQosPolicy.class, null);
					break;
					
				case "partition":
					context.put(PartitionQosPolicy.class, data.partition);
					context.convertAnother(data, PartitionQosPolicy.class);
					context.put(PartitionQosPolicy.class, null);
					break;
					
				case "type_consistency":
					context.put(TypeConsistencyEnforcementQosPolicy.class, data.type_consistency);
					context.convertAnother(data, TypeConsistencyEnforcementQosPolicy.class);
					context.put(TypeConsistencyEnforcementQosPolicy.class, null);
					break;
					
				case "topic_data":
					context.put(TopicDataQosPolicy.class, data.topic_data);
					context.convertAnother(data, TopicDataQosPolicy.class);
					context.put(TopicDataQosPolicy.class, null);
					break;
					
				case "group_data":
					context.put(GroupDataQosPolicy.class, data.group_data);
					context.convertAnother(data, GroupDataQosPolicy.class);
					context.put(GroupDataQosPolicy.class, null);
					break;
                
				case "type_code":
					// Unlike the key fields, the converted TypeCode replaces the field reference
					// outright.
					data.type_code = (TypeCode) context.convertAnother(data, TypeCode.class);
					break;
					
				case "type":
						// The TypeObject is assigned directly, replacing any previous value of
						// data.type.
						data.type = (TypeObject) context.convertAnother(data, TypeObject.class);
					break; 
					
				case "subscriber_key":
					// Copied into the existing subscriber_key object, the same way as key and
					// participant_key.
					data.subscriber_key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
					break;
					
				case "property":
					// Property, content filter, service, version and vendor fields below are all
					// filled in place through the same put, convert and clear sequence.
					context.put(PropertyQosPolicy.class, data.property);
					context.convertAnother(data, PropertyQosPolicy.class);
					context.put(PropertyQosPolicy.class, null);
					break;
					
				case "unicast_locators":
					LocatorSeq locators = (LocatorSeq) context.convertAnother(data, LocatorSeq.class);
					// clear before addAll makes the result hold only what was read. For example,
					// reading three locators gives a sequence of size three, not three plus any
					// earlier entries.
					data.unicast_locators.clear();
					data.unicast_locators.addAll(locators);
					break;
					
				case "multicast_locators":
					LocatorSeq mLocators = (LocatorSeq) context.convertAnother(data, LocatorSeq.class);
					// Same replacement as unicast_locators, done on a separate sequence object.
					data.multicast_locators.clear();
					data.multicast_locators.addAll(mLocators);
					break;
					
				case "content_filter_property":
					context.put(ContentFilterProperty_t.class, data.content_filter_property);
					context.convertAnother(data, ContentFilterProperty_t.class);
					context.put(ContentFilterProperty_t.class, null);
					break;
					
				case "virtual_guid":
					// The returned object is cast to GUID_t and copied into the existing
					// virtual_guid.
					data.virtual_guid.copy_from((GUID_t) context.convertAnother(data, GUID_t.class));
					break;
					
				case "service":
					context.put(ServiceQosPolicy.class, data.service);
					context.convertAnother(data, ServiceQosPolicy.class);
					context.put(ServiceQosPolicy.class, null);
					break;
					
				case "rtps_protocol_version":
					context.put(ProtocolVersion_t.class, data.rtps_protocol_version);
					context.convertAnother(data, ProtocolVersion_t.class);
					context.put(ProtocolVersion_t.class, null);
					break;
					
				case "rtps_vendor_id":
					context.put(VendorId_t.class, data.rtps_vendor_id);
					context.convertAnother(data, VendorId_t.class);
					context.put(VendorId_t.class, null);
					break;
					
				case "product_version":
					context.put(ProductVersion_t.class, data.product_version);
					context.convertAnother(data, ProductVersion_t.class);
					context.put(ProductVersion_t.class, null);
					break;
					
				case "representation":
					context.put(DataRepresentationQosPolicy.class, data.representation);
					context.convertAnother(data, DataRepresentationQosPolicy.class);
					context.put(DataRepresentationQosPolicy.class, null);
					break;
					
				case DISABLE_POSITIVE_ACKS_ELEMENT:
					// parseBoolean gives true only for "true" in any letter case. For example,
					// "TRUE" gives true, while "yes", "1" or an empty value give false.
					data.disable_positive_acks = Boolean.parseBoolean(reader.getValue());
					break;
					
				case EXPECTS_INLINE_QOS_ELEMENT:
					data.expects_inline_qos = Boolean.parseBoolean(reader.getValue());
					break;
					
				case IS_INCOMPATIBLE_ELEMENT:
					data.is_incompatible = Boolean.parseBoolean(reader.getValue());
					break; 
					
				case SUBSCRIPTION_NAME_ELEMENT:
					// subscription_name is filled through the EntityNameQosPolicy slot in the
					// context, like the policy fields above.
					context.put(EntityNameQosPolicy.class, data.subscription_name);
					context.convertAnother(data, EntityNameQosPolicy.class);
					context.put(EntityNameQosPolicy.class, null);
					break;
					
				case "data_tags":
					context.put(DataTagQosPolicy.class, data.data_tags);
					context.convertAnother(data, DataTagQosPolicy.class);
					context.put(DataTagQosPolicy.class, null);
					break;
					
				case "trust_protection_info":
				// Same put, convert and clear sequence, keyed by EndpointTrustProtectionInfo.
				context.put(EndpointTrustProtectionInfo.class, data.trust_protection_info);
				context.convertAnother(data, EndpointTrustProtectionInfo.class);
				context.put(EndpointTrustProtectionInfo.class, null);
				break;
				
			case "trust_algorithm_info":
				// Keyed by EndpointTrustAlgorithmInfo and cleared after the conversion returns.
				context.put(EndpointTrustAlgorithmInfo.class, data.trust_algorithm_info);
				context.convertAnother(data, EndpointTrustAlgorithmInfo.class);
				context.put(EndpointTrustAlgorithmInfo.class, null);
				break;
					
				// marshal never writes this element, but accepting it here keeps it out of the
				// unrecognized-element warning.
				case RECEIVE_QUEUE_SIZE_ELEMENT:
					// recognized but ignored
					break;
				default:
					// Any other name is only logged. The element's content is not read, and
					// parsing continues with the next sibling.
					logger.warn("Element not recognized : " + nodeName);
			}
			
			// Runs for every child, handled or not, so the loop stays at the level of this
			// element's direct children.
			reader.moveUp();
		}

		// The object is returned as it stands, with no check that any particular element was
		// present.
		return data;
	}

}
