package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::OwnershipQosPolicy.
 */
public class OwnershipQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1956278025L;

    /**
     * Starts at ordinal 0, SHARED_OWNERSHIP_QOS; clear() sets the same value.
     */
    public OwnershipQosPolicyKind kind = OwnershipQosPolicyKind.valueOf(0);

    public OwnershipQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the OwnershipQosPolicy to copy
     */
    public OwnershipQosPolicy(OwnershipQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new OwnershipQosPolicy with every member at its initial value.
     */
    public static Object create() {

        OwnershipQosPolicy self;
        self = new OwnershipQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = OwnershipQosPolicyKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        // Comparing getClass() means a subclass instance never equals this one.
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        OwnershipQosPolicy otherObj = (OwnershipQosPolicy) o;

        // kind must not be null, since equals and hashCode call methods on it.
        if (!kind.equals(otherObj.kind)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + kind.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a OwnershipQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        OwnershipQosPolicy typedSrc = (OwnershipQosPolicy) src;
        OwnershipQosPolicy typedDst = this;

        // Enumerators are shared constants, so copying the reference is a full copy.
        typedDst.kind = typedSrc.kind;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this OwnershipQosPolicy, one member a line.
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

        // Member lines go one level deeper than the heading.
        strBuffer.append(kind.toString("kind ", indent + 1));

        return strBuffer.toString();
    }

}
