/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of ProcessStatistics; its member list follows the fields of ProcessStatistics and the order in
 * which ProcessStatisticsTypeSupport serializes them.
 */
public class ProcessStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[4];

        __members[__i] = new StructMember(
            "user_cpu_time_change", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "kernel_cpu_time_change", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "physical_memory_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "total_memory_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 3, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::ProcessStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
