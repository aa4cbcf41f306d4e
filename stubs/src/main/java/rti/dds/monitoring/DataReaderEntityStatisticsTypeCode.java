/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataReaderEntityStatistics; its member list follows the fields of DataReaderEntityStatistics and the order in
 * which DataReaderEntityStatisticsTypeSupport serializes them.
 */
public class DataReaderEntityStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[10];

        __members[__i] = new StructMember(
            "datareader_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "sample_rejected_status", false, (short) -1, false,
            SampleRejectedStatusStatisticsTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "liveliness_changed_status", false, (short) -1, false,
            LivelinessChangedStatusStatisticsTypeCode.VALUE, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "requested_deadline_missed_status", false, (short) -1, false,
            RequestedDeadlineMissedStatusStatisticsTypeCode.VALUE, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "requested_incompatible_qos_status", false, (short) -1, false,
            RequestedIncompatibleQosStatusStatisticsTypeCode.VALUE, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "sample_lost_status", false, (short) -1, false,
            SampleLostStatusStatisticsTypeCode.VALUE, 6, false);
        __i++;
        __members[__i] = new StructMember(
            "subscription_matched_status", false, (short) -1, false,
            SubscriptionMatchedStatusStatisticsTypeCode.VALUE, 7, false);
        __i++;
        __members[__i] = new StructMember(
            "datareader_cache_status", false, (short) -1, false,
            DataReaderCacheStatusStatisticsTypeCode.VALUE, 8, false);
        __i++;
        __members[__i] = new StructMember(
            "datareader_protocol_status", false, (short) -1, false,
            DataReaderProtocolStatusStatisticsTypeCode.VALUE, 9, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DataReaderEntityStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
