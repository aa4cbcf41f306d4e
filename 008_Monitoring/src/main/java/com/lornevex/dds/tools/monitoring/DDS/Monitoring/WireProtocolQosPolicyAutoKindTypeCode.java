/*
 * Builds, once at class load, the runtime type description of the WireProtocolQosPolicyAutoKind
 * enumeration. It turns each enum constant into a named member with its ordinal value. It then
 * tags the type with a representation mask and a zero-valued default and registers it through the
 * shared factory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class WireProtocolQosPolicyAutoKindTypeCode {

    /**
     * Built during class initialization, so any failure in getTypeCode surfaces as a
     * class-initialization error.
     */
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember [] em  = new EnumMember[3];
        int[] ordinals = WireProtocolQosPolicyAutoKind.getOrdinals();
        // The count is fixed at three, so getOrdinals must return at least three entries; any
        // extras are ignored.
        for (i = 0; i < 3; i++) {
            WireProtocolQosPolicyAutoKind ordinal =
                    WireProtocolQosPolicyAutoKind.valueOf(ordinals[i]);
            // An ordinal with no matching constant fails fast instead of producing a nameless
            // member.
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::WireProtocolQosPolicyAutoKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
