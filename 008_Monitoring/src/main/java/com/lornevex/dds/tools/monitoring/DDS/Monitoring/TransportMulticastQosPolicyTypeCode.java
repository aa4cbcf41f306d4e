/*
 * Builds the type code for the TransportMulticastQosPolicy struct in two forms: one without
 * members and one with a nested settings member and a kind member. Both are built once, when the
 * class is initialized, and kept in static fields. Both forms use the same struct name, the same
 * extensibility and the same annotation calls, so they differ only in their member array.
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
 * Type code for TransportMulticastQosPolicy.
 */
public class TransportMulticastQosPolicyTypeCode {
    /**
     * Initialized before VALUE because static fields run in textual order. It holds a struct type
     * code with an empty member array.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Passes the zero-length member array, so this struct type code carries only the name, the
        // extensibility and the struct-level annotations.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportMulticastQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    /**
     * Reading this field first triggers static initialization of
     * TransportMulticastSettings_tTypeCode, because the first member refers to that class's VALUE.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Fills a two-slot member array through the running index __i. Adding a member without growing
     * the array throws ArrayIndexOutOfBoundsException when the class loads.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[2];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Wraps TransportMulticastSettings_tTypeCode.VALUE in a new TypeCode built with 4, and
        // gives it an empty annotation set.
        sm[__i] = new StructMember(
            "value", 
            false, 
            (short)-1, 
            false, 
            new TypeCode(4, TransportMulticastSettings_tTypeCode.VALUE), 
            12673824, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        // Each member gets its own fresh Annotations object, so the default of 0 and the long
        // min/max bounds set here do not carry over to other members.
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "kind", 
            false, 
            (short)-1, 
            false, 
            TransportMulticastQosPolicyKindTypeCode.VALUE, 
            128596441, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Repeats the name, extensibility and annotations used for VALUE_WO_MEMBERS, now with both
        // members filled in.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportMulticastQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
