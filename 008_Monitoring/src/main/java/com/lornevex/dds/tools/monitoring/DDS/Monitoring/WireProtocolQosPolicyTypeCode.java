/*
 * Builds two type codes for the same extensible struct and holds each in a static field. One
 * carries only the struct name and its type-level annotations. The other also carries eight
 * members, each with a type and default, min and max annotations. Both are built once, during
 * class initialization, through the shared type code factory. The order of the member array is the
 * order the type support walks when it serializes, deserializes, skips and sizes. Building VALUE
 * reads WireProtocolQosPolicyAutoKindTypeCode.VALUE, which initializes that class first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::WireProtocolQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class WireProtocolQosPolicyTypeCode {

    /**
     * Static fields initialize in textual order, so this one is built before VALUE. Its member
     * array is empty, so it needs no member type codes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * This method is public and can be called again. Each call goes through the factory again
     * instead of returning the field above.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        // These three type-level annotations must stay the same as the ones given to VALUE,
        // because both type codes carry the same struct name.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::WireProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the next free slot and is incremented after each member. The members therefore
        // fill sm[0] to sm[7] in declaration order.
        int __i = 0;
        // The length must equal the number of members added below. One more member would throw
        // ArrayIndexOutOfBoundsException, and one fewer would leave a null slot that is passed to
        // the factory.
        StructMember sm[] = new StructMember[8];

        memberAnnotations = new Annotations();
        // This signed 32-bit member has a default of zero, and its min and max annotations span
        // the whole long range.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("participant_id", false, (short) -1, false,
            TypeCode.TC_LONG, 204422218, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The three rtps_*_id members are unsigned 32-bit here, but the type support reads and
        // writes them with readInt and writeInt. The 32 bits on the wire are the same; only Java's
        // signed view of them differs.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember("rtps_host_id", false, (short) -1, false,
            TypeCode.TC_ULONG, 108160223, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember("rtps_app_id", false, (short) -1, false,
            TypeCode.TC_ULONG, 139896360, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember("rtps_instance_id", false, (short) -1, false,
            TypeCode.TC_ULONG, 10161672, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("rtps_reserved_port_mask", false, (short) -1, false,
            TypeCode.TC_LONG, 33515768, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The enum member takes its type from the enum's own type code class. It gets only a
        // default annotation, with no min or max.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("rtps_auto_id_kind", false, (short) -1, false,
            WireProtocolQosPolicyAutoKindTypeCode.VALUE, 82099430, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Both boolean members default to false and carry no range annotations.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("compute_crc", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 108885509, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("check_crc", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 115953563, false, memberAnnotations, false);
        __i++;

        // The struct is created only after all eight slots are filled, so the factory receives the
        // complete member array.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::WireProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
