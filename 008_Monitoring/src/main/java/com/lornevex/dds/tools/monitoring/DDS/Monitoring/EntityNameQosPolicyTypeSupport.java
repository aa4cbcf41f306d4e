/*
 * Adapts EntityNameQosPolicy samples, whose two string members name and role_name may each be
 * null, to the CDR sizing, serialization, deserialization and skipping hooks of TypeSupportImpl.
 * Static entry points all go through one shared instance created when the class loads. The size,
 * serialize, deserialize and skip methods walk the same layout in the same order, name first and
 * then role_name, so a change to one must be mirrored in the others. The key paths reuse the full
 * sample routines, except the non-xcdr1 keyhash path, which writes both strings bare. Methods that
 * handle an encapsulation header bracket their work with resetAlignment and restoreAlignment on
 * the stream.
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

/**
 * Both constructors are protected, so outside code obtains this type support through get_instance
 * or getInstance, or indirectly through the static register and unregister helpers.
 */
public class EntityNameQosPolicyTypeSupport extends TypeSupportImpl {

    /**
     * Registered type name, passed to the base constructor together with the type code and sample
     * class.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::EntityNameQosPolicy";
    /**
     * Passed unchanged to the base class by both constructors.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};
    /**
     * Built during class initialization with key support disabled; every static method in this
     * class acts on this one object.
     */
    private static final EntityNameQosPolicyTypeSupport _singleton =
        new EntityNameQosPolicyTypeSupport();

    /**
     * The name comes from the base class state set up by the constructor, not directly from
     * TYPE_NAME.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

   
    /**
     * Registers under the caller-supplied type_name through the shared instance; unregister_type
     * below is its counterpart for the same participant and name.
     */
    public static void register_type(
        DomainParticipant participant,
        String type_name) {

        _singleton.register_typeI(participant, type_name);
    }


    public static void unregister_type(
        DomainParticipant participant,
        String type_name) {

        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Both spellings return the same shared object.
     */
    public static EntityNameQosPolicyTypeSupport get_instance() { return _singleton; }
    public static EntityNameQosPolicyTypeSupport getInstance() { return get_instance(); }
    /**
     * Read by the constructors while building the base class.
     */
    public static TypeCode getTypeCode() {
        return EntityNameQosPolicyTypeCode.VALUE;
    }

    /**
     * Uses the sample class's own factory, unlike _create_data_internal, which calls the
     * constructor and then the initialization hook.
     */
    public Object create_data() {
        return EntityNameQosPolicy.create();
    }

    public Object _create_data_internal() {
        EntityNameQosPolicy data = new EntityNameQosPolicy();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(EntityNameQosPolicy data) {
    }

    /**
     * Builds a sequence with room for size samples, fills every slot with a fresh sample, then
     * clears it before returning it.
     */
    public Object _create_data_internal_seq(int size) {
        EntityNameQosPolicySeq data = new EntityNameQosPolicySeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            // Each slot is grown with incrementSize before set(i, ...) writes into it, so index i
            // is within the current length when it is written.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());            
        }
        // Runs after the loop, so for size 3 three samples are created and placed before the
        // sequence is handed back in its cleared state.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }


    public Object create_key() {
        return new EntityNameQosPolicy();
    }

    public void destroy_key(Object data) {
    }
    

    public Class<?> get_type() { return EntityNameQosPolicy.class; }

    /**
     * Both arguments are cast, so anything other than an EntityNameQosPolicy fails with
     * ClassCastException; the result is whatever copy_from returns.
     */
    public Object copy_data(Object dest, Object src) {
        EntityNameQosPolicy typedDst = (EntityNameQosPolicy)dest;
        EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)src;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Throws ArithmeticException on every call, so callers get no numeric bound; both string
     * members are written with an Integer.MAX_VALUE length limit in serialize.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,                                               
        long current_alignment) {
        
        throw new ArithmeticException();
    }

    /**
     * Counts the smallest possible encoding, in which both optional members are absent: only
     * member headers, padding and the optional encapsulation and DHeader bytes are added, never
     * string content.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        
        // The final encapsulation id selects the primitive sizing rules, and the base id derived
        // from it for extensible types decides the xcdr1 path.
        CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                                     final_encapsulation_id,
                                     ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        // Ids of 3 or less take the xcdr1 path, which uses per-member headers with base alignment
        // tracking; larger ids add a 4-byte-style int prefix instead.
        boolean xcdr1 = encapsulation_id <= 3;

        // With no endpoint data, a throwaway DefaultEndpointData receives the setBaseAlignment
        // calls, so none of that state reaches the caller.
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 

        long origAlignment      = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            // Only checked when an encapsulation header is counted; an invalid id then raises
            // RETCODE_ERROR before any size is computed.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
              (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
              (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Subtracting the start leaves only the bytes the two shorts added; for example,
            // starting at 6 and adding 2 and then 2 reaches 10, and 10 minus 6 leaves 4.
            encapsulation_size -= currentAlignment;

            // Alignment restarts at zero after the encapsulation, matching resetAlignment in
            // serialize; origAlignment is reset too, so the final difference is measured from the
            // body start and the header bytes are added back at the end.
            currentAlignment = origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment); 
            } 
        }

        // Counts the int that serialize writes as a DHeader on the non-xcdr1 path.
        if (!xcdr1) {
            currentAlignment += 
              (long)cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Header for the name member; the 5 and the two true flags match the arguments used for
        // this member in serialize.
        currentAlignment += CdrHeader.getHeaderMinSize(
                                          currentAlignment,
                                          cdrPrimitiveType,
                                          xcdr1,
                                          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                          true,
                                          true,
                                          5); 
        // Records the offset after the header so later alignment on the xcdr1 path is relative to
        // it.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment); 
        } 
        // The xcdr1 path pads each member to a 4-byte boundary, for example offset 6 gains 2
        // bytes.
        if (xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getPadSize(currentAlignment, 4);
        } 
        // Same header and padding again for role_name; the order must match serialize.
        currentAlignment += CdrHeader.getHeaderMinSize(
                                          currentAlignment,
                                          cdrPrimitiveType,
                                          xcdr1,
                                          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                          true,
                                          true,
                                          5); 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment); 
        } 
        if (xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getPadSize(currentAlignment, 4);
        } 
        // Adds back the encapsulation bytes held apart since the alignment reset.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;                
        }
                
        return (currentAlignment - origAlignment);
    }

    /**
     * Exact size of the given sample, following the same steps as the minimum size but adding each
     * present string's encoded length.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) { 
        
        CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                                     final_encapsulation_id,
                                     ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);



        boolean xcdr1 = encapsulation_id <= 3;
        // The sample must be an EntityNameQosPolicy, or the cast throws before any sizing.
        EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)sample;
     
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 

        long origAlignment      = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
              (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
              (long)cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment); 
            } 
        }

        if (!xcdr1) {
            currentAlignment += 
              (long)cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Unlike the minimum-size routine, this header call takes the endpoint data, which it can
        // use for alignment bookkeeping.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                                          epd,
                                          currentAlignment,
                                          cdrPrimitiveType,
                                          xcdr1,
                                          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                          true,
                                          true,
                                          5); 
        // A null name adds only its header; a present one adds its encoded length, measured at the
        // alignment that epd reports for the current offset.
        if (typedSrc.name != null) {
        currentAlignment += cdrPrimitiveType.getStringSerializedSize(
                                epd.getAlignment(currentAlignment),
                                typedSrc.name);
        // On the xcdr1 path this padding is added only when the string is present, because it sits
        // inside the null check.
        if (xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getPadSize(currentAlignment, 4);
        } 
        } 
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                                          epd,
                                          currentAlignment,
                                          cdrPrimitiveType,
                                          xcdr1,
                                          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                          true,
                                          true,
                                          5); 
        // Same handling for role_name: null contributes only its header.
        if (typedSrc.role_name != null) {
        currentAlignment += cdrPrimitiveType.getStringSerializedSize(
                                epd.getAlignment(currentAlignment),
                                typedSrc.role_name);
        if (xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getPadSize(currentAlignment, 4);
        } 
        } 
        // Encapsulation bytes are added back only when they were counted at the start.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;                
        }
                
        return (currentAlignment - origAlignment);
    }

    /**
     * Throws ArithmeticException on every call; no key size bound is offered.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation,
        short encapsulation_id,                                               
        long current_alignment) {
        
        throw new ArithmeticException();
    }
    
    /**
     * Also throws ArithmeticException on every call.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation,
        short encapsulation_id,                                               
        long current_alignment) {
        
        throw new ArithmeticException();
    }

    /**
     * Writes one sample to dst: optional encapsulation, an optional DHeader, then name and
     * role_name, each as an optional member header followed by its string when it is present.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        // Holds the alignment position returned by resetAlignment so it can be restored at the
        // end.
        int position = 0;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first serialize call on a clean stream decides useExtendedMemberId, from the
        // endpoint's maximum serialized size; for example, 70000 is above 0xFFFF and selects
        // extended ids, and later calls leave the setting alone.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass value is saved and then cleared; the saved value decides
        // whether a DHeader is written.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            // The encapsulation header is written first; resetAlignment then restarts alignment
            // for the body, and its returned position is passed back to restoreAlignment below.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = encapsulation_id <= 3;
            if (!inBaseClass_tmp && !xcdr1) {
                // Reserves a DHeader only at top level on the non-xcdr1 path; its position is
                // filled in by setDHeader once both members have been written.
                dheaderPosition = dst.writeDHeader();
            }
            EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)src;
            // A present name gets a header with the presence flag true followed by the string; a
            // null name gets a header with the flag false and no content.
            if (typedSrc.name != null) {
            memberLengthPosition = dst.writeOptionalMemberHeader(
                                           xcdr1,
                                           210987184,      
                                           true,
                                           true,
                                           5,
                                           true,
                                           epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // Integer.MAX_VALUE is used as the length limit, so no bound is imposed here.
            dst.writeString(typedSrc.name, Integer.MAX_VALUE);
            } 
            else {
            memberLengthPosition = dst.writeOptionalMemberHeader(
                                           xcdr1,
                                           210987184,               
                                           true,
                                           true,
                                           5,
                                           false,
                                           epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            // On the xcdr1 path the member length is written at memberLengthPosition after the
            // content, for both present and absent members, using the same number that was passed
            // to the header.
            if (xcdr1) {
                dst.writeOptionalMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        210987184,       
                        0,
                        true,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // role_name follows the same present-or-absent pattern, after name.
            if (typedSrc.role_name != null) {
            memberLengthPosition = dst.writeOptionalMemberHeader(
                                           xcdr1,
                                           34036149,      
                                           true,
                                           true,
                                           5,
                                           true,
                                           epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeString(typedSrc.role_name, Integer.MAX_VALUE);
            } 
            else {
            memberLengthPosition = dst.writeOptionalMemberHeader(
                                           xcdr1,
                                           34036149,               
                                           true,
                                           true,
                                           5,
                                           false,
                                           epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(
                        xcdr1,
                        memberLengthPosition,
                        34036149,       
                        0,
                        true,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Fills the reserved DHeader now that the body is complete; resetting to -1 keeps it
            // from being written twice.
            if (!xcdr1) {
                if (dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }
            }
        }

        // Restores the alignment saved when the encapsulation header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overloads that delegate to the base class with the sample and buffer unchanged.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, EntityNameQosPolicy src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);        
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, EntityNameQosPolicy src, short encapsulation_id) {
        return super.serialize_to_cdr_buffer(
                         buffer, length, (Object)src, encapsulation_id);        
    }

    /**
     * Serializes a key by writing the full sample through serialize, with no separate key layout.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 
        
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // When no header is written, the stream is still tagged with the encapsulation kind.
            dst.setEncapsulationKind(encapsulation_id);
        }

        if (serialize_key) {


            EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)src;

            dst.inBaseClass = false;
            // Encapsulation is passed as false because it was already handled above.
            serialize(epd, src, dst, false, encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * On the xcdr1 path this defers to serialize_key; otherwise it writes the two strings bare,
     * with no member headers or DHeader.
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
        CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                                     final_encapsulation_id,
                                     ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 

        if (xcdr1) {
            // Receives the final id, not the derived base id.
            serialize_key(
               epd,
               src,
               dst,
               serialize_encapsulation,
               final_encapsulation_id,
               serialize_key,
               endpoint_plugin_qos);

        } else {
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            if (serialize_key) {
                EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)src;

                dst.inBaseClass = false;
                // Writes role_name before name, the reverse of the order used by serialize.
                dst.writeString(typedSrc.role_name, Integer.MAX_VALUE);
                dst.writeString(typedSrc.name, Integer.MAX_VALUE);

            }
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }
    
    /**
     * Reads a sample into dst by mirroring serialize: optional encapsulation, an optional DHeader
     * limit, then name and role_name, each bounded by its member length on the xcdr1 path or by a
     * one-byte presence flag otherwise.
     */
    public Object deserialize_sample(
        Object endpoint_data, 
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) { 

        int position = 0;
        CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 

        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 

        boolean inBaseClass_tmp = false;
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
            EntityNameQosPolicy typedDst = (EntityNameQosPolicy)dst;

            // The destination is reset before reading, so no values from a previous sample
            // survive.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // At top level on the non-xcdr1 path, the DHeader length caps the readable buffer at
            // the struct's end; for example, position 8 with length 20 gives a limit of 28, which
            // is restored after the members are read.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try { 
            if (xcdr1) {
                // On the xcdr1 path the member header's length bounds the reads; restoring to
                // tmpPosition plus that length lets the next member start right after this one,
                // however much the string read consumed.
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
            } else {
                // The non-xcdr1 path reads a single byte as the presence indicator.
                tmpLength = src.readByte();
            }
            // A positive length or flag means a string follows; zero leaves the member null.
            if (tmpLength > 0) { 
                typedDst.name = src.readString(); 

            } else { 
                typedDst.name = null;
            } 
            if (xcdr1) {
                /* restore DesBufferSize */
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
            // role_name is read in the same way, after name, matching the write order.
            if (xcdr1) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
            } else {
                tmpLength = src.readByte();
            }
            if (tmpLength > 0) { 
                typedDst.role_name = src.readString(); 

            } else { 
                typedDst.role_name = null;
            } 
            if (xcdr1) {
                /* restore DesBufferSize */
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
            } catch (IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is swallowed, so the members read
                // before it are kept and any later ones stay null; with 4 or more bytes left it
                // becomes RETCODE_ERROR.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                        "Error deserializing sample! Remainder: " + 
                        src.available() + "\n" +
                        "Exception caused by: " +  stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Other exceptions are rethrown as RETCODE_ERROR carrying only the original
                // message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // Restores the buffer limit saved before the DHeader and moves to the struct's end.
            if (!xcdr1 && !inBaseClass_tmp) {
                /* restore DesBufferSize */
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same object that was passed in as dst, now filled.
        return dst;
    }

    public void deserialize_from_cdr_buffer(
        EntityNameQosPolicy dst, byte[] buffer, long length) {
            super.deserialize_from_cdr_buffer(dst, buffer, length);
    }
    
    public String data_to_string(EntityNameQosPolicy sample, PrintFormatProperty p){
        return super.data_to_string(sample,p);
    }
    
    
    public String data_to_string(EntityNameQosPolicy sample){
        return super.data_to_string(sample);
    }
    @Override
    public EntityNameQosPolicy data_from_string(java.lang.String rep, PrintFormatKind rep_kind){
        return (EntityNameQosPolicy)super.data_from_string(rep,rep_kind);
    }
    
    @Override
    public EntityNameQosPolicy data_from_string(java.lang.String rep){
        return (EntityNameQosPolicy)super.data_from_string(rep);
    }
    
    @Override
    public EntityNameQosPolicy data_from_dynamicdata(DynamicData dd){
        return (EntityNameQosPolicy)super.data_from_dynamicdata(dd);
    }
    
    /**
     * Key deserialization reads the full sample into dst through deserialize_sample, which is
     * given false for encapsulation because any header is read here first.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();

            EntityNameQosPolicy typedDst = (EntityNameQosPolicy)dst;



            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances src past one sample without building it, following the same layout as
     * deserialize_sample.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 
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
            // At top level on the non-xcdr1 path, the DHeader length jumps straight past the whole
            // body; for example, position 8 with length 20 moves to 28, and alignment is restored
            // before the early return.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            try { 
            // Reached on the xcdr1 path, or on the non-xcdr1 path when inside a base class, and
            // handles each member as deserialize_sample does.
            if (xcdr1) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
            } else {
                tmpLength = src.readByte();
            }
            if (tmpLength > 0) { 
                src.skipString(); 

            } 
            if (xcdr1) {
                /* restore DesBufferSize */
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
            if (xcdr1) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
            } else {
                tmpLength = src.readByte();
            }
            if (tmpLength > 0) { 
                src.skipString(); 

            } 
            if (xcdr1) {
                /* restore DesBufferSize */
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
            } catch (IllegalCdrStateException stateEx) {
                // With 4 or more bytes remaining the failure is rethrown as
                // IllegalCdrStateException, not RETCODE_ERROR; with fewer it is ignored, and other
                // exception types are not caught here.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:"+ 
                                                                  src.available() + "\n" +
                                                                  "Exception caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

        return;
    }

    /**
     * Fills the given sample object from the stream by reading the whole sample, then returns that
     * same object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) { 

        int position = 0;
        DefaultEndpointData epd =  
          (DefaultEndpointData)endpoint_data; 
        if (epd == null) { 
            epd = new DefaultEndpointData();
        } 
        
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            /* Read encapsulation */
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            EntityNameQosPolicy typedSrc = (EntityNameQosPolicy)sample;

            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            /* Restore alignment */
            src.restoreAlignment(position);                
        }

        return sample;
    }

    /* ------------------------------------------------------------------------ *
                     Plugin methods
     * ------------------------------------------------------------------------ */
    public Object on_participant_attached(
        Object registration_data, 
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        TypeCode type_code) {

        // The participant's compliance mask is set from the global Compliance mask before the base
        // class handles the attachment.
        participant_info.xtypes_compliance_mask.set(
        ((Compliance.get_xtypes_mask()).get()));
        return super.on_participant_attached(
            registration_data, 
            participant_info,
            top_level_registration, 
            container_plugin_context,
            type_code);
    }

    /**
     * The detach and endpoint hooks below pass straight through to the base class.
     */
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context)  {
                  
        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }


    protected com.lornevex.dds.publication.DataWriter create_datawriter(long a_writer_ptr, DataWriterListener listener, int mask) {
        com.lornevex.dds.publication.DataWriter writer = null;
        return writer;
    }
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(long a_reader_ptr, DataReaderListener listener, int mask) {
        com.lornevex.dds.subscription.DataReader reader = null;
        return reader;
    }


    /**
     * Key support is off for the shared instance.
     */
    protected EntityNameQosPolicyTypeSupport() {
        super(TYPE_NAME, false, getTypeCode(),
              EntityNameQosPolicy.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose whether key support is enabled; all other base arguments are the same
     * as in the default constructor.
     */
    protected EntityNameQosPolicyTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, getTypeCode(), EntityNameQosPolicy.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
