/*
 * Builds the type descriptions for the DDS::Monitoring::HostPlatformUtilization struct.
 * VALUE_WO_MEMBERS is the struct with no members. VALUE lists cpu_percent and network_usage as
 * nested structs, taken from PercentStatTypeCode.VALUE and NetworkUtilizationTypeCode.VALUE,
 * together with used_memory_percent as an unsigned 8-bit member and uptime_sec as a signed 32-bit
 * member. Both constants share the struct name, extensibility kind and struct-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class HostPlatformUtilizationTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sMember = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::HostPlatformUtilization", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }

    /**
     * getTypeCode reads the nested VALUE constants, so Java initializes PercentStatTypeCode and
     * NetworkUtilizationTypeCode before this struct is assembled.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // The four slots follow the field order of the HostPlatformUtilization class. Each member
        // gets its own fresh Annotations object, and network_usage gets one with nothing set.
        StructMember[] sMember = new StructMember[4];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sMember[index] = new StructMember("cpu_percent", false, (short)-1, false, PercentStatTypeCode.VALUE, 138921221, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sMember[index] = new StructMember("used_memory_percent", false, (short)-1, false, TypeCode.TC_UINT8, 45709777, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        sMember[index] = new StructMember("network_usage", false, (short)-1, false, NetworkUtilizationTypeCode.VALUE, 207696277, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        // Only uptime_sec carries default, min and max values here. The two percentage members
        // carry just a unit, "%".
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        memberAnnotations.unit_annotation("sec");
        sMember[index] = new StructMember("uptime_sec", false, (short)-1, false, TypeCode.TC_LONG, 233937351, false, memberAnnotations, false);
        index++;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::HostPlatformUtilization", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sMember, annotation);
        return tc;
    }
}
