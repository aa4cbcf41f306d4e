/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * An object with a peer on the native side.
 * <p>
 * In this stand-in the "native pointer" is a nonzero id under which the Java object is kept in
 * the registry of {@link EntityImpl}.
 */
public interface NativeObject {

    /**
     * @return the id of the native peer, never 0 for a live object
     */
    public long get_native_pointer();
}
