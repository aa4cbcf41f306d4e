package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::SampleLostStatus.
 */
public class SampleLostStatus implements Copyable, Serializable {

    /**
     * The serialized form of this class depends on this number, so it must change whenever the
     * field set changes in an incompatible way.
     */
    private static final long serialVersionUID = 963967215L;

    public int total_count = 0;

    public int total_count_change = 0;

    /**
     * Ordinal 0 is NOT_LOST, the same default that clear() and SampleLostStatusKind.create() give.
     */
    public SampleLostStatusKind last_reason = SampleLostStatusKind.valueOf(0);

    public SampleLostStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the SampleLostStatus to copy
     */
    public SampleLostStatus(SampleLostStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new SampleLostStatus with every member at its initial value.
     */
    public static Object create() {

        SampleLostStatus self;
        self = new SampleLostStatus();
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
        last_reason = SampleLostStatusKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // getClass rather than instanceof, so a subclass instance never equals a plain
        // SampleLostStatus and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        SampleLostStatus otherObj = (SampleLostStatus) o;

        if (total_count != otherObj.total_count) {
            return false;
        }
        if (total_count_change != otherObj.total_count_change) {
            return false;
        }
        if (!last_reason.equals(otherObj.last_reason)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Hashes the same three members equals compares, so equal objects hash alike. With both
        // counts 0 the result is 29791 + last_reason.hashCode().
        __result = 31 * __result + total_count;
        __result = 31 * __result + total_count_change;
        __result = 31 * __result + last_reason.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a SampleLostStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // src must be a SampleLostStatus or this throws ClassCastException. A null src throws
        // NullPointerException at the first field read.
        SampleLostStatus typedSrc = (SampleLostStatus) src;
        SampleLostStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;
        // The reference is shared rather than copied. A kind can only be one of the shared
        // constants, because its constructor is private.
        typedDst.last_reason = typedSrc.last_reason;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this SampleLostStatus, one member a line.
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

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");
        // The kind prints its own indented line ending in a newline, so no indent or newline is
        // added here.
        strBuffer.append(last_reason.toString("last_reason ", indent + 1));

        return strBuffer.toString();
    }

}
