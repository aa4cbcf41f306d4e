/*
 * Implements the type plugin for a struct made of a string `key` and a sequence of `NameValuePair`
 * elements. It covers sample creation and copying, serialized-size calculation, CDR serialization
 * and deserialization, skipping, and string and dynamic-data conversion. One static instance,
 * built when the class loads, backs the static register and unregister calls, so every participant
 * shares it. Every wire path handles the key string first, then an optional DHeader, then the
 * pairs sequence through `NameValuePairTypeSupport`'s singleton. The keyhash path writes the pairs
 * before the key. Each entry point writes or reads its own encapsulation header and saves and
 * restores stream alignment around the body.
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
 * Type support class for type <code>StructuredDataMapEntry</code>.
 */
public class StructuredDataMapEntryTypeSupport extends TypeSupportImpl {

    /**
     * Passed to the superclass constructor; get_type_name reads the name back through the
     * singleton rather than from this constant directly.
     */
    private static final String TYPE_NAME 
        = "DDS::Monitoring::StructuredDataMapEntry";

    /**
     * Holds four chars, but only the first element is assigned below, so the other three keep the
     * default char value of zero.
     */
    private static final char[] PLUGIN_VERSION;
    static {
        char[] version = new char[4];
        version[0] = (char)2L;

        PLUGIN_VERSION = version;
    }

    /**
     * This initializer comes after the one that fills PLUGIN_VERSION, and static initializers run
     * in textual order, so the constructor always receives a filled array; moving this block above
     * that one would pass null to the superclass.
     */
    private static final StructuredDataMapEntryTypeSupport _singleton;
    static {
        _singleton = new StructuredDataMapEntryTypeSupport();
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#get_type_nameI
     */
    public static String get_type_name() {
        // Delegates to the shared instance, so the name is whatever the protected constructor gave
        // the superclass.
        return _singleton.get_type_nameI();
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#register_typeI
     */
    public static void register_type(
        DomainParticipant participant, String type_name) 
    {
        // Registration always goes through the single shared plugin object, so every participant
        // registering this type uses the same instance.
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#unregister_typeI
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name) 
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * This method returns the singleton of this TypeSupport object.
     */
    public static StructuredDataMapEntryTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * @see get_instance
     */
    public static StructuredDataMapEntryTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * @see StructuredDataMapEntryTypeCode
     */
    public static TypeCode getTypeCode() {
        // Returns the shared type code constant, the same object the constructors hand to the
        // superclass.
        return StructuredDataMapEntryTypeCode.VALUE;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#create_data
     */
    public Object create_data() {
        // The public creation path uses the data class's own factory, while the internal path
        // below calls the constructor and the initialization hook.
        return StructuredDataMapEntry.create();
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#_create_data_internal
     */
    public Object _create_data_internal() {
        // Used by _create_data_internal_seq to fill preallocated sequence slots.
        StructuredDataMapEntry data = new StructuredDataMapEntry();

        // The hook is empty, so the new sample keeps exactly what its constructor set.
        _initialize_data_internal(data);

        return data;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#_initialize_data_internal
     */
    public void _initialize_data_internal(StructuredDataMapEntry data) {}

    /**
     * Creates a sequence with <code>size</code> preallocated elements,
     * then clears it so the elements are kept for reuse.
     */
    public Object _create_data_internal_seq(int size) {
        // The size argument is passed to the sequence constructor before any element exists;
        // elements are then added one at a time below.
        StructuredDataMapEntrySeq data = new StructuredDataMapEntrySeq(size);

        // Enables object reuse for the same number of slots that the loop fills.
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // The size is grown before set, so index i is within the logical length when the
            // element is stored; for size 3 the length goes 1, 2, 3.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // Drops the logical length back to zero; per this method's Javadoc, the created elements
        // stay in the sequence for reuse. A size of zero skips the loop and returns an empty
        // sequence.
        data.clear();

        return data;
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#destroy_data
     */
    public void destroy_data(Object data) {    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#create_key
     */
    public Object create_key() {
 	// Keys are full sample objects; no separate key class is created.
 	return new StructuredDataMapEntry();
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#destroy_key
     */
    public void destroy_key(Object key) {    }

    /**
     * @see com.lornevex.dds.topic.TypeSupport#get_type
     */
    public Class<?> get_type() {
        return StructuredDataMapEntry.class;
    }

    /**
     * @see com.lornevex.dds.cdr.CdrCopyable#copy_data
     */
    public Object copy_data(Object destination, Object source) {
        // Both casts throw ClassCastException if either argument is not a StructuredDataMapEntry;
        // the result is whatever copy_from on the destination returns.
        StructuredDataMapEntry typedDst 
            = (StructuredDataMapEntry) destination;
        StructuredDataMapEntry typedSrc 
            = (StructuredDataMapEntry) source;

        return typedDst.copy_from(typedSrc);
    }

  
    /**
     * Not implemented
     *
     * @see com.lornevex.dds.cdr.CdrSerializable#get_serialized_sample_max_size
     */
    public long get_serialized_sample_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
              
        // Always throws, so no upper bound on serialized size is available from this plugin; the
        // key and sequence are written with an Integer.MAX_VALUE bound.
        throw new ArithmeticException();
    }
    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#get_serialized_sample_min_size
     */
    public long get_serialized_sample_min_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
              
        // The primitive size helper depends on the encapsulation, so the same field can add
        // different padding under different encodings.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
                final_encapsulation_id);

        // Maps the final id to an encapsulation id for final extensibility before the xcdr1 test
        // below.
        short encapsulation_id = 
                CdrEncapsulation.getEncapsulationFromFinal(
                            final_encapsulation_id,
                            ExtensibilityKind.FINAL_EXTENSIBILITY);

        // Ids up to 3 take the xcdr1 path, which adds no DHeader and resets the endpoint data's
        // base alignment when a header is included.
        boolean xcdr1 = (encapsulation_id <= 3);

        // A null argument is replaced by a fresh default, so the compliance-mask query below still
        // works; passing any other object type throws ClassCastException.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        // encapsulation_size starts at the incoming offset so the short sizes are computed with
        // the real alignment; subtracting that offset afterwards leaves only the header bytes.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) { 
          if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
              throw new RETCODE_ERROR("Unsupported encapsulation");
          }
 
          // The header is two shorts. If each adds 2 bytes starting at offset 0,
          // encapsulation_size goes 0, 2, 4, and after subtracting 0 it is 4.
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                  encapsulation_size);
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                  encapsulation_size);

          encapsulation_size -= currentAlignment;

          // Once a header is counted, body alignment restarts at zero, and origAlignment is zeroed
          // too, so the final subtraction measures the body and the header is added back
          // separately.
          currentAlignment = 0;
          origAlignment    = 0;

          if (xcdr1) {
              // Only the xcdr1 path records the new base alignment on the endpoint data;
              // epd.getAlignment then uses it for the key string.
              epd.setBaseAlignment(currentAlignment);
          }
        }
                // This part is used to calculate the min size of
                // the bounded fields

                 
                           currentAlignment +=  _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 1); 
                
                
                
                // This DHeader condition must match the one in serialize. If they differ, the
                // computed size disagrees with the bytes actually written.
                if(!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
                }
                // The sequence part is sized from the current alignment, so its padding depends on
                // the key string and on any DHeader counted before it.
                currentAlignment += 
                    NameValuePairTypeSupport.get_instance()
                    .get_sequence_max_size_serialized(
                            epd,currentAlignment,0,final_encapsulation_id);
             
        if (include_encapsulation) {
            // Adds back the header bytes that were kept out of the body count.
            currentAlignment += encapsulation_size;
        }

        // With a header, origAlignment is 0, so a body of B bytes plus a 4-byte header returns
        // B+4; without one, the result is only the growth from the caller's offset.
        return (currentAlignment - origAlignment);
   
    }


    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#get_serialized_sample_size
     */
    public long get_serialized_sample_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment,
            Object sample) {
              
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
                final_encapsulation_id);

        short encapsulation_id = 
                CdrEncapsulation.getEncapsulationFromFinal(
                        final_encapsulation_id,
                        ExtensibilityKind.FINAL_EXTENSIBILITY);

        boolean xcdr1 = (encapsulation_id <= 3);

        // Unlike the min-size method, this one needs the actual sample; a
        // non-StructuredDataMapEntry sample throws ClassCastException.
        StructuredDataMapEntry typedSrc 
                = (StructuredDataMapEntry) sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) { 
       
          if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
              throw new RETCODE_ERROR("Unsupported encapsulation");
          }
 
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                  encapsulation_size);
          encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                  encapsulation_size);

          encapsulation_size -= currentAlignment;

          currentAlignment = 0;
          origAlignment    = 0;

          if (xcdr1) {
              epd.setBaseAlignment(currentAlignment);
          }
        }
                // This part is used to calculate the size of
                // the bounded fields and the optional
                // fields elements
                 
                              
                currentAlignment +=  _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), 
                    typedSrc.key);
                
                
                
                // Same DHeader rule as serialize, so sizes stay consistent with the written bytes.
                if(!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
                }
                // Uses the actual pairs, so the result grows with the element count and content,
                // from the alignment left after the key and any DHeader.
                currentAlignment += 
                    NameValuePairTypeSupport.get_instance()
                    .get_sequence_serialized_size(epd, currentAlignment, 
                        typedSrc.pairs ,final_encapsulation_id);
             
         if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Same arithmetic as the min-size method: body bytes plus header bytes when a header is
        // included.
        return (currentAlignment - origAlignment);
    
    }

    /**
     * Not implemented
     *
     * @see com.lornevex.dds.cdr.CdrSerializable#get_serialized_key_max_size
     */
    public long get_serialized_key_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
              
                // Always throws; the default constructor registers the type as not keyed.
                throw new ArithmeticException();                
    }
    
    /**
     * Not implemented
     *
     * @see com.lornevex.dds.cdr.CdrSerializable#get_serialized_key_max_size_for_keyhash
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
              
               // Always throws, like the other max-size methods in this class.
               throw new ArithmeticException();
    }
 
    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#serialize
     */
    public void serialize(
            Object endpoint_data, 
            Object src,
            CdrOutputStream dst, 
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_sample, 
            Object endpoint_plugin_qos) {
    
        // Receives the alignment state saved by resetAlignment, so the caller's stream alignment
        // can be restored after the body.
        int position = 0;
        boolean xcdr1 ;
        // -1 means no DHeader placeholder has been reserved.
        int dheaderSeqPosition = -1;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

                        
        // The header is written with final extensibility before any body bytes, and body alignment
        // then restarts from the header's end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                    final_encapsulation_id,
                    ExtensibilityKind.FINAL_EXTENSIBILITY);                             
            position = dst.resetAlignment();
        }

         // When serialize_sample is false, only the optional header is written.
         if (serialize_sample) {

            xcdr1 = (final_encapsulation_id <= 3);
            
            StructuredDataMapEntry typedSrc 
                    = (StructuredDataMapEntry) src;

            
            // The key goes first with no length bound; deserialize_sample and skip also read it
            // first, so the three methods must keep the same order.
            dst.writeString(typedSrc.key,
                     Integer.MAX_VALUE);
                    
        
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    // writeDHeader returns the position of a placeholder; setDHeader fills it only
                    // after the sequence is written, when its byte length is known.
                    dheaderSeqPosition = dst.writeDHeader();
                }
                 // The pairs are written by the element plugin with an Integer.MAX_VALUE bound,
                 // after the key and any DHeader.
                 NameValuePairTypeSupport.get_instance().serialize_sequence(
                    epd, dst , typedSrc.pairs, Integer.MAX_VALUE ,endpoint_plugin_qos); 
                if (!xcdr1) {            
                    if(dheaderSeqPosition != -1) {
                        // Backfills the placeholder with the length of the sequence bytes written
                        // since writeDHeader.
                        dst.setDHeader(dheaderSeqPosition); 
                        dheaderSeqPosition = -1;
                    }
                }
               
       } 

        if (serialize_encapsulation) {
            // Restores the alignment saved after the header, so the caller keeps its own offset.
            dst.restoreAlignment(position);
        }
    }

    /**
     * @see com.lornevex.dds.infrastructure.SerializeToString#serialize_to_cdr_buffer
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, StructuredDataMapEntry src) {
        // Delegates to the superclass, which serializes through this plugin's methods.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * @see com.lornevex.dds.infrastructure.SerializeToString#serialize_to_cdr_buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, StructuredDataMapEntry src, short representation) {
        // Same as above, with an explicit data representation passed through.
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }


    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#serialize_key
     */
    public void serialize_key(
            Object endpoint_data, 
            Object src,
            CdrOutputStream dst, 
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_key, 
            Object endpoint_plugin_qos) {
        
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                    final_encapsulation_id,
                    ExtensibilityKind.FINAL_EXTENSIBILITY);                             
            position = dst.resetAlignment();
        } else {
            // Without a header, the kind is still recorded on the stream so later writes have an
            // encapsulation kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
       
           StructuredDataMapEntry entry
                = (StructuredDataMapEntry) src;
        
     
        // Key serialization writes the entire sample, key and pairs, through serialize; false
        // prevents writing a second header.
        serialize(
             epd, src,
             dst, false,final_encapsulation_id,
             true , endpoint_plugin_qos);
       }        
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
   }   

    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#serialize_key_for_keyhash
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src ,
            CdrOutputStream dst, 
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_key, 
            Object endpoint_plugin_qos) {
      
        int position = 0;
        boolean xcdr1 ;
        short encapsulation_id ;
        int dheaderSeqPosition = -1; 


        CdrPrimitiveType.getInstance(
                final_encapsulation_id);
     
        encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
              final_encapsulation_id,
              ExtensibilityKind.FINAL_EXTENSIBILITY);
        
        xcdr1 = (encapsulation_id <= 3);
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Under xcdr1 the keyhash form is the same as serialize_key output, so it is the full
        // sample.
        if(xcdr1) {
           serialize_key(
               epd, src,
               dst, serialize_encapsulation,
               final_encapsulation_id, serialize_key,
               endpoint_plugin_qos);             
        } else {
            if (serialize_encapsulation) {
              // Uses the single-argument overload with the derived encapsulation id, unlike
              // serialize, which passes the final id and extensibility.
              dst.serializeAndSetCdrEncapsulation(encapsulation_id);
              position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

              StructuredDataMapEntry typedSrc 
                = (StructuredDataMapEntry) src;

              // Inside this branch !xcdr1 is always true, so only the compliance mask decides
              // whether a DHeader is reserved.
              if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();
              } 
         
                // In this path the pairs are written in keyhash form before the key string, the
                // reverse of the order used by serialize.
                NameValuePairTypeSupport.get_instance()
                    .serialize_sequence_key_for_keyhash(
                         epd, 
                         dst,
                         typedSrc.pairs , Integer.MAX_VALUE , endpoint_plugin_qos);

            if (!xcdr1) {            
              if(dheaderSeqPosition != -1){
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
              }
            }
        
              // The key string comes last here, after any DHeader has been backfilled.
              dst.writeString(typedSrc.key,
                     Integer.MAX_VALUE);
                    
             }
             
             
            // Restores alignment only on the non-xcdr1 path; the xcdr1 path restores it inside
            // serialize_key.
            if (serialize_encapsulation) {
               dst.restoreAlignment(position);
            }
          }
    }
    

    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#deserialize_sample
     */
    public Object deserialize_sample(Object endpoint_data, Object dst,CdrInputStream src,  
            boolean deserialize_encapsulation,boolean deserialize_sample,Object endpoint_plugin_qos) {
 
        int position = 0;
 
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            // Reads the header and sets the stream's encapsulation kind, which is read back below.
            src.deserializeAndSetCdrEncapsulation();     
            position = src.resetAlignment();
        }
           
        if (deserialize_sample) {
            // The kind comes from the stream, so when deserialize_encapsulation is false the
            // caller must already have set it.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
    
            StructuredDataMapEntry typedDst
             = (StructuredDataMapEntry) dst; 
          
             // The key is read first, matching the write order in serialize.
             typedDst.key = src.readString();
                     
  
	   if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
              // The DHeader length is read and discarded; the sequence reader determines the
              // sequence's extent itself.
              src.skipInt();
           }
           // Fills the existing pairs sequence of dst in place, so dst must already hold a
           // sequence object.
           NameValuePairTypeSupport.get_instance()
                .deserialize_sequence(
                     epd, typedDst.pairs,
                     src , -1 ,
                     endpoint_plugin_qos);
           
        }
        
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        // Returns the same object it was given, now filled.
        return dst;
    }

    /**
     * @see com.lornevex.dds.infrastructure.SerializeToString#deserialize_from_cdr_buffer
     */
    public void deserialize_from_cdr_buffer(StructuredDataMapEntry dst, byte[] buffer, long length) {
        // Delegates to the superclass, which deserializes through this plugin's methods.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * @see com.lornevex.dds.infrastructure.SerializeToString#data_to_string
     */
    public String data_to_string(StructuredDataMapEntry sample, PrintFormatProperty property) {
        // Delegates formatting to the superclass using the given print property.
        return super.data_to_string(sample, property);
    }

    /**
     * @see com.lornevex.dds.infrastructure.SerializeToString#data_to_string
     */
    public String data_to_string(StructuredDataMapEntry sample) {
        return super.data_to_string(sample);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string
     */
    @Override
    public StructuredDataMapEntry data_from_string(String string, PrintFormatKind kind) {
        // The superclass parses the string; the cast narrows its result to this type.
        return (StructuredDataMapEntry) super.data_from_string(string, kind);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string
     */
    @Override
    public StructuredDataMapEntry data_from_string(String string) {
        return (StructuredDataMapEntry) super.data_from_string(string);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_dynamicdata
     */
    @Override
    public StructuredDataMapEntry data_from_dynamicdata(DynamicData dynamicData) {
        // The superclass converts the dynamic data; the cast narrows the result.
        return (StructuredDataMapEntry) super.data_from_dynamicdata(dynamicData);
    }
   /**
     * @see com.lornevex.dds.cdr.CdrSerializable#deserialize_key_sample
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst,CdrInputStream src,  
            boolean deserialize_encapsulation,boolean deserialize_key,Object endpoint_plugin_qos) {
 
        int position = 0;
 
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();     
            position = src.resetAlignment();
        }
           
        if (deserialize_key) {
           
            short encapsulation_id = src.getEncapsulationKind();
    
          
             StructuredDataMapEntry entry
                = (StructuredDataMapEntry) dst; 
 
            // Reads the whole sample, mirroring serialize_key, which writes the whole sample;
            // false prevents a second header read.
            deserialize_sample(
                 epd, dst, 
                 src, false, true,endpoint_plugin_qos);     
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#skip
     */
    public void skip(Object endpoint_data, CdrInputStream src,  
            boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {
         
        int position = 0;
  
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (skip_encapsulation) {
            // Moves past the header without deserializing into a sample.
            src.skipEncapsulation();    
            position = src.resetAlignment();
        }
            
        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
    
    
            // The skips follow the write order: key string, optional DHeader, then the sequence.
            src.skipString();
            
                
	    if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
              // Same DHeader condition as the reader and writer, so the stream stays aligned with
              // the data.
              src.skipInt();
            } 
 
            // The element plugin skips the sequence body.
            NameValuePairTypeSupport.get_instance()
               .skip_sequence(
                   epd, src,
                   endpoint_plugin_qos);

       }
             
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * @see com.lornevex.dds.cdr.CdrSerializable#serialized_sample_to_key
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, 
              CdrInputStream src, boolean deserialize_encapsulation,
              boolean deserialize_key , Object endpoint_plugin_qos) {

        int position = 0;
       
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();     
            position = src.resetAlignment();
        }
        
        if (deserialize_key) {
            
            short encapsulation_id = src.getEncapsulationKind();
    
            StructuredDataMapEntry entry
                = (StructuredDataMapEntry) sample;
             

            // A key is the full sample here, so the serialized sample is deserialized completely
            // into the given object.
            deserialize_sample(
                 epd, sample,
                 src, false,true,endpoint_plugin_qos);
                 
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    // -----------------------------------------------------------------------
    // On Methods for the xtypes plugin
    // -----------------------------------------------------------------------
    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#on_participant_attached
     */
    @Override
    public Object on_participant_attached(
        Object registration_data, 
        TypeSupportParticipantInfo participant_info, 
        boolean top_level_registration, 
        Object container_plugin_context, 
        TypeCode type_code) {                                                             
        // Copies the process-wide XTypes compliance mask into the participant info before the
        // superclass attaches the participant; the DHeader choices in this class read a compliance
        // mask from the endpoint data.
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data, 
            participant_info, 
            top_level_registration, 
            container_plugin_context, 
            type_code);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#on_participant_detached
     */
    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#on_endpoint_attached
     */
   @Override
   public  Object on_endpoint_attached(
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
   /**
    * @see com.lornevex.dds.topic.TypeSupportImpl#on_endpoint_detached
    */
   @Override
   public void on_endpoint_detached(Object endpoint_data) {
       super.on_endpoint_detached(endpoint_data);
   }

    /**
     * Returns null; no typed writer is built by this plugin.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer,
        DataWriterListener listener, int mask) {
        return null;
    }
    /**
     * Returns null; no typed reader is built by this plugin.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader,
        DataReaderListener listener, int mask) {
        return null;
    }


    // -----------------------------------------------------------------------
    // Protected Ctor
    // -----------------------------------------------------------------------
    protected StructuredDataMapEntryTypeSupport() {
        // Used by the singleton, so the registered type is not keyed; the max-size key methods
        // above always throw.
        super(TYPE_NAME,          // type name
            false,                // not keyed
            StructuredDataMapEntryTypeCode.VALUE,
            StructuredDataMapEntry.class, 
            TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose whether key support is enabled, with the other superclass arguments
     * the same as the default constructor's.
     */
    protected StructuredDataMapEntryTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,          // type name
            enableKeySupport,     // keyed
            StructuredDataMapEntryTypeCode.VALUE,
            StructuredDataMapEntry.class, 
            TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

}
