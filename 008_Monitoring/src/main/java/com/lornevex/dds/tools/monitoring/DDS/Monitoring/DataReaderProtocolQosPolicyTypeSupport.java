/*
 * Serves as the type-support plugin for DataReaderProtocolQosPolicy samples. One static instance
 * registers the type with a participant, creates and copies samples, computes serialized sizes,
 * and writes, reads and skips the CDR form. The size, serialize, deserialize_sample and skip paths
 * all walk the same nine members in one fixed order (virtual_guid, rtps_object_id, four booleans,
 * rtps_reliable_reader, two booleans) and hand the two nested structs to their own type supports;
 * the two keyhash paths use a second order that they share with each other. When the encapsulation
 * id is above 3, an int length header (DHeader) comes before the members, so a change to one walk
 * must be made to every walk that mirrors it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Extends the library's TypeSupportImpl; the constructors give it the type name, type code, sample
 * class and struct kind, so the later wrappers for buffer and string conversion can forward
 * straight to the base class.
 */
public class DataReaderProtocolQosPolicyTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * The registered type name, passed to both constructors.
     */
    private final static String TYPE_NAME = "DDS::Monitoring::DataReaderProtocolQosPolicy";

    /**
     * Version array handed unchanged to the base constructor; nothing else in this class reads it.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Static entry point that reads the name through the singleton's instance method, so callers
     * need no instance.
     */
    public static String get_type_name() {
        // Works as soon as the class is initialized, because _singleton is built during static
        // initialization.
        return _singleton.get_type_nameI();
    }

    /**
     * <p>
     * Register the DataReaderProtocolQosPolicy class with a DomainParticipant.
     * </p>
     *
     * <p>
     * This method should be called before anything that requires the type name
     * so the middleware has information about the type including its name and any
     * associated key.
     * </p>
     *
     * @param participant The participant in which to register this type.
     * @param type_name The type name to use, this parameter is typically a
     *        value retrieved from {@link #get_type_name()} unless a locally
     *        modified type name is required.
     */
    public static void register_type(
        final com.lornevex.dds.domain.DomainParticipant participant,
        final String type_name) {

        // Pass the name from get_type_name() unless the participant must know the type under a
        // different name; unregister_type must later receive that same name.
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * <p>
     * Un-register the DataReaderProtocolQosPolicy class from a DomainParticipant.
     * </p>
     *
     * <p>
     * This method can be used to free up resources.
     * </p>
     *
     * @param participant The participant in which unregister this type.
     * @param type_name The type name used, this parameter is typically a
     *        value retrieved from {@link #get_type_name()}.
     */public static void unregister_type(
        final com.lornevex.dds.domain.DomainParticipant participant, final String type_name) {

      // Forwards to the same singleton that handled registration; the name should match the one
      // used in register_type.
      _singleton.unregister_typeI(participant, type_name);
    }

  /**
   * <p>
   * This operation allows access to a single DataReaderProtocolQosPolicyTypeSupport singleton for the
   * DataReaderProtocolQosPolicy class that implements the {@link com.lornevex.dds.topic.TypeSupport} interface.
   * </p>
   * @return              DataReaderProtocolQosPolicyTypeSupport object that implements the TypeSupport
   *                      interface for the DataReaderProtocolQosPolicy class.
   * @see                 {@link com.lornevex.dds.topic.Topic}, {@link com.lornevex.dds.subscription.Subscriber},
   *                      {@link com.lornevex.dds.subscription.DataReader},
   *                      {@link com.lornevex.dds.publication.Publisher},
   *                      {@link com.lornevex.dds.publication.DataWriter}
   */  public static DataReaderProtocolQosPolicyTypeSupport get_instance() {
    // Returns the same instance on every call; it is created once, when the class is initialized.
    return _singleton;
  }
     /**
      * Camel-case alias with the same result as get_instance().
      */
     public static DataReaderProtocolQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    // -----------------------------------------------------------------------
    // Public Interface
    // -----------------------------------------------------------------------

    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        // The same static type code that both constructors hand to the base class.
        return DataReaderProtocolQosPolicyTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // com.lornevex.dds.topic.TypeSupportImpl Public Operations
    // -----------------------------------------------------------------------

    public Object create_data() {
        // Public creation goes through the sample class's own factory, not through
        // _create_data_internal below.
        return DataReaderProtocolQosPolicy.create();
    }

    /**
     * Internal factory used by this class and by _create_data_internal_seq; unlike create_key, it
     * also fills the nested struct members.
     */
    public Object _create_data_internal() {
        DataReaderProtocolQosPolicy data = new DataReaderProtocolQosPolicy();
        // Fills the nested members so that they exist as objects, since deserialize_sample later
        // passes them to the nested deserializers as destinations.
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Replaces both nested members with fresh instances from their own type supports' internal
     * factories, discarding any earlier values.
     */
    public void _initialize_data_internal(DataReaderProtocolQosPolicy data) {
        data.virtual_guid = (GUID_t) GUID_tTypeSupport.get_instance()._create_data_internal();
        data.rtps_reliable_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a sequence whose size slots are each filled with a freshly initialized sample, then
     * empties it before returning it.
     */
    public Object _create_data_internal_seq(int size) {
        DataReaderProtocolQosPolicySeq data = new DataReaderProtocolQosPolicySeq(size);
        // Sets object-reuse memory management for size elements before any element is stored.
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // The length is raised before each set call, so slot i is always written when the
            // length is already i+1; for size 3 the length goes 1, 2, 3.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // The caller gets a sequence of length zero; with size 0 the loop does not run and only
        // the empty sequence is returned.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    /**
     * The key is a whole sample object, because the key methods below serialize and deserialize
     * the full sample.
     */
    public Object create_key() {
        return new DataReaderProtocolQosPolicy();
    }

    public void destroy_key(Object key) {
    }

    /**
     * The sample class reported to the base class, matching the class passed to the constructors.
     */
    public Class<?> get_type() {
        return DataReaderProtocolQosPolicy.class;
    }

    /**
     * Both arguments must be DataReaderProtocolQosPolicy instances, or the casts throw
     * ClassCastException.
     */
    public Object copy_data(Object destination, Object source) {
        DataReaderProtocolQosPolicy typedDst = (DataReaderProtocolQosPolicy) destination;
        DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) source;
        // Returns whatever copy_from returns rather than destination itself.
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Returns the largest byte count a sample can take when writing starts at offset
     * currentAlignment, padding included, by walking every member in wire order; the nested
     * structs add their own maximum sizes.
     */
    public long get_serialized_sample_max_size (
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {
            // Gives the primitive sizes used for the given final encapsulation id.
            com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
                                     com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
            // Converts the final id into the encapsulation id for an extensible type; the xcdr1
            // test and the validity check both use this converted id.
            short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Ids at or below 3 take the xcdr1 path: no DHeader is counted, and the base alignment
            // is set after the header.
            final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                                     (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // A null endpoint_data is replaced by a local default object so that the getAlignment and
        // setBaseAlignment calls have a target; the caller never sees that object.
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();
        // Start offset; the result is the end offset minus this value.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // The encapsulation id is checked only when a header is counted; otherwise an unknown
            // id goes straight to the member walk.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) 
            {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            // The two short calls size the encapsulation header, measured from the caller's
            // offset.
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // Turns the end offset into a length: if each short call returns 2 from offset 6, the
            // value goes 6, 8, 10 and then becomes 4.
            encapsulation_size -= currentAlignment;
            // The body is sized from zero after the header, so both the running offset and the
            // start are reset; the header length is added back at the end.
            currentAlignment = 0;
            origAlignment = 0;
            if ( xcdr1 )
            {
                // On the xcdr1 path, getAlignment on later members is measured against this base
                // of zero.
                epd.setBaseAlignment( currentAlignment );
            }
        }

        // em_dheader_member /* CdrDHeaderMember */
        if (!xcdr1) {
            // -- em_dheader_member /* CdrDHeaderMember */
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized( currentAlignment );
        }
        // virtual_guid /* GUID_t */

        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id,
            currentAlignment );

        // rtps_object_id /* int */

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // expects_inline_qos /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // disable_positive_acks /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_dispose_of_unregistered_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_unregister_of_disposed_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */

        currentAlignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(
            epd, false, final_encapsulation_id,
            currentAlignment );

        // vendor_specific_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // meta_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // Adds the header length back; since origAlignment is now 0, the result is header plus
        // body.
        if (include_encapsulation) {

            currentAlignment += encapsulation_size;

        }

       // Byte count relative to the start offset, not an absolute offset.
       return (currentAlignment - origAlignment);
    }

    /**
     * Same walk as get_serialized_sample_max_size, but the nested structs report their minimum
     * sizes. Primitive members still use the max-size calls, so the minimum differs from the
     * maximum only through the nested structs and the DHeader-versus-base-alignment choice.
     */
    public long get_serialized_sample_min_size (
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {
            com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
                                     com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
            short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // As in the maximum, the DHeader is counted only when the converted id is above 3.
            final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                                     (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // A local default object is used when endpoint_data is null, so the nested calls always
        // receive a non-null epd.
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // Throws RETCODE_ERROR for an unsupported id only when include_encapsulation is true.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) 
            {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // Header bytes become a length, and the body is sized from zero, as in the maximum.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if ( xcdr1 )
            {
                epd.setBaseAlignment( currentAlignment );
            }
        }

        // em_dheader_member /* CdrDHeaderMember */
        if (!xcdr1) {
            // -- em_dheader_member /* CdrDHeaderMember */
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized( currentAlignment );
        }
        // virtual_guid /* GUID_t */

        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id,
            currentAlignment );

        // rtps_object_id /* int */

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // expects_inline_qos /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // disable_positive_acks /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_dispose_of_unregistered_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_unregister_of_disposed_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */

        currentAlignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id,
            currentAlignment );

        // vendor_specific_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // meta_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // Restores the header length that was removed when the offsets were reset.
        if (include_encapsulation) {

            currentAlignment += encapsulation_size;

        }

        // Result is header plus body when include_encapsulation is true, otherwise the body from
        // the caller's offset.
        return (currentAlignment - origAlignment);
    }

    /**
     * Exact size of one given sample: the walk is the same as for the maximum, but the nested
     * structs are measured from the sample's actual member values. The primitives use the same
     * fixed sizes as the maximum.
     */
    public long get_serialized_sample_size (
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample)
    {
            com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
                                     com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
            short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            final boolean xcdr1 = encapsulation_id <= 3;
        // sample must be a non-null DataReaderProtocolQosPolicy, because its nested members are
        // read below.
        DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) sample;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                                     (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // The default endpoint data stands in only for this call when the caller passes null.
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // Same id check as the other size methods; it is skipped when no header is counted.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) 
            {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            } 

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // The header length is kept apart, and member offsets restart at zero after the
            // header.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if ( xcdr1 )
            {
                epd.setBaseAlignment( currentAlignment );
            }
        }

        // em_dheader_member /* CdrDHeaderMember */
        if (!xcdr1) {
            // -- em_dheader_member /* CdrDHeaderMember */
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized( currentAlignment );
        }
        // virtual_guid /* GUID_t */

        currentAlignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id,
            currentAlignment, typedSrc.virtual_guid);

        // rtps_object_id /* int */

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // expects_inline_qos /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // disable_positive_acks /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_dispose_of_unregistered_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_unregister_of_disposed_instances /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */

        currentAlignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(
            epd, false, final_encapsulation_id,
            currentAlignment, typedSrc.rtps_reliable_reader);

        // vendor_specific_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // meta_entity /* boolean */

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // Header length is added back after the members.
        if (include_encapsulation) {

            currentAlignment += encapsulation_size;

        }

        // Returns bytes consumed, measured from the original offset, or from zero when a header
        // was counted.
        return (currentAlignment - origAlignment);
    }

    /**
     * The key form here is the whole sample, so this method adds its own optional header around
     * get_serialized_sample_max_size.
     */
    public long get_serialized_key_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
                                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
                                (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // The same epd is passed on, so any base alignment set below is visible to the inner
        // sizing call.
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulationSize = currentAlignment;

        if (include_encapsulation) {

            // Validation happens here, so the inner call with include_encapsulation false does not
            // check the id again.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR (
                    "Unsupported encapsulation");
            } 

            encapsulationSize += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulationSize);

            encapsulationSize += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulationSize);

            // Same header-to-length conversion and reset to zero as in the sample size methods.
            encapsulationSize -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if ( xcdr1 )
            {
                epd.setBaseAlignment( currentAlignment );
            }
        }

        // Passing false keeps the inner call from counting a second header.
        currentAlignment += get_serialized_sample_max_size(
            epd, false, final_encapsulation_id, currentAlignment );

        if (include_encapsulation) {
            // Returns header plus the full sample's maximum when a header is requested.
            currentAlignment += encapsulationSize;
        }

        return (currentAlignment - origAlignment);
    }

    /**
     * Maximum size of the keyhash form. For ids at or below 3 it is the same as
     * get_serialized_key_max_size. Otherwise the members are sized in the keyhash order used by
     * serialize_key_for_keyhash, with no DHeader and no base alignment set.
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = 
                                com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
                                (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // The xcdr1 case returns before any header validation here; the delegated method validates
        // the id itself.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, 
                        final_encapsulation_id, currentAlignment);
        }

        if (include_encapsulation) {

            // Reached only for ids above 3; unsupported ids throw when a header is counted.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR (
                    "Unsupported encapsulation");
            } 

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);
            
            // The header becomes a length and the offsets restart at zero; unlike the sample
            // paths, no base alignment is set here.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // disable_positive_acks /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(currentAlignment) );

        // vendor_specific_entity /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(currentAlignment) );

        // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */
        currentAlignment += RtpsReliableReaderProtocol_tTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
                epd, false, final_encapsulation_id,
                currentAlignment );

        // expects_inline_qos /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // meta_entity /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // rtps_object_id /* int */
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // propagate_dispose_of_unregistered_instances /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // virtual_guid /* GUID_t */
        currentAlignment += GUID_tTypeSupport.get_instance().
            get_serialized_key_for_keyhash_max_size(
                epd, false, final_encapsulation_id,
                currentAlignment );

        // propagate_unregister_of_disposed_instances /* boolean */
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
            epd.getAlignment(currentAlignment) );

        // Header length is added back after the keyhash members.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Byte count for the keyhash form relative to the start offset.
        return (currentAlignment - origAlignment);
    }

    /**
     * Writes one sample: an optional encapsulation header, an optional DHeader, then the nine
     * members in the same order as the size and deserialize walks. With serialize_sample false,
     * only the header is written.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)        {

        // Holds the value returned by resetAlignment so the caller's alignment can be restored
        // after the body.
        int  position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                               (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        // -1 means no DHeader was written, so none is filled in later.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;

        // The caller's flag is kept to decide whether this struct writes its own DHeader; clearing
        // the stream flag means nested serialize calls do not treat themselves as base-class
        // parts.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // Writes the header for an extensible type, then member alignment restarts after it.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // Ids at or below 3 write no DHeader.
            final boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHeader is written only when the caller was not in a base class; writeDHeader
            // returns the slot's position so that the length can be filled in after the members
            // are written.
            if (!inBaseClass_tmp && !xcdr1)
            {
                // -- em_dheader_member /* CdrDHeaderMember */
                dheaderPosition = dst.writeDHeader();
            }
            // src must be a non-null DataReaderProtocolQosPolicy; the member writes below must
            // keep the order that deserialize_sample and skip read.
            DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) src;
            // virtual_guid /* GUID_t */
            GUID_tTypeSupport.get_instance().serialize( 
                epd, typedSrc.virtual_guid,
                dst, false, final_encapsulation_id, 
                true,
                endpoint_plugin_qos);

            // rtps_object_id /* int */

            dst.writeInt(
                (int) (typedSrc.rtps_object_id));

            // expects_inline_qos /* boolean */

            dst.writeBoolean(
                typedSrc.expects_inline_qos);

            // disable_positive_acks /* boolean */

            dst.writeBoolean(
                typedSrc.disable_positive_acks);

            // propagate_dispose_of_unregistered_instances /* boolean */

            dst.writeBoolean(
                typedSrc.propagate_dispose_of_unregistered_instances);

            // propagate_unregister_of_disposed_instances /* boolean */

            dst.writeBoolean(
                typedSrc.propagate_unregister_of_disposed_instances);

            // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize( 
                epd, typedSrc.rtps_reliable_reader,
                dst, false, final_encapsulation_id, 
                true,
                endpoint_plugin_qos);

            // vendor_specific_entity /* boolean */

            dst.writeBoolean(
                typedSrc.vendor_specific_entity);

            // meta_entity /* boolean */

            dst.writeBoolean(
                typedSrc.meta_entity);
            // Fills the reserved DHeader slot now that the body's end is known, then marks it as
            // done.
            if (!xcdr1 && dheaderPosition != -1)
            {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }

        // Restores the alignment state saved when the header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    } 

    /**
     * Typed overload that forwards to the base class's buffer serialization.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataReaderProtocolQosPolicy src)
    {

        return super.serialize_to_cdr_buffer(buffer, length, src);

    } // serialize_to_cdr_buffer 

    /**
     * Same as the overload above, but passes a representation value through to the base class.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataReaderProtocolQosPolicy src,
        short representation)
    {

        return super.serialize_to_cdr_buffer(buffer, length, src, representation);

    } // serialize_to_cdr_buffer 

    /**
     * Writes the key, which is the whole sample: an optional header, then a call to serialize with
     * no header of its own and serialize_sample true.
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
        // The default endpoint data is used when null is passed, and it is also passed to
        // serialize.
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // The header is written here and not in serialize, since serialize is called with
            // serialize_encapsulation false.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
              com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else {
            // Without a header, the stream is still told the encapsulation kind that the following
            // writes should use.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) src;
            // A cleared flag makes serialize write its own DHeader when the id is above 3.
            dst.inBaseClass = false;
            serialize(epd, src, dst, false, final_encapsulation_id,
                true, endpoint_plugin_qos);

        }

        // Alignment is restored only when a header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    } // serialize_key

    /**
     * Writes the keyhash form. For ids at or below 3 it is identical to serialize_key. Otherwise
     * the members are written in the keyhash order, with no DHeader, and that order must stay the
     * same as in get_serialized_key_for_keyhash_max_size.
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
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // As in the size methods, the xcdr1 choice here uses the converted encapsulation id.
        final boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd =
                (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        // The xcdr1 case returns right after serialize_key, so nothing below runs for it.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation,
                        final_encapsulation_id, serialize_key, endpoint_plugin_qos );

            return;
        }

        if (serialize_encapsulation) {
            // Writes the header using the converted id; alignment then restarts after it.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        }
        else {
            // Without a header, the stream is set to the final id's encapsulation kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            // src must be a non-null DataReaderProtocolQosPolicy, because its members are read
            // directly.
            DataReaderProtocolQosPolicy typedSrc = (DataReaderProtocolQosPolicy) src;
            // Cleared so that the nested keyhash serializers see a top-level context.
            dst.inBaseClass = false;

            // disable_positive_acks /* boolean */

            dst.writeBoolean(
                typedSrc.disable_positive_acks);

            // vendor_specific_entity /* boolean */

            dst.writeBoolean(
                typedSrc.vendor_specific_entity);
            // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */
            RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash( 
                epd, typedSrc.rtps_reliable_reader,
                dst, false, final_encapsulation_id, 
                true,
                endpoint_plugin_qos);

            // expects_inline_qos /* boolean */

            dst.writeBoolean(
                typedSrc.expects_inline_qos);

            // meta_entity /* boolean */

            dst.writeBoolean(
                typedSrc.meta_entity);

            // rtps_object_id /* int */

            dst.writeInt(
                (int) (typedSrc.rtps_object_id));

            // propagate_dispose_of_unregistered_instances /* boolean */

            dst.writeBoolean(
                typedSrc.propagate_dispose_of_unregistered_instances);

            // virtual_guid /* GUID_t */
            GUID_tTypeSupport.get_instance().serialize_key_for_keyhash( 
                epd, typedSrc.virtual_guid,
                dst, false, final_encapsulation_id, 
                true,
                endpoint_plugin_qos);

            // propagate_unregister_of_disposed_instances /* boolean */

            dst.writeBoolean(
                typedSrc.propagate_unregister_of_disposed_instances);

        }

        // Restores the alignment saved when the header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    } // serialize_key_for_keyhash

    /**
     * Reads one sample into dst and returns dst itself. It reads the optional header, then the
     * optional DHeader, then the nine members in serialize's order, and on a DHeader path it ends
     * at the body's end offset.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos)        {
        int position = 0;
        // Stays null on the xcdr1 path; only the DHeader handling uses it.
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                               (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

            boolean inBaseClass_tmp = false;

        // The caller's flag decides whether a DHeader is read; clearing it lets nested
        // deserializers read their own.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            // Reads the header and sets the stream's kind, which getEncapsulationKind returns
            // below.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // When deserialize_encapsulation is false, the kind comes from what the caller already
            // set on the stream.
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1)
            {
                buffer = src.getBuffer();
            }
            DataReaderProtocolQosPolicy typedDst = (DataReaderProtocolQosPolicy) dst;
            // Resets dst before any member is read, so members not read because of the truncation
            // case below keep their cleared values.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0L;
            // The DHeader is read only for ids above 3 when not inside a base class, matching
            // serialize.
            if (!xcdr1 && !inBaseClass_tmp)
            {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                // Limits reads to this struct's body; for example, a DHeader of 20 read at
                // position 100 sets the limit to 120, while the old size is kept in DHtmpSize.
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }
            try {

                // The existing nested object is given as the destination, and the returned object
                // is stored back into the member.
                typedDst.virtual_guid = (GUID_t) GUID_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.virtual_guid, src, false, true, endpoint_plugin_qos);

                // rtps_object_id /* int */

                typedDst.rtps_object_id = src.readInt();

                // expects_inline_qos /* boolean */

                typedDst.expects_inline_qos = src.readBoolean();

                // disable_positive_acks /* boolean */

                typedDst.disable_positive_acks = src.readBoolean();

                // propagate_dispose_of_unregistered_instances /* boolean */

                typedDst.propagate_dispose_of_unregistered_instances = src.readBoolean();

                // propagate_unregister_of_disposed_instances /* boolean */

                typedDst.propagate_unregister_of_disposed_instances = src.readBoolean();

                // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */

                typedDst.rtps_reliable_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.rtps_reliable_reader, src, false, true, endpoint_plugin_qos);

                // vendor_specific_entity /* boolean */

                typedDst.vendor_specific_entity = src.readBoolean();

                // meta_entity /* boolean */

                typedDst.meta_entity = src.readBoolean();

            } 
            catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // An IllegalCdrStateException is passed over when fewer than 4 bytes remain; with
                // 4 or more it becomes RETCODE_ERROR with the remaining count.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR (
                        "Error deserializing sample! Remainder: "
                        + src.available()
                        + "\nException caused by: "
                        + stateEx.getMessage());
                }
            } 
            catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR (
                ex.getMessage());
            }
            // Runs only after the try block finishes without throwing.
            if (!xcdr1 && !inBaseClass_tmp)
            {
                // Gives restore the saved buffer size and the body's end offset (100 + 20 = 120 in
                // the example above), so bytes within the DHeader length that were not read are
                // stepped over.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }

        }
        // Restores the alignment saved after the header was read.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // The same object that was passed in, now filled.
        return dst;

    } // deserialize_sample

    /**
     * Typed overload that forwards buffer deserialization to the base class.
     */
    public void deserialize_from_cdr_buffer(
        DataReaderProtocolQosPolicy dst,
        byte[] buffer,
        long length)
    {

        super.deserialize_from_cdr_buffer(dst, buffer, length);

    } // deserialize_from_cdr_buffer

    /**
     * Formats the sample through the base class using the given print properties.
     */
    public String data_to_string(DataReaderProtocolQosPolicy sample, com.lornevex.dds.topic.PrintFormatProperty property)
    {

        return super.data_to_string(sample, property);

    } // data_to_string

    /**
     * Same as the overload above, without explicit print properties.
     */
    public String data_to_string(DataReaderProtocolQosPolicy sample)
    {

        return super.data_to_string(sample);

    } // data_to_string

    /**
     * Parses through the base class and casts the result to the sample type.
     */
    public DataReaderProtocolQosPolicy data_from_string(String string, 
                                    com.lornevex.dds.topic.PrintFormatKind kind)
    {

        return (DataReaderProtocolQosPolicy)super.data_from_string(string, kind);

    } // data_from_string

    /**
     * Same as the overload above, without an explicit format kind.
     */
    public DataReaderProtocolQosPolicy data_from_string(String string)
    {

        return (DataReaderProtocolQosPolicy)super.data_from_string(string);

    } // data_from_string

    /**
     * Converts through the base class and casts the result to the sample type.
     */
    public DataReaderProtocolQosPolicy data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData)
    {

        return (DataReaderProtocolQosPolicy)super.data_from_dynamicdata(dynamicData);

    } // data_from_dynamicdata 

    /**
     * The key form is the whole sample, so this reads an optional header and then calls
     * deserialize_sample on dst with no header of its own.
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
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        boolean inBaseClass = src.inBaseClass;
        // A cleared flag makes deserialize_sample read a DHeader when the id is above 3.
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            // Sets the stream's encapsulation kind from the header before the body is read.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1)
            {
                com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            }
            DataReaderProtocolQosPolicy typedDst = (DataReaderProtocolQosPolicy) dst;
            // Fills dst in place; its returned reference is dst itself.
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        // Restores alignment only when a header was read here.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;

    } // deserialize_key_sample

    /**
     * Moves the stream past one sample without building it. For ids above 3 at top level, it jumps
     * over the body using the DHeader; otherwise it skips each member in serialize's order.
     */
    public void skip(
        Object endpoint_data,
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos)        {
        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd =
                               (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

            boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;
        // Saved so the DHeader shortcut applies only to a top-level struct, as in
        // deserialize_sample.
        src.inBaseClass = false;

        if (skip_encapsulation) {
            // Skips the header instead of reading it, but still leaves a kind for
            // getEncapsulationKind below.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1)
            {
                buffer = src.getBuffer();
            }
            int DHtmpPosition = 0;
            long DHtmpLength = 0L;
            // A top-level struct with an id above 3 is skipped in one step.
            if (!xcdr1 && !inBaseClass_tmp)
            {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // The position jumps to the body's end; for example, a length of 20 read at
                // position 100 moves it to 120.
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    // The restore must happen before the early return, since the code at the end
                    // of the method is not reached on this path.
                    src.restoreAlignment(position);
                }
                return;
            }
            // Reached for ids at or below 3, or inside a base class, where there is no length to
            // jump over.
            try {

                GUID_tTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);

                // rtps_object_id /* int */

                src.skipInt();

                // expects_inline_qos /* boolean */

                src.skipBoolean();

                // disable_positive_acks /* boolean */

                src.skipBoolean();

                // propagate_dispose_of_unregistered_instances /* boolean */

                src.skipBoolean();

                // propagate_unregister_of_disposed_instances /* boolean */

                src.skipBoolean();

                // rtps_reliable_reader /* RtpsReliableReaderProtocol_t */

                RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);

                // vendor_specific_entity /* boolean */

                src.skipBoolean();

                // meta_entity /* boolean */

                src.skipBoolean();
            } 
            catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx)
            {
                // As in deserialize_sample, truncation with fewer than 4 bytes left is passed
                // over; otherwise an IllegalCdrStateException is thrown with the remaining count.
                if (src.available() >= 4)
                {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException (
                        "Error skipping sample! Remainder:"
                        + src.available()
                        + "\nException caused by: "
                        + stateEx.getMessage());
                }
            }
        }
        // Restores alignment on the member-by-member path.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    } // skip

    /**
     * Because the key is the whole sample, the key is obtained by deserializing the full
     * serialized sample into sample and returning it.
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
        if (epd == null) epd = new com.lornevex.dds.topic.DefaultEndpointData();

        boolean inBaseClass = src.inBaseClass;
        // Cleared so that deserialize_sample reads the DHeader for ids above 3.
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            // Reads the header here, which is why deserialize_sample is called with
            // deserialize_encapsulation false.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) 
            {
                com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();
            }
            DataReaderProtocolQosPolicy typedDst = (DataReaderProtocolQosPolicy) sample;
            // Fills sample in place; the same object is returned below.
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            // Restores alignment only when a header was read here.
            src.restoreAlignment( position );
        }

        return sample;

    } // serialized_sample_to_key

    /**
     * Copies the global XTypes compliance mask into the participant info before the base class
     * handles the attach.
     */
    public Object on_participant_attached(
                Object registration_data, 
                com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
                boolean top_level_registration,
                Object container_plugin_context,
                com.lornevex.dds.typecode.TypeCode type_code)
    {

        // Set before the base call, so the base class sees the current configured mask.
        participant_info.xtypes_compliance_mask.set(
                com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        // Returns whatever participant data the base class produces.
        return super.on_participant_attached(
            registration_data, 
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);

    } // on_participant_attached

    /**
     * Detach is handled entirely by the base class.
     */
    public void on_participant_detached(Object participant_data)
    {

        super.on_participant_detached(participant_data);

    } // on_participant_detached

    /**
     * Endpoint data comes from the base class; the methods above cast it to DefaultEndpointData,
     * or create a default one when it is null.
     */
    public Object on_endpoint_attached(
                Object participantData,
                com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
                boolean top_level_registration, 
                Object container_plugin_context)
    {
        return super.on_endpoint_attached(
           participantData,
           endpoint_info,
           top_level_registration,
           container_plugin_context);

    } // on_endpoint_attached
    

     /**
      * Endpoint detach is handled entirely by the base class.
      */
     public void on_endpoint_detached(Object endpoint_data)
     {
         super.on_endpoint_detached(endpoint_data); 
     }

    /**
     * Returns null for every writer reference, listener and mask.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
                long writer_ref, 
                com.lornevex.dds.publication.DataWriterListener listener, 
                int  mask)
    {
         // No need to create a type specific DataWriter

         return null;
    }

    /**
     * Returns null for every reader reference, listener and mask.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
                long reader_ref, 
                com.lornevex.dds.subscription.DataReaderListener listener, 
                int  mask)
    {
        // No need to create a type specific DataReader
        return null;
    }

    // --- Constructors: ---

    protected DataReaderProtocolQosPolicyTypeSupport(){
        // Runs during static initialization when _singleton is built; PLUGIN_VERSION is declared
        // above _singleton, so it is already set when passed here. Key support is off.
        super(TYPE_NAME, false, 
              DataReaderProtocolQosPolicyTypeCode.VALUE, 
              DataReaderProtocolQosPolicy.class,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    protected DataReaderProtocolQosPolicyTypeSupport(boolean enableKeySupport){
        // Same as the default constructor, except that key support comes from the argument.
        super(TYPE_NAME, enableKeySupport, 
              DataReaderProtocolQosPolicyTypeCode.VALUE, 
              DataReaderProtocolQosPolicy.class,
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    // --- Fields: ---

	private static final DataReaderProtocolQosPolicyTypeSupport _singleton = new DataReaderProtocolQosPolicyTypeSupport();
}
