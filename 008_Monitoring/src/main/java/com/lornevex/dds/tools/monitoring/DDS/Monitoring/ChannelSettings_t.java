package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ChannelSettings_t.
 */
public class ChannelSettings_t implements Copyable, Serializable {

    private static final long serialVersionUID = 532746189L;

    /**
     * Starts as an empty sequence. clear() and copy_from change this sequence in place and never
     * assign a new one.
     */
    public TransportMulticastSettings_tSeq multicast_settings = new TransportMulticastSettings_tSeq(0);

    public String filter_expression = "";

    public int priority = 0;

    public ChannelSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ChannelSettings_t to copy
     */
    public ChannelSettings_t(ChannelSettings_t other) {

        // this() runs first so that multicast_settings exists before copy_from writes into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new ChannelSettings_t with every member at its initial value.
     */
    public static Object create() {

        ChannelSettings_t self;
        self = new ChannelSettings_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The sequence is emptied in place, not replaced, so its storage is kept when the object
        // is reused.
        if (multicast_settings != null) {
            multicast_settings.clear();
        }
        filter_expression = "";
        priority = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class comparison, so an instance of a subclass never equals a plain
        // ChannelSettings_t.
        if (getClass() != o.getClass()) {
            return false;
        }

        ChannelSettings_t otherObj = (ChannelSettings_t) o;

        if (!multicast_settings.equals(otherObj.multicast_settings)) {
            return false;
        }
        if (!filter_expression.equals(otherObj.filter_expression)) {
            return false;
        }
        if (priority != otherObj.priority) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same members as equals, in the same order, so equal objects give equal
        // hashes.
        int __result = 1;
        __result = 31 * __result + multicast_settings.hashCode();
        __result = 31 * __result + filter_expression.hashCode();
        __result = 31 * __result + priority;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ChannelSettings_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another class throws ClassCastException, and a null src throws
        // NullPointerException on the next line. The string is shared, which is harmless because
        // String is immutable.
        ChannelSettings_t typedSrc = (ChannelSettings_t) src;
        ChannelSettings_t typedDst = this;

        typedDst.multicast_settings.copy_from(typedSrc.multicast_settings);
        typedDst.filter_expression = typedSrc.filter_expression;
        typedDst.priority = typedSrc.priority;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this ChannelSettings_t, one member a line.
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
        strBuffer.append("multicast_settings:\n");
        // Each element gets its index as its heading, one level deeper than the member name.
        for (int i__ = 0; i__ < multicast_settings.size(); ++i__) {
            strBuffer.append(multicast_settings.get(i__).toString(Integer.toString(i__), indent + 2));
        }
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("filter_expression: ").append(filter_expression).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("priority: ").append(priority).append("\n");

        return strBuffer.toString();
    }

}
