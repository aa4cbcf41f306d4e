/*
 * Implements the type plugin for the LoggingMessage struct on top of the base TypeSupportImpl. A
 * single shared instance registers the type, creates and copies samples, and converts them to and
 * from CDR byte streams. Size calculation, serialize, deserialize_sample and skip all walk the
 * members in one order: sn, facility, severity, timestamp, the optional strings hostname, hostip,
 * appname and procid, then msgid, message and the structured_data sequence. These four must
 * therefore change together. Each branches on XCDR1 (id of 3 or less) versus XCDR2, which decides
 * between DHEADER length prefixes and XCDR1 member headers with padding, and nested members are
 * delegated to their own plugin singletons with encapsulation off.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Every encapsulation lookup and header call in this class passes EXTENSIBLE_EXTENSIBILITY, so the
 * struct is handled as extensible in both encodings.
 */
public class LoggingMessageTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    /**
     * Handed to the base constructor as the type name in both constructors.
     */
    private static final java.lang.String TYPE_NAME = "DDS::Monitoring::LoggingMessage";
    /**
     * Passed unchanged to the base constructor in both constructors.
     */
    private static final char[] PLUGIN_VERSION = {2,0,0,0};

    /**
     * Built once at class initialization through the protected no-argument constructor, so key
     * support is off. All static methods, and every nested lookup through get_instance, use this
     * one object.
     */
    private static final LoggingMessageTypeSupport _singleton = new LoggingMessageTypeSupport();

    /**
     * Asks the singleton's base implementation for the name and casts the result to String.
     */
    public static java.lang.String get_type_name() {
        return (java.lang.String)_singleton.get_type_nameI();
    }

    /**
     * Registers the type with the participant under type_name through the singleton;
     * unregister_type undoes it with the same pair of arguments.
     */
    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        java.lang.String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant,
        java.lang.String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static LoggingMessageTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance that returns the same singleton.
     */
    public static LoggingMessageTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same static type code the constructors give the base class, without going
     * through the singleton.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        return LoggingMessageTypeCode.VALUE;
    }

    /**
     * Builds a sample through LoggingMessage.create rather than through _create_data_internal
     * below.
     */
    public Object create_data() {
        return LoggingMessage.create();
    }

    /**
     * Allocates a sample and then fills its nested struct members, so callers get a sample whose
     * severity and timestamp fields hold objects.
     */
    public Object _create_data_internal() {
        LoggingMessage data = new LoggingMessage();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * deserialize_sample passes typedDst.severity and typedDst.timestamp to the nested plugins as
     * destinations, so those objects are created here first, each by its own plugin's
     * _create_data_internal.
     */
    public void _initialize_data_internal(LoggingMessage data) {
        // Initialize complex members --------------------------------------
        data.severity = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevel)(com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance()._create_data_internal());
        data.timestamp = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t)(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance()._create_data_internal());
    }

    /**
     * Returns a sequence with room for size samples but no elements in use. Each loop pass first
     * grows the length by one, so index i is in range for set, and then stores a fresh sample.
     * clear afterwards empties the length again. With size 3 the length goes 1, 2, 3 and then back
     * to 0. A size of 0 skips the loop.
     */
    public Object _create_data_internal_seq(int size) {
        LoggingMessageSeq data = new LoggingMessageSeq(size);
        // Pre-create the sequence elements so that they can be reused.
        data.setObjectReuseMemoryManagement(size);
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
     * A key holder is a plain LoggingMessage made with new, without the nested-member setup that
     * _create_data_internal performs.
     */
    public Object create_key() {
        return new LoggingMessage();
    }

    public void destroy_key(Object key) {

    }

    /**
     * Reports the sample class, the same class given to the base constructor.
     */
    public Class<?> get_type() {
        return LoggingMessage.class;
    }

    /**
     * Both arguments must be LoggingMessage instances, or the casts throw ClassCastException; the
     * value returned is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {
        LoggingMessage typedDst = (LoggingMessage)destination;
        LoggingMessage typedSrc = (LoggingMessage)source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Throws ArithmeticException on every call, so this plugin gives no upper bound on sample
     * size.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new java.lang.ArithmeticException();
    }

    /**
     * Computes the fewest bytes a sample can take. Optional strings count only their member
     * header, msgid and message count as the shortest string, and structured_data counts a
     * sequence of zero elements. The result is how far currentAlignment moved from its start, plus
     * the encapsulation header when it is requested.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        // Primitive size helper chosen for the final encapsulation id; every size step below goes
        // through it.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final id to the encapsulation for an extensible type. Only this mapped id feeds
        // the XCDR1 test and the validity check.
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids of 3 or less take the XCDR1 path in this class; higher ids take the XCDR2 path with
        // DHEADERs.
        final boolean xcdr1 = encapsulation_id <= 3;
        // Subtracted at the end, so the method returns a size rather than an end offset.
        long origAlignment = currentAlignment;
        // Starts at the caller's offset, so the encapsulation header is measured with the
        // alignment it would really have.
        long encapsulation_size = currentAlignment;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        // Without endpoint data a fresh default instance is used, so its alignment and compliance
        // settings apply.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // Example: entering at offset 10 with 2 bytes per short, encapsulation_size goes 10, 12,
        // 14. Subtracting 10 leaves 4 header bytes, and the body is then counted from 0.
        if (include_encapsulation) {

            // Rejects an encapsulation the CDR helper does not accept with RETCODE_ERROR before
            // any size is counted.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += (long)_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            // Both counters restart at 0, so the body's alignment is measured from the end of the
            // header; the header bytes are added back at the end.
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        {
            // An XCDR2 struct body starts with a 4-byte length prefix (DHEADER), counted here
            // before any member.
            if(!xcdr1)
            {
                // DHEADER
                currentAlignment +=(long)_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
        }

        // SERIALIZE SN
            currentAlignment +=_cdrPrimitiveType.getLongMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // SERIALIZE FACILITY
            currentAlignment +=_cdrPrimitiveType.getByteMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // SERIALIZE SEVERITY
            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().get_serialized_sample_min_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment);

        // SERIALIZE TIMESTAMP
            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().get_serialized_sample_min_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment);

        // SERIALIZE HOSTNAME
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);

            // Under XCDR1, after each optional string's member header the endpoint data's base
            // alignment moves to the current offset. The minimum counts no string body for these
            // members, only the header from getHeaderMinSize.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            // XCDR1 pads to a multiple of 4 after each optional member. For example, from offset
            // 29 the pad is 3, giving 32.
            if (xcdr1) {
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            }

        // SERIALIZE HOSTIP
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);

            // hostip, appname and procid repeat the hostname steps (header, base alignment and
            // padding) in the same order as serialize writes them.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            if (xcdr1) {
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            }

        // SERIALIZE APPNAME
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            if (xcdr1) {
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            }

        // SERIALIZE PROCID
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            if (xcdr1) {
                currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
            }

        // SERIALIZE MSGID
            currentAlignment +=_cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(currentAlignment), 1);

        // SERIALIZE MESSAGE
            currentAlignment +=_cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(currentAlignment), 1);

        {
            // The DHEADER before structured_data needs both XCDR2 and the endpoint's compliance
            // flag. The same test appears in serialize, deserialize_sample and skip, and they must
            // agree or every later read is four bytes off.
            if(!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
            {
                // DHEADER
                currentAlignment +=(long)_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
        }

        // SERIALIZE STRUCTURED_DATA
            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance()
                    .get_sequence_max_size_serialized(epd,
                        currentAlignment,
                        0,
                        final_encapsulation_id);

        // The header size measured before the body is added only when it was counted, so without
        // encapsulation the result is the body alone.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // With encapsulation origAlignment is 0, so this is header plus body. Otherwise it is the
        // distance travelled from the caller's offset.
        return currentAlignment - origAlignment;
    }

    /**
     * Follows the same walk as get_serialized_sample_min_size, but sizes this sample's actual
     * values. Nested members ask their plugins for this sample's size, strings count their real
     * length, and the sequence counts its real entries.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;
        // The sample must be a LoggingMessage, or the cast throws.
        LoggingMessage typedSrc = (LoggingMessage)sample;
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += (long)_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long)_cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        {
            if(!xcdr1)
            {
                // DHEADER
                currentAlignment +=(long)_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
        }

        // SERIALIZE SN
            currentAlignment +=_cdrPrimitiveType.getLongMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // SERIALIZE FACILITY
            currentAlignment +=_cdrPrimitiveType.getByteMaxSizeSerialized(
                epd.getAlignment(currentAlignment));

        // SERIALIZE SEVERITY
            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().get_serialized_sample_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment,
                typedSrc.severity);

        // SERIALIZE TIMESTAMP
            currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().get_serialized_sample_size(
                epd,
                false,
                final_encapsulation_id,
                currentAlignment,
                typedSrc.timestamp);

        // SERIALIZE HOSTNAME
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);
            // Each optional string always adds its member header from getHeaderSizeAndAlign. The
            // string body, and under XCDR1 the pad to 4, are added only when the field is
            // non-null, matching serialize, which writes a body only for non-null values.
            if (typedSrc.hostname != null) {
                currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(currentAlignment), typedSrc.hostname);

                if (xcdr1) {
                    currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
                }
            }

        // SERIALIZE HOSTIP
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);
            // hostip, appname and procid follow the same rule, each with its own header.
            if (typedSrc.hostip != null) {
                currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(currentAlignment), typedSrc.hostip);

                if (xcdr1) {
                    currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
                }
            }

        // SERIALIZE APPNAME
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);
            if (typedSrc.appname != null) {
                currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(currentAlignment), typedSrc.appname);

                if (xcdr1) {
                    currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
                }
            }

        // SERIALIZE PROCID
            currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true, true, 5);
            if (typedSrc.procid != null) {
                currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(currentAlignment), typedSrc.procid);

                if (xcdr1) {
                    currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4);
                }
            }

        // SERIALIZE MSGID
            currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                epd.getAlignment(currentAlignment), typedSrc.msgid);

        // SERIALIZE MESSAGE
            currentAlignment +=_cdrPrimitiveType.getStringSerializedSize(
                epd.getAlignment(currentAlignment), typedSrc.message);

        {
            if(!xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
            {
                // DHEADER
                currentAlignment +=(long)_cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }
        }

        // SERIALIZE STRUCTURED_DATA
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance()
                .get_sequence_serialized_size(
                    epd,
                    currentAlignment,
                    typedSrc.structured_data,
                    final_encapsulation_id);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    /**
     * Throws ArithmeticException on every call, so no maximum key size is given.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new java.lang.ArithmeticException();
    }

    /**
     * Also throws on every call, for the key-hash form.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new java.lang.ArithmeticException();
    }

    /**
     * Writes one sample: the encapsulation header if requested, then the body in the fixed member
     * order. Under XCDR2 the struct DHEADER and the structured_data DHEADER are written as
     * placeholders and filled in with setDHeader once the bytes they cover are written.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)
    {
        // position holds the value from resetAlignment for restoreAlignment at the end. The
        // DHEADER positions use -1 to mean no placeholder was written, which guards the setDHeader
        // calls.
        int position = 0;
        int dheaderPosition = -1;
        int dheaderSeqPosition = -1;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long maxLength = 0;
        int memberLengthPosition = 0;
        // Only the first sample written into a stream sets the member-id width. A maximum
        // serialized size above 0xFFFF (65535), such as 70000, turns on extended member ids. Later
        // samples in the same stream keep that setting because the dirty bit is then set.
        if (!dst.isDirty()) {
            //this is our first sample in the buffer
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId=true;
            }
            else {
                dst.useExtendedMemberId=false;
            }
        }
        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass flag is read and then cleared, so nested plugins called below
        // see false. The saved value decides whether this struct writes its own DHEADER.
        inBaseClass_tmp = dst.inBaseClass; 
        dst.inBaseClass = false;
        if(serialize_encapsulation) {

            // Writes the encapsulation header and records it on the stream; resetAlignment then
            // makes member alignment count from after the header.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();
        }

        if(serialize_sample) {

            // Here XCDR1 is decided directly from final_encapsulation_id.
            final boolean xcdr1 = final_encapsulation_id <= 3;
            // A struct written as the base part of another writes no DHEADER of its own, and XCDR1
            // never writes one.
            if ( !inBaseClass_tmp && !xcdr1)
            {
                // DHEADER
                dheaderPosition = dst.writeDHeader();
            }
            LoggingMessage typedSrc = (LoggingMessage)src;

            // SERIALIZE SN
            dst.writeLong(typedSrc.sn);
            // SERIALIZE FACILITY
            dst.writeByte(typedSrc.facility);
            // SERIALIZE SEVERITY
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().serialize(
                epd,
                typedSrc.severity, 
                dst, 
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);
            // SERIALIZE TIMESTAMP
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().serialize(
                epd,
                typedSrc.timestamp, 
                dst, 
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);
            // SERIALIZE HOSTNAME
            if(typedSrc.hostname != null) {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 78419720, true, true, 5, true,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                // A bound of Integer.MAX_VALUE puts no length limit on the string.
                dst.writeString((java.lang.String)typedSrc.hostname,Integer.MAX_VALUE);

            }
            else {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 78419720, true, true, 5, false,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            // Under XCDR1 the member length is written back into the header reserved by
            // writeOptionalMemberHeader, at the position it returned. This runs whether the value
            // was present or absent.
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 78419720, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // SERIALIZE HOSTIP
            if(typedSrc.hostip != null) {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 68843898, true, true, 5, true,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                // hostip, appname and procid repeat the hostname pattern. Each member id must be
                // the same in its two header calls and its length call.
                dst.writeString((java.lang.String)typedSrc.hostip,Integer.MAX_VALUE);

            }
            else {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 68843898, true, true, 5, false,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 68843898, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // SERIALIZE APPNAME
            if(typedSrc.appname != null) {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 156453020, true, true, 5, true,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                dst.writeString((java.lang.String)typedSrc.appname,Integer.MAX_VALUE);

            }
            else {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 156453020, true, true, 5, false,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 156453020, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // SERIALIZE PROCID
            if(typedSrc.procid != null) {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 186090047, true, true, 5, true,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());

                dst.writeString((java.lang.String)typedSrc.procid,Integer.MAX_VALUE);

            }
            else {
                // SERIALIZE EMHEADER
                memberLengthPosition = 
                    dst.writeOptionalMemberHeader(xcdr1, 186090047, true, true, 5, false,
                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            }
            if (xcdr1) {
                dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 186090047, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // SERIALIZE MSGID
            dst.writeString((java.lang.String)typedSrc.msgid,Integer.MAX_VALUE);
            // SERIALIZE MESSAGE
            dst.writeString((java.lang.String)typedSrc.message,Integer.MAX_VALUE);
            // The DHEADER before structured_data is written only under the same condition that the
            // size, read and skip paths test.
            if ( !xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
            {
                // DHEADER
                dheaderSeqPosition = dst.writeDHeader();
            } 
            // SERIALIZE STRUCTURED_DATA
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance().serialize_sequence(
                epd,
                dst,
                typedSrc.structured_data, Integer.MAX_VALUE,
                endpoint_plugin_qos);

            // The inner sequence prefix is filled first and the outer struct prefix last, each
            // after every byte it covers is written; setting -1 marks the placeholder as done.
            if ( !xcdr1 && (dheaderSeqPosition!=-1) )
            {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            if ( !xcdr1 && (dheaderPosition!=-1))
            {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Restores the alignment state saved after the encapsulation header, so the caller's
        // stream continues with its own alignment.
        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

   /**
    * Delegates to the base class, typed so that callers pass a LoggingMessage.
    */
   public long serialize_to_cdr_buffer(byte[]buffer, long length, LoggingMessage src) {
       return super.serialize_to_cdr_buffer(buffer,length,src);
   }

   /**
    * Same as above, with an explicit data representation passed through.
    */
   public long serialize_to_cdr_buffer(
       byte[]buffer,
       long length,
       LoggingMessage src,
       short representation) {
       return super.serialize_to_cdr_buffer(buffer,length,src,representation);
   }

    /**
     * The key is the whole sample. When serialize_key is set, the body is written by serialize
     * with encapsulation off. When no encapsulation header is written, setEncapsulationKind still
     * records the kind on the stream.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;
        // The flag is saved and cleared, and serialize is then called with it false. So under
        // XCDR2 the key body always starts with its own DHEADER.
        inBaseClass_tmp = dst.inBaseClass; 
        dst.inBaseClass = false;
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            position = dst.resetAlignment();

        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if(serialize_key) {

            LoggingMessage typedSrc = (LoggingMessage)src;
            dst.inBaseClass = false;
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

        }

        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Under XCDR1 this does the same as serialize_key. Under XCDR2 it writes members with no
     * member headers and no struct DHEADER, in a fixed order: facility, message, hostip, hostname,
     * msgid, severity, structured_data, appname, procid, timestamp, sn. This differs from
     * serialize's order, and reordering changes the bytes this method produces.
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
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType = com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // XCDR1 hands all the work, including encapsulation, to serialize_key and returns before
        // the steps below.
        if( xcdr1 ) 
        {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        if(serialize_encapsulation) {
            // Writes the header with the mapped encapsulation id and restarts alignment after it.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);

            position = dst.resetAlignment();

        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if(serialize_key) {

            LoggingMessage typedSrc = (LoggingMessage)src;
            dst.inBaseClass = false;
            // SERIALIZE FACILITY
            dst.writeByte(typedSrc.facility);
            // SERIALIZE MESSAGE
            dst.writeString((java.lang.String)typedSrc.message,Integer.MAX_VALUE);
            // SERIALIZE HOSTIP
            dst.writeString((java.lang.String)typedSrc.hostip,Integer.MAX_VALUE);
            // SERIALIZE HOSTNAME
            dst.writeString((java.lang.String)typedSrc.hostname,Integer.MAX_VALUE);
            // SERIALIZE MSGID
            dst.writeString((java.lang.String)typedSrc.msgid,Integer.MAX_VALUE);
            // SERIALIZE SEVERITY
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.severity, 
                dst, 
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);
            if ( !xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
            {
                // DHEADER
                dheaderSeqPosition = dst.writeDHeader();
            } 
            // SERIALIZE STRUCTURED_DATA
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance().serialize_sequence_key_for_keyhash(
                epd,
                dst,
                typedSrc.structured_data, Integer.MAX_VALUE,
                endpoint_plugin_qos);

            // Fills the structured_data prefix once the sequence's key bytes are written, before
            // appname follows.
            if ( !xcdr1 && (dheaderSeqPosition!=-1) )
            {
                dst.setDHeader(dheaderSeqPosition);
                dheaderSeqPosition = -1;
            }
            // SERIALIZE APPNAME
            dst.writeString((java.lang.String)typedSrc.appname,Integer.MAX_VALUE);
            // SERIALIZE PROCID
            dst.writeString((java.lang.String)typedSrc.procid,Integer.MAX_VALUE);
            // SERIALIZE TIMESTAMP
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().serialize_key_for_keyhash(
                epd,
                typedSrc.timestamp, 
                dst, 
                false,
                final_encapsulation_id,
                true,
                endpoint_plugin_qos);
            // SERIALIZE SN
            dst.writeLong(typedSrc.sn);

        }

        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Reads into dst and returns it, in the same member order that serialize writes. Under XCDR2
     * the struct DHEADER confines reads to the struct and then moves the buffer to its end; under
     * XCDR1 each optional member's header length works the same way. Nested members are read into
     * the objects already held by dst.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample, 
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        short encapsulation_id = 0;
        boolean xcdr1 = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass is saved and cleared, so nested reads see false; the saved
        // value decides whether a struct DHEADER is read.
        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;
        if(deserialize_encapsulation) {

            // Reads the encapsulation header and stores its kind on the stream, which
            // getEncapsulationKind returns below.
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if(deserialize_sample) {

            // xcdr1 comes from the kind already stored on the stream, so that kind must be set by
            // this call or by an earlier one.
            encapsulation_id = src.getEncapsulationKind();
            xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();

            LoggingMessage typedDst = (LoggingMessage)dst;
            // Members not reached before a tolerated truncation further down keep the state that
            // clear left them in.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // Example: a DHEADER of 40 read when the next position is 100 limits the readable end
            // to 140. Afterwards the buffer is restored to its earlier size and moved to 140,
            // passing any bytes this reader did not consume.
            if( !xcdr1 && !inBaseClass_tmp )
            {
                DHtmpLength = (long)src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
            }

            try {
                // DESERIALIZE sn
                typedDst.sn = src.readLong();
                // DESERIALIZE facility
                typedDst.facility = src.readByte();
                // DESERIALIZE severity
                typedDst.severity = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevel)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().deserialize_sample(
                    epd,
                    typedDst.severity , 
                    src, 
                    false,
                    true,
                    endpoint_plugin_qos);
                // DESERIALIZE timestamp
                typedDst.timestamp = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().deserialize_sample(
                    epd,
                    typedDst.timestamp , 
                    src, 
                    false,
                    true,
                    endpoint_plugin_qos);
                // DESERIALIZE hostname
                if (xcdr1) {
                    // XCDR1 optional member: the member header supplies the length, and the
                    // readable end is limited to that member's bytes while it is read.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                // A length of zero, or under XCDR2 a zero flag byte, means the member is absent
                // and the field becomes null; a value above zero reads a string.
                if(tmpLength > 0)
                {
                    typedDst.hostname= src.readString();
                }
                else
                {
                    typedDst.hostname= null;
                }

                // Restores the earlier end and moves to the member's end as its header states,
                // even if the string read stopped short of it.
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                // DESERIALIZE hostip
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                // hostip, appname and procid repeat the hostname steps and must stay in the order
                // they were written.
                if(tmpLength > 0)
                {
                    typedDst.hostip= src.readString();
                }
                else
                {
                    typedDst.hostip= null;
                }

                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                // DESERIALIZE appname
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                if(tmpLength > 0)
                {
                    typedDst.appname= src.readString();
                }
                else
                {
                    typedDst.appname= null;
                }

                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                // DESERIALIZE procid
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                if(tmpLength > 0)
                {
                    typedDst.procid= src.readString();
                }
                else
                {
                    typedDst.procid= null;
                }

                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                // DESERIALIZE msgid
                typedDst.msgid=  src.readString();
                // DESERIALIZE message
                typedDst.message=  src.readString();
                // The prefix value is not needed here; skipping its 4 bytes puts the sequence
                // reader right after it.
                if ( !xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }
                // DESERIALIZE structured data
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance().deserialize_sequence(
                    epd, 
                    typedDst.structured_data, 
                    src,
                    -1, 
                    endpoint_plugin_qos);
            }
            catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is swallowed, leaving dst with the
                // members read so far. With 4 or more bytes remaining it becomes a RETCODE_ERROR
                // that carries the remainder and the cause.
                if(src.available() >= 4) {
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample! "
                        +"Remainder: " + src.available()+""
                        +"\nException caused by: " + stateEx.getMessage());
                }
            }
            catch (java.lang.Exception ex) {
                // Any other exception, including a RETCODE_ERROR from a nested plugin, is rethrown
                // as RETCODE_ERROR keeping only its message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }
            // Also runs after a tolerated error, since that catch falls through, so under XCDR2
            // the buffer still ends at the struct's end.
            if ( !xcdr1 && !inBaseClass_tmp )
            {
                // Restore the current position and size
                buffer.restore(
                    DHtmpSize, 
                    (int)(DHtmpPosition+DHtmpLength));
            }
        }

        if(deserialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header.
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Base-class conversion from a raw CDR byte array into dst.
     */
    public void deserialize_from_cdr_buffer(
        LoggingMessage dst,
        byte[]buffer,
        long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * Text form of a sample, produced by the base class with the given print format.
     */
    public String data_to_string(LoggingMessage sample,
                                 com.lornevex.dds.topic.PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public String data_to_string(LoggingMessage sample) {

        return super.data_to_string(sample);
    }

    /**
     * Parses text into a sample through the base class; the cast expects the base class to return
     * a LoggingMessage.
     */
    public LoggingMessage data_from_string(
        java.lang.String string,
        com.lornevex.dds.topic.PrintFormatKind kind) {

        return (LoggingMessage)super.data_from_string(string, kind);
    }

    public LoggingMessage data_from_string(java.lang.String string) {

        return (LoggingMessage)super.data_from_string(string);
    }

    /**
     * Converts dynamic data through the base class and casts the result to LoggingMessage.
     */
    public LoggingMessage data_from_dynamicdata(com.lornevex.dds.dynamicdata.DynamicData dynamicData) {

        return (LoggingMessage)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Reads the whole body through deserialize_sample with encapsulation off, to match
     * serialize_key, which writes the whole sample.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;
        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if(deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();

            LoggingMessage typedDst = (LoggingMessage)dst;
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Moves src past one sample without building it. Under XCDR2 a top-level struct is passed in
     * one jump using its DHEADER. Under XCDR1 the members are skipped one by one in serialization
     * order.
     */
    public void skip(
        Object endpoint_data, 
        com.lornevex.dds.cdr.CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        short encapsulation_id;
        boolean xcdr1 = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;
        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;
        if(skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if(skip_sample) {

            encapsulation_id = src.getEncapsulationKind();
            xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // Example: a DHEADER of 40 with the next position at 100 moves straight to 140.
            // Alignment is restored here because the method returns before the common restore at
            // the end.
            if( !xcdr1 && !inBaseClass_tmp )
            {
                DHtmpLength = (long)src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                if(skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                src.skipLong();
                src.skipByte();
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LoggingLevelTypeSupport.get_instance().skip(
                    epd, 
                    src,
                    false, 
                    true, 
                    endpoint_plugin_qos);
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_tTypeSupport.get_instance().skip(
                    epd, 
                    src,
                    false, 
                    true, 
                    endpoint_plugin_qos);
                // XCDR1 optional members are bounded by their header length, in the same way
                // deserialize_sample reads them.
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                // Only a present member has a string to skip.
                if(tmpLength > 0)
                {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                if(tmpLength > 0)
                {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                if(tmpLength > 0)
                {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                if (xcdr1) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition+memberInfo.length));
                } else { 
                    //CDR Version 2
                    tmpLength = src.readByte();
                }

                if(tmpLength > 0)
                {
                    src.skipString();
                }
                if (xcdr1) {
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
                // msgid and message are not optional, so both are skipped without a presence
                // check.
                src.skipString();
                src.skipString();
                // Must use the same condition as serialize, so the skip lands on the sequence
                // itself.
                if ( !xcdr1 && epd.getXTypesComplianceMask().is_dheader_in_non_primitive_collections_enabled())
                {
                    src.skipInt();
                }
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.StructuredDataMapEntryTypeSupport.get_instance().skip_sequence(
                    epd, 
                    src,
                    endpoint_plugin_qos);

            }
            catch(com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                // As in deserialize_sample, a state error with fewer than 4 bytes left is ignored;
                // otherwise it is rethrown as IllegalCdrStateException with the remainder. Other
                // exceptions are not caught here.
                if (src.available() >= 4) {
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample! "
                                                  +"Remainder:" + src.available() + ""
                                                  + "\nException caused by: " 
                                                  + stateEx.getMessage());
                }
            }
        }

        if(skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Builds the key by deserializing the whole serialized sample into sample, as
     * deserialize_key_sample does, and returns that same object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        com.lornevex.dds.topic.DefaultEndpointData epd = 
            (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass; 
        src.inBaseClass = false;
        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if(deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            com.lornevex.dds.cdr.CdrBuffer buffer = src.getBuffer();

            LoggingMessage typedDst = (LoggingMessage)sample;
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the process-wide XTypes compliance mask into participant_info before handing the
     * attach to the base class.
     */
    public Object on_participant_attached(
        Object registration_data, 
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info, 
        boolean top_level_registration, 
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code){
            participant_info.xtypes_compliance_mask.set(com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());
            return super.on_participant_attached(registration_data,participant_info,top_level_registration,container_plugin_context,type_code);
    }

    public void on_participant_detached(
        Object participant_data){

        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
        Object       participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean      top_level_registration,
        Object       container_plugin_context) {

        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(
        Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener,
        int mask) {

        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        com.lornevex.dds.subscription.DataReaderListener listener,
        int mask) {

        return null;
    }

    /**
     * Used for the singleton; key support is disabled.
     */
    protected LoggingMessageTypeSupport() {
        super(
            LoggingMessageTypeSupport.TYPE_NAME, 
            false,
            LoggingMessageTypeCode.VALUE,
            LoggingMessage.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

    /**
     * Lets a subclass or a caller in the same package choose key support; the other arguments
     * match the default constructor.
     */
    protected LoggingMessageTypeSupport(boolean enableKeySupport) {
        super(
            LoggingMessageTypeSupport.TYPE_NAME, 
            enableKeySupport,
            LoggingMessageTypeCode.VALUE,
            LoggingMessage.class,
            com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);
    }

} // class LoggingMessageTypeSupport
