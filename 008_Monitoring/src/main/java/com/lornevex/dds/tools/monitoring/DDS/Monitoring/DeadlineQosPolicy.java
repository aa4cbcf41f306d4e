package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DeadlineQosPolicy.
 */
public class DeadlineQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 506135295L;

    public Duration_t period = (Duration_t) Duration_t.create();

    public DeadlineQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DeadlineQosPolicy to copy
     */
    public DeadlineQosPolicy(DeadlineQosPolicy other) {

        // this() runs first so period is allocated before copy_from writes into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DeadlineQosPolicy with every member at its initial value.
     */
    public static Object create() {

        DeadlineQosPolicy self;
        self = new DeadlineQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // A null period is tolerated here, although equals, hashCode, copy_from and toString all
        // dereference it.
        if (period != null) {
            period.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match, so an instance of a subclass never equals a
        // DeadlineQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        DeadlineQosPolicy otherObj = (DeadlineQosPolicy) o;

        if (!period.equals(otherObj.period)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses only period, as equals does, so equal objects hash alike. If period hashes to 5,
        // the result is 31 * 1 + 5 = 36.
        __result = 31 * __result + period.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DeadlineQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        DeadlineQosPolicy typedSrc = (DeadlineQosPolicy) src;
        DeadlineQosPolicy typedDst = this;

        // The result of Duration_t.copy_from is stored back into period, so period becomes
        // whatever that call returns. A null src fails here with a NullPointerException.
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this DeadlineQosPolicy, one member a line.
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

        // The member is printed one indent level deeper than the heading.
        strBuffer.append(period.toString("period ", indent + 1));

        return strBuffer.toString();
    }

}
