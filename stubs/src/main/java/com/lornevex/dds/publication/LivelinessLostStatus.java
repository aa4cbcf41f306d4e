/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.Status;

/**
 * The liveliness that a writer committed to was not respected, so its readers consider it
 * no longer alive.
 */
public final class LivelinessLostStatus extends Status
{
    static final long serialVersionUID = 999925973270567049L;

    /**
     * Total number of times liveliness was lost.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    public LivelinessLostStatus() {
    }
}
