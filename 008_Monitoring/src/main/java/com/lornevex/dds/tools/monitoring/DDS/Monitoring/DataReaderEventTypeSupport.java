/*
 * Serializes, sizes, deserializes and skips DataReaderEvent samples as a mutable CDR struct of 44
 * optional members, each written by serialize only when its field is non-null and tagged with a
 * member id from 0 to 43. Static methods route through one shared instance, _singleton, and most
 * members are encoded by the matching nested type-support singleton. The id order must therefore
 * agree across get_serialized_sample_size, serialize, deserialize_sample and skip. A
 * DefaultEndpointData, created fresh when the caller passes null, is threaded through the nested
 * calls and carries alignment and must-understand state, and the key methods reuse the full-sample
 * paths.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;

/**
 * Extends TypeSupportImpl with the code specific to DataReaderEvent: the size, serialize,
 * deserialize and skip methods carry the wire layout, while the string, buffer, dynamic-data and
 * attach or detach methods only narrow types and call the superclass. Nested struct members are
 * handled by the get_instance() singleton of each member's own type-support class, so those
 * classes are loaded and used whenever a non-null member is processed.
 */
public class DataReaderEventTypeSupport
extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Reads the name from the singleton through get_type_nameI; the value comes from the name
     * string the constructor handed to the superclass.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Delegates registration on participant to the singleton; type_name is passed unchanged, so a
     * caller may register under a name other than get_type_name(), and unregister_type takes the
     * same pair of arguments.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * Delegates to unregister_typeI with participant and type_name unchanged; nothing is checked
     * here, so any failure is raised by the superclass.
     */
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the single instance created during class initialization; every static helper in this
     * class also goes through it, so whatever the superclass keeps on that instance is shared by
     * all callers.
     */
    public static DataReaderEventTypeSupport get_instance() {
        return _singleton;
    }
    /**
     * Alias for get_instance(); both return the same object, so identity comparisons between their
     * results hold.
     */
    public static DataReaderEventTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns DataReaderEventTypeCode.VALUE, the same type code handed to the superclass
     * constructor, so it agrees with the singleton's own description of the type.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DataReaderEventTypeCode.VALUE;
    }

    /**
     * Builds a sample through DataReaderEvent.create(), whereas _create_data_internal uses the
     * constructor and then the initialization hook; the two paths are separate, so a change to one
     * is not picked up by the other.
     */
    public Object create_data() {
        return DataReaderEvent.create();
    }

    /**
     * Constructs the sample directly and runs _initialize_data_internal on it before returning it
     * as Object; the sequence factory below calls this through get_instance() for each
     * preallocated element.
     */
    public Object _create_data_internal() {
        DataReaderEvent data = new DataReaderEvent();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Per-sample initialization hook called by _create_data_internal; its body is empty, so a new
     * sample keeps exactly the state its constructor sets.
     */
    public void _initialize_data_internal(
        DataReaderEvent data) {
    }

    /**
     * Preallocates a DataReaderEventSeq of the given capacity and fills each slot with a fresh
     * sample from the singleton, so the elements exist before the sequence is handed out. A size
     * of zero skips the loop and yields an empty sequence; any other value, including a negative
     * one, is passed straight to the constructor and to the memory-management call.
     */
    public Object _create_data_internal_seq(int size) {
        DataReaderEventSeq data = new DataReaderEventSeq(size);
        // Runs before the fill loop with the same size, so the object-reuse setting is in place
        // for every slot the loop creates.
        data.setObjectReuseMemoryManagement(size);

        // incrementSize comes before set(i, ...) so that index i lies within the sequence's
        // current length when the element is stored. Example: for size 3 the length goes 1, 2, 3
        // while slots 0, 1 and 2 receive new samples from _create_data_internal.
        for (int i = 0; i < size; i ++) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }

        // clear() runs only after all size samples were stored; what it keeps of them afterwards
        // is decided by DataReaderEventSeq, not by this method.
        data.clear();
        return data;
    }

    /**
     * Nothing is released: samples are plain Java objects, so dropping the last reference is
     * enough for the garbage collector to reclaim them.
     */
    public void destroy_data(Object data) { }

    /**
     * Key holders are full DataReaderEvent objects, matching serialize_key and
     * deserialize_key_sample, which both write and read the whole sample rather than a reduced key
     * layout.
     */
    public Object create_key() {
        return new DataReaderEvent();
    }

    /**
     * Like destroy_data, a key object holds no resources, so this does nothing.
     */
    public void destroy_key(Object key) { }

    /**
     * Reports the Java class of samples, the same class passed to the superclass constructor, for
     * generic code that checks or creates instances by class.
     */
    public Class<?> get_type() {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class;
    }

    /**
     * Casts both arguments to DataReaderEvent, so any other type raises ClassCastException before
     * anything is copied; how deep the copy goes is decided by copy_from, whose result is returned
     * unchanged.
     */
    public Object copy_data(
        Object destination,
        Object source) {

        DataReaderEvent typedDst = (DataReaderEvent)destination;
        DataReaderEvent typedSrc = (DataReaderEvent)source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Always throws ArithmeticException, so no upper bound on the serialized sample size is
     * produced by this class and callers cannot obtain one here.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long current_alignment) {

      throw new java.lang.ArithmeticException();

    }

    /**
     * Computes the fewest bytes any DataReaderEvent can take: every member is optional and written
     * only when non-null, so the smallest body is just the framing, an int-sized slot in the
     * non-xcdr1 path or an aligned four-byte closing entry in the xcdr1 path, plus the
     * encapsulation header when requested. The result is a length measured from the starting
     * offset, not an end offset.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long current_alignment) {

        // The primitive-size helper is chosen from final_encapsulation_id, so padding and
        // primitive widths follow the same encoding the sample will be written in.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id to the encapsulation used for a mutable struct; a mapped id of 3 or
        // less selects the xcdr1 layout, anything larger the layout that opens with a DHeader.
        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint_data is replaced by a fresh DefaultEndpointData, so the base alignment
        // recorded below is then discarded when the method returns; only a caller-supplied object
        // keeps it.
        com.lornevex.dds.topic.DefaultEndpointData epd =
        (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // origAlignment remembers where measuring starts and the return value is current_alignment
        // minus it. Example: starting at 10 and ending at 38 yields 28 bytes.
        long origAlignment = current_alignment;
        // encapsulation_size starts at the incoming offset so that the two short-size calls below
        // are aligned as they would be at the real position; the offset is subtracted again
        // afterwards.
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {

            // An encapsulation kind that CdrEncapsulation does not accept fails with RETCODE_ERROR
            // before any size is computed.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }

            // Two shorts are counted for the encapsulation header, each sized at the offset
            // reached so far, so padding before either one is included.
            encapsulation_size += _cdrPrimitiveType
                .getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType
                .getShortMaxSizeSerialized(encapsulation_size);
            // After the subtraction encapsulation_size holds only the header's own bytes. Example:
            // at incoming offset 6 it becomes 6 plus the two short sizes, minus 6. Both cursors
            // then restart at 0 because the body is measured from a fresh alignment once a header
            // precedes it, matching resetAlignment in serialize.
            encapsulation_size -= current_alignment;
            origAlignment = current_alignment = 0;
            // Only the xcdr1 path records the reset base alignment of 0 on epd.
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }

        // Non-xcdr1 bodies open with an int-sized slot, the DHeader that serialize reserves with
        // writeDHeader before the members.
        if(!xcdr1) {
            current_alignment += _cdrPrimitiveType
                .getIntMaxSizeSerialized(current_alignment);
        }

        // In the xcdr1 path the minimal body is the closing entry alone: padding up to a 4-byte
        // boundary plus 4 bytes, since no member is present.
        if(xcdr1) {
            current_alignment += 
                _cdrPrimitiveType.getPadSize(
                    current_alignment,
                    4) + 4;
        }

        // The header bytes are added last, after the body's alignment arithmetic already ran from
        // 0, so they do not shift any padding.
        if(include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        // With encapsulation both origAlignment and the body start were 0, so the result is body
        // plus header; without it the result is the body's growth from the caller's offset.
        return current_alignment - origAlignment;
    }

    /**
     * Walks the sample's non-null members in id order 0 to 43 and adds, for each, its member
     * header from CdrHeader.getHeaderSizeAndAlign and then its encoded size at the resulting
     * offset, delegating struct members to their type supports and strings to
     * getStringSerializedSize. A null member adds nothing, so a sample with every member null
     * costs only the framing. Member order and header arguments must match serialize, or the
     * computed size will not match the bytes written.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        Object sample)  {

        // Same encoding selection as the minimum-size method: the helper and the xcdr1 flag both
        // derive from final_encapsulation_id, so one sample can size differently under different
        // encodings.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // The cast fails with ClassCastException for anything but a DataReaderEvent, and a null
        // sample fails at the first member check.
        DataReaderEvent typedSrc = (DataReaderEvent)sample;

        // A fresh endpoint data object for a null argument keeps the nested size calls working;
        // the same epd is passed to every nested call, so their bookkeeping accumulates on one
        // object.
        com.lornevex.dds.topic.DefaultEndpointData epd = 
        (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Start offsets are saved so the return value is a length; the encapsulation branch below
        // moves both to 0.
        long origAlignment = current_alignment;
        long encapsulation_size = current_alignment;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }

            // Encapsulation header sizing mirrors the minimum-size method, so both report the same
            // header bytes for the same id and offset.
            encapsulation_size += _cdrPrimitiveType
                .getShortMaxSizeSerialized(encapsulation_size);  
            encapsulation_size += _cdrPrimitiveType
                .getShortMaxSizeSerialized(encapsulation_size);  
            encapsulation_size -= current_alignment;
            // Resetting to 0 matches serialize, where resetAlignment follows the written
            // encapsulation; member padding is then computed from the body start rather than from
            // the buffer start.
            origAlignment = current_alignment = 0;
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }

        // DHeader slot for the non-xcdr1 encoding; the xcdr1 encoding instead closes its members
        // with the trailing entry added after the last member.
        if(!xcdr1) {
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }

        // Member 0: dds_guid passes 4 as the last header argument where every other member passes
        // 5, and serialize passes the same 4 to writeMemberId for this member; the two places must
        // stay paired.
        if(typedSrc.dds_guid != null) {
            // The header is added before the member body because the body's alignment depends on
            // the offset reached after the header.
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 4);
            // Nested sizing runs with include_encapsulation false, since only the outer sample
            // carries an encapsulation header, and at the current offset so the nested padding is
            // correct.
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.dds_guid);
        }

        // Member 1, paired with case 1 in deserialize_sample and skip; like every block it adds
        // header then body, and a null member contributes zero bytes.
        if(typedSrc.status_sample_rejected != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_sample_rejected);
        }

        // Member 2; because each size depends on the offset where it starts, reordering these
        // blocks changes the total even when the same members are present.
        if(typedSrc.status_liveliness_changed != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_liveliness_changed);
        }

        // Member 3. Each block updates current_alignment in place, so the offset passed to a later
        // member already includes every earlier member's header and padding.
        if(typedSrc.status_requested_deadline_missed != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_requested_deadline_missed);
        }

        // Member 4; how the contents of the status add up is decided by
        // RequestedIncompatibleQosStatusTypeSupport, this block only adds its header in front.
        if(typedSrc.status_requested_incompatible_qos != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_requested_incompatible_qos);
        }

        // Member 5; presence is decided only by the null check, so a non-null nested object with
        // default contents still costs a header plus its nested size.
        if(typedSrc.status_sample_lost != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_sample_lost);
        }

        // Member 6, and member 7 below, both use SubscriptionMatchedStatusTypeSupport; on the wire
        // they are told apart only by their member ids.
        if(typedSrc.status_subscription_matched != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_subscription_matched);
        }

        // Member 7 is the second SubscriptionMatchedStatus field; it is sized independently of
        // member 6 at the offset member 6 left behind.
        if(typedSrc.status_subscription_matched_1 != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.status_subscription_matched_1);
        }

        // Member 8 is a string sized directly rather than by a nested type support;
        // getStringSerializedSize receives epd.getAlignment(current_alignment), so the offset
        // passes through the endpoint data first.
        if(typedSrc.topic_name != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += _cdrPrimitiveType.getStringSerializedSize(
            epd.getAlignment(current_alignment), typedSrc.topic_name);
        }

        // Member 9, the second string; serialize writes it with a bound of 255, but the size here
        // is computed from the string and the offset alone.
        if(typedSrc.registered_type_name != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += _cdrPrimitiveType.getStringSerializedSize(
            epd.getAlignment(current_alignment), typedSrc.registered_type_name);
        }

        // Member 10 begins the QoS-policy members, ids 10 to 39, each sized through its own policy
        // type support with the same header arguments.
        if(typedSrc.qos_durability != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_durability);
        }

        // Member 11 uses header argument 5 like every member except dds_guid.
        if(typedSrc.qos_deadline != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_deadline);
        }

        // Member 12. Because every QoS member is optional, the result is the exact size of this
        // sample's present members, not a bound for the type.
        if(typedSrc.qos_latency_budget != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_latency_budget);
        }

        if(typedSrc.qos_liveliness != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_liveliness);
        }

        // Member 14 is sized with this method's own epd, so anything the nested call records there
        // remains visible to the members after it.
        if(typedSrc.qos_reliability != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_reliability);
        }

        // Member 15; the nested call receives final_encapsulation_id rather than the mapped id, so
        // each nested type support sees the same id this method was given.
        if(typedSrc.qos_destination_order != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_destination_order);
        }

        if(typedSrc.qos_history != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_history);
        }

        // Members 17 and 18 are both ResourceLimitsQosPolicy values sized by the same type
        // support; only their member ids separate them.
        if(typedSrc.qos_resource_limits != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_resource_limits);
        }

        // Member 18 is sized at the offset left by member 17 when that member is present, or by
        // member 16 or earlier otherwise.
        if(typedSrc.qos_resource_limits_1 != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_resource_limits_1);
        }

        if(typedSrc.qos_user_data != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_user_data);
        }

        // Member 20. The id order is fixed, so ownership always follows user data and precedes the
        // time-based filter in both sizing and writing.
        if(typedSrc.qos_ownership != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_ownership);
        }

        if(typedSrc.qos_time_based_filter != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_time_based_filter);
        }

        if(typedSrc.qos_reader_data_lifecycle != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_reader_data_lifecycle);
        }

        if(typedSrc.qos_representation != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_representation);
        }

        if(typedSrc.qos_type_consistency != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_type_consistency);
        }

        if(typedSrc.qos_property != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_property);
        }

        if(typedSrc.qos_data_tags != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_data_tags);
        }

        // Members 27 and 28 share DataReaderResourceLimitsQosPolicyTypeSupport, just as members 29
        // and 30 share DataReaderProtocolQosPolicyTypeSupport below.
        if(typedSrc.qos_reader_resource_limits != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_reader_resource_limits);
        }

        if(typedSrc.qos_reader_resource_limits_1 != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_reader_resource_limits_1);
        }

        // Member 29 is the first of two DataReaderProtocolQosPolicy values; both are sized by one
        // type support.
        if(typedSrc.qos_protocol != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_protocol);
        }

        // Member 30 is sized after member 29, so its padding depends on where member 29 ended.
        if(typedSrc.qos_protocol_1 != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_protocol_1);
        }

        if(typedSrc.qos_transport_selection != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_transport_selection);
        }

        if(typedSrc.qos_unicast != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_unicast);
        }

        if(typedSrc.qos_multicast != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_multicast);
        }

        if(typedSrc.qos_encapsulation != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_encapsulation);
        }

        if(typedSrc.qos_service != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_service);
        }

        if(typedSrc.qos_availability != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_availability);
        }

        // Member 37 is an EntityNameQosPolicy sized as a nested struct through its type support,
        // not as an inline string like members 8 and 9.
        if(typedSrc.qos_subscription_name != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_subscription_name);
        }

        if(typedSrc.qos_transport_priority != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_transport_priority);
        }

        if(typedSrc.qos_type_support != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.qos_type_support);
        }

        // Members 40 and 41 are both LocatorInfoList values; unicast_locators is sized before
        // multicast_locators because ids are visited in ascending order.
        if(typedSrc.unicast_locators != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.unicast_locators);
        }

        // Member 41 uses the same LocatorInfoListTypeSupport as member 40 and starts at the offset
        // member 40 left.
        if(typedSrc.multicast_locators != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.multicast_locators);
        }

        // Member 42; with member 43 it closes the member list, and any new member would need a new
        // id here and the same id in serialize, deserialize_sample and skip.
        if(typedSrc.content_filter_property != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.content_filter_property);
        }

        // Member 43 is the last member; the xcdr1 closing entry is sized after it.
        if(typedSrc.trust_info != null) {
            current_alignment +=
            com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                current_alignment,
                _cdrPrimitiveType, 
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                true, 5);
            current_alignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_size(
                epd, 
                false, 
                final_encapsulation_id, 
                current_alignment,
                typedSrc.trust_info);
        }

        // In the xcdr1 path the closing entry adds padding to a 4-byte boundary plus 4 bytes, and
        // the end offset is stored on epd as its new base alignment.
        if(xcdr1) {
            current_alignment +=  
                _cdrPrimitiveType.getPadSize(
                    epd.getAlignment(current_alignment),4) + 4;
            epd.setBaseAlignment(current_alignment);
        }

        // Header bytes are added after the body, whose padding was computed from 0. Example: a
        // body ending at 52 with encapsulation returns 52 plus the header size, since
        // origAlignment was reset to 0.
        if(include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origAlignment;
    }

    /**
     * Always throws ArithmeticException; no maximum key size is produced here.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long current_alignment) {

      throw new java.lang.ArithmeticException();
    }

    /**
     * Like get_serialized_key_max_size, throws ArithmeticException on every call, so no bound for
     * the key-hash form is available from this class.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long current_alignment) {

      throw new java.lang.ArithmeticException();
    }

    /**
     * Writes the sample to dst: an optional encapsulation header, then, if serialize_sample is
     * true, each non-null member as a member id, the member's bytes and a back-patched length, in
     * id order 0 to 43. The non-xcdr1 path wraps the members in a DHeader whose length is filled
     * in at the end; the xcdr1 path closes them with a terminator entry unless dst was marked as
     * inside a base class. Nested members are written with serialize_encapsulation false, sharing
     * epd and endpoint_plugin_qos.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        // Holds the value returned by resetAlignment so restoreAlignment can hand it back after
        // the body.
        int position = 0;

        // A null endpoint_data gets a temporary DefaultEndpointData, which also supplies the
        // XTypes compliance mask consulted for the member ids and lengths.
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Reused by each member block: writeMemberId returns the position of the length field, the
        // member's bytes follow, and writeMemberLength back-patches that position, so a block must
        // finish its length before the next id is written.
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only a call on a clean stream sets the dirty bit and picks the member-id form; a later
        // call on the same stream, such as serialize after serialize_key, finds the bit set and
        // keeps the choice. Example: a maximum size of 70000 selects the extended form for the
        // whole stream, while 65535 or less selects the plain form.
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        // -1 means no DHeader was reserved; it changes only in the non-xcdr1 path when dst is not
        // inside a base class, and is tested before setDHeader.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is saved and cleared, so nested member structs see false;
        // the saved value decides whether this call writes its own DHeader or terminator.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // The encapsulation header is written for a mutable struct and the alignment is reset so
        // the body aligns from the byte after the header.
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        // With serialize_sample false, at most the encapsulation header is written.
        if(serialize_sample) {
            // Unlike the size methods, which first map final_encapsulation_id through
            // getEncapsulationFromFinal, this test compares final_encapsulation_id itself with 3.
            boolean xcdr1 = final_encapsulation_id <= 3;
            if(!inBaseClass_tmp && !xcdr1) {
                // writeDHeader reserves the length slot and returns its position, which setDHeader
                // uses after the last member to record the body length.
                dheaderPosition = dst.writeDHeader(); 
            }

            // The cast happens only when serialize_sample is true, so a src of another type fails
            // with ClassCastException only then.
            DataReaderEvent typedSrc = (DataReaderEvent)src;
            // Member 0 is written with 4 as the argument before the compliance flag, matching the
            // 4 used for dds_guid when sizing; all other members pass 5 in both places.
            if(typedSrc.dds_guid != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    0,
                    false,
                    dst.useExtendedMemberId,
                    4,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                // The nested call gets serialize_encapsulation false and serialize_sample true, so
                // only the guid's body goes into the same stream.
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.dds_guid, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                // Back-patches the length at memberLengthPosition for the bytes written since
                // writeMemberId; whether trailing padding counts toward it follows epd's
                // parameter-length-with-padding flag.
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    0,
                    0,
                    dst.useExtendedMemberId,
                    4,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 1; the ids written here must equal the case labels in deserialize_sample and
            // skip, or a reader routes the bytes to the wrong field or to its default branch.
            if(typedSrc.status_sample_rejected != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    1,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_sample_rejected, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    1,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 2. A null field writes neither id nor length, so a reader never sees this id
            // and leaves the field as clear() left it.
            if(typedSrc.status_liveliness_changed != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    2,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_liveliness_changed, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    2,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 3; memberLengthPosition is overwritten per member, which works because each
            // length is patched before the next id is written.
            if(typedSrc.status_requested_deadline_missed != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    3,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_requested_deadline_missed, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    3,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 4 is written with this call's final_encapsulation_id, so nested primitives
            // use the same encoding as the outer struct.
            if(typedSrc.status_requested_incompatible_qos != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    4,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_requested_incompatible_qos, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    4,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.status_sample_lost != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    5,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_sample_lost, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    5,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 6 and 7 share SubscriptionMatchedStatusTypeSupport; the ids 6 and 7 are the
            // only thing keeping them apart on the wire.
            if(typedSrc.status_subscription_matched != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    6,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_subscription_matched, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    6,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 7 reuses the type support of member 6 but gets its own id and its own
            // back-patched length.
            if(typedSrc.status_subscription_matched_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    7,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().serialize(
                    epd, typedSrc.status_subscription_matched_1, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    7,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 8 is written inline as a string bounded by Integer.MAX_VALUE;
            // deserialize_sample reads it with an unbounded readString and the size method uses
            // getStringSerializedSize.
            if(typedSrc.topic_name != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    8,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                 dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    8,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 9 is bounded at 255 here and read back with readString(255), so changing one
            // bound without the other breaks the round trip for long names.
            if(typedSrc.registered_type_name != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    9,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                 dst.writeString(typedSrc.registered_type_name, 255);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    9,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 10 begins the QoS-policy members, ids 10 to 39, each written the same way
            // through its policy type support.
            if(typedSrc.qos_durability != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    10,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_durability, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    10,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_deadline != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    11,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_deadline, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    11,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 12; endpoint_plugin_qos is passed through unchanged to the nested type
            // support, as for every struct member.
            if(typedSrc.qos_latency_budget != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    12,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_latency_budget, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    12,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_liveliness != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    13,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_liveliness, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    13,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_reliability != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    14,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_reliability, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    14,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_destination_order != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    15,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_destination_order, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    15,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_history != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    16,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_history, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    16,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 17 and 18 both use ResourceLimitsQosPolicyTypeSupport; a reader tells them
            // apart only by id.
            if(typedSrc.qos_resource_limits != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    17,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_resource_limits, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    17,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_resource_limits_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    18,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_resource_limits_1, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    18,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 19; the length written after it covers whatever bytes
            // UserDataQosPolicyTypeSupport produced, which is what lets deserialize_sample jump
            // past the member using that length.
            if(typedSrc.qos_user_data != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    19,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_user_data, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    19,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_ownership != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    20,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_ownership, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    20,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_time_based_filter != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    21,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_time_based_filter, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    21,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_reader_data_lifecycle != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    22,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_reader_data_lifecycle, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    22,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_representation != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    23,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_representation, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    23,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_type_consistency != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    24,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_type_consistency, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    24,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_property != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    25,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_property, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    25,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_data_tags != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    26,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_data_tags, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    26,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 27 and 28 share one type support, as do members 29 and 30 below.
            if(typedSrc.qos_reader_resource_limits != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    27,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_reader_resource_limits, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    27,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_reader_resource_limits_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    28,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_reader_resource_limits_1, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    28,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_protocol != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    29,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_protocol, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    29,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 30, the second DataReaderProtocolQosPolicy, written after member 29 under its
            // own id.
            if(typedSrc.qos_protocol_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    30,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_protocol_1, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    30,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_transport_selection != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    31,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_transport_selection, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    31,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_unicast != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    32,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_unicast, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    32,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_multicast != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    33,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_multicast, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    33,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_encapsulation != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    34,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_encapsulation, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    34,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_service != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    35,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_service, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    35,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_availability != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    36,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_availability, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    36,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 37 is an EntityNameQosPolicy struct, written by its type support rather than
            // inline like members 8 and 9.
            if(typedSrc.qos_subscription_name != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    37,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_subscription_name, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    37,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_transport_priority != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    38,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_transport_priority, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    38,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.qos_type_support != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    39,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.qos_type_support, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    39,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 40 and 41 are both LocatorInfoList values written by one type support;
            // unicast_locators must keep id 40 and multicast_locators id 41 in all four walkers of
            // this class.
            if(typedSrc.unicast_locators != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    40,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().serialize(
                    epd, typedSrc.unicast_locators, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    40,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Swapping ids 40 and 41 here alone would exchange the unicast and multicast lists on
            // the reading side, since both decode to the same type.
            if(typedSrc.multicast_locators != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    41,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().serialize(
                    epd, typedSrc.multicast_locators, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    41,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if(typedSrc.content_filter_property != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    42,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.content_filter_property, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    42,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 43 is the last id; the terminator or DHeader patch below must follow it.
            if(typedSrc.trust_info != null) {
                memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    43,
                    false,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());  
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance().serialize(
                    epd, typedSrc.trust_info, dst, false, final_encapsulation_id, 
                    true, endpoint_plugin_qos);
                dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition,
                    43,
                    0,
                    dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // The xcdr1 encoding closes the member list with an explicit entry, the terminator
            // that deserialize_sample and skip stop on.
            if(xcdr1) {
                // The terminator is written only when the caller did not mark dst as inside a base
                // class.
                if(!inBaseClass_tmp) {
                    // The terminator id is written with must-understand set, the xcdr1 flag forced
                    // true and no extended id, and its length with the two-argument
                    // writeMemberLength.
                    boolean mustUnderstand = true;
                    // parameter list terminator
                    memberLengthPosition = dst.writeMemberId(
                        true,
                        16130,
                        mustUnderstand,
                        false,
                        0,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(
                        memberLengthPosition,
                        false);
                }
                // Writes the caller's inBaseClass flag back onto dst in the xcdr1 branch.
                dst.inBaseClass = inBaseClass_tmp;
            }

            // In the non-xcdr1 path the DHeader slot reserved at the start is filled now that
            // every member has been written; resetting dheaderPosition to -1 prevents a second
            // patch.
            if(!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }

        // Returns the stream to the alignment saved after the encapsulation header, so later
        // writes by the caller align as before this call.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Typed overload; buffer, length and src pass unchanged to the superclass, whose result is
     * returned.
     */
    public long serialize_to_cdr_buffer( 
        byte[] buffer, 
        long length, 
        DataReaderEvent src) {

        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * Same as the overload above, with an explicit representation value also passed to the
     * superclass.
     */
    public long serialize_to_cdr_buffer( 
        byte[] buffer, 
        long length, 
        DataReaderEvent src,
        short representation ) {

        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Serializes the key form of a sample, which for this type is the whole sample: after the same
     * dirty-bit and encapsulation setup as serialize, it calls serialize with
     * serialize_encapsulation false and serialize_sample true. When no encapsulation header is
     * written, setEncapsulationKind still records final_encapsulation_id on dst.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long maxLength = 0;
        // As in serialize, only a clean stream picks the member-id form here; serialize then finds
        // the bit set and keeps this choice.
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        // The caller's inBaseClass is read and cleared, so serialize below sees false and frames
        // the sample as a top-level struct with its own DHeader or terminator.
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        // With encapsulation the header is written once here, which is why serialize is called
        // with serialize_encapsulation false below.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // With serialize_key false only the encapsulation header, if requested, is written.
        if(serialize_key) {

            DataReaderEvent event = (DataReaderEvent) src;

            // inBaseClass is cleared again immediately before serialize, so the full sample is
            // framed as a top-level struct.
            dst.inBaseClass = false;
            serialize(
                epd,
                src,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

        }

        // Undoes the resetAlignment done after the header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Builds the byte form used for key hashing. In the xcdr1 encoding it is identical to
     * serialize_key; otherwise it writes every member back to back in id order with no member ids,
     * lengths or DHeader, calling each nested type support's serialize_key_for_keyhash and writing
     * the two strings inline.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // The xcdr1 decision uses the mapped encapsulation id, as the size methods do.
        boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
        (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data; 
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // The xcdr1 case defers entirely to serialize_key, including its encapsulation handling
        // and alignment restore.
        if(xcdr1) {
            serialize_key(
                epd,
                src,
                dst,
                serialize_encapsulation,
                final_encapsulation_id,
                serialize_key,
                endpoint_plugin_qos);
        } else {

            // The non-xcdr1 path serializes the mapped encapsulation id through the one-argument
            // serializeAndSetCdrEncapsulation rather than the final id.
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            }  else {
                // Without a header the final id is still recorded on dst as its encapsulation
                // kind.
                dst.setEncapsulationKind(final_encapsulation_id);
            } 

            if(serialize_key) {

                DataReaderEvent typedSrc = (DataReaderEvent)src;

                // Every member from id 0 to 43 is passed to its type support in order with no
                // member ids or lengths between them, so the layout is decided by position alone
                // and reordering these calls changes the hash input.
                dst.inBaseClass = false;
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_sample_rejected, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_liveliness_changed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_requested_deadline_missed, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_requested_incompatible_qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_sample_lost, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_subscription_matched, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status_subscription_matched_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                // Strings keep the same bounds as serialize: Integer.MAX_VALUE for topic_name and
                // 255 for registered_type_name.
                dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);
                dst.writeString(typedSrc.registered_type_name, 255);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_durability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_deadline, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_latency_budget, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_liveliness, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_reliability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_destination_order, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_history, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_user_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_ownership, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_time_based_filter, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_reader_data_lifecycle, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_representation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_type_consistency, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_property, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_data_tags, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_reader_resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_reader_resource_limits_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_protocol_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_transport_selection, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_unicast, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_multicast, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_encapsulation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_availability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_subscription_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_transport_priority, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos_type_support, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.multicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.content_filter_property, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

            }
            // This restore sits in the non-xcdr1 branch because serialize_key performs its own
            // restore in the xcdr1 branch.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads a sample from src into dst and returns dst: after the optional encapsulation header it
     * clears dst, then loops over member entries until the terminator, the end of available bytes
     * or an error. Each entry's id picks the field to fill, struct members decode into reused or
     * newly created objects, and after each entry the stream moves to the end announced by the
     * entry's length, so unread or unknown content is skipped. Unknown must-understand ids fail
     * unless listed.
     */
    public Object deserialize_sample(
      Object endpoint_data,
      Object dst,
      com.lornevex.dds.cdr.CdrInputStream src,
      boolean deserialize_encapsulation,
      boolean deserialize_sample,
      Object endpoint_plugin_qos)
      {

        int position = 0;

        // Loop state: memberInfo is the entry just read, while tmpPosition, tmpSize and tmpLength
        // keep where the body starts, the buffer's previous limit and the announced length for the
        // restore after the body.
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
                (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data; 

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // The must-understand list comes from epd when the caller set one, otherwise from the type
        // code's cached list.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }

        // The list is cleared on epd before any nested call, so nested calls that receive the same
        // epd do not find this struct's list there.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        // inBaseClass is saved and cleared as in serialize; the saved value decides whether a
        // DHeader is read below.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // Reads the encapsulation header and sets the stream's encoding; position keeps the
        // alignment to restore at the end.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The xcdr1 choice comes from the stream's encapsulation kind, whether it was read
            // just above or set earlier by an outer caller.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            DataReaderEvent typedDst = (DataReaderEvent)dst;
            // dst is cleared first so a reused sample does not keep member values from an earlier
            // read; members absent from this stream keep whatever clear() leaves.
            typedDst.clear();
            
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // For a non-xcdr1 top-level struct the leading int is the body length, and the buffer
            // limit is set to position plus length so member reads stop at the struct's end.
            // Example: length 120 read with the cursor then at 16 gives a limit of 136.
            if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try {

                // The loop stops on the terminator, when available() reports no bytes, or when an
                // exception leaves it.
                while ((!end) && (src.available() > 0)) {

                    // readMemberInfo reads an id, flags and a length in the form selected by
                    // xcdr1.
                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // The limit is narrowed to this member's body so a nested decoder cannot read
                    // into the next entry. Example: a body at 40 with length 12 gives limit 52.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    // Case labels must match the ids written by serialize; ids outside 0 to 43 and
                    // the two special values land in default.
                    switch (memberInfo.memberId) {

                        case 0 :
                        {
                            // Member 0: a new GUID_t is created only when dst has none, so an
                            // existing object is filled in place; the field is then set to
                            // whatever the nested deserialize_sample returns.
                            if(typedDst.dds_guid == null) {
                                typedDst.dds_guid = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
                            }
                            typedDst.dds_guid = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.dds_guid, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 1 :
                        {
                            // Member 1 follows the same create-if-null, decode, assign pattern,
                            // with decoding bounded by the limit taken from the entry's length.
                            if(typedDst.status_sample_rejected == null) {
                                typedDst.status_sample_rejected = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatus.create();
                            }
                            typedDst.status_sample_rejected = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_sample_rejected, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 2 :
                        {
                            if(typedDst.status_liveliness_changed == null) {
                                typedDst.status_liveliness_changed = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus.create();
                            }
                            typedDst.status_liveliness_changed = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_liveliness_changed, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 3 :
                        {
                            if(typedDst.status_requested_deadline_missed == null) {
                                typedDst.status_requested_deadline_missed = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatus.create();
                            }
                            typedDst.status_requested_deadline_missed = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_requested_deadline_missed, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 4 :
                        {
                            if(typedDst.status_requested_incompatible_qos == null) {
                                typedDst.status_requested_incompatible_qos = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatus.create();
                            }
                            typedDst.status_requested_incompatible_qos = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_requested_incompatible_qos, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 5 :
                        {
                            if(typedDst.status_sample_lost == null) {
                                typedDst.status_sample_lost = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatus.create();
                            }
                            typedDst.status_sample_lost = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_sample_lost, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 6 :
                        {
                            // Cases 6 and 7 both decode a SubscriptionMatchedStatus; the id alone
                            // decides which field receives it.
                            if(typedDst.status_subscription_matched == null) {
                                typedDst.status_subscription_matched = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus.create();
                            }
                            typedDst.status_subscription_matched = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_subscription_matched, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 7 :
                        {
                            if(typedDst.status_subscription_matched_1 == null) {
                                typedDst.status_subscription_matched_1 = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus.create();
                            }
                            typedDst.status_subscription_matched_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatus)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.status_subscription_matched_1, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 8 :
                        {
                            // Member 8 is read with an unbounded readString, matching the
                            // Integer.MAX_VALUE bound used when writing.
                            typedDst.topic_name = 
                                (java.lang.String)src.readString();
                            break;
                        }

                        case 9 :
                        {
                            // Member 9 is read with a bound of 255, the same bound serialize
                            // writes with.
                            typedDst.registered_type_name = 
                                (java.lang.String)src.readString(255);
                            break;
                        }

                        case 10 :
                        {
                            // Members 10 to 39 are QoS policies, each decoded through its policy
                            // type support into a reused or new object.
                            if(typedDst.qos_durability == null) {
                                typedDst.qos_durability = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy.create();
                            }
                            typedDst.qos_durability = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_durability, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 11 :
                        {
                            if(typedDst.qos_deadline == null) {
                                typedDst.qos_deadline = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy.create();
                            }
                            typedDst.qos_deadline = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_deadline, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 12 :
                        {
                            if(typedDst.qos_latency_budget == null) {
                                typedDst.qos_latency_budget = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy.create();
                            }
                            typedDst.qos_latency_budget = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_latency_budget, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 13 :
                        {
                            if(typedDst.qos_liveliness == null) {
                                typedDst.qos_liveliness = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.create();
                            }
                            typedDst.qos_liveliness = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_liveliness, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 14 :
                        {
                            if(typedDst.qos_reliability == null) {
                                typedDst.qos_reliability = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy.create();
                            }
                            typedDst.qos_reliability = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_reliability, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 15 :
                        {
                            if(typedDst.qos_destination_order == null) {
                                typedDst.qos_destination_order = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy.create();
                            }
                            typedDst.qos_destination_order = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_destination_order, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 16 :
                        {
                            if(typedDst.qos_history == null) {
                                typedDst.qos_history = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy.create();
                            }
                            typedDst.qos_history = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_history, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 17 :
                        {
                            // Cases 17 and 18 decode the same type through one type support but
                            // keep separate objects in separate fields.
                            if(typedDst.qos_resource_limits == null) {
                                typedDst.qos_resource_limits = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy.create();
                            }
                            typedDst.qos_resource_limits = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_resource_limits, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 18 :
                        {
                            if(typedDst.qos_resource_limits_1 == null) {
                                typedDst.qos_resource_limits_1 = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy.create();
                            }
                            typedDst.qos_resource_limits_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_resource_limits_1, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 19 :
                        {
                            if(typedDst.qos_user_data == null) {
                                typedDst.qos_user_data = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy.create();
                            }
                            typedDst.qos_user_data = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_user_data, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 20 :
                        {
                            if(typedDst.qos_ownership == null) {
                                typedDst.qos_ownership = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy.create();
                            }
                            typedDst.qos_ownership = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_ownership, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 21 :
                        {
                            if(typedDst.qos_time_based_filter == null) {
                                typedDst.qos_time_based_filter = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy.create();
                            }
                            typedDst.qos_time_based_filter = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_time_based_filter, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 22 :
                        {
                            if(typedDst.qos_reader_data_lifecycle == null) {
                                typedDst.qos_reader_data_lifecycle = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicy.create();
                            }
                            typedDst.qos_reader_data_lifecycle = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_reader_data_lifecycle, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 23 :
                        {
                            if(typedDst.qos_representation == null) {
                                typedDst.qos_representation = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy.create();
                            }
                            typedDst.qos_representation = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_representation, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 24 :
                        {
                            if(typedDst.qos_type_consistency == null) {
                                typedDst.qos_type_consistency = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicy.create();
                            }
                            typedDst.qos_type_consistency = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_type_consistency, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 25 :
                        {
                            if(typedDst.qos_property == null) {
                                typedDst.qos_property = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy.create();
                            }
                            typedDst.qos_property = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_property, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 26 :
                        {
                            if(typedDst.qos_data_tags == null) {
                                typedDst.qos_data_tags = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicy.create();
                            }
                            typedDst.qos_data_tags = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_data_tags, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 27 :
                        {
                            // Cases 27 and 28 share DataReaderResourceLimitsQosPolicyTypeSupport,
                            // and cases 29 and 30 share DataReaderProtocolQosPolicyTypeSupport.
                            if(typedDst.qos_reader_resource_limits == null) {
                                typedDst.qos_reader_resource_limits = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy.create();
                            }
                            typedDst.qos_reader_resource_limits = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_reader_resource_limits, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 28 :
                        {
                            if(typedDst.qos_reader_resource_limits_1 == null) {
                                typedDst.qos_reader_resource_limits_1 = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy.create();
                            }
                            typedDst.qos_reader_resource_limits_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_reader_resource_limits_1, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 29 :
                        {
                            if(typedDst.qos_protocol == null) {
                                typedDst.qos_protocol = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy.create();
                            }
                            typedDst.qos_protocol = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_protocol, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 30 :
                        {
                            if(typedDst.qos_protocol_1 == null) {
                                typedDst.qos_protocol_1 = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy.create();
                            }
                            typedDst.qos_protocol_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_protocol_1, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 31 :
                        {
                            if(typedDst.qos_transport_selection == null) {
                                typedDst.qos_transport_selection = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicy.create();
                            }
                            typedDst.qos_transport_selection = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_transport_selection, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 32 :
                        {
                            if(typedDst.qos_unicast == null) {
                                typedDst.qos_unicast = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy.create();
                            }
                            typedDst.qos_unicast = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_unicast, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 33 :
                        {
                            if(typedDst.qos_multicast == null) {
                                typedDst.qos_multicast = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicy.create();
                            }
                            typedDst.qos_multicast = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_multicast, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 34 :
                        {
                            if(typedDst.qos_encapsulation == null) {
                                typedDst.qos_encapsulation = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicy.create();
                            }
                            typedDst.qos_encapsulation = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_encapsulation, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 35 :
                        {
                            if(typedDst.qos_service == null) {
                                typedDst.qos_service = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy.create();
                            }
                            typedDst.qos_service = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_service, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 36 :
                        {
                            if(typedDst.qos_availability == null) {
                                typedDst.qos_availability = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicy.create();
                            }
                            typedDst.qos_availability = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_availability, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 37 :
                        {
                            if(typedDst.qos_subscription_name == null) {
                                typedDst.qos_subscription_name = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy.create();
                            }
                            typedDst.qos_subscription_name = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_subscription_name, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 38 :
                        {
                            if(typedDst.qos_transport_priority == null) {
                                typedDst.qos_transport_priority = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy.create();
                            }
                            typedDst.qos_transport_priority = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_transport_priority, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 39 :
                        {
                            if(typedDst.qos_type_support == null) {
                                typedDst.qos_type_support = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy.create();
                            }
                            typedDst.qos_type_support = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicy)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.qos_type_support, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 40 :
                        {
                            // Cases 40 and 41 both decode a LocatorInfoList; only the ids route
                            // the unicast and multicast lists to their fields.
                            if(typedDst.unicast_locators == null) {
                                typedDst.unicast_locators = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create();
                            }
                            typedDst.unicast_locators = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.unicast_locators, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 41 :
                        {
                            if(typedDst.multicast_locators == null) {
                                typedDst.multicast_locators = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList.create();
                            }
                            typedDst.multicast_locators = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoList)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.multicast_locators, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 42 :
                        {
                            if(typedDst.content_filter_property == null) {
                                typedDst.content_filter_property = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_t.create();
                            }
                            typedDst.content_filter_property = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_t)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_tTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.content_filter_property, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 43 :
                        {
                            // Member 43 is the highest known id; anything above it, other than the
                            // two special ids, reaches default.
                            if(typedDst.trust_info == null) {
                                typedDst.trust_info = 
                                    (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfo)com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfo.create();
                            }
                            typedDst.trust_info = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfo)
                                com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance().
                                deserialize_sample(epd, typedDst.trust_info, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        // parameter list terminator
                        case 16130 :
                        {
                            // Sets end so the loop stops after this entry; the restore below still
                            // runs and moves the cursor past the terminator's announced length.
                            end = true;
                            break;
                        }

                        case 16131 :
                        {
                            // Id 16131 is accepted and reads nothing here; the restore after the
                            // switch moves past its announced length.
                            break;
                        }

                        default :
                        {
                            // Unknown ids without the must-understand flag are ignored and jumped
                            // over by the restore; flagged ones are accepted only when listed.
                            if(memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;
                                if(mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                }
                                else {
                                    // Arrays.binarySearch needs mustUnderstandMemberIds sorted in
                                    // ascending order; on an unsorted array its answer is
                                    // unreliable and a listed id could be reported as missing.
                                    memberMatched = 
                                        java.util.Arrays.binarySearch(
                                         mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                }
                                if(!memberMatched) {
                                    // An unlisted must-understand id raises RETCODE_ERROR whose
                                    // message names the id, leaving dst partly filled with the
                                    // members read before it.
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "unknown member ID " + memberInfo.memberId);
                                }
                            }

                            break;
                        }

                    }

                    // Restores the previous limit and jumps to the end announced by the entry, so
                    // a nested decoder that read fewer bytes does not shift the next entry.
                    // Example: tmpPosition 40 and tmpLength 12 put the cursor at 52 whatever the
                    // member consumed.
                    buffer.restore((int)tmpSize, (int)(tmpPosition + tmpLength));

                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
                // A CDR state error with fewer than 4 bytes left is treated as the end of the data
                // and swallowed, keeping the members read so far; with 4 or more remaining it
                // becomes RETCODE_ERROR reporting the remainder.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! Remainder: "
                        + src.available()
                        + "\nException caused by: "
                        + ex.getMessage());
                }
            } catch (java.lang.Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR carrying the original message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            // Puts back the limit saved before the DHeader and moves to the struct's end, so an
            // outer reader continues right after this struct. Example: length 120 read at 16
            // leaves the cursor at 136.
            if(!xcdr1 && !inBaseClass_tmp) {
                buffer.restore((int)DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same dst object that was passed in, now filled.
        return dst;
    }

    /**
     * Typed wrapper: the superclass decodes buffer and length into dst.
     */
    public void deserialize_from_cdr_buffer(
        DataReaderEvent dst,
        byte[] buffer,
        long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);

    }

    /**
     * Formatting is done by the superclass with property; only the parameter type is narrowed
     * here.
     */
    public String data_to_string(
        DataReaderEvent sample,
        PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public String data_to_string(DataReaderEvent sample) {

        return super.data_to_string(sample);
    }

    /**
     * The superclass parses the string in the given format and the result is cast to
     * DataReaderEvent, so a result of any other type raises ClassCastException here.
     */
    public DataReaderEvent data_from_string(String string, PrintFormatKind format) 
    {

        return (DataReaderEvent) super.data_from_string(string, format);
    }

    public DataReaderEvent data_from_string(String string ) {

        return (DataReaderEvent) super.data_from_string(string);
    }

    /**
     * Converts from DynamicData through the superclass and casts the result the same way.
     */
    public DataReaderEvent data_from_dynamicdata(DynamicData dynamicData) {

        return (DataReaderEvent) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Reads a key into dst by decoding the whole sample with deserialize_sample, because the key
     * form written by serialize_key is the full sample. It handles the encapsulation header itself
     * and calls deserialize_sample with deserialize_encapsulation false, then restores alignment
     * and returns dst.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
        {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // epd's list is read and then cleared, so the deserialize_sample call below finds none on
        // epd and uses the type code's cached list.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        // The caller's inBaseClass is cleared, so deserialize_sample treats the key as a top-level
        // struct and reads its DHeader in the non-xcdr1 encoding.
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();  

            DataReaderEvent event = (DataReaderEvent) dst;

            // dst is passed through, so the returned object is the caller's own, and
            // deserialize_sample clears it before filling.
            deserialize_sample(
                epd,
                dst,
                src,
                false,
                true,
                endpoint_plugin_qos);
        }

        // Undoes the resetAlignment done after reading the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances src past one encoded DataReaderEvent without building a sample. In the non-xcdr1
     * encoding a top-level struct is skipped in one jump using its DHeader length; otherwise
     * member entries are walked as in deserialize_sample, passing struct members to their type
     * support's skip and strings to skipString.
     */
    public void skip(
        Object endpoint_data, 
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean skip_encapsulation, 
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
        (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data; 

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Must-understand handling matches deserialize_sample: epd's list or the cached one, then
        // epd's list cleared before nested skips.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // skipEncapsulation moves past the header, and alignment is reset for the body as in
        // deserialization.
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
                        
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // With a DHeader the cursor jumps straight to position plus length and the method
            // returns early after restoring alignment, so the member loop runs only in the xcdr1
            // path or inside a base class. Example: length 64 read at 20 moves the cursor to 84.
            if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));          
                
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                
                return;
            }

            try {

                // Same loop shape as deserialize_sample: entry header, limit to the entry's body,
                // dispatch, then restore to the announced end.
                while ((!end) && (src.available() > 0)) {

                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0 :
                        {
                            // Struct members call their type support's skip with
                            // skip_encapsulation false and skip_sample true on the same stream and
                            // epd.
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 1 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleRejectedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 2 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessChangedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 3 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedDeadlineMissedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 4 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 5 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 6 :
                        {
                            // Ids 6 and 7 skip through the same type support, since both hold a
                            // SubscriptionMatchedStatus.
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 7 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriptionMatchedStatusTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 8 :
                        {
                            // Strings 8 and 9 are skipped with skipString, which takes no bound,
                            // so the 255 limit of member 9 is not applied while skipping.
                            src.skipString(); 
                            break;
                        }

                        case 9 :
                        {
                            src.skipString(); 
                            break;
                        }

                        case 10 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 11 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 12 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 13 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 14 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 15 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 16 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 17 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 18 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 19 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 20 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 21 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 22 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 23 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 24 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 25 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 26 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 27 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 28 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 29 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 30 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 31 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 32 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 33 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 34 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 35 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 36 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 37 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 38 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 39 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 40 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 41 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 42 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ContentFilterProperty_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        case 43 :
                        {
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        }

                        // parameter list terminator
                        case 16130 :
                        {
                            // The terminator stops the loop once the restore below has moved past
                            // it.
                            end = true;
                            break;
                        }

                        case 16131 :
                        {
                            break;
                        }

                        default :
                        {
                            // The must-understand rule of deserialize_sample also applies while
                            // skipping: a flagged, unlisted id raises RETCODE_ERROR.
                            if(memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;
                                if(mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                }
                                else {
                                    memberMatched = 
                                        java.util.Arrays.binarySearch(
                                         mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                }
                                if(!memberMatched) {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "unknown member ID " + memberInfo.memberId);
                                }
                            }

                            break;
                        }

                    }

                    // Moves to the announced end of the entry whatever the nested skip consumed.
                    buffer.restore((int)tmpSize, (int)(tmpPosition + tmpLength));

                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
                // Fewer than 4 bytes left ends the skip quietly; otherwise the error is rethrown
                // as IllegalCdrStateException with the remainder, not as RETCODE_ERROR as in
                // deserialize_sample, and other exception types pass through uncaught.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                        "Error skipping sample! Remainder:"
                        + src.available()
                        + "\nException caused by: " + ex.getMessage());
                }
            }

        }

        // Restores alignment in the member-walk path; the DHeader path already restored it before
        // returning early.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Extracts the key from a serialized sample by decoding the full sample into sample with
     * deserialize_sample, the same steps as deserialize_key_sample, and returns that object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Reading then clearing the list means the nested deserialize_sample uses the type code's
        // cached list, whatever the caller set on epd.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();  

            DataReaderEvent event = (DataReaderEvent) sample;

            // deserialize_sample clears sample before decoding, so values from an earlier use go
            // through clear() first.
            deserialize_sample(
                epd,
                sample,
                src,
                false,
                true,
                endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the value of Compliance.get_xtypes_mask() into participant_info before the superclass
     * handles the attach, so the superclass receives the setting current at attach time.
     */
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {

        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);

    }

    /**
     * Detach, and the endpoint attach and detach below, add nothing to the superclass behaviour.
     */
    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);

    }

    public void on_endpoint_detached(Object endpoint_data){

        super.on_endpoint_detached(endpoint_data);
    }
    /**
     * Returns null, so this type support builds no typed DataWriter of its own.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ref, com.lornevex.dds.publication.DataWriterListener listener, int mask) {

        return null;
    }

    /**
     * Returns null, so this type support builds no typed DataReader of its own.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ref, com.lornevex.dds.subscription.DataReaderListener listener, int mask) {

        return null;
    }

    /**
     * The no-argument constructor passes false for key support and is the one used for _singleton.
     */
    protected DataReaderEventTypeSupport() {
        super(
          "DDS::Monitoring::DataReaderEvent",
          false,
          DataReaderEventTypeCode.VALUE,
          com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class,
          com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
          PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose key support; the other arguments match the no-argument constructor.
     */
    protected DataReaderEventTypeSupport(boolean enableKeySupport) {
        super(
          "DDS::Monitoring::DataReaderEvent",
          enableKeySupport,
          DataReaderEventTypeCode.VALUE,
          com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderEvent.class,
          com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
          PLUGIN_VERSION);
    }

    private static final String TYPE_NAME =
    "DDS::Monitoring::DataReaderEvent";

    /**
     * Version characters passed to the superclass constructor; declared before _singleton because
     * static fields initialize in textual order and _singleton's constructor reads this array.
     */
    private static final char[] PLUGIN_VERSION =
    { 
     (char)2,(char)0,(char)0,(char)0
    };

    /**
     * Created once when the class initializes, after PLUGIN_VERSION and with key support off;
     * moving this declaration above PLUGIN_VERSION would hand null to the superclass constructor.
     */
    private static final DataReaderEventTypeSupport _singleton = 
    new DataReaderEventTypeSupport();

}
