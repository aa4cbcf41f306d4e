/*
 * Builds the runtime type description of the DataWriterStatus struct in two forms: one with no
 * members, and a full one whose eight members take their types from each member's own TypeCode
 * class. Both forms are created during static initialization, VALUE_WO_MEMBERS first and then
 * VALUE. Building VALUE reads the VALUE field of every member type's TypeCode class, which
 * triggers those classes' initialization first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterStatusTypeCode {
    
    public static final TypeCode VALUE_WO_MEMBERS =
	    getTypeCodeWOMembers(); 
    public static TypeCode getTypeCodeWOMembers() {
	TypeCode tc = null; 
	StructMember [] sm = new StructMember[0];
	Annotations annotation = new Annotations();
	// Both builders apply the same three annotations, so the two type codes differ only in their
	// member list.
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	// This uses the same struct name and MUTABLE extensibility as the full type code below.
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriterStatus",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }
    public static final TypeCode VALUE = getTypeCode(); 
    private static TypeCode getTypeCode() {
	TypeCode tc = null; 
	int __i = 0;
	// The array length must equal the number of members added: __i advances once per member,
	// filling slots 0 to 7 in the same order as the fields of DataWriterStatus.
	StructMember [] sm = new StructMember[8];
	Annotations memberAnnotations = null;
	memberAnnotations = new Annotations();
	// Each member carries a distinct integer constant in the sixth argument, and every member gets
	// a fresh, empty Annotations object.
	sm[__i] = new StructMember("liveliness_lost",false,(short)-1,false,LivelinessLostStatusTypeCode.VALUE,83970594, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("offered_deadline_missed",false,(short)-1,false,OfferedDeadlineMissedStatusTypeCode.VALUE,46670417, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("offered_incompatible_qos",false,(short)-1,false,OfferedIncompatibleQosStatusTypeCode.VALUE,220952805, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("publication_matched",false,(short)-1,false,PublicationMatchedStatusTypeCode.VALUE,76492212, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("cache",false,(short)-1,false,DataWriterCacheStatusTypeCode.VALUE,57338383, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("protocol",false,(short)-1,false,DataWriterProtocolStatusTypeCode.VALUE,9140353, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("reliable_cache_changed",false,(short)-1,false,ReliableWriterCacheChangedStatusTypeCode.VALUE,96273662, false, memberAnnotations,false);
	__i++;
	memberAnnotations = new Annotations();
	sm[__i] = new StructMember("reliable_activity_changed",false,(short)-1,false,ReliableReaderActivityChangedStatusTypeCode.VALUE,188355980, false, memberAnnotations,false);
	__i++;
	Annotations annotation = new Annotations();
	annotation.allowed_data_representation_mask((short) 5);
	annotation.is_nested(true);
	annotation.is_autoid_hash(true);
	// The same name, extensibility and annotations as the member-less form, but with the eight
	// members filled in.
	tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataWriterStatus",ExtensibilityKind.MUTABLE_EXTENSIBILITY,sm,annotation);
	return tc ;
    }  //end of getTypeCode()
}
