/*
 * Holds one sample of the subscription-matched counters: five int fields plus a nested
 * InstanceHandle_t, with value equality, copying, resetting and indented printing. Both create and
 * the copy constructor first run the no-argument constructor, which allocates the handle through
 * InstanceHandle_t.create. clear or copy_from then fill the values in place. clear and copy_from
 * write into the existing handle object rather than allocating a new one. equals, hashCode,
 * copy_from and toString read the handle without a null check, while clear skips it when it is
 * null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::SubscriptionMatchedStatus.
 */
public class SubscriptionMatchedStatus implements Copyable, Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized under
     * the old value unreadable.
     */
    private static final long serialVersionUID = 1450179914L;

    public int total_count = 0;

    public int total_count_change = 0;

    public int current_count = 0;

    public int current_count_peak = 0;

    public int current_count_change = 0;

    /**
     * Allocated with the instance so that copy_from and deserialization always have a handle
     * object to write into.
     */
    public InstanceHandle_t last_publication_handle = (InstanceHandle_t) InstanceHandle_t.create();

    public SubscriptionMatchedStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the SubscriptionMatchedStatus to copy
     */
    public SubscriptionMatchedStatus(SubscriptionMatchedStatus other) {

        // The default constructor must run first so the handle exists before copy_from writes into
        // it.
        this();
        // A null argument throws NullPointerException when copy_from reads its first counter.
        copy_from(other);
    }

    /**
     * Allocates a new SubscriptionMatchedStatus with every member at its initial value.
     */
    public static Object create() {

        SubscriptionMatchedStatus self;
        self = new SubscriptionMatchedStatus();
        // Resets the counters and the handle the constructor just made, so the returned object
        // holds the initial values.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        total_count = 0;
        total_count_change = 0;
        current_count = 0;
        current_count_peak = 0;
        current_count_change = 0;
        // The handle object is kept and reset in place; a handle set to null is skipped rather
        // than reallocated.
        if (last_publication_handle != null) {
            last_publication_handle.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain SubscriptionMatchedStatus.
        if (getClass() != o.getClass()) {
            return false;
        }

        SubscriptionMatchedStatus otherObj = (SubscriptionMatchedStatus) o;

        if (total_count != otherObj.total_count) {
            return false;
        }
        if (total_count_change != otherObj.total_count_change) {
            return false;
        }
        if (current_count != otherObj.current_count) {
            return false;
        }
        if (current_count_peak != otherObj.current_count_peak) {
            return false;
        }
        if (current_count_change != otherObj.current_count_change) {
            return false;
        }
        // The handle is compared last, through its own equals; a null handle on this side would
        // throw here.
        if (!last_publication_handle.equals(otherObj.last_publication_handle)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same six members that equals compares, so equal objects hash alike; int
        // overflow simply wraps. With every counter zero, the value before the handle term is 31^6
        // = 887503681, and the result is 887503681 plus the handle's hash.
        int __result = 1;
        __result = 31 * __result + total_count;
        __result = 31 * __result + total_count_change;
        __result = 31 * __result + current_count;
        __result = 31 * __result + current_count_peak;
        __result = 31 * __result + current_count_change;
        __result = 31 * __result + last_publication_handle.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a SubscriptionMatchedStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        SubscriptionMatchedStatus typedSrc = (SubscriptionMatchedStatus) src;
        SubscriptionMatchedStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;
        typedDst.current_count = typedSrc.current_count;
        typedDst.current_count_peak = typedSrc.current_count_peak;
        typedDst.current_count_change = typedSrc.current_count_change;
        // The source handle is copied into the destination's existing handle object, and the
        // object returned by its copy_from is stored back in the field.
        typedDst.last_publication_handle = (InstanceHandle_t) typedDst.last_publication_handle.copy_from(typedSrc.last_publication_handle);

        return this;
    }

    @Override
    public String toString() {
        // Passes an empty but non-null heading, so a heading line ending in ':' is still printed
        // before the members.
        return toString("", 0);
    }

    /**
     * Printable form of this SubscriptionMatchedStatus, one member a line.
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

        // Members are indented one level deeper than the heading.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("current_count: ").append(current_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("current_count_peak: ").append(current_count_peak).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("current_count_change: ").append(current_count_change).append("\n");
        // The handle formats its own block, using its member name as the heading at the same level
        // as the counters.
        strBuffer.append(last_publication_handle.toString("last_publication_handle ", indent + 1));

        return strBuffer.toString();
    }

}
