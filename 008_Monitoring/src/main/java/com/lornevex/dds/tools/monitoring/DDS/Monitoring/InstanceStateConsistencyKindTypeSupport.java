/*
 * Serializes the monitoring enum InstanceStateConsistencyKind for the DDS runtime through one
 * shared instance reached by the static methods. Each size method runs the same computation: an
 * optional encapsulation header of two 16-bit fields, plus one 32-bit int. serialize writes that
 * int from the constant's ordinal, and deserialize_sample maps it back to a shared constant
 * through InstanceStateConsistencyKind.valueOf. The key and keyhash variants delegate to the
 * sample methods, because the whole value is its own key. skip steps over the same bytes without
 * reading them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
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
 * Type support of the enum DDS::Monitoring::InstanceStateConsistencyKind. A value travels as the 32-bit ordinal of its
 * enumerator; an ordinal with no enumerator is refused when read.
 */
public class InstanceStateConsistencyKindTypeSupport extends TypeSupportImpl {

    /**
     * Name passed to the base class constructor, under which the type is known to the runtime.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::InstanceStateConsistencyKind";

    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Built once at class load; every static method of this class acts on this instance.
     */
    private static final InstanceStateConsistencyKindTypeSupport _singleton = new InstanceStateConsistencyKindTypeSupport();

    /**
     * This and the static wrappers below forward to the singleton's base-class methods, so callers
     * need no instance of their own.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    public static InstanceStateConsistencyKindTypeSupport get_instance() {
        return _singleton;
    }

    public static InstanceStateConsistencyKindTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        return InstanceStateConsistencyKindTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // Data methods
    // -----------------------------------------------------------------------

    public Object create_data() {
        // New data is the shared ordinal-0 constant rather than a fresh object, since values are
        // shared constants.
        return InstanceStateConsistencyKind.create();
    }

    public Object _create_data_internal() {
        return InstanceStateConsistencyKind.create();
    }

    /**
     * Does nothing, as data objects are the shared constants handed out by create_data.
     */
    public void destroy_data(Object data) {
    }

    /**
     * A key is a shared constant just like the data.
     */
    public Object create_key() {
        return InstanceStateConsistencyKind.create();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return InstanceStateConsistencyKind.class;
    }

    /**
     * Enumerators are immutable, so the copy is the source itself.
     */
    public Object copy_data(Object destination, Object source) {
        return source;
    }

    // -----------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------

    @Override
    public long get_serialized_sample_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // Sizes of primitives come from a sizer chosen by the requested encapsulation id.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Converts the requested id to the one for a final-extensibility type; here it is used
        // only for the validity check.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint data is replaced by a default one, so callers may pass null.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // origAlignment marks where this value starts, so the result is a byte count rather than
        // an end offset.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            // An unsupported id fails with RETCODE_ERROR before any size is computed.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // Counts the two 16-bit header fields from the entry offset, then subtracts that
            // offset to keep only the header's bytes; from offset 0 this is 2 + 2 = 4.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            // After a header the body is sized from offset 0. origAlignment follows it so that the
            // final subtraction stays consistent.
            currentAlignment = 0;
            origAlignment = 0;
        }

        // An enumerator is sent as its 32-bit ordinal.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // The header bytes are added back only after the body has been sized from 0. With a header
        // the total is 4 for the header plus 4 for the int, giving 8.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_sample_min_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // Repeats the maximum's computation unchanged, since every enum value occupies one 32-bit
        // int.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
        }

        // An enumerator is sent as its 32-bit ordinal.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_sample_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object sample) {

        // The sample is never read. Every enumerator has the same size, so the result matches the
        // max-size method.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
        }

        // An enumerator is sent as its 32-bit ordinal.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_key_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // The key is the whole value, so the key size is computed exactly like the sample size.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
        }

        // An enumerator is sent as its 32-bit ordinal.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // Same computation again; the keyhash form of this enum is the plain ordinal that
        // serialize writes.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
        }

        // An enumerator is sent as its 32-bit ordinal.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {

        // Saved alignment origin; it stays 0 when no header is written.
        int position = 0;

        if (serialize_encapsulation) {
            // Writes the header and records the encapsulation kind in the stream. resetAlignment
            // then makes the body align from this point and returns the previous origin.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        // With serialize_sample false, only the header is written, if it was requested.
        if (serialize_sample) {
            // The ordinal is the wire value, e.g. RECOVER_INSTANCE_STATE_CONSISTENCY goes out as
            // the int 1. A null src throws NullPointerException here, and any other type throws
            // ClassCastException.
            dst.writeInt(((InstanceStateConsistencyKind) src).ordinal());
        }

        // Puts back the caller's alignment origin, so later members of an enclosing stream align
        // as before.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overload that forwards to the base class's buffer serializer.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, InstanceStateConsistencyKind src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        // The value is its own key, so the key is written exactly like the sample, with
        // serialize_key standing in for serialize_sample.
        serialize(endpoint_data, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst,
        boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        // Same delegation for the keyhash form.
        serialize(endpoint_data, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
    }

    /**
     * Reads the ordinal and returns the shared constant for it; dst is not changed, since enumerators
     * are immutable.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation,
        boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        // Starting from dst means a call with deserialize_sample false returns dst as it was
        // passed, even null.
        Object result = dst;

        if (deserialize_encapsulation) {
            // Reads the header and sets the stream's encapsulation kind before any body bytes are
            // read.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            int ordinal = src.readInt();
            // dst is never written, so callers must use the returned object. valueOf gives null
            // for any ordinal other than 0 or 1.
            result = InstanceStateConsistencyKind.valueOf(ordinal);
            // An unknown ordinal such as 7 raises RETCODE_ERROR with the number in its message.
            if (result == null) {
                throw new RETCODE_ERROR("invalid enumerator " + ordinal + " for InstanceStateConsistencyKind");
            }
        }

        // Restores the caller's alignment origin saved when the header was read.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return result;
    }

    /**
     * Typed overload over the base class's buffer reader.
     */
    public void deserialize_from_cdr_buffer(InstanceStateConsistencyKind dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * The printing overloads here forward to the base class with the typed sample.
     */
    public String data_to_string(InstanceStateConsistencyKind sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(InstanceStateConsistencyKind sample) {
        return super.data_to_string(sample);
    }

    /**
     * The data_from_* overloads narrow the base class's result to this enum; a result of another
     * type would throw ClassCastException.
     */
    @Override
    public InstanceStateConsistencyKind data_from_string(String str, PrintFormatKind kind) {
        return (InstanceStateConsistencyKind) super.data_from_string(str, kind);
    }

    @Override
    public InstanceStateConsistencyKind data_from_string(String str) {
        return (InstanceStateConsistencyKind) super.data_from_string(str);
    }

    @Override
    public InstanceStateConsistencyKind data_from_dynamicdata(DynamicData dynamicData) {
        return (InstanceStateConsistencyKind) super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        // Reading a key is reading the sample, so the key comes back as a returned shared
        // constant, not written into dst.
        return deserialize_sample(endpoint_data, dst, src, deserialize_encapsulation, deserialize_key, endpoint_plugin_qos);
    }

    @Override
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        // Same delegation: the key taken from a serialized sample is the sample's ordinal mapped
        // to its constant.
        return deserialize_sample(endpoint_data, sample, src, deserialize_encapsulation, deserialize_key, endpoint_plugin_qos);
    }

    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        if (skip_encapsulation) {
            // Passes over the header, and alignment is reset as in serialize, so the skip sees the
            // same layout as a read.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            // Steps over the 4-byte ordinal without checking it, so an unknown ordinal is passed
            // over here, though deserialize_sample rejects it.
            src.skipInt();
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    // -----------------------------------------------------------------------
    // Support methods
    // -----------------------------------------------------------------------

    @Override
    public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info,
        boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {

        // Copies the global XTypes compliance mask into the participant info first, then lets the
        // base class complete the attach.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
            container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
        // This and the remaining endpoint hooks only forward to the base class.
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, Object container_plugin_context) {

        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long writer_ref, DataWriterListener listener, int mask) {
        // A nested type has no typed writer.
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long reader_ref, DataReaderListener listener, int mask) {
        // A nested type has no typed reader.
        return null;
    }

    /**
     * Gives the base the name, key support off, the enum type code, the Java class, the enum kind
     * and the plugin version; _singleton is built with it.
     */
    protected InstanceStateConsistencyKindTypeSupport() {
        super(TYPE_NAME, false, InstanceStateConsistencyKindTypeCode.VALUE, InstanceStateConsistencyKind.class, TypeSupportType.TST_ENUM, PLUGIN_VERSION);
    }

    /**
     * Same as the constructor above, but the caller chooses whether key support is on.
     */
    protected InstanceStateConsistencyKindTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, InstanceStateConsistencyKindTypeCode.VALUE, InstanceStateConsistencyKind.class, TypeSupportType.TST_ENUM, PLUGIN_VERSION);
    }

}
