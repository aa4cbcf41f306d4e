/*
 * Lets the DDS runtime handle RtpsReliableWriterProtocol_t samples through one shared instance of
 * this class, which a DomainParticipant registers and then calls to create, copy, size, serialize,
 * deserialize, skip and print samples of a struct whose 29 fields are written by serialize. Every
 * wire routine walks the fields in a fixed order and passes each of the eleven Duration_t fields
 * to the Duration_tTypeSupport singleton. The same endpoint data and stream go down to those
 * nested calls, so alignment and base-class state carry through them. Each size routine must count
 * the same sequence of field types that its matching write routine emits. The key-hash path writes
 * the fields in its own order, which differs from the sample order that serialize,
 * deserialize_sample and skip share.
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
 * Type plugin built on TypeSupportImpl. Every call in this class that sets up an encapsulation
 * passes ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, which is why encodings outside the xcdr1
 * range carry a length header (DHeader) in front of the fields.
 */
public class RtpsReliableWriterProtocol_tTypeSupport extends TypeSupportImpl  {

    // Constants
    private static final String TYPE_NAME = "DDS::Monitoring::RtpsReliableWriterProtocol_t";
    /**
     * Four-element version array that the constructors pass to the superclass unchanged, together
     * with the type name, the type code and the struct class.
     */
    private static final char[] PLUGIN_VERSION = { 2 , 0 , 0 , 0 };

    /**
     * Created once, when the class is initialised, with the no-argument constructor, so the
     * key-support flag given to the superclass is false. Every static method below routes through
     * this instance, and other code reaches it through get_instance.
     */
    private static final RtpsReliableWriterProtocol_tTypeSupport _singleton = new RtpsReliableWriterProtocol_tTypeSupport();

    public static String get_type_name() {
        // The static entry point forwards to the superclass instance method on the singleton, so
        // the name comes from the state the constructor gave the superclass.
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant,
                                     String type_name) {
        // Registration is done by the superclass on the singleton, under the type_name the caller
        // supplies, for the given participant.
        _singleton.register_typeI(participant ,type_name);
    }

    public static void unregister_type(DomainParticipant participant,
 String type_name) {
        // Reverses register_type for the same participant and name, again through the singleton's
        // superclass method.
        _singleton.unregister_typeI(participant ,type_name);
    }

     
    public static RtpsReliableWriterProtocol_tTypeSupport get_instance() {

	// The one shared instance. _create_data_internal_seq in this class obtains it through this
	// method as well.
	return _singleton;
    }

    public static RtpsReliableWriterProtocol_tTypeSupport getInstance() {
	// Alias of get_instance, so both spellings return the same object.
	return get_instance();
    }

    public static TypeCode getTypeCode() {
	// This is the same static type-code object that both constructors hand to the superclass, so
	// the registered type and this accessor agree.
	return RtpsReliableWriterProtocol_tTypeCode.VALUE;
    }

    // Implement methods for the superclass native type

    // --- create_data: ------------------------------------------------------
    public Object create_data() {
        // Builds through the struct's own factory method, whereas _create_data_internal below uses
        // the constructor and then fills every nested Duration_t itself.
        return RtpsReliableWriterProtocol_t.create();
    }

    public Object _create_data_internal() {
        // The plain constructor runs first, and the nested duration fields are then replaced by
        // the next call.
        RtpsReliableWriterProtocol_t data = new RtpsReliableWriterProtocol_t();
        // Without this step the Duration_t fields would hold whatever the constructor left in
        // them, rather than objects made by Duration_tTypeSupport's own creation path.
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Gives each of the eleven Duration_t fields a fresh object. The casts are needed because
     * _create_data_internal returns Object. Any Duration_t field added to the struct needs a line
     * here as well as a step in every size, write, read and skip routine.
     */
    public void _initialize_data_internal(RtpsReliableWriterProtocol_t data) {
        data.heartbeat_period = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.fast_heartbeat_period = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.late_joiner_heartbeat_period = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.virtual_heartbeat_period = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.min_nack_response_delay = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.max_nack_response_delay = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.nack_suppression_duration = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.disable_positive_acks_min_sample_keep_duration = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.disable_positive_acks_max_sample_keep_duration = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.disable_positive_acks_sample_min_separation = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
        data.send_window_update_period = (Duration_t)
        Duration_tTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a sequence sized for `size` elements and fills it with fully initialised structs made
     * by _create_data_internal. With size 0 the loop body never runs and an empty sequence object
     * is returned.
     */
    public Object _create_data_internal_seq(int size) {
        RtpsReliableWriterProtocol_tSeq data = new RtpsReliableWriterProtocol_tSeq(size);
        data.setObjectReuseMemoryManagement(size);

        int i = 0;

        // The size is raised before each set, so slot i is already inside the sequence's length
        // when it is written. For size 3 the size goes 1, 2, 3 while slots 0, 1 and 2 are filled.
        for (i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i , RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal());
        }

        // clear is called only after all the elements have been placed, and the sequence is then
        // returned.
        data.clear();

        return data;

    }

    // --- destroy_data: -------------------------------------------------
    public void destroy_data(Object data) {
    }

    // --- create_key: -------------------------------------------------------
    public Object create_key() {
        // Unlike _create_data_internal, this does not run _initialize_data_internal, so the nested
        // Duration_t fields are left as the constructor sets them.
        return new RtpsReliableWriterProtocol_t();
    }

    // --- destroy_key: -------------------------------------------------
    public void destroy_key(Object key) {
    }

    /**
     * Same class literal that the constructors pass to the superclass.
     */
    public Class<?> get_type() { return RtpsReliableWriterProtocol_t.class;
    }

    public Object copy_data(Object destination, Object source) {
        // Both arguments must be RtpsReliableWriterProtocol_t; any other type fails here with a
        // ClassCastException before anything is copied.
        RtpsReliableWriterProtocol_t typedDst = (RtpsReliableWriterProtocol_t) destination;
        RtpsReliableWriterProtocol_t typedSrc = (RtpsReliableWriterProtocol_t) source;
	// The copy is done by the struct's copy_from, and its return value is handed back unchanged.
	return typedDst.copy_from(typedSrc);
    }

    // --- Type-specific -----------------------------------------------------

    public long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
                                               long currentAlignment) {
	// Largest byte count one sample can take when written starting at offset currentAlignment.
	// Each step adds one field's size measured at the running offset, so padding before that field
	// is counted too. The method returns only the bytes added, that is the final offset minus the
	// starting offset.
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	// Turns the final id into the encapsulation id for an extensible type. The xcdr1 decision
	// below uses this converted value, not the raw argument.
	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	// Ids up to 3 take the xcdr1 way: no length header is counted, and when an encapsulation
	// header is counted the endpoint's base alignment is reset.
	boolean xcdr1 = encapsulation_id <= 3;

        // Callers may pass null. A fresh DefaultEndpointData is then used for this call only, so
        // any alignment state set on it is not seen by the caller.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	// origAlignment keeps the starting offset so the return can subtract it. encapsulation_size
	// starts at the same offset so the header shorts are measured with the right padding.
	long origAlignment = currentAlignment;
	long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            // An unknown kind fails with RETCODE_ERROR before anything is counted.
            if(!CdrEncapsulation.isValidEncapsulationKind(
                    encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Two shorts make up the encapsulation header. Each is measured at the offset where
            // the previous one ended.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            // Taking away the start leaves only the header bytes. From offset 10, with the two
            // shorts adding a and b, the value becomes 10 + a + b - 10 = a + b.
            encapsulation_size -= currentAlignment;
            // The body is measured from zero because alignment restarts after the header.
            // origAlignment is zeroed too, so the return becomes body plus header.
            origAlignment = currentAlignment = 0;
	    if (xcdr1) {
	        // Only for xcdr1: the endpoint's base alignment is set to the new zero, so the
	        // epd.getAlignment calls below measure from there.
	        epd.setBaseAlignment(currentAlignment);
            }
        }

	// Outside xcdr1 one int is counted first for the length header that serialize writes with
	// writeDHeader. It is measured at the raw offset, not through epd.getAlignment.
	if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
		 currentAlignment);
	}

        // From here the steps follow the field order of serialize: low_watermark, high_watermark,
        // four heartbeat durations, and so on down to disable_repair_piggyback_heartbeat.
        // Reordering or adding a field means changing all of these walks together.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // The nested Duration_t maximum is taken with include_encapsulation false, so no second
        // header is counted, and from the running offset, so its own padding is included.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // samples_per_virtual_heartbeat and max_heartbeat_retries, the two ints that follow the
        // four heartbeat durations.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // inactivate_nonprogressing_readers is the first boolean; the next int is
        // heartbeats_per_max_samples.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // min_nack_response_delay, max_nack_response_delay and nack_suppression_duration, in that
        // order.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // max_bytes_per_nack_response sits between the nack durations and the three
        // disable_positive_acks durations.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // The two disable_positive_acks booleans (adaptive keep duration, spin wait), then four
        // ints: the decrease and increase factors and the minimum and maximum send window sizes.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // send_window_update_period is the last nested Duration_t. The two send-window factors
        // come after it.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // enable_multicast_periodic_heartbeat, then multicast_resend_threshold, then
        // disable_repair_piggyback_heartbeat as the final field.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            // The header bytes are added back only when they were counted. When
            // include_encapsulation is false, encapsulation_size is never used.
            currentAlignment += encapsulation_size;
        }

        // Without a header, starting at 6 and ending at 6 + n returns n. With a header,
        // origAlignment is 0, so the result is body plus header bytes.
        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
                                               long currentAlignment) {
	// Smallest size of one sample. It uses the same header handling, DHeader int and field order
	// as the maximum version. The nested Duration_t fields call get_serialized_sample_min_size,
	// while the primitive fields use the same per-type size calls as the maximum walk, so the two
	// results can differ only through the nested durations.
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	// The xcdr1 split follows the same threshold as the other size routines, so all of them agree
	// on whether a DHeader int is counted.
	boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint argument gets a fresh DefaultEndpointData for this call only, as in the
        // maximum walk.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	long origAlignment = currentAlignment;
	long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if(!CdrEncapsulation.isValidEncapsulationKind(
                    encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            // Keeps only the header bytes, and the following line makes the body count start at
            // zero, exactly as in get_serialized_sample_max_size.
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
	    if (xcdr1) {
	        epd.setBaseAlignment(currentAlignment);
            }
        }

	// Space for the DHeader that serialize writes outside xcdr1.
	if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
		 currentAlignment);
	}

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // The four heartbeat durations, each taken at its smallest nested size from the running
        // offset.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // The field sequence below matches serialize step for step, so field offsets line up with
        // what the writer emits.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // send_window_update_period, the last Duration_t in sample order.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_min_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            // Header bytes are added back only when they were counted above.
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
                                           long currentAlignment,
			                   Object sample) {
	// Exact size of a given sample, counted field by field in serialize order. Only the eleven
	// nested Duration_t calls receive values from the sample; the primitive fields are counted
	// with the same per-type size calls as the maximum walk.
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	boolean xcdr1 = encapsulation_id <= 3;

        // A sample of another type fails here. A null sample fails with a NullPointerException
        // when the first duration field is read for the nested call.
        RtpsReliableWriterProtocol_t typedSrc = (RtpsReliableWriterProtocol_t) sample;

        // Null endpoint data is replaced with a fresh DefaultEndpointData for this call only.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	long origAlignment = currentAlignment;
	long encapsulation_size = currentAlignment;

	if (include_encapsulation) {

	    if(!CdrEncapsulation.isValidEncapsulationKind(
		    encapsulation_id)) {
		throw new RETCODE_ERROR("Unsupported encapsulation");
	    }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		encapsulation_size);

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		encapsulation_size);

            // Reduces encapsulation_size to the header bytes alone and restarts the body count at
            // zero, as the other size routines do.
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
	    if (xcdr1) {
	        epd.setBaseAlignment(currentAlignment);
	    }
	}

	// One int for the DHeader outside xcdr1, matching the placeholder that serialize writes.
	if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
		 currentAlignment);
	}

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // Each nested call receives the Duration_t that serialize writes at this same position, so
        // the counted padding matches the written padding.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.heartbeat_period);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.fast_heartbeat_period);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.late_joiner_heartbeat_period);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.virtual_heartbeat_period);

        // samples_per_virtual_heartbeat, max_heartbeat_retries, inactivate_nonprogressing_readers
        // and heartbeats_per_max_samples, in serialize order.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.min_nack_response_delay);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.max_nack_response_delay);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.nack_suppression_duration);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));

        // The three disable_positive_acks durations, passed in the same order in which serialize
        // writes them.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.disable_positive_acks_min_sample_keep_duration);
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.disable_positive_acks_max_sample_keep_duration);
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.disable_positive_acks_sample_min_separation);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));

        // send_window_update_period, which follows the four ints for the keep-duration factors and
        // the send-window sizes.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_sample_size(epd, 
false, final_encapsulation_id, currentAlignment,
                        typedSrc.send_window_update_period);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	               epd.getAlignment(currentAlignment));

        if (include_encapsulation) {
            // The header is added only when include_encapsulation is true.
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long currentAlignment) {
	// Because serialize_key writes the whole sample as the key, this method reuses
	// get_serialized_sample_max_size for the body and adds only its own header count. With header
	// bytes h and body b the result is b + h. Outside xcdr1 the nested call still counts the
	// DHeader int.
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	long origAlignment = currentAlignment;
	long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if(!CdrEncapsulation.isValidEncapsulationKind(
                    encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            // Leaves only the header bytes and restarts the body count at zero, so the nested call
            // measures from offset 0.
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
	    if (xcdr1) {
	        epd.setBaseAlignment(currentAlignment);
            }
        }

	// The nested call gets include_encapsulation false, so the header is counted once, here.
	currentAlignment += this.get_serialized_sample_max_size
	(epd,false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long currentAlignment) {
	// Largest size of the key-hash form. For xcdr1 ids this is the key maximum size. Otherwise the
	// fields are counted in the order serialize_key_for_keyhash writes them, and no DHeader int is
	// counted, because that write path emits none.
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
	// The early return comes before any header check, so for xcdr1 ids an unsupported-kind error
	// can only come from get_serialized_key_max_size.
	if (xcdr1) {
			return this.get_serialized_key_max_size
		(epd,include_encapsulation, final_encapsulation_id, currentAlignment);
	}

	long origAlignment = currentAlignment;
	long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if(!CdrEncapsulation.isValidEncapsulationKind(
                    encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
		 encapsulation_size);

            // Same header arithmetic as the other size routines. There is no setBaseAlignment
            // call, because only xcdr1 sets it and xcdr1 has already returned.
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;
        }

        // From here the type sequence (int, Duration_t, int, boolean, int, Duration_t, boolean,
        // ...) follows serialize_key_for_keyhash step for step: max_send_window_Size,
        // late_joiner_heartbeat_period, max_heartbeat_retries, disable_repair_piggyback_heartbeat
        // and so on. The two must be changed together.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // Nested Duration_t fields are counted with their own key-hash maximum, matching the
        // serialize_key_for_keyhash calls on the write side.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // inactivate_nonprogressing_readers in key-hash order; the Duration_t after it is
        // nack_suppression_duration.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        // disable_positive_acks_enable_spin_wait, followed by the increase factor and
        // heartbeats_per_max_samples ints.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // enable_multicast_periodic_heartbeat and
        // disable_positive_acks_enable_adaptive_sample_keep_duration, followed by
        // virtual_heartbeat_period and the minimum keep duration.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
	              epd.getAlignment(currentAlignment));

        // send_window_update_period ends the key-hash order, just as it ends the key-hash write.
        currentAlignment += Duration_tTypeSupport.get_instance().
get_serialized_key_for_keyhash_max_size(epd, 
false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            // Header bytes are added only when counted. The early xcdr1 return never reaches this
            // point.
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    public void serialize(Object endpoint_data,
                          Object src,
                          CdrOutputStream dst,
                          boolean serialize_encapsulation,
                          short final_encapsulation_id,
                          boolean serialize_sample,
                          			Object endpoint_plugin_qos) {

        // Writes one sample: an optional encapsulation header, then for a top-level call outside
        // xcdr1 a DHeader placeholder, then every field in fixed order, and finally the
        // placeholder is filled in with the body length. With serialize_sample false only the
        // header, if requested, is written.
        int position = 0;
	boolean inBaseClass_tmp = false;
	int dheaderPosition = -1;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	// The caller's inBaseClass flag is kept in a local, which decides whether this struct writes
	// its DHeader. The stream field is then cleared so the nested Duration_t calls see false.
	inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {

            // Writes the header and sets the stream's kind. resetAlignment returns a position that
            // is later given to restoreAlignment, so field offsets are counted from the end of the
            // header.
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	    position = dst.resetAlignment();
        }

        if (serialize_sample) {

	    // This test uses the final id directly, while the size routines test the id converted
	    // through getEncapsulationFromFinal.
	    boolean xcdr1 = final_encapsulation_id <= 3;
            if (!inBaseClass_tmp) {
	        if (!xcdr1) {
		    // writeDHeader returns the placeholder's position. dheaderPosition stays -1 for xcdr1
		    // or base-class calls, which turns off the patch at the end.
		    dheaderPosition = dst.writeDHeader();
	        }
            }


            // The writes below fix the wire order that deserialize_sample and skip read and that
            // the sample size routines count.
            RtpsReliableWriterProtocol_t typedSrc = (RtpsReliableWriterProtocol_t) src;
            dst.writeInt(typedSrc.low_watermark);
            dst.writeInt(typedSrc.high_watermark);
                  // Nested writes pass serialize_encapsulation false and serialize_sample true, so
                  // only the Duration_t body enters the stream. They share epd and dst with this
                  // call.
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                      Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.fast_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.late_joiner_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.virtual_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
            // The four ints and the boolean between the heartbeat and nack durations, in the same
            // order that deserialize_sample reads them back.
            dst.writeInt(typedSrc.samples_per_virtual_heartbeat);
            dst.writeInt(typedSrc.max_heartbeat_retries);
            dst.writeBoolean(typedSrc.inactivate_nonprogressing_readers);
            dst.writeInt(typedSrc.heartbeats_per_max_samples);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.min_nack_response_delay, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                      Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.max_nack_response_delay, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.nack_suppression_duration, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.max_bytes_per_nack_response);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.disable_positive_acks_min_sample_keep_duration, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                      Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.disable_positive_acks_max_sample_keep_duration, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.disable_positive_acks_sample_min_separation, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
            // Booleans are written at their own position. The next int then gets whatever padding
            // the stream adds, and the size walks count that padding through epd.getAlignment.
            dst.writeBoolean(typedSrc.disable_positive_acks_enable_adaptive_sample_keep_duration);
            dst.writeBoolean(typedSrc.disable_positive_acks_enable_spin_wait);
            dst.writeInt(typedSrc.disable_positive_acks_decrease_sample_keep_duration_factor);
            dst.writeInt(typedSrc.disable_positive_acks_increase_sample_keep_duration_factor);
            dst.writeInt(typedSrc.min_send_window_size);
            dst.writeInt(typedSrc.max_send_window_Size);
                  Duration_tTypeSupport.get_instance().serialize(epd,typedSrc.send_window_update_period, dst,
                                        false,
                                        final_encapsulation_id, true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.send_window_increase_factor);
            dst.writeInt(typedSrc.send_window_decrease_factor);
            dst.writeBoolean(typedSrc.enable_multicast_periodic_heartbeat);
            dst.writeInt(typedSrc.multicast_resend_threshold);
            dst.writeBoolean(typedSrc.disable_repair_piggyback_heartbeat);
	    // setDHeader fills in the placeholder with the bytes written since it was reserved.
	    // Resetting to -1 stops a second patch.
	    if (!xcdr1 && dheaderPosition != -1) {
	        dst.setDHeader(dheaderPosition);
	        dheaderPosition = -1;
	    }
	}

        if (serialize_encapsulation) {
            // Restoring happens only when this call wrote the header; position stays 0 otherwise.
            dst.restoreAlignment(position);
        }
    }
       public long serialize_to_cdr_buffer(
byte[] buffer,
long length,
RtpsReliableWriterProtocol_t src) {

// Typed overload that narrows the superclass buffer entry to this struct. The buffer work itself
// is done in the superclass.
return super.serialize_to_cdr_buffer(
buffer, length, src);

    }

    public long serialize_to_cdr_buffer(byte[] buffer,
        long length, RtpsReliableWriterProtocol_t src,
        short representation) {

        // Same as the overload above, with the representation argument forwarded as well.
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);

    }

    public void serialize_key(Object endpoint_data,
                              Object src,
                              CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              			Object endpoint_plugin_qos) {

        // Writes the key. Because the whole struct serves as its key, this means writing the whole
        // sample through serialize.
        int position = 0;
	boolean inBaseClass = false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {

            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	    // As in serialize, offsets restart after the header and the saved position is restored at
	    // the end.
	    position = dst.resetAlignment();
        }else {
            // Even without a header, the stream's kind is set from the final id, so it matches the
            // encoding the body is written in.
            dst.setEncapsulationKind(final_encapsulation_id);

        }

        if (serialize_key) {
                        RtpsReliableWriterProtocol_t protocol_t = (RtpsReliableWriterProtocol_t)src;
	        // Cleared again right before the call, so serialize treats the body as top level and
	        // writes the DHeader outside xcdr1.
	        dst.inBaseClass = false;
 
            // serialize_encapsulation false keeps the header from being written twice, since this
            // method may already have written it.
            this.serialize(epd,protocol_t,dst,false, 
	    final_encapsulation_id, true,
                                        endpoint_plugin_qos);

	    
	}

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(Object endpoint_data,
                              Object src,
                              CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              			Object endpoint_plugin_qos) {

        // Writes the key-hash form. For xcdr1 ids it is the same as serialize_key. Otherwise it
        // writes every field, with no DHeader, in an order of its own, and uses the Duration_t
        // key-hash writer for the nested fields.
        int position = 0;
	CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(
				final_encapsulation_id);

	short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
				final_encapsulation_id,
				ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

	// Same id conversion and xcdr1 threshold as get_serialized_key_for_keyhash_max_size, so the
	// size routine and the writer take the same branch.
	boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
	if (xcdr1) {
			// The xcdr1 branch hands everything, including header and alignment restore, to
			// serialize_key.
			this.serialize_key
		(epd,src,dst, serialize_encapsulation, final_encapsulation_id, serialize_key,
                                        endpoint_plugin_qos);
	} else {
			if (serialize_encapsulation) {


			// Uses the single-argument overload with the converted encapsulation_id, while the
			// other write paths pass the final id together with the extensibility.
			dst.serializeAndSetCdrEncapsulation(
				encapsulation_id);

			// Field offsets restart after the header, and the saved position is restored at the
			// end of this branch.
			position = dst.resetAlignment();
		} else {
		// Without a header, the stream's kind still comes from the final id.
		dst.setEncapsulationKind(
			final_encapsulation_id);

	    }

	// This order is the one get_serialized_key_for_keyhash_max_size counts, not the sample order
	// that deserialize_sample reads.
	if (serialize_key) {

            RtpsReliableWriterProtocol_t typedSrc = (RtpsReliableWriterProtocol_t) src;

	           // Cleared so the nested Duration_t key-hash writes see false.
	           dst.inBaseClass = false;

            dst.writeInt(typedSrc.max_send_window_Size);
                        // Nested fields use serialize_key_for_keyhash with the encapsulation flag
                        // false and the key flag true, so only their key-hash bodies are written.
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.late_joiner_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.max_heartbeat_retries);
            dst.writeBoolean(typedSrc.disable_repair_piggyback_heartbeat);
            dst.writeInt(typedSrc.send_window_increase_factor);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.disable_positive_acks_sample_min_separation, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeBoolean(typedSrc.inactivate_nonprogressing_readers);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.nack_suppression_duration, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.high_watermark);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.fast_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.multicast_resend_threshold);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.min_nack_response_delay, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            // From here the order continues with disable_positive_acks_enable_spin_wait, the
            // increase factor and heartbeats_per_max_samples, matching the boolean, int, int steps
            // of the size routine.
            dst.writeBoolean(typedSrc.disable_positive_acks_enable_spin_wait);
            dst.writeInt(typedSrc.disable_positive_acks_increase_sample_keep_duration_factor);
            dst.writeInt(typedSrc.heartbeats_per_max_samples);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.max_nack_response_delay, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.min_send_window_size);
            dst.writeInt(typedSrc.low_watermark);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.disable_positive_acks_max_sample_keep_duration, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            dst.writeInt(typedSrc.disable_positive_acks_decrease_sample_keep_duration_factor);
            dst.writeBoolean(typedSrc.enable_multicast_periodic_heartbeat);
            dst.writeBoolean(typedSrc.disable_positive_acks_enable_adaptive_sample_keep_duration);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.virtual_heartbeat_period, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.disable_positive_acks_min_sample_keep_duration, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
            // The last three ints before the closing Duration_t: send_window_decrease_factor,
            // samples_per_virtual_heartbeat and max_bytes_per_nack_response.
            dst.writeInt(typedSrc.send_window_decrease_factor);
            dst.writeInt(typedSrc.samples_per_virtual_heartbeat);
            dst.writeInt(typedSrc.max_bytes_per_nack_response);
                        Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.send_window_update_period, dst,
                                        false,
                                        final_encapsulation_id,
                                        true,
                                        endpoint_plugin_qos);
        }

        // This restore sits inside the non-xcdr1 branch. On the xcdr1 branch, serialize_key does
        // its own restoring.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

	}
    }
    
    public Object deserialize_sample(Object endpoint_data,
                                     Object dst,
                                     CdrInputStream src,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_sample,
                                     			Object endpoint_plugin_qos) {

        // Reads one sample into dst and returns dst. The existing Duration_t objects are offered
        // to the nested reads for reuse. With deserialize_sample false only the header, if
        // requested, is read.
        int position = 0;
	boolean inBaseClass_tmp = false;
	CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	// Same base-class handling as serialize: the local decides whether a DHeader is read, and the
	// cleared stream field lets the nested Duration_t reads handle their own headers.
	inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            // Reads the header and sets the stream's kind. The position saved here is restored at
            // the end.
            src.deserializeAndSetCdrEncapsulation();
	    position = src.resetAlignment();
        }

        if (deserialize_sample) {
	    // The kind comes from the stream, so either the header was read above or an earlier caller
	    // set it.
	    short encapsulation_id = src.getEncapsulationKind();
	    boolean xcdr1 = encapsulation_id <= 3;
	    if (!xcdr1) {
                buffer = src.getBuffer();
            }

            RtpsReliableWriterProtocol_t typedDst = (RtpsReliableWriterProtocol_t) dst;
            // Cleared before reading, so any field not reached keeps its cleared value.
            typedDst.clear();
	    int DHtmpPosition = 0;
	    int DHtmpSize = 0;
	    long DHtmpLength = 0L;

	    if (!xcdr1) {
                if (!inBaseClass_tmp) {
		    // Reads the body length and caps the readable size at the end of the body. For a
		    // length of 120 read when the buffer is at position 8, reads are limited to 128. The
		    // restore afterwards puts the position at 128 and gives back the old size, so trailing
		    // bytes after the known fields are passed over.
		    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
                }
	    }

            try {

                // Fields are read in the exact order serialize writes them. A change to one order
                // needs the same change in the other.
                typedDst.low_watermark = src.readInt();

                typedDst.high_watermark = src.readInt();

                // The current object is offered to the nested read, and the returned value is
                // stored back, so a newly built Duration_t replaces the old one.
                typedDst.heartbeat_period = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.heartbeat_period, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.fast_heartbeat_period = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.fast_heartbeat_period, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.late_joiner_heartbeat_period = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.late_joiner_heartbeat_period, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.virtual_heartbeat_period = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.virtual_heartbeat_period, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.samples_per_virtual_heartbeat = src.readInt();

                typedDst.max_heartbeat_retries = src.readInt();

                typedDst.inactivate_nonprogressing_readers = src.readBoolean();

                typedDst.heartbeats_per_max_samples = src.readInt();

                typedDst.min_nack_response_delay = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.min_nack_response_delay, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.max_nack_response_delay = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.max_nack_response_delay, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.nack_suppression_duration = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.nack_suppression_duration, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.max_bytes_per_nack_response = src.readInt();

                typedDst.disable_positive_acks_min_sample_keep_duration = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.disable_positive_acks_min_sample_keep_duration, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.disable_positive_acks_max_sample_keep_duration = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.disable_positive_acks_max_sample_keep_duration, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.disable_positive_acks_sample_min_separation = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.disable_positive_acks_sample_min_separation, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.disable_positive_acks_enable_adaptive_sample_keep_duration = src.readBoolean();

                typedDst.disable_positive_acks_enable_spin_wait = src.readBoolean();

                typedDst.disable_positive_acks_decrease_sample_keep_duration_factor = src.readInt();

                typedDst.disable_positive_acks_increase_sample_keep_duration_factor = src.readInt();

                typedDst.min_send_window_size = src.readInt();

                typedDst.max_send_window_Size = src.readInt();

                typedDst.send_window_update_period = 
(Duration_t) Duration_tTypeSupport.get_instance().
deserialize_sample(epd, 
typedDst.send_window_update_period, src,
                        false, true,
                        endpoint_plugin_qos);

                typedDst.send_window_increase_factor = src.readInt();

                typedDst.send_window_decrease_factor = src.readInt();

                typedDst.enable_multicast_periodic_heartbeat = src.readBoolean();

                typedDst.multicast_resend_threshold = src.readInt();

                typedDst.disable_repair_piggyback_heartbeat = src.readBoolean();

            } catch (IllegalCdrStateException stateEx) {
                // A state error with 4 or more bytes left is raised again as RETCODE_ERROR with
                // the remaining count. With fewer bytes left it is dropped, and the sample comes
                // back with the fields read so far and the rest at their cleared values.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                        "Error deserializing sample! Remainder: "
                            + src.available()
                            + "\nException caused by: "
                            + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure is raised again as RETCODE_ERROR that carries only the
                // original message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // restore the buffer size and position limited by the DHeader
	    if (!xcdr1) {
	        // Only reached when no exception escaped. Applies the limits set up from the DHeader,
	        // and only for a top-level call outside xcdr1.
	        if (!inBaseClass_tmp) {
	            buffer.restore(DHtmpSize, 
                                (int) (DHtmpPosition + DHtmpLength));
                }
            }
        }

        if (deserialize_encapsulation) {
            // Undoes the resetAlignment done after reading the header here.
            src.restoreAlignment(position);
        }

	return dst;
    }

        public void deserialize_from_cdr_buffer(
RtpsReliableWriterProtocol_t dst,
byte[] buffer,
long length) {

    	// Typed overload over the superclass buffer reader, which does the actual reading into
    	// dst.
    	super.deserialize_from_cdr_buffer(
		dst, buffer, length);

    }
    public String data_to_string(RtpsReliableWriterProtocol_t sample,
                                 PrintFormatProperty property) {
        // Text output is produced by the superclass, with the given print format property.
        return super.data_to_string(sample, property);
    }

    public String data_to_string(RtpsReliableWriterProtocol_t sample) {
        // The same superclass text output, without a format property.
        return super.data_to_string(sample);
    }

    @Override
    public RtpsReliableWriterProtocol_t data_from_string(String string, PrintFormatKind kind) {
        // The superclass builds the sample from text and the result is cast to this struct type.
        return (RtpsReliableWriterProtocol_t)super.data_from_string(string, kind);
    }

    @Override
    public RtpsReliableWriterProtocol_t data_from_string(String string) {
        // Same as above, with the superclass choosing the format.
        return (RtpsReliableWriterProtocol_t)super.data_from_string(string);
    }

    @Override
    public RtpsReliableWriterProtocol_t data_from_dynamicdata(DynamicData dynamicData) {
        // Converts a DynamicData value into this struct through the superclass, then casts it.
        return (RtpsReliableWriterProtocol_t)super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(Object endpoint_data,
            Object dst, CdrInputStream src,
            boolean deserialize_encapsulation,
            boolean deserialize_key,
            Object endpoint_plugin_qos) {

        // The key is the whole struct, so reading the key means reading the whole sample. This
        // method handles the header once and hands the body to deserialize_sample, which returns
        // the same dst object.
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
	boolean inBaseClass;
	inBaseClass = src.inBaseClass;
        // Cleared so the delegated deserialize_sample treats the body as top level and reads the
        // DHeader outside xcdr1.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

	    short encapsulation_id = src.getEncapsulationKind();
	    boolean xcdr1 = encapsulation_id <= 3;
	    CdrBuffer buffer = null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            RtpsReliableWriterProtocol_t typedDst = (RtpsReliableWriterProtocol_t) dst;
            
	    // Called with deserialize_encapsulation false so the header read above is not read twice.
	    this.deserialize_sample(epd,dst,src,
                                false, true,
                                endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            // Undoes the alignment reset only when this call read the header.
            src.restoreAlignment(position);
        }

	return dst;
    }

    public void skip(Object endpoint_data,
                     CdrInputStream src,
                     boolean skip_encapsulation,
                     boolean skip_sample,
                     			  Object endpoint_plugin_qos) {

        // Moves the stream past one sample without storing it. Outside xcdr1 a top-level call
        // jumps by the DHeader length; otherwise each field is skipped in sample order.
        int position = 0;
	boolean inBaseClass_tmp = false;
	CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

	inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (skip_encapsulation) {
            // Skips the header and restarts the alignment, keeping the position for restoring
            // later.
            src.skipEncapsulation();

	    position = src.resetAlignment();
        }

        if (skip_sample) {

	    short encapsulation_id = src.getEncapsulationKind();
	    boolean xcdr1 = encapsulation_id <= 3;
	    if (!xcdr1) {
                buffer = src.getBuffer();
            }

	    int DHtmpPosition = 0;
	    long DHtmpLength = 0L;

	    if (!xcdr1) {
                if (!inBaseClass_tmp) {
		    // Fast path: for a length of 120 read when the buffer is at position 8, the position
		    // is set to 128 and the method returns at once. Alignment is restored first if this
		    // call skipped the header.
		    DHtmpLength = src.readInt();

                    DHtmpPosition = buffer.currentPosition();

                    buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
		    if (skip_encapsulation) {
	                src.restoreAlignment(position);
                    }
                    return;
                }
	    }

            // Field-by-field skipping in the same order that serialize writes, with nested
            // Duration_t fields skipped through their own type support.
            try {

                src.skipInt();

                src.skipInt();

                // Nested skips pass skip_encapsulation false and skip_sample true, so only the
                // Duration_t body is passed over.
                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                src.skipInt();

                src.skipInt();

                src.skipBoolean();

                src.skipInt();

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                src.skipInt();

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                src.skipBoolean();

                src.skipBoolean();

                src.skipInt();

                src.skipInt();

                src.skipInt();

                src.skipInt();

                Duration_tTypeSupport.get_instance().skip(epd, src,
                     false, true,
                     endpoint_plugin_qos);

                src.skipInt();

                src.skipInt();

                src.skipBoolean();

                src.skipInt();

                src.skipBoolean();

            } catch (IllegalCdrStateException stateEx) {
                // With 4 or more bytes left the error is raised again as IllegalCdrStateException,
                // not RETCODE_ERROR as in deserialize_sample. With fewer left it is dropped. Other
                // exception types are not caught here.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:"
                            + src.available() + "\nException caused by: "
                            + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            // Restores the alignment only when this call skipped the header.
            src.restoreAlignment(position);
        }
    }

    public Object serialized_sample_to_key(Object endpoint_data,
            Object sample, CdrInputStream src,
            boolean deserialize_encapsulation,
            boolean deserialize_key,
            			     Object endpoint_plugin_qos) {


        // Pulls the key out of a serialized sample. Since the key is the whole struct, it reads
        // the full sample into `sample` through deserialize_sample and returns that same object.
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
	boolean inBaseClass;
	inBaseClass = src.inBaseClass;
        // Cleared so the delegated read handles the DHeader as a top-level body.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

	    short encapsulation_id = src.getEncapsulationKind();
	    boolean xcdr1 = encapsulation_id <= 3;
	    CdrBuffer buffer = null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            RtpsReliableWriterProtocol_t typedDst = (RtpsReliableWriterProtocol_t) sample;
            
	    // The header, if any, was read above, so the delegated call is told not to read one.
	    this.deserialize_sample(epd, sample, src,
                                false, true,
                                endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            // The alignment restore is paired with the header read at the start of this method.
            src.restoreAlignment(position);
        }

	return sample;
    }
    protected RtpsReliableWriterProtocol_tTypeSupport() {
	// Default construction passes false for key support. This is the constructor the singleton
	// uses.
	super(
	      TYPE_NAME,
              false,
              RtpsReliableWriterProtocol_tTypeCode.VALUE,
	      RtpsReliableWriterProtocol_t.class,
              TypeSupportType.TST_STRUCT ,
              PLUGIN_VERSION);
    }

    protected RtpsReliableWriterProtocol_tTypeSupport(boolean enableKeySupport) {
	// Same superclass setup, but the caller chooses key support.
	super(
	      TYPE_NAME,
              enableKeySupport,
              RtpsReliableWriterProtocol_tTypeCode.VALUE,
              RtpsReliableWriterProtocol_t.class,
              TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

  protected com.lornevex.dds.publication.DataWriter create_datawriter(
          long native_writer,
          DataWriterListener listener,
          int mask) {
    return null;
  }

  protected com.lornevex.dds.subscription.DataReader create_datareader(
          long native_reader,
          DataReaderListener listener,
          int mask) {
    return null;
  }

  
  
  @Override
  public Object on_participant_attached(
          Object registration_data, 
          TypeSupportParticipantInfo participant_info,
          boolean top_level_registration, 
          Object container_plugin_context,
          TypeCode type_code) {

      // The compliance mask is copied into the participant info before the superclass runs, so the
      // superclass registration sees the current setting.
      participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());

      return super.on_participant_attached(
  	      registration_data, 
  	      participant_info, 
  	      top_level_registration, 
  	      container_plugin_context,
  	      type_code);
  }

  @Override
  public void on_participant_detached(Object participant_data) {
  	// Pass-through to the superclass cleanup for the participant data.
  	super.on_participant_detached(participant_data);
  }

  @Override
  public java.lang.Object on_endpoint_attached(
          Object participantData, 
          TypeSupportEndpointInfo endpoint_info,
  	      boolean top_level_registration, 
          Object container_plugin_context) { 
  	// Endpoint setup is left entirely to the superclass, and its result is returned unchanged.
  	return super.on_endpoint_attached(
  	    participantData, 
  	    endpoint_info,
  	    top_level_registration, 
  	    container_plugin_context);
  }

  @Override
  public void on_endpoint_detached(
      Object endpoint_data) {
  	// Pass-through to the superclass endpoint cleanup.
  	super.on_endpoint_detached(endpoint_data);
  }
}
