/*
 * Registers and marshals the Participant monitoring struct as a mutable type. One shared instance,
 * built in the static initializer, backs the static register, unregister and type-name calls.
 * Serialization writes each of the 18 members under its own member id, with a length patched in
 * after the body. Encapsulation ids above 3 add a leading DHEADER, and ids up to 3 add a closing
 * member header. Sizing, skipping and deserialization walk the same members, handing nested
 * structs and lists to their own type supports through get_instance(). Key paths reuse the
 * full-sample routines, except the XCDR2 keyhash path, which writes the members back to back.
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
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/**
 * Use this class to register type and create instances of the class {@link com.lornevex.dds.tools.monitoring.DDS.Monitoring.Participant}.
 * 
 */
public class ParticipantTypeSupport extends TypeSupportImpl {

    /* ---------------------------------------------------------------- */
    /* Constants                                                        */
    /* ---------------------------------------------------------------- */

    private static final String TYPE_NAME = "DDS::Monitoring::Participant";

    // This defines the native plugin serialization format used to
    // create this type. It is for internal use only and should
    // not be modified.
    private static final char[] PLUGIN_VERSION = new char[] {
                    (char)2, (char)0, (char)0, (char)0
    };

    /**
     * Shared instance used by every static API method and every get_instance() lookup. It is
     * assigned in the static block at the end of the class. Static initializers run in textual
     * order, so TYPE_NAME and PLUGIN_VERSION are already set when its constructor reads them.
     */
    private static final ParticipantTypeSupport _singleton;

    /* ---------------------------------------------------------------- */
    /* TypeSupport API methods                                          */
    /* ---------------------------------------------------------------- */

    public static String get_type_name() {
        // Each static call forwards to the singleton's instance method, so all callers work
        // through one plugin object.
        return _singleton.get_type_nameI();
    }

    /**
     * Registers this type with the participant under typeName through the singleton;
     * unregister_type below takes the same participant and name pair.
     */
    public static void register_type(DomainParticipant participant, 
                                     String typeName) {

        _singleton.register_typeI(participant, typeName);
    } 

    public static void unregister_type(
            DomainParticipant participant,
            String typeName) {

        _singleton.unregister_typeI(participant, typeName);
    }

    /* ---------------------------------------------------------------- */
    /* data plugin API methods 			    		                */
    /* ---------------------------------------------------------------- */

    public static ParticipantTypeSupport get_instance() {
        // Returns the shared instance directly. The marshaling code below reaches every nested
        // type support the same way, through its own get_instance().
        return _singleton;
    }

    /**
     * Alias of get_instance() with the other naming style.
     */
    public static ParticipantTypeSupport getInstance() {
        return get_instance();
    }
    /**
     * Returns the same type code the constructor hands to the base class, so callers and the
     * registered plugin describe the type with one object.
     */
    public static TypeCode getTypeCode() {
        return ParticipantTypeCode.VALUE;
    }

    /**
     * Public creation goes through Participant.create(), while the plugin's own paths build
     * samples with _create_data_internal below.
     */
    public Object create_data() {
        return Participant.create();
    }
    /**
     * Builds a sample with the no-argument constructor, then replaces every struct and list member
     * with an object made by that member's own type support.
     */
    public Object _create_data_internal() {
        Participant data = new Participant();
        _initialize_data_internal(data);
        return data;
    }
    public void _initialize_data_internal(Participant data) {
        // Each nested member gets its own object. The two TransportUtilization members and the
        // three LocatorInfoList members receive separate instances, so changing one does not
        // change its sibling. Primitive and string members (domain_id, platform and the three
        // endpoint ints) are left as the constructor set them.
        data.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance()._create_data_internal();
        data.product_version = (ProductVersion_t)ProductVersion_tTypeSupport.get_instance()._create_data_internal();
        data.send = (SendStat)SendStatTypeSupport.get_instance()._create_data_internal();
        data.receive = (ReceiveStat)ReceiveStatTypeSupport.get_instance()._create_data_internal();
        data.udpv4_usage = (TransportUtilization)TransportUtilizationTypeSupport.get_instance()._create_data_internal();
        data.udpv6_usage = (TransportUtilization)TransportUtilizationTypeSupport.get_instance()._create_data_internal();
        data.qos = (DomainParticipantQos)DomainParticipantQosTypeSupport.get_instance()._create_data_internal();
        data.rtps_protocol_info = (ProtocolInfo)ProtocolInfoTypeSupport.get_instance()._create_data_internal();
        data.metatraffic_unicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance()._create_data_internal();
        data.metatraffic_multicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance()._create_data_internal();
        data.default_unicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance()._create_data_internal();
        data.transport_info = (TransportInfoList)TransportInfoListTypeSupport.get_instance()._create_data_internal();
        data.trust_info = (ParticipantTrustInfo)ParticipantTrustInfoTypeSupport.get_instance()._create_data_internal();
    }
  
    /**
     * Builds a ParticipantSeq of capacity size, fills its slots with fully initialized samples,
     * then empties it by its own count before returning.
     */
    public Object _create_data_internal_seq(int size) {
        ParticipantSeq data = new ParticipantSeq(size);
        data.setObjectReuseMemoryManagement(size);
        // incrementSize() runs before set(i) so that index i lies within the current length. For
        // size 3 the length goes 1, 2, 3 as slots 0, 1 and 2 are filled. A size of 0 skips the
        // loop.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // clear() runs after the fill, so the caller receives a sequence whose length is zero. Its
        // memory management was switched to object reuse for size elements before the loop.
        data.clear();
        return data;
    }
    public void destroy_data(Object data) {
    }

    /**
     * A key is a full Participant made by the plain constructor, without calling
     * _initialize_data_internal. The key paths below also treat the key as the whole sample.
     */
    public Object create_key() { 
        return new Participant();
    }

    public void destroy_key(Object key) {}

    public Class<?> get_type() { return Participant.class; }

    /**
     * Both arguments are cast to Participant, so passing any other type raises ClassCastException.
     * The returned object is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source) {

        Participant typedDst = (Participant)destination;
        Participant typedSrc = (Participant)source;

        return typedDst.copy_from(typedSrc);
    }

    /* ---------------------------------------------------------------- */
    /* Marshaling                                                       */
    /* ---------------------------------------------------------------- */

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment)
    {
        // Always throws ArithmeticException instead of returning a bound. Any caller asking for a
        // maximum sample size receives that exception rather than a number.
        throw(new ArithmeticException());
    }

    /**
     * Computes the fewest bytes a Participant can take. It walks the same 18 members in the same
     * order as serialize, adding each member's header size before that member's smallest body.
     * Nested structs and lists report their own minimum through their type supports. domain_id and
     * the three endpoint ints count one int each, and platform is sized as a string bounded at 1.
     * The result is measured from the starting alignment, or from zero plus the header when
     * encapsulation is included.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment)
    {

        // The primitive sizer and the effective encapsulation id both come from
        // final_encapsulation_id. Ids up to 3 take the XCDR1 path; larger ids take the XCDR2 path,
        // which has a leading length word.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // encapsulation_size starts at the current alignment so the header can be sized with its
        // padding in place, then normalized by subtracting that start.
        long encapsulation_size = current_alignment;
        long orig_alignment = current_alignment;

        // A missing endpoint data is replaced by a fresh DefaultEndpointData, so sizing can run
        // outside any endpoint. In XCDR1 this object's base alignment is rewritten as each member
        // is sized.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (include_encapsulation) {

            // An encapsulation id that CdrEncapsulation rejects stops sizing with RETCODE_ERROR
            // before any member is counted.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // CDR_ENCAPSULATION_HEADER_SIZE
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Two shorts make up the encapsulation header. After the subtraction below, only their
            // own bytes and padding remain, whatever offset counting started from.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Normalize
            encapsulation_size -= current_alignment;

            // The body is counted from zero because serialize calls resetAlignment() right after
            // writing the header. orig_alignment is zeroed as well, so the return value includes
            // the header, which is added back at the end.
            current_alignment = 0;
            orig_alignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }

        // In XCDR2 the body starts with the DHEADER int that serialize writes through
        // writeDHeader, so that int is counted first.
        if (!xcdr1) {
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }


        // Every member adds its header size, then its body. The last argument (4, 2 or 5) is the
        // same one serialize passes to writeMemberId for that member, so sizing and writing stay
        // in step. Changing one means changing the other.
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);
        // In XCDR1 the base alignment is moved to the point just after each member header. The
        // nested size that follows is then aligned relative to the member's own start, matching
        // how each body is written after its header.
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // domain_id counts as one int, aligned through epd.getAlignment so the base set just above
        // is taken into account.
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        ProductVersion_tTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        // The product version header is followed by the platform member; this header precedes the
        // nested ProductVersion_t minimum.
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // platform counts as a string bounded at 1, the smallest size this code assigns to that
        // member.
        current_alignment +=
            _cdrPrimitiveType.getStringMaxSizeSerialized(
                epd.getAlignment(current_alignment), 1);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // The nested SendStat and ReceiveStat minimums follow, each after its own member header.
        current_alignment +=
        SendStatTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        ReceiveStatTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        TransportUtilizationTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // udpv6_usage uses the same TransportUtilization sizer as udpv4_usage just above, at the
        // alignment reached after it.
        current_alignment +=
        TransportUtilizationTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        DomainParticipantQosTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // ProtocolInfo is sized next, followed by the int header for dds_builtin_endpoints.
        current_alignment +=
        ProtocolInfoTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // dds_builtin_endpoints is a single int member.
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // The three LocatorInfoList members (metatraffic unicast, metatraffic multicast, default
        // unicast) are sized one after another with the same nested type support. Each gets its
        // own header.
        current_alignment +=
        LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // transport_info and trust_info follow with their own nested minimums.
        current_alignment +=
        TransportInfoListTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment +=
        ParticipantTrustInfoTypeSupport.get_instance().get_serialized_sample_min_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        // vendor_builtin_endpoints, then available_builtin_endpoints_ext close the member list,
        // one int each.
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(current_alignment);
        }
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));


        // XCDR1 has no DHEADER. Instead, serialize ends the body with a zero-length member header
        // under id 16130, so padding to 4 plus 4 bytes is added for it.
        if (xcdr1) {
            current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4) + 4;
        }

        // encapsulation_size was normalized above, so adding it counts only the header bytes.
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        // With encapsulation, orig_alignment is 0 and the result is header plus body. Without it,
        // the result is the growth from the caller's alignment: starting at 8 and ending at 120
        // returns 112.
        return current_alignment - orig_alignment;

    }

    /**
     * Computes the exact serialized size of one sample. It uses the same member order and headers
     * as serialize, the nested type supports' get_serialized_sample_size for each member value,
     * and getStringSerializedSize for platform's actual text. Here getHeaderSizeAndAlign receives
     * epd, so this path does not set the base alignment member by member the way the minimum-size
     * path does.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment,
        Object sample)
    {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        long encapsulation_size = current_alignment;
        long orig_alignment = current_alignment;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { epd = new DefaultEndpointData(); }
        // The sample is cast up front; a non-Participant argument throws ClassCastException before
        // any size is counted.
        Participant typedSrc = (Participant)sample;

        // The encapsulation handling matches the minimum path: validate the id, size the two
        // header shorts, normalize, then count the body from zero.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Normalize
            encapsulation_size -= current_alignment;
            current_alignment = 0;
            orig_alignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }

        }

        // XCDR2 DHEADER int, matching writeDHeader in serialize.
        if (!xcdr1) {
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }

        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);

        // Each nested member is sized from its value in the sample, at the alignment reached after
        // its header.
        current_alignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.dds_guid);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4);

        current_alignment += ProductVersion_tTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.product_version);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        // Unlike the minimum path, platform's size depends on the sample's actual string.
        current_alignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(current_alignment), typedSrc.platform);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += SendStatTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.send);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += ReceiveStatTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.receive);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += TransportUtilizationTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.udpv4_usage);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += TransportUtilizationTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.udpv6_usage);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += DomainParticipantQosTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.qos);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        // ProtocolInfo, then dds_builtin_endpoints as one int, in the same order serialize writes
        // them.
        current_alignment += ProtocolInfoTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.rtps_protocol_info);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        // The three LocatorInfoList members are sized from their own sample values, in the order
        // metatraffic unicast, metatraffic multicast, default unicast.
        current_alignment += LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.metatraffic_unicast_locators);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.metatraffic_multicast_locators);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.default_unicast_locators);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += TransportInfoListTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.transport_info);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        current_alignment += ParticipantTrustInfoTypeSupport.get_instance().get_serialized_sample_size(
                epd, false, final_encapsulation_id, current_alignment, typedSrc.trust_info);
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        // vendor_builtin_endpoints and available_builtin_endpoints_ext each add one int after
        // their headers.
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
        current_alignment += CdrHeader.getHeaderSizeAndAlign(epd, current_alignment, _cdrPrimitiveType,
                xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 2);
        current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

        // XCDR1 closing member header: padding to 4 plus 4 bytes. epd's base alignment is then
        // moved to the end position.
        if (xcdr1) {
                   current_alignment += (_cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment), 4)) + 4;
                   epd.setBaseAlignment(current_alignment);
                }

        if (include_encapsulation) {
           current_alignment += encapsulation_size;
        }

        // Same return rule as the minimum path: header plus body from zero, or growth from the
        // caller's alignment.
        return current_alignment - orig_alignment;
    }

    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment)
    {
        // Always throws ArithmeticException, so no maximum key size is reported.
        throw(new ArithmeticException());
    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long current_alignment)
    {
        // Always throws ArithmeticException, so no maximum size is reported for the keyhash form
        // either.
        throw new ArithmeticException();
    }

    /**
     * Writes the sample as a mutable struct: an optional encapsulation header, then, when
     * serialize_sample is true, each of the 18 members framed by writeMemberId before its body and
     * writeMemberLength after it. writeMemberLength patches the length at the position
     * writeMemberId returned. XCDR2 wraps the body in a DHEADER patched at the end; XCDR1 ends it
     * with a zero-length member header. Nested members are written with serialize_encapsulation
     * false, so only the outer call emits a header.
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
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) { 
            epd = new DefaultEndpointData();
        }

        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serialize on a clean stream decides member-id width; the dirty bit it
        // sets makes nested calls skip this block. If epd's maximum serialized size exceeds 0xffff
        // (65535), extended member ids are used: 70000 selects them and 4000 does not.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if(maxLength > 0xffff) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass flag is saved in inBaseClass_tmp and cleared on the stream, so
        // nested serialize calls start as top-level structs. The saved value decides whether this
        // level writes a DHEADER or the closing header.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {            
            // After the encapsulation header the alignment origin is reset. The returned position
            // is restored at the end of the method.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if(serialize_sample) {

            // Here XCDR1 is decided directly from final_encapsulation_id being 3 or less.
            boolean xcdr1 = (final_encapsulation_id <= 3);

            // DHEADER
            if (!inBaseClass_tmp && !xcdr1) {
                // The DHEADER is written only for a top-level struct in XCDR2. Its position is
                // kept so setDHeader can fill in the body length once every member is written.
                dheaderPosition = dst.writeDHeader();
            }

            // The cast happens only when a sample body is written; a non-Participant src throws
            // ClassCastException here.
            Participant typedSrc = (Participant) src;

            // Every member follows the same pattern: writeMemberId records where the length goes,
            // the body is written, and writeMemberLength fills in the length for the same id.
            // These ids must match the case labels in deserialize_sample and skip. The compliance
            // mask flags are re-read from epd for each member.
            memberLengthPosition = dst.writeMemberId(xcdr1, 87401667, false, true, 4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            GUID_tTypeSupport.get_instance().serialize(
                epd, typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 87401667, 0, true, 4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 46083174, false, true, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // domain_id is written as a raw int between its member header and its length.
            dst.writeInt(typedSrc.domain_id); 
            dst.writeMemberLength(xcdr1, memberLengthPosition, 46083174, 0, true, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 91182516, false, true, 4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ProductVersion_tTypeSupport.get_instance().serialize(
                epd, typedSrc.product_version, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 91182516, 0, true, 4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 115713588, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // platform is written with Integer.MAX_VALUE as its bound, so no tighter length limit
            // applies here.
            dst.writeString(typedSrc.platform, Integer.MAX_VALUE); 
            dst.writeMemberLength(xcdr1, memberLengthPosition, 115713588, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 148455717, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            SendStatTypeSupport.get_instance().serialize(
                epd, typedSrc.send, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 148455717, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 220190667, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ReceiveStatTypeSupport.get_instance().serialize(
                epd, typedSrc.receive, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 220190667, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 145613440, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // udpv4_usage and udpv6_usage share the TransportUtilization type support but carry
            // separate member ids.
            TransportUtilizationTypeSupport.get_instance().serialize(
                epd, typedSrc.udpv4_usage, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 145613440, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 42284503, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TransportUtilizationTypeSupport.get_instance().serialize(
                epd, typedSrc.udpv6_usage, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 42284503, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 249566405, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DomainParticipantQosTypeSupport.get_instance().serialize(
                epd, typedSrc.qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 249566405, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 202868501, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ProtocolInfoTypeSupport.get_instance().serialize(
                epd, typedSrc.rtps_protocol_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 202868501, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 29289659, false, true, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // dds_builtin_endpoints is a raw int, like domain_id.
            dst.writeInt(typedSrc.dds_builtin_endpoints); 
            dst.writeMemberLength(xcdr1, memberLengthPosition, 29289659, 0, true, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 6868499, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // The three LocatorInfoList members are written with one type support, each under its
            // own member id.
            LocatorInfoListTypeSupport.get_instance().serialize(
                epd, typedSrc.metatraffic_unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 6868499, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 195549214, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LocatorInfoListTypeSupport.get_instance().serialize(
                epd, typedSrc.metatraffic_multicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 195549214, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 113976220, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LocatorInfoListTypeSupport.get_instance().serialize(
                epd, typedSrc.default_unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 113976220, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 69720597, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TransportInfoListTypeSupport.get_instance().serialize(
                epd, typedSrc.transport_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 69720597, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 85433050, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ParticipantTrustInfoTypeSupport.get_instance().serialize(
                epd, typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 85433050, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 153946586, false, true, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // The two remaining endpoint ints are written last, each as a raw int.
            dst.writeInt(typedSrc.vendor_builtin_endpoints); 
            dst.writeMemberLength(xcdr1, memberLengthPosition, 153946586, 0, true, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            memberLengthPosition = dst.writeMemberId(xcdr1, 236097980, false, true, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            dst.writeInt(typedSrc.available_builtin_endpoints_ext); 
            dst.writeMemberLength(xcdr1, memberLengthPosition, 236097980, 0, true, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());


            // In XCDR1, a top-level struct ends with a member header under id 16130 with zero
            // length. deserialize_sample and skip stop reading when they meet that id.
            if (xcdr1) {

                if (!inBaseClass_tmp) {

                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);

                }

                // The saved inBaseClass flag is put back on the stream after the closing header in
                // the XCDR1 path.
                dst.inBaseClass = inBaseClass_tmp;
            }

            if (!xcdr1) {

                // setDHeader fills in the DHEADER written earlier; resetting dheaderPosition to -1
                // marks it as done.
                if (dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }

            }

        }

        // Restores the alignment state captured after the encapsulation header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }


    /**
     * Typed overloads of the base-class buffer helpers. Each forwards unchanged; the second also
     * passes the caller's representation.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer,
            long length,
            Participant src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
            byte[] buffer,
            long length,
            Participant src,
            short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Key serialization writes the whole sample. After the optional encapsulation header it calls
     * serialize with serialize_encapsulation false, so the key bytes equal the sample body. When
     * no header is written, setEncapsulationKind still records the id on the stream for the nested
     * code to read.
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
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;

        // Same member-id width decision as in serialize. Because the dirty bit is set here first,
        // serialize below skips it.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if(maxLength > 0xffff) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;


        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            Participant participant = (Participant)src;

            // inBaseClass is cleared again right before the call, so serialize treats the key as a
            // top-level struct and emits its DHEADER or closing header.
            dst.inBaseClass = false;
            serialize(
                epd, src, dst, false, final_encapsulation_id,
                true, endpoint_plugin_qos);
        }

        // Restores the alignment saved after the key's encapsulation header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Produces the bytes used for a key hash. For encapsulation ids up to 3 it defers to
     * serialize_key. Otherwise it writes the members back to back with no member ids, lengths or
     * DHEADER.
     */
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

        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // As elsewhere, a null endpoint data is replaced by a fresh one before it is passed to the
        // nested calls.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // XCDR1 keyhash output is identical to serialize_key output, member headers included.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {

            if (serialize_encapsulation) {
                // The single-argument serializeAndSetCdrEncapsulation receives the id already
                // derived for mutable extensibility.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {
                Participant typedSrc = (Participant) src;
                dst.inBaseClass = false;

                // The order of these calls is fixed and differs from the member order of
                // serialize; the bytes produced depend on it, so reordering them changes the
                // output. Nested members use their own serialize_key_for_keyhash, while the ints
                // and platform are written raw.
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.metatraffic_unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeInt(typedSrc.dds_builtin_endpoints);           
                TransportUtilizationTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.udpv6_usage, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeInt(typedSrc.domain_id);           
                TransportInfoListTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.transport_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                ParticipantTrustInfoTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                ProductVersion_tTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.product_version, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.default_unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeString(typedSrc.platform, Integer.MAX_VALUE);      
                TransportUtilizationTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.udpv4_usage, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                SendStatTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.send, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeInt(typedSrc.vendor_builtin_endpoints);            
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.metatraffic_multicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                ProtocolInfoTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.rtps_protocol_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                ReceiveStatTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.receive, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeInt(typedSrc.available_builtin_endpoints_ext);         
                DomainParticipantQosTypeSupport.get_instance().serialize_key_for_keyhash(
                        epd, typedSrc.qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

            }

            // Restores alignment only when this XCDR2 branch wrote its own encapsulation header;
            // the XCDR1 branch relies on serialize_key doing the same.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads a mutable Participant into dst by looping over member headers until the closing id
     * 16130, the end of the DHEADER range, or the end of input. Each id is dispatched to its
     * field. Unknown ids are skipped by length unless flagged must-understand and missing from the
     * allowed list. Nested members are read into the existing objects by their own type supports,
     * and the returned objects are stored back.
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

        // Must-understand ids come from epd if the caller set them, otherwise from the type code's
        // cache. epd's value is then cleared, so nested deserialize calls sharing epd fall back to
        // their own type code rather than inheriting this list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if (mustUnderstandMemberIds == null) {
          mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag decides whether a DHEADER is expected; the stream flag is
        // cleared so nested members make that decision for themselves.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The encapsulation kind is read from the stream, set either by the header just read
            // or by an outer call.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            Participant typedDst = (Participant)dst;
            // dst is cleared first, so members missing from the input hold cleared values rather
            // than data from an earlier sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // For a top-level XCDR2 struct, the DHEADER length bounds the body. With length 200
            // read at position 8, the buffer is limited to 208, so the loop cannot read past this
            // struct. The old limit is kept for restoring after the loop.
            if (!xcdr1 && !inBaseClass_tmp) {
              DHtmpLength = src.readInt();
              DHtmpPosition = buffer.currentPosition();
              DHtmpSize = buffer.getDesBufferSize();
              buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try {
                // In XCDR2 there is no closing member, so the loop ends when available() reaches
                // zero at the DHEADER limit.
                while(!end && src.available() > 0) {

                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each member is confined to its declared length: for a body at position 100
                    // with length 12, reads stop at 112.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        case 87401667:
                            // The existing nested object is passed in for reuse, and the object
                            // the nested type support returns replaces it.
                            typedDst.dds_guid = (GUID_t)GUID_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.dds_guid, src, false, true, endpoint_plugin_qos);
                        break;
                        case 46083174:
                            typedDst.domain_id = src.readInt();
                        break;
                        case 91182516:
                            typedDst.product_version = (ProductVersion_t)ProductVersion_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.product_version, src, false, true, endpoint_plugin_qos);
                        break;
                        case 115713588:
                            typedDst.platform = src.readString();
                        break;
                        case 148455717:
                            typedDst.send = (SendStat)SendStatTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.send, src, false, true, endpoint_plugin_qos);
                        break;
                        case 220190667:
                            typedDst.receive = (ReceiveStat)ReceiveStatTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.receive, src, false, true, endpoint_plugin_qos);
                        break;
                        case 145613440:
                            typedDst.udpv4_usage = (TransportUtilization)TransportUtilizationTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.udpv4_usage, src, false, true, endpoint_plugin_qos);
                        break;
                        case 42284503:
                            typedDst.udpv6_usage = (TransportUtilization)TransportUtilizationTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.udpv6_usage, src, false, true, endpoint_plugin_qos);
                        break;
                        case 249566405:
                            typedDst.qos = (DomainParticipantQos)DomainParticipantQosTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.qos, src, false, true, endpoint_plugin_qos);
                        break;
                        case 202868501:
                            typedDst.rtps_protocol_info = (ProtocolInfo)ProtocolInfoTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.rtps_protocol_info, src, false, true, endpoint_plugin_qos);
                        break;
                        case 29289659:
                            typedDst.dds_builtin_endpoints = src.readInt();
                        break;
                        case 6868499:
                            typedDst.metatraffic_unicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.metatraffic_unicast_locators, src, false, true, endpoint_plugin_qos);
                        break;
                        case 195549214:
                            typedDst.metatraffic_multicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.metatraffic_multicast_locators, src, false, true, endpoint_plugin_qos);
                        break;
                        case 113976220:
                            typedDst.default_unicast_locators = (LocatorInfoList)LocatorInfoListTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.default_unicast_locators, src, false, true, endpoint_plugin_qos);
                        break;
                        case 69720597:
                            typedDst.transport_info = (TransportInfoList)TransportInfoListTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.transport_info, src, false, true, endpoint_plugin_qos);
                        break;
                        case 85433050:
                            typedDst.trust_info = (ParticipantTrustInfo)ParticipantTrustInfoTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.trust_info, src, false, true, endpoint_plugin_qos);
                        break;
                        case 153946586:
                            typedDst.vendor_builtin_endpoints = src.readInt();
                        break;
                        case 236097980:
                            typedDst.available_builtin_endpoints_ext = src.readInt();
                        break;
                        // 16130 is the closing id that serialize writes in XCDR1; it ends the
                        // loop.
                        case 16130:
                            end = true;
                            break;
                        // 16131 is accepted and ignored; its body is passed over by the restore
                        // below.
                        case 16131:
                            break;
                        default:
                          // An unknown member without the must-understand flag is ignored. With
                          // the flag, it is allowed only if found in mustUnderstandMemberIds.
                          // Arrays.binarySearch requires that array to be sorted ascending, and a
                          // null array rejects every flagged id.
                          if (memberInfo.flagMustUnderstand)	{

                            boolean memberMatched;
                            memberMatched = (mustUnderstandMemberIds == null) ? false :
                            (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                            if(!memberMatched) {
                              throw new RETCODE_ERROR(
                                "unknown member ID " + memberInfo.memberId);
                            }
                          }
                        break;

                    }

                    // Restores the outer limit and moves to the end of the member, whatever the
                    // handler consumed. Partly read or unknown members therefore leave the stream
                    // at the next header: for position 100 and length 12 it resumes at 112.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));

                }
            } catch (IllegalCdrStateException stateEx) {
                // An IllegalCdrStateException with fewer than 4 bytes left is swallowed, and the
                // partly filled sample is kept. With 4 or more bytes left it becomes RETCODE_ERROR
                // carrying the remainder count and the cause.
                if(src.available() >= 4) {
                    throw new RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " + src.available() + "\n" +
                    "Exception caused by: " + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Other exceptions are rethrown as RETCODE_ERROR with the original message.
                throw(new RETCODE_ERROR(ex.getMessage()));
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Restores the limit saved before the DHEADER and moves past the whole struct
                // body, so trailing bytes inside the DHEADER range are skipped.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header; dst is returned as the
            // same object that was passed in.
            src.restoreAlignment(position);
        }
        return dst;
    }
    /**
     * Typed forwarders to the base class for buffer decoding and text output.
     */
    public void deserialize_from_cdr_buffer(
        Participant dst,
        byte[] buffer,
        long size)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, size);
    }

    public String data_to_string(Participant sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(Participant sample) {
        return super.data_to_string(sample);
    }
    
    /**
     * Each of these overrides casts the base-class result to Participant; a result of another type
     * would throw ClassCastException.
     */
    @Override
    public Participant data_from_string(String str, PrintFormatKind printFormatKind) {
        return (Participant)super.data_from_string(str,printFormatKind);
    }
    
    @Override
    public Participant data_from_string(String str) {
        return (Participant)super.data_from_string(str);
    }

    @Override
    public Participant data_from_dynamicdata(DynamicData src) {
        return (Participant)super.data_from_dynamicdata(src);
    }

    /**
     * Keys are read as full samples. After the optional encapsulation header, this calls
     * deserialize_sample with encapsulation off and sample reading on, which fills every member of
     * dst.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }

        // Clearing epd's must-understand list here means deserialize_sample below finds it null
        // and takes the type code's cached ids.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            Participant participant = (Participant)dst;
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        // Restores the alignment saved after the header so the caller's stream state is unchanged.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Advances src past a serialized Participant without building a sample. It uses the same
     * member dispatch as deserialize_sample, with skip calls in place of reads.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos)
    {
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

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if (mustUnderstandMemberIds == null) {
          mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // As in deserialize_sample, the list is cleared on epd so nested skip calls use their own
        // type code's ids.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            // Only the header bytes are passed over here; the encapsulation kind read below still
            // comes from the stream.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // A top-level XCDR2 struct is skipped in one step: the DHEADER length moves the
            // position straight past the body. For example, length 200 read at position 8 lands at
            // 208, and the method returns early.
            if (!xcdr1 && !inBaseClass_tmp) {
              DHtmpLength = src.readInt();
              DHtmpPosition = buffer.currentPosition();
              buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
              // The early return bypasses the restore at the end of the method, so alignment is
              // restored here.
              if (skip_encapsulation) {
                src.restoreAlignment(position);
              }
              return;
            }

            try {

                // XCDR1 structs and nested XCDR2 structs are skipped member by member, with the
                // same length framing as deserialize_sample.
                while(!end && src.available() > 0) {

                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        case 87401667:
                            GUID_tTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 46083174:
                            src.skipInt();
                        break;
                        case 91182516:
                            ProductVersion_tTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 115713588:
                            src.skipString();
                        break;
                        case 148455717:
                            SendStatTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 220190667:
                            ReceiveStatTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 145613440:
                            TransportUtilizationTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 42284503:
                            TransportUtilizationTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 249566405:
                            DomainParticipantQosTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 202868501:
                            ProtocolInfoTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 29289659:
                            src.skipInt();
                        break;
                        case 6868499:
                            LocatorInfoListTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 195549214:
                            LocatorInfoListTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 113976220:
                            LocatorInfoListTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 69720597:
                            TransportInfoListTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 85433050:
                            ParticipantTrustInfoTypeSupport.get_instance().skip(
                            epd, src, false, true, endpoint_plugin_qos);
                        break;
                        case 153946586:
                            src.skipInt();
                        break;
                        case 236097980:
                            src.skipInt();
                        break;
                        // The closing id ends the loop, and 16131 is passed over, exactly as in
                        // deserialize_sample.
                        case 16130:
                            end = true;
                            break;
                        case 16131:
                            break;
                        default:
                          // The same must-understand rule as deserialize_sample: only flagged ids
                          // outside the sorted list raise RETCODE_ERROR.
                          if (memberInfo.flagMustUnderstand)	{

                            boolean memberMatched;
                            memberMatched = (mustUnderstandMemberIds == null) ? false :
                            (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                            if(!memberMatched) {
                              throw new RETCODE_ERROR(
                                "unknown member ID " + memberInfo.memberId);
                            }
                          }
                        break;

                    }

                    // The restore moves to the member's end, so a nested skip that stops early
                    // still leaves the stream at the next header.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // Only IllegalCdrStateException is caught here, and it is rethrown as the same
                // type rather than RETCODE_ERROR. Fewer than 4 remaining bytes end the skip
                // quietly.
                if(src.available() >= 4) {
                    throw new IllegalCdrStateException(
                    "Error skipping sample! Remainder:" + src.available() + "\n" +
                    "Exception caused by: " + stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Converts a serialized sample to a key by reading the full sample into the given object, the
     * same route as deserialize_key_sample, and returns that object.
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
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();

        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Cleared so deserialize_sample below takes the type code's cached must-understand ids.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            Participant participant = (Participant)sample;
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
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
        TypeCode type_code)
    {
        // Before the base class attaches the participant, the process-wide XTypes compliance mask
        // from Compliance is copied into participant_info's xtypes_compliance_mask. Everything
        // else is left to the base class.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
                registration_data,
                participant_info,
                top_level_registration,
                container_plugin_context,
                type_code);
    }

    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }

    /**
     * Endpoint attach and detach, like participant detach, forward to the base class unchanged.
     */
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(
                participantData,
                endpoint_info,
                top_level_registration,
                container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    /**
     * No typed writer is created here; null is returned. create_datareader below does the same for
     * readers.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long native_writer,
            DataWriterListener listener,
            int mask)
    {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long native_reader,
            DataReaderListener listener,
            int mask)
    {
        return null;
    }

    /* ---------------------------------------------------------------- */
    /* Internal                                                         */
    /* ---------------------------------------------------------------- */
    static {
        // Runs after the static fields above it, so the constructor sees TYPE_NAME and
        // PLUGIN_VERSION set.
        _singleton = new ParticipantTypeSupport();
    }

    /**
     * Builds the plugin with key support disabled, passing the type name, type code, class, struct
     * kind and plugin version to the base class.
     */
    protected ParticipantTypeSupport() {

        super(
                TYPE_NAME,
                false,
                ParticipantTypeCode.VALUE, Participant.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose key support; every other argument matches the default constructor.
     */
    protected ParticipantTypeSupport(boolean enableKeySupport) {

        super(
                TYPE_NAME,
                enableKeySupport,
                ParticipantTypeCode.VALUE, Participant.class,
                TypeSupportType.TST_STRUCT,
                PLUGIN_VERSION);
    }

}
