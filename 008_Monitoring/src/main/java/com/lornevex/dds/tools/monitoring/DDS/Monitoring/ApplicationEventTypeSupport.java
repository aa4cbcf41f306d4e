/*
 * Encodes ApplicationEvent samples to CDR bytes, decodes them back, and computes their encoded
 * sizes. It handles both the XCDR1 path (encapsulation ids up to 3) and the XCDR2 path. The struct
 * is handled as mutable: each of its six members, ids 0 to 5, is written with its own member
 * header only when non-null. On reading, members are matched by id in any order inside a loop, and
 * each read is bounded by that member's declared length. Nested members go to the singleton type
 * supports of their own types, sharing the same endpoint data and stream so alignment and flags
 * carry through. The size functions follow the same member order as serialize, and the key
 * functions reuse the full sample encoding.
 */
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
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/**
 * Type plugin for ApplicationEvent built on TypeSupportImpl. The base class supplies the buffer
 * and text helpers that the typed overloads below forward to. This class supplies the per-member
 * encoding, decoding and sizing of the struct's fields.
 */
public class ApplicationEventTypeSupport
extends TypeSupportImpl {

    /**
     * Registered type name, passed to the base constructor by both constructors.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ApplicationEvent";

    /**
     * Four-element plugin version handed unchanged to the base constructor.
     */
    private static final char PLUGIN_VERSION[] = {2,0,0,0};

    /**
     * Assigned once in the static initializer at the end of the class, before any static accessor
     * can run. Every static method here routes through it.
     */
    private static final ApplicationEventTypeSupport _singleton;

    /**
     * Static entry points forward to the instance methods of the shared singleton, so all callers
     * use one registration object.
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

    /**
     * get_instance and getInstance return the same object; nested calls in this class use
     * get_instance.
     */
    public static ApplicationEventTypeSupport get_instance() {
        return _singleton;
    }

    public static ApplicationEventTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same type code object that the constructors pass to the base class.
     */
    public static TypeCode getTypeCode() {
        return ApplicationEventTypeCode.VALUE;   
    }

    public Object create_data() {
        return ApplicationEvent.create();
    }

    /**
     * Builds a bare sample and runs the (empty) per-type initializer on it, so every internally
     * created sample goes through the same initialization step.
     */
    public Object _create_data_internal() {
        ApplicationEvent data = new ApplicationEvent();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(ApplicationEvent data) {

    }

    /**
     * Prepares a sequence with len reusable slots, each holding a freshly created sample.
     */
    public Object _create_data_internal_seq(int len) {
        ApplicationEventSeq data = new ApplicationEventSeq(len);
        data.setObjectReuseMemoryManagement(len);

        for(int i = 0;i < len;i++) {
            // The size is raised before each set so that index i is within the sequence's current
            // length when it is written.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }

        // Runs after all slots are filled, so the sequence handed back holds no logical elements
        // even though its slots were populated.
        data.clear();

        return data;
    }

    public void destroy_data(Object o) {

    }

    public Object create_key() {

        return new ApplicationEvent();
    }

    public void destroy_key(Object o) {

    }

    public Class<?> get_type() {
        return ApplicationEvent.class;
    }

    /**
     * Both arguments must be ApplicationEvent instances, or the casts throw ClassCastException.
     * The result is whatever copy_from returns for the destination.
     */
    public Object copy_data(Object d, Object s) {
        ApplicationEvent typedDst = (ApplicationEvent) d;
        ApplicationEvent typedSrc = (ApplicationEvent) s;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Upper bound on the encoded size of any sample: every member's header plus its own maximum is
     * counted, whether or not the member would be present.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        // Primitive sizes and padding rules are chosen per final encapsulation id, so the same
        // code serves every supported representation.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Encapsulation ids of 3 or below take the XCDR1 path; any higher id takes the XCDR2 path
        // with a leading DHeader.
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        // A null endpoint data is replaced with a fresh default, so this method can be called
        // without an attached endpoint.
        if (epd == null) { epd = new DefaultEndpointData(); }
        long origAlignment = currentAlignment;

        // The encapsulation header is sized as two shorts measured from the incoming alignment,
        // then made relative to it. Starting from alignment 0, this gives 2 + 2 = 4 bytes.
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {throw new RETCODE_ERROR("Unsupported encapsulation");
            } else {
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                // After an encapsulation header the body is aligned from zero again, so both the
                // running alignment and the origin are reset. The header bytes are added back only
                // at the end.
                currentAlignment = 0;
                origAlignment = 0;
                // On XCDR1 the endpoint data tracks a base alignment, and epd.getAlignment later
                // reads offsets relative to it. It is set here and again before each member.
                if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
            }
        }

        // On XCDR2 a 4-byte DHeader precedes the members, so its int size is counted first.
        if(!xcdr1) { currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); }

        //// resource_update
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,5);
        // Before each member, the base alignment is moved to the current offset on XCDR1, so the
        // nested size call measures from the member's own start.
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        // Nested types are sized without their own encapsulation (false), since only the outermost
        // sample carries one.
        currentAlignment += ResourceUpdateTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// resource_registry
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,5);
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        currentAlignment += ResourceRegistryTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// hostname
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,5);
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        // The hostname is bounded: writeString uses a limit of 255, and the size here is computed
        // with 256. That matches a CDR string whose length includes its terminating null.
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),256);

        //// process_id
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,3);
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        // process_id is sized as a fixed-width long, and its header call differs from the other
        // members only in its last argument.
        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));

        //// host_resources
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,5);
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        currentAlignment += HostPlatformResourcesTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// logging
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,5);
        if(xcdr1) { epd.setBaseAlignment(currentAlignment);}
        currentAlignment += LoggingConfigTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // The XCDR1 tail adds padding to a 4-byte boundary and then a fixed 12 bytes. This covers
        // the closing members sentinel that serialize writes on that path.
        if(xcdr1) { currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,4)
                + 4 + 4 + 4 ; }

        // The encapsulation bytes measured at the start are added last, so they are counted once,
        // outside the zero-based body.
        if (include_encapsulation) { currentAlignment += encapsulation_size; }

        // Returns the growth over the starting alignment. With no encapsulation, starting at 8 and
        // ending at 72 gives 64. With encapsulation, the origin was reset to 0, so the result is
        // the body plus encapsulation_size.
        return currentAlignment - origAlignment;
    }

    /**
     * Lower bound on the encoded size. Since serialize can skip every null member, no member bytes
     * are counted, only the framing.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { epd = new DefaultEndpointData(); }
        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {throw new RETCODE_ERROR("Unsupported encapsulation");
            } else {
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
                if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
            }
        }

        // On XCDR2 an empty sample still carries its 4-byte DHeader.
        if(!xcdr1) { currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); }

        // On XCDR1 an empty sample still ends with the members sentinel, so padding to 4 plus 4
        // bytes is counted.
        if(xcdr1) { // PLAIN_CDR
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,4)
                    + 4 ;
        }

        if (include_encapsulation) { currentAlignment += encapsulation_size; }

        return currentAlignment - origAlignment;
    }

    /**
     * Exact encoded size of one given sample. It follows the same member order and presence tests
     * as serialize, so both agree on which members appear.
     */
    public long get_serialized_sample_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment,
            Object sample) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;

        // The sample must be an ApplicationEvent. A null sample fails on the first member test
        // with a NullPointerException.
        ApplicationEvent typedSrc = (ApplicationEvent) sample;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { epd = new DefaultEndpointData(); }

        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {throw new RETCODE_ERROR("Unsupported encapsulation");
            } else {
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
                if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
            }
        }

        if(!xcdr1) { currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); }

        //// resource_update
        if(typedSrc.resource_update != null) {
            // Unlike the max-size path, this header call also aligns through the endpoint data, so
            // the running offset matches what serialize would produce byte for byte.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,true,5);
            currentAlignment += ResourceUpdateTypeSupport.get_instance().get_serialized_sample_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    currentAlignment,
                    typedSrc.resource_update);
        }

        //// resource_registry
        if(typedSrc.resource_registry != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,true,5);
            currentAlignment += ResourceRegistryTypeSupport.get_instance().get_serialized_sample_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    currentAlignment,
                    typedSrc.resource_registry);
        }

        //// hostname
        if(typedSrc.hostname != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,true,5);
            // The real string length is used here, rather than the 256 bound, so short hostnames
            // cost less than the maximum.
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.hostname);
        }

        //// process_id
        if(typedSrc.process_id != null) {
            // process_id is passed false where the other members pass true, and its header call
            // uses 3 rather than 5. This mirrors the separate, non-extended member header
            // serialize writes for it.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,false,3);
            // A long has a fixed width, so its maximum size is also its actual size.
            currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));
        }

        //// host_resources
        if(typedSrc.host_resources != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,true,5);
            currentAlignment += HostPlatformResourcesTypeSupport.get_instance().get_serialized_sample_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    currentAlignment,
                    typedSrc.host_resources);
        }

        //// logging
        if(typedSrc.logging != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd,currentAlignment,_cdrPrimitiveType,xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,true,true,5);
            currentAlignment += LoggingConfigTypeSupport.get_instance().get_serialized_sample_size(
                    epd, 
                    false, 
                    final_encapsulation_id, 
                    currentAlignment,
                    typedSrc.logging);
        }

        // The XCDR1 sentinel is counted, and the base alignment is left at the end of this struct
        // for any caller that continues sizing after it.
        if(xcdr1) { currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),4) + 4;
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) { currentAlignment += encapsulation_size; }

        return currentAlignment - origAlignment;
    }

    /**
     * Key size bound. Because serialize_key writes the whole sample, the key bound is the full
     * sample bound plus an optional encapsulation header.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { epd = new DefaultEndpointData(); }
        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {throw new RETCODE_ERROR("Unsupported encapsulation");
            } else {
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
                if(xcdr1) { epd.setBaseAlignment(currentAlignment); }
            }
        }

        // The nested call passes false for encapsulation, since any encapsulation was already
        // counted above.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) { currentAlignment += encapsulation_size; }

        return currentAlignment - origAlignment;
    }

    /**
     * Bound for the key form used to compute a key hash. On XCDR2 the members are laid out back to
     * back, with no member headers, DHeader or sentinel.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { epd = new DefaultEndpointData(); }
        long origAlignment = currentAlignment;

        // On XCDR1 the key-hash form is the normal key form, so sizing is delegated and the code
        // below runs only for XCDR2.
        if(xcdr1) { return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment); }

        // Unlike the other size methods, no base alignment is set here, since the XCDR2 key-hash
        // layout does not use the XCDR1 relative offsets.
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {throw new RETCODE_ERROR("Unsupported encapsulation");
            } else {
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
            }
        }

        //// resource_update
        currentAlignment += ResourceUpdateTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// resource_registry
        currentAlignment += ResourceRegistryTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// hostname
        currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment),256);

        //// process_id
        currentAlignment += _cdrPrimitiveType.getLongMaxSizeSerialized(epd.getAlignment(currentAlignment));

        //// host_resources
        currentAlignment += HostPlatformResourcesTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        //// logging
        currentAlignment += LoggingConfigTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // Encapsulation bytes are added after the six members, the same as in the sample size
        // methods.
        if (include_encapsulation) { currentAlignment += encapsulation_size; }

        // Result is relative to the start, or to 0 when an encapsulation header was included.
        return currentAlignment - origAlignment;
    }

    /**
     * Writes one sample. It puts down the optional encapsulation header, then the DHeader on
     * XCDR2, then a parameter header, value and back-filled length for each non-null member, then
     * the sentinel on XCDR1.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, 
            boolean serialize_encapsulation, short final_encapsulation_id ,
            boolean serialize_sample, Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first serialize call on a stream makes this choice. Later calls, including
        // nested ones on the same stream, find the dirty bit set and keep the flag as it is.
        if(dst.isDirty() == false) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            // The endpoint's maximum serialized size decides the member id form. A maximum of
            // 70000 selects the extended form, while 65535 or less selects the short form.
            if(maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int dheaderPosition = -1;

        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass flag is saved and cleared, so nested member serializers are
        // treated as top-level structs. The saved value decides whether this struct writes its own
        // DHeader or sentinel.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // The encapsulation header is written with the mutable extensibility kind, so the
            // stream knows the representation before any member is written.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // resetAlignment makes the body align from zero and returns the previous state. That
            // state is restored at the end only when an encapsulation header was written here.
            position = dst.resetAlignment();
        } 

        if (serialize_sample) {
            // Here the XCDR1 test is applied to the final encapsulation id directly, while the
            // size methods first convert it.
            boolean xcdr1 = (final_encapsulation_id <= 3) ? true : false;

            ////// D_header
            if (!inBaseClass_tmp && !xcdr1) { dheaderPosition = dst.writeDHeader(); }
            ApplicationEvent typedSrc = (ApplicationEvent) src;

            //// resource_update
            if(typedSrc.resource_update != null) {
                // writeMemberId returns where the member length must go. The length is not known
                // until the nested value has been written.
                memberLengthPosition = dst.writeMemberId(xcdr1, 0, false, dst.useExtendedMemberId ,5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                ResourceUpdateTypeSupport.get_instance().serialize(epd, typedSrc.resource_update, 
                        dst, 
                        false, 
                        final_encapsulation_id,
                        true,endpoint_plugin_qos);
                // Back-fills the length of member 0 from the saved position. The padding-in-length
                // behaviour follows the endpoint's compliance mask.
                dst.writeMemberLength(xcdr1, memberLengthPosition, 0, 0, dst.useExtendedMemberId,5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            //// resource_registry
            if(typedSrc.resource_registry != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 1, false, dst.useExtendedMemberId ,5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                ResourceRegistryTypeSupport.get_instance().serialize(epd, typedSrc.resource_registry, 
                        dst, 
                        false, 
                        final_encapsulation_id,
                        true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 1, 0, dst.useExtendedMemberId,5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            //// hostname
            if(typedSrc.hostname != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 2, false, dst.useExtendedMemberId ,5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The hostname is written with a bound of 255. This is the same bound the reader
                // passes to readString.
                dst.writeString(typedSrc.hostname,255);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 2, 0, dst.useExtendedMemberId,5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            //// process_id
            if(typedSrc.process_id != null) {
                // process_id always uses the non-extended member id form and the 3 variant,
                // whatever useExtendedMemberId holds. Its size calculations match this.
                memberLengthPosition = dst.writeMemberId(xcdr1, 3, false, false ,3, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeLong(typedSrc.process_id);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 3, 0, false,3, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            //// host_resources
            if(typedSrc.host_resources != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 4, false, dst.useExtendedMemberId ,5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                HostPlatformResourcesTypeSupport.get_instance().serialize(epd, typedSrc.host_resources, 
                        dst, 
                        false, 
                        final_encapsulation_id,
                        true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 4, 0, dst.useExtendedMemberId,5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            //// logging
            if(typedSrc.logging != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 5, false, dst.useExtendedMemberId ,5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                LoggingConfigTypeSupport.get_instance().serialize(epd, typedSrc.logging, 
                        dst, 
                        false, 
                        final_encapsulation_id,
                        true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 5, 0, dst.useExtendedMemberId,5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // On XCDR1 a top-level struct ends its member list with a must-understand sentinel. A
            // struct serialized as a base class leaves that to its outer struct.
            if(xcdr1) { if (!inBaseClass_tmp) {
                boolean mustUnderstand = true;
                // end-of-members sentinel (member id 16130)
                memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The sentinel has no content, and its length is finalized right after its header.
                dst.writeMemberLength(memberLengthPosition,false);
            } 
            // The caller's inBaseClass flag is put back only on the XCDR1 path.
            dst.inBaseClass = inBaseClass_tmp;
            }

            ////// D_header
            if (!xcdr1 && dheaderPosition != -1) { dst.setDHeader(dheaderPosition); dheaderPosition = -1;}
        }

        // Restores the caller's alignment saved when the encapsulation header was written.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overloads that forward to the base-class buffer serializer. The base class drives the
     * serialize method above.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer,long length, 
            ApplicationEvent src) {

        return super.serialize_to_cdr_buffer(buffer, length, src );
    }

    public long serialize_to_cdr_buffer(
            byte[] buffer,long length, 
            ApplicationEvent src, short representation) {

        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Key encoding for this type is the full sample: after the encapsulation setup it calls
     * serialize with no encapsulation and serialize_sample set to true.
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, 
            boolean serialize_encapsulation, short final_encapsulation_id ,
            boolean serialize_key, Object endpoint_plugin_qos ) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long maxLength = 0;
        // Same once-per-stream choice of member id form as in serialize. Whichever method runs
        // first on a fresh stream makes the choice.
        if(dst.isDirty() == false) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if(maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else { dst.setEncapsulationKind(final_encapsulation_id); }

        if (serialize_key) {

            ApplicationEvent event = (ApplicationEvent)src;
            dst.inBaseClass = false;
            // inBaseClass is cleared right before the call, so the sample is written as a
            // top-level struct with its DHeader or sentinel.
            serialize(epd, src, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the key form used for key hashing. XCDR1 reuses the normal key encoding. XCDR2 writes
     * the six members in order, with no headers and without presence checks.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst, 
            boolean serialize_encapsulation, short final_encapsulation_id ,
            boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;

        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ? true : false;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // On XCDR1 the key-hash form equals the key form, so this returns right after delegating.
        if(xcdr1) { serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key ,endpoint_plugin_qos);
        return; }

        if (serialize_encapsulation) {
            // This encapsulation call passes the converted id and no extensibility kind, unlike
            // the other serializers.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else { dst.setEncapsulationKind(final_encapsulation_id); }

        // Each member is written unconditionally in declaration order. Nested types use their own
        // key-hash form, and hostname and process_id are written as raw values.
        if (serialize_key) {
            ApplicationEvent typedSrc = (ApplicationEvent) src;

            dst.inBaseClass = false;
            //// resource_update
            ResourceUpdateTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.resource_update, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,endpoint_plugin_qos);

            //// resource_registry
            ResourceRegistryTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.resource_registry, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,endpoint_plugin_qos);

            //// hostname
            dst.writeString(typedSrc.hostname,255);

            //// process_id
            dst.writeLong(typedSrc.process_id);

            //// host_resources
            HostPlatformResourcesTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.host_resources, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,endpoint_plugin_qos);

            //// logging
            LoggingConfigTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.logging, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    } 

    /**
     * Fills an existing ApplicationEvent from the stream and returns the same object. Members are
     * read by id until the sentinel, the end of the window or the end of input.
     */
    public Object deserialize_sample( 
            Object endpoint_data, 
            Object dst, CdrInputStream src, 
            boolean deserialize_encapsulation,
            boolean deserialize_sample, Object endpoint_plugin_qos) {

        int position = 0;

        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The must-understand id list comes from the endpoint data when a caller set one,
        // otherwise from the type code's cache. It is then cleared in the endpoint data, so nested
        // calls sharing that object fall back to their own type's list.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass flag decides below whether a DHeader is expected. The flag is
        // then cleared for nested readers.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) { 
            // Reads the encapsulation header from the stream, which also sets the encapsulation
            // kind queried below. resetAlignment returns the state restored at the end.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The representation is taken from the stream rather than from a parameter. Without an
            // encapsulation header read here, it is the kind set earlier on the stream.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
            buffer = src.getBuffer();

            ApplicationEvent typedDst = (ApplicationEvent)dst;
            // The sample is cleared first, so members absent from the input do not keep values
            // from earlier use of the same object.
            typedDst.clear();
            ////// D_header
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // On XCDR2 a top-level struct begins with a 4-byte body length, and the readable
            // window is narrowed to that body. For example, a length of 40 read with the position
            // left at 8 limits reading to offset 48; the old window is restored after the loop.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try {
                // The loop stops at the sentinel (end set) or when no bytes remain inside the
                // current window.
                while (!end && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each member is read inside a window ending at its declared length, so a
                    // nested reader cannot run into the next member.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        case 0:

                            // A missing nested member is created before decoding, because the
                            // nested reader fills an existing object. Its return value is assigned
                            // back.
                            if(typedDst.resource_update == null) {
                                typedDst.resource_update = (ResourceUpdate) ResourceUpdate.create();
                            }
                            typedDst.resource_update = (ResourceUpdate) ResourceUpdateTypeSupport.get_instance().deserialize_sample(
                                    epd, 
                                    typedDst.resource_update,
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 1:

                            if(typedDst.resource_registry == null) {
                                typedDst.resource_registry = (ResourceRegistry) ResourceRegistry.create();
                            }
                            typedDst.resource_registry = (ResourceRegistry) ResourceRegistryTypeSupport.get_instance().deserialize_sample(
                                    epd, 
                                    typedDst.resource_registry,
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 2:

                            // readString is given 255, the same bound the writer uses.
                            typedDst.hostname = src.readString(255);

                            break;

                        case 3:

                            // process_id receives the value from readLong, stored in its field.
                            typedDst.process_id = src.readLong();

                            break;

                        case 4:

                            if(typedDst.host_resources == null) {
                                typedDst.host_resources = (HostPlatformResources) HostPlatformResources.create();
                            }
                            typedDst.host_resources = (HostPlatformResources) HostPlatformResourcesTypeSupport.get_instance().deserialize_sample(
                                    epd, 
                                    typedDst.host_resources,
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 5:

                            if(typedDst.logging == null) {
                                typedDst.logging = (LoggingConfig) LoggingConfig.create();
                            }
                            typedDst.logging = (LoggingConfig) LoggingConfigTypeSupport.get_instance().deserialize_sample(
                                    epd, 
                                    typedDst.logging,
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 16130: // end-of-members sentinel

                            end = true;

                            break;
                        // Member id 16131 is accepted and passed over with no effect; the restore
                        // below moves past its content.
                        case 16131:
                            break;

                        default:
                            // Unknown ids are ignored unless flagged must-understand. A flagged id
                            // must be in the must-understand list, otherwise decoding fails with
                            // RETCODE_ERROR.
                            if(memberInfo.flagMustUnderstand) {
                                // Arrays.binarySearch needs the id list sorted in ascending order.
                                // A null list counts as no match.
                                boolean memberMatched = (mustUnderstandMemberIds == null) ? false : 
                                    (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if(!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    // Whatever the handler consumed, the position jumps to the member start plus
                    // its declared length, and the outer window size comes back. A member starting
                    // at 20 with length 12 leaves the position at 32, which is how ignored ids are
                    // passed over.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch(IllegalCdrStateException stateEx) {
                // A CDR state error is reported only when 4 or more bytes remain. With fewer left,
                // the loop ends and the members decoded so far stay in the sample.
                if(src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample!"
                            + " Remainder: "+src.available() 
                            + "\nException caused by: "+stateEx.getMessage());
                }
            } catch(Exception ex) {
                // Any other exception, including the RETCODE_ERROR thrown for an unknown
                // must-understand id, is rethrown as a RETCODE_ERROR carrying only the original
                // message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            // Restores the window saved before the DHeader, and leaves the position at the end of
            // this struct's body, even if fewer bytes were read.
            if (!xcdr1 && !inBaseClass_tmp) { buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength)); }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        // Returns the same object that was passed in, now filled.
        return dst;
    }

    /**
     * Typed forwarding overloads to the base class, which handles buffer decoding and text or
     * dynamic-data conversion for this type.
     */
    public void deserialize_from_cdr_buffer(
            ApplicationEvent dst, 
            byte[] buffer, 
            long length) {

        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    public String data_to_string(
            ApplicationEvent sample,
            PrintFormatProperty property) {

        return super.data_to_string(sample, property);
    }

    public String data_to_string(ApplicationEvent sample) {

        return super.data_to_string(sample);
    }

    /**
     * The base result is cast to ApplicationEvent, so a base result of another type fails with
     * ClassCastException.
     */
    @Override
    public ApplicationEvent data_from_string(
            String sample,
            PrintFormatKind format) {

        return (ApplicationEvent)super.data_from_string(sample, format);
    }

    @Override
    public ApplicationEvent data_from_string(String sample) {

        return (ApplicationEvent)super.data_from_string(sample);
    }

    @Override
    public ApplicationEvent data_from_dynamicdata(DynamicData sample) {

        return (ApplicationEvent)super.data_from_dynamicdata(sample);
    }

    /**
     * Key decoding reads a full sample, mirroring serialize_key. After its own encapsulation
     * handling it calls deserialize_sample on the same object.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src, 
            boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos ) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Same must-understand setup as deserialize_sample. Since it clears the endpoint's list,
        // the nested call gets null there and uses the type code's cached list.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        } 

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();

            ApplicationEvent event = (ApplicationEvent)dst;
            // Passes false for encapsulation, because any encapsulation header was already
            // consumed above.
            deserialize_sample(
                    epd, 
                    dst, 
                    src, 
                    false, 
                    true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Moves the stream past one encoded sample without keeping values. Nested members are skipped
     * by their own type supports.
     */
    public void skip(Object endpoint_data, CdrInputStream src,
            boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {

        int position = 0;

        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // Consumes the encapsulation header without storing it as the sample's kind, then saves
        // the alignment for the restore at the end.
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        } 

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3) ? true : false;
            buffer = src.getBuffer();
            ////// D_header
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // On XCDR2, a top-level struct is skipped in one step by jumping past its DHeader body
            // length, so no member is examined.
            if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                // The early return would bypass the restore at the end, so the alignment is
                // restored here first.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            try {
                // The XCDR1 and base-class case walks members one by one, with the same window and
                // restore rules as decoding.
                while (!end && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        case 0:

                            ResourceUpdateTypeSupport.get_instance().skip(
                                    epd, 
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 1:

                            ResourceRegistryTypeSupport.get_instance().skip(
                                    epd, 
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 2:

                            // String and long members are skipped by the stream itself, without
                            // converting values.
                            src.skipString();

                            break;

                        case 3:

                            src.skipLong();

                            break;

                        case 4:

                            HostPlatformResourcesTypeSupport.get_instance().skip(
                                    epd, 
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 5:

                            LoggingConfigTypeSupport.get_instance().skip(
                                    epd, 
                                    src, 
                                    false, 
                                    true,endpoint_plugin_qos);

                            break;

                        case 16130: // end-of-members sentinel

                            end = true;

                            break;
                        case 16131:
                            break;

                        default:
                            if(memberInfo.flagMustUnderstand) {
                                boolean memberMatched = (mustUnderstandMemberIds == null) ? false : 
                                    (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if(!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    // The jump to the member end makes the skip exact even when a nested skip
                    // stops early.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch(IllegalCdrStateException stateEx) {
                // Same 4-byte remainder rule as decoding, but the error is rethrown as
                // IllegalCdrStateException. Other exceptions propagate as they are.
                if(src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample!"
                            + " Remainder:"+src.available() 
                            + "\nException caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
        return;
    }

    /**
     * Builds the key from a serialized sample. Since the key form is the whole sample, this
     * decodes the full sample into the given object and returns it.
     */
    public Object serialized_sample_to_key( Object endpoint_data, Object sample, CdrInputStream src,
            boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos ) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Same must-understand handoff as in deserialize_sample, so the nested call picks the type
        // code's cached list.
        int mustUnderstandMemberIds[] = epd.getMustUnderstandMemberIds();
        if(mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();

            ApplicationEvent event = (ApplicationEvent)sample;
            // Decoding without encapsulation, because the header was handled above when requested.
            deserialize_sample(
                    epd, 
                    sample, 
                    src, 
                    false, 
                    true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    @Override
    public Object on_participant_attached (
            Object registration_data, 
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, 
            Object container_plugin_context,
            TypeCode type_code) {

        // The process-wide XTypes compliance mask is copied into the participant info before base
        // registration. The flags serialize reads from the endpoint's compliance mask come from
        // there.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info,
                top_level_registration, container_plugin_context, type_code);
    }

    /**
     * Attach and detach hooks add nothing and pass straight through to the base class.
     */
    @Override
    public void on_participant_detached(Object registration_data) {

        super.on_participant_detached(registration_data);
    }

    @Override
    public Object on_endpoint_attached(
            Object participant_data,
            TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, 
            Object container_plugin_context) {

        return super.on_endpoint_attached(participant_data, endpoint_info, 
                top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long writer_ptr,
            DataWriterListener listener,
            int mask) {

        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long reader_ptr,
            DataReaderListener listener,
            int mask) {

        return null;
    }

    /**
     * Default constructor, used for the singleton, registers the struct with false for
     * register_type_support_methods.
     */
    protected ApplicationEventTypeSupport() {

        super(    TYPE_NAME,
                false,
                ApplicationEventTypeCode.VALUE,
                ApplicationEvent.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Lets the caller choose register_type_support_methods. All other base arguments match the
     * default constructor.
     */
    protected ApplicationEventTypeSupport(boolean register_type_support_methods) {
        super(    TYPE_NAME,
                register_type_support_methods,
                ApplicationEventTypeCode.VALUE,
                ApplicationEvent.class,
                com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    static {
        // Runs once at class load, so get_instance and the static helpers return this instance
        // from the first call on.
        _singleton = new ApplicationEventTypeSupport();
    }
}
