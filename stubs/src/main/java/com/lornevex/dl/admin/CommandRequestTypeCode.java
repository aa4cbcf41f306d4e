/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dl.HostAndAppIdTypeCode;

/**
 * Type description of CommandRequest; its member list follows the fields of CommandRequest and the order in
 * which CommandRequestTypeSupport serializes them.
 */
public class CommandRequestTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[4];

        __members[__i] = new StructMember(
            "targetHostAndAppId", false, (short) -1, true,
            HostAndAppIdTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "originatorHostAndAppId", false, (short) -1, false,
            HostAndAppIdTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "invocation", false, (short) -1, false,
            TypeCode.TC_LONG, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "command", false, (short) -1, false,
            CommandTypeCode.VALUE, 3, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::lornevex::dl::admin::CommandRequest",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
