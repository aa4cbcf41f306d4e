package com.lornevex.dds.infrastructure;

/**
 * Bit values identifying the builtin discovery channels.
 */
public final class DiscoveryConfigBuiltinChannelKind {

    /**
     * Service request channel.
     */
    public static final int SERVICE_REQUEST_CHANNEL = 
        (1 << 0) |
        (1 << 1);

    /**
     * Combination of
     * {@link #TYPE_LOOKUP_SERVICE_REQUEST_CHANNEL} and
     * {@link #TYPE_LOOKUP_SERVICE_REPLY_CHANNEL}.
     */
    public static final int TYPE_LOOKUP_SERVICE_CHANNEL = 
        DiscoveryConfigBuiltinChannelKind.TYPE_LOOKUP_SERVICE_REQUEST_CHANNEL |
        DiscoveryConfigBuiltinChannelKind.TYPE_LOOKUP_SERVICE_REPLY_CHANNEL;

    /**
     * Type lookup service request channel.
     */
    public static final int TYPE_LOOKUP_SERVICE_REQUEST_CHANNEL = 
        (1 << 12) |
        (1 << 13);

    /**
     * Type lookup service reply channel.
     */
    public static final int TYPE_LOOKUP_SERVICE_REPLY_CHANNEL = 
        (1 << 14) |
        (1 << 15);

    /**
     * No channels.
     */
    public static final int MASK_NONE = 0;

    /**
     * All channels.
     */
    public static final int MASK_ALL = 
        TYPE_LOOKUP_SERVICE_CHANNEL |
        SERVICE_REQUEST_CHANNEL;

    /**
     * The default mask; the same as {@link #MASK_ALL}.
     */
    public static final int MASK_DEFAULT = 
          MASK_ALL;

    /**
     * Holds only constants, so no instance is ever needed.
     */
    private DiscoveryConfigBuiltinChannelKind() {
        // Private constructor to make this class not instantiable
    }
}
