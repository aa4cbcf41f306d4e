package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::OfferedIncompatibleQosStatus.
 */
public class OfferedIncompatibleQosStatus implements Copyable, Serializable {

    private static final long serialVersionUID = 1455414838L;

    public int total_count = 0;

    public int total_count_change = 0;

    public int last_policy_id = 0;

    /**
     * The constructors always leave this non-null. clear checks for null, but equals, hashCode and
     * copy_from use it without a check.
     */
    public QosPolicyCountSeq policies = new QosPolicyCountSeq(0);

    public OfferedIncompatibleQosStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the OfferedIncompatibleQosStatus to copy
     */
    public OfferedIncompatibleQosStatus(OfferedIncompatibleQosStatus other) {

        // this() runs first so that policies exists before copy_from copies into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new OfferedIncompatibleQosStatus with every member at its initial value.
     */
    public static Object create() {

        OfferedIncompatibleQosStatus self;
        self = new OfferedIncompatibleQosStatus();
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
        last_policy_id = 0;
        if (policies != null) {
            policies.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes means an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != o.getClass()) {
            return false;
        }

        OfferedIncompatibleQosStatus otherObj = (OfferedIncompatibleQosStatus) o;

        if (total_count != otherObj.total_count) {
            return false;
        }
        if (total_count_change != otherObj.total_count_change) {
            return false;
        }
        if (last_policy_id != otherObj.last_policy_id) {
            return false;
        }
        if (!policies.equals(otherObj.policies)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // If all ints are 0 and policies hashes to h, the result is 31 * 29791 + h = 923521 + h.
        // Any overflow wraps silently.
        __result = 31 * __result + total_count;
        __result = 31 * __result + total_count_change;
        __result = 31 * __result + last_policy_id;
        __result = 31 * __result + policies.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a OfferedIncompatibleQosStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        OfferedIncompatibleQosStatus typedSrc = (OfferedIncompatibleQosStatus) src;
        OfferedIncompatibleQosStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;
        typedDst.last_policy_id = typedSrc.last_policy_id;
        // Copies into the existing sequence, so the reference to this object's policies does not
        // change.
        typedDst.policies.copy_from(typedSrc.policies);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this OfferedIncompatibleQosStatus, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // toString() passes "", which still prints a heading line made of a bare colon.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("last_policy_id: ").append(last_policy_id).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("policies:\n");
        // Each element is printed under its index as a heading, one level deeper.
        for (int i__ = 0; i__ < policies.size(); ++i__) {
            strBuffer.append(policies.get(i__).toString(Integer.toString(i__), indent + 2));
        }

        return strBuffer.toString();
    }

}
