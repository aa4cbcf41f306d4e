/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * Sizes that bound the samples of a builtin type (String, octets, ...) on one endpoint.
 */
public class DefaultEndpointBuiltinTypeConfigData {

    /** Maximum serialized size of a sample. */
    public int maxSize;

    /** Maximum size a sample may be allocated with. */
    public int maxAllocSize;

    /** Size a sample is allocated with (a String holds at most allocSize - 1 characters). */
    public int allocSize;

    /** Size a sample shrinks back to after a larger one. */
    public int trimToSize;

    public DefaultEndpointBuiltinTypeConfigData(int maxSize, int maxAllocSize, int allocSize,
                                                int trimToSize) {
        this.maxSize = maxSize;
        this.maxAllocSize = maxAllocSize;
        this.allocSize = allocSize;
        this.trimToSize = trimToSize;
    }

    /**
     * Fills this object from the native configuration at the given address.
     */
    public native void pull_from_nativeI(long native_config);
}
