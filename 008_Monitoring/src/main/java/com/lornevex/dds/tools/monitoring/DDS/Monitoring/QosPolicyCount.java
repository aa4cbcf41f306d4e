package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::QosPolicyCount.
 */
public class QosPolicyCount implements Copyable, Serializable {

    private static final long serialVersionUID = 154127258L;

    /**
     * Both members are plain ints, so there is no null case. clear() sets them back to these
     * zeros.
     */
    public int policy_id = 0;

    public int count = 0;

    public QosPolicyCount() {

    }

    /**
     * Copy constructor.
     *
     * @param other the QosPolicyCount to copy
     */
    public QosPolicyCount(QosPolicyCount other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new QosPolicyCount with every member at its initial value.
     */
    public static Object create() {

        QosPolicyCount self;
        self = new QosPolicyCount();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        policy_id = 0;
        count = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Exact class match keeps equals symmetric when a subclass instance is compared.
        if (getClass() != o.getClass()) {
            return false;
        }

        QosPolicyCount otherObj = (QosPolicyCount) o;

        if (policy_id != otherObj.policy_id) {
            return false;
        }
        if (count != otherObj.count) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // E.g. policy_id 4, count 2: 31 * (31 * 1 + 4) + 2 = 1087. Large values wrap on int
        // overflow.
        __result = 31 * __result + policy_id;
        __result = 31 * __result + count;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a QosPolicyCount, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of any other type throws ClassCastException. A null src throws
        // NullPointerException on the first read.
        QosPolicyCount typedSrc = (QosPolicyCount) src;
        QosPolicyCount typedDst = this;

        typedDst.policy_id = typedSrc.policy_id;
        typedDst.count = typedSrc.count;

        return this;
    }

    @Override
    public String toString() {
        // An empty heading is not null, so it still prints as a line with just the colon.
        return toString("", 0);
    }

    /**
     * Printable form of this QosPolicyCount, one member a line.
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

        // Members go one level below the heading, e.g. "policy_id: 4" on its own line.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("policy_id: ").append(policy_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("count: ").append(count).append("\n");

        return strBuffer.toString();
    }

}
