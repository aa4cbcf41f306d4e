/*
 * Tells the DDS runtime how to create, copy, size, write, read and skip
 * DDS::Monitoring::ProtocolVersion_t samples, which carry two byte fields, major and minor. The
 * static register, unregister and name methods all forward to one shared instance that is built
 * when the class loads. The size, serialize, deserialize and skip routines follow one pattern:
 * optionally handle an encapsulation header made of two shorts and restart alignment after it,
 * process major and then minor, and finally put back the caller's alignment. The key routines
 * reuse the full-sample routines, so a key holds both bytes. Encapsulation ids up to 3 take the
 * xcdr1 path.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.topic.DefaultEndpointData;

/**
 * Data type-specific extension of {@link com.lornevex.dds.topic.TypeSupport}, which
 * is used to serialize and deserialize a sample of DDS::Monitoring::ProtocolVersion_t.
 * In addition, ProtocolVersion_tTypeSupport supports the
 * {@link #register_type(com.lornevex.dds.domain.DomainParticipant, String)
 * <code>register_type</code>} operation. 
 * 
 * This operation must be used to register an instance of a data type
 * before that type can be used to create DDS Topics and establish 
 * communication between <code>com.lornevex.dds.publication.DataWriter</code> 
 * and <code>com.lornevex.dds.subscription.DataReader</code> for that type. 
 * <p>Note that type registration is not the same as type definition.
 * The definition of the types used in your application is always in
 * IDL language. A code generation tool in <<ndds_home>>/bin 
 * (where <<ndds_home>> 
 * is the installation directory of your RTI product) reads type 
 * definitions in IDL (*.idl files) and generates a 'support' Java class.  
 * You can also use the tool to generate equivalent XML or C
 * definitions from the *.idl file, or to generate an example application.
 * There is one support class for every type defined in IDL, and the 
 * class has a name equal to the type name appended with "TypeSupport".
 * <p>The support class extends a DDS base class called 
 * {@link com.lornevex.dds.topic.TypeSupport}.  
 * 
 */
public class ProtocolVersion_tTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Both constructors pass this name to the base class, so every instance of this support class
     * carries the same type name.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ProtocolVersion_t";
    /**
     * This field must stay above the shared-instance field. Java runs static initializers in
     * textual order, so if it were moved below, the singleton's constructor would pass null to the
     * base class instead of this array.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

       // -----------------------------------------------------------------------
   /* Register the type with the DomainParticipant.
    * 
    * To use a type in a DDS domain, the type must be registered with the
    * participant.
    * 
    * @param participant The participant in which to register the type.  
    * 
    * @param type_name The type name to use
    */  
    public static void register_type(com.lornevex.dds.domain.DomainParticipant participant,
                                     String type_name) {
        // Forwards to the shared instance, so every registration of this type uses the same
        // type-support object and type code, whatever name is given.
        _singleton.register_typeI(participant, type_name);
    }
      
    // -----------------------------------------------------------------------
   /* Unregister the type from the DomainParticipant.
    *
    * @param participant The participant from which to unregister the type.
    *
    * @param type_name The type name to use
    */  
    public static void unregister_type( 
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        
        // Works on the same shared instance as register_type.
        _singleton.unregister_typeI(participant, type_name);
    }
    
    // -----------------------------------------------------------------------
   /* Return type_name of type.
    */  
    public static String get_type_name() {
        // Answers through the shared instance rather than returning TYPE_NAME directly.
        return _singleton.get_type_nameI();
    }
    
    // -----------------------------------------------------------------------
    protected ProtocolVersion_tTypeSupport() {
        // Builds a struct type support with key support turned off, using the generated type code
        // and ProtocolVersion_t as the sample class. The shared instance is built with this
        // constructor.
        super(TYPE_NAME, false, ProtocolVersion_tTypeCode.VALUE, ProtocolVersion_t.class,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
            
    // -----------------------------------------------------------------------
    protected ProtocolVersion_tTypeSupport(boolean enableKeySupport) {
        // Same as the default constructor except that the caller chooses key support. Because it
        // is protected, only this package and subclasses can reach it.
        super(TYPE_NAME, enableKeySupport, ProtocolVersion_tTypeCode.VALUE, ProtocolVersion_t.class,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
    
    // -----------------------------------------------------------------------
    private static final ProtocolVersion_tTypeSupport _singleton = 
        new ProtocolVersion_tTypeSupport();
        
    // -----------------------------------------------------------------------
    /* Return the singleton instance of this class.
    * 
    * TypeSupport objects are used internally by the DDS library--you do 
    * not use them directly. 
    * 
    * @return the single instance of this class
    * 
    */
    public static ProtocolVersion_tTypeSupport get_instance() {
        // The instance is created during static initialization, so this method never returns null
        // once the class is loaded.
        return _singleton;
    }            

    // -----------------------------------------------------------------------
   /* Return the singleton instance.  This is an alternate convenience method
    * for get_instance().
    */  
    public static ProtocolVersion_tTypeSupport getInstance() {
        return get_instance();
    }

    // -----------------------------------------------------------------------
    // Override overloaded methods in base class
    // -----------------------------------------------------------------------    
    
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        // Static, so callers can get the type code without the instance. It is the same VALUE that
        // both constructors hand to the base class.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.ProtocolVersion_tTypeCode.VALUE;
    }
        
    public Object create_data(){
        return ProtocolVersion_t.create();
    }

    /**
     * Builds the object with new and then runs the internal initializer. Because that initializer
     * is empty, the object comes back exactly as constructed.
     */
    public Object _create_data_internal() { 
        ProtocolVersion_t data = new ProtocolVersion_t();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(ProtocolVersion_t data) { 
    }            

    /**
     * Creates size elements through the shared instance and then clears the sequence, so the
     * caller receives a sequence of length zero. With size zero the loop does not run.
     */
    public Object _create_data_internal_seq(int size) { 
        ProtocolVersion_tSeq data = new ProtocolVersion_tSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // The length is raised by one before each set, so the index being written is always
            // the last one within the current length.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // The intent of this method is to return an empty ProtocolVersion_tSeq.
        data.clear();
        return data;    
    }
    
    /**
     * Empty, so destroying a sample has no effect on it.
     */
    public void destroy_data(Object data){
    }

    /**
     * A key is a plain new ProtocolVersion_t, the same class as a sample, because the key routines
     * below read and write the whole sample.
     */
    public Object create_key(){
        return new ProtocolVersion_t();
    }

    public void destroy_key(Object key){
        // Nothing to do because the class contains only primitives.
    }        

    public java.lang.Class<?> get_type(){
        return ProtocolVersion_t.class;
    }

    /**
     * Both arguments must be ProtocolVersion_t, or the casts throw ClassCastException. The result
     * is whatever copy_from on the destination returns.
     */
    public Object copy_data(Object destination, Object source){
        ProtocolVersion_t typedDst = (ProtocolVersion_t) destination;
        ProtocolVersion_t typedSrc = (ProtocolVersion_t) source;
        return typedDst.copy_from(typedSrc);
    }
    
    /**
     * Returns the number of bytes a sample can take, starting from offset currentAlignment and
     * including padding. When include_encapsulation is true, the header bytes are also counted.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        // The sizing rules for primitives depend on the final encapsulation id, so they are looked
        // up once at the start of each call.
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                
        // Converts the final-extensibility id into the plain encapsulation id. The validity check
        // and the xcdr1 test both use this converted id.
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        // A null endpoint data is replaced by a fresh default, so size queries work without an
        // endpoint. Any base alignment set on that default is lost when the call returns.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           
        long origAlignment = currentAlignment;
        // Starts at the caller's offset so the two shorts are aligned against the real position.
        // The offset is subtracted again afterwards, which leaves only the header bytes plus any
        // padding.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            // An unsupported id raises RETCODE_ERROR here, before any sizing is done, instead of
            // returning a size.
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
                    cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            
            encapsulation_size -= currentAlignment;
            // The body is measured from a fresh origin after the header. origAlignment is zeroed
            // too, so the return value is header plus body rather than a difference between
            // offsets.
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                // The endpoint data's base alignment moves to the new origin only on the xcdr1
                // path; other ids leave it unchanged.
                epd.setBaseAlignment(currentAlignment);                            
            }
        }

        // Sizes major. Each field is sized at the alignment that epd reports for the current
        // offset.
        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        // Sizes minor. It is measured after major, so its alignment follows the end of major.
        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        if (include_encapsulation) {
            // The header length is added after the body, because the body's alignment was computed
            // from zero.
            currentAlignment += encapsulation_size;
        }
        
        // Worked case, assuming a short counts as 2 bytes and a byte as 1 with no padding. With a
        // header, the result is 4 + 2 - 0 = 6. Without a header and starting at offset 5, the end
        // is 7, so 7 - 5 = 2.
        return currentAlignment - origAlignment;
    }

    /**
     * Runs the same computation as the max size. Both members are single bytes, so the smallest
     * and largest encodings are equal. Keep the two methods in step if the fields change.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // Header handling is identical to the max-size routine, including the RETCODE_ERROR for an
        // unsupported id and the restart of alignment at zero.
        if (include_encapsulation) {
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
                    cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);                            
            }
        }

        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }    
        
    /**
     * Runs the same steps as the max size and never reads the sample's values, because both fields
     * have a fixed width. The result equals get_serialized_sample_max_size for the same arguments.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,         
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        ProtocolVersion_t version_t = (ProtocolVersion_t)sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // When a header is included, the returned count covers the header plus the two bytes, just
        // as in the max-size routine.
        if (include_encapsulation) {
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
                    cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);                            
            }
        }

        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

       return currentAlignment - origAlignment;
    }
    
    /**
     * The key size equals the full sample size, because the key is the whole sample.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation,
        short final_encapsulation_id,        
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                        
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                    cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += 
                        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);                            
            }
        }


        // Called with include_encapsulation false so the header counted above is not counted
        // twice. The reset alignment is passed in, so with a header the body starts at zero, and
        // the returned difference is added rather than assigned.
        currentAlignment += 
            get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

       return currentAlignment - origAlignment; 
    }    
    
    /**
     * Sizes the bytes used to compute a key hash. The xcdr1 path and the other path are handled
     * separately.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation,
        short final_encapsulation_id,        
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                        
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           

        // XCDR1 key hashes use the regular key size
        if(xcdr1) {
            // Delegates with the original arguments, so on this path the keyhash size is exactly
            // the key max size, including any header.
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }
            
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // Header handling matches the other size routines, except that the endpoint's base
        // alignment is never reset here.
        if (include_encapsulation) {
            if(!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                    cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += 
                        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

        }


        // The two bytes are sized inline here instead of through get_serialized_sample_max_size,
        // but the count is the same.
        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        currentAlignment +=
            cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));


        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

    
       return currentAlignment - origAlignment; 
    }    
        
    /**
     * Writes major and then minor. That order must match deserialize_sample and skip, which read
     * and step over the two bytes in the same order.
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
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }           

        // The header is written first, and then alignment restarts after it. resetAlignment
        // returns the previous state so the caller's alignment can be put back at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
            
        }

        // When serialize_sample is false, only the header, if requested, is written.
        if (serialize_sample) {

            // src must be a ProtocolVersion_t; any other type fails the cast with
            // ClassCastException.
            ProtocolVersion_t typedSrc = (ProtocolVersion_t) src;
            dst.writeByte(typedSrc.major);
            dst.writeByte(typedSrc.minor);

                    
        }

        if (serialize_encapsulation) {
            // Restoring after a header makes whatever the caller writes next align against the
            // outer stream instead of the body's origin.
            dst.restoreAlignment(position);
        }
    }     

    /**
     * Typed overload that passes straight through to the base implementation; the next overload
     * also takes an explicit representation.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, ProtocolVersion_t src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, ProtocolVersion_t src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }
    
    // -----------------------------------------------------------------------
    // User Data Methods
    // -----------------------------------------------------------------------
    
   /*
    * Serialize the `src` key fields into the given CDR buffer `dst`.
    * 
    * The class "DDS::Monitoring::ProtocolVersion_t" does not contain any member annotated with the \@key annotation.
    */
    public void serialize_key(
        Object endpoint_data,
        java.lang.Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;
        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

                

        // The header is written with the final id and FINAL_EXTENSIBILITY, the same way serialize
        // writes it.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();            
        } else {
            // Without a header, the stream is still told the encapsulation kind, so the bytes
            // written below follow the caller's encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
                        
            ProtocolVersion_t version_t = (ProtocolVersion_t) src;                        

               
            
            // Calls serialize with serialize_encapsulation false because the header, if wanted, is
            // already written. The key bytes are therefore the full two-byte sample.
            this.serialize(epd,  src, dst, false,
                    final_encapsulation_id, true,
                    endpoint_plugin_qos);                        

        }

        if (serialize_encapsulation) {
            // Puts back the alignment that was saved before the key header, just as serialize
            // does.
            dst.restoreAlignment(position);
        }
    }      
    
    /**
     * Writes the bytes used to compute a key hash. This mirrors
     * get_serialized_key_for_keyhash_max_size.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        java.lang.Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
                
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            
        boolean xcdr1 = (encapsulation_id <= 3) ;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;
        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

        // xcdr1 ids reuse serialize_key unchanged, matching the size routine that delegates to
        // get_serialized_key_max_size.
        if (xcdr1){
            serialize_key( epd,                             
                            src,                             
                            dst, 
                            serialize_encapsulation, 
                            final_encapsulation_id,
                            serialize_key, 
                            endpoint_plugin_qos);                         
        } else {

            if (serialize_encapsulation) {
                // This branch writes the header from the converted encapsulation_id through the
                // one-argument call. The no-header branch instead sets the final id on the stream.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();            
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                ProtocolVersion_t typedSrc = (ProtocolVersion_t) src;
                // Writes the bytes inline, in the same order as serialize.
                dst.writeByte(typedSrc.major);
                dst.writeByte(typedSrc.minor);

            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }  
    
    // -----------------------------------------------------------------------
    public void deserialize_from_cdr_buffer(
        ProtocolVersion_t dst, byte[] buffer, long length) {
        // Typed overload that passes straight through to the base implementation.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }
      
    public Object deserialize_sample(
         Object endpoint_data,
         Object dst, 
         com.lornevex.dds.cdr.CdrInputStream src,
         boolean deserialize_encapsulation,
         boolean deserialize_sample,
         Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;
        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

        if (deserialize_encapsulation) {
            // Reads the header and applies it to the stream before alignment restarts, mirroring
            // the writing side in serialize.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();            
        }                   

        if (deserialize_sample) {  
            src.getEncapsulationKind();

            // dst is filled in place and the same reference is returned, so it must be a non-null
            // ProtocolVersion_t.
            ProtocolVersion_t typedDst = (ProtocolVersion_t) dst;
            typedDst.major = src.readByte();
            typedDst.minor = src.readByte();

        }            

        if (deserialize_encapsulation) {
            // Puts back the alignment saved before the header so the caller's next read lines up
            // with the outer stream.
            src.restoreAlignment(position);
        }                

        return dst;
    }  
    
    public java.lang.String data_to_string(ProtocolVersion_t sample, com.lornevex.dds.topic.PrintFormatProperty property){
        return super.data_to_string(sample, property);
    }

    public java.lang.String data_to_string(ProtocolVersion_t sample){
        return super.data_to_string(sample);
    }   

    /**
     * The base class does the parsing. The cast throws ClassCastException if the base returns
     * another type, and the same holds for the overloads below.
     */
    public ProtocolVersion_t data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind kind){		
     	return (ProtocolVersion_t) super.data_from_string(string, kind);
    }

	public ProtocolVersion_t data_from_string(String string){
		return (ProtocolVersion_t) super.data_from_string(string);
	}

	public ProtocolVersion_t data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData){
		return (ProtocolVersion_t) super.data_from_dynamicdata(dynamicData);
	}

     /*
      * Populate dst with the key field values from the data contained in src.
      */
    public Object deserialize_key_sample(
        Object endpoint_data,                                 
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;        

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;
        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

        if (deserialize_encapsulation) {
            // The header is read here, which is why the nested deserialize_sample call below is
            // told not to read it again.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();            
        }

        if (deserialize_key) {
            
            src.getEncapsulationKind();
                                        
            ProtocolVersion_t version_t = (ProtocolVersion_t)dst;
            
               
            // Reads the whole sample into dst with no second header. This matches serialize_key,
            // which writes the full sample as the key.
            deserialize_sample(epd, dst, src, 
                    false, true, endpoint_plugin_qos);                        
                                        
           
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }                
      
        // dst is returned as the same reference that was passed in, now holding the major and
        // minor read from the stream.
        return dst;
    }     
    
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;

        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

        if (skip_encapsulation) {
            // Steps over the header without applying it, unlike the deserialize routines, which
            // read and apply it.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }      

        if (skip_sample) {
            src.getEncapsulationKind();


                // Two single-byte skips, one per field. The count must equal the bytes that
                // serialize writes, or later reads lose their place in the stream.
                src.skipByte();
                src.skipByte();

        }            

        if (skip_encapsulation) {
            // Puts back the alignment saved before the header so whatever the caller reads next is
            // aligned against the outer stream.
            src.restoreAlignment(position);
        }            

    }

   /*
    * Creates a key sample from a serialized data sample.
    */
    public java.lang.Object serialized_sample_to_key(
        Object endpoint_data,                           
        Object sample, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data ;
        if (epd == null) {
            epd = new DefaultEndpointData() ;
        }        

        
        if (deserialize_encapsulation) {
            // Reads the header once here; the nested call below is told not to read it again.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            
            src.getEncapsulationKind();
                      
            ProtocolVersion_t version_t = (ProtocolVersion_t)sample;
            
               
            // The key object is the sample object itself. Its major and minor are overwritten from
            // the stream, and the same reference is returned.
            deserialize_sample(epd, sample, src, 
                    false, true, endpoint_plugin_qos);                        
                                         
           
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
        
        // Copies the global xtypes compliance mask into the participant info before the base class
        // handles the attach, so the base class receives it already set.
        participant_info.xtypes_compliance_mask.set(
            (com.lornevex.ndds.config.Compliance.get_xtypes_mask()).get());
        return super.on_participant_attached(
                registration_data, 
                participant_info,
                top_level_registration, 
                container_plugin_context,
                type_code);  
    }
    
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participant_data,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context){
			
        // Passes straight through to the base class; the endpoint data it returns is what the size
        // and serialize routines later receive as endpoint_data.
        return super.on_endpoint_attached(
            participant_data,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }
    
    public void on_endpoint_detached(Object endpoint_data) { 
        super.on_endpoint_detached(endpoint_data);
    }            

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask){
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, com.lornevex.dds.subscription.DataReaderListener listener, int mask){
        return null;
    }

}
