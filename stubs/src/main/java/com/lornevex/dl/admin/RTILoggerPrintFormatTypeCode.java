/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class RTILoggerPrintFormatTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Builds the enum type code from the ordinals reported by RTILoggerPrintFormat.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;
        EnumMember[] em = new EnumMember[7];

        int[] ordinals = RTILoggerPrintFormat.getOrdinals();
        for (i = 0; i < 7; i++) {
            RTILoggerPrintFormat ordinal = RTILoggerPrintFormat.valueOf(ordinals[i]);
            if (ordinal == null) {
                throw new IllegalStateException(
                        "Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
        }

        Annotations annotation = new Annotations();

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("com::lornevex::dl::admin::RTILoggerPrintFormat", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        return tc;
    }
}
