package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.topic.PrintFormatProperty;

public class UserObjectQosPolicyTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl
{
    private static final String TYPE_NAME = "DDS::Monitoring::UserObjectQosPolicy";
    private static final char[] PLUGIN_VERSION = {'\u0002','\u0000','\u0000','\u0000'};
    private static final UserObjectQosPolicyTypeSupport _singleton= new UserObjectQosPolicyTypeSupport();
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static UserObjectQosPolicyTypeSupport get_instance() {
        return _singleton;
    }

    public static UserObjectQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode(){
        return UserObjectQosPolicyTypeCode.VALUE;
    }

    public Object create_data() {
        return UserObjectQosPolicy.create();
    }

    public Object _create_data_internal() {
        UserObjectQosPolicy data = new UserObjectQosPolicy();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(UserObjectQosPolicy data) {
        data.participant_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.topic_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.content_filtered_topic_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.publisher_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.data_writer_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.subscriber_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.data_reader_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.read_condition_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.query_condition_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.index_condition_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();
        data.flow_controller_user_object = (UserObjectSettings_t)
               UserObjectSettings_tTypeSupport.get_instance()._create_data_internal();

    }

    public Object _create_data_internal_seq(int size) {
        UserObjectQosPolicySeq data = new UserObjectQosPolicySeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(
                i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }
    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new UserObjectQosPolicy();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        return UserObjectQosPolicy.class;
    }

    public Object copy_data(Object destination, Object source) {
        UserObjectQosPolicy typedDst = (UserObjectQosPolicy)destination;
        UserObjectQosPolicy typedSrc = (UserObjectQosPolicy)source;
        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType=
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Begin encapsulation
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(include_encapsulation) { 
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "Unsupported encapsulation");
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

            
        if (!xcdr1)  {
            // DHeader 
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); 
        }
        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_min_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType=
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Begin encapsulation
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(include_encapsulation) { 
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "Unsupported encapsulation");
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

            
        if (!xcdr1)  {
            // DHeader 
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); 
        }
        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);            
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment,
        Object sample) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType=
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        UserObjectQosPolicy typedSrc = (UserObjectQosPolicy)sample;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Begin encapsulation
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(include_encapsulation) { 
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "Unsupported encapsulation");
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

            
        if (!xcdr1)  {
            // DHeader 
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); 
        }
        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.participant_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.topic_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.content_filtered_topic_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.publisher_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.data_writer_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.subscriber_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.data_reader_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.read_condition_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.query_condition_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.index_condition_user_object);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.flow_controller_user_object);            

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType=
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Begin encapsulation
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(include_encapsulation) { 
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "Unsupported encapsulation");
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

            
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);            
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
            
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType=
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        } 
        // Begin encapsulation
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(include_encapsulation) { 
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                        "Unsupported encapsulation");
            }               
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); 
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); 
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

        }  

            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            

        currentAlignment += UserObjectSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);            
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
            
        }

        return currentAlignment - origAlignment;
    }

    public void serialize(
        Object endpoint_data, 
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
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

                        boolean xcdr1 = final_encapsulation_id <= 3;
            // Construction of DHeader, if needed
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            UserObjectQosPolicy typedSrc = (UserObjectQosPolicy) src;
            
            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.participant_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.topic_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.content_filtered_topic_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.publisher_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.data_writer_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.subscriber_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.data_reader_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.read_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.query_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.index_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.flow_controller_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            // Fill in the DHeader length, if one was written

            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
            
        }
        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        UserObjectQosPolicy src) {
            return super.serialize_to_cdr_buffer(buffer, length, src); 
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        UserObjectQosPolicy src,
        short representation) {
            return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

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
        if (epd == null){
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

            UserObjectQosPolicy policy = (UserObjectQosPolicy)src;
            dst.inBaseClass = false;
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(
        Object endpoint_data, 
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation, 
        short final_encapsulation_id,
        boolean serialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType= 
             com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null){
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key( epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key,endpoint_plugin_qos);
            return;
        }

        
        if (serialize_encapsulation) {
        	
            
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            
            dst.setEncapsulationKind(final_encapsulation_id);
        } 

        if (serialize_key) {

            UserObjectQosPolicy typedSrc = (UserObjectQosPolicy)src;
            dst.inBaseClass = false;
            
            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.subscriber_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.publisher_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.data_writer_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.flow_controller_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.query_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.participant_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.data_reader_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.topic_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.read_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.content_filtered_topic_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            UserObjectSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.index_condition_user_object, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);            

            
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public Object deserialize_sample(
        Object endpoint_data, 
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) 
    {

        int position = 0;
        
        com.lornevex.dds.cdr.CdrBuffer buffer = null; 
                

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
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

        
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            
            if (!xcdr1) {
                 buffer = src.getBuffer();
            }
            UserObjectQosPolicy typedDst = (UserObjectQosPolicy) dst;
            typedDst.clear();            

            int DHtmpPosition = 0; 
            int DHtmpSize = 0;
            long DHtmpLength = 0; 
            
            
            // Limit the readable buffer to the length given by the DHeader
            if (!xcdr1&&!inBaseClass_tmp) {
                                DHtmpLength = src.readInt();
                                DHtmpPosition = buffer.currentPosition();
                                DHtmpSize = buffer.getDesBufferSize();
                                buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
            }
            try {
                typedDst.participant_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.participant_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.topic_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.topic_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.content_filtered_topic_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.content_filtered_topic_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.publisher_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.publisher_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.data_writer_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.data_writer_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.subscriber_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.subscriber_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.data_reader_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.data_reader_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.read_condition_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.read_condition_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.query_condition_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.query_condition_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.index_condition_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.index_condition_user_object, src, false, true, endpoint_plugin_qos);
                
                typedDst.flow_controller_user_object = (UserObjectSettings_t)
                      UserObjectSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.flow_controller_user_object, src, false, true, endpoint_plugin_qos);
                
            } 
            catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx) { 
                // Fewer than 4 trailing bytes are tolerated.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " + 
                                        src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            } 
            catch (Exception ex) {

                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    ex.getMessage());
            }

            if (!xcdr1&&!inBaseClass_tmp) {
                buffer.restore(DHtmpSize,(int)(DHtmpPosition+DHtmpLength));
            }
         
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        } 

        return dst;
    } 

    public void deserialize_from_cdr_buffer(
        UserObjectQosPolicy dst,
        byte[] buffer,
        long length) {
            super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
        UserObjectQosPolicy sample,
        PrintFormatProperty property) {
            return super.data_to_string(sample, property);
    }

    public String data_to_string(UserObjectQosPolicy sample) {
            return super.data_to_string(sample);
    }

    public UserObjectQosPolicy data_from_string(
        String string,
        com.lornevex.dds.topic.PrintFormatKind kind) {
        return (UserObjectQosPolicy) super.data_from_string(string, kind);
    }

    public UserObjectQosPolicy data_from_string(String string) {
        return (UserObjectQosPolicy) super.data_from_string(string);
    }

    public UserObjectQosPolicy data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (UserObjectQosPolicy) super.data_from_dynamicdata(dynamicData);
    }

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
        
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
        
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            }

            
            UserObjectQosPolicy policy = (UserObjectQosPolicy)dst;

            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
            
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        } 

        return dst;
    }

    public void skip(
        Object endpoint_data, 
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean skip_encapsulation, 
        boolean skip_sample,
        Object endpoint_plugin_qos)
    {

        int position = 0;
        
        com.lornevex.dds.cdr.CdrBuffer buffer = null; 
                

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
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

        
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            
            if (!xcdr1) {
                 buffer = src.getBuffer();
            }                      
            int DHtmpPosition = 0; 
            
            
            long DHtmpLength = 0; 
            
            
            if (!xcdr1&&!inBaseClass_tmp) {
                              DHtmpLength = src.readInt();
                              DHtmpPosition = buffer.currentPosition();
                              buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                              if (skip_encapsulation) {
                                  src.restoreAlignment(position);
                              }
                              return; // avoid align before and after since we successfully skip
            }
            try {           
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
                UserObjectSettings_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                
            } catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // Fewer than 4 trailing bytes are tolerated.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:" + 
                        src.available() + "\nException caused by: " + stateEx.getMessage());                
                }
            }
            

        }
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        } 
    }

    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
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
            
            boolean inBaseClass = src.inBaseClass;
            src.inBaseClass = false;
            if (deserialize_encapsulation) {
            
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();
            }

            if (deserialize_key) {

                short encapsulation_id = src.getEncapsulationKind();
                boolean xcdr1 = encapsulation_id <= 3;
                com.lornevex.dds.cdr.CdrBuffer buffer = null;
                if (!xcdr1) {
                    buffer = src.getBuffer();
                }
                
                UserObjectQosPolicy policy = (UserObjectQosPolicy)sample;
                
                deserialize_sample( epd, sample, src, false, true, endpoint_plugin_qos);

                
            }
            
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            } 

        return sample;
    }

    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code)
    {
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }

    public void on_participant_detached(
        Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participant_data,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(
            participant_data,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }    

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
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

    protected UserObjectQosPolicyTypeSupport() {
        super(TYPE_NAME, false, UserObjectQosPolicyTypeCode.VALUE,UserObjectQosPolicy.class,com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }

    protected UserObjectQosPolicyTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, UserObjectQosPolicyTypeCode.VALUE,UserObjectQosPolicy.class,com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }

} // End of 'UserObjectQosPolicyTypeSupport' class
