package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

// ===========================================================================

/**
 * Structure type definition.
 */
public class FloatStatTypeCode {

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
        // Builds the struct's name, extensibility and annotations with an empty member list, so
        // other type codes can refer to FloatStat before its members exist.
        TypeCode tc = null;
        // Create the struct without members
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        // The mask of 5 and the nested and autoid flags must match those set in getTypeCode, or
        // the two type codes describe different types.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::FloatStat", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }


    /**
     * Static initialisation runs in source order, so VALUE_WO_MEMBERS is built before VALUE.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // The array size must equal the number of members added below; each entry uses __i and
        // then increments it, so member order here is the serialisation order.
        StructMember sm[] = new StructMember[5];
        Annotations memberAnnotations = null;

        // Each member gets a fresh Annotations object, because sharing one would carry one
        // member's default and range into the next.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        // The member IDs are fixed numbers; changing one breaks compatibility with peers that use
        // the existing ID.
        sm[__i] = new StructMember(
            "period_ms",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_ULONG,          /* member type code */
            165434195,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
        // count is an unsigned 64-bit value, with a default of zero and the full ulonglong range.
        sm[__i] = new StructMember(
            "count",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_ULONGLONG,          /* member type code */
            69899490,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_FLOAT);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_FLOAT);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_FLOAT);
        // mean, min and max all use float type codes, each with a default of zero and the full
        // float range.
        sm[__i] = new StructMember(
            "mean",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_FLOAT,          /* member type code */
            145833401,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_FLOAT);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_FLOAT);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_FLOAT);
        sm[__i] = new StructMember(
            "min",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_FLOAT,          /* member type code */
            209305048,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_FLOAT);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_FLOAT);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_FLOAT);
        sm[__i] = new StructMember(
            "max",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            TypeCode.TC_FLOAT,          /* member type code */
            122617391,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // The name, extensibility and annotations repeat those in getTypeCodeWOMembers so that
        // both describe the same type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::FloatStat", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }

}
