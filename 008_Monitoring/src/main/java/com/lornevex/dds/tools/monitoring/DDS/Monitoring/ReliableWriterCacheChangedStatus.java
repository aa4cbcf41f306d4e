/*
 * Holds one snapshot of eleven reliable-writer cache counters as public mutable fields, ten int
 * and one long, with value semantics. Instances come from create or the copy constructor, and
 * copy_from overwrites every field from another instance. equals and hashCode compare all fields,
 * and toString renders them as indented name: value lines. The field order matches the member
 * order in ReliableWriterCacheChangedStatusTypeCode, and ReliableWriterCacheChangedStatusSeq uses
 * create and copy_from to fill its elements.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ReliableWriterCacheChangedStatus implements Copyable, Serializable {

    /**
     * Fixed serialization ID. Changing it makes Java serialization reject streams written with the
     * old value.
     */
    private static final long serialVersionUID = 1934216590L;

    /**
     * Every counter starts at zero, so a newly constructed instance already equals a cleared one.
     */
    public int empty_reliable_writer_cache_count = 0;
    public int empty_reliable_writer_cache_count_change = 0;
    public int full_reliable_writer_cache_count = 0;
    public int full_reliable_writer_cache_count_change = 0;
    public int low_watermark_reliable_writer_cache_count = 0;
    public int low_watermark_reliable_writer_cache_count_change = 0;
    public int high_watermark_reliable_writer_cache_count = 0;
    public int high_watermark_reliable_writer_cache_count_change = 0;
    public int unacknowledged_sample_count = 0;
    public int unacknowledged_sample_count_peak = 0;
    /**
     * The only 64-bit counter, matching the TC_LONGLONG member in the type code. hashCode
     * truncates it to int.
     */
    public long replaced_unacknowledged_sample_count = 0L;

    public ReliableWriterCacheChangedStatus() {

    }

    /**
     * Copies every field of other through copy_from. A null other throws NullPointerException on
     * the first field read.
     */
    public ReliableWriterCacheChangedStatus(ReliableWriterCacheChangedStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so it can serve as a generic factory; the clear call leaves the already-zero
     * fields at zero. The sequence class calls this to make a blank element before copying into
     * it.
     */
    public static Object create() {

        ReliableWriterCacheChangedStatus self;
        self = new ReliableWriterCacheChangedStatus();
        self.clear();
        return self;
    }

    /**
     * Resets all eleven counters to zero, the same state the field initializers give.
     */
    public void clear() {

        empty_reliable_writer_cache_count = 0;
        empty_reliable_writer_cache_count_change = 0;
        full_reliable_writer_cache_count = 0;
        full_reliable_writer_cache_count_change = 0;
        low_watermark_reliable_writer_cache_count = 0;
        low_watermark_reliable_writer_cache_count_change = 0;
        high_watermark_reliable_writer_cache_count = 0;
        high_watermark_reliable_writer_cache_count_change = 0;
        unacknowledged_sample_count = 0;
        unacknowledged_sample_count_peak = 0;
        this.replaced_unacknowledged_sample_count = 0L;

    }

    /**
     * Two statuses are equal only when all eleven counters match exactly. The exact class
     * comparison means an instance of a subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        ReliableWriterCacheChangedStatus otherObj = (ReliableWriterCacheChangedStatus) o;

        if (empty_reliable_writer_cache_count != otherObj.empty_reliable_writer_cache_count) {
            return false;
        }
        if (empty_reliable_writer_cache_count_change != otherObj.empty_reliable_writer_cache_count_change) {
            return false;
        }
        if (full_reliable_writer_cache_count != otherObj.full_reliable_writer_cache_count) {
            return false;
        }
        if (full_reliable_writer_cache_count_change != otherObj.full_reliable_writer_cache_count_change) {
            return false;
        }
        if (low_watermark_reliable_writer_cache_count != otherObj.low_watermark_reliable_writer_cache_count) {
            return false;
        }
        if (low_watermark_reliable_writer_cache_count_change != otherObj.low_watermark_reliable_writer_cache_count_change) {
            return false;
        }
        if (high_watermark_reliable_writer_cache_count != otherObj.high_watermark_reliable_writer_cache_count) {
            return false;
        }
        if (high_watermark_reliable_writer_cache_count_change != otherObj.high_watermark_reliable_writer_cache_count_change) {
            return false;
        }
        if (unacknowledged_sample_count != otherObj.unacknowledged_sample_count) {
            return false;
        }
        if (unacknowledged_sample_count_peak != otherObj.unacknowledged_sample_count_peak) {
            return false;
        }
        if (replaced_unacknowledged_sample_count != otherObj.replaced_unacknowledged_sample_count) {
            return false;
        }

        return true;
    }

    /**
     * Folds each field into a polynomial with multiplier 31, and int overflow wraps silently.
     * Example: with empty_reliable_writer_cache_count = 2 and all others 0, the first step gives
     * 31 * 1 + 2 = 33, and each of the ten later steps multiplies by 31.
     */
    @Override
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + empty_reliable_writer_cache_count;
        __result = 31 * __result + empty_reliable_writer_cache_count_change;
        __result = 31 * __result + full_reliable_writer_cache_count;
        __result = 31 * __result + full_reliable_writer_cache_count_change;
        __result = 31 * __result + low_watermark_reliable_writer_cache_count;
        __result = 31 * __result + low_watermark_reliable_writer_cache_count_change;
        __result = 31 * __result + high_watermark_reliable_writer_cache_count;
        __result = 31 * __result + high_watermark_reliable_writer_cache_count_change;
        __result = 31 * __result + unacknowledged_sample_count;
        __result = 31 * __result + unacknowledged_sample_count_peak;
        // The cast keeps only the low 32 bits of the long, so 5L and 4294967301L contribute the
        // same value, while equals still tells them apart.
        __result = 31 * __result + (int) replaced_unacknowledged_sample_count;

        return __result;
    }

    /**
     * Overwrites every field of this object with the value from src and returns this, so callers
     * such as the sequence can store the result directly. All fields are primitive, so no state is
     * shared with src afterwards. A src of another type throws ClassCastException, and a null src
     * throws NullPointerException.
     */
    @Override
    public Object copy_from(Object src) {

        ReliableWriterCacheChangedStatus typedSrc = (ReliableWriterCacheChangedStatus) src;
        ReliableWriterCacheChangedStatus typedDst = this;

        typedDst.empty_reliable_writer_cache_count = typedSrc.empty_reliable_writer_cache_count;
        typedDst.empty_reliable_writer_cache_count_change = typedSrc.empty_reliable_writer_cache_count_change;
        typedDst.full_reliable_writer_cache_count = typedSrc.full_reliable_writer_cache_count;
        typedDst.full_reliable_writer_cache_count_change = typedSrc.full_reliable_writer_cache_count_change;
        typedDst.low_watermark_reliable_writer_cache_count = typedSrc.low_watermark_reliable_writer_cache_count;
        typedDst.low_watermark_reliable_writer_cache_count_change = typedSrc.low_watermark_reliable_writer_cache_count_change;
        typedDst.high_watermark_reliable_writer_cache_count = typedSrc.high_watermark_reliable_writer_cache_count;
        typedDst.high_watermark_reliable_writer_cache_count_change = typedSrc.high_watermark_reliable_writer_cache_count_change;
        typedDst.unacknowledged_sample_count = typedSrc.unacknowledged_sample_count;
        typedDst.unacknowledged_sample_count_peak = typedSrc.unacknowledged_sample_count_peak;
        typedDst.replaced_unacknowledged_sample_count = typedSrc.replaced_unacknowledged_sample_count;

        return this;
    }

    @Override
    public String toString() {
        // Uses an empty description, which still prints an indented header line ending in a colon
        // before the fields.
        return toString("", 0);
    }

    /**
     * Writes a header line of desc followed by a colon when desc is non-null. It then writes one
     * line per field at indent + 1, in declaration order, each ending in a newline.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null desc skips the header line entirely, while an empty string still emits one.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("empty_reliable_writer_cache_count: ")
                .append(empty_reliable_writer_cache_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("empty_reliable_writer_cache_count_change: ")
                .append(empty_reliable_writer_cache_count_change).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("full_reliable_writer_cache_count: ").append(full_reliable_writer_cache_count)
                .append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("full_reliable_writer_cache_count_change: ")
                .append(full_reliable_writer_cache_count_change).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("low_watermark_reliable_writer_cache_count: ")
                .append(low_watermark_reliable_writer_cache_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("low_watermark_reliable_writer_cache_count_change: ")
                .append(low_watermark_reliable_writer_cache_count_change).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("high_watermark_reliable_writer_cache_count: ")
                .append(high_watermark_reliable_writer_cache_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("high_watermark_reliable_writer_cache_count_change: ")
                .append(high_watermark_reliable_writer_cache_count_change).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("unacknowledged_sample_count: ").append(unacknowledged_sample_count)
                .append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("unacknowledged_sample_count_peak: ")
                .append(unacknowledged_sample_count_peak).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("replaced_unacknowledged_sample_count: ")
                .append(replaced_unacknowledged_sample_count).append("\n");

        return strBuffer.toString();
    }

}
