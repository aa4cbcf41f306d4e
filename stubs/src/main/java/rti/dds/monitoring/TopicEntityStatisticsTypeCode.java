/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of TopicEntityStatistics; its member list follows the fields of TopicEntityStatistics and the order in
 * which TopicEntityStatisticsTypeSupport serializes them.
 */
public class TopicEntityStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[4];

        __members[__i] = new StructMember(
            "topic_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "participant_key", false, (short) -1, false,
            BuiltinTopicKey_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "inconsistent_topic_status", false, (short) -1, false,
            InconsistentTopicStatusStatisticsTypeCode.VALUE, 3, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::TopicEntityStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
