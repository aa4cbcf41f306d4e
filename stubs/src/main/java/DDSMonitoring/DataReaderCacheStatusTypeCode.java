/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of DataReaderCacheStatus; its member list follows the fields of DataReaderCacheStatus and the order in
 * which DataReaderCacheStatusTypeSupport serializes them.
 */
public class DataReaderCacheStatusTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[21];

        __members[__i] = new StructMember(
            "sample_count_peak", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "old_source_timestamp_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "tolerance_source_timestamp_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "ownership_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "content_filter_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "time_based_filter_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 6, false);
        __i++;
        __members[__i] = new StructMember(
            "expired_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 7, false);
        __i++;
        __members[__i] = new StructMember(
            "virtual_duplicate_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 8, false);
        __i++;
        __members[__i] = new StructMember(
            "replaced_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 9, false);
        __i++;
        __members[__i] = new StructMember(
            "writer_removed_batch_sample_dropped_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 10, false);
        __i++;
        __members[__i] = new StructMember(
            "total_samples_dropped_by_instance_replacement", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 11, false);
        __i++;
        __members[__i] = new StructMember(
            "alive_instance_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 12, false);
        __i++;
        __members[__i] = new StructMember(
            "alive_instance_count_peak", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 13, false);
        __i++;
        __members[__i] = new StructMember(
            "no_writers_instance_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 14, false);
        __i++;
        __members[__i] = new StructMember(
            "no_writers_instance_count_peak", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 15, false);
        __i++;
        __members[__i] = new StructMember(
            "disposed_instance_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 16, false);
        __i++;
        __members[__i] = new StructMember(
            "disposed_instance_count_peak", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 17, false);
        __i++;
        __members[__i] = new StructMember(
            "detached_instance_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 18, false);
        __i++;
        __members[__i] = new StructMember(
            "detached_instance_count_peak", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 19, false);
        __i++;
        __members[__i] = new StructMember(
            "compressed_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 20, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDSMonitoring::DataReaderCacheStatus",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
