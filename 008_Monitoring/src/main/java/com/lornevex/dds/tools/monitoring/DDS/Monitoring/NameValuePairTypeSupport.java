/*
 * Plugs the NameValuePair type, two strings written as name then value, into the DDS type-support
 * framework through one shared instance that the static methods reach. The sizing, serialize,
 * deserialize and skip methods all walk the same two members in the same order, so the byte layout
 * each one assumes must change together with the others. The key paths reuse the full-sample
 * paths: serialize_key calls serialize, and the key-reading methods call deserialize_sample. Each
 * of those inner calls passes false for the encapsulation flag, so the outer call handles the
 * header only once. When a header is involved, the stream methods bracket the body with
 * resetAlignment and restoreAlignment, so member alignment is counted from just after the header.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.ExtensibilityKind;

public class NameValuePairTypeSupport
extends com.lornevex.dds.topic.TypeSupportImpl {
    /**
     * Fixed type name that both constructors pass to the base class along with the type code and
     * the sample class.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::NameValuePair";
    public static String get_type_name() {
        // Reads the name through the shared instance, so it relies on _singleton being built
        // during class initialization.
        return _singleton.get_type_nameI();
    }

    /**
     * Version tag handed to the base constructor. It is declared above _singleton so that it is
     * already set when the static initializer runs that constructor.
     */
    private static final char[] PLUGIN_VERSION = new char[] {
        (char) 0x2,
        (char) 0x0,
        (char) 0x0,
        (char) 0x0
    };

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {

        // Registration and unregistration both forward the participant and name unchanged to the
        // shared instance.
        _singleton.register_typeI(participant,type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {

        _singleton.unregister_typeI(participant,type_name);
    }

    public static NameValuePairTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance that returns the same shared object.
     */
    public static NameValuePairTypeSupport getInstance() {
        return get_instance();
    }

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        // The same type code object that both constructors hand to the base class.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.NameValuePairTypeCode.VALUE;
    }

    /**
     * Static fields initialize in textual order, so TYPE_NAME and PLUGIN_VERSION already hold
     * their values when this constructor runs.
     */
    private static final NameValuePairTypeSupport _singleton = new NameValuePairTypeSupport();

    public Object create_data() {
        // Public factory that delegates to NameValuePair.create. The internal path below builds
        // the sample with the plain constructor instead.
        return NameValuePair.create();
    }

    public Object _create_data_internal() {
        NameValuePair data = new NameValuePair();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(NameValuePair data) {

    }

    /**
     * Builds a sequence with capacity size and turns on object reuse. It then grows the sequence
     * to size and fills each slot with a fresh sample, and finally calls clear so that the
     * returned sequence reports zero elements.
     */
    public Object _create_data_internal_seq(int size) {
        NameValuePairSeq data = new NameValuePairSeq(size);
        data.setObjectReuseMemoryManagement(size);
        int i;
        for (i = 0; i < size; ++i) {
            data.incrementSize();
            // Goes through get_instance, which is the same object as this when called on the
            // shared instance.
            data.set(i,get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new NameValuePair();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        return NameValuePair.class;
    }

    /**
     * Both arguments must be NameValuePair instances, or the casts throw ClassCastException. The
     * result is whatever copy_from on the destination returns.
     */
    public Object copy_data(Object destination, Object source) {

        // Prepare variables
        NameValuePair typedDst,typedSrc;

        
        // Cast src and dst to the proper type
        typedDst = (NameValuePair)destination;
        typedSrc = (NameValuePair)source;
        // Copy the data to the destination

        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long currentAlignment) {
        // Callers receive an ArithmeticException instead of a size. The serialize path writes both
        // strings with a bound of Integer.MAX_VALUE, so this method computes no fixed maximum.
        throw new ArithmeticException();
    }

    /**
     * Returns the byte count from the starting offset for the smallest encoding of a sample. That
     * count covers the optional encapsulation header, then the two string members in declaration
     * order.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(
                                     final_encapsulation_id);
        // The layout is always treated as FINAL extensibility, and the final id is mapped back to
        // the base encapsulation id used for the XCDR1 test and the validity check.
        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id
                                                   , 
                                                   ExtensibilityKind.FINAL_EXTENSIBILITY);
        // encapsulation ids up to 3 are the XCDR1 kinds
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // Without endpoint data, a default instance supplies the alignment rules, so the method
        // still works when no endpoint state is attached.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(
                                                           encapsulation_id)) {
                // An unknown encapsulation kind is rejected before any size is counted.
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // The header is two shorts, the encapsulation id and its options. Starting at offset
            // 0, each adds 2, so encapsulation_size ends at 4 after the starting offset is
            // subtracted back out.
            encapsulation_size += _cdrPrimitiveType.
              getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
              getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Members after a header are aligned from the header's end, so both counters restart
            // at 0. The final difference then measures the body only, until the header size is
            // added back.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                // Only XCDR1 streams get their base alignment reset in the endpoint data.
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // Each string is sized with a bound of 1, the shortest form a string member can take.
        // epd.getAlignment applies the endpoint's alignment rule to the running offset before each
        // member.
        currentAlignment += _cdrPrimitiveType.
          getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),
                                     (long)1);
        currentAlignment += _cdrPrimitiveType.
          getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),
                                     (long)1);
        if (include_encapsulation) {
            // Adds the header bytes that were set aside when the counters were zeroed.
            currentAlignment += encapsulation_size;
        }
        // With no header, this is the bytes added after the caller's offset. With a header,
        // origAlignment is 0, so the result is header plus body.
        return currentAlignment - origAlignment;
    }

    /**
     * Follows the same header and alignment steps as get_serialized_sample_min_size, but sizes the
     * sample's actual name and value strings. The sample must be a NameValuePair.
     */
    public long get_serialized_sample_size(Object endpoint_data,
                                           boolean include_encapsulation,
                                           short final_encapsulation_id,
                                           long currentAlignment,
                                           Object sample) {

        // Prepare variables
        NameValuePair typedSrc;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(
                                     final_encapsulation_id);
        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id
                                                   , 
                                                   ExtensibilityKind.FINAL_EXTENSIBILITY);
        // encapsulation ids up to 3 are the XCDR1 kinds
        boolean xcdr1 = encapsulation_id <= 3;
        

        // Cast src to the proper type
        typedSrc = (NameValuePair)sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(
                                                           encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.
              getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
              getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // The members are sized in the same order that serialize writes them, name first and then
        // value, so padding between them matches the real stream.
        currentAlignment += _cdrPrimitiveType.
          getStringSerializedSize(
                                  epd.getAlignment(currentAlignment),
                                  (String)typedSrc.name);
        currentAlignment += _cdrPrimitiveType.
          getStringSerializedSize(
                                  epd.getAlignment(currentAlignment),
                                  (String)typedSrc.value);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long currentAlignment) {
        // Like the maximum sample size, neither key maximum is computed, and callers get an
        // ArithmeticException.
        throw new ArithmeticException();
    }

    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Writes an optional header and then the sample. The two flags let the key and keyhash paths
     * reuse this body without writing the header a second time.
     */
    public void serialize(Object endpoint_data,
                          Object src,
                          com.lornevex.dds.cdr.CdrOutputStream dst,
                          boolean serialize_encapsulation,
                          short final_encapsulation_id,
                          boolean serialize_sample,
                          Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;
        NameValuePair typedSrc;

        

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (serialize_encapsulation) {
            // Writes the two-short header for FINAL extensibility and sets the stream's
            // encapsulation kind. The saved position lets the alignment in force before the header
            // be restored afterwards.
            dst.serializeAndSetCdrEncapsulation(
                                                final_encapsulation_id, 
                                                ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        
        if (serialize_sample) {
            // Cast src to the proper type
            typedSrc = (NameValuePair)src;
            // Both strings are written with a bound of Integer.MAX_VALUE, and the order, name then
            // value, must match deserialize_sample and skip.
            dst.writeString(typedSrc.name,Integer.MAX_VALUE);

            
            dst.writeString(typedSrc.value,Integer.MAX_VALUE);

            
        }
        
        if (serialize_encapsulation) {
            // Restores the alignment saved when the header was written, so code that keeps writing
            // to dst after this call continues from that state.
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer,
                                        long length,
                                        NameValuePair src) {
        // Typed overloads that forward to the base implementation, which fills buffer up to
        // length. The second overload also takes a data representation.
        return super.serialize_to_cdr_buffer(buffer,length,src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer,
                                        long length,
                                        NameValuePair src,
                                        short representation) {
        return super.serialize_to_cdr_buffer(buffer,length,src,representation);
    }

    /**
     * The key is the whole sample, since serialization goes straight to serialize with both
     * members.
     */
    public void serialize_key(Object endpoint_data,
                              Object src,
                              com.lornevex.dds.cdr.CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;
        NameValuePair typedSrc;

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
            // Without a header, the kind is still set on the stream so the nested serialize writes
            // with the right encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        
        if (serialize_key) {
            // Cast src to the proper type
            typedSrc = (NameValuePair)src;

            // Passes false for the encapsulation flag because this method has already handled the
            // header, and true so that both members are written.
            serialize(
        epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * For XCDR1 ids, the keyhash bytes are exactly the serialize_key output. For other ids, the
     * header carries the derived encapsulation_id instead of the final id, and the two strings are
     * written here directly in the same order.
     */
    public void serialize_key_for_keyhash(Object endpoint_data,
                                          Object src,
                                          com.lornevex.dds.cdr.CdrOutputStream dst,
                                          boolean serialize_encapsulation,
                                          short final_encapsulation_id,
                                          boolean serialize_key,
                                          Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;
        NameValuePair typedSrc;

        CdrPrimitiveType.getInstance(
                                     final_encapsulation_id);
        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id
                                                   , 
                                                   ExtensibilityKind.FINAL_EXTENSIBILITY);
        // encapsulation ids up to 3 are the XCDR1 kinds
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation,
                          final_encapsulation_id, serialize_key,
                          endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation){
                // Here the header uses the encapsulation id computed above, while the non-header
                // branch sets the final id on the stream.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key){
                // Cast src to the proper type
                typedSrc = (NameValuePair)src;

                
                // Serialize struct member 0:name
                
                dst.writeString(typedSrc.name,Integer.MAX_VALUE);
                
                // Serialize struct member 1:value
                
                dst.writeString(typedSrc.value,Integer.MAX_VALUE);
                
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads an optional header and then fills the given NameValuePair in place, name first and
     * then value. It returns the same dst object it received.
     */
    public Object  deserialize_sample(Object endpoint_data,
                                      Object                                       dst,
                                      com.lornevex.dds.cdr.CdrInputStream                       src,
                                      boolean deserialize_encapsulation,
                                      boolean deserialize_sample,
                                      Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;
        NameValuePair typedDst;
        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        if (deserialize_encapsulation) {
            // Reading the header sets the stream's encapsulation kind, and the saved position lets
            // the prior alignment be restored at the end.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if (deserialize_sample) {
            
            src.getEncapsulationKind();

            // Cast dst to the proper type
            typedDst = (NameValuePair)dst;
            // Both fields are replaced with newly read strings, so whatever dst held before is
            // overwritten.
            typedDst.name = src.readString();
            
            typedDst.value = src.readString();
            
        }
        
        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void  deserialize_from_cdr_buffer(
        NameValuePair dst, byte[] buffer,long length) {
        // Typed forwarders to the base class for buffer decoding, text printing, text parsing and
        // DynamicData conversion. The from-string and from-DynamicData methods cast the base
        // result to NameValuePair.
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    public String data_to_string(NameValuePair sample,
                                 PrintFormatProperty property) {
        return super.data_to_string(sample,property);
    }

    public String data_to_string(NameValuePair sample) {
        return super.data_to_string(sample);
    }

    public NameValuePair data_from_string(
        String string, PrintFormatKind kind) {
        return (NameValuePair)super.data_from_string(string,kind);
    }

    public NameValuePair data_from_string(String string) {
        return (NameValuePair)super.data_from_string(string);
    }

    public NameValuePair data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (NameValuePair)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * With no separate key fields, reading a key means reading the full sample into dst.
     */
    public Object  deserialize_key_sample(Object endpoint_data,
                                          Object                                       dst,
                                          com.lornevex.dds.cdr.CdrInputStream                       src,
                                          boolean deserialize_encapsulation,
                                          boolean deserialize_key,
                                          Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;
        NameValuePair typedDst;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            

            // Cast dst to the proper type
            typedDst = (NameValuePair)dst;

            // Passes false for the encapsulation flag because any header was already consumed
            // above, so the nested call reads only the two strings.
            deserialize_sample(
                epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances src past one encoded sample without building an object. It must skip the same
     * members in the same order that serialize writes them.
     */
    public void skip(Object endpoint_data,
                     com.lornevex.dds.cdr.CdrInputStream src,
                     boolean skip_encapsulation,
                     boolean skip_sample,
                     Object endpoint_plugin_qos) {

        // Prepare variables
        int position=0;

        
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (skip_encapsulation) {
            // The header is passed over rather than read, but alignment is still reset so that the
            // string skips line up with the body.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        
        if(skip_sample) {
            
            src.getEncapsulationKind();

            // Read and discard data for member 0:name
            src.skipString();
            // Read and discard data for member 1:value
            src.skipString();
        }
        
        if(skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns a serialized sample into its key by decoding the full sample into the given object and
     * returning that same object.
     */
    public Object serialized_sample_to_key(Object endpoint_data,
                                           Object sample,
                                           com.lornevex.dds.cdr.CdrInputStream src,
                                           boolean deserialize_encapsulation,
                                           boolean deserialize_key,
                                           Object endpoint_plugin_qos) {
        int position=0;
        NameValuePair typedSample;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_key){
            src.getEncapsulationKind();
            
            typedSample = (NameValuePair)sample;
            
            // This has the same effect as deserialize_key_sample: the header is handled here, and
            // the nested call reads both strings into sample.
            deserialize_sample(
                epd, sample, src, false, true, endpoint_plugin_qos);
            
        }

        if(deserialize_encapsulation) {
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
        // Copies the globally configured XTypes compliance mask into the participant info before
        // the base class processes the attachment.
        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data,
                                             participant_info,
                                             top_level_registration,
                                             container_plugin_context,
                                             type_code);
    }

    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
        // Endpoint attach and detach, and participant detach, pass straight through to the base
        // class.
        return super.on_endpoint_attached(participantData,
                                          endpoint_info,
                                          top_level_registration,
                                          container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writer_native_ref,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long reader_native_ref,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {
        return null;
    }

    protected NameValuePairTypeSupport() {
        // Passes false for key support, so instances built this way, including _singleton,
        // register without key support. The other constructor lets a caller choose that flag.
        super(TYPE_NAME,false,
        NameValuePairTypeCode.VALUE, NameValuePair.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }

    protected NameValuePairTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,
        enableKeySupport
        ,
        NameValuePairTypeCode.VALUE, NameValuePair.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }
}
