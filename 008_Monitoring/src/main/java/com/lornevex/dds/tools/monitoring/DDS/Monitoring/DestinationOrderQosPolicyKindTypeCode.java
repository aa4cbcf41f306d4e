/*
 * Builds, once at class load, the type code for the DDS::Monitoring::DestinationOrderQosPolicyKind
 * enum. Each ordinal the enum reports becomes a named member. The members go to the shared type
 * code factory as an extensible enum, together with an annotation set, and the result is exposed
 * as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of the enum DDS::Monitoring::DestinationOrderQosPolicyKind. Its enumerators are taken from
 * DestinationOrderQosPolicyKind.getOrdinals().
 */
public class DestinationOrderQosPolicyKindTypeCode {

    /**
     * Set once during class initialization. If getTypeCode throws, Java reports a class
     * initialization error, and every later use of this class fails as well.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        int[] enumOrdinals = DestinationOrderQosPolicyKind.getOrdinals();
        EnumMember[] em = new EnumMember[enumOrdinals.length];

        // Members keep the order that getOrdinals returns. Each one is named by its enumerator's
        // toString and carries that enumerator's ordinal as its value.
        for (i = 0; i < enumOrdinals.length; i++) {
            DestinationOrderQosPolicyKind enumValue = DestinationOrderQosPolicyKind.valueOf(enumOrdinals[i]);
            if (enumValue == null) {
                // This should never happen
                throw new IllegalStateException(
                    "Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(enumValue.toString(), enumOrdinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::DestinationOrderQosPolicyKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }

}
