/*
 * Builds the member-less and full type descriptions for DDS::Monitoring::PublisherPeriodic, nested
 * and mutable, with representation mask 5. The full form has one member, a 32-bit IDL long for the
 * Java int field. That member is annotated with a default of zero and with bounds set to the full
 * long range.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/** 
* Type code of the nested, mutable struct DDS::Monitoring::PublisherPeriodic.
* 
* Its only member is the placeholder long __empty_dummy.
*/
public class PublisherPeriodicTypeCode {

    /**
     * Static fields initialize in textual order, so this is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublisherPeriodic" ,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY ,
        (StructMember[]) sm,
        annotation
        );
        return tc;
    }
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Sized for exactly one member; adding a member means enlarging the array.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // A default of zero matches the Java field's initial value and the value clear restores.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // The seventh argument is false here, whereas every member of PublisherEvent passes true.
        sm[__i] = new  StructMember(
            "__empty_dummy",
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG,                     
            0, 
            false, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        // Struct annotations repeat the member-less form's values so that both descriptions agree.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublisherPeriodic" ,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY ,
        (StructMember[]) sm,
        annotation
        );
        return tc;
    }

}
