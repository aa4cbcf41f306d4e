/*
 * Builds the runtime type description of the struct DDS::Monitoring::EventInfo in two forms:
 * VALUE_WO_MEMBERS with an empty member list, and VALUE with the four members that EventInfo
 * holds. Both are built once, in declaration order, during static initialization. They share the
 * same name, extensibility and type-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EventInfoTypeCode {
            /**
             * This field is declared before VALUE, so it is initialized first and never depends on
             * VALUE.
             */
            public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();   

            public static TypeCode getTypeCodeWOMembers() {
                TypeCode tc = null;
                StructMember sm[]=new StructMember[0];

                Annotations annotation = new Annotations();
                annotation.allowed_data_representation_mask(5);
                annotation.is_nested(true);
                annotation.is_autoid_hash(true);

                tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EventInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
                return tc;
            }

            public static final TypeCode VALUE = getTypeCode();   

            /**
             * Members are added in field order through index, so sm[0] to sm[3] are
             * root_resource_guid, epoch_resource, epoch_metric and is_snapshot. Adding a member
             * means enlarging the array to match.
             */
            private static TypeCode getTypeCode() {
                TypeCode tc = null;
		int index = 0;
                StructMember sm[] = new StructMember[4];
                Annotations memberAnnotations = null; 

                
		memberAnnotations = new Annotations();
		// The member type refers to GUID_tTypeCode.VALUE, so that class is initialized while VALUE
		// here is being built.
		sm[index] = new StructMember(
		    "root_resource_guid",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    GUID_tTypeCode.VALUE,   	  /* Member type   */ 
		    87698121,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;

                
		memberAnnotations = new Annotations();
		memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
		memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
		memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);

		// This member is described as unsigned 64-bit while the Java field is a signed long, so a
		// wire value of 2^63 shows up in Java as Long.MIN_VALUE.
		sm[index] = new StructMember(
		    "epoch_resource",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    TypeCode.TC_ULONGLONG,   	  /* Member type   */ 
		    144731906,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;

                
		memberAnnotations = new Annotations();
		memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
		memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
		memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);

		sm[index] = new StructMember(
		    "epoch_metric",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    TypeCode.TC_ULONGLONG,   	  /* Member type   */ 
		    138254101,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;

                
		memberAnnotations = new Annotations();
		// The false default matches the value clear() gives is_snapshot, just as the zero defaults
		// above match the two epoch fields.
		memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);

		sm[index] = new StructMember(
		    "is_snapshot",  /* Member name    */
		    false,
		    (short)-1,
		    false,
		    TypeCode.TC_BOOLEAN,   	  /* Member type   */ 
		    201246638,   	  /* Member id          */
		    false,
		    memberAnnotations,
		    false);
                index++;
                

                Annotations annotation = new Annotations();
                annotation.allowed_data_representation_mask(5);
                annotation.is_nested(true);
                annotation.is_autoid_hash(true);

                tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::EventInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
                return tc;
	}

}
