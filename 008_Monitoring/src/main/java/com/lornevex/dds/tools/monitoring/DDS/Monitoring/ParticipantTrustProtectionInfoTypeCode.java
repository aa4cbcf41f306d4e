/*
 * Builds two `TypeCode` descriptions of the nested, extensible struct
 * `DDS::Monitoring::ParticipantTrustProtectionInfo` through `TypeCodeFactory` and exposes them as
 * static constants. `VALUE_WO_MEMBERS` has the name and annotations but an empty member array.
 * `VALUE` has two members whose type codes come from
 * `ParticipantTrustAttributesMaskTypeCode.VALUE` and
 * `PluginParticipantTrustAttributesMaskTypeCode.VALUE`. Both use the same struct-level
 * annotations, so the two descriptions differ only in their members.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * TypeCode class for type "DDS::Monitoring::ParticipantTrustProtectionInfo".
 */
public class 
ParticipantTrustProtectionInfoTypeCode {
    /**
     * Static fields initialise in textual order, so this constant is built before `VALUE` when the
     * class first loads.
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

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ParticipantTrustProtectionInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode 
    getTypeCode() 
    {
        TypeCode tc = null;
        int __i = 0;
        // The array length must match the number of members filled in below. An extra member
        // without enlarging it throws `ArrayIndexOutOfBoundsException`, and too few leaves a null
        // slot.
        StructMember[] sm = new StructMember[2];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Each member gets its own `Annotations` object with default, min and max taken from the
        // unsigned-long constants. The member names match the two int fields of
        // `ParticipantTrustProtectionInfo`.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] =  new StructMember("bitmask", false, (short)-1, false, ParticipantTrustAttributesMaskTypeCode.VALUE, 0, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] =  new StructMember("plugin_bitmask", false, (short)-1, false, PluginParticipantTrustAttributesMaskTypeCode.VALUE, 1, false, memberAnnotations, false);
        __i++; 
        Annotations annotation = new Annotations();

        // XCDR1 | XCDR2
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // Reading the two mask `VALUE` constants above triggers initialisation of those classes
        // first, so their type codes exist before this struct is built.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::ParticipantTrustProtectionInfo", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;  

    }
}
