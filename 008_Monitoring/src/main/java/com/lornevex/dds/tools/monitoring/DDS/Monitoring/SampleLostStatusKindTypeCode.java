/*
 * Builds, once at class initialization, the type description of the SampleLostStatusKind
 * enumeration: each of 17 ordinals becomes a named enum member, and those members plus type-level
 * annotations go to the factory's create_enum_tc under a scoped name, with the result exposed as
 * VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SampleLostStatusKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new EnumMember[17];

        int[] ordinals = SampleLostStatusKind.getOrdinals();
        // Reads the first 17 entries of getOrdinals(), so that array must hold at least 17 or this
        // throws ArrayIndexOutOfBoundsException, and the em array size must stay in step with this
        // bound.
        for (i = 0; i < 17; i++) {
            SampleLostStatusKind ordinal =
                    SampleLostStatusKind.valueOf(ordinals[i]);
            if (ordinal == null) {
                // Thrown from a static initializer, this surfaces to callers as
                // ExceptionInInitializerError when the class is first used.
                throw new IllegalStateException(
                        "Unexpected null ordinal creating the typecode"); 
            }
            em[i] = new EnumMember(
                    ordinal.toString(), ordinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
    annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::SampleLostStatusKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
