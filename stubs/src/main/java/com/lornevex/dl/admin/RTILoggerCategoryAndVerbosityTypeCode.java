/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of RTILoggerCategoryAndVerbosity; its member list follows the fields of RTILoggerCategoryAndVerbosity and the order in
 * which RTILoggerCategoryAndVerbosityTypeSupport serializes them.
 */
public class RTILoggerCategoryAndVerbosityTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[2];

        __members[__i] = new StructMember(
            "category", false, (short) -1, false,
            RTILoggerCategoryTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "verbosity", false, (short) -1, false,
            RTILoggerVerbosityTypeCode.VALUE, 1, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::lornevex::dl::admin::RTILoggerCategoryAndVerbosity",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
