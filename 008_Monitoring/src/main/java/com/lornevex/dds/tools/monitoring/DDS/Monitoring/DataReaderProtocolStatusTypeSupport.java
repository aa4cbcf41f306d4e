/*
 * Sizes, writes, reads and skips DataReaderProtocolStatus samples in CDR, and creates and copies
 * instances, all through one shared _singleton that is registered with participants under a fixed
 * type name. Every CDR path uses the same member order: thirty long members, three nested
 * SequenceNumber_t values handled by SequenceNumber_tTypeSupport, one int, then six more longs.
 * The sizers, serialize, deserialize_sample and skip must therefore change together. Encapsulation
 * identifiers up to 3 take the XCDR1 path, and higher ones add a DHeader length prefix. The key
 * methods treat the whole sample as the key, except the key-hash pair, which uses an order of its
 * own.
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
 * Builds on TypeSupportImpl, which supplies the buffer, string and DynamicData conversions reached
 * through super; this subclass adds the member-by-member CDR code and the delegation of the three
 * nested SequenceNumber_t members to their own type support.
 */
public class DataReaderProtocolStatusTypeSupport extends TypeSupportImpl {
    // -----------------------------------------------------------------------
    // Statics
    // -----------------------------------------------------------------------

    /**
     * The default name of the type
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DataReaderProtocolStatus";

    // -----------------------------------------------------------------------
    // TypeSupport
    // -----------------------------------------------------------------------

    /**
     * Returns the name of the type that this class manages.
     *
     * @return The type name
     */
    public static String get_type_name() {
        // Reads the name back from the shared instance rather than from TYPE_NAME, so it reports
        // whatever name the base class stored when _singleton was built with TYPE_NAME.
        return _singleton.get_type_nameI();
    }

    /**
     * An internal operation.  Not intended for application use.
     *
     * @param participant Internal use only.
     * @param type_name Internal use only.
     */
    public static void register_type(DomainParticipant participant,
                              String type_name) {
        // Registration goes through the single shared instance, so every participant that
        // registers this type uses the same sizing and serialization code; type_name is passed on
        // exactly as given.
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * An internal operation.  Not intended for application use.
     *
     * @param participant Internal use only.
     * @param type_name Internal use only.
     */
    public static void unregister_type(
      DomainParticipant participant,
      String type_name) {
        // Mirrors register_type: the same shared instance handles the removal for the given
        // participant and name.
        _singleton.unregister_typeI(participant, type_name);
    }

    // --- Get instance: -----------------------------------------------------
    
    /**
     * Returns the single instance associated with this data type.
     * 
     * @see #getInstance()
     * <p>
     * @return The instance.
     */
    public static DataReaderProtocolStatusTypeSupport get_instance() {
        // _singleton is assigned once during class initialization, so all callers receive the same
        // object and share whatever state the base class keeps in it.
        return _singleton;
    }
    
    /** 
     * This method is a synonym for get_instance().
     * <p>
     * @see #get_instance()
     *
     * @return The instance.
     */     
    public static DataReaderProtocolStatusTypeSupport getInstance() {
        return get_instance();
    }

    // -----------------------------------------------------------------------
    // Get methods
    // -----------------------------------------------------------------------

    /**
     * Returns the {@link com.lornevex.dds.typecode.TypeCode TypeCode} 
     * describing the DataReaderProtocolStatus data type.
     */
    public static TypeCode getTypeCode() {
       // This is the same TypeCode object the constructors pass to the base class, so the static
       // description and the registered one are one value.
       return DataReaderProtocolStatusTypeCode.VALUE;
    }

    /**
     * Creates a new DataReaderProtocolStatus.
     *
     * @return  the newly created data
     */
    public Object create_data() {
        // Construction is left to DataReaderProtocolStatus.create(), unlike create_key, which
        // calls the plain constructor directly.
        return DataReaderProtocolStatus.create();
    }

    /**
     * Builds a sample with the plain constructor and then fills its three nested SequenceNumber_t
     * members, so the result has nested objects ready for deserialize_sample to read into in
     * place.
     */
    public Object _create_data_internal() {
        DataReaderProtocolStatus data = new DataReaderProtocolStatus();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Each nested member gets its own instance from SequenceNumber_tTypeSupport; if one instance
     * were shared by the three fields, a read into one would show up in the other two.
     */
    public void _initialize_data_internal(DataReaderProtocolStatus data) {
        data.first_available_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance()._create_data_internal();
        data.last_available_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance()._create_data_internal();
        data.last_committed_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance()._create_data_internal();
    }    

    /**
     * Pre-fills a sequence with size fully built samples. incrementSize runs before each set so
     * that index i lies inside the current length: for size 3 the length goes 1, 2, 3 while slots
     * 0, 1, 2 are filled. clear runs only after the loop, once every slot holds an element. With
     * size 0 the loop body never runs and clear is called on the empty sequence.
     */
    public Object _create_data_internal_seq(int size) {
        DataReaderProtocolStatusSeq data = new DataReaderProtocolStatusSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            // Each slot gets a sample from _create_data_internal, so its nested SequenceNumber_t
            // members are already set up.
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }        

    
    /**
     * This operation is a no-op.
     */
    public void destroy_data(Object a_data) {

        return;
    }

    /**
     * Returns a new DataReaderProtocolStatus to be used as a key holder.
     *
     * @return a new DataReaderProtocolStatus
     */
    public Object create_key() {
       // Uses the plain constructor without the nested SequenceNumber_t setup of
       // _initialize_data_internal; the key methods below read and write the whole sample into
       // holders like this one.
       return new DataReaderProtocolStatus();
    }


    /**
     * Releases nothing, the same as destroy_data.
     */
    public void destroy_key(Object a_key) {
        return;
    }

    /**
     * Returns a reference to the class associated
     * with this TypeSupport instance.
     */
    public Class<?> get_type() {
        // Returns the same class object that the constructors pass to the base class.
        return DataReaderProtocolStatus.class;
    }    

    /**
     * Copies the DataReaderProtocolStatus src into dst.
     *
     * @param dst Internal use only.
     * @param src Internal use only.
     *
     * @return the result of copying src into dst.
     */
    public Object copy_data(Object dst, Object src) {
        // Both casts throw ClassCastException if either argument is not a
        // DataReaderProtocolStatus, and no copying happens in that case.
        DataReaderProtocolStatus typedDst = (DataReaderProtocolStatus) dst;
        DataReaderProtocolStatus typedSrc = (DataReaderProtocolStatus) src;

        // Returns whatever copy_from returns; the member-by-member copy is done by the sample
        // class itself.
        return typedDst.copy_from(typedSrc);
    }

    // -----------------------------------------------------------------------
    // Cdr
    // -----------------------------------------------------------------------

    /**
     * Returns maximum serialized size of this data type
     */
    public long get_serialized_sample_max_size(
        Object       endpoint_data,
        boolean      include_encapsulation,
        short        final_encapsulation_id,
        long currentAlignment) {

        // The primitive sizer is picked from the final encapsulation id, so the size and padding
        // rules follow the representation the caller asked for.
        final CdrPrimitiveType primitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id back to a plain encapsulation id for an extensible struct; the result
        // drives both the XCDR1 test and the validity check below.
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Identifiers 0 through 3 count as XCDR1; anything above counts as XCDR2, which puts a
        // DHeader in front of the members.
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;

        // A null endpoint data is replaced with a fresh local default so the alignment calls below
        // always have an object; the replacement is not handed back to the caller.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The returned size is measured from origAlignment, so callers get only the bytes this
        // struct adds from the offset they passed in.
        long origAlignment = currentAlignment; 
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            // The id is only checked when a header is counted; an unsupported kind raises
            // RETCODE_ERROR before any size is returned.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // encapsulation_options
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Subtracting the starting offset leaves only the header's own bytes plus padding. For
            // example, starting at 0 with two-byte shorts, the two additions give 2 and then 4,
            // and subtracting 0 leaves 4. The same header starting at offset 6 would add its
            // padding, and that padding stays in the total.
            encapsulation_size -= currentAlignment;
            // After the header the body is measured from offset 0, because serialize calls
            // resetAlignment right after writing the header. origAlignment is zeroed as well, so
            // the result is body plus header and not a difference from the caller's offset.
            origAlignment = currentAlignment = 0;

            if (xcdr1) {
                // For XCDR1 the endpoint data's base alignment is set to 0, so epd.getAlignment
                // computes member padding from the start of the body.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // Counts the DHeader that serialize places ahead of the members for XCDR2; XCDR1 has
            // no such prefix.
            currentAlignment += primitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Thirty long members follow, in the order serialize writes them. Each offset goes through
        // epd.getAlignment, so the padding before a member is worked out against the base
        // alignment held in epd. Adding, removing or reordering a member here must be matched in
        // serialize, deserialize_sample, skip and the other sizers, or the computed sizes stop
        // matching the written bytes.
        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        // The three SequenceNumber_t members are sized by their own type support at the offset
        // reached so far, with include_encapsulation false because they sit inside this body and
        // carry no header of their own.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
          epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
          epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
          epd, false, final_encapsulation_id, currentAlignment);

        // uncommitted_sample_count is the only int member; the six longs after it are passed
        // through getAlignment like the others, so any padding needed to realign after the int is
        // counted.
        currentAlignment += primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   



        // The header bytes are added last; because origAlignment was zeroed, the value returned
        // below is header plus body.
        if (include_encapsulation) {
            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            currentAlignment += encapsulation_size;
        }

        // Without a header the result is the growth from the caller's offset: a call starting at
        // 12 whose body ends at 300 returns 288, padding included.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns minimum serialized size of this data type
     */
    public long get_serialized_sample_min_size(
        Object       endpoint_data,
        boolean      include_encapsulation,
        short        final_encapsulation_id,
        long currentAlignment) {

        // Same preamble as get_serialized_sample_max_size: the primitive sizer, the XCDR1 test,
        // the null endpoint-data fallback and the header accounting all follow identical rules.
        final CdrPrimitiveType primitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment; 
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // encapsulation_options
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // As in the max sizer, the body is measured from offset 0 after a header, matching the
            // alignment reset that serialize performs.
            origAlignment = currentAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // The XCDR2 DHeader is part of the minimum too, since serialize writes it regardless
            // of the member values.
            currentAlignment += primitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Every member here is a fixed-size primitive, so the minimum uses the same per-member
        // max-size calls as get_serialized_sample_max_size; only the nested SequenceNumber_t sizes
        // come from a min method.
        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        // Nested members use the min sizer of SequenceNumber_tTypeSupport, so any difference
        // between this result and the maximum comes from those three calls.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
          epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
          epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
          epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   



        if (include_encapsulation) {
            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            currentAlignment += encapsulation_size;
        }

        // Measured like the maximum: header plus body when include_encapsulation is set, otherwise
        // the bytes added from the caller's offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns the serialized size of the data
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        // Same preamble as the other sizers; only the nested members below depend on the sample
        // passed in.
        final CdrPrimitiveType primitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // The sample is read only for its three nested SequenceNumber_t members; the primitive
        // members contribute fixed sizes whatever their values.
        final DataReaderProtocolStatus typedSrc =
        (DataReaderProtocolStatus) sample;
        DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment; 
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // encapsulation_options
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += primitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Primitive members use the same max-size calls as the max sizer, so for this struct the
        // actual size differs from the maximum only through the nested members.
        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        // Each nested member is sized from its actual value in the sample, at the offset reached
        // so far, so its padding matches where serialize will place it.
        currentAlignment += SequenceNumber_tTypeSupport.get_instance().
          get_serialized_sample_size(
          epd, false, final_encapsulation_id, currentAlignment, typedSrc.first_available_sample_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().
          get_serialized_sample_size(
          epd, false, final_encapsulation_id, currentAlignment, typedSrc.last_available_sample_sequence_number);

        currentAlignment += SequenceNumber_tTypeSupport.get_instance().
          get_serialized_sample_size(
          epd, false, final_encapsulation_id, currentAlignment, typedSrc.last_committed_sample_sequence_number);

        currentAlignment += primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   



        if (include_encapsulation) {
            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            currentAlignment += encapsulation_size;
        }

        // Follows the same rule as the other sizers: header plus body, or growth from the caller's
        // offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns the maximum serialized key size of this data type
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        final CdrPrimitiveType primitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // The XCDR1 test here only decides whether the base alignment is reset below.
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }


        long origAlignment = currentAlignment; 
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // encapsulation_options
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;

            if (xcdr1) {
                // Resets the base alignment for XCDR1 before the body is sized, in the same way
                // the sample sizers do.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The key is the whole sample here, so its size is the sample's maximum body size.
        // include_encapsulation is false in this call because this method counts the header
        // itself, and counting it twice would overstate the size.
        currentAlignment += get_serialized_sample_max_size(
          epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            currentAlignment += encapsulation_size;
        }

        // Follows the same rule as the sample sizers: header plus body, or growth from the
        // caller's offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns the maximum serialized size of the key used for the key hash.
     * XCDR1 encapsulations delegate to get_serialized_key_max_size.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object       endpoint_data,
        boolean      include_encapsulation,
        short        final_encapsulation_id,
        long currentAlignment) {

        final CdrPrimitiveType primitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // For XCDR1 the key-hash layout is the ordinary key layout, so its size comes from
        // get_serialized_key_max_size with the same arguments, header handling included.
        if (xcdr1) {
            return get_serialized_key_max_size(
                epd,
                include_encapsulation,
                final_encapsulation_id,
                currentAlignment);
        }

        long origAlignment = currentAlignment; 
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // encapsulation_options
            encapsulation_size += primitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // On this XCDR2 path no base alignment is set and no DHeader is counted, matching
            // serialize_key_for_keyhash, which writes its members straight after any header.
            origAlignment = currentAlignment = 0;
        }

        // Sizes follow the write order of serialize_key_for_keyhash, not declaration order: four
        // longs, a SequenceNumber_t, five longs, a SequenceNumber_t, two longs, the int, nine
        // longs, a SequenceNumber_t, then sixteen longs. Each position must hold the same type as
        // in the writer, because the padding at each step depends on what came before.
        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        // Nested members are sized by SequenceNumber_tTypeSupport's own key-hash sizer, the
        // counterpart of the serialize_key_for_keyhash call used for them when writing.
        currentAlignment += (SequenceNumber_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd , false, final_encapsulation_id, currentAlignment));

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += (SequenceNumber_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd , false, final_encapsulation_id, currentAlignment));

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        // The single int sits after the two longs that follow the second nested member, as in the
        // writer; moving it would change the padding of the longs after it.
        currentAlignment += primitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += (SequenceNumber_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd , false, final_encapsulation_id, currentAlignment));

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   

        currentAlignment += primitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));   


        if (include_encapsulation) {
            // The size includes padding between encapsulation_options and
            // encapsulation_id.
            currentAlignment += encapsulation_size;
        }

        // Follows the same rule as the other sizers: header plus body, or growth from the caller's
        // offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Writes the CDR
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

            // Holds the alignment state returned by resetAlignment so the caller's state can be
            // restored after the body.
            int position = 0;

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            // -1 marks that no DHeader placeholder has been written yet.
            int dheaderPosition = -1;

            boolean savedInBaseClass=false;
            savedInBaseClass = dst.inBaseClass;
            // The caller's inBaseClass flag is saved and then cleared, so this struct decides
            // about its own DHeader from the saved value while the nested SequenceNumber_t writers
            // see the flag as false.
            dst.inBaseClass = false;

            if (serialize_encapsulation) {
                // Writes the encapsulation header for an extensible struct and then resets
                // alignment, so members align from the start of the body; the sizers zero their
                // offset for the same reason.
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                position = dst.resetAlignment();
            }

            if (serialize_sample) {

                // The XCDR1 decision is made per call, so the same instance can write both
                // representations.
                boolean xcdr1 = final_encapsulation_id <= 3;

                if (!savedInBaseClass) {
                    if (!xcdr1) {
                        // For XCDR2 a DHeader placeholder is written before any member, unless the
                        // saved flag says this struct is being written as a base class part, in
                        // which case no DHeader is written here.
                        dheaderPosition = dst.writeDHeader();
                    }
                }

                final DataReaderProtocolStatus typedSrc =
                (DataReaderProtocolStatus) src;

                // Members are written in declaration order: thirty longs, three SequenceNumber_t,
                // one int and six longs. deserialize_sample, skip and the sample sizers follow
                // this same order, so a change to one must be made in all of them.
                dst.writeLong(typedSrc.received_sample_count);

                dst.writeLong(typedSrc.received_sample_count_change);

                dst.writeLong(typedSrc.received_sample_bytes);

                dst.writeLong(typedSrc.received_sample_bytes_change);

                dst.writeLong(typedSrc.duplicate_sample_count);

                dst.writeLong(typedSrc.duplicate_sample_count_change);

                dst.writeLong(typedSrc.duplicate_sample_bytes);

                dst.writeLong(typedSrc.duplicate_sample_bytes_change);

                dst.writeLong(typedSrc.filtered_sample_count);

                dst.writeLong(typedSrc.filtered_sample_count_change);

                dst.writeLong(typedSrc.filtered_sample_bytes);

                dst.writeLong(typedSrc.filtered_sample_bytes_change);

                dst.writeLong(typedSrc.received_heartbeat_count);

                dst.writeLong(typedSrc.received_heartbeat_count_change);

                dst.writeLong(typedSrc.received_heartbeat_bytes);

                dst.writeLong(typedSrc.received_heartbeat_bytes_change);

                dst.writeLong(typedSrc.sent_ack_count);

                dst.writeLong(typedSrc.sent_ack_count_change);

                dst.writeLong(typedSrc.sent_ack_bytes);

                dst.writeLong(typedSrc.sent_ack_bytes_change);

                dst.writeLong(typedSrc.sent_nack_count);

                dst.writeLong(typedSrc.sent_nack_count_change);

                dst.writeLong(typedSrc.sent_nack_bytes);

                dst.writeLong(typedSrc.sent_nack_bytes_change);

                dst.writeLong(typedSrc.received_gap_count);

                dst.writeLong(typedSrc.received_gap_count_change);

                dst.writeLong(typedSrc.received_gap_bytes);

                dst.writeLong(typedSrc.received_gap_bytes_change);

                dst.writeLong(typedSrc.rejected_sample_count);

                dst.writeLong(typedSrc.rejected_sample_count_change);

                // Nested values are written by their own type support with no header and
                // serialize_sample true, while dst.inBaseClass is false.
                SequenceNumber_tTypeSupport.get_instance().serialize(
                epd , typedSrc.first_available_sample_sequence_number, dst, false,
                final_encapsulation_id, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().serialize(
                epd , typedSrc.last_available_sample_sequence_number, dst, false,
                final_encapsulation_id, true, endpoint_plugin_qos);

                SequenceNumber_tTypeSupport.get_instance().serialize(
                epd , typedSrc.last_committed_sample_sequence_number, dst, false,
                final_encapsulation_id, true, endpoint_plugin_qos);

                // The only int member; the writer's alignment handling places the following longs,
                // and the sizers and readers must agree on that position.
                dst.writeInt(typedSrc.uncommitted_sample_count);

                dst.writeLong(typedSrc.out_of_range_rejected_sample_count);

                dst.writeLong(typedSrc.received_fragment_count);

                dst.writeLong(typedSrc.dropped_fragment_count);

                dst.writeLong(typedSrc.reassembled_sample_count);

                dst.writeLong(typedSrc.sent_nack_fragment_count);

                dst.writeLong(typedSrc.sent_nack_fragment_bytes);

                if (!xcdr1) {
                    if (!savedInBaseClass) {
                        if (dheaderPosition != -1) {
                            // The DHeader is back-filled only after the last member, so the length
                            // it records covers all of them; resetting the marker to -1 keeps it
                            // from being set a second time.
                            dst.setDHeader(dheaderPosition);
                            dheaderPosition = -1;
                        }
                    }
                }
            }

            if (serialize_encapsulation) {
                // Restores the alignment saved before the body so the caller's stream continues
                // from its own alignment state.
                dst.restoreAlignment(position);
            }
        }   

        /**
         * Writes the CDR
         */
        public long serialize_to_cdr_buffer(
            byte [] buffer,
            long length, 
            DataReaderProtocolStatus data)
            {
                // Typed entry point; the work and the returned value both come from the base
                // class.
                return super.serialize_to_cdr_buffer(buffer, length, data);
            }

        /**
         * Writes the CDR
         */
        public long serialize_to_cdr_buffer(
            byte [] buffer,
            long length, 
            DataReaderProtocolStatus data, 
            short representation)   
            {
                // Same as the overload above, but also passes the requested data representation
                // through to the base class.
                return super.serialize_to_cdr_buffer(buffer, 
                length, 
                data, 
                representation);

            }

            /**
             * Writes a sample's key. Because the whole struct serves as the key, the key bytes are
             * the full sample as written by serialize, framed by an optional header.
             */
            public void serialize_key(
                Object       endpoint_data,
                Object       src,
                CdrOutputStream dst,
                boolean      serialize_encapsulation,
                short        final_encapsulation_id,
                boolean      serialize_key,
                Object endpoint_plugin_qos)
                {
                    int position = 0;

                    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

                    if (epd == null) {
                        epd = new DefaultEndpointData();
                    }

                    boolean inBaseClass = dst.inBaseClass;
                    dst.inBaseClass=false;

                    if (serialize_encapsulation) {
                        // Writes the header and resets alignment, so the body lines up with what
                        // get_serialized_key_max_size counts.
                        dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

                        position = dst.resetAlignment();
                    } else {
                        // Without a header, the stream is still given the encapsulation kind, so
                        // the nested writers apply the rules of the requested representation.
                        dst.setEncapsulationKind(final_encapsulation_id);
                    }

                    if (serialize_key) {

                        final DataReaderProtocolStatus typedSrc =
                        (DataReaderProtocolStatus) src;           
                        dst.inBaseClass=false;
                        // serialize is called with serialize_encapsulation false because any
                        // header was handled above, and with serialize_sample true so the members
                        // are written.
                        serialize(epd,src, dst,false,final_encapsulation_id,true,endpoint_plugin_qos);

                    }

                    if (serialize_encapsulation) {
                        // Restores the alignment state saved before the key body.
                        dst.restoreAlignment(position);
                    }

                    return;
                }

                /**
                 * Serializes the sample for key hash computation. XCDR1
                 * encapsulations delegate to serialize_key.
                 */
                public void serialize_key_for_keyhash( 
                    Object       endpoint_data, 
                    Object       src, 
                    CdrOutputStream dst, 
                    boolean      serialize_encapsulation, 
                    short        final_encapsulation_id, 
                    boolean      serialize_key, 
                    Object endpoint_plugin_qos)
                    {
                        // The primitive sizer is prepared here, but only the XCDR1 test derived
                        // below changes which path runs.
                        final CdrPrimitiveType primitiveType =
                        CdrPrimitiveType.getInstance(final_encapsulation_id);
                        short encapsulation_id =
                        CdrEncapsulation.getEncapsulationFromFinal(
                        final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                        boolean xcdr1 = encapsulation_id <= 3;

                        DefaultEndpointData epd =
                        (DefaultEndpointData) endpoint_data;

                        if (epd == null) {
                            epd = new DefaultEndpointData();
                        }

                        if (xcdr1) {
                            // XCDR1 uses the ordinary key layout, and serialize_key takes care of
                            // the header as well.
                            serialize_key(epd,src, dst,
                            serialize_encapsulation,
                            final_encapsulation_id,
                            serialize_key,
                            endpoint_plugin_qos);
                        } else {

                            int position = 0;

                            if (serialize_encapsulation) {
                                // The XCDR2 header is written from the mapped encapsulation id
                                // through the overload without an extensibility kind, and
                                // alignment is then reset for the body.
                                dst.serializeAndSetCdrEncapsulation(encapsulation_id);

                                position = dst.resetAlignment();
                            } else {
                                dst.setEncapsulationKind(final_encapsulation_id);
                            }

                            if (serialize_key) {
                                final DataReaderProtocolStatus typedSrc = (DataReaderProtocolStatus) src;
                                // No DHeader is written on this path; the members follow directly,
                                // in the order that get_serialized_key_for_keyhash_max_size sizes
                                // them.
                                dst.inBaseClass = false;

                                // This order is fixed and differs from declaration order. Every
                                // byte produced here depends on it, so any reordering changes the
                                // output for every sample and must be mirrored in the key-hash
                                // sizer.
                                dst.writeLong(typedSrc.received_gap_bytes_change);

                                dst.writeLong(typedSrc.received_heartbeat_count);

                                dst.writeLong(typedSrc.sent_nack_count);

                                dst.writeLong(typedSrc.received_heartbeat_bytes_change);

                                // Nested members use SequenceNumber_tTypeSupport's key-hash writer
                                // with no header, so their inner layout follows that type's rules.
                                SequenceNumber_tTypeSupport.get_instance().serialize_key_for_keyhash(
                                epd , typedSrc.last_committed_sample_sequence_number, dst, false ,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                                dst.writeLong(typedSrc.duplicate_sample_count_change);

                                dst.writeLong(typedSrc.duplicate_sample_count);

                                dst.writeLong(typedSrc.reassembled_sample_count);

                                dst.writeLong(typedSrc.out_of_range_rejected_sample_count);

                                dst.writeLong(typedSrc.received_heartbeat_bytes);

                                SequenceNumber_tTypeSupport.get_instance().serialize_key_for_keyhash(
                                epd , typedSrc.first_available_sample_sequence_number, dst, false ,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                                dst.writeLong(typedSrc.rejected_sample_count);

                                dst.writeLong(typedSrc.duplicate_sample_bytes_change);

                                // The only int in this stream, placed after the two longs that
                                // follow the second nested member.
                                dst.writeInt(typedSrc.uncommitted_sample_count);

                                dst.writeLong(typedSrc.filtered_sample_bytes);

                                dst.writeLong(typedSrc.sent_nack_fragment_bytes);

                                dst.writeLong(typedSrc.sent_ack_bytes_change);

                                dst.writeLong(typedSrc.sent_nack_fragment_count);

                                dst.writeLong(typedSrc.received_sample_count);

                                dst.writeLong(typedSrc.received_gap_bytes);

                                dst.writeLong(typedSrc.sent_nack_count_change);

                                dst.writeLong(typedSrc.received_fragment_count);

                                dst.writeLong(typedSrc.filtered_sample_bytes_change);

                                // The third nested member comes after nine more longs; sixteen
                                // longs follow it to the end.
                                SequenceNumber_tTypeSupport.get_instance().serialize_key_for_keyhash(
                                epd , typedSrc.last_available_sample_sequence_number, dst, false ,
                                final_encapsulation_id, true, endpoint_plugin_qos);

                                dst.writeLong(typedSrc.received_sample_count_change);

                                dst.writeLong(typedSrc.dropped_fragment_count);

                                dst.writeLong(typedSrc.received_sample_bytes);

                                dst.writeLong(typedSrc.sent_nack_bytes_change);

                                dst.writeLong(typedSrc.filtered_sample_count_change);

                                dst.writeLong(typedSrc.sent_ack_count);

                                dst.writeLong(typedSrc.sent_nack_bytes);

                                dst.writeLong(typedSrc.received_gap_count_change);

                                dst.writeLong(typedSrc.sent_ack_count_change);

                                dst.writeLong(typedSrc.received_gap_count);

                                dst.writeLong(typedSrc.received_heartbeat_count_change);

                                dst.writeLong(typedSrc.filtered_sample_count);

                                dst.writeLong(typedSrc.duplicate_sample_bytes);

                                dst.writeLong(typedSrc.received_sample_bytes_change);

                                dst.writeLong(typedSrc.sent_ack_bytes);

                                dst.writeLong(typedSrc.rejected_sample_count_change);

                            }

                            if (serialize_encapsulation) {
                                // Restores the alignment state saved when the header was written.
                                dst.restoreAlignment(position);
                            }

                        }    
                    }

                    /**
                     * Reads the CDR
                     */
                    public Object deserialize_sample(
                        Object endpoint_data,
                        Object dst,
                        CdrInputStream src,
                        boolean deserialize_encapsulation,
                        boolean deserialize_sample,
                        Object endpoint_plugin_qos)
                        {

                            int position = 0;
                            // The buffer is fetched only for XCDR2, where the DHeader limit is
                            // applied to it.
                            CdrBuffer buffer = null;

                            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

                            if (epd == null) {
                                epd = new DefaultEndpointData();
                            }

                            boolean savedInBaseClass=false;
                            savedInBaseClass = src.inBaseClass;
                            // Saves and clears the flag as serialize does; the saved value decides
                            // whether a DHeader is expected here.
                            src.inBaseClass = false;

                            if (deserialize_encapsulation) {
                                // Reads the encapsulation header and adopts its kind, so
                                // getEncapsulationKind below reflects the incoming data.
                                src.deserializeAndSetCdrEncapsulation();
                                position = src.resetAlignment();
                            }

                            if (deserialize_sample) {
                                final short encapsulation_id = src.getEncapsulationKind();
                                // Identifiers up to 3 take the XCDR1 path, where no DHeader
                                // precedes the members.
                                final boolean xcdr1 = encapsulation_id <= 3;

                                if (!xcdr1) {
                                    buffer = src.getBuffer();
                                }

                                final DataReaderProtocolStatus typedDst =
                                (DataReaderProtocolStatus) dst;

                                // Clearing first means that members not reached, as when the
                                // tolerated truncation below stops the read early, hold whatever
                                // clear leaves in them rather than data from an earlier sample.
                                typedDst.clear();

                                // Adjust DHeader
                                //-------------------------------
                                int DHtmpPosition = 0;  //temporal DHeader position
                                int DHtmpSize = 0; //temporal DHeader size

                                long DHtmpLength = 0;
                                if (!xcdr1 && !savedInBaseClass) {  
                                    // The DHeader gives the body length. The position is taken
                                    // after reading it, so position plus length is the end of this
                                    // struct's body: a length of 300 read with the body starting
                                    // at 8 puts the end at 308.
                                    DHtmpLength = src.readInt();
                                    DHtmpPosition = buffer.currentPosition();
                                    // limit reading to the length given by the DHeader
                                    DHtmpSize = buffer.getDesBufferSize();
                                    // Caps reading at the end of the body so that no member reads
                                    // past it; the previous cap is kept in DHtmpSize so it can be
                                    // put back afterwards.
                                    buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
                                }    
                                //-------------------------------                            


                                try{
                                    // Reads follow serialize's write order exactly; a mismatch
                                    // would shift every later member onto the wrong bytes.
                                    typedDst.received_sample_count  = src.readLong();

                                    typedDst.received_sample_count_change  = src.readLong();

                                    typedDst.received_sample_bytes  = src.readLong();

                                    typedDst.received_sample_bytes_change  = src.readLong();

                                    typedDst.duplicate_sample_count  = src.readLong();

                                    typedDst.duplicate_sample_count_change  = src.readLong();

                                    typedDst.duplicate_sample_bytes  = src.readLong();

                                    typedDst.duplicate_sample_bytes_change  = src.readLong();

                                    typedDst.filtered_sample_count  = src.readLong();

                                    typedDst.filtered_sample_count_change  = src.readLong();

                                    typedDst.filtered_sample_bytes  = src.readLong();

                                    typedDst.filtered_sample_bytes_change  = src.readLong();

                                    typedDst.received_heartbeat_count  = src.readLong();

                                    typedDst.received_heartbeat_count_change  = src.readLong();

                                    typedDst.received_heartbeat_bytes  = src.readLong();

                                    typedDst.received_heartbeat_bytes_change  = src.readLong();

                                    typedDst.sent_ack_count  = src.readLong();

                                    typedDst.sent_ack_count_change  = src.readLong();

                                    typedDst.sent_ack_bytes  = src.readLong();

                                    typedDst.sent_ack_bytes_change  = src.readLong();

                                    typedDst.sent_nack_count  = src.readLong();

                                    typedDst.sent_nack_count_change  = src.readLong();

                                    typedDst.sent_nack_bytes  = src.readLong();

                                    typedDst.sent_nack_bytes_change  = src.readLong();

                                    typedDst.received_gap_count  = src.readLong();

                                    typedDst.received_gap_count_change  = src.readLong();

                                    typedDst.received_gap_bytes  = src.readLong();

                                    typedDst.received_gap_bytes_change  = src.readLong();

                                    typedDst.rejected_sample_count  = src.readLong();

                                    typedDst.rejected_sample_count_change  = src.readLong();

                                    // Each nested member is read into the existing
                                    // SequenceNumber_t object and the returned object is stored
                                    // back, with no header and deserialize_sample true.
                                    typedDst.first_available_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                                      epd, typedDst.first_available_sample_sequence_number, src, false,true, endpoint_plugin_qos);

                                    typedDst.last_available_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                                      epd, typedDst.last_available_sample_sequence_number, src, false,true, endpoint_plugin_qos);

                                    typedDst.last_committed_sample_sequence_number =(SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                                      epd, typedDst.last_committed_sample_sequence_number, src, false,true, endpoint_plugin_qos);

                                    // The int read sits between the nested members and the last
                                    // six longs, as in serialize.
                                    typedDst.uncommitted_sample_count  = src.readInt();

                                    typedDst.out_of_range_rejected_sample_count  = src.readLong();

                                    typedDst.received_fragment_count  = src.readLong();

                                    typedDst.dropped_fragment_count  = src.readLong();

                                    typedDst.reassembled_sample_count  = src.readLong();

                                    typedDst.sent_nack_fragment_count  = src.readLong();

                                    typedDst.sent_nack_fragment_bytes  = src.readLong();

                                } catch (IllegalCdrStateException stateEx) {
                                    // Fewer than 4 remaining bytes are tolerated as a truncated sample.
                                    if(src.available()>=4){
                                        throw new RETCODE_ERROR("Error deserializing sample! Remainder: "+ src.available()+"\nException caused by: "+ stateEx.getMessage());
                                    }
                                } catch (Exception ex) {
                                    // Any other failure is rethrown as RETCODE_ERROR carrying only
                                    // the original message.
                                    throw new RETCODE_ERROR(ex.getMessage());
                                }

                                if (!xcdr1) {
                                    if (!savedInBaseClass) {
                                        // Puts back the saved read cap and moves the stream to the
                                        // end of the body given by the DHeader, so bytes in the
                                        // body beyond the members read here are passed over rather
                                        // than read as the next data.
                                        buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
                                    }
                                }
                                

                            }

                            if (deserialize_encapsulation) {
                                // Restores the alignment state saved after the header was read.
                                src.restoreAlignment(position);
                            }

                            // Returns the same object passed in as dst, now filled.
                            return dst;
                        } 

                        /**
                         * Reads the sample
                         */
                        public void deserialize_from_cdr_buffer(
                            DataReaderProtocolStatus dst,
                            byte [] buffer,
                            long length)
                            {
                                // Typed entry point; the base class does the reading into dst.
                                super.deserialize_from_cdr_buffer(dst, buffer, length);

                            }

                            /**
                             * Converts the data to a string using the given print format
                             */
                            public String data_to_string(
                                DataReaderProtocolStatus sample, 
                                PrintFormatProperty property)
                                {
                                    // Formatting is done by the base class, driven by the given
                                    // print format property.
                                    return super.data_to_string(sample, property);
                                }

                                public String data_to_string(DataReaderProtocolStatus sample)
                                {
                                    // Same as above but with the base class's default format.
                                    return super.data_to_string(sample);
                                }

                                // --- From_string: -----------------------------------------------
                                @Override
                                public DataReaderProtocolStatus data_from_string(String json,PrintFormatKind format)
                                {
                                    // The cast throws ClassCastException if the base class returns
                                    // an object of another type.
                                    return (DataReaderProtocolStatus)super.data_from_string(json, format);
                                } 

                                @Override
                                public DataReaderProtocolStatus data_from_string(String json)
                                {
                                    // Same cast as the overload above, with the base class's
                                    // default format.
                                    return (DataReaderProtocolStatus)super.data_from_string(json);
                                }

                                @Override
                                public DataReaderProtocolStatus data_from_dynamicdata(DynamicData data)
                                {
                                    // Converts through the base class and casts the result to the
                                    // sample type.
                                    return (DataReaderProtocolStatus) super.data_from_dynamicdata(data);           
                                }


                                // --------------------------------------------------------------------
                                public Object deserialize_key_sample(
                                    Object endpoint_data,
                                    Object dst,
                                    CdrInputStream src,
                                    boolean deserialize_encapsulation,
                                    boolean deserialize_key,
                                    Object endpoint_plugin_qos)
                                    {
                                        int position = 0;

                                        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

                                        if (epd == null) {
                                            epd = new DefaultEndpointData();
                                        }

                                        boolean inBaseClass = src.inBaseClass;
                                        src.inBaseClass=false;

                                        if (deserialize_encapsulation) {
                                            src.deserializeAndSetCdrEncapsulation();
                                            // Reads the header and resets alignment so the key
                                            // body aligns from its start, matching serialize_key.
                                            position = src.resetAlignment();
                                        }

                                        if (deserialize_key) {
                                            final short encapsulation_id = src.getEncapsulationKind();
                                            final boolean xcdr1 = encapsulation_id <= 3;
                                            if (!xcdr1) {
                                                src.getBuffer();
                                            }                      

                                            final DataReaderProtocolStatus typedDst =
                                            (DataReaderProtocolStatus) dst;

                                            // The key holder is a full sample, so the key is read
                                            // with deserialize_sample; any header was consumed
                                            // above, hence false for deserialize_encapsulation.
                                            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

                                        }

                                        if (deserialize_encapsulation) {
                                            src.restoreAlignment(position);
                                        }

                                        // The object passed in is filled and returned.
                                        return dst;
                                    }

                                    public void skip(
                                        Object endpoint_data,
                                        CdrInputStream src,
                                        boolean skip_encapsulation,
                                        boolean skip_sample,
                                        Object endpoint_plugin_qos)
                                        {   
                                            int position = 0;

                                            CdrBuffer buffer = null;

                                            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

                                            if (epd == null) {
                                                epd = new DefaultEndpointData();
                                            }

                                            boolean savedInBaseClass=false;
                                            savedInBaseClass = src.inBaseClass;
                                            // As in deserialize_sample, the saved flag decides
                                            // whether a DHeader precedes the members.
                                            src.inBaseClass = false;

                                            if (skip_encapsulation) {
                                                // Passes over the encapsulation header without
                                                // keeping it, then resets alignment for the body.
                                                src.skipEncapsulation();
                                                position = src.resetAlignment();
                                            }

                                            if (skip_sample) {
                                                final short encapsulation_id = src.getEncapsulationKind();
                                                final boolean xcdr1 = encapsulation_id <= 3;

                                                if (!xcdr1) {
                                                    buffer = src.getBuffer();
                                                }

                                                // Adjust DHeader
                                                //-------------------------------
                                                int DHtmpPosition=0;  //temporal DHeader position
                                                long DHtmpLength = 0;
                                                if (!xcdr1 && !savedInBaseClass) {  
                                                    // For XCDR2 outside a base class, the DHeader length
                                                    // alone locates the end of the body, so the read
                                                    // position jumps there without decoding any member:
                                                    // a length of 300 read with the position at 8
                                                    // afterwards moves the stream to 308.
                                                    DHtmpLength = src.readInt();
                                                    DHtmpPosition = buffer.currentPosition();

                                                    buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                                                } else { 
                                                    // For XCDR1, or when nested as a base class with no
                                                    // DHeader, each member is stepped over in write
                                                    // order: thirty longs, three SequenceNumber_t, the
                                                    // int and six longs, so alignment padding is
                                                    // consumed as it was produced.
                                                    try{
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

                                                        // Nested members are skipped by their own type
                                                        // support, with no header.
                                                        SequenceNumber_tTypeSupport.get_instance().skip(epd,  src,false, true, endpoint_plugin_qos);

                                                        SequenceNumber_tTypeSupport.get_instance().skip(epd,  src,false, true, endpoint_plugin_qos);

                                                        SequenceNumber_tTypeSupport.get_instance().skip(epd,  src,false, true, endpoint_plugin_qos);

                                                        src.skipInt();

                                                        src.skipLong();

                                                        src.skipLong();

                                                        src.skipLong();

                                                        src.skipLong();

                                                        src.skipLong();

                                                        src.skipLong();

                                                    } catch (IllegalCdrStateException stateEx) {
                                                        // Fewer than 4 remaining bytes are tolerated as a truncated sample.
                                                        if(src.available()>=4){
                                                            // Unlike deserialize_sample, a failure with 4 or
                                                            // more bytes left is rethrown as
                                                            // IllegalCdrStateException rather than
                                                            // RETCODE_ERROR.
                                                            throw new IllegalCdrStateException("Error skipping sample! Remainder:"+ src.available()+"\nException caused by: "+ stateEx.getMessage());
                                                        }
                                                    } 
                                                }    
                                            }

                                            if (skip_encapsulation) {             
                                                // Restores the alignment state saved after the
                                                // header was skipped.
                                                src.restoreAlignment(position);
                                            }
                                        }

                                        /**
                                         * Turns a serialized sample into a key by reading the full
                                         * sample into the given object, since the whole struct
                                         * acts as the key; that object is filled and returned.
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

                                                DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

                                                if (epd == null) {
                                                    epd = new DefaultEndpointData();
                                                }

                                                boolean inBaseClass = src.inBaseClass;
                                                src.inBaseClass=false;

                                                if (deserialize_encapsulation) {
                                                    src.deserializeAndSetCdrEncapsulation();
                                                    // Reads the header and resets alignment so the body
                                                    // aligns from its start.
                                                    position = src.resetAlignment();
                                                }

                                                if (deserialize_key) {
                                                    final short encapsulation_id = src.getEncapsulationKind();
                                                    final boolean xcdr1 = encapsulation_id <= 3;
                                                    if (!xcdr1) {
                                                        src.getBuffer();
                                                    }                      

                                                    final DataReaderProtocolStatus typedDst =
                                                    (DataReaderProtocolStatus) sample;

                                                    // The header, if present, was already read above, so
                                                    // the sample is read with deserialize_encapsulation
                                                    // false.
                                                    deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

                                                }

                                                if (deserialize_encapsulation) {
                                                    src.restoreAlignment(position);
                                                }

                                                return sample;
                                            }

                                            @Override
                                            public Object on_participant_attached(Object registration_data,
                                            TypeSupportParticipantInfo participant_info,
                                            boolean top_level_registration,
                                            Object container_plugin_context,
                                            TypeCode type_code)
                                            {

                                                // Copies the current global XTypes compliance mask
                                                // into the participant info before the base class
                                                // handles the attachment, so the base class sees the
                                                // mask when it runs.
                                                participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());

                                                return super.on_participant_attached(registration_data,
                                                participant_info,
                                                top_level_registration,
                                                container_plugin_context,
                                                type_code);

                                            }                                                

                                            @Override
                                            public void on_participant_detached(Object participant_data){  
                                                super.on_participant_detached(participant_data);          
                                            }

                                            @Override
                                            public Object on_endpoint_attached(Object participantData,
                                            TypeSupportEndpointInfo endpoint_info,
                                            boolean top_level_registration,
                                            Object container_plugin_context) 
                                            {

                                                return super.on_endpoint_attached(participantData,
                                                endpoint_info,
                                                top_level_registration,
                                                container_plugin_context);


                                            }

                                            @Override
                                            public void on_endpoint_detached(Object endpoint_data)
                                            {         

                                                super.on_endpoint_detached(endpoint_data);          

                                            }      

                                            protected com.lornevex.dds.publication.DataWriter create_datawriter(
                                            long native_writer,
                                            DataWriterListener listener,
                                            int mask)
                                            {
                                                return null;
                                            }

                                            protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, DataReaderListener listener, int mask)
                                            {       
                                                return null;
                                            }      

                                            // --- Constructors: -----------------------------------------------------

                                            /**
                                             * Protected constructor; creates a type support without key support.
                                             */
                                            protected DataReaderProtocolStatusTypeSupport(
                                              
                                            ) {

                                                // Passes false for the keyed flag. _singleton is
                                                // built with this constructor, so the shared
                                                // instance is registered as unkeyed.
                                                super(TYPE_NAME, 
                                                false, 
                                                DataReaderProtocolStatusTypeCode.VALUE, 
                                                DataReaderProtocolStatus.class,
                                                TypeSupportType.TST_STRUCT,
                                     PLUGIN_VERSION           
                                                );
                                            }   

                                            /**
                                             * Protected constructor.
                                             *
                                             * @param isKeyed true to enable key support
                                             */
                                            protected DataReaderProtocolStatusTypeSupport(
                                              
                                            boolean isKeyed
                                            ) {

                                                // Same arguments as the constructor without
                                                // parameters, except that the keyed flag comes from
                                                // isKeyed.
                                                super(TYPE_NAME, 
                                                isKeyed, 
                                                DataReaderProtocolStatusTypeCode.VALUE, 
                                                DataReaderProtocolStatus.class,
                                                TypeSupportType.TST_STRUCT,
                                     PLUGIN_VERSION           
                                                );
                                            }    


                                            // -----------------------------------------------------------------------
                                            // Fields
                                            // -----------------------------------------------------------------------

                                            private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};
                                            /**
                                             * Static fields are initialized in textual order, so
                                             * this line must stay below PLUGIN_VERSION; otherwise
                                             * the constructor would pass a null version array to
                                             * the base class.
                                             */
                                            private static final DataReaderProtocolStatusTypeSupport _singleton =new DataReaderProtocolStatusTypeSupport();

                                        }
