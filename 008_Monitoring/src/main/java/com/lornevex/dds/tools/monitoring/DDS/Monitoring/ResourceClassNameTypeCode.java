/*
 * Creates an alias type code named DDS::Monitoring::ResourceClassName over a string type code
 * once, at class initialization, and exposes it as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class ResourceClassNameTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;

        com.lornevex.dds.typecode.Annotations annotation = 
        new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);

        // The alias annotation supplies an empty-string default for values of this type.
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::ResourceClassName", 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,
        63), false, annotation);

        return tc;
    }
}
