/*
 * Describes the Int32Stat struct to the type-code factory in two forms, both named
 * DDS::Monitoring::Int32Stat with the same extensible kind and struct-level annotations.
 * VALUE_WO_MEMBERS has an empty member list. VALUE lists the five fields in the Java class's
 * order, each with its type, a fixed member id and default, minimum and maximum annotations. Both
 * come from static field initializers, which run in textual order, so VALUE_WO_MEMBERS exists
 * before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class Int32StatTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    /**
     * Public, so it can also be called after class initialization; each call goes to the factory
     * again with a zero-length member array.
     */
    public static TypeCode getTypeCodeWOMembers() { 
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Int32Stat",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation
                );

        return tc;
    } 



    public static final TypeCode VALUE = getTypeCode();

    /**
     * The array length of 5 must equal the number of members added, because __i fills each slot in
     * turn; an extra member would throw ArrayIndexOutOfBoundsException and a missing one would
     * leave a null slot.
     */
    private static TypeCode getTypeCode() { 
        TypeCode tc = null;
        int __i = 0; 
        StructMember[] sm = new StructMember[5];                                           
        Annotations memberAnnotations = null; 

        // A fresh Annotations object per member keeps one member's default and bounds from
        // carrying over into the next.
        memberAnnotations =  new Annotations();                  

        memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_ULONG);
        // period_ms and count are declared TC_ULONG with unsigned default and bounds although the
        // Java fields are plain int, whereas mean, min and max below use TC_LONG with signed
        // bounds.
        sm[__i] = new StructMember("period_ms", false, (short)-1, false, 
                TypeCode.TC_ULONG, 165434195, false, memberAnnotations, false); 
        __i++; 

        memberAnnotations =  new Annotations();                  

        memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember("count", false, (short)-1, false, 
                TypeCode.TC_ULONG, 69899490, false, memberAnnotations, false); 
        __i++; 

        memberAnnotations =  new Annotations();                  

        memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("mean", false, (short)-1, false, 
                TypeCode.TC_LONG, 145833401, false, memberAnnotations, false); 
        __i++; 

        memberAnnotations =  new Annotations();                  

        memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("min", false, (short)-1, false, 
                TypeCode.TC_LONG, 209305048, false, memberAnnotations, false); 
        __i++; 

        memberAnnotations =  new Annotations();                  

        memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max", false, (short)-1, false, 
                TypeCode.TC_LONG, 122617391, false, memberAnnotations, false); 
        __i++; 


        // The struct-level annotations repeat those in getTypeCodeWOMembers, so the two type codes
        // differ only in their member lists.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Int32Stat",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation
                );

        return tc;
    } 
}
