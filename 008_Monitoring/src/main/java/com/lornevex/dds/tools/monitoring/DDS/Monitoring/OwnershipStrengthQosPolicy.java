package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::OwnershipStrengthQosPolicy.
 */
public class OwnershipStrengthQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1036082509L;

    public int value = 0;

    public OwnershipStrengthQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the OwnershipStrengthQosPolicy to copy
     */
    public OwnershipStrengthQosPolicy(OwnershipStrengthQosPolicy other) {

        // Runs the default constructor first, then overwrites every member from other. A null
        // other fails with a NullPointerException in copy_from.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new OwnershipStrengthQosPolicy with every member at its initial value.
     */
    public static Object create() {

        OwnershipStrengthQosPolicy self;
        self = new OwnershipStrengthQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        value = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes rather than using instanceof keeps equals symmetric when a
        // subclass is compared with this class.
        if (getClass() != o.getClass()) {
            return false;
        }

        OwnershipStrengthQosPolicy otherObj = (OwnershipStrengthQosPolicy) o;

        if (value != otherObj.value) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Hashes only value, the member equals compares, so equal objects share a hash. For
        // example, value 5 gives 31 * 1 + 5 = 36.
        __result = 31 * __result + value;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a OwnershipStrengthQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type fails here with a ClassCastException. Only the one member needs
        // copying.
        OwnershipStrengthQosPolicy typedSrc = (OwnershipStrengthQosPolicy) src;
        OwnershipStrengthQosPolicy typedDst = this;

        typedDst.value = typedSrc.value;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this OwnershipStrengthQosPolicy, one member a line.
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

        // The member line sits one level deeper than the heading.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("value: ").append(value).append("\n");

        return strBuffer.toString();
    }

}
