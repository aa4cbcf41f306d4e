/*
 * Builds the runtime type description of the DDS::Monitoring::QosPolicyCount struct, exposing a
 * member-less form and a full form with a policy id and a count. Both forms use final
 * extensibility and identical struct annotations, so edits to one builder should be mirrored in
 * the other. The full form takes the policy id type from QosPolicyId_tTypeCode.VALUE, which
 * triggers that class's initialisation first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class QosPolicyCountTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        // With no members, this form gives the struct's name, extensibility and annotations
        // without any field layout.
        StructMember sm[]  = new StructMember[0];                        

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::QosPolicyCount",ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);        

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;         
        // Exactly two slots, filled in order through __i: policy_id first, then count.
        StructMember sm[]  = new StructMember[2];                        
        Annotations memberAnnotations = null;        

        // policy_id gets a zero default and MIN_LONG to MAX_LONG bounds even though its type is
        // the QosPolicyId_t type code rather than TC_LONG.
        memberAnnotations = new Annotations();        
          
          


        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);

          


        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);

          


        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
            "policy_id",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            QosPolicyId_tTypeCode.VALUE,         /* member type code */             
            63615178, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;
        // Fresh Annotations for count, so the policy_id settings above are not shared; count
        // repeats the same zero default and range.
        memberAnnotations = new Annotations();        
          
          


        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);

          


        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);

          


        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
            "count",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            TypeCode.TC_LONG,         /* member type code */             
            69899490, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;

        // Struct-level annotations are rebuilt here with the same three settings as in
        // getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::QosPolicyCount",ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);        

        return tc;
    }
}
