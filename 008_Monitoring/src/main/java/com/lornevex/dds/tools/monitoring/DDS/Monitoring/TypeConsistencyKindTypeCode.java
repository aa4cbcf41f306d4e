/*
 * Builds once, at class initialization, the extensible enum type code
 * DDS::Monitoring::TypeConsistencyKind, with one member per ordinal from TypeConsistencyKind,
 * named by that constant's string form.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TypeConsistencyKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        final EnumMember[] em = new EnumMember[3];
        final int[] ordinals = TypeConsistencyKind.getOrdinals();

        // The count 3 is fixed here, so getOrdinals must return at least three entries, and any
        // entries after the third are left out.
        for (i = 0; i < 3; ++i) {
            TypeConsistencyKind ordinal = TypeConsistencyKind.valueOf(ordinals[i]);
            // Throwing inside this static initialization makes loading the class fail, instead of
            // yielding an enum type code with a missing member.
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(),
                                   ordinals[i]);
        }

        Annotations annotation =
            new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::TypeConsistencyKind",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            em,
            annotation);
        return tc;
    }
}
