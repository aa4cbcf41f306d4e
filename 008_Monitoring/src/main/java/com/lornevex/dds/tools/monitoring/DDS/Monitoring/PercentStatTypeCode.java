/*
 * Builds two descriptions of the extensible, nested struct DDS::Monitoring::PercentStat once, at
 * class load. One has no members. The other lists period_ms and count as unsigned 32-bit and mean,
 * min and max as unsigned 8-bit, in the same order as the PercentStat fields. Both share the same
 * struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PercentStatTypeCode {
    /**
     * Initialized before VALUE because static fields run in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers(){
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        // The mask of 5 and both flags are repeated in getTypeCode; change both together.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PercentStat", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode(){
        TypeCode tc = null;
        int __i = 0;
        
        // Sized for exactly the five members filled below; __i counts filled slots and ends at 5.
        StructMember sm[] = new StructMember[5];
        Annotations memberAnnotations = null;
        
        memberAnnotations = new Annotations();
        // period_ms and count declare a zero default and the unsigned 32-bit minimum and maximum
        // as bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        // Each member passes its own id number and a fresh Annotations object to StructMember.
        sm[__i] = new StructMember(
        "period_ms",
        false, (short) -1,
        false,
        TypeCode.TC_ULONG,
        165434195, false,
        memberAnnotations, false);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
        "count",
        false, (short) -1,
        false,
        TypeCode.TC_ULONG,
        69899490, false,
        memberAnnotations, false);
        ++__i;
        
        // mean, min and max get empty Annotations, so no default or bounds are declared for the
        // 8-bit members.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
        "mean",
        false, (short) -1,
        false,
        TypeCode.TC_UINT8,
        145833401, false,
        memberAnnotations, false);
        ++__i;
        
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
        "min",
        false, (short) -1,
        false,
        TypeCode.TC_UINT8,
        209305048, false,
        memberAnnotations, false);
        ++__i;
        
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
        "max",
        false, (short) -1,
        false,
        TypeCode.TC_UINT8,
        122617391, false,
        memberAnnotations, false);
        ++__i;
        
        // These struct annotations must match those in getTypeCodeWOMembers so the two
        // descriptions differ only by members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PercentStat", 
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
