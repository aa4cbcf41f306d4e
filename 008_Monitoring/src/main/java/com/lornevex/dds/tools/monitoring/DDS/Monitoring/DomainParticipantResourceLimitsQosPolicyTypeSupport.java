/*
 * Serialization plug-in for one struct type whose members are nested AllocationSettings_t structs,
 * ints, booleans and one enum: it creates and copies samples, bounds and measures their CDR size,
 * and writes, reads and skips them. The static entry points all route through one instance built
 * when the class loads, and each nested member is handed to the singleton plug-in of its own type.
 * Sizing, writing, reading and skipping all walk the same 69 members in one order (17 structs, 24
 * ints, 2 booleans, 18 ints, the enum, one more struct, 6 ints), so a member change must be made
 * in every walk together. The key-hash writer and its size bound share a second order of their
 * own. XCDR2 bodies carry a 4-byte length prefix; XCDR1 bodies do not.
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
* Data type-specific class that implements data plug-in functionalities.
* This class implements operations that manage samples of type
* DomainParticipantResourceLimitsQosPolicy.
* <p>
*/
@SuppressWarnings("unchecked")
public class DomainParticipantResourceLimitsQosPolicyTypeSupport
extends TypeSupportImpl {

    /**
    * The name by which this datatype is referenced.
    */
    private static final String TYPE_NAME =
    "DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy";

    /**
     * Four-element version array handed to both constructors' base call together with the type
     * name, type code and data class; nothing else in this class reads it.
     */
    private static final char[] PLUGIN_VERSION = new char[] 
        { (char)2,
        (char)0, 
        (char)0, 
        (char)0 };

    /**
    * Static instance of the DomainParticipantResourceLimitsQosPolicyTypeSupport class.
    */
    private final static com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport _singleton;
    static {
        // Built eagerly while the class loads, so get_instance can never return null and every
        // static entry point shares this one plug-in. The constructors are protected, so further
        // instances can only come from this package or from subclasses.
        _singleton = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport();
    }

    /**
     * Answers through the shared instance, whose base class was built with TYPE_NAME, so callers
     * need no instance of their own to learn the name.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
    * Registers this type for use with the specified participant. If a 
    * non-null type name is supplied, use that name instead of the name
    * 'DDS::Monitoring::DomainParticipantResourceLimitsQosPolicy'.
    * <p>
    * @param  participant The {@link com.lornevex.dds.domain.DomainParticipant} with which the type will be 
    * registered
    * @param  type_name The type name under which the type will be registered
    */
    public static void 
    register_type(
    DomainParticipant participant,
    String type_name) {

        // Registration is carried out by the one shared instance, so every participant that
        // registers this type is given the same plug-in object, whatever name it registers under.
        _singleton.register_typeI(participant, type_name);
    }

    public static void 
    unregister_type(
    DomainParticipant participant,
    String type_name) {

        // Unregistration goes through the same shared instance that register_type used; pass the
        // participant and name pair that was used when registering.
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
    * Returns the default instance of this class.
    * <p>
    * @return  The default instance of this class
    */
    public static com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport
    get_instance() {
        return _singleton;
    }

    public static com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport
    getInstance() {
        // Camel-case alias that returns the same eagerly created singleton as get_instance.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport.get_instance();
    }

    public static TypeCode getTypeCode() {
        // Returns the same TypeCode object that both constructors hand to the base class, so the
        // registered type and this accessor describe one layout.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE;
    }

    protected DomainParticipantResourceLimitsQosPolicyTypeSupport() {
        // Key support is switched off here and the type is registered as a plain struct
        // (TST_STRUCT), with the name, type code and data class that the sizing and serializing
        // methods assume.
        super(
        TYPE_NAME,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.class,
        TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }

    /**
     * Lets a subclass or a caller in this package choose key support; every other argument is the
     * same as in the no-argument constructor.
     */
    protected DomainParticipantResourceLimitsQosPolicyTypeSupport(
    boolean enableKeySupport) {
        super(
        TYPE_NAME,
        enableKeySupport,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeCode.VALUE,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.class,
        TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);
    }

    ///////////////////////////////////////////////////////////////////////
    //  Memory management                                                //
    ///////////////////////////////////////////////////////////////////////
    public java.lang.Object create_data() {
        // The public factory goes through the data class's own create() helper, whereas the
        // internal path builds the object with new and then fills its nested members explicitly.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.create();
    }

    public java.lang.Object _create_data_internal() {
        // Allocates a sample and then populates each nested struct and the enum member, so the
        // result can be given to deserialize_sample, which passes those existing nested objects to
        // the nested readers as their destinations.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy data =
        new com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy();

        // Without this step the nested members would be whatever the plain constructor leaves, and
        // the nested deserialize calls would receive those as their destination objects.
        _initialize_data_internal(data);

        return data;
    }

    public void _initialize_data_internal(
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy sample) {

        // Each nested struct comes from its own type support's internal factory, so its initial
        // state follows that type's rules; the cast is needed because the factory returns Object.
        // Primitive members are not assigned in this method.
        sample.local_writer_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.local_reader_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.local_publisher_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.local_subscriber_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.local_topic_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.remote_writer_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.remote_reader_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.remote_participant_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.matching_writer_reader_pair_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.matching_reader_writer_pair_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.ignored_entity_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.content_filtered_topic_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.content_filter_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.read_condition_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.query_condition_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.outstanding_asynchronous_sample_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        sample.flow_controller_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
        // The enum member is the one nested value that is not an AllocationSettings_t; its
        // starting value comes from the enum plug-in's internal factory.
        sample.ignored_entity_replacement_kind = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKind) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance()._create_data_internal();
        // Eighteenth and last nested struct; after this assignment every nested member that
        // serialize reads has been set from a factory.
        sample.remote_topic_query_allocation = (AllocationSettings_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
    }

    public java.lang.Object _create_data_internal_seq(int length) {
        // Builds a sequence with room for length elements and stocks it with that many fully
        // initialised samples. Example: length 3 creates three samples while the size climbs 1, 2,
        // 3, and the size is then cleared back to 0. With length 0 the loop never runs and an
        // empty sequence comes back.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicySeq sequence = 
        new com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicySeq(length);

        // Reuse mode is set before the loop stores anything, so it is already in force for every
        // element the loop places.
        sequence.setObjectReuseMemoryManagement(length);

        for (int i = 0; i < length; ++i) {
            // The size is raised first so that index i lies inside the current size when set(i,
            // ...) runs on the next line.
            sequence.incrementSize();
            // Every slot gets a sample from this plug-in's own internal factory, so each element
            // has its nested members populated.
            sequence.set(i, 
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicyTypeSupport
            .get_instance()._create_data_internal());
        }
        // Size returns to zero: the caller gets an empty sequence, with the elements built by the
        // loop left to whatever reuse the sequence performs.
        sequence.clear();
        return sequence;
    }

    /**
     * Empty body: no explicit release is done here, and unreachable samples are reclaimed by the
     * garbage collector.
     */
    public void destroy_data(java.lang.Object data) {
    }

    public java.lang.Object create_key() {
        // A key holder is a plain new sample without the nested-member initialisation done by
        // _create_data_internal; the key form used by this plug-in is the whole sample (see
        // serialize_key).
        return new com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy();
    }

    public void destroy_key(java.lang.Object key) {
    }

    public java.lang.Class<?> get_type() {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy.class;
    } 

    /**
    * Copies the source sample into the destination sample.
    */
    public Object copy_data(Object dst, Object src) {

        // Both arguments must be instances of this sample type; any other object fails the cast
        // with ClassCastException before any copying starts.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)dst;
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)src;

        // Returns whatever copy_from returns rather than dst directly, so callers should use the
        // return value.
        return typedDst.copy_from(typedSrc);
    }

    ///////////////////////////////////////////////////////////////////////
    //  Serialization and deserialization                                //
    ///////////////////////////////////////////////////////////////////////

    public long get_serialized_sample_max_size(
    Object sd,
    boolean includeEncapsulation,
    short representationIdentifier,
    long currentAlignment) {

        // The result is the final currentAlignment minus initialAlignment, so padding needed from
        // the caller's starting offset is counted. Example: XCDR2 without encapsulation starting
        // at offset 2, the 4-byte length prefix needs 2 padding bytes first, and those 2 bytes end
        // up in the result.
        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        // Primitive size rules depend on the representation, so the helper is looked up from
        // representationIdentifier on every call instead of being cached.
        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        // The encapsulation id is derived as for an extensible type; it decides both whether a
        // length prefix is counted and whether the header validity check passes.
        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        // encapsulation ids up to 3 are XCDR1, which has no DHeader
        boolean xcdr1 = encapsulationId <= 3;

        // The endpoint data is used only for alignment bookkeeping, so a null argument is replaced
        // by a fresh default object; the setBaseAlignment change made below then stays local to
        // this call.
        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        if (includeEncapsulation) {
            if ( CdrEncapsulation.isValidEncapsulationKind(encapsulationId) ) {
                // The header is two CDR shorts. Starting at offset 0 they take 2 + 2 = 4 bytes,
                // and subtracting the starting offset leaves just the header length plus any
                // padding that was needed before it.
                encapsulationSize = currentAlignment;

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize -= currentAlignment;

                // Both counters restart at zero because the body is aligned from the end of the
                // header; the final difference then covers the body alone, and the header bytes
                // are added back just before returning.
                currentAlignment = 0;
                initialAlignment = 0;

                if (xcdr1) {
                    // Primitive steps pass their offset through data.getAlignment, so for XCDR1
                    // the endpoint data's base is reset to match the restarted body offset.
                    data.setBaseAlignment(0);
                }
            } else {
                // An unrecognised representation fails the sizing call with RETCODE_ERROR rather
                // than producing a bound.
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }               
        }

        // XCDR2 bodies begin with a 4-byte length prefix; at offset 0 this adds exactly 4. The
        // prefix uses the raw offset, not data.getAlignment.
        if (!xcdr1) {
            currentAlignment += 
            _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Nested structs are bounded by their own plug-in with includeEncapsulation false, since
        // only the outermost sample carries a header; each call starts at the running offset, so
        // padding inside the nested value is counted from the right place.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // The seventeen struct calls are identical apart from their position; the running offset
        // threads through them, so their count and place in the sequence must match serialize even
        // though no member name appears.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Start of a run of 24 ints. Each step adjusts the raw offset with data.getAlignment and
        // adds the int size plus padding; from a 4-aligned point the run adds 24 × 4 = 96 bytes.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Two booleans of one byte each in CDR with no alignment of their own, so together they
        // add 2 bytes and leave the offset 2 past a multiple of 4 if it was aligned before.
        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // First of 18 ints after the booleans. If the booleans ended 2 bytes past a 4-byte
        // boundary, this int costs 2 padding bytes plus 4, and the other 17 add 4 each, 74 bytes
        // for the run.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The enum bound is delegated with the running offset, so whatever alignment and width its
        // encoding needs is counted inside that call.
        currentAlignment += 
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // The eighteenth nested struct comes after the enum, matching where serialize writes
        // remote_topic_query_allocation.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Final run of six ints, 24 bytes when it starts on a 4-byte boundary.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Header bytes are added only now because the body was measured from offset 0 after the
        // header.
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }

        // Example: XCDR2 with encapsulation returns 4 header bytes + 4 prefix bytes + the member
        // bytes; without encapsulation it is only the growth from the caller's offset.
        return currentAlignment - initialAlignment;

    }

    /**
     * Walks the same members in the same order as get_serialized_sample_max_size, but nested
     * structs and the enum report their minimum. The primitive steps call the same
     * MaxSizeSerialized helpers as the max walk, so the two bounds differ only by what the nested
     * min-size calls return.
     */
    public long get_serialized_sample_min_size(
    Object sd,
    boolean includeEncapsulation,
    short representationIdentifier,
    long currentAlignment) {

        // As in the max-size walk, the difference between the final and initial offsets is the
        // result, so the caller's offset affects only the padding counted.
        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        // The XCDR1 test relies on the derived encapsulation id, exactly as in the max-size walk;
        // both methods must agree on when the length prefix exists.
        boolean xcdr1 = encapsulationId <= 3;

        // A null endpoint data argument is replaced locally, so the alignment base set below never
        // leaks to the caller.
        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        if (includeEncapsulation) {
            if ( CdrEncapsulation.isValidEncapsulationKind(encapsulationId) ) {
                encapsulationSize = currentAlignment;

                // Same two-short header as in the max-size walk; from offset 0 it measures 4
                // bytes.
                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize -= currentAlignment;

                // Body offsets restart at zero after the header, and the header length is added
                // back once the body is complete.
                currentAlignment = 0;
                initialAlignment = 0;

                if (xcdr1) {
                    data.setBaseAlignment(0);
                }
            } else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }               
        }

        // The length prefix is a fixed 4-byte int, so the minimum counts it in full for XCDR2.
        if (!xcdr1) {
            currentAlignment += 
            _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Minimum sizes of the nested structs come from their own plug-in; no nested header is
        // counted because includeEncapsulation is false.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Run of 24 ints; they have a single width, so the minimum equals the maximum for this
        // run.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The two booleans add one byte each here as well.
        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Run of 18 ints after the booleans; padding after the booleans is counted the same way as
        // in the max-size walk.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The enum's minimum comes from its own plug-in at the running offset.
        currentAlignment += 
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // The last nested struct's minimum follows the enum, as in the wire order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Six trailing ints complete the walk.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The header, when requested, is counted once here after the body.
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }

        // Example: a nested struct whose minimum is smaller than its maximum lowers this result by
        // that same gap for each of the 18 struct members.
        return currentAlignment - initialAlignment;
    }

    /**
     * Exact encoded length of the given sample. Offsets and padding are handled exactly as in the
     * max-size walk, but each nested struct and the enum is sized from the member value held in
     * instance, so their sizes reflect the data rather than a bound.
     */
    public long get_serialized_sample_size(
    Object sd,
    boolean includeEncapsulation,
    short representationIdentifier,
    long currentAlignment,
    Object instance) {

        // The final subtraction measures growth from this starting offset, or from zero when a
        // header is included.
        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulationId <= 3;

        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedSrc;
        // instance must be a sample of this type; it is cast once and its nested members are
        // passed one by one to the nested size calls.
        typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)instance;

        // Replacing a null endpoint data argument locally keeps the alignment changes below
        // private to this call.
        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        if (includeEncapsulation) {
            if ( CdrEncapsulation.isValidEncapsulationKind(encapsulationId) ) {
                encapsulationSize = currentAlignment;

                // Two shorts for the header; from offset 0 they total 4 bytes.
                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);                 

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);                 

                encapsulationSize -= currentAlignment;

                // Alignment restarts at the body so that body padding matches what serialize
                // produces after resetAlignment.
                currentAlignment = 0;
                initialAlignment = 0;

                if (xcdr1) {
                    data.setBaseAlignment(0);
                }
            } else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        // The length prefix of an XCDR2 body is counted before any member, as serialize writes it
        // first.
        if (!xcdr1) {
            currentAlignment += 
            _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Nested size calls receive the actual member object, so a struct whose encoded size
        // depends on its content is measured exactly.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.local_writer_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.local_reader_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.local_publisher_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.local_subscriber_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.local_topic_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.remote_writer_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.remote_reader_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.remote_participant_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.matching_writer_reader_pair_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.matching_reader_writer_pair_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.ignored_entity_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.content_filtered_topic_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.content_filter_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.read_condition_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.query_condition_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.outstanding_asynchronous_sample_allocation);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.flow_controller_allocation);

        // Primitive ints have one encoded width, so the exact size uses the same helpers as the
        // bound; only padding depends on the offset.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The booleans add one byte each, as in the bounds.
        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The enum value held in the sample is passed to its plug-in for an exact size.
        currentAlignment += 
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.ignored_entity_replacement_kind);

        // remote_topic_query_allocation is measured after the enum, matching its written position.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
        data,
        false,
        representationIdentifier,
        currentAlignment,
        typedSrc.remote_topic_query_allocation);

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Header bytes come back in only when includeEncapsulation is true, after the body.
        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }

        // The result is the byte count serialize would produce for this sample from the same
        // starting offset and representation.
        return currentAlignment - initialAlignment;

    }

    /**
     * Bound for the serialized key. The key is the full sample (serialize_key writes it through
     * serialize), so the body bound is get_serialized_sample_max_size and only the header is
     * handled here.
     */
    public long get_serialized_key_max_size(
    Object sd,
    boolean includeEncapsulation,
    short representationIdentifier,
    long currentAlignment) {        

        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulationId <= 3;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        if (includeEncapsulation) {
            if ( CdrEncapsulation.isValidEncapsulationKind(encapsulationId) ) {
                // The header is measured the same way as for a sample: two shorts, 4 bytes from
                // offset 0.
                encapsulationSize = currentAlignment;

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize -= currentAlignment;

                currentAlignment = 0;
                initialAlignment = 0;

                if (xcdr1) {
                    // For XCDR1 the endpoint data's base is reset before the nested sample walk
                    // uses it.
                    data.setBaseAlignment(0);
                }
            } else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }               
        }

        // Called with includeEncapsulation false and the reset offset, so the header is not
        // counted twice; the inner call adds the XCDR2 length prefix itself.
        currentAlignment += get_serialized_sample_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }

        // Example: XCDR2 with encapsulation gives 4 header bytes plus the sample bound, which
        // already includes its 4-byte prefix.
        return currentAlignment - initialAlignment;
    }

    /**
     * Bound for the key-hash form. XCDR1 falls back to the ordinary key bound; for XCDR2 the
     * members are sized in the exact order serialize_key_for_keyhash writes them, which differs
     * from the sample order, and no length prefix is counted because that writer emits none.
     */
    public long get_serialized_key_for_keyhash_max_size(
    Object sd,
    boolean includeEncapsulation,
    short representationIdentifier,
    long currentAlignment) {        

        // The cast happens before the null check; a null sd passes the cast and is replaced below.
        DefaultEndpointData data = (DefaultEndpointData)sd;

        long initialAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulationId <= 3;

        if (data == null) {
            data = new DefaultEndpointData();
        }

        // XCDR1 returns before the header is examined, so the delegated method performs its own
        // header handling and validity check.
        if (xcdr1) {
            return get_serialized_key_max_size(data, includeEncapsulation,
                    representationIdentifier, currentAlignment);
        }

        // Only XCDR2 reaches this point, so unlike the other sizing methods no setBaseAlignment
        // call is made.
        if (includeEncapsulation) {
            if ( CdrEncapsulation.isValidEncapsulationKind(encapsulationId) ) {
                encapsulationSize = currentAlignment;

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);                 

                encapsulationSize +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulationSize);

                encapsulationSize -= currentAlignment;

                currentAlignment = 0;
                initialAlignment = 0;
            } else {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
        }

        // First step mirrors the first key-hash write:
        // serialized_type_object_dynamic_allocation_threshold as an int.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Nested structs use their own key-hash bound, matching the nested key-hash writes; this
        // one corresponds to local_publisher_allocation.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Int for matching_writer_reader_pair_hash_buckets, the second value the key-hash writer
        // emits.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // The boolean here stands for allow_no_partitions, written right after that int.
        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Int for plugin_info_parameter_max_length, followed by local_topic_allocation.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Eight ints, matching content_filtered_topic_hash_buckets through
        // remote_writer_hash_buckets in the key-hash writer.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Corresponds to content_filtered_topic_allocation in the key-hash order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Ten ints, matching remote_reader_hash_buckets through
        // matching_reader_writer_pair_hash_buckets.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // flow_controller_allocation, then one int for max_partition_cumulative_characters.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Two structs in a row: local_subscriber_allocation and remote_participant_allocation.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Three ints: writer_data_tag_string_max_length, writer_user_data_max_length and
        // contentfilter_property_max_length.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Four ints, local_reader_hash_buckets through remote_topic_query_hash_buckets.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // remote_reader_allocation and local_writer_allocation are sized back to back, as they are
        // written.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Four ints from type_object_max_serialized_length to
        // channel_filter_expression_max_length.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        // Boolean for default_partition_matches_all, written after those four ints.
        currentAlignment +=
        _cdrPrimitiveType.getBooleanMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // The enum sits between outstanding_asynchronous_sample_allocation and
        // ignored_entity_allocation in the key-hash order, not near the end as in the sample
        // order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Int for reader_property_string_max_length, between remote_writer_allocation and
        // matching_reader_writer_pair_allocation.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Three ints: reader_data_tag_list_max_length,
        // deserialized_type_object_dynamic_allocation_threshold and local_writer_hash_buckets.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Four ints ending with shmem_ref_transfer_mode_max_segments, before
        // remote_topic_query_allocation.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        data,
        false,
        representationIdentifier,
        currentAlignment);

        // Last five ints: participant_property_string_max_length through
        // writer_property_string_max_length.
        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        currentAlignment +=
        _cdrPrimitiveType.getIntMaxSizeSerialized(
        data.getAlignment(currentAlignment));

        if (includeEncapsulation) {
            currentAlignment += encapsulationSize;
        }

        // The result covers the key-hash body plus the header when one was requested.
        return currentAlignment - initialAlignment;

    }

    /**
     * Writes one sample in the wire order shared with the sizing, reading and skipping methods.
     * The caller's inBaseClass flag decides whether an XCDR2 length prefix is emitted, and that
     * prefix is back-patched once all members are written.
     */
    public void serialize(
    Object sd,
    Object src,     
    CdrOutputStream dst,
    boolean includeEncapsulation,
    short representationIdentifier,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {

        int encapsulationPosition = 0;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        // -1 means no length slot was reserved; it changes only when one is written.
        int dheaderpos = -1;

        boolean previousInBaseClass_tmp = false;
        // The caller's flag is captured before it is cleared; when it was set, the members go out
        // without a length prefix of their own.
        previousInBaseClass_tmp = dst.inBaseClass;

        // Cleared before the nested calls, which receive this same stream.
        dst.inBaseClass = false;  

        if (includeEncapsulation) {
            // Writes the two-short header for an extensible type in the requested representation.
            dst.serializeAndSetCdrEncapsulation(
                representationIdentifier, 
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);         

            // Alignment restarts after the header; the saved position lets restoreAlignment put
            // the caller's alignment back at the end.
            encapsulationPosition = dst.resetAlignment();
        }

        // All member output lies inside this branch: with performEndianNormalization false only
        // the header, if requested, is written.
        if (performEndianNormalization) {
            boolean xcdr1 = representationIdentifier <= 3;
            // A length prefix is written only for XCDR2 and only when the caller had not set
            // inBaseClass.
            boolean useDHeader = 
            !previousInBaseClass_tmp && !xcdr1;

            if (useDHeader) {
                // Reserves a 4-byte slot and remembers its position; setDHeader fills in the
                // length after the last member.
                dheaderpos = dst.writeDHeader();
            }

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedSrc;
            // src must be a sample of this type; the cast throws before any member is written
            // otherwise, though the header and slot may already be in the stream.
            typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)src;

            // Nested structs are written without a header and with normalization on, each by its
            // own plug-in, in the order the sizing and reading code expects.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.local_writer_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.local_reader_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.local_publisher_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.local_subscriber_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.local_topic_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.remote_writer_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.remote_reader_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.remote_participant_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.matching_writer_reader_pair_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.matching_reader_writer_pair_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.ignored_entity_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.content_filtered_topic_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.content_filter_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.read_condition_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.query_condition_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.outstanding_asynchronous_sample_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.flow_controller_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // Twenty-four int members follow the nested structs; this order is the wire order and
            // must match deserialize_sample and skip one for one.
            dst.writeInt(typedSrc.local_writer_hash_buckets);
            dst.writeInt(typedSrc.local_reader_hash_buckets);
            dst.writeInt(typedSrc.local_publisher_hash_buckets);
            dst.writeInt(typedSrc.local_subscriber_hash_buckets);
            dst.writeInt(typedSrc.local_topic_hash_buckets);
            dst.writeInt(typedSrc.remote_writer_hash_buckets);
            dst.writeInt(typedSrc.remote_reader_hash_buckets);
            dst.writeInt(typedSrc.remote_participant_hash_buckets);
            dst.writeInt(typedSrc.matching_writer_reader_pair_hash_buckets);
            dst.writeInt(typedSrc.matching_reader_writer_pair_hash_buckets);
            dst.writeInt(typedSrc.ignored_entity_hash_buckets);
            dst.writeInt(typedSrc.content_filtered_topic_hash_buckets);
            dst.writeInt(typedSrc.content_filter_hash_buckets);
            dst.writeInt(typedSrc.flow_controller_hash_buckets);
            dst.writeInt(typedSrc.max_gather_destinations);
            dst.writeInt(typedSrc.participant_user_data_max_length);
            dst.writeInt(typedSrc.inter_participant_data_max_length);
            dst.writeInt(typedSrc.topic_data_max_length);
            dst.writeInt(typedSrc.publisher_group_data_max_length);
            dst.writeInt(typedSrc.subscriber_group_data_max_length);
            dst.writeInt(typedSrc.writer_user_data_max_length);
            dst.writeInt(typedSrc.reader_user_data_max_length);
            dst.writeInt(typedSrc.max_partitions);
            dst.writeInt(typedSrc.max_partition_cumulative_characters);
            // Two booleans, one byte each.
            dst.writeBoolean(typedSrc.default_partition_matches_all);
            dst.writeBoolean(typedSrc.allow_no_partitions);
            // Eighteen more ints follow the booleans.
            dst.writeInt(typedSrc.type_code_max_serialized_length);
            dst.writeInt(typedSrc.type_object_max_serialized_length);
            dst.writeInt(typedSrc.serialized_type_object_dynamic_allocation_threshold);
            dst.writeInt(typedSrc.type_object_max_deserialized_length);
            dst.writeInt(typedSrc.deserialized_type_object_dynamic_allocation_threshold);
            dst.writeInt(typedSrc.contentfilter_property_max_length);
            dst.writeInt(typedSrc.channel_seq_max_length);
            dst.writeInt(typedSrc.channel_filter_expression_max_length);
            dst.writeInt(typedSrc.participant_property_list_max_length);
            dst.writeInt(typedSrc.participant_property_string_max_length);
            dst.writeInt(typedSrc.writer_property_list_max_length);
            dst.writeInt(typedSrc.writer_property_string_max_length);
            dst.writeInt(typedSrc.reader_property_list_max_length);
            dst.writeInt(typedSrc.reader_property_string_max_length);
            dst.writeInt(typedSrc.plugin_info_parameter_max_length);
            dst.writeInt(typedSrc.max_endpoint_groups);
            dst.writeInt(typedSrc.max_endpoint_group_cumulative_characters);
            dst.writeInt(typedSrc.transport_info_list_max_length);

            // The enum is written by its own plug-in, followed by the eighteenth nested struct.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().serialize(
            data,
            typedSrc.ignored_entity_replacement_kind,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize(
            data,
            typedSrc.remote_topic_query_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // Six trailing ints close the member list.
            dst.writeInt(typedSrc.remote_topic_query_hash_buckets);
            dst.writeInt(typedSrc.writer_data_tag_list_max_length);
            dst.writeInt(typedSrc.writer_data_tag_string_max_length);
            dst.writeInt(typedSrc.reader_data_tag_list_max_length);
            dst.writeInt(typedSrc.reader_data_tag_string_max_length);
            dst.writeInt(typedSrc.shmem_ref_transfer_mode_max_segments);
            // dheaderpos differs from -1 only when a slot was reserved, so the back-patch runs
            // only for XCDR2 bodies that got a prefix.
            if (!xcdr1 && dheaderpos != -1) {
                dst.setDHeader(dheaderpos);
                dheaderpos = -1;
            }
        }

        if (includeEncapsulation) {
            // Restores the caller's alignment so bytes written after this sample are aligned as
            // they were before the header.
            dst.restoreAlignment(encapsulationPosition);
        }
    }                    

    public long serialize_to_cdr_buffer(
    byte[] buffer, long length, 
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy src) {

        // Typed overload that passes straight to the base class, fixing the sample type at compile
        // time.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
    byte[] buffer, long length, 
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy src,
    short representation) {

        // Same as the overload above but with an explicit representation.
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Writes the key form. The key is the whole sample: after the header setup, the body is
     * produced by serialize, so key bytes equal sample bytes for the same representation.
     */
    public void serialize_key(
    Object sd,
    Object src,     
    CdrOutputStream dst,
    boolean includeEncapsulation,
    short representationIdentifier,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {               

        int encapsulationPosition = 0;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        boolean previousInBaseClass = dst.inBaseClass;

        dst.inBaseClass = false;

        if (includeEncapsulation) { 
            dst.serializeAndSetCdrEncapsulation(
                representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY); 

            // Alignment restarts after the header; the position is restored at the end so later
            // writes line up as before.
            encapsulationPosition = dst.resetAlignment();
        } else { 
            // Without a header, the stream is still told which representation follows.
            dst.setEncapsulationKind(representationIdentifier);
        }

        if (performEndianNormalization) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedSrc;
            typedSrc = 
            (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)src;

            // inBaseClass is cleared right before the call, so serialize writes its length prefix
            // for XCDR2.
            dst.inBaseClass = false;

            // includeEncapsulation is false because the header, if any, was already written here.
            serialize(data, src, dst, false, 
            representationIdentifier, true, instancePluginSupportdata);
        }

        if (includeEncapsulation) {
            dst.restoreAlignment(encapsulationPosition);
        }
    }

    /**
     * Writes the key-hash form. XCDR1 is identical to serialize_key. For XCDR2 every member is
     * written once, in a fixed order unlike serialize, with no length prefix, and nested structs
     * use their own key-hash writer; get_serialized_key_for_keyhash_max_size follows the same
     * order and must change with it.
     */
    public void serialize_key_for_keyhash(
    Object sd,
    Object src,     
    CdrOutputStream dst,
    boolean includeEncapsulation,
    short representationIdentifier,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {               

        int encapsulationPosition = 0;

        CdrPrimitiveType _cdrPrimitiveType =
        CdrPrimitiveType.getInstance(representationIdentifier);

        short encapsulationId = 
        CdrEncapsulation.getEncapsulationFromFinal(
        representationIdentifier, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = encapsulationId <= 3;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        // XCDR1 hands off completely, header included, and returns.
        if (xcdr1) {
            serialize_key(data, src, dst, includeEncapsulation,
            representationIdentifier, performEndianNormalization, 
            instancePluginSupportdata);
            return;
        }

        if (includeEncapsulation) { 
            // The header here is written from the derived encapsulation id rather than from
            // representationIdentifier plus extensibility.
            dst.serializeAndSetCdrEncapsulation(encapsulationId);
            encapsulationPosition = dst.resetAlignment(); 
        } else { 
            // Without a header the stream still records the representation.
            dst.setEncapsulationKind(representationIdentifier);
        }

        // As in serialize, nothing but the header is written when performEndianNormalization is
        // false.
        if (performEndianNormalization) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedSrc;
            typedSrc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)src;

            // Cleared before the nested key-hash writers run on this stream.
            dst.inBaseClass = false;

            // First member written; the key-hash order starts with this int rather than with a
            // nested struct.
            dst.writeInt(typedSrc.serialized_type_object_dynamic_allocation_threshold);

            // Nested struct in key-hash form; the nested plug-in decides what its key-hash bytes
            // are.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.local_publisher_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // An int, a boolean and an int follow the first struct;
            // get_serialized_key_for_keyhash_max_size pads for them in the same sequence.
            dst.writeInt(typedSrc.matching_writer_reader_pair_hash_buckets);
            dst.writeBoolean(typedSrc.allow_no_partitions);
            dst.writeInt(typedSrc.plugin_info_parameter_max_length);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.local_topic_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // Eight ints in a row, mirrored by the eight-int run in the key-hash bound.
            dst.writeInt(typedSrc.content_filtered_topic_hash_buckets);
            dst.writeInt(typedSrc.local_topic_hash_buckets);
            dst.writeInt(typedSrc.channel_seq_max_length);
            dst.writeInt(typedSrc.max_endpoint_groups);
            dst.writeInt(typedSrc.writer_data_tag_list_max_length);
            dst.writeInt(typedSrc.participant_user_data_max_length);
            dst.writeInt(typedSrc.publisher_group_data_max_length);
            dst.writeInt(typedSrc.remote_writer_hash_buckets);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.content_filtered_topic_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // Ten ints in a row, mirrored by the ten-int run in the key-hash bound.
            dst.writeInt(typedSrc.remote_reader_hash_buckets);
            dst.writeInt(typedSrc.type_object_max_deserialized_length);
            dst.writeInt(typedSrc.local_publisher_hash_buckets);
            dst.writeInt(typedSrc.writer_property_list_max_length);
            dst.writeInt(typedSrc.remote_participant_hash_buckets);
            dst.writeInt(typedSrc.ignored_entity_hash_buckets);
            dst.writeInt(typedSrc.transport_info_list_max_length);
            dst.writeInt(typedSrc.participant_property_list_max_length);
            dst.writeInt(typedSrc.max_partitions);
            dst.writeInt(typedSrc.matching_reader_writer_pair_hash_buckets);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.flow_controller_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.max_partition_cumulative_characters);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.local_subscriber_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.remote_participant_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.writer_data_tag_string_max_length);
            dst.writeInt(typedSrc.writer_user_data_max_length);
            dst.writeInt(typedSrc.contentfilter_property_max_length);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.content_filter_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.local_reader_hash_buckets);
            dst.writeInt(typedSrc.max_endpoint_group_cumulative_characters);
            dst.writeInt(typedSrc.local_subscriber_hash_buckets);
            dst.writeInt(typedSrc.remote_topic_query_hash_buckets);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.matching_writer_reader_pair_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.topic_data_max_length);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.remote_reader_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.local_writer_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.type_object_max_serialized_length);
            dst.writeInt(typedSrc.reader_data_tag_string_max_length);
            dst.writeInt(typedSrc.subscriber_group_data_max_length);
            dst.writeInt(typedSrc.channel_filter_expression_max_length);
            // The second boolean comes after four ints here, whereas serialize writes both
            // booleans together.
            dst.writeBoolean(typedSrc.default_partition_matches_all);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.query_condition_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.inter_participant_data_max_length);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.outstanding_asynchronous_sample_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // The enum is written in the middle of the key-hash sequence, between two nested
            // structs.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.ignored_entity_replacement_kind,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.ignored_entity_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.remote_writer_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.reader_property_string_max_length);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.matching_reader_writer_pair_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.reader_data_tag_list_max_length);
            dst.writeInt(typedSrc.deserialized_type_object_dynamic_allocation_threshold);
            dst.writeInt(typedSrc.local_writer_hash_buckets);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.local_reader_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.read_condition_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            dst.writeInt(typedSrc.reader_property_list_max_length);
            dst.writeInt(typedSrc.max_gather_destinations);
            dst.writeInt(typedSrc.type_code_max_serialized_length);
            // shmem_ref_transfer_mode_max_segments, the last member of the sample order, is
            // written here before remote_topic_query_allocation.
            dst.writeInt(typedSrc.shmem_ref_transfer_mode_max_segments);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
            data,
            typedSrc.remote_topic_query_allocation,
            dst,
            false,
            representationIdentifier,
            true,
            instancePluginSupportdata);

            // Five final ints end the key-hash form.
            dst.writeInt(typedSrc.participant_property_string_max_length);
            dst.writeInt(typedSrc.content_filter_hash_buckets);
            dst.writeInt(typedSrc.flow_controller_hash_buckets);
            dst.writeInt(typedSrc.reader_user_data_max_length);
            dst.writeInt(typedSrc.writer_property_string_max_length);
        }

        if (includeEncapsulation) {
            // The caller's alignment is restored after an encapsulated write.
            dst.restoreAlignment(encapsulationPosition);
        }
    }

    /**
     * Reads one sample into dst in the order serialize writes it and returns dst. For XCDR2 at top
     * level the length prefix narrows the readable part of the buffer while members are read, and
     * that limit is put back afterwards.
     */
    public Object deserialize_sample(
    Object sd,
    Object dst,
    CdrInputStream src,
    boolean includeEncapsulation,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {

        int encapsulationPosition = 0;
        // Only needed for XCDR2, where the length prefix limits how far member reads may go.
        CdrBuffer currentBuffer = null;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        boolean previousInBaseClass_tmp = false;
        // The caller's flag decides whether a length prefix is expected; it is cleared before any
        // nested read.
        previousInBaseClass_tmp = src.inBaseClass;

        src.inBaseClass = false; 

        if (includeEncapsulation) {
            // Reads the header and sets the stream's representation from it, which
            // getEncapsulationKind reports below.
            src.deserializeAndSetCdrEncapsulation(); 

            encapsulationPosition = src.resetAlignment();
        }

        if (performEndianNormalization) {

            // The representation comes from the stream, not from a parameter, so it reflects the
            // last header read by this or an enclosing call.
            short representationIdentifier = src.getEncapsulationKind();
            boolean xcdr1 = representationIdentifier <= 3;

            if (!xcdr1) {
                currentBuffer = src.getBuffer();
            }

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedDst;
            // dst must be a sample of this type; other objects fail the cast before anything is
            // cleared.
            typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)dst;

            // clear() runs before any read, so a failure part-way leaves the remaining members at
            // their cleared values rather than at dst's old ones.
            typedDst.clear();

            int dHeaderTmpBufferPosition = 0;
            int dHeaderTmpBufferSize = 0;
            long dHeaderTmpSize = 0;
            boolean useDHeader = 
            !xcdr1 && !previousInBaseClass_tmp;

            if (useDHeader) {
                // Example: a prefix of 400 read at position 104 sets the readable end to 504; the
                // saved buffer size is restored afterwards.
                dHeaderTmpSize = src.readInt();
                dHeaderTmpBufferPosition = currentBuffer.currentPosition();
                dHeaderTmpBufferSize = currentBuffer.getDesBufferSize();
                currentBuffer.setDesBufferSize((int)(dHeaderTmpBufferPosition + dHeaderTmpSize));
            }

            try {
                // Each nested read receives the existing member object as its destination and the
                // returned object is stored back, so the nested plug-in may reuse or replace it.
                typedDst.local_writer_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.local_writer_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.local_reader_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.local_reader_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.local_publisher_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.local_publisher_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.local_subscriber_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.local_subscriber_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.local_topic_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.local_topic_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.remote_writer_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.remote_writer_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.remote_reader_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.remote_reader_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.remote_participant_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.remote_participant_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.matching_writer_reader_pair_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.matching_writer_reader_pair_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.matching_reader_writer_pair_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.matching_reader_writer_pair_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.ignored_entity_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.ignored_entity_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.content_filtered_topic_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.content_filtered_topic_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.content_filter_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.content_filter_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.read_condition_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.read_condition_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.query_condition_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.query_condition_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.outstanding_asynchronous_sample_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.outstanding_asynchronous_sample_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.flow_controller_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.flow_controller_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                // Primitive reads need no destination object; the order matches the writes in
                // serialize exactly.
                typedDst.local_writer_hash_buckets = src.readInt();    
                typedDst.local_reader_hash_buckets = src.readInt();    
                typedDst.local_publisher_hash_buckets = src.readInt();    
                typedDst.local_subscriber_hash_buckets = src.readInt();    
                typedDst.local_topic_hash_buckets = src.readInt();    
                typedDst.remote_writer_hash_buckets = src.readInt();    
                typedDst.remote_reader_hash_buckets = src.readInt();    
                typedDst.remote_participant_hash_buckets = src.readInt();    
                typedDst.matching_writer_reader_pair_hash_buckets = src.readInt();    
                typedDst.matching_reader_writer_pair_hash_buckets = src.readInt();    
                typedDst.ignored_entity_hash_buckets = src.readInt();    
                typedDst.content_filtered_topic_hash_buckets = src.readInt();    
                typedDst.content_filter_hash_buckets = src.readInt();    
                typedDst.flow_controller_hash_buckets = src.readInt();    
                typedDst.max_gather_destinations = src.readInt();    
                typedDst.participant_user_data_max_length = src.readInt();    
                typedDst.inter_participant_data_max_length = src.readInt();    
                typedDst.topic_data_max_length = src.readInt();    
                typedDst.publisher_group_data_max_length = src.readInt();    
                typedDst.subscriber_group_data_max_length = src.readInt();    
                typedDst.writer_user_data_max_length = src.readInt();    
                typedDst.reader_user_data_max_length = src.readInt();    
                typedDst.max_partitions = src.readInt();    
                typedDst.max_partition_cumulative_characters = src.readInt();    
                // Two booleans between the int runs, as written.
                typedDst.default_partition_matches_all = src.readBoolean();    
                typedDst.allow_no_partitions = src.readBoolean();    
                typedDst.type_code_max_serialized_length = src.readInt();    
                typedDst.type_object_max_serialized_length = src.readInt();    
                typedDst.serialized_type_object_dynamic_allocation_threshold = src.readInt();    
                typedDst.type_object_max_deserialized_length = src.readInt();    
                typedDst.deserialized_type_object_dynamic_allocation_threshold = src.readInt();    
                typedDst.contentfilter_property_max_length = src.readInt();    
                typedDst.channel_seq_max_length = src.readInt();    
                typedDst.channel_filter_expression_max_length = src.readInt();    
                typedDst.participant_property_list_max_length = src.readInt();    
                typedDst.participant_property_string_max_length = src.readInt();    
                typedDst.writer_property_list_max_length = src.readInt();    
                typedDst.writer_property_string_max_length = src.readInt();    
                typedDst.reader_property_list_max_length = src.readInt();    
                typedDst.reader_property_string_max_length = src.readInt();    
                typedDst.plugin_info_parameter_max_length = src.readInt();    
                typedDst.max_endpoint_groups = src.readInt();    
                typedDst.max_endpoint_group_cumulative_characters = src.readInt();    
                typedDst.transport_info_list_max_length = src.readInt();    
                // The enum member is read through its own plug-in after the forty-second int.
                typedDst.ignored_entity_replacement_kind = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKind)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.ignored_entity_replacement_kind,
                src,
                false,
                true,
                instancePluginSupportdata);

                // The eighteenth nested struct follows the enum.
                typedDst.remote_topic_query_allocation = 
                (AllocationSettings_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                data,
                typedDst.remote_topic_query_allocation,
                src,
                false,
                true,
                instancePluginSupportdata);

                typedDst.remote_topic_query_hash_buckets = src.readInt();    
                typedDst.writer_data_tag_list_max_length = src.readInt();    
                typedDst.writer_data_tag_string_max_length = src.readInt();    
                typedDst.reader_data_tag_list_max_length = src.readInt();    
                typedDst.reader_data_tag_string_max_length = src.readInt();    
                typedDst.shmem_ref_transfer_mode_max_segments = src.readInt();    
            } catch (IllegalCdrStateException stateEx) {
                // Fewer than 4 bytes left means the stream ran out near its end; the exception is
                // then dropped and dst is returned with the members read so far. With 4 or more
                // bytes left the failure is reported with the remaining count.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " + 
                    src.available() +                 
                    "\nException caused by: " + 
                    stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Other exceptions from the reads are rethrown as RETCODE_ERROR carrying only the
                // original message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            // restore receives the saved buffer size and the declared end offset (504 in the
            // example), putting back the limit that was narrowed before the members were read.
            if (useDHeader) {
                currentBuffer.restore(
                    dHeaderTmpBufferSize,
                    (int)(dHeaderTmpBufferPosition + dHeaderTmpSize));
            }
        }

        if (includeEncapsulation) {
            // Restores the caller's alignment after an encapsulated read.
            src.restoreAlignment(encapsulationPosition);
        } 

        // Returns the object passed in as dst; no new sample is allocated.
        return dst;
    }

    public void deserialize_from_cdr_buffer(
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy dst,
    byte[] buffer, long length) {

        // Typed overload that passes straight to the base class.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy src, 
    PrintFormatProperty property) {

        // Formatting is done by the base class; these overloads only fix the sample type.
        return super.data_to_string(src, property);
    }

    public String data_to_string(
    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy src) {

        return super.data_to_string(src);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy data_from_string(
    String src, 
    PrintFormatKind format) {
        // Narrows the base result to this sample type; the cast fails if the base class returns
        // anything else.
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)
        super.data_from_string(src, format);
    }   

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy data_from_string(
    String src) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)
        super.data_from_string(src);
    }

    @Override
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy data_from_dynamicdata(
    DynamicData src) {
        // Same narrowing cast for the DynamicData conversion.
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)
        super.data_from_dynamicdata(src);
    }

    /**
     * Key and sample share one encoding here, so reading a key reads a full sample into dst.
     */
    public Object deserialize_key_sample(
    Object sd,
    Object dst,
    CdrInputStream src,
    boolean includeEncapsulation,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {

        int encapsulationPosition = 0;
        CdrBuffer currentBuffer = null;

        DefaultEndpointData data = (DefaultEndpointData)sd;

        if (data == null) {
            data = new DefaultEndpointData();
        }

        boolean previousInBaseClass = src.inBaseClass;
        // Cleared here, so the inner deserialize_sample sees false and reads a length prefix for
        // XCDR2.
        src.inBaseClass = false; 

        if (includeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            encapsulationPosition = src.resetAlignment();
        }

        if (performEndianNormalization) {
            short representationIdentifier = src.getEncapsulationKind();
            boolean xcdr1 = representationIdentifier <= 3;

            if (!xcdr1) {
                currentBuffer = src.getBuffer();
            }

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedDst;
            typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)dst;

            // The inner call gets includeEncapsulation false because the header was already
            // consumed here.
            deserialize_sample(
            data,
            dst,
            src,
            false,
            true,
            instancePluginSupportdata);
        }

        if (includeEncapsulation) {
            src.restoreAlignment(encapsulationPosition);
        }

        // Returns the dst object, now holding the whole sample.
        return dst;
    }    

    /**
     * Advances src past one encoded sample without building one. For an XCDR2 body with a length
     * prefix it jumps straight to the end; otherwise it skips member by member in the wire order.
     */
    public void skip(
    Object sd,
    CdrInputStream src,
    boolean includeEncapsulation,
    boolean performEndianNormalization,
    Object instancePluginSupportdata) {        

        int encapsulationPosition = 0;
        CdrBuffer currentBuffer = null;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        boolean previousInBaseClass_tmp = false;
        previousInBaseClass_tmp = src.inBaseClass;

        // Cleared after capturing it, so the nested skip calls on this stream see false.
        src.inBaseClass = false; 

        if (includeEncapsulation) {
            src.skipEncapsulation(); 

            encapsulationPosition = src.resetAlignment();
        }

        if (performEndianNormalization) {

            // The representation reported by the stream decides whether a length prefix precedes
            // the members.
            short representationIdentifier = src.getEncapsulationKind();
            boolean xcdr1 = representationIdentifier <= 3;

            if (!xcdr1) {
                currentBuffer = src.getBuffer();
            }

            int dHeaderTmpBufferPosition = 0;
            long dHeaderTmpSize = 0;
            boolean useDHeader = 
            !xcdr1 && !previousInBaseClass_tmp;

            if (useDHeader) {
                // the DHeader gives the serialized length, so the whole sample is skipped at once
                dHeaderTmpSize = src.readInt();
                dHeaderTmpBufferPosition = currentBuffer.currentPosition();
                // Example: a prefix of 400 read at position 104 moves the position to 504 without
                // touching any member.
                currentBuffer.setCurrentPosition(
                    (int)(dHeaderTmpBufferPosition + dHeaderTmpSize));
                // This path returns early, so alignment must be restored here; the restore at the
                // end of the method is not reached.
                if (includeEncapsulation) {
                    src.restoreAlignment(encapsulationPosition);    
                }
                return;
            } else {
                // XCDR1 data, or data read while inBaseClass was set, has no length prefix, so
                // each member is skipped in wire order.
                try {
                    // Nested structs are skipped by their own plug-ins, which know their own
                    // layout.
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    // Twenty-four ints are skipped, matching the first int run in serialize.
                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    // The two booleans are skipped between the int runs.
                    src.skipBoolean();

                    src.skipBoolean();

                    // Eighteen ints are skipped.
                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    // The enum is skipped by its plug-in, then the last nested struct.
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_tTypeSupport.get_instance().skip(
                    data,
                    src,
                    false,
                    true,
                    instancePluginSupportdata);

                    // The six trailing ints finish the skip.
                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                    src.skipInt();

                } catch (IllegalCdrStateException stateEx) {
                    // Same rule as deserialize_sample: running short with under 4 bytes left is
                    // tolerated; otherwise a new IllegalCdrStateException carries the remaining
                    // count. Other exception types pass through unchanged.
                    if (src.available() >= 4) {
                        throw new IllegalCdrStateException(
                        "Error skipping sample! Remainder:" +
                        src.available() +
                        "\nException caused by: " + stateEx.getMessage());
                    }
                }
            }
        }

        if (includeEncapsulation) {
            // Restores the caller's alignment after an encapsulated skip.
            src.restoreAlignment(encapsulationPosition);
        }
    }

    /**
     * Extracts the key from a serialized sample. Since the key is the whole sample, this reads the
     * full sample into dst, exactly as deserialize_key_sample does.
     */
    public Object serialized_sample_to_key(
    Object sd,
    Object dst,
    CdrInputStream src,
    boolean includeEncapsulation,
    boolean performEndianNormalization,
    Object instancePluginSupportdata){             

        int encapsulationPosition = 0;
        CdrBuffer currentBuffer = null;

        DefaultEndpointData data = (DefaultEndpointData)sd;
        if (data == null) {
            data = new DefaultEndpointData();
        }

        boolean previousInBaseClass = src.inBaseClass;
        // Cleared before the inner read, so an XCDR2 body is read with its length prefix.
        src.inBaseClass = false; 

        if (includeEncapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            encapsulationPosition = src.resetAlignment();
        }

        if (performEndianNormalization) {
            short representationIdentifier = src.getEncapsulationKind();
            boolean xcdr1 = representationIdentifier <= 3;

            if (!xcdr1) {
                currentBuffer = src.getBuffer();
            }

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy typedDst;
            typedDst = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsQosPolicy)dst;

            // includeEncapsulation is false because any header was consumed here.
            deserialize_sample(
            data,
            dst,
            src,
            false,
            true,
            instancePluginSupportdata);
        }

        if (includeEncapsulation) {
            src.restoreAlignment(encapsulationPosition);
        }

        return dst;
    }  

    @Override
    public Object on_participant_attached(
    Object registrationData,
    TypeSupportParticipantInfo participantInfo,
    boolean topLevelRegistration, 
    Object containerPluginContext, 
    TypeCode typeCode) {

        // Copies the value of Compliance.get_xtypes_mask into participantInfo before the base
        // class handles the attach, so the base sees that setting.
        participantInfo.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(registrationData,
        participantInfo,
        topLevelRegistration,
        containerPluginContext,
        typeCode);
    }

    @Override
    public void on_participant_detached(
    Object participantData) {

        // Detach adds nothing to the base behaviour.
        super.on_participant_detached(participantData);
    }

    @Override
    public Object on_endpoint_attached(
    Object participantData,
    TypeSupportEndpointInfo endpointInfo, 
    boolean topLevelRegistration, 
    Object containerPluginContext) {

        // Endpoint attach and detach are passed through unchanged.
        return super.on_endpoint_attached(participantData,
        endpointInfo,
        topLevelRegistration,
        containerPluginContext);
    }

    @Override
    public void on_endpoint_detached(
    Object endpointData) {

        super.on_endpoint_detached(endpointData);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
    long writer, DataWriterListener listener, int mask) {
        // Returns null; this plug-in supplies no typed writer.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
    long reader, DataReaderListener listener, int mask) {
        // Returns null; this plug-in supplies no typed reader.
        return null;
    }
}
