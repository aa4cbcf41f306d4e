/*
 * Connects the AsynchronousPublisherQosPolicy struct to the CDR layer. It creates, initialises and
 * copies samples, computes serialized size bounds, and writes, reads and skips seven members in a
 * fixed order: three booleans interleaved with three ThreadSettings_t values and one
 * ThreadBlockingKind. Each nested member is handed to its own type support singleton. The static
 * methods route every call to one shared instance, and the base TypeSupportImpl calls the instance
 * methods. The size, serialize, deserialize and skip methods walk members in one order, while the
 * keyhash pair uses a second order that must agree between its size and write methods; for
 * encodings not treated as XCDR1, the top-level body is framed by a length header unless the
 * stream is flagged as inside a base class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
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

/**
 * Type support for AsynchronousPublisherQosPolicy; the protected constructors and the private
 * static _singleton mean callers reach it only through get_instance or getInstance.
 */
public class AsynchronousPublisherQosPolicyTypeSupport extends TypeSupportImpl {

    public static String get_type_name() {
        // Type name comes from the base class, which was given TYPE_NAME by the constructor, so it
        // reads the same on every call.
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        DomainParticipant participant, 
        String typeName) {

        // Registration is done by the base-class instance method on the shared singleton; typeName
        // is passed through unchanged.
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(
        DomainParticipant participant, 
        String typeName) {

        // Mirrors register_type, so it should be called with the same participant and typeName
        // that were registered.
        _singleton.unregister_typeI(participant, typeName);
    }

    public static AsynchronousPublisherQosPolicyTypeSupport get_instance() {

        // Returns the one instance built during class initialisation; every static helper and
        // nested call in this file goes through it.
        return _singleton;
    }

    public static AsynchronousPublisherQosPolicyTypeSupport getInstance() {
        // Alias of get_instance; both return the same object.
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        // Same TypeCode object that the constructor hands to the base class, so the type name and
        // type code registered together stay paired.
        return AsynchronousPublisherQosPolicyTypeCode.VALUE;
    }

    private static final String TYPE_NAME =
        "DDS::Monitoring::AsynchronousPublisherQosPolicy";
    /**
     * Declared above _singleton on purpose: unlike the String constant, an array is not a
     * compile-time constant, so if _singleton were initialised first its constructor would pass a
     * null version array to super.
     */
    private static final char[] PLUGIN_VERSION = {2,0,0,0};

    /**
     * Created eagerly in static initialisation, which the JVM runs once per class loader, so no
     * locking is needed to read it.
     */
    private static final AsynchronousPublisherQosPolicyTypeSupport _singleton =
    new AsynchronousPublisherQosPolicyTypeSupport();

    /* ----------------------------------------------------------------- */
    // Base TypeSupport methods
    /* ----------------------------------------------------------------- */

    public Object create_data() {
        // Public factory; delegates to AsynchronousPublisherQosPolicy.create rather than to
        // _create_data_internal below.
        return AsynchronousPublisherQosPolicy.create();
    }

    public Object _create_data_internal() {
        // Internal factory: builds a bare object, then fills its nested members through
        // _initialize_data_internal, so none of the four struct-typed members is left to the plain
        // constructor alone.
        AsynchronousPublisherQosPolicy typedObj = new AsynchronousPublisherQosPolicy();
        _initialize_data_internal(typedObj);
        return typedObj;
    }

    /**
     * Replaces each nested member with a fresh object from that member's own type support, so that
     * member type's own initialisation rules apply; the boolean members are not touched here.
     */
    public void _initialize_data_internal(AsynchronousPublisherQosPolicy data) {
        data.thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance()._create_data_internal();
        data.asynchronous_batch_thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance()._create_data_internal();
        // The blocking kind is created the same way as the structs even though it is a separate
        // kind of type, so changes to ThreadBlockingKindTypeSupport defaults show up here
        // automatically.
        data.asynchronous_batch_blocking_kind = (ThreadBlockingKind)ThreadBlockingKindTypeSupport.get_instance()._create_data_internal();
        data.topic_query_publication_thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance()._create_data_internal();
    }

    public Object _create_data_internal_seq(int size) {
        // Pre-sizes the sequence for size elements; a size of 0 skips the loop and returns an
        // empty sequence.
        AsynchronousPublisherQosPolicySeq seq = new AsynchronousPublisherQosPolicySeq(size);
        seq.setObjectReuseMemoryManagement(size);
        // Each pass grows the length by one before set(i, ...), so index i is always in range when
        // it is written.
        for (int i = 0; i < size; ++i) {
            seq.incrementSize();
            seq.set(i,get_instance()._create_data_internal());
        }

        // After filling, clear() runs before the sequence is returned; what it keeps of the
        // elements stored by the loop is decided by the sequence class.
        seq.clear();
        return seq;
    }

    /**
     * Nothing is released; samples are ordinary Java objects left to garbage collection.
     */
    public void destroy_data(Object dataRef) {
    }

    public Object create_key() {
        // Unlike _create_data_internal, this skips _initialize_data_internal, so the nested
        // members hold whatever the no-argument constructor sets.
        return new AsynchronousPublisherQosPolicy();
    }

    public void destroy_key(Object dataRef){
    }

    public Class<?> get_type(){
        return AsynchronousPublisherQosPolicy.class;
    }

    public Object copy_data(
        Object dstObj, 
        Object srcObj) {

        // Both casts throw ClassCastException if either argument is not an
        // AsynchronousPublisherQosPolicy; the result is whatever copy_from returns.
        AsynchronousPublisherQosPolicy typedDst = (AsynchronousPublisherQosPolicy)dstObj;     
        AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy)srcObj;     

        return typedDst.copy_from(typedSrc);         
    }

    /* ----------------------------------------------------------------- */
    // Standard TypeSupport methods
    /* ---------------------------------------------------------------- */    
    @Override
    public long get_serialized_sample_max_size(
        Object endpointData_in,
        boolean includeEncapsulation,
        short encapsulationId,
        long currentAlignment) {

        // Primitive sizes depend on the encapsulation id, so the helper is picked once here and
        // reused for every member below.
        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
        
        // Converts the id using EXTENSIBLE extensibility; the xcdr1 test on the next line uses
        // this converted id, not the raw encapsulationId.
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;         
        // A missing endpoint data object is replaced by a default one so nested calls and
        // alignment lookups always have an epd to work on.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // endCurrentAlignment marks the start offset that is subtracted at the end;
        // endEncapsulationSize starts at the same offset so the header size can be found as a
        // difference.
        long endCurrentAlignment = currentAlignment;
        long endEncapsulationSize = currentAlignment;
        
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // Two shorts make up the encapsulation header. For example, from offset 0 with 2 bytes
            // per short, endEncapsulationSize goes 0 to 2 to 4, and subtracting the start leaves
            // 4.
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize -= endCurrentAlignment;
            
            // After the header the body is measured from offset 0, so padding inside the body is
            // worked out relative to the body start, not to the caller's offset.
            endCurrentAlignment = 0;
            currentAlignment    = endCurrentAlignment;
            if (xcdr1) {
                // Only XCDR1 records the base alignment in the endpoint data; the other encoding
                // path leaves epd's base unchanged.
                epd.setBaseAlignment(endCurrentAlignment);
            }
        }

        if (!xcdr1) {
            // Reserves room for the 4-byte length header that serialize writes in front of the
            // body for non-XCDR1 encodings.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(endCurrentAlignment);
        }

        // Each boolean is sized after aligning the running offset through epd, and each nested
        // struct is asked for its own maximum from that offset, so padding before a member is
        // counted where it happens.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, encapsulationId, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, encapsulationId, currentAlignment);
        currentAlignment += ThreadBlockingKindTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, encapsulationId, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, encapsulationId, currentAlignment);
        
        if (includeEncapsulation) {
            // The header size is added after the body, which is why it was found separately.
            // Example: a 4-byte header plus a 30-byte body gives 34, and since endCurrentAlignment
            // is 0 here the method returns 34.
            currentAlignment += endEncapsulationSize ;
        }

        // Without encapsulation this is the growth from the caller's offset. Starting at 6 and
        // ending at 40 returns 34, padding included.
        return currentAlignment - endCurrentAlignment;
    }

    /**
     * Same layout walk as the maximum, but each nested member reports its minimum; the booleans
     * still use the max-size helper, which gives the same fixed width.
     */
    @Override
    public long get_serialized_sample_min_size(        
        Object endpointData_in, 
        boolean includeEncapsulation, 
        short encapsulationId, 
        long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
        
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long endCurrentAlignment = currentAlignment;
        long endEncapsulationSize = currentAlignment;
        
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize -= endCurrentAlignment;
            
            endCurrentAlignment = 0;
            currentAlignment    = endCurrentAlignment;
            if (xcdr1) {
                epd.setBaseAlignment(endCurrentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(endCurrentAlignment);
        }

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += ThreadBlockingKindTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,encapsulationId, currentAlignment);
        
        if (includeEncapsulation) {
            currentAlignment += endEncapsulationSize ;
        }

        return currentAlignment - endCurrentAlignment;
    }

    /**
     * Size of one actual sample. It follows the same member order as serialize, and each nested
     * member is measured from its real value.
     */
    @Override
    public long get_serialized_sample_size(    
        Object endpointData_in,        
        boolean includeEncapsulation,
        short encapsulationId,
        long currentAlignment,
        Object sample) {    

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
        
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        // The cast fails with ClassCastException for a wrong sample type; a null sample fails when
        // its first nested member is read.
        AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy)sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        long endCurrentAlignment = currentAlignment;
        long endEncapsulationSize = currentAlignment;
        
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize -= endCurrentAlignment;
            
            endCurrentAlignment = 0;
            currentAlignment    = endCurrentAlignment;
            if (xcdr1) {
                epd.setBaseAlignment(endCurrentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(endCurrentAlignment);
        }

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        // The booleans are not read because their width does not depend on value; only the nested
        // members need the sample passed in.
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd,false, encapsulationId, currentAlignment, typedSrc.thread );
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd,false, encapsulationId, currentAlignment, typedSrc.asynchronous_batch_thread );
        currentAlignment += ThreadBlockingKindTypeSupport.get_instance().get_serialized_sample_size(epd,false, encapsulationId, currentAlignment, typedSrc.asynchronous_batch_blocking_kind );
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd,false, encapsulationId, currentAlignment, typedSrc.topic_query_publication_thread );
        
        if (includeEncapsulation) {
            currentAlignment += endEncapsulationSize ;
        }

        return currentAlignment - endCurrentAlignment;    
    }

    /**
     * The whole sample is used as the key, since serialize_key writes the full body, so the key
     * bound is the sample bound plus any encapsulation header.
     */
    @Override
    public long get_serialized_key_max_size(    
        Object endpointData_in, 
        boolean includeEncapsulation,
        short encapsulationId,
        long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
                
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long endCurrentAlignment = currentAlignment;
        long endEncapsulationSize = currentAlignment;
        
        if (includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize -= endCurrentAlignment;
            
            endCurrentAlignment = 0;
            currentAlignment    = endCurrentAlignment;
            if (xcdr1) {
                epd.setBaseAlignment(endCurrentAlignment);
            }
        }

        // Passes false for encapsulation because the header, if any, was already measured above
        // and is added once below.
        currentAlignment += get_serialized_sample_max_size(epd,false,encapsulationId, currentAlignment);

        if (includeEncapsulation) {
            currentAlignment += endEncapsulationSize ;
        }

        return currentAlignment - endCurrentAlignment;
    }

    /**
     * Upper bound for the keyhash form. XCDR1 reuses the key maximum, while other encodings
     * measure the members in the order serialize_key_for_keyhash writes them.
     */
    @Override
    public long get_serialized_key_for_keyhash_max_size(    
        Object endpointData_in, 
        boolean includeEncapsulation,
        short encapsulationId,
        long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
                
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            // Returns early, so the rest of this method only ever runs for non-XCDR1 ids.
            return get_serialized_key_max_size(epd,includeEncapsulation,encapsulationId, currentAlignment);
        }

        long endCurrentAlignment = currentAlignment;
        long endEncapsulationSize = currentAlignment;

        if ( includeEncapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {

                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize += _cdrPrimitiveType.getShortMaxSizeSerialized(endEncapsulationSize); 
            endEncapsulationSize -= endCurrentAlignment;
            
            endCurrentAlignment = 0;
            // Unlike the other size methods, no base alignment is stored in epd here, because this
            // point is only reached when xcdr1 is false.
            currentAlignment    = endCurrentAlignment;

        }

        // Order here is boolean, blocking kind, batch thread, two booleans, then two thread
        // settings. It must match serialize_key_for_keyhash member for member or the bound no
        // longer describes what is written.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadBlockingKindTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment( currentAlignment));
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,encapsulationId, currentAlignment);
        currentAlignment += ThreadSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,encapsulationId, currentAlignment);

        if (includeEncapsulation) {
            currentAlignment += endEncapsulationSize ;
        }

        return currentAlignment - endCurrentAlignment;
    }
    
    @Override
    public void serialize(
        Object endpointData_in,        
        Object srcObj,
        CdrOutputStream dst,
        boolean serializeEncapsulation,
        short encapsulationId,
        boolean serializeData,
        Object endpointPluginQos) {

        int endPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // -1 means no length header was reserved; it is checked before the header is filled in.
        int dheaderPosition = -1;
        boolean savedInBaseClass = false;
        
        // Saves the caller's flag and clears it, so nested structs serialized below write their
        // own framing instead of inheriting this struct's base-class state.
        savedInBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serializeEncapsulation) {
            // Writes the encapsulation header and resets alignment so the body is padded from its
            // own start; the returned position lets restoreAlignment undo this at the end.
            dst.serializeAndSetCdrEncapsulation(encapsulationId,
                                                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            endPosition = dst.resetAlignment();
        }

        if (serializeData) {
            // Here the raw encapsulationId is compared with 3, whereas the size methods compare
            // the converted id.
            boolean xcdr1 = encapsulationId <= 3;    
            if (!savedInBaseClass) {
                if (!xcdr1) {
                    // A top-level non-XCDR1 body gets a length header written as a placeholder;
                    // its position is kept so the length can be filled in once the body is done.
                    dheaderPosition = dst.writeDHeader();
                }
            }

            AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy)srcObj;
            // Members are written in declaration order, which the size, deserialize_sample and
            // skip methods all follow; reordering any one of these without the others breaks round
            // trips.
            dst.writeBoolean(typedSrc.disable_asynchronous_write);     

            // Nested members get false for encapsulation, since only the outermost call writes a
            // header, and true for data.
            ThreadSettings_tTypeSupport.get_instance().serialize(epd,typedSrc.thread,dst,false,encapsulationId,true, endpointPluginQos);

            dst.writeBoolean(typedSrc.disable_asynchronous_batch);     

            ThreadSettings_tTypeSupport.get_instance().serialize(epd,typedSrc.asynchronous_batch_thread,dst,false,encapsulationId,true, endpointPluginQos);

            ThreadBlockingKindTypeSupport.get_instance().serialize(epd,typedSrc.asynchronous_batch_blocking_kind,dst,false,encapsulationId,true, endpointPluginQos);

            dst.writeBoolean(typedSrc.disable_topic_query_publication);     

            ThreadSettings_tTypeSupport.get_instance().serialize(epd,typedSrc.topic_query_publication_thread,dst,false,encapsulationId,true, endpointPluginQos);

            if (!xcdr1) {
                if (dheaderPosition != -1) {
                    // Fills in the reserved header with the byte count written since it was
                    // placed, then resets the marker.
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }
            }

        }
        if (serializeEncapsulation) {
            // Restores the alignment saved when the encapsulation header was written, so the
            // caller continues with its own alignment.
            dst.restoreAlignment(endPosition);
        }    
    }


    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        AsynchronousPublisherQosPolicy sample) {

        // Typed wrapper; the base class runs the real serialization into buffer and returns its
        // result.
        return super.serialize_to_cdr_buffer(
            buffer, length, sample);

    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        AsynchronousPublisherQosPolicy sample,
        short encapsulationKind) {

        // Same as above, with the caller choosing the encapsulation kind instead of the base-class
        // default.
        return super.serialize_to_cdr_buffer(
            buffer, length, sample, encapsulationKind);

    }


    public void serialize_key(
        Object endpointData_in,        
        Object srcObj,
        CdrOutputStream dst,
        boolean serializeEncapsulation,
        short encapsulationId,
        boolean serializeKey,
        Object endpointPluginQos) {

        int endPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The key is the full sample, so after the optional header this just calls serialize
        // without encapsulation.
        boolean savedInBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;    
        if (serializeEncapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulationId,
                                                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            endPosition = dst.resetAlignment();        
        } else {
            // With no header written, the stream is still told the encapsulation kind so nested
            // primitive writes use the right rules.
            dst.setEncapsulationKind(encapsulationId);
        }
        
        if (serializeKey){
            AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy) srcObj;

            dst.inBaseClass = false;        
            // Passes false for encapsulation because this method has already handled it; passing
            // true would write a second header.
            serialize(epd,srcObj,dst,false,encapsulationId,true,endpointPluginQos);
        }

        if(serializeEncapsulation) {
            dst.restoreAlignment(endPosition);
        }
    }

    public void serialize_key_for_keyhash(
        Object endpointData_in,
        Object srcObj, 
        CdrOutputStream dst,
        boolean serializeEncapsulation,
        short encapsulationId,
        boolean serializeKey,
        Object endpointPluginQos) {

        int endPosition = 0;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(encapsulationId);
                
        short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
                encapsulationId, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // XCDR1 keyhashes use the ordinary key encoding; only other encodings take the separate
        // branch below.
        if (xcdr1) {
            serialize_key( epd,srcObj,dst,serializeEncapsulation, encapsulationId,serializeKey,endpointPluginQos);       
        } else {

            if (serializeEncapsulation) { 
                // Uses the single-argument call with the converted id, unlike serialize, which
                // passes the raw id plus the extensibility kind.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                endPosition = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(encapsulationId);
            }

            if (serializeKey) {

                AsynchronousPublisherQosPolicy typedSrc = (AsynchronousPublisherQosPolicy) srcObj;            
                // No length header is written on this path; members go out back to back in the
                // keyhash order that get_serialized_key_for_keyhash_max_size sizes.
                dst.inBaseClass= false;
                dst.writeBoolean(typedSrc.disable_asynchronous_write);
                // Nested members use their own keyhash form, not their regular serialize, so their
                // layout follows their keyhash rules.
                ThreadBlockingKindTypeSupport.get_instance().serialize_key_for_keyhash( epd, typedSrc.asynchronous_batch_blocking_kind,dst,false,encapsulationId,true, endpointPluginQos);            
                ThreadSettings_tTypeSupport.get_instance().serialize_key_for_keyhash( epd, typedSrc.asynchronous_batch_thread,dst,false,encapsulationId,true, endpointPluginQos);            
                dst.writeBoolean(typedSrc.disable_topic_query_publication);
                dst.writeBoolean(typedSrc.disable_asynchronous_batch);
                ThreadSettings_tTypeSupport.get_instance().serialize_key_for_keyhash( epd, typedSrc.thread,dst,false,encapsulationId,true, endpointPluginQos);            
                ThreadSettings_tTypeSupport.get_instance().serialize_key_for_keyhash( epd, typedSrc.topic_query_publication_thread,dst,false,encapsulationId,true, endpointPluginQos);            
            }

            if (serializeEncapsulation) {
                dst.restoreAlignment(endPosition);
            }    
        }
    }


    public Object deserialize_sample(
        Object endpointData_in, 
        Object dstObj, 
        CdrInputStream src,
        boolean deserializeEncapsulation,
        boolean deserializeData,
        Object endpointPluginQos) {

        int endPosition = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean savedInBaseClass = false;

        // Saves and clears the base-class flag for the same reason as serialize: nested reads must
        // handle their own framing.
        savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;    
        if (deserializeEncapsulation) {
            // Reads the encapsulation header and switches the stream to its kind; the kind read
            // here decides xcdr1 below.
            src.deserializeAndSetCdrEncapsulation();
            endPosition = src.resetAlignment();
        }

        if(deserializeData) {
            short encapsulationId = src.getEncapsulationKind();
            boolean xcdr1 = encapsulationId <= 3;
            if(!xcdr1) {
                // The raw buffer is needed only for non-XCDR1 encodings, where the length header
                // limits how far reading may go.
                buffer = src.getBuffer();
            }

            AsynchronousPublisherQosPolicy typedDst = (AsynchronousPublisherQosPolicy)dstObj;
            // Clears the destination before reading, so a partly failed read never leaves values
            // from an earlier sample mixed with new ones.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            if (!xcdr1) {
                if (!savedInBaseClass) {
                    // Reads the length header, then caps the readable size at its end. Example:
                    // position 20 and length 48 set the limit to 68, so nested reads cannot run
                    // into the next sample.
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize(DHtmpPosition + (int)DHtmpLength);
                }
            }

            try {
                // Reads go in the same order serialize writes; each nested read reuses the
                // existing member object as its target and stores the result back.
                typedDst.disable_asynchronous_write = src.readBoolean();
                typedDst.thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.thread,src,false,true, endpointPluginQos);
                typedDst.disable_asynchronous_batch = src.readBoolean();
                typedDst.asynchronous_batch_thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.asynchronous_batch_thread,src,false,true, endpointPluginQos);
                typedDst.asynchronous_batch_blocking_kind = (ThreadBlockingKind)ThreadBlockingKindTypeSupport.get_instance().deserialize_sample(epd, typedDst.asynchronous_batch_blocking_kind,src,false,true, endpointPluginQos);
                typedDst.disable_topic_query_publication = src.readBoolean();
                typedDst.topic_query_publication_thread = (ThreadSettings_t)ThreadSettings_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.topic_query_publication_thread,src,false,true, endpointPluginQos);
            }catch (IllegalCdrStateException stateEx) {
                // A state error with 4 or more bytes left is reported. With fewer left it is
                // absorbed, and unread members keep the values set by clear().
                if (src.available() >= 4) {
                    throw (new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage()));
                }
            } catch (Exception ex) {
                // Any other failure is rethrown as RETCODE_ERROR carrying only the original
                // message.
                throw (new RETCODE_ERROR(ex.getMessage()));
            }            
            

            if (!xcdr1) {
                if (!savedInBaseClass) {
                    // Moves to the end given by the length header (68 in the example above) and
                    // restores the saved size, so trailing bytes inside the body that were not
                    // read are skipped over.
                    buffer.restore(
                        DHtmpSize,
                        DHtmpPosition + (int)DHtmpLength );          
                }                        
            }
        }

        if (deserializeEncapsulation) {
            src.restoreAlignment(endPosition);
        }       
        // Returns the object passed in, filled in place, rather than a new one.
        return dstObj;
    }

    public void deserialize_from_cdr_buffer(
        AsynchronousPublisherQosPolicy dst,
        byte[] buffer,
        long length) {

        // Typed wrapper; the base class sets up the stream over buffer and fills dst.
        super.deserialize_from_cdr_buffer(
            dst, buffer, length);

    }
    
    public String data_to_string(
        AsynchronousPublisherQosPolicy sample,
        PrintFormatProperty property) {

        // Formatting is done by the base class using the type code; this only narrows the
        // parameter type.
        return super.data_to_string(
            sample, property);
    }

    public String data_to_string(AsynchronousPublisherQosPolicy sample) {
        return super.data_to_string(sample);
    }

    @Override
    public AsynchronousPublisherQosPolicy data_from_string(
        String str, PrintFormatKind kind) {

        // The cast assumes the base class builds an AsynchronousPublisherQosPolicy, which matches
        // get_type.
        return (AsynchronousPublisherQosPolicy)super.data_from_string(
            str, kind);
    }

    @Override
    public AsynchronousPublisherQosPolicy data_from_string(String str) {
        return (AsynchronousPublisherQosPolicy)super.data_from_string(str);
    }

    @Override
    public AsynchronousPublisherQosPolicy data_from_dynamicdata(
        DynamicData dynamicData) {

        return (AsynchronousPublisherQosPolicy)super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(
        Object endpointData_in,
        Object dstObj,
        CdrInputStream src,
        boolean deserializeEncapsulation,
        boolean deserializeKey,
        Object endpointPluginQos){

        int endPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The key is the full sample, so after handling the optional header this defers to
        // deserialize_sample.
        boolean savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if(deserializeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            endPosition = src.resetAlignment();
        }

        if (deserializeKey) {

            short encapsulationId = src.getEncapsulationKind();
            boolean xcdr1 = encapsulationId <= 3;
            if(!xcdr1) {
                src.getBuffer();
            }

            AsynchronousPublisherQosPolicy typedDst = (AsynchronousPublisherQosPolicy)dstObj;


            // Encapsulation is passed as false because any header was consumed above; reading it
            // again would misread the body.
            deserialize_sample(epd,dstObj,src,false,true,endpointPluginQos);
        }

        if (deserializeEncapsulation) {
            src.restoreAlignment(endPosition);
        }

        return dstObj;
    }

    public void skip(
        Object endpointData_in, 
        CdrInputStream src,
        boolean skipEncapsulation,
        boolean skipData,
        Object endpointPluginQos){

        int endPosition = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        boolean savedInBaseClass = false;
        savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (skipEncapsulation) {
            // Skips the encapsulation header but still resets alignment, matching what
            // deserialize_sample does, so later skips pad correctly.
            src.skipEncapsulation();
            endPosition = src.resetAlignment();
        }

        if (skipData) {

            short encapsulationId = src.getEncapsulationKind();
            boolean xcdr1 = encapsulationId <= 3;
            if(!xcdr1) {
                buffer = src.getBuffer();
            }

            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if (!xcdr1) {
                if (!savedInBaseClass) {
                    // For a framed body the length header gives the size directly. The cursor
                    // jumps past it without visiting members, for example from 20 to 68 for a
                    // length of 48.
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition(DHtmpPosition + (int)DHtmpLength);
                    if (skipEncapsulation) {
                        // This early return bypasses the restore at the end of the method, so
                        // alignment is restored here first.
                        src.restoreAlignment(endPosition);
                    }
                    return;
                }                            
            }

            try {
                // Without a length header (XCDR1, or inside a base class), each member is skipped
                // in turn in the order serialize wrote it.
                src.skipBoolean();
                ThreadSettings_tTypeSupport.get_instance().skip(epd,src,false,true,endpointPluginQos);
                src.skipBoolean(); 
                ThreadSettings_tTypeSupport.get_instance().skip(epd,src,false,true,endpointPluginQos);
                ThreadBlockingKindTypeSupport.get_instance().skip(epd,src,false,true,endpointPluginQos);
                src.skipBoolean();
                ThreadSettings_tTypeSupport.get_instance().skip(epd,src,false,true,endpointPluginQos);
            }catch (IllegalCdrStateException stateEx) {
                // As in deserialize_sample, a short remainder under 4 bytes ends the skip quietly;
                // larger remainders are rethrown as IllegalCdrStateException, not RETCODE_ERROR.
                if (src.available() >= 4) {
                    throw (new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage()));
                }
            }
        }
        if (skipEncapsulation) {
            src.restoreAlignment(endPosition);
        }
    }

    @Override
    public Object serialized_sample_to_key(
        Object endpointData_in,        
        Object sample,
        CdrInputStream src,
        boolean deserializeEncapsulation,
        boolean deserializeKey,
        Object endpointPluginQos) {

        int endPosition = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpointData_in;                        
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean savedInBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserializeEncapsulation) {

            src.deserializeAndSetCdrEncapsulation();
            endPosition = src.resetAlignment();
        }

        if (deserializeKey) {

            short encapsulationId = src.getEncapsulationKind();
            boolean xcdr1 = encapsulationId <= 3;
            if(!xcdr1) {
                src.getBuffer();
            }

            AsynchronousPublisherQosPolicy typedSample = (AsynchronousPublisherQosPolicy)sample;
            // Extracting the key means reading the whole sample into the supplied object, which is
            // then returned.
            deserialize_sample(epd,sample,src,false,true,endpointPluginQos);
        }

        if (deserializeEncapsulation) {
            src.restoreAlignment(endPosition);
        }

        return sample;       
    }

    /* ----------------------------------------------------------------- */
    // TypePlugin methods
    /* ---------------------------------------------------------------- */

    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

        // Copies the process-wide XTypes compliance mask into the participant info before base
        // registration, so the base class sees it during attachment.
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());

        // The rest of participant attachment, including what is returned as participant data, is
        // handled by the base class.
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }

    @Override
    public void on_participant_detached(Object participantData) {
        super.on_participant_detached(participantData);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object containerPluginContext) {

        return super.on_endpoint_attached(
            participantData, 
            endpoint_info,
            top_level_registration, 
            containerPluginContext);
    }

    @Override
    public void on_endpoint_detached(Object endpointData) {
        super.on_endpoint_detached(endpointData);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writer_native_reference, 
        DataWriterListener listener, 
        int mask) {

        // Base class TypeSupport does not create
        // TypedDataWriters/DataReaders.
        // This method is used to instantiate an specific TypeSupported
        // TypedDataWriter when the create_datawriter method is used in 
        // TypeSupport class.    
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long reader_native_reference, 
        DataReaderListener listener, 
        int mask) {

        // Base class TypeSupport does not create
        // TypedDataWriters/DataReaders.
        // This method is used to instantiate an specific TypeSupported
        // TypedDataReader when the create_datareader method is used in 
        // TypeSupport class.
        return null;
    }

    protected AsynchronousPublisherQosPolicyTypeSupport() {
        // Default construction turns endpoint data off; the boolean constructor below lets a
        // caller choose. Both register the same name, type code, class, struct kind and version.
        super(TYPE_NAME, false, getTypeCode(), AsynchronousPublisherQosPolicy.class, 
            TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected AsynchronousPublisherQosPolicyTypeSupport(boolean enableEndpointData) {
        super(TYPE_NAME, enableEndpointData, getTypeCode(), AsynchronousPublisherQosPolicy.class, 
            TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}
