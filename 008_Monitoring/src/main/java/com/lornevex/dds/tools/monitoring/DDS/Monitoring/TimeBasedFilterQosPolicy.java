package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TimeBasedFilterQosPolicy.
 */
public class TimeBasedFilterQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1850739706L;

    /**
     * Starts non-null, and equals, hashCode, copy_from and toString dereference it without a
     * check. Only clear tolerates null here.
     */
    public Duration_t minimum_separation = (Duration_t) Duration_t.create();

    public TimeBasedFilterQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TimeBasedFilterQosPolicy to copy
     */
    public TimeBasedFilterQosPolicy(TimeBasedFilterQosPolicy other) {

        // this() runs the field initializer first, so copy_from copies into an existing
        // Duration_t.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new TimeBasedFilterQosPolicy with every member at its initial value.
     */
    public static Object create() {

        TimeBasedFilterQosPolicy self;
        self = new TimeBasedFilterQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (minimum_separation != null) {
            minimum_separation.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        TimeBasedFilterQosPolicy otherObj = (TimeBasedFilterQosPolicy) o;

        // Equality rests on this one member. The exact-class test above means a subclass instance
        // is never equal to this one.
        if (!minimum_separation.equals(otherObj.minimum_separation)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // One member gives 31 * 1 + member hash.
        __result = 31 * __result + minimum_separation.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TimeBasedFilterQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        TimeBasedFilterQosPolicy typedSrc = (TimeBasedFilterQosPolicy) src;
        TimeBasedFilterQosPolicy typedDst = this;

        // src must be a non-null TimeBasedFilterQosPolicy, or the cast or member access throws.
        // The member takes whatever object Duration_t.copy_from returns.
        typedDst.minimum_separation = (Duration_t) typedDst.minimum_separation.copy_from(typedSrc.minimum_separation);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TimeBasedFilterQosPolicy, one member a line.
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

        // The member is printed one level deeper than the heading.
        strBuffer.append(minimum_separation.toString("minimum_separation ", indent + 1));

        return strBuffer.toString();
    }

}
