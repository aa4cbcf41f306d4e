/*
 * Supplies the type plug-in for SubscriberEvent, a mutable struct of seven optional members with
 * ids 0 to 6, through one shared instance that the static methods expose. The size methods walk
 * the members in id order and keep a running byte offset, adding headers and each member type's
 * own size. serialize, deserialize_sample and skip follow the same order and hand each member to
 * its type's singleton support. Under XCDR1 the struct ends with a sentinel header; under XCDR2 a
 * leading DHEADER carries its length. Endpoint data and the stream's inBaseClass and
 * useExtendedMemberId fields carry state between nesting levels.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.IllegalCdrStateException;

import java.util.Arrays;

/**
 * The instance methods take and return Object and cast to SubscriberEvent, or to its sequence,
 * inside. A sample of any other type therefore fails with ClassCastException at the cast, not
 * earlier. The static members reach the single instance built when the class is loaded, so every
 * caller shares one plug-in object and whatever state the base class keeps in it.
 */
public class SubscriberEventTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {
    public static String get_type_name() {
        // Forwards to the shared instance, so the name comes from state held for that instance by
        // the base class rather than from a static field read here.
        return _singleton.get_type_nameI();
    }

    public static void register_type(
            com.lornevex.dds.domain.DomainParticipant participant,
            String type_name) {

        // Every participant is registered against the same plug-in object, under whatever
        // type_name the caller passes; the shared instance is what the participant ends up
        // holding.
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
            com.lornevex.dds.domain.DomainParticipant participant,
            String type_name) {

        // Mirrors register_type through the same shared instance, with the participant and name
        // supplied by the caller.
        _singleton.unregister_typeI(participant, type_name);
    }

    public static SubscriberEventTypeSupport get_instance() {
        return _singleton;
    }
    
    /**
     * Alias of get_instance; both return the one object, so identity comparisons between them
     * hold.
     */
    public static SubscriberEventTypeSupport getInstance() {
        return get_instance();
    }
    
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        // The same static TypeCode object that the constructors hand to the base class, so
        // getTypeCode and the instance describe the type with one object.
        return SubscriberEventTypeCode.VALUE;
    }

    /**
     * Passed to the base constructor by both constructors; it uses IDL-style scoped separators.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::SubscriberEvent";
    /**
     * Handed unchanged to the base constructor; nothing in this class reads these values.
     */
    private static final char[] PLUGIN_VERSION = { 
            2, 0, 0, 0
    };

    /**
     * Built during class initialization, after TYPE_NAME and PLUGIN_VERSION. The order matters:
     * PLUGIN_VERSION is an array, not a compile-time constant, so if this field were declared
     * above it the constructor would receive null. The no-argument constructor is used, so the
     * shared instance has key support turned off.
     */
    private static final SubscriberEventTypeSupport _singleton = 
        new SubscriberEventTypeSupport();

    public Object create_data() {
        // Uses the factory on SubscriberEvent, while _create_data_internal calls the constructor
        // and then the initialization hook, so the two creation paths can diverge if either is
        // changed.
        return SubscriberEvent.create();
    }
    
    public Object _create_data_internal() {
        SubscriberEvent data = new SubscriberEvent();
        // Runs the initialization hook before returning; the hook has an empty body here, so the
        // sample is returned exactly as the SubscriberEvent constructor built it.
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(SubscriberEvent data) {
    }
    
    /**
     * Returns a sequence of length zero whose slots were filled with fresh samples. Object-reuse
     * management is switched on before any element is added. Each pass grows the length by one
     * before set(i, ...), so index i is in range when written. Example: size 3 runs three passes
     * with lengths 1, 2 and 3, then clear() drops the length to 0 after the three created objects
     * were handed to the sequence. Size 0 skips the loop and returns an empty sequence.
     */
    public Object _create_data_internal_seq(int size) {
        SubscriberEventSeq data = new SubscriberEventSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            data.incrementSize();
            data.set(i, SubscriberEventTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }
    
    /**
     * Releasing needs no work here: samples are plain Java objects, reclaimed by the garbage
     * collector once nothing refers to them.
     */
    public void destroy_data(
        Object data) {

        //no op
    }

    /**
     * A key holder is a whole SubscriberEvent built by its constructor, matching serialize_key and
     * deserialize_key_sample, which write and read the full sample as the key.
     */
    public Object create_key() {
        return new SubscriberEvent();
    }

    public void destroy_key(
        Object key) {

        //no op
    }
    
    public Class<?> get_type() {
        return SubscriberEvent.class;
    }
    
    public Object copy_data(
        Object dst, 
        Object src) {
        
        // Both arguments must be SubscriberEvent instances; a null src passes the cast and is
        // handed to copy_from, while a null dst fails when copy_from is called on it. The return
        // value is whatever copy_from returns.
        SubscriberEvent typedDst = (SubscriberEvent)dst;
        SubscriberEvent typedSrc = (SubscriberEvent)src;
        
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Worst-case byte count for one sample: every optional member is counted as present, with the
     * largest member header for its settings plus the member type's own maximum. current_alignment
     * is the offset where the sample would start and is used only to work out padding. The result
     * is the growth from that offset, so calls at offsets 0 and 2 can return different totals for
     * the same type.
     */
    public long get_serialized_sample_max_size(
            Object endpoint_data_arg,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) 
    {
        long encapsulation_size = current_alignment;
        
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final id is mapped to the id used for a mutable type. Ids 0 to 3 select XCDR1, whose
        // members carry parameter-list headers and end with a sentinel; larger ids select XCDR2,
        // which starts with a DHEADER. The same split is made in every size method below.
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        
        // A missing endpoint data object is replaced by a default one so the setBaseAlignment
        // calls below have a target; those updates then stay within this call instead of reaching
        // the caller.
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = current_alignment;
        // The encapsulation is two shorts, kind and options, each sized at the running offset so
        // any padding before them is included. Afterwards the offset and origAlignment both drop
        // to 0, because the body is aligned from the end of that header, and encapsulation_size is
        // added back at the end. Example: starting at offset 6 with 2-byte shorts and no padding,
        // 6 to 8 to 10 gives an encapsulation_size of 4.
        if (include_encapsulation) {

            encapsulation_size = current_alignment;
            origAlignment = current_alignment;

            // Simulate writing the encapsulation kind and options
            if (!com.lornevex.dds.cdr.CdrEncapsulation.
                    isValidEncapsulationKind(encapsulation_id)) {
                
                // Rejected before anything is counted, so an unsupported kind produces an
                // exception rather than a size.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            
            encapsulation_size = current_alignment - encapsulation_size;
                    
            current_alignment = 0;
            origAlignment = 0;
            
            if(xcdr1) {
                // Under XCDR1 the base alignment is reset to the body start, offset 0, so it
                // matches the reset running offset above.
                epd.setBaseAlignment(current_alignment);
            }
        }
        
        /* DHEADER of the struct (XCDR2 only)
         */
        if(!xcdr1) {
            // The XCDR2 length word comes first, sized at the running offset before any member
            // header, so its padding is counted too.
            current_alignment +=   _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
        
        /* 
         * dds_guid id:0 is a mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 4);
        // After each member header, XCDR1 sets the base alignment to the offset where the member
        // body starts, so alignment inside the body is taken relative to that offset. Without it a
        // member would be padded as if it started at the beginning of the sample.
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        // The member type's own maximum, with encapsulation off and the shared endpoint data, so
        // it sees the base alignment just set and adds no second encapsulation header. The header
        // call above passes 4 for this member and 5 for the six others, the same values serialize
        // hands to writeMemberId, which keeps the bound and the written headers in step.
        current_alignment += GUID_tTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_presentation id:1 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        // Same header, rebase and body steps as for dds_guid. Each block adds to one running
        // offset, so the blocks must keep the id order that serialize writes; otherwise the
        // padding counted for later members stops matching the bytes actually produced.
        current_alignment += PresentationQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_partition id:2 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        current_alignment += PartitionQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_group_data id:3 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        current_alignment += GroupDataQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_entity_factory id:4 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_protocol id:5 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        current_alignment += SubscriberProtocolQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /* 
         * qos_subscriber_name id:6 is a Mutable member
         */
        current_alignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(
                 current_alignment,
                 _cdrPrimitiveType,
                 xcdr1,
                 com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                 true,
                 5);
        if(xcdr1)
        {
            epd.setBaseAlignment(current_alignment);
        } 
        
        // Last member. After it, XCDR1 reserves padding to a 4-byte boundary plus 12 bytes for the
        // sentinel, while XCDR2 adds nothing because its length lives in the DHEADER counted at
        // the start.
        current_alignment += EntityNameQosPolicyTypeSupport.get_instance().
                get_serialized_sample_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        
        /*
         * (Sentinel information)
         */        
        if(xcdr1) {
            // XCDR 1 -- Compute maximum size of sentinel member
            current_alignment +=   _cdrPrimitiveType.getPadSize(current_alignment, 4) + 4 + 8;
          }
        

        // Adds the encapsulation bytes back after the body; with origAlignment reset to 0, the
        // result is body plus header. Example: an encapsulation_size of 4 and a 200-byte body give
        // 204. With include_encapsulation false the result is the body alone, measured from the
        // caller's offset.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        /* Return the size relative to the starting alignment
          */
         return (current_alignment - origAlignment);
    }
    
    /* ----------------------------------------------------------------- 
     * Get Serialized Sample Min Size
     * -----------------------------------------------------------------
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data_arg,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        
        // Smallest size for a sample: every optional member is counted as absent, so only the
        // encapsulation header, the XCDR2 DHEADER or the XCDR1 sentinel remain. Example without
        // encapsulation at offset 0: XCDR2 gives 4 for the DHEADER, and XCDR1 gives padding 0 plus
        // 4 for the sentinel, also 4. The sentinel counts 4 bytes here against the 12 reserved by
        // the maximum.
        long encapsulation_size = current_alignment;
        
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
                final_encapsulation_id);
            
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        
        long origAlignment = current_alignment;
        if (include_encapsulation) {

            encapsulation_size = current_alignment;
            origAlignment = current_alignment;

            // Simulate writing the encapsulation kind and options
            if (!com.lornevex.dds.cdr.CdrEncapsulation.
                    isValidEncapsulationKind(encapsulation_id)) {
                
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            
            encapsulation_size = current_alignment - encapsulation_size;
                    
            current_alignment = 0;
            origAlignment = 0;

            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }
        
        /* (DHEADER of the struct)
         */
        if (!xcdr1) {
            current_alignment +=  _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
        
        // The sentinel is counted after padding the running offset to 4 bytes; at offset 2 that
        // adds 2 plus 4, so 6.
        if (xcdr1) {
            /* Sentinel */
            current_alignment += _cdrPrimitiveType.getPadSize(
                    current_alignment, 
                    4) + 4;
        }
        
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        /* Return the size relative to the starting alignment
         */
        return (current_alignment - origAlignment);

    }
    
    /**
     * Exact size for one sample: a member counts only when its field is non-null, matching the
     * null tests in serialize, so absent members cost nothing. Header sizes come from
     * getHeaderSizeAndAlign, which also receives the endpoint data, unlike the max-size variant
     * above.
     */
    public long get_serialized_sample_size(
            Object endpoint_data_arg,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment,
            Object sample) 
    {
        long encapsulation_size = current_alignment;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        
        // A null sample fails with NullPointerException at the first member test, after the
        // encapsulation checks have run.
        SubscriberEvent typedSrc = (SubscriberEvent) sample;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        
        long origAlignment = current_alignment;
        if (include_encapsulation) {

            encapsulation_size = current_alignment;
            origAlignment = current_alignment;

            // Simulate writing the encapsulation kind and options
            if (!com.lornevex.dds.cdr.CdrEncapsulation.
                    isValidEncapsulationKind(encapsulation_id)) {
                
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            
            encapsulation_size = current_alignment - encapsulation_size;
                    
            current_alignment = 0;
            origAlignment = 0;

            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }
        
        /* (DHEADER of the struct)
         */
        if (!xcdr1) {
            current_alignment +=   _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }
 
        /* 
         * dds_guid id:0 is a Mutable member
         */
        if(typedSrc.dds_guid != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        4);

            // Nested exact size for dds_guid, with encapsulation off and the shared endpoint data.
            // Each of the six following blocks repeats this pattern with its own member type and
            // the header argument 5.
            current_alignment += GUID_tTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.dds_guid);
        }
        
        /* 
         * qos_presentation id:1 is a Mutable member
         */
        if(typedSrc.qos_presentation != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += PresentationQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_presentation);
        }
        
        /* 
         * qos_partition id:2 is a Mutable member
         */
        if(typedSrc.qos_partition != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += PartitionQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_partition);
        }
        
        /* 
         * qos_group_data id:3 is a Mutable member
         */
        if(typedSrc.qos_group_data != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += GroupDataQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_group_data);
        }
        
        /* 
         * qos_entity_factory id:4 is a Mutable member
         */
        if(typedSrc.qos_entity_factory != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_entity_factory);
        }
        
        /* 
         * qos_protocol id:5 is a Mutable member
         */
        if(typedSrc.qos_protocol != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += SubscriberProtocolQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_protocol);
        }
        
        /* 
         * qos_subscriber_name id:6 is a Mutable member
         */
        if(typedSrc.qos_subscriber_name != null){
            /* Member header */
            current_alignment += 
                com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd,
                        current_alignment,
                        _cdrPrimitiveType,
                        xcdr1,  
                        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                        true,
                        true,
                        5);

            current_alignment += EntityNameQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_size(
                        epd, 
                        false, 
                        final_encapsulation_id, 
                        current_alignment,
                        typedSrc.qos_subscriber_name);
        }
        
        /*
         * (Sentinel information)
         */        
        if(xcdr1) {
            // XCDR 1 -- To compute the current member size, we pad
            // to the current alignment, after simulating writing the sentinel
            long padding = 
                _cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment), 4);
            // The sentinel padding is taken from epd.getAlignment(current_alignment), so it
            // follows the base alignment left by the header calls rather than the raw offset; 4
            // bytes are then added. Example: if getAlignment returns 30, padding is 2 and the
            // sentinel adds 6.
            current_alignment += 4 + padding; 
            // Rebases after the sentinel so later alignment work through this endpoint data starts
            // after it.
            epd.setBaseAlignment(current_alignment);
       }
        
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        /* Return the size relative to the starting alignment
          */
         return (current_alignment - origAlignment);
    }
    
    /* ----------------------------------------------------------------- 
     * Get Serialized Sample Max Key Size
     * -----------------------------------------------------------------
     */
    public long get_serialized_key_max_size(
        Object endpoint_data_arg,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        
        // Maximum key size, identical to the sample maximum because the key form of this type is
        // the whole sample, as serialize_key shows. Encapsulation is measured here, then the
        // sample maximum runs with encapsulation off so the header is not counted twice.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
                final_encapsulation_id);
        
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long encapsulation_size = current_alignment;
        long origAlignment = current_alignment;
        if (include_encapsulation) {

            encapsulation_size = current_alignment;
            origAlignment = current_alignment;

            // Simulate writing the encapsulation kind and options
            if (!com.lornevex.dds.cdr.CdrEncapsulation.
                    isValidEncapsulationKind(encapsulation_id)) {
                
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            
            encapsulation_size = current_alignment - encapsulation_size;
                    
            current_alignment = 0;
            origAlignment = 0;
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }
                
        // With encapsulation on, the offset is 0 at this point, so the body is measured from the
        // reset base. Example: an encapsulation of 4 and a body maximum of 500 return 504.
        current_alignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        return (current_alignment - origAlignment);
    }
    
    /**
     * Size bound for the key-hash form. XCDR1 reuses the key maximum. XCDR2 sums each member
     * type's own key-hash maximum in id order with no member headers, DHEADER or sentinel,
     * matching serialize_key_for_keyhash, which writes the members back to back.
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data_arg,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) 
    {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
                        final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)
            endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        
        /* Here we use the XCDR v1 function, since we already have
         * one for it
         */
        if(xcdr1) {
            // The XCDR1 branch returns here, so the encapsulation steps below run only for XCDR2,
            // and that path never touches the base alignment.
            return get_serialized_key_max_size(epd,
                    include_encapsulation,
                    final_encapsulation_id,
                    current_alignment);
        }
        
        long encapsulation_size = current_alignment;
        long origAlignment = current_alignment;
        
        if (include_encapsulation) {

            encapsulation_size = current_alignment;
            origAlignment = current_alignment;

            // Simulate writing the encapsulation kind and options
            if (!com.lornevex.dds.cdr.CdrEncapsulation.
                    isValidEncapsulationKind(encapsulation_id)) {
                
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            current_alignment += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(current_alignment);
            
            encapsulation_size = current_alignment - encapsulation_size;
                    
            current_alignment = 0;
            origAlignment = 0;
        }

        // Each member type is asked for its key-hash maximum at the running offset, so padding
        // between members is counted; optional members are counted whether or not a sample would
        // have them.
        current_alignment += GUID_tTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += PresentationQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += PartitionQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += GroupDataQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += SubscriberProtocolQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);
        current_alignment += EntityNameQosPolicyTypeSupport.get_instance().
                get_serialized_key_for_keyhash_max_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        
        return (current_alignment - origAlignment);
    }
    
    /**
     * Writes a sample as a mutable struct. Each non-null member gets a header from writeMemberId
     * carrying its id, must-understand false, the extended-id choice, and 4 for dds_guid or 5 for
     * the rest. Its type's serialize then runs with encapsulation off, and writeMemberLength
     * patches the header with the bytes written. Null members are left out entirely, so a reader
     * sees them as absent. Two compliance-mask flags from the endpoint data are passed through to
     * the header writers.
     */
    public void serialize(
        Object endpoint_data_arg,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) 
    {
        /* ------------------------------------------------------------
         * Initialize endpoint data
         * ------------------------------------------------------------
         */       
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
                   
        // Largest value that fits in 16 bits; a larger maximum sample size switches the stream to
        // extended member ids.
        final long sixteenBit = 65535;
        
        /* ----------------------------------------------------------------
         * Decide whether extended member IDs are used
         * ----------------------------------------------------------------
         */
        if (!dst.isDirty()) {
        // Only the first serialize on a clean stream makes this choice. It marks the stream dirty,
        // so nested member calls and later writes on the same stream keep the setting. Example: a
        // maximum of 70000 exceeds 65535 and selects extended ids, while 1000 selects the short
        // form.
        dst.setDirtyBit(true);
            long max_size = epd.get_serialized_max_size();
            if (max_size > sixteenBit) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
  
        // Holds the alignment saved by resetAlignment so it can be restored at the end; it stays 0
        // when no encapsulation is written.
        int position = 0;
        boolean inBaseClass_tmp = false;

        /* ------------------------------------------------------------
         * Make dheaderPos equals -1 in order to know if it has been 
         * initialized with a valid value. If ever it is equals to -1,
         * that means it is not initialize and allocated.
         * ------------------------------------------------------------
         */
        int dheaderPos = -1;
        // The caller's inBaseClass is kept and the stream flag cleared, so member types written
        // below act as outer structs of their own. The saved value decides whether this level
        // writes its own DHEADER or sentinel.
        inBaseClass_tmp  = dst.inBaseClass;
        
        dst.inBaseClass = false;
        if(serialize_encapsulation)
        {
            // Writes the encapsulation header for the mutable form; resetAlignment then makes body
            // alignment relative to the bytes after it and returns the previous setting for the
            // final restore.
            dst.serializeAndSetCdrEncapsulation(
                    final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position  = dst.resetAlignment();
        }
        
        if(serialize_sample)
        {              
            // The sample is cast only when it is to be written, so src is not touched when
            // serialize_sample is false.
            SubscriberEvent typedSrc = (SubscriberEvent) src;
            
            /* Determine Compliance Version
             */
            boolean xcdr1 = final_encapsulation_id <= 3;
            
            /* --------------------------------------------------------------
             * Writting DHEADER of this struct when it is not nested on
             * other MUTABLE aggregation
             * --------------------------------------------------------------
             */
            if(!inBaseClass_tmp && !xcdr1) {
                // Only a struct whose caller did not set inBaseClass reserves a DHEADER under
                // XCDR2. writeDHeader returns where the length goes, so it can be filled in once
                // the members are written.
                dheaderPos = dst.writeDHeader();
            }
                
            /* ----------------------------------------------------------------
             * if the optional dds_guid is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * dds_guid id:0 is a Optional member
             */
            if ( typedSrc.dds_guid != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of dds_guid
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        0,
                        false,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for dds_guid
                     * -----------------------------------------------------------------
                     */
                    GUID_tTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.dds_guid, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        0, 
                        0,
                        dst.useExtendedMemberId, 
                        4, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_presentation is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_presentation id:1 is a Optional member
             */
            if ( typedSrc.qos_presentation != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_presentation
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        1,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_presentation
                     * -----------------------------------------------------------------
                     */
                    PresentationQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_presentation, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        1, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_partition is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_partition id:2 is a Optional member
             */
            if ( typedSrc.qos_partition != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_partition
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        2,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_partition
                     * -----------------------------------------------------------------
                     */
                    PartitionQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_partition, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        2, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_group_data is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_group_data id:3 is a Optional member
             */
            if ( typedSrc.qos_group_data != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_group_data
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        3,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_group_data
                     * -----------------------------------------------------------------
                     */
                    GroupDataQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_group_data, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        3, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_entity_factory is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_entity_factory id:4 is a Optional member
             */
            if ( typedSrc.qos_entity_factory != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_entity_factory
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        4,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_entity_factory
                     * -----------------------------------------------------------------
                     */
                    EntityFactoryQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_entity_factory, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        4, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_protocol is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_protocol id:5 is a Optional member
             */
            if ( typedSrc.qos_protocol != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_protocol
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        5,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_protocol
                     * -----------------------------------------------------------------
                     */
                    SubscriberProtocolQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_protocol, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        5, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            /* ----------------------------------------------------------------
             * if the optional qos_subscriber_name is present, serialize it.
             * otherwise, proceed to the next member.
             * -----------------------------------------------------------------
             */
            /* 
             * qos_subscriber_name id:6 is a Optional member
             */
            if ( typedSrc.qos_subscriber_name != null) {
                    /* ----------------------------------------------------------------
                     * Writting Mutable Member of qos_subscriber_name
                     * -----------------------------------------------------------------
                     */
                    int member_length_pos = dst.writeMemberId(
                        xcdr1, 
                        6,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    /* ----------------------------------------------------------------
                     * Call serialize for qos_subscriber_name
                     * -----------------------------------------------------------------
                     */
                    EntityNameQosPolicyTypeSupport.
                        get_instance().serialize(
                            epd, 
                            typedSrc.qos_subscriber_name, 
                            dst, 
                            /* is it encapsulated */
                            
                            false, 
                            final_encapsulation_id, 
                            true, 
                            endpoint_plugin_qos);

                    
                    /* ----------------------------------------------------------------
                     * Length of current member.
                     * -----------------------------------------------------------------
                     */                        
                    dst.writeMemberLength(
                        xcdr1,
                        member_length_pos,
                        6, 
                        0,
                        dst.useExtendedMemberId, 
                        5, 
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            // XCDR1 closes the member list with a sentinel header instead of a length prefix.
            if(xcdr1)
            {
                /* ----------------------------------------------------------
                 * Writting sentinel member of this struct when it is not 
                 * nested on other MUTABLE aggregation
                 * ----------------------------------------------------------
                 */
                if(!inBaseClass_tmp) { 
                    
                    //Setting member ID and MU
                    boolean mustUnderstand = true;
                    // The sentinel carries the must-understand bit and the short id form; id 16130
                    // is the value the readers below treat as the end of the struct.
                    // writeMemberLength then fills in its length with no padding, since nothing
                    // follows in its body.
                    int member_length_pos = dst.writeMemberId(
                                                                true,
                                                                16130, // sentinel member ID
                                                                mustUnderstand,
                                                                false, //Extended member ID is not applied with PL_CDR sentinel
                                                                0,     //Reserved holds no effect with PL_CDR sentinel
                                                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    /*
                     * There won't be padding for this member because it is
                     * a sentinel.
                     */
                    dst.writeMemberLength(member_length_pos, false);
                }
                // Puts the caller's inBaseClass back once this level's sentinel is written.
                dst.inBaseClass = inBaseClass_tmp;
            }
            
            /* Note that we don't serialize the sentinel for XCDR2 mode when
             * we reach the end of the sample serialization. Instead, a DHEADER 
             * is serialized at the beginning to store the length of the struct.
             */
        
            /* If DHEADER was written, set the length of object */
            if (!xcdr1) {
                // dheaderPos stays -1 unless writeDHeader ran at this level. setDHeader fills the
                // reserved word with the length written since it, and resetting to -1 means at
                // most one patch per call.
                if(dheaderPos != -1) {
                    dst.setDHeader(dheaderPos);
                    dheaderPos = -1;
                }
            }
        }

        if (serialize_encapsulation) {
            // Restores the alignment saved when the encapsulation was written, so the caller
            // continues with its own alignment base.
            dst.restoreAlignment(position);
        }
    }
    
    /**
     * Typed entry point; the work is done by the base class method with the same arguments.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length, 
        SubscriberEvent sample) 
    {
        return super.serialize_to_cdr_buffer(buffer, length, sample);
    }
 
    /**
     * Same, with an explicit encapsulation id passed through.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length, 
        SubscriberEvent sample,
        short encapsulation_id) 
    {
        return super.serialize_to_cdr_buffer(buffer, length, sample ,encapsulation_id);
    }
    
    /**
     * Key serialization writes the complete sample through serialize. The extended-id decision is
     * made the same way as in serialize. When no encapsulation is written, setEncapsulationKind
     * still records the kind on the stream for the nested code.
     */
    public void serialize_key(
        Object endpoint_data_arg,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) 
    {
        /* ------------------------------------------------------------
         * Initialize endpoint data
         * ------------------------------------------------------------
         */    
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long max_size = 0;
        final long sixteenBit = 65535;
        
        /* ----------------------------------------------------------------
         * Decide whether extended member IDs are used
         * ----------------------------------------------------------------
         */
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            max_size = epd.get_serialized_max_size();
            if (max_size > sixteenBit) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
                
        boolean inBaseClass_tmp  = dst.inBaseClass;       
        dst.inBaseClass = false;
        
        int position = 0;
        if(serialize_encapsulation)
        {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position  = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(
                final_encapsulation_id);
        }
                
        if(serialize_key) {  
            SubscriberEvent typedSrc = (SubscriberEvent) src;
            // inBaseClass is cleared just before the call so serialize treats this as an outer
            // struct and writes its own DHEADER or sentinel; encapsulation is passed as false
            // because it was handled above.
            dst.inBaseClass = false;
            serialize(epd, typedSrc, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header.
            dst.restoreAlignment(position);
        }
    }
    
    /**
     * Writes the key-hash form. XCDR1 reuses serialize_key. XCDR2 writes the encapsulation, when
     * asked, from the derived id, then every member in id order through its type's own key-hash
     * serializer, with no member headers, DHEADER or sentinel.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data_arg,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) 
    {
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(
                final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.
            getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        /* Determine Compliance Version
         */
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int position = 0;
        // XCDR1 returns here, so the encapsulation handling and the member calls below apply only
        // to XCDR2.
        if ( xcdr1)
        {
            serialize_key(epd,
                    src,
                    dst,
                    serialize_encapsulation,
                    final_encapsulation_id,
                    serialize_key,
                    endpoint_plugin_qos);
                    return; 
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position  = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(
                final_encapsulation_id);
        }
        
        if(serialize_key ) {
    
            SubscriberEvent typedSrc = (SubscriberEvent) src;

            dst.inBaseClass = false;
            /* ----------------------------------------------------------------
             * Every member is serialized for the key hash, in member order.
             * -----------------------------------------------------------------
             */
            GUID_tTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.dds_guid, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            // Members follow back to back with no ids or lengths, so the order of these calls
            // defines the bytes produced; reordering them would change every key hash.
            PresentationQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_presentation, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            PartitionQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_partition, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            GroupDataQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_group_data, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            EntityFactoryQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_entity_factory, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            SubscriberProtocolQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_protocol, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
            
            EntityNameQosPolicyTypeSupport.
                get_instance().serialize_key_for_keyhash(
                    epd, 
                    typedSrc.qos_subscriber_name, 
                    dst, 
                    false, 
                    final_encapsulation_id, 
                    true, 
                    endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    } 

    /**
     * Reads a mutable struct into dst, which must be a SubscriberEvent and is returned as the same
     * object. Member headers are read until the sentinel or the end of the readable region. Known
     * ids go to the member type's reader. Other ids are skipped, unless they carry the
     * must-understand flag and are not in the list of understood ids.
     */
    public Object deserialize_sample(
        Object endpoint_data_arg,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) 
    {        
        /* -------------------------------------------------------------------------
         * Initialize endpoint data
         * -------------------------------------------------------------------------
         */
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
               
        /* ----------------------------------------------------------------
         * MemberInfo
         * ----------------------------------------------------------------
         */
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;

        /* ----------------------------------------------------------------
         * Variables for buffer
         * ----------------------------------------------------------------
         */
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        int position = 0;
        
        /* ----------------------------------------------------------------
         * Set when the sentinel is read
         * ----------------------------------------------------------------
         */
        boolean end = false;
        
        /* ----------------------------------------------------------------
         * Take the must understand member ids for this level and clear
         * them in the endpoint data, so that nested members do not reuse
         * them.
         * ----------------------------------------------------------------
         */
        int[] epqMustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        // Must-understand ids come from the endpoint data when an enclosing level stored them
        // there, else from the type code's cached list. Clearing the endpoint data copy afterwards
        // makes nested members fall back to their own lists.
        if (epqMustUnderstandMemberIds == null) {
            epqMustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }        
        epd.setMustUnderstandMemberIds(null);

       /* ----------------------------------------------------------------
        * Save the inBaseClass flag of this nesting level and clear it
        * for the members read below.
        * ----------------------------------------------------------------
        */
       boolean inBaseClass_tmp = false;
       // Saves whether this struct is being read as a base part and clears the flag, so member
       // types below read their own DHEADER or sentinel.
       inBaseClass_tmp = src.inBaseClass;
       src.inBaseClass = false;
        
        /* ----------------------------------------------------------------
         * Encapsulation kind and set it to sample 
         * ----------------------------------------------------------------
         */
        if(deserialize_encapsulation)
        {
            // Reads the encapsulation header and sets the stream's kind; resetAlignment makes body
            // alignment relative to the bytes after it.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_sample)
        {
            // The kind comes from the stream, set either just above or by an enclosing reader, so
            // nested calls decode with the outer encoding.
            short encapsulationId = src.getEncapsulationKind();
            /* Determine Compliance Version
             */
            boolean xcdr1 = encapsulationId <= 3;
            
            buffer = src.getBuffer();                    
            SubscriberEvent typedDst = (SubscriberEvent) dst;
            // dst is cleared before any member is read, so whatever clear() resets is reset even
            // for members this stream leaves out.
            typedDst.clear();
            
            /* ----------------------------------------------------------------
             * Use tmpPosision and tempSize to save buffer position.
             * ----------------------------------------------------------------
             */
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            
            /* Check for DHeader */
            if(!xcdr1 && !inBaseClass_tmp){
                
               /* ----------------------------------------------------------------
                * Get size of DHeader.
                * ----------------------------------------------------------------
                */
                DHtmpLength = src.readInt();
                // The DHEADER length bounds the struct: the readable end becomes the position
                // after the DHEADER plus that length, and the old end is kept for restoring.
                // Example: a length of 40 read so that the position is 12 sets the end to 52.
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
               
               /* ----------------------------------------------------------------
                * Limit the buffer to the DHeader size; the saved size and
                * position are restored after the members are read.
                * ----------------------------------------------------------------
                */
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
             }
            
            try{
                /* ----------------------------------------------------------------
                 * Deserialize the stream until we reach the sentinel or the end
                 * of the stream.
                 * ----------------------------------------------------------------
                 */ 
                while (end == false && src.available() > 0) {
                    /* ----------------------------------------------------------------
                     * MemberInfo contains information about member length (as number)
                     * and its value.
                     * Verify MustUnderstand flag of member ID when unknown member ID 
                     * is read. If it is set to 1, throw an exception
                     * ----------------------------------------------------------------
                     */
                   memberInfo = src.readMemberInfo(xcdr1);
                   int memberId = memberInfo.memberId;
                   // The flag matters only for unknown ids, in the default case.
                   boolean isMUFlagSet = memberInfo.flagMustUnderstand;
                   
                   /* ----------------------------------------------------------------
                    * Preparing buffer position for deserialization
                    * ----------------------------------------------------------------
                    */
                   tmpPosition = buffer.currentPosition();
                   tmpSize = buffer.getDesBufferSize();
                   tmpLength = memberInfo.length;
                   // Each member body is fenced to its declared length so a nested reader cannot
                   // run past it. Example: position 20 and length 16 set the end to 36. Afterwards
                   // the end goes back to tmpSize and the position jumps to 36, whether or not the
                   // nested reader used all 16 bytes.
                   buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                   
                   // Ids 0 to 6 map to the members in the order serialize writes them; members may
                   // arrive in any order, since each header is matched on its own.
                   switch(memberId) {
                   case 0:  
                       // An absent field first gets a fresh object so the nested reader has a
                       // target; the reader's return value then replaces the field.
                       if(typedDst.dds_guid == null) {
                           typedDst.dds_guid = (GUID_t) GUID_t.create();
                       }
                       typedDst.dds_guid = (GUID_t) GUID_tTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.dds_guid,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 1:  
                       if(typedDst.qos_presentation == null) {
                           typedDst.qos_presentation = (PresentationQosPolicy) PresentationQosPolicy.create();
                       }
                       typedDst.qos_presentation = (PresentationQosPolicy) PresentationQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_presentation,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 2:  
                       if(typedDst.qos_partition == null) {
                           typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicy.create();
                       }
                       typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_partition,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 3:  
                       if(typedDst.qos_group_data == null) {
                           typedDst.qos_group_data = (GroupDataQosPolicy) GroupDataQosPolicy.create();
                       }
                       typedDst.qos_group_data = (GroupDataQosPolicy) GroupDataQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_group_data,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 4:  
                       if(typedDst.qos_entity_factory == null) {
                           typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicy.create();
                       }
                       typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_entity_factory,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 5:  
                       if(typedDst.qos_protocol == null) {
                           typedDst.qos_protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicy.create();
                       }
                       typedDst.qos_protocol = (SubscriberProtocolQosPolicy) SubscriberProtocolQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_protocol,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   case 6:  
                       if(typedDst.qos_subscriber_name == null) {
                           typedDst.qos_subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicy.create();
                       }
                       typedDst.qos_subscriber_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.
                       get_instance().deserialize_sample(
                            epd,
                            typedDst.qos_subscriber_name,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                            break;
                   //Sentinel member ID
                   case 16130:
                       /*
                        * If Sentinel is reached, that will mean the end of the struct.
                        * The end value is a way to indicate we don't expect more
                        * members in the stream.
                        */
                       
                       end = true;
                       // Ends the loop after this pass; any body the sentinel declares is skipped
                       // by the restore below.
                       break;
                   // This id is accepted and its body skipped by the restore below without being
                   // read.
                   case 16131:
                       // Next member ID, ignored
                       break;
                   default:
                      // An unknown id without the must-understand flag is skipped. With the flag
                      // it is tolerated only if found in the must-understand list, and
                      // binarySearch expects that list sorted ascending. Example: id 9 with the
                      // flag and a list lacking 9 raises RETCODE_ERROR with "unknown member ID 9".
                      if(isMUFlagSet) {
                          boolean found = false;
                          if (epqMustUnderstandMemberIds != null) {
                              found =    (Arrays.binarySearch(epqMustUnderstandMemberIds,
                                  memberId)) >= 0;
                          }
                          if (!found) {
                              throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberId);
                          }
                      }
                   }//switch
                   
                   // Restores the saved end and moves to the end of this member's body, ready for
                   // the next header.
                   buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
                // A CDR state error with fewer than 4 bytes left ends reading quietly and keeps
                // the members read so far. With 4 or more bytes left it becomes a RETCODE_ERROR
                // naming the remaining count and the cause's message.
                if (src.available() >= 4) { 
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + ex.getMessage()); 
                }
            } catch (Exception ex) {
           // Any other exception from the loop is rethrown as RETCODE_ERROR built from its message
           // alone.
           throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
        }
            
            /*
            * If the sample is not nested and XCDR2 is on, restore the buffer
            * size and move past the DHEADER-delimited struct.
            */
            if(!xcdr1 && !inBaseClass_tmp) {
                // Restores the end saved before the DHEADER bound and moves to the end of the
                // struct as the DHEADER declared it, even if the members used fewer bytes.
                // Example: a length of 40 after position 12 leaves the position at 52.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
            
        }
        /* ----------------------------------------------------------------
         * Restore alignment if encapsulation was true.
         * ----------------------------------------------------------------
         */
        if (deserialize_encapsulation) {
            // Puts back the alignment saved after the encapsulation header.
            src.restoreAlignment(position);
        }
        
        // Returns the object passed in, now filled, not a new sample.
        return dst;
    }
    
    /**
     * Typed entry point; the base class reads the sample from the byte array.
     */
    public void deserialize_from_cdr_buffer(
            SubscriberEvent dst,
            byte[] buffer, 
            long length) 
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
        SubscriberEvent sample, 
        com.lornevex.dds.topic.PrintFormatProperty property) 
    {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(
        SubscriberEvent sample) 
    {
        return super.data_to_string(sample);
    }
    
    @Override
    public SubscriberEvent data_from_string(
        String string, 
        com.lornevex.dds.topic.PrintFormatKind PrintFormatKind) 
    {
        // Casts the base result, so a result of another type fails here with ClassCastException.
        return (SubscriberEvent) super.data_from_string(string, PrintFormatKind);
    }

    @Override
    public SubscriberEvent data_from_string(
        String string) 
    {
        return (SubscriberEvent) super.data_from_string(string);
    }

    @Override
    public SubscriberEvent data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData dynamicData) 
    {
        return (SubscriberEvent) super.data_from_dynamicdata(dynamicData);
    }
    
    /**
     * Reads a key by reading the whole sample. The must-understand list is looked up and cleared
     * from the endpoint data before the call, so deserialize_sample finds none there and uses the
     * type code's cached list. inBaseClass is cleared so the nested reader treats the struct as an
     * outer one.
     */
    public Object deserialize_key_sample(
        Object endpoint_data_arg,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) 
    {
        
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        
        /* ----------------------------------------------------------------
         * Create mustUnderstand array in sample info 
         * ----------------------------------------------------------------
         */
        int member_ids[] = epd.getMustUnderstandMemberIds();
        if(member_ids == null) {
            member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        int position = 0;
        if(deserialize_encapsulation)
        {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_key)
        {
            src.getEncapsulationKind();
            src.getBuffer();                    
            
            SubscriberEvent typedDst = (SubscriberEvent) dst;
            // Encapsulation is passed as false because it was handled above; dst is filled in
            // place and the return value is not used.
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
     * Moves the read position past one sample without building it. For an XCDR2 struct not read as
     * a base part, the DHEADER length is enough to jump to the end. Otherwise the member headers
     * are walked as in deserialize_sample, each known member skipped by its own type's skip.
     */
    public void skip(
        Object endpoint_data_arg,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) 
    {
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        /* ----------------------------------------------------------------
         * MemberInfo
         * ----------------------------------------------------------------
         */
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;

        /* ----------------------------------------------------------------
         * Variables for buffer
         * ----------------------------------------------------------------
         */
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        int position = 0;
        
        /* ----------------------------------------------------------------
         * Set when the sentinel is read
         * ----------------------------------------------------------------
         */
        boolean end = false;
        
        /* ----------------------------------------------------------------
         * Take the must understand member ids for this level and clear
         * them in the endpoint data, so that nested members do not reuse
         * them.
         * ----------------------------------------------------------------
         */
        int[] epqMustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (epqMustUnderstandMemberIds == null) {
            epqMustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }        
        epd.setMustUnderstandMemberIds(null);

       /* ----------------------------------------------------------------
        * Save the inBaseClass flag of this nesting level and clear it
        * for the members skipped below.
        * ----------------------------------------------------------------
        */
       boolean inBaseClass_tmp = false;
       inBaseClass_tmp = src.inBaseClass;
       src.inBaseClass = false;
        
        /* ----------------------------------------------------------------
         * if the encapsulation is true then take that into account
         * ----------------------------------------------------------------
         */
        if(skip_encapsulation)
        {
            // Steps over the encapsulation header, then resetAlignment makes later alignment
            // relative to the bytes after it.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        
        /*
         * After dealing with the encapsulation, we can get that value to verify
         * The destination value
         */
        if(skip_sample) {
            short encapsulationId = src.getEncapsulationKind();
            /* Determine Compliance Version
             */
            boolean xcdr1 = encapsulationId <= 3;
            
            buffer = src.getBuffer();
            
            /* ----------------------------------------------------------------
             * Use tmpPosision and tempSize to save buffer position.
             * ----------------------------------------------------------------
             */
            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            /* Check for DHeader */
            if(!xcdr1 && !inBaseClass_tmp){
                
                /* ----------------------------------------------------------------
                 * Get size of DHeader.
                 * ----------------------------------------------------------------
                 */
                 DHtmpLength = src.readInt();
                 // Jumps over the whole struct without reading any member header. Example: a
                 // length of 40 read so that the position is 12 moves the position to 52.
                 DHtmpPosition = buffer.currentPosition();
 
                /* ----------------------------------------------------------------
                 * Set buffer position to the DHeader size. After this, we are in
                 * the remaining serial fields of the enclosing struct. In case 
                 * of encapsulation is enabled, then we simply restore the alignment
                 * that was set when encapsulation was read.
                 * ----------------------------------------------------------------
                 */
                 buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                 // The early return must restore the encapsulation alignment itself, since it
                 // bypasses the restore at the end of the method.
                 if (skip_encapsulation) {
                     src.restoreAlignment(position);
                 }
                 return;
             }           
            
            try{
                /* ----------------------------------------------------------------
                 * Skip the stream until we reach the sentinel or the end
                 * of the stream.
                 * ----------------------------------------------------------------
                 */ 
                while (end == false && src.available() > 0) {
                    /* ----------------------------------------------------------------
                     * MemberInfo contains information about member length (as number)
                     * and its value.
                     * Verify MustUnderstand flag of member ID when unknown member ID 
                     * is read. If it is set to 1, throw an exception
                     * ----------------------------------------------------------------
                     */
                    memberInfo = src.readMemberInfo(xcdr1);
                    int memberId = memberInfo.memberId;
                    boolean isMUFlagSet = memberInfo.flagMustUnderstand;
     
                    /* ----------------------------------------------------------------
                     * Preparing buffer position for deserialization
                     * ----------------------------------------------------------------
                     */
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Fences the member body to its declared length, as in deserialize_sample, so
                    // the restore after the switch lands exactly at the next header.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    
                    switch(memberId){
                case 0:  
                    // Each known member is passed over by its own type's skip, with encapsulation
                    // off, inside the fence set above.
                    GUID_tTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 1:  
                    PresentationQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 2:  
                    PartitionQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 3:  
                    GroupDataQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 4:  
                    EntityFactoryQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 5:  
                    SubscriberProtocolQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                case 6:  
                    EntityNameQosPolicyTypeSupport.get_instance().skip(
                            epd,
                            src,
                            false,
                            true,
                            endpoint_plugin_qos);
                        
                        break; 
                 /*
                 * If Sentinel is reached, that will mean the end of the struct.
                 * The end value is a way to indicate we don't expect more
                 * members in the stream.
                 */
                 //Sentinel member ID
                 case 16130:
                     // Sentinel ends the loop after this pass.
                     end = true;
                     break;
                 case 16131:
                     // Next member ID, ignored
                     break;
                 default:
                     // Same rule as in deserialize_sample: an unknown flagged id is allowed only
                     // if the sorted must-understand list contains it.
                     if(isMUFlagSet) {
                         boolean found = false;
                         if (epqMustUnderstandMemberIds != null) {
                             found =    (Arrays.binarySearch(epqMustUnderstandMemberIds,
                                 memberId)) >= 0;
                         }
                         if (!found) {
                             throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID " + memberId);
                         }
                     }
                }

                buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
            }
           } catch (com.lornevex.dds.cdr.IllegalCdrStateException ex) {
               // Here the CDR error is rethrown as IllegalCdrStateException rather than
               // RETCODE_ERROR. Other exceptions pass through unchanged, because there is no
               // general catch in this method.
               if (src.available() >= 4) {
                   throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + 
                       "\nException caused by: " + ex.getMessage());
               }
           }
       }
       /* ----------------------------------------------------------------
        * Restore alignment if encapsulation was true.
        * ----------------------------------------------------------------
        */
       if (skip_encapsulation) {
           // Puts back the alignment saved after the encapsulation header.
           src.restoreAlignment(position);
       }        
    }
            
    
    /**
     * Turns a serialized sample into a key object by reading the full sample into it, the same way
     * as deserialize_key_sample; the sample passed in is filled and returned.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data_arg,
        Object sample,  
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) 
    {
                
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data_arg;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
       
        int member_ids[] = epd.getMustUnderstandMemberIds();
        if(member_ids == null) {
            member_ids = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        

        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        
        
        int position  = 0;
        if(deserialize_encapsulation)
        {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        
        if(deserialize_key)
        {
            src.getEncapsulationKind();
            src.getBuffer();                    

            SubscriberEvent typedDst = (SubscriberEvent) sample;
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
    
    /* ------------------------------------------------------------------------
     * Plug-in Functions
     * ----------------------------------------------------------------------*/

    @Override
    public Object on_participant_attached(
        Object registration_data, 
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, 
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) 
    {
        // Copies the global XTypes compliance mask into the participant info before the base class
        // handles the attachment, so the mask in effect at attach time is the one recorded for
        // this participant.
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info,
                top_level_registration, container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) 
    {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info, 
        boolean topLevelRegistration,
        Object containerPluginContext)
    {
        return super.on_endpoint_attached(
                participantData, 
                endpoint_info, 
                topLevelRegistration, 
                containerPluginContext);
    }

    @Override
    public void on_endpoint_detached(
            Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter 
    create_datawriter(
            long native_writer, 
            com.lornevex.dds.publication.DataWriterListener listener, 
            int mask) 
    {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader
    create_datareader(
            long native_reader, 
            com.lornevex.dds.subscription.DataReaderListener listener, 
            int mask) 
    {
        return null;
    }

    protected SubscriberEventTypeSupport() 
    {
        super(TYPE_NAME, 
              false,
              SubscriberEventTypeCode.VALUE, 
              SubscriberEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);        
    }
    
    /**
     * Lets a subclass choose key support, while the shared instance uses the no-argument
     * constructor with it off. Both constructors hand the same name, type code, class, struct kind
     * and version to the base.
     */
    protected SubscriberEventTypeSupport(boolean enableKeySupport)
    {
        super(TYPE_NAME, 
              enableKeySupport,
              SubscriberEventTypeCode.VALUE, 
              SubscriberEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }
    
}
