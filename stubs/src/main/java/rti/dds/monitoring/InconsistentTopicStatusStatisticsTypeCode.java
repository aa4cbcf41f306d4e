/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of InconsistentTopicStatusStatistics; its member list follows the fields of InconsistentTopicStatusStatistics and the order in
 * which InconsistentTopicStatusStatisticsTypeSupport serializes them.
 */
public class InconsistentTopicStatusStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[1];

        __members[__i] = new StructMember(
            "status", false, (short) -1, false,
            InconsistentTopicStatusTypeCode.VALUE, 0, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::InconsistentTopicStatusStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
