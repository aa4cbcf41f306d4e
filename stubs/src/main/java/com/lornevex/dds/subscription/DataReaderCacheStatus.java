/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.Status;

/**
 * The number of samples in the cache of a reader.
 */
public final class DataReaderCacheStatus extends Status
{
    static final long serialVersionUID = 670196339334479690L;

    /**
     * Current number of samples.
     */
    public long sample_count = 0;

    /**
     * Highest number of samples so far.
     */
    public long sample_count_peak = 0;

    public DataReaderCacheStatus() {
    }
}
