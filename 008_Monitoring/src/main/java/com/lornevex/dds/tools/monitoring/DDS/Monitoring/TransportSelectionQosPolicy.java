package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportSelectionQosPolicy.
 */
public class TransportSelectionQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1152668942L;

    /**
     * Starts as an empty sequence and is never set to null here; equals, hashCode, copy_from and
     * toString use it with no null check.
     */
    public StringSeq enabled_transports = new StringSeq(0);

    public TransportSelectionQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportSelectionQosPolicy to copy
     */
    public TransportSelectionQosPolicy(TransportSelectionQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportSelectionQosPolicy with every member at its initial value.
     */
    public static Object create() {

        TransportSelectionQosPolicy self;
        self = new TransportSelectionQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (enabled_transports != null) {
            enabled_transports.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // This compares exact classes, so an instance of a subclass is never equal to a
        // TransportSelectionQosPolicy, even with the same transports.
        if (getClass() != o.getClass()) {
            return false;
        }

        TransportSelectionQosPolicy otherObj = (TransportSelectionQosPolicy) o;

        if (!enabled_transports.equals(otherObj.enabled_transports)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This uses only the member that equals compares, so equal objects get equal hash codes.
        __result = 31 * __result + enabled_transports.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportSelectionQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of any other class throws ClassCastException, and a null src throws
        // NullPointerException on the next member access. This object's own sequence object is
        // kept and filled, not replaced.
        TransportSelectionQosPolicy typedSrc = (TransportSelectionQosPolicy) src;
        TransportSelectionQosPolicy typedDst = this;

        typedDst.enabled_transports.copy_from(typedSrc.enabled_transports);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TransportSelectionQosPolicy, one member a line.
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
        strBuffer.append("enabled_transports: ");
        // Elements are joined by ", ". For example, a and b print as "enabled_transports: a, b".
        // An empty sequence prints the label followed only by the newline.
        for (int i__ = 0; i__ < enabled_transports.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(enabled_transports.get(i__));
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
