/*
 * Builds the type descriptions for the DDS::Monitoring::HostPlatformResources struct through the
 * shared TypeCodeFactory instance. Two public constants hold the results: VALUE_WO_MEMBERS is the
 * struct with an empty member list, and VALUE carries the two members cpu_cores (unsigned 32-bit,
 * unit "#") and memory_bytes (unsigned 64-bit, unit "B"). Java sets both during class
 * initialization, in the order they are declared. They use the same name, extensibility kind and
 * struct-level annotations, so a change to one has to be repeated in the other.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class HostPlatformResourcesTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * This method is public as well as feeding VALUE_WO_MEMBERS. Each call goes to the factory
     * again with an empty member array rather than returning the stored constant.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sMember = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::HostPlatformResources", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // The array is sized to exactly the number of members filled below, and index walks
        // through 0 and then 1. Adding a member needs both a larger array and another index step,
        // or the extra slot is left null.
        StructMember[] sMember = new StructMember[2];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        memberAnnotations.unit_annotation("#");
        sMember[index] = new StructMember("cpu_cores", false, (short)-1, false, TypeCode.TC_ULONG, 159821559, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
        memberAnnotations.unit_annotation("B");
        sMember[index] = new StructMember("memory_bytes", false, (short)-1, false, TypeCode.TC_ULONGLONG, 185551736, false, memberAnnotations, false);
        index++;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::HostPlatformResources", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }
}
