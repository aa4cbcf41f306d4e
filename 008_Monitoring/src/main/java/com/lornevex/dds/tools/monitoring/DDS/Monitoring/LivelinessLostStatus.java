package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::LivelinessLostStatus.
 */
public class LivelinessLostStatus implements Copyable, Serializable {

    private static final long serialVersionUID = 1297409701L;

    public int total_count = 0;

    public int total_count_change = 0;

    public LivelinessLostStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the LivelinessLostStatus to copy
     */
    public LivelinessLostStatus(LivelinessLostStatus other) {

        // A null other makes copy_from throw NullPointerException when it reads the fields, so the
        // copy constructor has no empty-source case.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new LivelinessLostStatus with every member at its initial value.
     */
    public static Object create() {

        LivelinessLostStatus self;
        self = new LivelinessLostStatus();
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
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means a subclass instance is never equal to a plain
        // LivelinessLostStatus, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        LivelinessLostStatus otherObj = (LivelinessLostStatus) o;

        if (total_count != otherObj.total_count) {
            return false;
        }
        if (total_count_change != otherObj.total_count_change) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two members as equals, so equal objects hash alike. For example,
        // total_count 2 and total_count_change 1 give (31 + 2) * 31 + 1 = 1024. Overflow wraps
        // silently.
        int __result = 1;
        __result = 31 * __result + total_count;
        __result = 31 * __result + total_count_change;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a LivelinessLostStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException, and a null src throws
        // NullPointerException. No partial copy happens in either case.
        LivelinessLostStatus typedSrc = (LivelinessLostStatus) src;
        LivelinessLostStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this LivelinessLostStatus, one member a line.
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

        // Members are always indented one level below the heading, even when desc is null and no
        // heading is printed.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");

        return strBuffer.toString();
    }

}
