/*
 * Gives the middleware what it needs to create, copy, size, write, read and skip DataWriterEvent
 * samples in CDR, and to register the type with a participant. Every member is optional: the
 * writers and the size counters only touch non-null members, and each one is tagged with an ID
 * from 0 to 46 and a length, so readers can dispatch on the ID and step over unknown ones. Nested
 * members go to their own TypeSupport singletons with the same endpoint data and stream. As a
 * result, stream flags such as inBaseClass and useExtendedMemberId are shared by the whole call.
 * Key paths reuse the full-sample paths, and one shared instance backs the static helpers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import java.util.Arrays;

/**
 *
 *  This file contains the TypeSupport interface, 
 *  which is responsible for controlling the data
 *  for the type 
 */
public class DataWriterEventTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl
{
    /**
     * Passed to the base class constructor as it is; nothing in this class reads its values. The
     * array is not a compile-time constant, so Java initializes it in textual order. It must
     * therefore stay declared above the _singleton field. Otherwise the singleton's constructor
     * would run first and hand the base class a null array. _typeName is a constant string and is
     * inlined, so its position does not matter.
     */
    private static final char _serialization_version[] = { 2, 0, 0, 0 };
    /**
     *  This is the unique name assigned to this type
     */
    private static final java.lang.String _typeName = "DDS::Monitoring::DataWriterEvent";

    
    /**
     * Static convenience that forwards to the shared _singleton, so callers need no instance of
     * their own. register_type and unregister_type below follow the same pattern, and all three
     * work from the first call because _singleton is built when the class is initialized.
     */
    public static java.lang.String get_type_name()
    { 
        return _singleton.get_type_nameI(); 
    }

    
    /**
     * Forwards the participant and name unchanged to the singleton's register_typeI, which does
     * the actual registration. No state is kept in this class beyond that shared instance.
     */
    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant, java.lang.String type_name)
    {
        _singleton.register_typeI(participant, type_name);
    }

    
    /**
     * Counterpart of register_type: the participant and name go unchanged to the singleton's
     * unregister_typeI.
     */
    public static void unregister_type(com.lornevex.dds.domain.DomainParticipant participant, java.lang.String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    
    /**
     * Public factory path: it goes through DataWriterEvent.create() rather than the
     * constructor-plus-initializer path that _create_data_internal uses for sequence slots.
     */
    public java.lang.Object create_data()    
    {
        return DataWriterEvent.create();
    }

    
    /**
     * Builds a sample with the plain constructor and then runs _initialize_data_internal on it.
     * _create_data_internal_seq calls this once for each slot it preallocates.
     */
    public java.lang.Object _create_data_internal()
    {
        DataWriterEvent data = new DataWriterEvent();
        _initialize_data_internal(data);
        return data;
    }

    
    /**
     * Empty hook: a sample from _create_data_internal is left exactly as the DataWriterEvent
     * constructor made it.
     */
    public void _initialize_data_internal(DataWriterEvent data)
    {
    }

    
    /**
     * Returns an empty sequence whose storage already holds size ready-made samples. Example with
     * size 3: the loop raises the length to 1, 2 and then 3, placing a new sample at each index,
     * and clear() then drops the length back to 0. With size 0 the loop never runs and a plain
     * empty sequence is returned.
     */
    public java.lang.Object _create_data_internal_seq(int size)
    {
        DataWriterEventSeq data = new DataWriterEventSeq(size);
        // Switches the sequence to object-reuse handling for size entries before any element is
        // placed in it.
        data.setObjectReuseMemoryManagement(size);
        // Fill the sequence with preallocated elements, then reset its length
        for (int i = 0; i < size; i++) {
            // The length grows by one first, so index i already lies within the length when set(i,
            // ...) stores the element.
            data.incrementSize();
            // Each slot gets its own freshly created sample, so no two indices share an object.
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    
    /**
     * Nothing is released here; the sample is simply left to the Java garbage collector once
     * nothing references it.
     */
    public void destroy_data(java.lang.Object data)
    {
    }

    
    /**
     * Keys are full DataWriterEvent objects made with the plain constructor, which fits the key
     * paths below: serialize_key and deserialize_key_sample both work on whole samples.
     */
    public java.lang.Object create_key()    
    {
        return new DataWriterEvent();
    }

    
    /**
     * Like destroy_data, this releases nothing and leaves the key object to the garbage collector.
     */
    public void destroy_key(java.lang.Object key)
    {
    }

    
    /**
     * Reports the Java class that every sample and key handled here must have; the casts
     * throughout this class assume it.
     */
    public java.lang.Class<?> get_type()
    {
        return DataWriterEvent.class;
    }

    
    /**
     * Both arguments are cast to DataWriterEvent before anything is copied, so an object of any
     * other class fails with ClassCastException and the destination is left untouched. The method
     * returns whatever copy_from returns.
     */
    public java.lang.Object copy_data(
        java.lang.Object destination,
        java.lang.Object source)
    {
        DataWriterEvent typedDst = (DataWriterEvent)destination;
        DataWriterEvent typedSrc = (DataWriterEvent)source;

        return typedDst.copy_from(typedSrc);
    }

    
    /**
     * Whatever the arguments, this throws ArithmeticException instead of returning a bound. Code
     * that sizes buffers for this type cannot get a fixed maximum here. It can turn to
     * get_serialized_sample_size, which measures one given sample.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment )
    {
        throw new java.lang.ArithmeticException();
    }

    
    /**
     * Measures the smallest possible sample. Since every member is optional, only framing is left:
     * the optional encapsulation header, plus the XCDR2 DHEADER or the XCDR1 closing member
     * header. The result is the number of bytes added from current_alignment, so padding due to a
     * misaligned start is included.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment )
    {
        long initialAlignment;

        long encapsulation_size;
        
        // _cdrPrimitiveType supplies the size and padding rules for the final encapsulation.
        // encapsulation_id is the base encapsulation derived from it for a mutable type, and the
        // XCDR1/XCDR2 choice below is made from that derived ID.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Encapsulation IDs up to 3 are treated as XCDR1 and higher ones as XCDR2. This single
        // flag chooses between DHEADER framing and closing-header framing further down.
        boolean xcdr1 = (encapsulation_id <= 3);
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        // Without endpoint data a temporary DefaultEndpointData is used, so any base alignment set
        // on it here is lost when the method returns.
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Both counters start at the caller's offset. The encapsulation counter later subtracts
        // that offset again, so it holds only the header's own bytes.
        initialAlignment = current_alignment;
        encapsulation_size = current_alignment;

        if (include_encapsulation)  {
            // An encapsulation kind the CDR layer does not accept fails at once with
            // RETCODE_ERROR, before anything is counted.
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Unsupported encapsulation"));
            }
            // The encapsulation header is counted as two shorts. Example from current_alignment 0,
            // assuming each call returns 2 at an aligned offset: encapsulation_size goes 0, 2, 4,
            // and subtracting the starting 0 leaves 4.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;
            // The body is measured from a fresh origin of 0 because serialize resets alignment
            // right after writing the header. initialAlignment is zeroed too, so the final
            // subtraction does not take the caller's offset away a second time.
            current_alignment = 0;
            initialAlignment = 0;
            if (xcdr1) {
                // For XCDR1 the endpoint data's base alignment moves to the new origin of 0, so
                // alignment lookups through epd count from just after the header.
                epd.setBaseAlignment(current_alignment);
            }
        }

        //Compute the 4-byte DHEADER, if encapsulation_id is XCDR2
        if (!xcdr1)  {
            current_alignment += (_cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment));
        }
        //Compute the closing member header, if encapsulation_id is XCDR1
        if (xcdr1)  {
            // With every member absent, an XCDR1 body is only the closing header: 4 bytes plus
            // padding to a multiple of 4. Example at offset 6: getPadSize gives 2, so 6 bytes are
            // added in total.
            current_alignment += (4 + _cdrPrimitiveType.getPadSize(current_alignment, 4));
        }

        if (include_encapsulation)  {
            // The header is added only at the end because current_alignment was reset to 0 while
            // counting it. Example: 4 encapsulation bytes plus a 4-byte XCDR2 DHEADER from offset
            // 0 give a minimum of 8.
            current_alignment += encapsulation_size;
        }

        // With include_encapsulation both values were zeroed, so this is the whole total. Without
        // it, the result is the growth from the caller's offset.
        return (current_alignment - initialAlignment);
    }

    
    /**
     * Measures one concrete sample by walking the same members, in the same order and with the
     * same header arguments, as serialize. The two must be changed together, or the computed size
     * will disagree with the bytes written. Absent members cost nothing. Each present member adds
     * its header size and then its content size. The content comes from the member's own
     * TypeSupport or a primitive helper, and each piece is measured at the running offset so
     * padding is counted.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        java.lang.Object sampleObj)
    {
        long initialAlignment;

        long encapsulation_size;
        
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        // The cast happens before any counting, so a sample of another class fails with
        // ClassCastException.
        DataWriterEvent typedSrc = (DataWriterEvent)sampleObj;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        initialAlignment = current_alignment;
        encapsulation_size = current_alignment;

        // The header is handled exactly as in get_serialized_sample_min_size: it is counted on its
        // own and the body is measured from 0.
        if (include_encapsulation)  {
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Unsupported encapsulation"));
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initialAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }

        //Compute the 4-byte DHEADER, if encapsulation_id is XCDR2
        if (!xcdr1)  {
            current_alignment += (_cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment));
        }

        // Nested members are sized with include_encapsulation false, since only the outermost
        // sample carries an encapsulation header; the nested call returns just its own byte count.
        // The header for dds_guid passes 4 where most members pass 5, which matches the value
        // serialize gives writeMemberId for member ID 0.
        if (typedSrc.dds_guid != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 4);
            // current_alignment is passed down so the nested type counts padding at its real
            // position. The header call above has already moved the offset past the member header.
            current_alignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.dds_guid);
        }
        if (typedSrc.status_liveliness_lost != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += LivelinessLostStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_liveliness_lost);
        }
        if (typedSrc.status_offered_deadline_missed != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += OfferedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_offered_deadline_missed);
        }
        if (typedSrc.status_offered_incompatible_qos != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += OfferedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_offered_incompatible_qos);
        }
        if (typedSrc.status_publication_matched != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += PublicationMatchedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_publication_matched);
        }
        // A second member of type PublicationMatchedStatus, sized by the same TypeSupport
        // singleton as the one before it. On the wire it has its own member ID, 5, which keeps the
        // two apart.
        if (typedSrc.status_publication_matched_1 != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += PublicationMatchedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_publication_matched_1);
        }
        if (typedSrc.status_reliable_activity_changed != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += ReliableReaderActivityChangedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.status_reliable_activity_changed);
        }
        // Strings have no TypeSupport: their size comes straight from getStringSerializedSize. The
        // offset given to it goes through epd.getAlignment, the same lookup the XCDR1 closing
        // header uses below.
        if (typedSrc.topic_name != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(current_alignment), typedSrc.topic_name);
        }
        // Sized like topic_name. No bound is passed here, so the count follows the actual string
        // even though serialize writes this member with a bound of 255.
        if (typedSrc.registered_type_name != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(current_alignment), typedSrc.registered_type_name);
        }
        if (typedSrc.qos_durability != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_durability);
        }
        if (typedSrc.qos_durability_service != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_durability_service);
        }
        if (typedSrc.qos_deadline != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_deadline);
        }
        if (typedSrc.qos_latency_budget != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_latency_budget);
        }
        if (typedSrc.qos_liveliness != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_liveliness);
        }
        if (typedSrc.qos_reliability != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_reliability);
        }
        if (typedSrc.qos_destination_order != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_destination_order);
        }
        if (typedSrc.qos_history != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_history);
        }
        if (typedSrc.qos_resource_limits != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_resource_limits);
        }
        // Second ResourceLimitsQosPolicy member, sized by the same TypeSupport as
        // qos_resource_limits. The same pairing of two members with one type recurs for the writer
        // resource limits and the protocol policies below.
        if (typedSrc.qos_resource_limits_1 != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_resource_limits_1);
        }
        if (typedSrc.qos_transport_priority != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_transport_priority);
        }
        if (typedSrc.qos_lifespan != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_lifespan);
        }
        if (typedSrc.qos_user_data != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_user_data);
        }
        if (typedSrc.qos_ownership != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_ownership);
        }
        if (typedSrc.qos_ownership_strength != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += OwnershipStrengthQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_ownership_strength);
        }
        if (typedSrc.qos_writer_data_lifecycle != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_writer_data_lifecycle);
        }
        if (typedSrc.qos_representation != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_representation);
        }
        if (typedSrc.qos_property != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_property);
        }
        if (typedSrc.qos_data_tags != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_data_tags);
        }
        if (typedSrc.qos_writer_resource_limits != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_writer_resource_limits);
        }
        if (typedSrc.qos_writer_resource_limits_1 != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_writer_resource_limits_1);
        }
        if (typedSrc.qos_protocol != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_protocol);
        }
        if (typedSrc.qos_protocol_1 != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_protocol_1);
        }
        if (typedSrc.qos_publication_name != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_publication_name);
        }
        if (typedSrc.qos_transport_selection != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_transport_selection);
        }
        if (typedSrc.qos_unicast != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_unicast);
        }
        if (typedSrc.qos_encapsulation != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_encapsulation);
        }
        if (typedSrc.qos_publish_mode != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_publish_mode);
        }
        if (typedSrc.qos_service != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_service);
        }
        if (typedSrc.qos_batch != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += BatchQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_batch);
        }
        if (typedSrc.qos_multi_channel != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += MultiChannelQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_multi_channel);
        }
        if (typedSrc.qos_availability != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_availability);
        }
        if (typedSrc.qos_topic_query_dispatch != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TopicQueryDispatchQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_topic_query_dispatch);
        }
        if (typedSrc.qos_transfer_mode != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += DataWriterTransferModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_transfer_mode);
        }
        if (typedSrc.qos_type_support != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos_type_support);
        }
        // The only member measured as a bare int, and the only header call that passes false and 2
        // instead of true and 5. serialize writes this member with 2 and never with extended
        // member IDs, and the two methods must stay in step. The int's size is taken at the
        // epd-adjusted offset, as the strings are.
        if (typedSrc.max_sample_serialized_size != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, false, 2);
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        }
        if (typedSrc.unicast_locators != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.unicast_locators);
        }
        // Last member, ID 46. A new member would belong after it here, in serialize, in the switch
        // of deserialize_sample and of skip, and in serialize_key_for_keyhash, in the same order
        // in all of them.
        if (typedSrc.trust_info != null) {
            current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            current_alignment += EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.trust_info);
        }

        //Compute the closing member header, if encapsulation_id is XCDR1
        if (xcdr1)  {
            // The XCDR1 member list ends with a 4-byte closing header aligned to 4. After adding
            // it, epd's base alignment is set to the end offset.
            current_alignment += (4 + _cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment), 4));
            epd.setBaseAlignment(current_alignment);
        }

        if (include_encapsulation)  {
            // The header bytes counted at the start are added back only now, because the body was
            // measured from offset 0.
            current_alignment += encapsulation_size;
        }

        return (current_alignment - initialAlignment);
    }

    
    /**
     * Throws ArithmeticException on every call, as get_serialized_sample_max_size does. Keys in
     * this class are written as whole samples by serialize_key.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment )
    {
        throw new java.lang.ArithmeticException();
    }

    
    /**
     * Same for the key-hash form that serialize_key_for_keyhash writes: every call throws
     * ArithmeticException.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment )
    {
        throw new java.lang.ArithmeticException();
    }

    
    /**
     * Writes one sample as a mutable CDR struct. The encapsulation header comes first, if
     * requested. Then, when serialize_sample is set, come an XCDR2 DHEADER placeholder, each
     * non-null member as member ID, content and back-filled length, and finally either the XCDR1
     * sentinel header or the filled-in DHEADER. Nested members are written by their own
     * TypeSupports with serialize_encapsulation false, so they never emit an encapsulation header
     * of their own.
     */
    public void serialize(
        Object endpoint_data,
        java.lang.Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        // Missing endpoint data is replaced by a default instance, so the compliance-mask lookups
        // made for every member below always have an object to ask.
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int mlp = 0;
        long result;
        // The first serialize on a clean stream sets the dirty bit and fixes useExtendedMemberId
        // for the whole stream. Nested calls find the bit already set and keep that choice, so
        // every header in one sample uses the same form. Example: a maximum of 70000 exceeds
        // 65535, the largest value 16 bits hold, so extended IDs are switched on; 65535 itself
        // leaves them off.
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            result = epd.get_serialized_max_size();
            if (result > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        // -1 means no DHEADER was reserved. The closing step checks this before back-filling
        // anything.
        int dheaderPosition = -1;

        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = dst.inBaseClass; 
        // The caller's flag is saved in inBaseClass_tmp and the stream's flag is cleared, so each
        // nested member written below sees false and writes its own framing. The saved value
        // decides whether this struct writes a DHEADER or a sentinel.
        dst.inBaseClass = false;

    if (serialize_encapsulation)  {
        // The header uses the final encapsulation ID with mutable extensibility. resetAlignment
        // then makes alignment count from just after the header, and it returns the earlier
        // position, which restoreAlignment puts back at the end.
        dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        initialPosition = dst.resetAlignment();
    }

    if (serialize_sample) {
    // Unlike the size methods, which first map the ID through getEncapsulationFromFinal, this
    // compares final_encapsulation_id itself against 3.
    boolean xcdr1 = (final_encapsulation_id <= 3);

    // Serialize the 4-byte DHEADER if encapsulation_id is XCDR2 and if it's not in the context of a (nested) final extensibility type.
    if (!inBaseClass_tmp && !xcdr1)  {
        // writeDHeader reserves the length word and returns its position. setDHeader fills in the
        // real length once all members are written.
        dheaderPosition = dst.writeDHeader();
    }

        // The cast fails with ClassCastException for any other class, after the encapsulation
        // header may already have been written.
        DataWriterEvent typedSrc = (DataWriterEvent)src;
        
        //Serialize datawriter_event.dds_guid.
        if (typedSrc.dds_guid != null) {
        // Each member is written in three steps that must stay in this order. writeMemberId writes
        // the header and returns its position in mlp. The member's content follows.
        // writeMemberLength then uses mlp to fill in the length, now that the content size is
        // known. The second argument is the ID the readers switch on. The fifth is 4 here and 5
        // for most other members.
        mlp = dst.writeMemberId(xcdr1, 0, false, dst.useExtendedMemberId, 4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        // Nested types get serialize_encapsulation false and serialize_sample true, with the same
        // stream and endpoint data passed down.
        GUID_tTypeSupport.get_instance().serialize(epd, typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 0, 0, dst.useExtendedMemberId, 4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_liveliness_lost.
        if (typedSrc.status_liveliness_lost != null) {
        mlp = dst.writeMemberId(xcdr1, 1, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        LivelinessLostStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_liveliness_lost, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 1, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_offered_deadline_missed.
        if (typedSrc.status_offered_deadline_missed != null) {
        mlp = dst.writeMemberId(xcdr1, 2, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        OfferedDeadlineMissedStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_offered_deadline_missed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 2, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_offered_incompatible_qos.
        if (typedSrc.status_offered_incompatible_qos != null) {
        mlp = dst.writeMemberId(xcdr1, 3, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        OfferedIncompatibleQosStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_offered_incompatible_qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 3, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_publication_matched.
        if (typedSrc.status_publication_matched != null) {
        mlp = dst.writeMemberId(xcdr1, 4, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        PublicationMatchedStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_publication_matched, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 4, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_publication_matched_1.
        if (typedSrc.status_publication_matched_1 != null) {
        mlp = dst.writeMemberId(xcdr1, 5, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        // Same TypeSupport as member 4; only the member ID 5 tells the two apart on the wire.
        PublicationMatchedStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_publication_matched_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 5, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.status_reliable_activity_changed.
        if (typedSrc.status_reliable_activity_changed != null) {
        mlp = dst.writeMemberId(xcdr1, 6, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ReliableReaderActivityChangedStatusTypeSupport.get_instance().serialize(epd, typedSrc.status_reliable_activity_changed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 6, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.topic_name.
        if (typedSrc.topic_name != null) {
        mlp = dst.writeMemberId(xcdr1, 7, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        // topic_name is written with the 2147483647 bound marked boundless, while
        // registered_type_name below is capped at 255. deserialize_sample reads them with
        // readString() and readString(255) to match.
        dst.writeString(typedSrc.topic_name, 2147483647 /* boundless string */);
        dst.writeMemberLength(xcdr1, mlp, 7, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.registered_type_name.
        if (typedSrc.registered_type_name != null) {
        mlp = dst.writeMemberId(xcdr1, 8, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        dst.writeString(typedSrc.registered_type_name, 255);
        dst.writeMemberLength(xcdr1, mlp, 8, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_durability.
        if (typedSrc.qos_durability != null) {
        mlp = dst.writeMemberId(xcdr1, 9, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DurabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_durability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 9, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_durability_service.
        if (typedSrc.qos_durability_service != null) {
        mlp = dst.writeMemberId(xcdr1, 10, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DurabilityServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_durability_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 10, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_deadline.
        if (typedSrc.qos_deadline != null) {
        mlp = dst.writeMemberId(xcdr1, 11, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DeadlineQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_deadline, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 11, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_latency_budget.
        if (typedSrc.qos_latency_budget != null) {
        mlp = dst.writeMemberId(xcdr1, 12, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_latency_budget, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 12, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_liveliness.
        if (typedSrc.qos_liveliness != null) {
        mlp = dst.writeMemberId(xcdr1, 13, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        LivelinessQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_liveliness, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 13, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_reliability.
        if (typedSrc.qos_reliability != null) {
        mlp = dst.writeMemberId(xcdr1, 14, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ReliabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_reliability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 14, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_destination_order.
        if (typedSrc.qos_destination_order != null) {
        mlp = dst.writeMemberId(xcdr1, 15, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DestinationOrderQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_destination_order, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 15, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_history.
        if (typedSrc.qos_history != null) {
        mlp = dst.writeMemberId(xcdr1, 16, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        HistoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_history, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 16, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_resource_limits.
        if (typedSrc.qos_resource_limits != null) {
        mlp = dst.writeMemberId(xcdr1, 17, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 17, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_resource_limits_1.
        if (typedSrc.qos_resource_limits_1 != null) {
        // Second ResourceLimitsQosPolicy member; it reuses the same TypeSupport under its own ID
        // 18, just as the size method counts it.
        mlp = dst.writeMemberId(xcdr1, 18, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 18, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_transport_priority.
        if (typedSrc.qos_transport_priority != null) {
        mlp = dst.writeMemberId(xcdr1, 19, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportPriorityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_transport_priority, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 19, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_lifespan.
        if (typedSrc.qos_lifespan != null) {
        mlp = dst.writeMemberId(xcdr1, 20, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        LifespanQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_lifespan, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 20, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_user_data.
        if (typedSrc.qos_user_data != null) {
        mlp = dst.writeMemberId(xcdr1, 21, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        UserDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_user_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 21, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_ownership.
        if (typedSrc.qos_ownership != null) {
        mlp = dst.writeMemberId(xcdr1, 22, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        OwnershipQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_ownership, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 22, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_ownership_strength.
        if (typedSrc.qos_ownership_strength != null) {
        mlp = dst.writeMemberId(xcdr1, 23, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        OwnershipStrengthQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_ownership_strength, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 23, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_writer_data_lifecycle.
        if (typedSrc.qos_writer_data_lifecycle != null) {
        mlp = dst.writeMemberId(xcdr1, 24, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_writer_data_lifecycle, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 24, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_representation.
        if (typedSrc.qos_representation != null) {
        mlp = dst.writeMemberId(xcdr1, 25, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataRepresentationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_representation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 25, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_property.
        if (typedSrc.qos_property != null) {
        mlp = dst.writeMemberId(xcdr1, 26, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        PropertyQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_property, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 26, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_data_tags.
        if (typedSrc.qos_data_tags != null) {
        mlp = dst.writeMemberId(xcdr1, 27, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataTagQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_data_tags, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 27, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_writer_resource_limits.
        if (typedSrc.qos_writer_resource_limits != null) {
        mlp = dst.writeMemberId(xcdr1, 28, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_writer_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 28, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_writer_resource_limits_1.
        if (typedSrc.qos_writer_resource_limits_1 != null) {
        // Second writer resource-limits member under ID 29; only the ID separates it from member
        // 28 when it is read back.
        mlp = dst.writeMemberId(xcdr1, 29, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_writer_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 29, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_protocol.
        if (typedSrc.qos_protocol != null) {
        mlp = dst.writeMemberId(xcdr1, 30, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 30, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_protocol_1.
        if (typedSrc.qos_protocol_1 != null) {
        // Second protocol member under ID 31, written by the same TypeSupport as member 30.
        mlp = dst.writeMemberId(xcdr1, 31, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_protocol_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 31, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_publication_name.
        if (typedSrc.qos_publication_name != null) {
        mlp = dst.writeMemberId(xcdr1, 32, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        EntityNameQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_publication_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 32, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_transport_selection.
        if (typedSrc.qos_transport_selection != null) {
        mlp = dst.writeMemberId(xcdr1, 33, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportSelectionQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_transport_selection, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 33, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_unicast.
        if (typedSrc.qos_unicast != null) {
        mlp = dst.writeMemberId(xcdr1, 34, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportUnicastQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_unicast, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 34, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_encapsulation.
        if (typedSrc.qos_encapsulation != null) {
        mlp = dst.writeMemberId(xcdr1, 35, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_encapsulation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 35, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_publish_mode.
        if (typedSrc.qos_publish_mode != null) {
        mlp = dst.writeMemberId(xcdr1, 36, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        PublishModeQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_publish_mode, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 36, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_service.
        if (typedSrc.qos_service != null) {
        mlp = dst.writeMemberId(xcdr1, 37, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        ServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 37, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_batch.
        if (typedSrc.qos_batch != null) {
        mlp = dst.writeMemberId(xcdr1, 38, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        BatchQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_batch, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 38, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_multi_channel.
        if (typedSrc.qos_multi_channel != null) {
        mlp = dst.writeMemberId(xcdr1, 39, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        MultiChannelQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_multi_channel, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 39, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_availability.
        if (typedSrc.qos_availability != null) {
        mlp = dst.writeMemberId(xcdr1, 40, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        AvailabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_availability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 40, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_topic_query_dispatch.
        if (typedSrc.qos_topic_query_dispatch != null) {
        mlp = dst.writeMemberId(xcdr1, 41, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TopicQueryDispatchQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_topic_query_dispatch, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 41, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_transfer_mode.
        if (typedSrc.qos_transfer_mode != null) {
        mlp = dst.writeMemberId(xcdr1, 42, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        DataWriterTransferModeQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_transfer_mode, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 42, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.qos_type_support.
        if (typedSrc.qos_type_support != null) {
        mlp = dst.writeMemberId(xcdr1, 43, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        TypeSupportQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.qos_type_support, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 43, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.max_sample_serialized_size.
        if (typedSrc.max_sample_serialized_size != null) {
        // Unlike every other member, this header never uses extended member IDs: both the ID call
        // and the length call pass false instead of dst.useExtendedMemberId. It also passes 2 as
        // the fifth argument. The two calls must agree with each other and with
        // get_serialized_sample_size.
        mlp = dst.writeMemberId(xcdr1, 44, false, false, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        // The null check above guards this write. An absent value leaves the member out entirely
        // rather than writing a zero.
        dst.writeInt(typedSrc.max_sample_serialized_size);
        dst.writeMemberLength(xcdr1, mlp, 44, 0, false, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.unicast_locators.
        if (typedSrc.unicast_locators != null) {
        mlp = dst.writeMemberId(xcdr1, 45, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        LocatorInfoListTypeSupport.get_instance().serialize(epd, typedSrc.unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 45, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }
        
        //Serialize datawriter_event.trust_info.
        if (typedSrc.trust_info != null) {
        // Last member, ID 46. The readers' switch cases run from 0 to 46 in the same order.
        mlp = dst.writeMemberId(xcdr1, 46, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        EndpointTrustInfoTypeSupport.get_instance().serialize(epd, typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, mlp, 46, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled() );
        }

        // Write the closing sentinel member header if encapsulation_id is XCDR1
        if(xcdr1) {
            // Only a struct whose caller did not mark the stream as inBaseClass writes the
            // sentinel. Member ID 0x3F02 with must-understand set is the ID on which the switch in
            // deserialize_sample and in skip stops.
            if (!inBaseClass_tmp) {
                boolean mustUnderstand = true ;
                mlp = dst.writeMemberId(true, 0x3F02, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeMemberLength(mlp, false);
            }
            // The caller's inBaseClass value is put back on the stream only on this XCDR1 path.
            dst.inBaseClass = inBaseClass_tmp;
        }

        // Set the 4-byte DHEADER if encapsulation_id is XCDR2 and if it's not in the context of a (nested) final extensibility type.
        if (!xcdr1 && dheaderPosition != -1) {
            // The length is filled in only now, once the position after the last member is known.
            // Resetting dheaderPosition to -1 marks the DHEADER as done.
            dst.setDHeader(dheaderPosition);
            dheaderPosition = -1;
        }
    }

    if (serialize_encapsulation)  {
        // Alignment goes back to what it was before the encapsulation header, pairing with
        // resetAlignment above. This happens even when serialize_sample was false and only the
        // header was written.
        dst.restoreAlignment(initialPosition);
    }

    }

    
    /**
     * Typed overload that forwards to the base class and fixes the sample type to DataWriterEvent
     * at compile time. The next overload adds an explicit representation.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataWriterEvent src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    
    
    /**
     * Same as above, with the caller's representation passed through unchanged.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataWriterEvent src,
        short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }
    
        
    /**
     * Keys of this type are whole samples. After the same stream setup as serialize, the entire
     * sample goes to serialize with serialize_encapsulation false, so the key bytes equal the
     * sample body. When no header is written, setEncapsulationKind still records the final ID on
     * the stream.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long result;
        // Same first-use rule as serialize: whichever method runs first on a clean stream picks
        // useExtendedMemberId. The nested serialize then finds the dirty bit set and leaves the
        // choice alone.
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            result = epd.get_serialized_max_size();
            if (result > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = dst.inBaseClass; 
        dst.inBaseClass = false;
        
        if (serialize_encapsulation)  {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            initialPosition = dst.resetAlignment();
        }
        else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            // The cast only checks the type; serialize receives the original src.
            DataWriterEvent typedSrc = (DataWriterEvent)src;
            // inBaseClass is cleared once more right before the call, so serialize treats the
            // sample as a top-level struct and writes its own DHEADER or sentinel.
            dst.inBaseClass = false;
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation)  {
            // Restores the alignment saved when the encapsulation header was written, so the
            // caller's offsets continue as before.
            dst.restoreAlignment(initialPosition);
        }
    
    }

    
    /**
     * Builds the byte form used for key hashing. With XCDR1 it is identical to serialize_key. With
     * XCDR2 the members are written back to back in member-ID order, with no member IDs, lengths,
     * DHEADER or sentinel, and each nested type uses its own key-hash writer.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // As in the size methods, the XCDR1/XCDR2 choice here uses the mapped encapsulation_id
        // rather than the final ID.
        boolean xcdr1 = (encapsulation_id <= 3);
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {

        if (serialize_encapsulation)  {
            // This path calls the one-argument serializeAndSetCdrEncapsulation with the mapped ID.
            // serialize_key instead passes the final ID plus mutable extensibility.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            initialPosition = dst.resetAlignment();
        }
        else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            DataWriterEvent typedSrc = (DataWriterEvent)src;

        // Cleared once, so every nested key-hash writer below treats its member as top level.
        dst.inBaseClass = false;
    
            // Members are handed to their writers as they are, in ID order from 0 to 46. The order
            // defines the bytes that get hashed, so reordering these calls would change every key
            // hash.
            GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LivelinessLostStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_liveliness_lost, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            OfferedDeadlineMissedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_offered_deadline_missed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            OfferedIncompatibleQosStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_offered_incompatible_qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            PublicationMatchedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_publication_matched, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            PublicationMatchedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_publication_matched_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ReliableReaderActivityChangedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status_reliable_activity_changed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            // Strings are written directly, with the same bounds serialize uses: boundless for
            // topic_name and 255 for registered_type_name.
            dst.writeString(typedSrc.topic_name, 2147483647 /* boundless string */);
            dst.writeString(typedSrc.registered_type_name, 255);
            DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_durability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DurabilityServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_durability_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_deadline, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_latency_budget, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_liveliness, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_reliability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_destination_order, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_history, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_transport_priority, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LifespanQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_lifespan, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            UserDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_user_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_ownership, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            OwnershipStrengthQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_ownership_strength, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_writer_data_lifecycle, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_representation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            PropertyQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_property, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataTagQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_data_tags, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_writer_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_writer_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_protocol_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_publication_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TransportSelectionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_transport_selection, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TransportUnicastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_unicast, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_encapsulation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_publish_mode, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            BatchQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_batch, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            MultiChannelQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_multi_channel, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            AvailabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_availability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TopicQueryDispatchQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_topic_query_dispatch, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataWriterTransferModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_transfer_mode, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TypeSupportQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos_type_support, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            // The int member goes out with writeInt and no header, in its place between
            // qos_type_support and unicast_locators in ID order.
            dst.writeInt(typedSrc.max_sample_serialized_size);
            LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            EndpointTrustInfoTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation)  {
            // Pairs with the resetAlignment done after the encapsulation header, on this XCDR2
            // branch only; the XCDR1 branch leaves this to serialize_key.
            dst.restoreAlignment(initialPosition);
        }
        }
    }

    
    /**
     * Reads one sample into dst and returns dst. After the optional encapsulation header, it loops
     * over member headers until the XCDR1 sentinel or the end of the available bytes, filling the
     * field each member ID names. Unknown IDs are tolerated unless they are flagged
     * must-understand and missing from the allowed list. Each member's read is fenced by a
     * temporary buffer limit, so a nested reader cannot run past its member.
     */
    public java.lang.Object deserialize_sample(
        Object endpoint_data,
        java.lang.Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end=false;
        int tmpPosition=0, tmpSize=0;
        long tmpLength=0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // The must-understand list comes from the endpoint data if it has one, otherwise from the
        // type code's cache. Clearing it on epd straight after means nested deserialize_sample
        // calls, which get the same epd, fall back to their own type's cached list instead of
        // inheriting this one.
        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = false ;
        // The caller's flag is saved and the stream's flag cleared, so nested members read their
        // own DHEADER. The saved value decides below whether this struct has one.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false; 

        if (deserialize_encapsulation)  {
            // Reads the encapsulation header and sets the stream's kind from it. resetAlignment
            // then makes offsets count from after the header, and the returned position is
            // restored at the end.
            src.deserializeAndSetCdrEncapsulation();
            initialPosition = src.resetAlignment();
        }

        if (deserialize_sample)  {
            // The kind comes from the stream, set either by the header just read or by an
            // enclosing call, so a nested read follows the encoding the outer sample announced.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
    
        buffer = src.getBuffer();
        DataWriterEvent typedDst = (DataWriterEvent)dst;
        // The destination is cleared once before the loop. Members present in the stream are then
        // written over it, and any absent member stays as clear() left it.
        typedDst.clear();
        
        int DHemptyposition = 0;
        int DHemptysize = 0;
        long DHemptylength = 0;

        // Read the 4-byte DHEADER if encapsulation_id is XCDR2 and if it's not in the context of a (nested) final extensibility type.
        if (!xcdr1 && !inBaseClass_tmp)  {
            // DHEADER example: if readInt returns 40 and the position after it is 8, the read
            // limit becomes 48, so the member loop cannot read past this struct. The old limit,
            // kept in DHemptysize, is restored after the loop.
            DHemptylength = src.readInt();
                DHemptyposition = buffer.currentPosition();
                DHemptysize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHemptyposition + DHemptylength));
            }

        try {
            // The loop ends on the sentinel ID 0x3F02 or when the fenced region has no bytes left.
            // For XCDR2 the second case is how the loop ends, since serialize writes no sentinel
            // there.
            while ((end == false) && (src.available() > 0)) {
                // Parses one member header in the XCDR1 or XCDR2 form and yields its ID, length
                // and must-understand flag.
                memberInfo = src.readMemberInfo(xcdr1);
                // Position, limit and length are saved before the nested read moves them, so the
                // restore after the switch can put things back exactly.
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Fences the member. Example: position 100 after the header and length 12 give a
                // limit of 112. After the switch, restore puts back the outer limit and moves to
                // 112, so the next header is read there however many bytes the member's reader
                // used, including none for an ignored ID.
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    switch(memberInfo.memberId) {
                case 0:
                    // Deserialize datawriter_event.dds_guid.
                    if (typedDst.dds_guid == null) {
                        // A missing nested object is created first because the nested reader fills
                        // an existing instance. Its return value then replaces the field, so the
                        // sample keeps whatever object the reader hands back. Every struct-typed
                        // case below follows this pattern.
                        typedDst.dds_guid = (GUID_t) GUID_t.create();
                    }                                        
                    // Nested reads use deserialize_encapsulation false and deserialize_sample
                    // true, since only this outermost call has a header to consume.
                    typedDst.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.dds_guid, src, false, true, endpoint_plugin_qos);
                    break;
                case 1:
                    // Deserialize datawriter_event.status_liveliness_lost.
                    if (typedDst.status_liveliness_lost == null) {
                        typedDst.status_liveliness_lost = (LivelinessLostStatus) LivelinessLostStatus.create();
                    }                                        
                    typedDst.status_liveliness_lost = (LivelinessLostStatus)LivelinessLostStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_liveliness_lost, src, false, true, endpoint_plugin_qos);
                    break;
                case 2:
                    // Deserialize datawriter_event.status_offered_deadline_missed.
                    if (typedDst.status_offered_deadline_missed == null) {
                        typedDst.status_offered_deadline_missed = (OfferedDeadlineMissedStatus) OfferedDeadlineMissedStatus.create();
                    }                                        
                    typedDst.status_offered_deadline_missed = (OfferedDeadlineMissedStatus)OfferedDeadlineMissedStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_offered_deadline_missed, src, false, true, endpoint_plugin_qos);
                    break;
                case 3:
                    // Deserialize datawriter_event.status_offered_incompatible_qos.
                    if (typedDst.status_offered_incompatible_qos == null) {
                        typedDst.status_offered_incompatible_qos = (OfferedIncompatibleQosStatus) OfferedIncompatibleQosStatus.create();
                    }                                        
                    typedDst.status_offered_incompatible_qos = (OfferedIncompatibleQosStatus)OfferedIncompatibleQosStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_offered_incompatible_qos, src, false, true, endpoint_plugin_qos);
                    break;
                case 4:
                    // Deserialize datawriter_event.status_publication_matched.
                    if (typedDst.status_publication_matched == null) {
                        typedDst.status_publication_matched = (PublicationMatchedStatus) PublicationMatchedStatus.create();
                    }                                        
                    typedDst.status_publication_matched = (PublicationMatchedStatus)PublicationMatchedStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_publication_matched, src, false, true, endpoint_plugin_qos);
                    break;
                case 5:
                    // Deserialize datawriter_event.status_publication_matched_1.
                    if (typedDst.status_publication_matched_1 == null) {
                        typedDst.status_publication_matched_1 = (PublicationMatchedStatus) PublicationMatchedStatus.create();
                    }                                        
                    // Same type and reader as case 4; the member ID alone decides which field
                    // receives the value.
                    typedDst.status_publication_matched_1 = (PublicationMatchedStatus)PublicationMatchedStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_publication_matched_1, src, false, true, endpoint_plugin_qos);
                    break;
                case 6:
                    // Deserialize datawriter_event.status_reliable_activity_changed.
                    if (typedDst.status_reliable_activity_changed == null) {
                        typedDst.status_reliable_activity_changed = (ReliableReaderActivityChangedStatus) ReliableReaderActivityChangedStatus.create();
                    }                                        
                    typedDst.status_reliable_activity_changed = (ReliableReaderActivityChangedStatus)ReliableReaderActivityChangedStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status_reliable_activity_changed, src, false, true, endpoint_plugin_qos);
                    break;
                // Strings are read in place with no nested TypeSupport: topic_name with no bound,
                // matching its boundless write, and registered_type_name in the next case with the
                // 255 bound it was written with.
                case 7:
                    // Deserialize datawriter_event.topic_name.
                    typedDst.topic_name = (java.lang.String) src.readString();
                    break;
                case 8:
                    // Deserialize datawriter_event.registered_type_name.
                    typedDst.registered_type_name = (java.lang.String) src.readString(255);
                    break;
                case 9:
                    // Deserialize datawriter_event.qos_durability.
                    if (typedDst.qos_durability == null) {
                        typedDst.qos_durability = (DurabilityQosPolicy) DurabilityQosPolicy.create();
                    }                                        
                    typedDst.qos_durability = (DurabilityQosPolicy)DurabilityQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_durability, src, false, true, endpoint_plugin_qos);
                    break;
                case 10:
                    // Deserialize datawriter_event.qos_durability_service.
                    if (typedDst.qos_durability_service == null) {
                        typedDst.qos_durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicy.create();
                    }                                        
                    typedDst.qos_durability_service = (DurabilityServiceQosPolicy)DurabilityServiceQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_durability_service, src, false, true, endpoint_plugin_qos);
                    break;
                case 11:
                    // Deserialize datawriter_event.qos_deadline.
                    if (typedDst.qos_deadline == null) {
                        typedDst.qos_deadline = (DeadlineQosPolicy) DeadlineQosPolicy.create();
                    }                                        
                    typedDst.qos_deadline = (DeadlineQosPolicy)DeadlineQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_deadline, src, false, true, endpoint_plugin_qos);
                    break;
                case 12:
                    // Deserialize datawriter_event.qos_latency_budget.
                    if (typedDst.qos_latency_budget == null) {
                        typedDst.qos_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();
                    }                                        
                    typedDst.qos_latency_budget = (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_latency_budget, src, false, true, endpoint_plugin_qos);
                    break;
                case 13:
                    // Deserialize datawriter_event.qos_liveliness.
                    if (typedDst.qos_liveliness == null) {
                        typedDst.qos_liveliness = (LivelinessQosPolicy) LivelinessQosPolicy.create();
                    }                                        
                    typedDst.qos_liveliness = (LivelinessQosPolicy)LivelinessQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_liveliness, src, false, true, endpoint_plugin_qos);
                    break;
                case 14:
                    // Deserialize datawriter_event.qos_reliability.
                    if (typedDst.qos_reliability == null) {
                        typedDst.qos_reliability = (ReliabilityQosPolicy) ReliabilityQosPolicy.create();
                    }                                        
                    typedDst.qos_reliability = (ReliabilityQosPolicy)ReliabilityQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_reliability, src, false, true, endpoint_plugin_qos);
                    break;
                case 15:
                    // Deserialize datawriter_event.qos_destination_order.
                    if (typedDst.qos_destination_order == null) {
                        typedDst.qos_destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicy.create();
                    }                                        
                    typedDst.qos_destination_order = (DestinationOrderQosPolicy)DestinationOrderQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_destination_order, src, false, true, endpoint_plugin_qos);
                    break;
                case 16:
                    // Deserialize datawriter_event.qos_history.
                    if (typedDst.qos_history == null) {
                        typedDst.qos_history = (HistoryQosPolicy) HistoryQosPolicy.create();
                    }                                        
                    typedDst.qos_history = (HistoryQosPolicy)HistoryQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_history, src, false, true, endpoint_plugin_qos);
                    break;
                case 17:
                    // Deserialize datawriter_event.qos_resource_limits.
                    if (typedDst.qos_resource_limits == null) {
                        typedDst.qos_resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
                    }                                        
                    typedDst.qos_resource_limits = (ResourceLimitsQosPolicy)ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_resource_limits, src, false, true, endpoint_plugin_qos);
                    break;
                case 18:
                    // Deserialize datawriter_event.qos_resource_limits_1.
                    if (typedDst.qos_resource_limits_1 == null) {
                        typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicy.create();
                    }                                        
                    // Second ResourceLimitsQosPolicy field, filled only when the stream carries
                    // member ID 18.
                    typedDst.qos_resource_limits_1 = (ResourceLimitsQosPolicy)ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_resource_limits_1, src, false, true, endpoint_plugin_qos);
                    break;
                case 19:
                    // Deserialize datawriter_event.qos_transport_priority.
                    if (typedDst.qos_transport_priority == null) {
                        typedDst.qos_transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicy.create();
                    }                                        
                    typedDst.qos_transport_priority = (TransportPriorityQosPolicy)TransportPriorityQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_transport_priority, src, false, true, endpoint_plugin_qos);
                    break;
                case 20:
                    // Deserialize datawriter_event.qos_lifespan.
                    if (typedDst.qos_lifespan == null) {
                        typedDst.qos_lifespan = (LifespanQosPolicy) LifespanQosPolicy.create();
                    }                                        
                    typedDst.qos_lifespan = (LifespanQosPolicy)LifespanQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_lifespan, src, false, true, endpoint_plugin_qos);
                    break;
                case 21:
                    // Deserialize datawriter_event.qos_user_data.
                    if (typedDst.qos_user_data == null) {
                        typedDst.qos_user_data = (UserDataQosPolicy) UserDataQosPolicy.create();
                    }                                        
                    typedDst.qos_user_data = (UserDataQosPolicy)UserDataQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_user_data, src, false, true, endpoint_plugin_qos);
                    break;
                case 22:
                    // Deserialize datawriter_event.qos_ownership.
                    if (typedDst.qos_ownership == null) {
                        typedDst.qos_ownership = (OwnershipQosPolicy) OwnershipQosPolicy.create();
                    }                                        
                    typedDst.qos_ownership = (OwnershipQosPolicy)OwnershipQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_ownership, src, false, true, endpoint_plugin_qos);
                    break;
                case 23:
                    // Deserialize datawriter_event.qos_ownership_strength.
                    if (typedDst.qos_ownership_strength == null) {
                        typedDst.qos_ownership_strength = (OwnershipStrengthQosPolicy) OwnershipStrengthQosPolicy.create();
                    }                                        
                    typedDst.qos_ownership_strength = (OwnershipStrengthQosPolicy)OwnershipStrengthQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_ownership_strength, src, false, true, endpoint_plugin_qos);
                    break;
                case 24:
                    // Deserialize datawriter_event.qos_writer_data_lifecycle.
                    if (typedDst.qos_writer_data_lifecycle == null) {
                        typedDst.qos_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();
                    }                                        
                    typedDst.qos_writer_data_lifecycle = (WriterDataLifecycleQosPolicy)WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_writer_data_lifecycle, src, false, true, endpoint_plugin_qos);
                    break;
                case 25:
                    // Deserialize datawriter_event.qos_representation.
                    if (typedDst.qos_representation == null) {
                        typedDst.qos_representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicy.create();
                    }                                        
                    typedDst.qos_representation = (DataRepresentationQosPolicy)DataRepresentationQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_representation, src, false, true, endpoint_plugin_qos);
                    break;
                case 26:
                    // Deserialize datawriter_event.qos_property.
                    if (typedDst.qos_property == null) {
                        typedDst.qos_property = (PropertyQosPolicy) PropertyQosPolicy.create();
                    }                                        
                    typedDst.qos_property = (PropertyQosPolicy)PropertyQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_property, src, false, true, endpoint_plugin_qos);
                    break;
                case 27:
                    // Deserialize datawriter_event.qos_data_tags.
                    if (typedDst.qos_data_tags == null) {
                        typedDst.qos_data_tags = (DataTagQosPolicy) DataTagQosPolicy.create();
                    }                                        
                    typedDst.qos_data_tags = (DataTagQosPolicy)DataTagQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_data_tags, src, false, true, endpoint_plugin_qos);
                    break;
                case 28:
                    // Deserialize datawriter_event.qos_writer_resource_limits.
                    if (typedDst.qos_writer_resource_limits == null) {
                        typedDst.qos_writer_resource_limits = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicy.create();
                    }                                        
                    typedDst.qos_writer_resource_limits = (DataWriterResourceLimitsQosPolicy)DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_writer_resource_limits, src, false, true, endpoint_plugin_qos);
                    break;
                case 29:
                    // Deserialize datawriter_event.qos_writer_resource_limits_1.
                    if (typedDst.qos_writer_resource_limits_1 == null) {
                        typedDst.qos_writer_resource_limits_1 = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicy.create();
                    }                                        
                    typedDst.qos_writer_resource_limits_1 = (DataWriterResourceLimitsQosPolicy)DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_writer_resource_limits_1, src, false, true, endpoint_plugin_qos);
                    break;
                case 30:
                    // Deserialize datawriter_event.qos_protocol.
                    if (typedDst.qos_protocol == null) {
                        typedDst.qos_protocol = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicy.create();
                    }                                        
                    typedDst.qos_protocol = (DataWriterProtocolQosPolicy)DataWriterProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_protocol, src, false, true, endpoint_plugin_qos);
                    break;
                case 31:
                    // Deserialize datawriter_event.qos_protocol_1.
                    if (typedDst.qos_protocol_1 == null) {
                        typedDst.qos_protocol_1 = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicy.create();
                    }                                        
                    typedDst.qos_protocol_1 = (DataWriterProtocolQosPolicy)DataWriterProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_protocol_1, src, false, true, endpoint_plugin_qos);
                    break;
                case 32:
                    // Deserialize datawriter_event.qos_publication_name.
                    if (typedDst.qos_publication_name == null) {
                        typedDst.qos_publication_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();
                    }                                        
                    typedDst.qos_publication_name = (EntityNameQosPolicy)EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_publication_name, src, false, true, endpoint_plugin_qos);
                    break;
                case 33:
                    // Deserialize datawriter_event.qos_transport_selection.
                    if (typedDst.qos_transport_selection == null) {
                        typedDst.qos_transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicy.create();
                    }                                        
                    typedDst.qos_transport_selection = (TransportSelectionQosPolicy)TransportSelectionQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_transport_selection, src, false, true, endpoint_plugin_qos);
                    break;
                case 34:
                    // Deserialize datawriter_event.qos_unicast.
                    if (typedDst.qos_unicast == null) {
                        typedDst.qos_unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicy.create();
                    }                                        
                    typedDst.qos_unicast = (TransportUnicastQosPolicy)TransportUnicastQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_unicast, src, false, true, endpoint_plugin_qos);
                    break;
                case 35:
                    // Deserialize datawriter_event.qos_encapsulation.
                    if (typedDst.qos_encapsulation == null) {
                        typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicy.create();
                    }                                        
                    typedDst.qos_encapsulation = (TransportEncapsulationQosPolicy)TransportEncapsulationQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_encapsulation, src, false, true, endpoint_plugin_qos);
                    break;
                case 36:
                    // Deserialize datawriter_event.qos_publish_mode.
                    if (typedDst.qos_publish_mode == null) {
                        typedDst.qos_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();
                    }                                        
                    typedDst.qos_publish_mode = (PublishModeQosPolicy)PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_publish_mode, src, false, true, endpoint_plugin_qos);
                    break;
                case 37:
                    // Deserialize datawriter_event.qos_service.
                    if (typedDst.qos_service == null) {
                        typedDst.qos_service = (ServiceQosPolicy) ServiceQosPolicy.create();
                    }                                        
                    typedDst.qos_service = (ServiceQosPolicy)ServiceQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_service, src, false, true, endpoint_plugin_qos);
                    break;
                case 38:
                    // Deserialize datawriter_event.qos_batch.
                    if (typedDst.qos_batch == null) {
                        typedDst.qos_batch = (BatchQosPolicy) BatchQosPolicy.create();
                    }                                        
                    typedDst.qos_batch = (BatchQosPolicy)BatchQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_batch, src, false, true, endpoint_plugin_qos);
                    break;
                case 39:
                    // Deserialize datawriter_event.qos_multi_channel.
                    if (typedDst.qos_multi_channel == null) {
                        typedDst.qos_multi_channel = (MultiChannelQosPolicy) MultiChannelQosPolicy.create();
                    }                                        
                    typedDst.qos_multi_channel = (MultiChannelQosPolicy)MultiChannelQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_multi_channel, src, false, true, endpoint_plugin_qos);
                    break;
                case 40:
                    // Deserialize datawriter_event.qos_availability.
                    if (typedDst.qos_availability == null) {
                        typedDst.qos_availability = (AvailabilityQosPolicy) AvailabilityQosPolicy.create();
                    }                                        
                    typedDst.qos_availability = (AvailabilityQosPolicy)AvailabilityQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_availability, src, false, true, endpoint_plugin_qos);
                    break;
                case 41:
                    // Deserialize datawriter_event.qos_topic_query_dispatch.
                    if (typedDst.qos_topic_query_dispatch == null) {
                        typedDst.qos_topic_query_dispatch = (TopicQueryDispatchQosPolicy) TopicQueryDispatchQosPolicy.create();
                    }                                        
                    typedDst.qos_topic_query_dispatch = (TopicQueryDispatchQosPolicy)TopicQueryDispatchQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_topic_query_dispatch, src, false, true, endpoint_plugin_qos);
                    break;
                case 42:
                    // Deserialize datawriter_event.qos_transfer_mode.
                    if (typedDst.qos_transfer_mode == null) {
                        typedDst.qos_transfer_mode = (DataWriterTransferModeQosPolicy) DataWriterTransferModeQosPolicy.create();
                    }                                        
                    typedDst.qos_transfer_mode = (DataWriterTransferModeQosPolicy)DataWriterTransferModeQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_transfer_mode, src, false, true, endpoint_plugin_qos);
                    break;
                case 43:
                    // Deserialize datawriter_event.qos_type_support.
                    if (typedDst.qos_type_support == null) {
                        typedDst.qos_type_support = (TypeSupportQosPolicy) TypeSupportQosPolicy.create();
                    }                                        
                    typedDst.qos_type_support = (TypeSupportQosPolicy)TypeSupportQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos_type_support, src, false, true, endpoint_plugin_qos);
                    break;
                // Read as a plain int into the field, replacing any earlier value; this member has
                // no nested object to create first.
                case 44:
                    // Deserialize datawriter_event.max_sample_serialized_size.
                    typedDst.max_sample_serialized_size = (int) src.readInt();
                    break;
                case 45:
                    // Deserialize datawriter_event.unicast_locators.
                    if (typedDst.unicast_locators == null) {
                        typedDst.unicast_locators = (LocatorInfoList) LocatorInfoList.create();
                    }                                        
                    typedDst.unicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance().deserialize_sample(epd, typedDst.unicast_locators, src, false, true, endpoint_plugin_qos);
                    break;
                case 46:
                    // Deserialize datawriter_event.trust_info.
                    if (typedDst.trust_info == null) {
                        typedDst.trust_info = (EndpointTrustInfo) EndpointTrustInfo.create();
                    }                                        
                    typedDst.trust_info = (EndpointTrustInfo)EndpointTrustInfoTypeSupport.get_instance().deserialize_sample(epd, typedDst.trust_info, src, false, true, endpoint_plugin_qos);
                    break;
                // The closing header that serialize writes for XCDR1. It stops the loop, and
                // nothing after it in the fenced region is read.
                case 0x3F02:
                    end = true;
                    break;
                // This ID is accepted and ignored; the restore after the switch then moves past
                // its bytes.
                case 0x3F03:
                    break;
                default:                                            
                    boolean memberMatched;

                    // Unknown IDs without the must-understand flag are dropped, and their bytes
                    // are skipped by the restore after the switch. Flagged ones pass only if they
                    // appear in must_understand_member_ids. Arrays.binarySearch needs that array
                    // sorted in ascending order, or a listed ID may not be found.
                    if (memberInfo.flagMustUnderstand) {
                        memberMatched = must_understand_member_ids == null ? false : Arrays.binarySearch(must_understand_member_ids, memberInfo.memberId) >= 0;
                        if (!memberMatched) {
                            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId );
                        }
                    }
                    break;
                    }
                    //reset actual deserialization limit  
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }  
        } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
            // A truncated stream is tolerated only when fewer than 4 bytes remain.
            int remaining = src.available();
            // Example: if 2 bytes are left after the failure, it is ignored and the partly filled
            // sample is returned. With 4 or more left, the failure becomes RETCODE_ERROR quoting
            // the remainder and the cause.
            if (remaining >= 4) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " +
                    src.available() +
                    "\nException caused by: " + stateEx.getMessage());
            } 

        } catch (Exception ex) {
          // Any other exception from the member loop is rethrown as RETCODE_ERROR built from the
          // message alone, so the original exception object is not attached.
          throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());                                 
        }  
    // Undoes the DHEADER fence set before the loop: the outer limit comes back and the position
    // moves to the struct's end, so the caller continues after this sample even when a short tail
    // was tolerated.
    if (!xcdr1 && !inBaseClass_tmp)  { 
        buffer.restore(DHemptysize, (int) (DHemptyposition + DHemptylength));
    }  
        
        }
        
        if (deserialize_encapsulation)  {
            // Pairs with resetAlignment after the encapsulation header, returning offsets to the
            // caller's frame.
            src.restoreAlignment(initialPosition);
        }
        
        // Returns the same dst object that was passed in, now filled.
        return dst;
    }

    
    /**
     * Typed pass-through: sample, buffer and length go to the base class unchanged.
     */
    public void deserialize_from_cdr_buffer(
        DataWriterEvent sample,
        byte[] buffer,
        long length)
    {
        super.deserialize_from_cdr_buffer(sample, buffer, length);
    }
    
    
    /**
     * Both data_to_string overloads forward to the base class; this one also passes the caller's
     * print format.
     */
    public java.lang.String data_to_string(DataWriterEvent sample, com.lornevex.dds.topic.PrintFormatProperty property)
    {
        return super.data_to_string(sample, property);        
    }
    
    
    public java.lang.String data_to_string(DataWriterEvent sample)
    {
        return super.data_to_string(sample);        
    }
    
    
    /**
     * The base result is cast to DataWriterEvent. This override only narrows the return type, as
     * do the two that follow.
     */
    @Override
    public DataWriterEvent data_from_string(String contents, com.lornevex.dds.topic.PrintFormatKind kind)
    {
        return (DataWriterEvent)super.data_from_string(contents, kind);   
    }
    
    
    @Override
    public DataWriterEvent data_from_string(String contents)
    {
        return (DataWriterEvent)super.data_from_string(contents);
    }
    
    
    @Override
    public DataWriterEvent data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData)
    {
        return (DataWriterEvent)super.data_from_dynamicdata(dynamicData);
    }
       
    
    /**
     * Keys are whole samples, so after the optional encapsulation header this reads the full body
     * into dst through deserialize_sample. The must-understand list is cleared from epd before
     * that call, so deserialize_sample falls back to the type code's cached list.
     */
    public java.lang.Object deserialize_key_sample(
        Object endpoint_data,
        java.lang.Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;

        if (deserialize_encapsulation)  {
            src.deserializeAndSetCdrEncapsulation();
            initialPosition = src.resetAlignment();
        }

        if (deserialize_key)  {
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterEvent typedDst = (DataWriterEvent)dst;
            // deserialize_encapsulation is false because any header was already consumed above.
            deserialize_sample (epd, dst, src,  false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation)  {
            src.restoreAlignment(initialPosition);
        }

        return dst;
    }

    
    /**
     * Moves src past one serialized DataWriterEvent without building it. XCDR2 structs that carry
     * a DHEADER are jumped over in one step. Otherwise the members are walked as in
     * deserialize_sample: nested types use their own skip, strings and the int are skipped in
     * place, and the same fence and must-understand rules apply.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end=false;
        int tmpPosition=0, tmpSize=0;
        long tmpLength=0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Taken and cleared on epd for the same reason as in deserialize_sample: nested skip calls
        // must not inherit this type's list.
        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = false ;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false; 
            
        if (skip_encapsulation)  {
            // The header is passed over and alignment reset. Every exit path below restores the
            // saved position.
            src.skipEncapsulation();
            initialPosition = src.resetAlignment();
        }

        if (skip_sample)  {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            
            buffer = src.getBuffer();

            int DHemptyposition = 0;
            long DHemptylength = 0;

            // With a 4-byte DHEADER (XCDR2, not nested in a final type), jump over the whole sample at once.
            if (!xcdr1 && !inBaseClass_tmp)  {
                // Example: a DHEADER of 40, with the position then at 8, moves straight to 48
                // without parsing a single member header.
                DHemptylength = src.readInt();
                DHemptyposition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHemptyposition + DHemptylength));

                // This early return restores alignment itself, because the restore at the end of
                // the method is never reached from here.
                if (skip_encapsulation)  {
                    src.restoreAlignment(initialPosition);
                }

                return;
            } 

            try {
                while ((end == false) && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Same fence as in deserialize_sample. Each member's skip is confined to its
                    // stated length, and the restore afterwards lands exactly on the next header.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                        switch(memberInfo.memberId) {
                    case 0:
                        // Skip datawriter_event.dds_guid.
                        GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 1:
                        // Skip datawriter_event.status_liveliness_lost.
                        LivelinessLostStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 2:
                        // Skip datawriter_event.status_offered_deadline_missed.
                        OfferedDeadlineMissedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 3:
                        // Skip datawriter_event.status_offered_incompatible_qos.
                        OfferedIncompatibleQosStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 4:
                        // Skip datawriter_event.status_publication_matched.
                        PublicationMatchedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 5:
                        // Skip datawriter_event.status_publication_matched_1.
                        PublicationMatchedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 6:
                        // Skip datawriter_event.status_reliable_activity_changed.
                        ReliableReaderActivityChangedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 7:
                        // Skip datawriter_event.topic_name.
                        src.skipString(); 
                        break;
                    case 8:
                        // Skip datawriter_event.registered_type_name.
                        src.skipString(); 
                        break;
                    case 9:
                        // Skip datawriter_event.qos_durability.
                        DurabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 10:
                        // Skip datawriter_event.qos_durability_service.
                        DurabilityServiceQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 11:
                        // Skip datawriter_event.qos_deadline.
                        DeadlineQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 12:
                        // Skip datawriter_event.qos_latency_budget.
                        LatencyBudgetQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 13:
                        // Skip datawriter_event.qos_liveliness.
                        LivelinessQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 14:
                        // Skip datawriter_event.qos_reliability.
                        ReliabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 15:
                        // Skip datawriter_event.qos_destination_order.
                        DestinationOrderQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 16:
                        // Skip datawriter_event.qos_history.
                        HistoryQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 17:
                        // Skip datawriter_event.qos_resource_limits.
                        ResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 18:
                        // Skip datawriter_event.qos_resource_limits_1.
                        ResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 19:
                        // Skip datawriter_event.qos_transport_priority.
                        TransportPriorityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 20:
                        // Skip datawriter_event.qos_lifespan.
                        LifespanQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 21:
                        // Skip datawriter_event.qos_user_data.
                        UserDataQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 22:
                        // Skip datawriter_event.qos_ownership.
                        OwnershipQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 23:
                        // Skip datawriter_event.qos_ownership_strength.
                        OwnershipStrengthQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 24:
                        // Skip datawriter_event.qos_writer_data_lifecycle.
                        WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 25:
                        // Skip datawriter_event.qos_representation.
                        DataRepresentationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 26:
                        // Skip datawriter_event.qos_property.
                        PropertyQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 27:
                        // Skip datawriter_event.qos_data_tags.
                        DataTagQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 28:
                        // Skip datawriter_event.qos_writer_resource_limits.
                        DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 29:
                        // Skip datawriter_event.qos_writer_resource_limits_1.
                        DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 30:
                        // Skip datawriter_event.qos_protocol.
                        DataWriterProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 31:
                        // Skip datawriter_event.qos_protocol_1.
                        DataWriterProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 32:
                        // Skip datawriter_event.qos_publication_name.
                        EntityNameQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 33:
                        // Skip datawriter_event.qos_transport_selection.
                        TransportSelectionQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 34:
                        // Skip datawriter_event.qos_unicast.
                        TransportUnicastQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 35:
                        // Skip datawriter_event.qos_encapsulation.
                        TransportEncapsulationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 36:
                        // Skip datawriter_event.qos_publish_mode.
                        PublishModeQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 37:
                        // Skip datawriter_event.qos_service.
                        ServiceQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 38:
                        // Skip datawriter_event.qos_batch.
                        BatchQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 39:
                        // Skip datawriter_event.qos_multi_channel.
                        MultiChannelQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 40:
                        // Skip datawriter_event.qos_availability.
                        AvailabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 41:
                        // Skip datawriter_event.qos_topic_query_dispatch.
                        TopicQueryDispatchQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 42:
                        // Skip datawriter_event.qos_transfer_mode.
                        DataWriterTransferModeQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 43:
                        // Skip datawriter_event.qos_type_support.
                        TypeSupportQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 44:
                        // Skip datawriter_event.max_sample_serialized_size.
                        src.skipInt(); 
                        break;
                    case 45:
                        // Skip datawriter_event.unicast_locators.
                        LocatorInfoListTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    case 46:
                        // Skip datawriter_event.trust_info.
                        EndpointTrustInfoTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                        break;
                    // The XCDR1 sentinel ends the walk, as in deserialize_sample.
                    case 0x3F02:
                        end = true;
                        break;
                    case 0x3F03:
                        break;
                    default:                                            
                        boolean memberMatched;

                        // Same must-understand rule as in deserialize_sample: a flagged unknown ID
                        // is allowed only if binarySearch finds it in the sorted list.
                        if (memberInfo.flagMustUnderstand) {
                            memberMatched = must_understand_member_ids == null ? false : Arrays.binarySearch(must_understand_member_ids, memberInfo.memberId) >= 0;
                            if (!memberMatched) {
                                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId );
                            }
                        }
                        break;
                        }
                    //reset actual deserialization limit  
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }  
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A truncated stream is tolerated only when fewer than 4 bytes remain.
                int remaining = src.available();
                // Unlike deserialize_sample, failures here stay IllegalCdrStateException, and only
                // that exception type is caught; anything else propagates unchanged.
                if (remaining >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:" +
                            src.available() +
                            "\nException caused by: " + stateEx.getMessage());
                } 
            }
        }

        if (skip_encapsulation)  {
            // Reached on every path except the DHEADER jump, which restored alignment before
            // returning.
            src.restoreAlignment(initialPosition);
        }

    }

    
    /**
     * Turns a serialized sample into a key. Keys here are whole samples, so this is the same full
     * read as deserialize_key_sample: it fills sample and returns it.
     */
    public java.lang.Object serialized_sample_to_key(
        Object endpoint_data,
        java.lang.Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos )
    {
        int initialPosition = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if ((epd == null)) {
        	epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        // As in deserialize_key_sample, clearing the list here leaves deserialize_sample to use
        // the type code's cached list.
        epd.setMustUnderstandMemberIds(null);
        // Indicates whether the nested type representation continues with a DHEADER (mutable) or not (final).
        boolean inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;

        if (deserialize_encapsulation)  {
            src.deserializeAndSetCdrEncapsulation();
            initialPosition = src.resetAlignment();
        }

        if (deserialize_key)  {
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterEvent typedDst = (DataWriterEvent)sample;
            // Header already consumed above, so the nested call passes false and reads only the
            // body.
            deserialize_sample (epd, sample, src,  false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation)  {
            src.restoreAlignment(initialPosition);
        }

        return sample;
    }

    
    @Override
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code)
    {
        // Before the base class handles the attachment, the process-wide XTypes compliance mask is
        // copied into participant_info, so the participant records the mask in effect at
        // attachment time.
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());   
        return super.on_participant_attached(
            registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }
    
    
    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }
    
    
    @Override
    public Object on_endpoint_attached(
            Object participantData,
            com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration,
            Object container_plugin_context) {
        return super.on_endpoint_attached(            
            participantData, endpoint_info, top_level_registration, container_plugin_context);
    }


    @Override
    public void on_endpoint_detached(Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);
    }


    /**
     * Returns null for any native writer, listener and mask; this class produces no typed writer
     * object.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask)
    {
        return null;
    }

    
    /**
     * Returns null for any native reader, listener and mask, like create_datawriter.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener, 
        int mask)
    {
        return null;
    }
    
    /**
     *  Single static instance of this TypeSupport
     */ 
    private final static DataWriterEventTypeSupport _singleton = new DataWriterEventTypeSupport();
    
    /**
     *  This method returns a TypeSupport for this type
     */
    public static DataWriterEventTypeSupport get_instance()
    {
        // The single instance created when the class is initialized; the static helpers above use
        // it directly through _singleton.
        return _singleton;
    }
    
    /**
     *  Same as {@link #get_instance()}.
     */
    public static DataWriterEventTypeSupport getInstance()
    {
        return get_instance();
    }
    
    /**
     *  Returns the type code of this type.
     */    
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() 
    {
        // Static and shared; the constructors pass this same value to the base class.
        return DataWriterEventTypeCode.VALUE;
    }

    /**
     * Used to build the shared singleton, with key support turned off. It runs during class
     * initialization, so _serialization_version must already be set.
     */
    protected DataWriterEventTypeSupport()
    {

        super(_typeName,              
                false,
                DataWriterEventTypeCode.VALUE, /* type code */
                DataWriterEvent.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                _serialization_version);
        

    }

    /**
     * Lets a subclass or same-package code choose key support; everything else matches the
     * no-argument constructor.
     */
    protected DataWriterEventTypeSupport(boolean enableKeySupport)
    {

        super(_typeName,              
                enableKeySupport,
                DataWriterEventTypeCode.VALUE, /* type code */
                DataWriterEvent.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                _serialization_version);
        

    }

}
