/*
 * Supplies the type plugin for samples that are a single string: it sizes, serializes,
 * deserializes, skips and copies them, and it creates the typed writers and readers. One instance
 * is built when the class initializes, and the static register, unregister and name methods all
 * delegate to it. A sample travels either as a plain String or inside a StringWrapper that holds
 * one; serialize and copy_data accept both forms, while deserialize_sample fills a wrapper. The
 * endpoint's allocSize sets the length limit: writing passes allocSize - 1 as the bound, and
 * reading rejects any string of allocSize characters or more. The type has no key, so the key
 * methods only deal with the encapsulation header.
 */
package com.lornevex.dds.type.builtin;

/**
 * String - DDS structure.
 */

public class StringTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl
implements com.lornevex.dds.topic.TypeSupport {

    //--------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {

        // Delegates to the shared instance, so every registration goes through the same plugin
        // object.
        _singleton.register_typeI(participant, type_name);
    }
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String domain_name) {

        _singleton.unregister_typeI(participant, domain_name);
    }

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static StringTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Fills the stringWrapperClass cache on first use, so the base class receives StringWrapper,
     * not String, as the sample class.
     */
    protected StringTypeSupport() {
        super(TYPE_NAME, false, null,
              stringWrapperClass == null ? (stringWrapperClass = classForName("com.lornevex.dds.type.builtin.StringWrapper")) : stringWrapperClass,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Same as the no-argument form, except that the caller's ignoreRegistration is passed to the
     * base class in place of false.
     */
    protected StringTypeSupport(boolean
                             ignoreRegistration) {
        super(TYPE_NAME, ignoreRegistration, null,
              stringWrapperClass == null ? (stringWrapperClass = classForName("com.lornevex.dds.type.builtin.StringWrapper")) : stringWrapperClass,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return StringTypeCode.VALUE;
    }

    static final String TYPE_NAME = "DDS::String";
    private static final char[] PLUGIN_VERSION = {
        
    };

    /**
     * Samples are created as wrappers so that deserialize_sample, which casts the instance to
     * StringWrapper, can fill them in place.
     */
    public Object create_data() {
        return new StringWrapper();
    }

    public Object create_data(Object some_data) {  
        return new StringWrapper(); 
    }

    public void destroy_data(Object some_data) {

        // The cast throws ClassCastException for a plain String. Only the wrapped value is
        // cleared, so the wrapper itself can still be used.
        StringWrapper some_wrapper = (StringWrapper)some_data;
        
        some_wrapper.value = null;   
   
    }

    /**
     * The type has no key fields, so no key holder is created and the key methods below have
     * nothing to allocate or free.
     */
    public Object create_key() {
        return null;
    }

    public Object create_key(Object some_key) {
        return null;
    }

    public void destroy_key(Object some_key) {
        // Nothing to do
    } 

    public Object copy_data(Object dst, Object src) {

        // A wrapper is detected by matching the text of the class name, so any class whose name
        // contains StringWrapper counts as a wrapper. Any other src must be a String, or the cast
        // throws.
        if (src.getClass().toString().indexOf("StringWrapper") ==
            -1) { // src is not a wrapper

            String src_value = (String)src;

            if (dst.getClass().toString().indexOf("StringWrapper") ==
                -1) { // dst is not a wrapper
                
                String dst_value = (String)dst;
              
                // A String destination cannot be changed, so the caller must use the return value;
                // copy_data("a", "b") yields "b" and leaves "a" as it was.
                return src_value;
            }

            StringWrapper dst_wrapper = (StringWrapper)dst;

            // The wrapper gets a reference to the same String, which is enough because strings are
            // immutable.
            dst_wrapper.value = src_value;        
            
         
            return dst_wrapper;
        }

        else { // src is a wrapper

            StringWrapper src_wrapper = (StringWrapper)src;

            if (dst.getClass().toString().indexOf("StringWrapper") ==
                -1) { // dst is not a wrapper

                String dst_value = (String)dst;
              
                // Again the destination String is left alone, and the wrapped value is returned
                // for the caller to use.
                return src_wrapper.value; 
            }

            StringWrapper dst_wrapper = (StringWrapper)dst;

            dst_wrapper.value = src_wrapper.value;
            
            return dst_wrapper;           
        }
    }
    
   public Class get_type() {
        // Reports String as the user-facing type, while the constructor gave StringWrapper to the
        // base class as the sample class.
        return stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
    }


    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        // endpoint_data must be a DefaultEndpointData; null or any other object makes this cast or
        // the call fail.
        com.lornevex.dds.topic.DefaultEndpointBuiltinTypeConfigData typeConfigData = 
            ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).getBuiltinTypeConfigData();

        // Very large bounds are clamped before any sizing. If allocSize is above Integer.MAX_VALUE
        // - 1024, that limit is returned at once and the encapsulation check below is skipped.
        if (typeConfigData.allocSize > Integer.MAX_VALUE - 1024) {
            return Integer.MAX_VALUE - 1024;  
        } 

        long retval = 0;
        long encap_alignment = 0;
        if (include_encapsulation) {

            // Unknown encapsulation kinds are rejected before sizing, so an invalid id fails here
            // rather than later, when the sample is written.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            // The encapsulation header counts as two shorts. Each is sized at the alignment
            // reached so far, so any padding before the header is included.
            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
        } 
        retval += encap_alignment;
        // Moving current_alignment past the header lets the string be sized at the offset where it
        // actually starts.
        current_alignment += encap_alignment;

        // The string is sized for its worst case, a bound of allocSize.
        retval +=
            com.lornevex.dds.cdr.CdrPrimitiveType.getStringMaxSizeSerialized(
                current_alignment,
                typeConfigData.allocSize);

        return retval;
    }

    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        long retval = 0;
        long encap_alignment = 0;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
        } 
        retval += encap_alignment;
        current_alignment += encap_alignment;

        // Passing 1 where the max-size method passes allocSize makes the same helper give the size
        // of the smallest sample.
        retval +=
            com.lornevex.dds.cdr.CdrPrimitiveType.getStringMaxSizeSerialized(
                current_alignment,
                1);

        return retval;        
    }

    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment,
        Object instance) {

        long retval = 0;
        // Here the instance must be a plain String; a StringWrapper makes this cast throw.
        String typedSample = (String)instance;
        long encap_alignment = 0;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
        } 
        retval += encap_alignment;
        current_alignment += encap_alignment;

        // The null check runs after the encapsulation check, so a bad encapsulation id is reported
        // first.
        if (typedSample == null) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                "string cannot be null");
        }

        // This uses the actual string rather than a bound, so the size is exact for this sample.
        retval +=
            com.lornevex.dds.cdr.CdrPrimitiveType.getStringSerializedSize(
                current_alignment,
                typedSample);

        return retval;
    }

    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short encapsulation_id,
        long current_alignment) {

        // With no key fields, the key size is only the encapsulation header, and no alignment is
        // carried past it.
        long retval = 0;
        long encap_alignment = 0;
        if (include_encapsulation) {

            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
            encap_alignment +=
                com.lornevex.dds.cdr.CdrPrimitiveType.SHORT.getMaxSizeSerialized(
                    current_alignment + encap_alignment);
        } 
        retval += encap_alignment;
        return retval;
    }

    public void serialize(
        Object endpoint_data,
        Object instance,
        com.lornevex.dds.cdr.CdrOutputStream out,
        boolean include_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        String typedSample = null;

        if (instance != null) {
            // An exact String is used as it is. Any other non-null instance is cast to
            // StringWrapper and its value is taken, so an object of another type throws
            // ClassCastException.
            if (instance.getClass().equals(
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {

                typedSample = (String)instance;
            }
            else {

                StringWrapper wrapper = (StringWrapper)instance;
                typedSample = wrapper.value;                
            }
        }

        com.lornevex.dds.topic.DefaultEndpointBuiltinTypeConfigData typeConfigData = null;
        // Without endpoint data there is no allocSize, and the write bound falls back to
        // Integer.MAX_VALUE - 1.
        if (endpoint_data != null){
            typeConfigData = 
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).getBuiltinTypeConfigData();
        }

        // A null instance or a null wrapped value is accepted only when no sample body is written.
        if ((serialize_sample) && (typedSample == null)) {
            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("string cannot be null");
        }

        if (include_encapsulation) {
            // The header is written before the body, the order in which deserialize_sample and
            // skip read it back.
            out.serializeAndSetCdrEncapsulation(encapsulation_id);
        }

        if (serialize_sample) {
            // The bound is allocSize - 1, which matches the reader's length check. With allocSize
            // 256, a 255-character string is within both limits.
            out.writeString(typedSample,
            (typeConfigData != null)?
             typeConfigData.allocSize-1 :
             Integer.MAX_VALUE-1);
        }
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long max_size,
        String representation) {
        return super.serialize_to_cdr_buffer(buffer, max_size, representation);    
    }

    public void serialize_key(
        Object endpoint_data,
        Object key,
        com.lornevex.dds.cdr.CdrOutputStream out,
        boolean include_encapsulation,
        short encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        // With no key fields, only the encapsulation header is written.
        if (include_encapsulation) {
            out.serializeAndSetCdrEncapsulation(encapsulation_id);
        }
    }

    public Object deserialize_sample(
        Object endpoint_data,
        Object instance,
        com.lornevex.dds.cdr.CdrInputStream in,
        boolean include_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {
        com.lornevex.dds.topic.DefaultEndpointBuiltinTypeConfigData typeConfigData = null;
        if (endpoint_data != null){
            typeConfigData = 
                ((com.lornevex.dds.topic.DefaultEndpointData)endpoint_data).getBuiltinTypeConfigData();
        }
        // The header is read before the string, the same order serialize writes them.
        if (include_encapsulation) {
            in.deserializeAndSetCdrEncapsulation();
        }

        if (deserialize_sample) {
    
            // The caller must pass a StringWrapper, such as one from create_data; it is filled and
            // returned in place.
            StringWrapper wrapper = (StringWrapper)instance;
    
            String typedSample = in.readString();
            // A string of allocSize characters or more is rejected. With allocSize 256, a
            // 255-character string passes and a 256-character one throws. Without endpoint data,
            // no length check is made.
            if (typeConfigData != null && typedSample.length() >= typeConfigData.allocSize){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "string length cannot be greater or equal than alloc size");
            }
            wrapper.value = typedSample;
        }

        return instance;
    }

    public String deserialize_from_cdr_buffer(
        byte[] buffer,
        long length) {

        // A fresh wrapper gives the base class an instance to fill, and only the string inside it
        // is returned.
        StringWrapper wrapper = new StringWrapper();    
        super.deserialize_from_cdr_buffer( wrapper, buffer, length ); 
        return wrapper.value;
    }

    public Object deserialize_key_sample(
        Object endpoint_data,
        Object key,
        com.lornevex.dds.cdr.CdrInputStream in,
        boolean include_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {  
                    
        // Only the header is consumed. The key object comes back unchanged because the type has no
        // key fields.
        if (include_encapsulation) {
            in.deserializeAndSetCdrEncapsulation();
        }

        return key;
    }

    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream in,
        boolean include_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        // Skips in the order serialize writes: the header first, then the string.
        if (include_encapsulation) {
            in.skipEncapsulation();
        }

        if (skip_sample) {

            in.skipString();
        }
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, com.lornevex.dds.publication.DataWriterListener listener,
        int user_status_mask) {

        return new StringDataWriter(native_writer, listener, user_status_mask, this);
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, com.lornevex.dds.subscription.DataReaderListener listener,
        int user_status_mask) {

        return new StringDataReader(native_reader, listener, user_status_mask, this);
    }

    //--------------------------------------------------------------------------
    // Cached class lookups
    //--------------------------------------------------------------------------

    static Class stringClass;

    /**
     * Filled by the constructor when _singleton is built during class initialization. It has no
     * initializer, so the value stays set afterwards; stringClass is filled lazily in the same way
     * by get_type and serialize.
     */
    static Class stringWrapperClass;

    /**
     * Built once when the class initializes; every static method delegates to it.
     */
    private static final StringTypeSupport _singleton
    = new StringTypeSupport();

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
     * the lookup can sit inside constructor arguments and expressions without a throws clause.
     */
    static Class classForName(String typename) {
        try {
            return java.lang.Class.forName(typename);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError)  
            new java.lang.NoClassDefFoundError().initCause(e);
        }
    }        

}
