/*
 * Supplies the type plugin for ProductVersion_t, a fixed-size struct of four one-byte fields
 * (major, minor, release, revision), through one static singleton that the static register,
 * unregister and lookup methods forward to. The sizing methods add an optional encapsulation
 * header to four one-byte fields. serialize, deserialize_sample and skip walk the same four bytes
 * in the same order. The key methods reuse them, because the whole sample is handled as the key.
 * Each stream method follows one order: optional header, reset alignment, body, then restore
 * alignment. Each sizing, serialization and deserialization method swaps a null endpoint_data for
 * a fresh DefaultEndpointData.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class ProductVersion_tTypeSupport extends
 com.lornevex.dds.topic.TypeSupportImpl {
    /**
     * Handed to the superclass constructor; get_type_name asks the singleton through
     * get_type_nameI instead of returning this field directly.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ProductVersion_t";
    /**
     * Passed unchanged to the superclass constructor. It is not a compile-time constant, so it
     * must stay declared above _singleton: static fields initialise in textual order, and the
     * singleton's constructor would otherwise receive null.
     */
    private static final char[] PLUGIN_VERSION = {2,
     0, 0, 0 };

    /**
     * The static entry points all go through the final _singleton, so every caller reaches the
     * same plugin object.
     */
    public static String get_type_name(){
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name){
     
        _singleton.register_typeI(
            participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name){
     
        _singleton.unregister_typeI(
            participant, type_name);
    }

     public static ProductVersion_tTypeSupport get_instance() {
        return _singleton; 
    }

    /**
     * Alias of get_instance that returns the same singleton.
     */
    public static ProductVersion_tTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
	     return ProductVersion_tTypeCode.VALUE;
    }

    /**
     * Builds through ProductVersion_t.create(), unlike _create_data_internal below, which uses the
     * constructor and then the initialisation hook.
     */
    public Object create_data() {
        return ProductVersion_t.create();
    }

    public Object _create_data_internal() {

        ProductVersion_t data = new ProductVersion_t();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * The body is empty, so a sample from _create_data_internal is exactly a freshly constructed
     * ProductVersion_t.
     */
    public void _initialize_data_internal(ProductVersion_t data) {
     }

    /**
     * Fills every slot 0..length-1 with a new sample built through the singleton, then resets the
     * size, so the caller gets a sequence that reports empty. With length 0 the loop does nothing
     * and an empty sequence comes back.
     */
    public Object _create_data_internal_seq(int length) {

        ProductVersion_tSeq data = new ProductVersion_tSeq(length);
        data.setObjectReuseMemoryManagement(length);
        for (int i = 0; i < length; ++i)
        {
            data.incrementSize(); // grow by one so that set(i) is in range
            data.set(i, ProductVersion_tTypeSupport.get_instance()._create_data_internal());
        }
        data.clear(); // reset size to 0
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * Keys use the same class as samples, matching serialize_key, which writes all four fields.
     */
    public Object create_key() {
        return new ProductVersion_t();
    }

    public void destroy_key(Object key) {
    }

      public Class<?> get_type() {
        return ProductVersion_t.class;
    }

    /**
     * Both arguments must be ProductVersion_t or the casts throw ClassCastException; the value
     * returned is whatever copy_from returns.
     */
    public Object copy_data(Object _dst,Object _src) {
        ProductVersion_t typedDst = (ProductVersion_t)_dst;
        ProductVersion_t typedSrc = (ProductVersion_t)_src;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Computes the largest encoded size from the four fixed fields alone, plus the header when
     * include_encapsulation is set; the result is the growth from the incoming offset, or from 0
     * once a header is counted.
     */
    public long get_serialized_sample_max_size(Object endpoint_data,
    boolean include_encapsulation,short final_encapsulation_id,
     long currentAlignment) {
    com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
         short encapsulation_id =
         com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
             final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
         // encapsulation ids 0..3 are the XCDR1 kinds
         boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd =
         (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        // The replacement is local, so epd.getAlignment below has a context to work from without
        // anything being handed back to the caller.
        if (epd == null)
        {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
         long origAlignment = currentAlignment;
         long encapsulation_size= currentAlignment;
         if (include_encapsulation) {
         // An encapsulation kind outside the supported set fails with RETCODE_ERROR before any
         // size is added.
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
         }
         // The header is two shorts sized from the incoming offset, so any padding they need at
         // that offset is included.
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         // Subtracting the start offset leaves only the header's own bytes, including that
         // padding.
         encapsulation_size-=currentAlignment;
         // The body is measured from 0 because serialize resets alignment after the header;
         // origAlignment is zeroed as well so the final subtraction yields header plus body.
         currentAlignment = 0;
         origAlignment = 0;
         // Only for the XCDR1 kinds is the endpoint's base alignment set to 0, so epd.getAlignment
         // measures from the payload start.
         if (xcdr1) {
         epd.setBaseAlignment(currentAlignment);
         }
        }

        // One step per field, in the order serialize writes them; adding or removing a field means
        // changing all four sizing methods together. Example: with no header and currentAlignment
        // 5, if each byte reports 1, currentAlignment ends at 9 and the result is 9 - 5 = 4.
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        // The header is added after the body so the body's alignment was computed from 0.
        if (include_encapsulation) {
        currentAlignment+=encapsulation_size;
        }

    // Example with a header: if each short reports 2 bytes from offset 0, the header is 4, the
    // body 4, and the result 8.
    return currentAlignment - origAlignment;
    }

    /**
     * The steps match the maximum-size method call for call, so for the same arguments the minimum
     * equals the maximum; four bytes have no variable part.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
    boolean include_encapsulation,short final_encapsulation_id,
     long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
         short encapsulation_id =
         com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
             final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
         boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd =
         (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
         long origAlignment = currentAlignment;
         long encapsulation_size= currentAlignment;
         if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
         }
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size-=currentAlignment;
         currentAlignment = 0;
         origAlignment = 0;
         if (xcdr1) {
         epd.setBaseAlignment(currentAlignment);
         }
        }

        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        if (include_encapsulation) {
        currentAlignment+=encapsulation_size;
        }

        return currentAlignment - origAlignment;        
    }

     /**
      * The sample is only cast, not read, so it must be a ProductVersion_t or null; the size
      * depends on the arguments alone and equals the maximum for the same arguments.
      */
     public long get_serialized_sample_size(
        Object endpoint_data, boolean include_encapsulation,
        short final_encapsulation_id, long
         currentAlignment, Object sample) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
         com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
         short encapsulation_id =
         com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
             final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
         boolean xcdr1 = encapsulation_id <= 3;
            ProductVersion_t version_t = (ProductVersion_t) sample;
        com.lornevex.dds.topic.DefaultEndpointData epd =
         (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
         long origAlignment = currentAlignment;
         long encapsulation_size= currentAlignment;
         if (include_encapsulation) {
         if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
         }
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size-=currentAlignment;
         currentAlignment = 0;
         origAlignment = 0;
         if (xcdr1) {
         epd.setBaseAlignment(currentAlignment);
         }
        }

        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        if (include_encapsulation) {
        currentAlignment+=encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

     /**
      * Sizes the key, which is the whole sample: the header is counted here, and the body comes
      * from get_serialized_sample_max_size.
      */
     public long get_serialized_key_max_size(
        Object endpoint_data, boolean include_encapsulation,
        short final_encapsulation_id,
         long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
         com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
         short encapsulation_id =
         com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
             final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
         boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.topic.DefaultEndpointData epd =
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size= currentAlignment;
        if (include_encapsulation) {
        if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
        }
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size-=currentAlignment;
         currentAlignment = 0;
         origAlignment = 0;
         if (xcdr1) {
             epd.setBaseAlignment(currentAlignment);
         }
        }

        // false is passed down so the header is counted once; when a header was counted,
        // currentAlignment is 0 here and the nested call measures from the payload start.
        currentAlignment+=get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        if (include_encapsulation) {
        currentAlignment+=encapsulation_size;
        }     

        return currentAlignment - origAlignment;
    }

    /**
     * XCDR1 kinds delegate to get_serialized_key_max_size; the other kinds compute the four bytes
     * here without touching the endpoint's base alignment.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, boolean include_encapsulation,
        short final_encapsulation_id,
         long currentAlignment) {
            com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
         com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
         short encapsulation_id =
         com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
             final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
         boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.topic.DefaultEndpointData epd =
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
         if (epd == null)
         {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
         }
         if (xcdr1) {
         return get_serialized_key_max_size(epd,include_encapsulation,final_encapsulation_id,currentAlignment);
         }
        long origAlignment = currentAlignment;
        long encapsulation_size= currentAlignment;
        if (include_encapsulation) {
        if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
        }
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
         encapsulation_size-=currentAlignment;
         currentAlignment = 0;
         origAlignment = 0;
         }
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        currentAlignment+=_cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment))
        ;
        if (include_encapsulation) {
        currentAlignment+=encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    /**
     * Writes the optional header, then the four bytes, then restores the stream's alignment;
     * serialize_sample false writes only the header, and both flags false writes nothing.
     */
    public void serialize(Object endpoint_data,
     Object src, com.lornevex.dds.cdr.CdrOutputStream dst,
    boolean serialize_encapsulation,short final_encapsulation_id,
     boolean serialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
         epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            // The position returned here is required to undo the alignment reset after the body,
            // so callers continue at the outer alignment.
            position = dst.resetAlignment();
        }
        if (serialize_sample) {
        ProductVersion_t typedSrc = (ProductVersion_t) src;
            // Field order here must match deserialize_sample, skip and serialize_key_for_keyhash,
            // or readers see fields shifted.
            dst.writeByte(typedSrc.major);
            dst.writeByte(typedSrc.minor);
            dst.writeByte(typedSrc.release);
            dst.writeByte(typedSrc.revision);
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overloads that forward to the superclass buffer helpers.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ProductVersion_t src) {
            return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ProductVersion_t src, short representation) {
            return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

     /**
      * Writes the key, which is the full sample, through serialize.
      */
     public void serialize_key(Object endpoint_data,
     Object src, com.lornevex.dds.cdr.CdrOutputStream dst,
            boolean serialize_encapsulation,short final_encapsulation_id,
            boolean serialize_key, Object endpoint_plugin_qos) {
        int position=0;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
         epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // With no header written, the encapsulation kind is still set on the stream so the
            // nested write uses the right encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            ProductVersion_t version_t = (ProductVersion_t) src;
            // Passes false for the header flag so it is not written a second time, and true so the
            // body is always written.
            serialize(
                epd,src, dst, false,final_encapsulation_id,
                 true,endpoint_plugin_qos);   
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * For XCDR1 kinds this is serialize_key; otherwise it writes the four fields directly into the
     * stream.
     */
    public void serialize_key_for_keyhash(Object endpoint_data,
    Object src, com.lornevex.dds.cdr.CdrOutputStream dst,
    boolean serialize_encapsulation, short final_encapsulation_id,
    boolean serialize_key, Object endpoint_plugin_qos) {
        int position=0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd =
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key(epd,src, dst, serialize_encapsulation, final_encapsulation_id,
            serialize_key,endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                // This path writes the header from the converted encapsulation_id with the
                // one-argument overload, whereas serialize and serialize_key pass the final id
                // with FINAL extensibility.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                // As in serialize_key, the kind is set even when no header is written.
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {
            ProductVersion_t typedSrc = (ProductVersion_t) src;
                // Same four bytes, in the same order as serialize.
                dst.writeByte(typedSrc.major);
                dst.writeByte(typedSrc.minor);
                dst.writeByte(typedSrc.release);
                dst.writeByte(typedSrc.revision);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Fills dst in place and returns that same object; the fields are read in the order serialize
     * wrote them.
     */
    public Object deserialize_sample(
        Object endpoint_data, Object dst, com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {

        int position =0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (deserialize_encapsulation) {
            // Reading the header sets the stream's encoding before alignment is reset, mirroring
            // serialize.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            src.getEncapsulationKind();
            
            ProductVersion_t typedDst = (ProductVersion_t) dst;
            typedDst.major = src.readByte();
        
            typedDst.minor = src.readByte();
        
            typedDst.release = src.readByte();
        
            typedDst.revision = src.readByte();
        
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

       return dst;
    }

    /**
     * Typed wrappers over the superclass conversions; the data_from_* variants cast the superclass
     * result back to ProductVersion_t.
     */
    public void deserialize_from_cdr_buffer(ProductVersion_t dst, byte[] buffer,
                                           long length) {
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    public String data_to_string(
        ProductVersion_t sample, com.lornevex.dds.topic.PrintFormatProperty property){
        return super.data_to_string(sample, property);
    }

    public String data_to_string(
        ProductVersion_t sample){
        return super.data_to_string(sample);
    }

    @Override
    public ProductVersion_t data_from_string(
        String string, com.lornevex.dds.topic.PrintFormatKind kind){
        return (ProductVersion_t)super.data_from_string(string, kind);
    }

    @Override
    public ProductVersion_t data_from_string(
        String string){
        return (ProductVersion_t)super.data_from_string(string);
    }
    
    @Override
    public  ProductVersion_t data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData data){
        return (ProductVersion_t)super.data_from_dynamicdata(data);
    }

     /**
      * Since the key is the whole sample, the key is decoded by a full deserialize_sample into
      * dst, with the header flag false so it is not read twice.
      */
     public Object deserialize_key_sample(
        Object endpoint_data, Object dst, com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
        src.getEncapsulationKind();
        ProductVersion_t version_t = (ProductVersion_t) dst;
        deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);            
        }            
        
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances past one sample without storing it; the four skipByte calls must stay in step with
     * the fields serialize writes, or the next read starts mid-sample.
     */
    public void skip(Object endpoint_data, 
    com.lornevex.dds.cdr.CdrInputStream src, 
    boolean skip_encapsulation,
    boolean skip_sample,
    Object endpoint_plugin_qos)
    {
        int position =0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            src.getEncapsulationKind();
            
            src.skipByte();
            src.skipByte();
            src.skipByte();
            src.skipByte();
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }        
    }

    /**
     * Builds the key from serialized sample bytes by decoding all four fields into the given
     * sample object, which is returned.
     */
    public Object serialized_sample_to_key(
    Object endpoint_data, 
    Object sample, 
    com.lornevex.dds.cdr.CdrInputStream src, 
    boolean deserialize_encapsulation,
    boolean deserialize_key, 
    Object endpoint_plugin_qos)
    {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();   
            ProductVersion_t version_t = (ProductVersion_t) sample;
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);                    
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }        
        return sample;
    }

    /**
     * Used for _singleton, with register_key_type false.
     */
    protected ProductVersion_tTypeSupport() {
        super(TYPE_NAME,false,
        ProductVersion_tTypeCode.VALUE,ProductVersion_t.class,com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,PLUGIN_VERSION
        );
    }

    /**
     * Lets a subclass choose register_key_type; otherwise it is identical to the default
     * constructor.
     */
    protected ProductVersion_tTypeSupport(boolean register_key_type) {
        super(TYPE_NAME,register_key_type,
        ProductVersion_tTypeCode.VALUE,ProductVersion_t.class,com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    @Override
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode typeCode) 
    {

        // Copies the process-wide XTypes compliance mask into the participant info before the
        // superclass handles the attach.
        participant_info.xtypes_compliance_mask.set(
        com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
            registration_data,participant_info,top_level_registration, 
            container_plugin_context,typeCode);
    }

    @Override
    public void on_participant_detached(
        Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context) {

        return super.on_endpoint_attached(participantData,
            endpoint_info, top_level_registration,
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long dataWriterNativeRef,com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long dataReaderNativeRef,
        com.lornevex.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

      /**
       * Built when the class is initialised, after TYPE_NAME and PLUGIN_VERSION; every static
       * method above returns or forwards to this instance.
       */
      private final static ProductVersion_tTypeSupport _singleton =
        new ProductVersion_tTypeSupport();
}
