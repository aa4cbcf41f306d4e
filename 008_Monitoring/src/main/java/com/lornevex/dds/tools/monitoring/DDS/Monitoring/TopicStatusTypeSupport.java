/*
 * Describes the wire form of TopicStatus as a mutable struct whose only member is
 * inconsistent_topic, and handles the sizing, writing, reading and skipping of it; every step on
 * that member goes to the InconsistentTopicStatusTypeSupport singleton. Each entry point first
 * handles an optional encapsulation header and resets alignment after it. It then works on the
 * struct body: a DHEADER for XCDR2, one member header, the nested body and, in XCDR1, a sentinel.
 * Alignment is restored at the end. State shared between calls lives on the streams (inBaseClass,
 * the dirty bit, useExtendedMemberId) and on the endpoint data (base alignment and the
 * must-understand member list).
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;

import java.util.Arrays;

/**
 * All static entry points forward to the one _singleton instance, so type name lookup,
 * registration and getInstance all act on the same object.
 */
public class TopicStatusTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static TopicStatusTypeSupport get_instance() {
        return _singleton;
    }
    /**
     * Alias of get_instance with camel-case naming; both return the same singleton.
     */
    public static TopicStatusTypeSupport getInstance() {
        return get_instance();
    }
    /**
     * Returns the static TypeCode constant directly, the same one the constructors pass to the
     * superclass.
     */
    public static TypeCode getTypeCode() {
        return TopicStatusTypeCode.VALUE;
    }

    /**
     * Goes through TopicStatus.create(). _create_data_internal instead builds with new and then
     * lets the nested plugin fill inconsistent_topic.
     */
    public Object create_data() {
        return TopicStatus.create();        
    }
    
    public Object _create_data_internal() {
        TopicStatus data = new TopicStatus();
        this._initialize_data_internal(data);
        return data;
    }
    
    /**
     * Replaces inconsistent_topic with an object built by the nested type's own plugin, so that
     * member's initialization follows InconsistentTopicStatusTypeSupport's rules.
     */
    public void _initialize_data_internal(TopicStatus data) {
        data.inconsistent_topic = (InconsistentTopicStatus) InconsistentTopicStatusTypeSupport.get_instance()._create_data_internal();        
    }

    /**
     * Builds a sequence with capacity size in which each slot has first held a fully initialized
     * TopicStatus, and returns it with length 0.
     */
    public Object _create_data_internal_seq(int size)
    {
        TopicStatusSeq data = new TopicStatusSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i=0; i<size; i++)
        {
            // The length grows by one before set(i, ...), so index i is inside the sequence when
            // it is written.
            data.incrementSize();
            data.set(i, (TopicStatus)TopicStatusTypeSupport.get_instance()._create_data_internal());
        }
        // Resets the length to 0 after the loop; for size 3 the caller gets an empty sequence
        // after three elements were created for it.
        data.clear();
        return data;
    }
    /**
     * Nothing is released here; samples need no explicit teardown.
     */
    public void destroy_data(Object data) {       
    }

    /**
     * Unlike _create_data_internal, this skips _initialize_data_internal, so inconsistent_topic is
     * whatever the TopicStatus constructor leaves.
     */
    public Object create_key() {
        return new TopicStatus();        
    }

    public void destroy_key(Object key) {       
    }

    public Class<?> get_type() {
        return TopicStatus.class;
    }

    /**
     * Both arguments must be TopicStatus, or the casts throw ClassCastException. The result is
     * whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {
        TopicStatus typedDst = (TopicStatus) destination;
        TopicStatus typedSrc = (TopicStatus) source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on serialized bytes for any TopicStatus starting at currentAlignment. It adds
     * the optional encapsulation, the XCDR2 DHEADER, a worst-case member header, the nested
     * maximum and the XCDR1 sentinel.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,  long currentAlignment) {

        long origAlignment = currentAlignment;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        // The final id is mapped for MUTABLE extensibility; mapped ids of 3 or less select the
        // XCDR1 rules in every branch below.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        // A null endpoint data is accepted. Base alignment settings then go to this local object
        // and are discarded when the call returns.
        if(epd == null) {
            epd = new DefaultEndpointData();
        }


        // The header size is measured from the caller's offset. If each short sizes to 2 from
        // offset 10, encapsulation_size becomes 10+2+2-10 = 4.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            // The body is sized from offset 0 after the encapsulation. Zeroing origAlignment too
            // makes the return value body plus header instead of a difference against the caller's
            // offset.
            currentAlignment   = 0;
            origAlignment      = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);	
            }	
        }


        // DHEADER (XCDR2) - WORST-CASE

        if(!xcdr1){
            // XCDR2 reserves one int for the DHEADER that carries the struct's byte length.
            currentAlignment += (long) cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Worst-case size of the single member header that precedes inconsistent_topic.
        currentAlignment += CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);              

        if(xcdr1) {
            // In XCDR1 the base alignment is moved to the start of the member body before the
            // nested call receives epd.
            epd.setBaseAlignment(currentAlignment);
        }
        // The nested maximum is taken with include_encapsulation false, so the encapsulation
        // header is counted only once, here.
        currentAlignment += InconsistentTopicStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);       

        // XCDR1 SENTINEL
        if(xcdr1) {
            // Worst case for the XCDR1 sentinel: padding up to a 4-byte boundary plus 12 bytes.
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 12;    
        }

        if (include_encapsulation) {

            // The encapsulation bytes measured at the top are added only now, after the body was
            // sized from offset 0.
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Mirrors get_serialized_sample_max_size. It uses getHeaderMinSize and the nested minimum, and
     * a smaller sentinel allowance; the XCDR2 DHEADER still counts as a full int.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,  long currentAlignment) {

        long origAlignment = currentAlignment;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        // Same header measurement as in the maximum: two shorts from the caller's offset, minus
        // that offset.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment   = 0;
            origAlignment      = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // DHEADER (XCDR2) - BEST-CASE

        if(!xcdr1){
            currentAlignment += (long) cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Best-case member header size; the extra true argument is not present in the worst-case
        // call.
        currentAlignment += CdrHeader.getHeaderMinSize(
            currentAlignment, cdrPrimitiveType, xcdr1, 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if(xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += InconsistentTopicStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // XCDR1 SENTINEL
        if(xcdr1) {
            // Best case for the XCDR1 sentinel: padding to 4 plus 4 bytes, against 12 in the
            // maximum.
            currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Exact serialized size of the given sample. It follows the same layout steps as the maximum
     * but uses the real nested size and tracks alignment through epd.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,  long currentAlignment, Object sample) {
        long origAlignment = currentAlignment;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // A null sample only fails below, when typedSrc.inconsistent_topic is read.
        boolean xcdr1 = encapsulation_id <= 3;

        TopicStatus typedSrc = (TopicStatus) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }


        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment   = 0;
            origAlignment      = 0;
            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // DHEADER (XCDR2) - SERIALIZED SIZE

        if(!xcdr1){
            currentAlignment += (long) cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Takes epd so the header size can depend on the base alignment recorded on it.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        // Sizes the sample's actual nested value without encapsulation, continuing from the
        // current offset.
        currentAlignment += InconsistentTopicStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.inconsistent_topic);
        // XCDR1 SENTINEL
        if(xcdr1) {
            // Sentinel padding is computed from the offset relative to epd's base alignment, not
            // from the raw offset. The base alignment then moves past the sentinel.
            currentAlignment += cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;

            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * Key size equals the full sample maximum, because serialize_key writes the whole sample
     * through serialize.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,  long currentAlignment) {
        long origAlignment = currentAlignment;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment   = 0;
            origAlignment      = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Passes false so the nested sizing does not add a second encapsulation header.
        currentAlignment += get_serialized_sample_max_size(epd,  false, final_encapsulation_id, currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Maximum size of the key form used for key hashing. XCDR1 reuses the key maximum; XCDR2
     * counts only the nested member's keyhash form, with no DHEADER or member header for
     * TopicStatus itself.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        long origAlignment = currentAlignment;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        // Returns before the encapsulation handling below, since get_serialized_key_max_size
        // handles the encapsulation itself.
        if(xcdr1) {
            return get_serialized_key_max_size(
                epd,
                include_encapsulation,
                final_encapsulation_id,
                currentAlignment);
        }

        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment   = 0;
            origAlignment      = 0;
        }

        // Only the nested keyhash size is added; TopicStatus contributes no framing of its own in
        // XCDR2.
        currentAlignment += InconsistentTopicStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }   

    /**
     * Writes src in order: optional encapsulation, then the DHEADER placeholder, member header,
     * nested body and patched member length. The sentinel or DHEADER patch comes last, and
     * alignment is restored at the end.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos ) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        // Only the first writer on a clean stream picks the member ID width. A max size of 70000
        // turns extended IDs on, and 65535 leaves them off; later nested calls see the dirty bit
        // and keep that choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            long maxLength = epd.get_serialized_max_size();

            if(maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }

        }
        int dheaderPosition = -1;
        boolean inBaseClass_tmp;
        // The caller's inBaseClass is kept locally and the stream flag cleared, so the nested
        // serialize call runs as a standalone struct.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // resetAlignment returns the position that restoreAlignment needs at the end;
            // alignment inside the body restarts after the encapsulation header.
            position = dst.resetAlignment();       
        }

        if (serialize_sample) {    

            // Here XCDR1 is decided from the final id as given, not from the mapped id used by the
            // sizing methods.
            boolean xcdr1 = final_encapsulation_id <= 3; 

            // A DHEADER is written only for XCDR2 and only when this struct is not serialized as a
            // base class. Its position is kept so the length can be filled in later.
            if(!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            TopicStatus typedSrc= (TopicStatus) src;

            int memberLengthPosition = 0;

            // Writes the header for member ID 159520070 and returns where its length goes, because
            // the length is only known after the nested body is written.
            memberLengthPosition = dst.writeMemberId(xcdr1, 159520070, false, true, (short) 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

            InconsistentTopicStatusTypeSupport.get_instance().serialize(epd, typedSrc.inconsistent_topic, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

            // Patches the member length now that the nested body's end is known.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 159520070, 0, true, (short) 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            if(xcdr1) { 
                // The sentinel that ends the mutable struct in XCDR1 is written only when this is
                // not a base class part.
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // Sentinel
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, (short) 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());		
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                // The caller's inBaseClass flag goes back on the stream only in the XCDR1 path.
                dst.inBaseClass = inBaseClass_tmp;
            }
            if(!xcdr1) {
                if(dheaderPosition != -1) {
                    // Fills the placeholder with the body length; the reset to -1 keeps it from
                    // being patched twice.
                    dst.setDHeader(dheaderPosition);    		        		    	
                    dheaderPosition = -1;
                }                    
            }
        }        

        if (serialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header, so the caller continues
            // with its own alignment.
            dst.restoreAlignment(position);
        }
    }  

    /**
     * Typed overloads that forward to the superclass buffer serialization, with or without an
     * explicit representation.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, TopicStatus src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, TopicStatus src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length , src, representation);
    }

    /**
     * Serializes the key form, which here is the full sample. The outer encapsulation is written
     * once and serialize is called without one.
     */
    public void serialize_key(Object endpoint_data,Object src,CdrOutputStream dst,boolean serialize_encapsulation,
                              short final_encapsulation_id,boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            long maxLength = epd.get_serialized_max_size();

            if(maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }

        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position =dst.resetAlignment();
        } else {
            // Without a header on the wire, the encapsulation kind is still recorded on the stream
            // for the body that follows.
            dst.setEncapsulationKind(final_encapsulation_id);  
        }

        if (serialize_key) {
            TopicStatus typedSrc= (TopicStatus) src;
            dst.inBaseClass = false;
            // The whole sample is written by serialize, so the key bytes match the sample body.
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the form used for key hashing. XCDR1 defers to serialize_key; XCDR2 writes only the
     * nested member's keyhash form.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos)
    {
        int position = 0;

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        if(xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);		
        } else {

            if (serialize_encapsulation) {
                // In this XCDR2 branch the header is written with the id mapped for MUTABLE
                // extensibility, not the final id.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {
                TopicStatus typedSrc = (TopicStatus) src;
                dst.inBaseClass = false;
                // Only the nested member's keyhash serialization is written; there is no member
                // header, DHEADER or sentinel for TopicStatus.
                InconsistentTopicStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.inconsistent_topic, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads a TopicStatus into dst by walking member headers until a sentinel or the end of the
     * data. Known members go to the nested plugin, and unknown ones are skipped unless
     * must-understand rejects them.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, CdrInputStream src, boolean deserialize_encapsulation,  boolean deserialize_sample, Object endpoint_plugin_qos ) {
        int position = 0;

        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        // A must-understand list passed in through epd wins; otherwise the type code's cached list
        // is used.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }
        // Cleared right away so the list applies only to this call. Nested calls on the same epd
        // find null and look up their own type's list.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass is kept to decide DHEADER handling and is cleared for nested
        // reads.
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

            TopicStatus typedDst = (TopicStatus) dst;
            // dst is cleared first, so members absent from the data keep their cleared values.
            typedDst.clear();

            int DHtmpPosition  = 0;
            int DHtmpSize      = 0;
            long DHtmpLength   = 0;

            // For a standalone XCDR2 struct the DHEADER length bounds the read. A length of 32
            // read at position 8 limits the buffer to position 40.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try {
                // Stops at the sentinel or when no bytes remain within the current limit.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();

                    tmpLength   = memberInfo.length;
                    // Each member's read is confined to its declared length. A member at position
                    // 40 with length 24 is limited to position 64.
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        // Sentinel
                        case 16130:
                            end = true;
                            break;

                        // Padding
                        case 16131:
                            break;                        

                        // The member ID that serialize writes for inconsistent_topic; its body is
                        // decoded by the nested plugin into the existing object.
                        case 159520070:
                            typedDst.inconsistent_topic = (InconsistentTopicStatus) InconsistentTopicStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.inconsistent_topic, src, false, true, endpoint_plugin_qos);
                            break;

                        default:

                            // Unknown members are ignored unless flagged must-understand. A
                            // flagged ID must be found in the list, and Arrays.binarySearch needs
                            // that list sorted ascending.
                            if (memberInfo.flagMustUnderstand) {

                                boolean memberMatched = false;

                                if (mustUnderstandMemberIds != null) {
                                    memberMatched = Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;


                                }
                                if(!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }

                    // Moves to the member's declared end and reinstates the outer limit, so unread
                    // or ignored bytes are skipped whatever the handler consumed.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }                
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A CDR state error is tolerated when fewer than 4 bytes remain, less than a
                // member header; otherwise it becomes a RETCODE_ERROR that carries the remainder.
                if (src.available() >= 4 /* sizeof(MemberHeader)*/) {
                    throw new RETCODE_ERROR(
                        "Error deserializing sample! Remainder: "
                            + src.available()
                            + "\nException caused by: "
                            + stateEx.getMessage());
                } 
            } catch (Exception ex) {
                // Any other exception, including the unknown-member error, is rethrown as
                // RETCODE_ERROR with only its message.
                throw new RETCODE_ERROR(ex.getMessage()); 
            }

            if(!xcdr1 && !inBaseClass_tmp) {
                // Puts back the limit saved before the DHEADER and positions the buffer at the
                // struct's declared end.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }             
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Typed forwarders to the superclass for buffer decoding, text conversion and DynamicData
     * conversion.
     */
    public void deserialize_from_cdr_buffer(TopicStatus dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(TopicStatus sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }
    public String data_to_string(TopicStatus sample) {
        return super.data_to_string(sample);
    }

    /**
     * The superclass result is cast to TopicStatus and throws ClassCastException if it is anything
     * else.
     */
    @Override
    public TopicStatus data_from_string(String string, PrintFormatKind kind) {
        return (TopicStatus) super.data_from_string(string, kind);
    }

    @Override
    public TopicStatus data_from_string(String string) {
        return (TopicStatus) super.data_from_string(string);
    }

    @Override
    public TopicStatus data_from_dynamicdata(DynamicData dynamicData) {
        return (TopicStatus) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Decodes a key into dst. Since the key form is the full sample, this delegates to
     * deserialize_sample with no encapsulation of its own.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation,  boolean deserialize_key, Object endpoint_plugin_qos )
    {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }

        // epd's list is cleared before deserialize_sample runs, so that call falls back to the
        // type code's cached list.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass =  src.inBaseClass;   
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation(); 
            position = src.resetAlignment();
        }

        if(deserialize_key){

            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();

            TopicStatus typedDst = (TopicStatus) dst;            

            // Decodes every member into dst, not just key fields, matching serialize_key, which
            // writes the whole sample.
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation)
        {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Advances src past one TopicStatus without building an object. XCDR2 jumps by the DHEADER
     * length; XCDR1 walks the member headers.
     */
    public void skip(Object endpoint_data,CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {

        int position = 0;

        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
        }

        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;   
        src.inBaseClass = false;                

        if (skip_encapsulation) {
            // The encapsulation header is consumed without being applied, then alignment is reset
            // as in deserialize_sample.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }          

        if (skip_sample) {    

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();

            int DHtmpPosition  = 0;
            long DHtmpLength;

            // A standalone XCDR2 struct is skipped in one jump using the DHEADER length. The
            // alignment is restored here because the early return bypasses the end of the method.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));	
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                // XCDR1 has no total length, so each member header is read and the member stepped
                // over until the sentinel.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);

                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();

                    tmpLength   = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        // Sentinel
                        case 16130:
                            end = true;
                            break;

                        // Padding
                        case 16131:
                            break;                        

                        case 159520070:
                            // The nested plugin skips its own body; the restore below still lands
                            // on the member's declared end.
                            InconsistentTopicStatusTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos);
                            break;
                        default:

                            if (memberInfo.flagMustUnderstand) {

                                boolean memberMatched = false;

                                if (mustUnderstandMemberIds != null) {
                                    memberMatched = Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;


                                }   
                                if(!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }

                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));

                }                
            } catch  (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // Same 4-byte tolerance as in deserialize_sample, but the failure is rethrown as
                // IllegalCdrStateException, not RETCODE_ERROR.
                if (src.available() >= 4 /* sizeof(MemberHeader)*/) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                        "Error skipping sample! Remainder:"
                            + src.available()
                            + "\nException caused by: "
                            + stateEx.getMessage());
                }	            	
            }            	     
        }
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Extracts the key from serialized data into sample. Since the key is the whole struct, it
     * fully deserializes the sample and returns the same object.
     */
    public Object serialized_sample_to_key(Object endpoint_data,Object sample,CdrInputStream src,boolean deserialize_encapsulation,boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if(epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = this._typeCode.get_cached_must_understand_member_idsI();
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

            TopicStatus typedSample = (TopicStatus) sample;

            // The encapsulation was handled above, so the body is read with
            // deserialize_encapsulation false.
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    /**
     * Copies the global XTypes compliance mask into the participant info before the superclass
     * attach runs with it.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data, 
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info, 
        boolean top_level_registration, 
        Object container_plugin_context, 
        TypeCode type_code)
    {
        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participantData, com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {
        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    /**
     * No typed DataWriter is created here; callers receive null.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask) {
        return null;
    }

    /**
     * Likewise returns null, with no typed DataReader.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, com.lornevex.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

    /**
     * Key support is off in this constructor, which is the one used to build _singleton.
     */
    protected  TopicStatusTypeSupport() {
        super(TYPE_NAME, false, TopicStatusTypeCode.VALUE, TopicStatus.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    } 

    /**
     * Same registration as the no-arg constructor, with key support chosen by the caller.
     */
    protected TopicStatusTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, TopicStatusTypeCode.VALUE, TopicStatus.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    } 

    private static final String TYPE_NAME = "DDS::Monitoring::TopicStatus";
    /**
     * Passed to the superclass as the plugin version.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0 , 0};
    /**
     * Static fields initialize in textual order, so PLUGIN_VERSION is set before this constructor
     * runs. Moving this line above it would pass null.
     */
    private static final TopicStatusTypeSupport _singleton = new TopicStatusTypeSupport();
}
