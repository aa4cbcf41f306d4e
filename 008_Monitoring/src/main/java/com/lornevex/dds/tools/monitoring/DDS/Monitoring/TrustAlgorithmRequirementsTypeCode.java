/*
 * Builds the runtime type descriptions for the DDS::Monitoring::TrustAlgorithmRequirements struct.
 * VALUE_WO_MEMBERS has no members, and VALUE adds supported_mask and required_mask. Both members
 * take TrustAlgorithmSetTypeCode.VALUE as their type, so that class is initialized while this one
 * is. Unlike the other struct type codes alongside it, neither build here calls is_autoid_hash,
 * and the members are passed the ids 0 and 1.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TrustAlgorithmRequirementsTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = 
        TrustAlgorithmRequirementsTypeCode.getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TrustAlgorithmRequirements",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }

    public static final TypeCode VALUE = 
        TrustAlgorithmRequirementsTypeCode.getTypeCode();
    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // Two slots are filled through __i in order. A third member needs this length raised, or
        // the store throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[2];
        
        Annotations memberAnnotations = null;
        // Each member receives a fresh Annotations object carrying the ZERO_ULONG default and the
        // MIN_ULONG and MAX_ULONG bounds, so no annotation object is shared between the two
        // members.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
            "supported_mask", 
            false, 
            (short)-1, 
            false, 
            TrustAlgorithmSetTypeCode.VALUE, 
            0, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
            "required_mask", 
            false, 
            (short)-1, 
            false, 
            TrustAlgorithmSetTypeCode.VALUE, 
            1, 
            false, 
            memberAnnotations, 
            false);
        __i++;
                                
        // Matches the struct-level annotations of getTypeCodeWOMembers. Keep the two in step so
        // that both descriptions agree.
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TrustAlgorithmRequirements",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }
                                
}
