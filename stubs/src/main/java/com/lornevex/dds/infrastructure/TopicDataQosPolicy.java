/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Data the application attaches to a topic; discovery passes it on.
 */
public final class TopicDataQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 980341984246163736L;

    /**
     * The bytes of the data; empty by default.
     */
    public final ByteSeq value = new ByteSeq();

    TopicDataQosPolicy() {
        super(QosPolicyId_t.TOPICDATA_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(TopicDataQosPolicy other) {
        value.copy_from(other.value);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicDataQosPolicy)) {
            return false;
        }
        TopicDataQosPolicy other = (TopicDataQosPolicy) o;
        return value.equals(other.value);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + value.hashCode();
        return result;
    }
}
