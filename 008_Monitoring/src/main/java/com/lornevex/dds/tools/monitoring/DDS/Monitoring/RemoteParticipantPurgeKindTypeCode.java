/*
 * Builds the enum type code for DDS::Monitoring::RemoteParticipantPurgeKind once, at class
 * initialization, from the ordinals that RemoteParticipantPurgeKind reports, and exposes it as
 * VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class RemoteParticipantPurgeKindTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0;

        com.lornevex.dds.typecode.EnumMember em[] = 
        new com.lornevex.dds.typecode.EnumMember[2];

        int ordinals[] = RemoteParticipantPurgeKind.getOrdinals();

        // Exactly two ordinals are read, so the array from getOrdinals must hold at least two
        // entries or indexing throws.
        for (i = 0; i < 2; ++i) {
            RemoteParticipantPurgeKind ordinal =
            RemoteParticipantPurgeKind.valueOf(ordinals[i]);

            // An ordinal that valueOf cannot map stops construction, and because this runs during
            // static initialization, loading the class fails too.
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }

            // Each member pairs the constant's toString name with its ordinal value.
            em[i] =  new com.lornevex.dds.typecode.EnumMember(ordinal.toString(), ordinals[i]);
        }

        com.lornevex.dds.typecode.Annotations annotation = 
        new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::RemoteParticipantPurgeKind", 
            com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            em, annotation);

        return tc;
    }
}
