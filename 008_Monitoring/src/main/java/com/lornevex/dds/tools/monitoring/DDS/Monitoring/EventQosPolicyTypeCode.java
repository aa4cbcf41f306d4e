/*
 * Builds the runtime type description of the struct DDS::Monitoring::EventQosPolicy twice: once as
 * VALUE_WO_MEMBERS with no members and once as VALUE with three members. Both are created during
 * static initialization with the same name, extensibility and type-level annotations, so the two
 * differ only in their member lists.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EventQosPolicyTypeCode {
            public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();   

            public static TypeCode getTypeCodeWOMembers() {
                TypeCode tc = null;
                StructMember sm[]=new StructMember[0];

                Annotations annotation = new Annotations();
                annotation.allowed_data_representation_mask(5);
                annotation.is_nested(true);
                annotation.is_autoid_hash(true);

                tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EventQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
                return tc;
            }

            public static final TypeCode VALUE = getTypeCode();   

            private static TypeCode getTypeCode() {
                TypeCode tc = null;
		int index = 0;
                // The array size must equal the number of index++ steps below: three members,
                // namely thread, initial_count and max_count.
                StructMember sm[] = new StructMember[3];
                Annotations memberAnnotations = null; 

                
		memberAnnotations = new Annotations();
		// This member uses ThreadSettings_tTypeCode.VALUE as its type, so that class is
		// initialized while this one is.
		sm[index] = new StructMember(
		    "thread",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    ThreadSettings_tTypeCode.VALUE,   	  /* Member type   */ 
		    226431708,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;

                
		memberAnnotations = new Annotations();
		memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
		memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
		memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

		// TC_LONG is a signed 32-bit integer in IDL. Here it is bounded by the full range from
		// MIN_LONG to MAX_LONG, with a default of zero.
		sm[index] = new StructMember(
		    "initial_count",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    TypeCode.TC_LONG,   	  /* Member type   */ 
		    87248256,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;

                
		memberAnnotations = new Annotations();
		memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
		memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
		memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

		// max_count has the same type, default and bounds as initial_count; nothing in this
		// description relates the two values.
		sm[index] = new StructMember(
		    "max_count",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    TypeCode.TC_LONG,   	  /* Member type   */ 
		    99205938,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;
                

                Annotations annotation = new Annotations();
                annotation.allowed_data_representation_mask(5);
                annotation.is_nested(true);
                annotation.is_autoid_hash(true);

                // Uses the same struct name as getTypeCodeWOMembers, so both descriptions name the
                // same type.
                tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EventQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
                return tc;
	}

}
