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

public class PublisherEventTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::PublisherEvent";
    private static final char[] PLUGIN_VERSION = {
        '\u0002', '\0', '\0', '\0'
    };
    private static final PublisherEventTypeSupport _singleton;

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static PublisherEventTypeSupport get_instance() {
        return _singleton;
    }

    public static PublisherEventTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return PublisherEventTypeCode.VALUE;
    }

    public java.lang.Object create_data() {
        return PublisherEvent.create();
    }

    public java.lang.Object _create_data_internal() {
        PublisherEvent data = new PublisherEvent();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(PublisherEvent data) {
    }

    public java.lang.Object _create_data_internal_seq(int size) {
        PublisherEventSeq data = new PublisherEventSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(java.lang.Object data) {
    }

    public java.lang.Object create_key() {
        return new PublisherEvent();
    }

    public void destroy_key(java.lang.Object key) {
    }

    public java.lang.Class<?> get_type() {
        return PublisherEvent.class;
    }

    public Object copy_data(Object destination, Object source) {
        PublisherEvent typedDst = (PublisherEvent) destination;
        PublisherEvent typedSrc = (PublisherEvent) source;

        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null)
            epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
                throw new RETCODE_ERROR("Unsupported encapsulation");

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

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 4);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            currentAlignment += 4 + 8; // PID +SENTINEL
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null)
            epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
                throw new RETCODE_ERROR("Unsupported encapsulation");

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

        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            currentAlignment += 4; // PID +SENTINEL
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        PublisherEvent typedSrc = (PublisherEvent) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null)
            epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
                throw new RETCODE_ERROR("Unsupported encapsulation");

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

        if (typedSrc.dds_guid != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 4);
            currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.dds_guid);
        }
        if (typedSrc.qos_presentation != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_presentation);
        }
        if (typedSrc.qos_partition != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_partition);
        }
        if (typedSrc.qos_group_data != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_group_data);
        }
        if (typedSrc.qos_entity_factory != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_entity_factory);
        }
        if (typedSrc.qos_asynchronous_publisher != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_asynchronous_publisher);
        }
        if (typedSrc.qos_asynchronous_publisher_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_asynchronous_publisher_1);
        }
        if (typedSrc.qos_protocol != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_protocol);
        }
        if (typedSrc.qos_publisher_name != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    currentAlignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true, 5);
            currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                    epd,
                    false,
                    final_encapsulation_id,
                    currentAlignment,
                    typedSrc.qos_publisher_name);
        }
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4);
            currentAlignment += 4; // PID +SENTINEL
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null)
            epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
                throw new RETCODE_ERROR("Unsupported encapsulation");

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        currentAlignment += this.get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null)
            epd = new DefaultEndpointData();

        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
                throw new RETCODE_ERROR("Unsupported encapsulation");

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;

        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int dheaderPosition = -1;

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                    final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = (final_encapsulation_id <= 3);

            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            PublisherEvent typedSrc = (PublisherEvent) src;
            if (typedSrc.dds_guid != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        0,
                        false,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                GUID_tTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.dds_guid,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        0,
                        0,
                        dst.useExtendedMemberId, 4,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_presentation != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        1,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                PresentationQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_presentation,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        1,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_partition != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        2,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                PartitionQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_partition,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        2,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_group_data != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        3,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                GroupDataQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_group_data,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        3,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_entity_factory != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        4,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                EntityFactoryQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_entity_factory,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        4,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_asynchronous_publisher != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        5,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_asynchronous_publisher,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        5,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_asynchronous_publisher_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        6,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_asynchronous_publisher_1,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        6,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_protocol != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        7,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                PublisherProtocolQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_protocol,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        7,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.qos_publisher_name != null) {
                memberLengthPosition = dst.writeMemberId(
                        xcdr1,
                        8,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                EntityNameQosPolicyTypeSupport.get_instance().serialize(
                        epd,
                        typedSrc.qos_publisher_name,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);

                dst.writeMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        8,
                        0,
                        dst.useExtendedMemberId, 5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // end-of-members sentinel
                    memberLengthPosition = dst.writeMemberId(
                            true,
                            16130,
                            mustUnderstand,
                            false,
                            0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }
            if (!xcdr1 && (dheaderPosition != -1)) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, PublisherEvent src) {
        long _ret;
        _ret = super.serialize_to_cdr_buffer(buffer, length, src);
        return _ret;
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, PublisherEvent src, short representation) {
        long _ret;
        _ret = super.serialize_to_cdr_buffer(buffer, length, src, representation);
        return _ret;
    }

    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }
        long maxLength = 0;

        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                    final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            PublisherEvent typedSrc = (PublisherEvent) src;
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

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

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
        } else {

            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                PublisherEvent typedSrc = (PublisherEvent) src;
                dst.inBaseClass = false;

                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.dds_guid,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                PresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_presentation,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                PartitionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_partition,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                GroupDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_group_data,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                EntityFactoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_entity_factory,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_asynchronous_publisher,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_asynchronous_publisher_1,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                PublisherProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_protocol,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
                EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd,
                        typedSrc.qos_publisher_name,
                        dst,
                        false,
                        final_encapsulation_id,
                        true,
                        endpoint_plugin_qos);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }

    }

    public java.lang.Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            PublisherEvent typedDst = (PublisherEvent) dst;
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try {
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {
                        case 0:
                            if (typedDst.dds_guid == null) {
                                typedDst.dds_guid = (GUID_t) GUID_t.create();
                            }

                            typedDst.dds_guid = (GUID_t) GUID_tTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.dds_guid,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 1:
                            if (typedDst.qos_presentation == null) {
                                typedDst.qos_presentation = (PresentationQosPolicy) PresentationQosPolicy.create();
                            }

                            typedDst.qos_presentation = (PresentationQosPolicy) PresentationQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_presentation,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 2:
                            if (typedDst.qos_partition == null) {
                                typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicy.create();
                            }

                            typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_partition,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 3:
                            if (typedDst.qos_group_data == null) {
                                typedDst.qos_group_data = (GroupDataQosPolicy) GroupDataQosPolicy.create();
                            }

                            typedDst.qos_group_data = (GroupDataQosPolicy) GroupDataQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_group_data,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 4:
                            if (typedDst.qos_entity_factory == null) {
                                typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();
                            }

                            typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_entity_factory,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 5:
                            if (typedDst.qos_asynchronous_publisher == null) {
                                typedDst.qos_asynchronous_publisher = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicy.create();
                            }

                            typedDst.qos_asynchronous_publisher = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_asynchronous_publisher,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 6:
                            if (typedDst.qos_asynchronous_publisher_1 == null) {
                                typedDst.qos_asynchronous_publisher_1 = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicy.create();
                            }

                            typedDst.qos_asynchronous_publisher_1 = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_asynchronous_publisher_1,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 7:
                            if (typedDst.qos_protocol == null) {
                                typedDst.qos_protocol = (PublisherProtocolQosPolicy) PublisherProtocolQosPolicy.create();
                            }

                            typedDst.qos_protocol = (PublisherProtocolQosPolicy) PublisherProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_protocol,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 8:
                            if (typedDst.qos_publisher_name == null) {
                                typedDst.qos_publisher_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();
                            }

                            typedDst.qos_publisher_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    typedDst.qos_publisher_name,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 16130: // end-of-members sentinel
                            end = true;
                            break;

                        case 16131:
                            break;

                        default:
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched =
                                        (mustUnderstandMemberIds == null) ? false
                                        : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample!" + " Remainder: " + src.available() + "\n" + "Exception caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                throw new RETCODE_ERROR(ex.getMessage());
            }
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(PublisherEvent dst, byte[] buffer, long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);

    }

    public String data_to_string(PublisherEvent sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(PublisherEvent sample) {
        return super.data_to_string(sample);
    }

    public PublisherEvent data_from_string(String string, PrintFormatKind kind) {
        return (PublisherEvent) super.data_from_string(string, kind);
    }

    public PublisherEvent data_from_string(String string) {
        return (PublisherEvent) super.data_from_string(string);
    }

    public PublisherEvent data_from_dynamicdata(DynamicData dynamicData) {
        return (PublisherEvent) super.data_from_dynamicdata(dynamicData);
    }

    public java.lang.Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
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
            PublisherEvent typedDst = (PublisherEvent) dst;
            this.deserialize_sample(
                    epd,
                    dst,
                    src,
                    false,
                    true,
                    endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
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
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            try {
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {
                        case 0:
                            GUID_tTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 1:
                            PresentationQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 2:
                            PartitionQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 3:
                            GroupDataQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 4:
                            EntityFactoryQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 5:
                            AsynchronousPublisherQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 6:
                            AsynchronousPublisherQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 7:
                            PublisherProtocolQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 8:
                            EntityNameQosPolicyTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    false,
                                    true,
                                    endpoint_plugin_qos);

                            break;

                        case 16130: // end-of-members sentinel
                            end = true;
                            break;

                        case 16131:
                            break;

                        default:
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched =
                                        (mustUnderstandMemberIds == null) ? false
                                        : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample!" + " Remainder:" + src.available() + "\n" + "Exception caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    public java.lang.Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd =
                    (DefaultEndpointData) new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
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
            PublisherEvent typedDst = (PublisherEvent) sample;
            this.deserialize_sample(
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

    public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info, boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }

    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {

        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, DataWriterListener listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, DataReaderListener listener, int mask) {
        return null;
    }

    static {
        _singleton = new PublisherEventTypeSupport();
    }

    protected PublisherEventTypeSupport() {
        super(TYPE_NAME,
                false,
                PublisherEventTypeCode.VALUE, PublisherEvent.class, TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    protected PublisherEventTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,
                enableKeySupport,
                PublisherEventTypeCode.VALUE, PublisherEvent.class, TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }
} // End of class 'PublisherEventTypeSupport'
