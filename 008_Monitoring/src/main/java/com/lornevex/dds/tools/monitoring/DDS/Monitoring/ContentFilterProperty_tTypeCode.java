package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Builds the runtime type description used for typed serialization of ContentFilterProperty_t.
 */
public class ContentFilterProperty_tTypeCode {

    /** 
     * <p>Skeleton TypeCode for the datatype, containing no members.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    /**
     * Gives the same name, extensibility and annotations as VALUE but no members. It stands in for
     * the type before the full member list is needed.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // Uses the same mask and nested flag as getTypeCode, and the two must stay identical so
        // both descriptions agree.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ContentFilterProperty_t" , 
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    /** 
     * <p>TypeCode for the datatype that contains all of the members.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Member order and the ordinals 0 to 4 must match the field order in ContentFilterProperty_t,
     * because serialization follows this layout.
     */
    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;

        // Holds exactly five members; adding a field means growing this array and adding another
        // block below.
        StructMember sm[] = new StructMember[5];

        Annotations memberAnnotations = null; /* Inner annotations for StructMembers */
        memberAnnotations = new Annotations();
        // The string members default to an empty string, which matches the initial values and
        // clear() in the data class.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // A member ID of -1 leaves the ID unassigned here. Integer.MAX_VALUE as the bound leaves
        // the string length effectively unbounded.
        sm[__i] = new StructMember(
                "content_filter_topic_name", /* Member name */
                false, /* Is a key? */
                (short)-1,  /* Member ID */
                false,  /* Is optional */
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), /* Member type code reference */
                0,  /* Ordinal */
                false, /* Not unique */
                memberAnnotations, /* member annotations */
                false);
        __i++;


        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
                "related_topic_name", /* Member name */
                false, /* Is a key? */
                (short)-1,  /* Member ID */
                false,  /* Is optional */
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), /* Member type code reference */
                1,  /* Ordinal */
                false, /* Not unique */
                memberAnnotations, /* member annotations */
                false);
        __i++;


        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
                "filter_class_name", /* Member name */
                false, /* Is a key? */
                (short)-1,  /* Member ID */
                false,  /* Is optional */
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), /* Member type code reference */
                2,  /* Ordinal */
                false, /* Not unique */
                memberAnnotations, /* member annotations */
                false);
        __i++;


        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
                "filter_expression", /* Member name */
                false, /* Is a key? */
                (short)-1,  /* Member ID */
                false,  /* Is optional */
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), /* Member type code reference */
                3,  /* Ordinal */
                false, /* Not unique */
                memberAnnotations, /* member annotations */
                false);
        __i++;


        // There is no default annotation on this member because it is a sequence, not a string.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
                "expression_parameters", /* Member name */
                false, /* Is a key? */
                (short)-1,  /* Member ID */
                false,  /* Is optional */
                new TypeCode(Integer.MAX_VALUE, new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE)), /* Member type code reference */
                4,  /* Ordinal */
                false, /* Not unique */
                memberAnnotations, /* member annotations */
                false);
        __i++;


        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ContentFilterProperty_t" , 
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }   
}
