/*
 * Builds type descriptions for the ProcessMemoryUtilization structure through the shared
 * TypeCodeFactory. VALUE_WO_MEMBERS carries the name, extensibility and structure annotations with
 * no members, and VALUE adds both 64-bit unsigned byte-count members. Both static fields are
 * filled once while the class initializes, in the order they appear.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ProcessMemoryUtilizationTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ProcessMemoryUtilization",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added below, because __i indexes it; a
        // third member added without growing the array would throw ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[2];
        Annotations memberAnnotations = null;


            // Each member gets its own new Annotations object with a zero default, the full
            // unsigned 64-bit range as its bounds, and the unit B.
            memberAnnotations = new Annotations();
            memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
            memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
            memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
            memberAnnotations.unit_annotation("B");
        // The member names are the same as the fields of ProcessMemoryUtilization and come in the
        // same order.
        sm[__i] = new StructMember("resident_memory_bytes",false,(short)-1,false,TypeCode.TC_ULONGLONG,120880930,false,memberAnnotations,false);
        __i++;

            memberAnnotations = new Annotations();
            memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
            memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
            memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
            memberAnnotations.unit_annotation("B");
        sm[__i] = new StructMember("virtual_memory_bytes",false,(short)-1,false,TypeCode.TC_ULONGLONG,37041784,false,memberAnnotations,false);
        __i++;
        // These structure annotations repeat those in getTypeCodeWOMembers, so the two type codes
        // differ only in their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ProcessMemoryUtilization",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
        return tc;
    }

}
