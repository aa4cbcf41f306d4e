/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of HostAndAppId; its member list follows the fields of HostAndAppId and the order in
 * which HostAndAppIdTypeSupport serializes them.
 */
public class HostAndAppIdTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[2];

        __members[__i] = new StructMember(
            "rtps_host_id", false, (short) -1, false,
            TypeCode.TC_LONG, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "rtps_app_id", false, (short) -1, false,
            TypeCode.TC_LONG, 1, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "com::lornevex::dl::HostAndAppId",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
