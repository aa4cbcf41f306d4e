/*
 * Holds a snapshot of twenty-one long counters for a reader's sample cache: current and peak
 * sample and instance counts, per-reason dropped-sample tallies, and a compressed-sample count.
 * Every field is public and starts at zero. clear sets them all back to zero, and copy_from
 * overwrites each one from another instance; the copy constructor and create are built on those
 * two. equals, hashCode and toString each walk the same fields in declaration order, so a new
 * field must be added to clear, equals, hashCode, copy_from and toString to keep copies,
 * comparisons and printing consistent.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Copyable lets the typed sequence copy into its existing elements in place, and Serializable
 * relies on the fixed serialVersionUID below.
 */
public class DataReaderCacheStatus implements Copyable, Serializable
{
    /**
     * A fixed version id means Java serialization does not recompute one from the class shape, so
     * streams stay readable across builds with the same field layout.
     */
    private static final long serialVersionUID = 1607242762L;

    /**
     * Nothing in this class increments this or any other counter. Values arrive by direct
     * assignment or copy_from, and clear sets them back to 0.
     */
    public long sample_count_peak  = 0L;

    /**
     * Contains the number of samples currently in the DataReader.
     *
     */

    public long sample_count  = 0L;

    /**
     * This is the first of ten dropped-sample counters, one per drop reason. They are independent
     * fields and no total is stored, so a caller who wants one must add them up.
     */
    public long old_source_timestamp_dropped_sample_count  = 0L;

    public long tolerance_source_timestamp_dropped_sample_count  = 0L;

    public long ownership_dropped_sample_count  = 0L;

    public long content_filter_dropped_sample_count  = 0L;

    public long time_based_filter_dropped_sample_count  = 0L;

    public long expired_dropped_sample_count  = 0L;

    public long virtual_duplicate_dropped_sample_count  = 0L;

    public long replaced_dropped_sample_count  = 0L;

    public long writer_removed_batch_sample_dropped_sample_count  = 0L;

    public long instance_replacement_dropped_sample_count  = 0L;

    /**
     * Contains the number of instances in ALIVE INSTANCE_STATE.
     *
     */

    public long alive_instance_count  = 0L;

    /**
     * Contains the largest observed value of alive_instance_count.
     *
     */

    public long alive_instance_count_peak  = 0L;

    /**
     * Contains the number of instances in NO_WRITERS INSTANCE_STATE.
     *
     */

    public long no_writers_instance_count  = 0L;

    /**
     * Contains the largest observed value of no_writers_instance_count.
     *
     */

    public long no_writers_instance_count_peak  = 0L;

    /**
     * Contains the number of instances in DISPOSED INSTANCE_STATE.
     *
     */

    public long disposed_instance_count  = 0L;

    /**
     * Contains the largest observed value of disposed_instance_count.
     *
     */

    public long disposed_instance_count_peak  = 0L;

    /**
     * Paired with detached_instance_count_peak below, in the same count-plus-peak pattern as the
     * alive, no-writers and disposed counters.
     */
    public long detached_instance_count  = 0L;

    /**
     * Contains the largest observed value of detached_instance_count.
     *
     */

    public long detached_instance_count_peak  = 0L;

    /**
     * This is the last field in declaration order, so it is also the last one compared, hashed,
     * copied and printed.
     */
    public long compressed_sample_count  = 0L;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------

    public DataReaderCacheStatus() {    
    }
    /**
     * Builds an independent copy, because the longs are copied by value and later changes to other
     * do not show here. A null other throws NullPointerException when copy_from reads its first
     * field.
     */
    public DataReaderCacheStatus (DataReaderCacheStatus other) {

        // Runs the no-arg constructor so the field initializers have run, and copy_from then
        // overwrites all twenty-one fields.
        this();
        copy_from(other);
    }

    /**
     * Returns Object so generic code can make a fresh element without knowing the constructor, for
     * example DataReaderCacheStatusSeq filling an empty slot.
     */
    public static Object create() {

        DataReaderCacheStatus self;
        self = new  DataReaderCacheStatus();
        // Leaves every counter at 0, the same state the field initializers give.
        self.clear();
        return self;
    }

    /**
     * Resets all twenty-one counters to 0 in place, so a reused instance reads like a new one
     * while references held elsewhere, such as sequence slots, still point to it.
     */
    public void clear() {

        sample_count_peak  = 0L;
        sample_count  = 0L;
        old_source_timestamp_dropped_sample_count  = 0L;
        tolerance_source_timestamp_dropped_sample_count  = 0L;
        ownership_dropped_sample_count  = 0L;
        content_filter_dropped_sample_count  = 0L;
        time_based_filter_dropped_sample_count  = 0L;
        expired_dropped_sample_count  = 0L;
        virtual_duplicate_dropped_sample_count  = 0L;
        replaced_dropped_sample_count  = 0L;
        writer_removed_batch_sample_dropped_sample_count  = 0L;
        instance_replacement_dropped_sample_count  = 0L;
        alive_instance_count  = 0L;
        alive_instance_count_peak  = 0L;
        no_writers_instance_count  = 0L;
        no_writers_instance_count_peak  = 0L;
        disposed_instance_count  = 0L;
        disposed_instance_count_peak  = 0L;
        detached_instance_count  = 0L;
        detached_instance_count_peak  = 0L;
        compressed_sample_count  = 0L;

    }

    // --- From Object: --------------------------------------------------

    public boolean equals(Object o) {
        // A null argument is never equal, as the Object.equals contract requires.
        if (o == null) {
            return false;
        }

        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // DataReaderCacheStatus and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        // This cast cannot fail after the class check above.
        DataReaderCacheStatus otherObj = (DataReaderCacheStatus)o;

        // Compares each counter in declaration order and returns false at the first mismatch. For
        // example, two objects that differ only in compressed_sample_count pass every check until
        // the last one.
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
        if(instance_replacement_dropped_sample_count != otherObj.instance_replacement_dropped_sample_count) {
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

        // Reached only when all twenty-one counters match.
        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal objects always give equal hashes.
     * Each long is cast to int, which keeps only its low 32 bits: 4294967297L becomes 1. Values
     * that differ only in their high bits therefore collide, which the hashCode contract allows.
     */
    public int hashCode() {
        // Starts at 1 and folds in each field as 31 * result + field. Int overflow wraps silently,
        // which does not affect consistency with equals.
        int __result = 1;
        __result = 31 * __result + (int)sample_count_peak;
        __result = 31 * __result + (int)sample_count;
        __result = 31 * __result + (int)old_source_timestamp_dropped_sample_count;
        __result = 31 * __result + (int)tolerance_source_timestamp_dropped_sample_count;
        __result = 31 * __result + (int)ownership_dropped_sample_count;
        __result = 31 * __result + (int)content_filter_dropped_sample_count;
        __result = 31 * __result + (int)time_based_filter_dropped_sample_count;
        __result = 31 * __result + (int)expired_dropped_sample_count;
        __result = 31 * __result + (int)virtual_duplicate_dropped_sample_count;
        __result = 31 * __result + (int)replaced_dropped_sample_count;
        __result = 31 * __result + (int)writer_removed_batch_sample_dropped_sample_count;
        __result = 31 * __result + (int)instance_replacement_dropped_sample_count;
        __result = 31 * __result + (int)alive_instance_count;
        __result = 31 * __result + (int)alive_instance_count_peak;
        __result = 31 * __result + (int)no_writers_instance_count;
        __result = 31 * __result + (int)no_writers_instance_count_peak;
        __result = 31 * __result + (int)disposed_instance_count;
        __result = 31 * __result + (int)disposed_instance_count_peak;
        __result = 31 * __result + (int)detached_instance_count;
        __result = 31 * __result + (int)detached_instance_count_peak;
        __result = 31 * __result + (int)compressed_sample_count;
        return __result;
    }

    // -----------------------------------------------------------------------
    // Copyable Interface
    // -----------------------------------------------------------------------

    public Object copy_from(Object src) {

        // A src of any other type throws ClassCastException. A null src passes the cast and throws
        // NullPointerException on the first field read, before any field here has changed.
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
        typedDst.instance_replacement_dropped_sample_count = typedSrc.instance_replacement_dropped_sample_count;
        typedDst.alive_instance_count = typedSrc.alive_instance_count;
        typedDst.alive_instance_count_peak = typedSrc.alive_instance_count_peak;
        typedDst.no_writers_instance_count = typedSrc.no_writers_instance_count;
        typedDst.no_writers_instance_count_peak = typedSrc.no_writers_instance_count_peak;
        typedDst.disposed_instance_count = typedSrc.disposed_instance_count;
        typedDst.disposed_instance_count_peak = typedSrc.disposed_instance_count_peak;
        typedDst.detached_instance_count = typedSrc.detached_instance_count;
        typedDst.detached_instance_count_peak = typedSrc.detached_instance_count_peak;
        typedDst.compressed_sample_count = typedSrc.compressed_sample_count;

        // Returns this so callers can store the result directly, as the sequence's copy_from does
        // with set(i, ...copy_from(...)).
        return this;
    }

    // -----------------------------------------------------------------------
    // ToString
    // -----------------------------------------------------------------------

    public String toString(){
        // Passes a non-null description, so the header line is printed, and indent 0, so the
        // counters come out one indent level deep.
        return toString("", 0);
    }

    /**
     * Builds a multi-line dump. It writes an optional header line with desc at the given indent,
     * then one "name: value" line per counter at indent+1, each ending in a newline.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        // A null desc skips the header, but the counter lines keep their indent+1 offset.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // CdrHelper.printIndent writes the indentation into the buffer before each field line, and
        // the same pattern repeats for all twenty-one counters.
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
        strBuffer.append("instance_replacement_dropped_sample_count: ").append(instance_replacement_dropped_sample_count).append("\n");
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
