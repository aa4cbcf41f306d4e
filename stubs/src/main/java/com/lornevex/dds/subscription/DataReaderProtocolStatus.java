/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.Status;

/**
 * Protocol statistics of a reader.
 */
public final class DataReaderProtocolStatus extends Status
{
    static final long serialVersionUID = 1139442589912380200L;

    /**
     * Number of samples received.
     */
    public long received_sample_count = 0;

    /**
     * Change of received_sample_count since the last time the status was read.
     */
    public long received_sample_count_change = 0;

    /**
     * Number of bytes of samples received.
     */
    public long received_sample_bytes = 0;

    /**
     * Change of received_sample_bytes since the last time the status was read.
     */
    public long received_sample_bytes_change = 0;

    public DataReaderProtocolStatus() {
    }
}
