/*
 * Builds the runtime type description of the DataWriter monitoring struct, both member-less and
 * with eight members: an identifier, the status record, topic and type names, QoS, a maximum
 * serialized size, unicast locators and trust information. Most member types come from other
 * TypeCode classes, whose VALUE fields are initialized first. The exception is
 * registered_type_name, whose string type is built inline.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterTypeCode {
    
    public static final TypeCode VALUE_WO_MEMBERS =
	    getTypeCodeWOMembers(); 
    public static TypeCode getTypeCodeWOMembers() {
	TypeCode tc = null; 
	StructMember [] sm = new StructMember[0];
	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriter",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }
    public static final TypeCode VALUE = getTypeCode(); 
    private static TypeCode getTypeCode() {
	TypeCode tc = null; 
	int __i = 0;
	// The array holds exactly eight slots, one for each member added in order as __i advances.
	StructMember [] sm = new StructMember[8];
	Annotations memberAnnotations = null;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("dds_guid",false,(short)-1,false,GUID_tTypeCode.VALUE,87401667, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	// The status member's type is DataWriterStatusTypeCode.VALUE, so that class finishes its
	// static initialization before this type code is built.
	sm[__i] = new StructMember("status",false,(short)-1,false,DataWriterStatusTypeCode.VALUE,71617434, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	// topic_name and registered_type_name both declare an empty-string default through their
	// member annotations.
	memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
	sm[__i] = new StructMember("topic_name",false,(short)-1,false,ObjectNameTypeCode.VALUE,86271723, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
	// The string type is created inline with Integer.MAX_VALUE as its bound rather than taken from
	// a shared constant.
	sm[__i] = new StructMember("registered_type_name",false,(short)-1,false,new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),190898267, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("qos",false,(short)-1,false,DataWriterQosTypeCode.VALUE,249566405, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	// max_sample_serialized_size gets a default of zero, plus minimum and maximum annotations
	// taken from the library's MIN_LONG and MAX_LONG values.
	memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
	memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
	memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
	sm[__i] = new StructMember("max_sample_serialized_size",false,(short)-1,false,TypeCode.TC_LONG,201922383, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("unicast_locators",false,(short)-1,false,LocatorInfoListTypeCode.VALUE,27797777, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("trust_info",false,(short)-1,false,EndpointTrustInfoTypeCode.VALUE,85433050, false, memberAnnotations,false);
	__i++;
	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	// This has the same name and MUTABLE extensibility as the member-less form, so the two type
	// codes differ only in their members.
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriter",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }  //end of getTypeCode()
}
