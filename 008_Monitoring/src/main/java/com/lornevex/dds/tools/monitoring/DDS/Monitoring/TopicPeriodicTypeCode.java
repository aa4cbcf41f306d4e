/*
 * Describes DDS::Monitoring::TopicPeriodic as a mutable struct, built once at load in a form
 * without members and a form with its single member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;

public class TopicPeriodicTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new  StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicPeriodic",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // There is one slot, for __empty_dummy at id 0; a second member needs a larger array.
        StructMember sm[]  = new  StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // The zero default agrees with what TopicPeriodic.clear() assigns to __empty_dummy, which
        // is a Java int described here as TC_LONG.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);

        // This name must match the field that TopicPeriodic copies, compares, hashes and prints.
        sm[__i] = new StructMember("__empty_dummy", false, (short)-1, false, TypeCode.TC_LONG, 0, false,memberAnnotations, false);
        __i++;

        // These are the same struct annotations as in the form without members, which keeps the
        // two forms alike.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicPeriodic",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }
}
