/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataWriterEntityMatchedSubscriptionWithLocatorStatistics; its member list follows the fields of DataWriterEntityMatchedSubscriptionWithLocatorStatistics and the order in
 * which DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeSupport serializes them.
 */
public class DataWriterEntityMatchedSubscriptionWithLocatorStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[4];

        __members[__i] = new StructMember(
            "datawriter_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "subscription_locator", false, (short) -1, true,
            Locator_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "datawriter_protocol_status", false, (short) -1, false,
            DataWriterProtocolStatusStatisticsTypeCode.VALUE, 3, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DataWriterEntityMatchedSubscriptionWithLocatorStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
