/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataWriterEntityStatistics; its member list follows the fields of DataWriterEntityStatistics and the order in
 * which DataWriterEntityStatisticsTypeSupport serializes them.
 */
public class DataWriterEntityStatisticsTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[10];

        __members[__i] = new StructMember(
            "datawriter_key", false, (short) -1, true,
            BuiltinTopicKey_tTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "period", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "liveliness_lost_status", false, (short) -1, false,
            LivelinessLostStatusStatisticsTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "offered_deadline_missed_status", false, (short) -1, false,
            OfferedDeadlineMissedStatusStatisticsTypeCode.VALUE, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "offered_incompatible_qos_status", false, (short) -1, false,
            OfferedIncompatibleQosStatusStatisticsTypeCode.VALUE, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "publication_matched_status", false, (short) -1, false,
            PublicationMatchedStatusStatisticsTypeCode.VALUE, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "reliable_writer_cache_changed_status", false, (short) -1, false,
            ReliableWriterCacheChangedStatusStatisticsTypeCode.VALUE, 6, false);
        __i++;
        __members[__i] = new StructMember(
            "reliable_reader_activity_changed_status", false, (short) -1, false,
            ReliableReaderActivityChangedStatusStatisticsTypeCode.VALUE, 7, false);
        __i++;
        __members[__i] = new StructMember(
            "datawriter_cache_status", false, (short) -1, false,
            DataWriterCacheStatusStatisticsTypeCode.VALUE, 8, false);
        __i++;
        __members[__i] = new StructMember(
            "datawriter_protocol_status", false, (short) -1, false,
            DataWriterProtocolStatusStatisticsTypeCode.VALUE, 9, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "rti::dds::monitoring::DataWriterEntityStatistics",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
