/*
 * Builds the enum type description DDS::Monitoring::ThreadBlockingKind once at class
 * initialization, taking each member's name and ordinal from ThreadBlockingKind itself. Members
 * are made from the first two entries of getOrdinals. They are then wrapped with extensible
 * extensibility and a zero-enum default annotation.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ThreadBlockingKindTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {

        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new com.lornevex.dds.typecode.EnumMember[2];
        int[] ordinals = ThreadBlockingKind.getOrdinals();
        ThreadBlockingKind ordinal = null;

        // The fixed bound 2 must match the enum's size. Fewer ordinals throw
        // ArrayIndexOutOfBoundsException, and any beyond two are silently left out.
        for (i = 0; i < 2; ++i)
        {
            ordinal = ThreadBlockingKind.valueOf(ordinals[i]);
            // Any exception here surfaces as ExceptionInInitializerError the first time the class
            // is used.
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

        annotation.allowed_data_representation_mask(5);

        annotation
                .default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::ThreadBlockingKind",
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                em, annotation);

        return tc;
    }

}
