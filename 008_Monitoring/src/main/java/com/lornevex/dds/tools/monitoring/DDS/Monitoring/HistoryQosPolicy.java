package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::HistoryQosPolicy.
 */
public class HistoryQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1137921526L;

    /**
     * kind starts as the ordinal-0 constant, KEEP_LAST_HISTORY_QOS, so a fresh object never holds
     * null. equals, hashCode and toString call kind without a null check, so it must stay
     * non-null.
     */
    public HistoryQosPolicyKind kind = HistoryQosPolicyKind.valueOf(0);

    public int depth = 0;

    public HistoryQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the HistoryQosPolicy to copy
     */
    public HistoryQosPolicy(HistoryQosPolicy other) {

        // this() runs the field initializers first, and copy_from then overwrites both members.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new HistoryQosPolicy with every member at its initial value.
     */
    public static Object create() {

        HistoryQosPolicy self;
        self = new HistoryQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = HistoryQosPolicyKind.valueOf(0);
        depth = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The classes must match exactly, so an instance of a subclass never equals a
        // HistoryQosPolicy and equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        HistoryQosPolicy otherObj = (HistoryQosPolicy) o;

        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        if (depth != otherObj.depth) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This uses the same two members that equals compares, so equal objects get equal hashes.
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + depth;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a HistoryQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here. A null src throws
        // NullPointerException on the next line.
        HistoryQosPolicy typedSrc = (HistoryQosPolicy) src;
        HistoryQosPolicy typedDst = this;

        // The reference is shared rather than copied, which is enough because the kind constants
        // are never changed.
        typedDst.kind = typedSrc.kind;
        typedDst.depth = typedSrc.depth;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this HistoryQosPolicy, one member a line.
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

        strBuffer.append(kind.toString("kind ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("depth: ").append(depth).append("\n");

        return strBuffer.toString();
    }

}
