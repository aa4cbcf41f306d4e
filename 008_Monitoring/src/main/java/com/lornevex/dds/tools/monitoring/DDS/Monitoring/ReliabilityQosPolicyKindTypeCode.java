/*
 * Creates the type code of the ReliabilityQosPolicyKind enumeration once, when the class is
 * initialized, and publishes it through VALUE. Each member takes the constant's string form as its
 * name and the ordinal reported by the enum as its value, and the factory then assembles them with
 * annotations under a scoped name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ReliabilityQosPolicyKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        EnumMember[] em = new EnumMember[2];
        int[] ordinals= ReliabilityQosPolicyKind.getOrdinals();
        // The bound is fixed at 2, so getOrdinals needs at least two entries; an ordinal with no
        // matching constant aborts class initialization.
        for (i=0; i < 2; ++i) {
            ReliabilityQosPolicyKind ordinal=ReliabilityQosPolicyKind.valueOf(ordinals[i]);
            if (ordinal == null)
            throw new IllegalStateException(
                "Unexpected null ordinal creating the typecode");
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory
                 .create_enum_tc("DDS::Monitoring::ReliabilityQosPolicyKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);

        return tc;
    }
}
