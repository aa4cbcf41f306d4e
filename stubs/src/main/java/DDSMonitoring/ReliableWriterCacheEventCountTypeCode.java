/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of ReliableWriterCacheEventCount; its member list follows the fields of ReliableWriterCacheEventCount and the order in
 * which ReliableWriterCacheEventCountTypeSupport serializes them.
 */
public class ReliableWriterCacheEventCountTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[2];

        __members[__i] = new StructMember(
            "total_count", false, (short) -1, false,
            TypeCode.TC_LONG, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "total_count_change", false, (short) -1, false,
            TypeCode.TC_LONG, 1, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDSMonitoring::ReliableWriterCacheEventCount",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
