/*
 * Lets the DDS runtime create, size, encode, decode and skip DataWriterProtocolStatus samples as
 * an extensible struct in CDR. A private singleton is built when the class loads, and every static
 * accessor and registration call goes through it; the nested SequenceNumber_t and InstanceHandle_t
 * members are handled through their own plugin singletons. The sample layout is thirty longs, an
 * int, eight nested members and then six longs, and the size, serialize, deserialize and skip
 * methods all walk it in that order. The keyhash path has its own member order, which its size
 * method repeats. Null endpoint data is replaced by a fresh DefaultEndpointData, and alignment
 * restarts after an encapsulation header.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;

/**
 * Type-support plugin for one struct type, built on TypeSupportImpl. Its constructor hands the
 * base class the type name, the key-support flag, the TypeCode, the sample class, the struct kind
 * and a plugin version. The methods below narrow or override the base plugin hooks for this type.
 * Callers never construct it directly: the constructors are protected, and the static methods
 * reach the plugin through the single instance held in _singleton.
 */
public class DataWriterProtocolStatusTypeSupport extends
        com.lornevex.dds.topic.TypeSupportImpl {

    // public methods

    public static String get_type_name() {
        // The name lookup is done by the base class on the shared instance, and that instance was
        // constructed with TYPE_NAME, so no per-call state is involved.
        return _singleton.get_type_nameI();
    }

    /**
     * Both registration calls forward to the singleton, so each participant registers the same
     * plugin object under the caller's type_name, and unregister_type must be given that same
     * name.
     */
    public static void register_type(com.lornevex.dds.domain.DomainParticipant p,
            String type_name) {
        _singleton.register_typeI(p, type_name);
    }

    public static void unregister_type(
            com.lornevex.dds.domain.DomainParticipant p, String type_name) {
        _singleton.unregister_typeI(p, type_name);
    }

    public static DataWriterProtocolStatusTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias for get_instance; both return the one object that the static field holds.
     */
    public static DataWriterProtocolStatusTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same static TypeCode object that both constructors pass to the base class, so
     * the registered type and this lookup describe one definition.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return DataWriterProtocolStatusTypeCode.VALUE;
    }

    /**
     * Public factory that defers to the sample class's own create method; the runtime uses
     * _create_data_internal when it needs the nested members filled in by this plugin.
     */
    public Object create_data() {
        return DataWriterProtocolStatus.create();
    }

    /**
     * Builds a sample and then runs _initialize_data_internal on it. The serialize, size and
     * deserialize paths later pass these nested objects to the nested plugins, so they then
     * receive allocated members rather than whatever the constructor leaves in place.
     */
    public Object _create_data_internal() {
        DataWriterProtocolStatus data = new DataWriterProtocolStatus();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Replaces each of the eight nested members (seven SequenceNumber_t and one InstanceHandle_t)
     * with a new object from the matching plugin's internal factory; the primitive counters keep
     * whatever values the constructor gave them. Any nested object the sample already held is
     * dropped and not copied, so run this only on a new sample or on one whose nested values may
     * be discarded.
     */
    public void _initialize_data_internal(DataWriterProtocolStatus data) {
        DataWriterProtocolStatus dst = data;
        dst.first_available_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.last_available_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.first_unacknowledged_sample_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.first_available_sample_virtual_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.last_available_sample_virtual_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.first_unacknowledged_sample_virtual_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
        dst.first_unacknowledged_sample_subscription_handle = ((InstanceHandle_t) InstanceHandle_tTypeSupport
                .get_instance()._create_data_internal());
        dst.first_unelapsed_keep_duration_sample_sequence_number = ((SequenceNumber_t) SequenceNumber_tTypeSupport
                .get_instance()._create_data_internal());
    }

    /**
     * Preallocates aInitialSize initialised samples in a new sequence. For example, with 3 the
     * sequence is created with capacity 3, the loop raises the length to 1, 2 and 3 and stores a
     * fresh sample at each index, and clear() then empties it, so the caller receives an empty
     * sequence whose slots were filled once under object-reuse memory management. The length is
     * raised before each set so index i is always below the current length. With 0 the loop does
     * nothing.
     */
    public Object _create_data_internal_seq(int aInitialSize) {
        DataWriterProtocolStatusSeq data = new DataWriterProtocolStatusSeq(
                aInitialSize);
        data.setObjectReuseMemoryManagement(aInitialSize);
        for (int i = 0; i < aInitialSize; i++) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * Builds a bare sample with the no-argument constructor. Unlike _create_data_internal, it does
     * not run _initialize_data_internal, so the nested members are whatever the constructor sets.
     */
    public Object create_key() {
        return new DataWriterProtocolStatus();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return DataWriterProtocolStatus.class;
    }

    /**
     * Both arguments must be DataWriterProtocolStatus objects or the casts throw
     * ClassCastException. The copy goes from aSource into dst, and the method returns whatever
     * copy_from returns.
     */
    public Object copy_data(Object dst, Object aSource) {
        DataWriterProtocolStatus aTypedDst = (DataWriterProtocolStatus) dst;
        DataWriterProtocolStatus aTypedSrc = (DataWriterProtocolStatus) aSource;

        return aTypedDst.copy_from(aTypedSrc);
    }

    /**
     * Returns the largest encoded size of one sample that starts at offset currentAlignment,
     * padding included. Each primitive's padding depends on the running offset, so members are
     * counted in exactly the order serialize writes them. Reordering members here without
     * reordering serialize, or the reverse, makes the estimate disagree with the bytes actually
     * written.
     */
    public long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        boolean xcdr1;
        long origAlignment = currentAlignment;
        // encapsulation_size starts at the incoming offset. The two header shorts are added to it
        // and the start is then subtracted, so it ends up holding only the header's size, whatever
        // offset the caller passed in.
        long encapsulation_size = currentAlignment;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        // The id is derived for an extensible struct. Ids up to 3 are treated as XCDR1 and larger
        // ones as XCDR2; that choice decides whether a DHeader is counted and whether the base
        // alignment is reset.
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;
        // A non-null argument that is not a DefaultEndpointData makes the cast throw. A null
        // argument is replaced by a local default, so the method works without endpoint state;
        // setBaseAlignment below then changes only that local object.
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (include_encapsulation) {

            // The encapsulation kind is checked before any size is computed. A kind the CDR layer
            // rejects raises RETCODE_ERROR, so callers get no partial size.
            if (!com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // The encapsulation header is two shorts, and each is sized at the running header
            // offset so that its padding is included.
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            // The payload is aligned from zero after the header, so both the running offset and
            // the origin are reset. For example, if the method is called with 6,
            // encapsulation_size becomes 6 plus the two shorts minus 6, which is just the header
            // bytes, and the payload is then counted from 0.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            // Only for XCDR1 is the endpoint's base alignment set to the new zero origin. The same
            // epd is passed to every nested plugin below, so the nested members align from that
            // origin as well.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // XCDR2 puts a four-byte length DHeader in front of an extensible struct. It is counted
        // here to match the writeDHeader call in serialize.
        if (!xcdr1) {

            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Thirty longs and then one int follow. Each size call receives epd.getAlignment of the
        // running offset, so the padding before each member follows the endpoint's alignment
        // rules.
        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        // The eight nested members are sized by their own plugins with include_encapsulation
        // false, because only the top-level sample carries a header. Each call receives the
        // running offset, so the nested member's internal padding is counted from its true
        // position.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += InstanceHandle_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_max_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        // Six trailing longs close the struct; they match the last six writes in serialize.
        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        // The header size is added back only here, after the payload has been measured from zero.
        // The result is end minus origin; without encapsulation, a call that starts at 8 and ends
        // at 120 returns 112.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Walks the members the same way as the maximum, except that the nested members report their
     * minimum sizes. The primitive members are fixed-width, so the max-size helpers give their
     * exact size here as well.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        boolean xcdr1;

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // As in the maximum, the XCDR2 DHeader is always part of the encoding, so it belongs in
        // the minimum too.
        if (!xcdr1) {

            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        // Only these eight nested calls can make the minimum smaller than the maximum, since
        // everything else is counted identically.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += InstanceHandle_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_min_size(epd, false,
                        final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Returns the encoded size of one given sample, which must be a DataWriterProtocolStatus. The
     * primitives are counted exactly as in the maximum, so for the same starting offset the result
     * can differ from the maximum only through the sizes the nested plugins report for the actual
     * members.
     */
    public long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment, Object sample) {

        boolean xcdr1;
        DataWriterProtocolStatus typedSrc = (DataWriterProtocolStatus) sample;

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if (!xcdr1) {

            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        // Each nested plugin receives the actual member object from the sample. Samples built
        // through _create_data_internal have all eight members set.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_available_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.last_available_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_unacknowledged_sample_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_available_sample_virtual_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.last_available_sample_virtual_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_unacknowledged_sample_virtual_sequence_number);

        currentAlignment += InstanceHandle_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_unacknowledged_sample_subscription_handle);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                .get_serialized_sample_size(epd, false, final_encapsulation_id,
                        currentAlignment, typedSrc.first_unelapsed_keep_duration_sample_sequence_number);

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                .getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * The key form written by serialize_key is the whole sample, so its maximum size is the header
     * plus the full sample maximum. The inner call passes include_encapsulation false so the
     * header is counted only once, and it works out XCDR1 or XCDR2 again on its own, which is how
     * the DHeader is counted.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        boolean xcdr1;
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation
                    .isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size += _cdrPrimitiveType
                    .getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        currentAlignment += get_serialized_sample_max_size(epd, false,
                final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * In XCDR1 the keyhash form is the same as the key form, so the work is passed to
     * get_serialized_key_max_size. In XCDR2 the members are counted in the order
     * serialize_key_for_keyhash writes them, with no DHeader, and each nested member is sized by
     * its plugin's keyhash method. Any change to that writer's order must be made here as well.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment) {

        boolean xcdr1;
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType
                .getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation,
                    final_encapsulation_id, currentAlignment);
        } else {
            long origAlignment = currentAlignment;
            long encapsulation_size = currentAlignment;

            // Header handling is the same as in the other size methods, but the base alignment is
            // left untouched because this branch runs only for XCDR2.
            if (include_encapsulation) {

                if (!com.lornevex.dds.cdr.CdrEncapsulation
                        .isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += _cdrPrimitiveType
                        .getShortMaxSizeSerialized(encapsulation_size);

                encapsulation_size += _cdrPrimitiveType
                        .getShortMaxSizeSerialized(encapsulation_size);

                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
            }

            // This order matches serialize_key_for_keyhash: a sequence number, five longs, a
            // sequence number, four longs, a sequence number, a long, an int, three longs, and so
            // on, ending with the instance handle and five longs. That comes to thirty-six longs,
            // one int, seven sequence numbers and one instance handle.
            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += SequenceNumber_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += InstanceHandle_tTypeSupport.get_instance()
                    .get_serialized_key_for_keyhash_max_size(epd, false,
                            final_encapsulation_id, currentAlignment);

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd
                    .getAlignment(currentAlignment));

            if (include_encapsulation) {
                currentAlignment += encapsulation_size;
            }

            return currentAlignment - origAlignment;
        }
    }

    /**
     * Writes one sample into dst. serialize_encapsulation puts the header in front, and with
     * serialize_sample false only that header, if requested, is written. Readers decode the
     * members by position, with no member ids, so this order has to stay identical to the order in
     * the size, deserialize and skip methods.
     */
    public void serialize(Object endpoint_data, Object src,
            com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,
            short final_encapsulation_id, boolean serialize_sample,
            Object endpoint_plugin_qos) {

        boolean xcdr1;
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass flag is saved and then cleared, so nested members are
        // serialized outside a base-class context, while the saved value still decides whether
        // this struct writes a DHeader.
        inBaseClass_tmp = dst.inBaseClass;

        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // Writes the header for the final id as an extensible type. resetAlignment returns the
            // previous alignment origin, so payload alignment starts at the end of the header and
            // the old origin can be restored at the end of the method.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here XCDR1 is decided straight from the final id: ids up to 3 mean XCDR1, and no
            // DHeader is written for them.
            xcdr1 = final_encapsulation_id <= 3;

            if (!inBaseClass_tmp && !xcdr1) {

                // The DHeader slot is reserved before the members, and its position is kept for
                // setDHeader, because the struct's length is known only after all members have
                // been written.
                dheaderPosition = dst.writeDHeader();
            }

            DataWriterProtocolStatus typedSrc = (DataWriterProtocolStatus) src;

            // The write order is thirty longs, send_window_size as an int, the eight nested
            // members, and then six fragment longs.
            dst.writeLong(typedSrc.pushed_sample_count);

            dst.writeLong(typedSrc.pushed_sample_count_change);

            dst.writeLong(typedSrc.pushed_sample_bytes);

            dst.writeLong(typedSrc.pushed_sample_bytes_change);

            dst.writeLong(typedSrc.filtered_sample_count);

            dst.writeLong(typedSrc.filtered_sample_count_change);

            dst.writeLong(typedSrc.filtered_sample_bytes);

            dst.writeLong(typedSrc.filtered_sample_bytes_change);

            dst.writeLong(typedSrc.sent_heartbeat_count);

            dst.writeLong(typedSrc.sent_heartbeat_count_change);

            dst.writeLong(typedSrc.sent_heartbeat_bytes);

            dst.writeLong(typedSrc.sent_heartbeat_bytes_change);

            dst.writeLong(typedSrc.pulled_sample_count);

            dst.writeLong(typedSrc.pulled_sample_count_change);

            dst.writeLong(typedSrc.pulled_sample_bytes);

            dst.writeLong(typedSrc.pulled_sample_bytes_change);

            dst.writeLong(typedSrc.received_ack_count);

            dst.writeLong(typedSrc.received_ack_count_change);

            dst.writeLong(typedSrc.received_ack_bytes);

            dst.writeLong(typedSrc.received_ack_bytes_change);

            dst.writeLong(typedSrc.received_nack_count);

            dst.writeLong(typedSrc.received_nack_count_change);

            dst.writeLong(typedSrc.received_nack_bytes);

            dst.writeLong(typedSrc.received_nack_bytes_change);

            dst.writeLong(typedSrc.sent_gap_count);

            dst.writeLong(typedSrc.sent_gap_count_change);

            dst.writeLong(typedSrc.sent_gap_bytes);

            dst.writeLong(typedSrc.sent_gap_bytes_change);

            dst.writeLong(typedSrc.rejected_sample_count);

            dst.writeLong(typedSrc.rejected_sample_count_change);

            dst.writeInt(typedSrc.send_window_size);

            // Nested members are written without their own header (false) but with
            // serialize_sample true. They share this stream and epd, so their alignment continues
            // from this struct's.
            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_available_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.last_available_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_unacknowledged_sample_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_available_sample_virtual_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.last_available_sample_virtual_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_unacknowledged_sample_virtual_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            InstanceHandle_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_unacknowledged_sample_subscription_handle, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            SequenceNumber_tTypeSupport.get_instance().serialize(epd,
                    (Object) typedSrc.first_unelapsed_keep_duration_sample_sequence_number, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);

            dst.writeLong(typedSrc.pushed_fragment_count);

            dst.writeLong(typedSrc.pushed_fragment_bytes);

            dst.writeLong(typedSrc.pulled_fragment_count);

            dst.writeLong(typedSrc.pulled_fragment_bytes);

            dst.writeLong(typedSrc.received_nack_fragment_count);

            dst.writeLong(typedSrc.received_nack_fragment_bytes);

            // Fills in the DHeader reserved above now that every member has been written. Setting
            // dheaderPosition to -1 marks it as done.
            if (!xcdr1 && dheaderPosition != -1 ) {

                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }

        // Puts back the alignment origin saved when the header was written, so the caller's later
        // writes align as they did before this call.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overloads that fix the instance type and forward to the base buffer serializer. This
     * one leaves the encapsulation choice to the base class; the next one takes an explicit id.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long max_size,
            DataWriterProtocolStatus instance) {
        return super.serialize_to_cdr_buffer(buffer, max_size, instance);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long max_size,
            DataWriterProtocolStatus instance, short encapsulation_id) {
        return super.serialize_to_cdr_buffer(buffer, max_size, instance,
                encapsulation_id);
    }

    /**
     * The key form is the entire sample. After the optional header, the whole struct is passed to
     * serialize with serialize_encapsulation false, so the header is not written twice.
     */
    public void serialize_key(Object endpoint_data, Object src,
            com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,
            short final_encapsulation_id, boolean serialize_key,
            Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass = dst.inBaseClass;

        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                    com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();
        } else {
            // When no header is written here, the stream is still given final_encapsulation_id as
            // its encapsulation kind, so its kind matches the encoding used for the members.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            DataWriterProtocolStatus status = (DataWriterProtocolStatus) src;
            dst.inBaseClass = false;
            serialize(epd, (Object) src, dst, false,
                    final_encapsulation_id, true, endpoint_plugin_qos);
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the form used to compute a key hash. XCDR1 reuses serialize_key. XCDR2 writes the
     * members in its own order, which differs from serialize, with no DHeader, and each nested
     * member is written through its plugin's keyhash writer.
     * get_serialized_key_for_keyhash_max_size counts the members in this same order.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src,
            com.lornevex.dds.cdr.CdrOutputStream dst, boolean serialize_encapsulation,
            short final_encapsulation_id, boolean serialize_key,
            Object endpoint_plugin_qos) {

        boolean xcdr1;
        int position = 0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation
                .getEncapsulationFromFinal(final_encapsulation_id,
                        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation,
                    final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {

            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);

                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                DataWriterProtocolStatus typedSrc = (DataWriterProtocolStatus) src;

                dst.inBaseClass = false;

                // The XCDR2 keyhash order begins with
                // first_unelapsed_keep_duration_sample_sequence_number followed by five longs. Any
                // reordering below must also be made in the keyhash size method.
                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_unelapsed_keep_duration_sample_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.received_nack_count);

                dst.writeLong(typedSrc.sent_gap_count_change);

                dst.writeLong(typedSrc.pushed_sample_bytes_change);

                dst.writeLong(typedSrc.rejected_sample_count);

                dst.writeLong(typedSrc.pulled_sample_count_change);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_available_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.filtered_sample_bytes);

                dst.writeLong(typedSrc.received_nack_fragment_bytes);

                dst.writeLong(typedSrc.received_ack_count_change);

                dst.writeLong(typedSrc.received_nack_fragment_count);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.last_available_sample_virtual_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.sent_heartbeat_count_change);

                dst.writeInt(typedSrc.send_window_size);

                dst.writeLong(typedSrc.received_ack_bytes_change);

                dst.writeLong(typedSrc.pulled_sample_bytes_change);

                dst.writeLong(typedSrc.pulled_fragment_bytes);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_unacknowledged_sample_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.sent_heartbeat_count);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.last_available_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.pushed_fragment_bytes);

                dst.writeLong(typedSrc.received_nack_count_change);

                dst.writeLong(typedSrc.sent_heartbeat_bytes_change);

                dst.writeLong(typedSrc.sent_gap_bytes_change);

                dst.writeLong(typedSrc.received_nack_bytes_change);

                dst.writeLong(typedSrc.pushed_sample_count_change);

                dst.writeLong(typedSrc.sent_gap_count);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_unacknowledged_sample_virtual_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.filtered_sample_bytes_change);

                dst.writeLong(typedSrc.filtered_sample_count_change);

                SequenceNumber_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_available_sample_virtual_sequence_number,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.pushed_fragment_count);

                dst.writeLong(typedSrc.pulled_fragment_count);

                dst.writeLong(typedSrc.sent_heartbeat_bytes);

                dst.writeLong(typedSrc.pulled_sample_bytes);

                dst.writeLong(typedSrc.received_nack_bytes);

                dst.writeLong(typedSrc.sent_gap_bytes);

                dst.writeLong(typedSrc.pushed_sample_count);

                dst.writeLong(typedSrc.received_ack_bytes);

                InstanceHandle_tTypeSupport.get_instance()
                        .serialize_key_for_keyhash(epd, (Object) typedSrc.first_unacknowledged_sample_subscription_handle,
                                dst, false, final_encapsulation_id,
                                true, endpoint_plugin_qos);

                dst.writeLong(typedSrc.pulled_sample_count);

                dst.writeLong(typedSrc.filtered_sample_count);

                dst.writeLong(typedSrc.received_ack_count);

                dst.writeLong(typedSrc.pushed_sample_bytes);

                dst.writeLong(typedSrc.rejected_sample_count_change);

            }
            // The restore stays inside the XCDR2 branch because the XCDR1 branch delegated to
            // serialize_key, which restores its own alignment.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads one sample from src into dst, which must be a DataWriterProtocolStatus, and returns
     * that same dst object. With deserialize_sample false, at most the header is read. Members are
     * read by position in the order serialize writes them.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst,
            com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_sample, Object endpoint_plugin_qos) {

        boolean xcdr1;
        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;

        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            // Reading the header sets the stream's encapsulation kind, which the sample branch
            // reads back. Without a header read here, the kind already on the stream is used.
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            final short encapsulation_id = src.getEncapsulationKind();

            xcdr1 = encapsulation_id <= 3;

            // The buffer is fetched only for XCDR2, where it is used to bound and then skip the
            // DHeader span.
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            DataWriterProtocolStatus typedDst = (DataWriterProtocolStatus) dst;
            // The sample is reset before reading, so members not reached when a short tail is
            // tolerated below keep whatever clear() leaves rather than values from an earlier
            // sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // For XCDR2 outside a base class, the DHeader length is read and the readable size is
            // narrowed to the struct's end. For example, a length of 300 read at position 100
            // limits reads to offset 400, and the old size is saved so it can be restored after
            // the members.
            if (!xcdr1 && !inBaseClass_tmp ) {

                DHtmpLength = src.readInt();

                DHtmpPosition = buffer.currentPosition();

                DHtmpSize = buffer.getDesBufferSize();

                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));

            }

            try {

                typedDst.pushed_sample_count = src.readLong();

                typedDst.pushed_sample_count_change = src.readLong();

                typedDst.pushed_sample_bytes = src.readLong();

                typedDst.pushed_sample_bytes_change = src.readLong();

                typedDst.filtered_sample_count = src.readLong();

                typedDst.filtered_sample_count_change = src.readLong();

                typedDst.filtered_sample_bytes = src.readLong();

                typedDst.filtered_sample_bytes_change = src.readLong();

                typedDst.sent_heartbeat_count = src.readLong();

                typedDst.sent_heartbeat_count_change = src.readLong();

                typedDst.sent_heartbeat_bytes = src.readLong();

                typedDst.sent_heartbeat_bytes_change = src.readLong();

                typedDst.pulled_sample_count = src.readLong();

                typedDst.pulled_sample_count_change = src.readLong();

                typedDst.pulled_sample_bytes = src.readLong();

                typedDst.pulled_sample_bytes_change = src.readLong();

                typedDst.received_ack_count = src.readLong();

                typedDst.received_ack_count_change = src.readLong();

                typedDst.received_ack_bytes = src.readLong();

                typedDst.received_ack_bytes_change = src.readLong();

                typedDst.received_nack_count = src.readLong();

                typedDst.received_nack_count_change = src.readLong();

                typedDst.received_nack_bytes = src.readLong();

                typedDst.received_nack_bytes_change = src.readLong();

                typedDst.sent_gap_count = src.readLong();

                typedDst.sent_gap_count_change = src.readLong();

                typedDst.sent_gap_bytes = src.readLong();

                typedDst.sent_gap_bytes_change = src.readLong();

                typedDst.rejected_sample_count = src.readLong();

                typedDst.rejected_sample_count_change = src.readLong();

                typedDst.send_window_size = src.readInt();

                // Each nested member is deserialized into the existing object and the returned
                // object is stored back, so a nested plugin may either fill the given instance or
                // return another one.
                typedDst.first_available_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_available_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.last_available_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.last_available_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.first_unacknowledged_sample_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_unacknowledged_sample_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.first_available_sample_virtual_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_available_sample_virtual_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.last_available_sample_virtual_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.last_available_sample_virtual_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.first_unacknowledged_sample_virtual_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_unacknowledged_sample_virtual_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.first_unacknowledged_sample_subscription_handle= (InstanceHandle_t) InstanceHandle_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_unacknowledged_sample_subscription_handle,
                        src, false, true, endpoint_plugin_qos);

                typedDst.first_unelapsed_keep_duration_sample_sequence_number= (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd,
                    typedDst.first_unelapsed_keep_duration_sample_sequence_number,
                        src, false, true, endpoint_plugin_qos);

                typedDst.pushed_fragment_count = src.readLong();

                typedDst.pushed_fragment_bytes = src.readLong();

                typedDst.pulled_fragment_count = src.readLong();

                typedDst.pulled_fragment_bytes = src.readLong();

                typedDst.received_nack_fragment_count = src.readLong();

                typedDst.received_nack_fragment_bytes = src.readLong();

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A CDR state error is reported only when at least four bytes remain. With fewer
                // bytes left the exception is absorbed and the members already read are kept, so a
                // sample whose tail is cut short still decodes.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample!"
                            + " Remainder: " + src.available() + "\n"
                            + "Exception caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR that carries only the original
                // message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // restore receives the saved size and the end offset (position plus DHeader length).
            // Reading then continues after the struct, past any bytes inside that length that
            // these reads did not consume.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize,(int)(DHtmpPosition + DHtmpLength));
            }
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(DataWriterProtocolStatus instance,
            byte[] buffer, long max_size) {
        super.deserialize_from_cdr_buffer(instance, buffer, max_size);
    }

    public String data_to_string(DataWriterProtocolStatus instance,
            com.lornevex.dds.topic.PrintFormatProperty property) {
        return super.data_to_string(instance, property);
    }

    public String data_to_string(DataWriterProtocolStatus instance) {
        return super.data_to_string(instance);
    }

    /**
     * The cast assumes the base returns an object of this plugin's sample class, and the covariant
     * return type saves callers their own cast. The other data_from_string and
     * data_from_dynamicdata overrides work the same way.
     */
    @Override
    public DataWriterProtocolStatus data_from_string(String string,
            com.lornevex.dds.topic.PrintFormatKind format) {
        return (DataWriterProtocolStatus) super.data_from_string(string, format);
    }

    @Override
    public DataWriterProtocolStatus data_from_string(String string) {
        return (DataWriterProtocolStatus) super.data_from_string(string);
    }

    @Override
    public DataWriterProtocolStatus data_from_dynamicdata(
            com.lornevex.dds.dynamicdata.DynamicData dynamicData) {
        return (DataWriterProtocolStatus) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Decoding a key reads the full sample, to match serialize_key, which writes the full sample.
     * The header is handled here, and the inner call is told not to read it again.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst,
            com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;

        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();

            final boolean xcdr1 = encapsulation_id <= 3;

            if (!xcdr1) {
                src.getBuffer();
            }

            DataWriterProtocolStatus status = (DataWriterProtocolStatus) dst;

            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Moves src past one encoded sample without building an object, in the same member order
     * serialize uses. The header is skipped, not parsed, but alignment is still reset after it and
     * restored at the end.
     */
    public void skip(Object endpoint_data, com.lornevex.dds.cdr.CdrInputStream src,
            boolean skip_encapsulation, boolean skip_sample,
            Object endpoint_plugin_qos) {

        boolean xcdr1;
        int position = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;

        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();

            position = src.resetAlignment();
        }

        if (skip_sample) {

            short encapsulation_id = src.getEncapsulationKind();

            xcdr1 = encapsulation_id <= 3;

            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // With a DHeader the whole struct is skipped in one jump to position plus length, so
            // the member-by-member path below runs only for XCDR1 or inside a base class. This
            // early return has to restore alignment itself because it never reaches the end of the
            // method.
            if (!xcdr1 && !inBaseClass_tmp ) {

                DHtmpLength = src.readInt();

                DHtmpPosition = buffer.currentPosition();

                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));

                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {

                // Skips thirty longs and one int, matching the first block that serialize writes.
                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipInt();

                // Each nested member is skipped by its own plugin with no header, so nested
                // padding follows the same rules as when it was written.
                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                InstanceHandle_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().skip (epd,
                        src, false, true, endpoint_plugin_qos);

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

                src.skipLong();

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {

                // As in deserialize_sample, an error with fewer than four bytes left is absorbed.
                // Otherwise it is rethrown as IllegalCdrStateException, not RETCODE_ERROR, and the
                // message includes the number of bytes remaining.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                            "Error skipping sample!" + " Remainder:"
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
     * Turns encoded sample bytes into the key object. Because the key is the whole struct, this is
     * a full deserialize into sample, and the object that call returns is the one given back.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
            com.lornevex.dds.cdr.CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;

        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();

            final boolean xcdr1 = encapsulation_id <= 3;

            if (!xcdr1) {
                src.getBuffer();
            }

            DataWriterProtocolStatus status = (DataWriterProtocolStatus) sample;

            sample = deserialize_sample(epd, sample, src, false, true,
                    endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    @Override
    public Object on_participant_attached(Object registration_data,
            com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, Object container_plugin_context,
            com.lornevex.dds.typecode.TypeCode typeCode) {

        // Copies the current global XTypes compliance mask into participant_info before the base
        // class sees it, so the base attaches the participant under that mask.
        participant_info.xtypes_compliance_mask
                .set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data,
                participant_info, top_level_registration,
                container_plugin_context, typeCode);
    }

    @Override
    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participant_data,
            com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, Object container_plugin_context) {

        // Attach and detach for endpoints add nothing here and pass straight through to the base
        // class.
        return super.on_endpoint_attached(participant_data, endpoint_info,
                top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long writer_pointer,
            com.lornevex.dds.publication.DataWriterListener listener, int mask) {

        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long reader_pointer,
            com.lornevex.dds.subscription.DataReaderListener listener, int mask) {

        return null;
    }

    /**
     * Key support is off in this form, which is the one the singleton uses. Both constructors pass
     * the same name, TypeCode, sample class, struct kind and PLUGIN_VERSION.
     */
    protected DataWriterProtocolStatusTypeSupport() {
        super(DataWriterProtocolStatusTypeSupport.TYPE_NAME, false,
                DataWriterProtocolStatusTypeCode.VALUE,
                DataWriterProtocolStatus.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor, except that the caller chooses whether key support is
     * enabled.
     */
    protected DataWriterProtocolStatusTypeSupport(boolean enableKeySupport) {
        super(DataWriterProtocolStatusTypeSupport.TYPE_NAME, enableKeySupport,
                DataWriterProtocolStatusTypeCode.VALUE,
                DataWriterProtocolStatus.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Scoped name given to the base constructor; it is a compile-time constant, so it is available
     * to any static initialiser.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DataWriterProtocolStatus";

    /**
     * Passed unchanged to the base constructor. As an array it is not a compile-time constant, so
     * Java sets it during static initialisation, in textual order.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Static fields are initialised top to bottom, so PLUGIN_VERSION is already set when this
     * constructor runs; moving this line above it would pass null to the base constructor. Every
     * static method reaches the plugin through this instance.
     */
    private static final DataWriterProtocolStatusTypeSupport _singleton = new DataWriterProtocolStatusTypeSupport();

}
