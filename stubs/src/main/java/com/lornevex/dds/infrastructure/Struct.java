/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import java.io.Serializable;

/**
 * Base of the binding's plain structs that mirror a native struct. Each subclass copies its fields
 * to and from a native peer given by its address.
 */
public abstract class Struct implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Fills this object from the native struct at the given address.
     */
    protected abstract void pull_from_nativeI(long native_peer);

    /**
     * Writes this object into the native struct at the given address.
     */
    protected abstract void push_to_nativeI(long native_peer);
}
