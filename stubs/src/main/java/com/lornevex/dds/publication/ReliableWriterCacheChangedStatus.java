/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Status;

/**
 * The number of unacknowledged samples in the cache of a reliable writer changed.
 */
public final class ReliableWriterCacheChangedStatus extends Status
{
    static final long serialVersionUID = 560031562604957337L;

    /**
     * Current number of unacknowledged samples.
     */
    public int unacknowledged_sample_count = 0;

    /**
     * Highest number of unacknowledged samples so far.
     */
    public int unacknowledged_sample_count_peak = 0;

    public ReliableWriterCacheChangedStatus() {
    }
}
