/*
 * Builds two type codes for the "DDS::Monitoring::ParticipantTrustInfo" struct as static
 * constants. One has no members and the other lists protection and algorithm. Both use the same
 * extensibility kind, representation mask and nested flag, and differ only in the member array.
 * Building VALUE reads ParticipantTrustProtectionInfoTypeCode.VALUE and
 * ParticipantTrustAlgorithmInfoTypeCode.VALUE, which initializes those classes first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ParticipantTrustInfoTypeCode {
    /**
     * Static fields initialize in textual order, so this member-less code exists before VALUE is
     * built.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);
        return tc;
    }  // of getTypeCodeWOMembers()
    
     public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        int __i = 0;

        // The array length must equal the number of members added. __i fills the slots in
        // declaration order, so protection lands at 0 and algorithm at 1, the same order the Java
        // class compares, hashes and prints them.
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
    
        // Each member gets its own fresh Annotations object, which is left empty here.
        memberAnnotations = new Annotations(); 
        sm[__i] = new StructMember(
        "protection",   /* Member name */
        false,
        (short)-1,
        false,
                
                ParticipantTrustProtectionInfoTypeCode.VALUE,   /* Member type code */
                0,
                false,
        memberAnnotations,
        false);
        __i++;
                        
        memberAnnotations = new Annotations(); 
        sm[__i] = new StructMember(
        "algorithm",   /* Member name */
        false,
        (short)-1,
        false,
                
                ParticipantTrustAlgorithmInfoTypeCode.VALUE,   /* Member type code */
                1,
                false,
        memberAnnotations,
        false);
        __i++;
                

        // These struct-level annotations repeat those in getTypeCodeWOMembers, so the two
        // constants describe the same type apart from its members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustInfo",
		ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);

        return tc;
    }  // of getTypeCode()
}
