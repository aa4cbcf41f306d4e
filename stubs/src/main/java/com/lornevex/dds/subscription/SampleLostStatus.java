/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.Status;

/**
 * A sample was lost: it never reached the reader.
 */
public final class SampleLostStatus extends Status
{
    static final long serialVersionUID = 642539437977374152L;

    /**
     * Total number of lost samples.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    /**
     * Why the last sample was lost.
     */
    public SampleLostStatusKind last_reason = SampleLostStatusKind.NOT_LOST;

    public SampleLostStatus() {
    }
}
