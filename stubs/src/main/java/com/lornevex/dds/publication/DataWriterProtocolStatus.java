/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Status;

/**
 * Protocol statistics of a writer.
 */
public final class DataWriterProtocolStatus extends Status
{
    static final long serialVersionUID = 791670969096663727L;

    /**
     * Number of samples sent.
     */
    public long pushed_sample_count = 0;

    /**
     * Change of pushed_sample_count since the last time the status was read.
     */
    public long pushed_sample_count_change = 0;

    /**
     * Number of bytes of samples sent.
     */
    public long pushed_sample_bytes = 0;

    /**
     * Change of pushed_sample_bytes since the last time the status was read.
     */
    public long pushed_sample_bytes_change = 0;

    public DataWriterProtocolStatus() {
    }

    /**
     * Open to the writer implementation of this package.
     */
    protected void pull_from_nativeI(long native_status) {
        super.pull_from_nativeI(native_status);
    }

    /**
     * Open to the writer implementation of this package.
     */
    protected void push_to_nativeI(long native_status) {
        super.push_to_nativeI(native_status);
    }
}
