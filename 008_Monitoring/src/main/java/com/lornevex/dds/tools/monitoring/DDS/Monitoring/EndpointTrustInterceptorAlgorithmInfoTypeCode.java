/*
 * Builds the type code for the nested, extensible struct
 * DDS::Monitoring::EndpointTrustInterceptorAlgorithmInfo, empty and with its two mask members.
 * Both members take TrustAlgorithmSetTypeCode.VALUE as their type and carry unsigned-long default,
 * minimum and maximum annotations. The data class stores them as Java int, which has no unsigned
 * form, so a mask with the top bit set prints as negative in its toString.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EndpointTrustInterceptorAlgorithmInfoTypeCode {
	public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
	
    /**
     * Public, unlike getTypeCode, so callers can run it again; VALUE_WO_MEMBERS holds the result
     * made during class initialization.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustInterceptorAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
	
	

	public static final TypeCode VALUE = getTypeCode();
	
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
		
        memberAnnotations = new Annotations();
        // The default of zero matches what clear() sets in the data class, and the bounds span the
        // full unsigned long range.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
            "required_mask",false, (short)-1,false,
            TrustAlgorithmSetTypeCode.VALUE,
            0, false, memberAnnotations, false);
        __i++;
		
        // Each member gets a fresh Annotations object, so settings made for required_mask do not
        // carry over to supported_mask.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
            "supported_mask",false, (short)-1,false,
            TrustAlgorithmSetTypeCode.VALUE,
            1, false, memberAnnotations, false);
        __i++;
        // Struct-level annotations are built separately from the member annotations and apply to
        // the type as a whole.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointTrustInterceptorAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }	


}
