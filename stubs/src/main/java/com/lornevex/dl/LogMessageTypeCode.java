/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of LogMessage; its member list follows the fields of LogMessage and the order in
 * which LogMessageTypeSupport serializes them.
 */
public class LogMessageTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[5];

        __members[__i] = new StructMember(
            "hostAndAppId", false, (short) -1, true,
            HostAndAppIdTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "level", false, (short) -1, false,
            TypeCode.TC_LONG, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "category", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 255), 2, false);
        __i++;
        __members[__i] = new StructMember(
            "message", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, 1024), 3, false);
        __i++;
        __members[__i] = new StructMember(
            "messageId", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 4, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::lornevex::dl::LogMessage",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
