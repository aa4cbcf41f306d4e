/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Samples and instances in the cache of a data reader, and the samples it dropped, by reason.
 */
public class DataReaderCacheStatus implements Copyable, Serializable {

    public long sample_count_peak = 0;

    public long sample_count = 0;

    public long old_source_timestamp_dropped_sample_count = 0;

    public long tolerance_source_timestamp_dropped_sample_count = 0;

    public long ownership_dropped_sample_count = 0;

    public long content_filter_dropped_sample_count = 0;

    public long time_based_filter_dropped_sample_count = 0;

    public long expired_dropped_sample_count = 0;

    public long virtual_duplicate_dropped_sample_count = 0;

    public long replaced_dropped_sample_count = 0;

    public long writer_removed_batch_sample_dropped_sample_count = 0;

    public long total_samples_dropped_by_instance_replacement = 0;

    public long alive_instance_count = 0;

    public long alive_instance_count_peak = 0;

    public long no_writers_instance_count = 0;

    public long no_writers_instance_count_peak = 0;

    public long disposed_instance_count = 0;

    public long disposed_instance_count_peak = 0;

    public long detached_instance_count = 0;

    public long detached_instance_count_peak = 0;

    public long compressed_sample_count = 0;

    public DataReaderCacheStatus() {
    }

    public DataReaderCacheStatus(DataReaderCacheStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DataReaderCacheStatus self;
        self = new DataReaderCacheStatus();
        self.clear();
        return self;
    }

    public void clear() {

        sample_count_peak = 0;
        sample_count = 0;
        old_source_timestamp_dropped_sample_count = 0;
        tolerance_source_timestamp_dropped_sample_count = 0;
        ownership_dropped_sample_count = 0;
        content_filter_dropped_sample_count = 0;
        time_based_filter_dropped_sample_count = 0;
        expired_dropped_sample_count = 0;
        virtual_duplicate_dropped_sample_count = 0;
        replaced_dropped_sample_count = 0;
        writer_removed_batch_sample_dropped_sample_count = 0;
        total_samples_dropped_by_instance_replacement = 0;
        alive_instance_count = 0;
        alive_instance_count_peak = 0;
        no_writers_instance_count = 0;
        no_writers_instance_count_peak = 0;
        disposed_instance_count = 0;
        disposed_instance_count_peak = 0;
        detached_instance_count = 0;
        detached_instance_count_peak = 0;
        compressed_sample_count = 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderCacheStatus otherObj = (DataReaderCacheStatus)o;

        if(sample_count_peak != otherObj.sample_count_peak) {
            return false;
        }
        if(sample_count != otherObj.sample_count) {
            return false;
        }
        if(old_source_timestamp_dropped_sample_count != otherObj.old_source_timestamp_dropped_sample_count) {
            return false;
        }
        if(tolerance_source_timestamp_dropped_sample_count != otherObj.tolerance_source_timestamp_dropped_sample_count) {
            return false;
        }
        if(ownership_dropped_sample_count != otherObj.ownership_dropped_sample_count) {
            return false;
        }
        if(content_filter_dropped_sample_count != otherObj.content_filter_dropped_sample_count) {
            return false;
        }
        if(time_based_filter_dropped_sample_count != otherObj.time_based_filter_dropped_sample_count) {
            return false;
        }
        if(expired_dropped_sample_count != otherObj.expired_dropped_sample_count) {
            return false;
        }
        if(virtual_duplicate_dropped_sample_count != otherObj.virtual_duplicate_dropped_sample_count) {
            return false;
        }
        if(replaced_dropped_sample_count != otherObj.replaced_dropped_sample_count) {
            return false;
        }
        if(writer_removed_batch_sample_dropped_sample_count != otherObj.writer_removed_batch_sample_dropped_sample_count) {
            return false;
        }
        if(total_samples_dropped_by_instance_replacement != otherObj.total_samples_dropped_by_instance_replacement) {
            return false;
        }
        if(alive_instance_count != otherObj.alive_instance_count) {
            return false;
        }
        if(alive_instance_count_peak != otherObj.alive_instance_count_peak) {
            return false;
        }
        if(no_writers_instance_count != otherObj.no_writers_instance_count) {
            return false;
        }
        if(no_writers_instance_count_peak != otherObj.no_writers_instance_count_peak) {
            return false;
        }
        if(disposed_instance_count != otherObj.disposed_instance_count) {
            return false;
        }
        if(disposed_instance_count_peak != otherObj.disposed_instance_count_peak) {
            return false;
        }
        if(detached_instance_count != otherObj.detached_instance_count) {
            return false;
        }
        if(detached_instance_count_peak != otherObj.detached_instance_count_peak) {
            return false;
        }
        if(compressed_sample_count != otherObj.compressed_sample_count) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += (int)sample_count_peak;
        __result += (int)sample_count;
        __result += (int)old_source_timestamp_dropped_sample_count;
        __result += (int)tolerance_source_timestamp_dropped_sample_count;
        __result += (int)ownership_dropped_sample_count;
        __result += (int)content_filter_dropped_sample_count;
        __result += (int)time_based_filter_dropped_sample_count;
        __result += (int)expired_dropped_sample_count;
        __result += (int)virtual_duplicate_dropped_sample_count;
        __result += (int)replaced_dropped_sample_count;
        __result += (int)writer_removed_batch_sample_dropped_sample_count;
        __result += (int)total_samples_dropped_by_instance_replacement;
        __result += (int)alive_instance_count;
        __result += (int)alive_instance_count_peak;
        __result += (int)no_writers_instance_count;
        __result += (int)no_writers_instance_count_peak;
        __result += (int)disposed_instance_count;
        __result += (int)disposed_instance_count_peak;
        __result += (int)detached_instance_count;
        __result += (int)detached_instance_count_peak;
        __result += (int)compressed_sample_count;
        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    *
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        DataReaderCacheStatus typedSrc = (DataReaderCacheStatus) src;
        DataReaderCacheStatus typedDst = this;

        typedDst.sample_count_peak = typedSrc.sample_count_peak;
        typedDst.sample_count = typedSrc.sample_count;
        typedDst.old_source_timestamp_dropped_sample_count = typedSrc.old_source_timestamp_dropped_sample_count;
        typedDst.tolerance_source_timestamp_dropped_sample_count = typedSrc.tolerance_source_timestamp_dropped_sample_count;
        typedDst.ownership_dropped_sample_count = typedSrc.ownership_dropped_sample_count;
        typedDst.content_filter_dropped_sample_count = typedSrc.content_filter_dropped_sample_count;
        typedDst.time_based_filter_dropped_sample_count = typedSrc.time_based_filter_dropped_sample_count;
        typedDst.expired_dropped_sample_count = typedSrc.expired_dropped_sample_count;
        typedDst.virtual_duplicate_dropped_sample_count = typedSrc.virtual_duplicate_dropped_sample_count;
        typedDst.replaced_dropped_sample_count = typedSrc.replaced_dropped_sample_count;
        typedDst.writer_removed_batch_sample_dropped_sample_count = typedSrc.writer_removed_batch_sample_dropped_sample_count;
        typedDst.total_samples_dropped_by_instance_replacement = typedSrc.total_samples_dropped_by_instance_replacement;
        typedDst.alive_instance_count = typedSrc.alive_instance_count;
        typedDst.alive_instance_count_peak = typedSrc.alive_instance_count_peak;
        typedDst.no_writers_instance_count = typedSrc.no_writers_instance_count;
        typedDst.no_writers_instance_count_peak = typedSrc.no_writers_instance_count_peak;
        typedDst.disposed_instance_count = typedSrc.disposed_instance_count;
        typedDst.disposed_instance_count_peak = typedSrc.disposed_instance_count_peak;
        typedDst.detached_instance_count = typedSrc.detached_instance_count;
        typedDst.detached_instance_count_peak = typedSrc.detached_instance_count_peak;
        typedDst.compressed_sample_count = typedSrc.compressed_sample_count;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sample_count_peak: ").append(sample_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("sample_count: ").append(sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("old_source_timestamp_dropped_sample_count: ").append(old_source_timestamp_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("tolerance_source_timestamp_dropped_sample_count: ").append(tolerance_source_timestamp_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("ownership_dropped_sample_count: ").append(ownership_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("content_filter_dropped_sample_count: ").append(content_filter_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("time_based_filter_dropped_sample_count: ").append(time_based_filter_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("expired_dropped_sample_count: ").append(expired_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("virtual_duplicate_dropped_sample_count: ").append(virtual_duplicate_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("replaced_dropped_sample_count: ").append(replaced_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("writer_removed_batch_sample_dropped_sample_count: ").append(writer_removed_batch_sample_dropped_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_samples_dropped_by_instance_replacement: ").append(total_samples_dropped_by_instance_replacement).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_instance_count: ").append(alive_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("alive_instance_count_peak: ").append(alive_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("no_writers_instance_count: ").append(no_writers_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("no_writers_instance_count_peak: ").append(no_writers_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("disposed_instance_count: ").append(disposed_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("disposed_instance_count_peak: ").append(disposed_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("detached_instance_count: ").append(detached_instance_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("detached_instance_count_peak: ").append(detached_instance_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("compressed_sample_count: ").append(compressed_sample_count).append("\n");

        return strBuffer.toString();
    }

}
