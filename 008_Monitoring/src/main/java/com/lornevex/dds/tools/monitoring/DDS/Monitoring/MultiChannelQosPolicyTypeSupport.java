/*
 * Implements the type plugin for a struct that holds a sequence of channel settings and an
 * optional filter string, declared with extensible extensibility. One shared instance, reached
 * through static methods, handles creation, copying, sizing, CDR serialization, deserialization
 * and skipping. Every codec path treats encapsulation ids up to 3 as XCDR1 and larger ids as
 * XCDR2, and uses one layout: a struct DHeader (XCDR2, not in a base class), a sequence DHeader
 * when a compliance flag allows it, the channels, then filter_name behind an optional-member
 * header. Key methods reuse the sample path, so the whole sample acts as the key; only the XCDR2
 * keyhash form writes its own layout. A null endpoint data argument is replaced by a fresh
 * DefaultEndpointData in each method that uses one.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

/**
 * Plugs the struct into TypeSupportImpl; the constructors at the end pass the type name, type
 * code, sample class, struct kind and plugin version to the base class.
 */
public class MultiChannelQosPolicyTypeSupport extends TypeSupportImpl   {
    // Constants 
    
    
    // Type Name 
    private static final String TYPE_NAME = "DDS::Monitoring::MultiChannelQosPolicy";
    
    
    // Version
    private final static char[] PLUGIN_VERSION = 
        {2, 0, 0, 0};
    
    
    
    // Singleton
    private static final  MultiChannelQosPolicyTypeSupport _singleton 
    = new  MultiChannelQosPolicyTypeSupport();
    
    
    // Singleton methods
    
    public static String get_type_name() {
        // Static entry points forward to the single shared instance, so callers never build the
        // plugin; the constructors are protected.
        return _singleton.get_type_nameI();
    }
    
    /**
     * Registration is done by the base-class method on the singleton; how a null or differing
     * type_name is handled is decided there.
     */
    public static void register_type(DomainParticipant participant,
                                     String           type_name) {
        _singleton.register_typeI(participant, type_name);
    }
    
    public static void unregister_type(
    DomainParticipant participant,
    String                  type_name)  {
        _singleton.unregister_typeI(participant, type_name);
    }
    
    
    /**
     * Both accessors return the same singleton object.
     */
    public static  MultiChannelQosPolicyTypeSupport get_instance() {
        return  _singleton;
    }
    
    public static  MultiChannelQosPolicyTypeSupport getInstance() {
        return  _singleton;
    }
    
    /**
     * Returns the same type code object that the constructors hand to the base class.
     */
    public static TypeCode getTypeCode() {
        return  MultiChannelQosPolicyTypeCode.VALUE;
    }
    
    
    
    public Object create_data() 
    {
        // Goes through MultiChannelQosPolicy.create(), whereas the internal path below uses the
        // constructor and then the initialization hook.
        return  MultiChannelQosPolicy.create();
    }
    
    
    public Object _create_data_internal()
    {
        MultiChannelQosPolicy data = new  MultiChannelQosPolicy();
        // The hook is empty, so the sample stays as its constructor left it.
        _initialize_data_internal(data);
        return data;
    }
    
    
    
    public void _initialize_data_internal( MultiChannelQosPolicy data)
    {
    }
    
    /**
     * Builds a sequence whose slots are filled with fresh samples and then returns it with length
     * zero.
     */
    public Object _create_data_internal_seq(int size)
    {
        MultiChannelQosPolicySeq data = new MultiChannelQosPolicySeq(size);
        
        // Reuse management is switched on for the full requested size before any slot is filled.
        data.setObjectReuseMemoryManagement(size);
        
        for(int i = 0; i < size; ++i) {
            // The length grows by one first so that index i lies inside the sequence when set is
            // called; with size 3 the loop places samples at 0, 1 and 2.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // clear() returns the length to zero, so the caller receives an empty sequence even though
        // the loop populated it.
        data.clear();
        return data;
    }
    
        public void destroy_data( Object data) 
    {
        
        
        // Nothing to release here; the sample is left to the garbage collector.
        return;
    }
    
    
    public Object create_key() 
    {
        // A key is a full sample object, because serialize_key writes the whole sample as the key.
        return new  MultiChannelQosPolicy();
    }
    
    
    public void destroy_key( Object key) 
    {
        
        
        return;
    }
    
    
    
    public Class<?> get_type() {
        // The sample class used by the casts throughout this plugin.
        return  MultiChannelQosPolicy.class;
    }
    
    
    public Object copy_data( Object destination, 
    Object source)
    {
        
        // Both casts throw ClassCastException if either argument is not a MultiChannelQosPolicy,
        // and a null destination fails when copy_from is called.
        MultiChannelQosPolicy  typedDst  = ( MultiChannelQosPolicy) destination;
        MultiChannelQosPolicy  typedSrc  = ( MultiChannelQosPolicy) source;  
        
        // The result is whatever copy_from returns, not a new object made here.
        return typedDst.copy_from(typedSrc);
        
    }
    
    
    
    /**
     * serialize writes the sequence and the string with Integer.MAX_VALUE bounds, so there is no
     * bound to report; callers get an ArithmeticException instead of a number.
     */
    public long get_serialized_sample_max_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long current_alignment) {
        // No finite maximum size for this type
        throw new ArithmeticException();
    }
    
    /**
     * Computes the smallest possible encoding: encapsulation header, DHeaders as the format needs,
     * the smallest channels member and only the header of an absent filter_name.
     */
    public long get_serialized_sample_min_size(
    Object endpoint_data,
    boolean include_encapsulation,    
    short final_encapsulation_id,
    long currentAlignment) {
        
        // initialAlignment marks where measuring begins; the return value is the distance from it,
        // not an absolute offset.
        long initialAlignment = currentAlignment;
        // Starting encapsulationSize at the real offset lets the two shorts be aligned as they
        // will be on the wire; subtracting the start below leaves only the header bytes, e.g. 4
        // when each short costs 2 bytes at offset 0.
        long encapsulationSize = currentAlignment;
        
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids 0 to 3 take the XCDR1 path; the same test is repeated in every codec method so all
        // of them agree on the format.
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        // With no endpoint data, defaults supply the compliance mask, and any base alignment set
        // below stays in this local object.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        // Encapsulation header. Only do this for top-level calls.
        if (include_encapsulation) {
            // An id the encapsulation helper rejects stops the computation with RETCODE_ERROR
            // before any size is added.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            
            // Sizes below are counted from the start of the encapsulation
            currentAlignment = 0;
            // Both markers restart at 0 so the difference at the end covers the body only; the
            // header bytes are added back at the end.
            initialAlignment = 0;
            if (xcdr1) {
                // All offsets are relative to the start of the encapsulation.
                // Note that if this type is used as a member of another type there's no other
                // way to know whether the encapsulation offset of this call corresponds to
                // the encapsulation of this type.
                epd.setBaseAlignment(currentAlignment);
            }
        }
        
        if (!xcdr1) {
            // Room for the 4-byte struct DHeader that XCDR2 places before the members.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        
        // The sequence DHeader is counted only when the compliance flag is set, the same condition
        // serialize and deserialize_sample test, so sizes match the bytes written.
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            
        }
        
        
        
        // The smallest channels member is counted by the channel-settings support with 0 as its
        // size argument.
        currentAlignment += ChannelSettings_tTypeSupport.get_instance().get_sequence_max_size_serialized(epd, currentAlignment, 0, 
                final_encapsulation_id);
        
        
        
        
        
        
        
        // Only the optional-member header of filter_name is counted, since the smallest sample
        // leaves the string absent.
        currentAlignment += CdrHeader.getHeaderMinSize( currentAlignment,
                                                       _cdrPrimitiveType, xcdr1, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true,
                                                       5);
        
        
        if (xcdr1) {
            // Update base_offset so inner calls do not have to take into account the length of this header.
            epd.setBaseAlignment(currentAlignment);
        }
        
        
        
        
        
        
        // Roll up 
        if (xcdr1) {
            // Add padding needed for extensibility if necessary
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4); 
        }
        
        if (include_encapsulation) {
            // The encapsulation header bytes set aside earlier are added back only for top-level
            // calls.
            currentAlignment += encapsulationSize;
        }
        // For an XCDR2 top-level call without the sequence DHeader, the result is the header
        // bytes, plus 4 for the struct DHeader, the empty sequence and the member header.
        return currentAlignment - initialAlignment;
    }
    /**
     * Computes the exact encoded size of one sample by the same steps as the minimum, but with the
     * real channels and the real filter_name.
     */
    public long get_serialized_sample_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long currentAlignment,
    Object sample) {
        
        
        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;
        
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        
        
        // The sample must be a MultiChannelQosPolicy; any other type fails here with
        // ClassCastException.
        MultiChannelQosPolicy typedSrc = ( MultiChannelQosPolicy)sample;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        // Encapsulation header. Only do this for top-level calls.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);
            encapsulationSize -= currentAlignment;
            
            // Sizes below are counted from the start of the encapsulation
            currentAlignment = 0;
            initialAlignment = 0;
            if (xcdr1) {
                // All offsets are relative to the start of the encapsulation.
                // Note that if this type is used as a member of another type there's no other
                // way to know whether the encapsulation offset of this call corresponds to
                // the encapsulation of this type.
                epd.setBaseAlignment(currentAlignment);
            }
        }
        
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            
        }
        
        
        // The channel-settings support sums the size of every element actually present in the
        // sample's sequence.
        currentAlignment +=  ChannelSettings_tTypeSupport.get_instance().get_sequence_serialized_size(epd, currentAlignment,
                typedSrc.channels, 
                final_encapsulation_id);
        
        
        
        
        
        
        // The member header is counted whether or not filter_name is present, because serialize
        // writes a header in both cases.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1,
                                                                 ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true,
                                                                 5);
        
        // A null filter_name adds nothing beyond its header.
        if (typedSrc.filter_name != null) {
            
            
            // The string is sized at the offset that getAlignment gives for currentAlignment, so
            // its padding uses the same offset the writer will use.
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment),
                                                                          typedSrc.filter_name);
            
            if (xcdr1) {
                // Add padding needed for extensibility if necessary
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            }
        }
        
        
        
        
        
        // The header bytes are added once, only when this call also owns the encapsulation.
        if (include_encapsulation) {
            currentAlignment += encapsulationSize;
        }
        
        
        
        
        
        // The result is relative to the start of this call, or to the encapsulation start for
        // top-level calls.
        return currentAlignment - initialAlignment;
    }
    /**
     * The key is the whole sample, so it is just as unbounded as the sample and the same exception
     * is thrown.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long current_alignment) {
        // No finite maximum size for this type
        throw new ArithmeticException();
    }
    /**
     * The keyhash form also holds the unbounded sequence and string, so no maximum can be given.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
                                                        boolean include_encapsulation,
                                                        short final_encapsulation_id,
                                                        long current_alignment) {
        // No finite maximum size for this type
        throw new ArithmeticException();
    }
    
    
    
    /**
     * Writes one sample: the encapsulation header if asked, then the struct body, patching
     * DHeaders and the XCDR1 member length once their contents are written.
     */
    public void serialize(Object endpoint_data,
                          Object src,
                          com.lornevex.dds.cdr.CdrOutputStream dst,
                          boolean serialize_encapsulation,
                          short  encapsulation_id,
                          boolean serialize_sample,
                          java.lang.Object endpoint_plugin_qos
            ) {
        // The -1 values mean no DHeader slot has been reserved; the patch steps test for them.
        int position = 0;
        int dheaderPosition = -1;
        int dheaderSeqPosition = -1;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first write to a clean stream chooses the member id width and marks the stream
        // dirty, so nested calls keep that choice; a maximum size of 70000 turns on extended ids,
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
        
        // Store alignment and get the initial position for future swapping
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass value is kept for the DHeader decision, and the stream flag is
        // cleared so nested serializers treat themselves as top-level structs.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            // After the header, alignment restarts at zero; the returned position lets the offset
            // be restored at the end.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        
        
        
        // With serialize_sample false, at most the encapsulation header is written.
        if (serialize_sample) {
            boolean xcdr1 = (encapsulation_id <= 3);
            
            
            
            // DHeader
            if (!inBaseClass_tmp && !xcdr1) {
                // writeDHeader reserves the length slot and returns where it is; setDHeader below
                // fills it once both members are written.
                dheaderPosition = dst.writeDHeader();
            }
            
            
            // Member: channels 
            MultiChannelQosPolicy  typedSrc  = ( MultiChannelQosPolicy) src;
            
            // DHeader for Sequence 
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // Reserved only under the same compliance flag used by the size and read paths.
                dheaderSeqPosition = dst.writeDHeader();
            }
            
            // Integer.MAX_VALUE is passed as the bound, so the sequence has no length limit here.
            ChannelSettings_tTypeSupport.get_instance().serialize_sequence(epd, dst, typedSrc.channels, Integer.MAX_VALUE, 
                                                                           endpoint_plugin_qos);
            
            // Fills in the sequence DHeader now that the elements have been written, and clears
            // the marker.
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            
            
            
            // Member: filter_name 
            // Optional member header, followed by the string when present
            if (typedSrc.filter_name != null) {
                // Present case: the header is written with its presence argument set to true, then
                // the string follows.
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1, 
						    44001925, true, true, 5, true,
						    epd.getXTypesComplianceMask()
						    .is_java_key_hash_750_enabled());
                dst.writeString( typedSrc.filter_name,
                                Integer.MAX_VALUE);
                
            } else {
                // Absent case: only the header is written, with the presence argument false; the
                // reader then sees no string and sets filter_name to null.
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1, 
						    44001925, true, true, 5, false,
						    epd.getXTypesComplianceMask()
						    .is_java_key_hash_750_enabled());
            }
            
            // Write the optional member length
            if (xcdr1) {
                // XCDR1 only: the parameter length is written back into the header at
                // memberLengthPosition, using the same member id as the header call.
                dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 44001925, 0, true, 5,
                                    epd.getXTypesComplianceMask()
                                    .is_parameter_length_with_padding_enabled());
                
            }
            
            // The struct DHeader is patched last so its length covers both members.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        
        
        
        
        // Restore alignment and set encapsulation member variable to current one
        if (serialize_encapsulation) {
            // Puts back the caller's alignment now that this encapsulated sample is complete.
            dst.restoreAlignment(position);
        }
    }
    public long serialize_to_cdr_buffer(
    byte[] buffer,
    long length,
    MultiChannelQosPolicy src) {
        
        // Typed overload that hands the buffer, its length and the sample straight to the
        // base-class method.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    
   
    public long serialize_to_cdr_buffer(
    byte[] buffer,
    long length,
    MultiChannelQosPolicy src,
    short  encapsulation_id) {
        
        // As above, with the encapsulation id chosen by the caller.
        return super.serialize_to_cdr_buffer(buffer, length, src, encapsulation_id);
    }
    
    
    /**
     * Writes the key, which for this type is the whole sample, by calling serialize with
     * encapsulation handled here instead.
     */
    public void serialize_key(Object endpoint_data,
                              Object src,
                              com.lornevex.dds.cdr.CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short  encapsulation_id,
                              boolean serialize_key,
                              java.lang.Object endpoint_plugin_qos
            ) {
        
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        
        // Store alignment and get the initial position for future swapping
        boolean inBaseClass = dst.inBaseClass;
        // Cleared so the nested serialize call writes its own struct DHeader under XCDR2.
        dst.inBaseClass = false;
        
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without a header of its own, the stream is still told the encapsulation kind so the
            // nested writes use the right format.
            dst.setEncapsulationKind(encapsulation_id);
        }
        
        
        
        
        
        if (serialize_key) {
            // The whole sample is serialized as the key
            MultiChannelQosPolicy policy = ( MultiChannelQosPolicy)src;
            dst.inBaseClass = false;                
            // serialize_encapsulation is false here because this method already wrote, or chose
            // not to write, the header.
            serialize(epd, src, dst, 
                      false,
                      encapsulation_id, 
                      true, 
                      endpoint_plugin_qos);
            
        }
        
        
        // Restore alignment and set encapsulation member variable to current one
        
        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
        
    }
    
    /**
     * Writes the key in the form used to compute a keyhash: XCDR1 reuses serialize_key, XCDR2
     * writes a compact form with no struct DHeader and no member headers.
     */
    public void serialize_key_for_keyhash(Object endpoint_data,
                                          Object src,
                                          com.lornevex.dds.cdr.CdrOutputStream dst,
                                          boolean serialize_encapsulation,
                                          short  encapsulation_id,
                                          boolean serialize_key,
                                          java.lang.Object endpoint_plugin_qos
            ) {
        
        
        int position = 0;
        int dheaderSeqPosition = -1;
        CdrPrimitiveType.getInstance(encapsulation_id);
        short final_encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // The XCDR1 test is made on the id derived from the given one, and that derived id is what
        // the XCDR2 branch writes as the encapsulation.
        boolean xcdr1 = (final_encapsulation_id <= 3);
        
        
        
        
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (xcdr1) {
            // XCDR1 keyhash bytes are the same as the ordinary serialized key.
            serialize_key(epd, src, dst, serialize_encapsulation, encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(encapsulation_id);
            }
            
            
            
            
            
            if (serialize_key) {
                MultiChannelQosPolicy typedSrc = ( MultiChannelQosPolicy)src;
                dst.inBaseClass = false;
                // The keyhash form writes filter_name, when present, first and then the channels.
                // This is the reverse of the sample order. The keyhash bytes depend on this order,
                // so it must not be changed to match serialize.
                if (typedSrc.filter_name != null) {
                    // With no member header or presence flag in this form, an absent filter_name
                    // adds no bytes at all.
                    dst.writeString( typedSrc.filter_name,
                        Integer.MAX_VALUE);
                }
                // The sequence DHeader follows the same compliance flag as the sample form.
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    dheaderSeqPosition = dst.writeDHeader();
                }
                // Each channel element is written in its own keyhash form, not its sample form.
                ChannelSettings_tTypeSupport.get_instance().serialize_sequence_key_for_keyhash(epd, dst, typedSrc.channels, 
                        Integer.MAX_VALUE, endpoint_plugin_qos);
                if (!xcdr1 && dheaderSeqPosition != -1) {
                    dst.setDHeader(dheaderSeqPosition);
                    dheaderSeqPosition = -1;
                }
            }
            
            if (serialize_encapsulation) {
                // Puts back the caller's alignment after the keyhash bytes.
                dst.restoreAlignment(position);
            }
        }
    }
    
    /**
     * Reads one sample into dst in the order serialize wrote it, bounding reads by the struct
     * DHeader and the XCDR1 parameter length.
     */
    public Object deserialize_sample(Object endpoint_data,
                                     Object dst,
                                     com.lornevex.dds.cdr.CdrInputStream src,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_sample,
                                     java.lang.Object endpoint_plugin_qos
            ) {
        int position = 0;
        CdrMemberInfo memberInfo = null;        
        int tmpPosition = 0, tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        boolean inBaseClass_tmp = false;
        // The caller's flag decides whether a struct DHeader is expected; the stream flag is
        // cleared for the nested reads.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) { 
            
            // deserialize one encapsulation of the serialized buffer
            src.deserializeAndSetCdrEncapsulation();
            
            // Reset alignment to zero and get the initial position
            position = src.resetAlignment();
        }
        
        
        
        
        
        
        if (deserialize_sample) {
            // The format comes from the kind stored on the stream, set either here from the header
            // or by an outer call.
            short  encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            
            buffer = src.getBuffer();
            
            MultiChannelQosPolicy  typedDst = ( MultiChannelQosPolicy)dst;
            
            // The target is cleared first so the read starts from a reset sample.
            typedDst.clear();
            
            // DHeader of the struct
            int DHtmpPosition = 0, DHtmpSize = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader gives the struct length; the buffer limit is set to the struct end
                // so member reads cannot run past it.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // limit the buffer to the end of the struct
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));        
            } 
            
            try {
                // XCDR1 has no collection DHeaders, so this skip applies only to XCDR2.
                if (!xcdr1) {
                    // The sequence DHeader is skipped rather than checked; the sequence reader
                    // reads the element count itself.
                    if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
			// skip the sequence DHeader
                        src.skipInt();
                    }
                }
                
                
                
                
                
                
                
                
                
                // Read member data
                // Read sequence
                ChannelSettings_tTypeSupport.get_instance().deserialize_sequence(epd, typedDst.channels,
                        src, -1, endpoint_plugin_qos);
                
                // Read string
                if (xcdr1) {
                    // parameter header of the optional member
                    memberInfo = src.readMemberInfo(xcdr1);
                    // The XCDR1 parameter header gives the member length; reads are limited to it,
                    // and the old limit is kept to be restored after.
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else{
                    // XCDR2 has no parameter header here; one byte is read, and a positive value
                    // means a string follows.
                    tmpLength = src.readByte();
                }
                
                // A zero length, or a zero byte under XCDR2, leaves filter_name null, matching the
                // absent case in serialize.
                if (tmpLength > 0) {
                    typedDst.filter_name = src.readString();
                } else {
                    typedDst.filter_name = null;
                }
                if (xcdr1) { 
                    // restore the buffer limit and move past the member
                    buffer.restore(tmpSize, (int)(tmpPosition+tmpLength));
                }
                
                
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is swallowed, leaving the members
                // read so far in place; with 4 or more left it becomes RETCODE_ERROR with the
                // remaining count.
                if (src.available() >= 4) {
                    throw (new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage()));
                }
                
            } catch (Exception ex) {
                // Any other failure is turned into RETCODE_ERROR carrying only the original
                // message.
                throw (new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage()));
            }
            
            // Restores the outer limit and moves to the struct end given by the DHeader, passing
            // any bytes the members did not read.
            if (!xcdr1 && !inBaseClass_tmp) {
                // restore the buffer limit and move past the struct
                buffer.restore(DHtmpSize, (int)(DHtmpPosition+DHtmpLength));
            }            
            
            
            
            
            
            
            
            
            
        }
        
        
        // Restores the caller's alignment only when this call read the encapsulation.
        if (deserialize_encapsulation) {
            // reset alignment and set encapsulation member variable to current one
            // Skip only if this is the outer call
            src.restoreAlignment(position);
        }
        
        
        
        // The same dst object is returned, filled in place.
        return dst;
    }
    
    public void deserialize_from_cdr_buffer(
    MultiChannelQosPolicy dst,
    byte[] buffer, long length) {
        
        // Typed overload that leaves the parsing to the base class.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
        
    }
    
     
    
    public String data_to_string(MultiChannelQosPolicy sample, PrintFormatProperty property) 
    {
        // Text rendering is done by the base class with the given print format.
        return super.data_to_string(sample, property);
    }
    
    public String data_to_string(MultiChannelQosPolicy sample) 
    {
        // Same, using the base class's default print format.
        return super.data_to_string(sample);
    }
    
    
    @Override
    public MultiChannelQosPolicy data_from_string(String string,
                                                  PrintFormatKind fmt) 
    {        
        // The base-class result is cast to the sample class.
        return (MultiChannelQosPolicy)super.data_from_string(string, fmt);
    }
    
    @Override
    public MultiChannelQosPolicy data_from_string(String string) 
    {        
        // Same as above, using the base class's default format.
        return (MultiChannelQosPolicy)super.data_from_string(string);
    }
    
    
    /**
     * Builds a MultiChannelQosPolicy value from the given dynamic data object.
     */
    @Override
    public MultiChannelQosPolicy data_from_dynamicdata(DynamicData dynamicdata) {
        // The base-class result is cast; a non-matching object would throw ClassCastException.
        return (MultiChannelQosPolicy)super.data_from_dynamicdata(dynamicdata);
    }
    
    
    
    
    
    /**
     * Reads a serialized key into dst; since the key is the whole sample, the body is read with
     * deserialize_sample.
     */
    public Object deserialize_key_sample( Object endpoint_data,
                                          Object dst, 
                                          com.lornevex.dds.cdr.CdrInputStream src, 
                                          boolean includes_encapsulation,
                                          boolean includes_key,
                                          java.lang.Object endpoint_plugin_qos) {
        int position = 0;        
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        
        // Store alignment and get the initial position for future swapping
        boolean inBaseClass = src.inBaseClass;
        // The flag is cleared so the nested read treats the struct as top-level and reads its
        // DHeader under XCDR2.
        src.inBaseClass = false;
        if (includes_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            
            // Reset alignment to zero and get the initial position
            position = src.resetAlignment();
            
        }
        
        
        if (includes_key) {
            short  encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            
            MultiChannelQosPolicy typedDst = ( MultiChannelQosPolicy)dst;
            
            // Encapsulation is passed as false because this method has already read it if one was
            // present.
            deserialize_sample(
            epd,
            dst,
            src,    
            false, 
            true, 
            endpoint_plugin_qos);
            
            
        }
        
        
        
        
        
        // restore alignment and set encapsulation member variable to current one
        if (includes_encapsulation) {
            // Restores the caller's alignment if this call read the encapsulation.
            src.restoreAlignment(position);
        }
        
        return dst;
    }
    
    
    /**
     * Moves the stream past one sample without storing it: XCDR2 top-level structs are passed in
     * one jump using the DHeader, other cases walk the members.
     */
    public void skip(Object endpoint_data,
                     CdrInputStream src,
                     boolean includes_encapsulation,
                     boolean includes_sample,
                     Object endpoint_plugin_qos) {
        
        int position = 0;
        CdrMemberInfo memberInfo = null;
        int tmpPosition = 0, tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (includes_encapsulation) { 
            
            // Skip the encapsulation of the serialized buffer
            src.skipEncapsulation();
            
            // Reset alignment to zero and get the initial position
            position = src.resetAlignment();
        }
        
        
        if (includes_sample) {
            short  encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            
            buffer = src.getBuffer();
            
            
            
            // DHeader of the struct
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader length lets the whole struct be passed by moving the position, with
                // no member parsing.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // jump to the end of the struct
                buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                // The early return below never reaches the restore at the end of the method, so
                // the alignment is restored here.
                if (includes_encapsulation) {
                    // reset alignment and set encapsulation member variable to current one
                    // Skip only if this is the outer call
                    src.restoreAlignment(position);
                }
                return;
            }
            
            
            
            try {
                if (!xcdr1) {
                    if (epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                        // Passes the sequence DHeader under the same compliance flag as the read
                        // path.
                        src.skipInt();
                    }
                }
                
                
                
                
                // skip sequence
                ChannelSettings_tTypeSupport.get_instance().skip_sequence(epd, src,
                        endpoint_plugin_qos);
                
                // skip string
                if (xcdr1) {
                    // parameter header of the optional member
                    memberInfo = src.readMemberInfo(xcdr1);
                    // Same XCDR1 bounding as in deserialize_sample, so a string is skipped only
                    // within its parameter.
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                } else{
                    tmpLength = src.readByte();
                }
                
                if (tmpLength > 0) {
                    // Only a present string is skipped; a zero length or byte means nothing
                    // follows.
                    src.skipString();
                }
                if (xcdr1) { 
                    // restore the buffer limit and move past the member
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                
                
                
                
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // Unlike deserialize_sample, the error here is rethrown as an
                // IllegalCdrStateException with the remaining byte count; fewer than 4 bytes left
                // is again ignored.
                if (src.available() >= 4) {
                    throw (new com.lornevex.dds.cdr.IllegalCdrStateException(
                        "Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage()));
                }
                
            } 
        }
        
        // Restores alignment for the member-walking case.
        if (includes_encapsulation) {
            // reset alignment and set encapsulation member variable to current one
            // Skip only if this is the outer call
            src.restoreAlignment(position);
        }
        
    }   
    
    
    /**
     * Turns a serialized sample into a key object; because the key is the whole sample, the sample
     * is read in full into the given object.
     */
    public Object serialized_sample_to_key(
    Object endpoint_data,    
    Object sample,
    com.lornevex.dds.cdr.CdrInputStream src,
    boolean deserialize_encapsulation,
    boolean deserialize_sample,
    java.lang.Object endpoint_plugin_qos) 
    {
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        
        // Store alignment and get the initial position for future swapping
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            
            // Reset alignment to zero and get the initial position
            position = src.resetAlignment();
            
        }
        
        
        if (deserialize_sample) {
            short  encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            
            MultiChannelQosPolicy typedSample = ( MultiChannelQosPolicy)sample;
            
            // Reads into the caller's sample object with encapsulation off, since any header was
            // read above.
            deserialize_sample(
            epd,
            sample,
            src,    
            false, 
            true, 
            endpoint_plugin_qos);
            
            
        }
        
        
        
        
        
        // restore alignment and set encapsulation member variable to current one
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        
        // The filled sample itself serves as the key and is returned.
        return sample;
        
    }
    
    
    
    @Override
    public Object on_participant_attached(Object registration_data,
                                          com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
                                          boolean top_level_registration,
                                          Object container_plugin_context,
                                          com.lornevex.dds.typecode.TypeCode type_code) {
        
        // The process-wide XTypes compliance mask is copied into the participant info before the
        // base class sets the participant up.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(
                registration_data,participant_info, top_level_registration,
                container_plugin_context, type_code);
    }
    
    @Override
    public void on_participant_detached(Object participant_data) {
        // Nothing type-specific to release; the base class does the detaching.
        super.on_participant_detached(participant_data);
    }
    
    @Override
    public Object on_endpoint_attached(
    Object participantData,
    com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
    boolean topLevelRegistration,
    Object containerPluginContext) {
        
        // Endpoint setup is left entirely to the base class.
        return super.on_endpoint_attached(
        participantData, endpoint_info, 
                topLevelRegistration, containerPluginContext);
    }
    
    
    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        // Endpoint teardown is left to the base class.
        super.on_endpoint_detached(endpoint_data);      
    }
    
    
    
    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
    long writer_ref,
    com.lornevex.dds.publication.DataWriterListener listener,
    int mask)  {
        // This plugin builds no typed DataWriter; it always returns null.
        return null;
    }
    
    
    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
    long reader_ref,
    com.lornevex.dds.subscription.DataReaderListener listener,
    int mask)  {
        
        // This plugin builds no typed DataReader; it always returns null.
        return null;
    }
    
    
    
    protected  MultiChannelQosPolicyTypeSupport() {
        // The singleton uses this constructor, which passes false for key support.
        super(TYPE_NAME, false,  MultiChannelQosPolicyTypeCode.VALUE, 
        MultiChannelQosPolicy.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }
    
    
    protected  MultiChannelQosPolicyTypeSupport(boolean enableKeySupport) {        
        // Lets a subclass choose key support; everything else matches the default constructor.
        super(TYPE_NAME, enableKeySupport,  MultiChannelQosPolicyTypeCode.VALUE, 
        MultiChannelQosPolicy.class, com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }
}
