/*
 * Encodes DatabaseQosPolicy samples to CDR and decodes them back. It also computes their encoded
 * sizes, skips them in a stream, and creates and copies them for the DDS type layer. One shared
 * instance is built when the class loads, and the static register, unregister and name calls all
 * go through it. Each sizing, writing, reading and skipping method handles the optional
 * encapsulation header itself, then resets alignment so body offsets count from just after it. It
 * then walks the members in a fixed order: the ThreadSettings_t member and three Duration_t
 * members through their own type-support singletons, then five 32-bit ints directly. Under the
 * encoding the code labels XCDR V2 (encapsulation id above 3), a top-level sample is prefixed by a
 * 4-byte DHEADER length, which the reader and skipper use to bound and step over the sample.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.IllegalCdrStateException;

/**
 * Extends the library's generic type support. The methods here hold the per-member walk for this
 * struct, and everything else (string and DynamicData conversion, buffer helpers, endpoint hooks)
 * passes to the base class.
 */
public class DatabaseQosPolicyTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Passed to the base constructor as the name this type is registered under.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DatabaseQosPolicy";

    /**
     * Four-element version handed to the base constructor. It is not a compile-time constant, so
     * it must stay declared above the _singleton field. Static fields initialize in textual order,
     * and the singleton's constructor would otherwise read this array as null.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Goes through the shared instance, so the first call also triggers the class load that builds
     * that instance.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Delegates registration with the participant to the singleton's inherited logic.
     * unregister_type below undoes it when given the same participant and name.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, 
        String type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, 
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the one shared instance; the static entry points and the sequence factory below all
     * use it rather than constructing new ones.
     */
    public static DatabaseQosPolicyTypeSupport get_instance() {
        return _singleton;
    }

    public static DatabaseQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    
    /**
     * Returns the same type code object that both constructors hand to the base class, so
     * reflective callers and the registered type agree.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DatabaseQosPolicyTypeCode.VALUE;
    }

    

    

    // --- Constructors: ---------------------------------------------------

    protected DatabaseQosPolicyTypeSupport() {
        // Key support is off here; the boolean constructor below is the only path in this class
        // that can turn it on.
        super(
            TYPE_NAME,
            false,
            DatabaseQosPolicyTypeCode.VALUE,
            DatabaseQosPolicy.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

     /**
      * Same arguments as the default constructor except the key-support flag, which the caller
      * chooses.
      */
     protected DatabaseQosPolicyTypeSupport(boolean enableKeySupport) {
        super(
            TYPE_NAME,
            enableKeySupport,
            DatabaseQosPolicyTypeCode.VALUE,
            DatabaseQosPolicy.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    // --- Data management: ------------------------------------------------

    public Object create_data() {
        // Delegates creation to the data class's own static factory.
        return DatabaseQosPolicy.create();
    }

    /**
     * Builds a plain object, then replaces its four nested struct members with instances made by
     * their own type supports.
     */
    public Object _create_data_internal() {
        DatabaseQosPolicy data = new DatabaseQosPolicy();
        _initialize_data_internal(data);

        return data;
    }

    /**
     * Only the four nested members are set here; the five int members keep whatever the
     * DatabaseQosPolicy constructor gave them.
     */
    public void _initialize_data_internal(DatabaseQosPolicy data) {
        data.thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance()._create_data_internal();               
        data.shutdown_timeout = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();               
        data.cleanup_period = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();               
        data.shutdown_cleanup_period = (Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();               
    }

    /**
     * Builds a sequence whose length ends at zero. Each pass grows the size by one so set(i, ...)
     * has a valid slot. Example: size 3 gives lengths 1, 2 and 3 with three built elements, and
     * clear then drops the length back to 0.
     */
    public Object _create_data_internal_seq(int size) {
        DatabaseQosPolicySeq data = new DatabaseQosPolicySeq(size);
        // Enables object-reuse memory management for size elements before the loop fills the
        // slots.
        data.setObjectReuseMemoryManagement(size);
        for (int i=0; i<size; ++i) {
            data.incrementSize();
            // get_instance() is the shared singleton, so every element is built by the same
            // _create_data_internal.
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * The key holder is a full sample object, which matches deserialize_key_sample and
     * serialized_sample_to_key reading the whole sample into it.
     */
    public Object create_key() {
        return new DatabaseQosPolicy();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return DatabaseQosPolicy.class;
    }
    

    public Object copy_data(Object destination, Object source) {
        // Both casts throw ClassCastException for any other type. A null destination passes the
        // cast and fails only at the copy_from call, whose return value is passed back unchanged.
        DatabaseQosPolicy typedDst = (DatabaseQosPolicy)destination;
        DatabaseQosPolicy typedSrc = (DatabaseQosPolicy)source;

        return typedDst.copy_from(typedSrc);
    }    

    /**
     * Computes the worst-case encoded size starting from the offset currentAlignment. Nested
     * members get the running offset so their padding is counted where they actually start. Each
     * int is first aligned through epd.getAlignment before its size is added. The result is how
     * far the offset grew, not the final offset.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        // Size helper for the final encapsulation id chosen by the caller; that id decides which
        // width and padding rules apply.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);

       
        
        // A null endpoint data is replaced by a fresh default so the member calls below always get
        // one. Any base alignment set on it is then dropped with it when the call ends.
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        // initialAlignment marks where counting began so the return value is a difference.
        // encapsulation_size starts at the same offset so the header's own padding is measured
        // from there.
        long initialAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            // The id is checked only when a header is being counted; without a header no check
            // happens in this method.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // Encapsulation id and options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // encapsulation id
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // options

            // Turns the header total back into a byte count and restarts both offsets at zero,
            // because the body is aligned from just after the header. Example: entering at 6 with
            // each short adding 2 gives 10; minus 6 leaves 4, and the body is then sized from
            // offset 0.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            initialAlignment = 0;

            // Under XCDR V1 the endpoint data's base alignment is moved to the new origin, so
            // epd.getAlignment pads the int members relative to it.
            if (xcdr1){
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Extensible types under XCDR V2 carry a 4-byte length prefix ahead of their members. It
        // is counted first so every member offset after it includes it.
        if (!xcdr1){
            // DHEADER
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }

        // Member: thread
        currentAlignment +=ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: shutdown_timeout
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: shutdown_cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: initial_records
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_skiplist_level
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: table_allocation_block_size
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_weak_references
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: initial_weak_references
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // The header bytes are added back only now, after the body was sized from offset zero.
        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        // Example: with a header worth 4 and a body that moves the offset from 0 to 56, the result
        // is 60. Without a header, entering at 8 and reaching 64 gives 56.
        return currentAlignment - initialAlignment;
    
    }

    /**
     * Mirrors get_serialized_sample_max_size step for step, but asks each nested member for its
     * minimum. The ints cost the same fixed size in both methods, since an int's width never
     * varies.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);
            
  
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        long initialAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // Encapsulation id and options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // encapsulation id
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);  //options

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            initialAlignment = 0;

            if (xcdr1){
                epd.setBaseAlignment(currentAlignment);   
            }
        }

        if (!xcdr1){
            // DHEADER
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }

        // Member: thread
        currentAlignment +=ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: shutdown_timeout
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: shutdown_cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: initial_records
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_skiplist_level
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: table_allocation_block_size
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_weak_references
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: initial_weak_references
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

            // Adds the header bytes back after the body, as in the maximum case.
            if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - initialAlignment;
    
    }

    /**
     * Sizes one concrete sample. Nested members are measured from their actual values in sample,
     * while the ints still cost their fixed size. A sample of any other type fails the cast below
     * with ClassCastException.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);

        DatabaseQosPolicy typedSrc = (DatabaseQosPolicy)sample;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        long initialAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // Encapsulation id and options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // encapsulation id
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);  //options

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            initialAlignment = 0;

            if (xcdr1){
                epd.setBaseAlignment(currentAlignment);
            }

        }

        if (!xcdr1){
            // DHEADER
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }
         
        // Member: thread
         currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment,typedSrc.thread);

        // Member: shutdown_timeout
         currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment,typedSrc.shutdown_timeout);

        // Member: cleanup_period
         currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment,typedSrc.cleanup_period);

        // Member: shutdown_cleanup_period
         currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment,typedSrc.shutdown_cleanup_period);

        // Member: initial_records
        currentAlignment +=(long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_skiplist_level
        currentAlignment +=(long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: table_allocation_block_size
        currentAlignment +=(long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_weak_references
        currentAlignment +=(long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: initial_weak_references
        currentAlignment +=(long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - initialAlignment;
    
    }

    /**
     * Every key holder here is a whole sample, so the key's maximum size is the sample's maximum
     * size plus an optional header. The inner call passes false for the header so it is counted
     * once. The offset that call receives is already zero-based whenever a header was included.
     */
    public long get_serialized_key_max_size(
            Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);
                            
         

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
    
        long initialAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // Encapsulation id and options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // encapsulation id
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);  //options

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            initialAlignment = 0;

            if (xcdr1){
                epd.setBaseAlignment(currentAlignment);
            }
        }
                 
         // Sizes the body from the offset left by the header handling above, so body padding lines
         // up with what serialize_key produces.
         currentAlignment +=get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - initialAlignment;
    
    }

    /**
     * Under XCDR V1 this defers entirely to get_serialized_key_max_size. Under XCDR V2 it sums the
     * members in exactly the order serialize_key_for_keyhash writes them, and counts no DHEADER;
     * that order differs from the sample order.
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);
                                  
         

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Returns before any header is counted here, so the delegate counts the header itself.
        if (xcdr1){
            return get_serialized_key_max_size(epd,include_encapsulation,final_encapsulation_id,currentAlignment);
        }

        long initialAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // Same header handling as the other size methods, except that no base alignment is set,
        // since this branch runs only under XCDR V2.
        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }

            // Encapsulation id and options
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size); // encapsulation id
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);  //options

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            initialAlignment = 0;

        }
                
        // Member: shutdown_cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: initial_weak_references
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_skiplist_level
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: max_weak_references
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: cleanup_period
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: initial_records
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member: thread
        currentAlignment +=ThreadSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: shutdown_timeout
        currentAlignment +=Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Member: table_allocation_block_size
        currentAlignment += (long)
        _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Adds the header bytes after the body, as in the other size methods.
        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - initialAlignment;
    
    }
	
    /**
     * Writes one sample to dst. With serialize_sample false, only the optional header is written
     * and the alignment origin is restored.
     */
    public void serialize(
        Object endpoint_data,
        Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        // position holds the alignment origin returned by resetAlignment. dheaderPosition stays -1
        // until a length placeholder is written.
        int position = 0;
        int dheaderPosition = -1;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;     
        
        // The caller's flag alone decides whether this struct writes a DHEADER. The field is then
        // cleared before the nested members are written, and it is left false when this method
        // returns.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
                
     
        if (serialize_encapsulation) {
            // Writes the encapsulation id and options, then resets alignment so the body is padded
            // from just after them. The returned origin is restored at the end.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
         // Using XCDR V1?
        boolean xcdr1 = (final_encapsulation_id <= 3); 
        // A DHEADER is written only under XCDR V2 and only when the caller did not mark this
        // struct as a base class. writeDHeader returns where its placeholder sits so the length
        // can be filled in once the members are known.
        if (!inBaseClass_tmp && !xcdr1)
            {
                dheaderPosition = dst.writeDHeader();            
            }
         // The member order below must match the size methods, deserialize_sample and skip. The
         // stream carries no member ids, so readers rely on position alone.
         DatabaseQosPolicy typedSrc = (DatabaseQosPolicy)src;
                      // Member: thread
                       ThreadSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.thread, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                   // Member: shutdown_timeout
                       Duration_tTypeSupport.get_instance().serialize(epd, typedSrc.shutdown_timeout, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                   // Member: cleanup_period
                       Duration_tTypeSupport.get_instance().serialize(epd, typedSrc.cleanup_period, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                   // Member: shutdown_cleanup_period
                       Duration_tTypeSupport.get_instance().serialize(epd, typedSrc.shutdown_cleanup_period, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                   // Member: initial_records
                       dst.writeInt(typedSrc.initial_records);
                   // Member: max_skiplist_level
                       dst.writeInt(typedSrc.max_skiplist_level);
                   // Member: table_allocation_block_size
                       dst.writeInt(typedSrc.table_allocation_block_size);
                   // Member: max_weak_references
                       dst.writeInt(typedSrc.max_weak_references);
                   // Member: initial_weak_references
                       dst.writeInt(typedSrc.initial_weak_references);
                       // After the last member, setDHeader fills the placeholder at the saved
                       // position. Resetting the local to -1 marks the header as done.
                       if (!xcdr1 && dheaderPosition != -1){
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }	
        }
     
         

        // Puts back the alignment origin saved before the header was written, so the caller's
        // later writes pad as they did before this call.
        if (serialize_encapsulation) {
         
         dst.restoreAlignment(position);
        }
    
    }

    /**
     * Typed entry point that narrows the base class's buffer serializer to DatabaseQosPolicy.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer,
            long length,
            DatabaseQosPolicy src) {

        return super.serialize_to_cdr_buffer(buffer, length, src);

    }
  
    /**
     * Same typed entry point, with the representation argument passed through unchanged.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer, 
            long length,
            DatabaseQosPolicy src, 
            short representation){

        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }    

    /**
     * Writes the key form, which here is the full sample. With a header, the encapsulation is
     * written and alignment restarts after it. Without one, only the kind is set on dst, so the
     * nested calls still see the right id. The body then goes through serialize with its own
     * header turned off.
     */
    public void serialize_key(
        Object endpoint_data, 
        Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // dst.inBaseClass is forced false here, so serialize below writes a DHEADER under XCDR V2.
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        
     
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else {
            // Without a header, the stream still records the encapsulation kind so later steps
            // know which encoding applies.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
         DatabaseQosPolicy typedSrc = (DatabaseQosPolicy)src;
         dst.inBaseClass=false;
         serialize(epd,src,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
        }
     
         
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the form used to compute a key hash. Under XCDR V1 the output is exactly
     * serialize_key's. Under XCDR V2 it writes the members in a fixed order that differs from the
     * sample order, with no DHEADER, and each nested member uses its own key-hash writer.
     * get_serialized_key_for_keyhash_max_size sizes this same sequence.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data, 
        Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
    
        // Extensible type
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                // Using XCDR V1?
        boolean xcdr1 = (encapsulation_id <= 3);
                                   
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Returns right away so the V2 header and member writes below do not also run.
        if (xcdr1){
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }
 
     
        // Writes the header from the id derived for this extensible type, then restarts alignment
        // just after it.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // Members are written in this exact order. Changing it changes every key hash computed
        // from this output, and it must stay in step with the key-hash size method.
        if (serialize_key) {
            DatabaseQosPolicy typedSrc = (DatabaseQosPolicy)src;
            dst.inBaseClass=false;
            // Member: shutdown_cleanup_period
           Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.shutdown_cleanup_period, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                    // Member: initial_weak_references
                       dst.writeInt(typedSrc.initial_weak_references);
                    // Member: max_skiplist_level
                       dst.writeInt(typedSrc.max_skiplist_level);
                    // Member: max_weak_references
                       dst.writeInt(typedSrc.max_weak_references);
                    // Member: cleanup_period
                       Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.cleanup_period, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                    // Member: initial_records
                       dst.writeInt(typedSrc.initial_records);
                    // Member: thread
                       ThreadSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.thread, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                    // Member: shutdown_timeout
                       Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.shutdown_timeout, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
				
                    // Member: table_allocation_block_size
                       dst.writeInt(typedSrc.table_allocation_block_size);
                  }
     
         
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        
        }
        
    }

    /**
     * Reads one sample into dst and returns dst. The existing contents are cleared first. Each
     * nested member is read into its current object, and the field then takes whatever that
     * member's reader returns. For a top-level XCDR V2 struct, the DHEADER length both limits how
     * far members may read and sets where reading resumes afterward.
     */
    public Object deserialize_sample(
        Object endpoint_data, 
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {

        int position = 0;
        // Fetched only under XCDR V2, where the DHEADER bookkeeping needs it; it stays null
        // otherwise.
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }             
       
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // Reads the header, which sets the encapsulation kind checked below, then restarts
        // alignment from just after it.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // Reads the kind set on the stream, either by the header read above or by an outer
            // caller when no header is read here.
            short encapsulation_id = src.getEncapsulationKind();
            // Using XCDR V1?
            boolean xcdr1 = (encapsulation_id <= 3);    
            if (!xcdr1){
                buffer = src.getBuffer();
            }         
            DatabaseQosPolicy typedDst = (DatabaseQosPolicy)dst;
            // Clearing first means any members not reached, as after a caught state error with
            // fewer than 4 bytes left, hold cleared values rather than old ones.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // For a top-level V2 struct, the 4-byte length is read and the current position and
            // buffer limit are saved. The limit is then lowered to the struct's end. Example: a
            // length of 48 with the position then at 100 makes the limit 148, so no member read
            // can pass byte 148.
            if (!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try{
                    // Member: thread
                   typedDst.thread = (ThreadSettings_t)(ThreadSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.thread, src, false, true, endpoint_plugin_qos));
				
                    // Member: shutdown_timeout
                   typedDst.shutdown_timeout = (Duration_t)(Duration_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.shutdown_timeout, src, false, true, endpoint_plugin_qos));
            
                    // Member: cleanup_period
                   typedDst.cleanup_period = (Duration_t)(Duration_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.cleanup_period, src, false, true, endpoint_plugin_qos));
				
                    // Member: shutdown_cleanup_period
                   typedDst.shutdown_cleanup_period = (Duration_t)(Duration_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.shutdown_cleanup_period, src, false, true, endpoint_plugin_qos));
				
                    // Member: initial_records
                   typedDst.initial_records = src.readInt();
                    // Member: max_skiplist_level
                   typedDst.max_skiplist_level = src.readInt();
                    // Member: table_allocation_block_size
                   typedDst.table_allocation_block_size = src.readInt();
                    // Member: max_weak_references
                   typedDst.max_weak_references = src.readInt();
                    // Member: initial_weak_references
                   typedDst.initial_weak_references = src.readInt();
                   }
                   catch(IllegalCdrStateException stateEx){ 
                        // A state error with at least 4 bytes left becomes a RETCODE_ERROR that
                        // reports the remainder. With fewer left, the error is not rethrown and
                        // reading stops at that member.
                        if(src.available()>= 4){ 
                             throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " +src.available()+"\n" 
                                + "Exception caused by: " + stateEx.getMessage());
                             
                        } 
                   } 
                   catch(Exception ex){
                        {
                            // Any other failure, such as a nested result that fails its cast, is
                            // rethrown as RETCODE_ERROR carrying only the original message.
                            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
                        }
                    }

                        // Puts back the saved limit and moves to the struct's end given by the
                        // DHEADER. In the example above, the position goes to 148 even if the
                        // members used fewer bytes, so any trailing bytes inside the declared
                        // length are passed over.
                        if (!xcdr1 && !inBaseClass_tmp){
                buffer.restore(DHtmpSize,(int)(DHtmpPosition+DHtmpLength));
            }
        }        
        
        // Restores the alignment origin saved after the header, matching the reset above.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    
    }

    /**
     * Typed entry point onto the base class's buffer reader; the arguments are forwarded
     * unchanged.
     */
    public void deserialize_from_cdr_buffer(
            DatabaseQosPolicy dst, 
            byte[] buffer, 
            long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * This and the string and DynamicData methods below only narrow types around the base
     * implementation; the data_from_* methods cast the base result to DatabaseQosPolicy.
     */
    public String data_to_string(DatabaseQosPolicy sample, com.lornevex.dds.topic.PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public  String data_to_string(DatabaseQosPolicy sample) {

        return super.data_to_string(sample);
    }

    @Override
    public  DatabaseQosPolicy data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (DatabaseQosPolicy)super.data_from_string(string, kind);
    }

    @Override
    public  DatabaseQosPolicy data_from_string(String string) {
        return (DatabaseQosPolicy)super.data_from_string(string);
    }

    @Override
    public  DatabaseQosPolicy data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (DatabaseQosPolicy)super.data_from_dynamicdata(dynamicData);
    }
	
    /**
     * Reads a key into dst by reading the whole sample, so a key holder from create_key is filled
     * completely. The header is handled here, and the inner call is told not to read it again.
     */
    public Object deserialize_key_sample(
        Object endpoint_data, 
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // The caller's flag is replaced with false, so the inner deserialize_sample treats this as
        // a top-level struct and reads a DHEADER under XCDR V2.
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            // Using XCDR V1?
            boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1){
                src.getBuffer();
            }
            DatabaseQosPolicy typedDst = (DatabaseQosPolicy)dst;
    
            // The type has no key members, so the whole sample is read
            dst = deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);   
            }
     
         
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;

    }

    /**
     * Moves src past one sample without building an object. For a top-level V2 struct it jumps by
     * the DHEADER length without looking at members. Otherwise it steps over each member in sample
     * order, with nested members skipped by their own supports.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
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
            // Using XCDR V1?
            boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1){
                buffer = src.getBuffer();                 
            }

            int DHtmpPosition = 0;                                  
            long DHtmpLength = 0; 
            // Example: a length of 48 with the position then at 100 moves the position straight to
            // 148.
            if (!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();                 
                DHtmpPosition = buffer.currentPosition();                                
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                // The return below bypasses the common tail, so the alignment origin is restored
                // here before leaving.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try{
        
                    // Member: thread
                                ThreadSettings_tTypeSupport.get_instance().skip(
                        epd, src, false, true,
                        endpoint_plugin_qos);
                        
                    // Member: shutdown_timeout
                                Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true,
                        endpoint_plugin_qos);
                        
                    // Member: cleanup_period
                                Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true,
                        endpoint_plugin_qos);
                        
                    // Member: shutdown_cleanup_period
                                Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true,
                        endpoint_plugin_qos);
                        
                    // Member: initial_records
                                src.skipInt();
				
                    // Member: max_skiplist_level
                                src.skipInt();
				
                    // Member: table_allocation_block_size
                                src.skipInt();
				
                    // Member: max_weak_references
                                src.skipInt();
				
                    // Member: initial_weak_references
                                src.skipInt();
				
            }
            catch(IllegalCdrStateException stateEx){ 

                // Only a state error with at least 4 bytes remaining is rethrown, with the
                // remainder in its message; with fewer, the skip ends at that point without an
                // error.
                if(src.available()>= 4){ 
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" + 
                                                src.available() + "\n"  +
                                                "Exception caused by: " + stateEx.getMessage());
                                
                }  
            }
        }

       
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Fills sample from the encoded stream as its key form. Here that means reading the whole
     * sample with the header handled in this method, and the same object is returned.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data, 
        Object sample, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd =
        (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
            boolean inBaseClass = src.inBaseClass;
            src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            // Using XCDR V1?
            boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1){
                src.getBuffer();
            }
            DatabaseQosPolicy typedDst = (DatabaseQosPolicy)sample;
           
            // The type has no key members, so the whole sample is read
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);   
        }        
        
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    
    }

    @Override
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {

        // Copies the XTypes compliance mask from Compliance into the participant info before the
        // base class attaches, so the base sees the configured mask.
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

    /**
     * Endpoint attach and detach add nothing here; both hand their arguments straight to the base
     * class.
     */
    @Override
    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context){

        return super.on_endpoint_attached(
            participantData, 
            endpoint_info,
            top_level_registration, 
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data){
        super.on_endpoint_detached(endpoint_data);	
    }

    
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long native_writer,
            com.lornevex.dds.publication.DataWriterListener listener,
            int mask) {

        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long native_reader,
            com.lornevex.dds.subscription.DataReaderListener listener,
            int mask) {

        return null;
    }
        

    // --- Singleton: ------------------------------------------------------

    private static final DatabaseQosPolicyTypeSupport _singleton =
    new DatabaseQosPolicyTypeSupport();

}
