/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.infrastructure.Status;

/**
 * A topic of the same name but another type was found.
 */
public final class InconsistentTopicStatus extends Status
{
    static final long serialVersionUID = 427552183258660045L;

    /**
     * Total number of inconsistent topics found.
     */
    public int total_count = 0;

    /**
     * Change of total_count since the last time the status was read.
     */
    public int total_count_change = 0;

    public InconsistentTopicStatus() {
    }
}
