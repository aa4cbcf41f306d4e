/*
 * Builds the enum type code for DDS::Monitoring::InstanceStateConsistencyKind once, at class
 * initialization, and publishes it as VALUE. getTypeCode pairs each ordinal from
 * InstanceStateConsistencyKind.getOrdinals() with the constant's toString() name. It then passes
 * the members and the class-level annotations to the shared TypeCodeFactory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class InstanceStateConsistencyKindTypeCode {
    /**
     * Assigned during static initialization, so any exception thrown by getTypeCode surfaces as
     * ExceptionInInitializerError.
     */
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new EnumMember[2];
        int[] ordinals = InstanceStateConsistencyKind.getOrdinals();

        // The count of two is fixed, so getOrdinals() must return at least two entries or this
        // loop throws ArrayIndexOutOfBoundsException.
        for (i = 0; i < 2; ++i) {
            InstanceStateConsistencyKind ordinal = 
            InstanceStateConsistencyKind.valueOf(ordinals[i]);
            if (ordinal == null) {
                throw new IllegalStateException(
                        "Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::InstanceStateConsistencyKind",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                em,
                annotation
                );
        return tc;
    } 
}
