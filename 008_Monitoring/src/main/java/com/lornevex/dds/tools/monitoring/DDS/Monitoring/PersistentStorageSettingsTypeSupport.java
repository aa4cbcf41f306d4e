package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class PersistentStorageSettingsTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {
    private static final String TYPE_NAME = "DDS::Monitoring::PersistentStorageSettings";
    private static final char[] PLUGIN_VERSION = {
        '\u0002', '\u0000', '\u0000', '\u0000'
    };

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static PersistentStorageSettingsTypeSupport get_instance() {
        return _singleton;
    }

    public static PersistentStorageSettingsTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return PersistentStorageSettingsTypeCode.VALUE;
    }

    public Object create_data() {
        return PersistentStorageSettings.create();
    }

    public Object _create_data_internal() {
        PersistentStorageSettings data = new PersistentStorageSettings();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(PersistentStorageSettings data) {
        data.journal_kind = (PersistentJournalKind)PersistentJournalKindTypeSupport.get_instance()._create_data_internal();
        data.synchronization_kind = (PersistentSynchronizationKind)PersistentSynchronizationKindTypeSupport.get_instance()._create_data_internal();
        data.writer_instance_cache_allocation = (AllocationSettings_t)AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        data.writer_sample_cache_allocation = (AllocationSettings_t)AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
    }

    public Object _create_data_internal_seq(int size) {
        PersistentStorageSettingsSeq data = new PersistentStorageSettingsSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    @SuppressWarnings("unused")
    public void destroy_data(Object data) {
    }

    public Object create_key() {
        return new PersistentStorageSettings();
    }

    @SuppressWarnings("unused")
    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return PersistentStorageSettings.class;
    }

    public Object copy_data(Object destination, Object source) {
        PersistentStorageSettings typedDst = (PersistentStorageSettings) destination;
        PersistentStorageSettings typedSrc = (PersistentStorageSettings) source;
        return typedDst.copy_from(typedSrc);
    }

    @SuppressWarnings("unused")
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
                
        }

        if (!xcdr1) {
            currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        
        currentAlignment += cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 256);
        if (xcdr1) {
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
        }
        
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        
        currentAlignment += cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 256);
        if (xcdr1) {
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
        }
        
        currentAlignment += PersistentJournalKindTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += PersistentSynchronizationKindTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;

    }

    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
                
        }

        if (!xcdr1) {
            currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        
        if (xcdr1) {
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
        }
        
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        
        if (xcdr1) {
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
        }
        
        currentAlignment += PersistentJournalKindTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += PersistentSynchronizationKindTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;

    }

    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object sample) {

        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        PersistentStorageSettings typedSrc = (PersistentStorageSettings) sample;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
                
        }

        if (!xcdr1) {
            currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true, 5);
        if (typedSrc.file_name != null) {
            currentAlignment += cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.file_name);
            if (xcdr1) {
                currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
            }
            
        }
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,cdrPrimitiveType,xcdr1,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true, 5);
        if (typedSrc.trace_file_name != null) {
            currentAlignment += cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.trace_file_name);
            if (xcdr1) {
                currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment,4);
            }
            
        }
        currentAlignment += PersistentJournalKindTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.journal_kind);
        currentAlignment += PersistentSynchronizationKindTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.synchronization_kind);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.writer_instance_cache_allocation);
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.writer_sample_cache_allocation);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;

    }

    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
                
        }

        currentAlignment += get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;

    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {
            return get_serialized_key_max_size(epd,include_encapsulation,final_encapsulation_id,currentAlignment);
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 256);
        currentAlignment += cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 256);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += PersistentJournalKindTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += PersistentSynchronizationKindTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += (long)cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;

    }

    @SuppressWarnings("unused")
    public void serialize(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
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
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
            
        if (serialize_sample) {
            final boolean xcdr1 = final_encapsulation_id <= 3;
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            PersistentStorageSettings typedSrc = (PersistentStorageSettings) src;
            dst.writeBoolean(typedSrc.enable);
            if (typedSrc.file_name != null) {
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1,145592368,true,true, 5,true,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeString(typedSrc.file_name, 255);
            } else {
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1,145592368,true,true, 5,false,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1,memberLengthPosition,145592368,0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            
            if (typedSrc.trace_file_name != null) {
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1,106425241,true,true, 5,true,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeString(typedSrc.trace_file_name, 255);
            } else {
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1,106425241,true,true, 5,false,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1,memberLengthPosition,106425241,0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            
            PersistentJournalKindTypeSupport.get_instance().serialize(epd, typedSrc.journal_kind,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            PersistentSynchronizationKindTypeSupport.get_instance().serialize(epd, typedSrc.synchronization_kind,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeBoolean(typedSrc.vacuum);
            dst.writeBoolean(typedSrc.restore);
            AllocationSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.writer_instance_cache_allocation,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            AllocationSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.writer_sample_cache_allocation,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeBoolean(typedSrc.writer_memory_state);
            dst.writeInt(typedSrc.reader_checkpoint_frequency);
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
            
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    @SuppressWarnings("deprecation")
    public long serialize_to_cdr_buffer(byte[] buffer, long length, PersistentStorageSettings src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, PersistentStorageSettings src, short representation)  {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    @SuppressWarnings("unused")
    public void serialize_key(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {
            PersistentStorageSettings settings = (PersistentStorageSettings) src;
            dst.inBaseClass = false;
            serialize(epd,src,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        final com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            if (serialize_key) {
                PersistentStorageSettings typedSrc = (PersistentStorageSettings) src;
                dst.inBaseClass = false;
                dst.writeBoolean(typedSrc.vacuum);
                AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.writer_sample_cache_allocation,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeString(typedSrc.trace_file_name, 255);
                dst.writeString(typedSrc.file_name, 255);
                dst.writeBoolean(typedSrc.restore);
                PersistentJournalKindTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.journal_kind,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                PersistentSynchronizationKindTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.synchronization_kind,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.writer_instance_cache_allocation,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeBoolean(typedSrc.enable);
                dst.writeInt(typedSrc.reader_checkpoint_frequency);
                dst.writeBoolean(typedSrc.writer_memory_state);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }

        }
    }

    public Object deserialize_sample(Object endpoint_data, Object dst, com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;

        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            PersistentStorageSettings typedDst = (PersistentStorageSettings)dst;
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
                typedDst.enable = src.readBoolean();
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else {
                    tmpLength = src.readByte();
                }
                if (tmpLength > 0L) {
                    typedDst.file_name = src.readString(255);
                } else {
                    typedDst.file_name = null;
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else {
                    tmpLength = src.readByte();
                }
                if (tmpLength > 0L) {
                    typedDst.trace_file_name = src.readString(255);
                } else {
                    typedDst.trace_file_name = null;
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                
                typedDst.journal_kind = (PersistentJournalKind)PersistentJournalKindTypeSupport.get_instance().deserialize_sample(epd,typedDst.journal_kind,src,false,true,endpoint_plugin_qos);
                typedDst.synchronization_kind = (PersistentSynchronizationKind)PersistentSynchronizationKindTypeSupport.get_instance().deserialize_sample(epd,typedDst.synchronization_kind,src,false,true,endpoint_plugin_qos);
                typedDst.vacuum = src.readBoolean();
                typedDst.restore = src.readBoolean();
                typedDst.writer_instance_cache_allocation = (AllocationSettings_t)AllocationSettings_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.writer_instance_cache_allocation,src,false,true,endpoint_plugin_qos);
                typedDst.writer_sample_cache_allocation = (AllocationSettings_t)AllocationSettings_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.writer_sample_cache_allocation,src,false,true,endpoint_plugin_qos);
                typedDst.writer_memory_state = src.readBoolean();
                typedDst.reader_checkpoint_frequency = src.readInt();
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: "+stateEx.getMessage()); 
                }
            } catch (Exception ex) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }
            
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;

    }

    public void deserialize_from_cdr_buffer(PersistentStorageSettings dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(PersistentStorageSettings sample, com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(PersistentStorageSettings sample) {
        return super.data_to_string(sample);
    }

    public PersistentStorageSettings data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind formatKind) {
        return (PersistentStorageSettings) super.data_from_string(string, formatKind);
    }

    public PersistentStorageSettings data_from_string(String string) {
        return (PersistentStorageSettings) super.data_from_string(string);
    }

    public PersistentStorageSettings data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData)  {
        return (PersistentStorageSettings) super.data_from_dynamicdata(dynamicData);
    }

    @SuppressWarnings("unused")
    public Object deserialize_key_sample(Object endpoint_data, Object dst, com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            PersistentStorageSettings settings = (PersistentStorageSettings) dst;
            deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;

    }

    @SuppressWarnings("unused")
    public void skip(Object endpoint_data, com.lornevex.dds.cdr.CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;

        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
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
                src.skipBoolean();
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else {
                    tmpLength = src.readByte();
                }
                if (tmpLength > 0L) {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else {
                    tmpLength = src.readByte();
                }
                if (tmpLength > 0L) {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                
                PersistentJournalKindTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                PersistentSynchronizationKindTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                src.skipBoolean();
                src.skipBoolean();
                AllocationSettings_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                AllocationSettings_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                src.skipBoolean();
                src.skipInt();
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            }

        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    @SuppressWarnings("unused")
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            PersistentStorageSettings settings = (PersistentStorageSettings) sample;
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;

    }

    public Object on_participant_attached(Object registration_data, com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info, boolean top_level_registration, Object container_plugin_context, com.lornevex.dds.typecode.TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data,participant_info,top_level_registration,container_plugin_context,type_code);
    }

    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(Object participantData, com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {
        return super.on_endpoint_attached(participantData,endpoint_info,top_level_registration,container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, com.lornevex.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

    private static final PersistentStorageSettingsTypeSupport _singleton = new PersistentStorageSettingsTypeSupport();

    protected PersistentStorageSettingsTypeSupport() {
        super(
            TYPE_NAME,
            false,
            PersistentStorageSettingsTypeCode.VALUE,
            PersistentStorageSettings.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    protected PersistentStorageSettingsTypeSupport(boolean enableKeySupport) {
        super(
            TYPE_NAME,
            enableKeySupport,
            PersistentStorageSettingsTypeCode.VALUE,
            PersistentStorageSettings.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

}
