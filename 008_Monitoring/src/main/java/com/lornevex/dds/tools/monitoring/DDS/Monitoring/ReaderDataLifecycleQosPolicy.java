/*
 * Holds the four Duration_t delays of DDS::Monitoring::ReaderDataLifecycleQosPolicy as public
 * fields, each given its own Duration_t when the object is built. create and clear reset the
 * delays in place, copy_from copies them member by member, and equals, hashCode and toString all
 * visit them in the same order. Objects are meant to be reused: clear and copy_from change the
 * existing Duration_t objects rather than replacing them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ReaderDataLifecycleQosPolicy.
 */
public class ReaderDataLifecycleQosPolicy implements Copyable, Serializable {

    /**
     * Changing this value makes previously Java-serialized objects of this class unreadable.
     */
    private static final long serialVersionUID = 1407852117L;

    /**
     * Each delay starts as its own Duration_t, so clear and copy_from have an object to work on
     * from construction onwards.
     */
    public Duration_t autopurge_nowriter_samples_delay = (Duration_t) Duration_t.create();

    public Duration_t autopurge_disposed_samples_delay = (Duration_t) Duration_t.create();

    public Duration_t autopurge_disposed_instances_delay = (Duration_t) Duration_t.create();

    public Duration_t autopurge_nowriter_instances_delay = (Duration_t) Duration_t.create();

    public ReaderDataLifecycleQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ReaderDataLifecycleQosPolicy to copy
     */
    public ReaderDataLifecycleQosPolicy(ReaderDataLifecycleQosPolicy other) {

        // Runs the default constructor first so the four Duration_t targets exist before copy_from
        // writes into them.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new ReaderDataLifecycleQosPolicy with every member at its initial value.
     */
    public static Object create() {

        ReaderDataLifecycleQosPolicy self;
        self = new ReaderDataLifecycleQosPolicy();
        // Clearing right after construction puts each Duration_t at its initial value, whatever
        // Duration_t.create gives.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Each delay is cleared in place, and a member set to null is skipped.
        if (autopurge_nowriter_samples_delay != null) {
            autopurge_nowriter_samples_delay.clear();
        }
        if (autopurge_disposed_samples_delay != null) {
            autopurge_disposed_samples_delay.clear();
        }
        if (autopurge_disposed_instances_delay != null) {
            autopurge_disposed_instances_delay.clear();
        }
        if (autopurge_nowriter_instances_delay != null) {
            autopurge_nowriter_instances_delay.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a plain one.
        if (getClass() != o.getClass()) {
            return false;
        }

        ReaderDataLifecycleQosPolicy otherObj = (ReaderDataLifecycleQosPolicy) o;

        // Compares the four delays in declaration order and stops at the first difference.
        if (!autopurge_nowriter_samples_delay.equals(otherObj.autopurge_nowriter_samples_delay)) {
            return false;
        }
        if (!autopurge_disposed_samples_delay.equals(otherObj.autopurge_disposed_samples_delay)) {
            return false;
        }
        if (!autopurge_disposed_instances_delay.equals(otherObj.autopurge_disposed_instances_delay)) {
            return false;
        }
        if (!autopurge_nowriter_instances_delay.equals(otherObj.autopurge_nowriter_instances_delay)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four delay hashes with multiplier 31, starting from 1, over the same members
        // equals compares, so equal objects hash equally.
        int __result = 1;
        __result = 31 * __result + autopurge_nowriter_samples_delay.hashCode();
        __result = 31 * __result + autopurge_disposed_samples_delay.hashCode();
        __result = 31 * __result + autopurge_disposed_instances_delay.hashCode();
        __result = 31 * __result + autopurge_nowriter_instances_delay.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ReaderDataLifecycleQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // src must be a ReaderDataLifecycleQosPolicy, otherwise the cast throws
        // ClassCastException.
        ReaderDataLifecycleQosPolicy typedSrc = (ReaderDataLifecycleQosPolicy) src;
        ReaderDataLifecycleQosPolicy typedDst = this;

        // Each member copies into the existing Duration_t, and the result of its copy_from is
        // stored back in the field.
        typedDst.autopurge_nowriter_samples_delay = (Duration_t) typedDst.autopurge_nowriter_samples_delay.copy_from(typedSrc.autopurge_nowriter_samples_delay);
        typedDst.autopurge_disposed_samples_delay = (Duration_t) typedDst.autopurge_disposed_samples_delay.copy_from(typedSrc.autopurge_disposed_samples_delay);
        typedDst.autopurge_disposed_instances_delay = (Duration_t) typedDst.autopurge_disposed_instances_delay.copy_from(typedSrc.autopurge_disposed_instances_delay);
        typedDst.autopurge_nowriter_instances_delay = (Duration_t) typedDst.autopurge_nowriter_instances_delay.copy_from(typedSrc.autopurge_nowriter_instances_delay);

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty heading, not null, so the output still begins with a line holding only
        // ":".
        return toString("", 0);
    }

    /**
     * Printable form of this ReaderDataLifecycleQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // Heading line is printed only when desc is non-null; each delay is then printed one level
        // deeper than the heading.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(autopurge_nowriter_samples_delay.toString("autopurge_nowriter_samples_delay ", indent + 1));
        strBuffer.append(autopurge_disposed_samples_delay.toString("autopurge_disposed_samples_delay ", indent + 1));
        strBuffer.append(autopurge_disposed_instances_delay.toString("autopurge_disposed_instances_delay ", indent + 1));
        strBuffer.append(autopurge_nowriter_instances_delay.toString("autopurge_nowriter_instances_delay ", indent + 1));

        return strBuffer.toString();
    }

}
