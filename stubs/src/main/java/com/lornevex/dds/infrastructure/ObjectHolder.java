/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Holds an object that a callee may replace (an out parameter); type supports wrap samples in it.
 */
public final class ObjectHolder {

    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object initial) {
        value = initial;
    }
}
