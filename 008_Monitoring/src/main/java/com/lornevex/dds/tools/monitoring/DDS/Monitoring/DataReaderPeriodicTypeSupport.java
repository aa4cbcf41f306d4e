/*
 * Describes one structured monitoring sample with six optional members (three cache-status
 * members, then three protocol-status members) and encodes it as a mutable-extensibility CDR
 * structure in either XCDR v1 or XCDR v2. The size, serialize, deserialize and skip methods walk
 * the members in the same id order, 0 to 5. Each member is handed to the
 * DataReaderCacheStatusTypeSupport or DataReaderProtocolStatusTypeSupport singleton, passing one
 * shared DefaultEndpointData and one stream. Only the outermost call handles the encapsulation
 * header; every nested call passes false, so it is written, counted and restored exactly once. The
 * whole sample doubles as the key, and all static entry points forward to one instance created
 * when the class loads.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * All instance behaviour is reached through the private _singleton field. The constructors are
 * protected, so outside code uses get_instance or getInstance rather than creating its own copies.
 */
public class DataReaderPeriodicTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Each static helper forwards to the single shared instance. The participant registration, the
     * type name and the size and serialize calls therefore all act on the same object.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the instance built during class initialization, so every caller gets the same
     * object. getInstance below is only an alias for this method.
     */
    public static DataReaderPeriodicTypeSupport get_instance() {
        return _singleton;
    }

    public static DataReaderPeriodicTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same TypeCode value that both constructors hand to the superclass, so the static
     * view and the instance view of the type agree.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DataReaderPeriodicTypeCode.VALUE;
    }

    // --- From TypeSupportImpl: ---------------------------------------------

    // Overrides TypeSupportImpl.create_data
    public Object create_data() {
              // Builds through DataReaderPeriodic.create() instead of _create_data_internal, so
              // the two creation paths can differ in how the new sample is prepared.
              return DataReaderPeriodic.create();
            }

    public Object _create_data_internal() {
        // A new sample comes from the plain constructor and then goes through the initialization
        // hook below. That hook is empty, so the result is whatever the constructor leaves.
        DataReaderPeriodic data = new DataReaderPeriodic();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Nothing is allocated here, so the six members keep their constructor values. The size,
     * serialize and deserialize methods all treat a null member as absent.
     */
    public void _initialize_data_internal(DataReaderPeriodic data) {
    }

    public Object _create_data_internal_seq(int size) {
        // Builds a sequence of the given capacity and fills it in a loop. On each pass
        // incrementSize grows the length by one, and set(i, …) stores a fresh sample at index i,
        // which is the slot just added. For size 3 the length goes 1, 2, 3, and indexes 0, 1, 2
        // each receive a new sample. A size of 0 skips the loop.
        DataReaderPeriodicSeq data = new DataReaderPeriodicSeq(size);
        data.setObjectReuseMemoryManagement(size);

        for(int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, DataReaderPeriodicTypeSupport.get_instance()._create_data_internal());
        }
        // clear() runs after every slot has been filled, so the caller receives the sequence in
        // the state clear() leaves it in, not at length size.
        data.clear();
        return data;
    }

    // Overrides TypeSupportImpl.destroy_data
    public void destroy_data(Object data) {
            }

    // Overrides TypeSupportImpl.create_key
    public Object create_key() {
              // The key object is a full DataReaderPeriodic because the key is the whole sample:
              // serialize_key and deserialize_key_sample both encode and decode every member.
              return new DataReaderPeriodic();
            }

    // Overrides TypeSupportImpl.destroy_key
    public void destroy_key(Object key) {
            }

    // Overrides TypeSupportImpl.get_type
    public Class<?> get_type() {
        return DataReaderPeriodic.class;
    }

    // Overrides TypeSupportImpl.copy_data
    public Object copy_data(
        Object dst,
        Object src) {
                    // Both arguments are cast to DataReaderPeriodic, so passing any other type
                    // throws ClassCastException. The return value is whatever copy_from returns on
                    // the destination.
                    return ((DataReaderPeriodic)dst).copy_from(
                ((DataReaderPeriodic)src));
            }

    // Overrides TypeSupportImpl.get_serialized_sample_max_size
    public long get_serialized_sample_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment) {

        // The primitive-size helper is chosen from the final encapsulation id, and the id is then
        // mapped for a mutable structure. Ids of 3 or below select the XCDR v1 rules throughout
        // this method; higher ids select XCDR v2.
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
            = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
            .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // With no endpoint data a throwaway DefaultEndpointData is used. Base-alignment updates
        // made during this call then affect nothing the caller keeps.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Without encapsulation the result is the growth from the starting offset. For example, if
        // currentAlignment starts at 8 and ends at 40, the method returns 32.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            // The encapsulation id is checked before anything is counted, so an unsupported kind
            // throws RETCODE_ERROR instead of returning a size.
            if (!com.lornevex.dds.cdr.CdrEncapsulation
                     .isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                   "Unsupported encapsulation");
            }

            // The encapsulation header is sized as two shorts placed after the current offset, and
            // the starting offset is then subtracted. If each call returned 2 and the offset were
            // 10, encapsulation_size would go 10, 12, 14, and then 4 after the subtraction.
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            // After the encapsulation header, the body is measured from offset 0 and the result is
            // also taken from 0. The header bytes are added back only at the end, so the body is
            // not aligned relative to the caller's offset.
            currentAlignment = 0;
            origAlignment = 0;
            // For XCDR v1 this is used to reset alignment when deserializing.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }


        // XCDR v2 reserves room for the length word that precedes the members. XCDR v1 has no such
        // word and relies on the terminator added at the end.
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }

        // Member 0 is counted as its largest possible member header followed by the largest
        // possible cache-status sample. For XCDR v1 the base alignment is moved past the header
        // first, so the nested size call aligns relative to the start of the member.
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        // The nested call gets false for encapsulation, so the header already counted here is not
        // counted again, and it continues from the current offset so its padding is computed
        // correctly.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        // Members 1 and 2 repeat the member 0 pattern in the same order used by serialize. The
        // maximum assumes all three cache-status members are present, even though each one is
        // written only when it is non-null.
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        // Members 3, 4 and 5 use the protocol-status support instead, each preceded by its own
        // largest member header and base-alignment update.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
            currentAlignment, cdrPrimitiveType, xcdr1,
            com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);  
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        // terminator
        if (xcdr1) {
            // For XCDR v1 the end of the structure is padded to a 4-byte boundary, and 12 more
            // bytes are reserved, so the maximum covers the closing terminator.
            currentAlignment += 
                cdrPrimitiveType.getPadSize(currentAlignment, 4) +
                4 * 3;
        }

        // The encapsulation bytes measured earlier are added only after the body has been counted
        // from 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }


        // With encapsulation, origAlignment is 0, so the result is the body bytes plus the header
        // bytes. Without it, the result is the growth from the caller's offset.
        return currentAlignment - origAlignment;

    }


    // Overrides TypeSupportImpl.get_serialized_sample_min_size
    public long get_serialized_sample_min_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment) {

        // The minimum shares the same setup as the maximum: the helper selection, the XCDR v1 test
        // and the encapsulation check, which throws on an unsupported kind.
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
            = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
            .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                     .isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                   "Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            // Reset base alignment for XCDR v1.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }


        // No member is counted here. Every member is optional and is written only when non-null,
        // so the smallest sample is just the XCDR v2 length word, or the XCDR v1 terminator.
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }

        // For XCDR v1, the offset is padded to 4 and 4 bytes are added. Starting at offset 0 with
        // no encapsulation, that gives a minimum of 0 + 4 = 4.
        if (xcdr1) {
            currentAlignment += 
                cdrPrimitiveType.getPadSize(currentAlignment, 4) +
                4 * 1;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // The result is measured from origAlignment, which is 0 when an encapsulation header was
        // counted, so the header bytes are part of the minimum.
        return currentAlignment - origAlignment;

    }


    // Overrides TypeSupportImpl.get_serialized_sample_size
    public long get_serialized_sample_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        // The exact size follows the same rules as serialize, so it must agree with what serialize
        // writes for this sample. The sample is cast to DataReaderPeriodic, and any other type
        // throws ClassCastException.
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
            = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
            .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DataReaderPeriodic typedSrc = (DataReaderPeriodic)sample;
        com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                     .isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                   "Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            // Reset base alignment for XCDR v1.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }            
        }


        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // DHEADER
        }

        // A member counts only when it is non-null, matching the null checks in serialize.
        // getHeaderSizeAndAlign receives the endpoint data, so the header size depends on the
        // state epd currently holds.
        if (typedSrc.status_cache != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_cache);
        }

        // The same check-header-then-size step repeats for each remaining member. The cache-status
        // support handles ids 1 and 2, and the protocol-status support handles ids 3 to 5.
        if (typedSrc.status_cache_1 != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_cache_1);
        }

        if (typedSrc.status_cache_2 != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_cache_2);
        }

        if (typedSrc.status_protocol != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_protocol);
        }

        if (typedSrc.status_protocol_1 != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_protocol_1);
        }

        if (typedSrc.status_protocol_2 != null) {

            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                cdrPrimitiveType, xcdr1, 
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true, true, 5);

            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, currentAlignment, typedSrc.status_protocol_2);
        }

        // terminator
        if (xcdr1) {

            // The terminator padding is computed from epd.getAlignment(currentAlignment) rather
            // than from the raw offset. The base alignment is then moved to the end, so a caller
            // that measures next starts from there.
            currentAlignment += 
                cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) +
                4 * 1;

            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Returns the bytes counted for the present members and the framing, plus the
        // encapsulation bytes when they were requested.
        return currentAlignment - origAlignment;
    }


    // Overrides TypeSupportImpl.get_serialized_key_max_size
    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment) {

        // The maximum key size is the maximum sample size, because the key is the whole sample.
        // Only the encapsulation framing is handled here.
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
            = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
            .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                     .isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                   "Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            // Reset base alignment for XCDR v1.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }            
        }

        // The nested sample call gets false for encapsulation, so the header measured just above
        // is added only once, at the end.
        currentAlignment +=
            get_serialized_sample_max_size(epd,
                                           false,
                                           final_encapsulation_id,
                                           currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }


    // Overrides TypeSupportImpl.get_serialized_key_for_keyhash_max_size
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment) {

     com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
                = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
     short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
    com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }
    /* XCDR v1 uses get_serialized_key_max_size, XCDR v2 adds up the
     * keyhash max sizes of the members.
     */
    if (xcdr1) {
	// XCDR v1 reuses get_serialized_key_max_size unchanged, including its encapsulation check and
	// header count.
	return get_serialized_key_max_size(epd, 
	   include_encapsulation, 
	   final_encapsulation_id, 
	   currentAlignment);    
    } else {
   
 // For XCDR v2 the six members are sized in their key-hash form. There is no length word, no
 // member headers and no terminator, and the base alignment is never updated on this path.
 long origAlignment = currentAlignment;
   long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                     .isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                   "Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }
  
   // The members are counted back to back in id order 0 to 5, each at the offset left by the one
   // before, so their relative padding matches serialize_key_for_keyhash.
   currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }
    }


    // Overrides TypeSupportImpl.serialize
    public void serialize(
        Object endpoint_data, 
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample, 
        Object endpoint_plugin_qos)
        {
        // Writes the sample into dst. When an encapsulation header is written, the offset it
        // returns is saved in position and restored at the end, so alignment after this call
        // matches what the caller had.
        int position=0;
	   com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
	   if (epd == null) {
	       epd = new com.lornevex.dds.topic.DefaultEndpointData();
	   }

	   int memberLengthPosition = 0;
	   long maxLength=0;

	   // Only the first serialize on a clean stream decides between extended and regular member
	   // ids, based on whether the endpoint's maximum serialized size exceeds 65535. Nested calls
	   // find the stream dirty and keep that choice.
	   if (!dst.isDirty()) { 
	       dst.setDirtyBit(true);
	   maxLength = epd.get_serialized_max_size();
	   if ( maxLength > 65535) { 
	       dst.useExtendedMemberId = true;
	   } else { 
	      dst.useExtendedMemberId = false;
	   } 
	}

       // The caller's inBaseClass flag is saved and cleared, so the nested member calls never see
       // it set. The saved value decides whether this call owns the length word and the
       // terminator.
       int dheaderPosition = -1;
	   boolean inBaseClass_tmp = false;
	   inBaseClass_tmp = dst.inBaseClass;
	   dst.inBaseClass = false;

	   if (serialize_encapsulation) {	    

            // Writes the encapsulation header for a mutable structure, then resets alignment so
            // the body is aligned from its own start, the same 0 the size methods use.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();

	   }

		if (serialize_sample) {
        // Here XCDR v1 is decided directly from final_encapsulation_id, with no mapping through
        // getEncapsulationFromFinal as the size methods do.
        boolean xcdr1 = final_encapsulation_id <= 3;
        //xcdr2
        if (!inBaseClass_tmp) {
            if (!xcdr1) {
                   // For XCDR v2, outside a base class, a length word is reserved before the
                   // members. Its position is kept so the value can be filled in once the members
                   // are written.
                   dheaderPosition = dst.writeDHeader();
            }
        }

        DataReaderPeriodic typedSrc = (DataReaderPeriodic)src;

      	        // Member 0 is written only when non-null. writeMemberId returns a position, and
      	        // after the cache-status support writes the member's bytes, writeMemberLength uses
      	        // that position to fill in the length. This is why the id must be written before
      	        // the body.
      	        if (typedSrc.status_cache != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 0,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_cache), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 0,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}

        	        // Members 1 to 5 repeat the same id, body, length sequence with their own ids.
        	        // Skipping a null member leaves no bytes at all, which matches
        	        // get_serialized_sample_size.
        	        if (typedSrc.status_cache_1 != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 1,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_cache_1), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 1,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}

        	        if (typedSrc.status_cache_2 != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 2,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_cache_2), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 2,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}

        	        if (typedSrc.status_protocol != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 3,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_protocol), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 3,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}

        	        if (typedSrc.status_protocol_1 != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 4,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_protocol_1), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 4,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}

        	        if (typedSrc.status_protocol_2 != null) {
    				memberLengthPosition = dst.writeMemberId (xcdr1, 5,false,dst.useExtendedMemberId, 5, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
    				com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize( 
     					epd, 
    					(Object)(typedSrc.status_protocol_2), 
    					dst, 
    					false, 
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
    				dst.writeMemberLength(xcdr1, memberLengthPosition, 5,0,dst.useExtendedMemberId, 5,
                                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());	    	 
    			}           	 
            // XCDR v1 closes the structure with the member id the decoder treats as the
            // terminator, written with the must-understand flag set. It is skipped inside a base
            // class, and the caller's inBaseClass flag is restored afterwards.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130,/*mustUnderstandFlag*/mustUnderstand,false,0, 
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());	    	
                    dst.writeMemberLength(memberLengthPosition, 
                                        false); // No need for this warning in terminators
                }
                dst.inBaseClass = inBaseClass_tmp;
            }

            // Once every member is written, the reserved XCDR v2 length word is filled in.
            // Resetting the position to -1 prevents a second fill.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
	   }
        // Restores the alignment saved after the encapsulation header, so writes that follow in
        // the caller align as they did before.
        if (serialize_encapsulation) {
             dst.restoreAlignment(position);
         }	
    }


    // Overrides TypeSupportImpl.serialize_to_cdr_buffer
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, DataReaderPeriodic src) {
        // Typed overload that passes straight to the superclass buffer serializer.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }


    // Overrides TypeSupportImpl.serialize_to_cdr_buffer
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, DataReaderPeriodic src,
        short representation) {
        // Same as above, with an explicit data representation passed through.
        return super.serialize_to_cdr_buffer(
            buffer, length, src, representation);
    }


    // Overrides TypeSupportImpl.serialize_key
    public void serialize_key(
        Object endpoint_data, 
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        // The dirty-bit and extended-id decision matches serialize, so a key written on a clean
        // stream chooses the same member-id form the sample would use.
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long maxLength=0;

        if (!dst.isDirty()) { 
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if ( maxLength > 65535) { 
                dst.useExtendedMemberId = true;
            } else { 
                dst.useExtendedMemberId = false;
            } 
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without an encapsulation header the stream is still told the encapsulation kind, so
            // encoding decisions that read it later see the right value.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            // The key is the whole sample
            DataReaderPeriodic typedSrc = (DataReaderPeriodic)src;


            // The key is encoded with the full serialize method, and encapsulation is false
            // because this method already handled it. Key bytes and sample bytes therefore have
            // the same layout.
            dst.inBaseClass = false;
            serialize(epd, 
		(Object)(typedSrc), 
		dst, 
		false, 
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

               }
        // Restores the alignment saved after the encapsulation header. When no header was written,
        // position stays 0 and no restore happens.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }


    // Overrides TypeSupportImpl.serialize_key_for_keyhash
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src, 
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation, 
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
       // Produces the byte form used for key hashing. The XCDR v1 test here goes through the same
       // id mapping that the size methods use.
       int position = 0;
     com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType
                = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
     short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
    com.lornevex.dds.topic.DefaultEndpointData epd
            = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }
    /* XCDR v1 uses serialize_key to include key members inside the
     * encapsulation; XCDR v2 writes each member's keyhash form without
     * a DHEADER.
     */
    if(xcdr1){
	// XCDR v1 reuses serialize_key exactly, so the key-hash bytes equal the key bytes, complete
	// with member ids and the terminator.
	serialize_key(epd, 
		      src, 
		      dst, 
		      serialize_encapsulation,
		      final_encapsulation_id,
		      serialize_key, 
		      endpoint_plugin_qos);
    }else{
    if (serialize_encapsulation) {

            // For XCDR v2 the header is written from the mapped encapsulation id. Without a
            // header, the stream is given final_encapsulation_id instead.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
           
 if (serialize_key) {
            DataReaderPeriodic typedSrc = (DataReaderPeriodic)src;

		  //members
	    dst.inBaseClass = false;
     // Each member's key-hash form is written in id order 0 to 5, with no member ids, lengths or
     // length word. The member value is passed as-is, even when it is null, and the nested support
     // decides what that yields.
     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_cache),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_cache_1),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_cache_2),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_protocol),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_protocol_1),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

     com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(
		  		epd, 
		  		(Object)(typedSrc.status_protocol_2),
		  		dst, 
		  		false,
                  final_encapsulation_id,  
                  true,
                  endpoint_plugin_qos);

	}

        // Restores the alignment saved after the encapsulation header, matching the other
        // serialize paths.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }
    }


    // Overrides TypeSupportImpl.deserialize_sample
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        // Decodes into the caller's sample and returns that same object. Members are read by id,
        // so they may arrive in any order, and unknown ids are skipped unless they are flagged
        // must-understand.
        int position = 0;

    com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    com.lornevex.dds.cdr.CdrBuffer buffer = null;

    com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }

    // The must-understand ids come from the endpoint data when present, and otherwise from the
    // type code's cache. Clearing the field afterwards keeps these ids from staying on the shared
    // epd for the member decoders that receive it next.
    int[] mustUnderstandMemberIds = 
        epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    epd.setMustUnderstandMemberIds(null);


	// The caller's inBaseClass flag is saved and cleared. When it was set, no XCDR v2 length word
	// is read here, mirroring serialize.
	boolean inBaseClass_tmp = false;
	inBaseClass_tmp = src.inBaseClass;
	src.inBaseClass = false;

		if (deserialize_encapsulation) {	    

            // Reads the encapsulation header, which sets the stream's encapsulation kind, and
            // resets alignment to the body start. Without a header, the kind already on the stream
            // is used.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();

		}

		if (deserialize_sample) {
                        short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            DataReaderPeriodic typedDst = (DataReaderPeriodic)dst;
            // The target is cleared before reading, so members absent from the input do not keep
            // values from an earlier use of the same object.
            typedDst.clear();
            // For XCDR v2 read DHEADER to determine size of structure
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // For XCDR v2 the length word bounds the read window. If the word reads 48 and leaves
            // the position at 4, the readable end becomes 52. The old limit is kept so it can be
            // restored after the loop.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize(DHtmpPosition + (int) DHtmpLength);
            }

            try {
                // The loop ends at the terminator id or when no bytes remain. XCDR v2 input has no
                // terminator, so it ends when the window set above is used up.
                while ((!end) && (src.available() > 0)) { // Meaning there still more members to deserialize
                    memberInfo = src.readMemberInfo(xcdr1);

                    // Each member is read inside a window limited to its declared length. For a
                    // member at position 20 with length 12, the limit becomes 32, so a nested
                    // decoder cannot read past it.
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;  
                    buffer.setDesBufferSize(tmpPosition +(int)memberInfo.length);

                    switch (memberInfo.memberId) {

                    case  0: 
                        // A missing member object is created before decoding, so the cache-status
                        // decoder always has a target. The reference returned by that decoder is
                        // then stored back into the field.
                        if (typedDst.status_cache == null) {
                                typedDst.status_cache = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
                        }
                        typedDst.status_cache = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_cache,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                    // Ids 1 to 5 follow the same create-if-null-then-decode steps. Ids 1 and 2 use
                    // the cache-status support, and ids 3 to 5 use the protocol-status support.
                    case  1: 
                        if (typedDst.status_cache_1 == null) {
                                typedDst.status_cache_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
                        }
                        typedDst.status_cache_1 = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_cache_1,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                    case  2: 
                        if (typedDst.status_cache_2 == null) {
                                typedDst.status_cache_2 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
                        }
                        typedDst.status_cache_2 = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_cache_2,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                    case  3: 
                        if (typedDst.status_protocol == null) {
                                typedDst.status_protocol = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
                        }
                        typedDst.status_protocol = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_protocol,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                    case  4: 
                        if (typedDst.status_protocol_1 == null) {
                                typedDst.status_protocol_1 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
                        }
                        typedDst.status_protocol_1 = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_protocol_1,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                    case  5: 
                        if (typedDst.status_protocol_2 == null) {
                                typedDst.status_protocol_2 = 
                                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
                        }
                        typedDst.status_protocol_2 = ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().deserialize_sample( 
                            epd, 
                            typedDst.status_protocol_2,
                            src, 
                            false,
                            true, 
                            endpoint_plugin_qos));
                        break;

                        // This id marks the end of an XCDR v1 structure. Setting end stops the
                        // loop even if bytes remain after it.
                        case 16130: // terminator
                            end = true;
                            break;

                            // This id is accepted and ignored. Its bytes are passed over by the
                            // restore that follows the switch.
                            case 16131: // from unknown bytes.
                            break;
                    default:
                        // Check mustUnderstand flag in order to throw in case the member is unknown and mustUnderstand
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = false;
                            if (mustUnderstandMemberIds == null) {
                                memberMatched = false;
                            } 

                            else {

                                // Arrays.binarySearch gives a reliable answer only when the id
                                // array is sorted in ascending order.
                                memberMatched = (java.util.Arrays.binarySearch(mustUnderstandMemberIds, 
                                    memberInfo.memberId) >= 0);
                            }
                                if(!memberMatched)  {
                                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }

                            } // if(memberInfo.flagMustUnderstand)

                            break;

                        } // switch (memberInfo.memberId)

                        // Move to the next member
                        buffer.restore(tmpSize, tmpPosition + (int)tmpLength);

                    } // while((!end) && (src.available() > 0)))

                    } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx){
                     // A CDR state error is ignored when fewer than 4 bytes remain, which treats a
                     // short tail as the end of the data. With 4 or more bytes left, it is
                     // reported as a RETCODE_ERROR that includes the remaining count.
                     if (src.available() >= 4) {
                        throw new com.lornevex.dds.infrastructure.RETCODE_ERROR ("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " +stateEx.getMessage());
                    } 
                } catch (Exception ex) {
                    // Any other exception is rethrown as a RETCODE_ERROR carrying only the
                    // original message.
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
                    
               } 

               // Leave buffer current position at end of structure for XCDR v2 
               if (!xcdr1 && !inBaseClass_tmp) {
                    // For XCDR v2 the stream ends up at the end recorded by the length word, with
                    // the original limit restored. This holds even if the members consumed fewer
                    // bytes than that length.
                    buffer.restore(
                        DHtmpSize,
                        DHtmpPosition + (int) DHtmpLength);
               }
           }
       if (deserialize_encapsulation) {
           // Restores the alignment saved after the encapsulation header, so the caller continues
           // reading from its own alignment.
           src.restoreAlignment(position);
       }	
       return dst;
   }



   // Overrides TypeSupportImpl.deserialize_from_cdr_buffer
   public void deserialize_from_cdr_buffer(
    DataReaderPeriodic dst, byte[] buffer, long length) {
    // Typed overload that passes straight to the superclass buffer decoder.
    super.deserialize_from_cdr_buffer(dst, buffer, length);
}


    // Overrides TypeSupportImpl.data_to_string
    public String data_to_string(
        DataReaderPeriodic sample,
        com.lornevex.dds.topic.PrintFormatProperty property) {
        // Both text forms are produced by the superclass. The overloads only narrow the parameter
        // to DataReaderPeriodic.
        return super.data_to_string(sample, property);
    }

    public String data_to_string(DataReaderPeriodic sample) {
        return super.data_to_string(sample);
    }

    @Override
    public DataReaderPeriodic data_from_string(
        String string,
        com.lornevex.dds.topic.PrintFormatKind kind) {
        // The superclass parses the text, and the result is cast to DataReaderPeriodic.
        return (DataReaderPeriodic)super.data_from_string(
            string, kind);
        }

    @Override
    public DataReaderPeriodic data_from_string(
        String string) {
        return (DataReaderPeriodic)super.data_from_string(
            string);
        }

    @Override
    public DataReaderPeriodic data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData dynamicData){
        // Converted by the superclass from dynamic data, and the result is cast to
        // DataReaderPeriodic.
        return (DataReaderPeriodic)super.data_from_dynamicdata(dynamicData);
    }

    // Overrides TypeSupportImpl.deserialize_key_sample
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        // Decodes a key by decoding a full sample, because the key is the whole sample. The
        // encapsulation header is handled here and not passed on.
        int position = 0;

	com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }

    int[] mustUnderstandMemberIds =
        epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
	mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // Because the ids are cleared on the endpoint data here, the deserialize_sample call below
    // finds none there and falls back to the type code's cached ids.
    epd.setMustUnderstandMemberIds(null);


        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {	    

            // Reads the encapsulation header once, so the inner full-sample decode is called with
            // false and starts at the body.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();

        }

        DataReaderPeriodic typedDst;

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
	    
            // The full decoder fills dst in place, including the clear() it performs first, and
            // its return value is not used here.
            typedDst = (DataReaderPeriodic)dst;
            //deserialize members
             deserialize_sample(epd,
                        dst,
                        src,
                        false,
			true,
			endpoint_plugin_qos);

        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the caller's object, now holding every member found in the input.
        return dst;
    }

    // Overrides TypeSupportImpl.skip
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation, 
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        // Moves the stream past one encoded sample without building objects. It reads the framing
        // and member ids the same way deserialize_sample does.
        int position = 0;

    com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    com.lornevex.dds.cdr.CdrBuffer buffer = null;

    com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }

    int[] mustUnderstandMemberIds =
        epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
	mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // The must-understand ids are chosen and then cleared on the shared endpoint data, exactly as
    // in deserialize_sample, so a skipped unknown member is judged the same way.
    epd.setMustUnderstandMemberIds(null);


	boolean inBaseClass_tmp = false;
	    inBaseClass_tmp = src.inBaseClass;
	    src.inBaseClass = false;

		if (skip_encapsulation) {	    

            // Passes over the encapsulation header, where deserialize_sample would read it, and
            // resets alignment to the body start.
            src.skipEncapsulation();
            position = src.resetAlignment();

		}

		if (skip_sample) {
                        short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // For XCDR v2 read DHEADER and skip the whole structure
            if (!xcdr1 && !inBaseClass_tmp) {
                // For XCDR v2 the length word covers the whole structure, so the position simply
                // jumps past it. If the word reads 48 with the position at 4, it moves to 52.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition(DHtmpPosition + (int) DHtmpLength);
                if (skip_encapsulation) {
                    // The early return skips the shared restore at the end of the method, so the
                    // alignment has to be restored here before leaving.
                    src.restoreAlignment(position);
                }
                return;
            }

			try {
				// XCDR v1 has no overall length, so every member is visited and passed to the
				// matching nested skip inside its own window until the terminator or the end of
				// the input.
				while ((!end) && (src.available() > 0)) { // Meaning there still more members to deserialize
					memberInfo = src.readMemberInfo(xcdr1);
					tmpPosition = buffer.currentPosition();
					tmpSize = buffer.getDesBufferSize();
					tmpLength = memberInfo.length;  
					buffer.setDesBufferSize(tmpPosition +(int)memberInfo.length);

					switch (memberInfo.memberId) {
			    	  // Ids 0 to 2 use the cache-status skip and ids 3 to 5 use the
			    	  // protocol-status skip, all with encapsulation false. The restore after the
			    	  // switch moves the stream to the member's declared end either way.
			    	  case  0: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	  case  1: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	  case  2: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	  case  3: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	  case  4: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	  case  5: 
			    	 com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeSupport.get_instance().skip( 
				    					epd, 
				    					src, 
				    					false,
                                                                        true, 
				    					endpoint_plugin_qos);
			    	 break;
			    	 
			    	 // The terminator ends the walk, and 16131 is ignored, the same as in
			    	 // deserialize_sample.
			    	 case 16130: // terminator
			    	         				end = true;
			    	         				break;
			    	         				
			    	         			  case 16131: // from unknown bytes.
			    	         				break;

			    	default:			    	    
                       // Unknown ids follow the same must-understand rule as deserialize_sample,
                       // so an unlisted flagged member makes skip throw as well.
                       if (memberInfo.flagMustUnderstand) {
			    		   boolean memberMatched = false;
			    		   if (mustUnderstandMemberIds == null) {
			    			   memberMatched = false;
			    		   } else {

			    			   memberMatched = (java.util.Arrays.binarySearch(mustUnderstandMemberIds,
			    					   memberInfo.memberId) >= 0);
			    		   }

			    		   if(!memberMatched)  {
			    			   throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
			    		   }
			    	   }
			    	   break; 
			    	            
		    } // switch (memberInfo.memberId)
		    // Move to the next member
                    buffer.restore(tmpSize, tmpPosition + (int)tmpLength);
			}
			} catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx){
		            // A short tail of fewer than 4 bytes is accepted. Otherwise the state error is
		            // rethrown as IllegalCdrStateException, not as RETCODE_ERROR as in
		            // deserialize_sample.
		            if (src.available() >= 4) {
		            	throw new com.lornevex.dds.cdr.IllegalCdrStateException ("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " +stateEx.getMessage());
		            } 

		    }
		} // if (skip_sample)
		    if (skip_encapsulation) {
		    	// Restores the alignment saved after the encapsulation header on the XCDR v1 path.
		    	src.restoreAlignment(position);
		    }	
	}


    // Overrides TypeSupportImpl.serialized_sample_to_key
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation, 
        boolean deserialize_key,
        Object endpoint_plugin_qos) {


        // Turns serialized sample bytes into a key by decoding the full sample into the given
        // object, since key and sample have the same layout.
        int position = 0;

    com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new com.lornevex.dds.topic.DefaultEndpointData();
    }

    int[] mustUnderstandMemberIds =
        epd.getMustUnderstandMemberIds();
    if (mustUnderstandMemberIds == null) {
	mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // As in deserialize_key_sample, clearing the ids here makes the inner full-sample decode fall
    // back to the type code's cached ids.
    epd.setMustUnderstandMemberIds(null);


        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {	    

            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();

        }

        DataReaderPeriodic typedDst;

        if (deserialize_key) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
	    

            // The sample is decoded in place with encapsulation false, because any header was
            // already read above. The object passed in is the one returned.
            typedDst = (DataReaderPeriodic)sample;
            //deserialize members
             deserialize_sample(epd,
	 			 sample,
                        src,
                        false,
			true,
			endpoint_plugin_qos);
                                    
   
		}
		if (deserialize_encapsulation) {
		    src.restoreAlignment(position);
		}
		// Returns the caller's sample, filled by the inner decode, after the encapsulation
		// alignment has been restored.
		return sample;
    }

    // --- From TypeSupport: -------------------------------------------------

    @Override
    public Object on_participant_attached(
        Object participant_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo parinfo,
        boolean src_has_resource_limits,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode src_participant_type_code) {

        // Before the superclass sets up the participant, the participant info takes the global
        // XTypes compliance mask. Settings read through getXTypesComplianceMask during encoding,
        // such as padded member lengths, follow from this mask.
        parinfo.xtypes_compliance_mask.set(
                com.lornevex.ndds.config.Compliance.get_xtypes_mask()
                                            .get());

        // The rest of participant setup, and the context object returned, come from the
        // superclass.
        return super.on_participant_attached(participant_data, 
                                            parinfo,
                                            src_has_resource_limits,
                                            container_plugin_context,
                                            src_participant_type_code);
        }

    @Override
    public void on_participant_detached(
        Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participant_data,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean src_has_resource_limits,
        Object container_plugin_context) {
        // Endpoint attach and detach add nothing to the superclass behaviour. The endpoint data
        // returned here is what the encode and decode methods receive as endpoint_data.
        return super.on_endpoint_attached(participant_data, 
            endpoint_info, 
            src_has_resource_limits,
            container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {
        // No typed writer is created for this type, and null is returned.
        return null;
    }


    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {
        // No typed reader is created for this type either, and null is returned.
        return null;
    }



    // --- Constructors: -----------------------------------------------------

    protected DataReaderPeriodicTypeSupport() {
        // Key support is disabled in this constructor, and the singleton is built with it. The
        // name, type code, sample class, struct kind and plugin version are fixed here for every
        // instance.
        super(TYPE_NAME, false,
              DataReaderPeriodicTypeCode.VALUE,
              DataReaderPeriodic.class,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

   protected DataReaderPeriodicTypeSupport(boolean enableKeySupport) {
       // Identical to the constructor above, except that the caller chooses whether key support is
       // enabled.
       super(TYPE_NAME, enableKeySupport,
        DataReaderPeriodicTypeCode.VALUE,
              DataReaderPeriodic.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
      PLUGIN_VERSION);
        }

    /**
     * The name passed to the superclass at construction.
     */
    private final static String TYPE_NAME = 
        "DDS::Monitoring::DataReaderPeriodic";
    
    /**
     * This array is not a compile-time constant, so it has to be declared before _singleton.
     * Static fields initialize in textual order, and the constructor would otherwise see null.
     */
    private static final char[] PLUGIN_VERSION = {2,0,0,0};


    /**
     * Created while the class initializes, after the fields above. Every static method and every
     * nested call from other type supports goes through this one instance.
     */
    private static final DataReaderPeriodicTypeSupport _singleton = 
        new DataReaderPeriodicTypeSupport();

}
