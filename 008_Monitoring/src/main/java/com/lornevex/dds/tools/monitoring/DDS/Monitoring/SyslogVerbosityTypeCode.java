/*
 * Builds the runtime type description of the verbosity enum once, at class load, from the codes
 * and names the enum class exposes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SyslogVerbosityTypeCode {
    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new EnumMember[9];    
        int[] ordinals = SyslogVerbosity.getOrdinals();

        // The loop bound 9 must equal the length that getOrdinals returns. A null lookup means a
        // listed code has no switch case, and it aborts with IllegalStateException.
        for (i = 0; i < 9; i++) {
            SyslogVerbosity ordinal = SyslogVerbosity.valueOf(ordinals[i]);
            if (ordinal == null) {
                throw new IllegalStateException(
                    "Unexpected null ordinal creating the typecode");
            } else {
                em[i] = new EnumMember(ordinal.toString(), ordinals[i]);	
            }
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);

        // Registers the type as extensible under the scoped name, with members in getOrdinals
        // order.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::SyslogVerbosity",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
