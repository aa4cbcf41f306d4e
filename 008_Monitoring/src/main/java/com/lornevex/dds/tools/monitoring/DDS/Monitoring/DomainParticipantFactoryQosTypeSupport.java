package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import java.util.Arrays;

public class DomainParticipantFactoryQosTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl  {

    // Convenient Constants
    private final static String TYPE_NAME = "DDS::Monitoring::DomainParticipantFactoryQos";
    private final static char[] PLUGIN_VERSION = {2,0,0,0};

    // Singleton instance
    private static final DomainParticipantFactoryQosTypeSupport _singleton 
    = new DomainParticipantFactoryQosTypeSupport();

    /**
     * Returns the type name of this type support class
     * @return the type name
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }


    /**
     * Register a type support object to a participant under a given type name
     *
     * @param participant the domain participant to register on
     * @param type_name   the type name to register
     */
    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant,
    String type_name) {
        _singleton.register_typeI(participant, type_name);
    }


    /**
     * Unregister the type support object from a participant
     *
     * @param participant the domain participant to unregister from
     * @param type_name   the type name to unregister
     */
    public static void unregister_type(com.lornevex.dds.domain.DomainParticipant participant,
    String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }


    /**
     * Returns the singleton instance of this type support class
     * @return the singleton instance of this class
     * (null is never returned)
     */
    public static DomainParticipantFactoryQosTypeSupport get_instance() {
        return _singleton;
    }

    public static DomainParticipantFactoryQosTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the type code of this type support class
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DomainParticipantFactoryQosTypeCode.VALUE;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#create_data
     */
    public Object create_data() {
        return DomainParticipantFactoryQos.create();
    }

    public Object _create_data_internal() {
        DomainParticipantFactoryQos data = new DomainParticipantFactoryQos();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * entity_factory is always allocated here, so deserialize_sample has an existing object to
     * pass down and fill in place.
     */
    public void _initialize_data_internal(DomainParticipantFactoryQos data) {
        // Alloc member entity_factory
        data.entity_factory = 
            (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance()._create_data_internal();

    }

    /**
     * Every slot is filled with a fully built element and the sequence is then cleared, so the
     * preallocated objects are kept for reuse while the length starts at zero.
     */
    public Object _create_data_internal_seq(int size) {
        DomainParticipantFactoryQosSeq data = 
            new DomainParticipantFactoryQosSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i=0;i<size;++i) {
            data.incrementSize();
            data.set(i, DomainParticipantFactoryQosTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#destroy_data
     */
    public void destroy_data(Object data) {
        //No object type fields or unbounded sequences found
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#create_key
     */
    public Object create_key() {
        return new DomainParticipantFactoryQos();
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#destroy_key
     */
    public void destroy_key(Object key) {
        //No object type fields or unbounded sequences found. Nothing to destroy
    }


    /**
     * Get the default class used by the type support.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_type
     */
    public Class<?> get_type() {
        return DomainParticipantFactoryQos.class;
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#copy_data
     */
    public Object copy_data(Object destination, Object source) {
        DomainParticipantFactoryQos typedDst = (DomainParticipantFactoryQos)destination;
        DomainParticipantFactoryQos typedSrc = (DomainParticipantFactoryQos)source;
        return typedDst.copy_from(typedSrc);
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_max_size
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        // Encapsulation IDs 0 to 3 are the XCDR1 representations, which use parameter-list member
        // headers and a terminator; larger IDs are XCDR2, which uses a DHeader with EMHEADERs.
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // An encapsulation header restarts alignment at zero, so its size is worked out from the
        // caller's alignment and the body is then measured from offset 0.
        if (include_encapsulation) {

            // if xcdr1 is set, base class alignment must be 0, otherwise epd.getBaseAlignment
            // could contain incorrect data.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // size increases because of encapsulation kind
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // sizes increases because of encapsulation options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            // This leaves only the bytes the header adds; with currentAlignment 0 that is 2 + 2 =
            // 4.
            encapsulation_size -= currentAlignment;

            // regardless of the path taken, to get the correct size, start as if we
            // have a "new instance" of serialized_sample_size function.
            currentAlignment = 0;
            origAlignment = 0;

     
            if (xcdr1) {
                // base class alignment is allways 0 if we're at beginning of stream
                epd.setBaseAlignment(currentAlignment);
            } 
        }

        // DHeader in xcdr2
        if (!xcdr1) {
            // The XCDR2 DHeader is a 4-byte length written before the members, aligned like an
            // int.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Member header:
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, _cdrPrimitiveType, xcdr1, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        // The base alignment recorded after the member header is the offset nested XCDR1 members
        // align against, so it must be set before sizing entity_factory.
        if (xcdr1) {
            // save the baseAlignment
            epd.setBaseAlignment(currentAlignment);
        }

        // Member entity_factory size
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        // The maximum assumes the worst-case terminator: up to 3 pad bytes, a 4-byte ID and an
        // 8-byte extended length, so the buffer is never too small whether or not extended IDs are
        // in use.
        if (xcdr1) {
            // capture a terminator pad, we don't know if there are more fields at this level
            // so we have to always capture a terminator overestimation.
            // the predicate for this action is the xcdr1 flag.
            
            // pad to 4 byte alignment
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            
            // 4 bytes of member ID
            currentAlignment += 4;
            // 8 bytes of size
            currentAlignment += 8;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        // The result is a byte count, not an offset; when an encapsulation header is included,
        // origAlignment was reset to 0 so the count covers the header and the body.
        return currentAlignment-origAlignment;
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_min_size
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // if xcdr1 is set, base class alignment must be 0, otherwise epd.getBaseAlignment
            // could contain incorrect data.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // sizes increases because of encapsulation kind
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // sizes increases because of encapsulation options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;

            // regardless of the path taken, to get the correct size, start as if we
            // have a "new instance" of serialized_sample_min_size function.
            currentAlignment = 0;
            origAlignment = 0;

     
            if (xcdr1) {
                // base class alignment is allways 0 if we're at beginning of stream
                epd.setBaseAlignment(currentAlignment);
            } 
        }

        // DHeader in xcdr2
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Member header:
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
            currentAlignment, _cdrPrimitiveType, xcdr1, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // Member entity_factory size
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false,  final_encapsulation_id, currentAlignment);

        // The minimum assumes a short terminator: a 4-byte parameter header with no extended
        // length.
        if (xcdr1) {
            // capture a terminator pad, we don't know if there are more fields at this level
            // so we have to always capture a terminator.
            // the predicate for this action is the xcdr1 flag.
            
            // pad to 4 byte alignment
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            
            // 4 bytes of member ID and member length
            currentAlignment += 4;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        return currentAlignment-origAlignment;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_size
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        final DomainParticipantFactoryQos typedSrc = (DomainParticipantFactoryQos)sample;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // if xcdr1 is set, base class alignment must be 0, otherwise epd.getBaseAlignment
            // could contain incorrect data.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // sizes increases because of encapsulation kind
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // sizes increases because of encapsulation options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;

            // regardless of the path taken, to get the correct size, start as if we
            // have a "new instance" of serialized_sample_size function.
            currentAlignment = 0;
            origAlignment = 0;

     
            if (xcdr1) {
                // base class alignment is allways 0 if we're at beginning of stream
                epd.setBaseAlignment(currentAlignment);
            } 
        }

        // DHeader in xcdr2
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Member header:
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
            epd, currentAlignment,_cdrPrimitiveType, xcdr1, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        // Member entity_factory size
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
            epd, false,  final_encapsulation_id, currentAlignment,typedSrc.entity_factory
        );

        // The actual size aligns the terminator pad against the epd base, the same way serialize
        // does, so the computed size matches the bytes written.
        if (xcdr1) {
            // capture a terminator pad, we don't know if there are more fields at this level
            // so we have to always capture a terminator.
            // the predicate for this action is the xcdr1 flag.
            
            // pad to 4 byte alignment
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4);
            
            // 4 bytes of member ID and member length
            currentAlignment += 4;

            // save nextIntStartAddress in epd for recursive method calls
            epd.setBaseAlignment(currentAlignment);
        } 

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        

        return currentAlignment-origAlignment;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_key_max_size
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // if xcdr1 is set, base class alignment must be 0, otherwise epd.getBaseAlignment
            // could contain incorrect data.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // sizes increases because of encapsulation kind
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // sizes increases because of encapsulation options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;

            // regardless of the path taken, to get the correct size, start as if we
            // have a "new instance" of serialized_key_max_size function.
            currentAlignment = 0;
            origAlignment = 0;

     
            if (xcdr1) {
                // base class alignment is allways 0 if we're at beginning of stream
                epd.setBaseAlignment(currentAlignment);
            } 
        }

        // The key is the whole sample, so the key maximum is the sample maximum plus any
        // encapsulation header.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        

        return currentAlignment-origAlignment;
    }


    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // for xcdr1, use get_serialized_key_max_size 
        
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // sizes increases because of encapsulation kind
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // sizes increases because of encapsulation options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;

            // regardless of the path taken, to get the correct size, start as if we
            // have a "new instance" of serialized_key_max_size function.
            currentAlignment = 0;
            origAlignment = 0;
        }

        // For XCDR2 the key-hash form is just entity_factory's key-hash form, with no DHeader or
        // member header of this struct.
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        

        return currentAlignment-origAlignment;
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#serialize
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int memberLengthPosition = 0;

        long maxLength = 0;
        // Only the first serializer on a fresh stream decides whether member IDs use the extended
        // form; nested calls see the dirty bit and keep that choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);

            maxLength = epd.get_serialized_max_size();

             // Parameter lengths in the short member header are 16-bit, so a sample whose maximum
             // size can exceed 65535 bytes needs extended member IDs.
             if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        
        int dheaderPosition = -1;

        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass value is saved and then cleared, so nested serializers treat
        // their struct as top level and write their own DHeader or terminator.
        inBaseClass_tmp = dst.inBaseClass;;
        dst.inBaseClass = false;
        
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            final boolean xcdr1 = (final_encapsulation_id <= 3);

            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            final DomainParticipantFactoryQos typedSrc = (DomainParticipantFactoryQos)src;

            // Member entity_factory
            memberLengthPosition = dst.writeMemberId(xcdr1,0x042104C4, false,true, 5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

            EntityFactoryQosPolicyTypeSupport.get_instance().serialize(
                epd, typedSrc.entity_factory,dst, false, final_encapsulation_id,true,endpoint_plugin_qos);

            // The member length is patched in after entity_factory is written, since its size is
            // only known then.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 0x042104C4, 0, true, 5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            // if in XCDR1 mode AND at the top of the hierarchy, write a closing PID (length 0)
            if (xcdr1) {
                // The sentinel closing the parameter list is written only at the top of a
                // hierarchy; a base-class call leaves it to the derived struct, which may have
                // more members.
                if (!inBaseClass_tmp) {
                    // mustUnderstand is set to true for the sentinel PID
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }

                /* remember to set the inBaseClass flag to the correct value
                it's only used here in XCDR1, but for consistency, and since if we reach here
                we are already done with the side-effect of calling writeMemberId(),
                setting inBaseClass to the original value:

                - sets the flag to its correct value in XCDR1
                - while it has no practical use, leaves the flag in the value we saw it
                  when we got inside the function in XCDR2
                */
                dst.inBaseClass = inBaseClass_tmp;
            }

            // The DHeader placeholder is back-filled with the struct's byte length now that every
            // member has been written.
            if (!xcdr1 && (dheaderPosition != -1)) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        
        if (serialize_encapsulation) {
            // Alignment saved after the encapsulation header is restored so that later writes by
            // the caller continue from the outer alignment.
            dst.restoreAlignment(position);
        }
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#serialize_to_cdr_buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DomainParticipantFactoryQos src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    /**
     * @see com.lornevex.dds.topic.TypeSupport#serialize_to_cdr_buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DomainParticipantFactoryQos src,
        short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#serialize_key
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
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
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without its own header the stream still needs the encapsulation kind, because nested
            // code reads it to choose XCDR1 or XCDR2 rules.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        
        if (serialize_key) {
            final DomainParticipantFactoryQos qos = (DomainParticipantFactoryQos)src;
            dst.inBaseClass = false;
            // The whole sample is written as the key; there are no separate key members.
            serialize(
                epd, src, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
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

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        
        final short encapsulation_id = 
        com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        final boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // for xcdr1, use serialize_key
        
        if (xcdr1) {
            serialize_key(
                epd, src, dst, serialize_encapsulation, final_encapsulation_id,serialize_key,
                endpoint_plugin_qos);
            return;
        }

        if (serialize_encapsulation) {
            // In this XCDR2 branch the resolved encapsulation_id is written, not
            // final_encapsulation_id as in serialize_key.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        
        if (serialize_key) {
            final DomainParticipantFactoryQos typedSrc = (DomainParticipantFactoryQos)src;
            dst.inBaseClass = false;
            
            // use entity factory implementation of serialize_key_for_keyhash for xcdr2
            EntityFactoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.entity_factory,dst, false, final_encapsulation_id, true,
                endpoint_plugin_qos);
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
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // The list set on the endpoint data applies to this call only; it is cleared right away so
        // nested calls on the same epd fall back to their own type's cached IDs.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            final short encapsulation_id =src.getEncapsulationKind(); 
            final boolean xcdr1 = (encapsulation_id <= 3);

            buffer = src.getBuffer();

            final DomainParticipantFactoryQos typedDst = (DomainParticipantFactoryQos)dst;
            // The target is cleared first so members absent from the stream end up with their
            // default values, not stale data from an earlier sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // DHeader is only present in [xcdr2/non base class calls]
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader gives the byte length of the whole struct; the buffer limit is
                // narrowed to that length so the member loop below cannot read past this struct
                // into whatever follows it.
                DHtmpLength = src.readInt();
                // buffer's position is at the instant after reading DHeader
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
                    // Each member is read inside a window limited to its declared length, so a
                    // nested deserializer that under-reads or over-reads is confined to its own
                    // member.
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                    switch(memberInfo.memberId) {
                        case 16130:
                            // terminator: end of the member list
                            end = true;
                            break;
                        default:
                            // An unrecognized member flagged must-understand is only accepted if
                            // its ID is in the sorted must-understand list; otherwise the whole
                            // sample is rejected, while unknown optional members are skipped by
                            // the restore below.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;

                                if (mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                } else {
                                    // Arrays.binarySearch requires mustUnderstandMemberIds to be
                                    // sorted ascending; an unsorted list can report a present ID
                                    // as missing.
                                    memberMatched = (Arrays.binarySearch(mustUnderstandMemberIds, 
                                        memberInfo.memberId) >=0);
                                }

                                if (!memberMatched) {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "+memberInfo.memberId);
                                }
                            }
                            break;

                        case 16131:
                            // ignored
                            break;

                        case 0x042104C4: // Member id for 'entity_factory':
                            typedDst.entity_factory = 
                                (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance().deserialize_sample(
                                    epd, typedDst.entity_factory, src, false, true, endpoint_plugin_qos);
                            break;
                        
                    }
                    // Restoring the saved limit and jumping to the end of the member keeps the
                    // stream in step even when the member was unknown, ignored or only partly
                    // consumed.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // An IllegalCdrStateException with fewer than 4 bytes left is treated as running
                // into trailing padding at the end of the stream and is swallowed; the sample
                // keeps whatever members were already read.
                if (src.available() < 4) {
                    // ignore error
                } else {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: "+
                    src.available()+ "\nException caused by: "+ stateEx.getMessage());
                }
            } catch (Exception ex) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            // restore the buffer to what we saw when we got into the function
            if (!xcdr1 && !inBaseClass_tmp) {
                // Only the call that read the DHeader puts back the outer limit; base class and
                // XCDR1 calls never narrowed it, so they must not restore it.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#deserialize_from_cdr_buffer
     */
    public void deserialize_from_cdr_buffer(
        DomainParticipantFactoryQos dst,
        byte[] buffer,
        long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#data_to_string
     */
    public String data_to_string(
        DomainParticipantFactoryQos sample,
        com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#data_to_string
     */
    public String data_to_string(DomainParticipantFactoryQos sample) {
        return super.data_to_string(sample);
    }

	/**
     * @see com.lornevex.dds.topic.TypeSupport#data_from_string
     */
    public DomainParticipantFactoryQos data_from_string(
        String string,
        com.lornevex.dds.topic.PrintFormatKind property) {
        return (DomainParticipantFactoryQos)super.data_from_string(string, property);
    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#data_from_string
     */
    public DomainParticipantFactoryQos data_from_string(String string) {
        return (DomainParticipantFactoryQos)super.data_from_string(string);
    }

    /** 
     * @see com.lornevex.dds.topic.TypeSupport#data_from_dynamicdata
     */
    public DomainParticipantFactoryQos data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (DomainParticipantFactoryQos)super.data_from_dynamicdata(dynamicData);            
    }
    
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            final short encapsulation_id =src.getEncapsulationKind(); 

            final com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            final DomainParticipantFactoryQos qos = (DomainParticipantFactoryQos)dst;

            // the whole sample is deserialized as the key
            deserialize_sample(
                epd, dst, src, false, true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;

    }


    /**
     * @see com.lornevex.dds.topic.TypeSupport#skip
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {

            final short encapsulation_id =src.getEncapsulationKind(); 
            final boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0; 

            // DHeader is only present in [xcdr2/non base class calls]
            if (!xcdr1 && !inBaseClass_tmp) {
                // In XCDR2 outside a base class, the DHeader length is enough to jump over the
                // whole struct, so members are not walked one by one.
                DHtmpLength = src.readInt();
                // buffer's position is at the instant after reading DHeader
                DHtmpPosition = buffer.currentPosition();

                // skip the whole object using the DHeader length
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));

                if (skip_encapsulation) {
                   src.restoreAlignment(position);
                }

                // This early return skips the member loop; alignment is restored here because the
                // closing restore at the end of the method is never reached on this path.
                return;
            }

            try {
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                    switch(memberInfo.memberId) {
                        case 16130:
                            // terminator: end of the member list
                            end = true;
                            break;
                        default:
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;

                                if (mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                } else {
                                    memberMatched = (Arrays.binarySearch(mustUnderstandMemberIds, 
                                        memberInfo.memberId) >=0);
                                }

                                if (!memberMatched) {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "+memberInfo.memberId);
                                }
                            }
                            break;
                        case 16131:
                            // ignored
                            break;
                        
                        case 0x042104C4: // Member id for 'entity_factory':
                            EntityFactoryQosPolicyTypeSupport.get_instance().skip(
                                epd,  src, false, true, endpoint_plugin_qos);
                            break;
                        
                    }
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                if (src.available() < 4) {
                    // ignore error
                } else {
                    // A skip failure surfaces as IllegalCdrStateException rather than
                    // RETCODE_ERROR, so a caller skipping a nested struct sees the same type it
                    // would catch from its own loop.
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:"+
                    src.available() + "\nException caused by: "+ stateEx.getMessage());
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
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
           (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
                
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            final short encapsulation_id = src.getEncapsulationKind();
            final com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            final DomainParticipantFactoryQos qos = (DomainParticipantFactoryQos)sample;

            // the whole sample is deserialized as the key
            deserialize_sample(
                epd, sample, src, false, true,
                endpoint_plugin_qos);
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
        com.lornevex.dds.typecode.TypeCode type_code) {

        // propagate the XTypes compliance mask to the participant info

        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(registration_data,participant_info, top_level_registration,container_plugin_context,type_code);
    }

    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participantData, com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info, 
        boolean top_level_registration, Object container_plugin_context)  {

        return super.on_endpoint_attached(participantData,endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }


    // DataWriter and DataReader definitions.
    // No specific DataWriters or DataReaders are created for this type.

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {

        // No typed writer is created for this type; the caller receives null.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {

        return null;
    }

    // Singleton constructor
    protected DomainParticipantFactoryQosTypeSupport() {

        // The singleton is built with key support off; subclasses may turn it on through the other
        // constructor.
        super(TYPE_NAME,
            false,
            DomainParticipantFactoryQosTypeCode.VALUE, 
            DomainParticipantFactoryQos.class, 
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }


    // Constructor for derived classes
    protected DomainParticipantFactoryQosTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,
            enableKeySupport,
            DomainParticipantFactoryQosTypeCode.VALUE,
            DomainParticipantFactoryQos.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

}
