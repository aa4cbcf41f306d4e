/*
 * Provides the type support for the AvailabilityQosPolicy struct: it creates, copies and sizes
 * samples, and writes, reads or skips them in a CDR stream. Each CDR path starts with the same
 * check: an encapsulation id of 3 or less selects XCDR1, and any higher id selects XCDR2. XCDR2
 * adds a length-prefix DHeader around the struct, and optionally around the sequence. Nested
 * members go to the Duration_t and EndpointGroup_t type supports in a fixed field order. Stream
 * and alignment state is shared with those callees: every reset of alignment after an
 * encapsulation header is paired with a restoreAlignment before return.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.topic.DefaultEndpointData;

public class AvailabilityQosPolicyTypeSupport extends
        com.lornevex.dds.topic.TypeSupportImpl {

    /** Type name */
    private static final String TYPE_NAME = "DDS::Monitoring::AvailabilityQosPolicy";

    /** Plugin version handed to the type support. */
    private static final char PLUGIN_VERSION[] = { 2, 0, 0, 0 };

    /**
     * Created eagerly when the class loads, using the constructor without key support; every
     * static accessor below forwards to this one instance.
     */
    private static final AvailabilityQosPolicyTypeSupport singleton = new AvailabilityQosPolicyTypeSupport();

    /**
     * Returns the name held by the base class, which the constructor set from TYPE_NAME.
     */
    public static String get_type_name() {
        return singleton.get_type_nameI();
    }
    

    /**
     * Registers the type under the given name with the participant, through the shared singleton.
     */
    public static void register_type(
            com.lornevex.dds.domain.DomainParticipant participant,
            String type_name) {
        singleton.register_typeI(participant, type_name);
    }
    

    /**
     * Removes the type registration for that name from the participant, through the same
     * singleton.
     */
    public static void unregister_type(
            com.lornevex.dds.domain.DomainParticipant participant,
            String type_name) {
        singleton.unregister_typeI(participant, type_name);
    }
    

    /**
     * Returns the shared instance rather than building a new one, so callers of get_instance and
     * getInstance all get the same object.
     */
    public static AvailabilityQosPolicyTypeSupport get_instance() {
        return singleton;
    }
    
    

    /** Same as {@link #get_instance()}. */
    public static AvailabilityQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the type code that the constructor also hands to the base class.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return AvailabilityQosPolicyTypeCode.VALUE;
    }

    /**
     * Builds the sample through AvailabilityQosPolicy.create(), while the internal path below uses
     * the constructor and then fills the nested members.
     */
    public Object create_data() {
        return AvailabilityQosPolicy
                .create();
    }

    /**
     * The new object gets its two Duration_t members filled in before it is returned, so it never
     * reaches a caller with those fields left empty by this method.
     */
    public Object _create_data_internal() {
        AvailabilityQosPolicy data = new AvailabilityQosPolicy();

        _initialize_data_internal(data);

        return data;
    }

    /**
     * Replaces both Duration_t fields with fresh instances from the Duration_t type support; the
     * boolean and the sequence are not touched here.
     */
    public void _initialize_data_internal(AvailabilityQosPolicy data) {

        data.max_data_availability_waiting_time = (Duration_t) Duration_tTypeSupport
                .get_instance()._create_data_internal();
        data.max_endpoint_availability_waiting_time = (Duration_t) Duration_tTypeSupport
                .get_instance()._create_data_internal();

    }

    /**
     * Each of the size slots receives a fresh sample built by _create_data_internal, after the
     * sequence has been put into object-reuse memory management.
     */
    public Object _create_data_internal_seq(int size) {
        AvailabilityQosPolicySeq data = new AvailabilityQosPolicySeq(size);
        data.setObjectReuseMemoryManagement(size);

        int i = 0;
        for (i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(
                    i,
                    AvailabilityQosPolicyTypeSupport
                            .get_instance()._create_data_internal());
        }
        // Resets the length to zero after the fill loop, so the sequence is returned empty even
        // though size elements were set into it; for size 0 the loop does nothing and the result
        // is an empty sequence.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    /**
     * A key is a plain new instance made with the constructor, so its Duration_t members are not
     * filled the way _create_data_internal fills them.
     */
    public Object create_key() {
        return new AvailabilityQosPolicy();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return AvailabilityQosPolicy.class;
    }

    /**
     * Both arguments must be AvailabilityQosPolicy instances or the casts throw
     * ClassCastException; the return value is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {
        AvailabilityQosPolicy typedDst = (AvailabilityQosPolicy) destination;
        AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) source;
        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(
            Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {

        throw new ArithmeticException();
    }

    /**
     * Computes the smallest encoded size for this struct by adding up its parts in order. These
     * are the optional encapsulation header, an optional XCDR2 DHeader, the boolean, two
     * minimum-size Duration_t values, an optional sequence DHeader and an empty sequence. Each
     * part is sized at the running offset, so alignment padding is included.
     */
    public long get_serialized_sample_min_size(
            Object endpoint_data,
            boolean includeEncapsulation,
            short remove_from_final_encapsulationId_id,
            long currentAlignment) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(remove_from_final_encapsulationId_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(
                        remove_from_final_encapsulationId_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids 0 to 3 count as XCDR1 throughout this class; any higher id takes the XCDR2 branches
        // that add DHeader ints.
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint data is replaced by a fresh default, so sizing still works without an
        // attached endpoint.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        // The header's two shorts are sized starting from the caller's offset, and then that
        // offset is subtracted, so only the header bytes remain. For example, entering at offset 6
        // with a header that ends at offset 10 leaves 4.
        long encapsulation_size = currentAlignment;
        if (includeEncapsulation) {
            if (com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id) == false) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Unsupported encapsulation");

            }
            encapsulation_size += cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // After the header, the body is measured from offset 0, and origAlignment is zeroed to
            // match. The header bytes are added back at the end, so the result still covers the
            // header and the body together.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                // In XCDR1 the endpoint data records 0 as its base, so the getAlignment call below
                // measures the boolean's padding relative to the end of the header.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // XCDR2 prefixes the extensible struct with a 4-byte-class int DHeader, sized here before
        // any member.
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType
                    .getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += cdrPrimitiveType
                .getBooleanMaxSizeSerialized(epd
                        .getAlignment(currentAlignment));

        // Both Duration_t members are sized without their own encapsulation and at the current
        // offset, so padding between members is counted.
        currentAlignment += Duration_tTypeSupport
                .get_instance().get_serialized_sample_min_size(epd, false,
                        remove_from_final_encapsulationId_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport
                .get_instance().get_serialized_sample_min_size(epd, false,
                        remove_from_final_encapsulationId_id, currentAlignment);
        // The sequence gets its own DHeader only in XCDR2, and only when the compliance mask
        // enables DHeaders for non-primitive collections; serialize, deserialize_sample and skip
        // test the same condition.
        if (!xcdr1
                && epd.getXTypesComplianceMask()
                        .is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += cdrPrimitiveType
                    .getIntMaxSizeSerialized(currentAlignment);
        }
        // Passing 0L as the element count sizes an empty sequence, which is what makes this a
        // minimum.
        currentAlignment += EndpointGroup_tTypeSupport
                .get_instance().get_sequence_max_size_serialized(epd,
                        currentAlignment, 0L,
                        remove_from_final_encapsulationId_id);
        if (includeEncapsulation) {
            currentAlignment += encapsulation_size;
        }

        // The result is a byte count relative to where sizing started. With the encapsulation
        // header included, both offsets were zeroed and the header size was added back, so the
        // result spans header plus body.
        return currentAlignment - origAlignment;
    }

    /**
     * Follows the same steps and conditions as the minimum-size method, but it sizes the actual
     * Duration_t values and the actual sequence held by the given sample. For an empty sequence,
     * the result matches the minimum for the same encapsulation and starting offset.
     */
    public long get_serialized_sample_size(
            Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment,
            Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // The sample must be an AvailabilityQosPolicy, because its fields are read directly below.
        AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) sample;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id) == false) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Unsupported encapsulation");

            }
            encapsulation_size += cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType
                    .getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += cdrPrimitiveType
                .getBooleanMaxSizeSerialized(epd
                        .getAlignment(currentAlignment));

        // The real Duration_t values are passed so their own type support can size them; the
        // caller's final encapsulation id is forwarded unchanged.
        currentAlignment += Duration_tTypeSupport
                .get_instance().get_serialized_sample_size(epd, false,
                        final_encapsulation_id, currentAlignment,
                        typedSrc.max_data_availability_waiting_time);

        currentAlignment += Duration_tTypeSupport
                .get_instance().get_serialized_sample_size(epd, false,
                        final_encapsulation_id, currentAlignment,
                        typedSrc.max_endpoint_availability_waiting_time);
        if (!xcdr1
                && epd.getXTypesComplianceMask()
                        .is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += cdrPrimitiveType
                    .getIntMaxSizeSerialized(currentAlignment);
        }
        // The sequence is sized from its current contents, so the result grows with the number of
        // endpoint groups.
        currentAlignment += EndpointGroup_tTypeSupport
                .get_instance().get_sequence_serialized_size(epd,
                        currentAlignment,
                        typedSrc.required_matched_endpoint_groups,
                        final_encapsulation_id);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        throw new ArithmeticException();
    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        throw new ArithmeticException();
    }

    /**
     * Writes the optional encapsulation header, then the members in the order boolean,
     * data-availability duration, endpoint-availability duration and endpoint-group sequence. In
     * XCDR2 the body is wrapped in a DHeader that is written first and filled in afterwards. The
     * deserialize_sample and skip methods read the members back in this same order.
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
        int dheaderSeqPosition = -1;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int dheaderPosition = -1;
        boolean inBaseClassTmp = false;
        // The caller's inBaseClass flag is captured before being cleared, so nested members see
        // false while this struct decides on its own DHeader from the captured value.
        inBaseClassTmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            // Alignment restarts at the end of the header, and the returned position is kept so
            // the caller's alignment can be restored at the end.
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHeader is written only for XCDR2 and only when this struct is not being written
            // as part of a base class; the returned position is used later to fill in the length.
            if (!inBaseClassTmp & !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) src;

            dst.writeBoolean(typedSrc.enable_required_subscriptions);

            Duration_tTypeSupport
                    .get_instance().serialize(epd,
                            typedSrc.max_data_availability_waiting_time, dst,
                            false, final_encapsulation_id, true,
                            endpoint_plugin_qos);

            Duration_tTypeSupport
                    .get_instance().serialize(epd,
                            typedSrc.max_endpoint_availability_waiting_time,
                            dst, false, final_encapsulation_id, true,
                            endpoint_plugin_qos);
            // The sequence DHeader condition must match the one checked in the size and read
            // paths, or readers would misparse the sequence.
            if (!xcdr1
                    && epd.getXTypesComplianceMask()
                            .is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();
            }
            // Integer.MAX_VALUE is passed as the bound, so the sequence's own length is not capped
            // here.
            EndpointGroup_tTypeSupport
                    .get_instance().serialize_sequence(epd, dst,
                            typedSrc.required_matched_endpoint_groups,
                            Integer.MAX_VALUE, endpoint_plugin_qos);
            // The sequence DHeader is filled in first, because it lies inside the struct's
            // DHeader. The outer header's length can only be fixed after every nested byte is
            // written.
            if (!xcdr1
                    && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            // Back-patches the struct DHeader with the number of bytes written since it was
            // reserved, then marks it as done.
            if (!xcdr1
                    && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Undoes the alignment reset made after writing the header, so the caller's stream
        // continues with its own alignment.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }
    

    /**
     * Serializes the data into a CDR buffer.
     * 
     * @param buffer buffer in which the data will be serialized.
     * @param length the maximum number of bytes
     * @param src data to serialize.
     * @return the length that was serialized.
     */

    public long serialize_to_cdr_buffer(byte[] buffer, long length, AvailabilityQosPolicy src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    

    /**
     * Serializes the data into a CDR buffer using the given representation.
     * 
     * @param buffer buffer in which the data will be serialized.
     * @param length the maximum number of bytes
     * @param src data to serialize.
     * @param representation representation to follow.
     * @return the length that was serialized.
     */

    public long serialize_to_cdr_buffer(byte[] buffer, long length, AvailabilityQosPolicy src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Serializes the key by writing the whole sample through serialize, so the key bytes are the
     * full member encoding.
     */
    public void serialize_key(Object endpoint_data, Object src,
            com.lornevex.dds.cdr.CdrOutputStream dst,
            boolean serialize_encapsulation, short final_encapsulation_id,
            boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        // When no header is written, the stream is still told the encapsulation kind, so nested
        // writers select the right XCDR rules.
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();

        } else {

            dst.setEncapsulationKind(final_encapsulation_id);

        }

        if (serialize_key) {

            AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) src;

            dst.inBaseClass = false;
            // Encapsulation is passed as false because this method has already handled it above.
            serialize(epd, src, dst, false, final_encapsulation_id, true,
                    endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }


    /**
     * For XCDR1 ids the key hash is exactly the serialize_key output. For XCDR2 it writes the
     * sequence first (with its optional DHeader), then the endpoint-availability duration, the
     * boolean and the data-availability duration, each through its key-hash path. No struct-level
     * DHeader is written here.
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
        int dheaderSeqPosition = -1;
        com.lornevex.dds.cdr.CdrPrimitiveType cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // After handing off to serialize_key it returns at once, so the XCDR2 code below runs only
        // for ids above 3.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation,
                    final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        // In XCDR2 the header is written from the derived encapsulation id, and alignment restarts
        // after it as in serialize.
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(encapsulation_id);

            position = dst.resetAlignment();

        } else {

            dst.setEncapsulationKind(final_encapsulation_id);

        }

        if (serialize_key) {

            AvailabilityQosPolicy typedSrc = (AvailabilityQosPolicy) src;

            dst.inBaseClass = false;
            // The same compliance-mask check as serialize decides whether the sequence gets its
            // own DHeader, which is back-patched right after the sequence.
            if (!xcdr1
                && epd.getXTypesComplianceMask()
                        .is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();

            }
            EndpointGroup_tTypeSupport
                    .get_instance().serialize_sequence_key_for_keyhash(epd,
                            dst, typedSrc.required_matched_endpoint_groups,
                            Integer.MAX_VALUE, endpoint_plugin_qos);
            if (!xcdr1
                    && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            Duration_tTypeSupport
                    .get_instance().serialize_key_for_keyhash(epd,
                            typedSrc.max_endpoint_availability_waiting_time,
                            dst, false, final_encapsulation_id, true,
                            endpoint_plugin_qos);

            dst.writeBoolean(typedSrc.enable_required_subscriptions);

            Duration_tTypeSupport
                    .get_instance().serialize_key_for_keyhash(epd,
                            typedSrc.max_data_availability_waiting_time, dst,
                            false, final_encapsulation_id, true,
                            endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Reads one sample into dst, clearing it first, in the same member order that serialize
     * writes. In XCDR2 it reads the struct's DHeader, reads only within that length, and
     * afterwards sets the buffer to the end of the struct. Any trailing bytes the reader does not
     * know are passed over that way. It returns the same dst object it was given.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst,
            com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClassTmp = false;
        inBaseClassTmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The kind comes from the stream, either just read from the header or set earlier by
            // the caller, rather than from a parameter.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }
            AvailabilityQosPolicy typedDst = (AvailabilityQosPolicy) dst;

            // Clearing first means any member that is not read, for example after an early end of
            // data caught below, keeps its cleared value.
            typedDst.clear();
            int dHeaderStart = 0;
            int savedBufferSize = 0;
            long dHeaderLength = 0;
            // Reads the DHeader length, records where the body starts, and caps the readable size
            // at the body's end. For a body starting at 8 with length 20, the limit becomes 28,
            // and nested reads cannot go past it.
            if (!xcdr1 && !inBaseClassTmp) {
                dHeaderLength = src.readInt();
                dHeaderStart = buffer.currentPosition();
                savedBufferSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (dHeaderStart + dHeaderLength));
            }
            try {
                typedDst.enable_required_subscriptions = src.readBoolean();

                // The existing Duration_t objects are passed in and the returned objects are
                // stored back, so the callee decides whether to reuse them.
                typedDst.max_data_availability_waiting_time = (Duration_t) Duration_tTypeSupport
                        .get_instance().deserialize_sample(
                                epd,
                                typedDst.max_data_availability_waiting_time,
                                src, false, true, endpoint_plugin_qos);

                typedDst.max_endpoint_availability_waiting_time = (Duration_t) Duration_tTypeSupport
                        .get_instance().deserialize_sample(
                                epd,
                                typedDst.max_endpoint_availability_waiting_time,
                                src, false, true, endpoint_plugin_qos);
                // Skips the sequence DHeader rather than reading it; the sequence then reads its
                // own element count.
                if (!xcdr1
                        && epd.getXTypesComplianceMask()
                                .is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }
                // A bound of -1 is passed to the sequence reader; the length comes from the
                // stream.
                EndpointGroup_tTypeSupport
                        .get_instance().deserialize_sequence(
                                epd,
                                typedDst.required_matched_endpoint_groups, src,
                                -1, endpoint_plugin_qos);
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // If there are less than 4 bytes in the buffer, we won't be able
                // to read an additional parameter id. So we detect the end of the
                // structure by the amount of pending bytes
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                            "Error deserializing sample! Remainder: "
                                    + src.available() + "\n"
                                    + "Exception caused by: "
                                    + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure is reported as RETCODE_ERROR, carrying the original message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex
                        .getMessage());
            }
            // Hands the buffer back its saved size together with the body's end offset, so in the
            // example above reading resumes at 28 with the old limit.
            if (!xcdr1 && !inBaseClassTmp) {
                buffer.restore(savedBufferSize, (int) (dHeaderStart + dHeaderLength));
            }
        }

        // Restores the alignment saved after reading the header, pairing with the resetAlignment
        // above.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }
    
    /**
     * Fills dst from the first length bytes of the buffer through the base class; the typed
     * parameter only narrows the accepted sample type.
     */
    public void deserialize_from_cdr_buffer(AvailabilityQosPolicy dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }
    
    /**
     * Returns the base class text form of the sample, using the given print format property.
     */
    public String data_to_string(
            AvailabilityQosPolicy sample,
            com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(
            AvailabilityQosPolicy sample) {
        return super.data_to_string(sample);
    }
    
    /**
     * Parses the string through the base class, using the given format kind, and casts the result
     * to this struct type.
     */
    public AvailabilityQosPolicy data_from_string(String string, com.lornevex.dds.topic.PrintFormatKind kind) {
        return (AvailabilityQosPolicy) super.data_from_string(string, kind);
    }

    public AvailabilityQosPolicy data_from_string(String string) {
        return (AvailabilityQosPolicy) super.data_from_string(string);
    }
    
    /**
     * Converts dynamic data through the base class, which must yield an AvailabilityQosPolicy or
     * the cast fails.
     */
    public AvailabilityQosPolicy data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (AvailabilityQosPolicy) super.data_from_dynamicdata(dynamicData);
    }


    /**
     * Reads a key by deserializing the whole sample into dst, because the key encoding written by
     * serialize_key is the full sample.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst,
            com.lornevex.dds.cdr.CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_key,
            Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass = src.inBaseClass;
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

            AvailabilityQosPolicy policy = (AvailabilityQosPolicy) dst;

            // Encapsulation is passed as false because it was already read above;
            // deserialize_sample then reads the kind from the stream.
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;

    }

    /**
     * Moves the stream past one sample without storing it. In XCDR2, outside a base class, it
     * reads the DHeader and jumps straight to the end of the body. Otherwise it steps over each
     * member in serialize order.
     */
    public void skip(Object endpoint_data,
            com.lornevex.dds.cdr.CdrInputStream src,
            boolean skip_encapsulation, boolean skip_sample,
            Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClassTmp = false;
        inBaseClassTmp = src.inBaseClass;
        src.inBaseClass = false;

        // The header is stepped over rather than applied, and alignment restarts after it so the
        // body is skipped with the same padding it was written with.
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
            int dHeaderStart = 0;
            long dHeaderLength = 0;
            if (!xcdr1 && !inBaseClassTmp) {
                dHeaderLength = src.readInt();
                dHeaderStart = buffer.currentPosition();
                // Jumps to the end of the body using the DHeader, for example from 8 to 28 for a
                // length of 20, without looking at any member.
                buffer.setCurrentPosition((int) (dHeaderStart + dHeaderLength));

                // Because of the early return, the alignment must be restored here, or the caller
                // would keep the reset alignment.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;

            }
            try {
                // Each skip must match the member order and types written by serialize, or later
                // members would be misaligned.
                src.skipBoolean();

                Duration_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                if (!xcdr1
                        && epd.getXTypesComplianceMask()
                                .is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }
                EndpointGroup_tTypeSupport.get_instance().skip_sequence(epd, src, endpoint_plugin_qos);
            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // If there are less than 4 bytes in the buffer, we won't be able
                // to read an additional parameter id. So we detect the end of the
                // structure by the amount of pending bytes
                if (src.available() >= 4) {
                    // Unlike deserialize_sample, the failure is rethrown as
                    // IllegalCdrStateException with the remaining byte count, not wrapped as
                    // RETCODE_ERROR.
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                            "Error skipping sample! Remainder:"
                                    + src.available() + "\n"
                                    + "Exception caused by: "
                                    + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    
    /**
     * Fills the given sample with the key by deserializing the whole serialized sample into it,
     * then returns that same sample object.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
            com.lornevex.dds.cdr.CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_key,
            Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = false;
            xcdr1 = encapsulation_id <= 3;
            com.lornevex.dds.cdr.CdrBuffer buffer = null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            AvailabilityQosPolicy policy = (AvailabilityQosPolicy) sample;

            // The whole sample is read, with encapsulation passed as false since it was handled
            // above.
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }
    

    /**
     * Copies the process-wide XTypes compliance mask into the participant info, then lets the base
     * class perform the attachment and returns its result.
     */
    public Object on_participant_attached(Object registration_data, 
    com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info, 
    boolean top_level_registration, 
    Object container_plugin_context, 
    com.lornevex.dds.typecode.TypeCode type_code) {
        
        participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(
            registration_data, 
            participant_info, 
            top_level_registration, 
            container_plugin_context, 
            type_code);
    }
    

    /**
     * Detach handling is left entirely to the base class.
     */
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }
    

    /**
     * Endpoint attachment is handled by the base class, and its result is returned unchanged.
     */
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

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long a_native_writer,
            com.lornevex.dds.publication.DataWriterListener a_listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long a_native_reader,
            com.lornevex.dds.subscription.DataReaderListener a_listener, int mask) {
        return null;
    }

    /**
     * Builds the support as a struct type without key support, using TYPE_NAME, the type code, the
     * data class and PLUGIN_VERSION; the singleton is made through this constructor.
     */
    protected AvailabilityQosPolicyTypeSupport() {
        super(
                TYPE_NAME,
                false,
                AvailabilityQosPolicyTypeCode.VALUE,
                AvailabilityQosPolicy.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
    

    /**
     * Takes the same arguments as the no-argument constructor, except that the caller chooses
     * whether key support is enabled.
     */
    protected AvailabilityQosPolicyTypeSupport(boolean enableKeySupport) {
        super(
                TYPE_NAME,
                enableKeySupport,
                AvailabilityQosPolicyTypeCode.VALUE,
                AvailabilityQosPolicy.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
