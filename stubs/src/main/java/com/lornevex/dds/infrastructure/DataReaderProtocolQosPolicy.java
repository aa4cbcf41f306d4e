/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The protocol settings of a reader.
 */
public final class DataReaderProtocolQosPolicy extends QosPolicy
{
    static final long serialVersionUID = 567918338591224824L;

    /**
     * The virtual GUID of the reader; zero lets the middleware choose.
     */
    public final GUID_t virtual_guid = new GUID_t();

    /**
     * The reliability protocol settings of the reader.
     */
    public final RtpsReliableReaderProtocol_t rtps_reliable_reader = new RtpsReliableReaderProtocol_t();

    DataReaderProtocolQosPolicy() {
        super(QosPolicyId_t.DATAREADERPROTOCOL_QOS_POLICY_ID);
    }

    /**
     * Copies the values of another policy of this type into this one.
     */
    public void copy_from(DataReaderProtocolQosPolicy other) {
        virtual_guid.copy_from(other.virtual_guid);
        rtps_reliable_reader.copy_from(other.rtps_reliable_reader);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataReaderProtocolQosPolicy)) {
            return false;
        }
        DataReaderProtocolQosPolicy other = (DataReaderProtocolQosPolicy) o;
        return virtual_guid.equals(other.virtual_guid)
            && rtps_reliable_reader.equals(other.rtps_reliable_reader);
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + virtual_guid.hashCode();
        result = 31 * result + rtps_reliable_reader.hashCode();
        return result;
    }
}
