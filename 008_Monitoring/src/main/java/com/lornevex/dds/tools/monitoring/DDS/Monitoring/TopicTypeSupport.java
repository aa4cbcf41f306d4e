package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.TypeSupportImpl;

public class TopicTypeSupport extends TypeSupportImpl {

    private final static String TYPE_NAME = "DDS::Monitoring::Topic";

    private final static char[] PLUGIN_VERSION = new char[4];

    private final static TopicTypeSupport _singleton;

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant,
    String type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(com.lornevex.dds.domain.DomainParticipant participant,
    String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static TopicTypeSupport get_instance() {
        return _singleton;
    }
    
    public static TopicTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return TopicTypeCode.VALUE;
    }

    public Object create_data() {
        return Topic.create();
    }

    public Object _create_data_internal () {
        Topic data = new Topic();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal (Topic data) {
        // Nested members are built through their own type supports, so a new Topic never holds
        // null dds_guid, status or qos.
        data.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance()._create_data_internal();
        data.status = (TopicStatus)TopicStatusTypeSupport.get_instance()._create_data_internal();
        data.qos = (TopicQos)TopicQosTypeSupport.get_instance()._create_data_internal();
    }

    public Object _create_data_internal_seq (int size) {

        TopicSeq data = new TopicSeq(size);
        // The sequence is filled to its capacity with fresh elements and then cleared to length 0,
        // leaving pre-built objects for later reuse.
        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; i++) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    public Object create_key() {
        return new Topic();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return Topic.class;
    }
    
    public Object copy_data(Object destination, Object source) {

        Topic typedDst = (Topic)destination;
        Topic typedSrc = (Topic)source;
        return typedDst.copy_from(typedSrc);
    }
    
    public long get_serialized_sample_max_size(Object endpoint_data,
                                         boolean include_encapsulation,
                                         short final_encapsulation_id,
                                         long currentAlignment) {

        // The maximum size is not computed for this type; any caller asking for it gets an
        // ArithmeticException rather than a number.
        throw new ArithmeticException();
    }

    public long get_serialized_sample_min_size(Object endpoint_data,
                                         boolean include_encapsulation,
                                         short final_encapsulation_id,
                                         long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Checks wheter we are using XCDR2 (if the encapsulation is greater than three) or XCDR1 (if not).
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        final boolean xcdr1 =  encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size  = currentAlignment;
        if (include_encapsulation) {
           if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
               throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
           }

            // The encapsulation header is two shorts; the size is taken relative to the incoming
            // alignment and the starting offset subtracted, so with currentAlignment 0 this gives
            // 2 + 2 = 4 bytes.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            // After the encapsulation header, member alignment restarts at zero, so both counters
            // are reset and the header bytes are added back only at the end.
            origAlignment = 0;
            currentAlignment = 0;

           if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
    
        // Add the size of memberSize only if the final encapsulation is a XCDR2 one.
        if (!xcdr1) {
           // XCDR2 mutable types start with a 4-byte DHeader holding the total length, so its size
           // is added before any member header.
           currentAlignment +=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        { 
            // Adds the size of the member header.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);
            // In XCDR1 the base alignment is moved to just after each member header, so the member
            // body is aligned relative to that point, mirroring what serialize does on the stream.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
    
            { 
                currentAlignment +=GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id, currentAlignment);
            }
        }
    
        { 
            // Adds the size of the member header.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            // For the minimum size each string is counted with a length bound of 1, i.e. the
            // shortest string the member can hold.
            currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),1);
        }
    
        { 
            // Adds the size of the member header.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),1);
        }
    
        { 
            // Adds the size of the member header.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
    
            { 
                currentAlignment +=TopicStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id, currentAlignment);
            }
        }
    
        { 
            // Adds the size of the member header.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
    
            { 
                currentAlignment +=TopicQosTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id, currentAlignment);
            }
        }
        { 
            // Adds the size of the sentinel for XCDR1.
            if(xcdr1) 
            {
                // The XCDR1 sentinel header must be 4-byte aligned: pad up to the next multiple of
                // 4, then add its 4 bytes. At alignment 6, for example, 2 pad bytes plus 4 gives
                // 12.
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,  4);
    
                currentAlignment +=4; 
            }
        }
        if (include_encapsulation) {
            // The encapsulation header bytes computed earlier are added last because member
            // offsets were measured from zero after it.
            currentAlignment += encapsulation_size;
        }
    
        // The result is a size, not a position: when encapsulation is included origAlignment was
        // reset to 0, so the whole count is returned.
        return currentAlignment - origAlignment;
    }    
    
    public long get_serialized_sample_size(Object endpoint_data,
                                        boolean include_encapsulation,
                                        short final_encapsulation_id,
                                        long currentAlignment,
                                        Object sample) {

        final com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        // Checks wheter we are using XCDR2 (if the encapsulation is greater than three) or XCDR1 (if not).
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Same XCDR1/XCDR2 split as in the minimum-size method; both size methods and serialize
        // must agree on it or computed sizes will not match the bytes written.
        final boolean xcdr1 = encapsulation_id <= 3;

        // The sample is cast to Topic without checks; the nested size calls then read its
        // dds_guid, status and qos fields.
        Topic typedSrc = (Topic) sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            origAlignment = 0;
            currentAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
    
        // Add the size of memberSize only if the final encapsulation is a XCDR2 one.
        if(!xcdr1){
            currentAlignment +=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
    
    
    
        { 
            // Adds the size of the PID and length of the member. Special case for PL given that it requires a different size of PIDs.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);
    
            currentAlignment +=GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id, currentAlignment,typedSrc.dds_guid);
        }
    
        { 
            // Adds the size of the PID and length of the member. Special case for PL given that it requires a different size of PIDs.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            // String sizes here use the actual topic_name value, aligned relative to the
            // endpoint's base alignment.
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.topic_name);
        }
    
        { 
            // Adds the size of the PID and length of the member. Special case for PL given that it requires a different size of PIDs.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.registered_type_name);
        }
    
        { 
            // Adds the size of the PID and length of the member. Special case for PL given that it requires a different size of PIDs.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
            currentAlignment +=TopicStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id, currentAlignment,typedSrc.status);
        }
    
        { 
            // Adds the size of the PID and length of the member. Special case for PL given that it requires a different size of PIDs.
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
            currentAlignment +=TopicQosTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id, currentAlignment,typedSrc.qos);
        }
        { 
            // Adds the size of the sentinel for XCDR1.
            if(xcdr1) 
            {
                // The sentinel padding is computed from the endpoint-relative alignment, then the
                // base alignment is moved past the sentinel so an enclosing type continues from
                // the right offset.
                currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),  4);
                currentAlignment +=4; 
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
    
    
    
        // As in the minimum-size method, this is the byte count from the start offset, or from 0
        // when the encapsulation header was included.
        return currentAlignment - origAlignment;
    
    }

    public long get_serialized_key_max_size(Object endpoint_data, boolean  include_encapsulation,short final_encapsulation_id, long currentAlignment){
        // As with the sample maximum, key maximum sizes are not computed and always throw.
        throw new ArithmeticException();

    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean  include_encapsulation,short final_encapsulation_id, long currentAlignment){
        throw new ArithmeticException();

    }


    public void serialize(Object endpoint_data,
                          Object src,
                          com.lornevex.dds.cdr.CdrOutputStream dst,
                          boolean serialize_encapsulation,
                          short final_encapsulation_id,
                          boolean serialize_sample,
                          Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
        (DefaultEndpointData)endpoint_data;            
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        int memberLengthPosition = 0;// Used for mutable types.

       
        long maxLength = 0;
        // Only the first serialize call on a clean stream decides whether member IDs use the
        // extended form; nested types see the dirty bit and reuse the decision, so all PIDs in one
        // sample have the same shape.
        if(!dst.isDirty()){
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            // 65535 is the largest length a short member header can carry; above it every member
            // header must use the extended ID form.
            if (maxLength > 65535) {
                /*The CdrOutputStream is marked dirty so that the extended member ID decision is only made at the top level of this type.
                * useExtendedMemberId is set as true when the maximum serialized length is bigger than 65535 bytes and as false otherwise.
                * It is used by writeMemberId each time a PID is added to the CDR.
                */
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
    
        int dheaderPosition=-1;// It is initalized as default to ensure it is only serialized in case the final encapsulation is XCDR2.
        boolean inBaseClass_tmp = false;
    
        // The caller's inBaseClass flag is saved and cleared so nested members are serialized as
        // top-level; it decides below whether a DHeader and sentinel are written.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false; // inBaseClass is only applicable to mutable extensibility.
    
        if(serialize_encapsulation) {
            // It is needed to take the final encapsulation kind and not encapsulation_id given that in case the encapsulation is non-XCDR1 encapsulation it needs to be normalized to base XCDR1 and XCDR2 representations
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // The encapsulation alignment is relative to the first byte in the CDR stream, so we must reset it here.
            position = dst.resetAlignment();
        }


        
        
        
        

        if(serialize_sample) {
            // Checks wheter we are using XCDR2 (if the final encapsulation is greater than three) or XCDR1 (if not).
           final boolean xcdr1 = final_encapsulation_id <= 3;
           // Serialize delimiter in case the final encapsulation is XCDR2 and do not serialize delimiter if it is in the last item of a base class in a top-level type.
           if(!inBaseClass_tmp && !xcdr1){
               // The DHeader is a placeholder written now and filled in by setDHeader once the
               // member bytes are known; it is skipped inside a base class.
               dheaderPosition = dst.writeDHeader();
           }
           Topic typedSrc = (Topic) src;
    

            // Serialize the PID, length and a boolean that indicates if it is must understand or not.
            memberLengthPosition = dst.writeMemberId(xcdr1,87401667,false,true,4,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // Nested types are serialized without their own encapsulation; sizes and IDs come from
            // the same epd and stream.
            GUID_tTypeSupport.get_instance().serialize(epd,typedSrc.dds_guid,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            // Set the length of the member on the length placeholder and strip the length from no XCDR1 encapsulations.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 87401667, 0,true, 4,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1,86271723,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // Serialize the member (custom calls)
            dst.writeString(typedSrc.topic_name,java.lang.Integer.MAX_VALUE);
            // Set the length of the member on the length placeholder and strip the length from no XCDR1 encapsulations.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 86271723, 0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1,190898267,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // Serialize the member (custom calls)
            dst.writeString(typedSrc.registered_type_name,java.lang.Integer.MAX_VALUE);
            // Set the length of the member on the length placeholder and strip the length from no XCDR1 encapsulations.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 190898267, 0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1,71617434,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TopicStatusTypeSupport.get_instance().serialize(epd,typedSrc.status,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            // Set the length of the member on the length placeholder and strip the length from no XCDR1 encapsulations.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 71617434, 0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1,249566405,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TopicQosTypeSupport.get_instance().serialize(epd,typedSrc.qos,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            // Set the length of the member on the length placeholder and strip the length from no XCDR1 encapsulations.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 249566405, 0,true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            if (xcdr1) {
                // Serialize the Sentinel given that it is required in the last item of top-level types and in the last item of a base class in non-top-level types.
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;//In case of top-level types SENTINEL must be @must_understand.
                    // The sentinel ID 16130 with must-understand set ends the member list in
                    // XCDR1; the reader stops at this ID and skips any later bytes.
                    memberLengthPosition = dst.writeMemberId(true,16130,mustUnderstand, false,0,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
    
                // The saved inBaseClass flag is restored only on the XCDR1 path.
                dst.inBaseClass = (inBaseClass_tmp);
            }


                // Serializes the DHeader size. Adjusts the current position and restores the original position in the stream.
            if(!xcdr1 && dheaderPosition !=-1){
                // setDHeader writes the total member length into the placeholder; resetting
                // dheaderPosition keeps it from being written twice.
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

 

    
 
        if(serialize_encapsulation) {
            // Restores the original alignment of the dst: Restore the old alignment when in the top-level class.
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, Topic src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, Topic src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }
    
    public void serialize_key(Object endpoint_data,
                              Object src,
                              com.lornevex.dds.cdr.CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos) {

        
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        

        
        long maxLength = 0;
        if(!dst.isDirty()){
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535) {
                /*The CdrOutputStream is marked dirty so that the extended member ID decision is only made at the first top level.
                * useExtendedMemberId is set as true when the maximum serialized length is bigger than 65535 bytes and as false otherwise.
                * It is used by writeMemberId each time a PID is added to the CDR.
                */
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
    
        
        boolean inBaseClass;
    
        inBaseClass = dst.inBaseClass;
        // Cleared so the nested serialize call writes its own DHeader and sentinel instead of
        // acting as a base class.
        dst.inBaseClass = false;
    
        if(serialize_encapsulation) {
            // It is needed to take the final encapsulation kind and not the encapsulation id given that in case the enculation is a non-XCDR1 encapsulation it needs to be normalized
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment(); //For keys in the top level is needed to reset the alignment due to the encapsulation start from 0.
        }
        
        else {
            /* Set the encapsulation kind that this stream is using.*/
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            Topic topic=(Topic)src;
            
            dst.inBaseClass = false; //Just used for mutable extensibility. 
    
            /*The entire structure is serialized instead of only the key fields.*/
            serialize(epd, src, dst, false, final_encapsulation_id,true,endpoint_plugin_qos);
            
            
        }
   
        if(serialize_encapsulation) {
            // Restores the original alignment of the dst: Restore the old alignment when in the top-level class.
            dst.restoreAlignment(position);
        }

    }

    public void serialize_key_for_keyhash(Object endpoint_data,
                              Object src,
                              com.lornevex.dds.cdr.CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos){

        int position = 0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Checks wheter we are using XCDR2 (if the encapsulation is greater than three) or XCDR1 (if not).
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // For XCDR1 the key hash stream is the same as serialize_key's output; only XCDR2 uses the
        // flat layout below.
        if (xcdr1) {
            this.serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);

        } else {
            if(serialize_encapsulation) {
                // Unlike serialize, this uses the normalized encapsulation id with no
                // extensibility argument.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                // Reset the aligment given that it is cero-based after encapsulation is serialized.
                position = dst.resetAlignment();
            }
            
            else {
                /* Set the encapsulation kind that this stream is using.*/
                dst.setEncapsulationKind(final_encapsulation_id);
            }
    
            if (serialize_key) {
                Topic typedSrc = (Topic)src;
                
                dst.inBaseClass = false; //Just used for mutable extensibility. 
        
                // Members are written one by one in key hash order.
                TopicStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.status, dst, false,final_encapsulation_id, true,endpoint_plugin_qos);

                dst.writeString(typedSrc.topic_name,java.lang.Integer.MAX_VALUE);

                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.dds_guid, dst, false,final_encapsulation_id, true,endpoint_plugin_qos);

                dst.writeString(typedSrc.registered_type_name,java.lang.Integer.MAX_VALUE);

                TopicQosTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.qos, dst, false,final_encapsulation_id, true,endpoint_plugin_qos);
            }
       
            if(serialize_encapsulation) {
    
                // Restores the original alignment of the dst: Restore the old alignment when in the top-level class.
                dst.restoreAlignment(position);
            }     

        }
    
    }

    public Object deserialize_sample(Object endpoint_data,
                                   Object dst,
                                   com.lornevex.dds.cdr.CdrInputStream src,
                                   boolean deserialize_encapsulation,
                                   boolean deserialize_sample,
                                   Object endpoint_plugin_qos) {

        // Alignment stuff
        int position = 0;

        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer=null;
    
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        int[] mustUnderstandMemberIds = null;
        // Must-understand IDs set by an enclosing type take priority over the type code's cached
        // list; the field is then cleared so nested types do not inherit this type's list.
        mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds =
            _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds((int[])null);
        
        boolean inBaseClass_tmp=false;

        // Save the inBaseClass state to use internally in each member to know whether the member is in in the top level of the hierarchy
        inBaseClass_tmp = src.inBaseClass;
        // Cleared so nested deserialize calls treat themselves as top-level; the saved value
        // decides whether this level reads a DHeader.
        src.inBaseClass = false;
        
        if(deserialize_encapsulation) {

            //Deserializes and sets data representation
            src.deserializeAndSetCdrEncapsulation();
            // Reset the aligment given that it is cero-based after encapsulation is deserialized.
            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            // Get the encapsulation used to serialize the data.
            short encapsulation_id = (short)src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
           //initialize buffer once for all members
           buffer = src.getBuffer();
           
            Topic typedDst = (Topic) dst;
            // The destination is cleared first, so members missing from the stream keep their
            // cleared values.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            if((!xcdr1) && (!inBaseClass_tmp)) {
                // Set a virtual end for the member deserialization when using XCDR2 and deserializing a top-level type given that the DHeader needs to be deserialized first.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                // The DHeader length caps the readable region, so the member loop stops at this
                // sample's end even when more data follows.
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
           try {
               // Members may come in any order; the loop runs until the sentinel or until the
               // capped buffer is empty.
               while ( !end &&  src.available() > 0 ) {
                    // Throws IllegalCdrStateException

                   memberInfo = src.readMemberInfo(xcdr1);
                   tmpPosition = buffer.currentPosition();
                   tmpSize = buffer.getDesBufferSize();
                   tmpLength = (long) memberInfo.length;
                   // Limit the buffer to the member length; the current size is saved to restore it later.
                   buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
    
                   // Deserializes depending on the memberId received.
            switch (memberInfo.memberId) {
                case 87401667:
                    // Deserialize custom call.
                    typedDst.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.dds_guid,src,false,true,endpoint_plugin_qos);
                    break;
                case 86271723:
                    // Deserialize custom call.
                    typedDst.topic_name = src.readString();
                    break;
                case 190898267:
                    // Deserialize custom call.
                    typedDst.registered_type_name = src.readString();
                    break;
                case 71617434:
                    // Deserialize custom call.
                    typedDst.status = (TopicStatus)TopicStatusTypeSupport.get_instance().deserialize_sample(epd, typedDst.status,src,false,true,endpoint_plugin_qos);
                    break;
                case 249566405:
                    // Deserialize custom call.
                    typedDst.qos = (TopicQos)TopicQosTypeSupport.get_instance().deserialize_sample(epd, typedDst.qos,src,false,true,endpoint_plugin_qos);
                    break;
                case 16130:
                    // Sentinel: end of the members.
                    end = true;
                    break;
                // ID 16131 is accepted and ignored; its bytes are passed over by the restore after
                // the switch.
                case 16131:
                    break;
                default:
                    // Unknown members are skipped silently unless flagged must-understand; a
                    // flagged one is accepted only if in the sorted must-understand list, which
                    // binarySearch requires.
                    if (memberInfo.flagMustUnderstand) {
                        boolean memberMatched = false;
                        if (mustUnderstandMemberIds != null) {
                            memberMatched =
                            java.util.Arrays.binarySearch(
                            mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                        }
                        if (!memberMatched) {
                            throw new com.lornevex.dds.infrastructure
                            .RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                    }
                }
                // After each member the position jumps to the member's declared end and the outer
                // limit is restored, whether or not the member was fully read.
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
    
               } // end while
           } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
               // A malformed tail shorter than 4 bytes is tolerated as padding; with 4 or more
               // bytes left the error is reported with the remaining byte count.
               if (src.available() >= 4) {
                   throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                            "Error deserializing sample! Remainder: " + src.available() + "\n" +
                            "Exception caused by: " +
                            ex.getMessage());
               }
           } catch (Exception ex) {
              // Any other failure during member reading is turned into RETCODE_ERROR carrying the
              // original message.
              throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
           }
    
            if((!xcdr1) && (!inBaseClass_tmp)) {
                // Restores the original position and max buffer limit without considering the length in bytes of the DHeader in case it was receiving a top-level type.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }

        } 
        
        if(deserialize_encapsulation) {
            // The encapsulation aligment is relative to the first byte in the CDR stream and it was reseted, so we reset it back here to the original value.
            src.restoreAlignment(position);
        }
    
        return dst;
    }

    public void deserialize_from_cdr_buffer(Topic dst, byte[] buffer, long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }    

    public String data_to_string(Topic sample,com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(Topic sample) {
        return super.data_to_string(sample);
    }

    @Override
    public Topic data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (Topic)super.data_from_string(string,kind);
    }

    @Override
    public Topic data_from_string(String string) {
        return (Topic)super.data_from_string(string);
    }

    @Override
    public Topic data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
       return (Topic)super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(Object endpoint_data,
                               Object dst,
                               com.lornevex.dds.cdr.CdrInputStream src,
                               boolean deserialize_encapsulation,
                               boolean deserialize_key,
                               Object endpoint_plugin_qos) {
    
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds((int []) null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        
        if(deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            position  = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();

            Topic typedDst = (Topic) dst;

            /*The entire structure is deserialized instead of only the key fields.*/
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);          
        } 
    
        if(deserialize_encapsulation) {
            // The encapsulation aligment is relative to the first byte in the CDR stream and it was reseted, so we reset it back here to the original value.
            src.restoreAlignment(position);
        }
    
        return dst;
    }

    public void skip(Object endpoint_data,            
                   com.lornevex.dds.cdr.CdrInputStream src,
                   boolean skip_encapsulation,
                   boolean skip_sample,
                   Object endpoint_plugin_qos) {

        // Alignment stuff
        int position = 0;

        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer=null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds((int []) null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if(skip_encapsulation) {

            //Skip the encapsulation.
            src.skipEncapsulation();
            // Reset the aligment given that it is cero-based after encapsulation is deserialized.
            position = src.resetAlignment();
        }

        if (skip_sample) {

            // Get the encapsulation used to serialize the data.
            short encapsulation_id = (short)src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            //initialize buffer once for all members
            buffer = src.getBuffer();
    
            // With XCDR2 outside a base class, the DHeader gives the whole length, so the sample is skipped at once.
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // With XCDR2 at top level the DHeader length lets the whole sample be skipped without
            // reading members; the alignment must still be restored before this early return.
            if(!xcdr1 && (!inBaseClass_tmp)) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if(skip_encapsulation) {
               // The encapsulation aligment is relative to the first byte in the CDR stream and it was reseted, so we reset it back here to the original value.
                    src.restoreAlignment(position);
                }
                return;
            }          
           try {
            // For XCDR1 or base-class data the members are walked one by one, each bounded by its
            // length as in deserialize_sample.
            while ( !end &&  src.available() > 0 ) {          
               // Throws IllegalCdrStateException
    
               memberInfo = src.readMemberInfo(xcdr1);
               tmpPosition = buffer.currentPosition();
               tmpSize = buffer.getDesBufferSize();
               tmpLength = (long) memberInfo.length;
               // Limit the buffer to the member length; the current size is saved to restore it later.
               buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
    
               // Skips depending on the memberId received.
        switch (memberInfo.memberId) {
            case 87401667: 
                //Skip custom call.
                GUID_tTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                break;
            case 86271723: 
                //Skip custom call.
                src.skipString();
                break;
            case 190898267: 
                //Skip custom call.
                src.skipString();
                break;
            case 71617434: 
                //Skip custom call.
                TopicStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                break;
            case 249566405: 
                //Skip custom call.
                TopicQosTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                break;
            case 16130: 
                // Sentinel: end of the members.
                end = true;
                break;
            case 16131: 
                break;
            default:
                if (memberInfo.flagMustUnderstand) {
                    boolean memberMatched = false;
                    if (mustUnderstandMemberIds != null) {
                        memberMatched =
                        java.util.Arrays.binarySearch(
                            mustUnderstandMemberIds,memberInfo.memberId) >= 0;
                    }
                    if (!memberMatched) {
                        throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                            "unknown member ID " + memberInfo.memberId);
                    }
                }
            }

            // The position goes to the member's declared end, so unknown members are skipped
            // without knowing their layout.
            buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
    
           } // end while
       } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
           // Unlike deserialize_sample, a short tail is tolerated and a longer one rethrown as
           // IllegalCdrStateException rather than RETCODE_ERROR.
           if (src.available() >= 4) {
               throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                    "Error skipping sample! Remainder:" + src.available() + "\n" +
                    "Exception caused by: " +
                    ex.getMessage());
           }
       }
    
        
        } 
    
        if(skip_encapsulation) {
            // The encapsulation aligment is relative to the first byte in the CDR stream and it was reseted, so we reset it back here to the original value.
            src.restoreAlignment(position);
        }
    
     
    }

    public Object serialized_sample_to_key(Object endpoint_data,
                                     Object sample,
                                     com.lornevex.dds.cdr.CdrInputStream src,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_key,
                                     Object endpoint_plugin_qos) {
        
        // Alignment stuff
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds((int []) null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        
        if(deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            position  = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();
            Topic typedDst = (Topic) sample;
            /*The entire structure is deserialized instead of only the key fields.*/
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);          
        } 
    
        if(deserialize_encapsulation) {
            // The encapsulation aligment is relative to the first byte in the CDR stream and it was reseted, so we reset it back here to the original value.
            src.restoreAlignment(position);
        }
    
        return sample;
    }

    @Override
    public Object on_participant_attached(
                             Object registration_data,
                             com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
                             boolean top_level_registration,
                             Object container_plugin_context,
                             com.lornevex.dds.typecode.TypeCode type_code) {

        // The participant's XTypes compliance mask is set from the global configuration before the
        // base class attaches; the serializers read flags from this mask through the endpoint
        // data.
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }
 
    @Override
    public Object on_endpoint_attached(
                            Object participantData,
                            com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
                            boolean top_level_registration, 
                            Object container_plugin_context) {


        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
    long native_writer, com.lornevex.dds.publication.DataWriterListener listener,
    int mask) {
        // This type support creates no typed writer; callers get null.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
    long native_reader,
    com.lornevex.dds.subscription.DataReaderListener listener,
    int mask) {
        // Likewise no typed reader is created here; callers get null.
        return null;
    }

    protected TopicTypeSupport() {
        // Both constructors pass the same type name, type code, Topic class, struct kind and
        // PLUGIN_VERSION; they differ only in whether key support is enabled, and the no-argument
        // form (the one the singleton uses) passes false.
        super(TYPE_NAME, false, TopicTypeCode.VALUE, Topic.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);

    }

    protected TopicTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, TopicTypeCode.VALUE, Topic.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);}


    static {
        // Only the first of the four PLUGIN_VERSION chars is set, so the array passed to the
        // constructor is {2, 0, 0, 0}; it must be filled before the singleton is built because the
        // constructor receives this array.
        PLUGIN_VERSION[0] = (char)2;
        // The singleton is created in the static block after PLUGIN_VERSION is set; every static
        // entry point (get_type_name, register_type, get_instance) dereferences it, so the order
        // of these two statements matters.
        _singleton = new TopicTypeSupport();
    }
}
