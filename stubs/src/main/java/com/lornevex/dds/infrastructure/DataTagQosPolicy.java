/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Name/value tags of a reader or writer.
 */
public final class DataTagQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 599627438427355041L;

    /**
     * The tags.
     */
    public final TagSeq tags = new TagSeq();

    DataTagQosPolicy() {
        super(QosPolicyId_t.DATATAG_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DataTagQosPolicy other) {
        tags.copy_from(other.tags);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataTagQosPolicy)) {
            return false;
        }
        DataTagQosPolicy other = (DataTagQosPolicy) o;
        return tags.equals(other.tags);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + tags.hashCode();
        return result;
    }
}
