/*
 * Builds two static type descriptions for the struct DDS::Monitoring::PublishModeQosPolicy: one
 * with no members and one with three (kind, flow_controller_name and priority). Both share the
 * same struct-level annotations and extensible extensibility. Building VALUE reads
 * PublishModeQosPolicyKindTypeCode.VALUE, so that enum description is created first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PublishModeQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();    
    

  public static TypeCode getTypeCodeWOMembers() {

    TypeCode tc = null;


// An empty array yields a struct that carries only its name and annotations.
StructMember sm[] = new StructMember[0];

    Annotations annotation = new Annotations();
    annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
        annotation.is_autoid_hash(true);



        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublishModeQosPolicy",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm,
        annotation);
    return tc;
}
        /**
         * Initialized after VALUE_WO_MEMBERS because static fields run in textual order.
         */
        public static final TypeCode VALUE = getTypeCode();
  private static TypeCode getTypeCode() {
    TypeCode tc = null;
            int __i = 0;

// Three slots, one per member block below; __i ends at 3.
StructMember sm[] = new StructMember[3];
Annotations memberAnnotations = null;

    memberAnnotations = new Annotations();
    // The enum-typed member's default is given as a long-kind parameter with value 0, built inline
    // rather than taken from a shared constant.
    memberAnnotations.default_annotation(
        new AnnotationParameterValue(TCKind.TK_LONG, 0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "kind",
    false,
    (short)-1,
    false,
    PublishModeQosPolicyKindTypeCode.VALUE,
    128596441,
    false,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    // The string member takes its default from the EMPTY_STRING constant and gets no min or max.
    memberAnnotations.default_annotation(
        AnnotationParameterValue.EMPTY_STRING);
        // The string type is built with Integer.MAX_VALUE as its bound. This is the only member
        // here that passes true as the seventh argument.
        sm[__i] = new StructMember(
    "flow_controller_name",
    false,
    (short)-1,
    false,
    new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE) ,
    207194216,
    true,
    memberAnnotations,
    false);

    __i++;
    memberAnnotations = new Annotations();
    // priority uses the same zero default and full long range as plain long members elsewhere.
    memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
    "priority",
    false,
    (short)-1,
    false,
    TypeCode.TC_LONG,
    204048569,
    false,
    memberAnnotations,
    false);

    __i++;
    Annotations annotation = new Annotations();
    annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
        annotation.is_autoid_hash(true);



        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublishModeQosPolicy",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm,
        annotation);
    return tc;
}
}
