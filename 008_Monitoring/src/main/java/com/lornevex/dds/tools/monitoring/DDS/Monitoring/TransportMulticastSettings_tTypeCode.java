/*
 * Builds the type code for the TransportMulticastSettings_t struct, once without members and once
 * with three: transports, receive_address and receive_port. Unlike the QoS policy type codes in
 * this package, this struct uses FINAL_EXTENSIBILITY, and both forms keep that setting. The full
 * form is read from TransportMulticastQosPolicyTypeCode, whose own initialization therefore forces
 * this class to load first.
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
 * Type code for TransportMulticastSettings_t.
 */
public class TransportMulticastSettings_tTypeCode {
    /**
     * Set first in static initialization, so it is ready before VALUE is built.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The member array is empty, so only the name, FINAL_EXTENSIBILITY and the struct
        // annotations are recorded.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportMulticastSettings_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    /**
     * Built at class load. Its three members must fit the three-slot array below, or loading fails
     * with ArrayIndexOutOfBoundsException.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[3];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The member type nests a string type code built with 128 inside an outer TypeCode that is
        // also built with 128, and the member carries no annotations.
        sm[__i] = new StructMember(
            "transports", 
            false, 
            (short)-1, 
            false, 
            new TypeCode(128,new TypeCode(TCKind.TK_STRING,128)), 
            125406360, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        // A string type code built with 40, whose declared default is
        // AnnotationParameterValue.EMPTY_STRING.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
            "receive_address", 
            false, 
            (short)-1, 
            false, 
            new TypeCode(TCKind.TK_STRING, 40), 
            232778180, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        // A plain long with a declared default of ZERO_LONG and the full long range given as its
        // min and max.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "receive_port", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            87598205, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Uses the same name and FINAL_EXTENSIBILITY as getTypeCodeWOMembers, so the two forms
        // agree on everything except their members.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportMulticastSettings_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
