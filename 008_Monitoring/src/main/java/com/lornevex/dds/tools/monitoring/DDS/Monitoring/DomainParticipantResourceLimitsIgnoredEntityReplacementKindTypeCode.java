/*
 * Builds the type code for the DomainParticipantResourceLimitsIgnoredEntityReplacementKind enum
 * once, during class initialization, and exposes it as VALUE. getTypeCode maps each ordinal the
 * enum reports to an EnumMember holding that constant's string form and ordinal. It then registers
 * the enum as extensible under its scoped DDS::Monitoring name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DomainParticipantResourceLimitsIgnoredEntityReplacementKindTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0 ;
        com.lornevex.dds.typecode.EnumMember[] em = new com.lornevex.dds.typecode.EnumMember[2];
        int[] ordinals = com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKind.getOrdinals();

        // Reads exactly two ordinals, so getOrdinals must return at least two; fewer throws
        // ArrayIndexOutOfBoundsException.
        for ( i = 0; i < 2; i++) {
            DomainParticipantResourceLimitsIgnoredEntityReplacementKind ordinal = com.lornevex.dds.tools.monitoring.DDS.Monitoring.DomainParticipantResourceLimitsIgnoredEntityReplacementKind.valueOf(ordinals[i]);
            // Because this runs from a static initializer, the exception surfaces as
            // ExceptionInInitializerError on first use of the class.
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(ordinal.toString(),ordinals[i]);
        }

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::DomainParticipantResourceLimitsIgnoredEntityReplacementKind",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,em, annotation);

        return tc;
    }


}
