/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Status;

/**
 * A writer of a reader became alive or not alive.
 */
public final class LivelinessChangedStatus extends Status
{
    static final long serialVersionUID = 198228764385710116L;

    /**
     * Current number of alive writers.
     */
    public int alive_count = 0;

    /**
     * Current number of writers that are not alive.
     */
    public int not_alive_count = 0;

    /**
     * Change of alive_count since the last time the status was read.
     */
    public int alive_count_change = 0;

    /**
     * Change of not_alive_count since the last time the status was read.
     */
    public int not_alive_count_change = 0;

    /**
     * The last writer whose liveliness changed.
     */
    public final InstanceHandle_t last_publication_handle = new InstanceHandle_t();

    public LivelinessChangedStatus() {
    }
}
