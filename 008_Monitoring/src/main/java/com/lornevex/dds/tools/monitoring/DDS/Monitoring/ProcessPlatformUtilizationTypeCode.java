/*
 * Builds the type descriptions for the DDS::Monitoring::ProcessPlatformUtilization struct through
 * the shared TypeCodeFactory. It keeps two forms as static constants: a struct with no members,
 * and the full struct with four members. Three of those members use nested types taken from other
 * type-code classes' VALUE constants. Java runs the static initializers in textual order, so
 * VALUE_WO_MEMBERS exists before VALUE is built. Building VALUE also forces the classes of the
 * nested member types to initialize first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ProcessPlatformUtilizationTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    /**
     * Builds a new struct with no members on every call. Its name, extensibility kind and
     * annotations match the full type below, so the two descriptions agree only while both are
     * edited together.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode typeCode = null;
        
        StructMember [] members = new StructMember[0];
        
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        typeCode = TypeCodeFactory.TheTypeCodeFactory
            .create_struct_tc(
                "DDS::Monitoring::ProcessPlatformUtilization", 
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                members,
                annotation);
        
        return typeCode;
    }
    
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode typeCode = null;
        
        int memberIndex = 0;
        // The array length must equal the number of members added below. Adding a fifth member
        // without enlarging the array throws ArrayIndexOutOfBoundsException while the class
        // initializes.
        StructMember [] members = new StructMember[4];
        Annotations memberAnnotations = null;
        
        // DDS::Monitoring::ProcessPlatformUtilization.cpu_percent
        memberAnnotations =
            new Annotations();
        // Only this member and uptime_sec get extra annotations. Each member gets its own new
        // Annotations object, so settings never carry over from one member to the next.
        memberAnnotations.unit_annotation("%");
        members[memberIndex] = new StructMember(
            "cpu_percent",
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,
            138921221,
            false,
            memberAnnotations,
            false);
            
        // memberIndex moves forward after each slot is filled, and after the last member it equals
        // 4, the array length.
        ++memberIndex;
        
        // DDS::Monitoring::ProcessPlatformUtilization.memory_usage
        memberAnnotations =
            new Annotations();
        members[memberIndex] = new StructMember(
            "memory_usage",
            false,
            (short)-1,
            false,
            ProcessMemoryUtilizationTypeCode.VALUE,
            88190215,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // DDS::Monitoring::ProcessPlatformUtilization.network_usage
        memberAnnotations =
            new Annotations();
        members[memberIndex] = new StructMember(
            "network_usage",
            false,
            (short)-1,
            false,
            NetworkUtilizationTypeCode.VALUE,
            207696277,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // DDS::Monitoring::ProcessPlatformUtilization.uptime_sec
        memberAnnotations =
            new Annotations();
        // Sets a default of zero, uses the full unsigned-long range as min and max, and marks the
        // unit as seconds.
        memberAnnotations.default_annotation(
            AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(
            AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(
            AnnotationParameterValue.MAX_ULONG);
        memberAnnotations.unit_annotation("sec");
        members[memberIndex] = new StructMember(
            "uptime_sec",
            false,
            (short)-1,
            false,
            TypeCode.TC_ULONG,
            233937351,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // These struct-level settings repeat those in getTypeCodeWOMembers, including the auto-id
        // hash flag, and must stay in step with them.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        typeCode = TypeCodeFactory.TheTypeCodeFactory
            .create_struct_tc(
                "DDS::Monitoring::ProcessPlatformUtilization", 
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                members,
                annotation);
        
        return typeCode;
    }
}
