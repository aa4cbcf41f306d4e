/*
 * Produces the type descriptions for DDS::Monitoring::ParticipantTrustAlgorithmInfo:
 * VALUE_WO_MEMBERS without members, and VALUE with three members in the same order as the fields
 * of ParticipantTrustAlgorithmInfo. Each member's type comes from the VALUE constant of another
 * TypeCode class, so building VALUE initializes those three classes first. Both forms use
 * EXTENSIBLE_EXTENSIBILITY with the same mask and nested flag.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;

public class ParticipantTrustAlgorithmInfoTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS =  getTypeCodeWOMembers();
    /**
     * Calls the factory again on each call. Its struct name and extensibility kind must stay
     * aligned with getTypeCode.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ParticipantTrustAlgorithmInfo", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
        sm,
        annotation);
        return tc;
    }
    
    public static final com.lornevex.dds.typecode.TypeCode VALUE =  getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // Sized for exactly three members, and index reaches 3 after the last write. Adding a
        // member without enlarging the array throws ArrayIndexOutOfBoundsException during class
        // initialization.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[3];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        
		// Each member gets a fresh Annotations object with nothing set on it, unlike the
		// unit-annotated members of ParticipantPeriodic.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // The integer arguments 0, 1 and 2 follow the slot index. The seventh argument is false
        // for all three members here, whereas every ParticipantPeriodic member passes true.
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "signature", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustSignatureAlgorithmInfoTypeCode.VALUE,
        0, 
        false,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "key_establishment", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustKeyEstablishmentAlgorithmInfoTypeCode.VALUE,
        1, 
        false,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "interceptor", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ParticipantTrustInterceptorAlgorithmInfoTypeCode.VALUE,
        2, 
        false,
        memberAnnotations,false);
        index++;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // The kind here is EXTENSIBLE_EXTENSIBILITY, not the MUTABLE_EXTENSIBILITY used for
        // ParticipantPeriodic, and it matches the member-less form above.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ParticipantTrustAlgorithmInfo", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
        sm,
        annotation);
        return tc;
    }
    
}
