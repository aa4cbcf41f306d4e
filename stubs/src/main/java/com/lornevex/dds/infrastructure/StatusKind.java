/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The kinds of communication status, as bits of a status mask (a listener is called for the
 * statuses of its mask).
 */
public final class StatusKind
{
    public static final int INCONSISTENT_TOPIC_STATUS = 0x0001;

    public static final int OFFERED_DEADLINE_MISSED_STATUS = 0x0002;

    public static final int REQUESTED_DEADLINE_MISSED_STATUS = 0x0004;

    public static final int OFFERED_INCOMPATIBLE_QOS_STATUS = 0x0020;

    public static final int REQUESTED_INCOMPATIBLE_QOS_STATUS = 0x0040;

    public static final int SAMPLE_LOST_STATUS = 0x0080;

    public static final int SAMPLE_REJECTED_STATUS = 0x0100;

    public static final int DATA_ON_READERS_STATUS = 0x0200;

    public static final int DATA_AVAILABLE_STATUS = 0x0400;

    public static final int LIVELINESS_LOST_STATUS = 0x0800;

    public static final int LIVELINESS_CHANGED_STATUS = 0x1000;

    public static final int PUBLICATION_MATCHED_STATUS = 0x2000;

    public static final int SUBSCRIPTION_MATCHED_STATUS = 0x4000;

    /**
     * No status.
     */
    public static final int STATUS_MASK_NONE = 0;

    /**
     * Every status.
     */
    public static final int STATUS_MASK_ALL = 0xFFFFFFFF;

    private StatusKind() {
    }
}
