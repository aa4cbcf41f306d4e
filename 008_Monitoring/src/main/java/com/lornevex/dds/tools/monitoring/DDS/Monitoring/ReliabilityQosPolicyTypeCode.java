/*
 * Builds the runtime type description of the ReliabilityQosPolicy struct in two forms, both named
 * the same and carrying the same struct annotations and extensible kind. VALUE_WO_MEMBERS has an
 * empty member array. VALUE lists four members, each pointing at the VALUE of another type code
 * class. Static fields initialize in textual order, so VALUE_WO_MEMBERS exists before VALUE is
 * built. Reading VALUE also initializes the member type code classes it refers to.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::ReliabilityQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class ReliabilityQosPolicyTypeCode {

    /**
     * Built once when the class initializes; later calls to the public method run the whole build
     * again rather than returning this field.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, so the struct carries only its name, extensibility and annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three struct annotations are repeated in getTypeCode; change both together so the
        // two forms of the type stay alike.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReliabilityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // Counts the slots filled so far; after the four members it equals the array length of 4,
        // so adding a member also means enlarging the array.
        int __i = 0;
        StructMember sm[] = new StructMember[4];

        memberAnnotations = new Annotations();
        // The three enum members get a ZERO_ENUM default, while max_blocking_time below gets an
        // empty annotation set with no default.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("kind", false, (short) -1, false,
            ReliabilityQosPolicyKindTypeCode.VALUE, 128596441, false, memberAnnotations, false);
        __i++;

        // A fresh Annotations object is made per member, so no member shares another member's
        // annotation object.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_blocking_time", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 247530754, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("acknowledgment_kind", false, (short) -1, false,
            ReliabilityQosPolicyAcknowledgmentModeKindTypeCode.VALUE, 197739296, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("instance_state_consistency_kind", false, (short) -1, false,
            InstanceStateConsistencyKindTypeCode.VALUE, 5633390, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Member order in sm is the order the type support serializes, sizes and reads the fields,
        // so reordering here alone would break agreement with it.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReliabilityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
