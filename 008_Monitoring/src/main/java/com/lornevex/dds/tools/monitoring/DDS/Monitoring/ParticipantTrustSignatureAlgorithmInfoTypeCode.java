/*
 * Provides two `TypeCode` constants for the nested, extensible struct
 * `DDS::Monitoring::ParticipantTrustSignatureAlgorithmInfo`. `VALUE_WO_MEMBERS` has no members,
 * and `VALUE` has two members, `trust_chain` and `message_auth`, that both reuse
 * `TrustAlgorithmRequirementsTypeCode.VALUE`. The struct-level annotations are identical in the
 * two builds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * TypeCode class for type "DDS::Monitoring::ParticipantTrustSignatureAlgorithmInfo".
 */
public class 
ParticipantTrustSignatureAlgorithmInfoTypeCode {
    /**
     * Declared before `VALUE`, so Java initialises it first when the class loads.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode 
    getTypeCodeWOMembers() 
    {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();

        // XCDR1 | XCDR2
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ParticipantTrustSignatureAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode 
    getTypeCode() 
    {
        TypeCode tc = null;
        int __i = 0;
        // Sized for exactly the two members added below. `__i` advances once per member, so each
        // addition needs a larger array.
        StructMember[] sm = new StructMember[2];

        Annotations memberAnnotations = null;

        // Unlike the mask members in other type codes, these members get empty annotations, with
        // no default, min or max set.
        memberAnnotations = new Annotations();
        sm[__i] =  new StructMember("trust_chain", false, (short)-1, false, TrustAlgorithmRequirementsTypeCode.VALUE, 0, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        sm[__i] =  new StructMember("message_auth", false, (short)-1, false, TrustAlgorithmRequirementsTypeCode.VALUE, 1, false, memberAnnotations, false);
        __i++; 
        Annotations annotation = new Annotations();

        // XCDR1 | XCDR2
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // Reading `TrustAlgorithmRequirementsTypeCode.VALUE` above loads that class first, so its
        // type code is available for both members.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ParticipantTrustSignatureAlgorithmInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;  

    }
}
