/*
 * Produces the enum type description DDS::Monitoring::ThreadSettingsCpuRotationKind during class
 * initialization and caches it in VALUE. Each member's label comes from toString of the enum value
 * that valueOf returns for an ordinal, paired with that ordinal. The result carries extensible
 * extensibility and a zero-enum default.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ThreadSettingsCpuRotationKindTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {

        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new com.lornevex.dds.typecode.EnumMember[2];
        // Only the first two ordinals are read. A shorter array throws
        // ArrayIndexOutOfBoundsException, and an unknown ordinal triggers the
        // IllegalStateException below.
        int[] ordinals = ThreadSettingsCpuRotationKind.getOrdinals();
        ThreadSettingsCpuRotationKind ordinal = null;

        for (i = 0; i < 2; ++i)
        {
            ordinal = ThreadSettingsCpuRotationKind.valueOf(ordinals[i]);
            if (ordinal == null)
            {
                throw new java.lang.IllegalStateException(
                        "Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(ordinal.toString(),
                    ordinals[i]);
        }

        /* Setting general enum properties */

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        // The same mask value is applied by the Tag and ThreadBlockingKind type-code builders.
        annotation.allowed_data_representation_mask(5);

        annotation
                .default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::ThreadSettingsCpuRotationKind",
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                em, annotation);

        return tc;
    }

}
