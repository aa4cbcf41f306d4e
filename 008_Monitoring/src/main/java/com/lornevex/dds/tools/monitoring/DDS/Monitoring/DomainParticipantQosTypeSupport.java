/*
 * Serializes, sizes and deserializes a monitoring DomainParticipantQos structure made of nineteen
 * nested policy members, handing each member to that policy's own type support singleton in a
 * fixed member order. The size methods (maximum, minimum, actual, and their key variants) walk the
 * members from a running alignment and add a member header plus the nested size for each.
 * serialize writes the same members as mutable members, each with an id and a back-patched length.
 * deserialize_sample and skip read members back by id in whatever order they arrive. The sizing
 * and serialization methods take a DefaultEndpointData and create a throwaway one when it is null.
 * The encapsulation id selects either the XCDR1 parameter-list path, closed by a sentinel member,
 * or the XCDR2 path, framed by a DHeader. The key methods serialize and read the whole sample as
 * its key, except the keyhash pair, which visits members in their own shared order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/**
 * Plugin for DomainParticipantQos samples built on TypeSupportImpl. The static entry points all
 * act through one shared instance. The instance methods take a CDR stream plus an endpoint data
 * object and pass each nested policy member to that policy's type support obtained through
 * get_instance, so no member is encoded directly here.
 */
public class DomainParticipantQosTypeSupport extends TypeSupportImpl {
    /**
     * Type name handed to the base class by both constructors. get_type_name asks the singleton
     * for its name rather than returning this constant itself.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DomainParticipantQos";

    /**
     * Passed unchanged to the base class as the plugin version by both constructors.
     */
    private static final char[] PLUGIN_VERSION = new char[] { 2, 0, 0, 0};

    /**
     * Created eagerly when the class loads, through the keyless constructor. Every static accessor
     * goes through this one object. The methods below keep per-call state in locals, the endpoint
     * data and the stream rather than in fields of this class.
     */
    private static final DomainParticipantQosTypeSupport _singleton = new DomainParticipantQosTypeSupport();

    /**
*
* TypeSupportImpl methods
*
*/
public static String
get_type_name()
{
    // Static forwarder, so callers need no instance to read the registered name.
    return _singleton.get_type_nameI();
}

public static void
register_type(DomainParticipant participant, String type_name)
{
    // Forwards to the singleton's register_typeI. The caller picks type_name, so the registered
    // name can differ from TYPE_NAME.
    _singleton.register_typeI(participant, type_name);
}

public static void
unregister_type(DomainParticipant participant, String type_name)
{
    // Counterpart of register_type; pass the same participant and name that were used at
    // registration.
    _singleton.unregister_typeI(participant, type_name);
}

public static DomainParticipantQosTypeSupport
get_instance()
{
    // Returns the eagerly built shared instance, so repeated calls always give the same object.
    return _singleton;
}

public static DomainParticipantQosTypeSupport
getInstance()
{
    // Alias of get_instance with a camel-case name; both return _singleton.
    return get_instance();
}

public static TypeCode
getTypeCode()
{
    // The same type code constant that the constructors pass to the base class.
    return DomainParticipantQosTypeCode.VALUE;
}

public Object
create_data()
{
    // Public factory that builds the sample through DomainParticipantQos.create() rather than
    // through _create_data_internal below.
    return DomainParticipantQos.create();
}

public Object
_create_data_internal()
{
    // Allocates the bare structure, then fills its nested policy fields before returning it.
    DomainParticipantQos data = new DomainParticipantQos();
    // Without this call the nested policy fields would keep whatever the no-argument constructor
    // sets. deserialize_sample passes those fields to the member deserializers as targets.
    _initialize_data_internal(data);
    
    return data;
}

public void
_initialize_data_internal(DomainParticipantQos data)
{
    // Each field gets an object built by the matching policy type support's _create_data_internal,
    // so nested defaults come from those classes. The cast throws ClassCastException if a support
    // returns another type.
    data.user_data = (UserDataQosPolicy)(UserDataQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.entity_factory = (EntityFactoryQosPolicy)(EntityFactoryQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.property = (PropertyQosPolicy)(PropertyQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.wire_protocol = (WireProtocolQosPolicy)(WireProtocolQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.transport_builtin = (TransportBuiltinQosPolicy)(TransportBuiltinQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.default_unicast = (TransportUnicastQosPolicy)(TransportUnicastQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.discovery = (DiscoveryQosPolicy)(DiscoveryQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.resource_limits = (DomainParticipantResourceLimitsQosPolicy)(DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.event = (EventQosPolicy)(EventQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.receiver_pool = (ReceiverPoolQosPolicy)(ReceiverPoolQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.database = (DatabaseQosPolicy)(DatabaseQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.discovery_config = (DiscoveryConfigQosPolicy)(DiscoveryConfigQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.participant_name = (EntityNameQosPolicy)(EntityNameQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.multicast_mapping = (TransportMulticastMappingQosPolicy)(TransportMulticastMappingQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.service = (ServiceQosPolicy)(ServiceQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.user_object = (UserObjectQosPolicy)(UserObjectQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.protocol = (DomainParticipantProtocolQosPolicy)(DomainParticipantProtocolQosPolicyTypeSupport.get_instance()._create_data_internal());
    data.partition = (PartitionQosPolicy)(PartitionQosPolicyTypeSupport.get_instance()._create_data_internal());
    // This list of nineteen fields must stay in step with the members handled by the size methods,
    // serialize, deserialize_sample and skip. Adding a member means adding it in each of those
    // places.
    data.type_support = (TypeSupportQosPolicy)(TypeSupportQosPolicyTypeSupport.get_instance()._create_data_internal());
}

public Object
_create_data_internal_seq(final int size)
{
    // The sequence is built with capacity size and then switched to object-reuse memory management
    // before it is populated.
    DomainParticipantQosSeq data = new DomainParticipantQosSeq(size);
    data.setObjectReuseMemoryManagement(size);
    // Each of the size slots is grown by one and filled with a fully initialized sample. For size
    // 3 the loop runs i = 0, 1, 2, and the length reaches 3 before the clear() below. A size of
    // zero skips the loop and returns an empty sequence.
    for (int i = 0; i < size; ++i) {
        data.incrementSize();
        // Goes through get_instance, which returns the same singleton as this, so each element
        // gets the full nested initialization.
        data.set(i, get_instance()._create_data_internal());
    }
    // Called after filling, so the caller receives a sequence whose slots were populated once
    // before clear() ran.
    data.clear();
    
    return data;
}

/**
 * Intentionally empty: no resources are released for a sample, and the object is simply left to
 * the Java garbage collector.
 */
public void
destroy_data(Object data)
{

}

public Object
create_key()
{
    // Keys are plain instances from the no-argument constructor. _initialize_data_internal is not
    // called here, unlike in _create_data_internal.
    return new DomainParticipantQos();
}

public void
destroy_key(Object key)
{

}

public Class<?>
get_type()
{
    // Reports the Java class of samples, the same class handed to the base constructor.
    return DomainParticipantQos.class;
}

public Object
copy_data(Object _destination, Object _source)
{
    // Both casts throw ClassCastException when either argument is not a DomainParticipantQos.
    // Nulls pass the cast, but typedDst must be non-null for the copy call.
    DomainParticipantQos typedDst = (DomainParticipantQos) _destination;
    DomainParticipantQos typedSrc = (DomainParticipantQos) _source;
    // The copy is done by the sample's own copy_from, and its return value is passed back to the
    // caller unchanged.
    return typedDst.copy_from(typedSrc);
}

public long
get_serialized_sample_max_size(Object endpoint_data, 
                               boolean include_encapsulation, 
                               short final_encapsulation_id, 
                               long currentAlignment)
{
    // Chooses the primitive size rules for the final encapsulation id; they are used for every
    // short, int and padding computation below.
    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    // Maps the final id to the base encapsulation kind for a mutable type. Only that kind decides
    // between the XCDR1 and XCDR2 layouts.
    short encapsulation_id = (short) CdrEncapsulation.getEncapsulationFromFinal((short) final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    // Kinds up to 0x0003 take the XCDR1 parameter-list layout; any larger kind takes the
    // DHeader-framed layout.
    boolean xcdr1 = (encapsulation_id <= 0x0003);

    // A null endpoint data is replaced by a fresh one. Base alignments recorded on it then serve
    // this call only and are lost to the caller.
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    // The return value is measured from this offset, so the result is a size in bytes rather than
    // an absolute position.
    long origAlignment = currentAlignment;

    // encapsulation_size starts at the incoming offset. Two short sizes are added and the start is
    // then subtracted, which leaves only the header's own byte count. For example, from 0 with
    // each short costing 2, it ends at 4.
    long encapsulation_size = currentAlignment;
    if (include_encapsulation) {
        // An encapsulation kind the CDR layer does not recognise fails here with RETCODE_ERROR,
        // before any size is computed.
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;

        
        // Once an encapsulation header is included, the body is measured from offset 0, the way
        // serialize resets alignment after writing that header.
        currentAlignment = 0;
        // Work with the relative alignment rather than the absolute
        origAlignment = 0;

        // On XCDR1 the endpoint data's base alignment is set to match the reset, so nested sizes
        // align from the same origin.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

    }
    // Reserves an int for the DHeader length that serialize writes ahead of the members on the
    // non-XCDR1 path.
    if (!xcdr1) {
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    }
    // Add header size for user_data
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    // On XCDR1 the start of each member body is recorded as the base alignment in epd, so the
    // nested type support pads relative to where its member begins.
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    // The nested support is called with include_encapsulation false and with the running offset.
    // It therefore returns only the member body's size, which is added to the offset before the
    // next header.
    currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for entity_factory
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for property
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for wire_protocol
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += WireProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for transport_builtin
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportBuiltinQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for default_unicast
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for discovery
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DiscoveryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for resource_limits
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for event
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EventQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for receiver_pool
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += ReceiverPoolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for database
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DatabaseQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for discovery_config
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DiscoveryConfigQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for participant_name
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for multicast_mapping
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for service
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for user_object
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += UserObjectQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for protocol
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for partition
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for type_support
    currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    // type_support is the last member. The member order here matches serialize, and an offset
    // computed out of order would give different padding.
    currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);

    // Add header size and terminator for parameter list
    if (xcdr1) {
        // The XCDR1 parameter list is closed by padding to a 4-byte boundary plus a fixed 12 bytes
        // in the maximum. The minimum and actual-size methods add 4 at the same place.
        currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 12;
    }
    // The encapsulation header size, computed earlier, is added after the body so the result
    // covers both.
    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }

    // Returns the bytes added since origAlignment. For example, entering at 100 without
    // encapsulation and reaching 1,300 returns 1,200. With encapsulation both values were reset to
    // 0, so the result is the body size plus the header size.
    return currentAlignment - origAlignment;
}

public long
get_serialized_sample_min_size(Object endpoint_data, 
                               boolean include_encapsulation, 
                               short final_encapsulation_id,
                               long currentAlignment)
{
    // Same walk as get_serialized_sample_max_size, but it uses getHeaderMinSize and each member's
    // minimum size, so the result is a lower bound for one sample.
    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short) CdrEncapsulation.getEncapsulationFromFinal((short) final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 0x0003);

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    // A fresh endpoint data stands in for null, exactly as in the maximum-size method.
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    // The encapsulation handling and the relative reset are identical to the maximum-size path, so
    // both bounds share the same origin.
    if (include_encapsulation) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;

        
        currentAlignment = 0;
        // Work with the relative alignment rather than the absolute
        origAlignment = 0;

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

    }
    // The DHeader int is counted in the minimum too, because serialize writes it regardless of
    // content on the non-XCDR1 path.
    if (!xcdr1) {
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    }
    // Add header size for user_data
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    // The nested minimum is computed from the running offset, so padding inside the member is
    // accounted for at its real position.
    currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for entity_factory
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for property
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for wire_protocol
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += WireProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for transport_builtin
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportBuiltinQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for default_unicast
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for discovery
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DiscoveryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for resource_limits
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for event
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EventQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for receiver_pool
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += ReceiverPoolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for database
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DatabaseQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for discovery_config
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DiscoveryConfigQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for participant_name
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for multicast_mapping
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for service
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for user_object
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += UserObjectQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for protocol
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for partition
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);
    // Add header size for type_support
    currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    if (xcdr1) {
        epd.setBaseAlignment(currentAlignment);
    }
    // Last member; after this only the XCDR1 closing bytes and the encapsulation header remain.
    currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
        epd, false, (short) final_encapsulation_id, currentAlignment);

    // Add header size and terminator for parameter list
    if (xcdr1) {
        // XCDR1 closing in the minimum: padding to 4 plus 4 bytes, against the 12 used by the
        // maximum.
        currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4;
    }
    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }

    // Minimum body plus header size, measured from the origin chosen above.
    return currentAlignment - origAlignment;
}

public long
get_serialized_sample_size(Object endpoint_data, 
                           boolean include_encapsulation, 
                           short final_encapsulation_id,
                           long currentAlignment,
                           Object _sample)
{
    // Computes the exact size of one given sample using the same member order as serialize, so a
    // buffer of this size fits what serialize writes with the same settings.
    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short) CdrEncapsulation.getEncapsulationFromFinal((short) final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 0x0003);

    // The sample is cast once; each member field is then passed to its own type support for
    // measuring.
    DomainParticipantQos typedSrc = (DomainParticipantQos)_sample;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    // A rejected encapsulation kind raises RETCODE_ERROR here too, before any member is measured.
    if (include_encapsulation) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;

        
        // Sizes are measured relative to the end of the encapsulation header, matching the
        // resetAlignment call in serialize.
        currentAlignment = 0;
        // Work with the relative alignment rather than the absolute
        origAlignment = 0;

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

    }
    // Counts the DHeader int on the non-XCDR1 path, the same slot serialize reserves with
    // writeDHeader.
    if (!xcdr1) {
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    }
    // Add header size for user_data
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    // The actual size of the user_data value is measured at the running offset. Each later member
    // repeats this header-then-body pair with its own field.
    currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.user_data);
    // Add header size for entity_factory
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.entity_factory);
    // Add header size for property
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.property);
    // Add header size for wire_protocol
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += WireProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.wire_protocol);
    // Add header size for transport_builtin
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += TransportBuiltinQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.transport_builtin);
    // Add header size for default_unicast
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.default_unicast);
    // Add header size for discovery
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += DiscoveryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.discovery);
    // Add header size for resource_limits
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.resource_limits);
    // Add header size for event
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += EventQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.event);
    // Add header size for receiver_pool
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += ReceiverPoolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.receiver_pool);
    // Add header size for database
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += DatabaseQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.database);
    // Add header size for discovery_config
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += DiscoveryConfigQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.discovery_config);
    // Add header size for participant_name
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.participant_name);
    // Add header size for multicast_mapping
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.multicast_mapping);
    // Add header size for service
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.service);
    // Add header size for user_object
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += UserObjectQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.user_object);
    // Add header size for protocol
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.protocol);
    // Add header size for partition
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.partition);
    // Add header size for type_support
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    // type_support closes the member list, in the same place as in serialize.
    currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
        epd, false, (short) final_encapsulation_id, currentAlignment, typedSrc.type_support);

    // Add header size and terminator for parameter list
    if (xcdr1) {
        // XCDR1 closing: pads the offset, as converted by epd.getAlignment, to 4 and then adds 4.
        currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;
        // The base alignment is left at the end of this structure, so a caller continuing with the
        // same endpoint data aligns from there.
        epd.setBaseAlignment(currentAlignment);
    }
    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }

    // The actual byte count for the sample, with the encapsulation header included when it was
    // requested.
    return currentAlignment - origAlignment;
}

public long
get_serialized_key_max_size(Object endpoint_data, 
                            boolean include_encapsulation, 
                            short final_encapsulation_id,
                            long currentAlignment)
{
    // The key maximum uses the same encapsulation handling as the sample maximum, then measures
    // the full sample.
    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short) CdrEncapsulation.getEncapsulationFromFinal((short) final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 0x0003);

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    if (include_encapsulation) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            // An unsupported encapsulation kind is rejected before the key is measured.
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;

        
        currentAlignment = 0;
        // Work with the relative alignment rather than the absolute
        origAlignment = 0;
        // On XCDR1 the base alignment is reset to 0 along with the offset, just as in the sample
        // methods.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
    }

    // The key is the whole sample here, since serialize_key writes the full sample. Its bound is
    // the sample maximum, called without a second encapsulation header.
    currentAlignment
            += get_serialized_sample_max_size(
                    epd, false, final_encapsulation_id, currentAlignment);

    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }

    // Key bound plus the header, measured from the chosen origin.
    return currentAlignment - origAlignment;
}

public long
get_serialized_key_for_keyhash_max_size(Object endpoint_data, 
                                        boolean include_encapsulation, 
                                        short final_encapsulation_id,
                                        long currentAlignment)
{
    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short) CdrEncapsulation.getEncapsulationFromFinal((short) final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 0x0003);

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    // On XCDR1 the keyhash form is the ordinary key form, so the general key maximum is returned
    // and nothing below runs.
    if (xcdr1) {
        return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
    }

    // XCDR2 path: members are measured with no member headers, no DHeader and no closing bytes,
    // matching what serialize_key_for_keyhash writes.
    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    if (include_encapsulation) {
        // An unsupported kind still fails here, even though the body below writes no headers.
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;

        
        currentAlignment = 0;
        // Work with the relative alignment rather than the absolute
        origAlignment = 0;
    }

    // Members follow the order that serialize_key_for_keyhash uses, which differs from the
    // declaration order used by serialize. The two lists must stay identical for the bound to
    // match the written bytes.
    currentAlignment += EventQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += WireProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += DiscoveryConfigQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += DiscoveryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += UserObjectQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += ReceiverPoolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += DatabaseQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += TransportBuiltinQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
    // resource_limits ends the keyhash order, the same as in serialize_key_for_keyhash.
    currentAlignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }

    // Keyhash maximum measured from the origin, with the header added when requested.
    return currentAlignment - origAlignment;
}



public void
serialize(Object endpoint_data, 
                                Object _sample,                               
                                CdrOutputStream cdr, 
                                boolean serialize_encapsulation,
                                short encapsulation_id, 
                                boolean serialize_sample, 
                                Object endpoint_plugin_qos)
{
    // Holds the alignment mark from resetAlignment, so restoreAlignment can undo the reset at the
    // end.
    int position = 0;

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    int memberLengthPosition = 0;
    long maxLength = 0;

    // Only the first serializer on a clean stream decides the member id width; nested calls find
    // the dirty bit set and leave the choice as it is.
    if (!cdr.isDirty()) {
        cdr.setDirtyBit(true);
        maxLength = epd.get_serialized_max_size();

        // A maximum serialized size above 0xffff (65,535) bytes switches the stream to extended
        // member ids. For example, 70,000 selects extended ids, while 60,000 keeps the short form.
        if (maxLength > 0xffffL) {
            cdr.useExtendedMemberId = true;
        } else {
            cdr.useExtendedMemberId = false;
        }
    }

    // -1 means no DHeader was reserved. Only a reserved slot is patched after the members are
    // written.
    int dheaderPosition = -1;

    // Remembers whether this structure is being written as a base class, then clears the flag so
    // nested members are not treated as base classes.
    boolean inBaseClass_tmp = false;
    inBaseClass_tmp = cdr.inBaseClass;
    cdr.inBaseClass = false;

    // Writes the encapsulation header for a mutable type. resetAlignment then makes the following
    // offsets relative to the end of that header.
    if (serialize_encapsulation) {
        cdr.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        position = cdr.resetAlignment();
    }

    if (serialize_sample) {
        // Within a sample the layout choice uses the id as passed, with no conversion from a final
        // id; ids up to 0x0003 take the XCDR1 path.
        boolean xcdr1 = (encapsulation_id <= 0x0003);

        // Write DHeader if needed
        if (!inBaseClass_tmp && !xcdr1) {
            dheaderPosition = cdr.writeDHeader();
        }

        // The cast throws ClassCastException for any other sample type.
        DomainParticipantQos typedSrc = (DomainParticipantQos) _sample;
        // (1) user_data
        memberLengthPosition = cdr.writeMemberId(xcdr1, 160271928, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        // The nested support writes only the member body: serialize_encapsulation is false, and
        // the encapsulation id and plugin QoS pass through unchanged.
        UserDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.user_data, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        // Back-patches the length slot saved by writeMemberId, now that the nested serializer has
        // moved the stream past the body. The compliance mask's padding setting is passed through
        // to the stream.
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 160271928, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) entity_factory
        memberLengthPosition = cdr.writeMemberId(xcdr1, 69272772, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        EntityFactoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.entity_factory, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 69272772, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) property
        memberLengthPosition = cdr.writeMemberId(xcdr1, 162827546, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        PropertyQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.property, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 162827546, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) wire_protocol
        memberLengthPosition = cdr.writeMemberId(xcdr1, 26020005, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        WireProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.wire_protocol, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 26020005, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) transport_builtin
        memberLengthPosition = cdr.writeMemberId(xcdr1, 150019783, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportBuiltinQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.transport_builtin, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 150019783, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) default_unicast
        memberLengthPosition = cdr.writeMemberId(xcdr1, 53362870, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportUnicastQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.default_unicast, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 53362870, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) discovery
        memberLengthPosition = cdr.writeMemberId(xcdr1, 93028692, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DiscoveryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.discovery, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 93028692, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) resource_limits
        memberLengthPosition = cdr.writeMemberId(xcdr1, 212126223, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.resource_limits, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 212126223, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) event
        memberLengthPosition = cdr.writeMemberId(xcdr1, 6494529, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        EventQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.event, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 6494529, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) receiver_pool
        memberLengthPosition = cdr.writeMemberId(xcdr1, 131759904, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ReceiverPoolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.receiver_pool, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 131759904, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) database
        memberLengthPosition = cdr.writeMemberId(xcdr1, 149872657, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DatabaseQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.database, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 149872657, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) discovery_config
        memberLengthPosition = cdr.writeMemberId(xcdr1, 43249904, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DiscoveryConfigQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.discovery_config, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 43249904, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) participant_name
        memberLengthPosition = cdr.writeMemberId(xcdr1, 39253971, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        EntityNameQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.participant_name, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 39253971, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) multicast_mapping
        memberLengthPosition = cdr.writeMemberId(xcdr1, 182840579, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportMulticastMappingQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.multicast_mapping, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 182840579, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) service
        memberLengthPosition = cdr.writeMemberId(xcdr1, 66104234, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.service, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 66104234, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) user_object
        memberLengthPosition = cdr.writeMemberId(xcdr1, 98333556, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        UserObjectQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.user_object, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 98333556, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) protocol
        memberLengthPosition = cdr.writeMemberId(xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DomainParticipantProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.protocol, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) partition
        memberLengthPosition = cdr.writeMemberId(xcdr1, 196744048, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        PartitionQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.partition, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 196744048, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        // (1) type_support
        memberLengthPosition = cdr.writeMemberId(xcdr1, 152682704, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TypeSupportQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.type_support, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        // type_support is the last member written; after it come only the XCDR1 sentinel and the
        // DHeader patch.
        cdr.writeMemberLength(xcdr1, memberLengthPosition, 152682704, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

        // On XCDR1 a top-level structure ends its parameter list with the 0x3F02 sentinel, which
        // deserialize_sample and skip treat as the end of the members. It is written with the
        // must-understand flag set and is omitted when this structure is nested as a base class.
        if (xcdr1) {
            if (!inBaseClass_tmp) {
                boolean mustUnderstand = true;
                memberLengthPosition = cdr.writeMemberId(true, 0x3F02, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                cdr.writeMemberLength(memberLengthPosition, false);
            }
            // The caller's base-class flag is put back on the XCDR1 path once the sentinel has
            // been handled.
            cdr.inBaseClass = inBaseClass_tmp;
        }

        // On XCDR2 the reserved DHeader is filled in from the bytes written since writeDHeader.
        // The marker is then reset so it cannot be patched twice.
        if (!xcdr1 && dheaderPosition != -1) {
            cdr.setDHeader(dheaderPosition);
            dheaderPosition = -1;
        }
    }

    // Restores the alignment mark taken after the encapsulation header, so later writes by the
    // caller align as before this call.
    if (serialize_encapsulation) {
        cdr.restoreAlignment(position);
    }
}

public long
serialize_to_cdr_buffer(byte[] buffer, 
                                        long length,
                                        DomainParticipantQos sample)
{
    // Typed overload that forwards to the base class, which drives this plugin's serialization
    // into the given byte array.
    return super.serialize_to_cdr_buffer(buffer, length, sample);
}

public long
serialize_to_cdr_buffer(byte[] buffer, 
                                        long length, 
                                        DomainParticipantQos sample, 
                                        short encapsulation_id)
{
    // The same forwarding, with an explicit encapsulation id for the base class to use.
    return super.serialize_to_cdr_buffer(buffer, length, sample, encapsulation_id);
}

public void
serialize_key(Object endpoint_data, 
                                Object _key,
                                CdrOutputStream cdr, 
                                boolean serialize_encapsulation, 
                                short encapsulation_id, 
                                boolean serialize_key, 
                                Object endpoint_plugin_qos)
{
    // Mark for restoring alignment when this call writes its own encapsulation header.
    int position = 0;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    long maxLength = 0;

    // Picks the member id width on a clean stream, as serialize does, so the key and the sample
    // use the same id form.
    if (!cdr.isDirty()) {
        cdr.setDirtyBit(true);
        maxLength = epd.get_serialized_max_size();

        if (maxLength > 0xffffL) {
            cdr.useExtendedMemberId = true;
        } else {
            cdr.useExtendedMemberId = false;
        }
    }

    // The caller's base-class flag is cleared before writing the key body.
    boolean inBaseClass = cdr.inBaseClass;
    cdr.inBaseClass = false;

    // With an encapsulation header, alignment is reset after it. Without one, the kind is only
    // recorded on the stream so nested code sees the right layout.
    if (serialize_encapsulation) {
        cdr.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        position = cdr.resetAlignment();
    } else {
        cdr.setEncapsulationKind(encapsulation_id);
    }

    if (serialize_key) {
        DomainParticipantQos typedSrc = (DomainParticipantQos) _key;
        cdr.inBaseClass = false;

            // The key is the whole sample: serialize writes every member with headers, without a
            // second encapsulation header.
            this.serialize(epd, _key, cdr, false, encapsulation_id, true, endpoint_plugin_qos);

    }

    // Undoes the alignment reset made after the encapsulation header.
    if (serialize_encapsulation) {
        cdr.restoreAlignment(position);
    }
}

public void
serialize_key_for_keyhash(Object endpoint_data, 
                                            Object _key, 
                                            CdrOutputStream cdr, 
                                            boolean serialize_encapsulation, 
                                            short encapsulation_id, 
                                            boolean serialize_key, 
                                            Object endpoint_plugin_qos)
{
    int position = 0;
    CdrPrimitiveType.getInstance(encapsulation_id);
    // The final id is converted to the mutable base kind before choosing between XCDR1 and XCDR2,
    // as the size methods do.
    short encapsulation_kind = (short) CdrEncapsulation.getEncapsulationFromFinal((short) encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_kind <= 0x0003);

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }

    // On XCDR1 the keyhash bytes are the ordinary key bytes, so the work goes to serialize_key
    // with the original arguments.
    if (xcdr1) {
        serialize_key(epd,
            _key, cdr, serialize_encapsulation, encapsulation_id, serialize_key, endpoint_plugin_qos);
        return;
    }

    // XCDR2 writes the header from the converted kind, without an extensibility argument, unlike
    // serialize and serialize_key.
    if (serialize_encapsulation) {
        cdr.serializeAndSetCdrEncapsulation(encapsulation_kind);
        position = cdr.resetAlignment();
    } else {
        // Without a header, the stream still records the kind so the nested keyhash serializers
        // choose their layout.
        cdr.setEncapsulationKind(encapsulation_id);
    }

    if (serialize_key) {
        DomainParticipantQos typedSrc = (DomainParticipantQos) _key;
        // The members are written back to back with no member ids, lengths, DHeader or sentinel,
        // so the order alone defines the bytes.
        cdr.inBaseClass = false;

            // The order runs event, protocol, wire_protocol and onward;
            // get_serialized_key_for_keyhash_max_size must list the same members in the same
            // order.
            EventQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.event, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DomainParticipantProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.protocol, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            WireProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.wire_protocol, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.participant_name, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DiscoveryConfigQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.discovery_config, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            TransportUnicastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.default_unicast, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            ServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.service, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            EntityFactoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.entity_factory, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DiscoveryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.discovery, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            UserObjectQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.user_object, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            ReceiverPoolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.receiver_pool, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DatabaseQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.database, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            TransportBuiltinQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.transport_builtin, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            TypeSupportQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.type_support, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            UserDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.user_data, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            PropertyQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.property, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            TransportMulticastMappingQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.multicast_mapping, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            PartitionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.partition, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            // resource_limits is last, matching the end of the keyhash size walk.
            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
            epd, typedSrc.resource_limits, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
    }

    // Restores the alignment saved after the encapsulation header.
    if (serialize_encapsulation) {
        cdr.restoreAlignment(position);
    }
}

public Object
deserialize_sample(Object endpoint_data, 
                                         Object _sample,
                                         CdrInputStream cdr, 
                                         boolean deserialize_encapsulation, 
                                         boolean deserialize_sample, 
                                         Object endpoint_plugin_qos)
{
    // Keeps the alignment mark from resetAlignment when this call reads the encapsulation header.
    int position = 0;
    CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    CdrBuffer buffer = null;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // Ids of members the reader may accept with the must-understand flag set come from the
    // endpoint data when provided, and otherwise from the list cached on the inherited _typeCode.
    int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // The list is taken off the endpoint data before members are read, so nested deserializers
    // given the same epd fall back to their own type code lists.
    epd.setMustUnderstandMemberIds(null);

    boolean inBaseClass_tmp = false;
    // The base-class flag decides below whether a DHeader is expected. It is cleared so nested
    // members are read as ordinary members.
    inBaseClass_tmp = cdr.inBaseClass;
    cdr.inBaseClass = false;

    if (deserialize_encapsulation) {
        // Reads the encapsulation header and applies its kind to the stream, then makes alignment
        // relative to the end of that header.
        cdr.deserializeAndSetCdrEncapsulation();
        position = cdr.resetAlignment();
    }

    if (deserialize_sample) {
        // The kind now on the stream, either from the header just read or from an earlier read,
        // selects the member header format.
        short encapsulation_id = cdr.getEncapsulationKind();
        boolean xcdr1 = (encapsulation_id <= 0x0003);

        buffer = cdr.getBuffer();
        DomainParticipantQos typedDst = (DomainParticipantQos) _sample;
        int DHtmpPosition = 0;
        int DHtmpSize = 0;
        long DHtmpLength = 0;

        // The target is cleared before any member is read. Members absent from the stream
        // therefore end up with whatever clear() leaves, not with values from an earlier sample.
        typedDst.clear();

        // Limit reading to the length given by the DHeader
        if (!xcdr1 && !inBaseClass_tmp) {
            DHtmpLength = cdr.readInt();
            DHtmpPosition = buffer.currentPosition();
            DHtmpSize = buffer.getDesBufferSize();
            buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
        }
        try {
            // The loop ends on the XCDR1 sentinel or when no readable bytes remain within the
            // current cap.
            while (!end && cdr.available() > 0) {
                // Reads one member header, giving its id, its length and its must-understand flag.
                memberInfo = cdr.readMemberInfo(xcdr1);

                // Saves the position and readable size, then caps reading at the member's end. For
                // example, a member starting at 40 with length 12 is capped at 52.
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                switch (memberInfo.memberId)
                {
                    // Members with id 0x3F03 are not read; the restore below moves past their
                    // length.
                    case 0x3F03:
                    break;

                    // Sentinel written by serialize after the last XCDR1 member: it stops the
                    // loop.
                    case 0x3F02:
                        end = true;
                    break;

                    // Reads user_data into the existing field object and stores the returned
                    // object. The field is replaced only if the nested support returns a different
                    // one.
                    case 160271928:
                        typedDst.user_data = (UserDataQosPolicy)UserDataQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.user_data, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 69272772:
                        typedDst.entity_factory = (EntityFactoryQosPolicy)EntityFactoryQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.entity_factory, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 162827546:
                        typedDst.property = (PropertyQosPolicy)PropertyQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.property, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 26020005:
                        typedDst.wire_protocol = (WireProtocolQosPolicy)WireProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.wire_protocol, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 150019783:
                        typedDst.transport_builtin = (TransportBuiltinQosPolicy)TransportBuiltinQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.transport_builtin, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 53362870:
                        typedDst.default_unicast = (TransportUnicastQosPolicy)TransportUnicastQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.default_unicast, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 93028692:
                        typedDst.discovery = (DiscoveryQosPolicy)DiscoveryQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.discovery, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 212126223:
                        typedDst.resource_limits = (DomainParticipantResourceLimitsQosPolicy)DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.resource_limits, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 6494529:
                        typedDst.event = (EventQosPolicy)EventQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.event, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 131759904:
                        typedDst.receiver_pool = (ReceiverPoolQosPolicy)ReceiverPoolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.receiver_pool, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 149872657:
                        typedDst.database = (DatabaseQosPolicy)DatabaseQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.database, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 43249904:
                        typedDst.discovery_config = (DiscoveryConfigQosPolicy)DiscoveryConfigQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.discovery_config, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 39253971:
                        typedDst.participant_name = (EntityNameQosPolicy)EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.participant_name, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 182840579:
                        typedDst.multicast_mapping = (TransportMulticastMappingQosPolicy)TransportMulticastMappingQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.multicast_mapping, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 66104234:
                        typedDst.service = (ServiceQosPolicy)ServiceQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.service, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 98333556:
                        typedDst.user_object = (UserObjectQosPolicy)UserObjectQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.user_object, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 9140353:
                        typedDst.protocol = (DomainParticipantProtocolQosPolicy)DomainParticipantProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.protocol, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 196744048:
                        typedDst.partition = (PartitionQosPolicy)PartitionQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.partition, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 152682704:
                        typedDst.type_support = (TypeSupportQosPolicy)TypeSupportQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.type_support, cdr, false, true, endpoint_plugin_qos);
                    break;

                    // Unrecognised ids without the must-understand flag are ignored, and the
                    // restore below skips their bytes.
                    default:
                    if (memberInfo.flagMustUnderstand) {

                        // binarySearch gives a correct answer only on an array sorted ascending. A
                        // null list accepts no must-understand member.
                        boolean memberMatched =
                           (mustUnderstandMemberIds == null) ? false : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;

                        if (!memberMatched) {
                            // A must-understand member outside the accepted list stops the read
                            // with RETCODE_ERROR and its id.
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                    }
                }
                // Restores the saved size and jumps to the member's end, so bytes a nested reader
                // left unread are skipped. In the earlier example the position moves to 52 even if
                // only 8 bytes were read.
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
        } catch (IllegalCdrStateException stateEx) {
            // When the stream runs out mid-member with fewer than 4 bytes left, the error is
            // treated as the end of data. With 4 or more bytes left it becomes RETCODE_ERROR
            // reporting the remainder.
            if (cdr.available() >= 4) {
                throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + cdr.available() + "\nException caused by: " + stateEx.getMessage());
            }
        } catch (Exception ex) {
            // Any other exception is rethrown as RETCODE_ERROR carrying only the original message.
            throw new RETCODE_ERROR(ex.getMessage());
        }

        // Lifts the DHeader cap and moves to the end of the body given by the DHeader, whatever
        // the member loop consumed.
        if (!xcdr1 && !inBaseClass_tmp) {
            buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
        }
    }

    // Undoes the alignment reset made after the encapsulation header was read.
    if (deserialize_encapsulation) {
        cdr.restoreAlignment(position);
    }

    // The object passed in is returned. Its fields may have been replaced by the objects the
    // member deserializers returned.
    return _sample;
}

public void
deserialize_from_cdr_buffer(DomainParticipantQos sample, 
                                              byte[] buffer, 
                                              long length)
{
    // Typed forwarder to the base class, which reads the byte array through this plugin's
    // deserialization.
    super.deserialize_from_cdr_buffer(sample, buffer, length);
}

public String
data_to_string(DomainParticipantQos value, PrintFormatProperty property)
{
    // Text rendering is done by the base class, using the given print format property.
    return super.data_to_string(value, property);
}

public String
data_to_string(DomainParticipantQos value)
{
    // Text rendering done by the base class with its default format.
    return super.data_to_string(value);
}

@Override
public DomainParticipantQos
data_from_string(String value, PrintFormatKind format_kind) {
    // Parses through the base class and casts the result; the cast throws ClassCastException if
    // another type comes back.
    return (DomainParticipantQos) super.data_from_string(value, format_kind);
}

@Override
public DomainParticipantQos 
data_from_string(String value) {
    // Parses with the base class's default format and casts the result to the sample type.
    return (DomainParticipantQos) super.data_from_string(value);
}

@Override
public DomainParticipantQos 
data_from_dynamicdata(DynamicData value)
{
    // Conversion from DynamicData is done by the base class; this override only narrows the return
    // type.
    return (DomainParticipantQos) super.data_from_dynamicdata(value);
}

public Object
deserialize_key_sample(Object endpoint_data, 
                                             Object _key, 
                                             CdrInputStream cdr,
                                             boolean deserialize_encapsulation,
                                             boolean deserialize_key, 
                                             Object endpoint_plugin_qos)
{
    int position = 0;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // Takes and clears the endpoint's must-understand list, as deserialize_sample does. With the
    // list now null, the nested deserialize_sample call falls back to the type code's cached list.
    int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    epd.setMustUnderstandMemberIds(null);

    boolean inBaseClass = cdr.inBaseClass;
    cdr.inBaseClass = false;

    // Reads the key's encapsulation header and resets alignment after it.
    if (deserialize_encapsulation) {
        cdr.deserializeAndSetCdrEncapsulation();
        position = cdr.resetAlignment();
    }

    if (deserialize_key) {
        cdr.getEncapsulationKind();
        cdr.getBuffer();

        DomainParticipantQos typedDst = (DomainParticipantQos) _key;

            // The key is the whole sample, so it is read with deserialize_sample into the object
            // passed in, with no second encapsulation header.
            this.deserialize_sample(epd, _key, cdr, false, true, endpoint_plugin_qos);

    }

    if (deserialize_encapsulation) {
        cdr.restoreAlignment(position);
    }

    // Returns the object passed in, now filled from the stream.
    return _key;
}





public void
skip(Object endpoint_data, 
                       CdrInputStream cdr, 
                       boolean skip_encapsulation, 
                       boolean skip_sample, 
                       Object endpoint_plugin_qos)
{
    // Mark for restoring alignment if this call skips an encapsulation header.
    int position = 0;
    CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    CdrBuffer buffer = null;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // Takes and clears the must-understand list before walking members, as deserialize_sample
    // does.
    int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    epd.setMustUnderstandMemberIds(null);

    boolean inBaseClass_tmp = false;
    inBaseClass_tmp = cdr.inBaseClass;
    cdr.inBaseClass = false;

    if (skip_encapsulation) {
        // Skips the encapsulation header and resets alignment after it.
        cdr.skipEncapsulation();
        position = cdr.resetAlignment();
    }

    if (skip_sample) {
        // The stream's encapsulation kind selects between jumping by DHeader and walking member
        // headers.
        short encapsulation_id = cdr.getEncapsulationKind();
        boolean xcdr1 = (encapsulation_id <= 0x0003);

        buffer = cdr.getBuffer();
        int DHtmpPosition = 0;
        long DHtmpLength = 0;

        // With a DHeader the whole sample is skipped at once
        if (!xcdr1 && !inBaseClass_tmp) {
            DHtmpLength = cdr.readInt();
            DHtmpPosition = buffer.currentPosition();
            buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
            if (skip_encapsulation) {
                cdr.restoreAlignment(position);
            }
            // The early return restores alignment first when an encapsulation header was skipped,
            // because the restore at the end is never reached.
            return;
        }
        try {
            // XCDR1 path: each member header is read and the member is skipped by its own type
            // support.
            while (!end && cdr.available() > 0) {
                memberInfo = cdr.readMemberInfo(xcdr1);

                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Caps reading at the member's end, as in deserialize_sample, so a nested skip
                // cannot run past it.
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                switch (memberInfo.memberId)
                {
                    // 0x3F03 members are passed over; the restore below moves past their length.
                    case 0x3F03:
                    break;

                    // The XCDR1 sentinel written by serialize ends the walk.
                    case 0x3F02:
                        end = true;
                    break;

                    // user_data is skipped by its own support. Every id case below mirrors a case
                    // in deserialize_sample.
                    case 160271928:
                        UserDataQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 69272772:
                        EntityFactoryQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 162827546:
                        PropertyQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 26020005:
                        WireProtocolQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 150019783:
                        TransportBuiltinQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 53362870:
                        TransportUnicastQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 93028692:
                        DiscoveryQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 212126223:
                        DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 6494529:
                        EventQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 131759904:
                        ReceiverPoolQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 149872657:
                        DatabaseQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 43249904:
                        DiscoveryConfigQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 39253971:
                        EntityNameQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 182840579:
                        TransportMulticastMappingQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 66104234:
                        ServiceQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 98333556:
                        UserObjectQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 9140353:
                        DomainParticipantProtocolQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 196744048:
                        PartitionQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    case 152682704:
                        TypeSupportQosPolicyTypeSupport.get_instance().skip(epd, cdr, false, true, endpoint_plugin_qos);
                    break;

                    // The same unknown-member rule as in deserialize_sample: an unknown
                    // must-understand id is accepted only if it is in the list.
                    default:
                    if (memberInfo.flagMustUnderstand) {

                        boolean memberMatched =
                           (mustUnderstandMemberIds == null) ? false : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;

                        if (!memberMatched) {
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                    }
                }
                // Restores the readable size and jumps to the member's end, whatever the nested
                // skip consumed.
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
        } catch (IllegalCdrStateException stateEx) {
            // Fewer than 4 remaining bytes are taken as the end of data. Otherwise the state error
            // is rethrown with the remainder count. Other exceptions are not caught here.
            if (cdr.available() >= 4) {
                throw new IllegalCdrStateException("Error skipping sample! Remainder:" + cdr.available() + "\nException caused by: " + stateEx.getMessage());
            }
        }
    }

    // Undoes the alignment reset made after the skipped encapsulation header.
    if (skip_encapsulation) {
        cdr.restoreAlignment(position);
    }
}

public Object
serialized_sample_to_key(Object endpoint_data, 
                                               Object _sample,
                                               CdrInputStream cdr,
                                               boolean deserialize_encapsulation, 
                                               boolean deserialize_key, 
                                               Object endpoint_plugin_qos)
{
    int position = 0;

    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // The must-understand list is handled as in the other readers, so the nested
    // deserialize_sample uses the type code's cached list.
    int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    epd.setMustUnderstandMemberIds(null);

    boolean inBaseClass = cdr.inBaseClass;
    cdr.inBaseClass = false;

    // Reads the encapsulation header when requested and resets alignment after it.
    if (deserialize_encapsulation) {
        cdr.deserializeAndSetCdrEncapsulation();
        position = cdr.resetAlignment();
    }

    if (deserialize_key) {
        cdr.getEncapsulationKind();
        cdr.getBuffer();

        DomainParticipantQos typedDst = (DomainParticipantQos) _sample;

            // Because the key is the full sample, extracting the key from a serialized sample
            // means deserializing the whole sample into the target.
            this.deserialize_sample(epd, _sample, cdr, false, true, endpoint_plugin_qos);

    }

    if (deserialize_encapsulation) {
        cdr.restoreAlignment(position);
    }

    // Returns the target object passed in, now filled from the stream.
    return _sample;
}

@Override
public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo related_participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

        // Copies the global XTypes compliance mask value into the participant info before the base
        // class handles the attachment.
        related_participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
    // The base class performs the attachment and provides the returned participant data.
    return super.on_participant_attached(registration_data, related_participant_info, top_level_registration, container_plugin_context, type_code);
}

@Override
public void on_participant_detached(
        Object participant_data) {

    // Detach is left entirely to the base class.
    super.on_participant_detached(participant_data);
}

@Override
public Object on_endpoint_attached(
        Object participant_data,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

    // Endpoint attachment is left to the base class with all arguments unchanged.
    return super.on_endpoint_attached(participant_data, endpoint_info, top_level_registration, container_plugin_context);
}

@Override
public void on_endpoint_detached(Object endpoint_data) {
    // Endpoint detachment is left to the base class.
    super.on_endpoint_detached(endpoint_data);
}

protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ptr, DataWriterListener listener, int mask) {
    // Returns null for any writer pointer, listener or mask; this class builds no typed DataWriter
    // itself.
    return null;
}

protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ptr, DataReaderListener listener, int mask) {
    // Returns null for any reader pointer, listener or mask; this class builds no typed DataReader
    // itself.
    return null;
}

protected DomainParticipantQosTypeSupport() {
    // Used by _singleton: key support is off, the kind is a struct, and the type name, type code,
    // sample class and plugin version are passed to the base class.
    super(TYPE_NAME, false, DomainParticipantQosTypeCode.VALUE, DomainParticipantQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
}

protected DomainParticipantQosTypeSupport(boolean enableKeySupport) {
    // Like the no-argument constructor, but the caller decides whether the base class enables key
    // support.
    super(TYPE_NAME, enableKeySupport, DomainParticipantQosTypeCode.VALUE, DomainParticipantQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
}

}
