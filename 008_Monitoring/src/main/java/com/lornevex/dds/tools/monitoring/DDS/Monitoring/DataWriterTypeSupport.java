/*
 * Converts the monitoring DataWriter struct to and from a mutable CDR layout, either as an XCDR1
 * parameter list that closes with an end marker or as an XCDR2 body that opens with a DHeader. A
 * single shared instance, created at class load, serves the static registration and lookup calls.
 * The size estimators, serialize, deserialize_sample and skip all handle the same eight members,
 * each tagged with a fixed member id. Nested struct members are passed to their own type support
 * singletons with the same endpoint data and extended encapsulation id. The key paths reuse the
 * full-sample routines, except the XCDR2 key-hash writer, which emits the members bare in
 * ascending member-id order.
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
 * Per-call state is kept on the endpoint data and stream objects passed in, not on this instance.
 * That state covers must-understand ids, base-class flags, alignment bases and the
 * extended-member-id choice, so one shared instance can serve every caller.
 */
public class DataWriterTypeSupport extends TypeSupportImpl {
    
    /**
     * This static method and the registration methods below forward to the shared instance created
     * at the bottom of the class.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    
    public static void register_type(
        DomainParticipant p_participant,
        String type_name) {
        _singleton.register_typeI(p_participant, type_name);
    }
    

    public static void unregister_type(DomainParticipant particpiant, 
                                       String type_name) {
        _singleton.unregister_typeI(particpiant, type_name);
    }
    
    /**
     * get_instance and getInstance return the same object, so identity checks between their
     * results hold.
     */
    public static DataWriterTypeSupport get_instance() {
        return _singleton;
    }
    
    public static DataWriterTypeSupport getInstance() {
        return get_instance();
    }
    
    /**
     * The constructors call this as well, so DataWriterTypeCode.VALUE must already be usable when
     * the static initializer builds the shared instance.
     */
    public static TypeCode getTypeCode() {
        return DataWriterTypeCode.VALUE;
    }
    
    /**
     * Public creation goes through DataWriter.create(), not through _create_data_internal below,
     * which builds the object directly and fills its nested members.
     */
    public Object create_data() {
        return DataWriter.create();
    }
    
    /**
     * _create_data_internal_seq below uses this to fill sequence slots. A bare DataWriter is
     * constructed first, and its struct-valued members are then replaced in place.
     */
    public Object _create_data_internal() {
        DataWriter data = new DataWriter();
        _initialize_data_internal(data);
        return data;
    }
    
    /**
     * Only the five struct-valued members are set here. topic_name, registered_type_name and
     * max_sample_serialized_size keep what the DataWriter constructor gave them. Each cast depends
     * on the named type support returning an object of exactly that member type.
     */
    public void _initialize_data_internal(DataWriter data) {

        data.dds_guid = (GUID_t)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance()._create_data_internal();
        data.status = (DataWriterStatus)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterStatusTypeSupport.get_instance()._create_data_internal();
        data.qos = (DataWriterQos)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterQosTypeSupport.get_instance()._create_data_internal();
        data.unicast_locators = (LocatorInfoList)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LocatorInfoListTypeSupport.get_instance()._create_data_internal();
        data.trust_info = (EndpointTrustInfo)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EndpointTrustInfoTypeSupport.get_instance()._create_data_internal();       
    }

    /**
     * Creates a sequence of capacity size and fills each slot by growing the length one step and
     * storing a newly initialized element. The sequence is then cleared before it is returned. For
     * size 3 the loop stores elements at indices 0, 1 and 2, then calls clear().
     */
    public Object _create_data_internal_seq(int size){
        DataWriterSeq data = new DataWriterSeq(size);
        data.setObjectReuseMemoryManagement(size);

        for(int i = 0; i < size; ++i){
            data.incrementSize();                
            data.set(i, DataWriterTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();

        return data;
    }    

    public void destroy_data(Object data) {

    }
    
    /**
     * Keys use the full DataWriter type, which matches serialize_key and deserialize_key_sample:
     * both run the full-sample routines.
     */
    public Object create_key() {
        return (Object) new DataWriter();
    }
    
    public void destroy_key(Object key) {

    }
    
    /**
     * Reports the sample class, which also serves as the key class because create_key returns the
     * same type.
     */
    public java.lang.Class<?> get_type() { 
        return DataWriter.class;
    }
    
    /**
     * Both arguments must be DataWriter instances, or the casts throw ClassCastException. The
     * result is whatever copy_from returns when called on the destination.
     */
    public Object copy_data(Object dest, Object src) {
        DataWriter typedDst = (DataWriter)dest;
        DataWriter typedSrc = (DataWriter)src;
        return typedDst.copy_from(typedSrc);
    }
    
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short extended_encapsulation_id,
        long current_alignment) {
        throw new ArithmeticException();
    }
    
    /**
     * Computes the smallest byte count a sample can take when it starts at current_alignment. Each
     * member adds its header's minimum size and then its own minimum. Strings are sized through
     * getStringMaxSizeSerialized with a bound of 1. The int member uses its fixed int size.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short extended_encapsulation_id,
        long current_alignment) {
        /* first calculate total size of the object */
        long initial_alignment;
        long encapsulation_size;
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(extended_encapsulation_id);
        // The final encapsulation kind for a mutable type chooses the format. Ids of 3 or less are
        // handled as XCDR1 parameter lists, and larger ids as XCDR2 with a DHeader.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            extended_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY  );
        final boolean xcdr1 = 
            encapsulation_id <= 3;
        // A missing endpoint data is replaced by a fresh default one, which gives the
        // base-alignment calls below somewhere to record state. In that case the caller's argument
        // is not involved.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
    
        initial_alignment = current_alignment;
        encapsulation_size = current_alignment;
        // The encapsulation header, two shorts, is counted in encapsulation_size apart from the
        // body, because body alignment restarts at zero after the header. If each short costs 2
        // bytes from alignment 0, encapsulation_size ends at 4 and current_alignment becomes 0.
        // Those 4 bytes are added back just before returning.
        if(include_encapsulation) {
            // An encapsulation kind that CdrEncapsulation does not accept is rejected with
            // RETCODE_ERROR before anything is counted.
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
    
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
    
            // Subtracting the starting offset leaves only the header bytes and their padding in
            // encapsulation_size. Starting from 6 with 2 bytes per short, this gives 6 + 2 + 2 - 6
            // = 4.
            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
            
            // In XCDR1 the recorded base moves to 0 along with current_alignment, so later
            // alignment in the body is measured from the end of the header.
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }   
            
        }
        
        // XCDR2 mutable bodies begin with a DHeader, sized as one int. XCDR1 bodies have no
        // DHeader and instead end with a marker that is counted near the end of this method.
        if(!xcdr1) {
            /* DHeader */
            current_alignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
        
    
        // Every member is preceded by a header. The last argument is the member size hint, and
        // serialize passes the same hint for that member to writeMemberId and writeMemberLength,
        // so the two places must change together.
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            4);
        
        // In XCDR1 the offset after each header is recorded as the base in epd before the member
        // value is sized. The primitive members below read their alignment back through
        // epd.getAlignment.
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
    
        /* dds_guid */
        current_alignment += 
            GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment);
    
    
        // The status header takes hint 5. The same value is used for strings and nested structs,
        // while dds_guid uses 4 and the int member uses 2, matching serialize.
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
        
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }       
        /* status */
        current_alignment += 
            DataWriterStatusTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment);
    
    
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
        
        // topic_name is sized with a string bound of 1 at the alignment epd reports, so the result
        // is a floor and not the size of any real name.
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }  
        /* topic_name */
        current_alignment += 
            _cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(current_alignment),1);
    
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
    
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        /* registered_type_name */
        current_alignment += 
            _cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(current_alignment),1);
    
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
        
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }      
        /* qos */
        current_alignment += 
            DataWriterQosTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment);
    
    
        // This header is for the int member max_sample_serialized_size, so it carries hint 2
        // rather than 5.
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            2);
        
        // The int is sized by its maximum, which for a fixed-width int also equals its minimum.
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }   
        /* max_sample_serialized_size */
        current_alignment += 
            _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment));
    
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
        
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }  
        /* unicast_locators */
        current_alignment += 
            LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment);
    
    
        // The trust_info header is the last member header. No member header follows it, only the
        // XCDR1 end marker.
        current_alignment += CdrHeader.getHeaderMinSize(
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
        
        if(xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }   
        /* trust_info */
        current_alignment += 
            EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment);


        // An XCDR1 parameter list closes with an end marker: padding to a 4-byte boundary plus 4
        // bytes. Starting at 13 bytes, getPadSize gives 3, so the total grows by 7 to 20.
        if(xcdr1) {
            current_alignment += _cdrPrimitiveType.getPadSize(
                current_alignment, 4)+4;
        }
  
        // The encapsulation bytes are added back last, so the returned difference includes them.
        if(include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        // When encapsulation was included, initial_alignment was reset to 0, so the result is the
        // full size. Otherwise the result is the growth from the caller's starting offset.
        return (current_alignment - initial_alignment);
    }
     
    /**
     * Computes the real size of the given sample by the same member walk as the minimum. Here
     * strings and nested structs are sized from the sample's values, and each header is sized
     * through getHeaderSizeAndAlign. The sample must be a DataWriter, or the cast below throws.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation, 
        short extended_encapsulation_id,
        long current_alignment,
        Object sample) {
        /* first calculate total size of the object */

        long encapsulation_size;
        long initial_alignment;
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(extended_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            extended_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        final boolean xcdr1 = 
            encapsulation_id <= 3;
        DataWriter typedSrc = (DataWriter) sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd==null)   {
            epd = new DefaultEndpointData();
        }
    
        // Same accounting as the minimum routine: the encapsulation header is counted apart, and
        // both offsets drop to 0 when it is included.
        initial_alignment = current_alignment;
        encapsulation_size = current_alignment;
        if(include_encapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
    
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
    
            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
            
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }        
        }
        if(!xcdr1) {
            /* DHeader */
            current_alignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
            
        
        // getHeaderSizeAndAlign is given epd itself, so no explicit setBaseAlignment follows each
        // header here, unlike the minimum routine.
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            4);
            
        /* dds_guid */
        current_alignment += 
            GUID_tTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment,
            typedSrc.dds_guid);
    
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);       
        
        /* status */
        current_alignment += 
            DataWriterStatusTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment,
            typedSrc.status);
    
        // Strings count their actual contents here, so an empty topic_name and a long one produce
        // different totals.
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);        
        /* topic_name */
        current_alignment += 
            _cdrPrimitiveType.getStringSerializedSize(
                epd.getAlignment(current_alignment),
                typedSrc.topic_name);
    
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
    
        /* registered_type_name */
        current_alignment += 
            _cdrPrimitiveType.getStringSerializedSize(
                epd.getAlignment(current_alignment),
                typedSrc.registered_type_name);
    
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
            
        /* qos */
        current_alignment += 
            DataWriterQosTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment,
            typedSrc.qos);
    
        // The int member again uses hint 2 and its fixed int size, exactly as in the minimum
        // routine.
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            2);       
        /* max_sample_serialized_size */
        current_alignment += 
            _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment));
    
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);
            
        /* unicast_locators */
        current_alignment += 
            LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment,
            typedSrc.unicast_locators);
    
        current_alignment += CdrHeader.getHeaderSizeAndAlign(
            epd, 
            current_alignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            /*is_optional*/ false,
            /* is_key */ true,
            5);      
        /* trust_info */
        current_alignment += 
            EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            /* include_encapsulation */ false,
            extended_encapsulation_id,
            current_alignment,
            typedSrc.trust_info);
        
        // Same end-marker allowance as in the minimum routine, but the padding is measured through
        // epd.getAlignment. The resulting offset is then recorded as the new base.
        if(xcdr1) {
    
            current_alignment += _cdrPrimitiveType.getPadSize(
                epd.getAlignment(current_alignment),4) +4;
    
            epd.setBaseAlignment(current_alignment);
        }    
  
        if(include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        // The same return rule as the minimum routine applies: the full size when encapsulated,
        // otherwise the growth from the starting offset.
        return (current_alignment - initial_alignment);
    } 
    
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation, 
        short extended_encapsulation_id,
        long current_alignment) {
        throw new ArithmeticException();
    }
    
    
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation, 
        short extended_encapsulation_id,
        long current_alignment) {
        throw new ArithmeticException();
    }
    
    /**
     * Writes the sample into dst member by member. writeMemberId returns the spot where the
     * member's length belongs, and writeMemberLength fills that spot once the member's bytes are
     * written. The member ids used here must match the case labels in deserialize_sample and skip,
     * and the member order should match the size routines.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short extended_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        long maxLength = 0;
        int memberLengthPosition = 0;        
        int position = 0;
        
        
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        
        /* use extended member ids when the serialized size may not fit 16 bits */
        if (!dst.isDirty())
        {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if(maxLength > 65535)
            {
                dst.useExtendedMemberId = true;
            }
            else
            {
                dst.useExtendedMemberId = false;
            }
        }    
        
        // -1 means no DHeader slot was reserved, so the patch at the end is skipped.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp=false;
        // The caller's base-class flag is saved and the stream flag cleared, so nested members are
        // written as ordinary structs. The saved value decides whether this level reserves a
        // DHeader or writes an end marker.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        // After the encapsulation header is written, alignment restarts at zero for the body. The
        // saved position is restored when the method ends.
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(extended_encapsulation_id, 
              ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }        
        if(serialize_sample) {
           
           final boolean xcdr1 = 
                extended_encapsulation_id <= 3;
            // A DHeader slot is reserved only for XCDR2 when not writing a base class. It is
            // filled once the body length is known.
            if(!inBaseClass_tmp && !xcdr1)
            {
                dheaderPosition = dst.writeDHeader();
            }
            DataWriter typedSrc = (DataWriter) src;
            /* dds_guid */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                87401667, 
                /* mustUnderstand*/false, 
                /* is_key */ true, 
                4,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            // Nested structs are written without their own encapsulation and with the same
            // extended id, so they follow this struct's format. They also see dst.inBaseClass as
            // false because it was cleared above.
            GUID_tTypeSupport.get_instance().serialize(
                epd, 
                (Object)typedSrc.dds_guid,
                dst,
                /* include_encapsulation */ false,
                extended_encapsulation_id,
                /* serialize_sample */ true,
                endpoint_plugin_qos);
        
            // Goes back to memberLengthPosition and records the length of what was written since
            // writeMemberId. The id and size hint here repeat those given to writeMemberId for the
            // same member.
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                87401667, 
                /* optional */ 0, 
                /* must Understand */ true, 
                4,
                 epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        
            
            /* status */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                71617434, 
                /* mustUnderstand*/false, 
                /* is_key */ true, 
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            DataWriterStatusTypeSupport.get_instance().serialize(
                epd, 
                (Object)typedSrc.status,
                dst,
                /* include_encapsulation */ false,
                extended_encapsulation_id,
                /* serialize_sample */ true,
                endpoint_plugin_qos);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                71617434, 
                /* optional */ 0, 
                /* must Understand */ true, 
                5,
                 epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            /* topic_name */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                86271723, 
                /* mustUnderstand*/false, 
                /* is_key */ true,
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            // Strings are written with Integer.MAX_VALUE as their bound, so no shorter limit is
            // applied at this level.
            dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                86271723, 
                /* optional */ 0, 
                /* must Understand */ true,
                5,
                 epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled()); 
        
            /* registered_type_name */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                190898267, 
                /* mustUnderstand*/false, 
                /* is_key */ true,
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            dst.writeString(typedSrc.registered_type_name, Integer.MAX_VALUE);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                190898267, 
                /* optional */ 0, 
                /* must Understand */ true,
                5,
                 epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            /* qos */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                249566405, 
                /* mustUnderstand*/false, 
                /* is_key */ true, 
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            DataWriterQosTypeSupport.get_instance().serialize(
                epd, 
                (Object)typedSrc.qos,
                dst,
                /* include_encapsulation */ false,
                extended_encapsulation_id,
                /* serialize_sample */ true,
                endpoint_plugin_qos);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                249566405, 
                /* optional */ 0, 
                /* must Understand */ true,
                5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            /* max_sample_serialized_size */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                201922383, 
                /* mustUnderstand*/false, 
                /* is_key */ true,
                2,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            // The only primitive int member. Its hint of 2 appears in writeMemberId, in
            // writeMemberLength and in both size routines.
            dst.writeInt(typedSrc.max_sample_serialized_size);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                201922383, 
                /* optional */ 0, 
                /* must Understand */ true, 
                2,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            /* unicast_locators */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                27797777, 
                /* mustUnderstand*/false, 
                /* is_key */ true, 
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            LocatorInfoListTypeSupport.get_instance().serialize(
                epd, 
                (Object)typedSrc.unicast_locators,
                dst,
                /* include_encapsulation */ false,
                extended_encapsulation_id,
                /* serialize_sample */ true,
                endpoint_plugin_qos);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                27797777, 
                /* optional */ 0, 
                /* must Understand */ true, 
                5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            /* trust_info */
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 
                85433050, 
                /* mustUnderstand*/false, 
                /* is_key */ true, 
                5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        
            EndpointTrustInfoTypeSupport.get_instance().serialize(
                epd, 
                (Object)typedSrc.trust_info,
                dst,
                /* include_encapsulation */ false,
                extended_encapsulation_id,
                /* serialize_sample */ true,
                endpoint_plugin_qos);
        
            dst.writeMemberLength(
                xcdr1, 
                memberLengthPosition, 
                85433050, 
                /* optional */ 0, 
                /* must Understand */ true, 
                5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
        
            
                // In XCDR1 the parameter list closes with id 16130 and zero size, written only
                // when the saved base-class flag was false. This keeps a nested base-class pass
                // from closing the list early.
                if(xcdr1) {
                    if(!inBaseClass_tmp)
                    {
                        /* parameter list end marker */
                        boolean mustUnderstand = true;
                        memberLengthPosition = dst.writeMemberId(
                        /*isXCDR1*/true,
                        16130,
                        mustUnderstand,
                        /* is_key */ false,
                        /* memberSize */ 0,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());                
                        // The end marker carries no value, so its length is written right after
                        // its id.
                        dst.writeMemberLength(memberLengthPosition, false);
                    }
                    dst.inBaseClass = inBaseClass_tmp;
                }
                // In XCDR2 the reserved slot is patched with the body length, and the marker
                // variable is reset to -1.
                if(!xcdr1 && dheaderPosition != -1)
                {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }
        }
        // Restores the alignment saved after the encapsulation header, so the caller resumes with
        // its own alignment.
        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }
    /**
     * Typed overloads that forward to the base class unchanged, after widening the sample to
     * Object.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long  length,
        DataWriter sample){
        return super.serialize_to_cdr_buffer(buffer, length, (Object)sample);
    }
    
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataWriter sample,
        short extended_encapsulation_id){
        return super.serialize_to_cdr_buffer(buffer, length, (Object)sample, extended_encapsulation_id);
    }
    /**
     * The key form of this type is the full sample. After the same extended-id decision and
     * encapsulation handling as serialize, the body is written by calling serialize with
     * encapsulation off.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short extended_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        
        int position = 0;    
        
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
         long maxLength = 0;
        /* use extended member ids when the serialized size may not fit 16 bits */
        if (!dst.isDirty())
        {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if(maxLength > 65535)
            {
                dst.useExtendedMemberId = true;
            }
            else
            {
                dst.useExtendedMemberId = false;
            }
        }    
        
        
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(extended_encapsulation_id, 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            
            position = dst.resetAlignment();            
        } else {
            // Without an encapsulation header, the stream is still given the encapsulation kind
            // before the body is written.
            dst.setEncapsulationKind(extended_encapsulation_id);
        }            
            
        if(serialize_key) {
            
            
            DataWriter typedSrc = (DataWriter) src;
            // inBaseClass is cleared again right before delegating, so serialize treats this call
            // as the outermost level and writes its own DHeader or end marker.
            dst.inBaseClass = false;
            serialize(
                epd, 
                src, 
                dst, 
                false, 
                extended_encapsulation_id, 
                true, 
                endpoint_plugin_qos); 
            
        } 
        if(serialize_encapsulation) {
            dst.restoreAlignment(position);        
        }       
    }
    
    
    /**
     * Produces the bytes used for a key hash. In XCDR1 this is exactly serialize_key. In XCDR2 the
     * members are written with no DHeader and no member headers, in ascending member-id order:
     * unicast_locators, status, trust_info, topic_name, dds_guid, registered_type_name,
     * max_sample_serialized_size, qos.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short extended_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        
        int position = 0;    
    
        CdrPrimitiveType.getInstance(extended_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            extended_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        final boolean xcdr1 = 
            encapsulation_id <= 3;
        
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        if(xcdr1) {
            serialize_key(
                epd, 
                src, 
                dst, 
                serialize_encapsulation, 
                extended_encapsulation_id, 
                serialize_key, 
                endpoint_plugin_qos); 
            
        } else {
            if(serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();            
            } else {
                dst.setEncapsulationKind(extended_encapsulation_id);
            }            
                
            if(serialize_key) {
                
                
                DataWriter typedSrc = (DataWriter) src;
                dst.inBaseClass = false;
                // Nested structs go through their own serialize_key_for_keyhash with encapsulation
                // off. The two strings and the int are written directly, with no member header
                // around them.
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.unicast_locators,dst, false, extended_encapsulation_id, true, endpoint_plugin_qos);
                DataWriterStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status,dst, false, extended_encapsulation_id, true, endpoint_plugin_qos);
                EndpointTrustInfoTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.trust_info,dst, false, extended_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);                
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.dds_guid,dst, false, extended_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeString(typedSrc.registered_type_name, Integer.MAX_VALUE);                
                dst.writeInt(typedSrc.max_sample_serialized_size);
                DataWriterQosTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos,dst, false, extended_encapsulation_id, true, endpoint_plugin_qos);
                
            } 
            if(serialize_encapsulation) {
                dst.restoreAlignment(position);        
            }       
        }
    }    
    
    /**
     * Reads a DataWriter from src into dst, clearing dst first, and returns dst. Members may
     * appear in any order and are matched by id. Each member is read within a window of its
     * announced length, and afterwards the stream moves to the end of that window, so a nested
     * reader that consumes less does not shift the members that follow.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
    
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        // Must-understand ids come from epd when a caller set them, otherwise from the type code's
        // cached list. epd's copy is then cleared so that nested calls given the same epd do not
        // see this level's ids.
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
    
        boolean inBaseClass_tmp=false;
        // The saved base-class flag decides whether this level reads a DHeader. The stream flag is
        // cleared for the nested member reads.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if(deserialize_encapsulation) {            
            // Reads the encapsulation header and stores its kind on src, where
            // getEncapsulationKind finds it below. Alignment then restarts for the body.
            src.deserializeAndSetCdrEncapsulation(); 
            position = src.resetAlignment();            
        }  
        
        if(deserialize_sample) {
        
            // The format comes from the encapsulation kind already on the stream, set either just
            // above or by an outer caller.
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = 
                encapsulation_id <= 3;
            // The raw buffer is used directly to narrow and restore the readable size and position
            // around the whole body and around each member.
            buffer = src.getBuffer();
            
            DataWriter typedDst = (DataWriter)dst;
            // Because dst is cleared first, any member missing from the stream keeps its cleared
            // value rather than a value from a previous sample.
            typedDst.clear();
            
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            
            // Reads the XCDR2 body length and keeps the previous readable size in DHtmpSize. The
            // window is then narrowed so the member loop stops at the struct's end, and it is
            // widened again after the loop.
            if(!xcdr1 && !inBaseClass_tmp)  {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                // limit reading to the length announced by the DHeader
                buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
            } 
            try {
                         
                // The loop stops at the end marker or when the current window is used up. XCDR2
                // bodies have no end marker, so for them only the window ends the loop.
                while(!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    // For a member at position 40 with length 12, the readable size is cut to 52
                    // while it is read. Afterwards restore sets the position to 52 and the size
                    // back to tmpSize.
                    tmpPosition = buffer.currentPosition();
                    tmpSize  = buffer.getDesBufferSize();
                    tmpLength =  memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    switch(memberInfo.memberId) {
                        // A member with this id is accepted and ignored; the restore after the
                        // switch steps over whatever bytes it carries.
                        case 16131 :
                            break;
                        case 87401667 : 
        
                            /* dds_guid */
                            typedDst.dds_guid = (GUID_t)
                                GUID_tTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    (GUID_t)typedDst.dds_guid,
                                    src,
                                    /* deserialize_encapsulation */
                                    false,
                                    /* deserialize_sample */
                                    true,
                                    endpoint_plugin_qos);
                        
                            break;
        
                        case 71617434 : 
        
                            /* status */
                            typedDst.status = (DataWriterStatus)
                                DataWriterStatusTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    (DataWriterStatus)typedDst.status,
                                    src,
                                    /* deserialize_encapsulation */
                                    false,
                                    /* deserialize_sample */
                                    true,
                                    endpoint_plugin_qos);
                        
                            break;
        
                        case 86271723 : 
        
                            /* topic_name */
                            typedDst.topic_name = src.readString();               
                            break;
        
                        case 190898267 : 
        
                            /* registered_type_name */
                            typedDst.registered_type_name = src.readString();               
                            break;
        
                        case 249566405 : 
        
                            /* qos */
                            typedDst.qos = (DataWriterQos)
                                DataWriterQosTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    (DataWriterQos)typedDst.qos,
                                    src,
                                    /* deserialize_encapsulation */
                                    false,
                                    /* deserialize_sample */
                                    true,
                                    endpoint_plugin_qos);
                        
                            break;
        
                        case 201922383 : 
        
                            /* max_sample_serialized_size */
                            typedDst.max_sample_serialized_size = src.readInt();            
                            break;
        
                        case 27797777 : 
        
                            /* unicast_locators */
                            typedDst.unicast_locators = (LocatorInfoList)
                                LocatorInfoListTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    (LocatorInfoList)typedDst.unicast_locators,
                                    src,
                                    /* deserialize_encapsulation */
                                    false,
                                    /* deserialize_sample */
                                    true,
                                    endpoint_plugin_qos);
                        
                            break;
                        case 85433050 : 
        
                            /* trust_info */
                            typedDst.trust_info = (EndpointTrustInfo)
                                EndpointTrustInfoTypeSupport.get_instance().deserialize_sample(
                                    epd,
                                    (EndpointTrustInfo)typedDst.trust_info,
                                    src,
                                    /* deserialize_encapsulation */
                                    false,
                                    /* deserialize_sample */
                                    true,
                                    endpoint_plugin_qos);
                        
                            break;
                        // The end marker stops the loop once the restore below has run.
                        case 16130 :
                                /* parameter list end marker */
                                end = true;
                            break;                            
                        default:
                        
                            // An unknown id is skipped unless it is flagged must-understand. A
                            // flagged id is accepted only if it appears in
                            // mustUnderstandMemberIds, which Arrays.binarySearch requires to be
                            // sorted in ascending order. A null list rejects every flagged unknown
                            // id.
                            if(memberInfo.flagMustUnderstand) {
        
                                boolean memberMatched = false;
                                if(mustUnderstandMemberIds != null) {
        
                                    memberMatched = 
                                        Arrays.binarySearch(
                                            mustUnderstandMemberIds, 
                                            memberInfo.memberId) >= 0;
                                }
                                if(!memberMatched) {
                                    throw new RETCODE_ERROR(
        
                                        "unknown member ID " + memberInfo.memberId);
        
                                }
                            }
                            break;
                    }
                    // Moves to the end of the member's announced length and restores the outer
                    // window, whether the case read all of the member, part of it or none of it.
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                    
                }
            } catch(IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is swallowed, so the leftover bytes
                // are ignored. With 4 or more bytes remaining, it is reported as RETCODE_ERROR
                // carrying the remainder and the cause.
                if(src.available() >= 4){
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rethrown as a new RETCODE_ERROR holding only its message.
                // This includes the unknown-member RETCODE_ERROR thrown inside the try.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            
        
            // Restores the readable size saved before the DHeader window and places the position
            // at the end of the DHeader's body, even if the loop stopped early at a marker.
            if(!xcdr1 && !inBaseClass_tmp)  {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));            
            } 
            
        }
        // Restores the alignment that was in effect before the encapsulation header was read.
        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }
    
    /**
     * These typed overloads only forward to the base class. data_from_string and
     * data_from_dynamicdata cast the result, so the base must hand back a DataWriter.
     */
    public void deserialize_from_cdr_buffer(
        DataWriter dst, 
        byte[] src,
        long length){
        super.deserialize_from_cdr_buffer(dst, src, length);
    }
    public String data_to_string(DataWriter sample, PrintFormatProperty p){
        return super.data_to_string(sample, p);
    }
    
    public String data_to_string(DataWriter sample){
        return super.data_to_string(sample);
    }

    public DataWriter data_from_string(String string, PrintFormatKind f){
        return (DataWriter) super.data_from_string(string, f);
    }

    public DataWriter data_from_string(String string){
        return (DataWriter) super.data_from_string(string);
    }

    public DataWriter data_from_dynamicdata(DynamicData dd){
        return (DataWriter) super.data_from_dynamicdata(dd);
    }

    /**
     * Key deserialization reads the full sample, because the key form equals the sample.
     * Encapsulation is handled here, and deserialize_sample is called with it turned off.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        
    
        int position = 0;
    
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing epd's ids before delegating means deserialize_sample finds null and falls back
        // to the type code's cached list. The local array fetched above is not passed on.
        epd.setMustUnderstandMemberIds(null);
    
        
        boolean inBaseClass = src.inBaseClass;
        // With the stream flag cleared, the delegated deserialize_sample treats the body as top
        // level and reads a DHeader in XCDR2.
        src.inBaseClass = false;
        if(deserialize_encapsulation) {            
            src.deserializeAndSetCdrEncapsulation();  
            position = src.resetAlignment();                        
        }
        
        if(deserialize_key) {
                                    
                short encapsulation_id = src.getEncapsulationKind();
                src.getBuffer();
                
                DataWriter typedDst = (DataWriter)dst;
                
                dst = deserialize_sample(
                    epd, 
                    dst, 
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);            
        }
                
        
        if(deserialize_encapsulation) {
            src.restoreAlignment(position);        
        }
        
        
        return dst;
    }
    
    /**
     * Advances src past one DataWriter without building an object. In XCDR2, outside a base class,
     * the DHeader length allows a direct jump to the end. Otherwise the members are walked as in
     * deserialize_sample, and nested types skip their own contents.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src, 
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        
        DefaultEndpointData epd;
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        // Same must-understand handling as deserialize_sample: the list is taken from epd or from
        // the cache, and epd's copy is cleared.
        epd.setMustUnderstandMemberIds(null);
    
        boolean inBaseClass_tmp=false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
    
        if(skip_encapsulation) {
            src.skipEncapsulation(); 
            position = src.resetAlignment();
            
        }
    
        if(skip_sample) {
    
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = 
                encapsulation_id <= 3;
            buffer = src.getBuffer();  
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if(!xcdr1 && !inBaseClass_tmp)
            {
                /* the DHeader gives the whole length, so jump over it */
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // If the position after the DHeader is 8 and the length is 120, the position jumps
                // to 128 and nothing inside the body is examined.
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if(skip_encapsulation) 
                {
                    src.restoreAlignment(position);
                }
                // Returns before the loop, so this branch restores the alignment itself rather
                // than relying on the restore at the end of the method.
                return ;
            }               
            try {
    
                // Each member is skipped inside a window of its announced length, and the restore
                // after the switch lands at the window's end even if the nested skip stopped
                // short.
                while(!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
    
                    tmpPosition = buffer.currentPosition();
                    tmpSize  = buffer.getDesBufferSize();
                    tmpLength =  memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
    
                    switch(memberInfo.memberId) {
                        case 16131 :
                            break;
                       
                        case 87401667 : 
        
                            /* dds_guid */
                            GUID_tTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    /* skip_encapsulation */
                                    false,
                                    /* skip_sample */
                                    true,
                                    endpoint_plugin_qos);                                              
                            break;
    
                        case 71617434 : 
        
                            /* status */
                            DataWriterStatusTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    /* skip_encapsulation */
                                    false,
                                    /* skip_sample */
                                    true,
                                    endpoint_plugin_qos);                      
                            break;
    
                        case 86271723 : 
        
                            /* topic_name */
                            src.skipString();                     
                            break;
    
                        case 190898267 : 
        
                            /* registered_type_name */
                            src.skipString();                     
                            break;
    
                        case 249566405 : 
        
                            /* qos */
                            DataWriterQosTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    /* skip_encapsulation */
                                    false,
                                    /* skip_sample */
                                    true,
                                    endpoint_plugin_qos);                      
                            break;
    
                        case 201922383 : 
        
                            /* max_sample_serialized_size */
                            src.skipInt();                     
                            break;
    
                        case 27797777 : 
        
                            /* unicast_locators */
                            LocatorInfoListTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    /* skip_encapsulation */
                                    false,
                                    /* skip_sample */
                                    true,
                                    endpoint_plugin_qos);                      
                            break;
    
    
                        case 85433050 : 
        
                            /* trust_info */
                            EndpointTrustInfoTypeSupport.get_instance().skip(
                                    epd,
                                    src,
                                    /* skip_encapsulation */
                                    false,
                                    /* skip_sample */
                                    true,
                                    endpoint_plugin_qos);                      
                            break;
    
                        case 16130 : 
                          /* parameter list end marker */
                          end = true;
                            break;                            
                        default:
                            // As in deserialize_sample, an unknown id is tolerated unless it is
                            // flagged must-understand and absent from the sorted id list.
                            if(memberInfo.flagMustUnderstand) {
                                          
                                boolean memberMatched = false;
                                if(mustUnderstandMemberIds != null) {
        
                                    memberMatched = 
                                        Arrays.binarySearch(
                                            mustUnderstandMemberIds, 
                                            memberInfo.memberId) >= 0;
                                }
                                if(!memberMatched) {
                                    throw new RETCODE_ERROR(
        
                                        "unknown member ID " + memberInfo.memberId);
        
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                    
                }
            } catch(IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is ignored. With 4 or more left, it
                // is rethrown as IllegalCdrStateException with the remainder added. Other
                // exceptions pass through unchanged because only this type is caught.
                if(src.available() >= 4){
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }
        if(skip_encapsulation) {
            src.restoreAlignment(position);
        }                      
    }
    
    /**
     * Extracts the key from a serialized sample by deserializing the whole sample into sample,
     * because the key is the full type. The same must-understand clearing as in
     * deserialize_key_sample applies before delegating.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos){
        
        DefaultEndpointData epd;
        int position = 0;
        
        epd = (DefaultEndpointData)endpoint_data;
        if(epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
 
        if(deserialize_encapsulation) {            
            src.deserializeAndSetCdrEncapsulation(); 
            position = src.resetAlignment();                     
        }
        
        if(deserialize_key) {               
            short encapsulation_id = src.getEncapsulationKind();
            src.getBuffer();
            DataWriter typedSample = (DataWriter)sample;
            sample = deserialize_sample(
                epd, sample, src, false, true, endpoint_plugin_qos); 
        }    
        
        if(deserialize_encapsulation) {
            src.restoreAlignment(position);        
        }    
        
        return sample;    
    }   
    /**
     * Copies the process-wide XTypes compliance mask into the participant info before the base
     * class handles the attachment, so the participant begins with the current global setting.
     */
    public Object on_participant_attached(
    Object registration_data,
    TypeSupportParticipantInfo participant_info,
    boolean top_level_registration,
    Object container_plugin_context,
    TypeCode type_code)  {
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data, 
            participant_info, 
            top_level_registration, 
            container_plugin_context, 
            type_code);        
    }
    public void on_participant_detached (Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participant_data,    
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(participant_data, endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached (
        Object endpoint_data) 
    {
        super.on_endpoint_detached(endpoint_data);    
    }
    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writer,
        DataWriterListener listener,
        int  mask) {
        
        return null;        
    }; 
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long reader,
        DataReaderListener listener,
        int  mask) {
        
        return null;        
    }; 
    
    /**
     * Registers under TYPE_NAME with key support off, using the type code from getTypeCode and
     * PLUGIN_VERSION. The protected overload below lets a subclass choose the key-support flag
     * instead.
     */
    protected DataWriterTypeSupport() {
        super(TYPE_NAME,false,getTypeCode(),com.lornevex.dds.publication.DataWriter.class,TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }   
    protected DataWriterTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,enableKeySupport,getTypeCode(),com.lornevex.dds.publication.DataWriter.class,TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }   
    private static final String TYPE_NAME = "DDS::Monitoring::DataWriter";

    /**
     * Because this array is not a compile-time constant, it must stay declared above _singleton.
     * Otherwise the constructor would run while it is still null.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Built during class initialization after TYPE_NAME and PLUGIN_VERSION. Every static accessor
     * above returns or forwards to this one instance.
     */
    private final static DataWriterTypeSupport _singleton = new DataWriterTypeSupport();
}
