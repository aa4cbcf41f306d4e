package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::EventQosPolicy.
 */
public class EventQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1888246946L;

    /**
     * thread must never be null. equals, hashCode, copy_from and toString use it without a check;
     * only clear tests it.
     */
    public ThreadSettings_t thread = (ThreadSettings_t) ThreadSettings_t.create();

    public int initial_count = 0;

    public int max_count = 0;

    public EventQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the EventQosPolicy to copy
     */
    public EventQosPolicy(EventQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new EventQosPolicy with every member at its initial value.
     */
    public static Object create() {

        EventQosPolicy self;
        self = new EventQosPolicy();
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
        initial_count = 0;
        max_count = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // A subclass instance is never equal to an EventQosPolicy, because the classes are
        // compared exactly.
        if (getClass() != o.getClass()) {
            return false;
        }

        EventQosPolicy otherObj = (EventQosPolicy) o;

        if (!thread.equals(otherObj.thread)) {
            return false;
        }
        if (initial_count != otherObj.initial_count) {
            return false;
        }
        if (max_count != otherObj.max_count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + thread.hashCode();
        // The hash combines the members in the order that equals compares them. With both counts 0
        // the result is (31 + thread hash) * 31 * 31.
        __result = 31 * __result + initial_count;
        __result = 31 * __result + max_count;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a EventQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException. A null src throws NullPointerException
        // when thread is copied.
        EventQosPolicy typedSrc = (EventQosPolicy) src;
        EventQosPolicy typedDst = this;

        // The copy goes through the current thread object's copy_from, and whatever that returns
        // is stored back.
        typedDst.thread = (ThreadSettings_t) typedDst.thread.copy_from(typedSrc.thread);
        typedDst.initial_count = typedSrc.initial_count;
        typedDst.max_count = typedSrc.max_count;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this EventQosPolicy, one member a line.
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

        // The nested struct prints its own heading, "thread :", one level deeper, with its members
        // below it.
        strBuffer.append(thread.toString("thread ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_count: ").append(initial_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_count: ").append(max_count).append("\n");

        return strBuffer.toString();
    }

}
