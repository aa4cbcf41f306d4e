/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The publication priorities of a sample (see WriteParams_t.priority) that a flow controller
 * schedules by.
 */
public interface PublicationPriority
{
    /**
     * The sample has no priority of its own.
     */
    public static final int PUBLICATION_PRIORITY_UNDEFINED = 0;

    /**
     * The sample takes the priority of its writer.
     */
    public static final int PUBLICATION_PRIORITY_AUTOMATIC = -1;
}
