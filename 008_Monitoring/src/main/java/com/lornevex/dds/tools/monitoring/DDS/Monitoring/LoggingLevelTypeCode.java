/*
 * Builds the enum type description for LoggingLevel once, at class initialization, from its eight
 * ordinals, naming each member by the constant's string form.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LoggingLevelTypeCode {

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {

        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0;
        com.lornevex.dds.typecode.EnumMember[] em =
            new com.lornevex.dds.typecode.EnumMember[8];

        int[] ordinals = LoggingLevel.getOrdinals();
        // The fixed bound of 8 must match getOrdinals(). An ordinal that valueOf does not
        // recognize gives null and stops class initialization with an IllegalStateException.
        for (i = 0; i < 8; i++) {
            LoggingLevel ordinal = LoggingLevel.valueOf(ordinals[i]);
            if(ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(ordinal.toString(), ordinals[i]);
        }

        com.lornevex.dds.typecode.Annotations annotation =
            new  com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        // The default is the zero-valued member, which is EMERGENCY_LEVEL.
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::LoggingLevel", com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            em, annotation);

        return tc;
    }

}
