/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SampleLostStatusTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of SampleLostStatusStatistics; its member list follows the fields of SampleLostStatusStatistics and the order in
 * which SampleLostStatusStatisticsTypeSupport serializes them.
 */
public class SampleLostStatusStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[1];

        __members[__i] = new StructMember(
            "status", false, (short) -1, false,
            SampleLostStatusTypeCode.VALUE, 0, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::SampleLostStatusStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
