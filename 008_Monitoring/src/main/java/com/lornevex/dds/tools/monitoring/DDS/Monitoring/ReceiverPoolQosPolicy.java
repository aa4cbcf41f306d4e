package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ReceiverPoolQosPolicy.
 */
public class ReceiverPoolQosPolicy implements Copyable, Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1839739005L;

    public ThreadSettings_t thread = (ThreadSettings_t) ThreadSettings_t.create();

    public int initial_receive_threads = 0;

    public int max_receive_threads = 0;

    public int buffer_size = 0;

    public int buffer_alignment = 0;

    public boolean is_timestamp_enabled = false;

    public ReceiverPoolQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ReceiverPoolQosPolicy to copy
     */
    public ReceiverPoolQosPolicy(ReceiverPoolQosPolicy other) {

        // Runs the field initializers first so copy_from has a fresh thread object to copy into.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new ReceiverPoolQosPolicy with every member at its initial value.
     */
    public static Object create() {

        ReceiverPoolQosPolicy self;
        self = new ReceiverPoolQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (thread != null) {
            thread.clear();
        }
        initial_receive_threads = 0;
        max_receive_threads = 0;
        buffer_size = 0;
        buffer_alignment = 0;
        is_timestamp_enabled = false;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match, so an instance of a subclass never equals a plain
        // ReceiverPoolQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        ReceiverPoolQosPolicy otherObj = (ReceiverPoolQosPolicy) o;

        // thread is dereferenced without a null check here, in hashCode and in toString, so it
        // must be non-null even though clear() tolerates null.
        if (!thread.equals(otherObj.thread)) {
            return false;
        }
        if (initial_receive_threads != otherObj.initial_receive_threads) {
            return false;
        }
        if (max_receive_threads != otherObj.max_receive_threads) {
            return false;
        }
        if (buffer_size != otherObj.buffer_size) {
            return false;
        }
        if (buffer_alignment != otherObj.buffer_alignment) {
            return false;
        }
        if (is_timestamp_enabled != otherObj.is_timestamp_enabled) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same members as equals, so equal objects hash alike. With all ints zero and
        // false, the result is (31 + thread hash) * 31^5, wrapping on int overflow.
        int __result = 1;
        __result = 31 * __result + thread.hashCode();
        __result = 31 * __result + initial_receive_threads;
        __result = 31 * __result + max_receive_threads;
        __result = 31 * __result + buffer_size;
        __result = 31 * __result + buffer_alignment;
        __result = 31 * __result + (is_timestamp_enabled ? 1 : 0);
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ReceiverPoolQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        ReceiverPoolQosPolicy typedSrc = (ReceiverPoolQosPolicy) src;
        ReceiverPoolQosPolicy typedDst = this;

        // Copies into the ThreadSettings_t this object already holds rather than sharing the
        // source's, so this.thread must not be null. A null src throws NullPointerException, and
        // any other type throws ClassCastException.
        typedDst.thread = (ThreadSettings_t) typedDst.thread.copy_from(typedSrc.thread);
        typedDst.initial_receive_threads = typedSrc.initial_receive_threads;
        typedDst.max_receive_threads = typedSrc.max_receive_threads;
        typedDst.buffer_size = typedSrc.buffer_size;
        typedDst.buffer_alignment = typedSrc.buffer_alignment;
        typedDst.is_timestamp_enabled = typedSrc.is_timestamp_enabled;

        return this;
    }

    @Override
    public String toString() {
        // Passes "" rather than null, so the output starts with a bare ":" heading line and
        // members at indent 1.
        return toString("", 0);
    }

    /**
     * Printable form of this ReceiverPoolQosPolicy, one member a line.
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

        strBuffer.append(thread.toString("thread ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_receive_threads: ").append(initial_receive_threads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_receive_threads: ").append(max_receive_threads).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("buffer_size: ").append(buffer_size).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("buffer_alignment: ").append(buffer_alignment).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("is_timestamp_enabled: ").append(is_timestamp_enabled).append("\n");

        return strBuffer.toString();
    }

}
