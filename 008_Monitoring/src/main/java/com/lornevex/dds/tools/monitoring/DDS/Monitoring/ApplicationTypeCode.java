/*
 * Builds the TypeCode descriptions for the struct DDS::Monitoring::Application and stores them in
 * static fields when the class is initialized: a member-less version and a full version with six
 * members. The full version combines a string, a TC_ULONGLONG value and four members whose types
 * come from the VALUE fields of other TypeCode classes, so reading VALUE initializes those classes
 * first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ApplicationTypeCode {

 // --- Type code: -------------------------------------------------------

    public static final TypeCode VALUE_WO_MEMBERS = ApplicationTypeCode.getTypeCodeWOMembers();

    /**
     * Each call builds a new member-less description. Besides the mask and nested flag it sets
     * is_autoid_hash, and getTypeCode sets the same three values, so both versions carry identical
     * type annotations.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(0x05);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Application",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm,
            annotation);

        return tc;
    } // getTypeCodeWOMembers

    public static final TypeCode VALUE = ApplicationTypeCode.getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int memberIndex = 0;

        // There are six slots for the six member blocks below, and the length must stay equal to
        // the number of blocks.
        StructMember sm[] = new StructMember[6];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The hostname member is a TK_STRING type code built with Integer.MAX_VALUE as its second
        // argument and the EMPTY_STRING default annotation.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // Member ids here are fixed literals, not array positions. Each literal fits in an int, so
        // new Long(...).intValue() returns the same number. The seventh argument is false for all
        // six members, where ApplicationPeriodicTypeCode passes true.
        sm[memberIndex] = new StructMember(
            "hostname",  /* member name */
            false,
            (short)-1,
            false,
            new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),  /* member type code */
            new Long(78419720).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        // process_id is TC_ULONGLONG with the ZERO_ULONGLONG default and the MIN_ULONGLONG to
        // MAX_ULONGLONG range.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);
        sm[memberIndex] = new StructMember(
            "process_id",  /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_ULONGLONG,  /* member type code */
            new Long(142528457).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        // The remaining four members take their types from the VALUE fields of other classes and
        // get Annotations objects with no settings.
        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember(
            "host_resources",  /* member name */
            false,
            (short)-1,
            false,
            HostPlatformResourcesTypeCode.VALUE,  /* member type code */
            new Long(175624324).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember(
            "host_utilization",  /* member name */
            false,
            (short)-1,
            false,
            HostPlatformUtilizationTypeCode.VALUE,  /* member type code */
            new Long(95604000).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember(
            "process_utilization",  /* member name */
            false,
            (short)-1,
            false,
            ProcessPlatformUtilizationTypeCode.VALUE,  /* member type code */
            new Long(60993631).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember(
            "logging",  /* member name */
            false,
            (short)-1,
            false,
            LoggingConfigTypeCode.VALUE,  /* member type code */
            new Long(86149805).intValue(),  /* member id */
            false,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        /* --- Annotations for type: */

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(0x05);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        /*--- Create type code: */

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Application",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm,
            annotation);

        return tc;
    } // getTypeCode

} // ApplicationTypeCode
