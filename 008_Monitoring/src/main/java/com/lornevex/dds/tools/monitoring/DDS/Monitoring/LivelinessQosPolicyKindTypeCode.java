/*
 * Builds the enum type code for DDS::Monitoring::LivelinessQosPolicyKind once, when the class is
 * initialized, and exposes it as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class LivelinessQosPolicyKindTypeCode {

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0;
        com.lornevex.dds.typecode.EnumMember em[] = new com.lornevex.dds.typecode.EnumMember[3];
        int[] ordinals = com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.getOrdinals();
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind ordinal = null;

        // Takes the first three entries of getOrdinals, so that array must hold at least three.
        // Each enumerator's name is the toString of the value that valueOf returns for that
        // ordinal.
        for (i = 0; i < 3; i++) {
            ordinal = 
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyKind.valueOf(ordinals[i]);
            if(ordinal == null) {
                // Because this is thrown during static initialization, it surfaces as
                // ExceptionInInitializerError the first time the class is used.
                throw new IllegalStateException(
                        "Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(ordinal.toString(), 
                                                         ordinals[i]);
        }
        com.lornevex.dds.typecode.Annotations  annotation =  new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::LivelinessQosPolicyKind", com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation );
        return tc;
    }
}
