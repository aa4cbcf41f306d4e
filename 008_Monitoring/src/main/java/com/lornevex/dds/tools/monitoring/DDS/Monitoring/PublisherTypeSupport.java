/*
 * Builds, copies, sizes, writes and reads samples of the monitoring Publisher type, a structure
 * with two members: a GUID_t and a PublisherQos. The type is encoded as a mutable structure, so
 * each member travels behind its own member id and length, and both are delegated to the GUID_t
 * and PublisherQos type supports. Every method first works out whether the encapsulation counts as
 * XCDR1 (id up to 3) or not, and that choice decides the framing. In XCDR1 a terminating member
 * closes the structure; otherwise a leading DHeader carries the total length. The caller's
 * DefaultEndpointData, or a fresh one when null, carries alignment state and compliance flags
 * through all nested calls.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.ndds.config.Compliance;

public class PublisherTypeSupport extends
com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Name the type is registered under unless a caller passes another name to register_type.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::Publisher";

    /**
     * Version handed to the base class by both constructors.
     */
    private static final char[] PLUGIN_VERSION =
    {
            (char)2, (char)0, (char)0, (char)0
    };

    /**
     * Shared instance behind all the static entry points; built with the no-argument constructor,
     * so key support is off.
     */
    private static final PublisherTypeSupport _singleton = new PublisherTypeSupport();

    public static String get_type_name()
    {
        return _singleton.get_type_nameI();
    }
    
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name)
    {
        _singleton.register_typeI(participant, type_name);
    }
    
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }
    
    /**
     * Both get_instance and getInstance return the same singleton; the nested type supports are
     * reached the same way.
     */
    public static PublisherTypeSupport get_instance()
    {
        return _singleton;
    }
    
    public static PublisherTypeSupport getInstance()
    {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode()
    {
        return PublisherTypeCode.VALUE;
    }

    /**
     * create_data goes through Publisher.create, while _create_data_internal builds the object
     * directly and fills its members.
     */
    public Object create_data() {
        return Publisher.create();
    }
        
    public Object _create_data_internal() {
        Publisher data = new Publisher();

        _initialize_data_internal(data);
        return data;
    }

    /**
     * Replaces both members with fresh objects from the nested type supports, so a new Publisher
     * never holds null for its GUID or QoS.
     */
    public void _initialize_data_internal(Publisher data) {

        data.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance()._create_data_internal();
        data.qos = (PublisherQos)PublisherQosTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Prefills a sequence of the requested size with fully initialised Publisher objects under
     * object-reuse memory management, then calls clear before returning it.
     */
    public Object _create_data_internal_seq(int size) {
        PublisherSeq data = new PublisherSeq(size);

        data.setObjectReuseMemoryManagement(size);

        // The size is raised by one before each set, so index i is always inside the sequence's
        // current length; size 0 skips the loop.
        for (int i =  0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }

        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    public Object create_key()
    {
        return new Publisher();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        return Publisher.class;
    }

    /**
     * Both arguments must be Publisher instances or the casts throw ClassCastException; the result
     * is whatever copy_from returns for the destination.
     */
    public Object copy_data(Object destination, Object source) {
        Publisher typedDst = (Publisher)destination;
        Publisher typedSrc = (Publisher)source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on the bytes one sample can take, starting at current_alignment and returning
     * only the growth. Each member adds a member header plus the nested type's own maximum, and
     * XCDR1 adds a tail after the last member. The min-size and exact-size methods below follow
     * the same steps in the same order.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Encapsulation ids up to 3 select the XCDR1 framing; every other valid id takes the
        // DHeader path.
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        // A null endpoint data is replaced by a fresh one, so alignment tracking still works for
        // callers that have none.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long orig_alignment = current_alignment;
        long encapsulationSize = current_alignment;
        // With encapsulation included, the two encapsulation shorts are sized first and the body
        // is then measured from offset 0, because the body's alignment restarts after the
        // encapsulation header.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Each call adds a short's size at the running offset, padding included; starting from
            // 0, two 2-byte shorts leave encapsulationSize at 4.
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

            // Subtracting the start keeps only the header's own bytes: start 8, after two shorts
            // 12, stored size 4.
            encapsulationSize -= current_alignment;
            current_alignment = 0;
            orig_alignment = current_alignment;
            if (xcdr1) epd.setBaseAlignment(current_alignment);
        }

        // Outside XCDR1 the struct starts with a 4-byte length word (the DHeader written by
        // serialize), so its size is counted before the first member.
        if (!xcdr1) current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);

        // Member header for the GUID member; the XCDR1 base alignment is then moved past it, so
        // the nested size is computed relative to where the member's payload begins.
        current_alignment += CdrHeader.getHeaderMaxSize(current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 0x4);
        if (xcdr1) epd.setBaseAlignment(current_alignment);
        current_alignment +=  GUID_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMaxSize(current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 0x5);
        if (xcdr1) epd.setBaseAlignment(current_alignment);
        // The QoS member is measured the same way, after its own header and a fresh base
        // alignment.
        current_alignment +=  PublisherQosTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);
        // XCDR1 closes the structure with a terminating member, so padding to a 4-byte boundary is
        // added along with 4 and 8 further bytes; the minimum-size method adds only the 4.
        if (xcdr1) current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4) + 4 + 8;

        // The encapsulation bytes, measured separately at the start, are added once at the end so
        // the body stays aligned from 0.
        if (include_encapsulation) {
            current_alignment += encapsulationSize;
        }

        // Returns only the growth; when encapsulation is included orig_alignment was reset to 0,
        // so the result is the full size from the start of the encapsulation.
        return current_alignment - orig_alignment;
    }
    
    /**
     * Lower bound on a serialized sample, with the same layout as the maximum, but using minimum
     * header sizes, the nested minimum sizes and a shorter XCDR1 tail.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long orig_alignment = current_alignment;
        long encapsulationSize = current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

            encapsulationSize -= current_alignment;
            current_alignment = 0;
            orig_alignment = current_alignment;
            if (xcdr1) epd.setBaseAlignment(current_alignment);
        }

        if (!xcdr1) current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);

        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 0x4);
        if (xcdr1) epd.setBaseAlignment(current_alignment);
        current_alignment +=  GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 0x5);
        if (xcdr1) epd.setBaseAlignment(current_alignment);
        current_alignment +=  PublisherQosTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
        // Only padding plus 4 bytes are added here, against padding plus 4 plus 8 in the maximum.
        if (xcdr1) current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4) + 4;

        if (include_encapsulation) {
            current_alignment += encapsulationSize;
        }

        return current_alignment - orig_alignment;
    }

    /**
     * Exact size of the given sample; the members' actual values are passed to the nested types,
     * so strings or sequences inside them are counted at their real length.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        Object sample) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        // sample must be a Publisher; its members are read below without null checks, so a
        // Publisher whose dds_guid or qos is null reaches the nested sizers as null.
        Publisher typedSrc = (Publisher) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long orig_alignment = current_alignment;
        long encapsulationSize = current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

            encapsulationSize -= current_alignment;
            current_alignment = 0;
            orig_alignment = current_alignment;
            if (xcdr1) epd.setBaseAlignment(current_alignment);
        }

        if (!xcdr1) current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);

        // getHeaderSizeAndAlign takes the endpoint data and updates its alignment itself, which is
        // why no separate setBaseAlignment follows here, unlike in the max and min methods.
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 0x4);
        current_alignment +=  GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.dds_guid);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 0x5);
        current_alignment +=  PublisherQosTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.qos);
        // In XCDR1 the tail padding is worked out from the alignment the endpoint data tracks, not
        // from the raw offset. The result is then stored as the new base for any enclosing type.
        if (xcdr1) {
            current_alignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment),4) + 4;
            epd.setBaseAlignment(current_alignment);
        }

        if (include_encapsulation) {
            current_alignment += encapsulationSize;
        }

        return current_alignment - orig_alignment;
    }

    /**
     * The key is the whole sample, so its maximum size is the sample maximum plus optional
     * encapsulation bytes.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long orig_alignment = current_alignment;
        long encapsulationSize = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= current_alignment;
            current_alignment = 0;
            orig_alignment = current_alignment;
            if (xcdr1) epd.setBaseAlignment(current_alignment);

        }

        // The sample size is computed without encapsulation because this method has already
        // counted it and reset alignment to 0.
        current_alignment += get_serialized_sample_max_size(epd,false, final_encapsulation_id, current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulationSize;
        }

        return current_alignment - orig_alignment;
    }

    /**
     * Maximum size of the form fed to the key hash. XCDR1 reuses the ordinary key size. Otherwise
     * both members' key-hash forms are summed with no member headers or DHeader, matching what
     * serialize_key_for_keyhash writes.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // XCDR1 returns here, before any encapsulation bytes are measured, because the delegated
        // method does its own.
        if (xcdr1)
        {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, current_alignment);
        }

        long orig_alignment = current_alignment;
        long encapsulationSize = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

            encapsulationSize -= current_alignment;
            current_alignment = 0;
            orig_alignment = current_alignment;
        }
        // Members are summed in declaration order, GUID then QoS; the order must match
        // serialize_key_for_keyhash or the key hash would differ.
        current_alignment += GUID_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false, final_encapsulation_id, current_alignment);
        current_alignment += PublisherQosTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false, final_encapsulation_id, current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulationSize;
        }

        return current_alignment - orig_alignment;
    }

    /**
     * Writes one sample to dst: optional encapsulation header, then each member framed by its id
     * and length, then the XCDR1 terminator or the final DHeader length. The nested type supports
     * write each member's payload with encapsulation off. When serialize_sample is false, only the
     * encapsulation work is done.
     */
    public void serialize(
        Object endpoint_data,
        Object  src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int memberLengthPosition = 0;
        long maxLength = 0;

        // checks if it we are already in the middle of serialization
        if (!dst.isDirty()) {
            // indicates we are in the middle of serialization
            dst.setDirtyBit(true);
            // gets the maximum number of bytes needed for serialization to set the size of member id
            maxLength = epd.get_serialized_max_size();

            // Extended member ids are chosen once for the whole stream: a maximum size of 70000
            // exceeds 65535 and switches them on, while 1000 keeps the short form.
            if (maxLength > 0xFFFFL) {
                // makes use of extended id
                dst.useExtendedMemberId = true;
            } else {
                // uses the old mechanism
                dst.useExtendedMemberId = false;
            }
        }

        // -1 marks that no DHeader slot was reserved, so the final back-fill is skipped.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;

        // The caller's base-class flag is saved and cleared, so the members written below are
        // framed as a full structure.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        // After the encapsulation header, alignment restarts at 0 for the body; the returned
        // position lets restoreAlignment undo this at the end.
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHeader slot is reserved only outside XCDR1 and only when this struct is not being
            // written as a base class.
            if (!inBaseClass_tmp && !xcdr1) dheaderPosition = dst.writeDHeader();
            Publisher typedSrc = (Publisher)src;
            // Each member id is written with a length placeholder; writeMemberLength goes back to
            // memberLengthPosition once the payload is written, so the two calls must stay paired
            // around each nested serialize.
            memberLengthPosition = dst.writeMemberId(xcdr1, 0x0535a4c3, false, true, 0x4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            GUID_tTypeSupport.get_instance().serialize(epd ,typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            // Whether padding counts toward the member length is read from the compliance mask, so
            // writers and readers must agree on that flag.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 0x0535a4c3, 0, true, 0x4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 0x0ee014c5, false, true, 0x5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PublisherQosTypeSupport.get_instance().serialize(epd ,typedSrc.qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 0x0ee014c5, 0, true, 0x5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            // XCDR1 ends the member list with a terminating member, written only at top level,
            // since a base class shares its derived type's list. deserialize_sample stops on this
            // id.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 0x3f02, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }

                // The saved base-class flag is put back only on the XCDR1 path.
                dst.inBaseClass = inBaseClass_tmp;
            }
            // Outside XCDR1, the byte count written since the reserved slot is patched into the
            // DHeader.
            if (!xcdr1 && (dheaderPosition != -1)) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }

        // Undoes the alignment reset made after the encapsulation header, so the caller's
        // alignment continues where it left off.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Both overloads only narrow the parameter to Publisher and pass through to the base class.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        Publisher src)
    {
        return super.serialize_to_cdr_buffer(
            buffer,
            length,
            src);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        Publisher src,
        short representation)
    {
        return super.serialize_to_cdr_buffer(
            buffer,
            length,
            src,
            representation);
    }

    /**
     * The whole Publisher is its key, so after the same stream setup as serialize, this writes the
     * full sample by calling serialize with encapsulation off.
     */
    public void serialize_key(
        Object endpoint_data,
        Object  src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long maxLength = 0;

        // checks if it we are already in the middle of serialization
        if (!dst.isDirty()) {
            // indicates we are in the middle of serialization
            dst.setDirtyBit(true);
            // gets the maximum number of bytes needed for serialization to set the size of member id
            maxLength = epd.get_serialized_max_size();

            if (maxLength > 0xFFFFL) {
                // makes use of extended id
                dst.useExtendedMemberId = true;
            } else {
                // uses the old mechanism
                dst.useExtendedMemberId = false;
            }
        }

        boolean inBaseClass =  dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without its own encapsulation header, the stream is still told the encapsulation
            // kind, so the nested serialize works out the same framing.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            Publisher publisher = (Publisher)src;
            

            // No need to restore or cache previous inBaseClass state
            // because serialize_key is the last thing we do in this
            // function.
            dst.inBaseClass = false;
            // serialize runs with serialize_encapsulation false; any encapsulation header was
            // written just above, so a second one is never emitted.
            serialize(epd,src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the form used to compute the key hash. XCDR1 writes the normal key. Other encodings
     * write both members' key-hash forms back to back, with no member ids, lengths or DHeader.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object  src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // On the XCDR1 path everything, encapsulation included, is handled by serialize_key.
        if (xcdr1)
        {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        }
        else
        {
            if (serialize_encapsulation) {
                // Here the already derived encapsulation_id is written, not
                // final_encapsulation_id, while the else branch sets the final id on the stream.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            
            if (serialize_key) {
                Publisher typedSrc = (Publisher)src;

                // No need to restore or cache previous inBaseClass state
                // because serialize_key is the last thing we do in this
                // function.
                dst.inBaseClass = false;
                // Order GUID then QoS matches get_serialized_key_for_keyhash_max_size.
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                PublisherQosTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads one sample into dst, which must be a Publisher and is cleared first. Members are read
     * in any order by id until the data runs out or the XCDR1 terminator appears, and each member
     * is read inside a window set by its length. Unknown members are skipped unless flagged
     * must-understand. Returns the same dst object.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        CdrMemberInfo memberInfo = null;
        
        int position = 0;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Ids the caller marked as must-understand take precedence; otherwise the type code's
        // cached list is used.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();

        // The list is cleared on the shared endpoint data once read, so nested members read with
        // the same endpoint data do not pick up this level's list.
        epd.setMustUnderstandMemberIds(null);

        // As in serialize, the base-class flag decides whether a DHeader is read; it is cleared so
        // nested members read as full structures and is not put back afterwards.
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }
        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            Publisher typedDst = (Publisher)dst;

            // Members missing from the stream keep whatever values clear gives them.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // Outside XCDR1 at top level, the leading DHeader gives the body length, and the
            // readable end is cut to position plus length. For example, position 8 and length 40
            // give an end at 48, so reading cannot pass this struct's data.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try {
                // The loop ends on the terminator member or when no bytes remain inside the
                // current window.
                while (!end && src.available() > 0) {

                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;

                    // Each member's reads are bounded by its declared length; with tmpPosition 20
                    // and length 16, reads stop at 36.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    // The case ids must match the ones serialize writes.
                    switch (memberInfo.memberId) {
                      case 0x0535a4c3:
                        typedDst.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.dds_guid, src, false, true, endpoint_plugin_qos);
                        break;
                      case 0x0ee014c5:
                        typedDst.qos = (PublisherQos)PublisherQosTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.qos, src, false, true, endpoint_plugin_qos);
                        break;
                      // The XCDR1 terminator written by serialize ends the member list.
                      case 0x3f02:
                          end = true;
                          break;
                      // This id is accepted and its bytes skipped by the restore below.
                      case 0x3f03:
                          break;
                        default:
                            // An unknown member without the must-understand flag is ignored. With
                            // the flag, it is accepted only if its id is in the list. binarySearch
                            // assumes that list is sorted ascending.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;
                                
                                if (mustUnderstandMemberIds != null) {
                                    memberMatched = (java.util.Arrays
                                            .binarySearch(mustUnderstandMemberIds,
                                                          memberInfo.memberId) >= 0);
                                }
                                
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }

                    // The outer window is put back and the position jumps to the member's declared
                    // end, so padding or bytes a nested reader did not use are skipped: position
                    // 20 plus length 16 resumes at 36.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // If it reach the end of the buffer it throws an exception, just ignore it.
                if (src.available() >= 4) {
                    // Running off the buffer with fewer than 4 bytes left counts as the normal end
                    // of data; with 4 or more left the error is raised with the remaining count.
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() 
                        + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure becomes RETCODE_ERROR carrying only the original message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // The DHeader window is undone and the position set to the end of the struct's data,
            // even if trailing members were not read.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(
        Publisher dst,
        byte[] buffer,
        long length)
    {
        super.deserialize_from_cdr_buffer(
            dst,
            buffer,
            length);
    }

    /**
     * The string, parse and DynamicData helpers narrow types and defer to the base class.
     */
    public String data_to_string(Publisher sample, PrintFormatProperty property)
    {
        return super.data_to_string(sample, property);
    }
    
    public String data_to_string(Publisher sample)
    {
        return super.data_to_string(sample);
    }
    
    @Override
    public Publisher data_from_string(String string, PrintFormatKind format) {
        return (Publisher) super.data_from_string(string, format);
    }

    @Override
    public Publisher data_from_string(String string) {
        return (Publisher) super.data_from_string(string);
    }

    @Override
    public Publisher data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData src) {
        return (Publisher) super.data_from_dynamicdata(src);
    }

    /**
     * With the whole sample as key, reading a key is a full deserialize_sample call inside the
     * optional encapsulation handling.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The must-understand list is taken and cleared as in deserialize_sample, so the nested
        // call finds none on the endpoint data and falls back to the type code's cached list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();

            CdrBuffer buffer = src.getBuffer();

            Publisher publisher = (Publisher)dst;
            

            // No need to restore or cache previous inBaseClass state
            // because deserialize_key is the last thing we do in this
            // function.
            deserialize_sample(epd,dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances src past one serialized sample without building an object, using the same framing
     * rules as deserialize_sample.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        CdrMemberInfo memberInfo = null;

        int position = 0;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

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
            // With a DHeader the struct's length is known, so the position jumps straight past it
            // without reading members and the method returns early, restoring alignment first.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));

                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            try {
                while (!end && src.available() > 0) {

                    // XCDR1 data, or a struct read as a base class, has no DHeader, so members are
                    // walked one by one and handed to the nested skip methods.
                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;

                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                      case 0x0535a4c3:
                        GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 0x0ee014c5:
                        PublisherQosTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 0x3f02:
                            end = true;
                            break;
                      case 0x3f03:
                          break;
                        default:
                            // The must-understand rule matches deserialize_sample: flagged unknown
                            // ids must be in the sorted list.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;
                                
                                if (mustUnderstandMemberIds != null) {
                                    memberMatched = (java.util.Arrays
                                            .binarySearch(mustUnderstandMemberIds,
                                                          memberInfo.memberId) >= 0);
                                }
                                
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }

                    // Jumps to the member's declared end, exactly as in deserialize_sample.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // If it reach the end of the buffer it throws an exception, just ignore it.
                if (src.available() >= 4) {
                    // Unlike deserialize_sample, a real underflow is rethrown as
                    // IllegalCdrStateException rather than RETCODE_ERROR.
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available()
                     + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Because the key is the whole sample, turning a serialized sample into a key is a full
     * deserialize_sample into the given object.
     */
    public Object serialized_sample_to_key (Object endpoint_data,
                Object sample, 
                CdrInputStream src,
                boolean deserialize_encapsulation,
                boolean deserialize_key,
                Object endpoint_plugin_qos) {

        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();

            CdrBuffer buffer = src.getBuffer();

            Publisher publisher = (Publisher)sample;
            

            // No need to restore or cache previous inBaseClass state
            // because deserialize_key is the last thing we do in this
            // function.
            deserialize_sample(epd,sample, src, false, true, 
               endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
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
        // The process-wide XTypes compliance mask is copied into the participant info before the
        // base class attaches. serialize reads its flags through epd.getXTypesComplianceMask() to
        // set member-id and length framing.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }

    @Override
    public void on_participant_detached(Object TSParticipantData)
    {
        super.on_participant_detached(
            TSParticipantData);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object TSEndpointData)
    {
        super.on_endpoint_detached(
            TSEndpointData);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask)
    {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask)
    {
        return null;
    }

    /**
     * Used for the singleton: key support off, struct kind, with the type code and class that
     * getTypeCode and get_type report.
     */
    protected PublisherTypeSupport()
    {
        super(
            TYPE_NAME,
            false,
            PublisherTypeCode.VALUE,
            Publisher.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Same setup as the default constructor, except that the caller decides whether key support is
     * on.
     */
    protected PublisherTypeSupport(
        boolean enableKeySupport)
    {
        super(
            TYPE_NAME,
            enableKeySupport,
            PublisherTypeCode.VALUE,
            Publisher.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }
}
