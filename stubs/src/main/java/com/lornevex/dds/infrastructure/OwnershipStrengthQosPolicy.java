/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The strength of a writer, for exclusive ownership.
 */
public final class OwnershipStrengthQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 1111849834066671688L;

    /**
     * The strength.
     */
    public int value = 0;

    OwnershipStrengthQosPolicy() {
        super(QosPolicyId_t.OWNERSHIPSTRENGTH_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(OwnershipStrengthQosPolicy other) {
        value = other.value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OwnershipStrengthQosPolicy)) {
            return false;
        }
        OwnershipStrengthQosPolicy other = (OwnershipStrengthQosPolicy) o;
        return value == other.value;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value;
        return result;
    }
}
