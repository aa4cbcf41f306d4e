/*
 * Builds two static type descriptions for the struct named DDS::Monitoring::Duration_t through the
 * shared TypeCodeFactory. VALUE_WO_MEMBERS declares it with an empty member array, while VALUE
 * declares two members: a signed long sec and an unsigned long nanosec. Each member defaults to
 * zero and is bounded by the range of its type. Both descriptions use final extensibility and
 * identical struct-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class Duration_tTypeCode {
    /**
     * Static fields are initialized in textual order when the class loads, so this one is built
     * before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS=getTypeCodeWOMembers();
    /**
     * Being public, it returns a newly built member-less code on each call, separate from the
     * cached field.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        // --- typecode: TYPECODE   --- //
        StructMember sm[] = new  StructMember[0];
        // These match the annotations in getTypeCode, so the two codes differ only in their
        // members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Duration_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm,  annotation);

        return tc;
    }

    public static final TypeCode VALUE=getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        // --- typecode: STRUCT   --- //
        int __i = 0;
        // The array size must equal the number of members filled; __i advances after each, so
        // index 0 is sec and index 1 is nanosec.
        StructMember sm[] = new  StructMember[2];
        Annotations memberAnnotations = null;

        memberAnnotations = new  Annotations(); 
        // Default zero, with bounds spanning the full signed 32-bit range.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("sec", (boolean)false, (short)-1,
        (boolean)false,TypeCode.TC_LONG,(int)60573044,false,memberAnnotations,false);
        __i++;

        memberAnnotations = new  Annotations(); 
        // nanosec uses the unsigned bounds, so its range starts at zero.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember("nanosec", (boolean)false, (short)-1,
        (boolean)false,TypeCode.TC_ULONG,(int)90440930,false,memberAnnotations,false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Duration_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm,  annotation);

        return tc;
    }

}
