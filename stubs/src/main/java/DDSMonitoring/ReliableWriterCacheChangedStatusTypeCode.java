/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type description of ReliableWriterCacheChangedStatus; its member list follows the fields of ReliableWriterCacheChangedStatus and the order in
 * which ReliableWriterCacheChangedStatusTypeSupport serializes them.
 */
public class ReliableWriterCacheChangedStatusTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember __members[] = new StructMember[7];

        __members[__i] = new StructMember(
            "empty_reliable_writer_cache", false, (short) -1, false,
            ReliableWriterCacheEventCountTypeCode.VALUE, 0, false);
        __i++;
        __members[__i] = new StructMember(
            "full_reliable_writer_cache", false, (short) -1, false,
            ReliableWriterCacheEventCountTypeCode.VALUE, 1, false);
        __i++;
        __members[__i] = new StructMember(
            "low_watermark_reliable_writer_cache", false, (short) -1, false,
            ReliableWriterCacheEventCountTypeCode.VALUE, 2, false);
        __i++;
        __members[__i] = new StructMember(
            "high_watermark_reliable_writer_cache", false, (short) -1, false,
            ReliableWriterCacheEventCountTypeCode.VALUE, 3, false);
        __i++;
        __members[__i] = new StructMember(
            "unacknowledged_sample_count", false, (short) -1, false,
            TypeCode.TC_LONG, 4, false);
        __i++;
        __members[__i] = new StructMember(
            "unacknowledged_sample_count_peak", false, (short) -1, false,
            TypeCode.TC_LONG, 5, false);
        __i++;
        __members[__i] = new StructMember(
            "replaced_unacknowledged_sample_count", false, (short) -1, false,
            TypeCode.TC_LONGLONG, 6, false);
        __i++;

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDSMonitoring::ReliableWriterCacheChangedStatus",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            __members);
        return tc;
    }
}
