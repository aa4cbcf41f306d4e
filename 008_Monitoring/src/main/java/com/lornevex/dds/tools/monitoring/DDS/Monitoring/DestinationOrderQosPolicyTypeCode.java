/*
 * Builds the struct type code for DDS::Monitoring::DestinationOrderQosPolicy once, when the class
 * loads, and stores it in two static finals: one with no members and one with its three members.
 * Both forms share the name, extensible extensibility and annotations. The full form takes its
 * member types from the DestinationOrderQosPolicyKind, DestinationOrderQosPolicyScopeKind and
 * Duration_t type code classes, so computing VALUE first loads those classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DestinationOrderQosPolicy.
 */
public class DestinationOrderQosPolicyTypeCode {

    /**
     * Static initializers run in textual order, so this member-less form is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        // Bits 0 and 2 give a mask of 1 | 4 = 5, allowing both XCDR and XCDR2.
        annotation.allowed_data_representation_mask(
            (1 << 0) |         // XCDR (first version: Extensible & Mutable)
            (1 << 2) |                   // XCDR2 (mutltiple versions)
            0
        );
            annotation.is_nested(true);
    
        annotation.is_autoid_hash(true);
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DestinationOrderQosPolicy",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // __i steps through the array as each member is stored. The length 3 must equal the number
        // of members added: a fourth store throws ArrayIndexOutOfBoundsException, and a missing
        // one leaves a null slot.
        StructMember[] sm = new StructMember[3];

        Annotations memberAnnotations = null;

        // A new Annotations object for each member keeps one member's default and range from
        // carrying over to the next.
        memberAnnotations = new Annotations();
    // The default is 0, and min and max span the whole long range.
    memberAnnotations.default_annotation(new AnnotationParameterValue(
        TCKind.TK_LONG, 0));
            memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
            memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        
        sm[__i] = new StructMember(
                "kind",
                false, (short)-1,
                false, // IDL key
                DestinationOrderQosPolicyKindTypeCode.VALUE, 
            128596441,
            false ,memberAnnotations, 
            false);
        __i++;

    
        memberAnnotations = new Annotations();
    memberAnnotations.default_annotation(new AnnotationParameterValue(
        TCKind.TK_LONG, 0));
            memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
            memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        
        sm[__i] = new StructMember(
                "scope",
                false, (short)-1,
                false, // IDL key
                DestinationOrderQosPolicyScopeKindTypeCode.VALUE, 
            83730737,
            false ,memberAnnotations, 
            false);
        __i++;

    
        // source_timestamp_tolerance gets an empty annotation set, with no default or range,
        // unlike kind and scope.
        memberAnnotations = new Annotations();
    
        sm[__i] = new StructMember(
                "source_timestamp_tolerance",
                false, (short)-1,
                false, // IDL key
                Duration_tTypeCode.VALUE, 
            48645621,
            false ,memberAnnotations, 
            false);
        __i++;

    

        Annotations annotation = new Annotations();
        // This is the same mask as in getTypeCodeWOMembers, so both forms allow the same
        // representations.
        annotation.allowed_data_representation_mask(
            (1 << 0) |         // XCDR (first version: Extensible & Mutable)
            (1 << 2) |                   // XCDR2 (mutltiple versions)
            0
        );
            annotation.is_nested(true);
    
        annotation.is_autoid_hash(true);
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DestinationOrderQosPolicy",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }

}
