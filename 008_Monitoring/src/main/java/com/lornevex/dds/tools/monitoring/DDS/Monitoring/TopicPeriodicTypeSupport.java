/*
 * Hooks the TopicPeriodic type into the DDS type-support layer. One shared instance, built when
 * the class loads, registers the type with a participant and creates, copies, sizes, serializes
 * and deserializes its samples. The sample carries one int member, written under member id 0 in a
 * mutable-extensibility layout. Encapsulation ids of 3 or less take the xcdr1 path, which ends
 * with a sentinel member id. Other ids write a leading D header that holds the body length. The
 * size estimators repeat the serialize steps so their results match the bytes written, and the key
 * methods reuse the sample methods.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.ndds.config.Compliance;

/**
 * Callers reach this class through get_instance or the static helpers, since both constructors are
 * protected and _singleton is the only instance made here.
 */
public class TopicPeriodicTypeSupport extends TypeSupportImpl  {
    /**
     * Each static helper forwards to the matching instance method on _singleton, so the name, type
     * code and class it reports are the ones passed to the base constructor.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the type under type_name with the given participant through the singleton;
     * unregister_type undoes it for the same participant and name.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static TopicPeriodicTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance that returns the same singleton object.
     */
    public static TopicPeriodicTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the shared type code object, which is also the one handed to the base constructor.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicPeriodicTypeCode.VALUE;
    }

    /**
     * Public creation goes through TopicPeriodic.create, while the runtime's own allocations below
     * use the constructor plus _initialize_data_internal.
     */
    public Object create_data() {
        return TopicPeriodic.create();
    }

    public Object _create_data_internal() {
        TopicPeriodic data = new TopicPeriodic();
        // _initialize_data_internal has an empty body for this type, so the new sample keeps
        // whatever its constructor set.
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(TopicPeriodic data) {

    }

    /**
     * Builds a sequence that owns size pre-made samples, each made through the singleton's
     * _create_data_internal.
     */
    public Object _create_data_internal_seq(int size) {
        TopicPeriodicSeq data = new TopicPeriodicSeq(size);
        // Object reuse is enabled for the full size before filling, so the elements placed below
        // belong to the sequence.
        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; ++i) {
            // The length grows one step before each set, so index i is always within the current
            // length when it is written.
            data.incrementSize();
            data.set(i,
                TopicPeriodicTypeSupport.get_instance()._create_data_internal());
        }
        // The length is cleared before returning, so the caller gets a sequence whose length
        // starts at zero.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    /**
     * Keys and samples share the TopicPeriodic class here, so a key is just a fresh sample.
     */
    public Object create_key() {
        return new TopicPeriodic();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        return TopicPeriodic.class;
    }

    /**
     * Both arguments are cast to TopicPeriodic, so any other type throws ClassCastException; the
     * result is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {
        TopicPeriodic typedDst = (TopicPeriodic) destination;
        TopicPeriodic typedSrc = (TopicPeriodic) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on the bytes one sample takes when written from offset currentAlignment. The
     * steps follow serialize: optional encapsulation header, D header on the non-xcdr1 path,
     * member header, the int, then the xcdr1 trailer.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment
    ) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // The final id is first converted for mutable extensibility; converted ids of 3 or less
        // select the xcdr1 layout in every sizing step below.
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        // With no endpoint data a throwaway DefaultEndpointData is used, so any base alignment set
        // on it is lost when the method returns.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // original_alignment is subtracted at the end so the result is a size rather than an end
        // offset. encapsulation_size starts at the current offset so the two shorts below are
        // aligned as they would be in the stream.
        long original_alignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            // An encapsulation kind the CDR layer rejects fails here before any size is computed.
            if (com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {} else {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "Unsupported encapsulation");
        }

        // Two shorts make up the encapsulation header; starting at offset 0 with 2 bytes each,
        // encapsulation_size goes 0, 2, 4.
        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

            // Removing the start offset leaves only the header bytes. Alignment then restarts at 0
            // for the body, matching serialize, which resets stream alignment right after writing
            // the header.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            original_alignment = 0;

            if (xcdr1) {
                // For xcdr1 the endpoint's base alignment restarts at the body start too, so
                // epd.getAlignment measures offsets from there.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // On the non-xcdr1 path an int-sized slot is reserved for the D header, the same one
        // serialize writes with writeDHeader.
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.
                getIntMaxSizeSerialized(currentAlignment);
        }

        // Adds the largest member header needed for member 0, with mutable extensibility and the
        // same final argument 2 that serialize passes to writeMemberId.
        currentAlignment = currentAlignment + com.lornevex.dds.cdr.CdrHeader.
            getHeaderMaxSize(
                currentAlignment,
                cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                false,
                2);

        if (xcdr1) {
            // Base alignment is moved past the header so the int below is aligned relative to the
            // member's own start under xcdr1.
            epd.setBaseAlignment(currentAlignment);
        }

        // The single int member, sized at the alignment epd reports for the current offset.
        currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        if (xcdr1) {

            // Under xcdr1 the offset is padded to 4 and a fixed 12 bytes are added after the
            // member for the parameter-list trailer.
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 12;
        }

        if (include_encapsulation) {
            // The header bytes counted earlier are added back last, so they count once in the
            // result no matter where the body started.
            currentAlignment += encapsulation_size;
        }

        // Example without encapsulation starting at offset 8: the result is the bytes added from
        // 8. With encapsulation both offsets were reset to 0, so the result is header plus body
        // from the start of the stream.
        return currentAlignment - original_alignment;
    }

    /**
     * Lower bound on one sample's size. It follows the same steps as the maximum, but takes the
     * member header from getHeaderMinSize and ends with a smaller fixed trailer.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment
    ) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long original_alignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {} else {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "Unsupported encapsulation");
        }

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            original_alignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.
                getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.cdr.CdrHeader.
            getHeaderMinSize(
                currentAlignment,
                cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                false,
                false,
                2);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        if (xcdr1) {

            // The fixed bytes after the member are 4 here against 12 in the maximum, so for the
            // same input this bound never exceeds the max estimate's trailer.
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - original_alignment;
    }

    /**
     * Size of a given sample. The only member is a fixed-size int, so the value never affects the
     * count; the sample is cast but only the layout is measured.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        TopicPeriodic periodic = (TopicPeriodic)sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long original_alignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {} else {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "Unsupported encapsulation");
        }

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            original_alignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.
                getIntMaxSizeSerialized(currentAlignment);
        }

        // getHeaderSizeAndAlign also receives epd, unlike the min and max versions, so the header
        // size is worked out against the endpoint's current alignment state.
        currentAlignment = currentAlignment + com.lornevex.dds.cdr.CdrHeader.
            getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                false,
                false,
                2);

        currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        if (xcdr1) {

            // Here the padding is taken on the endpoint-relative offset, and base alignment is set
            // after the trailer rather than before the int as in the min and max versions.
            currentAlignment += cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;

            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - original_alignment;
    }

    /**
     * Key size equals the full sample's max size, plus the encapsulation header when asked.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment
    ) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long original_alignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {} else {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "Unsupported encapsulation");
        }

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            original_alignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The nested call is told not to add encapsulation, so the header bytes are counted only
        // once, through encapsulation_size below.
        currentAlignment += get_serialized_sample_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - original_alignment;

    }

    /**
     * Size of the key as hashed. xcdr1 defers to the key max size; other encodings count only the
     * raw int, with no D header or member header.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment
    ) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            // On xcdr1 the keyhash layout equals the normal key layout, matching
            // serialize_key_for_keyhash, which also defers to serialize_key in that case.
            return get_serialized_key_max_size(
                epd,
                include_encapsulation,
                final_encapsulation_id,
                currentAlignment);
        }

        long original_alignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {} else {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "Unsupported encapsulation");
        }

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

        encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
            encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            original_alignment = 0;

        }

        // A single int, sized at the endpoint-relative alignment; for example, 4 bytes when the
        // offset is already a multiple of 4.
        currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - original_alignment;

    }

    /**
     * Writes one sample into dst: an optional encapsulation header, then a D header for non-xcdr1,
     * member 0 with its length, and the sentinel on xcdr1. The order must match the size
     * estimators and deserialize_sample.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int saved_alignment = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int member_length_position = 0;

        long max_length = 0;

        // Only the first writer on a clean stream picks the member-id form. A max serialized size
        // above 65535 switches on extended member ids; nested calls on a dirty stream keep that
        // choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);

            max_length = epd.get_serialized_max_size();
            if (max_length > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int d_header_position = -1;
        boolean in_base_class_tmp = false;

        // The caller's inBaseClass value is kept in in_base_class_tmp and the stream flag is
        // cleared, so the D header and sentinel decisions below use the caller's value.
        in_base_class_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

            // Alignment restarts after the encapsulation header so body padding is counted from
            // the body's start; the saved value is put back at the end.
            saved_alignment = dst.resetAlignment();

        }

        if (serialize_sample) {
            // This test compares final_encapsulation_id directly with 3, without the conversion
            // that the size methods apply before their comparison.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            if ((!in_base_class_tmp) && (!xcdr1)) {

                // writeDHeader returns where the length slot sits; setDHeader later fills in the
                // body length there.
                d_header_position = dst.writeDHeader();
            }

            TopicPeriodic typedSrc = (TopicPeriodic)src;

            // Opens member 0 and keeps the position of its length field, so the length can be
            // written once the int is out. The compliance flag chooses the id encoding.
            member_length_position =
                dst.writeMemberId(
                    xcdr1,
                    0,
                    false,
                    false,
                    2,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

            dst.writeInt(
                typedSrc.__empty_dummy);

            // Closes member 0 using the position saved above; the compliance mask decides whether
            // padding counts toward the stored length.
            dst.writeMemberLength(
                xcdr1, member_length_position, 0, 0, false,
                2,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            if (xcdr1) {
                if (!in_base_class_tmp) {

                    // The sentinel is sent with must_understand set, and only for a top-level
                    // object, so a base class's members run on into the derived class's list.
                    boolean must_understand = true;

                    // sentinel member id closes the parameter list
                    member_length_position =
                        dst.writeMemberId(
                            true,
                            16130,
                            must_understand,
                            false,
                            0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(member_length_position, false);

                }
                // Restores the caller's inBaseClass on the xcdr1 path.
                dst.inBaseClass = in_base_class_tmp;
            }

            // Fills the D header with the length written since writeDHeader. The -1 check skips
            // this when no header was opened, for example inside a base class.
            if ((!xcdr1) && (d_header_position != -1)) {
                dst.setDHeader(d_header_position);
                d_header_position = -1;
            }
        }

        // Puts back the caller's alignment saved after the encapsulation header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(saved_alignment);
        }
    }

    /**
     * These typed overloads pass straight to the base class.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, TopicPeriodic src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, TopicPeriodic src, short encapsulationId) {
        return super.serialize_to_cdr_buffer(
           buffer, length, src, encapsulationId);
    }

    /**
     * Key serialization writes the whole sample through serialize, with the encapsulation header
     * handled here instead.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int saved_alignment = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long max_length = 0;

        if (!dst.isDirty()) {
            dst.setDirtyBit(true);

            max_length = epd.get_serialized_max_size();
            if (max_length > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        boolean in_base_class_tmp = false;
        in_base_class_tmp = dst.inBaseClass;

        dst.inBaseClass = false;

        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

            saved_alignment = dst.resetAlignment();
        } else {
            // Without a header written, the stream is still told the encapsulation kind so later
            // writes use the right rules.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            TopicPeriodic typedSrc = (TopicPeriodic)src;

        dst.inBaseClass = false;

        // serialize is told not to write encapsulation, since this method already wrote it or set
        // the kind above.
        this.serialize(
               epd,
               src,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);

        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(saved_alignment);
        }
    }

    /**
     * Writes the key in the form used for key hashing: xcdr1 uses the normal key path, while other
     * encodings write the bare int.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int saved_alignment = 0;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(
                epd,
                src,
                dst,
                serialize_encapsulation,
                final_encapsulation_id,
                serialize_key,
                endpoint_plugin_qos);
            return;
        }

        if (serialize_encapsulation) {

            // This branch uses the converted encapsulation_id and the one-argument header call,
            // unlike serialize and serialize_key, which pass the final id with an extensibility
            // kind.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);

            saved_alignment = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            TopicPeriodic typedSrc = (TopicPeriodic)src;

            dst.inBaseClass = false;

            // Only the raw int is written here, with no D header, member id or length.
            // get_serialized_key_for_keyhash_max_size counts the same layout.
            dst.writeInt(
                typedSrc.__empty_dummy);

        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(saved_alignment);
        }

    }

    /**
     * Reads one sample from src into dst. It walks the member list until the sentinel or the end
     * of the bounded data, fills member 0 and skips members it can ignore. An unknown member
     * flagged must-understand fails unless its id is in the allowed list.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {
        int saved_alignment = 0;

        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean atEnd = false;

        int tmpMemberLimit = 0;
        int tmpPrevLimit = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Ids set on the endpoint take priority; when none are set, the ids cached on the type
        // code are used.
        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids =
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // The endpoint's list is cleared after it is read, so it applies to this one call only and
        // cannot leak into the next sample.
        epd.setMustUnderstandMemberIds(null);

        boolean in_base_class_tmp = false;
        in_base_class_tmp = src.inBaseClass;

        src.inBaseClass = false;

        if (deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            saved_alignment = src.resetAlignment();

        }

        if (deserialize_sample) {
            short currentEncapsulationKind = src.getEncapsulationKind();
            boolean xcdr1 = (currentEncapsulationKind <= 3);

            buffer = src.getBuffer();

            TopicPeriodic typedDst = (TopicPeriodic)dst;

            // The target is cleared first, so a member missing from the stream leaves its cleared
            // value, not data from an earlier sample.
            typedDst.clear();

            int d_header_tmpMemberLimit = 0;
            int d_header_tmpPrevLimit = 0;
            long d_header_tmpLength = 0;

            if ((!xcdr1) && (!in_base_class_tmp)) {

                // For a top-level non-xcdr1 sample the D header length caps the readable area at
                // body start plus length. A body of 8 bytes starting at 100 sets the limit to 108.
                d_header_tmpLength = src.readInt();
                d_header_tmpMemberLimit = buffer.currentPosition();

                d_header_tmpPrevLimit = buffer.getDesBufferSize();

                buffer.setDesBufferSize(
                    (int)(d_header_tmpMemberLimit + d_header_tmpLength));
            }

            try {
                // The loop ends on the sentinel, or when nothing is left below the current limit,
                // as with non-xcdr1 data that has no sentinel.
                while ( (!atEnd) && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpMemberLimit = buffer.currentPosition();
                    tmpPrevLimit = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;

                    // Each member gets its own limit of position plus member length, so a member's
                    // reads cannot run past it.
                    buffer.setDesBufferSize(
                        (int)(tmpMemberLimit + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0: {

                            // Member 0 is the only field the sample carries.
                            typedDst.__empty_dummy = src.readInt();
                            break;
                        }

                        // sentinel: end of the member list
                        case 16130:

                        {
                            atEnd = true;
                            break;
                        }

                        // member id to be ignored
                        case 16131: {

                            break;
                        }

                        // Unknown ids are skipped unless flagged must-understand. A flagged id
                        // must then appear in must_understand_member_ids, or the sample is
                        // rejected.
                        default: {

                            if (memberInfo.flagMustUnderstand) {
                                boolean member_found = false;

                

                                if (must_understand_member_ids != null) {

                                    // Arrays.binarySearch needs the id array sorted ascending, and
                                    // a non-negative index means the id was found.
                                    int search_index =
                                        java.util.Arrays.binarySearch(
                                            must_understand_member_ids,memberInfo.memberId);

                                    member_found = (search_index >= 0);

                                }

                                if (!member_found) {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "unknown member ID "+memberInfo.memberId);
                                }

                            }

                    break;
                        }
                    }
                    // Restores the outer limit and the offset just past this member, so the next
                    // member is read from the right place even if the case above read nothing.
                    buffer.restore(tmpPrevLimit,
                        (int) (tmpMemberLimit + tmpLength));
                }

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {

                // A state error with fewer than 4 bytes left is ignored, so a little trailing
                // padding does not fail a sample already read. With 4 or more bytes left it
                // becomes a RETCODE_ERROR carrying the remainder.
                if (src.available() < 4) { } else {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " + src.available()
                    + "\nException caused by: " + stateEx.getMessage());
            }
            }

            catch (Exception ex) {

                // Every other exception, including the must-understand error thrown above, is
                // rethrown as RETCODE_ERROR with only the original message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    ex.getMessage());
            }

            if ((!xcdr1) && (!in_base_class_tmp)) {
                // Puts back the limit saved before the D header and moves to the body's end, so
                // whatever follows is read from the right offset.
                buffer.restore(d_header_tmpPrevLimit,
                    (int)(d_header_tmpMemberLimit + d_header_tmpLength));
            }
            
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(saved_alignment);

        }

        return dst;
    }

    /**
     * The typed helpers below pass to the base class, and the data_from methods cast its result to
     * TopicPeriodic.
     */
    public void deserialize_from_cdr_buffer(TopicPeriodic dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(TopicPeriodic sample, com.lornevex.dds.topic.PrintFormatProperty format_property) {
        return super.data_to_string(sample, format_property);
    }

    public String data_to_string(TopicPeriodic sample) {
        return super.data_to_string(sample);
    }

    public TopicPeriodic data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind printFormatKind) {
        return (TopicPeriodic) super.data_from_string(string, printFormatKind);
    }

    public TopicPeriodic data_from_string(String string) {
        return (TopicPeriodic) super.data_from_string(string);
    }

    public TopicPeriodic data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (TopicPeriodic) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Key deserialization reads the full sample through deserialize_sample into the given object
     * and returns it.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int saved_alignment = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids  == null) {
            must_understand_member_ids =
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // The endpoint's must-understand ids are cleared before the nested call, so
        // deserialize_sample finds none and falls back to the ids cached on the type code.
        epd.setMustUnderstandMemberIds(null);

        boolean in_base_class_tmp = false;

        in_base_class_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            saved_alignment = src.resetAlignment();
        }

        if (deserialize_key) {
            short currentEncapsulationKind = src.getEncapsulationKind();

            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();

            TopicPeriodic typedDst = (TopicPeriodic)sample;

            // The encapsulation flag is false because this method already read the header and
            // reset alignment.
            this.deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos
            );

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(saved_alignment);
        }

        return sample;
    }

    /**
     * Moves src past one sample without keeping any values, following the same layout rules as
     * deserialize_sample.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        int saved_alignment = 0;

        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean atEnd = false;

        int tmpMemberLimit = 0;
        int tmpPrevLimit = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids == null) {
            must_understand_member_ids =
                _typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        boolean in_base_class_tmp = false;
        in_base_class_tmp = src.inBaseClass;

        src.inBaseClass = false;

        if (skip_encapsulation) {

            src.skipEncapsulation();

            saved_alignment = src.resetAlignment();
        }

        if (skip_sample) {
            short currentEncapsulationKind = src.getEncapsulationKind();
            boolean xcdr1 = (currentEncapsulationKind <= 3);

            buffer = src.getBuffer();

            int d_header_tmpMemberLimit = 0;
            long d_header_tmpLength = 0;

            // A top-level non-xcdr1 sample is skipped in one jump using its D header length.
            // Alignment is restored before the early return, since the restore at the end is not
            // reached.
            if ((!xcdr1) && (!in_base_class_tmp)) {
                d_header_tmpLength = src.readInt();
                d_header_tmpMemberLimit = buffer.currentPosition();
                buffer.setCurrentPosition(
                    (int)(d_header_tmpMemberLimit + d_header_tmpLength));

                if (skip_encapsulation) {
                    src.restoreAlignment(saved_alignment);
                }

                return;
            }

            try {
                while ( (!atEnd) && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpMemberLimit = buffer.currentPosition();
                    tmpPrevLimit = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;

                    buffer.setDesBufferSize(
                        (int)(tmpMemberLimit + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0: {

                            // Moves past member 0's int without storing it.
                            src.skipInt();
                            break;
                        }

                        // sentinel: end of the member list
                        case 16130:

                        {
                            atEnd = true;
                            break;
                        }

                        // member id to be ignored
                        case 16131: {

                            break;
                        }

                        default: {

                            if (memberInfo.flagMustUnderstand) {
                                boolean member_found = false;

            

                                if (must_understand_member_ids != null) {
                                    int search_index =
                                        java.util.Arrays.binarySearch(
                                            must_understand_member_ids, memberInfo.memberId);
                                    member_found = (search_index >= 0);
                                }

                                if (!member_found) {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "unknown member ID "+memberInfo.memberId);
                                }
                            }

                    break;
                        }

                    }
                    buffer.restore(tmpPrevLimit, (int) (tmpMemberLimit + tmpLength));
                }

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {

                // As in deserialize_sample, fewer than 4 remaining bytes ends the skip quietly.
                // More are reported as IllegalCdrStateException rather than RETCODE_ERROR, and
                // other exceptions pass through unchanged.
                if (src.available() < 4) { } else { throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                        "Error skipping sample! Remainder:" + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
            }
            }

        }

        if (skip_encapsulation) {
            src.restoreAlignment(saved_alignment);

        }
    }

    /**
     * Builds the key from a serialized sample by reading the full sample into the given object,
     * the same way deserialize_key_sample does.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int saved_alignment = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] must_understand_member_ids = epd.getMustUnderstandMemberIds();
        if (must_understand_member_ids  == null) {
            must_understand_member_ids =
                _typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        boolean in_base_class_tmp = false;

        in_base_class_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            saved_alignment = src.resetAlignment();

        }

        if (deserialize_key) {
            short currentEncapsulationKind = src.getEncapsulationKind();

            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();

            TopicPeriodic typedDst = (TopicPeriodic)sample;

            this.deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos
            );

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(saved_alignment);

        }

        return sample;
    }

    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {
        // The participant's XTypes compliance mask is set from the global Compliance setting
        // before the base class handles the attach.
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
           registration_data,
            participant_info,
           top_level_registration,
           container_plugin_context,
           type_code);
    }

    /**
     * Detach and the endpoint hooks below pass straight to the base class.
     */
    public void on_participant_detached(
        Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participant_data,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
           participant_data,
            endpoint_info,
           top_level_registration,
           container_plugin_context);

    }

    public void on_endpoint_detached(
        Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writer_pointer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {

        return null;

    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long reader_pointer,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {

        return null;

    }

    /**
     * Both constructors hand the base the type name, type code, sample class, struct kind and
     * plugin version; the default one turns off the native type plugin.
     */
    protected TopicPeriodicTypeSupport() {
        super(TYPE_NAME, false,
              TopicPeriodicTypeCode.VALUE,
              TopicPeriodic.class,
              TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    protected TopicPeriodicTypeSupport(boolean useNativeTypePlugin) {
        super(TYPE_NAME, useNativeTypePlugin,
              TopicPeriodicTypeCode.VALUE,
              TopicPeriodic.class,
              TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    /**
     * Name under which get_type_name reports the type.
     */
    private static final String TYPE_NAME =
        "DDS::Monitoring::TopicPeriodic";

    /**
     * Passed unchanged to the base constructor as the plugin version.
     */
    private static final char[] PLUGIN_VERSION = {'\002', '\000', '\000', '\000'};

    /**
     * Declared after TYPE_NAME and PLUGIN_VERSION, so both are set when this constructor runs
     * during class initialisation; moving it above the array would pass a null version.
     */
    private static final TopicPeriodicTypeSupport _singleton =
        new TopicPeriodicTypeSupport();

  }
