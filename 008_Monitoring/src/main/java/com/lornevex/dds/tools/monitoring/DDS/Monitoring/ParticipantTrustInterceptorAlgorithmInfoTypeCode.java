/*
 * Builds two type codes for the "DDS::Monitoring::ParticipantTrustInterceptorAlgorithmInfo"
 * struct. VALUE_WO_MEMBERS has an empty member list, and VALUE lists the four mask members in the
 * order the Java class declares them. Both share the same name, extensibility kind, data
 * representation mask and nested flag. Every member takes its type from
 * TrustAlgorithmSetTypeCode.VALUE, so that class is initialized while VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ParticipantTrustInterceptorAlgorithmInfoTypeCode {
    /**
     * This is declared first, so static initialization builds it before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustInterceptorAlgorithmInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);
        return tc;
    }  // of getTypeCodeWOMembers()
    
     public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        int __i = 0;

        // There are four slots, one per mask field. A slot left unfilled would stay null in the
        // array handed to create_struct_tc.
        StructMember[] sm = new StructMember[4];
        Annotations memberAnnotations = null;
    
        // Each member gets its own Annotations, with a default set from ZERO_ULONG and bounds set
        // from MIN_ULONG and MAX_ULONG. This matches the Java class, which starts and clears every
        // mask at 0.
        memberAnnotations = new Annotations(); 
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        // The integer after the type code counts 0 to 3 across the four members in declaration
        // order. The Java class stores each member as an int.
        sm[__i] = new StructMember(
        "supported_mask",   /* Member name */
        false,
        (short)-1,
        false,
                
                TrustAlgorithmSetTypeCode.VALUE,   /* Member type code */
                0,
                false,
        memberAnnotations,
        false);
        __i++;
                        
        // A new Annotations is created per member so settings never carry over from the previous
        // one.
        memberAnnotations = new Annotations(); 
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
        "builtin_endpoints_required_mask",   /* Member name */
        false,
        (short)-1,
        false,
                
                TrustAlgorithmSetTypeCode.VALUE,   /* Member type code */
                1,
                false,
        memberAnnotations,
        false);
        __i++;
                        
        memberAnnotations = new Annotations(); 
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
        "builtin_kx_endpoints_required_mask",   /* Member name */
        false,
        (short)-1,
        false,
                
                TrustAlgorithmSetTypeCode.VALUE,   /* Member type code */
                2,
                false,
        memberAnnotations,
        false);
        __i++;
                        
        memberAnnotations = new Annotations(); 
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
        "user_endpoints_default_required_mask",   /* Member name */
        false,
        (short)-1,
        false,
                
                TrustAlgorithmSetTypeCode.VALUE,   /* Member type code */
                3,
                false,
        memberAnnotations,
        false);
        __i++;
                

        // The struct-level annotations match getTypeCodeWOMembers, so both constants differ only
        // in their member arrays.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // The struct name string must stay identical in both builders for the two codes to name
        // the same type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustInterceptorAlgorithmInfo",
		ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);

        return tc;
    }  // of getTypeCode()
}
