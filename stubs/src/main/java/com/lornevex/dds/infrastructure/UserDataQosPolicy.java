/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Data the application attaches to a participant, reader or writer; discovery passes it on.
 */
public final class UserDataQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 486209502172189314L;

    /**
     * The bytes of the data; empty by default.
     */
    public final ByteSeq value = new ByteSeq();

    UserDataQosPolicy() {
        super(QosPolicyId_t.USERDATA_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(UserDataQosPolicy other) {
        value.copy_from(other.value);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserDataQosPolicy)) {
            return false;
        }
        UserDataQosPolicy other = (UserDataQosPolicy) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }
}
