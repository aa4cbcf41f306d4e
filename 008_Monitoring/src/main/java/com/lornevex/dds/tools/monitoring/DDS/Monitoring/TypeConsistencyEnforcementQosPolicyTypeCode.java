package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TypeConsistencyEnforcementQosPolicyTypeCode {
    /**
     * This uses the same type name, extensibility and annotations as VALUE but an empty member
     * array.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();
    
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        final StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        
        // These annotations match the ones set in getTypeCode, so both type codes describe the
        // struct the same way.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::TypeConsistencyEnforcementQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation);
        return tc;
    }
    
    
    /**
     * VALUE is built after VALUE_WO_MEMBERS in static initialization order, and it needs
     * TypeConsistencyKindTypeCode.VALUE to be initialized when its first member is built.
     */
    public static final TypeCode VALUE =
        getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added below; seven are added, and a
        // slot left unfilled would stay null.
        final StructMember sm[] = new StructMember[7];

        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        
        // The kind member defaults to 0 and is bounded by the full long range.
        memberAnnotations.default_annotation(
                new AnnotationParameterValue(TCKind.TK_LONG, 0x00000000));
        memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_LONG);        
        // Member order here sets member order in the type code, so reordering changes the
        // described layout.
        sm[__i] = new StructMember(
                "kind",                                    /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeConsistencyKindTypeCode.VALUE,
                                         128596441,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        // A fresh Annotations object is made for each member so no member's annotation changes
        // carry over to another.
        memberAnnotations = new Annotations();
        // Every boolean member defaults to false.
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "ignore_sequence_bounds",                  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         104840256,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "ignore_string_bounds",                  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         179610885,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "ignore_member_names",                  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         266419563,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "prevent_type_widening",                  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         237971782,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "force_type_validation",  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         27500789,
                                         false,        /* Member is optional? */
                memberAnnotations,
                false /* Is this member a bitfield */);
        ++__i;
        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                "ignore_enum_literal_names",  /* Member name        */
                                         false,
                /* Member visibility  */(short) - 1,
                /* Member is a key?   */ false,
                /* Member type code   */ TypeCode.TC_BOOLEAN,
                                         92709785,
                                         false,        /* Member is optional? */
                memberAnnotations,
                                         false /* Is this member a bitfield */);
        // At this point __i is 7, which equals the array length.
        ++__i;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // Two struct type codes with the same name exist, one with members and one without.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::TypeConsistencyEnforcementQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation);
        return tc;
    }
}
