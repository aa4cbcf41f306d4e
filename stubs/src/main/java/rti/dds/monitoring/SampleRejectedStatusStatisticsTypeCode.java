/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import DDSMonitoring.SampleRejectedStatusTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of SampleRejectedStatusStatistics; its member list follows the fields of SampleRejectedStatusStatistics and the order in
 * which SampleRejectedStatusStatisticsTypeSupport serializes them.
 */
public class SampleRejectedStatusStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[1];

        __members[__i] = new StructMember(
            "status", false, (short) -1, false,
            SampleRejectedStatusTypeCode.VALUE, 0, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::SampleRejectedStatusStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
