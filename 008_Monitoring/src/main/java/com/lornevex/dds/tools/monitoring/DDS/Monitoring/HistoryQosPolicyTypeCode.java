/*
 * Builds struct TypeCodes for DDS::Monitoring::HistoryQosPolicy at class load. VALUE_WO_MEMBERS is
 * an empty struct, and VALUE has the members kind and depth. The kind member's type is
 * HistoryQosPolicyKindTypeCode.VALUE, so building VALUE embeds that enum TypeCode. Both struct
 * codes share the name, extensibility and the three struct annotation settings.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

// ===========================================================================

/**
 * Structure type definition.
 */
public class HistoryQosPolicyTypeCode {

    /* ----------------------------------------------------------------------
     * Public Fields
     * ---------------------------------------------------------------------- */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */

    /**
     * Creates a TypeCode object for this type without any members.
     * 
     * @return A TypeCode object for this class with no members.
     */
    public static TypeCode getTypeCodeWOMembers(){
        TypeCode tc = null;
        // Create the struct without members
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // getTypeCodeWOMembers is public and calls the factory anew on every call;
        // VALUE_WO_MEMBERS keeps the result from class load.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::HistoryQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }


    /**
     * Declared after VALUE_WO_MEMBERS, so it is initialized second; neither one depends on the
     * other.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // Length 2 matches the two members filled below; __i is advanced after each one, so kind
        // lands at index 0 and depth at index 1.
        StructMember sm[] = new StructMember[2];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The annotations for kind give a TK_LONG default of 0 built here, plus the LONG min and
        // max bounds.
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG, 0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Reading HistoryQosPolicyKindTypeCode.VALUE here triggers that class's static
        // initialization if it has not already run.
        sm[__i] = new StructMember(
            "kind",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            HistoryQosPolicyKindTypeCode.VALUE,          /* member type code */
            128596441,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // depth is a plain TC_LONG with ZERO_LONG as its default and the full LONG range as its
        // bounds.
        sm[__i] = new StructMember(
            "depth",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_LONG,          /* member type code */
            257269778,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        // The struct-level annotations repeat those in getTypeCodeWOMembers: mask 5, nested, and
        // autoid hash.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // Members are passed to the factory in array order: kind, then depth.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::HistoryQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }

}
