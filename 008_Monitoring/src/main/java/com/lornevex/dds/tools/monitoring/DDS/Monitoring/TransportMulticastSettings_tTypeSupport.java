/*
 * Supplies the single type plugin that creates, copies, sizes, writes, reads and skips
 * TransportMulticastSettings_t samples in CDR form, with printing and parsing passed to the base
 * class. Every size method, serialize, deserialize_sample and skip walks the same three members in
 * one order: the transports string sequence, receive_address, then receive_port, optionally framed
 * by an encapsulation header. An encapsulation id of 3 or less is treated as XCDR1; for later
 * encodings a DHeader int may come before the sequence when the endpoint's XTypes compliance mask
 * enables it. The type has no key members, so each key method works on the whole sample. Writer,
 * reader, skip and size code must stay in step: changing a member's order, bound or DHeader rule
 * in one needs the same change in all of them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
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
 * Type support of DDS::Monitoring::TransportMulticastSettings_t, a final struct. serialize,
 * deserialize_sample, skip and the size methods walk the members in the same order as the type
 * code.
 */
public class TransportMulticastSettings_tTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::TransportMulticastSettings_t";

    /**
     * Passed to the base constructor together with the type name, type code and sample class;
     * nothing else in this class reads it.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Built eagerly with key support off through the protected no-argument constructor; every
     * static entry point below works through this one instance.
     */
    private static final TransportMulticastSettings_tTypeSupport _singleton = new TransportMulticastSettings_tTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * register_type and unregister_type pass the participant and name unchanged to the singleton's
     * base-class methods.
     */
    public static void register_type(DomainParticipant participant, String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(DomainParticipant participant, String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    public static TransportMulticastSettings_tTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance; both return the same singleton.
     */
    public static TransportMulticastSettings_tTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * The same type code constant that the constructors hand to the base class.
     */
    public static TypeCode getTypeCode() {
        return TransportMulticastSettings_tTypeCode.VALUE;
    }

    // -----------------------------------------------------------------------
    // Data methods
    // -----------------------------------------------------------------------

    public Object create_data() {
        // Goes through TransportMulticastSettings_t.create, which also runs clear(), so the new
        // sample has an empty sequence, an empty address and port 0.
        return TransportMulticastSettings_t.create();
    }

    public Object _create_data_internal() {
        // Unlike create_data, this path skips clear(); since _initialize_data_internal is empty,
        // the field initializers are the only setup.
        TransportMulticastSettings_t data = new TransportMulticastSettings_t();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(TransportMulticastSettings_t data) {
    }

    public Object _create_data_internal_seq(int size) {
        // Builds a sequence of preallocated samples. The loop raises the length by one before each
        // set(i, ...), so every index is in range when written, and clear() then runs on the
        // filled sequence before it is returned. A size of 0 skips the loop.
        TransportMulticastSettings_tSeq data = new TransportMulticastSettings_tSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    /**
     * Does nothing; the sample is left to the garbage collector, as is the key in destroy_key.
     */
    public void destroy_data(Object data) {
    }

    public Object create_key() {
        // The key object is an ordinary sample, because the whole sample serves as the key.
        return new TransportMulticastSettings_t();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return TransportMulticastSettings_t.class;
    }

    public Object copy_data(Object destination, Object source) {
        // Either cast throws ClassCastException when an argument is not a
        // TransportMulticastSettings_t; the result is the destination, returned by copy_from.
        TransportMulticastSettings_t typedDst = (TransportMulticastSettings_t) destination;
        TransportMulticastSettings_t typedSrc = (TransportMulticastSettings_t) source;
        return typedDst.copy_from(typedSrc);
    }

    // -----------------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------------

    @Override
    public long get_serialized_sample_max_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // The primitive-size helper is chosen by the final id, while the id derived through
        // getEncapsulationFromFinal for a final type decides XCDR1 versus later encodings and is
        // the one validated when a header is counted.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint data is replaced by a fresh default, whose compliance mask then decides
        // whether the DHeader is counted.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // The header is measured as two shorts from currentAlignment, then the start is subtracted
        // so only header bytes and any leading padding remain; assuming 2-byte shorts from offset
        // 0 that is 0 + 2 + 2 - 0 = 4. Both counters then restart at 0 because the body is aligned
        // from the end of the header.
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
                // For XCDR1 the base alignment is set on the endpoint data itself, so an object
                // passed in by the caller is changed too.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Counts one int for the DHeader that serialize writes before the string sequence under
        // the same condition.
        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // The 129/128 pair and the 41 are the 128 and 40 bounds serialize writes with, with one
        // added to the string length, consistent with the terminating null byte CDR strings carry.
        // Each helper receives the offset as adjusted by epd.getAlignment.
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 129, 128);
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 41);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // With a header, its size is added after the body so the result covers both; without one,
        // subtracting origAlignment keeps any padding needed at the caller's starting offset in
        // the result.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    @Override
    public long get_serialized_sample_min_size(
        Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        // Same framing as the maximum-size method; only the member bounds below differ.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // The minimum is an empty sequence (the 1 and 0 pair), a one-byte string, which fits an
        // empty string's terminator, and the fixed int; the DHeader is still counted when enabled.
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 1, 0);
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 1);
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
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        // The sample is cast up front; a null or foreign object fails when its members are read
        // below.
        TransportMulticastSettings_t typedSrc = (TransportMulticastSettings_t) sample;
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

        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Only the two variable members use the sample's real contents; receive_port is a
        // fixed-size int, so its maximum size is also its actual size.
        currentAlignment += _cdrPrimitiveType.getStringSeqSerializedSize(epd.getAlignment(currentAlignment), typedSrc.transports);
        currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.receive_address);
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
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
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

        // Since the key is the whole sample, the sample maximum is reused with
        // include_encapsulation false, so no second header is counted; this method's own header
        // size is added afterwards.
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
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // For XCDR1 the key-hash form is the ordinary key form, so the whole computation, header
        // included, is delegated.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }

        // From here the later-encoding path repeats the sample maximum walk; unlike the other size
        // methods it never sets the base alignment, because xcdr1 is false at this point.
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

        if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        currentAlignment += _cdrPrimitiveType.getStringSeqMaxSizeSerialized(epd.getAlignment(currentAlignment), 129, 128);
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 41);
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
        // -1 means no DHeader is pending; otherwise it holds the position of the placeholder
        // between writeDHeader and setDHeader.
        int dheaderSeqPosition = -1;

        // With a header, alignment is reset after writing it so body padding is measured from the
        // header's end; restoreAlignment at the end gives the saved position back so data that
        // follows keeps its alignment.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        // With serialize_sample false only the header, if requested, is written.
        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <= 3;

            TransportMulticastSettings_t typedSrc = (TransportMulticastSettings_t) src;

            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // writeDHeader returns where the placeholder sits; setDHeader patches it once the
                // sequence is written, and resetting the position to -1 stops a second patch.
                // Readers skip this int, so writer and reader must agree on the compliance flag or
                // every later field is read from the wrong offset.
                dheaderSeqPosition = dst.writeDHeader();
            }
            // Both bounds of the sequence are 128 and the address is written with a bound of 40;
            // deserialize_sample, skip and the size methods use the same order and limits.
            dst.writeStringSeq(typedSrc.transports, 128, 128);
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeString(typedSrc.receive_address, 40);
            dst.writeInt(typedSrc.receive_port);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overloads that pass straight to the base implementation; the second also forwards an
     * explicit representation.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, TransportMulticastSettings_t src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, TransportMulticastSettings_t src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
        short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // When no header is written, the final id is still recorded as the stream's encapsulation
        // kind.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // serialize is called with serialize_encapsulation false because any header was already
        // written just above.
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
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.FINAL_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // In XCDR1 the key-hash form is the ordinary key form, so serialize_key handles it, header
        // included, and this method returns at once.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        int dheaderSeqPosition = -1;
        if (serialize_encapsulation) {
            // The header here is written with the derived id through the one-argument overload,
            // while the else branch records the final id.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            TransportMulticastSettings_t typedSrc = (TransportMulticastSettings_t) src;
            // The stream's inBaseClass flag is cleared before the members go out; the DHeader
            // handling and member order then repeat serialize exactly, so both must change
            // together.
            dst.inBaseClass = false;
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                dheaderSeqPosition = dst.writeDHeader();
            }
            dst.writeStringSeq(typedSrc.transports, 128, 128);
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            dst.writeString(typedSrc.receive_address, 40);
            dst.writeInt(typedSrc.receive_port);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation,
        boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            // Reading the header sets the stream's encapsulation kind that is read below; when
            // deserialize_encapsulation is false, the caller must already have set that kind on
            // the stream.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            TransportMulticastSettings_t typedDst = (TransportMulticastSettings_t) dst;
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                // The DHeader is skipped without checking its value, so the member reads depend on
                // the writer having used the same compliance flag.
                src.skipInt();
            }
            // The existing transports sequence is filled in place with a bound of 128, while
            // receive_address is replaced by the string read with a bound of 40 and receive_port
            // by the next int.
            src.readStringSequence(typedDst.transports, 128);
            typedDst.receive_address = src.readString(40);
            typedDst.receive_port = src.readInt();
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        // Returns the same object that was passed in as dst.
        return dst;
    }

    /**
     * Typed wrappers over the base class's buffer and string conversions.
     */
    public void deserialize_from_cdr_buffer(TransportMulticastSettings_t dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(TransportMulticastSettings_t sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(TransportMulticastSettings_t sample) {
        return super.data_to_string(sample);
    }

    /**
     * The data_from_* overrides cast the base result, which assumes the base builds a
     * TransportMulticastSettings_t for this type support.
     */
    @Override
    public TransportMulticastSettings_t data_from_string(String str, PrintFormatKind kind) {
        return (TransportMulticastSettings_t) super.data_from_string(str, kind);
    }

    @Override
    public TransportMulticastSettings_t data_from_string(String str) {
        return (TransportMulticastSettings_t) super.data_from_string(str);
    }

    @Override
    public TransportMulticastSettings_t data_from_dynamicdata(DynamicData dynamicData) {
        return (TransportMulticastSettings_t) super.data_from_dynamicdata(dynamicData);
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
            // As with serialize_key, the full sample is read; false is passed so the header is not
            // read a second time.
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
            // Reads the whole serialized sample into the given object, which also acts as its key,
            // and returns that same object.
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
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (skip_encapsulation) {
            // Passes over the header and body without storing anything, using the same order and
            // DHeader rule as deserialize_sample, so the stream ends up just past the sample.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if (!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()) {
                src.skipInt();
            }
            src.skipStringSequence();
            src.skipString();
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

        // Copies the global XTypes compliance mask onto the participant info before the base class
        // attaches the participant.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
            container_plugin_context, type_code);
    }

    /**
     * The detach and endpoint-attach overrides only delegate to the base class.
     */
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

    /**
     * Used for the singleton, with key support off.
     */
    protected TransportMulticastSettings_tTypeSupport() {
        super(TYPE_NAME, false, TransportMulticastSettings_tTypeCode.VALUE, TransportMulticastSettings_t.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose key support; everything else matches the no-argument constructor.
     */
    protected TransportMulticastSettings_tTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, TransportMulticastSettings_tTypeCode.VALUE, TransportMulticastSettings_t.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

}
