/*
 * Builds the DDS type code for the nested, extensible struct DDS::Monitoring::EndpointGroup_t and
 * keeps two forms of it in static constants: one with no members and one with the full member
 * list. Static fields initialize in textual order, so VALUE_WO_MEMBERS is built before VALUE. Both
 * builders set the same struct name, extensibility and struct annotations and differ only in the
 * member array.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EndpointGroup_tTypeCode {
	public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
	
    /**
     * Uses the same struct header as getTypeCode but an empty member array, so the result has the
     * name and annotations and no fields.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointGroup_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
	
	

	public static final TypeCode VALUE = getTypeCode();
	
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added below; adding a member without
        // enlarging it makes sm[__i] throw ArrayIndexOutOfBoundsException.
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
		
        memberAnnotations = new Annotations();
        // role_name defaults to the empty string; quorum below defaults to zero and is bounded by
        // the long minimum and maximum.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
            "role_name",false, (short)-1,false,
            new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
            34036149, false, memberAnnotations, false);
        __i++;
		
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "quorum",false, (short)-1,false,
            TypeCode.TC_LONG,
            144787294, false, memberAnnotations, false);
        __i++;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EndpointGroup_t", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }	


}
