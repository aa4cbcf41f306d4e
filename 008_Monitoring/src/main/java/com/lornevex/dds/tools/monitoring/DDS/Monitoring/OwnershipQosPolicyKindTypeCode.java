/*
 * Builds the enum type descriptor DDS::Monitoring::OwnershipQosPolicyKind once, when the class
 * loads. Member names and ordinals come from OwnershipQosPolicyKind itself, so the descriptor
 * follows that class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class OwnershipQosPolicyKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        // The hard-coded 2 sizes both this array and the loop. If getOrdinals returns fewer
        // entries, the loop throws ArrayIndexOutOfBoundsException.
        EnumMember[] em = new EnumMember[2];
        int[] ordinals = OwnershipQosPolicyKind.getOrdinals();
        for (i = 0; i < 2; i++) {
            OwnershipQosPolicyKind ordinal = OwnershipQosPolicyKind.valueOf(ordinals[i]);
            // Failing fast here stops a member without a name from entering the descriptor.
            if (ordinal == null) { throw new IllegalStateException("Unexpected null ordinal creating the typecode"); }
            em[i] = new EnumMember( ordinal.toString(), ordinals[i]);
        }
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::OwnershipQosPolicyKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
