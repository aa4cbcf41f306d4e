/*
 * Builds the type descriptions for the DDS::Monitoring::ProductVersion_t struct through the shared
 * TypeCodeFactory. The struct has four unsigned 8-bit fields: major, minor, release and revision.
 * A form with no members and the full form are kept as static constants and built in textual order
 * when the class loads. Unlike ProcessPlatformUtilization, this struct uses final extensibility
 * and does not set the auto-id hash flag.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ProductVersion_tTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    /**
     * Returns a new struct with no members on each call. It shares its name, extensibility and
     * annotations with the full type, so changing one without the other makes the two descriptions
     * disagree.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode typeCode = null;
        
        StructMember [] members = new StructMember[0];
        
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        typeCode = TypeCodeFactory.TheTypeCodeFactory
            .create_struct_tc(
                "DDS::Monitoring::ProductVersion_t", 
                ExtensibilityKind.FINAL_EXTENSIBILITY, 
                members,
                annotation);
        
        return typeCode;
    }
    
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode typeCode = null;
        
        int memberIndex = 0;
        // The array holds exactly four members, and memberIndex reaches 4 after the last one. Any
        // added member needs a larger array, or the class fails to initialize.
        StructMember [] members = new StructMember[4];
        Annotations memberAnnotations = null;
        
        // DDS::Monitoring::ProductVersion_t.major
        memberAnnotations =
            new Annotations();
        // The sixth argument runs 0, 1, 2, 3 across the four members in declaration order.
        members[memberIndex] = new StructMember(
            "major",
            false,
            (short)-1,
            false,
            TypeCode.TC_UINT8,
            0,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // DDS::Monitoring::ProductVersion_t.minor
        memberAnnotations =
            new Annotations();
        members[memberIndex] = new StructMember(
            "minor",
            false,
            (short)-1,
            false,
            TypeCode.TC_UINT8,
            1,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // DDS::Monitoring::ProductVersion_t.release
        memberAnnotations =
            new Annotations();
        members[memberIndex] = new StructMember(
            "release",
            false,
            (short)-1,
            false,
            TypeCode.TC_UINT8,
            2,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // DDS::Monitoring::ProductVersion_t.revision
        memberAnnotations =
            new Annotations();
        members[memberIndex] = new StructMember(
            "revision",
            false,
            (short)-1,
            false,
            TypeCode.TC_UINT8,
            3,
            false,
            memberAnnotations,
            false);
            
        ++memberIndex;
        
        // These struct-level settings repeat those in getTypeCodeWOMembers and must change
        // together with them.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        typeCode = TypeCodeFactory.TheTypeCodeFactory
            .create_struct_tc(
                "DDS::Monitoring::ProductVersion_t", 
                ExtensibilityKind.FINAL_EXTENSIBILITY, 
                members,
                annotation);
        
        return typeCode;
    }
}
