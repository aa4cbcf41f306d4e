package com.lornevex.dds.topic;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.dynamicdata.DynamicDataTypeSupport;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BooleanHolder;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
import com.lornevex.dds.infrastructure.NativeObject;
import com.lornevex.dds.infrastructure.ObjectHolder;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderDelegateImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.util.NativeInterface;
import com.lornevex.dds.util.Sequence;
import com.lornevex.dds.util.Utilities;

import java.util.HashMap;
import java.util.Map;

public abstract class TypeSupportImpl implements TypeSupport {

    /*
     * Contains properties that are used throughout all types.
     */
    public static GlobalTypePluginProperty TypePluginProperty = new GlobalTypePluginProperty(); 
    
    private static ThreadLocal ThreadDropSample = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new BooleanHolder();
        }
    };

    protected static final RuntimeException 
    CANT_CREATE_NATIVE_TYPE_PLUGIN =
        new RETCODE_ERROR("unable to initialize type plugin");
    protected static final char []PLUGIN_VERSION_1_0 =
        new char[]{1,0,0,0};    
    protected static final char []PLUGIN_VERSION_1_1 =
        new char[]{1,1,0,0};    
    protected static final char []PLUGIN_VERSION_2_0 =
        new char[]{2,0,0,0};    
    
    static {
        NativeInterface.getInstance().loadNativeLibraries();
    }
    
    //------------------------------------------------------------------------
    // Helper methods for array support
    //------------------------------------------------------------------------
    public static final short ARRAY_MAX_SIZE_METHOD = 0;
    public static final short ARRAY_MIN_SIZE_METHOD = 1;
    public static final short ARRAY_KEY_SIZE_METHOD = 2;
     
    private static final RuntimeException NULL_ARGUMENT = 
        new RETCODE_BAD_PARAMETER("null argument");
    
    private static final RuntimeException UNKNOWN_TYPE_SUPPORT = 
        new RETCODE_PRECONDITION_NOT_MET(
            "corresponding type support is not known");
    
    public static final int MAX_SAMPLE_SIZE = 2147482623;
        
    private static final int DEFAULT_TYPE_SUPPORT_MAP_SIZE = 50;
    // A mapping of supported Java type to TypeSupport. The keyset
    // in this Map is used by FooTypeSupport to ensure that there is only one
    // type support for a given Java type.
    private static final Map _supportedTypeToTypeSupport = 
        new HashMap(DEFAULT_TYPE_SUPPORT_MAP_SIZE);    
        
    /**
     * Creates the delegate used by DataReaders of this type.
     */
    public DataReaderDelegate create_delegateI() {
        return new DataReaderDelegateImpl(this);
    }
    
    public long create_native_objectI(){
        return 0;
    }
    
    public void destroy_native_objectI(long peer){
    }
    
    public long create_native_bufferI(){
        long bufferSize = get_serialized_sample_max_sizeI(null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE,0);

        return TypeSupportNativePeer_create_native_buffer(_typePlugin, (int)bufferSize);          
        
    }
    
    public void destroy_native_bufferI(long peer){
        if (peer != 0) {
            TypeSupportNativePeer_destroy_native_buffer(_typePlugin, peer);
        }
    }

    public abstract Object create_data();    
    
    public abstract Class get_type();    
    
    public Object create_dataI(){
        ObjectHolder sampleHolder = null;
        sampleHolder = new ObjectHolder();
        sampleHolder.value = create_data();
        return (Object)sampleHolder;
    }    
    
    /**
     * Creates a sample for the given endpoint. Subclasses may override this
     * to create a different kind of sample.
     * @param endpoint_data the endpoint data
     * @return the new sample
     */
    public Object create_data(Object endpoint_data){
        return create_data();
    }
    public Object create_dataI(Object endpoint_data){
        ObjectHolder sampleHolder = null;
        sampleHolder = new ObjectHolder();
        sampleHolder.value = create_data(endpoint_data);
        if(sampleHolder.value == null){
            return null;
        }
        return (Object)sampleHolder;        
    }
    
    public Object create_java_type_instance(){
        return create_data();
    }

    public abstract void destroy_data(Object sample);
    
    public void destroy_dataI(Object sampleHandle){
        ObjectHolder sampleHolder = null;
        sampleHolder = (ObjectHolder)sampleHandle;
        if(sampleHolder != null){
            destroy_data(sampleHolder.value);
        } 
    }

    protected Object create_key(){
        return null; 
    }

    
    protected Object create_key(Object endpoint_data){
        return null;
    }

    public Object create_java_key_instance(){
        return create_key();
    }
    
    protected void destroy_key(Object key){        
    }

    public abstract Object copy_data(Object dst, Object src);
    
    public Object copy_sample(Object dst_handle, Object src_handle){
        return copy_data(dst_handle, src_handle);
    }        
   
    public abstract long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment);    
    
    public abstract long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment);
    
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment, Object sample){
        return get_serialized_sample_max_size(endpoint_data, include_encapsulation, encapsulation_id, current_alignment);
    }

    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment){
        return 0;
    }
    
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, long current_alignment){
        return 0;
    }

    public int get_serialized_sample_max_sizeI(Object endpoint_data, 
            boolean include_encapsulation, 
            short encapsulation_id, 
            int current_alignment) {
        long serializeSampleMaxSize;
        try {
            serializeSampleMaxSize= get_serialized_sample_max_size(
                    endpoint_data, 
                    include_encapsulation,
                    encapsulation_id, 
                    current_alignment);

            if(serializeSampleMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            } 
        } catch(ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;    
            // The calculation of the serialized size has overflowed.       
        } catch(RETCODE_ERROR ex) {
            // An exception has been thrown on methods used in the 
            // serialized size calculation.
            return 1;
        }
        return (int)serializeSampleMaxSize;
    }  
    
    /**
     * Calculates the minimum number of bytes that this type requires when serialized.
     * This method should be thread safe.
     * 
     * @param endpoint_data     User defined endpoint related information
     * @param include_encapsulation     Should this serialized sample size include space for the the encapsulation
     * @param encapsulation_id          Encapsulation id
     * @param current_alignment         The alignment when the sample starts
     * @return                          Minimum number of bytes required, or MAX_SAMPLE_SIZE, if greater number required
     */
    public int get_serialized_sample_min_sizeI(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, int current_alignment){
        long serializeSampleMinSize;
        try {
            serializeSampleMinSize= get_serialized_sample_min_size(
                    endpoint_data,
                    include_encapsulation,
                    encapsulation_id, 
                    current_alignment);

            if(serializeSampleMinSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            } 
        } catch(ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;    
            // The calculation of the serialized size has overflowed.       
        } catch(RETCODE_ERROR ex) {
            // An exception has been thrown on methods used in the 
            // serialized size calculation.
            return 1;
        }
        return (int)serializeSampleMinSize;
    }


    /**
     * Calculates the number of bytes that this sample requires when serialized.
     * This method should be thread safe.
     * 
     * @param endpoint_data     User defined endpoint related information
     * @param include_encapsulation     Should this serialized sample size include space for the the encapsulation
     * @param encapsulation_id          Encapsulation id
     * @param current_alignment         The alignment when the sample starts
     * @return                          number of bytes required, or MAX_SAMPLE_SIZE, if greater number required
     */
    public int get_serialized_sample_sizeI(Object endpoint_data, boolean include_encapsulation, short encapsulation_id, int current_alignment, Object sample) {
        long serializeSampleSize;
        try {
            if(sample != null && (sample instanceof ObjectHolder)){
                sample = ((ObjectHolder)sample).value;
            }
            serializeSampleSize = get_serialized_sample_size(
                    endpoint_data,
                    include_encapsulation,
                    encapsulation_id, 
                    current_alignment,
                    sample);

            if(serializeSampleSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            } 
        }
        catch(ArithmeticException ae) {
            // The calculation of the serialized size has overflowed.       
            return MAX_SAMPLE_SIZE;
        }
        catch(RETCODE_ERROR ex1) {
            // An exception has been thrown on methods used in the 
            // serialized size calculation.
            return 1;
        }
        return (int)serializeSampleSize;
    }
    
    /*
     * Returns the maximum size for a key, 0 if there is no key.
     */
    public int get_serialized_key_max_sizeI(Object endpoint_data, 
            boolean include_encapsulation, 
            short encapsulation_id, 
            int current_alignment) {
        
        long serializeKeyMaxSize;
        try {
            serializeKeyMaxSize= get_serialized_key_max_size(
                    endpoint_data, 
                    include_encapsulation,
                    encapsulation_id, 
                    current_alignment);

            if(serializeKeyMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            } 
        } catch(ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;    
            // The calculation of the serialized size has overflowed.       
        } catch(RETCODE_ERROR ex) {
            // An exception has been thrown on methods used in the 
            // serialized size calculation.
            return 1;
        }
        return (int)serializeKeyMaxSize;        
    }
    
    /*
     * Returns the maximum possible size for a write into a key hash, or 0 if there is no key
     */
    public int get_serialized_key_for_keyhash_max_sizeI(Object endpoint_data, 
            boolean include_encapsulation, 
            short encapsulation_id, 
            int current_alignment) {
        
        long serializeKeyMaxSize;
        try {
            serializeKeyMaxSize= get_serialized_key_for_keyhash_max_size(
                    endpoint_data, 
                    include_encapsulation,
                    encapsulation_id, 
                    current_alignment);

            if(serializeKeyMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            } 
        } catch(ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;    
            // The calculation of the serialized size has overflowed.       
        } catch(RETCODE_ERROR ex) {
            // An exception has been thrown on methods used in the 
            // serialized size calculation.
            return 1;
        }
        return (int)serializeKeyMaxSize;        
    }


    /**
     * Calculate what the maximum serialized size would be for an array.
     * All elements of the array are expected to have the same serialized size.
     * 
     * @param endpoint_data The <code>TypeSupportEndpointData</code>. If no data,
     * then null.
     * @param current_alignment The current alignment on the stream.
     * @param array_length The length being checked in on the stream.
     * @param final_encapsulation The encapsulation used for the elements.
     * 
     * @return The size required to hold the maximum size of the array.
     */
    public final long get_array_max_size_serialized(Object endpoint_data, 
            long current_alignment, long array_length, short final_encapsulation) {
        return get_array_size_serialized(endpoint_data, 
                current_alignment, array_length, ARRAY_MAX_SIZE_METHOD, final_encapsulation);
    }
    
    /**
     * Calculate the serialized size of an array.
     * 
     * @param endpoint_data The <code>TypeSupportEndpointData</code>. If no data
     * is available, then null.
     * @param current_alignment The current alignment on the stream.
     * @param array_length The length of the array being checked in on the stream.
     * @param method The method, ARRAY_MIN_SIZE_METHOD, ARRAY_MAX_SIZE_METHOD, or ARRAY_KEY_SIZE_METHOD
     * @param final_encapsulation The encapsulation used for the elements.
     * 
     * @return The size required to hold the array, according to the method.
     */
    public final long get_array_size_serialized(Object endpoint_data, long current_alignment,
            long array_length, short method, short final_encapsulation) {
     
        long []align = new long[8];
        long []sizeAlign = new long[8];
        long i = 0, addSize = 0, alignment = 0;
        
        for (i = 0; i < 8; ++i)  {
            align[(int)i] = -1;
            sizeAlign[(int)i] = 0;
        }
        i = 0;
        
        /*
         * Determine when the loop is first repeated. The size of the repeated loop will
         * be used to calculate the rest of the array size.
         */
        alignment = (current_alignment % 8);
        
        while (align[(int)alignment] < 0 && i < array_length) {

            align[(int)alignment] = i;
            sizeAlign[(int)alignment] = addSize;
            
            switch (method)
            {
                case ARRAY_MIN_SIZE_METHOD :
                    addSize += get_serialized_sample_min_size(endpoint_data, false, 
                            final_encapsulation, current_alignment + addSize);                                    
                    break;
                case ARRAY_KEY_SIZE_METHOD :
                    addSize += get_serialized_key_max_size(endpoint_data, false, 
                            final_encapsulation, current_alignment + addSize);
                    break;
                case ARRAY_MAX_SIZE_METHOD :                            
                default : 
                    addSize += get_serialized_sample_max_size(endpoint_data, false, 
                            final_encapsulation, current_alignment + addSize);
                    break;        
            }
            
            ++i;
            alignment = ((current_alignment + addSize) % 8);
        }
        
        if (i < array_length) {
            long samplesInLoop = i - align[(int)alignment];
            long loopSize = addSize - sizeAlign[(int)alignment];
            long loopCount = (array_length - i) / samplesInLoop;
            
            /*
             * If the size of the array is not a multiple of the number of elements
             * in the loop, make sure loop_count number of loops complete before
             * using the rest of the array.
             */
            addSize += (loopSize * loopCount);
            i += (samplesInLoop * loopCount);
        }
        
        for (; i < array_length; ++i) {
            
            switch (method)
            {
                case ARRAY_MIN_SIZE_METHOD :
                    addSize += get_serialized_sample_min_size(
                            endpoint_data, false, final_encapsulation, current_alignment + addSize);
                break;
                case ARRAY_KEY_SIZE_METHOD :
                    addSize += get_serialized_key_max_size(
                            endpoint_data, false, final_encapsulation, current_alignment + addSize);
                break;
                case ARRAY_MAX_SIZE_METHOD :                          
                default : 
                    addSize += get_serialized_sample_max_size(
                            endpoint_data, false, final_encapsulation, current_alignment + addSize);
            }
        }
        return addSize;
    }
    
    public final long get_array_max_size_serialized(Object endpoint_data, 
            long current_alignment, long array_length) {
        return get_array_size_serialized(endpoint_data, 
                current_alignment, array_length, ARRAY_MAX_SIZE_METHOD, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }
    
    public final long get_array_size_serialized(Object endpoint_data, long current_alignment,
            long array_length, short method) {
        return get_array_size_serialized(endpoint_data, current_alignment, array_length,
                method, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
        
    }
    
    /**
     * Calculate the maximum serialized size for a sequence. All elements of
     * the sequence are expected to have the same serialized size.
     * 
     * @param endpoint_data
     * @param current_alignment
     * @param sequenceMaxLength
     */
    public final long get_sequence_max_size_serialized(
            Object endpoint_data, long current_alignment, long sequenceMaxLength) {
        return get_sequence_max_size_serialized(endpoint_data,
                current_alignment, sequenceMaxLength,CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }
    
    
    /**
     * Calculate the maximum serialized size for a sequence. All elements of
     * the sequence are expected to have the same serialized size.
     * 
     * @param endpoint_data
     * @param current_alignment
     * @param sequenceMaxLength
     * @param final_encapsulation_id The encapsulation used for the elements.
     */
    public final long get_sequence_max_size_serialized(
            Object endpoint_data, long current_alignment, long sequenceMaxLength, short final_encapsulation_id) {
        int seqLengthSize = CdrPrimitiveType.get_cdr1PrimitiveType().getIntMaxSizeSerialized(current_alignment);
        return seqLengthSize +  
                        get_array_size_serialized(endpoint_data, current_alignment + seqLengthSize, sequenceMaxLength, ARRAY_MAX_SIZE_METHOD, final_encapsulation_id);
        
    }
    
    /**
     * This method calculates the serialized size of the given sequence,
     * based on its current elements. This method is useful when 
     * serializing the complete sequence.
     * 
     * @param endpoint_data the DefaultEndpointData.
     * @param current_alignment the current alignment.
     * @param seq the sequence to be checked.
     */
    public final long get_sequence_serialized_size(Object endpoint_data, long current_alignment,
            Sequence seq) {
        return get_sequence_serialized_size(endpoint_data, current_alignment,
                seq,CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    /**
     * This method calculates the serialized size of the given sequence,
     * based on its current elements. This method is useful when 
     * serializing the complete sequence.
     * 
     * @param endpoint_data the DefaultEndpointData.
     * @param current_alignment the current alignment.
     * @param seq the sequence to be checked.
     * @param final_encapsulation_id The encapsulation used for the elements.
     */
    public final long get_sequence_serialized_size(Object endpoint_data, long current_alignment,
            Sequence seq, short final_encapsulation_id) {
        long seqSize = seq.size();
        long seqLengthSize = CdrPrimitiveType.get_cdr1PrimitiveType().getIntMaxSizeSerialized(
                ((DefaultEndpointData)endpoint_data).getAlignment(current_alignment));

        for (long i = 0; i < seqSize; i++) {
            seqLengthSize += get_serialized_sample_size(endpoint_data, false,
                    final_encapsulation_id, seqLengthSize + current_alignment, seq.get((int)i));
        }

        return seqLengthSize;
    }

    public final int serializeI(Object endpoint_data, 
            Object src, 
            CdrOutputStream dst, 
            boolean serialize_encapsulation, 
            short encapsulation_id, 
            boolean serialize_sample, 
            Object endpoint_plugin_qos, 
            boolean setDirty,
            long nativeBuffer,
            int remainderInNativeBuffer,
            int serializedSampleSize){        
        
        int bufferSize = remainderInNativeBuffer;
        if(src != null && (src instanceof ObjectHolder)){
            src = ((ObjectHolder)src).value;
        }
        if(serializedSampleSize == -1 && serialize_sample){
            bufferSize 
            = get_serialized_sample_sizeI(
                    endpoint_data, 
                    true,
                    encapsulation_id,
                    0, 
                    src);
        }
        if(serialize_sample){
            /*
             * The CDR buffer needs to be large enough to hold the
             * serialized sample.
             */
            dst.resetAndSetDirtyBit(setDirty, bufferSize);
        } else if(serialize_encapsulation){
            /*
             * In case of serializing just the encapsulation, reset with
             * room for the 4-byte encapsulation header
             */
            dst.resetAndSetDirtyBit(setDirty, 4);
        } else{
            /*
             * In case of just setting dirty bit, we only need to reset the CDR
             * stream without increasing the buffer size
             */
            dst.resetAndSetDirtyBit(setDirty);            
        }
        
        serialize(endpoint_data,
            src, 
            dst, 
            serialize_encapsulation, 
            encapsulation_id,
            serialize_sample, 
            endpoint_plugin_qos);
                
        //-------------------------------------------------------------
        // CDR Stream holds contents of the sample inside which will be
        // copied directly to the native buffer directly
        //-------------------------------------------------------------

        return dst.flushToNative(nativeBuffer, remainderInNativeBuffer);

    }

    public abstract void serialize(Object endpoint_data, 
            Object src, 
            CdrOutputStream dst, 
            boolean serialize_encapsulation, 
            short encapsulation_id, 
            boolean serialize_sample, 
            Object endpoint_plugin_qos);

    /**
     * Method for client to serialize a sample to a CDR data buffer.
     * 
     * @param buffer     The buffer into which the serialized sample will be written. If null, only the required size is computed. 
     * @param length  The length of the buffer passed into this method.
     * 
     * @param src       The sample that will be serialized.      
     * @param representation  The requested data representation.
     * @return          the number of bytes written, or the required size if buffer is null.
     */    
    public long serialize_to_cdr_buffer(byte[] buffer, long length, Object src, short representation)
    {
        short encapsulationId = -32768;
        
        TypeSupportEndpointInfo epi = new TypeSupportEndpointInfo();
        epi.builtin_type_config_data = new DefaultEndpointBuiltinTypeConfigData(
                MAX_SAMPLE_SIZE, MAX_SAMPLE_SIZE, 
                MAX_SAMPLE_SIZE, MAX_SAMPLE_SIZE);

        DefaultEndpointData endpoint_data = new DefaultEndpointData(epi, this);
        
        long len = 0;
        
        int allowedDataRepMask;

        if (_typeCode != null && _typeCode.annotations() != null) {
            allowedDataRepMask = _typeCode.annotations().allowed_data_representation_mask();
        } else {
            allowedDataRepMask = 5;
        }
        
        encapsulationId = DataRepresentationQosPolicy.getNativeEncapsulation(representation, allowedDataRepMask);
        if (encapsulationId == -32768) {
            throw new RETCODE_BAD_PARAMETER("This type does not allow " + representation + 
                    " data representation");
        }
        
        if(buffer == null) { 
            len = get_serialized_sample_size(
                    endpoint_data, 
                    true, 
                    encapsulationId ,
                    0,
                    src);
            return len;
        }
          
        CdrBuffer cdrBuffer = new CdrBuffer(buffer, (int) length);
        CdrOutputStream dst = new CdrOutputStream(cdrBuffer, encapsulationId);
       serialize(endpoint_data, 
               src,
               dst, 
               true, 
               encapsulationId, 
               true,
               null);
        return cdrBuffer.currentPosition();
    }
    
    /**
     * Method for client to serialize a data to CDR data buffer.
     * 
     * @param buffer     The buffer into which the serialized sample will be written. If null, only the required size is computed. 
     * @param length  The length of the buffer passed into this method.
     * @param src      The sample that will be serialized.       
     * @return          the number of bytes written, or the required size if buffer is null.
     */    
    
    public long serialize_to_cdr_buffer(byte[] buffer, long length, Object src) {
       return serialize_to_cdr_buffer(buffer, length, src, (short) -1);
    }


    /**
     * Helper method to serialize and print contents.
     * 
     * @param sample    The data to convert to a string
     * @param prop      Parameters used to print the data
     * @return          String representation of the data
     */
    public String data_to_string(Object sample,PrintFormatProperty prop){
        DynamicData data = null;
        long len = 0;
        byte[] buffer = null; 
        
        if(sample == null || prop == null){
            Utilities.rethrow(NULL_ARGUMENT);            
        }
        // Function to serialize to CDR Stream and deserialize to Dynamic Data
        len = serialize_to_cdr_buffer(null, 0, sample);
        buffer = new byte[(int) len];
        serialize_to_cdr_buffer(buffer, len, sample);
        
        data = new DynamicData(_typeCode,DynamicData.PROPERTY_DEFAULT);
        data.from_cdr_buffer(buffer);
        
        return data.to_string(prop);
    }
    
    /**
     * Helper method to serialize and print contents.
     * 
     * @param sample    The data to convert to a string
     * @return          String representation of the data
     */
    public String data_to_string(Object sample) {
        PrintFormatProperty prop = new PrintFormatProperty();

        return data_to_string(sample, prop);
    }    
     
     //----------------------------------------------------------------------
     // Serialization methods
     //----------------------------------------------------------------------
     /*
      * Serializes the key of a sample and copies the result to the native buffer.
      */
     public final int serialize_keyI(Object endpoint_data, 
             Object src, 
             CdrOutputStream dst, 
             boolean serialize_encapsulation, 
             short encapsulation_id, 
             boolean serialize_key, 
             Object endpoint_plugin_qos,
             boolean setDirty,
             long nativeBuffer,
             int remainderInNativeBuffer,
             int serializedSampleSize){
         
         int bufferSize = remainderInNativeBuffer;
         if(src != null && (src instanceof ObjectHolder)){
             src = ((ObjectHolder)src).value;
         }
         if(serializedSampleSize == -1){
             bufferSize 
             = get_serialized_sample_sizeI(
                     endpoint_data, 
                     true,                      
                     encapsulation_id,
                     0, 
                     src);
         }
         
         dst.resetAndSetDirtyBit(setDirty,bufferSize);
         serialize_key(endpoint_data,
             src, 
             dst, 
             serialize_encapsulation, 
             encapsulation_id, 
             serialize_key, 
             endpoint_plugin_qos);

         //-------------------------------------------------------------
         // CDR Stream holds contents of the sample inside which will be
         // copied directly to the native buffer directly
         //-------------------------------------------------------------

         return dst.flushToNative(nativeBuffer, remainderInNativeBuffer);
     }

     public void serialize_key(Object endpoint_data, 
             Object src, 
             CdrOutputStream dst, 
             boolean serialize_encapsulation, 
             short encapsulation_id, 
             boolean serialize_key, 
             Object endpoint_plugin_qos){
     }
     
     public void serialize_key_for_keyhash(Object endpoint_data, 
             Object src, 
             CdrOutputStream dst, 
             boolean serialize_encapsulation, 
             short encapsulation_id, 
             boolean serialize_key, 
             Object endpoint_plugin_qos){
         
         throw new UnsupportedOperationException(
                 "serialize_key_for_keyhash should be implemented for: "
                 + getClass().getName());
     }

     public Object serialized_sample_to_key(Object endpoint_data, 
             Object sample, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_key, 
             Object endpoint_plugin_qos){
         return null;
     }
     
     /*
      * Serializes each element of the sequence. The length of the sequence
      * must be 32 bits, followed by the sequence.
      * 
      * @param endpoint_data The TypeSupportEndpointData. If there is none,
      * then null.
      * @param dst The CdrOutputStream used for serialization.
      * @param src The sequence being serialized.
      * @param maxLength The maximum length of the sequence.
      * @param endpoint_plugin_qos The TypeSupportEndpointQos
      */
     public final void serialize_sequence(Object endpoint_data, CdrOutputStream dst, Sequence src,
             int maxLength, Object endpoint_plugin_qos) {
         int seqSize = src.size();
         CdrHelper.checkSequenceMaximum(src, maxLength);
         
         dst.writeInt(seqSize);

         // all elements of sequence share the same encapsulation
         short encapsulation = dst.getEncapsulationKind();
         for (int i = 0; i < seqSize; i++) {
             serialize(endpoint_data, src.get(i), dst, false, 
                     encapsulation, true, endpoint_plugin_qos);
         }
     }
     //----------------------------------------------------------------------
     
     //----------------------------------------------------------------------
     // Deserialize Methods
     //----------------------------------------------------------------------

     public final int deserializeI (Object endpoint_data, 
             Object dst, 
             int drop_sample, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_sample, 
             Object endpoint_plugin_qos, 
             long nativeBuffer,
             int nativeBufferBytesToCopy, 
             short encapsulation_id, 
             boolean dirty){

         int bytesDeserialized = 0;
         BooleanHolder dropSample = null;

         if (drop_sample >= 0) {
             dropSample = (BooleanHolder)ThreadDropSample.get();
             if (drop_sample == 0) {
                 dropSample.value = false;
             }
             else {
                 dropSample.value = true;
             }
         }
         src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);

         try {
             deserialize(endpoint_data,
                     (ObjectHolder)dst,
                     dropSample, 
                     src, 
                     deserialize_encapsulation, 
                     deserialize_sample, 
                     endpoint_plugin_qos);
         } finally {
             //-------------------------------------------------------------
             // CDR Stream holds contents of the sample inside 
             //-------------------------------------------------------------
             bytesDeserialized = src.closeFromNative();
         }

         // Build the return value, based on the number of bytes deserialized
         // and whether or not it was dropped.
         if(dropSample != null && dropSample.value){
             bytesDeserialized = bytesDeserialized 
             | 0x80000000;
         }

         return bytesDeserialized;
     }

     public abstract Object deserialize_sample(Object endpoint_data, 
             Object dst, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_sample, 
             Object endpoint_plugin_qos);

     /*
      * Deserializes a sample, including its encapsulation, from a CDR buffer.
      */
     public void deserialize_from_cdr_buffer(Object dst, byte[] buffer, long length) {
         CdrInputStream src = new CdrInputStream(buffer, (int) length, false);
         deserialize_sample(null, dst, src, true, true, null);
     }

     public Object deserialize(Object endpoint_data, 
             ObjectHolder dst, 
             BooleanHolder drop_sample, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_sample, 
             Object endpoint_plugin_qos){
         return deserialize_sample(endpoint_data, 
                 dst != null ? dst.value : null, 
                 src, 
                 deserialize_encapsulation, 
                 deserialize_sample, 
                 endpoint_plugin_qos);
     }

     public final int deserialize_keyI(Object endpoint_data, 
             Object dst, 
             int drop_sample, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_key, 
             Object endpoint_plugin_qos, 
             long nativeBuffer,
             int nativeBufferBytesToCopy, 
             short encapsulation_id, 
             boolean dirty){

         int bytesDeserialized = 0;
         BooleanHolder dropSample = null;

         if (drop_sample >= 0) {
             dropSample = (BooleanHolder)ThreadDropSample.get();
             if (drop_sample == 0) {
                 dropSample.value = false;
             }
             else {
                 dropSample.value = true;
             }
         }
         src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);

         deserialize_key(endpoint_data,
                 (ObjectHolder)dst,
                 dropSample, 
                 src, 
                 deserialize_encapsulation, 
                 deserialize_key, 
                 endpoint_plugin_qos);

         bytesDeserialized = src.closeFromNative();

         // The high bit marks a dropped sample
         if(dropSample != null && dropSample.value){
             bytesDeserialized = bytesDeserialized 
             | 0x80000000;
         }

         return bytesDeserialized;
     }

     public final int deserialize_key_sampleI(Object endpoint_data, 
             Object dst, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_key, 
             Object endpoint_plugin_qos, 
             long nativeBuffer,
             int nativeBufferBytesToCopy, 
             short encapsulation_id, 
             boolean dirty){
         src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);
         deserialize_key_sample(endpoint_data, 
                 dst, 
                 src, 
                 deserialize_encapsulation, 
                 deserialize_key, 
                 endpoint_plugin_qos);
         return src.closeFromNative();
     }

     public Object deserialize_key_sample(Object endpoint_data, 
             Object dst, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_key, 
             Object endpoint_plugin_qos){
         return null;
     }

     public Object deserialize_key(Object endpoint_data, 
             ObjectHolder dst, 
             BooleanHolder drop_sample, 
             CdrInputStream src, 
             boolean deserialize_encapsulation, 
             boolean deserialize_key, 
             Object endpoint_plugin_qos){
         return deserialize_key_sample(endpoint_data, 
                 dst != null ? dst.value : null, 
                 src, 
                 deserialize_encapsulation, 
                 deserialize_key, 
                 endpoint_plugin_qos);
     }

     //----------------------------------------------------------------------
     
     /*
      * Deserializes each element of the sequence. The length of the sequence must
      * be 32 bits, followed by the sequence.
      * 
      * @param endpoint_data The TypeSupportEndpointData. If no data is available,
      * then null.
      * @param dst The Sequence being deserialized.
      * @param src The CdrInputStream used to deserialize the sequence.
      * @param maxLength The maximum length of the sequence. Specify -1 to 
      * disable the maximum length check.
      * @param endpoint_plugin_qos The TypeSupportEndpointQos
      */
     public final void deserialize_sequence(Object endpoint_data, Sequence dst, CdrInputStream src,
             int maxLength,Object endpoint_plugin_qos) {
         int seqSize = src.readInt();

         if (maxLength >= 0 && seqSize > maxLength) {
             throw new IllegalArgumentException("received sequence "
                     + "size (" + seqSize + ") exceeds maximum (" + maxLength + ")");
         }

         // add or update valid elements of the sequence
         for (int i = 0; i < seqSize; i++) {
             Object elem;
             
             // if element doesn't exist, create one
             if (dst.size() == i) {
                 elem = create_data(endpoint_data);
                 dst.add(i, elem);
             } else {
                 elem = dst.get(i);
             }
             elem = deserialize_sample(endpoint_data, elem, src, false, true, endpoint_plugin_qos);
             if (elem != null) {
                 dst.set(i, elem);
             }
         }

         // remove any extra elements out of sequence
         for (int i = dst.size() - 1; i >= seqSize; i--) {
             dst.remove(i);
         }
     }

     //----------------------------------------------------------------------

     public abstract void skip(Object endpoint_data, 
             CdrInputStream src, 
             boolean skip_encapsulation, 
             boolean skip_sample, 
             Object endpoint_plugin_qos);
     
     /*
      * Reads and skips over a sequence. The length must be 32 bits, followed by
      * the actual elements of the sequence, each of which is skipped.
      * @param endpoint_data The TypeSupportEndpointData. If no data is availabe,
      * then null.
      * @param src The CdrInputStream being skipped over.
      * @param endpoint_plugin_qos The TypeSupportEndpointQos
      */
     public final void skip_sequence(Object endpoint_data, CdrInputStream src, Object endpoint_plugin_qos) {
         int seqSize = src.readInt();
         
         for (int i = 0; i < seqSize; i++) {
             skip(endpoint_data, src, false, true, endpoint_plugin_qos);
         }
     }
     
     //----------------------------------------------------------------------
     
     /**
      * Get the TypeSupportType
      * @return The TypeSupportType
      */
     public final TypeSupportType 
     get_type_support_typeI(){
            return _typeSupportType;
     }
     
     /**
      * Returns true if the type has a key defined
      * @return true, if a type has a key, or
      * false, if no key is defined.
      */
     public final boolean has_keyI(){
         return _hasKey;
     }

     //-----------------------------------------------------------------------
     // Implementation variables
     //-----------------------------------------------------------------------
     private long _typePlugin = 0;
     private final String _defaultTypeName;
     private final boolean _hasKey;
     private final TypeCode _typeCode;
     private String _typeCodeName;
     private TypeSupportType  _typeSupportType;
     private char[] _pluginVersion = {};

     private final Class _supportedType; // The Java type which this type
     // support handles.  FooTypeSupport
     // should set this.
     
     //----------------------------------------------------------------------
     // Constructor
     //----------------------------------------------------------------------
    /**
     * TypeSupport constructor
     * 
     * @param type_name The type name of the type support
     * @param has_key whether any fields in this type are using key property
     * @param type_code The TypeCode of this type. This is created when generating
     *                  code for this type.
     * @param supported_type The java type this typesupport handles.
     * @param typeSupportType Indicate what kind of TypeSupport this is (IDL, XML, etc...)
     * @param plugin_version The plugin version. This may be generated depending on 
     *                       which version of NDDS this type was compiled with.     
     */
    protected TypeSupportImpl(
            String type_name, 
            boolean has_key, 
            TypeCode type_code, 
            Class supported_type,
            TypeSupportType typeSupportType,
            char[] plugin_version) {

        _defaultTypeName = type_name;
        _hasKey = has_key;
        _typeCode = type_code;
        if(type_code != null){
            try { 
                if(type_code.kind().equals(TCKind.TK_STRUCT)   ||
                        type_code.kind().equals(TCKind.TK_UNION)   ||
                        type_code.kind().equals(TCKind.TK_ENUM)    ||
                        type_code.kind().equals(TCKind.TK_ALIAS)   ||
                        type_code.kind().equals(TCKind.TK_VALUE)   ||
                        type_code.kind().equals(TCKind.TK_SPARSE)){
                    _typeCodeName = _typeCode.name();                
                }else {
                    _typeCodeName = null;
                } 
            }catch(BadKind bk){
                _typeCodeName = null;
            }
        }
        _supportedType = supported_type;
        _pluginVersion = plugin_version;

        // These portions are deferred to DynamicDataTypeSupport
        if(!(this instanceof DynamicDataTypeSupport)){

            // Create the Native Type Plugin for this type
            _typePlugin = create_native_data_typeI(type_name, has_key, type_code);

            // Set the user data
            DDS_DataType_set_user_dataI(_typePlugin, this);
            
            _typeSupportType = typeSupportType;
        }
    } 
    
    /*
     * Get the plugin version. This may be generated from the idl compiler.
     */
    protected final char [] get_plugin_version() {
    	return _pluginVersion;
    }

    /**
     * Helper method to set the native type plugin pointer. Only 
     * DynamicDataTypeSupport should be calling this method.
     * @param typePlugin The native type plugin to be used for this type.
     */
    protected final void set_type_pluginI(long typePlugin) {
        if(this instanceof DynamicDataTypeSupport){
            _typePlugin = typePlugin;

            // Set the user data
            DDS_DataType_set_user_dataI(_typePlugin, this);
        } else {
            throw new UnsupportedOperationException(
                    "set_type_pluginI only allowed for DynamicData, not class: "
                    + getClass().getName());
        } //end if/else
    }


    //----------------------------------------------------------------------
    // Native support methods
    //----------------------------------------------------------------------
    /**
     * Default key_to_instance implementation. The user Type Specific TypeSupport
     * either needs to override this or provide a key_to_instance.
     * @param instance the pointer to the instance
     * @param key the pointer to the key object
     */
    protected void key_to_instance(Object endpoint_data, Object instance, 
            Object key) {
    } 
    
    /**
     * 
     * Default instance_to_key implementation. The user Type Specific 
     * TypeSupport either needs to override this or provide a instance_to_key.
     * 
     * @param key Pointer to the key object
     * @param instance Pointer to the instance
     */
    protected void instance_to_key(Object endpoint_data, Object key, Object instance){
    }


    /**
     * 
     * Default instance_to_keyhash implementation. The user Type Specific 
     * TypeSupport may override this.
     * 
     * @param keyhash   The keyhash structure
     * @param instance  Pointer to the instance
     * @param encapsulation_id      The encapsulation id. This is passed to serialize_key_for_keyhash in 
     *                              case the md5 stream is not big enough
     */
    public void instance_to_keyhash(Object endpoint_data, KeyHash_t keyhash, Object instance, short encapsulation_id){
        DefaultEndpointData endpointData = (DefaultEndpointData)endpoint_data;
        CdrOutputStream md5Stream = endpointData.get_stream();
        CdrBuffer buffer = null;
        boolean xcdr1 = encapsulation_id <= 3;
        
        if(md5Stream == null){
            throw new RETCODE_ERROR("Missing MD5 stream");
        }
        buffer = md5Stream.getBuffer();
        buffer.resetBufferToZero();
        md5Stream.resetAndSetDirtyBit(true); //allow expansion
        try {
            if(xcdr1){
                serialize_key(endpoint_data, instance, md5Stream, false, (short) 0, true, null);
            } else {
                serialize_key_for_keyhash(endpoint_data, instance, md5Stream, false, (short) 6, true, null);
            }
        } catch(Exception ex){            
            // Retry with a stream sized for the whole sample
            CdrOutputStream stream = null;
            int sampleSize = get_serialized_sample_sizeI(endpoint_data, false, xcdr1 ? (short) 0 : (short) 6, 0, instance);
            stream = new CdrOutputStream(sampleSize);
            stream.resetAndSetDirtyBit(true);
            if(xcdr1){
                serialize_key(endpoint_data, instance, stream, false, (short) 0, true, null);
            } else {
                serialize_key_for_keyhash(endpoint_data, instance, stream, false, (short) 6, true, null);
            }
            md5Stream = stream;
            buffer = md5Stream.getBuffer();
        }
        // If total bytes in key are less than 16, keyhash is not MD5
        if(endpointData.get_serialized_key_max_size(xcdr1) <= 16 && !endpointData.getForceMD5KeyHash()){
            System.arraycopy(buffer.getBuffer(), 0, keyhash.value, 0, buffer.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(), keyhash.value, buffer.currentPosition(), 16 - buffer.currentPosition());
        } else {
            md5Stream.computeMD5(keyhash.value);
        }
        keyhash.length = 16;
    }
    
    /**
     * Helper method to marshall from keyhash_t, then unmarshall to native 
     */
    protected final void instance_to_keyhashI(
            Object endpoint_data, 
            long nativeInstanceId, 
            KeyHash_t keyhash, 
            Object instance, 
            short encapsulation_id){
        
        KeyHash_t localKeyhash = keyhash; 
        if(localKeyhash == null){
            localKeyhash = new KeyHash_t();
        }
        
        if(instance != null && (instance instanceof ObjectHolder)){
            instance = ((ObjectHolder)instance).value;
        }
        
        instance_to_keyhash(endpoint_data, localKeyhash, instance, encapsulation_id);
        localKeyhash.push_to_nativeI(nativeInstanceId);
    }

    /**
     * 
     * Default serialized_sample_to_keyhash implementation. The user Type Specific 
     * TypeSupport either needs to override this or provide a serialized_sample_to_keyhash.
     * 
     * @param stream    The CDR stream to deserialize data from
     * @param keyhash   The keyhash to set from the stream
     */
    protected void serialized_sample_to_keyhash(Object endpoint_data, 
            CdrInputStream stream, 
            KeyHash_t keyhash,
            boolean deserialize_encapsulation,
            Object endpoint_plugin_qos){        
    } 
    
    protected final int serialized_sample_to_keyhashI(
            Object endpoint_data,
            long nativeInstanceId, 
            CdrInputStream stream, 
            KeyHash_t keyhash,
            boolean deserialize_encapsulation,
            Object endpoint_plugin_qos,
            long nativeBuffer,
            int nativeBufferBytesToCopy,
            short encapsulation_id,
            boolean dirty){
        stream.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);
        KeyHash_t localKeyHash = keyhash; 
        if(localKeyHash == null){
            localKeyHash = (KeyHash_t)ThreadKeyHash.get(); 
        }

        serialized_sample_to_keyhash(endpoint_data, stream, localKeyHash, deserialize_encapsulation, endpoint_plugin_qos);
        localKeyHash.push_to_nativeI(nativeInstanceId);

        return stream.closeFromNative();
    }

    private static ThreadLocal ThreadKeyHash = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new KeyHash_t();
        }
    };

    /**
     * Getting/returning a sample
     */
    protected Object get_sample(Object endpoint_data, ObjectHolder handle){
        return null;
    }
    
    protected void return_sample(Object endpoint_data, 
            Object sample, 
            Object handle){
    }
    
    /*
     * Getting/returning a key
     */
    protected Object get_key(Object endpoint_data, ObjectHolder handle){
        return null; 
    }
    
    protected void return_key(Object endpoint_data,
            Object key,
            Object handle){
    }
    
    /*
     * This method pulls the participant info and the global type plugin
     * properties from native and creates the participant data
     */
    protected final Object on_participant_attachedI(Object registration_data, 
            long native_participant_info_ptr,
            boolean top_level_registration){
        
        TypeSupportParticipantInfo participant_info = new TypeSupportParticipantInfo();
        participant_info.pull_from_nativeI(native_participant_info_ptr);

        //----------------------------------------------------------------------
        // Check for GlobalTypePluginProperty from native space
        //----------------------------------------------------------------------
        TypePluginProperty.pull_from_native();
         
        return on_participant_attached(registration_data, 
                participant_info,
                top_level_registration,
                null,
                _typeCode);
    }  
    
    protected Object on_participant_attached(Object registration_data, 
                TypeSupportParticipantInfo participant_info,                    
                boolean top_level_registration,
                Object container_plugin_context,
                TypeCode type_code) {
        
        return new DefaultParticipantData(participant_info, this);
    }
    
    protected void on_participant_detached(Object participantData) {
        DefaultParticipantData defaultParticipantData = (DefaultParticipantData)participantData;
        defaultParticipantData.finalize();
    }

    protected final Object on_endpoint_attachedI(Object participantData, 
            long native_endpoint_info_ptr,
            long builtin_type_config_data_ptr,
            boolean top_level_registration){
        
        TypeSupportEndpointInfo endpoint_info = new TypeSupportEndpointInfo();
        endpoint_info.pull_from_nativeI(native_endpoint_info_ptr);
        
        if (builtin_type_config_data_ptr != 0) {
            endpoint_info.builtin_type_config_data =
                new DefaultEndpointBuiltinTypeConfigData(0, 0, 0, 0);
            endpoint_info.builtin_type_config_data 
            .pull_from_nativeI(builtin_type_config_data_ptr);
        }
        return on_endpoint_attached(participantData,
                endpoint_info,                 
                top_level_registration,
                null);
    }
    
    protected Object on_endpoint_attached(Object participantData,
            TypeSupportEndpointInfo endpoint_info,                    
            boolean top_level_registration,
            Object container_plugin_context) {
        
        return new DefaultEndpointData(endpoint_info, this);
        
    }
    
    protected void on_endpoint_detached(Object endpointData) {
        DefaultEndpointData defaultEndpointData = (DefaultEndpointData)endpointData;
        defaultEndpointData.finalize();
    }
    
    protected long create_native_data_typeI(String type_name, 
            boolean has_key, 
            TypeCode type_code) {
        
        int typeCodeSerializedSize = -1;
        CdrBuffer typeCodeBuffer = null;
        long typeCodeNativeBuffer = 0;
        long deserializedNativeTypeCode = 0;
        CdrOutputStream typeCodeStream = null;

        long typePlugin = 0;
        if(type_code != null){
            // Calculate the serialized size of the TypeCode
            typeCodeSerializedSize = type_code.get_serialized_size(0);
    
            deserializedNativeTypeCode = type_code.push_to_nativeI();
        }

        typePlugin = TypeSupportNativePeer_new(
                this,
                has_key, 
                deserializedNativeTypeCode, 
                typeCodeSerializedSize, 
                type_name,
                _typeCodeName,
                _pluginVersion[0],
                _pluginVersion[1],
                _pluginVersion[2],
                _pluginVersion[3]);
        
        if (typePlugin == 0) {
            Utilities.rethrow(CANT_CREATE_NATIVE_TYPE_PLUGIN);
        }
        
        if(type_code != null){
            typeCodeNativeBuffer = TypeSupportNativePeer_get_type_code_native_buffer(typePlugin);

            //-----------------------------------------------------------------------------
            // Finally, copy the serialized TypeCode through the native buffer
            // to the native type code
            //-----------------------------------------------------------------------------         
            typeCodeBuffer = new CdrBuffer(typeCodeSerializedSize);        
            typeCodeStream = new CdrOutputStream(typeCodeBuffer);        

            // Serialize the TypeCode sample to buffer
            type_code.serialize(typeCodeStream);

            // Push to native
            typeCodeBuffer.flushToNative(typeCodeNativeBuffer, typeCodeSerializedSize);
        }
        
        return typePlugin;
    }

    protected void destroy_native_data_typeI(long nativeTypePlugin) {
        
        if(_typePlugin != 0){
            TypeSupportNativePeer_delete(_typePlugin);
            // reset field so it is no longer dangling
            _typePlugin = 0;
        }
    }

    //-----------------------------------------------------------------------
    // Register methods
    //-----------------------------------------------------------------------
    /**
     * Registers this type.
     * This is an internal function and should not be called directly by clients.
     * 
     * @param participant The domainparticipant the type will be registered on.
     * @param type_name The type name used to register the type.
     */
    public void register_typeI(DomainParticipant participant, String type_name) {
        register_type_globalI(this, participant, type_name, null);
    }

    /*
     * Call native unregister_type
     * 
     * @param participant The participant the type will be unregistereed from.
     * @param The type name this type was registered under.
     */
    public final void unregister_typeI(DomainParticipant participant, String type_name){
        unregister_type_globalI(participant, type_name);
    }

    /**
     * Registers a type support with a participant. This is an internal
     * function and should not be called directly by clients.
     * 
     * @param typeSupportImpl The TypeSupportImpl
     * @param participant The DomainParticipant the type will be registered with.
     * @param type_name The type name the type is registered under.
     * @param registration_data The registration data of the type.
     */    
  public static final void register_type_globalI(TypeSupportImpl typeSupportImpl, DomainParticipant participant, String type_name, Object registration_data) {
      if (typeSupportImpl == null || participant == null || type_name == null) {
          Utilities.rethrow(NULL_ARGUMENT);
      }
      int retCode = DDS_DataType_register_typeI(((NativeObject)participant).get_native_pointer(), 
              type_name, 
              typeSupportImpl.get_typePluginI(),
              registration_data);
      RETCODE_ERROR.check_return_codeI(retCode);
      
      // Keep a map of Java type to type support that DataReader and DataWriter use
      // to obtain the real type support given a specific Java type.
      register_type_map_globalI(typeSupportImpl.get_supportedTypeI(), typeSupportImpl);
  }
  
  /*
   * This keeps a map of the java type to type support so DataWriter and DataReader 
   * can obtain the real type support and take a sample from the user.
   */
  protected static final void register_type_map_globalI(Class supportedType, TypeSupportImpl typeSupportImpl) {
      if(!_supportedTypeToTypeSupport.containsKey(supportedType)) {
          _supportedTypeToTypeSupport.put(supportedType, typeSupportImpl);
      }
  }

  /**
   * Unregister a type from a domain participant.
   * 
   * @param participant     The domain participant
   * @param type_name        The type name that this type was registered under
   */
  public static final void unregister_type_globalI(DomainParticipant participant, String type_name) {
      if (participant == null || type_name == null) {
          Utilities.rethrow(NULL_ARGUMENT);
      }

      long native_participant = ((NativeObject)participant).get_native_pointer();

      // Get a pointer to the typesupport of this Java type so that it can be removed from the typesupport
      TypeSupportImpl typeSupportImpl = (TypeSupportImpl)get_data_typeI(native_participant, type_name);
      Class supportedType = typeSupportImpl.get_supportedTypeI();

      int retCode = DDS_DataType_unregister_typeI(native_participant, 
              type_name);
      RETCODE_ERROR.check_return_codeI(retCode);
      
      unregister_type_map_globalI(supportedType);
  }
  
  protected static final void unregister_type_map_globalI(Class supportedType) {
      if(_supportedTypeToTypeSupport.containsKey(supportedType)) {
          _supportedTypeToTypeSupport.remove(supportedType);
      }
  }
  
  /* Internal get_type_name method, also used in endpoint created */  
  public final String get_type_nameI() {
      return _defaultTypeName;
  } 

    //----------------------------------------------------------------------
    // Get methods  
    //----------------------------------------------------------------------

    protected final long get_typePluginI(){
        return _typePlugin;
    }

    protected final Class get_supportedTypeI() {
        return _supportedType;
    }
    
    //----------------------------------------------------------------------
    // Abstract methods 
    //----------------------------------------------------------------------

    protected abstract DataWriter create_datawriter(long native_publisher, DataWriterListener original_listener, int status_mask);

    protected abstract DataReader create_datareader(long native_subscriber, DataReaderListener original_listener, int status_mask);

    public static TypeSupportImpl get_data_typeI(long native_participant, String type_name) {

        //Use internal get_user_data
        return (TypeSupportImpl)(TypeSupportNativePeer_get_user_dataI(
                native_participant,
                type_name));
    }

    
    /*
     * Helper method to copy Java objects from source to destination.
     * 
     * destination must implement Copyable
     * or destination must have an associated TypeSupport already registered.
     */
    public static void copy(Object destination, Object source){
        ObjectHolder sampleHolder = null;
        
        if(destination == null || source == null){
            Utilities.rethrow(NULL_ARGUMENT);
        }
        
        sampleHolder = (ObjectHolder) source;
        
        if(destination instanceof Copyable){
            ((Copyable)destination).copy_from(sampleHolder.value);
        } else {
            TypeSupportImpl typeSupportImpl 
                = (TypeSupportImpl)_supportedTypeToTypeSupport.get(
                        destination.getClass());
            
            if(typeSupportImpl == null){
                Utilities.rethrow(UNKNOWN_TYPE_SUPPORT);
            }
            else{
                typeSupportImpl.copy_data(destination, sampleHolder.value);
            }
        }
    }

    final long get_type_support_native_peer() {
        return _typePlugin;
    }
    //-----------------------------------------------------------------------
    // Native methods
    //-----------------------------------------------------------------------
    native private static long TypeSupportNativePeer_new(Object type_support, 
            boolean has_key, 
            long type_code_native,
            int type_code_serialized_size,
            String type_name,
            String type_code_name,
            char version_major,
            char version_minor,
            char version_release,
            char version_build);
    native private static void TypeSupportNativePeer_delete(long type_plugin);
    native private static long TypeSupportNativePeer_create_native_buffer(long type_plugin,int buffer_size);
    native private static void TypeSupportNativePeer_destroy_native_buffer(long type_plugin,long peer);    
    native private static long TypeSupportNativePeer_get_type_code_native_buffer(long type_plugin);
    native private static int DDS_DataType_register_typeI(long native_participant, String type_name, long type_plugin, Object registration_data);
    native private static int DDS_DataType_unregister_typeI(long native_participant, String type_name);
    native private static Object TypeSupportNativePeer_get_user_dataI(long native_participant, String type_name);
    native private static boolean DDS_DataType_set_user_dataI(long type_plugin, Object type_support); 

    native public static boolean DDS_DataType_is_type_registeredI(long native_participant, String type_name);
	
}
