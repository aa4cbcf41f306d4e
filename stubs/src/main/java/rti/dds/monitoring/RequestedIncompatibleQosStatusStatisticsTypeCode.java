/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RequestedIncompatibleQosStatusTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of RequestedIncompatibleQosStatusStatistics; its member list follows the fields of RequestedIncompatibleQosStatusStatistics and the order in
 * which RequestedIncompatibleQosStatusStatisticsTypeSupport serializes them.
 */
public class RequestedIncompatibleQosStatusStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[1];

        __members[__i] = new StructMember(
            "status", false, (short) -1, false,
            RequestedIncompatibleQosStatusTypeCode.VALUE, 0, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::RequestedIncompatibleQosStatusStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
