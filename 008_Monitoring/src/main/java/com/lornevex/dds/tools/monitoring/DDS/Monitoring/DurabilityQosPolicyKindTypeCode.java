/*
 * Creates, once at class load, the extensible enum type code named
 * DDS::Monitoring::DurabilityQosPolicyKind and publishes it as VALUE. Each ordinal from the enum
 * becomes an EnumMember named by the constant's string form.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class DurabilityQosPolicyKindTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0 ;
        com.lornevex.dds.typecode.EnumMember[] em = new com.lornevex.dds.typecode.EnumMember[4];
        int[] ordinals = com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyKind.getOrdinals();

        // Reads exactly four ordinals; getOrdinals must return at least four entries or this
        // throws ArrayIndexOutOfBoundsException.
        for ( i = 0; i < 4; i++) {
            // An ordinal that valueOf cannot map back to a constant aborts initialization with
            // IllegalStateException.
            DurabilityQosPolicyKind ordinal = com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyKind.valueOf(ordinals[i]);
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(ordinal.toString(),ordinals[i]);
        }

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::DurabilityQosPolicyKind",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,em, annotation);

        return tc;
    }


}
