/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

/**
 * Whether a sample was already read, as bits of a sample state mask.
 */
public final class SampleStateKind
{
    /**
     * The sample was read before.
     */
    public static final int READ_SAMPLE_STATE = 0x0001;

    /**
     * The sample was not read before.
     */
    public static final int NOT_READ_SAMPLE_STATE = 0x0002;

    /**
     * Any sample state.
     */
    public static final int ANY_SAMPLE_STATE = 0xFFFF;

    private SampleStateKind() {
    }
}
