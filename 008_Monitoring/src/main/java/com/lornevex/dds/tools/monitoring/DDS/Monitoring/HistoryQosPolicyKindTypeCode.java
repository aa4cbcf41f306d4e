package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

// ===========================================================================

/**
 * Enum type definition.
 * <p>
 * This class builds an EnumMember array for this type and
 * creates the enum TypeCode from it.
 *
 */
public class HistoryQosPolicyKindTypeCode {

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * The TypeCode is built once, when VALUE is initialized at class load, from the ordinals that
     * HistoryQosPolicyKind itself reports.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        EnumMember em[] = new EnumMember[2];
        int[] ordinals = HistoryQosPolicyKind.getOrdinals();

        // The loop bound 2 matches the em array size; getOrdinals must return at least two
        // entries, or the index throws ArrayIndexOutOfBoundsException.
        for (i = 0; i < 2; i++) {
            HistoryQosPolicyKind ordinal =
                HistoryQosPolicyKind.valueOf(ordinals[i]);
            // A null from valueOf means an ordinal has no matching constant; building stops with
            // IllegalStateException rather than creating a member without a name.
            if (ordinal == null) {
                //  Should never occur
                throw new IllegalStateException(
                    "Unexpected null ordinal creating the typecode");
            }
            // Each member takes the constant's toString text as its name and the ordinal as its
            // value.
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // The enum default is ZERO_ENUM, set on the type itself rather than on a member.
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::HistoryQosPolicyKind",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            em, annotation);

        return tc;
    }

} // end of class HistoryQosPolicyKindTypeCode
