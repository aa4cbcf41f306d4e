/*
 * Connects the TestData struct to a DDS type-support base class. One shared instance is built when
 * the class loads. It registers and unregisters the type with a participant, builds typed writers
 * and readers, and creates and copies samples. It also converts samples to and from CDR, where the
 * only field written or read is the double `data`. Each CDR and size method handles the optional
 * encapsulation header the same way: when the header is requested, it writes, reads or sizes two
 * shorts, resets alignment to zero for the body, and restores the saved alignment afterwards. This
 * makes the body's padding count from the end of the header, not from the start of the buffer.
 */
package com.lornevex.dds.monitor.test;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.TypeCode;

public class TestDataTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
    	"com::rti::dds::monitor::test::TestData";

    /* Type code
     */
    private static final TypeCode TYPE_CODE =  TestDataTypeCode.VALUE;

    /**
     * Handed unchanged to the base constructor as the plugin version, one char per component.
     */
    private static final char[] PLUGIN_VERSION = {
     (char)2,(char)0,(char)0,(char)0
   };



    /**
     * Registers the type <code>TestData</code>
     * as a possible type for a <code>DataWriter</code> or a
     * <code>DataReader</code>.
     * @param participant The <code>DomainParticipant</code> with which
     * the type will be registered.
     * @param typeName The name with which the type will be registered.
     */
    public static void register_type(DomainParticipant participant,
                                     String typeName) {
        // All static entry points go through the single shared instance, so the type is registered
        // under typeName with the type code and class fixed in the constructor.
        _singleton.register_typeI(participant, typeName);
    }

    /**
     * Unregister the type <code>TestData</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName)
    {
        // Delegates to the same shared instance used for registration, so the same participant and
        // typeName should be passed here.
        _singleton.unregister_typeI(participant,typeName);
    }

    /**
     * Given a <code>TestData</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
    	// The Singleton instance is used because its type name is not static.
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static TestDataTypeSupport get_instance() {

        return _singleton;

    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static TestDataTypeSupport getInstance() {

        return get_instance();

    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {

        return TYPE_CODE;

    }

    /**
     * This field is declared after TYPE_CODE and PLUGIN_VERSION on purpose. Static fields
     * initialise in text order, and the constructor reads both values. If this line moved above
     * them, the base constructor would receive null for each.
     */
    private static final TestDataTypeSupport _singleton = new TestDataTypeSupport();

    /**
     * Default form passes false for the base class's direct-buffer flag and marks the type as a
     * struct.
     */
    protected TestDataTypeSupport(){
        super(TYPE_NAME,
              false,
              TYPE_CODE,
              TestData.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor, but lets a subclass choose the direct-buffer flag.
     */
    protected TestDataTypeSupport(boolean useDirectBuffer){
        super(TYPE_NAME,
              useDirectBuffer,
              TYPE_CODE,
              TestData.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DataWriter create_datawriter(
        long native_writer, 
        DataWriterListener listener,
        int mask) {
        // Wraps the native writer handle in a TestData-specific writer, passing the listener, the
        // status mask and this type support instance.
        return new TestDataDataWriter(native_writer, listener,mask, this);
    }

    protected DataReader create_datareader(
        long native_reader, 
        DataReaderListener listener,
        int mask) {
        // Reader counterpart of create_datawriter, built from the same four values.
        return new TestDataDataReader(native_reader, listener, mask, this);
    }

    @SuppressWarnings("unchecked")
    public Object create_data() {
        // Fresh samples come from TestData's own factory method, not from its constructor.
        return TestData.create();
    }

    @SuppressWarnings("unchecked")    
    public void destroy_data(Object seq) {
        
    }

//----------------------------------------------------------------
// Key support code
//----------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public Object create_key() {
        // Key holders are plain TestData objects, built with the public constructor.
        return new com.lornevex.dds.monitor.test.TestData();
    }

 
    @SuppressWarnings("unchecked")
    public void destroy_key(Object a_key) {
        
    }

    @SuppressWarnings("unchecked")
    public Class get_type() {
        // Returns the same class object that the constructor passes to the base class.
        return TestData.class;
    }

    
    @SuppressWarnings("unchecked")    
    public Object copy_data(Object dst, Object src) {
        // Both arguments are cast to TestData, so passing any other type throws
        // ClassCastException. The value returned is whatever copy_from returns on dst.
        return ((TestData)dst).copy_from((TestData)src);
    }    
    
    @SuppressWarnings("unchecked")
    @Override
    public long get_serialized_sample_max_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short encapsulation_id,
                                               long current_alignment) {

        // The bound is relative to the incoming alignment. initial_alignment is subtracted at the
        // end, so only the bytes this type adds are counted, including padding.
        long size_ret = 0;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

        if (include_encapsulation) {
            // An unknown encapsulation id fails here, before any size is added.
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // The two shorts make up the encapsulation header. Each is sized at the running
            // alignment, so any padding before them is counted too.
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            // The header's byte count is kept aside. Both alignments are then zeroed so the body
            // is sized as if it starts at offset zero, matching resetAlignment during
            // serialization.
            encapsulation_size  = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

         size_ret = current_alignment;

         // Example: with no header and current_alignment 4, size_ret starts at 4 and grows by the
         // double's size at offset 4. Subtracting initial_alignment 4 leaves just that size plus
         // any padding before it.
         size_ret += CdrPrimitiveType.DOUBLE.getMaxSizeSerialized(current_alignment);

         if (include_encapsulation) {
             // The header bytes are added back once, after the body was sized from a zeroed
             // origin.
             size_ret += encapsulation_size;
         }
         return size_ret - initial_alignment;
    }



    @SuppressWarnings("unchecked")
    @Override
    public long get_serialized_sample_min_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short encapsulation_id,
                                               long current_alignment) {

        // Follows the same steps as the maximum-size method and also calls getMaxSizeSerialized
        // for the double, so both methods return the same value for this type.
        long size_ret = 0;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

        if (include_encapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size  = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

         size_ret = current_alignment;

         // The single double is the whole body. The minimum is computed with the same call as the
         // maximum.
         size_ret += CdrPrimitiveType.DOUBLE.getMaxSizeSerialized(current_alignment);

         if (include_encapsulation) {
             size_ret += encapsulation_size;
         }
         return size_ret - initial_alignment;
    }

 

    public long get_serialized_sample_size(Object endpoint_data,
                                           boolean include_encapsulation,
                                           short encapsulation_id,
                                           long current_alignment,
                                           Object instance) {
        // The result is computed without reading the instance's value. It depends only on the
        // alignment and the encapsulation choice, just as the max-size bound does.
        TestData typedInstance = (TestData)instance;
        long size_ret = 0;
        // This assignment is overwritten below, once the header has been handled.
        size_ret = current_alignment;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

        if (include_encapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size  = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

         size_ret = current_alignment;

         size_ret += CdrPrimitiveType.DOUBLE.getMaxSizeSerialized(current_alignment);

         if (include_encapsulation) {
             size_ret += encapsulation_size;
         }
         return size_ret - initial_alignment;
    }


    /**
     * The key bound is built from the sample bound. With a header, the header is sized here and
     * the body is requested without one, so the header is counted once.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short encapsulation_id,
                                            long current_alignment) {

        long size_ret = 0;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

        if (include_encapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size  = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

        // Adding zero leaves current_alignment unchanged before the sample bound is added.
        size_ret = current_alignment + 0;

        // The nested call always gets include_encapsulation false and the possibly zeroed
        // alignment. Its result is already relative to that alignment, so adding it to
        // current_alignment and later subtracting initial_alignment gives header plus body.
        size_ret += get_serialized_sample_max_size(
            endpoint_data,
            false,
            encapsulation_id,
            current_alignment);

         if (include_encapsulation) {
             size_ret += encapsulation_size;
         }
         return size_ret - initial_alignment;
    }


    public void serialize(Object endpoint_data,
                          Object instance,
                          CdrOutputStream cdr,
                          boolean include_encapsulation,
                          short encapsulation_id,
                          boolean serialize_key, 
                          Object endpoint_plugin_qos) {
     
        int cdr_encapsulation_alignment = 0;
        if(include_encapsulation) {
            // Writes the header for encapsulation_id and switches the stream to that encoding. The
            // saved alignment is returned by resetAlignment and put back after the body.
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            cdr_encapsulation_alignment = cdr.resetAlignment();
        }

        // The double is written only when serialize_key is true. Otherwise at most the header is
        // written.
        if(serialize_key) {

            TestData typedSample = (TestData)instance;
              cdr.writeDouble(typedSample.data);
        }

        if(include_encapsulation) {
            // Restores the alignment saved before the body, so the caller's later writes line up
            // as before this call.
            cdr.restoreAlignment(cdr_encapsulation_alignment);
        }

    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length,TestData sample){
        // Typed overload that narrows the sample to TestData and hands the buffer, length and
        // sample to the base class.
        return super.serialize_to_cdr_buffer(buffer,length,sample);
    }


    public void serialize_key(Object endpoint_data,
                              Object instance,
                              CdrOutputStream cdr,
                              boolean include_encapsulation,
                              short encapsulation_id,
                              boolean serialize_key, 
                              Object endpoint_plugin_qos) {

        int cdr_encapsulation_alignment = 0;
        if(include_encapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            cdr_encapsulation_alignment = cdr.resetAlignment();
        }

        if(serialize_key) {

            TestData typedSample = (TestData)instance;
            // Reuses serialize with no header and serialize_key true. Any header was already
            // written above, so the body is not wrapped twice.
            serialize(
                endpoint_data,
                instance,
                cdr,
                false,
                (short) 0,
                true, 
                endpoint_plugin_qos);

        }

        if(include_encapsulation) {
            cdr.restoreAlignment(cdr_encapsulation_alignment);
        }

    }


    public Object deserialize_sample(Object endpoint_data,
                                     Object instance,
                                     CdrInputStream cdr,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_key, 
                                     Object endpoint_plugin_qos) {

          int cdr_encapsulation_alignment = 0;
          if(deserialize_encapsulation) {
              // Reads the header and sets the stream's encoding from it before resetting
              // alignment, which mirrors serialize.
              cdr.deserializeAndSetCdrEncapsulation();
              cdr_encapsulation_alignment = cdr.resetAlignment();
          }

        if(deserialize_key) { 

            TestData typedInstance = (TestData)instance;

            // The instance is cleared before reading. If the read fails quietly, the caller gets
            // cleared contents, not stale ones.
            typedInstance.clear();
            try {
              typedInstance.data = cdr.readDouble();
            } catch(IllegalCdrStateException ex)
            {
                // A failed read is only rethrown when at least 4 bytes remain. With fewer
                // remaining, the exception is dropped and the cleared instance is returned.
                if(cdr.available() >= 4)  
                {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: "+ 
                                            cdr.available() + "\n"+ 
                                            "Exception caused by: "+ex.getMessage());
                } 

            } catch(Exception ex)
            {
                // Any other failure is wrapped in RETCODE_ERROR, which keeps only the original
                // message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

        }

          if(deserialize_encapsulation) {
              cdr.restoreAlignment(cdr_encapsulation_alignment);
        }

        return instance;
    }

    public void deserialize_from_cdr_buffer(TestData sample,byte[] buffer, long length){
        // Typed overload that narrows the sample to TestData and hands it to the base class with
        // the buffer and length.
        super.deserialize_from_cdr_buffer(sample,buffer,length);
    }


    public Object deserialize_key_sample(Object endpoint_data,
                                         Object instance,
                                         CdrInputStream cdr,
                                         boolean deserialize_encapsulation,
                                         boolean deserialize_key,
                                         Object endpoint_plugin_qos) {

         int cdr_encapsulation_alignment = 0;
         if(deserialize_encapsulation) {
             cdr.deserializeAndSetCdrEncapsulation();
             cdr_encapsulation_alignment = cdr.resetAlignment();
         }

        if(deserialize_key) {

            TestData typedInstance = (TestData)instance;

            // Decodes the body through deserialize_sample with no header and the key flag set,
            // because any header was already consumed above.
            deserialize_sample(
                endpoint_data, instance, cdr, 
                false, true, 
                endpoint_plugin_qos);

        }

         if(deserialize_encapsulation) {
             cdr.restoreAlignment(cdr_encapsulation_alignment);
        }

        return instance;
    }

    public void skip(Object endpoint_data,
                       CdrInputStream cdr,
                       boolean skip_encapsulation,
                       boolean skip_key,
                       Object endpoint_plugin_qos) {

       int cdr_encapsulation_alignment = 0;
        if(skip_encapsulation) {
            // Moves past the header without decoding it, then resets alignment as the decode paths
            // do.
            cdr.skipEncapsulation();
            cdr_encapsulation_alignment = cdr.resetAlignment();
         }
   
        if(skip_key) {
              // Skipping advances past exactly the one double that serialize writes.
              cdr.skipDouble();
        }

        if(skip_encapsulation) {
            cdr.restoreAlignment(cdr_encapsulation_alignment);
         }

    }

    /**
     * Fills the given instance by decoding the stored sample body, which here is the single
     * double, and returns that same instance.
     */
    public Object serialized_sample_to_key(Object endpoint_data,
                                           Object instance,
                                           CdrInputStream cdr,
                                           boolean deserialize_encapsulation,
                                           boolean deserialize_key, 
                                           Object endpoint_plugin_qos){

          int cdr_encapsulation_alignment = 0;
          if(deserialize_encapsulation) {
              cdr.deserializeAndSetCdrEncapsulation();
              cdr_encapsulation_alignment = cdr.resetAlignment();
          }

          if(deserialize_key) { 

              TestData typedInstance = (TestData)instance;

              // Same delegation as deserialize_key_sample: header already handled, body decoded in
              // place into instance.
              deserialize_sample(
                endpoint_data, instance, cdr, 
                false, true, 
                endpoint_plugin_qos);

        }

         if(deserialize_encapsulation) {
              cdr.restoreAlignment(cdr_encapsulation_alignment);
          }

        return instance;
    }
  
    @Override
    public Object on_participant_attached(Object endpoint_data,  
                                          TypeSupportParticipantInfo enpoint_participant_info,
                                          boolean endpoint_plugin_share_resources,
                                          Object endpoint_plugin_qos, 
                                          TypeCode type_code){
        // The attach and detach hooks pass every argument straight to the base class and add no
        // behaviour of their own.
        return super.on_participant_attached(
            endpoint_data,  
            enpoint_participant_info,
            endpoint_plugin_share_resources,
            endpoint_plugin_qos, 
            type_code);
    }

    @Override
    public void on_participant_detached(Object endpoint_data){
        super.on_participant_detached(endpoint_data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object on_endpoint_attached(Object endpoint_data,
                                       TypeSupportEndpointInfo endpoint_info, 
                                       boolean endpoint_plugin_share_resources,
                                       Object    endpoint_plugin_qos){
        return super.on_endpoint_attached(
                endpoint_data, 
                endpoint_info,
                endpoint_plugin_share_resources,
                endpoint_plugin_qos);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data){
       super.on_endpoint_detached(endpoint_data);
    }

}
