/*
 * Provides the type plugin for the Resource struct: one shared instance registers the type,
 * creates and copies samples, computes encoded sizes, and writes, reads and skips the encoded
 * form. Every size, write, read and skip method walks the fields in one order (guid,
 * user_resource_guid, class_id, name, owner_guid, children_guids, required_guids, metric_ids) and
 * hands the GUID_t fields and sequences to GUID_tTypeSupport. Encapsulation ids of 3 or less take
 * the xcdr1 path; others add a DHeader length word before the struct and, if the compliance mask
 * enables it, before each GUID_t sequence.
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

public class ResourceTypeSupport extends TypeSupportImpl  {

    private static final String TYPE_NAME = "DDS::Monitoring::Resource";

    /**
     * Version tuple passed unchanged to both superclass constructors.
     */
    private static final char[] PLUGIN_VERSION = new char[] {2, 0, 0, 0};

    /**
     * Shared instance built by the no-argument constructor, so false is passed as the key-support
     * flag; every static entry point and _create_data_internal_seq go through it.
     */
    private static final ResourceTypeSupport _singleton = 
    new ResourceTypeSupport();

    /**
    * Returns the name of the type supported by ResourceTypeSupport.
    *
    * @return a string containing the name of this type
    */
    public static String get_type_name() {

        // Reads the name held by the shared instance, which is the string given to the superclass
        // constructor.
        return _singleton.get_type_nameI();
    }

    protected ResourceTypeSupport() {

        super(
        "DDS::Monitoring::Resource", 
        false, 
        ResourceTypeCode.VALUE,
        Resource.class,
        TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);

    }

    /**
     * Lets a subclass choose the key-support flag; all other arguments match the no-argument
     * constructor.
     */
    protected ResourceTypeSupport(boolean enableKeySupport) {

        super(
        "DDS::Monitoring::Resource", 
        enableKeySupport, 
        ResourceTypeCode.VALUE,
        Resource.class,
        TypeSupportType.TST_STRUCT,
        PLUGIN_VERSION);

    }

    /**
    * Registers this type with the given participant under the given name.
    *
    * @param participant the participant in which the type will be registered
    *
    * @param type_name the name to register the type under
    */
    public static void register_type(
        DomainParticipant participant, 
        String type_name) {

        // Delegates to the shared instance; the name registered is whatever the caller passes, not
        // necessarily the type's own name.
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        DomainParticipant participant, 
        String type_name) {

        _singleton.unregister_typeI(participant, type_name);
    }

    public static ResourceTypeSupport get_instance() {
        return _singleton;
    }

    public static ResourceTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {

        return ResourceTypeCode.VALUE;
    }

    public Object create_data() {

        return Resource.create();
    }

    /**
     * Allocation path used by _create_data_internal_seq: a new Resource whose nested GUID_t
     * members are filled by _initialize_data_internal.
     */
    public Object _create_data_internal() {

        Resource data = new Resource();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Gives each of the three GUID_t fields its own object from GUID_tTypeSupport, so
     * deserialize_sample later has non-null targets to pass as destinations for those fields.
     */
    public void _initialize_data_internal(Resource data) {

        data.guid = (GUID_t)GUID_tTypeSupport.get_instance().
        _create_data_internal();

        data.user_resource_guid = (GUID_t)GUID_tTypeSupport.get_instance().
        _create_data_internal();

        data.owner_guid = (GUID_t)GUID_tTypeSupport.get_instance().
        _create_data_internal();
    }

    /**
     * For size 3 the loop grows the length to 1, 2 and 3, placing a fresh initialized Resource at
     * index 0, 1 and 2; clear is then called on the filled sequence before it is returned, with
     * object-reuse management set beforehand.
     */
    public Object _create_data_internal_seq(int size) {

        ResourceSeq data = new ResourceSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal()
            );
        }

        data.clear();
        return data;
    }

    public void destroy_data(Object data) {

    }

    /**
     * Keys use the full Resource class; unlike _create_data_internal, this does not call
     * _initialize_data_internal on the new object.
     */
    public Object create_key() {
        return new Resource();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {

        return Resource.class;
    }

    /**
     * Both arguments are cast, so a non-Resource argument raises ClassCastException; the returned
     * object is whatever copy_from returns.
     */
    public Object copy_data(
        Object destination, 
        Object source) {

        Resource typedDst = (Resource) destination; 
        Resource typedSrc = (Resource) source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Every call ends in ArithmeticException, so callers get no upper bound for this type.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        /* the unbounded sequences leave no maximum size */        
        throw new ArithmeticException();
    }

    /**
     * Adds up the smallest encoding in the order serialize writes: each GUID_t at its own minimum,
     * class_id as an int, name with a bound of 1, both GUID_t sequences and metric_ids with 0
     * elements.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        CdrPrimitiveType cdrPrimitiveType = 
        CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        // The final id is first mapped for extensible extensibility; ids of 3 or less count as
        // xcdr1, which leaves out the DHeader words counted below.
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint data is replaced by defaults so the alignment and compliance lookups
        // below still work; the replacement lives only for this call.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        // Starts at the caller's offset so both short sizes are measured from there; subtracting
        // currentAlignment afterwards leaves only the header's own bytes.
        long encapsulation_size
        = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size
            += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size
            += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);                        
            encapsulation_size -= currentAlignment;
            // Changes the currentAlignment since now we don't consider the encalsulation_size
            // because 0 is a valid alignment.
            currentAlignment = 0;
            // With origAlignment also at 0, the return value is the body plus the header added at
            // the end; for example, a header of 4 and a body of 60 give 64.
            origAlignment = 0;
            // Only xcdr1 records a base alignment on the endpoint data, set to the same 0 the body
            // now starts from.
            if (xcdr1) {
                epd.setBaseAlignment(
                    currentAlignment);
            }
        }

        // Counts the int-sized DHeader that serialize writes before an xcdr2 struct; it is counted
        // even though serialize leaves it out when the stream is inside a base class.
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.
            getIntMaxSizeSerialized(currentAlignment);

        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_min_size(
            epd,
            false,
            final_encapsulation_id, 
            currentAlignment);

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_min_size(
            epd,
            false,
            final_encapsulation_id, 
            currentAlignment);

        // class_id and name are sized at the endpoint's adjusted alignment, while the GUID_t
        // fields pass the raw offset to their own type support.
        currentAlignment +=

        cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        currentAlignment += cdrPrimitiveType.getStringMaxSizeSerialized(
            epd.getAlignment(currentAlignment), 1);        

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_min_size(
            epd,
            false,
            final_encapsulation_id, 
            currentAlignment);        

        // Matches the optional per-sequence DHeader that serialize writes when the compliance mask
        // enables it for non-primitive collections; xcdr1 never counts it.
        if (!xcdr1 && epd.getXTypesComplianceMask().
        is_dheader_in_non_primitive_collections_enabled())
        {
            currentAlignment +=

            cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_sequence_max_size_serialized(
            epd, currentAlignment, 0, final_encapsulation_id);

        if (!xcdr1 && epd.getXTypesComplianceMask().
        is_dheader_in_non_primitive_collections_enabled())
        {
            currentAlignment +=

            cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_sequence_max_size_serialized(
            epd, currentAlignment, 0, final_encapsulation_id);

        currentAlignment +=

        cdrPrimitiveType.getIntSequenceMaxSizeSerialized(
            epd.getAlignment(currentAlignment), 0);

        // Header bytes are added only after the body, because the body was sized from offset 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Mirrors get_serialized_sample_min_size step for step but sizes the real contents of sample:
     * the actual name and the actual element counts of both GUID_t sequences and metric_ids, so it
     * must stay in step with serialize.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        CdrPrimitiveType cdrPrimitiveType = 
        CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = (encapsulation_id <= 3);

        Resource typedSrc = (Resource) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        long encapsulation_size
        = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size
            += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size
            += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);                        
            encapsulation_size -= currentAlignment;
            // Changes the currentAlignment since now we don't consider the encalsulation_size
            // because 0 is a valid alignment.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(
                    currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.
            getIntMaxSizeSerialized(currentAlignment);

        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_size(
            epd, 
            false,
            final_encapsulation_id, 
            currentAlignment, 
            typedSrc.guid);

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_size(
            epd, 
            false,
            final_encapsulation_id, 
            currentAlignment, 
            typedSrc.user_resource_guid);

        // class_id uses the max-size helper because an int has one fixed encoded size.
        currentAlignment +=

        cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(currentAlignment));

        currentAlignment +=

        cdrPrimitiveType.getStringSerializedSize(
            epd.getAlignment(currentAlignment),
            typedSrc.name);

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_serialized_sample_size(
            epd, 
            false,
            final_encapsulation_id, 
            currentAlignment, 
            typedSrc.owner_guid);

        if (!xcdr1 && epd.getXTypesComplianceMask().
        is_dheader_in_non_primitive_collections_enabled())
        {
            currentAlignment +=

            cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_sequence_serialized_size(        
            epd, currentAlignment, typedSrc.children_guids, final_encapsulation_id);

        if (!xcdr1 && epd.getXTypesComplianceMask().
        is_dheader_in_non_primitive_collections_enabled())
        {
            currentAlignment +=

            cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        currentAlignment +=

        GUID_tTypeSupport.get_instance().

        get_sequence_serialized_size(        
            epd, currentAlignment, typedSrc.required_guids, final_encapsulation_id);    

        // metric_ids is sized from its actual contents, so the result grows with the number of
        // ids.
        currentAlignment +=

        cdrPrimitiveType.getIntSequenceSerializedSize(
            epd.getAlignment(currentAlignment),
            typedSrc.metric_ids);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * serialize_key writes the whole sample as the key, so the key has the same unbounded
     * sequences as the sample.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        /* the unbounded sequences leave no maximum size */        
        throw new ArithmeticException();
    }

    /**
     * The keyhash form written by serialize_key_for_keyhash holds the same unbounded sequences.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        /* the unbounded sequences leave no maximum size */        
        throw new ArithmeticException();
    }

    /**
     * Writes the optional encapsulation header and then the fields in declared order; in xcdr2 a
     * DHeader slot is reserved with writeDHeader and filled by setDHeader once the length is
     * known.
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
        int dheaderSeqPosition = -1;



        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int dheaderPosition = -1;

        boolean inBaseClass_tmp = false;

        // The incoming flag alone decides whether this struct writes its own DHeader; the flag is
        // then cleared, so the GUID_t calls below run with it false.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            // Alignment restarts after the header; the returned position is restored at the end so
            // the caller's alignment resumes.
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here the final id is compared directly, while the size methods first map it through
            // getEncapsulationFromFinal.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            // Skipped inside a base class; dheaderPosition then stays -1 and no struct header is
            // patched at the end.
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            Resource typedSrc = (Resource) src;


            GUID_tTypeSupport.get_instance().
            serialize(
                epd, 
                typedSrc.guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            GUID_tTypeSupport.get_instance().
            serialize(
                epd, 
                typedSrc.user_resource_guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            dst.writeInt(
                typedSrc.class_id);

            // name is written with a bound of 255, the same bound readString uses in
            // deserialize_sample, so the two must change together.
            dst.writeString(
                typedSrc.name, 
                255);

            GUID_tTypeSupport.get_instance().
            serialize(
                epd, 
                typedSrc.owner_guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            if (!xcdr1 && epd.getXTypesComplianceMask().
            is_dheader_in_non_primitive_collections_enabled())
            {
                // Reserves a length word before children_guids; its position is kept so it can be
                // patched once the sequence is written.
                dheaderSeqPosition = dst.writeDHeader();
            }

            GUID_tTypeSupport.get_instance().
            serialize_sequence(
                epd, 
                dst, 
                typedSrc.children_guids,
                Integer.MAX_VALUE,
                endpoint_plugin_qos);

            // Resetting to -1 makes the required_guids check below patch only a header it wrote
            // itself.
            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            if (!xcdr1 && epd.getXTypesComplianceMask().
            is_dheader_in_non_primitive_collections_enabled())
            {
                dheaderSeqPosition = dst.writeDHeader();
            }

            GUID_tTypeSupport.get_instance().
            serialize_sequence(
                epd, 
                dst, 
                typedSrc.required_guids,
                Integer.MAX_VALUE,
                endpoint_plugin_qos);

            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            dst.writeIntSeq(
                typedSrc.metric_ids,
                Integer.MAX_VALUE);

            // Patched last, after every field, so the struct DHeader covers every byte written
            // since writeDHeader.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }            
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }        
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        Resource src) {
        return super.serialize_to_cdr_buffer(buffer,length,src);
    }

    /**
     * Overload that lets the caller pick the data representation; both overloads delegate
     * unchanged to the superclass.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        Resource src,
        short representation) {

        return super.serialize_to_cdr_buffer(buffer,length,src,representation);
    }



    /**
     * The key is encoded as the complete sample: after the optional header, the body comes from
     * serialize with its own encapsulation turned off.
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
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,  ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();
        } else {
            // Without a header the stream still records the encapsulation kind, so the calls below
            // see the right encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            Resource resource = (Resource)src;

            dst.inBaseClass = false;
            // With inBaseClass false, serialize writes its own struct DHeader in xcdr2.
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * For xcdr1 this is the same as serialize_key; otherwise the fields go through the keyhash
     * variants of the GUID_t helpers, and unlike serialize no struct DHeader is written.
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
        int dheaderSeqPosition = -1;
        CdrPrimitiveType cdrPrimitiveType = 
        CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd,src,dst,serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }    

        if (serialize_encapsulation) {
            // This overload takes only the mapped encapsulation id, not the extensibility kind
            // that serialize_key passes.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }    

        if (serialize_key) {

            Resource typedSrc = (Resource) src;

            dst.inBaseClass = false;
            GUID_tTypeSupport.get_instance().
            serialize_key_for_keyhash(
                epd, 
                typedSrc.guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            GUID_tTypeSupport.get_instance().
            serialize_key_for_keyhash(
                epd, 
                typedSrc.user_resource_guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            dst.writeInt(
                typedSrc.class_id);

            dst.writeString(
                typedSrc.name, 
                255);

            GUID_tTypeSupport.get_instance().
            serialize_key_for_keyhash(
                epd, 
                typedSrc.owner_guid,
                dst, 
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);

            // Since xcdr1 returned above, !xcdr1 always holds here and only the compliance mask
            // decides; each header is patched right after its sequence, as in serialize.
            if (!xcdr1 && epd.getXTypesComplianceMask().
            is_dheader_in_non_primitive_collections_enabled())
            {
                dheaderSeqPosition = dst.writeDHeader();
            }

            GUID_tTypeSupport.get_instance().
            serialize_sequence_key_for_keyhash(
                epd, 
                dst, 
                typedSrc.children_guids,
                Integer.MAX_VALUE,
                endpoint_plugin_qos);

            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            if (!xcdr1 && epd.getXTypesComplianceMask().
            is_dheader_in_non_primitive_collections_enabled())
            {
                dheaderSeqPosition = dst.writeDHeader();
            }

            GUID_tTypeSupport.get_instance().
            serialize_sequence_key_for_keyhash(
                epd, 
                dst, 
                typedSrc.required_guids,
                Integer.MAX_VALUE,
                endpoint_plugin_qos);

            if (!xcdr1 && dheaderSeqPosition != -1) {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }

            dst.writeIntSeq(
                typedSrc.metric_ids,
                Integer.MAX_VALUE);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Reads fields back into dst in the order serialize wrote them, reusing dst's nested GUID_t
     * objects as targets; dst is cleared first and the same object is returned.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;



        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;        

        // Reading the header sets the stream's encapsulation kind, which is read back below to
        // choose between xcdr1 and xcdr2.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);

            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            Resource typedDst = (Resource) dst; 
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // The DHeader length limits reads to this struct: at position 8 with length 40 the
            // buffer end is set to 48, and after the fields restore gets the saved size and the
            // end offset 48.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try {

                typedDst.guid = (GUID_t)

                GUID_tTypeSupport.get_instance().

                deserialize_sample(
                    epd,
                    typedDst.guid,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                typedDst.user_resource_guid = (GUID_t)

                GUID_tTypeSupport.get_instance().

                deserialize_sample(
                    epd,
                    typedDst.user_resource_guid,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                typedDst.class_id = (int)src.readInt();

                typedDst.name = src.readString(255);

                typedDst.owner_guid = (GUID_t)

                GUID_tTypeSupport.get_instance().

                deserialize_sample(
                    epd,
                    typedDst.owner_guid,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                // skipInt discards the per-sequence DHeader without checking it, so the sequence
                // reader starts right after it.
                if (!xcdr1 && epd.getXTypesComplianceMask().
                is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }

                GUID_tTypeSupport.get_instance().

                deserialize_sequence(
                    epd,
                    typedDst.children_guids,
                    src, 
                    -1, 
                    endpoint_plugin_qos);

                if (!xcdr1 && epd.getXTypesComplianceMask().
                is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }

                GUID_tTypeSupport.get_instance().

                deserialize_sequence(
                    epd,
                    typedDst.required_guids,
                    src, 
                    -1, 
                    endpoint_plugin_qos);


                src.readIntSequence(
                    typedDst.metric_ids, 
                    -1);                                                                                                                                               
            } catch(IllegalCdrStateException stateEx){
                // A state error with fewer than 4 bytes left is swallowed, leaving dst with
                // whatever fields were already read; with 4 or more it becomes a RETCODE_ERROR
                // that reports the remainder.
                if (src.available() >= 4) {

                    /* this means further resources are available in cdr
                       buffer and cannot deserialize sample */

                    throw new RETCODE_ERROR(
                        "Error deserializing sample! " +
                        "Remainder: " + src.available() +
                        "\nException caused by: " +stateEx.getMessage()                        
                    );
                } 
            } catch(Exception ex) {
                // Any other exception raised while reading fields becomes a RETCODE_ERROR carrying
                // only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // Also runs after a swallowed state error, so the buffer limit is restored either way.
            if(!xcdr1 && !inBaseClass_tmp){
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(
        Resource dst,
        byte[] buffer,
        long length) {

        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    public String data_to_string(
        Resource sample,
        PrintFormatProperty property)
    {
        return super.data_to_string(sample,property);
    }

    public String data_to_string(
        Resource sample)
    {
        return super.data_to_string(sample);
    }

    public Resource data_from_string(
        java.lang.String string,
        PrintFormatKind kind)
    {
        return (Resource)super.data_from_string(string,kind);
    }

    public Resource data_from_string(
        java.lang.String string)
    {
        return (Resource)super.data_from_string(string);
    }

    public Resource data_from_dynamicdata(
        DynamicData dynamicData) {
        return (Resource)super.data_from_dynamicdata(dynamicData);
    }                                     

    /**
     * Keys are read as full samples: after the optional header, deserialize_sample fills dst with
     * its own encapsulation turned off.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;


        DefaultEndpointData epd = 
        (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;
        // Clearing the flag makes deserialize_sample below read the struct DHeader in xcdr2.
        src.inBaseClass =false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {               

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);

            if (!xcdr1) {
                src.getBuffer();
            }

            Resource resource = (Resource)dst;


            deserialize_sample(epd, dst, src, false, true,  endpoint_plugin_qos);    
        } 

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Advances src past one encoded Resource without building it, walking the fields in the order
     * serialize writes them.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src, 
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {


        int position = 0;
        CdrBuffer buffer = null;



        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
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
            boolean xcdr1 = (encapsulation_id <= 3);

            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // In xcdr2 outside a base class the DHeader alone is enough: from position 8 with
            // length 40 the stream jumps to 48 and no field is parsed.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();                
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                // The early return bypasses the restore at the end of the method, so it is done
                // here as well.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {    

                GUID_tTypeSupport.get_instance().

                skip(
                    epd,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                GUID_tTypeSupport.get_instance().

                skip(
                    epd,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                src.skipInt();

                // The string is skipped by its encoded length; the 255 bound used when writing is
                // not checked here.
                src.skipString();

                GUID_tTypeSupport.get_instance().

                skip(
                    epd,
                    src, 
                    false, 
                    true, 
                    endpoint_plugin_qos);

                if (!xcdr1 && epd.getXTypesComplianceMask().
                is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }

                GUID_tTypeSupport.get_instance().

                skip_sequence(
                    epd, 
                    src, 
                    endpoint_plugin_qos);

                if (!xcdr1 && epd.getXTypesComplianceMask().
                is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }

                GUID_tTypeSupport.get_instance().

                skip_sequence(
                    epd, 
                    src, 
                    endpoint_plugin_qos);

                src.skipIntSequence();
            } catch(IllegalCdrStateException stateEx){
                // As in deserialize_sample, a state error with under 4 bytes left is ignored;
                // otherwise a new IllegalCdrStateException reporting the remainder is thrown, and
                // other exceptions pass through unchanged.
                if (src.available() >= 4) {

                    throw new IllegalCdrStateException(
                        "Error skipping sample! " +
                        "Remainder:" + src.available() + "\n" +
                        "Exception caused by: " +stateEx.getMessage()
                    );

                } 
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Gets the key by reading the whole encoded sample into sample, since the key is the full
     * struct, and returns that same object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample, 
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;


        DefaultEndpointData epd = 
        (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass =false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {               

            short encapsulation_id = src.getEncapsulationKind();

            boolean xcdr1 = (encapsulation_id <= 3);

            if (!xcdr1) {
                src.getBuffer();
            }

            Resource resource = (Resource)sample;


            deserialize_sample(epd, sample, src, false, true,  endpoint_plugin_qos);    
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    public Object on_participant_attached(
        Object registration_data, 
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context, 
        TypeCode type_code) {

        // Copies the process-wide XTypes compliance mask into the participant info before the
        // superclass attaches the participant.
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());   
        return super.on_participant_attached(
            registration_data, 
            participant_info,
            top_level_registration,
            container_plugin_context, type_code);
    }

    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    public Object  on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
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

    // --- From TypeSupportImpl: -------------------------------------------------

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
}
