package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::WriterDataLifecycleQosPolicy.
 */
public class WriterDataLifecycleQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 874520766L;

    public boolean autodispose_unregistered_instances = false;

    /**
     * Each delay starts as its own Duration_t so clear and copy_from can work on it in place.
     * equals, hashCode and toString use these fields without a null check, so they must not be
     * null there.
     */
    public Duration_t autopurge_unregistered_instances_delay = (Duration_t) Duration_t.create();

    public Duration_t autopurge_disposed_instances_delay = (Duration_t) Duration_t.create();

    public WriterDataLifecycleQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the WriterDataLifecycleQosPolicy to copy
     */
    public WriterDataLifecycleQosPolicy(WriterDataLifecycleQosPolicy other) {

        // this() must run first so both delay objects exist before copy_from copies into them.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new WriterDataLifecycleQosPolicy with every member at its initial value.
     */
    public static Object create() {

        WriterDataLifecycleQosPolicy self;
        self = new WriterDataLifecycleQosPolicy();
        // The fields already hold their initial values here. clear also resets any nested delay
        // state.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        autodispose_unregistered_instances = false;
        // clear, unlike equals and hashCode, accepts a null delay and leaves it null.
        if (autopurge_unregistered_instances_delay != null) {
            autopurge_unregistered_instances_delay.clear();
        }
        if (autopurge_disposed_instances_delay != null) {
            autopurge_disposed_instances_delay.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != o.getClass()) {
            return false;
        }

        WriterDataLifecycleQosPolicy otherObj = (WriterDataLifecycleQosPolicy) o;

        if (autodispose_unregistered_instances != otherObj.autodispose_unregistered_instances) {
            return false;
        }
        if (!autopurge_unregistered_instances_delay.equals(otherObj.autopurge_unregistered_instances_delay)) {
            return false;
        }
        if (!autopurge_disposed_instances_delay.equals(otherObj.autopurge_disposed_instances_delay)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Keep this in step with equals. With false and both delays hashing to 0: 31*1+0=31,
        // 31*31+0=961, 961*31+0=29791.
        __result = 31 * __result + (autodispose_unregistered_instances ? 1 : 0);
        __result = 31 * __result + autopurge_unregistered_instances_delay.hashCode();
        __result = 31 * __result + autopurge_disposed_instances_delay.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a WriterDataLifecycleQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException. A null src throws NullPointerException
        // at the first field read.
        WriterDataLifecycleQosPolicy typedSrc = (WriterDataLifecycleQosPolicy) src;
        WriterDataLifecycleQosPolicy typedDst = this;

        typedDst.autodispose_unregistered_instances = typedSrc.autodispose_unregistered_instances;
        // Copies into the existing delay object and keeps whatever Duration_t.copy_from returns.
        typedDst.autopurge_unregistered_instances_delay = (Duration_t) typedDst.autopurge_unregistered_instances_delay.copy_from(typedSrc.autopurge_unregistered_instances_delay);
        typedDst.autopurge_disposed_instances_delay = (Duration_t) typedDst.autopurge_disposed_instances_delay.copy_from(typedSrc.autopurge_disposed_instances_delay);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this WriterDataLifecycleQosPolicy, one member a line.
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

        // Members sit one level deeper than the heading. Each delay prints its own heading at that
        // same level.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("autodispose_unregistered_instances: ").append(autodispose_unregistered_instances).append("\n");
        strBuffer.append(autopurge_unregistered_instances_delay.toString("autopurge_unregistered_instances_delay ", indent + 1));
        strBuffer.append(autopurge_disposed_instances_delay.toString("autopurge_disposed_instances_delay ", indent + 1));

        return strBuffer.toString();
    }

}
