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
import com.lornevex.dds.infrastructure.StringSeq;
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
 * Type support of DDS::Monitoring::TransportUnicastSettings_t, an extensible struct. serialize,
 * deserialize_sample, skip and the size methods walk the members in the same order as the type
 * code.
 */
public class TransportUnicastSettings_tTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::TransportUnicastSettings_t";

    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Every static entry point goes through this one instance, created when the class loads.
     */
    private static final TransportUnicastSettings_tTypeSupport _singleton = new TransportUnicastSettings_tTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    public static TransportUnicastSettings_tTypeSupport get_instance() {
        return _singleton;
    }

    public static TransportUnicastSettings_tTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        return TransportUnicastSettings_tTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // Data methods
    // -----------------------------------------------------------------------

    public Object create_data() {
        // create returns an already cleared sample; _create_data_internal relies on the
        // constructor's initial values instead.
        return TransportUnicastSettings_t.create();
    }

    public Object _create_data_internal() {
        TransportUnicastSettings_t data = new TransportUnicastSettings_t();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(TransportUnicastSettings_t data) {
    }

    public Object _create_data_internal_seq(int size) {
        TransportUnicastSettings_tSeq data = new TransportUnicastSettings_tSeq(size);
        data.setObjectReuseMemoryManagement(size);
        // The size is raised before each set so that index i lies within the sequence; the closing
        // clear hands the caller an empty sequence.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * The type has no key members, so a key is a full sample.
     */
    public Object create_key() {
        return new TransportUnicastSettings_t();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return TransportUnicastSettings_t.class;
    }

    public Object copy_data(Object destination, Object source) {
        TransportUnicastSettings_t typedDst = (TransportUnicastSettings_t) destination;
        TransportUnicastSettings_t typedSrc = (TransportUnicastSettings_t) source;
        // Returns destination, since copy_from returns its receiver.
        return typedDst.copy_from(typedSrc);
    }

    // -----------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------

    @Override
    public long get_serialized_sample_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The size methods map the final id with EXTENSIBLE extensibility, as serialize does when
        // it writes the encapsulation header.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids up to 3 take the XCDR1 path; higher ids take XCDR2, which adds DHeaders.
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // Without endpoint data, defaults are used, so sizes can be asked for outside any
        // endpoint.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        // encapsulation_size ends as the header bytes alone: two shorts measured from
        // currentAlignment, minus that start. From 0 this is 2 + 2 = 4.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            // The body is aligned from its own start, so counting restarts at 0 and the header is
            // added back at the end.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                // Only XCDR1 records the body start in the endpoint data; when the caller passed
                // endpoint data, this changes the caller's object.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // An XCDR2 extensible struct starts with a 4-byte DHeader that holds the body length.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // A second DHeader comes before the string sequence only when the compliance mask asks for
        // it; serialize and deserialize_sample test the same flag.
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // These figures, and those in the keyhash max size, must follow the 128 bound that
        // serialize and deserialize_sample pass for transports.
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 129, 128);
        // receive_port is one int, padded to 4-byte alignment.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Returns the bytes added from the start; with encapsulation this is the header plus a
        // body counted from 0.
        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_sample_min_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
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
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Same layout as the max size, but with the smallest sequence figures.
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 1, 0);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_sample_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment, Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        TransportUnicastSettings_t typedSrc = (TransportUnicastSettings_t) sample;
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
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Only the sequence varies with the sample; receive_port is always one int.
        currentAlignment += _cdrPrimitiveType.getStringSeqSerializedSize(epd.getAlignment(currentAlignment), typedSrc.transports);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_key_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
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
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The key is the whole sample; passing false keeps the header from being counted twice.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Under XCDR1 the keyhash form is the same as the key form.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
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

        // No struct DHeader is counted here, which matches serialize_key_for_keyhash, since it
        // writes none; only the optional sequence DHeader remains.
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 129, 128);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int dheaderPosition = -1;
        int dheaderSeqPosition = -1;
        // When a caller has set inBaseClass, this method writes no struct DHeader; the flag is
        // cleared so that members written below never see it.
        boolean inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Keeps the position so that the alignment in force before the header is restored at
            // the end.
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;
            if (!inBaseClass_tmp && !xcdr1) {
                // Reserves the length slot. setDHeader fills it in only after every member is
                // written, so that call must stay after the last member.
                dheaderPosition = dst.writeDHeader();
            }

            TransportUnicastSettings_t typedSrc = (TransportUnicastSettings_t) src;

            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();
            }
            // The 128 bounds here, in serialize_key_for_keyhash and in deserialize_sample must
            // match the figures in the size methods.
            dst.writeStringSeq(typedSrc.transports, 128, 128);
            if (!xcdr1 && dheaderSeqPosition != -1) {
                // The sequence DHeader is closed right after the sequence, before receive_port is
                // written.
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeInt(typedSrc.receive_port);

            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, TransportUnicastSettings_t src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, TransportUnicastSettings_t src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            // The type has no key members, so its key is the whole sample.
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst,
        boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            // XCDR1 has no DHeaders, so the plain key path is used.
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        int dheaderSeqPosition = -1;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // Writes the same members as serialize but without the struct DHeader, so under XCDR2
        // these bytes differ from serialize_key.
        if (serialize_key) {
            TransportUnicastSettings_t typedSrc = (TransportUnicastSettings_t) src;
            dst.inBaseClass = false;
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();
            }
            dst.writeStringSeq(typedSrc.transports, 128, 128);
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeInt(typedSrc.receive_port);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation,
        boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Mirrors serialize: only an outer type that set inBaseClass suppresses reading the struct
        // DHeader.
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            TransportUnicastSettings_t typedDst = (TransportUnicastSettings_t) dst;
            // Cleared first, so any members the input ends before keep their initial values.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader gives the body length. The readable end is pulled in to the body's
                // end so that reads cannot run into what follows; e.g. length 20 read at position
                // 8 limits reading to 28.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try {
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    // The sequence DHeader is not needed for reading, because readStringSequence
                    // takes the element count itself.
                    src.skipInt();
                }
                src.readStringSequence(typedDst.transports, 128);
                typedDst.receive_port = src.readInt();
            } catch (IllegalCdrStateException stateEx) {
                // With fewer than 4 bytes left, the failure is taken as input that ends before the
                // later members, which keep their cleared values; with 4 or more left, the read
                // fails.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure comes out as RETCODE_ERROR carrying only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Restores the outer limit and moves to the body's end, so members this type does
                // not know, appended after receive_port, are passed over. With the numbers above,
                // reading resumes at 28.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    public void deserialize_from_cdr_buffer(TransportUnicastSettings_t dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(TransportUnicastSettings_t sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(TransportUnicastSettings_t sample) {
        return super.data_to_string(sample);
    }

    @Override
    public TransportUnicastSettings_t data_from_string(String str, PrintFormatKind kind) {
        return (TransportUnicastSettings_t) super.data_from_string(str, kind);
    }

    @Override
    public TransportUnicastSettings_t data_from_string(String str) {
        return (TransportUnicastSettings_t) super.data_from_string(str);
    }

    @Override
    public TransportUnicastSettings_t data_from_dynamicdata(DynamicData dynamicData) {
        return (TransportUnicastSettings_t) super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            // The key is the whole sample, read through the full sample path; the header was
            // already handled here.
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    @Override
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            // As in deserialize_key_sample, the key fields are the sample fields.
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHeader gives the length of the whole body, which is jumped over.
                long DHtmpLength = src.readInt();
                int DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition(DHtmpPosition + (int) DHtmpLength);
                // Alignment must be restored on this early return as well as at the normal end.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            // An XCDR1 body, or one without its own DHeader, is walked member by member.
            try {
                if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                    src.skipInt();
                }
                src.skipStringSequence();
                src.skipInt();
            } catch (IllegalCdrStateException stateEx) {
                // Same short-input rule as deserialize_sample, but raised as
                // IllegalCdrStateException.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage());
                }
            }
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

        // Sets the participant's XTypes compliance mask from the global setting before the
        // superclass attach runs.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
            container_plugin_context, type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {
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

    protected TransportUnicastSettings_tTypeSupport() {
        // Key support is off; the other constructor lets a subclass choose.
        super(TYPE_NAME, false, TransportUnicastSettings_tTypeCode.VALUE, TransportUnicastSettings_t.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected TransportUnicastSettings_tTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, TransportUnicastSettings_tTypeCode.VALUE, TransportUnicastSettings_t.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}
