/*
 * Sizes, serializes, deserializes and skips a DiscoveryQosPolicy sample in CDR form, for both
 * XCDR1 and XCDR2 encodings, and exposes one shared instance through static helpers for type
 * registration. Most stream methods follow the same order: take the endpoint data (a fresh
 * DefaultEndpointData when null), optionally handle the encapsulation header and reset alignment,
 * process the six members in a fixed order, then restore alignment. Under XCDR2 a DHEADER wraps
 * the whole extensible struct unless the stream's inBaseClass flag is set, and each string
 * sequence gets its own DHEADER when the XTypes compliance mask enables it. The key methods reuse
 * the sample path and treat the whole sample as the key.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Extends the runtime's TypeSupportImpl; the buffer, string and DynamicData helpers further down
 * forward to it and only narrow argument or return types to DiscoveryQosPolicy.
 */
public class DiscoveryQosPolicyTypeSupport extends   com.lornevex.dds.topic.TypeSupportImpl {
    // data methods

    public Object create_data() { return DiscoveryQosPolicy.create(); };  

    /**
     * Builds a sample with the no-argument constructor and then runs _initialize_data_internal on
     * it, so any extra set-up of new samples belongs in that hook.
     */
    public Object _create_data_internal() {
        DiscoveryQosPolicy data = new DiscoveryQosPolicy();
        _initialize_data_internal(data);
        return data;
    };

    /**
     * Empty hook: the constructor alone is the whole initialisation of a sample made here.
     */
    public void _initialize_data_internal(DiscoveryQosPolicy data) {};

    /**
     * Pre-populates a sequence of the given size: each pass grows the length by one with
     * incrementSize so that index i is valid for set, then stores a sample built through the
     * singleton. setObjectReuseMemoryManagement is given the same size first, and clear is called
     * on the filled sequence before it is returned. For size 0 the loop does not run.
     */
    public Object _create_data_internal_seq(int size) {
        DiscoveryQosPolicySeq data = 
          new DiscoveryQosPolicySeq(size);
        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; ++i) {;
          data.incrementSize();
          data.set(i, DiscoveryQosPolicyTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    };

    /**
     * No per-sample resources are held, so destroy_data and destroy_key do nothing.
     */
    public void destroy_data(Object sample) {};

    /**
     * A key is a full DiscoveryQosPolicy made by the constructor, matching the key methods below,
     * which read and write the whole sample.
     */
    public Object create_key() { return new DiscoveryQosPolicy(); }
    public void destroy_key(Object sample) {};

    public Class<?> get_type() { return DiscoveryQosPolicy.class; }  

    /**
     * Both arguments are cast to DiscoveryQosPolicy, so any other type fails with
     * ClassCastException; the result is whatever copy_from returns on the destination.
     */
    public Object copy_data(Object destination, Object source) { 
        DiscoveryQosPolicy typedDst = (DiscoveryQosPolicy) destination;
        DiscoveryQosPolicy typedSrc = (DiscoveryQosPolicy) source ;
        return typedDst.copy_from(typedSrc);
    } 

    // Type operations

    private static final String TYPE_NAME = "DDS::Monitoring::DiscoveryQosPolicy";

    /**
     * Version tag handed, together with the type name and type code, to the base constructor.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Static access to the type name through the singleton's instance method.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * register_type and unregister_type forward to the singleton, so every registration goes
     * through the one instance created at class load.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Created during class initialisation by the protected no-argument constructor, so key support
     * is off; get_instance, getInstance and the static helpers all return or use this instance.
     */
    private static final DiscoveryQosPolicyTypeSupport _singleton =  
            new  DiscoveryQosPolicyTypeSupport(); 
    public static DiscoveryQosPolicyTypeSupport get_instance() {
        return _singleton;
    }
        public static DiscoveryQosPolicyTypeSupport getInstance() { return get_instance();}

    /**
     * Returns the generated type code constant, the same one passed to the base constructor.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DiscoveryQosPolicyTypeCode.VALUE;
    }
    
    // CDR serialization

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        // The three string sequences are written with Integer.MAX_VALUE limits, so no finite
        // maximum exists; every call throws ArithmeticException instead of returning a size.
        throw new ArithmeticException();
    }

    /**
     * Computes the smallest encoded size by adding each member's contribution to a running offset
     * that starts at currentAlignment and returning that offset minus the start. The final
     * encapsulation id is first converted to the id for an extensible type.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = 
          com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY
          );
        // Encapsulation ids 0 to 3 are the XCDR1 kinds of the DDS-XTypes encoding table (plain and
        // parameter-list CDR, big and little endian); higher ids take the XCDR2 branches below.
        boolean xcdr1 = (encapsulation_id <= 3);

        long origAlignment = currentAlignment;
        // Starts at the current offset so the header shorts are aligned against it; that start is
        // subtracted again once the header is counted.
        long encapsulation_size = currentAlignment;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        // A null endpoint data falls back to defaults, so the compliance-mask checks and alignment
        // helpers below always have an object to query.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // The encapsulation header is two shorts. Once it is counted the body starts over at
        // offset 0, so currentAlignment and origAlignment both reset and the header bytes wait in
        // encapsulation_size to be added at the end. Example: entering at 0 gives
        // encapsulation_size 0 + 2 + 2 - 0 = 4.
        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size +=
              cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
              cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0; 
            // Under XCDR1 the endpoint data's base alignment is set to the new zero start of the
            // body.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // XCDR2 prefixes the extensible struct with a 4-byte DHEADER holding its length, counted
        // here before any member.
        if (!xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // When the compliance mask enables DHEADERs in non-primitive collections, each string
        // sequence carries its own length header, so one int is counted ahead of each of the three
        // sequences.
        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment +=
          cdrPrimitiveType.getStringSeqMaxSizeSerialized(
            epd.getAlignment(currentAlignment),
            1, 0
          );
        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment +=
          cdrPrimitiveType.getStringSeqMaxSizeSerialized(
            epd.getAlignment(currentAlignment),
            1, 0
          );
        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment +=
          cdrPrimitiveType.getStringSeqMaxSizeSerialized(
            epd.getAlignment(currentAlignment),
            1, 0
          );
        // The int and the two booleans follow the sequences, each aligned through
        // epd.getAlignment, in the same member order serialize writes.
        currentAlignment +=
          cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );
        currentAlignment +=
          cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );
        currentAlignment +=
          cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );

        // Adds the header bytes back; because origAlignment was reset to 0, the result is header
        // plus body. Example: a 4-byte header and a body ending at offset 20 return 24.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;            
        }

        return (currentAlignment - origAlignment);
    }

    /**
     * Same walk as the minimum-size method, except that each string sequence is sized from the
     * sample's actual contents, so the result grows with the number and length of strings in
     * enabled_transports, initial_peers and multicast_receive_addresses.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = 
          com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY
          );
        boolean xcdr1 = (encapsulation_id <= 3);

        // The cast happens before any sizing, so a sample of another type fails with
        // ClassCastException at once.
        DiscoveryQosPolicy typedSrc = (DiscoveryQosPolicy)sample;

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (include_encapsulation) {
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size +=
              cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
              cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0; 
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Under standard CDR an empty sequence still costs its 4-byte element count, so no
        // sequence contributes zero bytes.
        currentAlignment +=
          cdrPrimitiveType.getStringSeqSerializedSize(
            epd.getAlignment(currentAlignment),
            typedSrc.enabled_transports
          );
        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment +=
          cdrPrimitiveType.getStringSeqSerializedSize(
            epd.getAlignment(currentAlignment),
            typedSrc.initial_peers
          );
        if (!xcdr1 &&
            epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment +=
              cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment +=
          cdrPrimitiveType.getStringSeqSerializedSize(
            epd.getAlignment(currentAlignment),
            typedSrc.multicast_receive_addresses
          );
        // The fixed-size members use the same max-size helpers as the minimum-size method, since
        // their encoding does not depend on their values.
        currentAlignment +=
          cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );
        currentAlignment +=
          cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );
        currentAlignment +=
          cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment)
          );

        if (include_encapsulation) {
            currentAlignment +=encapsulation_size;            
        }

        return (currentAlignment - origAlignment);    
    }  
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        // Key sizes are unbounded for the same reason as the sample maximum, so both key bound
        // methods throw ArithmeticException on every call.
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
     * Writes the optional encapsulation header and then the six members to dst. The stream's
     * inBaseClass flag is saved and cleared: when it was true, this struct is the base part of a
     * derived type, and no struct DHEADER is written here; clearing it keeps nested writes from
     * seeing the caller's state.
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
        boolean inBaseClass_tmp = false;
        // -1 means no DHEADER is pending; writeDHeader returns the slot position that setDHeader
        // later fills once the covered bytes are written.
        int dheaderPosition = -1;
        int dheaderSeqPosition= -1;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        inBaseClass_tmp = dst.inBaseClass; 
        dst.inBaseClass = false;

        // The header is written first, then alignment is reset so members align relative to the
        // body start; position holds the earlier alignment to restore at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
              final_encapsulation_id, 
              com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY
            );
            position = dst.resetAlignment();
        }  

        if (serialize_sample) {
            // Unlike the sizing methods, this test uses final_encapsulation_id directly rather
            // than the id converted for an extensible type.
            boolean xcdr1 = final_encapsulation_id <= 3;

            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader(); 
            }

            DiscoveryQosPolicy typedSrc = (DiscoveryQosPolicy) src;

            // For each sequence a DHEADER slot is opened before it when the mask asks, and patched
            // right after it; resetting to -1 keeps the next sequence from patching the same slot
            // again.
            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }
            dst.writeStringSeq(
              typedSrc.enabled_transports,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );
            if (!xcdr1 &&
                dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }
            dst.writeStringSeq(
              typedSrc.initial_peers,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );
            if (!xcdr1 &&
                dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }
            dst.writeStringSeq(
              typedSrc.multicast_receive_addresses,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );
            if (!xcdr1 &&
                dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeInt(typedSrc.metatraffic_transport_priority);

            dst.writeBoolean(typedSrc.accept_unknown_peers);

            dst.writeBoolean(typedSrc.enable_endpoint_discovery);
            // The struct DHEADER is patched only after the last member, so it records the size of
            // the whole body; no slot exists to patch when inBaseClass was set or the encoding is
            // XCDR1.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;                
            }
        }

        // Restores the alignment saved before the header so the caller continues with its own
        // alignment base.
        if (serialize_encapsulation) dst.restoreAlignment(position);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, DiscoveryQosPolicy src) {
        return super.serialize_to_cdr_buffer(buffer,length,src);
    }   

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, DiscoveryQosPolicy src, short representation) {
        return super.serialize_to_cdr_buffer(buffer,length,src,representation);
    }

    /**
     * The key form here is the whole sample: the header, if requested, is written in this method,
     * and serialize then runs with serialize_encapsulation false so the header is not written
     * twice.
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
        boolean inBaseClass = dst.inBaseClass;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
              final_encapsulation_id, 
              com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY
            );

            position = dst.resetAlignment();
        } else {
            // Without a header the stream is still told which encapsulation kind applies.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            DiscoveryQosPolicy policy = (DiscoveryQosPolicy) src;

            // inBaseClass is cleared right before the call, so serialize writes the struct DHEADER
            // under XCDR2.
            dst.inBaseClass = false; 
            serialize(epd, src, dst,
              false, 
              final_encapsulation_id, 
              true, 
              endpoint_plugin_qos);
        }

        if (serialize_encapsulation){
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the form used for key hashing. XCDR1 encodings reuse serialize_key unchanged. For
     * XCDR2 the members are written directly with no struct DHEADER, in the order
     * multicast_receive_addresses, accept_unknown_peers, initial_peers, enabled_transports,
     * metatraffic_transport_priority, enable_endpoint_discovery, with per-sequence DHEADERs when
     * the compliance mask enables them.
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
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = 
          com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = 
          com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY
          );
        boolean xcdr1 = (encapsulation_id <= 3);

        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        // Returns right after delegating, so none of the XCDR2 steps below run for XCDR1.
        if (xcdr1) {
            serialize_key(
              epd, src, dst, 
              serialize_encapsulation, 
              final_encapsulation_id, 
              serialize_key, 
              endpoint_plugin_qos);
            return;
        }

        int dheaderSeqPosition= -1;

        if (serialize_encapsulation) {
            // The header is written from the converted extensible id through the one-argument
            // overload.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);

            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            DiscoveryQosPolicy typedSrc = (DiscoveryQosPolicy) src;

            dst.inBaseClass = false; 
            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }

            dst.writeStringSeq(
              typedSrc.multicast_receive_addresses,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );

            if (!xcdr1 && dheaderSeqPosition!= -1){
                dst.setDHeader(dheaderSeqPosition);     
                dheaderSeqPosition= -1;
            }


            dst.writeBoolean(typedSrc.accept_unknown_peers);

            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }

            dst.writeStringSeq(
              typedSrc.initial_peers,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );

            if (!xcdr1 && dheaderSeqPosition!= -1){
                dst.setDHeader(dheaderSeqPosition);     
                dheaderSeqPosition= -1;
            }


            if (!xcdr1 &&
                epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader(); 
            }

            dst.writeStringSeq(
              typedSrc.enabled_transports,
              Integer.MAX_VALUE,
              Integer.MAX_VALUE
            );

            if (!xcdr1 && dheaderSeqPosition!= -1){
                dst.setDHeader(dheaderSeqPosition);     
                dheaderSeqPosition= -1;
            }

            dst.writeInt(typedSrc.metatraffic_transport_priority);

            dst.writeBoolean(typedSrc.enable_endpoint_discovery);

        }

        if (serialize_encapsulation){
            dst.restoreAlignment(position);
        }
    }

    /**
     * Reads the optional header and the six members into dst in the order serialize writes them,
     * and returns dst. The stream's inBaseClass flag is saved and cleared as in serialize.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,        
        boolean deserialize_encapsulation,  
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {        
        int position = 0;
        boolean inBaseClass_tmp = false;
        int DHtmpPosition = 0;
        int DHtmpSize = 0;
        long DHtmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position=src.resetAlignment();
        }  

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            // Only XCDR2 needs direct buffer access, to bound and reposition reading by the
            // DHEADER.
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            DiscoveryQosPolicy typedDst = (DiscoveryQosPolicy) dst;

            typedDst.clear();

            // The DHEADER gives the body length, and the readable end is cut to the body end so
            // member reads cannot run past this struct. Example: a DHEADER of 40 read when the
            // position after it is 104 sets the limit to 144.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = (long)src.readInt();
                DHtmpPosition = (int)buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try {
                // The per-sequence DHEADER is skipped and its value not checked.
                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }

                src.readStringSequence(
                  typedDst.enabled_transports,
                  -1
                );

                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }

                src.readStringSequence(
                  typedDst.initial_peers,
                  -1
                );

                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }

                src.readStringSequence(
                  typedDst.multicast_receive_addresses,
                  -1
                );

                typedDst.metatraffic_transport_priority = src.readInt();

                typedDst.accept_unknown_peers = src.readBoolean();

                typedDst.enable_endpoint_discovery = src.readBoolean();

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is accepted and keeps the members
                // read so far; with more left it becomes a RETCODE_ERROR carrying the remainder
                // and the cause.
                if (src.available() < 4) {
                    // ok
                } else {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                      "Error deserializing sample! Remainder: " +
                        src.available() + "\nException caused by: " +
                        stateEx.getMessage());
                }
            } catch(Exception ex) {
                // Any other exception from the member reads becomes a RETCODE_ERROR carrying only
                // its message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            // Puts back the saved buffer size and moves to the body end the DHEADER gave, so
            // reading resumes there however much was consumed; in the example above it resumes at
            // 144.
            if (!xcdr1 && !inBaseClass_tmp) {
                // Updating read position from skipping extensions
                buffer.restore(DHtmpSize,  (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(DiscoveryQosPolicy dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst,buffer,length);

    }

    public String data_to_string(DiscoveryQosPolicy sample, com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample,property);
    }

    public String data_to_string( DiscoveryQosPolicy sample) {
        return super.data_to_string(sample);
    }

    public DiscoveryQosPolicy data_from_string( String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (DiscoveryQosPolicy) super.data_from_string(string,kind);
    }

    public DiscoveryQosPolicy data_from_string( String string) {
        return (DiscoveryQosPolicy) super.data_from_string(string);
    }

    public DiscoveryQosPolicy data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (DiscoveryQosPolicy) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * The key is the whole sample, so after handling the header this runs deserialize_sample on
     * dst with deserialize_encapsulation false and deserialize_sample true, and returns dst.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos){

        int position = 0;
        boolean inBaseClass; 
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        inBaseClass = src.inBaseClass; 
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position=src.resetAlignment();
        }

        if (deserialize_key) {              
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.cdr.CdrBuffer buffer = null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            DiscoveryQosPolicy policy = (DiscoveryQosPolicy) dst;

            // deserialize_sample sees the cleared inBaseClass flag, so under XCDR2 it reads the
            // struct DHEADER itself.
            this.deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }    
        return dst;

    }

    /**
     * Moves the read position past one encoded sample without storing any member.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean skip_encapsulation,  
        boolean skip_sample, 
        Object endpoint_plugin_qos) {

        int position = 0;
        boolean inBaseClass_tmp = false;
        int DHtmpPosition;
        long DHtmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }  

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            // A top-level XCDR2 struct is skipped in one jump using its DHEADER: the position
            // moves that many bytes past it, alignment is restored if a header was skipped, and
            // the method returns without walking members. Example: DHEADER 40 read with position
            // 104 leaves the position at 144.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = (long)src.readInt();
                DHtmpPosition = (int)buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));

                if ( skip_encapsulation ){
                    src.restoreAlignment(position);
                }
                return;
            }
            // XCDR1, or a struct nested as a base class, has no length prefix to jump over, so
            // each member is skipped in the order serialize writes them.
            try {
                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt(); 
                }

                src.skipStringSequence(); 
                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt(); 
                }

                src.skipStringSequence(); 
                if (!xcdr1 &&
                    epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt(); 
                }

                src.skipStringSequence(); 
                src.skipInt(); 
                src.skipBoolean(); 
                src.skipBoolean(); 

            } catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A state error with 4 or more bytes left is rethrown as IllegalCdrStateException
                // here, not as the RETCODE_ERROR used by deserialize_sample.
                if (src.available() < 4) {
                    // ok
                } else {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                      "Error skipping sample! Remainder:" + src.available()
                      + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns a serialized sample into its key form; since the key is the whole sample, it
     * deserializes the full sample into sample and returns that same object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample, 
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,  
        boolean deserialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;
        boolean inBaseClass;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
          (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        inBaseClass = src.inBaseClass; 
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.cdr.CdrBuffer buffer = null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            DiscoveryQosPolicy policy = (DiscoveryQosPolicy) sample;
            this.deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }    
        return sample;

    }

    // -----------------------------------------------------------------------
    // Discovery methods
    // -----------------------------------------------------------------------

    public Object on_participant_attached(
            Object registration_data,
            com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
            boolean top_level_registration,
            Object container_plugin_context,
            com.lornevex.dds.typecode.TypeCode type_code) {
        // The participant's XTypes compliance mask is overwritten with the global Compliance
        // setting before the base class attaches the participant.
        participant_info.xtypes_compliance_mask.set(
          com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info,
                top_level_registration, container_plugin_context, type_code);
    }

    /**
     * The detach and endpoint callbacks add nothing to the base class behaviour.
     */
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
            Object participantData,
            com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration,
            Object container_plugin_context) {
        return super.on_endpoint_attached(participantData,
                endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected  com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask) {
        return null;
    }

    protected  com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, com.lornevex.dds.subscription.DataReaderListener listener, int mask) {
        return null;
    }

    /**
     * Key support is off in this constructor, which builds the singleton; the other constructor
     * passes enableKeySupport through with the same name, type code, class, struct kind and
     * version.
     */
    protected DiscoveryQosPolicyTypeSupport() {
        super(DiscoveryQosPolicyTypeSupport.TYPE_NAME, false, DiscoveryQosPolicyTypeCode.VALUE, DiscoveryQosPolicy.class,  com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DiscoveryQosPolicyTypeSupport(boolean enableKeySupport) {
        super(DiscoveryQosPolicyTypeSupport.TYPE_NAME, enableKeySupport, DiscoveryQosPolicyTypeCode.VALUE, DiscoveryQosPolicy.class,  com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
