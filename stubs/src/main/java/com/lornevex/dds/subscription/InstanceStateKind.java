/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

/**
 * The state of the instance of a sample, as bits of an instance state mask.
 */
public final class InstanceStateKind
{
    /**
     * A writer writes the instance.
     */
    public static final int ALIVE_INSTANCE_STATE = 0x0001;

    /**
     * A writer disposed of the instance.
     */
    public static final int NOT_ALIVE_DISPOSED_INSTANCE_STATE = 0x0002;

    /**
     * No writer writes the instance any more.
     */
    public static final int NOT_ALIVE_NO_WRITERS_INSTANCE_STATE = 0x0004;

    /**
     * Either of the not-alive states.
     */
    public static final int NOT_ALIVE_INSTANCE_STATE = 0x0006;

    /**
     * Any instance state.
     */
    public static final int ANY_INSTANCE_STATE = 0xFFFF;

    private InstanceStateKind() {
    }
}
