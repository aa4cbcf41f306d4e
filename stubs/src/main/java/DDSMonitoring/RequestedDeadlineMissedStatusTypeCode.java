/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandleTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of RequestedDeadlineMissedStatus; its member list follows the fields of RequestedDeadlineMissedStatus and the order in
 * which RequestedDeadlineMissedStatusTypeSupport serializes them.
 */
public class RequestedDeadlineMissedStatusTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[3];

        __members[__i] = new StructMember(
            "total_count", false, (short) -1, false,
            TypeCode.TC_LONG, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "total_count_change", false, (short) -1, false,
            TypeCode.TC_LONG, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "last_instance_handle", false, (short) -1, false,
            RTIInstanceHandleTypeCode.VALUE, 2, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDSMonitoring::RequestedDeadlineMissedStatus",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
