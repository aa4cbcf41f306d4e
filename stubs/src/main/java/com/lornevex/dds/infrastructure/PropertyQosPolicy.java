/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Name/value properties of an entity.
 */
public final class PropertyQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 1150958160752725050L;

    /**
     * The properties.
     */
    public final PropertySeq value = new PropertySeq();

    PropertyQosPolicy() {
        super(QosPolicyId_t.PROPERTY_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(PropertyQosPolicy other) {
        value.copy_from(other.value);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertyQosPolicy)) {
            return false;
        }
        PropertyQosPolicy other = (PropertyQosPolicy) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }
}
