/*
 * Holds batching settings as public fields: a flag, three int counts, two Duration_t values and a
 * second flag. The primitive fields start at false or 0 and the Duration_t fields at freshly
 * created instances; clear restores exactly those values in place. copy_from assigns the
 * primitives and copies the Duration_t values into instances this object already owns. equals,
 * hashCode and toString go through the seven fields in declaration order, so they have to change
 * together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::BatchQosPolicy.
 */
public class BatchQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 615652402L;

    public boolean enable = false;

    /**
     * No range check applies: any int, negative included, is stored, compared, hashed and printed
     * as it is.
     */
    public int max_data_bytes = 0;

    public int max_meta_data_bytes = 0;

    public int max_samples = 0;

    /**
     * Each Duration_t field owns its own instance, which clear and copy_from reuse.
     */
    public Duration_t max_flush_delay = (Duration_t) Duration_t.create();

    public Duration_t source_timestamp_resolution = (Duration_t) Duration_t.create();

    public boolean thread_safe_write = false;

    public BatchQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the BatchQosPolicy to copy
     */
    public BatchQosPolicy(BatchQosPolicy other) {

        // this() creates the Duration_t instances before copy_from copies into them.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new BatchQosPolicy with every member at its initial value.
     */
    public static Object create() {

        BatchQosPolicy self;
        self = new BatchQosPolicy();
        // The constructor has already set these values; clear also calls clear on the two
        // Duration_t objects.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        enable = false;
        max_data_bytes = 0;
        max_meta_data_bytes = 0;
        max_samples = 0;
        // A Duration_t field set to null by a caller is skipped and stays null.
        if (max_flush_delay != null) {
            max_flush_delay.clear();
        }
        if (source_timestamp_resolution != null) {
            source_timestamp_resolution.clear();
        }
        thread_safe_write = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class comparison means a subclass instance never counts as equal.
        if (getClass() != o.getClass()) {
            return false;
        }

        BatchQosPolicy otherObj = (BatchQosPolicy) o;

        if (enable != otherObj.enable) {
            return false;
        }
        // The counts are compared by value, and the first mismatch returns false.
        if (max_data_bytes != otherObj.max_data_bytes) {
            return false;
        }
        if (max_meta_data_bytes != otherObj.max_meta_data_bytes) {
            return false;
        }
        if (max_samples != otherObj.max_samples) {
            return false;
        }
        if (!max_flush_delay.equals(otherObj.max_flush_delay)) {
            return false;
        }
        if (!source_timestamp_resolution.equals(otherObj.source_timestamp_resolution)) {
            return false;
        }
        if (thread_safe_write != otherObj.thread_safe_write) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example with enable true and max_data_bytes 100: 31*1+1=32, then 31*32+100=1092, then
        // with max_meta_data_bytes 0 it is 31*1092=33852, and so on. int overflow wraps without
        // error.
        int __result = 1;
        __result = 31 * __result + (enable ? 1 : 0);
        __result = 31 * __result + max_data_bytes;
        __result = 31 * __result + max_meta_data_bytes;
        __result = 31 * __result + max_samples;
        __result = 31 * __result + max_flush_delay.hashCode();
        __result = 31 * __result + source_timestamp_resolution.hashCode();
        __result = 31 * __result + (thread_safe_write ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a BatchQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        BatchQosPolicy typedSrc = (BatchQosPolicy) src;
        BatchQosPolicy typedDst = this;

        typedDst.enable = typedSrc.enable;
        typedDst.max_data_bytes = typedSrc.max_data_bytes;
        typedDst.max_meta_data_bytes = typedSrc.max_meta_data_bytes;
        typedDst.max_samples = typedSrc.max_samples;
        // The Duration_t copy_from writes into this object's instance, and its return value is
        // stored back.
        typedDst.max_flush_delay = (Duration_t) typedDst.max_flush_delay.copy_from(typedSrc.max_flush_delay);
        typedDst.source_timestamp_resolution = (Duration_t) typedDst.source_timestamp_resolution.copy_from(typedSrc.source_timestamp_resolution);
        typedDst.thread_safe_write = typedSrc.thread_safe_write;

        return this;
    }

    @Override
    public String toString() {
        // An empty non-null heading makes the output start with a line holding only a colon.
        return toString("", 0);
    }

    /**
     * Printable form of this BatchQosPolicy, one member a line.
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

        // Each primitive line is indented at indent + 1, while the Duration_t members print their
        // own heading at that level.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enable: ").append(enable).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_data_bytes: ").append(max_data_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_meta_data_bytes: ").append(max_meta_data_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples: ").append(max_samples).append("\n");
        strBuffer.append(max_flush_delay.toString("max_flush_delay ", indent + 1));
        strBuffer.append(source_timestamp_resolution.toString("source_timestamp_resolution ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("thread_safe_write: ").append(thread_safe_write).append("\n");

        return strBuffer.toString();
    }

}
