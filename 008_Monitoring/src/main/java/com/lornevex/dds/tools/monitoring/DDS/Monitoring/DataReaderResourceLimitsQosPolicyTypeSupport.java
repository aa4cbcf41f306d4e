/*
 * Converts DataReaderResourceLimitsQosPolicy samples between Java objects and CDR byte streams,
 * through one shared TypeSupportImpl instance that the static methods reach. The sample holds 24
 * int members, 4 boolean members and 4 nested struct members, and the size, serialize, deserialize
 * and skip methods visit them in the same order so that computed offsets and real offsets agree.
 * Nested structs are handled by their own type supports, called with the encapsulation flag off,
 * so only the outermost call writes or reads the encapsulation header. For encodings that are not
 * XCDR1, a length word (DHEADER) goes before the members: serialize back-patches it,
 * deserialize_sample uses it to fence off the buffer, and skip uses it to jump over the sample.
 * The key methods reuse the full-sample paths, apart from the key-hash path for non-XCDR1
 * encodings, which writes the members in its own fixed order with no DHEADER; that order must stay
 * in step with get_serialized_key_for_keyhash_max_size.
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
 * TypeSupport for the {@link DataReaderResourceLimitsQosPolicy} type.
 * 
 * @see DataReaderResourceLimitsQosPolicy
 * @see DataReaderResourceLimitsQosPolicySeq
 * @see DataReaderResourceLimitsQosPolicyTypeCode
 */
public class DataReaderResourceLimitsQosPolicyTypeSupport extends
        TypeSupportImpl {

    // -----------------------------------------------------------------------
    // Private Fields
    // -----------------------------------------------------------------------

    /**
    * The name this class registers the {@link DataReaderResourceLimitsQosPolicyTypeCode type code} under.
    * @see #register_type(DomainParticipant, String)
    */
    private static final String TYPE_NAME =
    "DDS::Monitoring::DataReaderResourceLimitsQosPolicy";

    /**
     * Four-element value passed unchanged to the superclass by both constructors; nothing else in
     * this class reads it.
     */
    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Created eagerly during class initialization and returned by get_instance. It is declared
     * after PLUGIN_VERSION so the array is already assigned when the constructor runs; declared
     * above it, the constructor would receive null for the version.
     */
    private static final DataReaderResourceLimitsQosPolicyTypeSupport _singleton
        = new DataReaderResourceLimitsQosPolicyTypeSupport();

    // -----------------------------------------------------------------------
    // Static Methods
    // -----------------------------------------------------------------------
    public static String get_type_name() {
        // Delegates to the inherited get_type_nameI on the shared instance, so the answer comes
        // from the superclass state that the constructor set up.
        return _singleton.get_type_nameI();
    }

    /**
     * Static entry point that forwards the participant and the requested name to the inherited
     * register_typeI of the shared instance; the superclass decides what happens with a null or
     * repeated name.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) 
    {
        _singleton.register_typeI(participant, type_name);
    }
    /**
     * Mirror of register_type: forwards to the inherited unregister_typeI of the same shared
     * instance.
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name) 
    {
        _singleton.unregister_typeI(participant, type_name);
    }
    /**
     * Hands out the one instance built at class load; nested type supports in this file are
     * reached the same way through their own get_instance.
     */
    public static DataReaderResourceLimitsQosPolicyTypeSupport get_instance() {
        return _singleton;
    }

    /**
    * Static method to obtain the singleton instance of DataReaderResourceLimitsQosPolicyTypeSupport.
    * Just like {@link #get_instance()} but with a name that is compatible with Java usage conventions.
    * @return DataReaderResourceLimitsQosPolicyTypeSupport singleton
    */
    public static DataReaderResourceLimitsQosPolicyTypeSupport getInstance() {
        return get_instance();
    }

    /**
    * Returns the type code of DataReaderResourceLimitsQosPolicy.
    * @see TypeCode
    */
    public static TypeCode getTypeCode() {
        // Returns the same shared type code constant that both constructors pass to the
        // superclass, so the registered type and this accessor describe one type code.
        return DataReaderResourceLimitsQosPolicyTypeCode.VALUE;
    }

    /**
     * Public factory that goes through the data class's own create method; unlike
     * _create_data_internal, it does not call _initialize_data_internal here.
     */
    public Object create_data() {
        return DataReaderResourceLimitsQosPolicy.create();
    }

    /**
     * Builds a sample with the no-argument constructor, then gives its four nested struct members
     * fresh objects, so deserialize_sample can later pass those members as non-null destinations
     * to the nested type supports.
     */
    public Object _create_data_internal() {
        DataReaderResourceLimitsQosPolicy data = 
        new DataReaderResourceLimitsQosPolicy();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Replaces each nested member with a new object from that member type's own
     * _create_data_internal, cast to the field type; primitive members are left as the constructor
     * set them.
     */
    public void _initialize_data_internal(
        DataReaderResourceLimitsQosPolicy data){

        // The nested allocation settings come from their own type support, so their nested members
        // are set up by the same chain of _create_data_internal calls.
        data.shmem_ref_transfer_mode_attached_segment_allocation = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_t)AllocationSettings_tTypeSupport.get_instance()._create_data_internal();

        data.instance_replacement = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DDS_DataReaderResourceLimitsInstanceReplacementSettings)DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance()._create_data_internal();

        // The two Duration_t members each get a separate call and so separate objects; reusing one
        // object for both would tie their values together.
        data.autopurge_remote_not_alive_writer_delay = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();

        data.autopurge_remote_virtual_writer_delay = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t)Duration_tTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a sequence with capacity size and turns on object-reuse memory management, then fills
     * every slot with an initialized sample before clearing it; a size of 0 skips the loop.
     */
    public Object _create_data_internal_seq(int size)
    {
        DataReaderResourceLimitsQosPolicySeq data = 
        new DataReaderResourceLimitsQosPolicySeq(size);
        data.setObjectReuseMemoryManagement(size);
        // incrementSize runs before set(i, ...) so that index i is inside the sequence length when
        // it is assigned; for size 3 the length goes 1, 2, 3 as slots 0, 1, 2 are filled.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i,
                DataReaderResourceLimitsQosPolicyTypeSupport.
                get_instance()._create_data_internal());
        }

        // Runs only after every slot has been filled, so the returned sequence is in its cleared
        // state but its elements were created under the reuse setting made above.
        data.clear();

        return data;
    }
    /**
     * The body is empty, so nothing is released here and the object is left to the garbage
     * collector.
     */
    public void destroy_data(Object data){
    }

    /**
     * Returns a bare new sample; unlike _create_data_internal, it does not run
     * _initialize_data_internal on the nested members.
     */
    public Object create_key() {
        return new DataReaderResourceLimitsQosPolicy();
    }

    public void destroy_key(Object key){
    }

    /**
     * Reports the Java class of samples; the constructors pass the same class to the superclass.
     */
    public Class<?> get_type(){
        return DataReaderResourceLimitsQosPolicy.class;
    }

    /**
     * Both arguments are cast first, so a wrong type fails with ClassCastException before anything
     * is copied; the result is whatever copy_from on the destination returns.
     */
    public Object copy_data(Object destination, Object source) {
        DataReaderResourceLimitsQosPolicy typedDst = 
        (DataReaderResourceLimitsQosPolicy)destination;
        DataReaderResourceLimitsQosPolicy typedSrc = 
        (DataReaderResourceLimitsQosPolicy)source;
        return (Object)typedDst.copy_from(typedSrc);
    }

    /**
     * Computes an upper bound on the encoded size of one sample, starting at offset
     * currentAlignment. It walks the members in serialize order and calls the nested type
     * supports' max-size methods, then returns the bytes used, plus the encapsulation header when
     * include_encapsulation is true.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {
        // The primitive-size helper is chosen by the final encapsulation id, and it gives each
        // primitive's size including any padding needed at the offset it is handed.
        CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id together with EXTENSIBLE extensibility to the encapsulation id that
        // the XCDR1 test and the header validity check below use.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids up to 3 are treated as XCDR1 here: those get no DHEADER but do get a base alignment
        // on the endpoint data.
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint data is replaced by a fresh DefaultEndpointData, so the getAlignment and
        // setBaseAlignment calls below always have an object to act on.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Both start at the caller's offset: origAlignment is subtracted at the end to turn an end
        // offset into a byte count, and encapsulation_size is advanced through the header and then
        // reduced to the header length.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment; 

        // The header is sized as two shorts measured from the caller's offset; for example,
        // starting at 0, each 2-byte CDR short moves the offset to 2 and then 4, and subtracting
        // the start of 0 gives a header size of 4.
        if (include_encapsulation) {
            // An encapsulation kind that is not valid throws RETCODE_ERROR before any member is
            // sized.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Removes the starting offset so encapsulation_size holds only the header's own bytes,
            // whatever offset the caller began at.
            encapsulation_size -= currentAlignment;

            // The body is measured from offset 0 because serialize resets the stream alignment
            // right after writing the header. origAlignment is zeroed too, so the return value is
            // body plus header, not end minus the caller's start.
            currentAlignment = 0;
            origAlignment = 0;
            // Only XCDR1 fixes the endpoint data's base alignment at 0, so the getAlignment calls
            // that follow measure padding from the start of the body.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // For non-XCDR1 encodings, 4 bytes are reserved for the DHEADER int at the raw offset.
        // After that, every primitive is sized at epd.getAlignment of the running offset, and each
        // nested member adds its own max size at the current offset, in the same order serialize
        // writes them.
        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        // max_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_samples_per_read
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // disable_fragmentation_support
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragmented_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragments_per_sample
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // dynamically_allocate_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_total_instances
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_writers_per_sample
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_query_condition_filters
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_app_ack_response_length
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // keep_minimum_state_for_instances
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_topic_queries
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_topic_queries
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // shmem_ref_transfer_mode_attached_segment_allocation
        currentAlignment += 
        AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // instance_replacement
        currentAlignment += 
        DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().get_serialized_sample_max_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // autopurge_remote_not_alive_writer_delay
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // autopurge_remote_virtual_writer_delay
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // lazily_allocate_batch_resources
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // The header bytes are counted only after the body, because the body was measured from 0
        // and not from the end of the header.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // With a header, origAlignment is 0, so the result is body end plus header size; without
        // one, it is end offset minus start offset, padding included. For example, a start of 6
        // and an end of 110 gives 104.
        return currentAlignment - origAlignment;
    }

    /**
     * Computes the smallest encoded size of a sample in the same member order as the max-size
     * method; primitive members are sized the same way there, and only the nested structs are
     * asked for their own minimum sizes.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {
        // Same helper selection as in the max-size method, keyed on the final encapsulation id.
        CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // The same XCDR1 test as the other size methods, so the header, DHEADER and base-alignment
        // handling below match them.
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint data gets a default instance here as well, so a caller may size a sample
        // without having endpoint state.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment; 

        // The header handling is identical to the max-size method: validate, size two shorts, keep
        // only the header length, then measure the body from offset 0.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
            // The base alignment is set only for XCDR1, matching the max-size method, so both
            // bounds are measured from the same reference.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }      
        }

        // Reserves the DHEADER int for non-XCDR1 encodings; the primitive members that follow are
        // sized as in the max-size method, and the four nested members call
        // get_serialized_sample_min_size with encapsulation off.
        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        // max_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_samples_per_read
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // disable_fragmentation_support
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragmented_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_fragments_per_sample
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // dynamically_allocate_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_total_instances
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_remote_writers_per_sample
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_query_condition_filters
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_app_ack_response_length
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // keep_minimum_state_for_instances
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_topic_queries
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // max_topic_queries
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // shmem_ref_transfer_mode_attached_segment_allocation
        currentAlignment += 
        AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // instance_replacement
        currentAlignment += 
        DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // autopurge_remote_not_alive_writer_delay
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // autopurge_remote_virtual_writer_delay
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment);

        // lazily_allocate_batch_resources
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Adds the header length after the body, as the other size methods do.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns the bytes used, counted the same way as in get_serialized_sample_max_size, so
        // the two results can be compared directly.
        return currentAlignment - origAlignment;
    }

    /**
     * Computes the encoded size of one given sample. The int and boolean members have fixed sizes,
     * so only the nested struct members are passed their actual values, through their own
     * get_serialized_sample_size.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample)
    {
        // The helper and the mapped encapsulation id are derived exactly as in the max and min
        // size methods, so all three agree on header and DHEADER handling.
        CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // The cast happens before anything else uses the sample, so a wrong object type fails with
        // ClassCastException; only the four nested members of the sample are read below.
        DataReaderResourceLimitsQosPolicy typedSrc = 
        (DataReaderResourceLimitsQosPolicy) sample;

        // A null endpoint data is replaced by a default one, as in the other size methods.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment; 

        // Header sizing is the same as in get_serialized_sample_max_size, and after it the body is
        // measured from 0.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
            // Sets the base alignment only for XCDR1, so padding for the members below is measured
            // from the start of the body.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }   
        }

        // The 4-byte DHEADER is counted only for non-XCDR1 encodings, in step with serialize,
        // which writes it only then and only outside a base-class context.
        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        // First of ten ints, max_remote_writers through max_samples_per_read, in serialize order;
        // their values are not read because an int's encoded size does not depend on its value.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // disable_fragmentation_support takes one byte, which can leave the next int to be padded;
        // for example, ending at offset 41 puts max_fragmented_samples at 44 and its end at 48,
        // relative to the base alignment.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Four ints follow: max_fragmented_samples, initial_fragmented_samples,
        // max_fragmented_samples_per_remote_writer and max_fragments_per_sample.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // dynamically_allocate_fragmented_samples, a single boolean that again may cause padding
        // before the next int.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Eight ints follow, from max_total_instances to max_app_ack_response_length, in
        // declaration order.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // keep_minimum_state_for_instances, the third boolean, sized at the aligned offset like
        // the others.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // initial_topic_queries and then max_topic_queries, the last two ints before the nested
        // members.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // The allocation settings member is sized from its actual value at the current offset,
        // with encapsulation off, since any header was counted once above.
        currentAlignment += 
        AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment,
            typedSrc.shmem_ref_transfer_mode_attached_segment_allocation);

        // instance_replacement is sized next, in the same position serialize writes it.
        currentAlignment += 
        DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment,
            typedSrc.instance_replacement);

        // The two Duration_t members are sized separately, each from its own value, first
        // autopurge_remote_not_alive_writer_delay.
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment,
            typedSrc.autopurge_remote_not_alive_writer_delay);

        // Then autopurge_remote_virtual_writer_delay, before the final boolean.
        currentAlignment += 
        Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            epd,
            false, 
            final_encapsulation_id, 
            currentAlignment,
            typedSrc.autopurge_remote_virtual_writer_delay);

        // lazily_allocate_batch_resources, the last member in serialize order.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Adds the header length counted earlier, as in the other size methods.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns the bytes used, counted the same way as in the max and min size methods.
        return currentAlignment - origAlignment;
    }

    /**
     * Sizes the key form, which here is the whole sample: the header is handled in this method,
     * and the body comes from get_serialized_sample_max_size with include_encapsulation false, so
     * the header is counted only once.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {

        // Helper and XCDR1 test derived as in the sample size methods, so the header handling
        // matches get_serialized_sample_max_size.
        CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment; 

        // Same header validation and sizing as the sample methods; an unsupported kind throws
        // RETCODE_ERROR.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
            // The base alignment is set here for XCDR1, before the delegated call below sets it
            // again from the same zero offset.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Delegates the body to the full-sample maximum, starting from offset 0 when a header was
        // included, so the key bound equals the sample bound plus header.
        currentAlignment += 
        get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns body plus header when a header was included, otherwise end offset minus start
        // offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Bounds the key-hash form. For XCDR1 it is the same as the key max size; otherwise it sums
     * the members in the fixed order serialize_key_for_keyhash writes them, with no DHEADER.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment)
    {

        // The mapped encapsulation id chooses between the XCDR1 shortcut and the explicit member
        // walk below.
        CdrPrimitiveType _cdrPrimitiveType =  CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint data gets a default instance before either path uses it.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // XCDR1 key-hash encoding is the ordinary key encoding here, so sizing is handed to
        // get_serialized_key_max_size with every argument unchanged.
        if (xcdr1) {
            return 
            get_serialized_key_max_size(
                epd,
                include_encapsulation,
                final_encapsulation_id,
                currentAlignment);

        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment; 

        // Header sizing as elsewhere, but with no setBaseAlignment call, since only non-XCDR1
        // encodings reach this point.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size 
            += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            currentAlignment = 0;
            origAlignment = 0;
        }
        // The order from here to the end must match serialize_key_for_keyhash exactly; it is not
        // declaration order, so each line pairs with one write there.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_samples_per_read
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_remote_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_app_ack_response_length
        // The nested allocation settings are sized through their own key-hash max-size method, in
        // sixth position as in serialize_key_for_keyhash.
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        // This Duration_t slot corresponds to autopurge_remote_not_alive_writer_delay, which
        // serialize_key_for_keyhash writes right after the allocation settings.
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_topic_queries
        // instance_replacement is sized through its own key-hash max size, after the four ints
        // before it.
        currentAlignment += DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        // The one-byte booleans in this order can leave padding before the following int, which
        // getAlignment accounts for.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));    // keep_minimum_state_for_instances
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_fragments_per_sample
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));    // disable_fragmentation_support
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_query_condition_filters
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_remote_virtual_writers
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_remote_writers_per_sample
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));    // dynamically_allocate_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));    // lazily_allocate_batch_resources
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_outstanding_reads
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_remote_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_remote_virtual_writers_per_instance
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_infos
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_fragmented_samples_per_remote_writer
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_total_instances
        // This second Duration_t slot corresponds to autopurge_remote_virtual_writer_delay,
        // written near the end of the key-hash sequence.
        currentAlignment += Duration_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_fragmented_samples
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // initial_topic_queries
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));    // max_remote_writers_per_instance
        // The header length is added after the members, as in the other size methods.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns members plus header when a header was included, otherwise end offset minus start
        // offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Writes one sample to the stream: an optional encapsulation header, then for non-XCDR1
     * top-level use a DHEADER placeholder, then every member in declaration order with nested
     * structs written by their type supports, and finally the back-patched DHEADER and restored
     * alignment.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)
    {
        // Holds the alignment state returned by resetAlignment, for restoreAlignment at the end;
        // it stays 0 when no header is written.
        int position = 0;

        // A null endpoint data is replaced so the nested serialize calls always receive an object.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // -1 marks that no DHEADER has been written, so the back-patch step only runs after
        // writeDHeader has returned a real position.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp  = false;
        // The caller's base-class flag is read into a local and the stream flag is cleared, so
        // this struct's DHEADER decision uses the caller's value while the nested serialize calls
        // below see false.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // The header is written with EXTENSIBLE extensibility, and alignment is then reset so the
        // body is aligned from its own start, matching the size methods that measure the body from
        // 0.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        // With serialize_sample false, only the header (if requested) is written and alignment
        // restored.
        if (serialize_sample) {
            // Here the XCDR1 test uses final_encapsulation_id directly, while the size methods
            // test the id mapped through getEncapsulationFromFinal.
            boolean xcdr1 = final_encapsulation_id <= 3;
            // A DHEADER is written only for non-XCDR1 encodings when the caller was not
            // serializing a base class; writeDHeader returns its position so the length can be
            // filled in later.
            if(!inBaseClass_tmp && !xcdr1){
                dheaderPosition = dst.writeDHeader();
            }

            // After this cast, the members are written in declaration order: the int and boolean
            // members, the four nested structs through their own serialize with encapsulation off,
            // and lazily_allocate_batch_resources last. deserialize_sample, skip and every size
            // method depend on this same order.
            DataReaderResourceLimitsQosPolicy typedSrc = 
            (DataReaderResourceLimitsQosPolicy) src;
            // max_remote_writers 
            dst.writeInt(typedSrc.max_remote_writers);
            // max_remote_writers_per_instance 
            dst.writeInt(typedSrc.max_remote_writers_per_instance);
            // max_samples_per_remote_writer 
            dst.writeInt(typedSrc.max_samples_per_remote_writer);
            // max_infos 
            dst.writeInt(typedSrc.max_infos);
            // initial_remote_writers 
            dst.writeInt(typedSrc.initial_remote_writers);
            // initial_remote_writers_per_instance 
            dst.writeInt(typedSrc.initial_remote_writers_per_instance);
            // initial_infos 
            dst.writeInt(typedSrc.initial_infos);
            // initial_outstanding_reads 
            dst.writeInt(typedSrc.initial_outstanding_reads);
            // max_outstanding_reads 
            dst.writeInt(typedSrc.max_outstanding_reads);
            // max_samples_per_read 
            dst.writeInt(typedSrc.max_samples_per_read);
            // disable_fragmentation_support 
            dst.writeBoolean(typedSrc.disable_fragmentation_support);
            // max_fragmented_samples 
            dst.writeInt(typedSrc.max_fragmented_samples);
            // initial_fragmented_samples 
            dst.writeInt(typedSrc.initial_fragmented_samples);
            // max_fragmented_samples_per_remote_writer 
            dst.writeInt(typedSrc.max_fragmented_samples_per_remote_writer);
            // max_fragments_per_sample 
            dst.writeInt(typedSrc.max_fragments_per_sample);
            // dynamically_allocate_fragmented_samples 
            dst.writeBoolean(typedSrc.dynamically_allocate_fragmented_samples);
            // max_total_instances 
            dst.writeInt(typedSrc.max_total_instances);
            // max_remote_virtual_writers 
            dst.writeInt(typedSrc.max_remote_virtual_writers);
            // initial_remote_virtual_writers 
            dst.writeInt(typedSrc.initial_remote_virtual_writers);
            // max_remote_virtual_writers_per_instance 
            dst.writeInt(typedSrc.max_remote_virtual_writers_per_instance);
            // initial_remote_virtual_writers_per_instance 
            dst.writeInt(typedSrc.initial_remote_virtual_writers_per_instance);
            // max_remote_writers_per_sample 
            dst.writeInt(typedSrc.max_remote_writers_per_sample);
            // max_query_condition_filters 
            dst.writeInt(typedSrc.max_query_condition_filters);
            // max_app_ack_response_length 
            dst.writeInt(typedSrc.max_app_ack_response_length);
            // keep_minimum_state_for_instances 
            dst.writeBoolean(typedSrc.keep_minimum_state_for_instances);
            // initial_topic_queries 
            dst.writeInt(typedSrc.initial_topic_queries);
            // max_topic_queries 
            dst.writeInt(typedSrc.max_topic_queries);
            // shmem_ref_transfer_mode_attached_segment_allocation 
            AllocationSettings_tTypeSupport.get_instance().serialize(
                epd,
                typedSrc.shmem_ref_transfer_mode_attached_segment_allocation, 
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            // instance_replacement 
            DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().serialize(
                epd,
                typedSrc.instance_replacement, 
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            // autopurge_remote_not_alive_writer_delay 
            Duration_tTypeSupport.get_instance().serialize(
                epd,
                typedSrc.autopurge_remote_not_alive_writer_delay, 
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            // autopurge_remote_virtual_writer_delay 
            Duration_tTypeSupport.get_instance().serialize(
                epd,
                typedSrc.autopurge_remote_virtual_writer_delay, 
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            // lazily_allocate_batch_resources 
            dst.writeBoolean(typedSrc.lazily_allocate_batch_resources);
            // Once the members are written, the body length is known, so the DHEADER placeholder
            // is filled in and the marker is reset to -1.
            if(!xcdr1 && dheaderPosition != -1){
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Restores the alignment state saved when the header was written, so the caller continues
        // with its own alignment.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }      
    }

    /**
     * Typed overload that passes the sample to the inherited serialize_to_cdr_buffer and returns
     * its result unchanged.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataReaderResourceLimitsQosPolicy src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, (Object)src);
    }

    /**
     * Same as the overload above but forwards the requested representation to the superclass.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        DataReaderResourceLimitsQosPolicy src,
        short representation)
    {
        return super.serialize_to_cdr_buffer(buffer,length,(Object) src,representation);

    }

    /**
     * Writes the key form, which here is the entire sample: this method handles the header and
     * then calls serialize for the body.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;

        // A null endpoint data is replaced before it is handed on to serialize.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The caller's base-class flag is read and the stream flag cleared, as in serialize.
        boolean inBaseClass  = false;
        inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        // With a header, it is written with EXTENSIBLE extensibility and alignment reset; without
        // one, the stream is still told the encapsulation kind, so it carries the kind although no
        // header bytes are written.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            DataReaderResourceLimitsQosPolicy typedSrc = 
            (DataReaderResourceLimitsQosPolicy) src;
            // The flag is cleared again just before serialize reads it, so serialize treats this
            // as top level and writes a DHEADER for non-XCDR1 encodings.
            dst.inBaseClass = false;
            // serialize_encapsulation is false because any header was already written above;
            // serialize_sample is true so the whole body is written.
            serialize(
                epd,
                src,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);
        }

        // Restores the alignment saved when the header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the key-hash form. XCDR1 uses the ordinary key encoding; other encodings write the
     * members in a fixed order that differs from declaration order, with no DHEADER and with
     * nested structs through their own key-hash serializers.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean  serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;

        CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The mapped encapsulation id decides between the XCDR1 path and the explicit member
        // sequence below.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A null endpoint data is replaced before any path hands it on.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // XCDR1 delegates everything, header included, to serialize_key and returns at once, so
        // none of the code below runs for it.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id,serialize_key, endpoint_plugin_qos);
            return;
        } 

        // The header is written from the mapped id with the single-argument call, and alignment
        // reset; without a header, the stream is given the final id as its kind.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        // With serialize_key false, nothing but the optional header is written.
        if (serialize_key) {
            DataReaderResourceLimitsQosPolicy typedSrc = 
            (DataReaderResourceLimitsQosPolicy) src;
            // The base-class flag is cleared so the nested key-hash serializers below see false.
            dst.inBaseClass = false;
            // The write order from here must match get_serialized_key_for_keyhash_max_size line by
            // line, or the computed bound will not describe these bytes.
            dst.writeInt(typedSrc.initial_remote_writers);
            dst.writeInt(typedSrc.max_remote_virtual_writers_per_instance);
            dst.writeInt(typedSrc.max_samples_per_read);
            dst.writeInt(typedSrc.max_remote_writers);
            dst.writeInt(typedSrc.max_app_ack_response_length);

            // The nested allocation settings are written through their own key-hash serializer,
            // with the header off.
            AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.shmem_ref_transfer_mode_attached_segment_allocation,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

            // autopurge_remote_not_alive_writer_delay is written here, while the other Duration_t
            // member comes much later in the sequence.
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.autopurge_remote_not_alive_writer_delay,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

            // Four ints follow before instance_replacement.
            dst.writeInt(typedSrc.max_samples_per_remote_writer);
            dst.writeInt(typedSrc.max_outstanding_reads);
            dst.writeInt(typedSrc.max_remote_virtual_writers);
            dst.writeInt(typedSrc.max_topic_queries);

            // instance_replacement is written through its own key-hash serializer, with the header
            // off.
            DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.instance_replacement,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

            // The booleans in this sequence are one byte each, so the stream may pad before the
            // int that follows.
            dst.writeBoolean(typedSrc.keep_minimum_state_for_instances);
            dst.writeInt(typedSrc.max_fragments_per_sample);
            dst.writeBoolean(typedSrc.disable_fragmentation_support); 
            dst.writeInt(typedSrc.max_query_condition_filters);
            dst.writeInt(typedSrc.initial_infos);
            dst.writeInt(typedSrc.initial_remote_virtual_writers);
            dst.writeInt(typedSrc.max_remote_writers_per_sample);
            dst.writeInt(typedSrc.initial_fragmented_samples);
            dst.writeBoolean(typedSrc.dynamically_allocate_fragmented_samples);
            dst.writeBoolean(typedSrc.lazily_allocate_batch_resources);
            dst.writeInt(typedSrc.initial_outstanding_reads);
            dst.writeInt(typedSrc.initial_remote_writers_per_instance);
            dst.writeInt(typedSrc.initial_remote_virtual_writers_per_instance);
            dst.writeInt(typedSrc.max_infos);
            dst.writeInt(typedSrc.max_fragmented_samples_per_remote_writer);
            dst.writeInt(typedSrc.max_total_instances);

            // autopurge_remote_virtual_writer_delay, the second Duration_t, placed after
            // max_total_instances in this order.
            Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.autopurge_remote_virtual_writer_delay,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

            // The last three ints close the sequence, matching the last three lines of the
            // key-hash size method.
            dst.writeInt(typedSrc.max_fragmented_samples);
            dst.writeInt(typedSrc.initial_topic_queries);
            dst.writeInt(typedSrc.max_remote_writers_per_instance);
        }

        // Restores the alignment saved when the header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Fills dst from the stream in serialize order and returns the same object. For non-XCDR1
     * top-level data it reads the DHEADER and limits the buffer to that length, then moves past
     * the whole struct afterwards, so bytes inside the DHEADER length that are not read here are
     * passed over.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos)
    {
        // position holds the alignment state for restoring after a header; buffer is fetched only
        // when a DHEADER may be present.
        int position = 0;
        CdrBuffer buffer = null;

        // A null endpoint data is replaced so the nested deserialize calls always receive an
        // object.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;

        // The caller's base-class flag decides whether this struct reads a DHEADER; clearing the
        // stream flag makes the nested deserializers below see false.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        // Reading the header sets the stream's encapsulation kind, which the XCDR1 test below
        // reads back.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The kind comes from the stream, either from the header just read or from what the
            // caller set before, not from a parameter.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if(!xcdr1) {buffer = src.getBuffer();}

            DataReaderResourceLimitsQosPolicy typedDst = 
            (DataReaderResourceLimitsQosPolicy)dst;
            // Runs before any field is read, so if a short read is tolerated below, the members
            // never reached keep whatever clear() left.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // Reads the DHEADER length, remembers the position after it and the buffer's current
            // end, then moves the end to position plus length. For example, a length of 112 read
            // at position 20 sets the end to 132, so reads cannot go past this struct.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();     
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }     
            // The reads must follow serialize's order exactly; each readInt or readBoolean
            // consumes the next member and its alignment padding.
            try {
                typedDst.max_remote_writers = src.readInt();
                typedDst.max_remote_writers_per_instance = src.readInt();
                typedDst.max_samples_per_remote_writer = src.readInt();
                typedDst.max_infos = src.readInt();
                typedDst.initial_remote_writers = src.readInt();
                typedDst.initial_remote_writers_per_instance = src.readInt();
                typedDst.initial_infos = src.readInt();
                typedDst.initial_outstanding_reads = src.readInt();
                typedDst.max_outstanding_reads = src.readInt();
                typedDst.max_samples_per_read = src.readInt();
                // Booleans are read at the same positions serialize wrote them, between the ints.
                typedDst.disable_fragmentation_support = src.readBoolean();
                typedDst.max_fragmented_samples = src.readInt();
                typedDst.initial_fragmented_samples = src.readInt();
                typedDst.max_fragmented_samples_per_remote_writer = src.readInt();
                typedDst.max_fragments_per_sample = src.readInt();
                typedDst.dynamically_allocate_fragmented_samples = src.readBoolean();
                typedDst.max_total_instances = src.readInt();
                typedDst.max_remote_virtual_writers = src.readInt();
                typedDst.initial_remote_virtual_writers = src.readInt();
                typedDst.max_remote_virtual_writers_per_instance = src.readInt();
                typedDst.initial_remote_virtual_writers_per_instance = src.readInt();
                typedDst.max_remote_writers_per_sample = src.readInt();
                typedDst.max_query_condition_filters = src.readInt();
                typedDst.max_app_ack_response_length = src.readInt();
                typedDst.keep_minimum_state_for_instances = src.readBoolean();
                typedDst.initial_topic_queries = src.readInt();
                typedDst.max_topic_queries = src.readInt();
                // The existing nested member is passed as the destination with encapsulation off
                // and deserialize on, and the returned object is stored back into the field.
                typedDst.shmem_ref_transfer_mode_attached_segment_allocation = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.AllocationSettings_t) AllocationSettings_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.shmem_ref_transfer_mode_attached_segment_allocation, src, false, true,
                    endpoint_plugin_qos);
                typedDst.instance_replacement = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DDS_DataReaderResourceLimitsInstanceReplacementSettings) DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.instance_replacement, src, false, true,
                    endpoint_plugin_qos);
                typedDst.autopurge_remote_not_alive_writer_delay = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.autopurge_remote_not_alive_writer_delay, src, false, true,
                    endpoint_plugin_qos);
                // The second Duration_t member is read after the first, as serialize writes them.
                typedDst.autopurge_remote_virtual_writer_delay = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                    epd, typedDst.autopurge_remote_virtual_writer_delay, src, false, true,
                    endpoint_plugin_qos);
                // Read last, matching the last write in serialize.
                typedDst.lazily_allocate_batch_resources = src.readBoolean();
            } catch (IllegalCdrStateException stateEx) {
                // A stream-state error is rethrown as RETCODE_ERROR with the remaining byte count
                // only when 4 or more bytes remain; with fewer, execution continues with the
                // members read so far.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! "+"Remainder: "+src.available()+"\nException caused by: "+stateEx.getMessage());
                } 
                // If fewer than 4 bytes remain, the IllegalCdrStateException is ignored.
            } catch (Exception ex) {
                // Any other exception is turned into RETCODE_ERROR carrying only the original
                // message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            // Restores the buffer end saved before the DHEADER and sets the position to the
            // struct's end. With the earlier example, the position becomes 132 even if fewer bytes
            // were read.
            if(!xcdr1 && !inBaseClass_tmp){
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
            }
        }

        // Restores the alignment saved after reading the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same dst object that was passed in, now filled.
        return dst;
    }

    /**
     * Typed overload that hands the sample and bytes to the inherited deserialize_from_cdr_buffer.
     */
    public void  deserialize_from_cdr_buffer(
        DataReaderResourceLimitsQosPolicy dst,
        byte[] buffer, 
        long length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer,length);
    }

    /**
     * Typed overloads that format a sample through the superclass, with or without a print
     * property.
     */
    public String data_to_string(
        DataReaderResourceLimitsQosPolicy sample,
        PrintFormatProperty property)
    {
        return super.data_to_string(sample,property);
    }

    public String data_to_string(DataReaderResourceLimitsQosPolicy sample)
    {
        return super.data_to_string(sample);
    }

    /**
     * Parses through the superclass and casts the result to the sample type; a result of another
     * type would fail with ClassCastException.
     */
    @Override
    public DataReaderResourceLimitsQosPolicy data_from_string(String string, PrintFormatKind kind)
    {
        return (DataReaderResourceLimitsQosPolicy)super.data_from_string(string, kind);
    }

    /**
     * Same as the overload above without an explicit format kind.
     */
    @Override
    public DataReaderResourceLimitsQosPolicy data_from_string(String string)
    {
        return (DataReaderResourceLimitsQosPolicy)super.data_from_string(string);
    }

    /**
     * Converts a DynamicData value through the superclass and casts the result to the sample type.
     */
    @Override
    public DataReaderResourceLimitsQosPolicy data_from_dynamicdata(DynamicData dynamicData)
    {
        return (DataReaderResourceLimitsQosPolicy)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Reads the key form, which here is the whole sample: this method handles the header, then
     * deserialize_sample reads the body into dst, which is returned.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean  deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;
        // A null endpoint data is replaced before it is passed on.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Clearing the stream flag means deserialize_sample treats the body as top level and reads
        // a DHEADER for non-XCDR1 encodings.
        boolean inBaseClass = false;
        inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        // Reading the header sets the stream's encapsulation kind that deserialize_sample tests.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if(!xcdr1) {src.getBuffer();} 
            DataReaderResourceLimitsQosPolicy typedDst = 
            (DataReaderResourceLimitsQosPolicy) dst;

            // Header flag false because it was handled above; sample flag true so every member is
            // read into dst.
            deserialize_sample(epd, dst, src, false, true,
                endpoint_plugin_qos);
        }

        // Restores the alignment saved after the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Moves the stream past one encoded sample without building an object. For non-XCDR1 top-level
     * data it jumps by the DHEADER length; otherwise it skips each member in serialize order.
     */
    public void skip(
        Object endpoint_data,   
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos)
    {
        // position keeps the alignment state saved after skipping the header, for restoring on
        // either exit path.
        int position = 0;  
        CdrBuffer buffer = null;

        // A null endpoint data is replaced before the nested skip calls use it.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;  

        // The caller's base-class flag decides whether a DHEADER is expected here; clearing it
        // makes nested skips see false.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        // Skips the header bytes and resets alignment, mirroring deserialize_sample's header
        // handling.
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if(!xcdr1) {buffer = src.getBuffer();}
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // With a DHEADER present, the position jumps to its end. For example, a length of 112
            // read at position 20 moves to 132. Alignment is restored before the early return,
            // because the restore at the end of the method is not reached on this path.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }   
            // The member-by-member skip runs for XCDR1 or base-class data and must keep the same
            // order as serialize.
            try {
                src.skipInt(); // max_remote_writers
                src.skipInt(); // max_remote_writers_per_instance
                src.skipInt(); // max_samples_per_remote_writer
                src.skipInt(); // max_infos
                src.skipInt(); // initial_remote_writers
                src.skipInt(); // initial_remote_writers_per_instance
                src.skipInt(); // initial_infos
                src.skipInt(); // initial_outstanding_reads
                src.skipInt(); // max_outstanding_reads
                src.skipInt(); // max_samples_per_read
                src.skipBoolean(); // disable_fragmentation_support
                src.skipInt(); // max_fragmented_samples
                src.skipInt(); // initial_fragmented_samples
                src.skipInt(); // max_fragmented_samples_per_remote_writer
                src.skipInt(); // max_fragments_per_sample
                src.skipBoolean(); // dynamically_allocate_fragmented_samples
                src.skipInt(); // max_total_instances
                src.skipInt(); // max_remote_virtual_writers
                src.skipInt(); // initial_remote_virtual_writers
                src.skipInt(); // max_remote_virtual_writers_per_instance
                src.skipInt(); // initial_remote_virtual_writers_per_instance
                src.skipInt(); // max_remote_writers_per_sample
                src.skipInt(); // max_query_condition_filters
                src.skipInt(); // max_app_ack_response_length
                src.skipBoolean(); // keep_minimum_state_for_instances
                src.skipInt(); // initial_topic_queries
                src.skipInt(); // max_topic_queries
                // Nested structs are skipped by their own type supports, with header off and skip
                // on.
                AllocationSettings_tTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);//shmem_ref_transfer_mode_attached_segment_allocation
                DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);//instance_replacement
                Duration_tTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);//autopurge_remote_not_alive_writer_delay
                Duration_tTypeSupport.get_instance().skip(
                    epd, src, false, true, endpoint_plugin_qos);//autopurge_remote_virtual_writer_delay
                src.skipBoolean();//lazily_allocate_batch_resources
            } catch (IllegalCdrStateException stateEx) {
                // A stream-state error is rethrown with the remaining byte count only when 4 or
                // more bytes remain; with fewer, it is dropped and the method goes on to restore
                // alignment.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! "+"Remainder:"+src.available()+"\nException caused by: "+stateEx.getMessage());
                } 
            }
        }

        // Restores alignment after a header on the member-by-member path.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        } 
    }

    /**
     * Turns a serialized sample into its key form; since the key is the whole sample here, it
     * reads the full sample into the given object and returns that object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key, 
        Object endpoint_plugin_qos)
    {
        int position = 0;
        // A null endpoint data is replaced before it is passed on.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // Clearing the flag makes deserialize_sample read a DHEADER for non-XCDR1 encodings, as
        // for a top-level sample.
        boolean inBaseClass = false;
        inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        // Reading the header sets the stream's encapsulation kind that deserialize_sample checks.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;
            if(!xcdr1) {src.getBuffer();}
            DataReaderResourceLimitsQosPolicy typedDst = 
            (DataReaderResourceLimitsQosPolicy)sample;

            // Reads the body into sample with header off and sample on, so all members are filled.
            deserialize_sample(
                epd,
                sample,
                src,
                false,
                true,
                endpoint_plugin_qos);
        }

        // Restores alignment saved after the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same object that was passed in as sample.
        return sample;
    }

    /**
     * Records the global XTypes compliance mask in the participant info, then lets the superclass
     * finish attaching and returns its result.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        // The mask is set before the superclass call, so whatever the superclass does with
        // participant_info already sees it.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data, participant_info, top_level_registration,
            container_plugin_context, type_code);
    }           

    /**
     * Adds nothing to the superclass behaviour for detaching a participant.
     */
    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }


    /**
     * Passes endpoint attachment straight to the superclass and returns its endpoint data.
     */
    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    /**
     * Detaching an endpoint is left entirely to the superclass.
     */
    @Override
    public void on_endpoint_detached(Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);
    }

    /**
     * Returns null instead of a typed DataWriter for the native writer handle and listener.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask)
    {
        return null;
    }

    /**
     * Returns null instead of a typed DataReader for the native reader handle and listener.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask)
    {
        return null;
    }
    // -----------------------------------------------------------------------
    // Protected Methods
    // -----------------------------------------------------------------------

    /**
    * This constructor is protected; use {@link #get_instance()} to obtain the singleton.
    * Key support is disabled.
    */
    protected DataReaderResourceLimitsQosPolicyTypeSupport() {
        // The shared instance is built through this constructor, so it has key support off;
        // TYPE_NAME, the type code, the data class, the struct kind and PLUGIN_VERSION go to the
        // superclass.
        super(TYPE_NAME, false,
        DataReaderResourceLimitsQosPolicyTypeCode.VALUE, DataReaderResourceLimitsQosPolicy.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION );
    }

    /**
    * This constructor is protected.
    *
    * @param enableKeySupport - Enables key support if true. 
    */
    protected DataReaderResourceLimitsQosPolicyTypeSupport(boolean enableKeySupport) {
        // Identical to the no-argument constructor except that a subclass chooses the key-support
        // flag.
        super(TYPE_NAME, enableKeySupport,
        DataReaderResourceLimitsQosPolicyTypeCode.VALUE, DataReaderResourceLimitsQosPolicy.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
