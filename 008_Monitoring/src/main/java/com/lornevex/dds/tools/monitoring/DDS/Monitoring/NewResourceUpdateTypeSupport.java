/*
 * Serializes, deserializes, sizes and skips NewResourceUpdate samples in CDR for the DDS
 * middleware through one shared type-support object that participants register under the name
 * DDS::Monitoring::NewResourceUpdate. The size, serialize, deserialize and skip methods all visit
 * the members in the same order: guid, user_resource_guid, owner_guid, the required_guids
 * sequence, class_id, name and metric_ids. GUID_t members are delegated to GUID_tTypeSupport, so
 * these four methods must stay in step with each other. An encapsulation id of 3 or less selects
 * XCDR1, with no length headers; a higher id selects XCDR2, where a DHeader length prefixes the
 * struct and, if the compliance mask asks for it, the GUID sequence.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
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

/**
 * Stateless apart from what the base class holds, so the static helpers and the data and codec
 * methods all go through the single _singleton instance.
 */
public class NewResourceUpdateTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::NewResourceUpdate";

    /**
     * Returns the name held by the base class, which the default constructor sets to TYPE_NAME.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers this type support with the participant under type_name by delegating to the
     * singleton.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        DomainParticipant participant, String type_name) {

        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Version tuple that the constructors hand unchanged to the base class.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Built with the no-argument constructor, so key support is off for the instance that every
     * static helper uses.
     */
    private static final NewResourceUpdateTypeSupport _singleton =
        new NewResourceUpdateTypeSupport();

    public static NewResourceUpdateTypeSupport get_instance() {
        return _singleton;
    }

    public static NewResourceUpdateTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        return NewResourceUpdateTypeCode.VALUE;
    }

    public Object create_data() {
        return NewResourceUpdate.create();
    }

   /**
    * Builds a sample and then fills its three GUID_t members through GUID_tTypeSupport, so none of
    * them is left null for serialize or copy_from to reach.
    */
   public Object _create_data_internal() {
       NewResourceUpdate data = new NewResourceUpdate();
       _initialize_data_internal(data);
       return data;
   }

   /**
    * Overwrites any GUID_t objects already held by data with fresh ones from GUID_tTypeSupport;
    * the other members keep whatever the constructor gave them.
    */
   public void _initialize_data_internal(NewResourceUpdate data) {
   
       data.guid = (GUID_t) GUID_tTypeSupport.get_instance()._create_data_internal();
       data.user_resource_guid = (GUID_t) GUID_tTypeSupport.get_instance()._create_data_internal();
       data.owner_guid = (GUID_t) GUID_tTypeSupport.get_instance()._create_data_internal();
   }

   // This method uses reuse memory management to create instances of many samples.
   // The actual allocation occurs when calling _initialize_data_internal.
    public Object _create_data_internal_seq(int size) {
        NewResourceUpdateSeq data = new NewResourceUpdateSeq(size);
        // Turns on element reuse for all size slots before the loop fills them.
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size ; ++i) {
          // The size must grow first so that index i is valid when set(i, ...) stores the new
          // element.
          data.incrementSize();
          data.set(i,
          NewResourceUpdateTypeSupport.get_instance()._create_data_internal());
        }
        // Clearing sets the length back to zero but keeps the preallocated elements, so a request
        // for 5 returns an empty sequence that already holds 5 ready samples.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    public Object create_key() {
        return new NewResourceUpdate();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return NewResourceUpdate.class;
    }

    /**
     * Both arguments must be NewResourceUpdate instances, or the casts throw ClassCastException;
     * the result is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {
        NewResourceUpdate typedDst = (NewResourceUpdate) destination;
        NewResourceUpdate typedSrc = (NewResourceUpdate) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Always throws ArithmeticException, so no maximum serialized size is available from this
     * type.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {


        throw new ArithmeticException();
    }

    /**
     * Computes the smallest encoding: three minimal GUID_t values, an empty GUID sequence,
     * class_id, an empty name and an empty metric_ids sequence, each padded from the running
     * alignment.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {        

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
            final_encapsulation_id);
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    
        // Ids 0 to 3 are the XCDR1 encodings (plain and parameter-list CDR, big and little
        // endian); anything higher is treated as XCDR2.
        boolean xcdr1 = (encapsulation_id <= 3);

        // A null endpoint data falls back to a fresh default so the alignment and compliance
        // queries below still work.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // origAlignment is subtracted at the end, so the result is the bytes added from the
        // starting offset rather than an absolute position.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // The encapsulation header is two shorts; starting at offset 6 the running value goes
            // 6, 8, 10, and subtracting 6 leaves a 4-byte header.
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Once a header is written the body is aligned from zero again, so both counters
            // restart at 0 and the header size is added back at the end.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                // For XCDR1 the endpoint data records the new zero base so the later getAlignment
                // calls pad relative to the start of the body.
                epd.setBaseAlignment(currentAlignment);
            }
        }
    

        if(!xcdr1) {
            // Account for the DHeader
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);        
        }
        // Each GUID_t call returns only the bytes it adds at the current alignment, and the result
        // is added so the next member starts where this one ends.
        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
                epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
                epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
                epd, false, final_encapsulation_id, currentAlignment);
        // The extra 4-byte sequence DHeader is only counted for XCDR2 when the compliance mask
        // enables DHeaders on non-primitive collections, matching the write in serialize.
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()){
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // With a length of 0 this is the size of an empty GUID sequence, the smallest that
        // required_guids can encode.
        currentAlignment += GUID_tTypeSupport.get_instance().get_sequence_max_size_serialized(epd,
                currentAlignment, 0,final_encapsulation_id);
        // Account for class_id
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    

        // Account for string
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 1);
    
        // Account for metric_ids
        currentAlignment += _cdrPrimitiveType.getIntSequenceMaxSizeSerialized(epd.getAlignment(currentAlignment), 0);    

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
    
        // With encapsulation included both counters were reset to 0, so a 40-byte body returns 44;
        // without it the start offset is subtracted instead.
        return (currentAlignment - origAlignment);
    }

    /**
     * Walks the same member order as get_serialized_sample_min_size but measures the actual values
     * in sample, including the real lengths of required_guids, name and metric_ids.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
            final_encapsulation_id);
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    
        boolean xcdr1 = (encapsulation_id <= 3);

        // sample must be a NewResourceUpdate, or the cast throws ClassCastException.
        NewResourceUpdate typedSrc = (NewResourceUpdate) sample;        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            // Same base reset as in the minimum-size calculation, so padding after the header is
            // measured from the body start.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if(!xcdr1) {
            // Account for the DHeader
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);        
        }
        // The DHeader was counted before the first member, as serialize writes it first.
        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.guid);

        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.user_resource_guid);

        currentAlignment +=
            GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.owner_guid);
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()){
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Sized from the actual elements of required_guids, so the result grows with that
        // sequence's length.
        currentAlignment += GUID_tTypeSupport.get_instance().get_sequence_serialized_size(epd,
                currentAlignment, typedSrc.required_guids, final_encapsulation_id);
        // Account for class_id
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    

        // Account for string
        currentAlignment += _cdrPrimitiveType.getStringSerializedSize(
            epd.getAlignment(currentAlignment), typedSrc.name);
    
        // Account for metric_ids
        currentAlignment += _cdrPrimitiveType.getIntSequenceSerializedSize(
            epd.getAlignment(currentAlignment), typedSrc.metric_ids);    

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
    
        return (currentAlignment - origAlignment);
    }

/**
 * Always throws ArithmeticException, so no maximum key size is reported.
 */
public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        throw new ArithmeticException();

    }

/**
 * Always throws ArithmeticException, as does the other maximum-key-size method.
 */
public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        throw new ArithmeticException();
    }

   /**
    * Writes the encapsulation header if asked, then the members in the shared order, wrapping the
    * struct and possibly the GUID sequence in XCDR2 DHeaders that are back-filled once their
    * content is written.
    */
   public void serialize(
        Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        // A value of -1 means no DHeader was reserved, so the matching back-fill step below does
        // nothing.
        int dheaderPosition = -1;
        int dheaderSeqPosition = -1;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is kept only in inBaseClass_tmp; the stream's flag is
        // cleared so the nested GUID_t calls do not see it.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,  ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            // The position returned here is used after the body to put the stream's alignment back
            // as it was.
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here the check uses final_encapsulation_id directly, while the size and keyhash
            // methods first convert it with getEncapsulationFromFinal.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            // The struct DHeader is skipped when inBaseClass was set on entry, as well as for
            // every XCDR1 encoding.
            if (!inBaseClass_tmp && !xcdr1) {
                // Reserve space for dheader
                dheaderPosition  = dst.writeDHeader();
            }

            NewResourceUpdate typedSrc = (NewResourceUpdate) src;

            // Passes false for encapsulation and true for the sample, so each GUID_t is written
            // inline with no header of its own.
            GUID_tTypeSupport.get_instance().serialize(
                epd, typedSrc.guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

            GUID_tTypeSupport.get_instance().serialize(
                epd, typedSrc.user_resource_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

            GUID_tTypeSupport.get_instance().serialize(
                epd, typedSrc.owner_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            // This test must match the ones in the size, deserialize and skip methods, otherwise
            // readers would misread the 4 bytes ahead of the sequence.
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()){
                // Reserve space for dheaderSeq
                dheaderSeqPosition = dst.writeDHeader();
            }
            // Integer.MAX_VALUE means the sequence length is not capped here.
            GUID_tTypeSupport.get_instance().serialize_sequence(
                epd, dst, typedSrc.required_guids, Integer.MAX_VALUE, endpoint_plugin_qos);

            // The reserved DHeader is filled in from the bytes written since the reservation, so
            // it can only be set after the sequence is complete.
            if (!xcdr1 && (dheaderSeqPosition != -1)) {
                // Write dHeaderSeq
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            dst.writeInt(typedSrc.class_id);

            // Names are written with a bound of 255, the same bound that deserialize_sample reads
            // with.
            dst.writeString(typedSrc.name, 255);

            dst.writeIntSeq(typedSrc.metric_ids, Integer.MAX_VALUE);

            // The struct DHeader is back-filled last, after metric_ids, so its length covers every
            // member.
            if (!xcdr1 && (dheaderPosition != -1)) {
                // Write dHeader
                dst.setDHeader(dheaderPosition);
                dheaderPosition  = -1;
            }

        }

        // Only undone when this call wrote the encapsulation and so reset the alignment.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

/**
 * Typed wrapper that delegates to the base class.
 */
public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        NewResourceUpdate src) {

        return super.serialize_to_cdr_buffer(buffer, length, src);

    }

public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        NewResourceUpdate src,
        short representation) {

        return super.serialize_to_cdr_buffer(
            buffer, length, src, representation);

    }

    /**
     * No member is a key, so the key form is the whole sample written through serialize with no
     * second encapsulation.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,  ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();
        } else {
            // Without an encapsulation header the stream still has to know the encoding kind, so
            // it is set from final_encapsulation_id.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            NewResourceUpdate typedSrc = (NewResourceUpdate) src;
        
            dst.inBaseClass = false;

            // The type has no key members, so the whole sample is serialized
            this.serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * XCDR1 ids reuse serialize_key; XCDR2 ids write each member in its keyhash form straight to
     * dst, with no struct DHeader.
     */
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

        CdrPrimitiveType _primitive =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // XCDR1 encapsulations use the normal key serialization
        if (xcdr1) {
            // The return keeps the XCDR2 branch from also writing after serialize_key.
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id,
                        serialize_key, endpoint_plugin_qos);
            return;
        } else {
            // write encapsulation if required
            if (serialize_encapsulation) {
                // This overload receives only the id converted from final_encapsulation_id, unlike
                // the one in serialize, which also takes the extensibility kind.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            if (serialize_key) {
                NewResourceUpdate typedSrc = (NewResourceUpdate) src;
        
                dst.inBaseClass = false;
                // GUID_t members use GUID_tTypeSupport's keyhash form, again without a nested
                // encapsulation.
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.guid, dst,
                        false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeIntSeq(typedSrc.metric_ids, Integer.MAX_VALUE);
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.user_resource_guid, dst,
                            false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeInt(typedSrc.class_id);
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.owner_guid, dst,
                    false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeString(typedSrc.name, 255);

                // xcdr1 is always false in this branch, so only the compliance mask decides
                // whether a sequence DHeader is reserved.
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    // Reserve space for dheaderSeq
                    dheaderSeqPosition = dst.writeDHeader();
                }


                GUID_tTypeSupport.get_instance().serialize_sequence_key_for_keyhash(
                epd, dst, typedSrc.required_guids, Integer.MAX_VALUE, endpoint_plugin_qos);
                
                // The reserved sequence DHeader is filled once the keyhash sequence has been
                // written.
                if (!xcdr1  && (dheaderSeqPosition != -1)) {
                        // Write dHeaderSeq
                        dst.setDHeader(dheaderSeqPosition);
                        dheaderSeqPosition = -1;
                    }

                    
            }

            // Restores the alignment only if this branch wrote the header.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }


    /**
     * Reads an optional encapsulation header, then the members in the shared order into dst, which
     * must be a NewResourceUpdate and is cleared first; the same dst object is returned.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
        
            // The kind read here is what getEncapsulationKind returns below, so the XCDR1 or XCDR2
            // choice follows the incoming data.
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            final short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);


            if (!xcdr1) {
                // The buffer is only needed for XCDR2, where the DHeader bounds it.
                buffer = src.getBuffer();
            }

            NewResourceUpdate typedDst = (NewResourceUpdate) dst;
            // Clearing first means members not reached before an error keep their cleared values
            // rather than data from an earlier sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // The DHeader gives the struct body length; the readable size is limited to position
            // plus length so member reads cannot run past this struct, e.g. length 40 at position
            // 8 caps the buffer at 48.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try
            {
                // Passing the existing GUID_t object lets GUID_tTypeSupport fill it, and the
                // returned object is stored back.
                typedDst.guid = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) 
                    GUID_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.guid, src, false, true, endpoint_plugin_qos);

                typedDst.user_resource_guid = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) 
                    GUID_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.user_resource_guid, src, false, true, endpoint_plugin_qos);

                typedDst.owner_guid = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) 
                    GUID_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.owner_guid, src, false, true, endpoint_plugin_qos);
                
                // Just skips the 4-byte sequence DHeader; its length is not checked against the
                // sequence that follows.
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }

                // A maximum of -1 passes no explicit bound on the number of elements.
                GUID_tTypeSupport.get_instance().deserialize_sequence(
                    epd, typedDst.required_guids, src, -1, endpoint_plugin_qos);

                typedDst.class_id = src.readInt();

                // Reads with the same 255 bound that serialize uses.
                typedDst.name = src.readString(255);

                src.readIntSequence(typedDst.metric_ids, -1);

            }
            catch (IllegalCdrStateException stateEx) {
                // If fewer than 4 bytes remain the error is swallowed, so a body that ends early
                // leaves the unread members in their cleared state; with 4 or more bytes left it
                // is reported as RETCODE_ERROR.
                if(src.available() >= 4) {
                throw new RETCODE_ERROR("Error deserializing sample! Remainder: "
                    + src.available() + "\nException caused by: "
                    + stateEx.getMessage());
                }
            }
            catch (Exception ex) {
                // Any other failure is rethrown as RETCODE_ERROR carrying only the message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Restores the size limit saved before the struct and moves to the DHeader's end,
                // which also passes over any trailing bytes not read as members.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }

        }

        if (deserialize_encapsulation) {
        
            // Puts the alignment back only when this call read the encapsulation and reset it.
            src.restoreAlignment(position);

        }

        return dst;
    }

    /**
     * Typed wrapper that delegates to the base class.
     */
    public void deserialize_from_cdr_buffer(
        NewResourceUpdate dst,
        byte[] buffer,
        long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }


    /**
     * Typed wrappers so callers pass NewResourceUpdate; all formatting is done by the base class.
     */
    public String data_to_string(
        NewResourceUpdate sample,
        PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public String data_to_string(
        NewResourceUpdate sample) {

        return super.data_to_string(sample);
    }

    @Override
    public NewResourceUpdate data_from_string(
        String string, PrintFormatKind kind) {

        // The cast assumes the base class built a NewResourceUpdate, which holds when this
        // instance is the type support used.
        return (NewResourceUpdate) super.data_from_string(string, kind);
    }

    @Override
    public NewResourceUpdate data_from_string(
        String string) {

        return (NewResourceUpdate) super.data_from_string(string);
    }


     @Override
     public NewResourceUpdate data_from_dynamicdata(DynamicData dynamicData) {

         return (NewResourceUpdate) super.data_from_dynamicdata(dynamicData);
     }

     /**
      * No member is a key, so the key sample is read as the whole sample through
      * deserialize_sample, and dst is returned.
      */
     public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
        
            // Reads the header here so the nested deserialize_sample call can be told to skip it.
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }
    
        if(deserialize_key) {
            final short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);

            if (!xcdr1) {
                CdrBuffer buffer = src.getBuffer();
            }

            NewResourceUpdate typedDst = (NewResourceUpdate) dst;
            this.deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
        
            src.restoreAlignment(position);

        }

        return dst;
    }

    /**
     * Moves past one encoded sample without building it; for XCDR2 outside a base class it jumps
     * straight past the DHeader's length, and otherwise it skips each member in the shared order.
     */
    public void skip(
        Object endpoint_data, 
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if(skip_encapsulation) {
        
            // As in deserialize_sample, this header sets the kind that chooses the skip strategy
            // below.
            src.skipEncapsulation();

            position = src.resetAlignment();

        }

        if(skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();

            boolean xcdr1 = 
                    (encapsulation_id <= 3);

            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            
            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            if (!xcdr1 && !inBaseClass_tmp) {
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    // Setting the position to DHeader position plus length skips the whole body at
                    // once, e.g. length 40 read at position 8 lands on 48.
                    buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength) );

            }
            else {
                

            // This member-by-member branch runs for XCDR1, or for XCDR2 when inBaseClass was set
            // on entry.
            try {
              // skip guid
              GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
              // skip user_resource_guid
              GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
              // skip owner_guid
              GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
              // Uses the same compliance test as serialize, so the skipped 4 bytes line up with a
              // sequence DHeader the writer emitted.
              if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()){
                  src.skipInt();
              }
              GUID_tTypeSupport.get_instance().skip_sequence(epd, src, endpoint_plugin_qos);
              // skip class_id
              src.skipInt();                 
              // skip name
              src.skipString();
              // skip metric_ids
              src.skipIntSequence();
            }
            catch (IllegalCdrStateException stateEx) {
                // With fewer than 4 bytes left the error is swallowed; otherwise it is rethrown
                // with the remaining byte count.
                if(src.available() >= 4) {
                throw new IllegalCdrStateException("Error skipping sample! Remainder:"
                  + src.available()
                  + "\nException caused by: "
                  + stateEx.getMessage());
                }
            }

            } // end xcdr1 and inBaseClass_tmp
        } // skip_sample

        if(skip_encapsulation) {
        
            src.restoreAlignment(position);

        }
    }

    /**
     * Since no member is a key, the key is the full sample: the bytes are read through
     * deserialize_sample into sample, which is returned.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample, 
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if(deserialize_encapsulation) {
        
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }
    
        if(deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1) {
                CdrBuffer buffer = src.getBuffer();
            }

            NewResourceUpdate typedDst = (NewResourceUpdate) sample;
            // Passes false for the encapsulation because this method has already handled it.
            this.deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the global XTypes compliance mask into participant_info before the base class
     * attaches, so this participant uses the mask current at attach time.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context, 
        TypeCode type_code) {
        

        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context, type_code);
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
            participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);

    }

    /**
     * Returns null, so no typed DataWriter is created by this class.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {

        return null;
    }

    /**
     * Returns null, so no typed DataReader is created by this class.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {

        return null;
    }

    /**
     * Passes false to the base class for key support, as the singleton uses this constructor.
     */
    protected NewResourceUpdateTypeSupport() {
        super(TYPE_NAME, false, NewResourceUpdateTypeCode.VALUE,
        NewResourceUpdate.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Lets a caller choose key support while keeping the same name, type code, class and version.
     */
    protected NewResourceUpdateTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, NewResourceUpdateTypeCode.VALUE,
            NewResourceUpdate.class, TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

}
