/*
 * Encodes, decodes, skips and sizes samples of the PublisherPeriodic struct, whose only wire
 * member is the int field __empty_dummy, sent as member id 0 in a mutable, parameter-list layout.
 * Static entry points all go to one shared instance, which the base class uses for registration,
 * sizing and (de)serialization. Writing emits an optional encapsulation header, then (for XCDR2 at
 * top level) a DHeader, then member 0 with its length, and for XCDR1 a closing marker. Reading and
 * skipping walk member headers in a loop, capping the buffer to each member's length. Key routines
 * mostly reuse the sample routines, so a key is the whole sample.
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
 * Every method that takes endpoint data builds a fresh DefaultEndpointData when given null, so
 * settings made on it in that case last only for the call.
 */
public class PublisherPeriodicTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl  {
    /**
    * <p> This is the type name used to register {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic} type objects with a {@link com.lornevex.dds.domain.DomainParticipant}. This method is convenient when you want to register multiple topic types with the same type but unique names using {@link #register_type(DomainParticipant participant, String type_name)}. </p>
    *
    * @return The default type name for the supported topic type. 
    */
    public static String get_type_name()  {
        return _singleton.get_type_nameI();
    }

    /**
    * Registers the {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic} type with the given participant under the given name.
    */
    public static void register_type(DomainParticipant participant, String type_name)  {
        // Registration goes through the one shared instance, so every participant registering this
        // type under any name uses the same support object.
        _singleton.register_typeI(participant, type_name);
    }

    /**
    * Unregisters the type previously registered under the given name.
    */
    public static void unregister_type(DomainParticipant participant, String type_name)  {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
    * @return the singleton instance
    */
    public static PublisherPeriodicTypeSupport get_instance() {
        // The instance is built once during static initialization (see _singleton), so this never
        // returns a fresh object.
        return _singleton;
    }

    /**
    * @see #get_instance()
    */
    public static PublisherPeriodicTypeSupport getInstance() {
        return get_instance();
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#getTypeCode()
    */
    public static TypeCode getTypeCode() {
        // The same TypeCode object is handed to the base constructor, so static and instance views
        // of the type agree.
        return PublisherPeriodicTypeCode.VALUE;
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#create_data()
    */
    public Object create_data() {
        // Builds through PublisherPeriodic.create(), unlike _create_data_internal below, which
        // calls the constructor and then the initialization hook.
        return PublisherPeriodic.create();
    }

    public Object _create_data_internal() {
        PublisherPeriodic sample = new PublisherPeriodic();
        _initialize_data_internal(sample);
        return sample;
    }

    /**
     * Empty body, so a sample from _create_data_internal is exactly what the no-argument
     * constructor builds.
     */
    public void _initialize_data_internal(PublisherPeriodic sample) {}

    public Object _create_data_internal_seq(int length) {
        PublisherPeriodicSeq seq = new PublisherPeriodicSeq(length);

        // Explicitly instantiate memory manager for each element
        seq.setObjectReuseMemoryManagement(length);

        // incrementSize() before each set(i, ...) keeps the index inside the current size: for
        // length 3 the size goes 1, 2, 3 while elements 0, 1, 2 are stored.
        for (int i = 0; i < length; i++) {
            seq.incrementSize();
            seq.set(
                 i,
                 PublisherPeriodicTypeSupport.get_instance()._create_data_internal());
        }
        // clear() runs only after every slot has been filled with a constructed sample.
        seq.clear();
        return seq;
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#destroy_data(java.lang.Object)
    */
    public void destroy_data(Object data) {

    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#create_key()
    */
    public Object create_key() {
        // A key holder is a full sample, because serialize_key and deserialize_key_sample encode
        // and decode the whole struct.
        return new PublisherPeriodic();
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#destroy_key(java.lang.Object)
    */
    public void destroy_key(Object key) {

    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#get_type()
    */
    public Class<?> get_type() {
        return PublisherPeriodic.class;
    }

    public Object copy_data(Object dst, Object src) {
        PublisherPeriodic typedDst = (PublisherPeriodic)dst;
        PublisherPeriodic typedSrc = (PublisherPeriodic)src;
        // Both arguments must be PublisherPeriodic or the casts throw ClassCastException; the
        // result is whatever copy_from returns.
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on sample bytes from offset currentAlignment: optional encapsulation header, a
     * DHeader for XCDR2, the member header, the int member, and for XCDR1 a fixed trailer. The
     * result is relative to origAlignment.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        // Encapsulation ids up to 3 after mapping are treated as XCDR1; anything higher takes the
        // XCDR2 paths.
        boolean xcdr1 =
            encapsulation_id <= 3;

        long origAlignment = currentAlignment;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Starting from the real offset lets each short be padded as it would be in the stream;
        // the subtraction at the end turns the running offset back into a pure length.
        long encapsulationSize = currentAlignment;
        if (include_encapsulation) {
                
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            } 
        
            // The header is two shorts: from offset 0 the value goes 0, 2, 4, and subtracting the
            // start of 0 leaves 4 bytes.
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            // After the header, alignment restarts at 0 and origAlignment follows, so the body is
            // measured from the header's end and the header bytes are added back at the end.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // XCDR2 adds a 4-byte-class int in front of the members; XCDR1 has no such prefix.
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 2);
        

        // Records the offset after the member header so epd.getAlignment(...) on the next step is
        // computed against it.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment
            += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // For XCDR1 a fixed 12 bytes plus padding to a 4-byte boundary are added after the member;
        // the minimum-size method uses 4 here instead.
        if (xcdr1) {
            currentAlignment += (12 + (_cdrPrimitiveType.getPadSize(currentAlignment, 4)));
        }

        if (include_encapsulation) {
            currentAlignment += encapsulationSize;
        }

        // With encapsulation, origAlignment was zeroed, so the caller's starting offset drops out
        // and the result is header plus body.
        return currentAlignment - origAlignment;

    }

    /**
     * Lower bound computed the same way as the maximum, but with CdrHeader.getHeaderMinSize and a
     * 4-byte XCDR1 trailer in place of 12.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 =
            encapsulation_id <= 3;

        long origAlignment = currentAlignment;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long encapsulationSize = currentAlignment;
        if (include_encapsulation) {
                
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            } 
        
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, false, 2);
        

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment
            += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        if (xcdr1) {
            currentAlignment += (4 + (_cdrPrimitiveType.getPadSize(currentAlignment, 4)));
        }

        if (include_encapsulation) {
            currentAlignment += encapsulationSize;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * Exact size for a given sample; the only member is a fixed-size int, so the sample value does
     * not change the result, only the encoding and starting offset do.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object data) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 =
            encapsulation_id <= 3;

        long origAlignment = currentAlignment;
        PublisherPeriodic typedData = (PublisherPeriodic)data;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long encapsulationSize = currentAlignment;
        if (include_encapsulation) {
                
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            } 
        
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Unlike the bound methods, header size and alignment come from getHeaderSizeAndAlign,
        // which is given epd.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, false, 2);
        

        currentAlignment
            += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // Here the XCDR1 trailer padding is taken on epd.getAlignment(...) and the base alignment
        // is set after the trailer, not before the member.
        if (xcdr1) {
            currentAlignment += (4 + (_cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4)));
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulationSize;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * The key is the whole sample, so the body is the sample maximum; it is asked with
     * include_encapsulation false because the header is already counted here.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 =
            encapsulation_id <= 3;

        long origAlignment = currentAlignment;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long encapsulationSize = currentAlignment;
        if (include_encapsulation) {
                
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            } 
        
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        currentAlignment += get_serialized_sample_max_size(epd,
                                                           false,
                                                           final_encapsulation_id,
                                                           currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulationSize;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Matches serialize_key_for_keyhash: XCDR1 uses the full key layout, while XCDR2 counts only
     * the optional header plus one int, with no DHeader and no member header.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 =
            encapsulation_id <= 3;

        long origAlignment = currentAlignment;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (xcdr1) {
            return get_serialized_key_max_size(epd,
                                               include_encapsulation,
                                               final_encapsulation_id,
                                               currentAlignment);
        } else {
            long encapsulationSize = currentAlignment;
            if (include_encapsulation) {
                
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                } 
        
                encapsulationSize +=
                    _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
                encapsulationSize +=
                    _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
                encapsulationSize -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
            }
            currentAlignment 
                += _cdrPrimitiveType.getIntMaxSizeSerialized(
                    epd.getAlignment(currentAlignment));

            if (include_encapsulation) {
                currentAlignment += encapsulationSize;
            }

            return currentAlignment - origAlignment;
        }
    }

    /**
     * Writes one sample in mutable layout; src must be a PublisherPeriodic. When serialize_sample
     * is false only the optional encapsulation header is written.
     */
    public void serialize(
        Object endpoint_data,
        java.lang.Object src,
        CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample, 
        java.lang.Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first call on a clean stream picks the member-id form, from the endpoint's
        // serialized maximum: 70000 turns extended ids on, 65535 leaves them off. Later calls on
        // the same stream keep that choice.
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
        // The caller's inBaseClass flag is saved and cleared; when it was set, this body is part
        // of an enclosing struct, so no DHeader or end-of-members marker is written for it.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);

            // resetAlignment returns the previous position so restoreAlignment below can put it
            // back; in between, alignment is counted from after the encapsulation header.
            position = dst.resetAlignment();
        }
        if (serialize_sample) {
            // This test uses final_encapsulation_id directly, while the size methods first map it
            // through getEncapsulationFromFinal.
            boolean xcdr1 = final_encapsulation_id <= 3;

            if (!inBaseClass_tmp  && !xcdr1) {
                // The DHeader is written as a placeholder and its position kept, so setDHeader can
                // fill in the body length once the members are written.
                dheaderPosition = dst.writeDHeader();
            }
            PublisherPeriodic typedSrc =
                (PublisherPeriodic)src;
            // Returns where the member length goes; writeMemberLength fills it once the int is
            // written, so the order id, value, length must hold.
            memberLengthPosition = dst.writeMemberId(
                xcdr1, 0, false, false, 2,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeInt(typedSrc.__empty_dummy);
            dst.writeMemberLength(
                xcdr1, memberLengthPosition, 0,
                0, 
                false, 2,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

             // In the XCDR1 branch the saved inBaseClass flag is written back to the stream after
             // the optional marker.
             if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // end-of-members marker for the XCDR1 parameter list
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false); 
                }
                dst.inBaseClass = inBaseClass_tmp;
             }

             if (!xcdr1) {
                // -1 means no DHeader was opened (nested or XCDR1), so there is nothing to patch.
                if (dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;  
                } 

            }
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic src,
        short representation) 
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation); 
    }

    /**
     * Key serialization writes the full sample through serialize; it handles the encapsulation
     * header itself and passes serialize_encapsulation false so the header is not written twice.
     */
    public void serialize_key(
        Object endpoint_data,
        java.lang.Object src,
        CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        java.lang.Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;
        // Same first-write choice of member-id form as in serialize, made here so it is fixed
        // before the nested call.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without a header, the stream is still told the encapsulation kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {
            PublisherPeriodic typedSrc = (PublisherPeriodic)src;
            dst.inBaseClass = false;
            serialize(epd, src, dst, false,  final_encapsulation_id, true, endpoint_plugin_qos);
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Key bytes for key-hash use: XCDR1 reuses serialize_key unchanged, while XCDR2 writes the
     * bare int with no DHeader or member header, matching get_serialized_key_for_keyhash_max_size.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        java.lang.Object src,
        CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        java.lang.Object endpoint_plugin_qos) {

        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 =
            encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {

                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
               dst.setEncapsulationKind(final_encapsulation_id);
            }
            if (serialize_key) {
                PublisherPeriodic typedSrc = (PublisherPeriodic)src;
                dst.inBaseClass = false;
                // Only the int is written, so this output has no member framing.
                dst.writeInt(typedSrc.__empty_dummy);
            }
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads one sample into dst, which must be a PublisherPeriodic, and returns that same object.
     * Members are found by id, so order on the wire does not matter and member 0 may be absent.
     */
    public Object deserialize_sample(
        Object endpoint_data, 
        java.lang.Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_sample,
        java.lang.Object endpoint_plugin_qos) 
    {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The must-understand id list comes from the endpoint data when set, otherwise from the
        // type code cache; the endpoint's copy is then cleared. The list must be sorted, because
        // it is searched with Arrays.binarySearch.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        // Saved and cleared as in serialize; only a top-level call reads and applies a DHeader.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();                
        }
        
        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();

            PublisherPeriodic typedDst = (PublisherPeriodic)dst;
            // dst is reset before reading, so a member missing from the stream keeps whatever
            // clear() leaves.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            if (!xcdr1) {
                if (!inBaseClass_tmp) {
                    // The DHeader gives the body length; capping the readable size at its end
                    // keeps the member loop from reading past this struct. Example: length 16 read
                    // with position 8 after it sets the limit to 24.
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
                }
            }
            try {
               // Runs until the end marker or until the capped buffer is used up.
               while(!end && src.available()>0) {
                  memberInfo = src.readMemberInfo(xcdr1);
                  tmpPosition = buffer.currentPosition();
                  tmpSize = buffer.getDesBufferSize();
                  tmpLength = memberInfo.length;
                  // Each member's data is capped to its declared length, so a read cannot overrun
                  // into the next member.
                  buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                  switch (memberInfo.memberId) {
                     case 0:
                        typedDst.__empty_dummy = src.readInt();
                        break;
                    case 16130:
                        end = true;
                        break;

                    // Id 16131 is consumed with no effect.
                    case 16131:
                        break;

                    default:
                        // Members with other ids are skipped by the restore below unless they
                        // carry the must-understand flag; then their id must be in the list or
                        // decoding fails.
                        if (memberInfo.flagMustUnderstand) {

                            boolean memberMatched = false;
                            if (mustUnderstandMemberIds == null) {
                                memberMatched = false;
                            } else {
                                memberMatched =
                                    (Arrays.binarySearch(mustUnderstandMemberIds, 
                                        memberInfo.memberId) >= 0);
                            }
                            if (!memberMatched) {
                                throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                            }
                        }

                  }
                  // Restores the outer limit and jumps to the member's declared end however much
                  // was read. Example: a member of length 8 at position 20 moves the position to
                  // 28, which is how unknown members are passed over.
                  buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));  

               } // while

            } catch (IllegalCdrStateException stateEx) {
                // A cursor error with fewer than 4 bytes left is tolerated, so decoding ends with
                // what was read; with 4 or more left it is reported with the remaining count.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\n" + "Exception caused by: " + stateEx.getMessage());
                }

            } catch (Exception ex) {
                throw new RETCODE_ERROR(ex.getMessage());
            }
            if (!xcdr1) {
                if (!inBaseClass_tmp) {
                    // Puts back the outer limit and moves to the end of the DHeader body, so the
                    // caller resumes after this struct even if members were left unread.
                    buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
                }
            }
        }
        
        // Undoes resetAlignment so the caller's alignment state is back as before the header was
        // read.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Typed overloads that pass straight to the base class, narrowing Object results to
     * PublisherPeriodic.
     */
    public void deserialize_from_cdr_buffer(
        PublisherPeriodic dst,
        byte[] buffer, 
        long length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(PublisherPeriodic sample, 
        PrintFormatProperty property) 
    {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(PublisherPeriodic sample) 
    {
        return super.data_to_string(sample);
    }
    
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic data_from_string(
        String str, PrintFormatKind kind)
    {
        return (PublisherPeriodic)super.data_from_string(str, kind);
    }

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic data_from_string(
        String str)
    {
        return (PublisherPeriodic)super.data_from_string(str);
    }

    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherPeriodic data_from_dynamicdata(
            DynamicData src)
    {
        return (PublisherPeriodic)super.data_from_dynamicdata(src);
    }

    /**
     * The key is the whole sample, so this reads the optional header itself and then decodes the
     * body with deserialize_sample, telling it not to read the header again.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        java.lang.Object dst,         
        CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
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
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();            
            PublisherPeriodic typedDst = (PublisherPeriodic)dst;
            this.deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Advances src past one sample without storing anything. A top-level XCDR2 sample is skipped
     * in one jump using its DHeader; XCDR1 or nested bodies are walked member by member.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation, 
        boolean skip_sample, 
        java.lang.Object endpoint_plugin_qos) {


        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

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
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if (!xcdr1) {
                if (!inBaseClass_tmp) {
                    // After reading the length, the position jumps straight to the end of the
                    // body. Example: length 12 read with position 8 after it moves to 20; the
                    // method returns early, restoring alignment first if it read the header.
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);                
                    }
                    return;
                }
            }
            try {
                while(!end && src.available()>0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {
                        case 0:
                            // Member 0 is passed over with skipInt; the restore below then moves
                            // to the member's declared end as in deserialize_sample.
                            src.skipInt();
                            break;

                        case 16130: 
                            end = true; 
                            break;
                        case 16131:
                            break;
                        default:
                          if (memberInfo.flagMustUnderstand) {

                            boolean memberMatched = false;
                            if (mustUnderstandMemberIds == null) {
                                memberMatched = false;
                            } else {
                                memberMatched =
                                    (Arrays.binarySearch(mustUnderstandMemberIds, 
                                        memberInfo.memberId) >= 0);
                            }
                            if (!memberMatched) {
                                throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                            }
                        }
                    }
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));  
                } // while()
            } catch (IllegalCdrStateException stateEx) {
                // As in deserialize_sample, fewer than 4 bytes left ends quietly; otherwise the
                // failure is rethrown as IllegalCdrStateException rather than RETCODE_ERROR. Other
                // exceptions are not caught here.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" 
                        +  src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns a serialized sample into a key by decoding the full sample into the object passed as
     * sample, which is also returned.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        java.lang.Object sample, 
        CdrInputStream src, 
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) 
    {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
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
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();            
            PublisherPeriodic typedDst = (PublisherPeriodic)sample;
            this.deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

        }
        
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#on_participant_attached(java.lang.Object, com.lornevex.dds.topic.TypeSupportParticipantInfo, boolean, java.lang.Object, com.lornevex.dds.typecode.TypeCode)
    */
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

        // Copies the process-wide XTypes compliance mask into the participant info before the base
        // class attaches, so the participant carries the current setting.
        participant_info.xtypes_compliance_mask.set(
                Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#on_participant_detached(java.lang.Object)
    */
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#on_endpoint_attached(java.lang.Object, com.lornevex.dds.topic.TypeSupportEndpointInfo, boolean, java.lang.Object)
    */    
    public Object on_endpoint_attached(
        Object participant_data,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
            participant_data,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#on_endpoint_detached(java.lang.Object)
    */
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#create_datawriter(long, com.lornevex.dds.publication.DataWriterListener, int)
    */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writerNativeRef, com.lornevex.dds.publication.DataWriterListener listener, int mask)
    {
        return null;
    }

    /**
    * @see com.lornevex.dds.topic.TypeSupport#create_datareader(long, com.lornevex.dds.subscription.DataReaderListener, int)
    */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long readerNativeRef, com.lornevex.dds.subscription.DataReaderListener listener, int mask)
    {
        return null;
    }

    /**
     * Key support is off in this constructor, which is the one the shared instance uses.
     */
    protected PublisherPeriodicTypeSupport(){
        super(TYPE_NAME, false, PublisherPeriodicTypeCode.VALUE,
            PublisherPeriodic.class,
            TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

    /**
     * Same setup as the default constructor, with key support chosen by the caller.
     */
    protected PublisherPeriodicTypeSupport(boolean enableKeySupport){
        super(TYPE_NAME, enableKeySupport, PublisherPeriodicTypeCode.VALUE,
            PublisherPeriodic.class, TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

    private static final String TYPE_NAME = "DDS::Monitoring::PublisherPeriodic";
    private static final char[] PLUGIN_VERSION = {2,0,0,0};
    /**
     * Declared after TYPE_NAME and PLUGIN_VERSION, so static initialization sets both before this
     * constructor reads them; placed above PLUGIN_VERSION, it would pass null for the version.
     */
    private static final PublisherPeriodicTypeSupport _singleton = new PublisherPeriodicTypeSupport();

}
