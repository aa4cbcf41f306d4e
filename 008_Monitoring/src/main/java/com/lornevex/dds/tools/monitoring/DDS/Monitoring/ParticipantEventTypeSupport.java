/*
 * Sizes, writes, reads and skips ParticipantEvent samples in CDR as a mutable struct of forty
 * members with ids 0 to 39. serialize writes each member only when it is non-null. The
 * encapsulation id picks the layout: ids 0 through 3 take the XCDR1 path, a parameter list closed
 * by a terminator, and higher ids take the XCDR2 path, which puts a DHEADER in front. The size
 * methods, serialize, deserialize_sample and skip walk the members in the same order with the same
 * per-member header arguments, so a change to one member must be made in all of them. Key
 * operations reuse the full-sample paths, except the XCDR2 key-hash pair, which writes every
 * member with no member headers. The static helpers all route through one shared instance held in
 * _singleton.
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

public class ParticipantEventTypeSupport extends TypeSupportImpl {

    // Constants
    // -----------------------------------------------------------
    private static final String TYPE_NAME = "DDS::Monitoring::ParticipantEvent";

    /**
     * Plugin version passed to the base-class constructor. Static initializers run in textual
     * order and the constructor reads this array, so it must stay declared above _singleton, which
     * is near the bottom of the class.
     */
    private static final char PLUGIN_VERSION[] = {2,0,0,0};

    /**
     * Delegates to get_type_nameI on the shared instance, the same object that register_type and
     * unregister_type use.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the shared instance with the participant under type_name. unregister_type takes
     * the same participant and name to undo it.
     */
    public static void register_type(
        DomainParticipant participant , String type_name) {
        _singleton.register_typeI( participant, type_name);
    }

    /**
     * Reverses register_type for the given participant and name, again through the shared
     * instance.
     */
    public static void unregister_type(
        DomainParticipant participant,
        String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Every caller gets the same object, built once during class initialization. The member-level
     * code in this class reaches the nested type supports the same way, through their own
     * get_instance.
     */
    public static ParticipantEventTypeSupport
        get_instance() {
        return _singleton;
    }

    /**
     * Camel-case alias that returns the same singleton as get_instance.
     */
    public static ParticipantEventTypeSupport getInstance() { return get_instance(); }

    /**
     * Returns the same type code object that both constructors pass to the base class.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return ParticipantEventTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    public Object create_data() {
        // Builds a sample through ParticipantEvent.create(). _create_data_internal builds one
        // through the constructor plus _initialize_data_internal instead.
        return ParticipantEvent.create();
    }

    /**
     * The sequence factory below calls this for each slot it fills.
     */
    public Object _create_data_internal() {
        ParticipantEvent sample = new ParticipantEvent();
        _initialize_data_internal(sample);
        return sample;
    }

    /**
     * Adds nothing beyond what the ParticipantEvent constructor already set. It is kept as the
     * step _create_data_internal runs after construction.
     */
    public void _initialize_data_internal(ParticipantEvent sample){

    }

    /**
     * Returns a sequence of capacity size whose slots were each given a new sample and whose
     * length was then cleared. For example, size 3 raises the length to 1, 2 and 3 while storing
     * into slots 0 to 2, then clear() brings the length back to 0.
     */
    public Object _create_data_internal_seq(int size) {
        ParticipantEventSeq sampleSeq =
          new ParticipantEventSeq(size);
        sampleSeq.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; ++i) {
            // The length is raised first so that index i lies inside the sequence when set(i, ...)
            // stores into it. The loop keeps the length at i + 1 at each store.
            sampleSeq.incrementSize();
            sampleSeq.set(i, get_instance()._create_data_internal());
        }
        // Leaves the logical length at zero after the slots were filled under the object-reuse
        // setting made above.
        sampleSeq.clear();
        return sampleSeq;
    }

    /**
     * No per-sample cleanup is done; the object is left as it is.
     */
    public void destroy_data(Object sample) {
    }

    /**
     * A key holder is a full ParticipantEvent. This matches get_serialized_key_max_size, which
     * bounds a key as a whole sample.
     */
    public Object create_key() {
        return new ParticipantEvent();
    }

    public void destroy_key(Object key) {
    }

    /**
     * Reports the Java class of the samples, the same class the constructors pass to the base
     * class.
     */
    public Class<?> get_type() {
        return ParticipantEvent.class;
    }

    /**
     * Both arguments must be ParticipantEvent instances, or the casts throw ClassCastException.
     * The result is whatever copy_from returns on the destination.
     */
    public Object copy_data(Object dstObj, Object srcObj) {
        ParticipantEvent dst =
        (ParticipantEvent) dstObj;
        ParticipantEvent src =
        (ParticipantEvent) srcObj;
        return dst.copy_from(src);
    }

    /**
     * Computes an upper bound in bytes for any sample written from current_alignment. It sums a
     * header bound and a content bound for every member, ids 0 to 39, as if all forty were
     * present. Nested members get their bounds from their own type supports with encapsulation
     * off, and the string is bounded at 256. The return leaves out the starting offset: starting
     * at 10 and ending at 58 returns 48.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {

        // The primitive sizer is chosen by the final encapsulation id, so every primitive size
        // below follows that id's rules.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id back to the id for a mutable struct. Ids 0 through 3 then select the
        // XCDR1 parameter-list layout, and anything higher selects XCDR2.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint data gets a fresh DefaultEndpointData so sizing still runs. The
        // base-alignment updates then go to that local object and are not seen by the caller.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
                // Kept so the return value can be taken as the growth from this offset.
                long initial_alignment = current_alignment;

                // Starts at the caller's offset so the two shorts below are sized with the right
                // padding. Subtracting the start afterwards leaves only the header's own bytes.
                long encapsulation_size = current_alignment;
        if (include_encapsulation) {
            // An encapsulation id the CDR layer does not accept ends sizing with RETCODE_ERROR
            // instead of returning a bound.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR(
                "Unsupported encapsulation");
            }

            // The encapsulation header is sized as two shorts. At offset 0 each is 2 bytes, so
            // encapsulation_size ends as 0 + 2 + 2 - 0 = 4.
            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            // The body is aligned from the end of the encapsulation header, so both counters
            // restart at 0. The header bytes are added back once, at the end.
            current_alignment = 0;
            initial_alignment = 0;
            // In XCDR1 the endpoint data's base alignment is moved to the body start as well,
            // keeping it in step with current_alignment.
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }
                // XCDR2 reserves room for the struct's DHEADER before any member. This matches the
                // writeDHeader call in serialize.
                if ( !xcdr1 ) {
                    // Size of DHEADER
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(current_alignment);

                }
                // Member 0 (dds_guid): header bound with the same last argument, 4, that serialize
                // passes to writeMemberId for this member.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                4);

                // After each XCDR1 member header the base alignment is moved to the current
                // offset, so the epd.getAlignment calls that size primitives measure from there.
                // XCDR2 leaves the base unchanged.
                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        // Nested GUID_t bound, with encapsulation off because it sits inside this struct. The call
        // receives the current offset so it can account for its own alignment.
        current_alignment += GUID_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 1 (domain_id): int members use last argument 2, as serialize does. The
                // int bound follows at the offset epd.getAlignment gives.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                2);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

                // Member 2 (product_version): header sized with argument 4, like dds_guid,
                // followed by the nested ProductVersion_t bound.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                4);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ProductVersion_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 3 (platform): header with argument 5, then the string bound for length
                // 256. serialize and deserialize_sample cap the text itself at 255 characters.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += _cdrPrimitiveType.getStringMaxSizeSerialized(
            epd.getAlignment(current_alignment), 256);

                // Member 4 (qos_user_data). From here on every nested struct or list member uses
                // argument 5, the same value serialize passes for it.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += UserDataQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 5 (qos_entity_factory), read back by case 5 in deserialize_sample.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 6 (qos_property), bounded by its PropertyQosPolicy type support.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += PropertyQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 7 (qos_wire_protocol), the first of two WireProtocolQosPolicy members.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 8 (qos_wire_protocol_1). The second field of the same type gets its own
                // header and its own full bound; the two are not shared.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 9 (qos_transport_builtin).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += TransportBuiltinQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 10 (qos_default_unicast), a TransportUnicastQosPolicy.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += TransportUnicastQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 11 (qos_discovery).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DiscoveryQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 12 (qos_resource_limits), the first of three
                // DomainParticipantResourceLimitsQosPolicy members, ids 12 to 14.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 13 (qos_resource_limits_1), sized in full again.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 14 (qos_resource_limits_2), the last resource-limits member.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 15 (qos_event), the first of two EventQosPolicy members.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += EventQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 16 (qos_event_1).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += EventQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 17 (qos_receiver_pool), the first of two ReceiverPoolQosPolicy members.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 18 (qos_receiver_pool_1).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 19 (qos_database), the first of two DatabaseQosPolicy members.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 20 (qos_database_1).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 21 (qos_discovery_config), the first of three DiscoveryConfigQosPolicy
                // members, ids 21 to 23.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 22 (qos_discovery_config_1).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 23 (qos_discovery_config_2).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 24 (qos_participant_name), an EntityNameQosPolicy.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += EntityNameQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 25 (qos_multicast_mapping), a TransportMulticastMappingQosPolicy.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 26 (qos_service).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ServiceQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 27 (qos_user_object).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += UserObjectQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 28 (qos_protocol), a DomainParticipantProtocolQosPolicy.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 29 (qos_partition).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += PartitionQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 30 (qos_type_support).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += TypeSupportQosPolicyTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 31 (rtps_protocol_info), a ProtocolInfo.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ProtocolInfoTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 32 (dds_builtin_endpoints): an int again, so the header goes back to
                // argument 2, as with domain_id.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                2);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

                // Member 33 (metatraffic_unicast_locators), the first of three LocatorInfoList
                // members, ids 33 to 35.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += LocatorInfoListTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 34 (metatraffic_multicast_locators).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += LocatorInfoListTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 35 (default_unicast_locators).
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += LocatorInfoListTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 36 (transport_info), a TransportInfoList.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += TransportInfoListTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 37 (trust_info), a ParticipantTrustInfo.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                5);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += ParticipantTrustInfoTypeSupport.get_instance()
                .get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

                // Member 38 (vendor_builtin_endpoints), an int with argument 2.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                2);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

                // Member 39 (available_builtin_endpoints_ext), the last member and an int. It must
                // stay last to match the member order in serialize.
                current_alignment += CdrHeader.getHeaderMaxSize(
                current_alignment,
                _cdrPrimitiveType,
                xcdr1,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,
                2);

                if (xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }

        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


        // XCDR1 closes the parameter list. The bound adds padding to a 4-byte boundary plus 12
        // bytes, whereas the min and exact methods add padding plus 4. Example: ending at offset
        // 6, 2 bytes of padding make 14.
        if (xcdr1) {
          current_alignment += _cdrPrimitiveType
          .getPadSize(current_alignment, 4) + 12;
        }

        // The encapsulation bytes are added back only now because the body was sized from 0. With
        // a 4-byte header and a 120-byte body the method returns 124.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - initial_alignment;
    }

    /**
     * Lower bound for a sample whose fields are all null. serialize writes a member only when it
     * is non-null, so the minimum is the XCDR2 DHEADER or the XCDR1 terminator plus any
     * encapsulation header. Example with encapsulation at offset 0: XCDR1 gives 0 padding + 4 + 4
     * = 8, and XCDR2 gives 4 + 4 = 8.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
                long initial_alignment = current_alignment;

                long encapsulation_size = current_alignment;
        // Same encapsulation handling as the max-size method: the header bytes are set aside, the
        // body is counted from 0, and XCDR1 resets the base alignment.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR(
                "Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }
                if ( !xcdr1 ) {
                    // Size of DHEADER
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(current_alignment);

                }
                // No member is counted, because every member may be absent. Only the terminator's
                // padding and size remain for XCDR1.
                if (xcdr1) {
                    // Size of the parameter list terminator
                    current_alignment += _cdrPrimitiveType
                    .getPadSize(current_alignment, 4) + 4;
                }
                // The header is added after the body, so the return is header plus body when
                // encapsulation is included.
                if (include_encapsulation) {
                    current_alignment += encapsulation_size;
                }
                return current_alignment - initial_alignment;
    }

    /**
     * Computes the length of this particular sample. A header and content size are added only for
     * non-null members, in the order and with the header arguments serialize uses, so the result
     * tracks what serialize writes. Int members use getIntMaxSizeSerialized, which is exact for a
     * fixed-size int.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        Object sample) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A sample that is not a ParticipantEvent fails here with ClassCastException before
        // anything is summed.
        ParticipantEvent typedSrc = (ParticipantEvent) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
                long initial_alignment = current_alignment;

                long encapsulation_size = current_alignment;
        // The encapsulation header is handled as in the other size methods, and the body is
        // counted from 0.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new RETCODE_ERROR(
                "Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }
                // XCDR2 counts the DHEADER first, whether or not any member is present.
                if ( !xcdr1 ) {
                    // Size of DHEADER
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(current_alignment);

                }
                // Unlike the max bound, this block and each one below run only for a non-null
                // field, mirroring the null checks in serialize. A sample with every field null
                // costs only the DHEADER or the terminator.
                if(typedSrc.dds_guid != null) {
                    // Size of MTHEADER
                    // GUID_t dds_guid

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    4);
                    current_alignment += GUID_tTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.dds_guid);

                }
                // Int members pass false and 2, where nested members pass true with 4 or 5. This
                // follows the differing writeMemberId arguments in serialize.
                if(typedSrc.domain_id != null) {
                    // Size of MTHEADER
                    // int domain_id

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    false,
                    2);
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


                }
                // Member 2 uses argument 4, like dds_guid. The nested exact-size call receives
                // current_alignment so it sizes from the true offset.
                if(typedSrc.product_version != null) {
                    // Size of MTHEADER
                    // ProductVersion_t product_version

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    4);
                    current_alignment += ProductVersion_tTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.product_version);

                }
                // The string costs what getStringSerializedSize reports for its actual text at the
                // aligned offset. serialize caps the same text at 255 characters.
                if(typedSrc.platform != null) {
                    // Size of MTHEADER
                    // String platform

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment +=_cdrPrimitiveType.getStringSerializedSize(
epd.getAlignment(current_alignment),typedSrc.platform);


                }
                // From member 4 onward each nested member adds a header with argument 5 plus its
                // own type support's exact size.
                if(typedSrc.qos_user_data != null) {
                    // Size of MTHEADER
                    // UserDataQosPolicy qos_user_data

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += UserDataQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_user_data);

                }
                if(typedSrc.qos_entity_factory != null) {
                    // Size of MTHEADER
                    // EntityFactoryQosPolicy qos_entity_factory

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_entity_factory);

                }
                if(typedSrc.qos_property != null) {
                    // Size of MTHEADER
                    // PropertyQosPolicy qos_property

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += PropertyQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_property);

                }
                if(typedSrc.qos_wire_protocol != null) {
                    // Size of MTHEADER
                    // WireProtocolQosPolicy qos_wire_protocol

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_wire_protocol);

                }
                // qos_wire_protocol_1 is checked and sized on its own, apart from
                // qos_wire_protocol.
                if(typedSrc.qos_wire_protocol_1 != null) {
                    // Size of MTHEADER
                    // WireProtocolQosPolicy qos_wire_protocol_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_wire_protocol_1);

                }
                if(typedSrc.qos_transport_builtin != null) {
                    // Size of MTHEADER
                    // TransportBuiltinQosPolicy qos_transport_builtin

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += TransportBuiltinQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_transport_builtin);

                }
                if(typedSrc.qos_default_unicast != null) {
                    // Size of MTHEADER
                    // TransportUnicastQosPolicy qos_default_unicast

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += TransportUnicastQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_default_unicast);

                }
                if(typedSrc.qos_discovery != null) {
                    // Size of MTHEADER
                    // DiscoveryQosPolicy qos_discovery

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DiscoveryQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_discovery);

                }
                // The three resource-limits members, ids 12 to 14, are each null-checked and sized
                // separately.
                if(typedSrc.qos_resource_limits != null) {
                    // Size of MTHEADER
                    // DomainParticipantResourceLimitsQosPolicy qos_resource_limits

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_resource_limits);

                }
                if(typedSrc.qos_resource_limits_1 != null) {
                    // Size of MTHEADER
                    // DomainParticipantResourceLimitsQosPolicy qos_resource_limits_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_resource_limits_1);

                }
                if(typedSrc.qos_resource_limits_2 != null) {
                    // Size of MTHEADER
                    // DomainParticipantResourceLimitsQosPolicy qos_resource_limits_2

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_resource_limits_2);

                }
                // The paired EventQosPolicy members, ids 15 and 16, are handled one by one.
                if(typedSrc.qos_event != null) {
                    // Size of MTHEADER
                    // EventQosPolicy qos_event

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += EventQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_event);

                }
                if(typedSrc.qos_event_1 != null) {
                    // Size of MTHEADER
                    // EventQosPolicy qos_event_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += EventQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_event_1);

                }
                if(typedSrc.qos_receiver_pool != null) {
                    // Size of MTHEADER
                    // ReceiverPoolQosPolicy qos_receiver_pool

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_receiver_pool);

                }
                if(typedSrc.qos_receiver_pool_1 != null) {
                    // Size of MTHEADER
                    // ReceiverPoolQosPolicy qos_receiver_pool_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_receiver_pool_1);

                }
                if(typedSrc.qos_database != null) {
                    // Size of MTHEADER
                    // DatabaseQosPolicy qos_database

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_database);

                }
                if(typedSrc.qos_database_1 != null) {
                    // Size of MTHEADER
                    // DatabaseQosPolicy qos_database_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_database_1);

                }
                // The three discovery-config members, ids 21 to 23, follow the same per-field
                // pattern.
                if(typedSrc.qos_discovery_config != null) {
                    // Size of MTHEADER
                    // DiscoveryConfigQosPolicy qos_discovery_config

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_discovery_config);

                }
                if(typedSrc.qos_discovery_config_1 != null) {
                    // Size of MTHEADER
                    // DiscoveryConfigQosPolicy qos_discovery_config_1

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_discovery_config_1);

                }
                if(typedSrc.qos_discovery_config_2 != null) {
                    // Size of MTHEADER
                    // DiscoveryConfigQosPolicy qos_discovery_config_2

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_discovery_config_2);

                }
                if(typedSrc.qos_participant_name != null) {
                    // Size of MTHEADER
                    // EntityNameQosPolicy qos_participant_name

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += EntityNameQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_participant_name);

                }
                if(typedSrc.qos_multicast_mapping != null) {
                    // Size of MTHEADER
                    // TransportMulticastMappingQosPolicy qos_multicast_mapping

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_multicast_mapping);

                }
                if(typedSrc.qos_service != null) {
                    // Size of MTHEADER
                    // ServiceQosPolicy qos_service

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += ServiceQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_service);

                }
                if(typedSrc.qos_user_object != null) {
                    // Size of MTHEADER
                    // UserObjectQosPolicy qos_user_object

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += UserObjectQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_user_object);

                }
                if(typedSrc.qos_protocol != null) {
                    // Size of MTHEADER
                    // DomainParticipantProtocolQosPolicy qos_protocol

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_protocol);

                }
                if(typedSrc.qos_partition != null) {
                    // Size of MTHEADER
                    // PartitionQosPolicy qos_partition

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += PartitionQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_partition);

                }
                if(typedSrc.qos_type_support != null) {
                    // Size of MTHEADER
                    // TypeSupportQosPolicy qos_type_support

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += TypeSupportQosPolicyTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.qos_type_support);

                }
                if(typedSrc.rtps_protocol_info != null) {
                    // Size of MTHEADER
                    // ProtocolInfo rtps_protocol_info

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += ProtocolInfoTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.rtps_protocol_info);

                }
                // Member 32 is an int, so it uses false and argument 2, as domain_id does.
                if(typedSrc.dds_builtin_endpoints != null) {
                    // Size of MTHEADER
                    // int dds_builtin_endpoints

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    false,
                    2);
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


                }
                // The three LocatorInfoList members, ids 33 to 35, share one type support, but
                // each adds its own header.
                if(typedSrc.metatraffic_unicast_locators != null) {
                    // Size of MTHEADER
                    // LocatorInfoList metatraffic_unicast_locators

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += LocatorInfoListTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.metatraffic_unicast_locators);

                }
                if(typedSrc.metatraffic_multicast_locators != null) {
                    // Size of MTHEADER
                    // LocatorInfoList metatraffic_multicast_locators

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += LocatorInfoListTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.metatraffic_multicast_locators);

                }
                if(typedSrc.default_unicast_locators != null) {
                    // Size of MTHEADER
                    // LocatorInfoList default_unicast_locators

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += LocatorInfoListTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.default_unicast_locators);

                }
                if(typedSrc.transport_info != null) {
                    // Size of MTHEADER
                    // TransportInfoList transport_info

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += TransportInfoListTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.transport_info);

                }
                if(typedSrc.trust_info != null) {
                    // Size of MTHEADER
                    // ParticipantTrustInfo trust_info

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    true,
                    5);
                    current_alignment += ParticipantTrustInfoTypeSupport.get_instance()
                      .get_serialized_sample_size(
                      epd,
                      false,
                      final_encapsulation_id,
                      current_alignment,
                      typedSrc.trust_info);

                }
                // Members 38 and 39 are ints sized like dds_builtin_endpoints.
                if(typedSrc.vendor_builtin_endpoints != null) {
                    // Size of MTHEADER
                    // int vendor_builtin_endpoints

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    false,
                    2);
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


                }
                if(typedSrc.available_builtin_endpoints_ext != null) {
                    // Size of MTHEADER
                    // int available_builtin_endpoints_ext

                    current_alignment += CdrHeader.getHeaderSizeAndAlign(
                    epd,
                    current_alignment,
                    _cdrPrimitiveType,
                    xcdr1,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                    true,
                    false,
                    2);
                    current_alignment += _cdrPrimitiveType
                    .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


                }
                // In XCDR1 the terminator is always counted, even when no member was present.
                // Example: at aligned offset 18, 2 bytes of padding plus 4 add 6. The base
                // alignment then moves past the terminator.
                if (xcdr1) {
                    // Size of the parameter list terminator
                    current_alignment += _cdrPrimitiveType
                    .getPadSize(epd.getAlignment(current_alignment), 4) + 4;
                    epd.setBaseAlignment(current_alignment);
                }
                if (include_encapsulation) {
                    current_alignment += encapsulation_size;
                }

                // With encapsulation the counters restarted at 0, so the return is header plus
                // body. Without it, the return is only the growth from the caller's offset.
                return current_alignment - initial_alignment;
    }

    /**
     * Bounds a serialized key by the full-sample bound, because serialize_key writes the whole
     * sample. The encapsulation header is set aside and added back as in the sample methods.
     * Example: a sample bound of 500 with a 4-byte header gives 504.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data, boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
        long initial_alignment = current_alignment;

        long encapsulation_size = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }

        // Passes include_encapsulation false so the header is not counted twice.
        current_alignment += get_serialized_sample_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - initial_alignment;
    }

    /**
     * Bounds the key-hash form. XCDR1 reuses the key bound. XCDR2 sums each member's own key-hash
     * bound with no member headers, DHEADER or terminator, in the order serialize_key_for_keyhash
     * writes them, so the two methods must change together.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }

        // Hands the raw arguments, including include_encapsulation, to
        // get_serialized_key_max_size, which handles the header itself.
        if(xcdr1) {
          return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id,
                    current_alignment);
        }

        long initial_alignment = current_alignment;

        long encapsulation_size = current_alignment;

        // No base alignment is stored in this branch, since it runs only for XCDR2.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
            .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            initial_alignment = 0;
        }

        // Members follow ids 0 to 39 in order. Nested members use their own key-hash bound rather
        // than their sample bound.
        current_alignment += GUID_tTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // domain_id, an int with no header, aligned through epd.
        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

        current_alignment += ProductVersion_tTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // platform, bounded at 256 as in the sample max size.
        current_alignment += _cdrPrimitiveType.getStringMaxSizeSerialized(
            epd.getAlignment(current_alignment), 256);


        current_alignment += UserDataQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += EntityFactoryQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += PropertyQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // Both WireProtocolQosPolicy members are bounded, one call each.
        current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += WireProtocolQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += TransportBuiltinQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += TransportUnicastQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DiscoveryQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // Three calls cover the resource-limits members, ids 12 to 14.
        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += EventQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += EventQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += ReceiverPoolQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DatabaseQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DiscoveryConfigQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += EntityNameQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += TransportMulticastMappingQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += ServiceQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += UserObjectQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += PartitionQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += TypeSupportQosPolicyTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += ProtocolInfoTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // dds_builtin_endpoints, the int between rtps_protocol_info and the locator lists.
        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


        // The three locator lists, ids 33 to 35.
        current_alignment += LocatorInfoListTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += LocatorInfoListTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += LocatorInfoListTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += TransportInfoListTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        current_alignment += ParticipantTrustInfoTypeSupport.get_instance()
          .get_serialized_key_for_keyhash_max_size(
                epd,
                false,
                final_encapsulation_id,
                current_alignment);

        // vendor_builtin_endpoints and then available_builtin_endpoints_ext close the list. They
        // match the last two writeInt calls in serialize_key_for_keyhash.
        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


        current_alignment += _cdrPrimitiveType
        .getIntMaxSizeSerialized(epd.getAlignment(current_alignment));




        // The header is added after the body, which was counted from 0.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - initial_alignment;
    }

    /**
     * Writes a sample as a mutable struct: an optional encapsulation header, a DHEADER in XCDR2,
     * then for each non-null member a member id, its content and a length filled in after the
     * content, and a closing terminator in XCDR1. Members go out in id order 0 to 39. A null field
     * writes nothing at all, so readers find it absent. When serialize_sample is false, only the
     * encapsulation header is written, if requested.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
                int memberLengthPosition = 0;
                long maxLength = 0;
                // Only the first serialize on a clean stream chooses whether member ids use the
                // extended form. Later nested calls, and the inner call from serialize_key, find
                // the dirty bit set and keep that choice. Example: a max serialized size of 70000
                // is above 0xFFFF (65535), so extended ids are used; 1000 is not.
                if(!dst.isDirty()){
                    dst.setDirtyBit(true);
                    maxLength = epd.get_serialized_max_size();
                    if (maxLength > 0xFFFF) {
                        dst.useExtendedMemberId = true;
                    } else {
                        dst.useExtendedMemberId = false;
                    }
                }

                // -1 means no DHEADER was reserved. The fill-in step after the members checks for
                // it.
                int dheaderPosition = -1;
                boolean inBaseClass_tmp = false;

                // The caller's inBaseClass flag is saved and cleared so nested members see false.
                // The saved value decides below whether this call writes the DHEADER and the
                // terminator.
                inBaseClass_tmp = dst.inBaseClass;
                dst.inBaseClass = false;
        // position keeps the alignment state from before the body. restoreAlignment at the end
        // returns the stream to the caller's alignment.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // This XCDR1 test uses the final id directly. The size methods first map it through
            // getEncapsulationFromFinal.
            boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHEADER is written only for XCDR2, and only when this struct is not being written
            // as a base class. Its position is kept for the fill-in after the members.
            if(!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            // A src of another type fails here with ClassCastException after the encapsulation and
            // any DHEADER have already been written.
            ParticipantEvent typedSrc = (ParticipantEvent) src;

                // Member: dds_guid

                if(typedSrc.dds_guid != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        0,
                        false,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // dds_guid (id 0) comes after writeMemberId. The position it returns is where
                    // writeMemberLength below records the content length. The nested serialize is
                    // told not to write its own encapsulation.
                    GUID_tTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.dds_guid,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    // The id, the extended flag and the 4 repeat the writeMemberId arguments for
                    // id 0 and must stay in step with them. Padding in the length follows the
                    // compliance mask.
                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        0,
                        0,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: domain_id

                if(typedSrc.domain_id != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        1,
                        false,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    // domain_id (id 1): both the writeMemberId above and the writeMemberLength
                    // below pass false for the extended flag. Int members therefore never use
                    // dst.useExtendedMemberId.
                    dst.writeInt(typedSrc.domain_id);

                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        1,
                        0,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: product_version

                if(typedSrc.product_version != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        2,
                        false,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // product_version (id 2), written like dds_guid with argument 4.
                    ProductVersion_tTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.product_version,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        2,
                        0,
                        dst.useExtendedMemberId,
                        4,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: platform

                if(typedSrc.platform != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        3,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // platform (id 3) is written with a 255-character bound. deserialize_sample
                    // reads it back with the same bound.
                    dst.writeString(
                typedSrc.platform, 255);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        3,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_user_data

                if(typedSrc.qos_user_data != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        4,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_user_data (id 4). From here each nested member uses argument 5 in both
                    // writeMemberId and writeMemberLength.
                    UserDataQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_user_data,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        4,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_entity_factory

                if(typedSrc.qos_entity_factory != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        5,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_entity_factory (id 5), read back by case 5.
                    EntityFactoryQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_entity_factory,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        5,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_property

                if(typedSrc.qos_property != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        6,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_property (id 6).
                    PropertyQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_property,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        6,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_wire_protocol

                if(typedSrc.qos_wire_protocol != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        7,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_wire_protocol (id 7).
                    WireProtocolQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_wire_protocol,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        7,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_wire_protocol_1

                if(typedSrc.qos_wire_protocol_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        8,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_wire_protocol_1 (id 8) gets its own member entry. Ids 7 and 8 must not
                    // be swapped, or readers fill the wrong field.
                    WireProtocolQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_wire_protocol_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        8,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_transport_builtin

                if(typedSrc.qos_transport_builtin != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        9,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_transport_builtin (id 9).
                    TransportBuiltinQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_transport_builtin,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        9,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_default_unicast

                if(typedSrc.qos_default_unicast != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        10,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_default_unicast (id 10).
                    TransportUnicastQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_default_unicast,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        10,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_discovery

                if(typedSrc.qos_discovery != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        11,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_discovery (id 11).
                    DiscoveryQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_discovery,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        11,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_resource_limits

                if(typedSrc.qos_resource_limits != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        12,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_resource_limits (id 12), the first of three entries of the same type,
                    // ids 12 to 14.
                    DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_resource_limits,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        12,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_resource_limits_1

                if(typedSrc.qos_resource_limits_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        13,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_resource_limits_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        13,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_resource_limits_2

                if(typedSrc.qos_resource_limits_2 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        14,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_resource_limits_2,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        14,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_event

                if(typedSrc.qos_event != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        15,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_event (id 15). qos_event_1 follows as id 16.
                    EventQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_event,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        15,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_event_1

                if(typedSrc.qos_event_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        16,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    EventQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_event_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        16,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_receiver_pool

                if(typedSrc.qos_receiver_pool != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        17,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_receiver_pool (id 17) and, next, qos_receiver_pool_1 (id 18).
                    ReceiverPoolQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_receiver_pool,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        17,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_receiver_pool_1

                if(typedSrc.qos_receiver_pool_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        18,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    ReceiverPoolQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_receiver_pool_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        18,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_database

                if(typedSrc.qos_database != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        19,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_database (id 19) and, next, qos_database_1 (id 20).
                    DatabaseQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_database,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        19,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_database_1

                if(typedSrc.qos_database_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        20,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    DatabaseQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_database_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        20,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_discovery_config

                if(typedSrc.qos_discovery_config != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        21,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_discovery_config (id 21), the first of three entries, ids 21 to 23.
                    DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_discovery_config,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        21,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_discovery_config_1

                if(typedSrc.qos_discovery_config_1 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        22,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_discovery_config_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        22,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_discovery_config_2

                if(typedSrc.qos_discovery_config_2 != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        23,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_discovery_config_2,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        23,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_participant_name

                if(typedSrc.qos_participant_name != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        24,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_participant_name (id 24).
                    EntityNameQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_participant_name,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        24,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_multicast_mapping

                if(typedSrc.qos_multicast_mapping != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        25,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_multicast_mapping (id 25).
                    TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_multicast_mapping,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        25,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_service

                if(typedSrc.qos_service != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        26,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_service (id 26).
                    ServiceQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_service,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        26,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_user_object

                if(typedSrc.qos_user_object != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        27,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_user_object (id 27).
                    UserObjectQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_user_object,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        27,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_protocol

                if(typedSrc.qos_protocol != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        28,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_protocol (id 28).
                    DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_protocol,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        28,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_partition

                if(typedSrc.qos_partition != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        29,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_partition (id 29).
                    PartitionQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_partition,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        29,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: qos_type_support

                if(typedSrc.qos_type_support != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        30,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // qos_type_support (id 30).
                    TypeSupportQosPolicyTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.qos_type_support,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        30,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: rtps_protocol_info

                if(typedSrc.rtps_protocol_info != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        31,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // rtps_protocol_info (id 31).
                    ProtocolInfoTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.rtps_protocol_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        31,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: dds_builtin_endpoints

                if(typedSrc.dds_builtin_endpoints != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        32,
                        false,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    // dds_builtin_endpoints (id 32): an int, so both header calls pass false and
                    // 2, as for domain_id.
                    dst.writeInt(typedSrc.dds_builtin_endpoints);

                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        32,
                        0,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: metatraffic_unicast_locators

                if(typedSrc.metatraffic_unicast_locators != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        33,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // metatraffic_unicast_locators (id 33), the first of three LocatorInfoList
                    // entries, ids 33 to 35.
                    LocatorInfoListTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.metatraffic_unicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        33,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: metatraffic_multicast_locators

                if(typedSrc.metatraffic_multicast_locators != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        34,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    LocatorInfoListTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.metatraffic_multicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        34,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: default_unicast_locators

                if(typedSrc.default_unicast_locators != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        35,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    LocatorInfoListTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.default_unicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        35,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: transport_info

                if(typedSrc.transport_info != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        36,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // transport_info (id 36).
                    TransportInfoListTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.transport_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        36,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: trust_info

                if(typedSrc.trust_info != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        37,
                        false,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // trust_info (id 37).
                    ParticipantTrustInfoTypeSupport.get_instance()
                    .serialize(
                    epd,
                    typedSrc.trust_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);


                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        37,
                        0,
                        dst.useExtendedMemberId,
                        5,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: vendor_builtin_endpoints

                if(typedSrc.vendor_builtin_endpoints != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        38,
                        false,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    // vendor_builtin_endpoints (id 38), an int written with false and 2.
                    dst.writeInt(typedSrc.vendor_builtin_endpoints);

                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        38,
                        0,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }

                                // Member: available_builtin_endpoints_ext

                if(typedSrc.available_builtin_endpoints_ext != null) {
                    // Write MTHEADER

                    memberLengthPosition = dst.writeMemberId(xcdr1,
                        39,
                        false,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                    // available_builtin_endpoints_ext (id 39), the last member entry.
                    dst.writeInt(typedSrc.available_builtin_endpoints_ext);

                    dst.writeMemberLength(xcdr1,
                        memberLengthPosition,
                        39,
                        0,
                        false,
                        2,
                        epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            // Only the outermost struct, not one written as a base class, closes the parameter
            // list. The terminator entry uses id 16130 with must-understand set, and
            // deserialize_sample and skip stop reading at that id.
            if (xcdr1) {
                if(!inBaseClass_tmp) {
                    // Write parameter list terminator

                    boolean mustUnderstand_tmp = true;

                    {
                        memberLengthPosition =
                        dst.writeMemberId(true,
                            16130, // parameter list terminator
                            mustUnderstand_tmp,
                            false,
                            0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                        dst.writeMemberLength(memberLengthPosition, false);
                    }
                }
                // The caller's inBaseClass flag is put back after the XCDR1 list is closed.
                dst.inBaseClass = inBaseClass_tmp;
            }

            // Runs only if this call reserved a DHEADER, and resets the marker so the DHEADER is
            // filled at most once.
            if (!xcdr1 && dheaderPosition != -1) {
                // Fill in the DHEADER written at the start of the sample
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Pairs with resetAlignment above. It is skipped when no encapsulation was written,
        // leaving the caller's alignment alone.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Typed overload that forwards to the base class. The variant below also lets the caller
     * choose the representation.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        ParticipantEvent sample) {
        return super.serialize_to_cdr_buffer(buffer,length, sample);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        ParticipantEvent sample,
        short representation) {
        return super.serialize_to_cdr_buffer(buffer,length, sample, representation);
    }

    /**
     * Writes a key by serializing the full sample through serialize, with its own encapsulation
     * handling around it. When serialize_encapsulation is true the header is written here.
     * Otherwise only the encapsulation kind is recorded on the stream.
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

        long maxLength = 0;
        // Same extended-id choice as in serialize. Because the dirty bit is set here first, the
        // inner serialize call keeps this choice.
        if(!dst.isDirty()){
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        // The caller's flag is read and cleared. The inner serialize then sees false, so it writes
        // its own DHEADER in XCDR2 or its terminator in XCDR1.
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            ParticipantEvent typedSrc = (ParticipantEvent) src;
            dst.inBaseClass = false;

            // Encapsulation is off for the inner call because it was handled above.
            serialize(
            epd,
            src,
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
     * Writes the key-hash form. XCDR1 delegates to serialize_key, which writes the full
     * parameter-list sample. XCDR2 writes all forty members back to back, with no member ids,
     * lengths, DHEADER or terminator, in the order get_serialized_key_for_keyhash_max_size bounds
     * them. Unlike serialize, no member is skipped for being null.
     */
    public void serialize_key_for_keyhash(
    Object endpoint_data,
    Object src,
    CdrOutputStream dst,
    boolean serialize_encapsulation,
    short final_encapsulation_id,
    boolean serialize_key,
    Object endpoint_plugin_qos) {
        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
        // Returns right after delegating, so nothing below runs for XCDR1.
        if(xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id,
                    serialize_key, endpoint_plugin_qos);
            return;
        }

        // This passes the mapped encapsulation id to serializeAndSetCdrEncapsulation, while
        // serialize_key passes the final id together with the extensibility kind.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            ParticipantEvent typedSrc = (ParticipantEvent) src;
            // Nested members are written through their own serialize_key_for_keyhash, so each
            // contributes only its key-hash form. The ints and the string are written raw, with
            // platform capped at 255.
            dst.inBaseClass = false;
            // Member: dds_guid

            GUID_tTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.dds_guid,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: domain_id

            dst.writeInt(typedSrc.domain_id);

            // Member: product_version

            ProductVersion_tTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.product_version,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: platform

            dst.writeString(
                typedSrc.platform, 255);



            // Member: qos_user_data

            UserDataQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_user_data,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_entity_factory

            EntityFactoryQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_entity_factory,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_property

            PropertyQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_property,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_wire_protocol

            WireProtocolQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_wire_protocol,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_wire_protocol_1

            WireProtocolQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_wire_protocol_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_transport_builtin

            TransportBuiltinQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_transport_builtin,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_default_unicast

            TransportUnicastQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_default_unicast,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_discovery

            DiscoveryQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_discovery,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_resource_limits

            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_resource_limits,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_resource_limits_1

            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_resource_limits_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_resource_limits_2

            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_resource_limits_2,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_event

            EventQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_event,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_event_1

            EventQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_event_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_receiver_pool

            ReceiverPoolQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_receiver_pool,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_receiver_pool_1

            ReceiverPoolQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_receiver_pool_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_database

            DatabaseQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_database,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_database_1

            DatabaseQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_database_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_discovery_config

            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_discovery_config,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_discovery_config_1

            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_discovery_config_1,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_discovery_config_2

            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_discovery_config_2,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_participant_name

            EntityNameQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_participant_name,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_multicast_mapping

            TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_multicast_mapping,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_service

            ServiceQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_service,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_user_object

            UserObjectQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_user_object,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_protocol

            DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_protocol,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_partition

            PartitionQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_partition,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: qos_type_support

            TypeSupportQosPolicyTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.qos_type_support,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: rtps_protocol_info

            ProtocolInfoTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.rtps_protocol_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: dds_builtin_endpoints

            dst.writeInt(typedSrc.dds_builtin_endpoints);

            // Member: metatraffic_unicast_locators

            LocatorInfoListTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.metatraffic_unicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: metatraffic_multicast_locators

            LocatorInfoListTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.metatraffic_multicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: default_unicast_locators

            LocatorInfoListTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.default_unicast_locators,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: transport_info

            TransportInfoListTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.transport_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: trust_info

            ParticipantTrustInfoTypeSupport.get_instance()
                    .serialize_key_for_keyhash(
                    epd,
                    typedSrc.trust_info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

            // Member: vendor_builtin_endpoints

            dst.writeInt(typedSrc.vendor_builtin_endpoints);

            // Member: available_builtin_endpoints_ext

            dst.writeInt(typedSrc.available_builtin_endpoints_ext);

        }

        // Restores the alignment saved when the header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Reads a sample written by serialize into dst, clearing it first. Each entry is read as id
     * and length, dispatched by id to its field, and the buffer then moves to the end of that
     * entry however much the case consumed. The loop stops at terminator id 16130, when nothing is
     * left to read, or on an error. Unknown ids are skipped; a flagged must-understand id that is
     * not listed raises RETCODE_ERROR. The method returns dst itself.
     */
    public Object deserialize_sample(
        Object endpoint_data,
                Object dst, CdrInputStream src, boolean deserialize_encapsulation,
        boolean deserialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        CdrMemberInfo memberInfo  = null;
        boolean  end = false;
        int      tmpPosition = 0, tmpSize = 0;
        long     tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
        // A list set on the endpoint data overrides the type code's cached list for this call
        // only. It is cleared at once, so nested deserialize calls on the same endpoint data fall
        // back to their own type's list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
          mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
                boolean inBaseClass_tmp = false;
                // The caller's flag decides whether this call reads the DHEADER. It is cleared so
                // nested members read their own.
                inBaseClass_tmp = src.inBaseClass;
                src.inBaseClass = false;
        // position keeps the alignment state to put back at the end.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // Unlike serialize, the XCDR1 test here uses the kind stored on the stream, so nested
            // calls follow the encoding set by the outer header.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            ParticipantEvent typedDst =
            (ParticipantEvent) dst;
            // Clearing first means a member absent from the stream is left as clear() sets it, not
            // holding a value from an earlier sample.
            typedDst.clear();
            int DHtmpPosition = 0, DHtmpSize = 0;
            long DHtmpLength = 0;
            // For XCDR2, the DHEADER length limits reading to this struct. Example: a DHEADER of
            // 40 read with the buffer then at position 8 sets the limit to 48. The old limit is
            // put back after the loop.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try {
                // The loop also ends when src.available() reports nothing left. This is how XCDR2
                // data ends, since serialize writes no terminator there.
                while(!end && src.available() > 0) {
                    // Each entry's limit is set to its own end. Example: an entry at position 100
                    // with length 8 gets limit 108, so a nested reader cannot run into the next
                    // member, and restore later moves to 108 even if the case read fewer bytes.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(
                        (int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0: { // dds_guid
                            // Read MTHEADER
                            if (typedDst.dds_guid == null) {
                                // A missing nested object is created first. The nested call's
                                // return value is then stored back into the field.
                                typedDst.dds_guid = (GUID_t)GUID_t.create();
                            }

                            typedDst.dds_guid = (GUID_t) GUID_tTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.dds_guid, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        // Ints are stored boxed. A member present on the wire becomes non-null,
                        // and an absent one stays as clear() left it.
                        case 1: { // domain_id
                            // Read MTHEADER
                            typedDst.domain_id =
                                (Integer)src.readInt();

                        }
                        break;

                        case 2: { // product_version
                            // Read MTHEADER
                            if (typedDst.product_version == null) {
                                typedDst.product_version = (ProductVersion_t)ProductVersion_t.create();
                            }

                            typedDst.product_version = (ProductVersion_t) ProductVersion_tTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.product_version, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        // Read with the same 255 bound that serialize uses when writing.
                        case 3: { // platform
                            // Read MTHEADER
                            typedDst.platform =
                                (String)src.readString( 255);

                        }
                        break;

                        case 4: { // qos_user_data
                            // Read MTHEADER
                            if (typedDst.qos_user_data == null) {
                                typedDst.qos_user_data = (UserDataQosPolicy)UserDataQosPolicy.create();
                            }

                            typedDst.qos_user_data = (UserDataQosPolicy) UserDataQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_user_data, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 5: { // qos_entity_factory
                            // Read MTHEADER
                            if (typedDst.qos_entity_factory == null) {
                                typedDst.qos_entity_factory = (EntityFactoryQosPolicy)EntityFactoryQosPolicy.create();
                            }

                            typedDst.qos_entity_factory = (EntityFactoryQosPolicy) EntityFactoryQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_entity_factory, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 6: { // qos_property
                            // Read MTHEADER
                            if (typedDst.qos_property == null) {
                                typedDst.qos_property = (PropertyQosPolicy)PropertyQosPolicy.create();
                            }

                            typedDst.qos_property = (PropertyQosPolicy) PropertyQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_property, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 7: { // qos_wire_protocol
                            // Read MTHEADER
                            if (typedDst.qos_wire_protocol == null) {
                                typedDst.qos_wire_protocol = (WireProtocolQosPolicy)WireProtocolQosPolicy.create();
                            }

                            typedDst.qos_wire_protocol = (WireProtocolQosPolicy) WireProtocolQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_wire_protocol, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        // Ids 7 and 8 fill two different fields, even though both use one type
                        // support.
                        case 8: { // qos_wire_protocol_1
                            // Read MTHEADER
                            if (typedDst.qos_wire_protocol_1 == null) {
                                typedDst.qos_wire_protocol_1 = (WireProtocolQosPolicy)WireProtocolQosPolicy.create();
                            }

                            typedDst.qos_wire_protocol_1 = (WireProtocolQosPolicy) WireProtocolQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_wire_protocol_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 9: { // qos_transport_builtin
                            // Read MTHEADER
                            if (typedDst.qos_transport_builtin == null) {
                                typedDst.qos_transport_builtin = (TransportBuiltinQosPolicy)TransportBuiltinQosPolicy.create();
                            }

                            typedDst.qos_transport_builtin = (TransportBuiltinQosPolicy) TransportBuiltinQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_transport_builtin, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 10: { // qos_default_unicast
                            // Read MTHEADER
                            if (typedDst.qos_default_unicast == null) {
                                typedDst.qos_default_unicast = (TransportUnicastQosPolicy)TransportUnicastQosPolicy.create();
                            }

                            typedDst.qos_default_unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_default_unicast, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 11: { // qos_discovery
                            // Read MTHEADER
                            if (typedDst.qos_discovery == null) {
                                typedDst.qos_discovery = (DiscoveryQosPolicy)DiscoveryQosPolicy.create();
                            }

                            typedDst.qos_discovery = (DiscoveryQosPolicy) DiscoveryQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_discovery, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        // Ids 12 to 14 each fill their own resource-limits field.
                        case 12: { // qos_resource_limits
                            // Read MTHEADER
                            if (typedDst.qos_resource_limits == null) {
                                typedDst.qos_resource_limits = (DomainParticipantResourceLimitsQosPolicy)DomainParticipantResourceLimitsQosPolicy.create();
                            }

                            typedDst.qos_resource_limits = (DomainParticipantResourceLimitsQosPolicy) DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_resource_limits, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 13: { // qos_resource_limits_1
                            // Read MTHEADER
                            if (typedDst.qos_resource_limits_1 == null) {
                                typedDst.qos_resource_limits_1 = (DomainParticipantResourceLimitsQosPolicy)DomainParticipantResourceLimitsQosPolicy.create();
                            }

                            typedDst.qos_resource_limits_1 = (DomainParticipantResourceLimitsQosPolicy) DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_resource_limits_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 14: { // qos_resource_limits_2
                            // Read MTHEADER
                            if (typedDst.qos_resource_limits_2 == null) {
                                typedDst.qos_resource_limits_2 = (DomainParticipantResourceLimitsQosPolicy)DomainParticipantResourceLimitsQosPolicy.create();
                            }

                            typedDst.qos_resource_limits_2 = (DomainParticipantResourceLimitsQosPolicy) DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_resource_limits_2, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 15: { // qos_event
                            // Read MTHEADER
                            if (typedDst.qos_event == null) {
                                typedDst.qos_event = (EventQosPolicy)EventQosPolicy.create();
                            }

                            typedDst.qos_event = (EventQosPolicy) EventQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_event, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 16: { // qos_event_1
                            // Read MTHEADER
                            if (typedDst.qos_event_1 == null) {
                                typedDst.qos_event_1 = (EventQosPolicy)EventQosPolicy.create();
                            }

                            typedDst.qos_event_1 = (EventQosPolicy) EventQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_event_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 17: { // qos_receiver_pool
                            // Read MTHEADER
                            if (typedDst.qos_receiver_pool == null) {
                                typedDst.qos_receiver_pool = (ReceiverPoolQosPolicy)ReceiverPoolQosPolicy.create();
                            }

                            typedDst.qos_receiver_pool = (ReceiverPoolQosPolicy) ReceiverPoolQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_receiver_pool, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 18: { // qos_receiver_pool_1
                            // Read MTHEADER
                            if (typedDst.qos_receiver_pool_1 == null) {
                                typedDst.qos_receiver_pool_1 = (ReceiverPoolQosPolicy)ReceiverPoolQosPolicy.create();
                            }

                            typedDst.qos_receiver_pool_1 = (ReceiverPoolQosPolicy) ReceiverPoolQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_receiver_pool_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 19: { // qos_database
                            // Read MTHEADER
                            if (typedDst.qos_database == null) {
                                typedDst.qos_database = (DatabaseQosPolicy)DatabaseQosPolicy.create();
                            }

                            typedDst.qos_database = (DatabaseQosPolicy) DatabaseQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_database, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 20: { // qos_database_1
                            // Read MTHEADER
                            if (typedDst.qos_database_1 == null) {
                                typedDst.qos_database_1 = (DatabaseQosPolicy)DatabaseQosPolicy.create();
                            }

                            typedDst.qos_database_1 = (DatabaseQosPolicy) DatabaseQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_database_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 21: { // qos_discovery_config
                            // Read MTHEADER
                            if (typedDst.qos_discovery_config == null) {
                                typedDst.qos_discovery_config = (DiscoveryConfigQosPolicy)DiscoveryConfigQosPolicy.create();
                            }

                            typedDst.qos_discovery_config = (DiscoveryConfigQosPolicy) DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_discovery_config, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 22: { // qos_discovery_config_1
                            // Read MTHEADER
                            if (typedDst.qos_discovery_config_1 == null) {
                                typedDst.qos_discovery_config_1 = (DiscoveryConfigQosPolicy)DiscoveryConfigQosPolicy.create();
                            }

                            typedDst.qos_discovery_config_1 = (DiscoveryConfigQosPolicy) DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_discovery_config_1, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 23: { // qos_discovery_config_2
                            // Read MTHEADER
                            if (typedDst.qos_discovery_config_2 == null) {
                                typedDst.qos_discovery_config_2 = (DiscoveryConfigQosPolicy)DiscoveryConfigQosPolicy.create();
                            }

                            typedDst.qos_discovery_config_2 = (DiscoveryConfigQosPolicy) DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_discovery_config_2, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 24: { // qos_participant_name
                            // Read MTHEADER
                            if (typedDst.qos_participant_name == null) {
                                typedDst.qos_participant_name = (EntityNameQosPolicy)EntityNameQosPolicy.create();
                            }

                            typedDst.qos_participant_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_participant_name, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 25: { // qos_multicast_mapping
                            // Read MTHEADER
                            if (typedDst.qos_multicast_mapping == null) {
                                typedDst.qos_multicast_mapping = (TransportMulticastMappingQosPolicy)TransportMulticastMappingQosPolicy.create();
                            }

                            typedDst.qos_multicast_mapping = (TransportMulticastMappingQosPolicy) TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_multicast_mapping, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 26: { // qos_service
                            // Read MTHEADER
                            if (typedDst.qos_service == null) {
                                typedDst.qos_service = (ServiceQosPolicy)ServiceQosPolicy.create();
                            }

                            typedDst.qos_service = (ServiceQosPolicy) ServiceQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_service, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 27: { // qos_user_object
                            // Read MTHEADER
                            if (typedDst.qos_user_object == null) {
                                typedDst.qos_user_object = (UserObjectQosPolicy)UserObjectQosPolicy.create();
                            }

                            typedDst.qos_user_object = (UserObjectQosPolicy) UserObjectQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_user_object, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 28: { // qos_protocol
                            // Read MTHEADER
                            if (typedDst.qos_protocol == null) {
                                typedDst.qos_protocol = (DomainParticipantProtocolQosPolicy)DomainParticipantProtocolQosPolicy.create();
                            }

                            typedDst.qos_protocol = (DomainParticipantProtocolQosPolicy) DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_protocol, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 29: { // qos_partition
                            // Read MTHEADER
                            if (typedDst.qos_partition == null) {
                                typedDst.qos_partition = (PartitionQosPolicy)PartitionQosPolicy.create();
                            }

                            typedDst.qos_partition = (PartitionQosPolicy) PartitionQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_partition, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 30: { // qos_type_support
                            // Read MTHEADER
                            if (typedDst.qos_type_support == null) {
                                typedDst.qos_type_support = (TypeSupportQosPolicy)TypeSupportQosPolicy.create();
                            }

                            typedDst.qos_type_support = (TypeSupportQosPolicy) TypeSupportQosPolicyTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.qos_type_support, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 31: { // rtps_protocol_info
                            // Read MTHEADER
                            if (typedDst.rtps_protocol_info == null) {
                                typedDst.rtps_protocol_info = (ProtocolInfo)ProtocolInfo.create();
                            }

                            typedDst.rtps_protocol_info = (ProtocolInfo) ProtocolInfoTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.rtps_protocol_info, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        // Member 32, read as a boxed int like domain_id.
                        case 32: { // dds_builtin_endpoints
                            // Read MTHEADER
                            typedDst.dds_builtin_endpoints =
                                (Integer)src.readInt();

                        }
                        break;

                        // Ids 33 to 35 fill the three locator-list fields in that order.
                        case 33: { // metatraffic_unicast_locators
                            // Read MTHEADER
                            if (typedDst.metatraffic_unicast_locators == null) {
                                typedDst.metatraffic_unicast_locators = (LocatorInfoList)LocatorInfoList.create();
                            }

                            typedDst.metatraffic_unicast_locators = (LocatorInfoList) LocatorInfoListTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.metatraffic_unicast_locators, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 34: { // metatraffic_multicast_locators
                            // Read MTHEADER
                            if (typedDst.metatraffic_multicast_locators == null) {
                                typedDst.metatraffic_multicast_locators = (LocatorInfoList)LocatorInfoList.create();
                            }

                            typedDst.metatraffic_multicast_locators = (LocatorInfoList) LocatorInfoListTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.metatraffic_multicast_locators, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 35: { // default_unicast_locators
                            // Read MTHEADER
                            if (typedDst.default_unicast_locators == null) {
                                typedDst.default_unicast_locators = (LocatorInfoList)LocatorInfoList.create();
                            }

                            typedDst.default_unicast_locators = (LocatorInfoList) LocatorInfoListTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.default_unicast_locators, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 36: { // transport_info
                            // Read MTHEADER
                            if (typedDst.transport_info == null) {
                                typedDst.transport_info = (TransportInfoList)TransportInfoList.create();
                            }

                            typedDst.transport_info = (TransportInfoList) TransportInfoListTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.transport_info, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 37: { // trust_info
                            // Read MTHEADER
                            if (typedDst.trust_info == null) {
                                typedDst.trust_info = (ParticipantTrustInfo)ParticipantTrustInfo.create();
                            }

                            typedDst.trust_info = (ParticipantTrustInfo) ParticipantTrustInfoTypeSupport.get_instance()
                                .deserialize_sample(
                                epd,
                                typedDst.trust_info, src, false, true, endpoint_plugin_qos);
                        }
                        break;

                        case 38: { // vendor_builtin_endpoints
                            // Read MTHEADER
                            typedDst.vendor_builtin_endpoints =
                                (Integer)src.readInt();

                        }
                        break;

                        case 39: { // available_builtin_endpoints_ext
                            // Read MTHEADER
                            typedDst.available_builtin_endpoints_ext =
                                (Integer)src.readInt();

                        }
                        break;

                        // The terminator stops the loop. restore below still steps past the
                        // terminator entry's own length.
                        case 16130: {
                            end = true;
                        }
                        break;

                        // Entries with id 16131 are passed over, and restore below steps past
                        // their length.
                        case 16131: {
                            // Ignore
                        }
                        break;

                        // Unknown ids without must-understand fall through to restore and are
                        // skipped. With must-understand set, the id must be found in
                        // mustUnderstandMemberIds, which binarySearch needs sorted ascending; a
                        // null list rejects every such id. Example: flagged id 50, not in the
                        // list, throws RETCODE_ERROR.
                        default: {
                            if (memberInfo.flagMustUnderstand) {
                                final boolean memberMatched = mustUnderstandMemberIds == null ? false:
                                    (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR(
                                    "unknown member ID " + memberInfo.memberId);
                                }
                            }
                        }
                        break;
                    }

                    // Puts the outer limit back and moves to the end of this entry. This keeps the
                    // reader in step even when a case read less than the declared length.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException  e) {
                // Running out of data with fewer than 4 bytes left is taken as the end, and the
                // sample keeps what was read so far. With 4 or more bytes left, the error is
                // reported together with the remaining count.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                            "Error deserializing sample! Remainder: " + src.available()
                            + "\nException caused by: " + e.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rewrapped as RETCODE_ERROR, keeping only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // Restores the limit saved before the DHEADER region and moves to that region's end,
            // so the caller continues right after this struct.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        // Puts back the alignment saved after the encapsulation header was read.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }


        return dst;
    }

    /**
     * Typed forward to the base class, which reads the buffer into dst.
     */
    public void deserialize_from_cdr_buffer(
        ParticipantEvent dst, byte[] buffer, long length) {
            super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * String rendering is done entirely by the base class; this overload takes a print format.
     */
    public String data_to_string(ParticipantEvent sample, PrintFormatProperty property){
        return super.data_to_string(sample,property);
    }

    public String data_to_string(ParticipantEvent sample){
        return super.data_to_string(sample);
    }

    /**
     * The base class parses the string, and the result is cast to ParticipantEvent.
     */
    @Override
    public ParticipantEvent data_from_string(String string, PrintFormatKind kind){
        return (ParticipantEvent) super.data_from_string(string,kind);
    }

    @Override
    public ParticipantEvent data_from_string(String string){
        return (ParticipantEvent) super.data_from_string(string);
    }

    /**
     * Converts from DynamicData through the base class and casts the result.
     */
    @Override
    public ParticipantEvent data_from_dynamicdata(DynamicData s){
        return (ParticipantEvent) super.data_from_dynamicdata(s);
    }

    /**
     * Reads a key by deserializing the full sample into dst, because serialize_key writes the
     * whole sample. The must-understand override is taken and cleared here, so the inner
     * deserialize_sample uses the type code's cached list.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
                Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
          mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        // With the flag cleared, the inner deserialize_sample reads the DHEADER itself in XCDR2.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            ParticipantEvent typedDst =
            (ParticipantEvent) dst;
            // Encapsulation is off for the inner call since it was read above.
            deserialize_sample(
            epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances src past one serialized sample without building it. XCDR2 uses the DHEADER to jump
     * over the whole struct at once. XCDR1 walks each parameter entry, skipping known members
     * through their type supports or the stream's skip helpers, and applies the same
     * must-understand rule as deserialize_sample.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        int position = 0;
        CdrMemberInfo memberInfo  = null;
        boolean  end = false;
        int      tmpPosition = 0, tmpSize = 0;
        long     tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
          mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
                boolean inBaseClass_tmp = false;
                inBaseClass_tmp = src.inBaseClass;
                src.inBaseClass = false;
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // Example: a DHEADER of 40 read with the buffer then at position 8 jumps straight to
            // 48. The method returns here, restoring alignment first if it read an encapsulation
            // header, so the loop below serves only XCDR1 or a struct skipped as a base class.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                // Same per-entry limit and restore as in deserialize_sample, so a case that skips
                // less than the entry length still ends at the entry's end.
                while(!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize(
                        (int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        // Cases only advance the stream. Nested members call their type support's
                        // skip with encapsulation off, ints use skipInt and the string uses
                        // skipString.
                        case 0: { // dds_guid
                            // Skip MTHEADER
                            GUID_tTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 1: { // domain_id
                            // Skip MTHEADER
                            src.skipInt();

                        }
                        break;

                        case 2: { // product_version
                            // Skip MTHEADER
                            ProductVersion_tTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        // The string is skipped without applying the 255 bound that reading uses.
                        case 3: { // platform
                            // Skip MTHEADER
                            src.skipString();

                        }
                        break;

                        case 4: { // qos_user_data
                            // Skip MTHEADER
                            UserDataQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 5: { // qos_entity_factory
                            // Skip MTHEADER
                            EntityFactoryQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 6: { // qos_property
                            // Skip MTHEADER
                            PropertyQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 7: { // qos_wire_protocol
                            // Skip MTHEADER
                            WireProtocolQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 8: { // qos_wire_protocol_1
                            // Skip MTHEADER
                            WireProtocolQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 9: { // qos_transport_builtin
                            // Skip MTHEADER
                            TransportBuiltinQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 10: { // qos_default_unicast
                            // Skip MTHEADER
                            TransportUnicastQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 11: { // qos_discovery
                            // Skip MTHEADER
                            DiscoveryQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 12: { // qos_resource_limits
                            // Skip MTHEADER
                            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 13: { // qos_resource_limits_1
                            // Skip MTHEADER
                            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 14: { // qos_resource_limits_2
                            // Skip MTHEADER
                            DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 15: { // qos_event
                            // Skip MTHEADER
                            EventQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 16: { // qos_event_1
                            // Skip MTHEADER
                            EventQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 17: { // qos_receiver_pool
                            // Skip MTHEADER
                            ReceiverPoolQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 18: { // qos_receiver_pool_1
                            // Skip MTHEADER
                            ReceiverPoolQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 19: { // qos_database
                            // Skip MTHEADER
                            DatabaseQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 20: { // qos_database_1
                            // Skip MTHEADER
                            DatabaseQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 21: { // qos_discovery_config
                            // Skip MTHEADER
                            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 22: { // qos_discovery_config_1
                            // Skip MTHEADER
                            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 23: { // qos_discovery_config_2
                            // Skip MTHEADER
                            DiscoveryConfigQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 24: { // qos_participant_name
                            // Skip MTHEADER
                            EntityNameQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 25: { // qos_multicast_mapping
                            // Skip MTHEADER
                            TransportMulticastMappingQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 26: { // qos_service
                            // Skip MTHEADER
                            ServiceQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 27: { // qos_user_object
                            // Skip MTHEADER
                            UserObjectQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 28: { // qos_protocol
                            // Skip MTHEADER
                            DomainParticipantProtocolQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 29: { // qos_partition
                            // Skip MTHEADER
                            PartitionQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 30: { // qos_type_support
                            // Skip MTHEADER
                            TypeSupportQosPolicyTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 31: { // rtps_protocol_info
                            // Skip MTHEADER
                            ProtocolInfoTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 32: { // dds_builtin_endpoints
                            // Skip MTHEADER
                            src.skipInt();

                        }
                        break;

                        case 33: { // metatraffic_unicast_locators
                            // Skip MTHEADER
                            LocatorInfoListTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 34: { // metatraffic_multicast_locators
                            // Skip MTHEADER
                            LocatorInfoListTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 35: { // default_unicast_locators
                            // Skip MTHEADER
                            LocatorInfoListTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 36: { // transport_info
                            // Skip MTHEADER
                            TransportInfoListTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 37: { // trust_info
                            // Skip MTHEADER
                            ParticipantTrustInfoTypeSupport.get_instance()
                                .skip(
                                epd,
                                src, false, true, endpoint_plugin_qos);

                        }
                        break;

                        case 38: { // vendor_builtin_endpoints
                            // Skip MTHEADER
                            src.skipInt();

                        }
                        break;

                        case 39: { // available_builtin_endpoints_ext
                            // Skip MTHEADER
                            src.skipInt();

                        }
                        break;

                        // The terminator ends the walk, as in deserialize_sample.
                        case 16130: {
                            end = true;
                        }
                        break;

                        case 16131: {
                            // Ignore
                        }
                        break;

                        // Same rule as deserialize_sample: only a flagged id missing from the
                        // sorted list raises RETCODE_ERROR.
                        default: {
                            if (memberInfo.flagMustUnderstand) {
                                final boolean memberMatched = mustUnderstandMemberIds == null ? false:
                                    (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR(
                                    "unknown member ID " + memberInfo.memberId);
                                }
                            }
                        }
                        break;
                    }

                    // Restores the outer limit and steps to the end of the entry.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException  e) {
                // Unlike deserialize_sample, a failure with 4 or more bytes left is rethrown as
                // IllegalCdrStateException, and other exceptions are not caught here.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException(
                            "Error skipping sample! Remainder:" + src.available()
                            + "\nException caused by: " + e.getMessage());
                }
            }
        }

        // Restores the alignment saved when the encapsulation header was skipped.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

        /**
         * Extracts a key from a serialized sample by deserializing the whole sample into the given
         * object, as deserialize_key_sample does. The key type is the full ParticipantEvent.
         */
        public Object serialized_sample_to_key(
            Object endpoint_data,
                        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
          epd = new DefaultEndpointData();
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
            src.getEncapsulationKind();
            src.getBuffer();
            ParticipantEvent typedDst =
            (ParticipantEvent) sample;
            // The inner call skips encapsulation, which was handled above, and reads the DHEADER
            // itself because inBaseClass was cleared.
            deserialize_sample(
            epd, sample, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the process-wide XTypes compliance mask into the participant info before the base
     * class handles the attach.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
                container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
    Object participant_data,
    TypeSupportEndpointInfo endpoint_info,
    boolean top_level_registration,
    Object container_plugin_context) {
        return super.on_endpoint_attached(participant_data, endpoint_info, top_level_registration,
                container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data)  {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writer_ptr,
        DataWriterListener listener,
        int mask) {
        // This plugin does not support DataWriters
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long reader_ptr,
        DataReaderListener listener,
        int mask) {
        // This plugin does not support DataReaders
        return null;
    }

    /**
     * Built during class initialization, after TYPE_NAME and PLUGIN_VERSION are set. Every static
     * method above goes through it.
     */
    private static final ParticipantEventTypeSupport _singleton =
        new ParticipantEventTypeSupport();

    /**
     * The shared instance has key support off. The protected boolean constructor lets a subclass
     * choose, with the same name, type code, class and version.
     */
    protected ParticipantEventTypeSupport() {
        super(TYPE_NAME,
        false,
        ParticipantEventTypeCode.VALUE,
        ParticipantEvent.class,
         TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);

    }

    protected ParticipantEventTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME,
        enableKeySupport,
        ParticipantEventTypeCode.VALUE,
        ParticipantEvent.class,
         TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);

    }

}
