/*
 * Sizes, serializes, deserializes and skips RegisteredTypeEvent samples in a CDR stream as a
 * mutable struct with five optional members. Each member carries a member ID from 0 to 4 and is
 * written only when it is non-null. One shared instance, created when the class loads, backs the
 * static register, unregister and lookup helpers. Every wire path branches on whether the
 * encapsulation ID is at most 3 (the xcdr1 path, which ends with a list-terminator ID) or larger
 * (a DHeader length prefix that is patched after the body is written). Key handling reuses the
 * full-sample serialize and deserialize_sample, nested members go to their own types' TypeSupport
 * singletons, and the lifecycle hooks forward to the base class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.topic.PrintFormatKind;

/**
 * Type support class for the type "RegisteredTypeEvent".
 */

public class RegisteredTypeEventTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl  {

    /*e_. DDS TypeSupport Interface .e*/
    private static final java.lang.String TYPE_NAME =
            "DDS::Monitoring::RegisteredTypeEvent";

    /**
     * Both constructors pass this array unchanged to the base class as the plugin version, so
     * changing it affects every instance, the singleton included.
     */
    private static final char[] PLUGIN_VERSION = new char[] {
        2, 0, 0, 0
    };

    /**
     * Created eagerly through the protected no-argument constructor, so the shared instance is
     * registered as unkeyed; every static helper below and every nested call to get_instance()
     * reaches this object.
     */
    private static final RegisteredTypeEventTypeSupport _singleton = new RegisteredTypeEventTypeSupport();

    /**
     * {@inheritDoc}
     * 
     * @return This type's default type name
     *
     * @see TypeSupport.get_type_name
     */
    public static java.lang.String get_type_name() {
        // Returns whatever the base class reports for the singleton, which was built with
        // TYPE_NAME; the static form lets callers get the name without holding an instance.
        return _singleton.get_type_nameI();
    }

    /**
     * Register this type with a participant.
     *
     * @see TypeSupport.register_type
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant domain_participant ,
        java.lang.String type_name)  {
        // Registration goes through the shared instance, so every participant registers the same
        // TypeSupport object under the name the caller supplies.
        _singleton.register_typeI(domain_participant, type_name);
    }

    /**
     * Unregister this type from a participant.
     *
     * @see TypeSupport.unregister_type
     */
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        java.lang.String type_name)  {
        // Should mirror an earlier register_type with the same participant and name, because the
        // base class does the bookkeeping on the singleton.
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Helper method for getting the singleton instance.
     * 
     * @return the type support instance
     */
    public static RegisteredTypeEventTypeSupport get_instance() {
        // Returns the same object on every call; the serializers below call this on sibling types
        // to reach their nested TypeSupports.
        return _singleton;
    }

    /**
     * Helper method for getting the singleton instance.
     * 
     * @return the type support instance
     */
    public static RegisteredTypeEventTypeSupport getInstance() {
        // Alias for get_instance(), so both spellings return the one shared object.
        return get_instance();
    }
    
    /**
     * Return this type's type code.
     *
     * @return The type code
     *
     * @see TypeSupport.getTypeCode
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        // Returns the same static type code that the constructors hand to the base class, so the
        // static and instance views of the type stay consistent.
        return RegisteredTypeEventTypeCode.VALUE;
    }

    /**
     * {@inheritDoc}
     * 
     * @return A new, empty sample
     *
     * @see TypeSupport.create_data
     */
    public Object create_data() {
        // Builds the sample through RegisteredTypeEvent.create(), whereas _create_data_internal
        // uses the constructor followed by the initialization hook.
        return RegisteredTypeEvent.create();
    }

    /**
       * This method is for internal use only. It should not be called by user code.
       * <p>
       * See the corresponding method in the C API for more information.
     */
    public Object _create_data_internal() {
        // Constructs the sample directly and then runs the initialization hook; because that hook
        // has an empty body, the result is the same as a default-constructed sample.
        RegisteredTypeEvent data = new RegisteredTypeEvent();
        _initialize_data_internal(data);
        return data;
    }
        
    /**
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public void _initialize_data_internal(RegisteredTypeEvent data) {
    }

    /**    
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public Object _create_data_internal_seq(int length) {
        // Pre-fills a sequence with length fresh samples under object-reuse memory management and
        // then clears it before returning it; with length 0 the loop does not run.
        RegisteredTypeEventSeq data = new RegisteredTypeEventSeq(length);
        data.setObjectReuseMemoryManagement(length);
        for (int i = 0; i < length; ++i) {
            // Grows the size by one before set(i, ...) stores a sample at the new last index; for
            // length 3 the size goes to 1, 2 and 3 while slots 0, 1 and 2 are filled.
            data.incrementSize();
            data.set(i,RegisteredTypeEventTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }
    
    /**
     * Releases nothing and returns immediately, so callers may invoke it on any sample without
     * side effects.
     */
    public void destroy_data(
        Object data) {
        return;
    }

    /**
     * {@inheritDoc}
     * 
     * @return A new empty key (instance of {@link RegisteredTypeEvent})
     *
     * @see TypeSupport.create_key
     */
    public Object create_key() {
        // A key is a whole RegisteredTypeEvent because the key paths below serialize and
        // deserialize the full sample as the key.
        return new RegisteredTypeEvent();        
    }

    /**
     * Like destroy_data, this does nothing.
     */
    public void destroy_key(  Object key) {return;}

    /**
     * Reports the same class literal that the constructors give the base class.
     */
    public Class<?> get_type() {
        return RegisteredTypeEvent.class;
    }
          
    /**
     * Both arguments must be RegisteredTypeEvent instances, or the casts throw ClassCastException;
     * the value returned is whatever copy_from returns.
     */
    public Object copy_data(
        Object dst,
        Object src) {
        RegisteredTypeEvent typedDst = (RegisteredTypeEvent)dst;
        RegisteredTypeEvent typedSrc = (RegisteredTypeEvent)src;
        return typedDst.copy_from(typedSrc);
    }

    
    /**
     * Returns the maximum size the sample can be when serialized.
     *
     * @return The maximum size of the sample when serialized
     *
     * @see TypeSupport.get_serialized_sample_max_size
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long    current_alignment) {
        // Throws ArithmeticException on every call instead of returning a number, so no caller can
        // obtain a maximum serialized size from this type.
        throw(new java.lang.ArithmeticException());
    }

    /**
     * Returns the minimum size the sample can be when serialized.
     *
     * @return The minimum size of the sample when serialized
     *
     * @see TypeSupport.get_serialized_sample_min_size
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long    current_alignment) {

        // The primitive-type helper is selected by the final encapsulation ID and supplies the
        // sizes and padding used for every primitive counted below.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        // Maps the final ID to the base encapsulation ID for mutable extensibility; an ID of 3 or
        // less selects the xcdr1 framing and anything higher selects the DHeader framing.
        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 =  (encapsulation_id <= 3);

        // A null argument is replaced by a fresh default object so the casts and base-alignment
        // calls below always have a target; any changes to that object stay local to this call.
        if (endpoint_data == null) {
            endpoint_data = new com.lornevex.dds.topic.DefaultEndpointData();
        }
                
        // The result is measured as the distance from origin_alignment, and encapsulation_size
        // starts from the same offset so the header's padding can be subtracted out later.
        long    origin_alignment = current_alignment;
        long    encapsulation_size = current_alignment;

        // Fails with RETCODE_ERROR before anything is counted if the mapped encapsulation kind is
        // not valid.
        if (include_encapsulation) {
            if ((!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))) {
                throw(new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation"));
            }
                        
            // Sizes the two shorts of the encapsulation header; starting at offset 0 with 2-byte
            // shorts and no padding, encapsulation_size becomes 4 after the subtraction below.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - current_alignment;
            // Alignment restarts at 0 after the encapsulation header because the body is aligned
            // relative to the header's end; origin is reset as well, so the final difference
            // covers the whole buffer.
            current_alignment = 0;
            origin_alignment = 0;

            // For xcdr1 the endpoint data's base alignment is reset to match the body's new
            // starting offset.
            if (xcdr1 == true) {
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).
                    setBaseAlignment(current_alignment);
            }                
        }
                
        // Every member is optional, so the smallest sample is framing only: for XCDR2 that is the
        // 4-byte DHeader, which is 4 bytes at offset 0.
        if (xcdr1 == false) {
            /* DHeader */
            current_alignment +=
                _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
        // For xcdr1 the only fixed content is the 4-byte list terminator plus padding to a 4-byte
        // boundary; at offset 0 the padding is 0, giving 4 bytes.
        if (xcdr1 == true) {
            // xcdr1
            /* list terminator */
            current_alignment += (4 + _cdrPrimitiveType.getPadSize(current_alignment,4));
        }
                
        // The header bytes are added after the body because the body was counted from a reset
        // alignment; with encapsulation, either framing yields 4 + 4 = 8 from offset 0.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        // Without encapsulation this is the growth from the caller's offset; with encapsulation,
        // origin was reset to 0, so it is the body size plus the header size.
        return (current_alignment - origin_alignment);
    }
                
    /**
     * Returns the size of the sample specified when serialized.
     *
     * @return The size of the sample specified when serialized
     *
     * @see TypeSupport.get_serialized_sample_size
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long    current_alignment,
        Object sample) {
        // Uses the same setup as the minimum-size method, but then adds each non-null member's
        // actual size in member-ID order, matching the order serialize writes them.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 =  (encapsulation_id <= 3);
                
        // The sample must be a RegisteredTypeEvent, or this cast throws before any size is
        // computed.
        RegisteredTypeEvent typedSrc = (RegisteredTypeEvent)sample;

        if (endpoint_data == null) {
            endpoint_data = new com.lornevex.dds.topic.DefaultEndpointData();
        }
                
        long    origin_alignment = current_alignment;
        long    encapsulation_size = current_alignment;

        // Encapsulation is sized exactly as in get_serialized_sample_min_size, so the two methods
        // agree on header bytes for the same ID and offset.
        if (include_encapsulation) {
            if ((! CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))) {
                throw(new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation"));
            }                        
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - current_alignment;
            current_alignment = 0;
            origin_alignment = 0;

            if (xcdr1 == true) {
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).
                    setBaseAlignment(current_alignment);
            }
        }
                
        if (xcdr1 == false) {
            /* DHeader */
            current_alignment +=
                _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
                
        // A present member costs its member header (sized and aligned at the current offset) plus
        // its nested serialized size, computed by the member's own TypeSupport at the updated
        // offset without encapsulation; a null member adds nothing, as in serialize.
        if (typedSrc.identifier != null) {
            current_alignment +=
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),
                    current_alignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true, true,0x5);
            current_alignment += TypeIdentifierSerializedTypeSupport.get_instance().get_serialized_sample_size(
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),false,
                final_encapsulation_id,current_alignment,
                typedSrc.identifier);
        }
                        
        // Uses the same header-plus-body pattern for the V1 type identifier, again counting only
        // when the member is non-null.
        if (typedSrc.identifier_v1 != null) {
            current_alignment +=
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),
                    current_alignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true, true,0x5);
            current_alignment += TypeIdentifierSerializedV1TypeSupport.get_instance().get_serialized_sample_size(
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),false,
                final_encapsulation_id,current_alignment,
                typedSrc.identifier_v1);
        }
                        
        // The V1 type object is counted only when it is present, using its own TypeSupport's size
        // at the current offset.
        if (typedSrc.type_object_v1 != null) {
            current_alignment +=
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),
                    current_alignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true, true,0x5);
            current_alignment += TypeObjectSerializedV1TypeSupport.get_instance().get_serialized_sample_size(
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),false,
                final_encapsulation_id,current_alignment,
                typedSrc.type_object_v1);
        }
                        
        // The type name is the only member sized directly here: the member header, then the string
        // size at the endpoint data's adjusted alignment rather than the raw offset.
        if (typedSrc.registered_type_name != null) {
            current_alignment +=
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),
                    current_alignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true, true,0x5);
            current_alignment +=
                _cdrPrimitiveType.getStringSerializedSize(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).getAlignment(current_alignment),
                    typedSrc.registered_type_name);
        }
                        
        // The V2 type object is counted last, matching its member ID 4 and its position in
        // serialize.
        if (typedSrc.type_object_v2 != null) {
            current_alignment +=
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),
                    current_alignment, _cdrPrimitiveType, xcdr1,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true, true,0x5);
            current_alignment += TypeObjectSerializedV2TypeSupport.get_instance().get_serialized_sample_size(
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data),false,
                final_encapsulation_id,current_alignment,
                typedSrc.type_object_v2);
        }
        // The xcdr1 terminator is padded relative to the endpoint data's alignment, and that
        // data's base alignment is then moved to the end of this struct for whatever is sized
        // next.
        if (xcdr1==true) {
            // xcdr1
            /* list terminator */
            long size =
                _cdrPrimitiveType.getPadSize(
                    ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).getAlignment(current_alignment),4);
            current_alignment += (4+size);
            ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).setBaseAlignment(current_alignment);
        }
                
        // As in the minimum-size method, the header bytes are added only after the body has been
        // measured from the reset offset.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return (current_alignment - origin_alignment);
    }

    /**
     * Like the sample maximum, this throws ArithmeticException on every call instead of returning
     * a key size.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long    current_alignment) {
        throw(new java.lang.ArithmeticException());
    }
                
    /**
     * The keyhash maximum also throws ArithmeticException on every call.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long    current_alignment) {
        throw(new java.lang.ArithmeticException());
    }

  
    /**
       * This method is for internal use only. It should not be called by user code.
       */
     public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample, 
        Object endpoint_plugin_qos) {
           
        // position holds the alignment state returned by resetAlignment so it can be restored once
        // the encapsulated sample is written.
        int position = 0;
        int memberLengthPosition = 0;
        // A null endpoint_data is replaced by a default object, which also supplies the XTypes
        // compliance mask used for every member header below.
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null){
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
            
        }
        long maxLength = 0L;
        // Only the first serializer on a clean stream decides the member-ID width; setting the
        // dirty bit makes nested calls on the same stream keep that choice. A maximum size of
        // 70000 exceeds 0xffff and selects extended IDs, while 1000 does not.
        if (!dst.isDirty()){
            dst.setDirtyBit(true);
            maxLength = typedEpd.get_serialized_max_size();
            if (maxLength > 0xffffL) {
        		dst.useExtendedMemberId = true;
            } else {
        		dst.useExtendedMemberId = false;
            }
        }
        // -1 means no DHeader has been written, so the patch step near the end is skipped.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is saved and cleared so nested member serializers start
        // with it false; the saved value decides the DHeader and terminator and is put back in the
        // xcdr1 branch.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // The encapsulation header goes out first, then alignment restarts from 0 for the body;
        // the saved position is restored at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // Here xcdr1 is decided from final_encapsulation_id directly, while the size methods
            // map it through getEncapsulationFromFinal first.
            boolean xcdr1 = final_encapsulation_id <= 3;
            if (!inBaseClass_tmp) {
                if (!xcdr1) {
                    // Only a top-level XCDR2 struct reserves a DHeader; its offset is kept so the
                    // length can be filled in after the members are written.
                    dheaderPosition = dst.writeDHeader();
                }
            }
        
            RegisteredTypeEvent typedSrc = (RegisteredTypeEvent)src;
                                
            // Each present member follows the same order: writeMemberId reserves a length slot,
            // the body is written, then writeMemberLength patches that slot. Null members are
            // omitted, and IDs 0 to 4 match the cases in deserialize_sample and skip.
            if (typedSrc.identifier != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, (short)0x0,
                    false, dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The nested serializer is told not to write encapsulation but to write the
                // sample, so it inherits this stream's encapsulation and alignment.
                TypeIdentifierSerializedTypeSupport.get_instance().serialize(
                    typedEpd,typedSrc.identifier,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                    memberLengthPosition, (short)0x0, 0,
                    dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            } 
                            
            // Member 1 holds the V1 type identifier and uses the same reserve, write and patch
            // sequence.
            if (typedSrc.identifier_v1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, (short)0x1,
                    false, dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                TypeIdentifierSerializedV1TypeSupport.get_instance().serialize(
                    typedEpd,typedSrc.identifier_v1,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                    memberLengthPosition, (short)0x1, 0,
                    dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            } 
                            
            // Member 2 holds the V1 type object and is written by its own TypeSupport.
            if (typedSrc.type_object_v1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, (short)0x2,
                    false, dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                TypeObjectSerializedV1TypeSupport.get_instance().serialize(
                    typedEpd,typedSrc.type_object_v1,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                    memberLengthPosition, (short)0x2, 0,
                    dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            } 
                            
            // Member 3, the type name, is written inline as a string rather than through a nested
            // TypeSupport.
            if (typedSrc.registered_type_name != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, (short)0x3,
                    false, dst.useExtendedMemberId,0x5, 
                    typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // 255 is the same value readString receives when this member is read back.
                dst.writeString(typedSrc.registered_type_name, 255);
                dst.writeMemberLength(xcdr1,
                    memberLengthPosition, (short)0x3, 0,
                    dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            } 
                            
            // Member 4 holds the V2 type object, and it is the last optional member.
            if (typedSrc.type_object_v2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, (short)0x4,
                    false, dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                TypeObjectSerializedV2TypeSupport.get_instance().serialize(
                    typedEpd,typedSrc.type_object_v2,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                    memberLengthPosition, (short)0x4, 0,
                    dst.useExtendedMemberId,0x5,
                    typedEpd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            } 
            // In xcdr1 a top-level struct ends with the list-terminator ID 16130, which
            // deserialize_sample and skip use to stop reading; a struct serialized as a base class
            // writes none.
            if (xcdr1) {
                if(!inBaseClass_tmp) {
                    boolean nextIntMemberId = true;
                    /* list terminator */
                    memberLengthPosition = dst.writeMemberId(nextIntMemberId, (short)16130,
                        true, false, 0,
                        typedEpd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // Patches the terminator's length slot, which has no body.
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                // The saved inBaseClass value is written back only on this xcdr1 branch.
                dst.inBaseClass = inBaseClass_tmp;
            }

            // The DHeader reserved earlier now receives the byte length of everything written
            // since it, and the marker is reset.
            if (!xcdr1) {
                if (dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }
            }
        }

        // Undoes the alignment reset made after the encapsulation header, so later writes on the
        // stream line up with the caller's offsets.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * A typed overload that passes straight to the base class's buffer serializer.
     */
    public long serialize_to_cdr_buffer(byte[] buffer,long length,RegisteredTypeEvent src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    
    /**
     * Like the overload above, but with an explicit representation passed through to the base
     * class.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length,
            RegisteredTypeEvent src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }
     /**
      * This method is for internal use only. It should not be called by user code.
      */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        Object endpoint_plugin_qos) {
            
        // Uses the same dirty-bit decision as serialize, so whichever runs first on a clean stream
        // fixes the member-ID width for both.
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null){
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
            
        }
        long maxLength = 0L;
        if (!dst.isDirty()){
            dst.setDirtyBit(true);
            maxLength = typedEpd.get_serialized_max_size();
            if (maxLength > 0xffffL) {
        		dst.useExtendedMemberId = true;
            } else {
        		dst.useExtendedMemberId = false;
            }
        }
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        // When no header is written, the stream is still told the encapsulation kind so the nested
        // serialize call picks the right framing.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();            
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // The key is the full sample: serialize runs without encapsulation, because this method
        // has already handled it.
        if (serialize_key) {
            RegisteredTypeEvent event = (RegisteredTypeEvent)src;
        
            dst.inBaseClass = false;
            /* The full sample is serialized as the key. */
            this.serialize(typedEpd,
                src, dst, false,final_encapsulation_id,true, endpoint_plugin_qos);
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
        // The xcdr1 test below uses the mapped encapsulation ID, as the size methods do.
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 =  (encapsulation_id <= 3);
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null){
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
        }        
        // For xcdr1 the keyhash is just the key serialization, including any encapsulation the
        // caller asked for.
        if (xcdr1==true) {
            
            serialize_key(
                typedEpd,
                src, 
                dst,
                serialize_encapsulation,
                final_encapsulation_id,
                serialize_key, 
                endpoint_plugin_qos);
            
        } else {
            
            /* serialize_encapsulation */
            if (serialize_encapsulation) {
                // On the XCDR2 path the header is written from the mapped ID using the
                // single-argument overload.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();

            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            // On the XCDR2 keyhash path the five members are written one after another in ID
            // order, with no member IDs, lengths or DHeader; nested members use their types'
            // keyhash serializers, and the name is written as a string between the V1 type object
            // and the V2 type object.
            if (serialize_key) {
                RegisteredTypeEvent typedSrc = (RegisteredTypeEvent)src;
                dst.inBaseClass = false;
                TypeIdentifierSerializedTypeSupport.get_instance().serialize_key_for_keyhash(
                    typedEpd,typedSrc.identifier,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);

                TypeIdentifierSerializedV1TypeSupport.get_instance().serialize_key_for_keyhash(
                    typedEpd,typedSrc.identifier_v1,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);

                TypeObjectSerializedV1TypeSupport.get_instance().serialize_key_for_keyhash(
                    typedEpd,typedSrc.type_object_v1,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
                dst.writeString(typedSrc.registered_type_name,255);

                TypeObjectSerializedV2TypeSupport.get_instance().serialize_key_for_keyhash(
                    typedEpd,typedSrc.type_object_v2,
                    dst,false,final_encapsulation_id,true, endpoint_plugin_qos);

            }
        
            /* serialize_key ends */
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }        
        }
    }

    /**
      * This method is for internal use only. It should not be called by user code.
      */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,            
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {
                
        // position, end and memberInfo drive the member loop: end flips only on the list
        // terminator, and memberInfo holds each header as it is read.
        int position = 0; 
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null) {
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // The must-understand list comes from the endpoint data if set, otherwise from the type
        // code's cache; clearing it on typedEpd means the next read of typedEpd, including nested
        // calls that share it, finds null.
        int []mustUnderstandMemberIds = typedEpd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null)
        {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        typedEpd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag decides below whether a DHeader is expected; the stream
        // flag is cleared so nested reads start with it false.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
                
        // Reads the encapsulation header, which sets the kind that getEncapsulationKind returns
        // below, then restarts alignment for the body.
        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if(deserialize_sample) {
            // The framing is chosen from the kind already on the stream, which is either set by
            // the header just read or left by an outer call.
            short encapsulation_id  =  src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            int tmpPosition = 0;
            int tmpSize = 0;
            long tmpLength = 0;
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            RegisteredTypeEvent typedDst = (RegisteredTypeEvent)dst;
            // The destination is cleared before reading, and its members are then assigned only
            // when their IDs appear in the stream.
            typedDst.clear();
                        
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            if (xcdr1 == true) {
                // xcdr1
            } else {
                // A top-level XCDR2 struct starts with a DHeader; the readable limit is narrowed
                // to its end so the member loop cannot run past this struct. A length of 40 read
                // ending at position 12 gives a limit of 52.
                if (!inBaseClass_tmp) {
                    /* Dheader */
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition +
                        DHtmpLength));
                }
            }
        
            try {
                // The loop runs until the xcdr1 terminator is seen or no bytes remain within the
                // current limit, which is how XCDR2 bodies end.
                while((!end) && (src.available() > 0)) {
                    // Each member header yields an ID and a length, and the limit is narrowed to
                    // that member's end so a nested reader cannot overrun it; for a member at
                    // position 20 with length 12 the limit becomes 32.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize( (int)(tmpPosition + memberInfo.length) );
                    
                       
                    switch(memberInfo.memberId) {
                    case 0x0:
                        {
                            // A missing nested object is created first, then the nested
                            // deserializer fills it and its return value replaces the field.
                            if (typedDst.identifier == null) {
                                typedDst.identifier = (TypeIdentifierSerialized)TypeIdentifierSerialized.create();
                            }
                            typedDst.identifier =
                                (TypeIdentifierSerialized)TypeIdentifierSerializedTypeSupport.get_instance().deserialize_sample(
                                    typedEpd, typedDst.identifier,
                                    src,false,true, endpoint_plugin_qos);
                        }
                        break;                
                        
                    case 0x1:
                        {
                            if (typedDst.identifier_v1 == null) {
                                typedDst.identifier_v1 = (TypeIdentifierSerializedV1)TypeIdentifierSerializedV1.create();
                            }
                            typedDst.identifier_v1 =
                                (TypeIdentifierSerializedV1)TypeIdentifierSerializedV1TypeSupport.get_instance().deserialize_sample(
                                    typedEpd, typedDst.identifier_v1,
                                    src,false,true, endpoint_plugin_qos);
                        }
                        break;                
                        
                    case 0x2:
                        {
                            if (typedDst.type_object_v1 == null) {
                                typedDst.type_object_v1 = (TypeObjectSerializedV1)TypeObjectSerializedV1.create();
                            }
                            typedDst.type_object_v1 =
                                (TypeObjectSerializedV1)TypeObjectSerializedV1TypeSupport.get_instance().deserialize_sample(
                                    typedEpd, typedDst.type_object_v1,
                                    src,false,true, endpoint_plugin_qos);
                        }
                        break;                
                        
                    case 0x3:
                        {
                            /* string normal case  */ 
                            typedDst.registered_type_name = src.readString(255);
                        }
                                        
                        break;                
                        
                    case 0x4:
                        {
                            if (typedDst.type_object_v2 == null) {
                                typedDst.type_object_v2 = (TypeObjectSerializedV2)TypeObjectSerializedV2.create();
                            }
                            typedDst.type_object_v2 =
                                (TypeObjectSerializedV2)TypeObjectSerializedV2TypeSupport.get_instance().deserialize_sample(
                                    typedEpd, typedDst.type_object_v2,
                                    src,false,true, endpoint_plugin_qos);
                        }
                        break;                
                        
                    // Only xcdr1 data carries this terminator; it stops the loop without consuming
                    // anything beyond the member header.
                    case 16130:
                        /* list terminator */
                        end = true;
                        break;
                    // This ID is accepted and passed over with no other action.
                    case 16131:
                        break;
                    // Unknown IDs are passed over by the restore step after the switch. One
                    // flagged must-understand throws RETCODE_ERROR unless Arrays.binarySearch
                    // finds it, which needs the list sorted in ascending order.
                    default:
                        // ignore undefined id, if it's flagMustUnderstand throw an exception
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched=false;
                                if (mustUnderstandMemberIds != null)
                                {
                                    int index = java.util.Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId);
                                    if (index >= 0) memberMatched=true;
                                }
                                if (!memberMatched)
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                        break;
                    }
                    // Restores the outer limit and moves to the member's declared end, so any
                    // bytes a nested reader left unread are skipped; in the example above the
                    // position becomes 32.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // Running out of data is tolerated when fewer than 4 bytes remain; otherwise it
                // becomes RETCODE_ERROR with the remaining byte count in the message.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure is rethrown as RETCODE_ERROR carrying only the original
                // message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            // Restores the limit saved before the DHeader and moves the position to the struct's
            // declared end, so an outer reader resumes after this struct.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }
        
        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the object passed in, now filled, not a new instance.
        return dst;
    }            

  
    /**
     * A typed overload that passes straight to the base class's buffer deserializer.
     */
    public void deserialize_from_cdr_buffer(RegisteredTypeEvent dst,byte[]buffer,long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }
    
    /**
     * Text formatting is handled entirely by the base class, using the given print properties.
     */
    public String data_to_string(RegisteredTypeEvent sample,com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }
    
    /**
     * Uses the base class's default print format.
     */
    public String data_to_string(RegisteredTypeEvent sample) {
        return super.data_to_string(sample);
    }

    /**
     * The base result is cast to RegisteredTypeEvent, so the caller gets the typed sample.
     */
    @Override
    public RegisteredTypeEvent data_from_string(String string,PrintFormatKind kind) {
        return ((RegisteredTypeEvent)super.data_from_string(string,kind));
    }
    
    /**
     * Parses with the base class's default format and casts the result the same way.
     */
    @Override
    public RegisteredTypeEvent data_from_string(String string) {
        return ((RegisteredTypeEvent)super.data_from_string(string));
    }

    /**
     * Conversion from DynamicData is done by the base class; only the cast is added here.
     */
    @Override
    public RegisteredTypeEvent data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData  dynamic_data) {
        return ((RegisteredTypeEvent)super.data_from_dynamicdata(dynamic_data));
    }
    
    /**
      * This method is for internal use only. It should not be called by user code.
      */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {
        // Keys are whole samples, so this method only handles encapsulation and then defers to
        // deserialize_sample.
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null){
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();             
        }
        // This clears the list on typedEpd, so the deserialize_sample call below reads null and
        // falls back to the type code's cached IDs.
        int []mustUnderstandMemberIds = typedEpd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null)
        {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        typedEpd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        // The header is consumed here, so deserialize_sample is called with encapsulation
        // disabled.
        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        // The full sample is read into dst, and the reference it returns becomes the result.
        if (deserialize_key) {
            short encapsulation_id  =  src.getEncapsulationKind();
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            RegisteredTypeEvent event = (RegisteredTypeEvent)dst;

            /* The full sample is deserialized as the key, with XCDR2 as well. */
            dst = this.deserialize_sample(
                typedEpd, dst, src, false,true, endpoint_plugin_qos);

        }

        // Restores the alignment saved when the header was read, as the other encapsulation paths
        // do.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
      * This method is for internal use only. It should not be called by user code.
      */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample, 
        Object endpoint_plugin_qos) {
                
        // skip walks the same member layout as deserialize_sample but stores nothing, advancing
        // the stream past one RegisteredTypeEvent.
        int position = 0; 
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null) {
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // The must-understand list is found and cleared on typedEpd exactly as in
        // deserialize_sample.
        int []mustUnderstandMemberIds = typedEpd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null)
        {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        typedEpd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        // The header is consumed without being kept, then alignment restarts as in the other
        // paths.
        if(skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        if(skip_sample) {
            short encapsulation_id  =  src.getEncapsulationKind();
            boolean xcdr1 =  (encapsulation_id <= 3);
            int tmpPosition = 0;
            int tmpSize = 0;
            long tmpLength = 0;
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            
            // For a top-level XCDR2 struct, the DHeader length lets the whole body be skipped in
            // one jump, followed by an early return; a length of 40 read ending at position p
            // moves the position to p + 40.
            if (xcdr1 == true) {
                // xcdr1
            } else {
                int DHtmpPosition = 0;
                long DHtmpLength = 0;
                if (!inBaseClass_tmp) {
                    /* the DHeader gives the length to skip */
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int)(DHtmpPosition +
                        DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    return;
                }
            }
                        
            // The member-by-member walk is reached only for xcdr1 data or for XCDR2 data inside a
            // base class, where there is no DHeader to jump over.
            try {
                while((!end) && (src.available() > 0)) {
                    // Each member is skipped by its own TypeSupport or, for the name, by
                    // skipString; the limit narrowing and restore make the position land on the
                    // member's declared end.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize( (int)(tmpPosition + memberInfo.length) );
                    
                    switch(memberInfo.memberId) {
                    case 0x0:
                        TypeIdentifierSerializedTypeSupport.get_instance().skip(
                            typedEpd,src,false,true, endpoint_plugin_qos);
                        break;

                    case 0x1:
                        TypeIdentifierSerializedV1TypeSupport.get_instance().skip(
                            typedEpd,src,false,true, endpoint_plugin_qos);
                        break;

                    case 0x2:
                        TypeObjectSerializedV1TypeSupport.get_instance().skip(
                            typedEpd,src,false,true, endpoint_plugin_qos);
                        break;

                    case 0x3:
                        src.skipString();
                        break;

                    case 0x4:
                        TypeObjectSerializedV2TypeSupport.get_instance().skip(
                            typedEpd,src,false,true, endpoint_plugin_qos);
                        break;

                    // The terminator ends the walk, just as in deserialize_sample.
                    case 16130:
                        /* list terminator */
                        end = true;
                        break;
                    case 16131:
                        break;
                    // Unknown IDs are handled as in deserialize_sample: passed over unless flagged
                    // must-understand and absent from the sorted list.
                    default:
                        // ignore undefined id, if it's flagMustUnderstand throw an exception
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched=false;
                            if (mustUnderstandMemberIds != null)
                            {
                                int index = java.util.Arrays.binarySearch(mustUnderstandMemberIds, 
                                    memberInfo.memberId);
                                if (index >= 0) memberMatched=true;
                            }
                            if (!memberMatched)
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "
                                            +  memberInfo.memberId);
                        }
                        break;
                    }
                    // Moves the position to the member's declared end whatever the nested skip
                    // consumed.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // Unlike deserialize_sample, a failure with 4 or more bytes left is rethrown as
                // IllegalCdrStateException, and other exception types are not caught here.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:" + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }

        // Restores alignment after the sample has been skipped.
        if(skip_encapsulation) {
            src.restoreAlignment(position);
        }
        return;
    }

    /**
     * Builds a key from a serialized sample; since the key is the whole sample, it runs the same
     * sequence as deserialize_key_sample and writes into sample.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos   
    ) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData typedEpd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (typedEpd == null) {
            typedEpd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // After this clears the list, the deserialize_sample call below again falls back to the
        // cached member IDs.
        int []mustUnderstandMemberIds = typedEpd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        typedEpd.setMustUnderstandMemberIds(null);
                
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
                
                
        // The full sample is decoded into the supplied object, and the reference returned replaces
        // it.
        if (deserialize_key) {
            short encapsulation_id  =  src.getEncapsulationKind();
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            RegisteredTypeEvent event = (RegisteredTypeEvent)sample;
                        
            /* The full sample is deserialized as the key, with XCDR2 as well. */
            sample = this.deserialize_sample(
                typedEpd, sample, src, false, true, endpoint_plugin_qos);
                    
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    /*e_. Data Specific Interface .e*/
     
    /**
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public Object on_participant_attached (
        Object registration_data,                        
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean            top_level_registration,                        
        Object             container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code)  {


        // Copies the current global XTypes compliance mask into the participant info before the
        // base class handles the attach.
        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info,
            top_level_registration, container_plugin_context, type_code);
    }
        
    /**
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public void on_participant_detached (Object participant_data)  {
            // Detaching is handled entirely by the base class.
            super.on_participant_detached(participant_data);
    }

    /**
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public Object on_endpoint_attached (
        Object participant_data,                                    
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info, 
        boolean top_level_registration,                        
        Object container_plugin_context)  {
        
        // Endpoint attachment adds nothing beyond the base behavior.
        return super.on_endpoint_attached(participant_data, endpoint_info,
                top_level_registration, container_plugin_context);
                
    }
        
    /**
     * This method is for internal use only. It should not be called by user code.
     * <p>
     * See the corresponding method in the C API for more information.
     */
    public void on_endpoint_detached (
        Object  endpoint_data) {
        // Endpoint detachment is likewise passed to the base class unchanged.
        super.on_endpoint_detached(endpoint_data);
    }

    /**
     * Returns null rather than a writer, so this type supplies no writer of its own.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {
        return(null);
    }

    /**
     * Returns null for readers as well.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {
        return(null);
    }
    
    /**
     * Used by the singleton; registers the type as unkeyed with its name, type code, sample class,
     * struct kind and plugin version.
     */
    protected RegisteredTypeEventTypeSupport() {
        super(TYPE_NAME, false, RegisteredTypeEventTypeCode.VALUE, RegisteredTypeEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Same arguments as the no-argument constructor except that keyedness comes from the caller,
     * so subclasses can choose it.
     */
    protected RegisteredTypeEventTypeSupport(boolean isKeyed) {
        super(TYPE_NAME, isKeyed, RegisteredTypeEventTypeCode.VALUE, RegisteredTypeEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
