package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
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

public class LoggingTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::Logging";
    /**
     * Plugin version passed to the base constructor at registration.
     */
    private static final char[] PLUGIN_VERSION = {2,0,0,0};

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        DomainParticipant participant,
        String typeName) {

        _singleton.register_typeI(
            participant, typeName);
    }

    public static void unregister_type(
        DomainParticipant participant,
        String typeName) {

        _singleton.unregister_typeI(
            participant, typeName);
    }

    public static LoggingTypeSupport get_instance() {
        return _singleton;
    }

    public static LoggingTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode()
    {
        return LoggingTypeCode.VALUE;
    }

    public Object create_data() {
        return Logging.create();
    }

    public Object _create_data_internal() {

        Logging data = new Logging();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(Logging data) {

        data.info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo)
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.
            get_instance()._create_data_internal();
    }

    /**
     * Preallocates size elements and then clears the length, so the sequence starts empty with
     * capacity and reusable element objects ready.
     */
    public Object _create_data_internal_seq(int size) {

        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSeq  data = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingSeq(size);
            data.setObjectReuseMemoryManagement(size);
            for (int i = 0; i < size; i++) {
                data.incrementSize();
                data.set(i, get_instance()._create_data_internal());
            }
            data.clear();
        return data;
    }

    public void destroy_data(
        Object data) {
    }

    public Object create_key() {
        return new Logging();
    }

    public void destroy_key(
        Object key) {
    }

    public Class<?> get_type() {
        return Logging.class;
    }

    /**
     * Copies data
     *
     * @param destination Destination for the copy
     * @param source Data to copy
     * @return Copy of 'source' parameter
     */
    public Object copy_data(Object destination, Object source){

        Logging typedDst = (Logging) destination;
        Logging typedSrc = (Logging) source;

        return typedDst.copy_from(typedSrc);
    }

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

        // Maximum sizes are not supported for this type; asking for them always throws, so callers
        // must use the sample-specific sizes.
        throw(new ArithmeticException());
    }

    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

        throw(new ArithmeticException());
    }

    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

        throw(new ArithmeticException());
    }


    /**
     * Compute size of serialized data
     *
     * @param endpoint_data Endpoint data
     * @param include_encapsulation Add size of the CDR encapsulation header
     * @param final_encapsulation_id Representation to use for next calculations
     * @param currentAlignment Initial offset of the data in the buffer
     * @return Size of the serialized data in bytes
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,

        long currentAlignment)
    {
        /* Variables to store Cdr in format */
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Encapsulation ids 0 to 3 are the XCDR1 kinds; higher ids select XCDR2, which uses
        // DHeaders and presence flags instead of parameter headers.
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        /* Support for CDR encapsulation */
        long encapsulation_size = currentAlignment;
        if (include_encapsulation)
        {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
            {
                throw(new RETCODE_ERROR( "Unsupported encapsulation"));
            }
            // Encapsulation header is two shorts (id and options); e.g. starting at 0 that adds 2
            // + 2 = 4 bytes.
            encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size-=currentAlignment;
            // Once an encapsulation header is counted, the sample starts at offset 0, so the
            // result is the header size plus sample size and does not depend on the caller's
            // offset.
            currentAlignment = origAlignment = 0;
            if (xcdr1)
            {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        /* DHeader */
        if (!xcdr1)
        {
            // XCDR2 structs start with a 4-byte DHeader that holds the struct length.
            currentAlignment+=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        /* Size of info */
        currentAlignment+=com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.
            get_instance().get_serialized_sample_min_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment);

        /* Member Header Update */
        currentAlignment+=CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true,4);

        /* Size of update */
        if (xcdr1)
        {
            epd.setBaseAlignment(currentAlignment);
        }

        /* Pad Update */
        if (xcdr1)
        {
           // XCDR1 parameters end on a 4-byte boundary; e.g. at offset 6 the pad adds 2 bytes.
           currentAlignment+=_cdrPrimitiveType.getPadSize(currentAlignment,4);
        }

        /* Member Header Snapshot */
        currentAlignment+=CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true,4);

        /* Size of snapshot */
        if (xcdr1)
        {
            epd.setBaseAlignment(currentAlignment);
        }

        /* Pad Snapshot */
        if (xcdr1)
        {
           currentAlignment+=_cdrPrimitiveType.getPadSize(currentAlignment,4);
        }

        /* Add encapsulation header */
        if (include_encapsulation)
        {
            /* Add the encapsulation size to the size */
            currentAlignment+= encapsulation_size;
        }

        // Returns only the bytes added, never the absolute offset; e.g. starting at offset 8 and
        // ending at 40 gives 32.
        return currentAlignment - origAlignment;
    }

    /**
     * Compute size of serialized data
     *
     * @param endpoint_data Endpoint data
     * @param include_encapsulation Add size of the CDR encapsulation header
     * @param final_encapsulation_id Representation to use for next calculations
     * @param currentAlignment Initial offset of the data in the buffer
     * @param sample Data sample that will be serialized
     * @return Size of the serialized data in bytes
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample){

        /* Variables to save network representation */
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        Logging typedSrc = (Logging) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        /* Support for CDR encapsulation */
        long encapsulation_size = currentAlignment;
        if (include_encapsulation)
        {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
            {
                throw(new RETCODE_ERROR( "Unsupported encapsulation"));
            }
            encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size+=_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment = origAlignment = 0;
            if (xcdr1)
            {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        /* DHeader */
        if (!xcdr1)
        {
            currentAlignment+=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        /* Size of info */
        currentAlignment+=com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.
            get_instance().get_serialized_sample_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment,
                typedSrc.info);

        /* Member Header Update */
            /* Calculate Header size for Update */
            currentAlignment+=CdrHeader.getHeaderSizeAndAlign((DefaultEndpointData)epd, currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true,4);

        /* Size of update */
        if (typedSrc.update != null)
        {
            /* Add DHEader for non-primitive types when enabled */
            if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
            {
                /* Dheader part of sequence serialized size calculation */
                currentAlignment+=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
            currentAlignment+=com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.
                get_instance().get_sequence_serialized_size(
                    epd,
                    currentAlignment,
                    typedSrc.update,
        final_encapsulation_id);

            /* Pad Update */
            if (xcdr1)
            {
               currentAlignment+=_cdrPrimitiveType.getPadSize(currentAlignment,4);
            }
        }

        /* Member Header Snapshot */
            /* Calculate Header size for Snapshot */
            currentAlignment+=CdrHeader.getHeaderSizeAndAlign((DefaultEndpointData)epd, currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,true,true,4);

        /* Size of snapshot */
        if (typedSrc.snapshot != null)
        {
            /* Add DHEader for non-primitive types when enabled */
            if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
            {
                /* Dheader part of sequence serialized size calculation */
                currentAlignment+=_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
            currentAlignment+=com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.
                get_instance().get_sequence_serialized_size(
                    epd,
                    currentAlignment,
                    typedSrc.snapshot,
        final_encapsulation_id);

            /* Pad Snapshot */
            if (xcdr1)
            {
               currentAlignment+=_cdrPrimitiveType.getPadSize(currentAlignment,4);
            }
        }

        /* Add encapsulation header */
        if (include_encapsulation)
        {
            /* Add the encapsulation size to the size */
            currentAlignment+= encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }


    /**
     * Serialize data
     *
     * @param endpoint_data Endpoint data
     * @param src Data to serialize
     * @param dst CdrOutputStream to write serialized data
     * @param serialize_encapsulation Add CDR encapsulation header
     * @param final_encapsulation_id Representation to use
     * @param serialize_sample Perform sample serialization
     * @param endpoint_plugin_qos Endpoint QoS
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos){

        int position = 0;
        int dheaderSeqPosition = -1;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        /* Save current parameter_length value before overwriting it
         * to serialize nested parameters. */
        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the outermost serialize call picks the header size; nested calls see the dirty bit
        // and keep the choice, so every member header in one sample is consistent.
        if (!dst.isDirty())
        {
            dst.setDirtyBit(true);

            maxLength = epd.get_serialized_max_size();
            // Member ids must fit the short XCDR1 parameter header only when the sample is small;
            // with a maximum size above 65535 the length cannot fit in 16 bits, so extended member
            // headers are used.
            if (maxLength > 65535L)
            {
                dst.useExtendedMemberId = true;
            }
            else
            {
                dst.useExtendedMemberId = false;
            }
        }

        /* Save DHeader of the whole data */
        int dheaderPosition = -1;

        boolean inBaseClass_tmp = false;
        /* Store inBaseClass to correctly serialize values */
        inBaseClass_tmp = dst.inBaseClass;
        // Nested types read inBaseClass to decide whether to write their own DHeader; it is
        // cleared so members are serialized as complete structures, and the saved value decides
        // this level.
        dst.inBaseClass = false;

        if (serialize_encapsulation)
        {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Alignment inside a CDR stream counts from after the encapsulation header, so the
            // origin is reset here and saved for restoreAlignment.
            position = dst.resetAlignment();
        }

        if (serialize_sample)
        {
            /* Variables to save netbyte_ID and encapsulation_ID */
            boolean xcdr1 = (final_encapsulation_id <= 3);

            /* Save DHeader position for XCDR v2 if needed */
            if(!inBaseClass_tmp && !xcdr1)
            {
                // Writes a placeholder length and remembers its position; setDHeader below patches
                // in the real size once all members are written.
                dheaderPosition=dst.writeDHeader();
            }

            Logging typedSrc = (Logging) src;

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.get_instance().serialize(
                epd,
                typedSrc.info,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

            /* Check to see if we need to serialize the member */
            if (typedSrc.update != null)
            {
                /* Save member info and update parameter_length */
                memberLengthPosition = dst.writeOptionalMemberHeader(
                    xcdr1,//XCDR1 Use short header
                    54575930,//MemberID
                    true,//Check parameter_length field
                    true,//Update parameter_length field
                    4,
                    true,//Single Header
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_java_key_hash_750_enabled()));

                /* DHeader for non-primitive types when enabled */
                if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                {
                    /* Dheader part of sequence serialized size calculation */
                    dheaderSeqPosition=dst.writeDHeader();
                }

                 /* Serialize Objects */
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().serialize_sequence(
                    epd,
                    dst,
                    typedSrc.update,
                    Integer.MAX_VALUE,
                    endpoint_plugin_qos);

                /* Set DHeader back in the data buffer if needed */
                if (!xcdr1 && (dheaderSeqPosition!=-1))
                {
                    dst.setDHeader(dheaderSeqPosition);
                    dheaderSeqPosition = -1;
                }

            }
            else
            {
                // An absent member still needs a header in XCDR1 (length 0) and, in XCDR2, a false
                // presence flag, so readers can tell it from a present empty sequence.
                memberLengthPosition = dst.writeOptionalMemberHeader(
                    xcdr1,//XCDR1 Use short header
                    54575930,//MemberID
                    true,//Check parameter_length field
                    true,//Update parameter_length field
                    4,
                    false,//Single Header
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_java_key_hash_750_enabled()));
            }
            if (xcdr1)
            {
                /* Check and update length of the value (in cases when value size < 4(max align) */
                dst.writeOptionalMemberLength(
                    xcdr1,//XCDR1 Use short header
                    memberLengthPosition,//Save length position
                    54575930,//MemberID
                    0,//Alignment based on initial value
                    true,//update parameter_length field, revert needed added extra bytes
                    4,
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_parameter_length_with_padding_enabled()));
            }

            /* Check to see if we need to serialize the member */
            if (typedSrc.snapshot != null)
            {
                /* Save member info and update parameter_length */
                memberLengthPosition = dst.writeOptionalMemberHeader(
                    xcdr1,//XCDR1 Use short header
                    248718019,//MemberID
                    true,//Check parameter_length field
                    true,//Update parameter_length field
                    4,
                    true,//Single Header
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_java_key_hash_750_enabled()));

                /* DHeader for non-primitive types when enabled */
                if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                {
                    /* Dheader part of sequence serialized size calculation */
                    dheaderSeqPosition=dst.writeDHeader();
                }

                 /* Serialize Objects */
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().serialize_sequence(
                    epd,
                    dst,
                    typedSrc.snapshot,
                    Integer.MAX_VALUE,
                    endpoint_plugin_qos);

                /* Set DHeader back in the data buffer if needed */
                if (!xcdr1 && (dheaderSeqPosition!=-1))
                {
                    dst.setDHeader(dheaderSeqPosition);
                    dheaderSeqPosition = -1;
                }

            }
            else
            {
                memberLengthPosition = dst.writeOptionalMemberHeader(
                    xcdr1,//XCDR1 Use short header
                    248718019,//MemberID
                    true,//Check parameter_length field
                    true,//Update parameter_length field
                    4,
                    false,//Single Header
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_java_key_hash_750_enabled()));
            }
            if (xcdr1)
            {
                /* Check and update length of the value (in cases when value size < 4(max align) */
                dst.writeOptionalMemberLength(
                    xcdr1,//XCDR1 Use short header
                    memberLengthPosition,//Save length position
                    248718019,//MemberID
                    0,//Alignment based on initial value
                    true,//update parameter_length field, revert needed added extra bytes
                    4,
                    (((DefaultEndpointData)epd).getXTypesComplianceMask().is_parameter_length_with_padding_enabled()));
            }

            /* Restore DHeader if needed */
            if (!xcdr1 && dheaderPosition!=-1)
            {
                // Writes the total struct length into the outer DHeader; it must come after both
                // optional members so their bytes are included.
                dst.setDHeader(dheaderPosition);
                dheaderPosition=-1;
            }
        }

        if (serialize_encapsulation)
        {
            // Undoes resetAlignment from the encapsulation step, so the caller's alignment
            // continues correctly after this sample.
            dst.restoreAlignment(position);
        }

    } /* serialize */


    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging src) {

        return super.serialize_to_cdr_buffer(buffer, length, src);

    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging src,
        short representation) {

        return super.serialize_to_cdr_buffer(buffer, length, src,
                                             representation);

    }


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

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation)
        {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else
        {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key)
        {
            Logging logging = (Logging)src;

            /* The key is serialized as the whole sample */
            dst.inBaseClass=false;
            // The key is the whole sample, so key serialization repeats the full sample encoding
            // with encapsulation already written above.
            serialize(
                epd,
                src,
                dst,
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);

        }

        if (serialize_encapsulation)
        {
            dst.restoreAlignment(position);
        }

    } /* serialize_key */

    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {

        int position = 0;
        /* Use a dHeader for Sequences */
        int dheaderSeqPosition = -1;

        /* Determine the network representation */
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        /* Revert to serialize_key default implementation */
        if (xcdr1)
        {
            // XCDR1 has no separate key-hash layout here, so it falls back to the ordinary key
            // serialization.
            serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
        }
        else
        {

            if (serialize_encapsulation)
            {
                // Uses the XCDR2 encapsulation id derived above for the extensible type, not the
                // final id given by the caller.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            }
            else
            {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key)
            {
                Logging typedSrc = (Logging) src;

                dst.inBaseClass=false;
                // Key-hash order differs from the sample order: update first, then info, then
                // snapshot, each optional one only when present; changing it changes every
                // computed key hash.
                if (typedSrc.update != null)
                {
                    /* Account for dHeader in Sequences if necessary */
                    if (!xcdr1 &&
                        (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        dheaderSeqPosition=dst.writeDHeader();
                    }
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().serialize_sequence_key_for_keyhash(
                        epd,
                        dst,
                        typedSrc.update,
                        Integer.MAX_VALUE,
                        endpoint_plugin_qos);
                    /* Set Sequence dHeader back in the data buffer if needed */
                    if (!xcdr1 && (dheaderSeqPosition!=-1))
                    {
                        dst.setDHeader(dheaderSeqPosition);
                        dheaderSeqPosition = -1;
                    }
                }

                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.info,
                    dst,
                    false,
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                if (typedSrc.snapshot != null)
                {
                    /* Account for dHeader in Sequences if necessary */
                    if (!xcdr1 &&
                        (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        dheaderSeqPosition=dst.writeDHeader();
                    }
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().serialize_sequence_key_for_keyhash(
                        epd,
                        dst,
                        typedSrc.snapshot,
                        Integer.MAX_VALUE,
                        endpoint_plugin_qos);
                    /* Set Sequence dHeader back in the data buffer if needed */
                    if (!xcdr1 && (dheaderSeqPosition!=-1))
                    {
                        dst.setDHeader(dheaderSeqPosition);
                        dheaderSeqPosition = -1;
                    }
                }

            }

            if (serialize_encapsulation)
            {
                dst.restoreAlignment(position);
            }
        }

    } /* serialize_key_for_keyhash */



    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos){

        int position=0;
        CdrMemberInfo memberInfo = null;
        int  tmpPosition = 0;
        int  tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;
        /* Store inBaseClass to correctly deserialize values */
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation)
        {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample)
        {
            short encapsulation_id = src.getEncapsulationKind();
            /* Variables to save netbyte_ID and encapsulation_ID */
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            Logging typedDst = (Logging) dst;
            // Fields not present in the stream must not keep values from a previously read sample,
            // since dst objects are reused.
            typedDst.clear();

            /* Use alternative variables for DHeader */
            int  DHtmpPosition = 0;
            int  DHtmpSize = 0;
            long DHtmpLength = 0;

            /* Read DHeader for non-primitive types if deserializing a whole data and for XCDRv2 */
            if (!xcdr1 && !inBaseClass_tmp)
            {
                /* Read length and save DataBuffer positions and limits */
                DHtmpLength =src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();

                /* Change limit to avoid reading outside of the wrapping atom */
                buffer.setDesBufferSize((int) (DHtmpPosition+DHtmpLength));
            }

            try
            {

                typedDst.info = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfo)
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.get_instance().deserialize_sample(
                        epd,
                        typedDst.info,
                        src,
                        false,
                        true,
                        endpoint_plugin_qos);

                /* update */
                if (xcdr1)
                {
                    /* Read Member Info */
                    memberInfo = src.readMemberInfo(xcdr1);

                    /* Save DataBuffer Position and Limit */
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    /* Change limit to avoid reading outside of this member */
                    buffer.setDesBufferSize((int) (tmpPosition+memberInfo.length));
                }
                else
                {
                    /* Read length of a Member */
                    tmpLength = src.readByte();
                }

                /* Handle optional semantics */
                if (tmpLength > 0)
                {
                    /*
                     * Try to reuse an existing object if exists
                     */
                    if (typedDst.update == null)
                    {
                        // An empty sequence is created only when the member is present; existing
                        // sequences are reused so their elements can be overwritten in place.
                        typedDst.update = new LoggingMessageSeq(0);
                    }
                    /* Skip the DHeader of non-primitive collections when enabled */
                    if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        /* Discard this limiter here since skipping the limiter is faster than calculating the element size */
                        src.skipInt();
                    }

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().deserialize_sequence(
                            epd,
                            typedDst.update,
                            src,
                            -1,
                            endpoint_plugin_qos);
                }
                else
                {
                    typedDst.update = null;
                }

                /* Restore buffer size and position */
                if (xcdr1)
                {
                    // Restores the limit saved before this member and jumps to the member's
                    // declared end, so any bytes the nested sequence did not consume are skipped
                    // rather than read as the next member.
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                }
                /* snapshot */
                if (xcdr1)
                {
                    /* Read Member Info */
                    memberInfo = src.readMemberInfo(xcdr1);

                    /* Save DataBuffer Position and Limit */
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    /* Change limit to avoid reading outside of this member */
                    buffer.setDesBufferSize((int) (tmpPosition+memberInfo.length));
                }
                else
                {
                    /* Read length of a Member */
                    tmpLength = src.readByte();
                }

                /* Handle optional semantics */
                if (tmpLength > 0)
                {
                    /*
                     * Try to reuse an existing object if exists
                     */
                    if (typedDst.snapshot == null)
                    {
                        typedDst.snapshot = new LoggingMessageSeq(0);
                    }
                    /* Skip the DHeader of non-primitive collections when enabled */
                    if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        /* Discard this limiter here since skipping the limiter is faster than calculating the element size */
                        src.skipInt();
                    }

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().deserialize_sequence(
                            epd,
                            typedDst.snapshot,
                            src,
                            -1,
                            endpoint_plugin_qos);
                }
                else
                {
                    typedDst.snapshot = null;
                }

                /* Restore buffer size and position */
                if (xcdr1)
                {
                    // Same restore as for update: the next read starts exactly tmpLength bytes
                    // after the snapshot header, whatever the sequence read.
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                }
            }
            catch(IllegalCdrStateException stateEx)
            {
                /* We need to avoid raising an Exception if deserializing the whole data,
                 * since it could generate misalignments and read malformed data to detect
                 * if we are reading outside of the buffer. */
                if (src.available() >= 4)
                {
                    throw(new RETCODE_ERROR("Error deserializing sample! Remainder: "+src.available()+"\nException caused by: "+stateEx.getMessage()));
                }
            }
            catch(Exception ex)
            {
                // Any other exception becomes a RETCODE_ERROR that carries only the original
                // message.
                throw(new RETCODE_ERROR( ex.getMessage()));
            }

            /* Restore DHeader */
            if(!xcdr1 && !inBaseClass_tmp)
            {
                // Moves to the end of the whole structure as given by its DHeader and puts back
                // the outer limit, so unknown trailing members written by a newer type are
                // skipped.
                buffer.restore(DHtmpSize, (int) (DHtmpPosition+DHtmpLength));
            }

        }

        if (deserialize_encapsulation)
        {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging dst,
        byte[] buffer,
        long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging sample,
        PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public String data_to_string(
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging sample){

        return super.data_to_string(sample);
    }


    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging data_from_string(String string, PrintFormatKind kind) {

        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging) super.data_from_string(string, kind);
    }


    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging data_from_string(String string) {

        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging) super.data_from_string(string);
    }


    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging data_from_dynamicdata(DynamicData dynamicData) {

        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Logging) super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {

        int position=0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation)
        {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        /* Handle deserialization of key if enabled */
        if (deserialize_key)
        {
            src.getEncapsulationKind();
            src.getBuffer();
            Logging logging = (Logging)dst;

            /* The key is the whole sample, so deserialize it completely */
            deserialize_sample(
                epd,
                dst,
                src,
                false,
                true,
                endpoint_plugin_qos);
        }

        if (deserialize_encapsulation)
        {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos){

        int position=0;
        CdrMemberInfo memberInfo = null;
        int  tmpPosition = 0;
        int  tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass_tmp = false;
        /* Store inBaseClass to correctly deserialize values */
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation)
        {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample)
        {
            short encapsulation_id = src.getEncapsulationKind();
            /* Variables to save netbyte_ID and encapsulation_ID */
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
             /* Variables for DHeader */
            int  DHtmpPosition = 0;
            long DHtmpLength = 0;

            /* Read DHeader for non-primitive types if deserializing a whole data and for XCDRv2 */
            if (!xcdr1 && !inBaseClass_tmp)
            {
                 /* Read length of the data structure and set position to the end */
                DHtmpLength =src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // In XCDR2 the DHeader alone is enough to skip the whole structure, so the
                // member-by-member path below runs only for XCDR1 or when inside a base class.
                buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));

                /* No value will be skiped, just restore position */
                if (skip_encapsulation)
                {
                    src.restoreAlignment(position);
                }
                // Returns early without restoring inBaseClass; the alignment is restored only when
                // the encapsulation was also skipped.
                return;
            }

            try
            {
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingEventInfoTypeSupport.get_instance().skip(
                    epd,
                    src,
                    false,
                    true,
                    endpoint_plugin_qos);

                /* update */
                if (xcdr1)
                {
                    /* Read Member Info */
                    memberInfo = src.readMemberInfo(xcdr1);

                    /* Save DataBuffer Position and Limit */
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    /* Change limit to avoid reading outside of this member */
                    buffer.setDesBufferSize((int) (tmpPosition+memberInfo.length));
                }
                else
                {
                    /* Read length of a Member */
                    tmpLength = src.readByte();
                }

                /* Handle optional semantics */
                if (tmpLength > 0)
                {
                    /* Skip the DHeader of non-primitive collections when enabled */
                    if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        /* Discard this limiter here since skipping the limiter is faster than calculating the element size */
                        src.skipInt();
                    }
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().skip_sequence(
                        epd,
                        src,
                        endpoint_plugin_qos);
                }

                /* Restore buffer position */
                if (xcdr1)
                {
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                }
                /* snapshot */
                if (xcdr1)
                {
                    /* Read Member Info */
                    memberInfo = src.readMemberInfo(xcdr1);

                    /* Save DataBuffer Position and Limit */
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    /* Change limit to avoid reading outside of this member */
                    buffer.setDesBufferSize((int) (tmpPosition+memberInfo.length));
                }
                else
                {
                    /* Read length of a Member */
                    tmpLength = src.readByte();
                }

                /* Handle optional semantics */
                if (tmpLength > 0)
                {
                    /* Skip the DHeader of non-primitive collections when enabled */
                    if (!xcdr1 && (((DefaultEndpointData)epd).getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled()))
                    {
                        /* Discard this limiter here since skipping the limiter is faster than calculating the element size */
                        src.skipInt();
                    }
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingMessageTypeSupport.get_instance().skip_sequence(
                        epd,
                        src,
                        endpoint_plugin_qos);
                }

                /* Restore buffer position */
                if (xcdr1)
                {
                    buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                }
            }
            catch(IllegalCdrStateException stateEx)
            {
                /* We need to avoid raising an Exception if deserializing the whole data,
                 * since it could generate misalignments and read malformed data to detect
                 * if we are reading outside of the buffer. */
                if (src.available() >= 4)
                {
                    // Unlike deserialize_sample, skipping rethrows as IllegalCdrStateException so
                    // that an enclosing skip can apply the same remainder check.
                    throw(new IllegalCdrStateException( "Error skipping sample! Remainder:"+src.available()+"\nException caused by: "+stateEx.getMessage()));
                }
            }

        }

        if (skip_encapsulation)
        {
            src.restoreAlignment(position);
        }

    }

    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {

        int position=0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null)
        {
            epd = new DefaultEndpointData();
        }

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation)
        {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        /* Handle deserialization of key if enabled */
        if (deserialize_key)
        {
            src.getEncapsulationKind();
            src.getBuffer();
            Logging logging = (Logging)sample;

            /* The key is the whole sample, so deserialize it completely */
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);

        }

        if (deserialize_encapsulation)
        {
            src.restoreAlignment(position);
        }

        return sample;
    } /* serialized_sample_to_key */

    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

        // Each participant takes the process-wide XTypes compliance mask, which decides DHeaders,
        // padding and key-hash behaviour in the methods above.
        participant_info.xtypes_compliance_mask.set((Compliance.get_xtypes_mask().get()));

        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }

    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }


    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context){

        return super.on_endpoint_attached(
            participantData,endpoint_info,top_level_registration,container_plugin_context);
    }


    public void on_endpoint_detached(Object endpoint_data){
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {

        return new LoggingDataWriter(native_writer, listener, mask, this);
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {

        return new LoggingDataReader(native_reader, listener, mask, this);
    }

    protected LoggingTypeSupport() {
        super(
            TYPE_NAME,
            false,
            LoggingTypeCode.VALUE,
            Logging.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Key support is disabled by the default constructor used for the singleton; this constructor
     * lets a subclass enable it.
     */
    protected LoggingTypeSupport(boolean enableKeySupport) {
        super(
            TYPE_NAME, enableKeySupport,
            LoggingTypeCode.VALUE, Logging.class, TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Created eagerly at class load; every static helper and get_instance use this one instance.
     */
    private static final LoggingTypeSupport _singleton = new LoggingTypeSupport();

}
