/*
 * Builds the type description of the CdrPaddingKind enumeration once, during class initialization,
 * and publishes it as VALUE. It turns each of the first three ordinals that CdrPaddingKind reports
 * into a named enum member and passes them to the shared type-code factory as an extensible enum.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class CdrPaddingKindTypeCode {
    public static final  TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember em[] = new EnumMember[3 /*0x3*/];
        // The loop reads exactly three entries, so getOrdinals must return at least three, or an
        // ArrayIndexOutOfBoundsException aborts class initialization.
        int[] ordinals = CdrPaddingKind.getOrdinals();
        for (i = 0; i < 3 /*0x3*/ ; i++) {
            CdrPaddingKind ordinal = CdrPaddingKind.valueOf(ordinals[i]);
            // Each ordinal must map back to a CdrPaddingKind constant, because its toString
            // supplies the member name.
            if (ordinal == null) {
                throw new IllegalStateException(
                    "Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::CdrPaddingKind",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }

}
