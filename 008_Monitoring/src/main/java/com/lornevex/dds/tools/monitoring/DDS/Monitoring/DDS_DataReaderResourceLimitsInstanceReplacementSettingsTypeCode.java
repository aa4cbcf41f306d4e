/*
 * Builds two type descriptions of one extensible struct through the type-code factory:
 * VALUE_WO_MEMBERS with no members and VALUE with the three removal-kind members. Both use the
 * same qualified struct name, extensibility and struct-level annotations. Static fields initialize
 * in textual order, so VALUE_WO_MEMBERS is built first. VALUE needs
 * DataReaderInstanceRemovalKindTypeCode.VALUE to be ready when this class initializes, since every
 * member refers to it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DDS_DataReaderResourceLimitsInstanceReplacementSettingsTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and callable at any time; each call asks the factory again for an empty-member
     * description under the same name.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc;
        StructMember []sm = new StructMember[0];
        /* Annotations */
        Annotations annotation;
        annotation = new Annotations();                  
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::DDS_DataReaderResourceLimitsInstanceReplacementSettings",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc;
        // Running slot index, bumped after each member so the entries fill sm[0] to sm[2] in
        // declaration order.
        int __i = 0;
        // Sized for exactly three members; adding a member means growing this array, or the extra
        // store throws ArrayIndexOutOfBoundsException.
        StructMember []sm = new StructMember[3];
        Annotations memberAnnotations = null;
        // Each member gets a default of 0 and the MIN_LONG and MAX_LONG bounds.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,(int)(0))); 
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        // Member IDs are passed as fixed numbers, and only the name, key flag, type code, ID and
        // annotations carry meaning here.
        sm[__i] = new StructMember(
            "alive_instance_removal", /* member name */
            false, /* is a key? */
            (short)-1, /* ignored */
            false, /* ignored */
            DataReaderInstanceRemovalKindTypeCode.VALUE, /* member type code */
            (int)18012266, /* ID */
            false, /* ignored */
            memberAnnotations/* member annotations */,
            false /* Annotation might need to be applied*/);__i++;  
        // A fresh Annotations object per member, so settings made here cannot reach the one
        // already handed to the previous member.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,(int)(0))); 
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
            "disposed_instance_removal", /* member name */
            false, /* is a key? */
            (short)-1, /* ignored */
            false, /* ignored */
            DataReaderInstanceRemovalKindTypeCode.VALUE, /* member type code */
            (int)69810025, /* ID */
            false, /* ignored */
            memberAnnotations/* member annotations */,
            false /* Annotation might need to be applied*/);__i++;  
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,(int)(0))); 
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
            "no_writers_instance_removal", /* member name */
            false, /* is a key? */
            (short)-1, /* ignored */
            false, /* ignored */
            DataReaderInstanceRemovalKindTypeCode.VALUE, /* member type code */
            (int)109283701, /* ID */
            false, /* ignored */
            memberAnnotations/* member annotations */,
            false /* Annotation might need to be applied*/);__i++;  


        /* Annotations */
        Annotations annotation;
        annotation = new Annotations();                  
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // Same name, extensibility and annotations as getTypeCodeWOMembers, so the two differ only
        // in their member list.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::DDS_DataReaderResourceLimitsInstanceReplacementSettings",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
