/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dl.HostAndAppIdTypeCode;

/**
 * Type description of State; its member list follows the fields of State and the order in
 * which StateTypeSupport serializes them.
 */
public class StateTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[7];

        __members[__i] = new StructMember(
            "hostAndAppId", false, (short) -1, true,
            HostAndAppIdTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "administrationDomainId", false, (short) -1, false,
            TypeCode.TC_LONG, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "state", false, (short) -1, false,
            StateKindTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "applicationKind", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 3, false);
        __i++;
        __members[__i] = new StructMember(
            "filterLevel", false, (short) -1, false,
            TypeCode.TC_LONG, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "rtiLoggerVerbosities", false, (short) -1, false,
            new TypeCode(new int[] {5}, RTILoggerCategoryAndVerbosityTypeCode.VALUE), 5, false);
        __i++;
        __members[__i] = new StructMember(
            "rtiLoggerPrintFormat", false, (short) -1, false,
            RTILoggerPrintFormatTypeCode.VALUE, 6, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::lornevex::dl::admin::State",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
