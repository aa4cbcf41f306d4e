/*
 * Converts PublicationBuiltinTopicData to and from XStream element trees. marshal writes one child
 * element per field in a fixed order, passing nested values to the marshalling context and writing
 * the plain number and booleans as text. unmarshal starts from a freshly constructed object and
 * walks the children in whatever order they come, choosing the handling by element name. Most
 * nested policy values are read by putting the object's existing field instance in the
 * unmarshalling context under its class for the length of one nested conversion. Elements missing
 * from the input leave the constructor's defaults in place.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.DataTagQosPolicy;
import com.lornevex.dds.infrastructure.DeadlineQosPolicy;
import com.lornevex.dds.infrastructure.DestinationOrderQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityQosPolicy;
import com.lornevex.dds.infrastructure.DurabilityServiceQosPolicy;
import com.lornevex.dds.infrastructure.EndpointTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.EndpointTrustProtectionInfo;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.GroupDataQosPolicy;
import com.lornevex.dds.infrastructure.LatencyBudgetQosPolicy;
import com.lornevex.dds.infrastructure.LifespanQosPolicy;
import com.lornevex.dds.infrastructure.LivelinessQosPolicy;
import com.lornevex.dds.infrastructure.LocatorFilterQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.OwnershipQosPolicy;
import com.lornevex.dds.infrastructure.OwnershipStrengthQosPolicy;
import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.PresentationQosPolicy;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicy;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.TopicDataQosPolicy;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typeobject.TypeObject;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class PublicationBuiltinTopicDataConverter implements Converter {

	private static final Logger logger = Logger.getLogger(PublicationBuiltinTopicDataConverter.class);
	
    /**
     * Element names shared by marshal and unmarshal so both sides agree; the remaining elements
     * use inline string literals that must be kept matching between the two methods by hand.
     */
    public static final String KEY_ELEMENT = "key";
    public static final String PARTICIPANT_KEY_ELEMENT = "participant_key";
    public static final String TOPIC_NAME_ELEMENT = "topic_name";
    public static final String TYPE_NAME_ELEMENT = "type_name";
    public static final String MAX_SAMPLE_SERIALIZED_SIZE_ELEMENT = "max_sample_serialized_size";
    public static final String PUBLISHER_KEY_ELEMENT = "publisher_key";
    public static final String VIRTUAL_GUID_ELEMENT = "virtual_guid";
    public static final String UNICAST_LOCATORS_ELEMENT = "unicast_locators";
    public static final String DISABLE_POSITIVE_ACKS_ELEMENT = "disable_positive_acks";
    public static final String IS_INCOMPATIBLE_ELEMENT = "is_incompatible";
    public static final String PUBLICATION_NAME_ELEMENT = "publication_name";
    /**
     * Only unmarshal matches this name; marshal writes no element with it.
     */
    public static final String SEND_QUEUE_SIZE_ELEMENT = "send_queue_size";

    /**
     * Exact class equality, so a subclass of PublicationBuiltinTopicData is not claimed by this
     * converter.
     */
    public boolean canConvert(@SuppressWarnings("rawtypes") Class clazz) {
		return clazz.equals(PublicationBuiltinTopicData.class);
	}
	
	/**
	 * Every field is written. The only exception is that a null type_code or type produces an
	 * empty element. A null in any other field is handed to the context unchanged.
	 */
	public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
		PublicationBuiltinTopicData data = (PublicationBuiltinTopicData)source;

		// Each field is wrapped in its own startNode/endNode pair and the nested converter writes
		// only the content, so these element names are exactly what unmarshal switches on.
		writer.startNode(KEY_ELEMENT);
		context.convertAnother(data.key);
		writer.endNode();
		
		writer.startNode(PARTICIPANT_KEY_ELEMENT);
		context.convertAnother(data.participant_key);
		writer.endNode();
		
		writer.startNode(TOPIC_NAME_ELEMENT);
		context.convertAnother(data.topic_name);
		writer.endNode();
		
		writer.startNode(TYPE_NAME_ELEMENT);
		context.convertAnother(data.type_name);
		writer.endNode();
		
		writer.startNode(MAX_SAMPLE_SERIALIZED_SIZE_ELEMENT);
		// Written as decimal text, e.g. 1024 becomes "1024", which unmarshal reads back with
		// Integer.parseInt.
		writer.setValue(String.valueOf(data.max_sample_serialized_size));
		writer.endNode();
		
		writer.startNode("durability");
		context.convertAnother(data.durability);
		writer.endNode();
		
		writer.startNode("durability_service");
		context.convertAnother(data.durability_service);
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
		
		writer.startNode("lifespan");
		context.convertAnother(data.lifespan);
		writer.endNode();
		
		writer.startNode("user_data");
		context.convertAnother(data.user_data);
		writer.endNode();
		
		writer.startNode("ownership");
		context.convertAnother(data.ownership);
		writer.endNode();
		
		writer.startNode("ownership_strength");
		context.convertAnother(data.ownership_strength);
		writer.endNode();
		
		writer.startNode("destination_order");
		context.convertAnother(data.destination_order);
		writer.endNode();
		
		writer.startNode("presentation");
		context.convertAnother(data.presentation);
		writer.endNode();
		
		writer.startNode("partition");
		context.convertAnother(data.partition);
		writer.endNode();
		
		writer.startNode("topic_data");
		context.convertAnother(data.topic_data);
		writer.endNode();
		
		writer.startNode("group_data");
		context.convertAnother(data.group_data);
		writer.endNode();
		
		writer.startNode("type_code");
		// A null type_code still yields an empty type_code element, so the element is always
		// present and only its content depends on the value.
		if (data.type_code != null) {
			context.convertAnother(data.type_code);
		}
		writer.endNode();
		
		writer.startNode("type");
		if (data.type != null) {
			context.convertAnother(data.type);
		}
		writer.endNode();
		
		writer.startNode(PUBLISHER_KEY_ELEMENT);
		context.convertAnother(data.publisher_key);
		writer.endNode();
		
		writer.startNode("property");
		context.convertAnother(data.property);
		writer.endNode();
		
		writer.startNode(UNICAST_LOCATORS_ELEMENT);
		context.convertAnother(data.unicast_locators);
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
		
		writer.startNode("locator_filter");
		context.convertAnother(data.locator_filter);
		writer.endNode();
		
		writer.startNode(DISABLE_POSITIVE_ACKS_ELEMENT);
		// String.valueOf gives "true" or "false", the forms Boolean.parseBoolean reads back.
		writer.setValue(String.valueOf(data.disable_positive_acks));
		writer.endNode();
		
		writer.startNode(IS_INCOMPATIBLE_ELEMENT);
		writer.setValue(String.valueOf(data.is_incompatible));
		writer.endNode();
		
		writer.startNode(PUBLICATION_NAME_ELEMENT);
		context.convertAnother(data.publication_name);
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

	public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
		// Fields start at whatever the no-argument constructor sets; the loop overwrites only
		// those named by child elements.
		PublicationBuiltinTopicData data = new PublicationBuiltinTopicData();
		
		// Children may arrive in any order; if a name repeats, the later element is applied after
		// the earlier one.
		while (reader.hasMoreChildren()) { 
			// moveDown enters the next child, so getNodeName and getValue below refer to that
			// child until the matching moveUp.
			reader.moveDown();
		    switch (reader.getNodeName()) {
		    case KEY_ELEMENT:
				// copy_from copies into the key object the field already holds, so the field keeps
				// its instance instead of being reassigned.
				data.key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
		    	break;
		    case PARTICIPANT_KEY_ELEMENT:
				data.participant_key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
				break;
		    case TOPIC_NAME_ELEMENT:
				// Text content is taken directly; marshal wrote it through the context, where
				// XStream writes a String as plain text.
				data.topic_name = reader.getValue();
				break;
		    case TYPE_NAME_ELEMENT:
				data.type_name = reader.getValue();
				break;
		    case MAX_SAMPLE_SERIALIZED_SIZE_ELEMENT:
				// Non-numeric or empty text throws NumberFormatException, which ends the whole
				// unmarshal call without a result.
				data.max_sample_serialized_size = Integer.parseInt(reader.getValue());
				break;
		    case "durability":
				// The existing policy object is placed in the context under its class for the
				// nested conversion. The return value of convertAnother is dropped, so
				// data.durability keeps its object and receives values only through what the
				// nested converter does with the object it finds there. Afterwards the key is set
				// back to null, so a later conversion of the same class does not find this object.
				// The same three steps repeat for each policy below.
				context.put(DurabilityQosPolicy.class, data.durability);
				context.convertAnother(data, DurabilityQosPolicy.class);
				context.put(DurabilityQosPolicy.class, null);
				break;
		    case "durability_service":
				context.put(DurabilityServiceQosPolicy.class, data.durability_service);
				context.convertAnother(data, DurabilityServiceQosPolicy.class);
				context.put(DurabilityServiceQosPolicy.class, null);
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
		    case "lifespan":
				context.put(LifespanQosPolicy.class, data.lifespan);
				context.convertAnother(data, LifespanQosPolicy.class);
				context.put(LifespanQosPolicy.class, null);
				break;
		    case "user_data":
				context.put(UserDataQosPolicy.class, data.user_data);
				context.convertAnother(data, UserDataQosPolicy.class);
				context.put(UserDataQosPolicy.class, null);
				break;
		    case "ownership":
				context.put(OwnershipQosPolicy.class, data.ownership);
				context.convertAnother(data, OwnershipQosPolicy.class);
				context.put(OwnershipQosPolicy.class, null);
				break;
		    // misspelled element name, also accepted
		    case "owernship":
				// Handled exactly like the ownership case, so either element name ends up in the
				// same field.
				context.put(OwnershipQosPolicy.class, data.ownership);
				context.convertAnother(data, OwnershipQosPolicy.class);
				context.put(OwnershipQosPolicy.class, null);
		    	break;
		    case "ownership_strength":
				context.put(OwnershipStrengthQosPolicy.class, data.ownership_strength);
				context.convertAnother(data, OwnershipStrengthQosPolicy.class);
				context.put(OwnershipStrengthQosPolicy.class, null);
				break;
		    case "destination_order":
				context.put(DestinationOrderQosPolicy.class, data.destination_order);
				context.convertAnother(data, DestinationOrderQosPolicy.class);
				context.put(DestinationOrderQosPolicy.class, null);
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
				// Unlike the policies, type_code and type are replaced by the converted result. An
				// empty element written for a null value is also handed to the TypeCode converter
				// here.
				data.type_code = (TypeCode)context.convertAnother(data, TypeCode.class);
				break;
		    case "type":
				data.type = (TypeObject)context.convertAnother(data, TypeObject.class);
				break;
		    case PUBLISHER_KEY_ELEMENT:
				data.publisher_key.copy_from(context.convertAnother(data, BuiltinTopicKey_t.class));
				break;
		    case "property":
				context.put(PropertyQosPolicy.class, data.property);
				context.convertAnother(data, PropertyQosPolicy.class);
				context.put(PropertyQosPolicy.class, null);
				break;
		    case UNICAST_LOCATORS_ELEMENT:
				LocatorSeq locators = (LocatorSeq)(context.convertAnother(data, LocatorSeq.class));
				// Clearing before addAll replaces the list contents while keeping the list object;
				// e.g. two stored locators and one read from the element leave exactly one
				// locator.
				data.unicast_locators.clear();
				data.unicast_locators.addAll(locators);
				break;
		    case VIRTUAL_GUID_ELEMENT:
				// Same copy-into-existing-object approach as the keys, so virtual_guid keeps its
				// instance.
				data.virtual_guid.copy_from((GUID_t)context.convertAnother(data, GUID_t.class));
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
		    case "locator_filter":
				context.put(LocatorFilterQosPolicy.class, data.locator_filter);
				context.convertAnother(data, LocatorFilterQosPolicy.class);
				context.put(LocatorFilterQosPolicy.class, null);
				break;
		    case DISABLE_POSITIVE_ACKS_ELEMENT:
		    	// parseBoolean returns true only for "true" in any letter case; "yes", "1" or
		    	// empty text all give false without raising an error.
		    	data.disable_positive_acks = Boolean.parseBoolean(reader.getValue());
		    	break;
		    case IS_INCOMPATIBLE_ELEMENT:
		    	data.is_incompatible = Boolean.parseBoolean(reader.getValue());
		    	break;
		    case PUBLICATION_NAME_ELEMENT:
				// Written by marshal as a plain convertAnother of the field but read back through
				// the EntityNameQosPolicy context pattern, so the two directions use different
				// paths.
				context.put(EntityNameQosPolicy.class, data.publication_name);
				context.convertAnother(data, EntityNameQosPolicy.class);
				context.put(EntityNameQosPolicy.class, null);
		    	break;
		    // known element, value ignored
		    case SEND_QUEUE_SIZE_ELEMENT:
		    	break;
		    case "data_tags":
				context.put(DataTagQosPolicy.class, data.data_tags);
				context.convertAnother(data, DataTagQosPolicy.class);
				context.put(DataTagQosPolicy.class, null);
		    	break;
		    case "trust_protection_info":
				context.put(EndpointTrustProtectionInfo.class, data.trust_protection_info);
				context.convertAnother(data, EndpointTrustProtectionInfo.class);
				context.put(EndpointTrustProtectionInfo.class, null);
		    	break;
		    case "trust_algorithm_info":
				context.put(EndpointTrustAlgorithmInfo.class, data.trust_algorithm_info);
				context.convertAnother(data, EndpointTrustAlgorithmInfo.class);
				context.put(EndpointTrustAlgorithmInfo.class, null);
		    	break;
		    default:
		    	// Unknown elements are logged and skipped whole, children included, because the
		    	// moveUp below returns to this level whichever case ran.
		    	logger.warn("Element not recognized : " + reader.getNodeName());
		    }

		    // Pairs with the moveDown at the top of the loop for every child, including those no
		    // case matched; without it the reader would stay inside the child and the next
		    // hasMoreChildren would look at the wrong level.
		    reader.moveUp();
		}

		return data;
	}

}
