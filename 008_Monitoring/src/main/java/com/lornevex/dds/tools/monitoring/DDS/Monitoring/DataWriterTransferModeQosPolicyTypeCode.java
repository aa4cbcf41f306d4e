/*
 * Builds the runtime type description of the DataWriterTransferModeQosPolicy struct both without
 * members and with its single settings member. Unlike the other structs in this document, it is
 * declared with EXTENSIBLE rather than MUTABLE extensibility. Building VALUE initializes the
 * settings type's TypeCode class first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterTransferModeQosPolicyTypeCode {
    
    public static final TypeCode VALUE_WO_MEMBERS =
	    getTypeCodeWOMembers(); 
    public static TypeCode getTypeCodeWOMembers() {
	TypeCode tc = null; 
	StructMember [] sm = new StructMember[0];
	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	// The member-less form uses the same name, EXTENSIBLE extensibility and annotations as the
	// full form.
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriterTransferModeQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }
    public static final TypeCode VALUE = getTypeCode(); 
    private static TypeCode getTypeCode() {
	TypeCode tc = null; 
	int __i = 0;
	// The array length of 1 must match the single member added below.
	StructMember [] sm = new StructMember[1];
	Annotations memberAnnotations = null;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("shmem_ref_settings",false,(short)-1,false,DataWriterShmemRefTransferModeSettingsTypeCode.VALUE,50186400, false, memberAnnotations,false);
	__i++;
	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	// The full form repeats the member-less form's name, extensibility and annotations, with the
	// one member added.
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriterTransferModeQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }  //end of getTypeCode()
}
