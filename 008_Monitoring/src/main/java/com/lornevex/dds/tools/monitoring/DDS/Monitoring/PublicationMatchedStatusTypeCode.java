/*
 * Builds two static type descriptions for the struct named
 * DDS::Monitoring::PublicationMatchedStatus: one with no members and one with six. Both use
 * extensible extensibility and the same struct-level annotations, so they differ only in their
 * member lists. Static fields are initialized in textual order, so VALUE_WO_MEMBERS exists before
 * VALUE. Building VALUE reads InstanceHandle_tTypeCode.VALUE, which loads that class while this
 * one is still initializing.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PublicationMatchedStatusTypeCode {

    /**
     * Computed once at class loading; it carries the struct's name and annotations with an empty
     * member list.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();    
    

  public static TypeCode getTypeCodeWOMembers() {

    TypeCode tc = null;


// A zero-length array, not null, is passed, so the factory receives a struct with no fields.
StructMember sm[] = new StructMember[0];

    // These three settings are repeated verbatim in getTypeCode; changing one without the other
    // makes the two descriptions disagree.
    Annotations annotation = new Annotations();
    annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
        annotation.is_autoid_hash(true);



        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublicationMatchedStatus",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm,
        annotation);
    return tc;
}
        public static final TypeCode VALUE = getTypeCode();
  private static TypeCode getTypeCode() {
    TypeCode tc = null;
            // __i is the next free slot in sm: each member block fills sm[__i], then increments
            // it, so after the six blocks it equals 6, the array length.
            int __i = 0;

// The size must match the number of member blocks; a seventh block would throw
// ArrayIndexOutOfBoundsException, and fewer blocks would leave a null slot passed to the factory.
StructMember sm[] = new StructMember[6];
Annotations memberAnnotations = null;

    // Each member gets a fresh Annotations object, so settings on one member never carry over to
    // the next.
    memberAnnotations = new Annotations();
    // The five count members are 32-bit longs with a default of zero and min and max set to the
    // full long range.
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "total_count",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    52314676,
    false,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "total_count_change",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    38199028,
    false,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "current_count",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    210848979,
    false,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "current_count_peak",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    130880564,
    false,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "current_count_change",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    127689023,
    false,
    memberAnnotations,
    false);

    __i++;
    // This member gets an empty Annotations (no default, min or max), and its type is the nested
    // description from InstanceHandle_tTypeCode.
    memberAnnotations = new Annotations();
            sm[__i] = new StructMember(
    "last_subscription_handle",
    false,
    (short)-1,
    false,
    InstanceHandle_tTypeCode.VALUE,
    86419326,
    false,
    memberAnnotations,
    false);

    __i++;
    Annotations annotation = new Annotations();
    annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
        annotation.is_autoid_hash(true);



        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublicationMatchedStatus",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm,
        annotation);
    return tc;
}
}
