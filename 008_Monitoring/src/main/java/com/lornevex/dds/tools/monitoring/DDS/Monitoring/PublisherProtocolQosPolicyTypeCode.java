/*
 * Builds the runtime type description of the DDS::Monitoring::PublisherProtocolQosPolicy struct,
 * once without members and once with its two fields, and publishes both as static constants. Both
 * builders pass the same type name, extensible extensibility and struct-level annotations, so a
 * change to one needs the matching change in the other. VALUE_WO_MEMBERS is declared first, so
 * static initialisation builds it before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PublisherProtocolQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        // Empty member array: the resulting type code carries only the name, extensibility and
        // annotations.
        StructMember sm[]  = new StructMember[0];                        

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::PublisherProtocolQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);        

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;         
        // Sized for exactly two members; adding a field means growing this array and filling the
        // next slot at __i.
        StructMember sm[]  = new StructMember[2];                        
        Annotations memberAnnotations = null;        

        // Each member gets its own Annotations object, so settings made for one member do not
        // carry over to the next.
        memberAnnotations = new Annotations();        
          
          


        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);

        // Boolean member defaulting to false, neither key nor optional, matching the false initial
        // value in PublisherProtocolQosPolicy.
        sm[__i] = new StructMember(
            "vendor_specific_entity",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            TypeCode.TC_BOOLEAN,         /* member type code */             
            38351074, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;
        memberAnnotations = new Annotations();        
          
          


        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);

          


        // The bounds come from the MIN_LONG and MAX_LONG constants and sit alongside the zero
        // default set above, which matches the int field's initial value of 0.
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);

          


        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
            "exclusive_area_level",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            TypeCode.TC_LONG,         /* member type code */             
            90923521, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::PublisherProtocolQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);        

        return tc;
    }
}
