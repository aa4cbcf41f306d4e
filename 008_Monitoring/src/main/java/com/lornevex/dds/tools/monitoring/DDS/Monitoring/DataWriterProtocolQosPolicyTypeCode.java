/*
 * Builds two type codes for the DDS::Monitoring::DataWriterProtocolQosPolicy struct through the
 * shared TypeCodeFactory, each once while the class loads. One is built with an empty member array
 * and the other with all eleven members. Both pass the same struct name, EXTENSIBLE_EXTENSIBILITY
 * and the same struct-level annotation values, so the member array is the only difference between
 * them. The full version fills a fixed-size array slot by slot. Each slot pairs a member name with
 * a primitive type code, or with the VALUE of another type-code class, and gets its own
 * Annotations object.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataWriterProtocolQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataWriterProtocolQosPolicyTypeCode {

    /**
     * Declared first, so it is initialized first. It keeps the result of the single call made
     * while the class loads, and any later call to getTypeCodeWOMembers asks the factory again.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length member array, not null, is what the factory receives here.
        StructMember sm[] = new StructMember[0];

        // These struct-level settings must stay identical to the ones in getTypeCode so that the
        // two type codes differ only in their members. The values are handed to the factory as
        // they stand.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so it is built second. Reading GUID_tTypeCode.VALUE,
     * RtpsReliableWriterProtocol_tTypeCode.VALUE and SequenceNumber_tTypeCode.VALUE inside
     * getTypeCode makes Java initialize those classes before this field gets its value.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members added. Adding a member without
        // enlarging the array throws ArrayIndexOutOfBoundsException, and a longer array would pass
        // null slots to the factory. __i ends at 11 here.
        StructMember sm[] = new StructMember[11];

        // Every member starts from a new, empty Annotations object. The three struct-typed
        // members, virtual_guid, rtps_reliable_writer and initial_virtual_sequence_number, add
        // nothing to theirs.
        memberAnnotations = new Annotations();
        // The order of the slots sets the member order of the type code. The numeric arguments are
        // passed to StructMember as they stand.
        sm[__i] = new StructMember("virtual_guid", false, (short) -1, false,
            GUID_tTypeCode.VALUE, 204692088, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // rtps_object_id is the only member that gets min and max bounds as well as a default, all
        // taken from AnnotationParameterValue constants.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("rtps_object_id", false, (short) -1, false,
            TypeCode.TC_LONG, 119728428, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Each boolean member gets FALSE_BOOLEAN as its default.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("push_on_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 12515071, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_positive_acks", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 2018192, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_inline_keyhash", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 206669212, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("serialize_key_with_dispose", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 170263838, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("propagate_app_ack_with_no_response", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 142838666, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("rtps_reliable_writer", false, (short) -1, false,
            RtpsReliableWriterProtocol_tTypeCode.VALUE, 154834400, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("initial_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 132747681, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("vendor_specific_entity", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 38351074, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("meta_entity", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 86610323, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and extensibility as VALUE_WO_MEMBERS, now with the filled member array.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
