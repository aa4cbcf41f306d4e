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
 * Type support for the mutable DDS::Monitoring::Application type.
 */
public class ApplicationTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME =
        "DDS::Monitoring::Application";

    private static final char[] PLUGIN_VERSION={'\u0002', '\u0000', '\u0000', '\u0000'};

    private static final ApplicationTypeSupport _singleton =
        new ApplicationTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    
    public static void register_type(
        DomainParticipant participant,
        String type_name) {
        _singleton.register_typeI(participant,type_name);
    }
    
    public static void unregister_type(
        DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant,type_name);
    }

    public static ApplicationTypeSupport get_instance() {
        return _singleton;
    }

    public static ApplicationTypeSupport getInstance() {
        return get_instance();
    }
    
    public static TypeCode getTypeCode()
    {
        return ApplicationTypeCode.VALUE;
    }

    public Object create_data() {
        return Application.create();
    }
    
    public Object _create_data_internal() {
        Application data = new Application();
        _initialize_data_internal(data);
        return data;
    }
    
    public void _initialize_data_internal(Application data) {
        {
            // Create a DDS.Monitoring.HostPlatformResources object
            data.host_resources = (HostPlatformResources)
            HostPlatformResourcesTypeSupport.get_instance()._create_data_internal();
        }
        
        {
            // Create a DDS.Monitoring.HostPlatformUtilization object
            data.host_utilization = (HostPlatformUtilization)
            HostPlatformUtilizationTypeSupport.get_instance()._create_data_internal();
        }
        
        {
            // Create a DDS.Monitoring.ProcessPlatformUtilization object
            data.process_utilization = (ProcessPlatformUtilization)
            ProcessPlatformUtilizationTypeSupport.get_instance()._create_data_internal();
        }
        
        {
            // Create a DDS.Monitoring.LoggingConfig object
            data.logging = (LoggingConfig)
            LoggingConfigTypeSupport.get_instance()._create_data_internal();
        }
        
    }

    public Object _create_data_internal_seq(int size) {
        ApplicationSeq data = new ApplicationSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i,ApplicationTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object a_data)
    {

    }

    public Object create_key()
    {
        return new Application();
    }
    
    public void destroy_key(Object key) {}
    
    public Class<?> get_type() { return Application.class;}

    
    /* ----------------------------------------------------------------
     Support Functions
    ---------------------------------------------------------------- */

    public Object copy_data(Object dst, Object src) {
        
        Application typedDst = ((Application)(dst));
        Application typedSrc = ((Application)(src));
        
        return typedDst.copy_from(typedSrc);
    }
    
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment){
        throw new ArithmeticException();
    }
    
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment)
    {
        
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        long origAlignment = current_alignment;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long encapsulation_size=current_alignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulation_size += _cdrPrimitiveType.
            getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
            getShortMaxSizeSerialized(encapsulation_size);
            
            // size of the encapsulation header alone
            encapsulation_size-=current_alignment;
            current_alignment=0;
            origAlignment=0;
            if (xcdr1) {
                // now we have to save the value on the endpoint data, so that we can reuse the value
                epd.setBaseAlignment(current_alignment);
            }
        }
        
        if (!xcdr1) {
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment); // encapsulation_length
        }
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment += _cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(current_alignment),1L);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 3);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment+=_cdrPrimitiveType.getLongMaxSizeSerialized(epd.getAlignment(current_alignment));
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment+= HostPlatformResourcesTypeSupport.
        get_instance().
        get_serialized_sample_min_size(epd,false,final_encapsulation_id,current_alignment);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment+= HostPlatformUtilizationTypeSupport.
        get_instance().
        get_serialized_sample_min_size(epd,false,final_encapsulation_id,current_alignment);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment+= ProcessPlatformUtilizationTypeSupport.
        get_instance().
        get_serialized_sample_min_size(epd,false,final_encapsulation_id,current_alignment);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderMinSize(
                current_alignment, _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        if(xcdr1) {
            epd.setBaseAlignment (current_alignment);
        }
        current_alignment+= LoggingConfigTypeSupport.
        get_instance().
        get_serialized_sample_min_size(epd,false,final_encapsulation_id,current_alignment);
        
        
        if(xcdr1) {
            current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4) + 4;
        }
        
        if (include_encapsulation) {
            current_alignment+=encapsulation_size;
        }
        
        return current_alignment-origAlignment;
    
    }
    
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        Object _sample){
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        Application typedSrc = (Application) _sample;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = current_alignment;
        long encapsulation_size=current_alignment;
        
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulation_size += _cdrPrimitiveType.
            getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
            getShortMaxSizeSerialized(encapsulation_size);
            
            // size of the encapsulation header alone
            encapsulation_size-=current_alignment;
            current_alignment=0;
            origAlignment=0;
            
            if (xcdr1) {
                // now we have to save the value on the endpoint data, so that we can reuse the value
                epd.setBaseAlignment(current_alignment);
            }
        }
        
        if (!xcdr1) {
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment); // encapsulation_length
        }
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        current_alignment += _cdrPrimitiveType.
        getStringSerializedSize(
                epd.getAlignment(current_alignment),
                typedSrc.hostname);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 3);
        
        current_alignment += _cdrPrimitiveType.
        getLongMaxSizeSerialized(
                epd.getAlignment(current_alignment));
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        current_alignment+=  HostPlatformResourcesTypeSupport.
        get_instance().
        get_serialized_sample_size(epd,false,
                final_encapsulation_id,current_alignment,
                typedSrc.host_resources);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        current_alignment+=  HostPlatformUtilizationTypeSupport.
        get_instance().
        get_serialized_sample_size(epd,false,
                final_encapsulation_id,current_alignment,
                typedSrc.host_utilization);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        current_alignment+=  ProcessPlatformUtilizationTypeSupport.
        get_instance().
        get_serialized_sample_size(epd,false,
                final_encapsulation_id,current_alignment,
                typedSrc.process_utilization);
        
        // EMHEADER
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, 
                _cdrPrimitiveType, xcdr1,  
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                /*is_relative_data*/false,
                /*must_understand*/true, 5);
        
        current_alignment+=  LoggingConfigTypeSupport.
        get_instance().
        get_serialized_sample_size(epd,false,
                final_encapsulation_id,current_alignment,
                typedSrc.logging);
        
        
        if(xcdr1) {
            current_alignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment), 4) + 4;
            epd.setBaseAlignment (current_alignment);
        }
    
        
        if (include_encapsulation) {
            current_alignment+=encapsulation_size;
        }
        
        return current_alignment-origAlignment;
    }

    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        throw new ArithmeticException();
    }

    public long get_serialized_key_for_keyhash_max_size(
         Object endpoint_data,
         boolean include_encapsulation,
         short final_encapsulation_id,
         long current_alignment) {
        throw new ArithmeticException();
    }

    public void serialize(
        Object endpoint_data,
        Object src, // Application
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)
    {
        
        int position = 0;
        boolean xcdr1;
        int memberLengthPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long maxLength = 0;
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId=true;
            } else {
                dst.useExtendedMemberId=false;
            }
        }        
        
        int _dheader=-1;
        
        boolean inBaseClass_tmp=false;
        
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass=false;
        
        if (serialize_encapsulation) {
            
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
            
        }
        
        if (serialize_sample) {
            final short _encapsulation_id=final_encapsulation_id;
            xcdr1 = _encapsulation_id<=3;
            if (!inBaseClass_tmp) {
                if(!xcdr1) {
                    _dheader=dst.writeDHeader();
                }
            }
            Application typedSrc = (Application) src;
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 78419720, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeString(typedSrc.hostname,Integer.MAX_VALUE);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 78419720, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 142528457, false, true, 3, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeLong(typedSrc.process_id);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 142528457, 0, true, 3, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 175624324, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            HostPlatformResourcesTypeSupport.
                get_instance().serialize(
                    epd,
                    typedSrc.host_resources,
                    dst, 
                    false , 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 175624324, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 95604000, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            HostPlatformUtilizationTypeSupport.
                get_instance().serialize(
                    epd,
                    typedSrc.host_utilization,
                    dst, 
                    false , 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 95604000, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 60993631, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ProcessPlatformUtilizationTypeSupport.
                get_instance().serialize(
                    epd,
                    typedSrc.process_utilization,
                    dst, 
                    false , 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 60993631, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            memberLengthPosition=dst.writeMemberId(xcdr1, 86149805, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LoggingConfigTypeSupport.
                get_instance().serialize(
                    epd,
                    typedSrc.logging,
                    dst, 
                    false , 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 86149805, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    short WriterID = 16130;
                    boolean mustUnderstand = true;
                    memberLengthPosition=dst.writeMemberId(xcdr1, WriterID, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }
            if(!xcdr1) {
                if (_dheader!=-1) {
                    dst.setDHeader(_dheader);
                    _dheader=-1;
                }
            }
        }
        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    
    /**
     * <p>
     * Serialize a DDS.Monitoring.Application object into a buffer of the specified length.
     * 
     * @param dst A buffer with length bytes of storage.
     * @param length The size of the buffer.
     * @param instance The DDS.Monitoring.Application instance to be serialized.
     * @return The instance serialized length.
     */
    public long serialize_to_cdr_buffer(
        byte[] dst, long length,
        Application instance)
    {
        return super.serialize_to_cdr_buffer(
            dst,length,instance);
    }   

    /**
     * <p>
     * Serialize a DDS.Monitoring.Application object into a buffer of the specified length.
     * 
     * @param dst A buffer with length bytes of storage.
     * @param length The size of the buffer.
     * @param instance The DDS.Monitoring.Application instance to be serialized.
     * @param representation_id The encapsulation identifier.
     * @return The instance serialized length.
     */
    public long serialize_to_cdr_buffer(
        byte[] dst, long length,
        Application instance,
        short representation_id)
    {
        return super.serialize_to_cdr_buffer(
            dst, length, instance, representation_id);
    }   

    public void serialize_key(
        Object endpoint_data,
        Object src, // Application 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {
        int position=0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;
        
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId=true;
            } else {
                dst.useExtendedMemberId=false;
            }
        }
        
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        
        if (serialize_key) {
            
            // If there are no key-fields and we are serializing key
            // we serialize the whole object to compute the handle.
            Application typedSrc = (Application) src;
            
            dst.inBaseClass = false;
            serialize(epd, typedSrc, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
        }
    
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src, // Application
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {
        int position=0;
        
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key(epd, src, dst, 
                    serialize_encapsulation, final_encapsulation_id,
                    serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            
            if (serialize_key) {
                
                Application typedSrc = (Application) src;
                dst.inBaseClass = false;
                
                {
                    ProcessPlatformUtilization nestedDst =
                        typedSrc.process_utilization;
                    ProcessPlatformUtilizationTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                            epd,
                        nestedDst,
                        dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                }
                
                {
                    dst.writeString(typedSrc.hostname,Integer.MAX_VALUE);
                }
                
                {
                    LoggingConfig nestedDst =
                        typedSrc.logging;
                    LoggingConfigTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                            epd,
                        nestedDst,
                        dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                }
                
                {
                    HostPlatformUtilization nestedDst =
                        typedSrc.host_utilization;
                    HostPlatformUtilizationTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                            epd,
                        nestedDst,
                        dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                }
                
                {
                    dst.writeLong(typedSrc.process_id);
                }
                
                {
                    HostPlatformResources nestedDst =
                        typedSrc.host_resources;
                    HostPlatformResourcesTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                            epd,
                        nestedDst,
                        dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                }
            }
            
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }
    
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos)
    {
        int position=0;
        CdrMemberInfo memberInfo=null;
        boolean end=false;
        int tmpPosition=0;
        int tmpSize=0;
        long tmpLength=0;
        CdrBuffer buffer=null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp=false;
        
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        } 
        
        if (deserialize_sample) {
            short encapsulation_id=src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id<=3;
            buffer = src.getBuffer();
            Application typedDst = (Application) dst;
            typedDst.clear();
            
            int DHtmpPosition=0;
            int DHtmpSize=0;
            long DHtmpLength=0;
            if(!xcdr1) {
                if(!inBaseClass_tmp) {
                    DHtmpLength=src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
                }
            }
            try {
                while(!end && src.available()>0) {
                    memberInfo=src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)
                            (tmpPosition+memberInfo.length));
                    switch(memberInfo.memberId)
                    {
                        case 78419720: 
                            typedDst.hostname = src.readString();
                            break;
                        case 142528457: 
                            typedDst.process_id = src.readLong();
                            break;
                        case 175624324: 
                            typedDst.host_resources = (HostPlatformResources)
                            HostPlatformResourcesTypeSupport.get_instance().
                            deserialize_sample(
                                epd,
                                    typedDst.host_resources,
                                src, false, true, endpoint_plugin_qos);
                            break;
                        case 95604000: 
                            typedDst.host_utilization = (HostPlatformUtilization)
                            HostPlatformUtilizationTypeSupport.get_instance().
                            deserialize_sample(
                                epd,
                                    typedDst.host_utilization,
                                src, false, true, endpoint_plugin_qos);
                            break;
                        case 60993631: 
                            typedDst.process_utilization = (ProcessPlatformUtilization)
                            ProcessPlatformUtilizationTypeSupport.get_instance().
                            deserialize_sample(
                                epd,
                                    typedDst.process_utilization,
                                src, false, true, endpoint_plugin_qos);
                            break;
                        case 86149805: 
                            typedDst.logging = (LoggingConfig)
                            LoggingConfigTypeSupport.get_instance().
                            deserialize_sample(
                                epd,
                                    typedDst.logging,
                                src, false, true, endpoint_plugin_qos);
                            break;
                            
                        case 16130:
                            end=true;
                            break;
                        case 16131:
                            break;
                    default:
                    {
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null)?false:(Arrays.binarySearch(
                                    mustUnderstandMemberIds,memberInfo.memberId)>=0);
                            if(!memberMatched) {
                                throw new RETCODE_ERROR(
                                        "unknown member ID "+memberInfo.memberId);
                            }
                        }
                        break;
                    }
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                    
                }
            } catch(IllegalCdrStateException stateEx) {
                if (src.available()>=4) {
                    throw new RETCODE_ERROR(
                            "Error deserializing sample! Remainder: "+
                            src.available()+
                            "\nException caused by: "+stateEx.getMessage());
                }
            } catch (Exception ex) {
                throw new RETCODE_ERROR(ex.getMessage());
            }
            
            if(!xcdr1) {
                if(!inBaseClass_tmp) {
                    buffer.restore(DHtmpSize, (int) (DHtmpPosition+DHtmpLength));
                }
            }
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * <p>
     * Deserialize a DDS.Monitoring.Application instance from a serialized instance contained
     * in buffer of length bytes.
     * 
     * @param dst the destination DDS.Monitoring.Application instance
     * @param buffer a buffer of serialized data
     * @param length the length of buffer in bytes
     */
    public void deserialize_from_cdr_buffer(
            Application dst,
            byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }
   
    /**
     * <p>
     * Serialize a DDS.Monitoring.Application instance into a string as specified by the
     * format property.
     * 
     * @param sample The DDS.Monitoring.Application to be serialized
     * @param property The format property
     * @return The serialized string
     */
    public String data_to_string(Application sample,
                                 PrintFormatProperty property) {
        return super.data_to_string(sample,property);
    }
    
    /**
     * <p>
     * Serialize a DDS.Monitoring.Application instance into a string.
     * 
     * @param sample The DDS.Monitoring.Application to be serialized
     * @return The serialized string
     */
    public String data_to_string(Application sample) {
        return super.data_to_string(sample);
    }
    
    /**
     * <p>
     * Deserialize a DDS.Monitoring.Application instance from a string.
     * 
     * @param string The string to be deserialized
     * @param kind The input PrintFormatKind
     * @return The deserialized DDS.Monitoring.Application
     */
    @Override
    public Application data_from_string(
        String string,PrintFormatKind kind) {
        return (Application)super.data_from_string(string,kind);
    }
    
    /**
     * <p>
     * Deserialize a DDS.Monitoring.Application instance from a string.
     * 
     * @param string The string to be deserialized
     * @return The deserialized DDS.Monitoring.Application
     */
    @Override
    public Application data_from_string(String string) {
        return (Application)super.data_from_string(string);
    }
    
    /**
     * <p>
     * Deserialize a DDS.Monitoring.Application instance from a DynamicData sample.
     * 
     * @param dynamicData The DynamicData sample
     * @return The deserialized DDS.Monitoring.Application
     */
    @Override
    public Application data_from_dynamicdata(
        DynamicData dynamicData) {
        return (Application)super.data_from_dynamicdata(dynamicData);
    }
    
    
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {
        int position=0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            Application typedDst = (Application) dst;
            
            // we deserialize the whole object graph to compute the handle
            deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }
    
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;    
    }
    
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos)
    {
        int position=0;
        
        CdrMemberInfo memberInfo=null;
        boolean end=false;
        int tmpPosition=0;
        int tmpSize=0;
        long tmpLength=0;
        CdrBuffer buffer=null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp=false;
        
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        
        if (skip_sample) {
            short encapsulation_id=src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id<=3;
            buffer = src.getBuffer();
            
                    
            int DHtmpPosition=0;
            long DHtmpLength=0;
            if(!xcdr1) {
                if(!inBaseClass_tmp) {
                    // the DHEADER gives the total length, so jump over the whole sample
                    DHtmpLength=src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    return ;
                }
            }
            try {
                while(!end && src.available()>0) {
                    memberInfo=src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)
                            (tmpPosition+memberInfo.length));
                    switch(memberInfo.memberId)
                    {
                        case 78419720: 
                            src.skipString();
                            break;
                        case 142528457: 
                            src.skipLong();
                            break;
                        case 175624324: 
                            HostPlatformResourcesTypeSupport.get_instance().skip(epd, src, false, true,endpoint_plugin_qos);
                            break;
                        case 95604000: 
                            HostPlatformUtilizationTypeSupport.get_instance().skip(epd, src, false, true,endpoint_plugin_qos);
                            break;
                        case 60993631: 
                            ProcessPlatformUtilizationTypeSupport.get_instance().skip(epd, src, false, true,endpoint_plugin_qos);
                            break;
                        case 86149805: 
                            LoggingConfigTypeSupport.get_instance().skip(epd, src, false, true,endpoint_plugin_qos);
                            break;
                            
                        case 16130:
                            end=true;
                            break;
                        case 16131:
                            break;
                    default:
                    {
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null)?false:(Arrays.binarySearch(
                                    mustUnderstandMemberIds,memberInfo.memberId)>=0);
                            if(!memberMatched) {
                                throw new RETCODE_ERROR(
                                        "unknown member ID "+memberInfo.memberId);
                            }
                        }
                        break;
                    }
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                    
                }
            } catch(IllegalCdrStateException stateEx) {
                if (src.available()>=4) {
                    throw new IllegalCdrStateException(
                            "Error skipping sample! Remainder:"+
                            src.available()+
                            "\nException caused by: "+stateEx.getMessage());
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
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {
       int position=0;
        
       DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }
       int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
       if (mustUnderstandMemberIds == null) {
           mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
       }
       epd.setMustUnderstandMemberIds(null);
       boolean inBaseClass = src.inBaseClass;
       src.inBaseClass = false;
       if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
       }
        
       if(deserialize_key) {
            src.getEncapsulationKind();
            
            src.getBuffer();
            
            Application typedDst = (Application) sample;
            
            // we deserialize the whole object graph to compute the handle
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);
        }
        
       if (deserialize_encapsulation) {
            src.restoreAlignment(position);
       }
             return sample;
    }

    /* ----------------------------------------------------------------
    Methods re-used from superclass
    ---------------------------------------------------------------- */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        // Use the local compliance mask
        
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }
    
    
    @Override
    public void on_participant_detached(Object endpoint_plugin_context) {
        super.on_participant_detached(endpoint_plugin_context);
    }
    
    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
        
        Object endpointData = super.on_endpoint_attached(participantData, 
            endpoint_info, 
            top_level_registration, 
            container_plugin_context);
                
        return endpointData;
    }
    
    @Override
    public void on_endpoint_detached(Object endpoint_plugin_context) {
        super.on_endpoint_detached(endpoint_plugin_context);
    }
    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask) {
        return null;
    }
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask) {
        return null;
    }
    
    protected ApplicationTypeSupport() {
        super(ApplicationTypeSupport.TYPE_NAME,
                false,
                ApplicationTypeCode.VALUE,
                Application.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);        
    }

    protected ApplicationTypeSupport(boolean enableKeySupport) {
        super(ApplicationTypeSupport.TYPE_NAME,
                enableKeySupport,
                ApplicationTypeCode.VALUE,
                Application.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);        
    }
    
}
