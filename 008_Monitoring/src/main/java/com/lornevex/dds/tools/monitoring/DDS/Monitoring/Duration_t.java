package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::Duration_t.
 */
public class Duration_t implements Copyable, Serializable {

    /**
     * Changing this value makes Java-serialized Duration_t objects written earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1791683140L;

    public int sec = 0;

    public int nanosec = 0;

    public Duration_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the Duration_t to copy
     */
    public Duration_t(Duration_t other) {

        // this() runs first so the fields are initialized before copy_from overwrites them; other
        // must not be null, since copy_from casts and reads it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new Duration_t with every member at its initial value.
     */
    public static Object create() {

        Duration_t self;
        self = new Duration_t();
        // clear() sets the same zeros as the field initializers, so create() stays in step with
        // clear() if the initial values ever change.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        sec = 0;
        nanosec = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes exactly, rather than using instanceof, means a subclass instance never
        // equals a Duration_t, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        Duration_t otherObj = (Duration_t) o;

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
        // Example: sec = 1, nanosec = 2 gives 31 * (31 * 1 + 1) + 2 = 994.
        __result = 31 * __result + sec;
        __result = 31 * __result + nanosec;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a Duration_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A null src throws NullPointerException and any other type throws ClassCastException;
        // nothing is copied in either case.
        Duration_t typedSrc = (Duration_t) src;
        Duration_t typedDst = this;

        typedDst.sec = typedSrc.sec;
        typedDst.nanosec = typedSrc.nanosec;

        return this;
    }

    @Override
    public String toString() {
        // The heading is an empty string, not null, so the output starts with a line holding only
        // ":".
        return toString("", 0);
    }

    /**
     * Printable form of this Duration_t, one member a line.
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
        strBuffer.append("sec: ").append(sec).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("nanosec: ").append(nanosec).append("\n");

        return strBuffer.toString();
    }

}
