/*
 * Holds writer resource-limit settings as public fields: thirteen int and three boolean settings,
 * one enumeration value and one nested allocation-settings object. Objects come from create(), the
 * no-argument constructor or the copy constructor. clear() resets them, keeping the nested object
 * and clearing it in place. equals, hashCode, copy_from and toString each walk the members in the
 * same order, comparing, folding, copying or printing them; nested values print through their own
 * toString.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataWriterResourceLimitsQosPolicy.
 */
public class DataWriterResourceLimitsQosPolicy implements Copyable, Serializable {

    /**
     * Java serialization compares this id between the writing and reading class.
     */
    private static final long serialVersionUID = 1757760980L;

    public int initial_concurrent_blocking_threads = 0;

    public int max_concurrent_blocking_threads = 0;

    public int max_remote_reader_filters = 0;

    public int initial_batches = 0;

    public int max_batches = 0;

    public int cookie_max_length = 0;

    /**
     * Starts at the enumerator whose ordinal is 0; clear() restores the same one.
     */
    public DataWriterResourceLimitsInstanceReplacementKind instance_replacement = DataWriterResourceLimitsInstanceReplacementKind.valueOf(0);

    public boolean replace_empty_instances = false;

    public boolean autoregister_instances = false;

    public int initial_virtual_writers = 0;

    public int max_virtual_writers = 0;

    public int max_remote_readers = 0;

    public int max_app_ack_remote_readers = 0;

    public int initial_active_topic_queries = 0;

    public int max_active_topic_queries = 0;

    /**
     * Each policy owns its own nested object; clear() resets it in place and copy_from writes into
     * it and stores what that copy returns.
     */
    public AllocationSettings_t writer_loaned_sample_allocation = (AllocationSettings_t) AllocationSettings_t.create();

    public boolean initialize_writer_loaned_sample = false;

    public int initial_remote_readers = 0;

    public DataWriterResourceLimitsQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataWriterResourceLimitsQosPolicy to copy
     */
    public DataWriterResourceLimitsQosPolicy(DataWriterResourceLimitsQosPolicy other) {

        // this() runs the field initializers first, so the nested allocation object exists before
        // copy_from writes into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DataWriterResourceLimitsQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DataWriterResourceLimitsQosPolicy self;
        self = new DataWriterResourceLimitsQosPolicy();
        // The fresh object is also passed through clear(), leaving every member at the values
        // clear() sets.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        initial_concurrent_blocking_threads = 0;
        max_concurrent_blocking_threads = 0;
        max_remote_reader_filters = 0;
        initial_batches = 0;
        max_batches = 0;
        cookie_max_length = 0;
        instance_replacement = DataWriterResourceLimitsInstanceReplacementKind.valueOf(0);
        replace_empty_instances = false;
        autoregister_instances = false;
        initial_virtual_writers = 0;
        max_virtual_writers = 0;
        max_remote_readers = 0;
        max_app_ack_remote_readers = 0;
        initial_active_topic_queries = 0;
        max_active_topic_queries = 0;
        // The null check lets clear() run even if the public nested field was set to null; it is
        // then left null, not recreated.
        if (writer_loaned_sample_allocation != null) {
            writer_loaned_sample_allocation.clear();
        }
        initialize_writer_loaned_sample = false;
        initial_remote_readers = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match, so a subclass instance never equals a base-class instance even with
        // equal fields.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataWriterResourceLimitsQosPolicy otherObj = (DataWriterResourceLimitsQosPolicy) o;

        if (initial_concurrent_blocking_threads != otherObj.initial_concurrent_blocking_threads) {
            return false;
        }
        if (max_concurrent_blocking_threads != otherObj.max_concurrent_blocking_threads) {
            return false;
        }
        if (max_remote_reader_filters != otherObj.max_remote_reader_filters) {
            return false;
        }
        if (initial_batches != otherObj.initial_batches) {
            return false;
        }
        if (max_batches != otherObj.max_batches) {
            return false;
        }
        if (cookie_max_length != otherObj.cookie_max_length) {
            return false;
        }
        // The enumeration and nested members compare with equals; all other members compare by
        // value.
        if (!instance_replacement.equals(otherObj.instance_replacement)) {
            return false;
        }
        if (replace_empty_instances != otherObj.replace_empty_instances) {
            return false;
        }
        if (autoregister_instances != otherObj.autoregister_instances) {
            return false;
        }
        if (initial_virtual_writers != otherObj.initial_virtual_writers) {
            return false;
        }
        if (max_virtual_writers != otherObj.max_virtual_writers) {
            return false;
        }
        if (max_remote_readers != otherObj.max_remote_readers) {
            return false;
        }
        if (max_app_ack_remote_readers != otherObj.max_app_ack_remote_readers) {
            return false;
        }
        if (initial_active_topic_queries != otherObj.initial_active_topic_queries) {
            return false;
        }
        if (max_active_topic_queries != otherObj.max_active_topic_queries) {
            return false;
        }
        if (!writer_loaned_sample_allocation.equals(otherObj.writer_loaned_sample_allocation)) {
            return false;
        }
        if (initialize_writer_loaned_sample != otherObj.initialize_writer_loaned_sample) {
            return false;
        }
        if (initial_remote_readers != otherObj.initial_remote_readers) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each member is folded as result = 31 * result + value, booleans as 1 or 0, with int
        // overflow wrapping; e.g. first two ints 3 and 5 take the running value 1, 34, 1059. The
        // order matches equals.
        int __result = 1;
        __result = 31 * __result + initial_concurrent_blocking_threads;
        __result = 31 * __result + max_concurrent_blocking_threads;
        __result = 31 * __result + max_remote_reader_filters;
        __result = 31 * __result + initial_batches;
        __result = 31 * __result + max_batches;
        __result = 31 * __result + cookie_max_length;
        __result = 31 * __result + instance_replacement.hashCode();
        __result = 31 * __result + (replace_empty_instances ? 1 : 0);
        __result = 31 * __result + (autoregister_instances ? 1 : 0);
        __result = 31 * __result + initial_virtual_writers;
        __result = 31 * __result + max_virtual_writers;
        __result = 31 * __result + max_remote_readers;
        __result = 31 * __result + max_app_ack_remote_readers;
        __result = 31 * __result + initial_active_topic_queries;
        __result = 31 * __result + max_active_topic_queries;
        __result = 31 * __result + writer_loaned_sample_allocation.hashCode();
        __result = 31 * __result + (initialize_writer_loaned_sample ? 1 : 0);
        __result = 31 * __result + initial_remote_readers;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataWriterResourceLimitsQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another class throws ClassCastException here, before any member is copied.
        DataWriterResourceLimitsQosPolicy typedSrc = (DataWriterResourceLimitsQosPolicy) src;
        DataWriterResourceLimitsQosPolicy typedDst = this;

        typedDst.initial_concurrent_blocking_threads = typedSrc.initial_concurrent_blocking_threads;
        typedDst.max_concurrent_blocking_threads = typedSrc.max_concurrent_blocking_threads;
        typedDst.max_remote_reader_filters = typedSrc.max_remote_reader_filters;
        typedDst.initial_batches = typedSrc.initial_batches;
        typedDst.max_batches = typedSrc.max_batches;
        typedDst.cookie_max_length = typedSrc.cookie_max_length;
        // The enumeration value is shared by reference, not duplicated.
        typedDst.instance_replacement = typedSrc.instance_replacement;
        typedDst.replace_empty_instances = typedSrc.replace_empty_instances;
        typedDst.autoregister_instances = typedSrc.autoregister_instances;
        typedDst.initial_virtual_writers = typedSrc.initial_virtual_writers;
        typedDst.max_virtual_writers = typedSrc.max_virtual_writers;
        typedDst.max_remote_readers = typedSrc.max_remote_readers;
        typedDst.max_app_ack_remote_readers = typedSrc.max_app_ack_remote_readers;
        typedDst.initial_active_topic_queries = typedSrc.initial_active_topic_queries;
        typedDst.max_active_topic_queries = typedSrc.max_active_topic_queries;
        // The nested object is copied member by member into this object's own instance, and the
        // returned reference is stored back.
        typedDst.writer_loaned_sample_allocation = (AllocationSettings_t) typedDst.writer_loaned_sample_allocation.copy_from(typedSrc.writer_loaned_sample_allocation);
        typedDst.initialize_writer_loaned_sample = typedSrc.initialize_writer_loaned_sample;
        typedDst.initial_remote_readers = typedSrc.initial_remote_readers;

        return this;
    }

    @Override
    public String toString() {
        // An empty, non-null heading still prints a line holding just ":" at indent 0.
        return toString("", 0);
    }

    /**
     * Printable form of this DataWriterResourceLimitsQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Plain members sit one indent level deeper than the heading.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_concurrent_blocking_threads: ").append(initial_concurrent_blocking_threads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_concurrent_blocking_threads: ").append(max_concurrent_blocking_threads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_reader_filters: ").append(max_remote_reader_filters).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_batches: ").append(initial_batches).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_batches: ").append(max_batches).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("cookie_max_length: ").append(cookie_max_length).append("\n");
        // Nested values print their own indentation and heading, so no printIndent precedes them;
        // the allocation member below works the same way.
        strBuffer.append(instance_replacement.toString("instance_replacement ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("replace_empty_instances: ").append(replace_empty_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("autoregister_instances: ").append(autoregister_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_virtual_writers: ").append(initial_virtual_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_virtual_writers: ").append(max_virtual_writers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_remote_readers: ").append(max_remote_readers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_app_ack_remote_readers: ").append(max_app_ack_remote_readers).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_active_topic_queries: ").append(initial_active_topic_queries).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_active_topic_queries: ").append(max_active_topic_queries).append("\n");
        strBuffer.append(writer_loaned_sample_allocation.toString("writer_loaned_sample_allocation ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initialize_writer_loaned_sample: ").append(initialize_writer_loaned_sample).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        // Last member; every line ends with a newline, so the string ends with one.
        strBuffer.append("initial_remote_readers: ").append(initial_remote_readers).append("\n");

        return strBuffer.toString();
    }

}
