/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The protocol settings of a writer.
 */
public final class DataWriterProtocolQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 157727636304998578L;

    /**
     * The virtual GUID of the writer; zero lets the middleware choose.
     */
    public final GUID_t virtual_guid = new GUID_t();

    /**
     * Whether a sample is sent when it is written.
     */
    public boolean push_on_write = true;

    DataWriterProtocolQosPolicy() {
        super(QosPolicyId_t.DATAWRITERPROTOCOL_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DataWriterProtocolQosPolicy other) {
        virtual_guid.copy_from(other.virtual_guid);
        push_on_write = other.push_on_write;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataWriterProtocolQosPolicy)) {
            return false;
        }
        DataWriterProtocolQosPolicy other = (DataWriterProtocolQosPolicy) o;
        return virtual_guid.equals(other.virtual_guid)
            && push_on_write == other.push_on_write;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + virtual_guid.hashCode();
        result = 31 * result + (push_on_write ? 1 : 0);
        return result;
    }
}
