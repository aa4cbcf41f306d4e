package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::LivelinessQosPolicy.
 */
public class LivelinessQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 393454691L;

    /**
     * Starts at the ordinal-0 constant, the same value clear() restores, so a new object and a
     * cleared one compare equal.
     */
    public LivelinessQosPolicyKind kind = LivelinessQosPolicyKind.valueOf(0);

    public Duration_t lease_duration = (Duration_t) Duration_t.create();

    public int assertions_per_lease_duration = 0;

    public LivelinessQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the LivelinessQosPolicy to copy
     */
    public LivelinessQosPolicy(LivelinessQosPolicy other) {

        // copy_from writes into this object's own lease_duration, so that field must already hold
        // an object; the field initializer provides it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new LivelinessQosPolicy with every member at its initial value.
     */
    public static Object create() {

        LivelinessQosPolicy self;
        self = new LivelinessQosPolicy();
        // Returns Object, so callers cast the result back to LivelinessQosPolicy.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = LivelinessQosPolicyKind.valueOf(0);
        if (lease_duration != null) {
            lease_duration.clear();
        }
        assertions_per_lease_duration = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // An exact class match rather than instanceof means a subclass instance never equals a
        // base one, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        LivelinessQosPolicy otherObj = (LivelinessQosPolicy) o;

        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        if (!lease_duration.equals(otherObj.lease_duration)) {
            return false;
        }
        if (assertions_per_lease_duration != otherObj.assertions_per_lease_duration) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses the same three members that equals compares, so equal objects hash alike. With
        // member hashes a, b and c the result is 29791 + 961a + 31b + c, and int overflow simply
        // wraps.
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + lease_duration.hashCode();
        __result = 31 * __result + assertions_per_lease_duration;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a LivelinessQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Any other type of src throws ClassCastException. kind is assigned by reference because
        // its values are the shared constants.
        LivelinessQosPolicy typedSrc = (LivelinessQosPolicy) src;
        LivelinessQosPolicy typedDst = this;

        typedDst.kind = typedSrc.kind;
        // Goes through this object's lease_duration and its copy_from rather than taking the
        // source's reference, then keeps whatever that call returns.
        typedDst.lease_duration = (Duration_t) typedDst.lease_duration.copy_from(typedSrc.lease_duration);
        typedDst.assertions_per_lease_duration = typedSrc.assertions_per_lease_duration;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this LivelinessQosPolicy, one member a line.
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

        // Members print one level deeper than the heading, even when desc is null and no heading
        // is written.
        strBuffer.append(kind.toString("kind ", indent + 1));
        strBuffer.append(lease_duration.toString("lease_duration ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("assertions_per_lease_duration: ").append(assertions_per_lease_duration).append("\n");

        return strBuffer.toString();
    }

}
