package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class RtpsReliableReaderProtocol_tTypeSupport extends
com.lornevex.dds.topic.TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::RtpsReliableReaderProtocol_t";

    private static final char[] PLUGIN_VERSION = {'\u0002','\u0000','\u0000','\u0000'};

    private static final RtpsReliableReaderProtocol_tTypeSupport _singleton=new RtpsReliableReaderProtocol_tTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }


    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static RtpsReliableReaderProtocol_tTypeSupport get_instance() {
        return _singleton;
    }

    public static RtpsReliableReaderProtocol_tTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return RtpsReliableReaderProtocol_tTypeCode.VALUE;
    }


    public Object create_data() {
        return RtpsReliableReaderProtocol_t.create();
    }


    public Object _create_data_internal() {
        RtpsReliableReaderProtocol_t data = new RtpsReliableReaderProtocol_t();
        _initialize_data_internal(data);
        return data;
    }


    public void _initialize_data_internal(RtpsReliableReaderProtocol_t data) {
        data.min_heartbeat_response_delay = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.max_heartbeat_response_delay = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.heartbeat_suppression_duration = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.nack_period = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.round_trip_time = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.app_ack_period = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
        data.min_app_ack_response_keep_duration = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
    }


    public Object _create_data_internal_seq(int size) {
        RtpsReliableReaderProtocol_tSeq data = new RtpsReliableReaderProtocol_tSeq(size);
        //Objects are NOT preallocated, and will be reused if possible.

        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; i++) {
            data.incrementSize();
            data.set(i,RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal());

        }

        data.clear();//Reset the size to 0

        return data;
    }

    public void destroy_data(Object data) {

    }


    public Object create_key() {
        return new RtpsReliableReaderProtocol_t();
    }

    public void destroy_key(Object key) {


    }

    public Class<?> get_type() {
        return RtpsReliableReaderProtocol_t.class;
    }


    public Object copy_data(Object destination,Object source) {
        RtpsReliableReaderProtocol_t typedDst = (RtpsReliableReaderProtocol_t)destination;
        RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t)source;
        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(Object endpoint_data,boolean include_encapsulation,short final_encapsulation_id, long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType primitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) currentAlignment+=primitiveType.getIntMaxSizeSerialized(
            currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        /* Return the encapsulation size (if any), plus the serialized size. */
        if (include_encapsulation) {
            currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_min_size(Object endpoint_data,boolean include_encapsulation,short final_encapsulation_id, long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType primitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) currentAlignment+=primitiveType.getIntMaxSizeSerialized(
            currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        /* Return the encapsulation size (if any), plus the serialized size. */
        if (include_encapsulation) {
            currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_size(Object endpoint_data,boolean include_encapsulation,short final_encapsulation_id, long currentAlignment,Object sample) {
        com.lornevex.dds.cdr.CdrPrimitiveType primitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t)sample;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) currentAlignment+=primitiveType.getIntMaxSizeSerialized(
            currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.min_heartbeat_response_delay);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.max_heartbeat_response_delay);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.heartbeat_suppression_duration);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.nack_period);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.round_trip_time);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.app_ack_period);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.min_app_ack_response_keep_duration);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        /* Return the encapsulation size (if any), plus the serialized size. */
        if (include_encapsulation) {
            currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }


    public long get_serialized_key_max_size(Object endpoint_data,boolean include_encapsulation,short final_encapsulation_id, long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType primitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        currentAlignment += get_serialized_sample_max_size(epd,false,final_encapsulation_id, currentAlignment);
        if (include_encapsulation) {
            currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

     public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,boolean include_encapsulation,short final_encapsulation_id,long currentAlignment){
        com.lornevex.dds.cdr.CdrPrimitiveType primitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
         if (xcdr1) {
         return get_serialized_key_max_size(epd,include_encapsulation,final_encapsulation_id, currentAlignment);
         }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size+=primitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment+=primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        if (include_encapsulation) {
            currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }
    public void serialize(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        int dheaderPosition = -1;
        boolean savedInBaseClass = false;
        savedInBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if ( serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;
            if (!savedInBaseClass && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t) src;
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.min_heartbeat_response_delay,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.max_heartbeat_response_delay,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.heartbeat_suppression_duration,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.nack_period,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeInt(typedSrc.receive_window_size);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.round_trip_time,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.app_ack_period,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.min_app_ack_response_keep_duration,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeInt(typedSrc.samples_per_app_ack);
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

       if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }


    public long serialize_to_cdr_buffer(byte[] buffer, long length, RtpsReliableReaderProtocol_t src) {
        return super.serialize_to_cdr_buffer(buffer, length, (Object)src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, RtpsReliableReaderProtocol_t src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, (Object)src, representation);
    }

    public void serialize_key(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t) src;

            dst.inBaseClass = false;
            serialize(epd,src,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position=0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd=(com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
         if (xcdr1) {
         serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
         } else {
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position=dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {

            RtpsReliableReaderProtocol_t typedSrc = (RtpsReliableReaderProtocol_t) src;

            dst.inBaseClass = false;
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.heartbeat_suppression_duration,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.app_ack_period,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.max_heartbeat_response_delay,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.round_trip_time,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeInt(typedSrc.receive_window_size);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.min_app_ack_response_keep_duration,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.min_heartbeat_response_delay,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.nack_period,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            dst.writeInt(typedSrc.samples_per_app_ack);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
        }
    }


    public Object deserialize_sample(Object endpoint_data, Object dst, com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation,boolean deserialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        boolean savedInBaseClass = false;
        savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            RtpsReliableReaderProtocol_t typedDst = (RtpsReliableReaderProtocol_t) dst;
            typedDst.clear();
            int dheaderPos = 0;
            int savedBufferSize = 0;
            long dheaderLength = 0;

            if (!xcdr1 && !savedInBaseClass) {
                dheaderLength = src.readInt();
                dheaderPos = buffer.currentPosition();
                savedBufferSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(dheaderPos + dheaderLength));
            }
            try {
                typedDst.min_heartbeat_response_delay = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.min_heartbeat_response_delay,src,false,true,endpoint_plugin_qos);
                typedDst.max_heartbeat_response_delay = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.max_heartbeat_response_delay,src,false,true,endpoint_plugin_qos);
                typedDst.heartbeat_suppression_duration = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.heartbeat_suppression_duration,src,false,true,endpoint_plugin_qos);
                typedDst.nack_period = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.nack_period,src,false,true,endpoint_plugin_qos);
                typedDst.receive_window_size=src.readInt();
                typedDst.round_trip_time = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.round_trip_time,src,false,true,endpoint_plugin_qos);
                typedDst.app_ack_period = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.app_ack_period,src,false,true,endpoint_plugin_qos);
                typedDst.min_app_ack_response_keep_duration = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(epd,typedDst.min_app_ack_response_keep_duration,src,false,true,endpoint_plugin_qos);
                typedDst.samples_per_app_ack=src.readInt();
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            if (!xcdr1 && !savedInBaseClass) {
                buffer.restore(savedBufferSize, (int)(dheaderPos + dheaderLength));
            }

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(RtpsReliableReaderProtocol_t dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer((Object)dst, buffer, length);
    }

    public String data_to_string(RtpsReliableReaderProtocol_t sample,com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(RtpsReliableReaderProtocol_t sample) {
        return super.data_to_string(sample);
    }

    public RtpsReliableReaderProtocol_t data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (RtpsReliableReaderProtocol_t)super.data_from_string(string, kind);
    }

    public RtpsReliableReaderProtocol_t data_from_string(String string) {
        return (RtpsReliableReaderProtocol_t)super.data_from_string(string);
    }

    public RtpsReliableReaderProtocol_t data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (RtpsReliableReaderProtocol_t)super.data_from_dynamicdata(dynamicData);

    }

    public Object deserialize_key_sample(Object endpoint_data,Object dst,com.lornevex.dds.cdr.CdrInputStream src,boolean deserialize_encapsulation,boolean deserialize_key,Object endpoint_plugin_qos) {
        int position=0;
        com.lornevex.dds.topic.DefaultEndpointData epd=(com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position=src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                src.getBuffer();
            }
            RtpsReliableReaderProtocol_t typedDst=(RtpsReliableReaderProtocol_t)dst;
           deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void skip(Object endpoint_data,com.lornevex.dds.cdr.CdrInputStream src,boolean skip_encapsulation,boolean skip_sample,Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        boolean savedInBaseClass = false;
        savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            int dheaderPos = 0;
            long dheaderLength = 0;

            if (!xcdr1 && !savedInBaseClass) {
                dheaderLength = src.readInt();
                dheaderPos = buffer.currentPosition();
                buffer.setCurrentPosition((int)(dheaderPos + dheaderLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            try {
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                src.skipInt();
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                Duration_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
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

    public Object serialized_sample_to_key(Object endpoint_data,Object sample,com.lornevex.dds.cdr.CdrInputStream src,boolean deserialize_encapsulation,boolean deserialize_key,Object endpoint_plugin_qos) {
        int position=0;
        com.lornevex.dds.topic.DefaultEndpointData epd=(com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) { epd=new com.lornevex.dds.topic.DefaultEndpointData(); }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position=src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                src.getBuffer();
            }
            RtpsReliableReaderProtocol_t typedSample = (RtpsReliableReaderProtocol_t)sample;
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    public Object on_participant_attached(Object participant_data,com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,boolean top_level_registration,Object container_plugin_context,com.lornevex.dds.typecode.TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(participant_data,participant_info,top_level_registration,container_plugin_context,type_code);
    }

    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(Object participantData,com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,boolean top_level_registration,Object container_plugin_context) {
        return super.on_endpoint_attached(participantData,endpoint_info,top_level_registration,container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ref,com.lornevex.dds.publication.DataWriterListener listener,int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ref,com.lornevex.dds.subscription.DataReaderListener listener,int mask) {
        return null;
    }

    protected RtpsReliableReaderProtocol_tTypeSupport() {
        super(
        TYPE_NAME,
        false,
        RtpsReliableReaderProtocol_tTypeCode.VALUE,
        RtpsReliableReaderProtocol_t.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION
        );
    }
    protected RtpsReliableReaderProtocol_tTypeSupport(boolean enableKeySupport) {
        super(
        TYPE_NAME,
        enableKeySupport,
        RtpsReliableReaderProtocol_tTypeCode.VALUE,
        RtpsReliableReaderProtocol_t.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION
        );
    }

    }
