/*
 * Sizes, writes, reads and skips samples of a two-member struct (dds_guid, then qos) in the
 * mutable CDR layout, registered under the type name "DDS::Monitoring::Subscriber", and adds
 * factory, copy and string helpers that mostly delegate to TypeSupportImpl. One instance is built
 * when the class loads, and the static methods route through it. Each sizing, writing and reading
 * method handles the encapsulation header and the member framing itself, then hands each member to
 * the GUID_t and SubscriberQos type supports. The member order and the two member ids must
 * therefore agree across serialize, deserialize_sample, skip and the size methods. serialize_key,
 * deserialize_key_sample and serialized_sample_to_key reuse the full-sample paths, and a
 * DefaultEndpointData is passed down every nested call and changed along the way.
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

import java.util.Arrays;

/**
 * Extends TypeSupportImpl, which receives the type code from the constructors below and supplies
 * the generic buffer, string and dynamic-data conversions that the typed overloads here delegate
 * to.
 */
public class SubscriberTypeSupport extends TypeSupportImpl  {
    /**
     * Passed to the base constructor as the registered type name.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::Subscriber";
    /**
     * Plugin version handed to the base constructor; the elements are the char codes 2, 0, 0, 0,
     * not the characters '2' and '0'.
     */
    private static final char[] PLUGIN_VERSION = {2,0,0,0};
    /**
     * Assigned once in the static initializer, so every static entry point and get_instance share
     * this one object; the protected constructors let subclasses build others.
     */
    private static final SubscriberTypeSupport _singleton;
    static {
        _singleton = new SubscriberTypeSupport();
    }
    /**
     * Reads the name from the shared instance through the base class's get_type_nameI.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    
    public static void register_type(
        DomainParticipant participant, 
        String type_name) {
        _singleton.register_typeI(participant, type_name);
    }
    
    public static void unregister_type(
           DomainParticipant participant, 
           String type_name) {
        _singleton.unregister_typeI(participant,
                                    type_name);
    }
    
    public static SubscriberTypeSupport get_instance() {
        return _singleton;
    }
    
    /** 
     * This method is an alias for get_instance. 
     */
    public static SubscriberTypeSupport getInstance() {
        return get_instance();
    }
    
        /**
         * Returns the same SubscriberTypeCode.VALUE that both constructors pass to the base class.
         */
        public static TypeCode getTypeCode() {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.SubscriberTypeCode.VALUE;
    }
        
        
    /**
     * Builds the sample through Subscriber.create(), unlike _create_data_internal, which
     * constructs one directly and then fills its nested members.
     */
    public Object create_data() {
        return Subscriber.create();
    }

    
    public Object _create_data_internal()  {
        Subscriber data =
        new Subscriber();
        // Each nested member is replaced by a fresh object from its own type support before the
        // sample is handed out.
        _initialize_data_internal(data);
        return data;
    }
    
    
    /**
     * data must be non-null; dds_guid and qos are overwritten with new objects from the GUID_t and
     * SubscriberQos type supports, so any earlier values in those fields are dropped, not reused.
     */
    public void _initialize_data_internal(Subscriber data) {
        data.dds_guid = (GUID_t)
        GUID_tTypeSupport.get_instance()._create_data_internal();
                
            
        data.qos = (SubscriberQos)
        SubscriberQosTypeSupport.get_instance()._create_data_internal();
                
    }
        
    
    /**
     * Fills each of size slots with a new Subscriber and then clears the sequence; with size 0 the
     * loop does not run and an empty sequence is returned.
     */
    public Object _create_data_internal_seq(int size) {
        SubscriberSeq data =
        new SubscriberSeq(size);
        data.setObjectReuseMemoryManagement(size);
        // incrementSize runs before set on each pass, so index i is within the sequence's length
        // when it is written.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // clear() runs after the slots are filled, so the length handed back is reset even though
        // the elements were placed first.
        data.clear();
        return data;
    }
        
    /**
     * Takes no action for data here, and destroy_key below takes none for keys.
     */
    public void destroy_data(Object data) {}
    
    /**
     * A key is a whole Subscriber, in line with serialize_key and deserialize_key_sample, which
     * write and read the full sample.
     */
    public Object create_key() {
        return new Subscriber();
    }
    
    public void destroy_key(Object key) {}
    
    public Class<?> get_type() {
        return Subscriber.class;
    }
    
    
  
    
    
    /**
     * Both arguments must be Subscriber instances or the casts throw ClassCastException; the
     * returned object is whatever copy_from gives back for the destination.
     */
    public Object copy_data(Object destination, Object source) {
        Subscriber typedDst =
        (Subscriber)destination;
        Subscriber typedSrc =
        (Subscriber)source;
        
        
        return typedDst.copy_from(typedSrc);        
    }
    
    
    
    /**
     * Upper bound on the encoded size, following the layout serialize writes: optional
     * encapsulation header, a leading int outside xcdr1, a member header plus body for dds_guid
     * and for qos, and a closing allowance in xcdr1. The result is the growth from the starting
     * alignment, or from 0 when the encapsulation is included.
     */
    public long get_serialized_sample_max_size( Object endpoint_data, boolean include_encapsulation,short final_encapsulation_id,long currentAlignment) {
        // Size and alignment rules for this encapsulation id; every size step below goes through
        // this object.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id to the id used for a mutable type; the xcdr1 test reads this mapped
        // value.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        // Ids up to 3 take the xcdr1 branches; larger ids take the other layout.
        boolean xcdr1 = encapsulation_id <= 3;
        // With no endpoint data, a throwaway DefaultEndpointData is used, so the base-alignment
        // updates below are then not seen by the caller.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Subtracted at the end so the result covers only bytes added by this method.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            // Two shorts make up the encapsulation header; each call adds one short at the current
            // offset. Starting at 0 with 2-byte shorts and no padding, the two calls give 2 and
            // then 4.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Turns the running value into the header's own size, independent of the offset the
            // caller started from.
            encapsulation_size -= currentAlignment;
            // The body is measured from 0 because its alignment restarts after the encapsulation
            // header; origAlignment is zeroed to match, so the final subtraction removes nothing.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // Reserves an int for the length word that serialize writes with writeDHeader ahead of the
        // members in the non-xcdr1 layout.
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        
        // Member header for dds_guid; the 4 matches the value serialize passes to writeMemberId
        // and writeMemberLength for that member. The call returns only the header's size, so the
        // running offset is added back.
        currentAlignment = CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1,
                                                      ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 4) + currentAlignment;
        // In xcdr1 the offset where the member body starts is recorded on the shared endpoint data
        // before the nested type sizes it.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // The nested call returns only its own growth, which is added to the running offset.
        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        
        // Same header step for qos; the 5 matches serialize's value for that member.
        currentAlignment = CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1,
                                                      ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5) + currentAlignment;
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += SubscriberQosTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        // xcdr1 only: pads to a 4-byte boundary and adds 12 bytes (4 × 3), where the min-size
        // method adds 4. For example, at offset 37 with a pad of 3, the offset reaches 40 and then
        // 52.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 * (2 + 1);
        }
        // The header size, counted separately above, is added last.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Example without encapsulation: called at offset 6 and ending at 50, the method returns
        // 44.
        return currentAlignment-origAlignment;
    }
    
    
    /**
     * Same walk as get_serialized_sample_max_size, but with minimum member-header sizes, minimum
     * nested sizes, and a 4-byte xcdr1 closing allowance instead of 12; both must follow
     * serialize's layout.
     */
    public long get_serialized_sample_min_size( Object endpoint_data, boolean include_encapsulation,short final_encapsulation_id,long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            // The encapsulation header is still sized with the max short size, so both bounds
            // count it the same way.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        
        // The 4 here and the 5 below again match the values serialize uses for dds_guid and qos.
        currentAlignment = CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1,
                                                      ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4) + currentAlignment;
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        
        currentAlignment = CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1,
                                                      ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5) + currentAlignment;
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += SubscriberQosTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        if (xcdr1) {
            // Only 4 bytes after padding to 4, against 12 in the max bound.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 * (1);
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment-origAlignment;
    }
    
    
    
    /**
     * Exact size of one sample: the same steps as the bound methods, but sizing the actual
     * dds_guid and qos values; sample must be a Subscriber or the cast throws.
     */
    public long get_serialized_sample_size( Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,
                                           long currentAlignment, Object sample) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulation_id <= 3;
        Subscriber typedSrc 
        = (Subscriber)sample;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        
        // The header step takes epd here, and no separate setBaseAlignment call precedes each
        // member as in the bound methods.
        currentAlignment = CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1,
                                                           ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4) + currentAlignment;
        
        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment, typedSrc.dds_guid);
        
        currentAlignment = CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1,
                                                           ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5) + currentAlignment;
        currentAlignment += SubscriberQosTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.qos);
        if (xcdr1) {
            // Padding is computed from epd.getAlignment of the running offset, and the resulting
            // offset is stored back as the base alignment.
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4 * (1);
            epd.setBaseAlignment(currentAlignment);
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment-origAlignment;
    }
    
    
    
    /**
     * The key is sized as the full sample: the body is the max sample size, while the
     * encapsulation header is handled here and not by the nested call, which gets false. This
     * agrees with serialize_key, which writes the whole sample.
     */
    public long get_serialized_key_max_size(Object endpoint_data,boolean includeEncapsulation,short finalEncapsulationId,long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulationId = CdrEncapsulation.getEncapsulationFromFinal(finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulationId <= 3;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // The nested call gets the already-reset offset, so with the header included the body is
        // measured from 0.
        currentAlignment += get_serialized_sample_max_size(epd,false,finalEncapsulationId,currentAlignment);
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }
        
        return currentAlignment-origAlignment;
    }
    
    
    /**
     * Bound for the keyhash form. In xcdr1 it equals the key max size; otherwise it is the two
     * nested keyhash bounds summed in field order, with no member headers or leading length word,
     * as serialize_key_for_keyhash writes them.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,boolean includeEncapsulation,short finalEncapsulationId,long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulationId = CdrEncapsulation.getEncapsulationFromFinal(finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulationId <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Returns before the encapsulation step, since get_serialized_key_max_size handles the
        // header itself.
        if (xcdr1) {
            return get_serialized_key_max_size(epd,includeEncapsulation,finalEncapsulationId,currentAlignment);
        }
        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulationId)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }
        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,finalEncapsulationId,currentAlignment);
        currentAlignment += SubscriberQosTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,finalEncapsulationId,currentAlignment);
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }
        return currentAlignment-origAlignment;
    }
    
    /**
     * Writes one sample. With serializeEncapsulation the header comes first and alignment restarts
     * after it. With serializeSample each member is framed by a member id whose length is filled
     * in after the member body is written, and the nested types write no header of their own.
     */
    public void serialize(Object endPointData, Object src,
                          CdrOutputStream dst, boolean serializeEncapsulation,
                          short finalEncapsulationId, boolean serializeSample, Object endpointPluginQos) {
        int position = 0;
        DefaultEndpointData epd = null;
        epd = (DefaultEndpointData) endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first writer on a fresh stream picks the member-id width; nested serialize
        // calls find the dirty bit set and keep it. A max size of 70000 turns on extended ids;
        // 65535 does not.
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
        // Saved before clearing: nested serialize calls must see false, while this call needs to
        // know whether it is itself running as a base part.
        inBaseClass_tmp = dst.inBaseClass; 
        dst.inBaseClass = false;            
        if (serializeEncapsulation) {
            dst.serializeAndSetCdrEncapsulation(finalEncapsulationId,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // position holds the earlier alignment origin; restoreAlignment at the end gives it
            // back.
            position = dst.resetAlignment();
        }
        if (serializeSample) {
            boolean xcdr1 = finalEncapsulationId <= 3;
            // The leading length word is written only at top level in the non-xcdr1 layout;
            // otherwise dheaderPosition stays -1 and no patch happens below.
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            Subscriber typedSrc 
            = (Subscriber) src;
            // writeMemberId returns where the member length goes; writeMemberLength fills it only
            // after the body is written and its length is known, so the two calls must bracket the
            // nested serialize.
            memberLengthPosition = dst.writeMemberId(xcdr1, 87401667, false, true, 4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            GUID_tTypeSupport.get_instance().serialize(epd,
                                                                      typedSrc.dds_guid,
                                                                      dst,
                                                                      false,
                                                                      finalEncapsulationId,
                                                                      true, endpointPluginQos);
            // Uses the same id and 4 as the writeMemberId above; a different id would frame the
            // member under an id that deserialize_sample does not expect for dds_guid.
            dst.writeMemberLength(xcdr1, memberLengthPosition, 87401667, 0, true, 4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            // Member id 249566405 is the one that deserialize_sample and skip dispatch to
            // SubscriberQos.
            memberLengthPosition = dst.writeMemberId(xcdr1, 249566405, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            SubscriberQosTypeSupport.get_instance().serialize(epd,
                                                                             typedSrc.qos,
                                                                             dst,
                                                                             false,
                                                                             finalEncapsulationId,
                                                                             true, endpointPluginQos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 249566405, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            // In xcdr1 a top-level sample ends with member id 16130 and an empty length;
            // deserialize_sample and skip stop their member loops on that id.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }
            if (!xcdr1 && dheaderPosition != -1) {
                // Patches the leading word now that every member is written, then marks it done
                // with -1.
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        if (serializeEncapsulation) {
            // Returns the stream to the alignment origin that was in effect before the
            // encapsulation header.
            dst.restoreAlignment(position);
        }
    }
    
    /**
     * Typed overloads that delegate to the base class; the second also passes representationId
     * through.
     */
    public long serialize_to_cdr_buffer(
                                        byte[] buffer,
                                        long max_size,
                                        Subscriber src) {
        return super.serialize_to_cdr_buffer(
            buffer, max_size, src);
    }
    
    public long serialize_to_cdr_buffer(
                                        byte[] buffer,
                                        long max_size,
                                        Subscriber src,
                                        short representationId) {
        return super.serialize_to_cdr_buffer(
            buffer, max_size, src, representationId);
    }
    
    
    
    /**
     * Writes the key as the whole sample through serialize, after this method has dealt with the
     * encapsulation header, so serialize is called with false for it.
     */
    public void serialize_key(Object endPointData, Object src,
                              CdrOutputStream dst, boolean serializeEncapsulation,
                              short finalEncapsulationId, boolean serializeKey, Object endpointPluginQos) {      
        int position = 0;
        DefaultEndpointData epd = null;
        epd = (DefaultEndpointData) endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;
        
        // The width is decided here as well, so serialize later finds the stream dirty and leaves
        // the choice unchanged.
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
        if (serializeEncapsulation) {
            dst.serializeAndSetCdrEncapsulation(finalEncapsulationId,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without a header, the encapsulation kind is still recorded on the stream.
            dst.setEncapsulationKind(finalEncapsulationId);
        }
        
        if (serializeKey) {
            Subscriber subscriber = (Subscriber) src;
            
            
            
            
            // Cleared right before the call, so serialize treats the sample as top level and
            // writes the leading word or the closing id.
            dst.inBaseClass = false;
            serialize(epd, src, dst, false, finalEncapsulationId, true, endpointPluginQos);
            
        }
        if (serializeEncapsulation) {
            dst.restoreAlignment(position);
        }
    }
    
    
    /**
     * Keyhash form: in xcdr1 it is identical to serialize_key; otherwise the nested keyhash forms
     * of dds_guid and then qos are written back to back, with no member ids, length words or
     * closing id.
     */
    public void serialize_key_for_keyhash(Object endPointData, Object src,
                                          CdrOutputStream dst, boolean serializeEncapsulation,
                                          short finalEncapsulationId, boolean serializeKey, Object endpointPluginQos) {
        int position = 0;
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulationId = CdrEncapsulation.getEncapsulationFromFinal(finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulationId <= 3;
        DefaultEndpointData epd = null;

        epd = (DefaultEndpointData) endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (xcdr1) {
            serialize_key(epd,src,dst,serializeEncapsulation,finalEncapsulationId,serializeKey, endpointPluginQos);
        } else {
            
            if (serializeEncapsulation) {
                // This overload takes only the mapped encapsulation id, unlike the two-argument
                // call in serialize.
                dst.serializeAndSetCdrEncapsulation(encapsulationId);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(finalEncapsulationId);
            }
                
            if (serializeKey) {
                Subscriber typedSrc 
                    = (Subscriber) src;
                        
                
                
                dst.inBaseClass = false;                                
                // The order dds_guid then qos must match get_serialized_key_for_keyhash_max_size,
                // which sums the two bounds in the same order.
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.dds_guid,dst,false,finalEncapsulationId,true, endpointPluginQos);
                
                SubscriberQosTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos,dst,false,finalEncapsulationId,true, endpointPluginQos);
                
            }
            
            if (serializeEncapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }
    

    /**
     * Reads one sample into dst, which must be a Subscriber and is cleared first, so a member
     * missing from the stream keeps its cleared value. Members are matched by id in the order they
     * arrive, and the same dst object is returned.
     */
    public Object deserialize_sample(
                                     Object endPointData,
                                     Object dst,
                                     CdrInputStream src,
                                     boolean deserializeEncapsulation,
                                     boolean deserializeSample, Object endpointPluginQos) {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = null;
        
        epd = (DefaultEndpointData)endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // A list placed on epd is used once: it is read here and then cleared, so the next call
        // falls back to the type code's cached ids unless a new list is set.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds =
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;            
        inBaseClass_tmp = src.inBaseClass;  
        src.inBaseClass = false;            
        if (deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserializeSample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            Subscriber typedDst 
            = (Subscriber) dst;
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // At top level outside xcdr1, the length word is read and the readable end is limited
            // to it. A length of 40, read when the position is then 8, limits reading to 48.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize(DHtmpPosition + (int) DHtmpLength);
            }
            try {
                // Ends on member id 16130 or when no bytes remain.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each member is read against a limit equal to its declared length, so a
                    // nested reader cannot run into the next member.
                    buffer.setDesBufferSize(tmpPosition + (int) memberInfo.length);
                    switch (memberInfo.memberId) {
                    case 16130:
                        end = true;
                        break;
                    // Member id 16131 is accepted and nothing is read for it.
                    case 16131:
                        break;
                    case 87401667:
                        // The current dds_guid is passed in as the target, and the returned object
                        // is stored back into the field.
                        typedDst.dds_guid = (GUID_t)
                            GUID_tTypeSupport.get_instance().deserialize_sample(epd,
                                                                                             typedDst.dds_guid,
                                                                                             src,
                                                                                             false,true, endpointPluginQos);
                                        
                        break;
                    case 249566405:
                        typedDst.qos = (SubscriberQos)
                            SubscriberQosTypeSupport.get_instance().deserialize_sample(epd,
                                                                                             typedDst.qos,
                                                                                             src,
                                                                                             false,true, endpointPluginQos);
                                        
                        break;
                    default:
                        // Unknown ids without the must-understand flag are passed over. Flagged
                        // ones are accepted only if found in mustUnderstandMemberIds, which
                        // binarySearch needs sorted in ascending order; a null list rejects every
                        // flagged id.
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = 
                                (mustUnderstandMemberIds == null) ? false :
                                (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                            if (!memberMatched) {
                                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                            }
                        }
                        break;
                    }
                    // Moves to the member's declared end whatever the nested read consumed, and
                    // restores the outer limit; a member at 12 with length 20 leaves the next read
                    // at 32.
                    buffer.restore(tmpSize, tmpPosition + (int) tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                // A CDR state error with fewer than 4 bytes left is absorbed and the partly filled
                // sample is returned; with 4 or more left it becomes a RETCODE_ERROR that reports
                // the remaining count.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! Remainder: " + src.available() +
                            "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rethrown as a RETCODE_ERROR carrying only its message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }
            if (!xcdr1 && !inBaseClass_tmp) {
                // Moves past the whole struct as given by its length word and restores the outer
                // limit.
                buffer.restore(DHtmpSize, DHtmpPosition + (int) DHtmpLength);
            }
        }
        if (deserializeEncapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }
    
    /**
     * Typed overloads that pass straight to the base class; the data_from_* forms below cast the
     * base result to Subscriber.
     */
    public void deserialize_from_cdr_buffer(
                                            Subscriber dst,
                                            byte[] buffer,
                                            long length) {
        super.deserialize_from_cdr_buffer(
            dst, buffer, length);
    }
    
    
    public String data_to_string(
                                 Subscriber sample,
                                 PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }
    
    public String data_to_string(
                                 Subscriber sample) {
        return super.data_to_string(sample);
    }
    
    /**
     * The cast throws ClassCastException if the base class returns anything other than a
     * Subscriber.
     */
    @Override
    public Subscriber data_from_string(
                                                      String string,
                                                      PrintFormatKind format_kind) {
        return (Subscriber) super.data_from_string(
            string, format_kind);
    }
    
    @Override
    public Subscriber data_from_string(String string) {
        return (Subscriber) super.data_from_string(
            string);
    }
    
    @Override
    public Subscriber data_from_dynamicdata(DynamicData dynamic_data) {
        return (Subscriber) super.data_from_dynamicdata(dynamic_data);
    }
    
    
    
    /**
     * Reads a key by reading the full sample into dst through deserialize_sample and returns dst.
     */
    public Object deserialize_key_sample(Object endPointData, Object dst,
                                         CdrInputStream src, boolean deserializeEncapsulation,
                                         boolean deserializeKey, Object endpointPluginQos) {
        int position = 0;
        
        DefaultEndpointData epd = null;
        epd = (DefaultEndpointData)endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds =
                _typeCode.get_cached_must_understand_member_idsI();
        }
        // After this clear, deserialize_sample finds no list on epd and uses the type code's
        // cached ids.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;                  
        src.inBaseClass = false;
        if (deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserializeKey) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            Subscriber subscriber 
                = (Subscriber) dst;
            // Passes false for the encapsulation, since any header has already been read above.
            deserialize_sample(epd, dst, src, false, true, endpointPluginQos);
        }
        if (deserializeEncapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }
    
    /**
     * Advances src past one encoded sample without building a Subscriber.
     */
    public void skip(
                     Object endPointData,
                     CdrInputStream src,
                     boolean skipEncapsulation,
                     boolean skipSample, Object endpointPluginQos) {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = null;
        epd = (DefaultEndpointData)endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds =
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;            
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (skipEncapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        if (skipSample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // At top level outside xcdr1 the length word alone gives the struct's end, so the
            // position jumps there and the method returns early, restoring the alignment first as
            // the normal exit does. A length of 40 read at position 8 moves to 48.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition(DHtmpPosition + (int) DHtmpLength);
                if (skipEncapsulation) {
                    src.restoreAlignment(position);
                }
                return ;
            }
            try {
                // The xcdr1 and nested paths walk the members as deserialize_sample does, letting
                // each nested type skip its own body.
                while (end == false && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(tmpPosition + (int) memberInfo.length);
                    switch (memberInfo.memberId) {
                    case 16130:
                        end = true;
                        break;
                    case 16131:
                        break;
                    case 87401667:
                        GUID_tTypeSupport.get_instance().skip(epd,src,false,true, endpointPluginQos);
                        break;
                    case 249566405:
                        SubscriberQosTypeSupport.get_instance().skip(epd,src,false,true, endpointPluginQos);
                        break;
                    default:
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = 
                                (mustUnderstandMemberIds == null) ? false :
                                (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                            if (!memberMatched) {
                                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                            }
                        }
                    }
                    // Same jump to the member's declared end and restore of the outer limit as in
                    // deserialize_sample.
                    buffer.restore(tmpSize, tmpPosition + (int) tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                // Fewer than 4 bytes left counts as a finished sample; otherwise a new
                // IllegalCdrStateException with the remaining count is thrown. Other exceptions
                // leave without being wrapped here.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException(
                        "Error skipping sample! Remainder:" + src.available() +
                            "\nException caused by: " + stateEx.getMessage());
                }
            }
        }
        if (skipEncapsulation) {
            src.restoreAlignment(position);
        }
        return ;
    }
    
    /**
     * Fills sample, which holds the key, by reading the full serialized sample into it, and
     * returns that same object.
     */
    public Object serialized_sample_to_key(
                                           Object endPointData,
                                           Object sample,
                                           CdrInputStream src,
                                           boolean deserializeEncapsulation,
                                           boolean deserializeKey, Object endpointPluginQos) {
        int position = 0;
        DefaultEndpointData epd = null;
        epd = (DefaultEndpointData)endPointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds =
                _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;                 

        src.inBaseClass = false;
        if (deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserializeKey) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            Subscriber subscriber 
                = (Subscriber) sample;
            // Passes false for the encapsulation, since any header has already been read above,
            // and the must-understand list on epd was cleared just before.
            deserialize_sample(epd, sample, src, false, true, endpointPluginQos);
        }
        if (deserializeEncapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    } 
      

    
    /**
     * Copies the process-wide XTypes compliance mask into participant_info before the base class
     * handles the attachment.
     */
    @Override
    public Object on_participant_attached(
                                          Object registration_data,
                                          TypeSupportParticipantInfo participant_info,
                                          boolean top_level_registration,
                                          Object container_plugin_context,
                                          TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(
                com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
                registration_data, 
                participant_info,
                top_level_registration, 
                container_plugin_context,
                type_code);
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
            participantData,
            endpoint_info,
            top_level_registration, 
            container_plugin_context);
    }
    
    
    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
    
    
    
    
    /**
     * Both factory hooks return null for any native handle and listener; this class builds no
     * typed writer or reader.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
                                           long native_writer,
                                           DataWriterListener listener,
                                           int mask) {
        return null;
    }
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
                                           long native_reader,
                                           DataReaderListener listener,
                                           int mask) {
        return null;
    }
    
    /**
     * Key support is off in this constructor; the boolean constructor lets a subclass choose.
     */
    protected SubscriberTypeSupport() {
        super(TYPE_NAME,
              false,
              SubscriberTypeCode.VALUE,
              Subscriber.class,
              TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }

    protected SubscriberTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,
              enableKeySupport,
              SubscriberTypeCode.VALUE,
              Subscriber.class,
              TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }
    
}
