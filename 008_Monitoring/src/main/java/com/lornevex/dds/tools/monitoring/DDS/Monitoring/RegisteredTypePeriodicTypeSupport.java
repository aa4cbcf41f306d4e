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
 * This class provides serialization, deserialization and other various common methods to handle a 
 * RegisteredTypePeriodic.
 */
public class RegisteredTypePeriodicTypeSupport extends TypeSupportImpl  {
    /**
     * The type name for RegisteredTypePeriodic.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::RegisteredTypePeriodic";
    
    /**
     * The plug-in version for the RegisteredTypePeriodic.
     */
    private static final char[] PLUGIN_VERSION = {(char)2, (char)0, (char)0, (char)0};
    
    /**
     * The TypeSupport singleton for the RegisteredTypePeriodic.
     */
    private static final RegisteredTypePeriodicTypeSupport _singleton = new RegisteredTypePeriodicTypeSupport();
    
    /**
     * Returns the type name of the type managed by this type support.
     * 
     * @return The type name.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }
    
    /**
     * Registers the type name of the type managed by this type support
     * 
     * @param participant The participant that the type will be registered.
     * @param typeName The type name that the type will be registered.
     */
    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }
    
    /**
     * Unregisters the type name of the type managed by this type support
     * 
     * @param participant The participant that the type will be unregistered.
     * @param typeName The type name that the type will be unregistered.
     */
    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }
    
    /**
     * Returns an instance of {@link RegisteredTypePeriodicTypeSupport}.
     * 
     * @return an instance of {@link RegisteredTypePeriodicTypeSupport}
     */
    public static RegisteredTypePeriodicTypeSupport get_instance() {
        return _singleton;
    }
    
    /**
     * Returns an instance of {@link RegisteredTypePeriodicTypeSupport}.
     * 
     * @return an instance of {@link RegisteredTypePeriodicTypeSupport}
     */
    public static RegisteredTypePeriodicTypeSupport getInstance() {
        return get_instance();
    }
    
    /**
     * Returns the TypeCode for the RegisteredTypePeriodic.
     * 
     * @return The TypeCode for the RegisteredTypePeriodic.
     */
    public static TypeCode getTypeCode() {
        return RegisteredTypePeriodicTypeCode.VALUE;
    }
        
    /**
     * @return RegisteredTypePeriodic.create()
     */
    public Object create_data() {
        return RegisteredTypePeriodic.create();
    }
    
    /**
     * @see RegisteredTypePeriodicTypeSupport#create_data
     */
    public Object _create_data_internal() {
        RegisteredTypePeriodic data = new RegisteredTypePeriodic();
        _initialize_data_internal(data);
        return data;
    }
    
    /**
     * @see RegisteredTypePeriodicTypeSupport#create_data
     */
    public void _initialize_data_internal(RegisteredTypePeriodic data) {}
    
    /**
     * @see RegisteredTypePeriodicTypeSupport#create_data
     */
    public Object _create_data_internal_seq(int size) {
        RegisteredTypePeriodicSeq data = new RegisteredTypePeriodicSeq(size);
        data.setObjectReuseMemoryManagement(size);
        
        for(int i = 0; i < size; i++) {
            data.incrementSize();
            // The sequence is pre-filled with reusable elements and then cleared back to length 0.
            // This keeps the allocated objects for reuse while the sequence appears empty.
            data.set(i, RegisteredTypePeriodicTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }
    
    /**
     * Nothing to do
     */
    public void destroy_data(Object _instance) {}
    
    /**
     * Returns an instance for the key of the type.
     * 
     * @return an instance for the key of the type.
     */
    public Object create_key() {
        return new RegisteredTypePeriodic();
    }
    
    /**
     * Nothing to do
     */
    public void destroy_key(Object key) {}
    
    /**
     * @return RegisteredTypePeriodic.class
     */
    public Class<?> get_type() {
        return RegisteredTypePeriodic.class;
    }
    
    /**
     * @return ((RegisteredTypePeriodic) dest).copy_from((RegisteredTypePeriodic) src)
     */
    public Object copy_data(Object dest, Object src) {
        RegisteredTypePeriodic typedDst = (RegisteredTypePeriodic) dest;
        RegisteredTypePeriodic typedSrc = (RegisteredTypePeriodic) src;
        return typedDst.copy_from(typedSrc);
    }
    
    /**
     * Returns the maximum size of the serialized sample for this type based on a
     * particular encapsulation format.
     * 
     * @param endpointData An endpoint data used to store state across serialization
     *                     operations using the same endpoint.
     * @param includeEncapsulation Whether or not the size needs to include the encapsulation
     *                             header.
     * @param finalEncapsulationId The encapsulation format used.
     * @param currentAlignment The current alignment of the stream.
     * 
     * @return The maximum size of the serialized sample for this type.
     * @throws RETCODE_ERROR The encapsulation format specified is invalid.
     */
    public long get_serialized_sample_max_size(Object endpointData,
            boolean includeEncapsulation, short finalEncapsulationId,
            long currentAlignment) {
        
        final CdrPrimitiveType _cdrPrimitiveType =    CdrPrimitiveType.getInstance(finalEncapsulationId);
        
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        // Encapsulation IDs 0 to 3 are the XCDR1 formats, and anything above 3 is treated as
        // XCDR2. The same split decides whether a DHEADER is counted and whether the trailing
        // sentinel is counted.
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        
        if(includeEncapsulation) {
            
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            // The encapsulation header is two shorts. Its size is measured from the caller's
            // alignment and then kept apart, because the payload's alignment restarts at zero
            // after the header.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            
            if( xcdr1 ) {
                epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
            }
        }
        
        if(!xcdr1) {        
           currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }
        
        currentAlignment += 
              CdrHeader.getHeaderMaxSize(
                  currentAlignment, 
                  _cdrPrimitiveType, 
                  xcdr1,
                  ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                  false,
                  2);
              
        if(xcdr1) {
           epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
        }
        
        // The single member is one int, aligned relative to the base set in the endpoint data.
        // With a base of 0 and the header ending at offset 4, the int takes exactly 4 bytes.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
     
        if(xcdr1) {
           // Xcdr1 doesn't include a terminator in a header and requires to align-out at the end of the sample
           currentAlignment += ( _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 12 );  // Terminator 
        }
        
        if(includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        return currentAlignment - origAlignment;
    }
            
    /**
     * Returns the minimum size of the serialized sample for this type based on a
     * particular encapsulation format.
     * 
     * @param endpointData An endpoint data used to store state across serialization
     *                     operations using the same endpoint.
     * @param includeEncapsulation Whether or not the size needs to include the encapsulation
     *                             header.
     * @param finalEncapsulationId The encapsulation format used.
     * @param currentAlignment The current alignment of the stream.
     * 
     * @return The minimum size of the serialized sample for this type.
     * @throws RETCODE_ERROR The encapsulation format specified is invalid.
     */
    public long get_serialized_sample_min_size(Object endpointData,
            boolean includeEncapsulation, short finalEncapsulationId,
            long currentAlignment) {
        
        final CdrPrimitiveType _cdrPrimitiveType =    CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        
        if(includeEncapsulation) {
            
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            
            if( xcdr1 ) {
                epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
            }
        }    
        
        if(!xcdr1) {        
           currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }
        
        currentAlignment += 
              CdrHeader.getHeaderMinSize(
                  currentAlignment, 
                  _cdrPrimitiveType, 
                  xcdr1,
                  ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                  false,
                  false,
                  2);
              
        if(xcdr1) {
           epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
        }
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
      
        if(xcdr1) {
           // Xcdr1 doesn't include a terminator in a header and requires to align-out at the end of the sample
           currentAlignment += ( _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 );  // Terminator 
        }
        
        if(includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        return currentAlignment - origAlignment;
    }
     
    /**
     * Returns the size in bytes of a specific instance of a RegisteredTypePeriodic.
     * 
     * @param endpointData An endpoint data that can be used to store state across
     * serialization operations using the same endpoint.
     * 
     * @param includeEncapsulation Whether or not the size needs to include the encapsulation
     *                             header.
     * @param finalEncapsulationId The encapsulation format used.
     * @param currentAlignment The current alignment of the stream.
     * @param sample A particular sample instance, where the size retrieves from.
     * 
     * @return The size in bytes of a specific instance of a RegisteredTypePeriodic.
     * @throws RETCODE_ERROR The encapsulation format specified is invalid.
     */
    public long get_serialized_sample_size(Object endpointData,
            boolean includeEncapsulation, short finalEncapsulationId,
            long currentAlignment, Object sample) {
        
        final CdrPrimitiveType _cdrPrimitiveType =    CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        boolean xcdr1 = (encapsulation_id <= 3);
        
        RegisteredTypePeriodic periodic = (RegisteredTypePeriodic) sample;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        
        if(includeEncapsulation) {
            
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            
            if( xcdr1 ) {
                epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
            }
        }
        
        if(!xcdr1) {        
           currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }
        
        currentAlignment += 
              CdrHeader.getHeaderSizeAndAlign(
                  epd,
                  currentAlignment, 
                  _cdrPrimitiveType,
                  xcdr1,
                  ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                  false,
                  false,
                  2);
                    
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));     
        
        if(xcdr1) {  
           // Xcdr1 doesn't include a terminator in a header and requires to align-out at the end of the sample
           currentAlignment += ( _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4 );  // Terminator 
           epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
        }
        
        if(includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        return currentAlignment - origAlignment;
    }
    
    /**
     * Returns the maximum size of the serialized key for this type based on a
     * particular encapsulation format.
     * 
     * @param endpointData An endpoint data used to store state across serialization
     *                     operations using the same endpoint.
     * @param includeEncapsulation Whether or not the size needs to include the encapsulation
     *                             header.
     * @param finalEncapsulationId The encapsulation format used.
     * @param currentAlignment The current alignment of the stream.
     * 
     * @return The maximum size of the serialized key for this type.
     * @throws RETCODE_ERROR The encapsulation format specified is invalid.
     */
    public long get_serialized_key_max_size(Object endpointData,
            boolean includeEncapsulation, short finalEncapsulationId,
            long currentAlignment) {
        
        final CdrPrimitiveType cdrPrimitiveType =    CdrPrimitiveType.getInstance(finalEncapsulationId);
        
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        
        if(includeEncapsulation) {    
            
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            
            if( xcdr1 ) {
                epd.setBaseAlignment(currentAlignment); // for Xcdr1, the alignment calculations start from zero
            }
        }
        
        // Every field is part of the key, since the key is the whole sample. The key's maximum
        // size is therefore the sample's maximum size with the encapsulation header excluded,
        // because that header has already been counted above.
        currentAlignment += get_serialized_sample_max_size(
            epd,
            false, 
            finalEncapsulationId, 
            currentAlignment);
        
        if(includeEncapsulation) {
            currentAlignment += encapsulation_size;
        } 
        
        return currentAlignment - origAlignment;
    }
            
    /**
     * Returns the maximum size of the serialized key (for XCDR1 encapsulations)
     * or of the serialized key hash (for other encapsulations) for this type.
     * 
     * @param endpointData An endpoint data used to store state across serialization
     *                     operations using the same endpoint.
     * @param includeEncapsulation Whether or not the size needs to include the encapsulation
     *                             header.
     * @param finalEncapsulationId The encapsulation format used.
     * @param currentAlignment The current alignment of the stream.
     * 
     * @return The maximum size of the serialized key hash for this type.
     * @throws RETCODE_ERROR The encapsulation format specified is invalid.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpointData,
            boolean includeEncapsulation, short finalEncapsulationId,
            long currentAlignment) {
        
        final CdrPrimitiveType cdrPrimitiveType =    CdrPrimitiveType.getInstance(finalEncapsulationId);
        
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        // XCDR1 uses the serialized key
        if (xcdr1) {
            return get_serialized_key_max_size(
                epd,
                includeEncapsulation,
                finalEncapsulationId,
                currentAlignment);
                
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if(includeEncapsulation) {

            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // calculate hash value size
        currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if(includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }
    
    /**
     * Serializes the sample into the CDR stream, optionally preceded by the encapsulation header.
     * 
     * @param endpointData An endpoint data that can be used to store state across
     * serialization operations using the same endpoint.
     * @param sample The source sample.
     * @param dst The CDR stream buffer to be serialized into.
     */
    public void serialize(Object endpointData, 
            Object sample, 
            CdrOutputStream dst, 
            boolean serializeEncapsulation, 
            short finalEncapsulationId, 
            boolean serializeSample, 
            Object endpointPluginQos) {
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        int memberLengthPosition = 0;
        long length = 0;
        
        // The member-ID width is chosen only on the first write into a clean stream. A sample
        // whose maximum size exceeds 65535 bytes needs extended member IDs, because a short
        // parameter length cannot hold it. Nested calls keep the width that the outer call picked.
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            length = epd.get_serialized_max_size();
            if (length > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        
        int dheaderPosition = -1;
        // The caller's base-class flag is saved and then cleared, so that any nested type is
        // serialized as a top-level struct. For XCDR1 the flag is put back after the sentinel.
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        
        if(serializeEncapsulation) {
            dst.serializeAndSetCdrEncapsulation(finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // After the encapsulation header, alignment restarts at zero, because CDR alignment is
            // measured from the start of the payload. restoreAlignment at the end of the method
            // returns the stream to the caller's alignment.
            position = dst.resetAlignment();  // for the encapsulation
        }
        
        if(serializeSample) {
            boolean xcdr1 = (finalEncapsulationId <= 3);
            
            // A DHEADER is written only for XCDR2 and only at top level. Its length is back-filled
            // by setDHeader once the members have been written.
            if(!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            
            RegisteredTypePeriodic typedSrc = (RegisteredTypePeriodic) sample;
            
            // Member 0 is written as a mutable-type parameter with a 4-byte int payload.
            // writeMemberLength then patches the length slot that writeMemberId reserved.
            memberLengthPosition = dst.writeMemberId(xcdr1, 0, false, false, 2,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeInt(typedSrc.__empty_dummy);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 0, 0, false, 2,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            
            if(xcdr1) {
                // Only a top-level XCDR1 sample is closed with the sentinel. A base-class part
                // leaves the closing to its enclosing type.
                if(!inBaseClass_tmp) {
                    // Xcdr1 ends the member list with a sentinel
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }
            
            if(!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        
        if(serializeEncapsulation) {
            dst.restoreAlignment(position); // for the encapsulation
        }
    }
    
    /**
     * This overload narrows the sample type to RegisteredTypePeriodic and delegates unchanged.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, RegisteredTypePeriodic src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    
    public long serialize_to_cdr_buffer(byte[] buffer, long length, RegisteredTypePeriodic src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }
    
    /**
     * Serializes the key from the sample into the CDR stream, optionally preceded by the encapsulation header.
     * 
     * @param endpointData An endpoint data that can be used to store state across
     * serialization operations using the same endpoint.
     * @param sample The source sample.
     * @param dst The CDR stream buffer to be serialized into.
     */
     
    public void serialize_key(Object endpointData, 
            Object sample, 
            CdrOutputStream dst, 
            boolean serializeEncapsulation, 
            short finalEncapsulationId, 
            boolean serializeKey, 
            Object endpointPluginQos) {
        
        int position = 0;
                
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        long length = 0;
        
        if(!dst.isDirty()) {
            dst.setDirtyBit(true);
            length = epd.get_serialized_max_size();
            if (length > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
                
        if(serializeEncapsulation) {    
            dst.serializeAndSetCdrEncapsulation(finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();  // for the encapsulation
        } else {
            dst.setEncapsulationKind(finalEncapsulationId);
        }
                
        if(serializeKey){
            RegisteredTypePeriodic typedSrc = (RegisteredTypePeriodic) sample;
            dst.inBaseClass = false;
            // The key stream is the full sample serialization, with the encapsulation header
            // suppressed because it was written just above.
            serialize(epd, sample, dst, false, finalEncapsulationId, true, endpointPluginQos);        
        }
        
        if(serializeEncapsulation) {
            dst.restoreAlignment(position); // for the encapsulation
        }
    }
    
    /**
     * Serializes the key for the key hash of the sample into the CDR stream.
     * 
     * @param endpointData An endpoint data that can be used to store state across
     * serialization operations using the same endpoint.
     * @param sample The source sample.
     * @param dst The CDR stream buffer to be serialized into.
     */
    
    public void serialize_key_for_keyhash(Object endpointData, 
            Object sample, 
            CdrOutputStream dst, 
            boolean serializeEncapsulation, 
            short finalEncapsulationId,
            boolean serializeKey, 
            Object endpointPluginQos) {       
        
        int position = 0;
        
        CdrPrimitiveType.getInstance(finalEncapsulationId);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal( finalEncapsulationId, ExtensibilityKind.MUTABLE_EXTENSIBILITY );
        boolean xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        // XCDR1 uses the serialized key
        if (xcdr1) {
            // Under XCDR1 the keyhash input is the ordinary serialized key. Otherwise it is just
            // the int value, with no DHEADER and no member header, which matches
            // get_serialized_key_for_keyhash_max_size.
            serialize_key(epd, sample, dst, serializeEncapsulation, finalEncapsulationId, serializeKey, endpointPluginQos);
            
        } else {
            if(serializeEncapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();  // for the encapsulation
            } else {
                dst.setEncapsulationKind(finalEncapsulationId);
            }

            if(serializeKey) {
                RegisteredTypePeriodic typedSrc = (RegisteredTypePeriodic) sample;
                dst.inBaseClass = false;
                dst.writeInt(typedSrc.__empty_dummy);
            }

            if(serializeEncapsulation) {
                dst.restoreAlignment(position); // for the encapsulation
            }
        }
    }
    
    /**
     * Deserializes the sample from the CDR stream, optionally preceded by the encapsulation header.
     * 
     * @param dst The destination sample where the deserialized bytes will be written to.
     * @param src The CDR stream to be deserialized from.
     * @throws RETCODE_ERROR The sample can't be deserialized from the given bytes.
     */
                
    public Object deserialize_sample(Object endpointData, 
            Object dst, CdrInputStream src, 
            boolean deserializeEncapsulation, 
            boolean deserializeSample, 
            Object endpointPluginQos) {
       
        int position = 0;
        
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        // Must-understand IDs staged in the endpoint data take precedence over the type code's
        // cached list. They are cleared on the next line so that they apply to this one call only
        // and do not leak into the next sample.
        if( mustUnderstandMemberIds == null) { mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI(); }
        
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if(deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();  // for the encapsulation
        }
                
        if(deserializeSample) {
            
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            
            buffer = src.getBuffer();
            RegisteredTypePeriodic typedDst = (RegisteredTypePeriodic) dst;
            
            // The destination is cleared first, so a field absent from the stream ends up at its
            // default value and not at whatever the reused sample held before.
            typedDst.clear();
            
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // XCDR1 streams and base-class parts carry no DHEADER, so for them the window is
            // bounded only by the member headers and the sentinel.
            if((xcdr1) || (inBaseClass_tmp)) {
               
            } else {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                // For XCDR2 the DHEADER holds the byte length of the whole member list, so the
                // readable window is capped at that end. A stream holding more bytes after this
                // sample cannot be misread as extra members.
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            
            try {
                while(!end && (src.available() > 0)){
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();            
                    tmpLength = memberInfo.length;
                    // The deserialization limit is narrowed to this member's declared length, so a
                    // read for one member cannot run past its payload into the next member header.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    switch(memberInfo.memberId) {
                        
                        case 0: // __empty_dummy
                        {
                            
                            typedDst.__empty_dummy = (int) src.readInt();
                        }
                        // Every member's window is restored to the position its header declared,
                        // so a member whose payload is shorter or longer than its declared length
                        // still leaves the stream at the next member header.
                        break;
                        
           
                        // In XCDR1 this sentinel ID closes the member list. It is the same ID that
                        // serialize writes at the end of a top-level sample.
                        case 16130: // Sentinel: end of the members
                            end = true;
                            break;

                        case 16131: // SentinelHeader
                            break;
                        default:
                            // An unknown member with the must-understand flag set is rejected
                            // unless its ID is in the list. Arrays.binarySearch requires that list
                            // to be sorted in ascending order. Unknown members without the flag
                            // are skipped by the restore at the end of the loop.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = (mustUnderstandMemberIds == null) ? false :
                                    (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if(!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));   
                }      

                        
            } catch (IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is accepted as the normal end of a
                // stream that has no sentinel. With 4 or more bytes remaining, the same error is
                // treated as a corrupt sample.
                if(src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: "+ stateEx.getMessage());
                }
            } catch (Exception ex) {
               throw new RETCODE_ERROR(ex.getMessage());
            }
            
            if((xcdr1) || (inBaseClass_tmp)) {

            } else {
                // The outer limit saved before the DHEADER window is put back, and the position
                // moves to the end that the DHEADER declared. Any members left unread by the loop
                // are therefore skipped.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }
        
        if(deserializeEncapsulation) {
            src.restoreAlignment(position); // for the encapsulation
        }
        return dst;       
    }
    
    public void deserialize_from_cdr_buffer(RegisteredTypePeriodic sample, byte[] buffer, long size) {
        super.deserialize_from_cdr_buffer(sample, buffer, size);
    }
    
    public String data_to_string(RegisteredTypePeriodic sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }
    
    public String data_to_string(RegisteredTypePeriodic sample){
        return super.data_to_string(sample);
    }
    
    @Override
    public RegisteredTypePeriodic data_from_string(String str, PrintFormatKind format) {
        return (RegisteredTypePeriodic)super.data_from_string(str, format);
    }
    
    @Override
    public RegisteredTypePeriodic data_from_string(String str) {
        return (RegisteredTypePeriodic)super.data_from_string(str);
    }

    @Override
    public RegisteredTypePeriodic data_from_dynamicdata(DynamicData dynamicData) {
        return (RegisteredTypePeriodic)super.data_from_dynamicdata(dynamicData);
    }
    
    //
    // Deserialize a key sample.
    //
    
    public Object deserialize_key_sample(Object endpointData,
            Object dst, CdrInputStream src, boolean deserializeEncapsulation,
            boolean deserializeKey, Object endpointPluginQos) {
        
        int position = 0;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if( mustUnderstandMemberIds == null) { mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI(); }
        
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if(deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();  // for the encapsulation
        }

        if(deserializeKey) {            
            src.getEncapsulationKind();
            src.getBuffer();
            RegisteredTypePeriodic typedDst = (RegisteredTypePeriodic) dst;

            // Key deserialization reads the whole sample, because the key covers every field. The
            // encapsulation header, if any, has already been consumed by this method.
            deserialize_sample(epd, dst, src, false, true, endpointPluginQos);
        }
        
        if(deserializeEncapsulation) {
            src.restoreAlignment(position); // for the encapsulation
        }
        return dst;
    }

        //
        // Skip over an encoded sample from a CDR stream.
        //
    public void skip(Object endpointData_,
            CdrInputStream src,
            boolean skipEncapsulation,
            boolean skipSample,
            Object endpointPluginQos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData_;
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if( mustUnderstandMemberIds == null) { mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI(); }
        
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if (skipEncapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        
        if (skipSample) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            
            if((xcdr1) || (inBaseClass_tmp)) {                
            } else {
                // the DHEADER gives the length of the whole sample
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // For XCDR2 the DHEADER holds the length of the whole sample, so skipping is a
                // single jump past it without walking the members. The encapsulation alignment is
                // restored before the early return, because the shared restore at the end of the
                // method is bypassed.
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if (skipEncapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            
            
            try {
                while(!end && (src.available() > 0)){
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();            
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    
                    switch(memberInfo.memberId) {
                    case 0: // __empty_dummy
                        
                        src.skipInt();
                        break;
                    case 16130: // Sentinel: end of the members
                        end = true;
                        break; 

                    case 16131: // SentinelHeader
                        break;                    
                    default:
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null) ? false :
                                (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                            if(!memberMatched) {
                                throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                            }
                        }
                        
                        break;
                    }

                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));     
                }                                
           } catch (IllegalCdrStateException stateEx) {
               // This follows the same rule as deserialize_sample: fewer than 4 bytes left is
               // treated as the end of the stream and not as an error.
               if(src.available() >= 4) {
                   throw new IllegalCdrStateException("Error skipping sample! Remainder:"+ src.available() + "\nException caused by: "+ stateEx.getMessage());
               }
            } 
        }

        if (skipEncapsulation) {
            src.restoreAlignment(position);
        }
    }
 
    /**
     * Deserialize a sample of the type directly to its key.
     **/

     public Object serialized_sample_to_key(Object endpointData_,
            Object key, CdrInputStream src, boolean deserializeEncapsulation,
            boolean deserializeKey, Object endpointPluginQos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpointData_;
        
        if( epd == null) { epd = new DefaultEndpointData(); }
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if( mustUnderstandMemberIds == null) { mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI(); }
        
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        if(deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();  // for the encapsulation
        }

        if(deserializeKey) {            
            src.getEncapsulationKind();
            src.getBuffer();
            RegisteredTypePeriodic typedDst = (RegisteredTypePeriodic) key;
            
            deserialize_sample(epd, key, src, false, true, endpointPluginQos);
            
        }
        if(deserializeEncapsulation) {
            src.restoreAlignment(position); // for the encapsulation
        }
        return key;
    }

    
    @Override
    public Object on_participant_attached(Object registrationData,
            TypeSupportParticipantInfo participantInfo,
            boolean topLevelRegistration,
            Object containerPluginContext,
            TypeCode typeCode) {
        // The global XTypes compliance mask is copied into the participant before attaching. The
        // serialization paths later read their key-hash and parameter-length choices from it
        // through the endpoint data.
        participantInfo.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registrationData,
            participantInfo,
            topLevelRegistration,
            containerPluginContext,
            typeCode);
    }

    @Override
    public void on_participant_detached(
        Object participantData) {
        super.on_participant_detached(participantData);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpointInfo,
        boolean topLevelRegistration,
        Object containerPluginContext) {
        return super.on_endpoint_attached(
            participantData,
            endpointInfo,
            topLevelRegistration,
            containerPluginContext);
    }

    @Override
    public void on_endpoint_detached(
        Object endpointData) {
        super.on_endpoint_detached(endpointData);
    }
    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long nativeWriter,
        DataWriterListener listener,
        int mask) {
        // No typed writer is created here, so null is returned.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long nativeReader,
        DataReaderListener listener,
        int mask) {
        return null;
    }
    
    /**
     * Constructs a new RegisteredTypePeriodicTypeSupport registered with the name "DDS::Monitoring::RegisteredTypePeriodic"
     */
    protected RegisteredTypePeriodicTypeSupport() {    
        super(TYPE_NAME, 
                false,
                RegisteredTypePeriodicTypeCode.VALUE,
                RegisteredTypePeriodic.class, 
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }
    
    /**
     * Constructs a new RegisteredTypePeriodicTypeSupport registered with the name "DDS::Monitoring::RegisteredTypePeriodic".
     * The enableKeySupport can be set to enable getting a key instance from a serialized stream directly
     * or copying serialized key back to a sample instance.
     * 
     * @param enableKeySupport The parameter to enable key support.
     */
    protected RegisteredTypePeriodicTypeSupport(boolean enableKeySupport) {    
        super(TYPE_NAME, 
                enableKeySupport,
                RegisteredTypePeriodicTypeCode.VALUE,
                RegisteredTypePeriodic.class, 
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }    
}
