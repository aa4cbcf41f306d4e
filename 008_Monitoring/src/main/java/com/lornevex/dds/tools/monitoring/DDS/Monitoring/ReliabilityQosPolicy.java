package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ReliabilityQosPolicy.
 */
public class ReliabilityQosPolicy implements Copyable, Serializable {

    /**
     * Changing this value makes Java serialization reject forms written with the old one.
     */
    private static final long serialVersionUID = 460540642L;

    /**
     * Enum members start at the value for 0, and clear() resets them to the same value.
     */
    public ReliabilityQosPolicyKind kind = ReliabilityQosPolicyKind.valueOf(0);

    public Duration_t max_blocking_time = (Duration_t) Duration_t.create();

    public ReliabilityQosPolicyAcknowledgmentModeKind acknowledgment_kind = ReliabilityQosPolicyAcknowledgmentModeKind.valueOf(0);

    public InstanceStateConsistencyKind instance_state_consistency_kind = InstanceStateConsistencyKind.valueOf(0);

    public ReliabilityQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ReliabilityQosPolicy to copy
     */
    public ReliabilityQosPolicy(ReliabilityQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new ReliabilityQosPolicy with every member at its initial value.
     */
    public static Object create() {

        ReliabilityQosPolicy self;
        self = new ReliabilityQosPolicy();
        // clear() also resets the nested max_blocking_time, which the field initializer only
        // creates.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = ReliabilityQosPolicyKind.valueOf(0);
        // The null check lets clear() run when max_blocking_time is null. equals, hashCode,
        // copy_from and toString still need it non-null.
        if (max_blocking_time != null) {
            max_blocking_time.clear();
        }
        acknowledgment_kind = ReliabilityQosPolicyAcknowledgmentModeKind.valueOf(0);
        instance_state_consistency_kind = InstanceStateConsistencyKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // This is an exact class comparison, so a subclass instance never equals a
        // ReliabilityQosPolicy.
        if (getClass() != o.getClass()) {
            return false;
        }

        ReliabilityQosPolicy otherObj = (ReliabilityQosPolicy) o;

        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        if (!max_blocking_time.equals(otherObj.max_blocking_time)) {
            return false;
        }
        if (!acknowledgment_kind.equals(otherObj.acknowledgment_kind)) {
            return false;
        }
        if (!instance_state_consistency_kind.equals(otherObj.instance_state_consistency_kind)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This combines the same four members that equals compares, so equal objects hash alike.
        __result = 31 * __result + kind.hashCode();
        __result = 31 * __result + max_blocking_time.hashCode();
        __result = 31 * __result + acknowledgment_kind.hashCode();
        __result = 31 * __result + instance_state_consistency_kind.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ReliabilityQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        ReliabilityQosPolicy typedSrc = (ReliabilityQosPolicy) src;
        ReliabilityQosPolicy typedDst = this;

        typedDst.kind = typedSrc.kind;
        // max_blocking_time is filled through its own copy_from instead of taking the source's
        // reference.
        typedDst.max_blocking_time = (Duration_t) typedDst.max_blocking_time.copy_from(typedSrc.max_blocking_time);
        typedDst.acknowledgment_kind = typedSrc.acknowledgment_kind;
        typedDst.instance_state_consistency_kind = typedSrc.instance_state_consistency_kind;

        return this;
    }

    @Override
    public String toString() {
        // An empty, non-null heading still prints a ":" line before the members.
        return toString("", 0);
    }

    /**
     * Printable form of this ReliabilityQosPolicy, one member a line.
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
        strBuffer.append(max_blocking_time.toString("max_blocking_time ", indent + 1));
        strBuffer.append(acknowledgment_kind.toString("acknowledgment_kind ", indent + 1));
        strBuffer.append(instance_state_consistency_kind.toString("instance_state_consistency_kind ", indent + 1));

        return strBuffer.toString();
    }

}
