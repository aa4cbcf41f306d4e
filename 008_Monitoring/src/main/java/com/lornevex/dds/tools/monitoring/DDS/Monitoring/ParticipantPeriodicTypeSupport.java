/*
 * Sizes, writes, reads and skips CDR samples of the ParticipantPeriodic struct, whose body is 39
 * optional FloatStat members with ids 0 to 38 in mutable form. Each member's own bytes come from
 * the FloatStatTypeSupport singleton. This class adds the member headers, the XCDR2 DHeader or
 * XCDR1 sentinel, and the optional encapsulation header. The max-size, size, serialize,
 * deserialize and skip paths must keep the same member order and ids, because the reader
 * dispatches on the id it finds. A DefaultEndpointData, made fresh when the caller passes null,
 * carries alignment, compliance flags and the must-understand list into nested calls. One shared
 * instance backs every static entry point.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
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

import java.util.Arrays;

/**
 * Type plugin for a struct with no key members: the default constructor passes enableKeySupport
 * false, and each key method below works on the whole sample. Both constructors are protected, so
 * outside code reaches the class through the static singleton; get_instance and getInstance return
 * the same object.
 */
public class ParticipantPeriodicTypeSupport extends TypeSupportImpl {

    /**
     * Registered type name handed to the superclass constructor. As a compile-time String constant
     * it is already usable while the static singleton at the bottom of the class is being
     * constructed.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ParticipantPeriodic";

    /**
     * Static fields are initialized in textual order, so this array must stay declared above the
     * singleton field at the end of the class; if it moved below, the constructor would pass a
     * null version array to the superclass. The values are forwarded unchanged and are not read
     * anywhere else in this class.
     */
    private static final char[] PLUGIN_VERSION =
               new char[] {2, 0, 0, 0};

    /**
    * Register the type specified by the type name in the Domain Participant
    * specified
    * @param p domain participant to register the type
    * @param typeName    type name of the type
    */
    public static void register_type(
        DomainParticipant p, String typeName) {
        // Forwards to the shared instance, so registering under several type names, or on several
        // participants, reuses one plugin object and its cached type code.
        _singleton.register_typeI(
            p, typeName);
    }

     /**
    * Unregister the type specified by the type name from the Domain Participant
    * specified
    * @param p domain participant to unregister the type
    * @param typeName    type name of the type
    */
    public static void unregister_type(
        DomainParticipant p, String typeName) {
        // Mirror of register_type: it forwards to the same singleton, so registration and removal
        // act on one plugin object.
        _singleton.unregister_typeI(
            p, typeName);
    }

    public static String get_type_name() {
        // The name is read back from the singleton rather than from TYPE_NAME, so it reports
        // whatever the superclass stored when the singleton was constructed.
        return _singleton.get_type_nameI();
    }

    public static ParticipantPeriodicTypeSupport get_instance() {
        // Same object as getInstance(). The nested-member calls in this class use the matching
        // FloatStatTypeSupport.get_instance() in the same way, so every member delegates to one
        // shared FloatStat plugin.
        return _singleton;
    }

    /**
    * Returns a pre-allocated instance of a ParticipantPeriodic object to be used with
    * the Data Distribution Service (DDS)
    * @return a instance of a ParticipantPeriodic
    */
    public Object create_data() {
        // Goes through the ParticipantPeriodic.create() factory rather than _create_data_internal,
        // so whatever that factory does applies to samples handed out by create_data.
        return ParticipantPeriodic.create();
    }

    /**
     * Method to create an instance of this type
     * @return a pre-allocated instance of the <code>ParticipantPeriodic</code> type
     */
    public Object _create_data_internal() {
        // Plain construction followed by the empty initialization hook. Members keep the values
        // the ParticipantPeriodic constructor gives them, and the size and serialize paths leave
        // out any member that is null.
        ParticipantPeriodic object = new ParticipantPeriodic();
        _initialize_data_internal(object);
        return object;
    }

    /**
     * Empty: nothing beyond construction is set here. Nested FloatStat members are allocated on
     * demand when deserialize_sample meets their member id.
     */
    public void _initialize_data_internal(ParticipantPeriodic object)  {
    }

    public Object _create_data_internal_seq(int length) {
        ParticipantPeriodicSeq seq = new ParticipantPeriodicSeq(length);
        // Reuse management is configured with the full requested length before any slot is filled.
        seq.setObjectReuseMemoryManagement(length);
        for(int i = 0; i < length; ++i) {
            // The size grows by one before each store, so index i is always within the current
            // size when set(i, ...) runs; with length 3 the size goes 1, 2, 3 as the three samples
            // are stored.
            seq.incrementSize();
            seq.set(i, get_instance()._create_data_internal());           
        }
        // clear() runs after all length slots were filled, bringing the reported size back to
        // zero. A length of 0 skips the loop and clears an empty sequence.
        seq.clear();
        return seq;
    }

 
    /**
     * No cleanup is performed; the sample holds only Java objects and is left to garbage
     * collection.
     */
    public void destroy_data(Object o)  {
    }

    public Object create_key() {
        // Because the type has no key members, a key holder is a complete ParticipantPeriodic,
        // which matches serialize_key and deserialize_key_sample processing the whole sample.
        return new ParticipantPeriodic();
    }

    /**
     * Nothing to release, as with destroy_data.
     */
    public void destroy_key(Object o) {
    }

    public java.lang.Class<?> get_type() {
        // The same class object the constructors pass to the superclass.
        return ParticipantPeriodic.class;
    }

    /**
     * Both arguments must be ParticipantPeriodic or the casts throw ClassCastException; the
     * returned object is whatever copy_from gives back for the destination.
     */
    public Object copy_data(Object dst, Object src) {
        ParticipantPeriodic typedDst = (ParticipantPeriodic) dst;
        ParticipantPeriodic typedSrc = (ParticipantPeriodic) src;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on serialized bytes for any sample, found by assuming all 39 members are present
     * at their largest size. currentAlignment is the stream offset where the sample would start;
     * the return value is the number of bytes added, covering padding, member headers, the DHeader
     * or sentinel trailer, and the encapsulation header when requested.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean includeEncapsulation,
    short final_encapsulation_id,
    long currentAlignment) {
        boolean xcdr1;
        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final id is mapped back to a base encapsulation for mutable types. Ids up to 3
        // select XCDR1 (sentinel-terminated list), larger ids XCDR2 (DHeader-prefixed list); each
        // sizing method repeats this test so they agree on framing.
        short encapsulation_id =
        (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        if (encapsulation_id <= 3) {
            xcdr1 = true;
        } else {
            xcdr1 = false;
        }
        // Kept so the result can be a delta. When the encapsulation header is included, both
        // values are reset to 0 below, which makes the result independent of the caller's starting
        // offset.
        long origAlignment = currentAlignment;
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        // A null endpoint is replaced by a throwaway DefaultEndpointData. Base-alignment updates
        // made while sizing then live only in that local object and are gone when the method
        // returns.
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
        // encapsulation_size starts at the current offset so the two shorts are padded relative to
        // it; subtracting the start afterwards leaves only the header's own size. From offset 0
        // the shorts give 0 + 2 + 2 = 4 bytes.
        long encapsulation_size = currentAlignment;
        if (includeEncapsulation) {
            // An id that is not a valid encapsulation kind fails here with RETCODE_ERROR before
            // any member is sized.
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
            throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Body offsets after the encapsulation header are counted from zero, so padding inside
            // the sample does not depend on where the header itself began.
            origAlignment = currentAlignment = 0;
            if (xcdr1) {
                // For XCDR1 the endpoint's base alignment is reset to the same zero, since the
                // header and member size estimates below are computed against that base.
                epd.setBaseAlignment(currentAlignment);
            }
        }
 
        if (!xcdr1) {           
            // XCDR2 mutable structs begin with a 4-byte length word that serialize reserves
            // through writeDHeader; XCDR1 has no such prefix and ends the list with the sentinel
            // counted further down.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // member length
        }
        boolean mustUnderstand;
        // Set once and used for all 39 header estimates, so the bound never depends on anything in
        // a particular sample.
        mustUnderstand = true;
        // send_samples_per_s
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        // In XCDR1 each member body is measured from a base reset just after its header, so the
        // nested FloatStat estimate aligns as if the member started fresh at that point.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 0. The nested call gets includeEncapsulation false because only the outer sample
        // carries an encapsulation header; its return value is a delta added onto the running
        // offset.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // send_samples_per_s_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 1. Like every block here it is measured at the offset left by the previous block,
        // so reordering the blocks would change the padding counted and therefore the bound.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // send_samples_per_s_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 2 closes the first group of three; the blocks differ only in their position in
        // the running total, not in their arguments.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // send_bytes_per_s
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 3. None of these blocks test whether the member is null: a maximum must cover a
        // sample in which all 39 members are present.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // send_bytes_per_s_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // send_bytes_per_s_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_samples_per_s
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 6. Each block adds the worst-case header plus FloatStat's worst-case body, so the
        // bound is the same kind of sum taken 39 times over.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_samples_per_s_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_samples_per_s_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_bytes_per_s
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_bytes_per_s_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_bytes_per_s_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_latency_ms
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 12. The header estimate takes the current offset, so the padding it counts can
        // differ from block to block even though the other arguments are identical.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_latency_ms_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // receive_latency_ms_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_pkts
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 15. Block order follows member ids 0 to 38, the same order in which serialize
        // writes members and in which this bound therefore accumulates padding.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_pkts_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_pkts_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_bytes
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_bytes_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_in_net_bytes_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_pkts
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_pkts_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_pkts_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_bytes
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_bytes_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv4_usage_out_net_bytes_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_pkts
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 27. With extended member ids possible, the header maximum is what keeps this
        // bound valid for either header width chosen in serialize.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_pkts_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_pkts_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_bytes
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_bytes_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_in_net_bytes_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_pkts
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_pkts_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_pkts_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_bytes
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_bytes_1
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
        // udpv6_usage_out_net_bytes_2
        // Calculate header size
        currentAlignment += CdrHeader.getHeaderMaxSize(
        currentAlignment,
        _cdrPrimitiveType,
        xcdr1,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY,
        mustUnderstand,
        5
        );
 
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 38, the last. After it only the XCDR1 trailer and the encapsulation header remain
        // to be added.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // XCDR1 needs a final pad to 4 plus a fixed 12 bytes; ending the members at offset 22 adds
        // 2 bytes of padding and then 12, reaching 36.
        if (xcdr1) {
            // Increase current alignment taking into account serialized size
            // of member IDs and Sentinel.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            currentAlignment += 12;
        }
         
        if (includeEncapsulation) {
            // The encapsulation bytes are added only at the end because the body was measured from
            // offset 0; a 4-byte header and a 300-byte body give 304.
            currentAlignment += encapsulation_size;
        }
        // A delta, not an absolute offset: called at offset 10 without encapsulation, a body that
        // ends at offset 110 returns 100.
        return currentAlignment - origAlignment;
    }

    /**
     * Lower bound for any sample. Each member is written only when non-null, so the smallest
     * sample has no members at all, leaving just the XCDR2 DHeader or the XCDR1 sentinel plus the
     * optional encapsulation header.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean includeEncapsulation,
    short final_encapsulation_id,
    long currentAlignment) {
        boolean xcdr1;
        CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
            (short) CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Same XCDR1 or XCDR2 choice as the max-size method, from the mapped encapsulation id.
        if (encapsulation_id <= 3) {
            xcdr1 = true;
        } else {
            xcdr1 = false;
        }
        long origAlignment = currentAlignment;
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
        // Encapsulation header handled exactly as in the max-size method: measured at the caller's
        // offset, then the body offsets restart at zero.
        long encapsulation_size = currentAlignment;
        if (includeEncapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) {
            // XCDR2 minimum is the DHeader alone: from offset 0 that is 4 bytes, or 8 once a
            // 4-byte encapsulation header is counted.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // member length
        }
        // XCDR1 minimum is padding to 4 plus the sentinel's 4 bytes: from offset 0 that gives 4,
        // or 8 with a 4-byte encapsulation header.
        if (xcdr1) {
            // Increase current alignment taking into account serialized size
            // of the Sentinel.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            currentAlignment += 4;
        }
         
        if (includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Same delta convention as the max-size method, so min and max results can be compared
        // directly for a given offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Exact size of one given sample. It walks the members like the max version but counts only
     * non-null ones, takes headers from getHeaderSizeAndAlign with the endpoint data, and sizes
     * each body from FloatStat for the actual value. The result should line up with serialize,
     * which leaves out the same null members.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean includeEncapsulation,
    short final_encapsulation_id,
    long currentAlignment, Object instance) {
        boolean xcdr1;
        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        (short) CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        if (encapsulation_id <= 3) {
            xcdr1 = true;
        } else {
            xcdr1 = false;
        }
        // Throws ClassCastException when instance is not a ParticipantPeriodic; a null instance
        // fails on the first member test below.
        ParticipantPeriodic typedSrc = (ParticipantPeriodic) instance;
 
        long origAlignment = currentAlignment;
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
        // The encapsulation header is sized before any member and the body offset restarts at
        // zero, as in both bound methods.
        long encapsulation_size = currentAlignment;
        if (includeEncapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) {
            // XCDR2 counts the DHeader before any member test, so a sample with no members still
            // costs its 4 length bytes here.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // member length
        }
        // Assigned true inside each member block before its header call; no member header here is
        // sized without the flag.
        boolean mustUnderstand;
 
        // Member 0 contributes only when set. A sample with every member null is sized as the
        // DHeader or sentinel alone, which equals get_serialized_sample_min_size for the same
        // format.
        if (typedSrc.send_samples_per_s != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            // Exact nested size of the present value. epd is passed along so FloatStat's sizing
            // starts from the base alignment that the header call just left in it.
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_samples_per_s);
        }
 
        // Member 1. Each presence test is independent, so any subset of the 39 members can be
        // present and only that subset adds header and body bytes.
        if (typedSrc.send_samples_per_s_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_samples_per_s_1);
        }
 
        if (typedSrc.send_samples_per_s_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_samples_per_s_2);
        }
 
        // Member 3. Header and body are sized at the offset reached after whichever earlier
        // members were present, so the same value can cost different padding in different samples.
        if (typedSrc.send_bytes_per_s != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_bytes_per_s);
        }
 
        if (typedSrc.send_bytes_per_s_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_bytes_per_s_1);
        }
 
        if (typedSrc.send_bytes_per_s_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.send_bytes_per_s_2);
        }
 
        // Member 6. Skipping an absent member leaves currentAlignment untouched, so the next
        // present member is aligned from the previous present one.
        if (typedSrc.receive_samples_per_s != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_samples_per_s);
        }
 
        if (typedSrc.receive_samples_per_s_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_samples_per_s_1);
        }
 
        if (typedSrc.receive_samples_per_s_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_samples_per_s_2);
        }
 
        if (typedSrc.receive_bytes_per_s != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_bytes_per_s);
        }
 
        if (typedSrc.receive_bytes_per_s_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_bytes_per_s_1);
        }
 
        if (typedSrc.receive_bytes_per_s_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_bytes_per_s_2);
        }
 
        // Member 12. getHeaderSizeAndAlign receives epd, unlike the max version's header estimate,
        // so the exact size follows the endpoint's current base alignment.
        if (typedSrc.receive_latency_ms != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_latency_ms);
        }
 
        if (typedSrc.receive_latency_ms_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_latency_ms_1);
        }
 
        if (typedSrc.receive_latency_ms_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.receive_latency_ms_2);
        }
 
        // Member 15. The ids these blocks correspond to are fixed by their order, matching the id
        // serialize writes for the same field.
        if (typedSrc.udpv4_usage_in_net_pkts != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_pkts);
        }
 
        if (typedSrc.udpv4_usage_in_net_pkts_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_pkts_1);
        }
 
        if (typedSrc.udpv4_usage_in_net_pkts_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_pkts_2);
        }
 
        if (typedSrc.udpv4_usage_in_net_bytes != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_bytes);
        }
 
        if (typedSrc.udpv4_usage_in_net_bytes_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_bytes_1);
        }
 
        if (typedSrc.udpv4_usage_in_net_bytes_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_in_net_bytes_2);
        }
 
        // Member 21. The nested size call gets includeEncapsulation false, so only the outer
        // encapsulation header is ever counted.
        if (typedSrc.udpv4_usage_out_net_pkts != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_pkts);
        }
 
        if (typedSrc.udpv4_usage_out_net_pkts_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_pkts_1);
        }
 
        if (typedSrc.udpv4_usage_out_net_pkts_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_pkts_2);
        }
 
        if (typedSrc.udpv4_usage_out_net_bytes != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_bytes);
        }
 
        if (typedSrc.udpv4_usage_out_net_bytes_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_bytes_1);
        }
 
        if (typedSrc.udpv4_usage_out_net_bytes_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv4_usage_out_net_bytes_2);
        }
 
        // Member 27. A non-null member is always counted in full here; there is no per-member
        // shortcut for values equal to a default.
        if (typedSrc.udpv6_usage_in_net_pkts != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_pkts);
        }
 
        if (typedSrc.udpv6_usage_in_net_pkts_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_pkts_1);
        }
 
        if (typedSrc.udpv6_usage_in_net_pkts_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_pkts_2);
        }
 
        if (typedSrc.udpv6_usage_in_net_bytes != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_bytes);
        }
 
        if (typedSrc.udpv6_usage_in_net_bytes_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_bytes_1);
        }
 
        if (typedSrc.udpv6_usage_in_net_bytes_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_in_net_bytes_2);
        }
 
        // Member 33. Adding a field to the struct means adding a block like this at the matching
        // position, or the computed size falls short of what serialize writes.
        if (typedSrc.udpv6_usage_out_net_pkts != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_pkts);
        }
 
        if (typedSrc.udpv6_usage_out_net_pkts_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_pkts_1);
        }
 
        if (typedSrc.udpv6_usage_out_net_pkts_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_pkts_2);
        }
 
        if (typedSrc.udpv6_usage_out_net_bytes != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_bytes);
        }
 
        if (typedSrc.udpv6_usage_out_net_bytes_1 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_bytes_1);
        }
 
        // Member 38, the last optional member; only the trailer and encapsulation header follow.
        if (typedSrc.udpv6_usage_out_net_bytes_2 != null) {
            mustUnderstand = true;
            // Calculate header size
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
            epd,
            currentAlignment,
            _cdrPrimitiveType,
            xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            mustUnderstand, true, 5
            );
 
            currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id, currentAlignment,
            typedSrc.udpv6_usage_out_net_bytes_2);
        }
 
        // XCDR1 closes with the sentinel: padding is taken from the endpoint's alignment rather
        // than the raw offset, then 4 bytes are added. An endpoint alignment of 6 adds 2 + 4 = 6
        // bytes. The base is then moved past the sentinel for any caller continuing with the same
        // epd.
        if (xcdr1) {
            /*
             * Reserve space for the CDR serialization of Sentinel ID
             * and its length.
             */
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;
            epd.setBaseAlignment(currentAlignment);
        }
         
        if (includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Same delta convention as the bound methods.
        return currentAlignment - origAlignment;
    }

    /**
     * Keys here are whole samples, so the key bound equals the sample bound. This method handles
     * the optional encapsulation header itself and asks get_serialized_sample_max_size for the
     * body without one.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
boolean includeEncapsulation,
short final_encapsulation_id,
long currentAlignment){
    boolean xcdr1;
    CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id =
        (short) CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    if (encapsulation_id <= 3) {
        xcdr1 = true;
    } else {
        xcdr1 = false;
    }
    // Same encapsulation handling and offset reset as the sample sizing methods.
    long origAlignment = currentAlignment;
    DefaultEndpointData epd;
    epd  = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd= new DefaultEndpointData();
    }
    long encapsulation_size = currentAlignment;
    if (includeEncapsulation) {
        if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;
        origAlignment = currentAlignment = 0;
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
    }
    // includeEncapsulation is false in this nested call so the encapsulation header is not counted
    // twice; it is added once below.
    currentAlignment += get_serialized_sample_max_size(
        epd,
        false,
        final_encapsulation_id,
        currentAlignment);
 
    if (includeEncapsulation) {
        currentAlignment += encapsulation_size;
    }
    // The result is header plus body as a delta, so it equals the sample max size with the
    // encapsulation flag set.
    return currentAlignment - origAlignment;
}

    /**
     * Bound for the form written when computing a key hash. XCDR1 reuses the key bound; XCDR2 sums
     * FloatStat's key-hash bound for all 39 members in id order, with no DHeader or member
     * headers, the same layout serialize_key_for_keyhash writes.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
            boolean includeEncapsulation,
            short final_encapsulation_id,
            long currentAlignment){
        boolean xcdr1;
        CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id =
            (short) CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        if (encapsulation_id <= 3) {
            xcdr1 = true;
        } else {
            xcdr1 = false;
        }
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }

        // Returns early for XCDR1, so the encapsulation handling and member sums below run only
        // for XCDR2.
        if (xcdr1) {
        return get_serialized_key_max_size(
            epd, includeEncapsulation, final_encapsulation_id, currentAlignment);
        }
 
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (includeEncapsulation) {
            if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Unlike the other sizing methods, no base alignment is reset here, because this
            // XCDR2-only path does not use epd's XCDR1 base.
            origAlignment = currentAlignment = 0;
        }
  
        // send_samples_per_s
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Second member of the first group of three; each line adds one member's key-hash bound at
        // the running offset, 39 lines in all.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // send_bytes_per_s
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Members are summed back to back with no header between them, so each bound is taken at
        // the exact offset where the previous one ended.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // receive_samples_per_s
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Order here must match serialize_key_for_keyhash call for call, or the bound would count
        // padding at different offsets from those actually written.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // receive_bytes_per_s
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // receive_latency_ms
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Every member is counted here whether or not it would be null in a given sample, since
        // the method has no sample to inspect.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv4_usage_in_net_pkts
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Members 15 to 17; the running total still grows by one nested bound per line.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv4_usage_in_net_bytes
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv4_usage_out_net_pkts
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv4_usage_out_net_bytes
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv6_usage_in_net_pkts
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Members 27 to 29; as above, no DHeader or sentinel is added anywhere in this XCDR2
        // layout.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv6_usage_in_net_bytes
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv6_usage_out_net_pkts
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // udpv6_usage_out_net_bytes
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
        // Member 38, the last of the 39 key-hash bounds.
        currentAlignment += FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd, false, final_encapsulation_id, currentAlignment);
 
                // The encapsulation bytes are added last, as elsewhere; from offset 0 that is the
                // 4 computed earlier.
                if (includeEncapsulation) {
        currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    /**
     * Writes one sample. Per call it chooses the member-ID width once per stream, saves the
     * stream's base-class flag, optionally writes the encapsulation header, reserves a DHeader for
     * XCDR2, writes each non-null member as id, body and back-patched length, and ends with the
     * XCDR1 sentinel or by filling in the DHeader. Nested FloatStat calls get
     * serialize_encapsulation false and serialize_sample true, so they add bodies only.
     */
    public void serialize(Object endpoint_data,
Object src,CdrOutputStream dst, boolean serialize_encapsulation,
short final_encapsulation_id, boolean serialize_sample,
Object endpoint_plugin_qos){
    int position = 0;
    DefaultEndpointData epd;
    int memberLengthPosition = 0;
    // -1 marks that no DHeader was reserved, so the patch step at the end is skipped for XCDR1 and
    // for base-class calls.
    int dheaderPosition = -1;
    epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
 
            long maxLength = 0;
            // Only the first serializer to touch a clean stream decides the member-ID width.
            // Nested calls find the dirty bit already set and keep that choice, so all headers in
            // one sample use the same width.
            if (!dst.isDirty()) { 
                dst.setDirtyBit(true);
                maxLength = epd.get_serialized_max_size();
                // Endpoint maximum sizes above 0xFFFF select extended member IDs: a maximum of
                // 70000 chooses them, 60000 does not.
                if (maxLength > 0xFFFF) {
                    dst.useExtendedMemberId = true;
                } else {
                    dst.useExtendedMemberId = false;
                }
            }
 
        boolean inBaseClass_tmp = false;
        // The caller's flag is saved and then cleared, so nested FloatStat calls see a top-level
        // context; in the XCDR1 branch it is put back after the sentinel.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // resetAlignment returns the previous alignment state, kept in position so
            // restoreAlignment can put it back at the end; member offsets in between count from
            // the end of the encapsulation header.
            position = dst.resetAlignment();
        }
       if (serialize_sample) {
            boolean xcdr1;
            // Ids up to 3 select XCDR1 framing (sentinel, no DHeader); larger ids select XCDR2.
            if (final_encapsulation_id <= 3) {
                xcdr1 = true;
            } else {
                xcdr1 = false;
            }
            if (!inBaseClass_tmp && !xcdr1) {
                // A DHeader slot is reserved only for a top-level XCDR2 struct; its position is
                // kept so setDHeader can write the length once the body is complete.
                dheaderPosition = dst.writeDHeader();
            }
            // Throws ClassCastException for a src of the wrong type. Null members are skipped
            // entirely, writing neither a header nor a body.
            ParticipantPeriodic typedSrc = (ParticipantPeriodic) src;
            if (typedSrc.send_samples_per_s != null) {
                // writeMemberId writes the header for member id 0 and returns where its length
                // field sits, so writeMemberLength can fill it in after the body size is known.
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                0, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The body follows its header directly, with encapsulation off and sample on; its
                // length is not known beforehand, hence the back-patch right after.
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_samples_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                // Patches the length at memberLengthPosition, passing the endpoint's
                // parameter-length-with-padding compliance flag along with the member id.
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                0, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 1 must equal the case label deserialize_sample and skip use for this
            // field; changing one without the others sends the value to the wrong field on the
            // reading side.
            if (typedSrc.send_samples_per_s_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                1, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_samples_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                1, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.send_samples_per_s_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                2, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_samples_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                2, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 3. memberLengthPosition is overwritten for each member, which is fine
            // because each length is patched before the next header is written.
            if (typedSrc.send_bytes_per_s != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                3, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_bytes_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                3, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.send_bytes_per_s_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                4, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_bytes_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                4, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.send_bytes_per_s_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                5, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.send_bytes_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                5, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 6. All member headers in a sample share the width decided on the first
            // call against this stream.
            if (typedSrc.receive_samples_per_s != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                6, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_samples_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                6, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_samples_per_s_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                7, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_samples_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                7, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_samples_per_s_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                8, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_samples_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                8, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_bytes_per_s != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                9, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_bytes_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                9, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_bytes_per_s_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                10, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_bytes_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                10, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_bytes_per_s_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                11, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_bytes_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                11, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 12. If its FloatStat body throws, no length is patched and the stream is
            // left partly written; the exception reaches the caller unchanged.
            if (typedSrc.receive_latency_ms != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                12, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_latency_ms, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                12, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_latency_ms_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                13, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_latency_ms_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                13, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.receive_latency_ms_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                14, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.receive_latency_ms_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                14, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 15. Ids follow declaration order, so a new field placed between existing
            // ones would shift every later id unless given an explicit one.
            if (typedSrc.udpv4_usage_in_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                15, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                15, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_in_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                16, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                16, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_in_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                17, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                17, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_in_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                18, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                18, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_in_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                19, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                19, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_in_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                20, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_in_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                20, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 21. Present members are written in ascending id order, although the reader
            // accepts them in any order because it dispatches on each id.
            if (typedSrc.udpv4_usage_out_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                21, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                21, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_out_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                22, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                22, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_out_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                23, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                23, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_out_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                24, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                24, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_out_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                25, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                25, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv4_usage_out_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                26, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv4_usage_out_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                26, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 27. Each block passes endpoint_plugin_qos through unchanged to the nested
            // serializer.
            if (typedSrc.udpv6_usage_in_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                27, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                27, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_in_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                28, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                28, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_in_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                29, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                29, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_in_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                30, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                30, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_in_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                31, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                31, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_in_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                32, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_in_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                32, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 33, written only when the field is non-null, just as
            // get_serialized_sample_size counts it only when non-null.
            if (typedSrc.udpv6_usage_out_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                33, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                33, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_out_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                34, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                34, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_out_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                35, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                35, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_out_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                36, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                36, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.udpv6_usage_out_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                37, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                37, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Member id 38, the last; after it only the XCDR1 sentinel or the XCDR2 DHeader patch
            // remains.
            if (typedSrc.udpv6_usage_out_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(
                xcdr1,
                38, false, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(epd, typedSrc.udpv6_usage_out_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeMemberLength(
                xcdr1,
                memberLengthPosition,
                38, 0, dst.useExtendedMemberId, 5,
                epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // XCDR1 ends the parameter list with the sentinel id, but only when the saved flag
            // shows this call is not serializing a base class.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    // Sentinel
                    boolean mustUnderstand = true;
                    // 0x3f02 is the id deserialize_sample and skip treat as the end of the member
                    // list.
                    memberLengthPosition = dst.writeMemberId(
                    xcdr1,
                    0x3f02,
                    mustUnderstand, false,
                    0,
                    epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // Closes the sentinel with the short writeMemberLength overload; nothing is
                    // written between its id and its length.
                    dst.writeMemberLength(
                    memberLengthPosition, false);
                }
            dst.inBaseClass = inBaseClass_tmp;
        }
 
        // For XCDR2 the reserved slot now receives the length of everything written after it,
        // letting a reader limit or skip the body in one step.
        if (!xcdr1) {
           if (dheaderPosition != -1) {
            dst.setDHeader(dheaderPosition);
               dheaderPosition = -1;
           }    
        }
       } 
           // Runs whether or not serialize_sample was set, so the alignment saved after an
           // encapsulation header is restored whenever one was written.
           if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
}

    public long serialize_to_cdr_buffer(byte[] buffer,
        long length,
        ParticipantPeriodic src) {
            // Typed overload that narrows the sample parameter and forwards to the superclass
            // unchanged.
            return (long) super.serialize_to_cdr_buffer(
            buffer, length, src);
        }

    public long serialize_to_cdr_buffer(byte[] buffer,
long length,
ParticipantPeriodic src,
short representation) {
    // Same as the overload above, with the representation passed through to the superclass.
    return (long) super.serialize_to_cdr_buffer(buffer, length, src, representation);
}

    /**
     * Key form for a type with no key members: after the same member-ID width setup as serialize,
     * it writes the whole sample through serialize, so keys and samples share one encoding.
     */
    public  void serialize_key(
        Object              endpoint_data,
        Object   src,
        CdrOutputStream                  dst,
        boolean             serialize_encapsulation,
        short                            final_encapsulation_id,
        boolean             serialize_key,
        Object                  endpoint_plugin_qos)
    {
        // Not using key
        int position = 0;
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
            // Same first-touch rule as serialize; if this call marks the stream dirty, the nested
            // serialize call keeps the width chosen here.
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
 
        boolean inBaseClass;
        inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // With no encapsulation header written, the stream still records the encapsulation
            // kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if(serialize_key) {
            ParticipantPeriodic typedInstance =
                (ParticipantPeriodic) src;
            // Cleared right before serialize, which saves this value as its own base-class flag;
            // false makes it write the DHeader or sentinel of a top-level struct.
            dst.inBaseClass = false;
            serialize(epd, src, dst,
                false, final_encapsulation_id, true, endpoint_plugin_qos);
        }
    // Restores the alignment saved after the encapsulation header only when that header was
    // written here.
    if (serialize_encapsulation) {
        dst.restoreAlignment(position);
    }
    }

    /**
     * Form used for key hashing. XCDR1 reuses serialize_key; XCDR2 writes each of the 39 members'
     * key-hash form back to back, with no member ids, lengths, DHeader or sentinel, in the order
     * get_serialized_key_for_keyhash_max_size sizes them.
     */
    public void serialize_key_for_keyhash(Object endpoint_data,
Object src,
CdrOutputStream dst,
boolean serialize_encapsulation,
short final_encapsulation_id, boolean serialize_key,
Object endpoint_plugin_qos) {
   int position = 0; 
   CdrPrimitiveType _cdrPrimitiveType = 
   CdrPrimitiveType.getInstance(final_encapsulation_id);
   // The mapped id decides the branch, as in the key-hash sizing method, so the bytes written and
   // the bound computed follow the same framing.
   short encapsulation_id = 
   (short) CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
   boolean xcdr1;
   if (encapsulation_id <= 3) {
       xcdr1 = true;
   } else {
       xcdr1 = false;
   }
   DefaultEndpointData epd; 
   epd  = (DefaultEndpointData) endpoint_data;
   if (epd == null) {
             epd= new DefaultEndpointData();
   }
   if (xcdr1) {
   // The XCDR1 path hands all flags through unchanged, including serialize_encapsulation, so the
   // header is written by serialize_key rather than here.
   serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, 
serialize_key, endpoint_plugin_qos);
   } else {
   if (serialize_encapsulation) {
        dst.serializeAndSetCdrEncapsulation(encapsulation_id);
        // The alignment saved here is restored after the members, as in serialize.
        position = dst.resetAlignment();
    } else {
    dst.setEncapsulationKind(final_encapsulation_id);
    }
 
   if(serialize_key)
       {           
           ParticipantPeriodic typedSrc = (ParticipantPeriodic) src;
           dst.inBaseClass = false;
         
           // Member 0 first; the bytes written here depend on this call order, so it must stay in
           // id order 0 to 38.
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_samples_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_samples_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_samples_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_bytes_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_bytes_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.send_bytes_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           // Member 6; nested calls get serialize_encapsulation false so only the outer header, if
           // any, is present.
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_samples_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_samples_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_samples_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_bytes_per_s, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_bytes_per_s_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_bytes_per_s_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_latency_ms, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_latency_ms_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.receive_latency_ms_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           // Member 15; no length is recorded for members in this form, so the reader of these
           // bytes relies on FloatStat's own layout to find where each member ends.
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_in_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv4_usage_out_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           // Member 27; epd and endpoint_plugin_qos pass through unchanged to every nested call.
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_in_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_pkts, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_pkts_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_pkts_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_bytes, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_bytes_1, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
 
           // Member 38, the last; nothing follows it in this form except the alignment restore.
           FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.udpv6_usage_out_net_bytes_2, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);                 
       }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
   }        
}

    /**
     * Reads one sample into dst. Setup takes the must-understand list and clears it on epd, saves
     * and clears the stream's base-class flag, optionally reads the encapsulation header, and for
     * XCDR2 reads the DHeader and limits the buffer to it. A loop reads member headers until the
     * sentinel or the end of data, dispatches each id to FloatStat, and after each member jumps to
     * the end its length gives. Returns dst.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream  
src,
boolean deserialize_encapsulation,
boolean deserialize_sample,
Object endpoint_plugin_qos){
    int position = 0;
    CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    CdrBuffer buffer = null;
 
        DefaultEndpointData epd;
        epd  = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd= new DefaultEndpointData();
        }
        // A list supplied through the endpoint wins; otherwise the type code's cached list is
        // used, later searched for unknown member ids whose must-understand flag is set.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Cleared after being read, so nested calls that share epd do not receive this type's
        // list.
        epd.setMustUnderstandMemberIds(null); 
            boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_sample) {
            // The kind read here, set either just now or earlier by an enclosing call, decides the
            // framing for the whole sample.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1;
            if (encapsulation_id <= 3) {
                xcdr1 = true;
            } else {
                xcdr1 = false;
            }
            buffer = src.getBuffer();
            ParticipantPeriodic typedDst = (ParticipantPeriodic) dst;
            // dst is cleared first and then filled only from the members present in the stream.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
           // For a top-level XCDR2 struct the DHeader gives the body length, and the readable size
           // is cut to its end: length 200 read at position 12 limits reading to 212, so the loop
           // cannot run into data that follows the sample.
           if (!xcdr1 && !inBaseClass_tmp) {
            DHtmpLength = src.readInt();
            DHtmpPosition = buffer.currentPosition();
            DHtmpSize = buffer.getDesBufferSize();
            buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
           }
        try {
            // Stops at the sentinel or when no readable bytes remain; XCDR2 bodies carry no
            // sentinel and end when the DHeader-limited buffer is used up.
            while(!end && src.available() > 0){
                memberInfo = src.readMemberInfo(xcdr1);        
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Limits nested reads to this member's declared length; the previous limit is held
                // in tmpSize for the restore after the switch.
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                switch(memberInfo.memberId){
                // Each case allocates the member when it is null, then stores what FloatStat's
                // deserialize_sample returns for it.
                case 0: // "send_samples_per_s"
                    if(typedDst.send_samples_per_s == null){
                        typedDst.send_samples_per_s = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_samples_per_s = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_samples_per_s,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 1. An id that appears twice in the stream is read twice, and the later
                // value is the one left in the field.
                case 1: // "send_samples_per_s_1"
                    if(typedDst.send_samples_per_s_1 == null){
                        typedDst.send_samples_per_s_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_samples_per_s_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_samples_per_s_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 2: // "send_samples_per_s_2"
                    if(typedDst.send_samples_per_s_2 == null){
                        typedDst.send_samples_per_s_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_samples_per_s_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_samples_per_s_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 3: // "send_bytes_per_s"
                    if(typedDst.send_bytes_per_s == null){
                        typedDst.send_bytes_per_s = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_bytes_per_s = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_bytes_per_s,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 4: // "send_bytes_per_s_1"
                    if(typedDst.send_bytes_per_s_1 == null){
                        typedDst.send_bytes_per_s_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_bytes_per_s_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_bytes_per_s_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 5: // "send_bytes_per_s_2"
                    if(typedDst.send_bytes_per_s_2 == null){
                        typedDst.send_bytes_per_s_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.send_bytes_per_s_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.send_bytes_per_s_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 6. Members may arrive in any order, since each is routed by the id in
                // its own header rather than by position.
                case 6: // "receive_samples_per_s"
                    if(typedDst.receive_samples_per_s == null){
                        typedDst.receive_samples_per_s = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_samples_per_s = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_samples_per_s,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 7: // "receive_samples_per_s_1"
                    if(typedDst.receive_samples_per_s_1 == null){
                        typedDst.receive_samples_per_s_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_samples_per_s_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_samples_per_s_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 8: // "receive_samples_per_s_2"
                    if(typedDst.receive_samples_per_s_2 == null){
                        typedDst.receive_samples_per_s_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_samples_per_s_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_samples_per_s_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 9: // "receive_bytes_per_s"
                    if(typedDst.receive_bytes_per_s == null){
                        typedDst.receive_bytes_per_s = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_bytes_per_s = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_bytes_per_s,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 10: // "receive_bytes_per_s_1"
                    if(typedDst.receive_bytes_per_s_1 == null){
                        typedDst.receive_bytes_per_s_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_bytes_per_s_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_bytes_per_s_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 11: // "receive_bytes_per_s_2"
                    if(typedDst.receive_bytes_per_s_2 == null){
                        typedDst.receive_bytes_per_s_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_bytes_per_s_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_bytes_per_s_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 12. The nested call gets deserialize_encapsulation false, so it starts
                // reading directly at the member body.
                case 12: // "receive_latency_ms"
                    if(typedDst.receive_latency_ms == null){
                        typedDst.receive_latency_ms = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_latency_ms = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_latency_ms,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 13: // "receive_latency_ms_1"
                    if(typedDst.receive_latency_ms_1 == null){
                        typedDst.receive_latency_ms_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_latency_ms_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_latency_ms_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 14: // "receive_latency_ms_2"
                    if(typedDst.receive_latency_ms_2 == null){
                        typedDst.receive_latency_ms_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.receive_latency_ms_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.receive_latency_ms_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 15. Reading stops at the member limit set above, so an oversized body
                // cannot consume the next member's header.
                case 15: // "udpv4_usage_in_net_pkts"
                    if(typedDst.udpv4_usage_in_net_pkts == null){
                        typedDst.udpv4_usage_in_net_pkts = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_pkts = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_pkts,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 16: // "udpv4_usage_in_net_pkts_1"
                    if(typedDst.udpv4_usage_in_net_pkts_1 == null){
                        typedDst.udpv4_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_pkts_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_pkts_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 17: // "udpv4_usage_in_net_pkts_2"
                    if(typedDst.udpv4_usage_in_net_pkts_2 == null){
                        typedDst.udpv4_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_pkts_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_pkts_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 18: // "udpv4_usage_in_net_bytes"
                    if(typedDst.udpv4_usage_in_net_bytes == null){
                        typedDst.udpv4_usage_in_net_bytes = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_bytes = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_bytes,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 19: // "udpv4_usage_in_net_bytes_1"
                    if(typedDst.udpv4_usage_in_net_bytes_1 == null){
                        typedDst.udpv4_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_bytes_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_bytes_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 20: // "udpv4_usage_in_net_bytes_2"
                    if(typedDst.udpv4_usage_in_net_bytes_2 == null){
                        typedDst.udpv4_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_in_net_bytes_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_in_net_bytes_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 21. If the nested read throws, the catch blocks below decide whether
                // the error reaches the caller.
                case 21: // "udpv4_usage_out_net_pkts"
                    if(typedDst.udpv4_usage_out_net_pkts == null){
                        typedDst.udpv4_usage_out_net_pkts = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_pkts = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_pkts,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 22: // "udpv4_usage_out_net_pkts_1"
                    if(typedDst.udpv4_usage_out_net_pkts_1 == null){
                        typedDst.udpv4_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_pkts_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_pkts_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 23: // "udpv4_usage_out_net_pkts_2"
                    if(typedDst.udpv4_usage_out_net_pkts_2 == null){
                        typedDst.udpv4_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_pkts_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_pkts_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 24: // "udpv4_usage_out_net_bytes"
                    if(typedDst.udpv4_usage_out_net_bytes == null){
                        typedDst.udpv4_usage_out_net_bytes = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_bytes = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_bytes,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 25: // "udpv4_usage_out_net_bytes_1"
                    if(typedDst.udpv4_usage_out_net_bytes_1 == null){
                        typedDst.udpv4_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_bytes_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_bytes_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 26: // "udpv4_usage_out_net_bytes_2"
                    if(typedDst.udpv4_usage_out_net_bytes_2 == null){
                        typedDst.udpv4_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv4_usage_out_net_bytes_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv4_usage_out_net_bytes_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 27. A member absent from the stream keeps whatever clear() left in
                // that field.
                case 27: // "udpv6_usage_in_net_pkts"
                    if(typedDst.udpv6_usage_in_net_pkts == null){
                        typedDst.udpv6_usage_in_net_pkts = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_pkts = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_pkts,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 28: // "udpv6_usage_in_net_pkts_1"
                    if(typedDst.udpv6_usage_in_net_pkts_1 == null){
                        typedDst.udpv6_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_pkts_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_pkts_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 29: // "udpv6_usage_in_net_pkts_2"
                    if(typedDst.udpv6_usage_in_net_pkts_2 == null){
                        typedDst.udpv6_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_pkts_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_pkts_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 30: // "udpv6_usage_in_net_bytes"
                    if(typedDst.udpv6_usage_in_net_bytes == null){
                        typedDst.udpv6_usage_in_net_bytes = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_bytes = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_bytes,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 31: // "udpv6_usage_in_net_bytes_1"
                    if(typedDst.udpv6_usage_in_net_bytes_1 == null){
                        typedDst.udpv6_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_bytes_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_bytes_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 32: // "udpv6_usage_in_net_bytes_2"
                    if(typedDst.udpv6_usage_in_net_bytes_2 == null){
                        typedDst.udpv6_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_in_net_bytes_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_in_net_bytes_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 33. Case labels must stay in step with the ids serialize writes and
                // the cases in skip.
                case 33: // "udpv6_usage_out_net_pkts"
                    if(typedDst.udpv6_usage_out_net_pkts == null){
                        typedDst.udpv6_usage_out_net_pkts = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_pkts = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_pkts,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 34: // "udpv6_usage_out_net_pkts_1"
                    if(typedDst.udpv6_usage_out_net_pkts_1 == null){
                        typedDst.udpv6_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_pkts_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_pkts_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 35: // "udpv6_usage_out_net_pkts_2"
                    if(typedDst.udpv6_usage_out_net_pkts_2 == null){
                        typedDst.udpv6_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_pkts_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_pkts_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 36: // "udpv6_usage_out_net_bytes"
                    if(typedDst.udpv6_usage_out_net_bytes == null){
                        typedDst.udpv6_usage_out_net_bytes = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_bytes = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_bytes,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                case 37: // "udpv6_usage_out_net_bytes_1"
                    if(typedDst.udpv6_usage_out_net_bytes_1 == null){
                        typedDst.udpv6_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_bytes_1 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_bytes_1,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // Member id 38, the highest id this type knows.
                case 38: // "udpv6_usage_out_net_bytes_2"
                    if(typedDst.udpv6_usage_out_net_bytes_2 == null){
                        typedDst.udpv6_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
                    }
                    typedDst.udpv6_usage_out_net_bytes_2 = (FloatStat) FloatStatTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.udpv6_usage_out_net_bytes_2,
                    src, false, true,
                    endpoint_plugin_qos);
                    break;
                // The sentinel ends the loop; the restore after the switch still runs for it.
                case 0x3f02:
                    end = true;
                    break;
                // This id is accepted and ignored; its bytes are stepped over by the restore after
                // the switch.
                case 0x3f03:
                    break;
                default:
                    // Unknown ids without the must-understand flag are ignored. Flagged ones are
                    // looked up with a binary search, which needs the list sorted ascending; a
                    // null list accepts no flagged unknown id.
                    if(memberInfo.flagMustUnderstand){
                        boolean memberMatched =
                            (mustUnderstandMemberIds == null) ? 
                            false :
                        (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0); 
 
                        if(memberMatched == false){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                    }
                }
                // Moves to tmpPosition + tmpLength whatever the member code read: a member at 40
                // with length 24 resumes at 64. This also steps over unknown ids that passed the
                // must-understand check.
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
        } catch (IllegalCdrStateException stateEx){
            // A state error with fewer than 4 bytes left is swallowed, treating short trailing
            // data as the end of the sample; with 4 or more left it is reported along with the
            // remaining count.
            if (src.available() >= 4){
                throw new RETCODE_ERROR(
                "Error deserializing sample! Remainder: " +
                src.available() + "\nException caused by: " +
                stateEx.getMessage());                    
            }
        } catch (Exception ex){
            // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
            throw new RETCODE_ERROR(ex.getMessage());
        }
        // XCDR2 jumps to DHeader position plus length and restores the outer buffer size, passing
        // over any bytes the loop did not consume.
        if (!xcdr1 && !inBaseClass_tmp) {
            // Move to the end of the sample
            buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
        }
    }
    if (deserialize_encapsulation) {
        // Restores the alignment replaced after the encapsulation header; skipped when no header
        // was read here.
        src.restoreAlignment(position);
    }
    return dst;
}

    public void deserialize_from_cdr_buffer(ParticipantPeriodic dst,
        byte[] buffer, long length){
            // Typed overload that narrows the sample parameter and forwards to the superclass
            // unchanged.
            super.deserialize_from_cdr_buffer(dst, buffer, length);
        }
 
    public String data_to_string(ParticipantPeriodic sample,
PrintFormatProperty property) {
// Typed overload with a print format, forwarding both arguments to the superclass.
return super.data_to_string(sample, property);
}
 
    public String data_to_string(ParticipantPeriodic sample) {
// Typed overload without a print format, forwarding to the superclass.
return super.data_to_string(sample);
}
    /* (non-Javadoc)
    * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string(java.lang.String, com.lornevex.dds.topic.PrintFormatKind)
    */
@Override
public ParticipantPeriodic data_from_string(String sample,
PrintFormatKind format) {
// The cast expects the superclass to produce a ParticipantPeriodic for this plugin; any other
// object would throw ClassCastException here.
return (ParticipantPeriodic) super.data_from_string(sample,format);
}
    /* (non-Javadoc)
    * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string(java.lang.String)
    */    @Override

public ParticipantPeriodic data_from_string(String sample) {
// Same cast as the format overload, for the superclass's default format.
return (ParticipantPeriodic) super.data_from_string(sample);
}
@Override
public ParticipantPeriodic data_from_dynamicdata(DynamicData dynamicdata) {
// Same cast expectation, for samples built from DynamicData.
return (ParticipantPeriodic) super.data_from_dynamicdata(dynamicdata);
}

    /**
     * For this type the key is read as a full sample through deserialize_sample, with the
     * encapsulation header handled here.
     */
    public Object deserialize_key_sample(Object endpoint_data,
Object key,
CdrInputStream src,
boolean deserialize_encapsulation,
boolean deserialize_key,
Object endpoint_plugin_qos){
    int position = 0;
    DefaultEndpointData epd;
    epd  = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd= new DefaultEndpointData();
    }
    int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
    if(mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // Cleared before delegating, so deserialize_sample reads null from epd and takes the type
    // code's cached list instead.
    epd.setMustUnderstandMemberIds(null); 
    boolean inBaseClass = src.inBaseClass;
    src.inBaseClass = false;
    if (deserialize_encapsulation) {
        src.deserializeAndSetCdrEncapsulation();
        position = src.resetAlignment();
    }
    if (deserialize_key) {
        short encapsulation_id = src.getEncapsulationKind();
        CdrBuffer buffer = src.getBuffer();
        ParticipantPeriodic typedKey = (ParticipantPeriodic)key;
        // deserialize_encapsulation is false because any header was already consumed above;
        // deserialize_sample reads the member list into key and returns it.
        key = deserialize_sample(epd, key,
            src,
            false,  
            true,  
            endpoint_plugin_qos);
 
    }
    if (deserialize_encapsulation) {
        src.restoreAlignment(position);
    }
    return key;
}
    /**
     * Advances src past one serialized sample without building objects. A top-level XCDR2 sample
     * is passed over in one jump using its DHeader; otherwise member headers are walked as in
     * deserialize_sample, and each known id goes to FloatStat's skip.
     */
    public void skip(Object endpoint_data,
CdrInputStream src,
boolean skip_encapsulation,
boolean skip_sample,
Object endpoint_plugin_qos){
    int position = 0;
    CdrMemberInfo memberInfo = null;
    boolean end = false;
    int tmpPosition = 0;
    int tmpSize = 0;
    long tmpLength = 0;
    CdrBuffer buffer = null;
    DefaultEndpointData epd;
    epd  = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd= new DefaultEndpointData();
    }
    int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
    if(mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    // Cleared for the same reason as in deserialize_sample, so nested skip calls sharing epd do
    // not receive this type's list.
    epd.setMustUnderstandMemberIds(null); 
        boolean inBaseClass_tmp = false;
    inBaseClass_tmp = src.inBaseClass;
    src.inBaseClass = false;
    if (skip_encapsulation) {
        // Moves past the encapsulation header without keeping it; the alignment is then restarted
        // from the body.
        src.skipEncapsulation();
        position = src.resetAlignment();
    }
    if (skip_sample) {
        short encapsulation_id = src.getEncapsulationKind();
        boolean xcdr1;
        if (encapsulation_id <= 3) {
            xcdr1 = true;
        } else {
            xcdr1 = false;
        }
        buffer = src.getBuffer();
         int DHtmpPosition = 0;
          long DHtmpLength = 0;
         // The DHeader length lets the body be passed over at once: length 200 read at position 12
         // moves straight to 212 without reading any member header.
         if (!xcdr1 && !inBaseClass_tmp) {
         DHtmpLength = src.readInt();
         DHtmpPosition = buffer.currentPosition();
         buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
         // Because of the early return, alignment is restored here rather than at the end of the
         // method.
         if (skip_encapsulation) {
             src.restoreAlignment(position);
         }
         return;
         }
        try {
            while(!end && src.available() > 0){
                memberInfo = src.readMemberInfo(xcdr1);        
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                switch(memberInfo.memberId){
                // Each known member goes to FloatStat's skip, which advances through its body; the
                // restore after the switch then lands on the exact member end.
                case 0: // "send_samples_per_s"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 1: // "send_samples_per_s_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 2: // "send_samples_per_s_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 3: // "send_bytes_per_s"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 4: // "send_bytes_per_s_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 5: // "send_bytes_per_s_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 6: // "receive_samples_per_s"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 7: // "receive_samples_per_s_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 8: // "receive_samples_per_s_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                // Member id 9. The nested skip is limited by the member length set before the
                // switch, just like a nested read.
                case 9: // "receive_bytes_per_s"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 10: // "receive_bytes_per_s_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 11: // "receive_bytes_per_s_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 12: // "receive_latency_ms"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 13: // "receive_latency_ms_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 14: // "receive_latency_ms_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                // Member id 15. No objects are allocated on this path, unlike the matching case in
                // deserialize_sample.
                case 15: // "udpv4_usage_in_net_pkts"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 16: // "udpv4_usage_in_net_pkts_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 17: // "udpv4_usage_in_net_pkts_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 18: // "udpv4_usage_in_net_bytes"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 19: // "udpv4_usage_in_net_bytes_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 20: // "udpv4_usage_in_net_bytes_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 21: // "udpv4_usage_out_net_pkts"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 22: // "udpv4_usage_out_net_pkts_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 23: // "udpv4_usage_out_net_pkts_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 24: // "udpv4_usage_out_net_bytes"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 25: // "udpv4_usage_out_net_bytes_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 26: // "udpv4_usage_out_net_bytes_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                // Member id 27. Case labels must match deserialize_sample and the ids written by
                // serialize.
                case 27: // "udpv6_usage_in_net_pkts"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 28: // "udpv6_usage_in_net_pkts_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 29: // "udpv6_usage_in_net_pkts_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 30: // "udpv6_usage_in_net_bytes"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 31: // "udpv6_usage_in_net_bytes_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 32: // "udpv6_usage_in_net_bytes_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 33: // "udpv6_usage_out_net_pkts"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 34: // "udpv6_usage_out_net_pkts_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 35: // "udpv6_usage_out_net_pkts_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 36: // "udpv6_usage_out_net_bytes"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                case 37: // "udpv6_usage_out_net_bytes_1"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                // Member id 38, the last member this type knows.
                case 38: // "udpv6_usage_out_net_bytes_2"
                    FloatStatTypeSupport.get_instance().skip(
                    epd, 
                    src, false, true, endpoint_plugin_qos);
                    break;
                // The sentinel ends the walk here, as in deserialize_sample.
                case 0x3f02:
                    end = true;
                    break;
                case 0x3f03:
                    break;
                default:
                    // Same must-understand rule as deserialize_sample: a flagged unknown id must
                    // appear in the sorted list or the skip fails.
                    if(memberInfo.flagMustUnderstand){
                        boolean memberMatched =
                            (mustUnderstandMemberIds == null) ? 
                            false :
                        (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0); 
                        if(memberMatched == false){
                            throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                        }
                    }
                }
                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
            }
        } catch (IllegalCdrStateException stateEx){
            // Unlike deserialize_sample, a state error is rethrown as IllegalCdrStateException and
            // other exceptions are not caught here; fewer than 4 remaining bytes is still
            // tolerated as the end of data.
            if (src.available() >= 4){
                throw new IllegalCdrStateException(
                "Error skipping sample! Remainder:" +
                src.available() + 
                "\nException caused by: " +
                stateEx.getMessage());                    
            }
        }
    }
    if (skip_encapsulation) {
        src.restoreAlignment(position);
    }
}
    /**
     * Turns serialized bytes into a key object; with no key members this is a full deserialization
     * into sample, done the same way as deserialize_key_sample.
     */
    public Object serialized_sample_to_key(Object endpoint_data,
Object sample,
CdrInputStream src,
boolean deserialize_encapsulation,
boolean deserialize_key,
Object endpoint_plugin_qos){
    int position = 0;
    DefaultEndpointData epd;
    epd  = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd= new DefaultEndpointData();
    }
    int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
    if(mustUnderstandMemberIds == null) {
        mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
    }
    epd.setMustUnderstandMemberIds(null); 
    boolean inBaseClass = src.inBaseClass;
    src.inBaseClass = false;
    if (deserialize_encapsulation) {
        src.deserializeAndSetCdrEncapsulation();
        position = src.resetAlignment();
    }
    if (deserialize_key) {
        short encapsulation_id = src.getEncapsulationKind();
        CdrBuffer buffer = src.getBuffer();
        ParticipantPeriodic typedKey = (ParticipantPeriodic)sample;
        // Delegates with encapsulation already consumed; the filled sample is returned as the key.
        sample = deserialize_sample(epd, sample,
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
     * Copies the global XTypes compliance mask into the participant info before handing it to the
     * superclass, so the superclass receives the mask in effect at attach time.
     */
    public Object on_participant_attached(
    Object registration_data,
    TypeSupportParticipantInfo participant_info,
    boolean top_level_registration,
    Object container_plugin_context,
    TypeCode type_code)
 {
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
 * Pure delegation; this class keeps no per-participant state.
 */
public void on_participant_detached(
Object participant_data)
{
super.on_participant_detached(participant_data);
}
 
 
 
    /**
     * Delegates unchanged. The methods above cast whatever endpoint_data they receive to
     * DefaultEndpointData, so a different type there would throw ClassCastException.
     */
    public Object on_endpoint_attached(Object endpoint_data,
TypeSupportEndpointInfo endpoint_info,
boolean top_level_registration, 
Object container_plugin_context)
{
return super.on_endpoint_attached(
endpoint_data,
endpoint_info,
top_level_registration,
container_plugin_context);
}
 
/**
 * Pure delegation, as with participant detach.
 */
public void on_endpoint_detached(Object endpoint_data)
{
super.on_endpoint_detached(
endpoint_data);
}
 
 
    /**
     * @see TypeSupportImpl#create_datawriter(long, com.lornevex.dds.publication.DataWriterListener, int)
     */
    @Override
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask) {
        return null;
    }

    /**
     * @see TypeSupportImpl#create_datareader(long, com.lornevex.dds.subscription.DataReaderListener, int)
     */
    @Override
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask) {
        return null;
    }
    
    /**
     * Used to build the static singleton; key support stays off because the struct has no key
     * members.
     */
    protected ParticipantPeriodicTypeSupport() {
        super(TYPE_NAME, false/*enableKeySupport*/,
            ParticipantPeriodicTypeCode.VALUE, ParticipantPeriodic.class,
            TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Protected variant that takes the key-support flag; otherwise identical to the no-argument
     * constructor.
     */
    protected ParticipantPeriodicTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport,
            ParticipantPeriodicTypeCode.VALUE, ParticipantPeriodic.class,
            TypeSupportType.TST_STRUCT,PLUGIN_VERSION);
    }

    /**
     * Alias of get_instance, returning the same shared object.
     */
    public static ParticipantPeriodicTypeSupport getInstance() {
        return _singleton;
    }

    /**
     * The same type code object the constructors hand to the superclass, readable without going
     * through the singleton.
     */
    public static TypeCode getTypeCode() {
        return ParticipantPeriodicTypeCode.VALUE;
    }
 
     /** Singleton */
     private static final ParticipantPeriodicTypeSupport _singleton =  new ParticipantPeriodicTypeSupport(); 
}
