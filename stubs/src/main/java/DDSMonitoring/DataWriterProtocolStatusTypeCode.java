/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandleTypeCode;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_tTypeCode;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataWriterProtocolStatus; its member list follows the fields of DataWriterProtocolStatus and the order in
 * which DataWriterProtocolStatusTypeSupport serializes them.
 */
public class DataWriterProtocolStatusTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[45];

        __members[__i] = new StructMember(
            "pushed_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "pushed_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "pushed_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "pushed_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "filtered_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "filtered_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "filtered_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 6, false);
        __i++;
        __members[__i] = new StructMember(
            "filtered_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 7, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_heartbeat_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 8, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_heartbeat_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 9, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_heartbeat_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 10, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_heartbeat_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 11, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 12, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 13, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_sample_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 14, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_sample_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 15, false);
        __i++;
        __members[__i] = new StructMember(
            "received_ack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 16, false);
        __i++;
        __members[__i] = new StructMember(
            "received_ack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 17, false);
        __i++;
        __members[__i] = new StructMember(
            "received_ack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 18, false);
        __i++;
        __members[__i] = new StructMember(
            "received_ack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 19, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 20, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 21, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 22, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 23, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_gap_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 24, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_gap_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 25, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_gap_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 26, false);
        __i++;
        __members[__i] = new StructMember(
            "sent_gap_bytes_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 27, false);
        __i++;
        __members[__i] = new StructMember(
            "rejected_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 28, false);
        __i++;
        __members[__i] = new StructMember(
            "rejected_sample_count_change", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 29, false);
        __i++;
        __members[__i] = new StructMember(
            "send_window_size", false, (short) -1, false,
            TypeCode.TC_LONG, 30, false);
        __i++;
        __members[__i] = new StructMember(
            "first_available_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 31, false);
        __i++;
        __members[__i] = new StructMember(
            "last_available_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 32, false);
        __i++;
        __members[__i] = new StructMember(
            "first_unacknowledged_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 33, false);
        __i++;
        __members[__i] = new StructMember(
            "first_available_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 34, false);
        __i++;
        __members[__i] = new StructMember(
            "last_available_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 35, false);
        __i++;
        __members[__i] = new StructMember(
            "first_unacknowledged_sample_virtual_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 36, false);
        __i++;
        __members[__i] = new StructMember(
            "first_unacknowledged_sample_subscription_handle", false, (short) -1, false,
            RTIInstanceHandleTypeCode.VALUE, 37, false);
        __i++;
        __members[__i] = new StructMember(
            "first_unelapsed_keep_duration_sample_sequence_number", false, (short) -1, false,
            SequenceNumber_tTypeCode.VALUE, 38, false);
        __i++;
        __members[__i] = new StructMember(
            "pushed_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 39, false);
        __i++;
        __members[__i] = new StructMember(
            "pushed_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 40, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 41, false);
        __i++;
        __members[__i] = new StructMember(
            "pulled_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 42, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_fragment_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 43, false);
        __i++;
        __members[__i] = new StructMember(
            "received_nack_fragment_bytes", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 44, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDSMonitoring::DataWriterProtocolStatus",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
