/*
 * Builds the type descriptions for the DDS::Monitoring::InconsistentTopicStatus struct through the
 * shared TypeCodeFactory. VALUE_WO_MEMBERS is the struct with an empty member list. VALUE adds
 * total_count and total_count_change, both signed 32-bit members with a zero default and the full
 * signed range as bounds. Java sets both during class initialization in declaration order, with
 * matching name, extensibility kind and struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class InconsistentTopicStatusTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sMember = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::InconsistentTopicStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // The array length equals the number of members added below. A new member needs a larger
        // array and another index step, or its slot stays null.
        StructMember[] sMember = new StructMember[2];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sMember[index] = new StructMember("total_count", false, (short)-1, false, TypeCode.TC_LONG, 52314676, false, memberAnnotations, false);
        index++;
        // Each member is given its own Annotations object, so settings made for one member never
        // carry over to the next.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sMember[index] = new StructMember("total_count_change", false, (short)-1, false, TypeCode.TC_LONG, 38199028, false, memberAnnotations, false);
        index++;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::InconsistentTopicStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }
}
