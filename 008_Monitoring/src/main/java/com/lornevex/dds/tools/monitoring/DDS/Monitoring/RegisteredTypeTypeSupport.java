/*
 * Provides the serialization plugin for the RegisteredType struct, which holds four nested
 * serialized members and a type name string. Static entry points go through one eagerly built
 * instance that also creates and copies samples. Size methods walk the members in the same order
 * that serialize writes them. Each member is written as an id plus a length that is patched in
 * afterwards, so deserialize_sample and skip can match members by id in any order and step past
 * unknown ones. Key, key-hash and key-deserialize paths reuse the full-sample routines. All paths
 * take an optional DefaultEndpointData and build a default one when it is null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;

/**
 * Extensibility is mutable throughout: every encode and size path passes MUTABLE_EXTENSIBILITY,
 * and each member travels with its own header.
 */
public class RegisteredTypeTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Forwards to the shared instance, so every caller sees the name given to the constructor.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registration goes through the singleton, so the instance built with key support off is the
     * one a participant gets.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * Mirrors register_type and uses the same singleton.
     */
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the eagerly created instance; no instance is created lazily here.
     */
    public static RegisteredTypeTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance that returns the same object.
     */
    public static RegisteredTypeTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the static type code, the same object that was handed to the constructor.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return RegisteredTypeTypeCode.VALUE;
    }

    /**
     * Delegates to the data class's own factory instead of _create_data_internal.
     */
    public Object create_data() {
        return RegisteredType.create();
    }

    /**
     * Builds a sample and fills its nested struct members, so serialize can reach those nested
     * members without meeting null.
     */
    public Object _create_data_internal() {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType data;
        data = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Each of the four nested struct members gets a fresh object from its own type support's
     * singleton. registered_type_name is not set here.
     */
    public void _initialize_data_internal(com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType data) {
        data.identifier = (TypeIdentifierSerialized) TypeIdentifierSerializedTypeSupport
                .get_instance()._create_data_internal();
        data.identifier_v1 = (TypeIdentifierSerializedV1) TypeIdentifierSerializedV1TypeSupport
                .get_instance()._create_data_internal();
        data.type_object_v1 = (TypeObjectSerializedV1) TypeObjectSerializedV1TypeSupport
                .get_instance()._create_data_internal();
        data.type_object_v2 = (TypeObjectSerializedV2) TypeObjectSerializedV2TypeSupport
                .get_instance()._create_data_internal();
    }

    /**
     * Fills every slot with a prebuilt sample, growing the length one slot at a time so that
     * set(i) stays in range, and then calls clear before returning. For size 3, three samples are
     * built at indexes 0, 1 and 2 before the clear. A size of zero skips the loop.
     */
    public Object _create_data_internal_seq(int size) {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredTypeSeq data;
        data = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredTypeSeq(
                size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            data.incrementSize();
            // Goes through get_instance(), so the elements come from the singleton even when this
            // method is called on another instance.
            data.set(i, get_instance()._create_data_internal());
        }

        data.clear();
        return data;
    }

    public void destroy_data(Object _instance) {
    }

    /**
     * Unlike _create_data_internal, the nested members are not initialized here; the key object
     * has only what the constructor sets.
     */
    public Object create_key() {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType key;
        key = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType();
        return key;
    }

    public void destroy_key(Object _instance) {
    }

    public Class<?> get_type() {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType.class;
    }

    /**
     * Both arguments must be RegisteredType, or the casts throw ClassCastException. The result is
     * whatever copy_from returns.
     */
    public Object copy_data(Object dst_obj, Object src_obj) {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) dst_obj;
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) src_obj;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Throws on every call, so no bounded maximum is ever reported for this type; its string
     * member is written with an Integer.MAX_VALUE bound.
     */
    public long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Adds up the smallest encoding: an optional encapsulation header, then a DHeader for XCDR2, a
     * member header before each of the five members, the nested minimum sizes, and for XCDR1 the
     * closing sentinel. The result is the number of bytes from the starting alignment to the end.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType
                .getInstance(final_encapsulation_id);
        // The final id is mapped to a base encapsulation for mutable types. Ids up to 3 count as
        // XCDR1 and anything above as XCDR2, and this choice decides whether the DHeader or the
        // sentinel gets added.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // A missing endpoint data object is replaced by a default one, so callers can pass null.
        // Base alignments recorded below then go into this fresh object.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // origAlignment is the value subtracted at the end, so the return value is a length rather
        // than an absolute offset.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The encapsulation header is two shorts, sized one after the other at the running
            // offset.
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // Subtracting the start leaves encapsulation_size holding only the header's bytes. The
            // body is then sized from offset 0, as serialize does after resetAlignment.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Accounts for the int DHeader that serialize writes ahead of the members in XCDR2.
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        {
            // Sized with the same arguments serialize passes to writeMemberId (flags false and
            // true, and 5), so the header size matches what is written.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            // In XCDR1 the position after each member header is stored as the base alignment in
            // epd, and the nested size call that follows receives that epd.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            // Nested calls pass include_encapsulation false because any header has already been
            // counted at this level.
            currentAlignment += TypeIdentifierSerializedTypeSupport
                    .get_instance().get_serialized_sample_min_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            currentAlignment += TypeIdentifierSerializedV1TypeSupport
                    .get_instance().get_serialized_sample_min_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            currentAlignment += TypeObjectSerializedV1TypeSupport
                    .get_instance().get_serialized_sample_min_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            // The string member is sized with a bound of 1, at the alignment epd reports for the
            // current offset.
            currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(
                    epd.getAlignment(currentAlignment), 1);
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            currentAlignment += TypeObjectSerializedV2TypeSupport
                    .get_instance().get_serialized_sample_min_size(epd, false,
                            final_encapsulation_id, currentAlignment);

        }

        // XCDR1 adds padding up to a 4-byte boundary and then 4 bytes for the closing sentinel
        // parameter. For example, at offset 37 this adds 3 bytes of padding and then 4 more,
        // giving 44.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(
                    currentAlignment, 4L);
            currentAlignment += 4L;
        }

        // The header bytes are added back only here, after the body was sized from zero.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Without encapsulation, a start of 8 and an end of 40 return 32. With encapsulation both
        // values were reset to 0, so the result is the body plus the header bytes.
        return currentAlignment - origAlignment;
    }

    /**
     * Follows the same path as the minimum-size method, but sizes the actual member values of
     * sample. The members are visited in the order serialize writes them: identifier,
     * identifier_v1, type_object_v1, registered_type_name, type_object_v2. Any change to one order
     * has to be matched in the other.
     */
    public long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment, Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType
                .getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // The sample must be a RegisteredType. Its nested members are passed to the nested size
        // calls as they are.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) sample;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        // The encapsulation header is sized and then taken out of the running offset, in the same
        // way as the minimum-size method.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        {
            // getHeaderSizeAndAlign receives epd directly, so any alignment bookkeeping for each
            // member header happens inside that call rather than in explicit setBaseAlignment
            // calls.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            currentAlignment += TypeIdentifierSerializedTypeSupport
                    .get_instance().get_serialized_sample_size(epd, false,
                            final_encapsulation_id, currentAlignment,
                            typedSrc.identifier);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            currentAlignment += TypeIdentifierSerializedV1TypeSupport
                    .get_instance().get_serialized_sample_size(epd, false,
                            final_encapsulation_id, currentAlignment,
                            typedSrc.identifier_v1);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            currentAlignment += TypeObjectSerializedV1TypeSupport
                    .get_instance().get_serialized_sample_size(epd, false,
                            final_encapsulation_id, currentAlignment,
                            typedSrc.type_object_v1);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            // The string's real length decides its size here, measured at the alignment epd
            // reports.
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(currentAlignment), typedSrc.registered_type_name);

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                    currentAlignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,
                    5);
            currentAlignment += TypeObjectSerializedV2TypeSupport
                    .get_instance().get_serialized_sample_size(epd, false,
                            final_encapsulation_id, currentAlignment,
                            typedSrc.type_object_v2);

        }

        // The sentinel's padding is measured at epd's adjusted alignment. Afterwards the offset
        // past the sentinel is stored as the new base alignment.
        if (xcdr1) {

            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),
                    4L);
            currentAlignment += 4L;
            epd.setBaseAlignment(currentAlignment);

        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Throws on every call, like the sample maximum, so no bounded key size is available.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Throws on every call, like the other maximum-size methods.
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Writes an optional encapsulation header, then for XCDR2 a DHeader, then each member as an
     * id, its value and a patched length, and for XCDR1 a sentinel. The stream's inBaseClass flag
     * is cleared for the nested calls.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst,
            boolean serialize_encapsulation, short final_encapsulation_id,
            boolean serialize_sample, Object endpoint_plugin_qos) {
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int secondaryPosition = 0;
        int memberLengthPosition = 0;
        // Only the first writer on a fresh stream decides whether extended member ids are used;
        // later nested calls find the dirty bit set and keep that choice. A maximum of 70000 turns
        // them on, while 65535 (0xFFFF) does not.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            long maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        // -1 means no DHeader was written, so no patching happens at the end.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass value is saved and the flag is cleared. The saved value decides
        // whether a DHeader or a sentinel is written, and nested serializers see false.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // Alignment restarts after the encapsulation header. The returned position is handed
            // back to restoreAlignment at the end, so the caller's alignment state comes back.
            secondaryPosition = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here XCDR1 is judged from final_encapsulation_id itself, not from the mapped id the
            // size methods use.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            if (!inBaseClass_tmp && !xcdr1) {
                // Reserves the XCDR2 DHeader. Its position is kept so setDHeader can fill in the
                // body length once every member is written.
                dheaderPosition = dst.writeDHeader();
            }

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) src;

            // writeMemberId returns the place where the member length goes. writeMemberLength
            // patches it after the value is written, using the same id, so the length covers
            // exactly the bytes written in between.
            memberLengthPosition = dst
                    .writeMemberId(xcdr1, (int) 99849203, false, true, 5,
                    epd.getXTypesComplianceMask()
                    .is_java_key_hash_750_enabled());
            // The nested serializer gets serialize_encapsulation false because the outer
            // encapsulation already covers the member.
            TypeIdentifierSerializedTypeSupport.get_instance()
                    .serialize(epd, typedSrc.identifier, dst, false,
                            final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, (int) 99849203, 0, true, 5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, (int) 199711986, false, true, 5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TypeIdentifierSerializedV1TypeSupport.get_instance()
                    .serialize(epd, typedSrc.identifier_v1, dst, false,
                            final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, (int) 199711986, 0, true, 5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, (int) 193537170, false, true, 5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TypeObjectSerializedV1TypeSupport.get_instance()
                    .serialize(epd, typedSrc.type_object_v1, dst, false,
                            final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, (int) 193537170, 0, true, 5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, (int) 190898267, false, true, 5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // The name is written with an Integer.MAX_VALUE bound, so writeString gets no
            // practical length limit from this call.
            dst.writeString(typedSrc.registered_type_name,
                    Integer.MAX_VALUE);
            dst.writeMemberLength(xcdr1, memberLengthPosition, (int) 190898267, 0, true, 5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, (int) 220781989, false, true, 5,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TypeObjectSerializedV2TypeSupport.get_instance()
                    .serialize(epd, typedSrc.type_object_v2, dst, false,
                            final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, (int) 220781989, 0, true, 5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            if (xcdr1) {

                if (!inBaseClass_tmp) {
                    // sentinel member that closes the XCDR1 parameter list
                    boolean mustUnderstand = true;
                    // Written only when the caller was not in a base class, so a type that embeds
                    // this one as its base writes a single closing sentinel at its own level.
                    memberLengthPosition = dst.writeMemberId(true, 16130,
                            mustUnderstand, false, 0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }

                // The saved inBaseClass value is put back on the stream here, in the XCDR1 branch.
                dst.inBaseClass = inBaseClass_tmp;
            }

            if (!xcdr1 && dheaderPosition != -1) {
                // Fills in the reserved DHeader now that the whole body is known, then marks it as
                // done.
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }
        if (serialize_encapsulation) {
            // Undoes resetAlignment only when this call wrote the encapsulation header.
            dst.restoreAlignment(secondaryPosition);
        }
    }

    /**
     * Typed overload that hands the work to the base class.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length,
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length,
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType src,
            short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src,
                representation);
    }

    /**
     * The key form of the sample is the whole sample: when serialize_key is set, this calls
     * serialize with serialize_sample true, so every member is written.
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst,
            boolean serialize_encapsulation, short final_encapsulation_id,
            boolean serialize_key, Object endpoint_plugin_qos) {
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int secondaryPosition = 0;
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            long maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        // inBaseClass is saved and cleared here, but in this method the saved value is not written
        // back to the stream.
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            secondaryPosition = dst.resetAlignment();
        } else {
            // Without a header, the stream is still told the encapsulation kind so the nested
            // write uses the matching rules.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) src;

            dst.inBaseClass = false;

            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(secondaryPosition);
        }
    }

    /**
     * For XCDR1 the key-hash bytes are the same as serialize_key's. For XCDR2 the members are
     * written back to back, with no member ids or lengths, in this order: identifier,
     * registered_type_name, type_object_v1, identifier_v1, type_object_v2. That order differs from
     * serialize, and the key-hash bytes change if it is changed.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src,
            CdrOutputStream dst, boolean serialize_encapsulation,
            short final_encapsulation_id, boolean serialize_key,
            Object endpoint_plugin_qos) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType
                .getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {

            int secondaryPosition = 0;
            if (serialize_encapsulation) {
                // This branch calls the one-argument form with the mapped encapsulation_id,
                // whereas the no-header path below uses final_encapsulation_id.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                secondaryPosition = dst.resetAlignment();
            } else {

                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) src;

                dst.inBaseClass = false;

                // Each nested struct contributes through its own key-hash serializer with no
                // encapsulation, so only the plain member content is added.
                TypeIdentifierSerializedTypeSupport
                        .get_instance().serialize_key_for_keyhash(epd,
                                typedSrc.identifier, dst, false,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                // The name is written inline with an Integer.MAX_VALUE bound, with no member
                // header.
                dst.writeString(typedSrc.registered_type_name,
                        Integer.MAX_VALUE);

                TypeObjectSerializedV1TypeSupport
                        .get_instance().serialize_key_for_keyhash(epd,
                                typedSrc.type_object_v1, dst, false,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                TypeIdentifierSerializedV1TypeSupport
                        .get_instance().serialize_key_for_keyhash(epd,
                                typedSrc.identifier_v1, dst, false,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                TypeObjectSerializedV2TypeSupport
                        .get_instance().serialize_key_for_keyhash(epd,
                                typedSrc.type_object_v2, dst, false,
                                final_encapsulation_id, true, endpoint_plugin_qos);

            }

            if (serialize_encapsulation) {

                dst.restoreAlignment(secondaryPosition);
            }
        }
    }

    /**
     * Reads an optional encapsulation header and, for XCDR2, a DHeader that limits the buffer to
     * the sample. It then loops over members, matching each by id, until the sentinel or the end
     * of the data. The object passed as dst is returned, with its nested members replaced by
     * whatever the nested deserializers return.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst,
            CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_sample, Object endpoint_plugin_qos) {
        int secondaryPosition = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // A must-understand list placed in epd by the caller wins; otherwise the list cached from
        // the type code is used. The list is then cleared in epd, so it applies only to this call
        // and is not seen by the nested calls that receive epd.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            secondaryPosition = src.resetAlignment();
        }

        if (deserialize_sample) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);

            buffer = src.getBuffer();

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) dst;
            // The target is cleared first, so members missing from the stream keep their cleared
            // values rather than old data.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // In XCDR2 the DHeader gives the body length. The readable end is set to the position
            // plus that length: at position 100 with length 60, reads stop at 160. The old limit
            // is kept so it can be restored after the loop.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try {
                while (!end && src.available() > 0) {
                    // Each member header gives an id and a length. The buffer's end is narrowed to
                    // that member's end, so a nested read cannot run into the next member.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {

                        case (int) 99849203: {
                            typedDst.identifier = (TypeIdentifierSerialized) TypeIdentifierSerializedTypeSupport
                                    .get_instance().deserialize_sample(epd,
                                            typedDst.identifier, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 199711986: {
                            typedDst.identifier_v1 = (TypeIdentifierSerializedV1) TypeIdentifierSerializedV1TypeSupport
                                    .get_instance().deserialize_sample(epd,
                                            typedDst.identifier_v1, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 193537170: {
                            typedDst.type_object_v1 = (TypeObjectSerializedV1) TypeObjectSerializedV1TypeSupport
                                    .get_instance().deserialize_sample(epd,
                                            typedDst.type_object_v1, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 190898267: {
                            typedDst.registered_type_name = (String) src.readString();
                            break;
                        }
                        case (int) 220781989: {
                            typedDst.type_object_v2 = (TypeObjectSerializedV2) TypeObjectSerializedV2TypeSupport
                                    .get_instance().deserialize_sample(epd,
                                            typedDst.type_object_v2, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        // The sentinel id ends the loop. This only occurs in XCDR1 data, where
                        // serialize writes it.
                        case (short) (16130): {
                            end = true;
                            break;
                        }
                        // Id 16131 is accepted and passed over without reading anything.
                        case (short) (16131): {
                            break;
                        }

                        // An unknown member without the must-understand flag is ignored, and the
                        // restore below skips its bytes. With the flag set, the id must be in the
                        // must-understand list, which binarySearch requires to be sorted
                        // ascending. A null list always throws.
                        default: {
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = (mustUnderstandMemberIds == null) ? false
                                        : (java.util.Arrays.binarySearch(mustUnderstandMemberIds,
                                                        memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID "
                                            + memberInfo.memberId);
                                }
                            }
                        }
                    }
                    // Jumps to the member's start plus its declared length and restores the
                    // previous end, whatever the member's reader used. A member at position 20
                    // with length 12 leaves the cursor at 32, which also steps over unknown
                    // members and padding.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException e) {
                // A CDR state error is tolerated when fewer than 4 bytes remain, which ends the
                // loop quietly. With 4 or more bytes left it is rethrown as RETCODE_ERROR, along
                // with the remaining count.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + e.getMessage());
                }
            } catch (Exception e) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
                throw new RETCODE_ERROR (e.getMessage());
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Moves the cursor to the end given by the DHeader and restores the caller's end
                // limit, so trailing bytes inside the sample are passed over.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }

        }
        // Brings back the alignment saved after the encapsulation header, mirroring serialize.
        if (deserialize_encapsulation) {
            src.restoreAlignment(secondaryPosition);
        }
        return dst;
    }

    /**
     * Typed overload that hands the work to the base class.
     */
    public void deserialize_from_cdr_buffer(
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType dst,
            byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * Both data_to_string overloads only narrow the parameter type and defer to the base class.
     */
    public String data_to_string(
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType sample,
            com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType sample) {
        return super.data_to_string(sample);
    }

    /**
     * The data_from_string and data_from_dynamicdata overrides cast the base result to
     * RegisteredType. A result of any other class would throw ClassCastException.
     */
    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType data_from_string(
            String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) super.data_from_string(
                string, kind);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType data_from_string(
            String string) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) super.data_from_string(string);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType data_from_dynamicdata(
            com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Keys are read with the full-sample reader, which is called with no encapsulation and with
     * deserialize_sample true. The header handling and restore stay at this level.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst,
            CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos) {
        int secondaryPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing epd's list before the full read means deserialize_sample finds none there and
        // falls back to the list cached from the type code.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            secondaryPosition = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) dst;

            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(secondaryPosition);
        }
        return dst;
    }

    /**
     * Advances the stream past one sample without building an object. For XCDR2 it jumps by the
     * DHeader length in a single step. For XCDR1 it walks the members, handing each to the
     * matching nested skip and using the same bounds and must-understand checks as
     * deserialize_sample.
     */
    public void skip(Object endpoint_data, CdrInputStream src,
            boolean skip_encapsulation, boolean skip_sample,
            Object endpoint_plugin_qos) {
        int secondaryPosition = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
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
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            secondaryPosition = src.resetAlignment();
        }

        if (skip_sample) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);

            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            if (!xcdr1 && !inBaseClass_tmp) {
                // the DHeader gives the whole length, so jump over the sample at once
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // At position 40 with DHeader 100, the cursor moves to 140. The early return must
                // restore alignment itself, because it bypasses the restore at the end of the
                // method.
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {

                    src.restoreAlignment(secondaryPosition);
                }
                return;
            }

            try {
                while (!end && src.available() > 0) {
                    // The same bounding scheme as in deserialize_sample: each member is limited to
                    // its declared length, and the cursor is moved to its end afterwards.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {

                        case (int) 99849203: {
                            TypeIdentifierSerializedTypeSupport
                                    .get_instance().skip(epd, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 199711986: {
                            TypeIdentifierSerializedV1TypeSupport
                                    .get_instance().skip(epd, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 193537170: {
                            TypeObjectSerializedV1TypeSupport
                                    .get_instance().skip(epd, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        case (int) 190898267: {
                            src.skipString();
                            break;
                        }
                        case (int) 220781989: {
                            TypeObjectSerializedV2TypeSupport
                                    .get_instance().skip(epd, src, false, true,
                                            endpoint_plugin_qos);
                            break;
                        }
                        // The sentinel ends the walk. 16131 and unknown members without the
                        // must-understand flag are passed over through the restore below.
                        case (short) (16130): {
                            end = true;
                            break;
                        }
                        case (short) (16131): {
                            break;
                        }

                        default: {
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = (mustUnderstandMemberIds == null) ? false
                                        : (java.util.Arrays.binarySearch(mustUnderstandMemberIds,
                                                        memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID "
                                            + memberInfo.memberId);
                                }
                            }
                        }
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }

            } catch (IllegalCdrStateException e) {
                // Only CDR state errors are caught here. They are rethrown when 4 or more bytes
                // remain and ignored otherwise, and any other exception passes to the caller
                // unchanged.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + e.getMessage());
                }
            }

        }
        if (skip_encapsulation) {
            src.restoreAlignment(secondaryPosition);
        }
    }

    /**
     * Turns serialized data into a key by reading the entire sample into sample, with the same
     * shape as deserialize_key_sample, and returns that same object.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
            CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos) {
        int secondaryPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            secondaryPosition = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType) sample;

            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(secondaryPosition);
        }
        return sample;
    }

    /**
     * Before the base class handles attachment, the participant's xtypes compliance mask is copied
     * from the global compliance configuration.
     */
    @Override
    public Object on_participant_attached(Object registration_data,
            com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, Object container_plugin_context,
            com.lornevex.dds.typecode.TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance
                .get_xtypes_mask().get());
        return super.on_participant_attached(registration_data,
                participant_info, top_level_registration,
                container_plugin_context, type_code);
    }

    /**
     * The detach and endpoint attach/detach overrides only forward to the base class.
     */
    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participantData,
            com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, Object container_plugin_context) {
        return super.on_endpoint_attached(participantData, endpoint_info,
                top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long native_writer,
            com.lornevex.dds.publication.DataWriterListener listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long native_reader,
            com.lornevex.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

    /**
     * Builds the shared instance with key support off and the DDS::Monitoring::RegisteredType
     * name, the static type code and the struct kind.
     */
    protected RegisteredTypeTypeSupport() {
        super(
                "DDS::Monitoring::RegisteredType",
                false, 
                RegisteredTypeTypeCode.VALUE,
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor except that the caller chooses whether key support is
     * enabled.
     */
    protected RegisteredTypeTypeSupport(boolean enableKeySupport) {
        super(
                "DDS::Monitoring::RegisteredType",
                enableKeySupport,
                RegisteredTypeTypeCode.VALUE,
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.RegisteredType.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    private static final String TYPE_NAME = "DDS::Monitoring::RegisteredType";

    /**
     * Passed to both constructors as the plugin version.
     */
    private static final char[] PLUGIN_VERSION = {
        (char) 2, (char) 0, (char) 0, (char) 0
    };

    /**
     * Static fields are initialized in the order they appear. PLUGIN_VERSION is an array, not a
     * constant, so it must stay above this line; moved below, the constructor would receive null.
     */
    private static final RegisteredTypeTypeSupport _singleton = new RegisteredTypeTypeSupport();

}
