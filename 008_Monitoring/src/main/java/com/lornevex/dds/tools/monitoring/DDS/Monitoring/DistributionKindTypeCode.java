/*
 * Builds, once at class load, the extensible enum type code named
 * DDS::Monitoring::DistributionKind. Each enum member takes its name and ordinal from the
 * DistributionKind class itself, so the type code and the Java enum stay in step.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DistributionKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        EnumMember em[] = new EnumMember[3];

        int[] ordinals = com.lornevex.dds.tools.monitoring.DDS.Monitoring.DistributionKind.getOrdinals();

        // The count of 3 is fixed here. getOrdinals must return at least three entries, or the
        // array indexing fails while VALUE is being initialized.
        for(i = 0; i < 3; ++i) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DistributionKind ordinal =
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DistributionKind.valueOf(ordinals[i]);
            // A failure here happens during static initialization, so it reaches callers as an
            // ExceptionInInitializerError when the class is first used.
            if( ordinal == null ) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(),ordinals[i]);
        }

        Annotations annotation = new Annotations();
        // The member default is the zero enum value.
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
        "DDS::Monitoring::DistributionKind",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
