/*
 * Builds the type code for the TransportPriorityQosPolicy struct, in a form without members and in
 * a form with its single long value. Both are built once into static fields when the class loads,
 * and both share the same name, extensible setting and struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code for TransportPriorityQosPolicy.
 */
public class TransportPriorityQosPolicyTypeCode {
    /**
     * Initialized ahead of VALUE, following the textual order of the static fields.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Passes an empty member array, so only the struct name, the extensibility and the
        // annotations are described.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportPriorityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    /**
     * Builds one member through the running index __i. The array length of 1 must grow with any
     * added member, or class loading throws ArrayIndexOutOfBoundsException.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[1];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The value is declared as a long with a default of ZERO_LONG and the full long range as
        // its bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "value", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            12673824, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name, extensibility and annotations as the form without members, now with the one
        // member filled in.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportPriorityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
