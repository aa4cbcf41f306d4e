/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Data the application attaches to a publisher or subscriber; discovery passes it on.
 */
public final class GroupDataQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 63717775402129050L;

    /**
     * The bytes of the data; empty by default.
     */
    public final ByteSeq value = new ByteSeq();

    GroupDataQosPolicy() {
        super(QosPolicyId_t.GROUPDATA_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(GroupDataQosPolicy other) {
        value.copy_from(other.value);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupDataQosPolicy)) {
            return false;
        }
        GroupDataQosPolicy other = (GroupDataQosPolicy) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }
}
