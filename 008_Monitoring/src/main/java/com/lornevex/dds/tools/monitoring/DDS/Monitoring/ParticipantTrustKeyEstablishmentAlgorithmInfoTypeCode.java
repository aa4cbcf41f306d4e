/*
 * Builds the type codes for the "DDS::Monitoring::ParticipantTrustKeyEstablishmentAlgorithmInfo"
 * struct in two forms. One has no members, and one has the single shared_secret member typed by
 * TrustAlgorithmRequirementsTypeCode.VALUE. Both share the same name, extensible kind,
 * representation mask and nested flag. Creating VALUE triggers initialization of
 * TrustAlgorithmRequirementsTypeCode.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ParticipantTrustKeyEstablishmentAlgorithmInfoTypeCode {
    /**
     * Textual order makes this member-less code exist before VALUE is computed.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustKeyEstablishmentAlgorithmInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);
        return tc;
    }  // of getTypeCodeWOMembers()
    
     public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        int __i = 0;

        // There is a single slot because the struct has one member; __i ends at 1, matching the
        // array length.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
    
        memberAnnotations = new Annotations(); 
        sm[__i] = new StructMember(
        "shared_secret",   /* Member name */
        false,
        (short)-1,
        false,
                
                TrustAlgorithmRequirementsTypeCode.VALUE,   /* Member type code */
                0,
                false,
        memberAnnotations,
        false);
        __i++;
                

        // These match the struct-level annotations in getTypeCodeWOMembers, so the two constants
        // differ only in their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ParticipantTrustKeyEstablishmentAlgorithmInfo",
		ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
                sm,
                annotation);

        return tc;
    }  // of getTypeCode()
}
