/*
 * Describes, serializes, deserializes and sizes a structure of eight nested writer-status members:
 * liveliness_lost, offered_deadline_missed, offered_incompatible_qos, publication_matched, cache,
 * protocol, reliable_cache_changed and reliable_activity_changed. The structure is encoded as a
 * mutable-extensibility CDR type. Every operation walks the eight members and hands each one to
 * that member's own type-support singleton. The same endpoint data object and the same stream are
 * passed down through each nested call. Each public entry point follows the same pattern: handle
 * the optional encapsulation header first, then process the body, then restore the stream
 * alignment saved at the start. Key operations reuse the full-sample paths, except for the
 * key-hash variants under the newer encoding.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;

import java.util.Arrays;

/**
 * Type support for DataWriterStatus, reached through one shared singleton. The base class receives
 * the type name, the type code, the sample class, the struct kind and the plugin version from the
 * constructors at the end of the class. The static methods and the nested type supports all reach
 * this class through _singleton rather than by building new instances.
 */
public class DataWriterStatusTypeSupport
extends   com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Registered type name, passed to the base constructor by both constructors.
     */
    private static final String TYPE_NAME = 
        "DDS::Monitoring::DataWriterStatus";

    /**
     * Version array handed unchanged to the base constructor. Nothing in this class reads it.
     */
    private static final char[] PLUGIN_VERSION = new char[]
    {
        2, 0, 0, 0
    };

    /**
     * Built during class initialization with the no-argument constructor, so key support is
     * disabled. Every static accessor below returns or delegates to this one object.
     */
    private static final DataWriterStatusTypeSupport _singleton = 
        new DataWriterStatusTypeSupport();

    /**
     * Static form of the instance method get_type_nameI, answered by the singleton.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers this type with the participant under type_name by delegating to the singleton's
     * register_typeI. Nothing else is done here.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String                               type_name) {

        _singleton.register_typeI(participant, type_name);
    }

    /**
     * Mirror of register_type. It delegates to unregister_typeI on the same singleton with the
     * same participant and name.
     */
    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static DataWriterStatusTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance; both return the identical _singleton object.
     */
    public static DataWriterStatusTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same type code object that the constructors pass to the base class, so callers
     * and the base see one description of the type.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DataWriterStatusTypeCode.VALUE;
    }

    /**
     * Public factory that goes through DataWriterStatus.create. The internal path below builds and
     * initializes the object itself.
     */
    public Object create_data() {
        return DataWriterStatus.create();
    }

    /**
     * Builds a DataWriterStatus and then fills its nested members, so the deserialization code
     * below always has non-null member objects to pass into the nested type supports.
     */
    public Object _create_data_internal() {
        DataWriterStatus data = new DataWriterStatus();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Replaces each of the eight nested members with a fresh object created by that member's own
     * type-support singleton. Each nested _create_data_internal may initialize its own children in
     * turn, so a whole tree of default objects is built. The casts will throw ClassCastException
     * if a nested support returns an unexpected type.
     */
    public void _initialize_data_internal(DataWriterStatus data) {

        data.liveliness_lost = (LivelinessLostStatus)
        LivelinessLostStatusTypeSupport.get_instance()._create_data_internal();
        data.offered_deadline_missed =
            (OfferedDeadlineMissedStatus)OfferedDeadlineMissedStatusTypeSupport.
            get_instance()._create_data_internal();
        data.offered_incompatible_qos =
            (OfferedIncompatibleQosStatus)
            OfferedIncompatibleQosStatusTypeSupport.
            get_instance()._create_data_internal();
        data.publication_matched =
            (PublicationMatchedStatus)PublicationMatchedStatusTypeSupport.
            get_instance()._create_data_internal();
        data.cache = (DataWriterCacheStatus)DataWriterCacheStatusTypeSupport.
            get_instance()._create_data_internal();
        data.protocol = (DataWriterProtocolStatus)
            DataWriterProtocolStatusTypeSupport.get_instance().
            _create_data_internal();
        data.reliable_cache_changed = (ReliableWriterCacheChangedStatus)
            ReliableWriterCacheChangedStatusTypeSupport.get_instance().
            _create_data_internal();
        data.reliable_activity_changed = (ReliableReaderActivityChangedStatus)
            ReliableReaderActivityChangedStatusTypeSupport.get_instance().
            _create_data_internal();
    }

    /**
     * Creates a sequence whose capacity and object-reuse setting both use size. The loop fills
     * each slot with a fully initialized DataWriterStatus, and clear() is called before the
     * sequence is returned. With size 0 the loop does not run and an empty sequence is returned.
     */
    public Object _create_data_internal_seq(int size) {
        final DataWriterStatusSeq data = new DataWriterStatusSeq(size);

        data.setObjectReuseMemoryManagement(size);

        // incrementSize runs before set, so index i is already inside the current length when
        // set(i, ...) writes to it. Swapping the two calls would address a slot past the end.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, 
            get_instance()._create_data_internal());
        }

        data.clear();

        return data;
    }

    public void destroy_data(Object data) {

    }

    /**
     * Unlike _create_data_internal, this does not run _initialize_data_internal, so the nested
     * members are whatever the DataWriterStatus constructor leaves them as.
     */
    public Object create_key() {
        return (DataWriterStatus)new DataWriterStatus();
    }

    public void destroy_key(Object key) {

    }

    /**
     * Same class object that the constructors hand to the base class.
     */
    public Class<?> get_type() {
        return DataWriterStatus.class;
    }

    /**
     * Both arguments must be DataWriterStatus instances, otherwise the casts throw
     * ClassCastException. The result is whatever copy_from returns on the destination.
     */
    public Object copy_data(Object destination, Object source) {
        final DataWriterStatus typedDst = (DataWriterStatus) destination;
        final DataWriterStatus typedSrc = (DataWriterStatus) source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Computes an upper bound on the bytes one sample takes when it starts at offset begin. A
     * header bound is added before each of the eight members, and each member's own max size is
     * then added at the running offset. The return value is the growth of the offset, so padding
     * caused by the starting alignment is included. When include_encapsulation is true, the count
     * restarts from 0 and the encapsulation header size is added at the end.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long begin) {
        // The primitive-size helper is selected from the final encapsulation id, so sizes and
        // padding follow the stream's encoding.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        // Converts the final id into the encapsulation id used for this mutable type. That id
        // decides between the two encoding paths through xcdr1.
        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // xcdr1 is true for any encapsulation id of 3 or below. Higher ids take the other branch
        // in every size, serialize and skip path in this class.
        boolean xcdr1 = (encapsulation_id <= 3);
        
        // When endpoint data is null, a default instance is used instead. Base alignment is still
        // recorded on that instance, but it is discarded when the method returns.
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // origAlignment keeps the starting offset so the final subtraction returns a size, not an
        // absolute position.
        long origAlignment = begin;
        long encapsulation_size = begin;

        // The encapsulation header is only validated and counted when requested. An invalid kind
        // throws RETCODE_ERROR before any size is computed.
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.
                RETCODE_ERROR("Unsupported encapsulation");
            }

            // Two shorts are sized at the running offset, then begin is subtracted. For example,
            // with begin 10 and each short taking 2 bytes, encapsulation_size goes 10 to 12 to 14,
            // minus 10, giving 4.
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= begin;

          // The body after an encapsulation header is aligned from zero, so the offset and its
          // origin are both reset here. The header size is added back just before returning.
          begin = 0;
          origAlignment = 0;

          // Under xcdr1 the base alignment in the endpoint data is set to the body start, so
          // nested size calls compute padding relative to it.
          if (xcdr1) { epd.setBaseAlignment(begin); }
        }

        // Outside xcdr1 an int is counted ahead of the members. It matches the DHeader that
        // serialize writes with writeDHeader and that deserialize_sample reads with readInt.
        if(!xcdr1){begin += _cdrPrimitiveType.getIntMaxSizeSerialized(begin);}
    
          // A member header bound is added before each member. The same call with the same
          // arguments precedes each of the eight members in this method.
          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        // Before each member under xcdr1, the base alignment is moved to the current offset, so
        // the nested max-size call pads from the member's own start.
        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          // The nested call receives the running offset as its begin value and returns only the
          // growth of that offset, which is added here. The order of the eight members matches the
          // order serialize writes them in, and changing either order alone would skew the bound.
          begin += LivelinessLostStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += OfferedDeadlineMissedStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += OfferedIncompatibleQosStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += PublicationMatchedStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += DataWriterCacheStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += DataWriterProtocolStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += ReliableWriterCacheChangedStatusTypeSupport.get_instance().
            get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += ReliableReaderActivityChangedStatusTypeSupport.
            get_instance().get_serialized_sample_max_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

        // Under xcdr1 a fixed 8 + 4 bytes plus getPadSize(begin, 4) is added after the last
        // member. serialize writes a closing member id, 0x3F02, only on that branch.
        if (xcdr1) {
            begin += 8 + 4 + _cdrPrimitiveType.getPadSize(begin, 4);
        }

        // The encapsulation size computed above is added last, because begin was reset to zero for
        // the body.
        if (include_encapsulation) { begin += encapsulation_size; }

        // Returns the growth from the starting offset. For example, with include_encapsulation
        // false, begin 6 and a final offset of 250, the result is 244.
        return (begin - origAlignment);
    }

    /**
     * Same walk as get_serialized_sample_max_size, but it uses getHeaderMinSize, each member's min
     * size, and a smaller xcdr1 tail of 4 + 0 bytes plus padding. The result is a lower bound on a
     * sample's serialized length from offset begin.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long begin) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = begin;
        long encapsulation_size = begin;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.
                RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= begin;

          begin = 0;
          origAlignment = 0;

          if (xcdr1) { epd.setBaseAlignment(begin); }
        }

        if(!xcdr1){begin += _cdrPrimitiveType.getIntMaxSizeSerialized(begin);}
    
          // getHeaderMinSize takes one extra boolean argument compared with getHeaderMaxSize. Here
          // it is true for all eight member headers.
          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += LivelinessLostStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += OfferedDeadlineMissedStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += OfferedIncompatibleQosStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += PublicationMatchedStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += DataWriterCacheStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += DataWriterProtocolStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += ReliableWriterCacheChangedStatusTypeSupport.get_instance().
            get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

        if (xcdr1) { epd.setBaseAlignment(begin); }
    
          begin += ReliableReaderActivityChangedStatusTypeSupport.
            get_instance().get_serialized_sample_min_size(epd, 
            false, 
            final_encapsulation_id, 
            begin);

        // The min-size tail counts 4 + 0 bytes plus padding, where the max-size method counts 8 +
        // 4. This keeps the min bound at or below the max bound for the tail.
        if (xcdr1) {
            begin += 4 + 0 + _cdrPrimitiveType.getPadSize(begin, 4);
        }

        if (include_encapsulation) { begin += encapsulation_size; }

        return (begin - origAlignment);
    }

    /**
     * Computes the exact serialized size of the given sample by asking each nested support to size
     * the matching member of typedSrc at the running offset. The header and encapsulation
     * accounting is the same as in the bound methods. The cast throws ClassCastException if sample
     * is not a DataWriterStatus.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long begin,
        Object sample) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        
        final DataWriterStatus typedSrc = (DataWriterStatus) sample;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = begin;
        long encapsulation_size = begin;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.
                RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= begin;

          begin = 0;
          origAlignment = 0;

          if (xcdr1) { epd.setBaseAlignment(begin); }
        }

        if(!xcdr1){begin += _cdrPrimitiveType.getIntMaxSizeSerialized(begin);}
    
          // getHeaderSizeAndAlign also receives the endpoint data. Unlike the bound methods, this
          // method makes no separate setBaseAlignment call between members.
          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          // Each nested call sizes the actual member value rather than a bound, so the result can
          // vary from sample to sample.
          begin += LivelinessLostStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.liveliness_lost);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += OfferedDeadlineMissedStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.offered_deadline_missed);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += OfferedIncompatibleQosStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.offered_incompatible_qos);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += PublicationMatchedStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.publication_matched);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += DataWriterCacheStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.cache);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += DataWriterProtocolStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.protocol);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += ReliableWriterCacheChangedStatusTypeSupport.get_instance().
            get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.reliable_cache_changed);

          begin += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
              epd, 
              begin, 
              _cdrPrimitiveType, 
              xcdr1,
              com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
              false, 
              true, 
              5);

          begin += ReliableReaderActivityChangedStatusTypeSupport.
            get_instance().get_serialized_sample_size(epd, 
            false, 
            final_encapsulation_id, 
            begin, 
            typedSrc.reliable_activity_changed);

        if (xcdr1) {
            // Padding here is computed from epd.getAlignment(begin) rather than from begin
            // directly. Base alignment is then moved to the end of the sample for any caller that
            // continues on the same endpoint data.
            begin += 4 + 0 + _cdrPrimitiveType.getPadSize(epd.getAlignment(begin), 4);
            epd.setBaseAlignment(begin);
        }

        if (include_encapsulation) { begin += encapsulation_size; }

        return (begin - origAlignment);
    }

    /**
     * Key serialization writes the whole sample through serialize, so the key bound adds the full
     * sample max size to the optional encapsulation size. The same zero-reset and origin handling
     * as above apply.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long begin) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = begin;
        long encapsulation_size = begin;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.
                RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= begin;

          begin = 0;
          origAlignment = 0;

          if (xcdr1) { epd.setBaseAlignment(begin); }
        }

        // The nested call gets include_encapsulation false, so the encapsulation header is counted
        // once, here, and not again inside.
        begin += get_serialized_sample_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        if (include_encapsulation) { begin += encapsulation_size; }

        return (begin - origAlignment);
    }

    /**
     * Bound for the key-hash form of the key. Under xcdr1 it is the same as
     * get_serialized_key_max_size. Otherwise it sums each member's key-hash max size with no
     * member headers, no DHeader and no closing tail.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation,
        short final_encapsulation_id, 
        long begin) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Under xcdr1 this returns early, before the encapsulation is validated here. The
        // delegated method performs the same validation itself.
        if (xcdr1)
        {
            return get_serialized_key_max_size(
                epd, 
                include_encapsulation, 
                final_encapsulation_id, 
                begin); 
        }

        long origAlignment = begin;
        long encapsulation_size = begin;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(
                encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.
                RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.
                getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= begin;

          begin = 0;
          origAlignment = 0;
        }

        // Members are sized in this order: protocol, offered_deadline_missed, cache,
        // publication_matched, liveliness_lost, reliable_cache_changed, reliable_activity_changed,
        // offered_incompatible_qos. This is the order serialize_key_for_keyhash writes them in.
        // Since padding depends on the running offset, the two orders must change together.
        begin += DataWriterProtocolStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += OfferedDeadlineMissedStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += DataWriterCacheStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += PublicationMatchedStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += LivelinessLostStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += ReliableWriterCacheChangedStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += ReliableReaderActivityChangedStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        begin += OfferedIncompatibleQosStatusTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
            epd, 
            false, 
            final_encapsulation_id, 
            begin);

        if (include_encapsulation) { begin += encapsulation_size; }

        return (begin - origAlignment);
    }

    /**
     * Writes a sample as a parameter list. Each member is written as a member id, then the
     * member's own serialized bytes, then a back-patched length. The optional encapsulation header
     * comes first. Under xcdr1 a closing 0x3F02 member ends the list; otherwise a DHeader is
     * written before the members and back-patched after them. serialize_sample false writes only
     * the encapsulation, if requested.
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
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serialize call on a clean stream chooses the member-id width. Nested
        // member calls find the dirty bit already set and keep that choice. For example, a max
        // size of 65535 leaves extended ids off, while 65536 turns them on.
        if (!dst.isDirty()) {
          dst.setDirtyBit(true);
          maxLength = epd.get_serialized_max_size();

          if (maxLength > 0xFFFF) {
            dst.useExtendedMemberId = true;
          } else {
            dst.useExtendedMemberId = false;
          }
        } 
        
        int dheaderPosition = -1;


        // The caller's inBaseClass flag is kept locally and the stream flag is cleared, so nested
        // members never think they are inside a base class. The local copy decides whether the
        // DHeader and the closing 0x3F02 member are written.
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // resetAlignment returns the previous alignment origin and makes the body align from just
        // after the header. restoreAlignment at the end puts the saved origin back.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // Here xcdr1 is computed from final_encapsulation_id directly. The size methods first
            // convert it with getEncapsulationFromFinal.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            // parameter list header
            if (!inBaseClass_tmp && !xcdr1) { dheaderPosition = dst.writeDHeader(); }

            DataWriterStatus typedSrc = (DataWriterStatus) src;    

        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 83970594, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      // The nested serializer writes its bytes straight into dst with no encapsulation of its own.
      // Its length is measured by the writeMemberLength call that follows, using the position
      // returned by writeMemberId.
      LivelinessLostStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.liveliness_lost, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      // Back-patches the length slot that writeMemberId reserved. The same member id is passed to
      // both calls, and that id is the one deserialize_sample and skip switch on.
      dst.writeMemberLength(xcdr1, memberLengthPosition, 83970594, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 46670417, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      OfferedDeadlineMissedStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.offered_deadline_missed, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 46670417, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 220952805, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      OfferedIncompatibleQosStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.offered_incompatible_qos, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 220952805, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 76492212, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      PublicationMatchedStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.publication_matched, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 76492212, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 57338383, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      DataWriterCacheStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.cache, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 57338383, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 9140353, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      DataWriterProtocolStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.protocol, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 96273662, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      ReliableWriterCacheChangedStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.reliable_cache_changed, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 96273662, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());
      
        // Write member ID header and member length
      memberLengthPosition = dst.writeMemberId(xcdr1, 188355980, false, 
      true, 5, epd.getXTypesComplianceMask().
      is_java_key_hash_750_enabled());
      ReliableReaderActivityChangedStatusTypeSupport.get_instance().serialize(
            epd, 
            typedSrc.reliable_activity_changed, 
            dst, 
            false, 
            final_encapsulation_id, 
            true, 
            endpoint_plugin_qos);
      dst.writeMemberLength(xcdr1, memberLengthPosition, 188355980, 0, 
      true, 5, epd.getXTypesComplianceMask().
      is_parameter_length_with_padding_enabled());

                  // Only under xcdr1 and outside a base class is the closing 0x3F02 member
                  // written, with mustUnderstand set and its length patched right away.
                  // deserialize_sample and skip stop their member loop when they read this id.
                  if (xcdr1) {
                if (!inBaseClass_tmp) {
                
                  boolean mustUnderstand = true;
                  
                  memberLengthPosition = dst.writeMemberId(
                      true, 
                      0x3F02, 
                      mustUnderstand, 
                      false, 
                      0, 
                      epd.getXTypesComplianceMask().
                      is_java_key_hash_750_enabled());
                  dst.writeMemberLength(
                      memberLengthPosition, 
                      false);
                }

                // The caller's inBaseClass value is put back on the stream only on the xcdr1
                // branch.
                dst.inBaseClass = inBaseClass_tmp;
            }

            // Back-patches the DHeader with the body length once all members have been written.
            // Setting dheaderPosition back to -1 marks it as written.
            if (!xcdr1 && dheaderPosition != -1){
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Restores the alignment origin saved when the encapsulation header was written.
        if (serialize_encapsulation) { dst.restoreAlignment(position); }
    }

    /**
     * Typed overloads that forward to the base-class buffer serializer. The second one lets the
     * caller choose the data representation.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, DataWriterStatus src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, DataWriterStatus src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Serializes the key by writing the whole sample through serialize, with the encapsulation
     * handled here rather than in serialize. The dirty-bit and member-id width logic matches
     * serialize, so a key written first on a clean stream also fixes the width.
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
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long maxLength = 0;

        if (!dst.isDirty()) {
          dst.setDirtyBit(true);
          maxLength = epd.get_serialized_max_size();

          if (maxLength > 0xFFFF) {
            dst.useExtendedMemberId = true;
          } else {
            dst.useExtendedMemberId = false;
          }
        }  
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        // Without its own encapsulation header, the stream is still told the encapsulation kind.
        // serialize, which is called with serialize_encapsulation false, then works under the
        // right kind.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, 
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            DataWriterStatus status = (DataWriterStatus) src;     
            dst.inBaseClass = false;        
            // serialize is passed false for encapsulation and true for the sample, so only the
            // body is written here. Under xcdr1 that includes the 0x3F02 end member; otherwise it
            // includes the DHeader.
            serialize(
                epd, 
                src, 
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
        }

        if (serialize_encapsulation) { dst.restoreAlignment(position); }
    }

    /**
     * Writes the key-hash form of the key. Under xcdr1 this is identical to serialize_key.
     * Otherwise each member's key-hash form is written back to back, with no member ids, lengths
     * or DHeader, in the same order get_serialized_key_for_keyhash_max_size sizes them.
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
        
        // The returned primitive-type helper is not kept. Only the derived encapsulation id is
        // used below.
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
            final_encapsulation_id);

        short encapsulation_id = 
            com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, 
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);

        boolean xcdr1 = (encapsulation_id <= 3);

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1)
        {
            serialize_key(
                epd, 
                src, 
                dst, 
                serialize_encapsulation, 
                final_encapsulation_id, 
                serialize_key, 
                endpoint_plugin_qos); 
        } 
        else 
        {
            if (serialize_encapsulation) {
                // On this branch the single-argument encapsulation call gets the derived
                // encapsulation id, while the branch below sets the final id.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } 
            else 
            {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) 
            {
                DataWriterStatus typedSrc = (DataWriterStatus) src;
                dst.inBaseClass = false;

                // The nested key-hash writers run in the fixed order that the matching size method
                // assumes. Reordering one call without the other makes the size bound and the
                // written bytes disagree.
                DataWriterProtocolStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.protocol, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                OfferedDeadlineMissedStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.offered_deadline_missed, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                DataWriterCacheStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.cache, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                PublicationMatchedStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.publication_matched, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                LivelinessLostStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.liveliness_lost, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                ReliableWriterCacheChangedStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.reliable_cache_changed, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                ReliableReaderActivityChangedStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.reliable_activity_changed, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

                OfferedIncompatibleQosStatusTypeSupport.get_instance().
                    serialize_key_for_keyhash(
                    epd, 
                    typedSrc.offered_incompatible_qos, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);

            }

            if (serialize_encapsulation) { dst.restoreAlignment(position); } 
        }
    }

    /**
     * Reads a sample into dst by walking the parameter list member by member. Known ids go to the
     * matching nested deserializer. 0x3F02 ends the loop. Other ids are skipped unless they are
     * flagged must-understand and absent from the list of understood ids. Each member's buffer
     * window is set from its declared length, so a nested reader cannot run past it.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0; int tmpSize = 0; long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

		// The must-understand list comes from the endpoint data when a caller placed one there,
		// and from the type code's cached list otherwise.
		int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

		if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // Reset must understand member ids in endpoint data
		epd.setMustUnderstandMemberIds(null);

        // The caller's inBaseClass value decides whether a DHeader is read. The stream flag is
        // cleared so that nested members read their own DHeader.
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // The encapsulation is read and set on the stream first, so getEncapsulationKind below
        // reflects it. The alignment origin is reset and then restored before returning.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            // xcdr1 comes from the stream's current encapsulation kind. When the encapsulation is
            // not read here, the caller must already have set that kind.
            boolean xcdr1 = (encapsulation_id <= 3);

            // dst is cleared before reading, so any member missing from the input keeps whatever
            // value clear() gives it rather than an old value.
            buffer = src.getBuffer();
             ((DataWriterStatus) dst).clear();

            int DHtmpPosition = 0; 
            int DHtmpSize = 0;
            long DHtmpLength = 0;

             // Outside xcdr1 and outside a base class, a DHeader length is read and the readable
             // limit is moved to its end. For example, length 40 read with the position at 100
             // after the int gives a limit of 140. After the loop the buffer is restored to
             // position 140 with its old limit.
             if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize(DHtmpPosition + (int)DHtmpLength);
            }

            try{
            // The loop ends on the 0x3F02 member or when nothing is left. After each member the
            // buffer is restored to the member start plus its declared length, so unread bytes of
            // a member are skipped.
            while(!end && src.available() > 0) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Limits the readable region to this member. For example, a member at position 200
                // with length 24 gets limit 224. If the nested reader consumes only 20 bytes, the
                // restore after the switch still moves to 224.
                buffer.setDesBufferSize(tmpPosition + (int)memberInfo.length);
                switch(memberInfo.memberId) {

                    // Each case passes the existing nested object, created by
                    // _initialize_data_internal or left by clear(), and stores whatever the nested
                    // deserializer returns back into the field.
                    case 83970594: // liveliness_lost
                        ((DataWriterStatus) dst).liveliness_lost = (LivelinessLostStatus)
                        LivelinessLostStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).liveliness_lost, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 46670417: // offered_deadline_missed
                        ((DataWriterStatus) dst).offered_deadline_missed = (OfferedDeadlineMissedStatus)
                        OfferedDeadlineMissedStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).offered_deadline_missed, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 220952805: // offered_incompatible_qos
                        ((DataWriterStatus) dst).offered_incompatible_qos = (OfferedIncompatibleQosStatus)
                        OfferedIncompatibleQosStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).offered_incompatible_qos, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 76492212: // publication_matched
                        ((DataWriterStatus) dst).publication_matched = (PublicationMatchedStatus)
                        PublicationMatchedStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).publication_matched, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 57338383: // cache
                        ((DataWriterStatus) dst).cache = (DataWriterCacheStatus)
                        DataWriterCacheStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).cache, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 9140353: // protocol
                        ((DataWriterStatus) dst).protocol = (DataWriterProtocolStatus)
                        DataWriterProtocolStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).protocol, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 96273662: // reliable_cache_changed
                        ((DataWriterStatus) dst).reliable_cache_changed = (ReliableWriterCacheChangedStatus)
                        ReliableWriterCacheChangedStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).reliable_cache_changed, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;
    
                    case 188355980: // reliable_activity_changed
                        ((DataWriterStatus) dst).reliable_activity_changed = (ReliableReaderActivityChangedStatus)
                        ReliableReaderActivityChangedStatusTypeSupport.get_instance().
                            deserialize_sample(
                            epd, 
                            ((DataWriterStatus) dst).reliable_activity_changed, 
                            src, 
                            false, 
                            true,
                            endpoint_plugin_qos);

                        break;

                    // This id ends the member loop, matching the closing member serialize writes
                    // under xcdr1.
                    case 0x3F02:
                        end = true;
                        break;

                    // Id 0x3F03 is passed over with no action, and the restore after the switch
                    // moves past its declared length.
                    case 0x3F03:
                        break;
                    default:

                    // An unknown id without the must-understand flag is ignored and skipped. With
                    // the flag set, the id has to be found in the list. Arrays.binarySearch only
                    // gives a correct answer when that list is sorted in ascending order, and a
                    // null list counts as no match.
                    if(memberInfo.flagMustUnderstand)
                    {
                        boolean memberMatched = (mustUnderstandMemberIds == null) ? 
                            false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                        // A member with the must understand flag has not been identified
                        if (!memberMatched)
                        {
                            // The sample's encoding does not match the expected encoding; 
                            // The member id is unknown, raise an error
                            throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                                "unknown member ID " + memberInfo.memberId);
                        }
                    }
                    break;
                } 

                // Set buffer to next member / end of parameter list
                buffer.restore(tmpSize, tmpPosition + (int)tmpLength);
            }
            }
            catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx){
                // Remainder should match 4 bytes of encapsulation
                if (src.available() >= 4){
                    // A CDR state error is rethrown only when 4 or more bytes remain. With fewer,
                    // the error is swallowed and deserialization continues with the members
                    // already read.
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " +
                    src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            }
            catch(Exception ex){
                 // Any other exception, including the RETCODE_ERROR for an unknown must-understand
                 // id thrown inside the try, is rethrown as a new RETCODE_ERROR carrying the same
                 // message.
                 throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                 ex.getMessage());
            }

            // Reset initial position / alignment.
            if (!xcdr1 && !inBaseClass_tmp){ buffer.restore(DHtmpSize, DHtmpPosition + (int)DHtmpLength); }
        }

        // Puts back the alignment origin saved when the encapsulation was read.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // The same dst object passed in is returned after being filled.
        return dst;
    }


    /**
     * These typed methods forward to the base-class implementations. The data_from_* overrides
     * narrow the returned object to DataWriterStatus, which throws ClassCastException if the base
     * returns another type.
     */
    public void deserialize_from_cdr_buffer(DataWriterStatus dst, 
    byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
    DataWriterStatus sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(DataWriterStatus sample) {
        return super.data_to_string(sample);
    }

    @Override
    public DataWriterStatus data_from_string(String string, PrintFormatKind kind) {
        return (DataWriterStatus)super.data_from_string(string, kind);
    }

    @Override
    public DataWriterStatus data_from_string(String string) {
        return (DataWriterStatus)super.data_from_string(string);
    }

    @Override
    public DataWriterStatus data_from_dynamicdata(DynamicData dynamicData) {
        return (DataWriterStatus)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Reads a key by deserializing the full sample into dst. The key and sample paths therefore
     * accept the same input. The encapsulation is read here, and deserialize_sample is told not to
     * read it again.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

		// This method clears the endpoint list before delegating. So when deserialize_sample reads
		// the endpoint data, it always finds null and falls back to the type code's cached
		// must-understand ids.
		int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

		if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // Reset must understand member ids in endpoint data
		epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();               
        }

        if (deserialize_key) {
            
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterStatus status = (DataWriterStatus) dst;

            // The delegate reads the body with deserialize_sample true and no encapsulation, and
            // fills the same dst object this method returns.
            deserialize_sample(
                epd, 
                dst, 
                src, 
                false, 
                true,
                endpoint_plugin_qos);
        }
            
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Moves the stream past one serialized sample without keeping any values. Outside xcdr1 and
     * outside a base class, the DHeader length is used to jump straight over the body. Otherwise
     * the parameter list is walked as in deserialize_sample, but each known member is skipped by
     * its own type support.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation, 
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0; int tmpSize = 0; long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

		// The must-understand handling matches deserialize_sample: the list is taken from the
		// endpoint data or the type code, then cleared before any nested skip runs.
		int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

		if (mustUnderstandMemberIds == null) {

            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // Reset must understand member ids in endpoint data
		epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // skipEncapsulation moves past the header, and the saved alignment origin is restored on
        // both exit paths below.
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            int DHtmpPosition = 0; 
            long DHtmpLength = 0;

            // With a DHeader available, the body is skipped in one step. For example, length 40
            // read with the position at 100 moves the position to 140. The early return restores
            // the alignment first, because the restore at the end of the method is never reached
            // on this path.
            if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition(DHtmpPosition + (int)DHtmpLength);

                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            
            try
            {
                // The member loop is the same as in deserialize_sample. The window is set to each
                // member's declared length and restored to its end after the switch, so a nested
                // skip that reads less still leaves the position on the next member.
                while( !end && src.available() > 0 )
                {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(tmpPosition +(int)memberInfo.length);
                    switch(memberInfo.memberId) 
                    {
                        // Each nested skip gets the same endpoint data with encapsulation off and
                        // sample on, so it consumes only that member's body.
                        case 83970594: // liveliness_lost
                            LivelinessLostStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 46670417: // offered_deadline_missed
                            OfferedDeadlineMissedStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 220952805: // offered_incompatible_qos
                            OfferedIncompatibleQosStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 76492212: // publication_matched
                            PublicationMatchedStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 57338383: // cache
                            DataWriterCacheStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 9140353: // protocol
                            DataWriterProtocolStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 96273662: // reliable_cache_changed
                            ReliableWriterCacheChangedStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
        
                        case 188355980: // reliable_activity_changed
                            ReliableReaderActivityChangedStatusTypeSupport.get_instance().
                                skip(epd, src, false,true, endpoint_plugin_qos);
                            break;
                            
                        // The closing member ends the walk, as in deserialize_sample.
                        case 0x3F02:
                        // PID Sentinel
                            end = true;
                            break;
                            
                        // Id 0x3F03 is passed over with no action, and the restore after the
                        // switch moves past its declared length.
                        case 0x3F03:
                            break; 

                        default:

                            // Unknown ids are treated as in deserialize_sample. Only a
                            // must-understand id missing from the sorted list raises an error, and
                            // other unknown ids are skipped by length.
                            if ( memberInfo.flagMustUnderstand ) {
                                boolean memberMatched = ( mustUnderstandMemberIds == null )
                                    ? false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                // A member with the must understand flag has not been identified
                                if ( !memberMatched ) {

                                    // The sample's encoding does not match the expected encoding; 
                                    // The member id is unknown, raise an error
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR( "unknown member ID " + memberInfo.memberId );
                                }
                            }
                            break;
                    }

                    // Set buffer to next member / end of parameter list
                    buffer.restore(tmpSize, tmpPosition + (int)tmpLength);
                }

            }
            catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx){
                // Remainder should match 4 bytes of encapsulation
                if (src.available() >= 4)
                {
                    // Unlike deserialize_sample, this rethrows an IllegalCdrStateException when 4
                    // or more bytes remain, and other exceptions are not wrapped. With fewer than
                    // 4 bytes left, the error is swallowed.
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }
        if (skip_encapsulation)
        {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns serialized data into a key by deserializing the full sample into sample and returning
     * it. The steps match deserialize_key_sample: the must-understand list is cleared, the
     * encapsulation is read here, and the body is read by deserialize_sample.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data, 
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

		int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

		if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = 
                _typeCode.get_cached_must_understand_member_idsI();
        }

        // Reset must understand member ids in endpoint data
		epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterStatus status = (DataWriterStatus) sample;

            // Because the list was cleared above, the delegate uses the type code's cached
            // must-understand ids.
            deserialize_sample(
                epd, 
                sample, 
                src, 
                false, 
                true,
                endpoint_plugin_qos);
        }
            
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the current global XTypes compliance mask into the participant info before delegating
     * to the base-class attach. The value is read at attach time, so a later change to the global
     * mask does not affect participants that are already attached.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {

        // Store xtypes compliance mask
        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
            registration_data, 
            participant_info,
            top_level_registration, 
            container_plugin_context,
            type_code);
    }

    /**
     * These lifecycle hooks delegate directly to the base class and add no behavior.
     */
    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        return super.on_endpoint_attached(
            participantData, 
            endpoint_info, 
            top_level_registration,
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter
    create_datawriter(
    long writer_ptr, 
    com.lornevex.dds.publication.DataWriterListener listener,
    int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader
    create_datareader(
    long reader_ptr, 
    com.lornevex.dds.subscription.DataReaderListener listener,
    int mask) {
        return null;
    }

    /**
     * Used by _singleton and passes false as the key-support flag. The other arguments are the
     * same as in the overload below.
     */
    protected DataWriterStatusTypeSupport() {
        super(TYPE_NAME, 
        false, 
        DataWriterStatusTypeCode.VALUE, 
        DataWriterStatus.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }

    /**
     * Same as the no-argument constructor, except that the caller chooses the key-support flag
     * passed to the base class.
     */
    protected DataWriterStatusTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, 
        enableKeySupport, 
        DataWriterStatusTypeCode.VALUE, 
        DataWriterStatus.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }

} // End of DataWriterStatusTypeSupport
