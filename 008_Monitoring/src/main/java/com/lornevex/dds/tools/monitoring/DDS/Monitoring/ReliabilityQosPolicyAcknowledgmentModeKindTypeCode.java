/*
 * Builds the runtime type description of the ReliabilityQosPolicyAcknowledgmentModeKind
 * enumeration once, at class initialization, and exposes it as VALUE. getTypeCode pairs each
 * ordinal reported by the enum with its constant's string form, then hands the members and
 * annotations to the shared type code factory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ReliabilityQosPolicyAcknowledgmentModeKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        EnumMember[] em = new EnumMember[4];
        int[] ordinals= ReliabilityQosPolicyAcknowledgmentModeKind.getOrdinals();
        // The count 4 is fixed here, so getOrdinals must return at least four entries that each
        // map back to a constant; an exception here is raised during static initialization and
        // surfaces as ExceptionInInitializerError.
        for (i=0; i < 4; ++i) {
            ReliabilityQosPolicyAcknowledgmentModeKind ordinal=ReliabilityQosPolicyAcknowledgmentModeKind.valueOf(ordinals[i]);
            if (ordinal == null)
            throw new IllegalStateException(
                "Unexpected null ordinal creating the typecode");
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory
                 .create_enum_tc("DDS::Monitoring::ReliabilityQosPolicyAcknowledgmentModeKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);

        return tc;
    }
}
