package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.ndds.config.Compliance;

public class TransportEncapsulationSettings_tTypeSupport extends
com.lornevex.dds.topic.TypeSupportImpl  {
    
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, 
        String type_name) {
        _singleton.register_typeI(participant, type_name);
    }
    
    // --- Type Specific: -------------------------------------------------
    
    private static final String TYPE_NAME = 
    "DDS::Monitoring::TransportEncapsulationSettings_t";
    
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, 
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }
    
    public static TransportEncapsulationSettings_tTypeSupport get_instance() {
        return (TransportEncapsulationSettings_tTypeSupport)_singleton;
    }
    
    public static TransportEncapsulationSettings_tTypeSupport getInstance() {
        return get_instance();
    }
    
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return TransportEncapsulationSettings_tTypeCode.VALUE;
    }
    
    public Object create_data() {
        return TransportEncapsulationSettings_t.create();
    }
    
    public Object _create_data_internal() {
        TransportEncapsulationSettings_t data= new TransportEncapsulationSettings_t();
        _initialize_data_internal(data);
        return((Object)data);
    }
    
    public void _initialize_data_internal(TransportEncapsulationSettings_t data) {
        
    }
    
    public Object _create_data_internal_seq(int size) {        
        TransportEncapsulationSettings_tSeq data = new TransportEncapsulationSettings_tSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, (TransportEncapsulationSettings_t)get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }
    
    public void destroy_data(Object data) {
        
    }
    
    public Object create_key() {
        return new TransportEncapsulationSettings_t();
    }
    
    public void destroy_key(Object key) {
    }
    
    public Class<?> get_type() {
        return TransportEncapsulationSettings_t.class;
    }
    
    // -----------------------------------------------------------------------
    // Serialization Methods
    // -----------------------------------------------------------------------
    
    public Object copy_data(Object destination, Object source) {
        TransportEncapsulationSettings_t typedDst = (TransportEncapsulationSettings_t) destination;
        TransportEncapsulationSettings_t typedSrc = (TransportEncapsulationSettings_t) source;
        
        return typedDst.copy_from(typedSrc);
    }
    
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        
    	CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
    	
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if(include_encapsulation) {
        	if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
        		throw new RETCODE_ERROR("Unsupported encapsulation");
        	}
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
        }    
    	
    	if (!xcdr1) {
    		 if(epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
    			 currentAlignment +=  cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    	}
        currentAlignment += cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment),129,128);
        
        currentAlignment += cdrPrimitiveType.getShortSequenceMaxSizeSerialized(epd.getAlignment(currentAlignment),8);
        
        if (include_encapsulation) { currentAlignment += encapsulation_size; }
        
        return (currentAlignment - origAlignment);
    }
    
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

    	CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1

    	DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if(include_encapsulation) {
        	if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
        		throw new RETCODE_ERROR("Unsupported encapsulation");
        	}
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
        }
    	if (!xcdr1) {
   		 if(epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
   			 currentAlignment +=  cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment += cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment),1,0);
        
        currentAlignment += cdrPrimitiveType.getShortSequenceMaxSizeSerialized(epd.getAlignment(currentAlignment),0);
        
        if (include_encapsulation) { currentAlignment += encapsulation_size; }
        
        return (currentAlignment - origAlignment);
    }
    
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {
        
    	CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1

        TransportEncapsulationSettings_t typedSrc = (TransportEncapsulationSettings_t)sample;    
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if(include_encapsulation) {
        	if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
        		throw new RETCODE_ERROR("Unsupported encapsulation");
        	}
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
        }
    	if (!xcdr1) {
    		 if(epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
    			 currentAlignment +=  cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    	}
        
        
        currentAlignment += cdrPrimitiveType.getStringSeqSerializedSize(epd.getAlignment(currentAlignment), typedSrc.transports);
        currentAlignment += cdrPrimitiveType.getShortSequenceSerializedSize(epd.getAlignment(currentAlignment), typedSrc.encapsulations);
        
        if (include_encapsulation) { currentAlignment += encapsulation_size; }
        
        return(currentAlignment - origAlignment);
    }
    
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        
    	CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
    	
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if(include_encapsulation) {
        	if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
        		throw new RETCODE_ERROR("Unsupported encapsulation");
        	}
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
        }
        
        currentAlignment += get_serialized_sample_max_size(epd, false,
        	final_encapsulation_id, currentAlignment);
        
        if (include_encapsulation) { currentAlignment += encapsulation_size; }
        
        return(currentAlignment - origAlignment);
    }
    
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

    	CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
    	
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (xcdr1) { 
        	return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if(include_encapsulation) {
        	if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
        		throw new RETCODE_ERROR("Unsupported encapsulation");
        	}
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }
      
		// reversed order of members
		currentAlignment += cdrPrimitiveType.getShortSequenceMaxSizeSerialized(epd.getAlignment(currentAlignment),8);
		
		if (!xcdr1) {
	   		 if(epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
	   			 currentAlignment +=  cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHeader
		}
		
		currentAlignment += cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment),129,128);
		
        if (include_encapsulation) { currentAlignment += encapsulation_size; }
        
        return (currentAlignment - origAlignment);
    }
    
    public void serialize(Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {
        int position = 0;
        int dheaderSeqPosition = -1;
    	
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
 
    	
        if (serialize_sample) {

        	boolean xcdr1 = final_encapsulation_id <= 3;
            TransportEncapsulationSettings_t typedSrc = (TransportEncapsulationSettings_t)src;
            
            if (!xcdr1) {
                if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
                	dheaderSeqPosition = dst.writeDHeader();
            }
            
            dst.writeStringSeq(typedSrc.transports,
            	128,128);
            
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeShortSeq(typedSrc.encapsulations,
            	8);
            
        }
        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    
    }
    
    public long serialize_to_cdr_buffer(
        byte [] buffer, 
        long length,
        TransportEncapsulationSettings_t src) {
        
        return super.serialize_to_cdr_buffer(
            buffer, length, (Object) src);
        
    }
    
    public long serialize_to_cdr_buffer(
        byte [] buffer, 
        long length,
        TransportEncapsulationSettings_t src,
        short representation) {
        
        return super.serialize_to_cdr_buffer(
            buffer, length, (Object) src, representation);
        
    }
    
    
    public void serialize_key(
        Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (serialize_encapsulation) {
            // serialize CDR encapsulation
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        
        if(serialize_key){
            TransportEncapsulationSettings_t settings_t= (TransportEncapsulationSettings_t)src;
            
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }
        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }
    
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
    	
    	int position = 0;
    	int dheaderSeqPosition = -1;
    	
    	CdrPrimitiveType.getInstance(final_encapsulation_id);

    	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
    	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
    	
    	DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (xcdr1) {
            serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
        } else {
        	
        	if (serialize_encapsulation) {
                // serialize CDR encapsulation
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
                
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
        	
        	if(serialize_key){
                TransportEncapsulationSettings_t typedSrc = (TransportEncapsulationSettings_t) src;
                
                // reversed order of members
                dst.writeShortSeq(typedSrc.encapsulations, 8);
                if (!xcdr1) {
                    if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
                    	dheaderSeqPosition = dst.writeDHeader();
                }
                dst.writeStringSeq(typedSrc.transports, 128,128);
                if (!xcdr1 && dheaderSeqPosition != -1) {
                    dst.setDHeader(dheaderSeqPosition);
                    dheaderSeqPosition = -1;
                }
            }
        	
        	if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        	
        }

    }
    
    //
    // Deserialize from CDR stream
    //
    public Object deserialize_sample(Object endpoint_data,
        Object dst, 
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {
        int position = 0;
     
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
         
        if (deserialize_sample) {
        	
            short encapsulation_id = src.getEncapsulationKind();
        	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
       
        	TransportEncapsulationSettings_t typedDst = (TransportEncapsulationSettings_t) dst;
            
            if (!xcdr1) {
                if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) 
                	src.skipInt(); // DHeader
            }
            
            src.readStringSequence(
            	typedDst.transports,
            	128);
            
            src.readShortSequence(
            	typedDst.encapsulations,
            	8);
            
        }
        
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        
        return dst;
    }
    
    public void deserialize_from_cdr_buffer(
        TransportEncapsulationSettings_t dst, byte [] buffer, long length) {
        
        super.deserialize_from_cdr_buffer(
            (Object) dst, buffer, length);
        
    }
    
    public String data_to_string(
        TransportEncapsulationSettings_t sample,
        PrintFormatProperty property) 
    {
        return super.data_to_string((Object)sample, property);
    }
    
    public String data_to_string(
        TransportEncapsulationSettings_t sample)
    {
        return super.data_to_string((Object)sample);
    }
    
    
    public TransportEncapsulationSettings_t data_from_string(String string, PrintFormatKind kind) {
        return (TransportEncapsulationSettings_t)super.data_from_string( string, kind);
    }
    
    public TransportEncapsulationSettings_t data_from_string(String string) {
        return (TransportEncapsulationSettings_t)super.data_from_string(string);
    }
    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {
        return null;
    }
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {
        return null;
    }
    
    public TransportEncapsulationSettings_t data_from_dynamicdata(DynamicData src) {
        return (TransportEncapsulationSettings_t) super.data_from_dynamicdata(src);
    }
    
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_key){
        	
            src.getEncapsulationKind();
            
            TransportEncapsulationSettings_t settings_t= (TransportEncapsulationSettings_t)dst;
            
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
            
        }
        
        if (deserialize_encapsulation) {
            // align the stream
            src.restoreAlignment(position);
        }
        
        return dst;
        
    }
    
    /*
     * Skip serialized sample from CDR stream
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        
        if (skip_sample) {
            
            short encapsulation_id = src.getEncapsulationKind();
        	boolean xcdr1 = encapsulation_id <= 3; // encapsulation ids up to 3 are XCDR1
            
            if (!xcdr1) {
                if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) 
                	src.skipInt(); // DHeader
            }
            
            src.skipStringSequence();
            src.skipShortSequence();
            
        }
        
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }
    
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_key){
        	
            src.getEncapsulationKind();
            
            TransportEncapsulationSettings_t settings_t= (TransportEncapsulationSettings_t)sample;
            
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
            
        }
        
        if (deserialize_encapsulation) {
            // align the stream
            src.restoreAlignment(position);
        }
        
        return sample;
  
    }
    
    protected TransportEncapsulationSettings_tTypeSupport() {
        super(
            TYPE_NAME, false, 
            TransportEncapsulationSettings_tTypeCode.VALUE,
            TransportEncapsulationSettings_t.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }
    
    protected TransportEncapsulationSettings_tTypeSupport(
        boolean enableKeySupport) {
        super(
            TYPE_NAME, enableKeySupport, 
            TransportEncapsulationSettings_tTypeCode.VALUE,
            TransportEncapsulationSettings_t.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }
    
    // must be initialized before the singleton, whose constructor reads it
    private static final char[] PLUGIN_VERSION = {
        '\u0002', '\u0000', '\u0000', '\u0000'
    };
    
    private static final TransportEncapsulationSettings_tTypeSupport _singleton;
    static {
        _singleton = new TransportEncapsulationSettings_tTypeSupport();
    }
    
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {
        
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(
            registration_data, 
            participant_info, 
            top_level_registration, 
            container_plugin_context,
            type_code);
        
    }
    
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
    
    public void on_endpoint_detached(Object endpoint_data) {
        
        super.on_endpoint_detached(endpoint_data); 
        
    }
}
