package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::SequenceNumber_t.
 */
public class SequenceNumber_t implements Copyable, Serializable {

    private static final long serialVersionUID = 295071749L;

    public int high = 0;

    public int low = 0;

    public SequenceNumber_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the SequenceNumber_t to copy
     */
    public SequenceNumber_t(SequenceNumber_t other) {

        // A null other passes the cast in copy_from and then throws NullPointerException when its
        // fields are read.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new SequenceNumber_t with every member at its initial value.
     */
    public static Object create() {

        SequenceNumber_t self;
        self = new SequenceNumber_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        high = 0;
        low = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The classes must match exactly, so a subclass instance never equals a plain
        // SequenceNumber_t and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        SequenceNumber_t otherObj = (SequenceNumber_t) o;

        if (high != otherObj.high) {
            return false;
        }
        if (low != otherObj.low) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // The same fields as equals, so equal objects hash equally; for example, high 1 and low 2
        // give 31 * (31 + 1) + 2 = 994.
        __result = 31 * __result + high;
        __result = 31 * __result + low;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a SequenceNumber_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException, and a null src throws
        // NullPointerException on the next line.
        SequenceNumber_t typedSrc = (SequenceNumber_t) src;
        SequenceNumber_t typedDst = this;

        typedDst.high = typedSrc.high;
        typedDst.low = typedSrc.low;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this SequenceNumber_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // Members are still indented one level below indent when the heading is left out.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("high: ").append(high).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("low: ").append(low).append("\n");

        return strBuffer.toString();
    }

}
