/*
 * Acts as the singleton type plugin for the ChannelSettings_t struct: it registers the type with a
 * domain participant, creates and copies samples, and converts samples to and from CDR streams.
 * Every encode, decode, size and skip path visits the members in one fixed order: the
 * multicast_settings sequence (element work is handed to the
 * TransportMulticastSettings_tTypeSupport singleton), then the filter_expression string, then the
 * priority int. When the encapsulation flag is set, a method handles the encapsulation header,
 * resets stream alignment so the body is measured from zero, and restores it at the end. The key
 * paths encode or decode the whole sample through the sample methods. Static entry points forward
 * to the one shared instance.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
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
 * Data type-specific extension to the {@link com.lornevex.dds.topic.TypeSupport}
 * interface.
 * <p> Registers the <code>ChannelSettings_t</code> type and handles the
 * serialization and deserialization of its samples.
 */
public class  ChannelSettings_tTypeSupport extends TypeSupportImpl {

    /**
     * Passed to the base constructor as the registered name and returned, through the singleton,
     * by get_type_name.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ChannelSettings_t";

    /**
     * Version characters handed to the base class on construction; the values are not read
     * anywhere else in this class.
     */
    private static final char[] PLUGIN_VERSION;
    static {
        
        // This static block sits above the _singleton field on purpose: static initializers run in
        // text order, so moving _singleton above it would build the singleton with a null
        // PLUGIN_VERSION.
        PLUGIN_VERSION = new char [] {2, 0, 0, 0};

    }

    /**
     * Created eagerly during class initialization; all static methods and get_instance share this
     * one object.
     */
    private static final ChannelSettings_tTypeSupport _singleton = 
        new ChannelSettings_tTypeSupport();

    /** Returns the registered type name for the type <code>ChannelSettings_t</code>
     */
    public static String
    get_type_name(){
            // Goes through the instance method on the shared singleton, so it returns the name the
            // base class was built with.
            return _singleton.get_type_nameI();
    }

    /**
     * Registers the type in the specified DDS Domain Participant.
     */
    public static void
    register_type(
        DomainParticipant domainParticipant,
        String typeName) {
            // Forwards to the singleton; registering under a custom typeName is handled by the
            // base implementation.
            _singleton.register_typeI(domainParticipant,typeName );
    }

    /**
     * Unregisters the type in the specified DDS Domain Participant.
     */    
    public static void
    unregister_type(
        DomainParticipant domainParticipant,
        String typeName) {
            // Mirrors register_type and uses the same singleton, so the typeName here should match
            // the one used to register.
            _singleton.unregister_typeI(domainParticipant,typeName );
    }  



    /**
     * Both accessors return the same object created at class load, never a new instance.
     */
    public static ChannelSettings_tTypeSupport get_instance(){
        return _singleton;
    }

    /**
     * Alias that simply delegates to get_instance.
     */
    public static ChannelSettings_tTypeSupport getInstance(){
        return get_instance();
    }


    public static TypeCode getTypeCode(){
            // The same type code object is also passed to the base constructor, so both views of
            // the type describe one structure.
            return ChannelSettings_tTypeCode.VALUE;
    }

    public
    Object create_data(){
            // Delegates allocation to the data class's own factory method.
            return ChannelSettings_t.create();
    }

    public
    Object _create_data_internal(){
        // Builds a sample directly and runs the per-type initializer on it before returning it.
        ChannelSettings_t data = new ChannelSettings_t();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Has nothing to do because ChannelSettings_t needs no setup beyond its constructor.
     */
    public
    void _initialize_data_internal(ChannelSettings_t data){
    }    
    
    /**
     * Returns a sequence whose length is zero but whose slots were filled with fresh samples
     * first.
     */
    public
    Object _create_data_internal_seq(int size){
        ChannelSettings_tSeq data =
        new ChannelSettings_tSeq(size);
        // Object-reuse management is set before filling, so the filling loop runs under that mode.
        data.setObjectReuseMemoryManagement(size);
        // Example: size 3 increments the length to 1, 2, 3, stores a new sample at index 0, 1, 2,
        // and then clear() drops the length back to 0.
        for (int i = 0; i < size; i++) {
            data.incrementSize();
            data.set(i,get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }  
    
    /**
     * Releases nothing; the sample is left to normal garbage collection.
     */
    public
    void destroy_data(Object data){
    } 

    public
    Object create_key(){
        // A key is represented by a full ChannelSettings_t, matching the key paths below, which
        // handle the whole sample.
        return (Object)(new ChannelSettings_t());
    }

    /**
     * Like destroy_data, nothing is released.
     */
    public void destroy_key(Object key){
    } 

    // Return ChannelSettings_t as the Class this plugin is responsible for.
    public Class<?> get_type(){ return ChannelSettings_t.class;  }

    /**
     * Both casts throw ClassCastException if either object is not a ChannelSettings_t; the result
     * is whatever copy_from returns.
     */
    public Object copy_data(Object _dst,Object _src) {
        ChannelSettings_t typedDst = (ChannelSettings_t) _dst;
        ChannelSettings_t typedSrc = (ChannelSettings_t) _src;
        return typedDst.copy_from(typedSrc);

    }

    /**
     * Always throws ArithmeticException instead of returning a size.
     */
    public long get_serialized_sample_max_size(
        Object endpointData,
        boolean includeEncapsulation,
        short encapsulationId,
        long current_alignment) {
        throw new ArithmeticException();
    }

    /**
     * Computes the smallest possible encoding: an empty multicast_settings sequence, a string
     * measured with bound 1, and the int, plus the header when requested.
     */
    public long get_serialized_sample_min_size(
        Object endpointData,
        boolean includeEncapsulation,
        short encapsulationId,
        long current_alignment) {

        // initial_alignment marks where counting started; the return value is the difference, so
        // only bytes this method adds are counted.
        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;

        final CdrPrimitiveType primitiveType =
            CdrPrimitiveType.getInstance(encapsulationId);

        short baseEncapsulationId =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.FINAL_EXTENSIBILITY);
        // Encapsulation ids up to 3 are treated as XCDR1; anything higher takes the XCDR2 branches
        // below.
        boolean is_xcdr1 = (baseEncapsulationId <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        // A null endpoint data falls back to default settings, so the method still works without
        // an endpoint.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (includeEncapsulation) {

             if (CdrEncapsulation.isValidEncapsulationKind(baseEncapsulationId)) {
                 // The header is measured as two shorts starting at the current offset; starting
                 // from 0 this gives 2 and then 4 bytes.
                 encapsulation_size +=
                    primitiveType.getShortMaxSizeSerialized(
                        encapsulation_size);
                 encapsulation_size +=
                    primitiveType.getShortMaxSizeSerialized(
                        encapsulation_size);

                 // After this, encapsulation_size holds only the header length, and the body is
                 // measured from a fresh alignment of 0, because the real stream resets alignment
                 // after the header.
                 encapsulation_size -= initial_alignment;
                 initial_alignment = 0;
                 current_alignment = initial_alignment;

                if (is_xcdr1) {
                    epd.setBaseAlignment(initial_alignment);
                }
             } else {
                 // Any encapsulation kind the CDR layer does not accept stops the computation with
                 // an error instead of producing a size.
                 throw new RETCODE_ERROR("Unsupported encapsulation");
             }
        }

        // Under XCDR2, with DHeaders enabled for non-primitive collections, a 4-byte length prefix
        // is reserved before the sequence, matching serialize.
        if (!is_xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            current_alignment += primitiveType.getIntMaxSizeSerialized(
                current_alignment);
        }

        // Passing 0 as the element count gives the size of an empty sequence, which is the lower
        // bound for that member.
        current_alignment += TransportMulticastSettings_tTypeSupport.get_instance().get_sequence_max_size_serialized(epd,
            current_alignment,
            
            0, encapsulationId);

        // Each member after the sequence is aligned through the endpoint data before its size is
        // added.
        current_alignment += primitiveType.getStringMaxSizeSerialized(
                    epd.getAlignment(current_alignment),1);
        current_alignment +=
            primitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

        if (includeEncapsulation) {
            // The header length set aside earlier is added back only now, so the member alignments
            // were computed relative to the body start.
            current_alignment += encapsulation_size;
        }

        // Example: with no encapsulation and a start of 8, a walk ending at 20 returns 12.
        return current_alignment - initial_alignment;
    }

    /**
     * Same walk as the minimum size, but it measures the actual sequence contents and the actual
     * filter_expression string of the given sample.
     */
    public long get_serialized_sample_size(
        Object endpointData,
        boolean includeEncapsulation,
        short encapsulationId,
        long current_alignment,
        Object sample) {

        long initial_alignment = current_alignment;
        long encapsulation_size = current_alignment;

        final CdrPrimitiveType primitiveType =
            CdrPrimitiveType.getInstance(encapsulationId);

        short baseEncapsulationId =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean is_xcdr1 = (baseEncapsulationId <= 3);

        // The cast throws ClassCastException if the sample is not a ChannelSettings_t.
        final ChannelSettings_t typedSrc = (ChannelSettings_t) sample;

        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (includeEncapsulation) {

             if (CdrEncapsulation.isValidEncapsulationKind(baseEncapsulationId)) {
                 encapsulation_size +=
                    primitiveType.getShortMaxSizeSerialized(
                        encapsulation_size);
                 encapsulation_size +=
                    primitiveType.getShortMaxSizeSerialized(
                        encapsulation_size);

                 // Resets to zero as in the minimum-size method, so the returned total is header
                 // length plus body measured from offset 0.
                 encapsulation_size -= initial_alignment;
                 initial_alignment = 0;
                 current_alignment = initial_alignment;

                if (is_xcdr1) {
                    epd.setBaseAlignment(initial_alignment);
                }
             } else {
                 throw new RETCODE_ERROR("Unsupported encapsulation");
             }
        }

        // Reserves room for the DHeader that serialize writes under the same condition.
        if (!is_xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            current_alignment += primitiveType.getIntMaxSizeSerialized(
                current_alignment);
        }

        // Sizes the sample's own multicast_settings elements rather than an empty sequence.
        current_alignment += TransportMulticastSettings_tTypeSupport.get_instance().get_sequence_serialized_size(epd,
                                current_alignment,
                                typedSrc.multicast_settings
                                ,encapsulationId);

        current_alignment += primitiveType.getStringSerializedSize(
                    epd.getAlignment(current_alignment), typedSrc.filter_expression);
        // priority is an int, so its maximum size is also its exact size.
        current_alignment +=
            primitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

        if (includeEncapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - initial_alignment;
    }

    /**
     * Always throws ArithmeticException instead of returning a key size.
     */
    public long get_serialized_key_max_size(
        Object endpointData,
        boolean includeEncapsulation,
        short encapsulationId,
        long current_alignment){
        throw new ArithmeticException();
    }


    /**
     * Always throws ArithmeticException as well.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpointData,
        boolean includeEncapsulation,
        short encapsulationId,
        long current_alignment){
        throw new ArithmeticException();
    }


    /**
     * Writes the members in the same order that deserialize_sample reads and skip skips them;
     * changing the order here alone would break decoding.
     */
    public
    void serialize(
            Object endpointData,
            Object src,
            CdrOutputStream dst,
            boolean serialize_encapsulation ,
            short encapsulationId ,
            boolean serialize_sample,
            Object endpoint_plugin_qos) {

        int position = 0;
        boolean is_xcdr1;
        // -1 means no DHeader is pending; otherwise it holds the stream position to backpatch.
        int dheader_seq_position = -1;

        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }        

        if (serialize_encapsulation) {

            // The header is written for final extensibility, and resetAlignment returns the old
            // state so it can be restored once the body is written.
            dst.serializeAndSetCdrEncapsulation(encapsulationId,
                                                ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            

            // Unlike the size methods, this compares the raw encapsulationId itself against 3.
            is_xcdr1 = (encapsulationId <= 3);
            final ChannelSettings_t typedSrc = (ChannelSettings_t) src;

            if (!is_xcdr1  && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // Reserves the DHeader slot before the sequence and remembers where it is.
                dheader_seq_position = dst.writeDHeader();
            }

            // Integer.MAX_VALUE is passed as the sequence bound.
            TransportMulticastSettings_tTypeSupport.get_instance().serialize_sequence(epd,
                dst, typedSrc.multicast_settings, Integer.MAX_VALUE, endpoint_plugin_qos);
            
            if (!is_xcdr1 && dheader_seq_position != -1) {
                // The length is filled in only after the sequence has been written, so this call
                // must stay after serialize_sequence.
                dst.setDHeader( dheader_seq_position);
                dheader_seq_position = -1;
            }

            // The string is also written with Integer.MAX_VALUE as its bound.
            dst.writeString(typedSrc.filter_expression,
                Integer.MAX_VALUE);
            dst.writeInt(typedSrc.priority);
        }

        if (serialize_encapsulation) {
            // Puts back the alignment saved when the header was written, so an enclosing writer
            // continues with its own alignment.
            dst.restoreAlignment(position);
        }

    }

    /**
     * Serialize a ChannelSettings_t value into a byte buffer in CDR format.
     * @param buffer the byte buffer to write into. 
     * @param length the length of the buffer to write into. 
     * @param src the ChannelSettings_t value to serialize. 
     * @return the number of bytes used from start of the buffer. 
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ChannelSettings_t src)
    {
        // Defers to the generic base implementation, which drives serialize through this plugin.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * Serialize a ChannelSettings_t value in a byte buffer
     * using the given data representation.
     * @param buffer the byte buffer to write into. 
     * @param length the length of the buffer to write into. 
     * @param src the ChannelSettings_t value to serialize. 
     * @param representation the serialization format to use.
     * @return the number of bytes used from start of the buffer. 
      */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ChannelSettings_t src, short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Writes the whole sample as the key, reusing serialize for the body.
     */
    public void serialize_key(
        Object endpointData,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation ,
        short encapsulationId ,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;


        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulationId,ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else {
            // Without a header, the encapsulation kind is still recorded on the stream.
            dst.setEncapsulationKind(encapsulationId);
        };

        if(serialize_sample) {
            final ChannelSettings_t typedSrc = (ChannelSettings_t) src;
            
            
            // Encapsulation is passed as false because any header was already written above;
            // writing it again would duplicate it.
            serialize(epd,src,dst,false,encapsulationId,true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Under XCDR1 the key-hash form is the same as serialize_key; under XCDR2 the members are
     * written here directly.
     */
    public void serialize_key_for_keyhash(
        Object endpointData,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation ,
        short encapsulationId ,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        boolean is_xcdr1;
        int dheader_seq_position = -1;

	CdrPrimitiveType primitiveType =	CdrPrimitiveType.getInstance(encapsulationId);
	
	    short baseEncapsulationId =
		    CdrEncapsulation.getEncapsulationFromFinal(
		        encapsulationId, ExtensibilityKind.FINAL_EXTENSIBILITY);
	    is_xcdr1 = (baseEncapsulationId <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (is_xcdr1) {
            serialize_key(epd,src,dst,serialize_encapsulation,encapsulationId,serialize_sample,endpoint_plugin_qos);
        } else {
	        if (serialize_encapsulation) {
	            // The header is written from the base id, without the extensibility argument that
	            // the other writers pass.
	            dst.serializeAndSetCdrEncapsulation(baseEncapsulationId);
	            position = dst.resetAlignment();
	        }
	        else {
	            dst.setEncapsulationKind(encapsulationId);
	        }
	
	        if(serialize_sample) {

	            final ChannelSettings_t typedSrc = (ChannelSettings_t) src;
	            
	            if (!is_xcdr1  && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
	                dheader_seq_position = dst.writeDHeader();
	            }
	
		        
		        
		        // Sequence elements are written in their key-hash form, and the string and int
		        // follow as in serialize.
		        TransportMulticastSettings_tTypeSupport.get_instance().serialize_sequence_key_for_keyhash( epd, dst, typedSrc.multicast_settings,Integer.MAX_VALUE,endpoint_plugin_qos);


                if (!is_xcdr1  && dheader_seq_position != -1) {
                      // Backpatches the DHeader length once the sequence is done, as in serialize.
                      dst.setDHeader( dheader_seq_position);
                      dheader_seq_position = -1;
                }
   
		        dst.writeString(typedSrc.filter_expression, Integer.MAX_VALUE);
		        dst.writeInt(typedSrc.priority);

	        }
	
	        if (serialize_encapsulation) {
	            dst.restoreAlignment(position);
	        }
	
        }

    }

    /**
     * Reads members in the order serialize writes them and fills the given dst in place.
     */
    public Object deserialize_sample(
        Object endpointData,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation ,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        boolean is_xcdr1;


        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }        

        if (deserialize_encapsulation) {

            // Reads the header and records its kind on the stream, and the sample branch reads
            // that kind back.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The kind comes from the stream, so when encapsulation is not read here, the caller
            // must already have set it.
            short encapsulationId = src.getEncapsulationKind();
            is_xcdr1 = (encapsulationId <= 3);

            final ChannelSettings_t typedDst = (ChannelSettings_t) dst;

            if (!is_xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // The DHeader is read and discarded; its length value is not checked.
                src.skipInt();
            }

            // Decodes into the existing multicast_settings sequence of dst; -1 is passed as the
            // bound.
            TransportMulticastSettings_tTypeSupport.get_instance().deserialize_sequence(epd,
                typedDst.multicast_settings, src, -1, endpoint_plugin_qos);
            
            // filter_expression and priority are replaced by the decoded values.
            typedDst.filter_expression =
                src.readString();
            typedDst.priority =
                src.readInt();
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same dst object that was passed in.
        return dst;
    }

    /**
     * Deserialize a ChannelSettings_t value from a byte buffer in CDR format.
     * @param dst the instance to copy into. 
     * @param buffer the byte buffer to read from. 
     * @param length the length of the buffer to read from. 
     */
    public void deserialize_from_cdr_buffer(
        ChannelSettings_t dst, byte[] buffer, long length)
    {
        // Defers to the generic base implementation.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }


    /**
     * Convert a ChannelSettings_t sample into a String.
     * @param sample the instance to convert. 
     * @param format the format properties to use. 
     * @return the String representation of the instance. 
     */
    public String data_to_string(
        ChannelSettings_t sample,PrintFormatProperty format) 
    {
        // The string conversions delegate to the base class, which works from the registered type
        // code.
        return super.data_to_string(sample,format); 
    }

    /**
     * Convert a ChannelSettings_t sample into a String.
     * @param sample the instance to convert. 
     * @return the String representation of the instance. 
     */
    public String data_to_string(
        ChannelSettings_t sample) 
    {
        return super.data_to_string(sample);
    }

    /**
     * Convert a string into a ChannelSettings_t instance.
     * @param buffer the string to convert. 
     * @return the resulting ChannelSettings_t instance. 
     */
    @Override
    public ChannelSettings_t data_from_string(
        String buffer)
    {  
        // Casts the base result to the concrete type; the casts in the methods below follow the
        // same pattern.
        return (ChannelSettings_t)super.data_from_string(buffer);
    }


    /**
     * Convert a string into a ChannelSettings_t instance.
     * @param buffer the string to convert. 
     * @param format the format of the string. 
     * @return the resulting ChannelSettings_t instance. 
     */
    @Override
    public ChannelSettings_t data_from_string(
        String buffer, PrintFormatKind format)
    {
        return (ChannelSettings_t)super.data_from_string(buffer, format);
    }

    @Override
    public ChannelSettings_t data_from_dynamicdata(DynamicData data){

        // Converts a DynamicData value through the base class and casts the result.
        return (ChannelSettings_t)super.data_from_dynamicdata(data);
    }

    /**
     * Decodes a key by decoding the whole sample, mirroring serialize_key.
     */
    public Object deserialize_key_sample(
        Object endpointData,
        Object dst, 
        CdrInputStream src,
        boolean deserialize_encapsulation , 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        
        
        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }      

         if (deserialize_encapsulation) {
             src.deserializeAndSetCdrEncapsulation();
             position = src.resetAlignment();
         }

        if(deserialize_key){
            // The returned kind is not used.
            src.getEncapsulationKind();
            
            final ChannelSettings_t typedDst = (ChannelSettings_t) dst;
            
            // Passes false for encapsulation because the header, if any, was consumed above.
            deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;

    }
    
     /**
      * Moves the stream past one sample without storing it; the steps must stay in step with
      * serialize.
      */
     public void skip(
        Object endpointData,
        CdrInputStream src,
        boolean skip_encapsulation ,
        boolean skip_sample,
        Object endpoint_plugin_qos){
	    int position = 0;
	       
	    boolean is_xcdr1;
	    
	    DefaultEndpointData epd = (DefaultEndpointData) endpointData;
	    if (epd == null) {
	        epd = new DefaultEndpointData();
	    }      
	    
	    
	    if(skip_encapsulation){
	        // Unlike deserialization, the header is passed over rather than recorded.
	        src.skipEncapsulation();
	        position = src.resetAlignment();
	    }
	    if(skip_sample){

            short encapsulationKind = src.getEncapsulationKind();
	        is_xcdr1 = (encapsulationKind <= 3);

            if (!is_xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // Passes over the DHeader when serialize would have written one under the same
                // condition.
                src.skipInt();
            }
            
            // The sequence, the string and the int are skipped in written order, so the stream
            // ends just after priority.
            TransportMulticastSettings_tTypeSupport.get_instance().skip_sequence( epd, src, endpoint_plugin_qos);
		    
            
		    src.skipString();
		    src.skipInt();
        

        }
        if(skip_encapsulation){
            src.restoreAlignment(position);
        }
     }

    /**
     * Turns a serialized sample into a key by decoding the full sample into dst, the same way as
     * deserialize_key_sample.
     */
    public Object serialized_sample_to_key(
        Object endpointData,Object dst, CdrInputStream src, boolean deserialize_encapsulation ,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        
               
        int position = 0;
        
        

        DefaultEndpointData epd = (DefaultEndpointData) endpointData;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }        

         if (deserialize_encapsulation) {
             src.deserializeAndSetCdrEncapsulation();
             position = src.resetAlignment();
         }

        if(deserialize_key){
             src.getEncapsulationKind();
            
             final ChannelSettings_t typedDst = (ChannelSettings_t) dst;
            
             // Passes false for encapsulation, since the header was handled above.
             deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
             src.restoreAlignment(position);
        }
        return dst;           
    }  

    @Override
    public Object
    on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        // Copies the process-wide XTypes compliance mask into the participant info before the base
        // class processes the attach.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data,participant_info,top_level_registration,container_plugin_context, type_code);
    }

    @Override
    public void
    on_participant_detached(Object participant_data) {
        // Nothing is added to the base behaviour.
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object
    on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
        // Nothing is added to the base behaviour.
        return    super.on_endpoint_attached(
            participantData,endpoint_info,top_level_registration,container_plugin_context);
    }

    @Override
    public void
    on_endpoint_detached(Object endpoint_data) {    
        // Nothing is added to the base behaviour.
        super.on_endpoint_detached(endpoint_data);
    }

    
    /**
     * @return Returns null.
     */
    protected com.lornevex.dds.publication.DataWriter 
    create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) 
    {
        // No typed writer is built here; this always returns null.
        return null;
    }

    /**
     * @return Returns null.
     */
    protected com.lornevex.dds.subscription.DataReader
    create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) 
    {
        // Likewise, this always returns null for readers.
        return null;
    }
   

    /**
     * Used for the singleton; it registers the type without key support.
     */
    protected ChannelSettings_tTypeSupport() {
        super(TYPE_NAME, false,
             ChannelSettings_tTypeCode.VALUE,
             ChannelSettings_t.class,
             TypeSupportType.TST_STRUCT,
             PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor, but lets a subclass choose whether key support is on.
     */
    protected ChannelSettings_tTypeSupport(boolean key_support) {
        super(TYPE_NAME, key_support,
             ChannelSettings_tTypeCode.VALUE,
             ChannelSettings_t.class,
             TypeSupportType.TST_STRUCT,
             PLUGIN_VERSION);
    }
    
}
