package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::Time_t.
 */
public class Time_t implements Copyable, Serializable {

    private static final long serialVersionUID = 929208636L;

    public long sec = 0L;

    public int nanosec = 0;

    public Time_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the Time_t to copy
     */
    public Time_t(Time_t other) {

        // Field defaults come first, then every member is overwritten from other. A null other
        // throws.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new Time_t with every member at its initial value.
     */
    public static Object create() {

        Time_t self;
        self = new Time_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        sec = 0L;
        nanosec = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // This is an exact class match, so a subclass instance never equals a Time_t. That keeps
        // equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        Time_t otherObj = (Time_t) o;

        if (sec != otherObj.sec) {
            return false;
        }
        if (nanosec != otherObj.nanosec) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Only the low 32 bits of sec count here, so values that differ only above bit 31 collide:
        // sec 4294967296 hashes like sec 0. Equal objects still get equal hashes.
        __result = 31 * __result + (int) sec;
        __result = 31 * __result + nanosec;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a Time_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src that is not a Time_t throws ClassCastException. A null src throws
        // NullPointerException on the first member read.
        Time_t typedSrc = (Time_t) src;
        Time_t typedDst = this;

        typedDst.sec = typedSrc.sec;
        typedDst.nanosec = typedSrc.nanosec;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this Time_t, one member a line.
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
        strBuffer.append("sec: ").append(sec).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("nanosec: ").append(nanosec).append("\n");

        return strBuffer.toString();
    }

}
