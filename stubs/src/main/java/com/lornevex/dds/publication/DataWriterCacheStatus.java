/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Status;

/**
 * The number of samples in the cache of a writer.
 */
public final class DataWriterCacheStatus extends Status
{
    static final long serialVersionUID = 1014102291131060970L;

    /**
     * Current number of samples.
     */
    public long sample_count = 0;

    /**
     * Highest number of samples so far.
     */
    public long sample_count_peak = 0;

    public DataWriterCacheStatus() {
    }
}
