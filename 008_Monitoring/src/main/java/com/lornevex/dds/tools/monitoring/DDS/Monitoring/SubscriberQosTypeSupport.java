/*
 * Encodes, decodes, skips and sizes SubscriberQos samples as a mutable struct, and reaches all of
 * it through one shared singleton. Every path handles the six members in the same order and
 * delegates each member to that policy's own type-support singleton. serialize places a member-ID
 * header before each member and later patches the header with the member's length. In non-XCDR1
 * encodings, the whole body is also wrapped in a length DHeader. deserialize_sample and skip loop
 * over member headers, dispatch on the ID, and use each header's length to reach the next member,
 * whatever the member consumed. A DefaultEndpointData carries alignment and compliance state
 * through these calls, and a fresh one is made when none is given.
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
 * Type support of DDS::Monitoring::SubscriberQos, a mutable struct. serialize, deserialize_sample,
 * skip and the size methods walk the members in the same order as the type code.
 */
public class SubscriberQosTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::SubscriberQos";

    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * One shared instance backs all the static entry points below, and each of them delegates to
     * it.
     */
    private static final SubscriberQosTypeSupport _singleton = new SubscriberQosTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    public static SubscriberQosTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance returning the same singleton.
     */
    public static SubscriberQosTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        return SubscriberQosTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // Data methods
    // -----------------------------------------------------------------------

    public Object create_data() {
        // The returned object has members built by each policy's create(). _create_data_internal,
        // by contrast, replaces the members with objects made by each policy's own type support.
        return SubscriberQos.create();
    }

    public Object _create_data_internal() {
        SubscriberQos data = new SubscriberQos();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(SubscriberQos data) {
        data.presentation = (PresentationQosPolicy) PresentationQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.partition = (PartitionQosPolicy) PartitionQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.group_data = (GroupDataQosPolicy) GroupDataQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Each pass grows the length by one before set, so index i is always within the current
     * length. For example, size 3 runs three incrementSize and set pairs, and clear runs only
     * after all of them.
     */
    public Object _create_data_internal_seq(int size) {
        SubscriberQosSeq data = new SubscriberQosSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * The type has no key members, as serialize_key notes, so a key holder is just an empty
     * sample.
     */
    public Object create_key() {
        return new SubscriberQos();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return SubscriberQos.class;
    }

    /**
     * Both arguments are cast, so each must be a SubscriberQos; the destination is filled in place
     * through copy_from and then returned.
     */
    public Object copy_data(Object destination, Object source) {
        SubscriberQos typedDst = (SubscriberQos) destination;
        SubscriberQos typedSrc = (SubscriberQos) source;
        return typedDst.copy_from(typedSrc);
    }

    // -----------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------

    @Override
    public long get_serialized_sample_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // A string or sequence member has no bound, so neither has the size.
        throw new ArithmeticException();
    }

    /**
     * Adds up the smallest encoded size from currentAlignment. That is the optional encapsulation
     * header, then an int-sized DHeader for non-XCDR1, then a minimal member header plus the
     * member's minimum size for each member, then for XCDR1 a final 4 bytes padded to a 4-byte
     * boundary. The parts follow the same order that serialize writes them in.
     */
    @Override
    public long get_serialized_sample_min_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final encapsulation id is mapped to the id for a mutable type, and ids up to 3
        // select the XCDR1 rules.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        // A missing endpoint object is replaced by a fresh one. When the caller does pass one, its
        // base alignment is changed by this call.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // Each short is added with any padding it needs at the running offset; subtracting the
            // starting alignment leaves only the header's own bytes in encapsulation_size.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            // After an encapsulation header the body is measured from offset 0. origAlignment is
            // reset too, so the final subtraction does not remove the caller's offset.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // Room for the int-sized DHeader that serialize writes before the members in non-XCDR1
            // encodings.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Under XCDR1 the base alignment is set after each member header, so the nested member's
        // padding is measured from the start of its own value.
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += SubscriberProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        if (xcdr1) {
            // Matches the closing member header that serialize writes in XCDR1, padded so it
            // starts on a 4-byte boundary.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4L) + 4L;
        }

        if (include_encapsulation) {
            // The encapsulation bytes are added last, because the body was measured from 0; for
            // example, a 40-byte body plus a 4-byte header returns 44.
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Follows the same steps as the minimum-size method, but on the given sample's members.
     * getHeaderSizeAndAlign also updates the endpoint's base alignment itself, so no separate
     * setBaseAlignment calls are needed here.
     */
    @Override
    public long get_serialized_sample_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        SubscriberQos typedSrc = (SubscriberQos) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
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

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.presentation);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.partition);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.group_data);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.entity_factory);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += SubscriberProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.protocol);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.subscriber_name);

        if (xcdr1) {
            // The closing padding is measured through epd.getAlignment, relative to the last base
            // alignment, and the new end then becomes the base for whatever comes next.
            currentAlignment += 4L + _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4L);
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_key_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // A string or sequence member has no bound, so neither has the size.
        throw new ArithmeticException();
    }

    @Override
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // A string or sequence member has no bound, so neither has the size.
        throw new ArithmeticException();
    }

    /**
     * Writes the optional encapsulation header and then, when serialize_sample is set, each member
     * between a member-ID header and a patched length. In XCDR1 it ends with a closing header;
     * otherwise the body is framed by a DHeader filled in at the end.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first serialize on a clean stream chooses the member-ID form, from the
        // endpoint's maximum size. For example, 70000 is above 0xFFFF and turns on extended IDs,
        // while 60000 does not. Nested serializations see the dirty bit and keep that choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        int dheaderPosition = -1;
        // The caller's inBaseClass is saved and cleared so that nested members are not written as
        // base-class parts; the XCDR1 branch puts the saved value back.
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // The alignment is reset after the encapsulation header so the body aligns from its
            // own start, and the saved position is restored once the body is written.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHeader is reserved only for non-XCDR1 encodings, and only when this struct is not
            // being written as a base class. Its position is kept so setDHeader can fill in the
            // body length afterwards.
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            SubscriberQos typedSrc = (SubscriberQos) src;

            // writeMemberId returns where the member's length field sits. writeMemberLength
            // patches that field once the member is written, so each length covers exactly what
            // the member's own serialize produced.
            memberLengthPosition = dst.writeMemberId(xcdr1, 177374756, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PresentationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.presentation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 177374756, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 196744048, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PartitionQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.partition, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 196744048, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 195385081, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            GroupDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.group_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 195385081, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 69272772, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            EntityFactoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.entity_factory, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 69272772, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            SubscriberProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 130353945, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            EntityNameQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.subscriber_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 130353945, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    // The closing header uses ID 16130, which deserialize_sample and skip treat as
                    // the end of the members. It is written only when the struct is not a
                    // base-class part.
                    memberLengthPosition = dst.writeMemberId(true, 16130, true, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }

            // Once the last member is written, the reserved DHeader is filled with the body
            // length.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * These typed overloads only narrow the sample type and hand the work to the superclass.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, SubscriberQos src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, SubscriberQos src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * With no key members, the key form is the full sample, written through serialize with no
     * second encapsulation header.
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without an encapsulation header, the kind is still set on the stream so that the
            // nested serialize sees the right encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            // The type has no key members, so its key is the whole sample.
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst,
        boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Under XCDR1 the keyhash form is the same as serialize_key. Other encodings write each
        // member's keyhash form in field order, without member headers or a DHeader.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        if (serialize_encapsulation) {
            // Here the derived encapsulation_id is written through the one-argument overload,
            // unlike the extensibility-aware call in serialize_key.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            SubscriberQos typedSrc = (SubscriberQos) src;
            dst.inBaseClass = false;
            PresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.presentation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            PartitionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.partition, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            GroupDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.group_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            EntityFactoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.entity_factory, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            SubscriberProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.subscriber_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Reads the optional encapsulation header and then fills dst member by member, in whatever
     * order the headers arrive, using each header's length to find the next member. dst is
     * returned, and the nested deserializers may replace member objects in it.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation,
        boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        boolean end = false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Must-understand IDs come from the endpoint when it has them, otherwise from the type
        // code's cached list. They are then cleared on the endpoint so nested members do not
        // inherit this struct's list. The binarySearch below requires the list to be sorted in
        // ascending order.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            SubscriberQos typedDst = (SubscriberQos) dst;
            // Clearing first means a member missing from the stream keeps its initial value rather
            // than the one from a previous sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // The DHeader gives the body length, and the readable end is set to the body's end.
            // For example, if the length 48 is read and the position is then 12, reading is
            // limited to position 60.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try {
                while (!end && src.available() > 0) {
                    // For each member, the readable end is narrowed to the length from its header.
                    // Afterwards restore moves to the member's start plus that length, so a member
                    // starting at 20 with length 16 leaves the next header at 36, however much the
                    // member actually read.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(tmpPosition + (int) memberInfo.length);
                    switch (memberInfo.memberId) {
                        // ID 16130 stops the loop and 16131 is passed over; the restore below
                        // still moves past the length each one declares.
                        case 16130:
                            end = true;
                            break;
                        case 16131:
                            break;
                        case 177374756:
                            typedDst.presentation = (PresentationQosPolicy) PresentationQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.presentation, src, false, true, endpoint_plugin_qos);
                            break;
                        case 196744048:
                            typedDst.partition = (PartitionQosPolicy) PartitionQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.partition, src, false, true, endpoint_plugin_qos);
                            break;
                        case 195385081:
                            typedDst.group_data = (GroupDataQosPolicy) GroupDataQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.group_data, src, false, true, endpoint_plugin_qos);
                            break;
                        case 69272772:
                            typedDst.entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.entity_factory, src, false, true, endpoint_plugin_qos);
                            break;
                        case 9140353:
                            typedDst.protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.protocol, src, false, true, endpoint_plugin_qos);
                            break;
                        case 130353945:
                            typedDst.subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.subscriber_name, src, false, true, endpoint_plugin_qos);
                            break;
                        default:
                            // An unknown member is skipped through the restore below, unless its
                            // must-understand flag is set and its ID is not in the list, which
                            // raises an error.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = mustUnderstandMemberIds == null ? false
                                    : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize, tmpPosition + (int) tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                // If a state error leaves fewer than 4 bytes unread, reading just stops and the
                // members already read are kept; with 4 or more bytes left it becomes
                // RETCODE_ERROR, reporting the remainder.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR with only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Puts the outer readable end back and moves to the end of the body the DHeader
                // declared, so the caller continues after this struct.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    public void deserialize_from_cdr_buffer(SubscriberQos dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(SubscriberQos sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(SubscriberQos sample) {
        return super.data_to_string(sample);
    }

    @Override
    public SubscriberQos data_from_string(String str, PrintFormatKind kind) {
        return (SubscriberQos) super.data_from_string(str, kind);
    }

    @Override
    public SubscriberQos data_from_string(String str) {
        return (SubscriberQos) super.data_from_string(str);
    }

    @Override
    public SubscriberQos data_from_dynamicdata(DynamicData dynamicData) {
        return (SubscriberQos) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * With no key members, reading a key reads the whole sample into dst.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * The key is the whole sample here too, so the serialized data is read straight into sample,
     * which is returned.
     */
    @Override
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    /**
     * Moves the stream past one encoded sample without keeping any values. Non-XCDR1 encodings
     * jump over the whole body in one step, while XCDR1 walks the member headers as
     * deserialize_sample does.
     */
    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        boolean end = false;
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

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader gives the length of the whole body, which is jumped over.
                long DHtmpLength = src.readInt();
                int DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition(DHtmpPosition + (int) DHtmpLength);
                // This early return bypasses the restore at the end of the method, so the
                // alignment is restored here.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                // Follows the same header, limit and restore steps as deserialize_sample, but
                // calls each member's skip and checks must-understand IDs in the same way.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(tmpPosition + (int) memberInfo.length);
                    switch (memberInfo.memberId) {
                        case 16130:
                            end = true;
                            break;
                        case 16131:
                            break;
                        case 177374756:
                            PresentationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 196744048:
                            PartitionQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 195385081:
                            GroupDataQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 69272772:
                            EntityFactoryQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 9140353:
                            SubscriberProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        case 130353945:
                            EntityNameQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                            break;
                        default:
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = mustUnderstandMemberIds == null ? false
                                    : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize, tmpPosition + (int) tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                // With fewer than 4 bytes left, a state error just ends the skip; otherwise it is
                // rethrown as IllegalCdrStateException, not RETCODE_ERROR, and any other exception
                // passes through unchanged.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    // -----------------------------------------------------------------------
    // Support methods
    // -----------------------------------------------------------------------

    @Override
    public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {

        // The participant info receives the current global XTypes compliance mask before the
        // superclass handles registration.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
            container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, Object container_plugin_context) {

        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ref, DataWriterListener listener, int mask) {
        // A nested type has no typed writer.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ref, DataReaderListener listener, int mask) {
        // A nested type has no typed reader.
        return null;
    }

    /**
     * Keys are disabled by default, and the other constructor lets a caller choose key support;
     * both register the same name, type code, data class and version.
     */
    protected SubscriberQosTypeSupport() {
        super(TYPE_NAME, false, SubscriberQosTypeCode.VALUE, SubscriberQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected SubscriberQosTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, SubscriberQosTypeCode.VALUE, SubscriberQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}
