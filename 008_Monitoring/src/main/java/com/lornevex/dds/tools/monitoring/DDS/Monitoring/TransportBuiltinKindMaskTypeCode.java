/*
 * Builds, once at class load, a type code that describes DDS::Monitoring::TransportBuiltinKindMask
 * as an alias of the 32-bit long type, carrying default, minimum and maximum annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportBuiltinKindMaskTypeCode {
    /**
     * Filled in during static initialization, so all readers share one instance;
     * TransportBuiltinQosPolicyTypeCode uses it as the type of its mask member.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
 com.lornevex.dds.typecode.TypeCode tc = null;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        annotation.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        annotation.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::TransportBuiltinKindMask",
        com.lornevex.dds.typecode.TypeCode.TC_LONG, false, annotation);
        return tc;
    }

}
