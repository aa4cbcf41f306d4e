package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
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

public class CompressionSettings_tTypeSupport extends TypeSupportImpl {  

    private static final String TYPE_NAME = "DDS::Monitoring::CompressionSettings_t";
    
private static final char[] PLUGIN_VERSION = {
  '\u0002', '\u0000', '\u0000', '\u0000'
};

    private static final CompressionSettings_tTypeSupport _singleton;

    static {
      _singleton = new CompressionSettings_tTypeSupport();
    }

  
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    } 
    
    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    } 
 
    public static CompressionSettings_tTypeSupport get_instance() {
        return _singleton;
    }

    public static CompressionSettings_tTypeSupport getInstance() {
        return get_instance();
    }
    
    public static TypeCode getTypeCode(){
        return CompressionSettings_tTypeCode.VALUE;
    }
  

    // -----------------------------------------------------------------------
    // Data Methods
    // -----------------------------------------------------------------------  

  public Object create_data() {
      return CompressionSettings_t.create();
  }
  
  public Object _create_data_internal() {
      CompressionSettings_t data =  new CompressionSettings_t();
      _initialize_data_internal(data);
      return data;
  }
  
  public void _initialize_data_internal(CompressionSettings_t data) {}
  
  public Object _create_data_internal_seq(int size) {
      CompressionSettings_tSeq data = new CompressionSettings_tSeq(size);
      data.setObjectReuseMemoryManagement(size);
      
      for(int i = 0; i < size; ++i){
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
      }           
      data.clear();
      return data;
  }
  
  
  public void destroy_data(Object data) {    }
  
    public Object create_key() {
        return new CompressionSettings_t();
    }
    
    public void destroy_key(Object key) {}

    public Class<?> get_type() {
        return CompressionSettings_t.class;
    } 

        
    public Object copy_data(Object destination, Object source) {  
        CompressionSettings_t typedDst = (CompressionSettings_t)destination;       
        CompressionSettings_t typedSrc = (CompressionSettings_t)source;
        return typedDst.copy_from(typedSrc);
    }
	
    // -----------------------------------------------------------------------
    // Data Serialization methods
    // -----------------------------------------------------------------------    

    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

      // Support for CDRPrimitiveType specializations
      CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
      short encapsulation_id;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }
      long origAlignment = currentAlignment;

      // Custom encapsulation serialization
      long encapsulation_size = currentAlignment;
      if (include_encapsulation) {
        encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

      // Calculate max length
      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      // Encapsulation increments the alignment by the encapsulation size

      if (include_encapsulation) {
        currentAlignment += encapsulation_size;
      }

      return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

      // Support for CDRPrimitiveType specializations
      CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
      short encapsulation_id;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }
      long origAlignment = currentAlignment;

      // Custom encapsulation serialization
      long encapsulation_size = currentAlignment;
      if (include_encapsulation) {
        encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

      // Calculate min length
      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      // Encapsulation increments the alignment by the encapsulation size

      if (include_encapsulation) {
        currentAlignment += encapsulation_size;
      }

      return currentAlignment - origAlignment;

    }

    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation,
      short final_encapsulation_id, long currentAlignment, Object sample) {

      // Support for CDRPrimitiveType specializations
      CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      CompressionSettings_t settings_t = (CompressionSettings_t) sample;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
      short encapsulation_id;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }
      long origAlignment = currentAlignment;

      // Custom encapsulation serialization
      long encapsulation_size = currentAlignment;
      if (include_encapsulation) {
        encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

      // Calculate length
      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
      ;

      // Encapsulation increments the alignment by the encapsulation size

      if (include_encapsulation) {
        currentAlignment += encapsulation_size;
      }

      return currentAlignment - origAlignment;
    }  

    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation,
      short final_encapsulation_id, long currentAlignment) {

      // Support for CDRPrimitiveType specializations
      CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
      short encapsulation_id;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }
      long origAlignment = currentAlignment;

      // Custom encapsulation serialization
      long encapsulation_size = currentAlignment;
      if (include_encapsulation) {
        encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

      // Calculate max length
      currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id,
        currentAlignment);

      // Encapsulation increments the alignment by the encapsulation size

      if (include_encapsulation) {
        currentAlignment += encapsulation_size;
      }

      return currentAlignment - origAlignment;
    }  

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,
      long currentAlignment) {
      // Support for CDRPrimitiveType specializations
      CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
      short encapsulation_id;
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }  
      if (xcdr1) {
        return  get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id,
          currentAlignment);
      }
      else {
        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
          encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
          if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
            throw new RETCODE_ERROR("Unsupported encapsulation");
          }
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

          encapsulation_size -= currentAlignment;

          currentAlignment = 0;
          origAlignment = 0;
        }

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
        ;

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
        ;

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment))  
        ;


        if (include_encapsulation){
          currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
      }
    }

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id,    
      boolean serialize_sample, Object endpoint_plugin_qos) {
      int position = 0;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }

      if (serialize_encapsulation) {    
        dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        position = dst.resetAlignment();
      }

      if (serialize_sample) {     

        CompressionSettings_t typedSrc = (CompressionSettings_t) src;
        dst.writeInt((java.lang.Integer) typedSrc.compression_ids);
        dst.writeInt((java.lang.Integer) typedSrc.writer_compression_level);
        dst.writeInt((java.lang.Integer) typedSrc.writer_compression_threshold);
      }

      if (serialize_encapsulation) {
        dst.restoreAlignment(position);
      }
    }   

    public long serialize_to_cdr_buffer(byte[] buffer, long length, CompressionSettings_t src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
          byte[] buffer,
          long length,
          CompressionSettings_t src,
          short encapsulationId) {
        return super.serialize_to_cdr_buffer(
          buffer, length, src, encapsulationId);
    }

    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

      int position = 0;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }

      if (serialize_encapsulation) {    
        dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        position = dst.resetAlignment();
      } else {
        dst.setEncapsulationKind(final_encapsulation_id);
      }

      if (serialize_key) {     

        CompressionSettings_t settings_t = (CompressionSettings_t)src;

        this.serialize(epd, src, dst, false, final_encapsulation_id,
          true, endpoint_plugin_qos);
      }

      if (serialize_encapsulation) {
        dst.restoreAlignment(position);
      }
    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
      short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

      // Support for CDRPrimitiveType specializations 
      CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
      short encapsulation_id;
      boolean xcdr1 = (CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY) <= 3);
      int position = 0;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }

      if (xcdr1) {
        serialize_key(epd, src, dst, serialize_encapsulation,
          final_encapsulation_id, serialize_key, endpoint_plugin_qos);
      }
      else {

        if (serialize_encapsulation) {
          encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);

          dst.serializeAndSetCdrEncapsulation(encapsulation_id);
          position = dst.resetAlignment();
        } else {
          dst.setEncapsulationKind(final_encapsulation_id);
        }

        if(serialize_key) {

          CompressionSettings_t typedSrc = (CompressionSettings_t)src;
          dst.writeInt((java.lang.Integer) typedSrc.compression_ids);
          dst.writeInt((java.lang.Integer) typedSrc.writer_compression_threshold);
          dst.writeInt((java.lang.Integer) typedSrc.writer_compression_level);
        }

        if (serialize_encapsulation) {
          dst.restoreAlignment(position);
        }
      }
    }

    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, 
      boolean deserialize_sample, Object endpoint_plugin_qos) {

      int position = 0;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }

      if (deserialize_encapsulation) {    
        src.deserializeAndSetCdrEncapsulation();
        position = src.resetAlignment();
      }

      if (deserialize_sample) {     

        int encapsulation = src.getEncapsulationKind(); 

        CompressionSettings_t typedDst = (CompressionSettings_t) dst;
        typedDst.compression_ids = (int)(src.readInt());
         typedDst.writer_compression_level = (int)(src.readInt());
         typedDst.writer_compression_threshold = (int)(src.readInt());
      }

      if (deserialize_encapsulation) {
        src.restoreAlignment(position);
      }
      return dst;
    }

    public void deserialize_from_cdr_buffer(CompressionSettings_t dst, byte[] buffer, long length){
       super.deserialize_from_cdr_buffer(dst, buffer, length);
    }


    public java.lang.String data_to_string(CompressionSettings_t sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public java.lang.String data_to_string(CompressionSettings_t sample) {
        return super.data_to_string(sample);
    }

    @Override
    public CompressionSettings_t data_from_string(java.lang.String stringToCreateFrom, PrintFormatKind printFormat) {
        return (CompressionSettings_t) super.data_from_string(stringToCreateFrom, printFormat);
    }

    @Override
    public CompressionSettings_t data_from_string(java.lang.String stringToCreateFrom) {
        return (CompressionSettings_t) super.data_from_string(stringToCreateFrom);
    }

    @Override
    public CompressionSettings_t data_from_dynamicdata(DynamicData dynamicData) {
        return (CompressionSettings_t) super.data_from_dynamicdata(dynamicData);
    }

    // -----------------------------------------------------------------------
    // Key Serialization methods
    // -----------------------------------------------------------------------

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

        int encapsulation = src.getEncapsulationKind();

        CompressionSettings_t settings_t = (CompressionSettings_t)dst;

        deserialize_sample(epd, dst, src, false, 
          true, endpoint_plugin_qos);
      }

      if (deserialize_encapsulation) {
        src.restoreAlignment(position);
      } 
      return dst;
    }

    // --- Pluggable Key Methods: -----------------------------------------------

    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {

      int position = 0;
      DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

      if (epd == null) {
        epd = new DefaultEndpointData();
      }

      if (skip_encapsulation) {
        src.skipEncapsulation();
        position = src.resetAlignment();
      }

      if (skip_sample) {
        int encapsulation = src.getEncapsulationKind();
        src.skipInt();  //compression_ids
         src.skipInt();  //writer_compression_level
         src.skipInt();  //writer_compression_threshold
      }

      if (skip_encapsulation) {
        src.restoreAlignment(position);
      }  
    }    

    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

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

        int encapsulation = src.getEncapsulationKind();

        CompressionSettings_t settings_t = (CompressionSettings_t)sample;

        deserialize_sample(epd, sample, src, false, true,
          endpoint_plugin_qos);
      }

      if (deserialize_encapsulation) {
        src.restoreAlignment(position);
      }

      return sample;
    }

    // -----------------------------------------------------------------------
    // Support Methods
    // -----------------------------------------------------------------------      


    @Override
    public Object on_participant_attached( 
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info,
            top_level_registration, container_plugin_context, type_code);
    }


    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }




    @Override
    public Object on_endpoint_attached( 
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached( endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ref, DataWriterListener a_listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ref, DataReaderListener a_listener, int mask) {
        return null;
    }

    protected CompressionSettings_tTypeSupport() { 
      super(TYPE_NAME, false, CompressionSettings_tTypeCode.VALUE,
        CompressionSettings_t.class, TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
      
     }

     protected CompressionSettings_tTypeSupport(boolean enableKeySupport) { 
      super(TYPE_NAME, enableKeySupport, CompressionSettings_tTypeCode.VALUE,
        CompressionSettings_t.class, TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
      
     }

}
