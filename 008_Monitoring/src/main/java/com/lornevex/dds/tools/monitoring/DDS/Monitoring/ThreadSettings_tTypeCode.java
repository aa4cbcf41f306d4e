/*
 * Builds, when the class loads, two struct type codes named DDS::Monitoring::ThreadSettings_t
 * through TypeCodeFactory.create_struct_tc. Both use the extensible kind and the same struct
 * annotations, so a change to those annotations belongs in both builders. The full code takes the
 * cpu_rotation member's type code from ThreadSettingsCpuRotationKindTypeCode.VALUE, so loading it
 * also loads that class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::ThreadSettings_t. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class ThreadSettings_tTypeCode {

    /**
     * Declared before VALUE, so static initialization builds this one first.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // The member array is empty, which is all that separates this code from VALUE.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ThreadSettings_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // One slot per member; __i is increased after each member, so array order and wire order
        // both follow the order of the blocks below.
        StructMember sm[] = new StructMember[5];

        // Each of the three int members carries the same trio of annotations: default zero and the
        // full long range.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("mask", false, (short) -1, false,
            TypeCode.TC_LONG, 185716466, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("priority", false, (short) -1, false,
            TypeCode.TC_LONG, 204048569, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("stack_size", false, (short) -1, false,
            TypeCode.TC_LONG, 195529226, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Built from Integer.MAX_VALUE and TC_LONG, the bound that serialize passes to
        // writeIntSeq; this member gets an empty annotation set.
        sm[__i] = new StructMember("cpu_list", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, TypeCode.TC_LONG), 23086108, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The default is the zero enum value, which matches the valueOf(0) that the data class
        // starts with.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("cpu_rotation", false, (short) -1, false,
            ThreadSettingsCpuRotationKindTypeCode.VALUE, 10369600, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ThreadSettings_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
