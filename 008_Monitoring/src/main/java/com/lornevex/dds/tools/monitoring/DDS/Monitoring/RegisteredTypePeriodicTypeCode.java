/*
 * Builds the runtime type description of DDS::Monitoring::RegisteredTypePeriodic, a
 * mutable-extensibility struct with one integer member. It comes in two forms: VALUE_WO_MEMBERS
 * without the member and VALUE with it. Both share the struct name, extensibility and struct-level
 * annotations, and both are built once when the class loads.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class RegisteredTypePeriodicTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredTypePeriodic", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;

        // The ZERO_LONG default matches the Java field's initial value of 0. MIN_LONG and MAX_LONG
        // set the member's range annotations.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Unlike the members in RegisteredTypeEventTypeCode, this member passes false as the
        // seventh argument. Its member ID is 0.
        sm[__i] = new StructMember(
                      "__empty_dummy",
                      false, 
                      (short)-1,
                      false,
                      TypeCode.TC_LONG,
                      0, 
                      false,
                      memberAnnotations,
                      false);
        
        ++__i;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredTypePeriodic", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }
}
