/*
 * Converts a ParticipantBuiltinTopicData to and from XML, with one child element per field.
 * Marshalling writes the fields in a fixed order. Integers are written as text, and every other
 * field goes through context.convertAnother so the converter for its type writes the nested
 * content. Unmarshalling builds a new instance and accepts children in any order, choosing the
 * handling by element name. Sequence fields are decoded into a fresh sequence and copied into the
 * instance's own list. Nested structures are filled in place: the existing field is stored in the
 * context under its class before delegating, which the nested converters rely on.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.ParticipantTrustAlgorithmInfo;
import com.lornevex.dds.infrastructure.ParticipantTrustProtectionInfo;
import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicy;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.ServiceQosPolicy;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.infrastructure.TransportInfoSeq;
import com.lornevex.dds.infrastructure.UserDataQosPolicy;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import org.apache.log4j.Logger;

public class ParticipantBuiltinTopicDataConverter implements Converter {

    /**
     * Reports child elements that unmarshal does not recognize.
     */
    private static final Logger logger = Logger.getLogger(ParticipantBuiltinTopicDataConverter.class);

    /**
     * These element names are shared by marshal and unmarshal, so changing one changes the XML
     * format in both directions. Later fields use string literals instead, and each literal must
     * be kept identical in both methods by hand.
     */
    public final static String DDS_BUILTIN_ENDPOINTS_ELEMENT = "dds_builtin_endpoints";

    public final static String AVAILABLE_BUILTIN_ENDPOINTS_EXT_ELEMENT = "available_builtin_endpoints_ext";
    
    public final static String DEFAULT_UNICAST_LOCATORS_ELEMENT = "default_unicast_locators";

    public final static String DOMAIN_ID_ELEMENT = "domain_id";
    
    public final static String KEY_ELEMENT = "key";
    
    public final static String LEASE_DURATION_ELEMENT = "lease_duration";
    
    public final static String METATRAFFIC_MULTICAST_LOCATORS_ELEMENT = "metatraffic_multicast_locators";
    
    public final static String METATRAFFIC_UNICAST_LOCATORS_ELEMENT = "metatraffic_unicast_locators";
    
    public final static String PARTICIPANT_NAME_ELEMENT = "participant_name";
    
    /**
     * Matches only the exact class, so a subclass of ParticipantBuiltinTopicData is not handled
     * here.
     */
    public boolean canConvert(Class clazz) {
        return clazz.equals(ParticipantBuiltinTopicData.class);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        ParticipantBuiltinTopicData data =
                (ParticipantBuiltinTopicData) source;

        writer.startNode(DDS_BUILTIN_ENDPOINTS_ELEMENT);
        // The endpoint bitmask is written as decimal integer text, which unmarshal reads back with
        // Integer.parseInt.
        writer.setValue(String.valueOf(data.dds_builtin_endpoints));
        writer.endNode();
        
        writer.startNode(AVAILABLE_BUILTIN_ENDPOINTS_EXT_ELEMENT);
        writer.setValue(String.valueOf(data.available_builtin_endpoints_ext));
        writer.endNode();
        
        writer.startNode(DEFAULT_UNICAST_LOCATORS_ELEMENT);
        // The nested value is written inside the element just opened, by whichever converter
        // handles its runtime type.
        context.convertAnother(data.default_unicast_locators);
        writer.endNode();
        
        writer.startNode(DOMAIN_ID_ELEMENT);
        writer.setValue(String.valueOf(data.domain_id));
        writer.endNode();
        
        writer.startNode(KEY_ELEMENT);
        context.convertAnother(data.key);
        writer.endNode();
        
        writer.startNode(LEASE_DURATION_ELEMENT);
        context.convertAnother(data.lease_duration);
        writer.endNode();
        
        writer.startNode(METATRAFFIC_MULTICAST_LOCATORS_ELEMENT);
        context.convertAnother(data.metatraffic_multicast_locators);
        writer.endNode();
        
        writer.startNode(METATRAFFIC_UNICAST_LOCATORS_ELEMENT);
        context.convertAnother(data.metatraffic_unicast_locators);
        writer.endNode();
        
        writer.startNode(PARTICIPANT_NAME_ELEMENT);
        context.convertAnother(data.participant_name);
        writer.endNode();
        
        // Only the name sequence of the partition policy is written. Unmarshal reads it back as a
        // StringSeq into partition.name.
        writer.startNode("partition");
        context.convertAnother(data.partition.name);
        writer.endNode();
        
        writer.startNode("product_version");
        context.convertAnother(data.product_version);
        writer.endNode();
        
        writer.startNode("property");
        context.convertAnother(data.property);
        writer.endNode();
        
        writer.startNode("rtps_protocol_version");
        context.convertAnother(data.rtps_protocol_version);
        writer.endNode();
        
        writer.startNode("rtps_vendor_id");
        context.convertAnother(data.rtps_vendor_id);
        writer.endNode();
        
        writer.startNode("service");
        context.convertAnother(data.service);
        writer.endNode();
        
        writer.startNode("transport_info");
        context.convertAnother(data.transport_info);
        writer.endNode();
        
        writer.startNode("user_data");
        context.convertAnother(data.user_data);
        writer.endNode();
        
        writer.startNode("trust_protection_info");
        context.convertAnother(data.trust_protection_info);
        writer.endNode();
        
        // The element name is taken from ParticipantTrustAlgorithmInfoConverter so both converters
        // agree on it.
        writer.startNode(ParticipantTrustAlgorithmInfoConverter.TRUST_ALGORITHM_INFO_ELEMENT);
        context.convertAnother(data.trust_algorithm_info);
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // Fields absent from the XML keep whatever the constructor gave them. A field that appears
        // twice ends with the value of its last occurrence.
        ParticipantBuiltinTopicData data = new ParticipantBuiltinTopicData();

        String element;

        // Each pass enters one child, handles it, and the moveUp below returns to this element.
        // Unknown names are only logged, so the loop moves past them without failing.
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            element = reader.getNodeName();
            switch (element) {
            case DDS_BUILTIN_ENDPOINTS_ELEMENT:
                // Non-numeric text makes Integer.parseInt throw NumberFormatException, which
                // propagates out of unmarshal.
                data.dds_builtin_endpoints = Integer.parseInt(reader.getValue());
                break;
            case AVAILABLE_BUILTIN_ENDPOINTS_EXT_ELEMENT:
                data.available_builtin_endpoints_ext = Integer.parseInt(reader.getValue());
                break;
            case DEFAULT_UNICAST_LOCATORS_ELEMENT:
                // The decoded LocatorSeq is copied into the existing field with clear and addAll.
                // The field keeps its identity, and earlier contents are replaced rather than
                // appended to.
                LocatorSeq locators = (LocatorSeq) context.convertAnother(data, LocatorSeq.class);
                data.default_unicast_locators.clear();
                data.default_unicast_locators.addAll(locators);
                break;
            case DOMAIN_ID_ELEMENT:
                data.domain_id = Integer.parseInt(reader.getValue());
                break;
            case KEY_ELEMENT:
                // The result is copied into data.key with copy_from instead of being assigned, so
                // the existing key object is kept.
                data.key.copy_from((BuiltinTopicKey_t) context.convertAnother(data.key, BuiltinTopicKey_t.class));
                break;
            case LEASE_DURATION_ELEMENT:
                // Uses the same copy_from approach as the key, but passes data rather than the
                // field as the parent.
                data.lease_duration.copy_from((Duration_t) context.convertAnother(data, Duration_t.class));
                break;
            case METATRAFFIC_MULTICAST_LOCATORS_ELEMENT:
                LocatorSeq mmLocators = (LocatorSeq) context.convertAnother(data, LocatorSeq.class);
                data.metatraffic_multicast_locators.clear();
                data.metatraffic_multicast_locators.addAll(mmLocators);
                break;
            case METATRAFFIC_UNICAST_LOCATORS_ELEMENT:
                LocatorSeq muLocators = (LocatorSeq) context.convertAnother(data, LocatorSeq.class);
                data.metatraffic_unicast_locators.clear();
                data.metatraffic_unicast_locators.addAll(muLocators);
                break;
            case PARTICIPANT_NAME_ELEMENT:
                // The existing participant_name object is placed in the context so the
                // EntityNameQosPolicy converter fills it in place, and the return value is
                // ignored. Resetting the entry to null afterwards stops a later lookup for this
                // class from reaching this object.
                context.put(EntityNameQosPolicy.class, data.participant_name);
                context.convertAnother(data, EntityNameQosPolicy.class);
                context.put(EntityNameQosPolicy.class, null);
                break;
            case "partition":
                StringSeq partitions = (StringSeq) context.convertAnother(data, StringSeq.class);
                data.partition.name.clear();
                data.partition.name.addAll(partitions);
                break;
            case "product_version":
                // Follows the same put, convert and reset pattern as participant_name. The nested
                // converter must read its target from the context under exactly this class key.
                context.put(ProductVersion_t.class, data.product_version);
                context.convertAnother(data, ProductVersion_t.class);
                context.put(ProductVersion_t.class, null);
                break;
            case "property":
                context.put(PropertyQosPolicy.class, data.property);
                context.convertAnother(data, PropertyQosPolicy.class);
                context.put(PropertyQosPolicy.class, null);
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
            case "service":
                context.put(ServiceQosPolicy.class, data.service);
                context.convertAnother(data, ServiceQosPolicy.class);
                context.put(ServiceQosPolicy.class, null);
                break;
            case "transport_info":
                // Transport info uses the same clear-and-addAll copy as the locator sequences.
                TransportInfoSeq transportInfos = (TransportInfoSeq) context.convertAnother(data, TransportInfoSeq.class);
                data.transport_info.clear();
                data.transport_info.addAll(transportInfos);
                break;
            case "user_data":
                context.put(UserDataQosPolicy.class, data.user_data);
                context.convertAnother(data, UserDataQosPolicy.class);
                context.put(UserDataQosPolicy.class, null);
                break;
            case "trust_protection_info":
                context.put(ParticipantTrustProtectionInfo.class, data.trust_protection_info);
                context.convertAnother(data, ParticipantTrustProtectionInfo.class);
                context.put(ParticipantTrustProtectionInfo.class, null);
                break;
            case ParticipantTrustAlgorithmInfoConverter.TRUST_ALGORITHM_INFO_ELEMENT:
                // ParticipantTrustAlgorithmInfoConverter reads this target with context.get, and
                // then passes its own sub-objects down the same way.
                context.put(ParticipantTrustAlgorithmInfo.class, data.trust_algorithm_info);
                context.convertAnother(data, ParticipantTrustAlgorithmInfo.class);
                context.put(ParticipantTrustAlgorithmInfo.class, null);
                break;
            default:
                // The unknown element's content is left unread, and the moveUp below still steps
                // out of it.
                logger.warn("Element not recognized : " + element);
            }

            reader.moveUp();
        }

        return data;
    }    
}
