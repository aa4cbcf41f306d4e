/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

/**
 * Whether the reader had seen the instance of a sample before, as bits of a view state mask.
 */
public final class ViewStateKind
{
    /**
     * The instance is new to the reader (or alive again).
     */
    public static final int NEW_VIEW_STATE = 0x0001;

    /**
     * The reader had seen the instance before.
     */
    public static final int NOT_NEW_VIEW_STATE = 0x0002;

    /**
     * Any view state.
     */
    public static final int ANY_VIEW_STATE = 0xFFFF;

    private ViewStateKind() {
    }
}
