/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Holds a boolean that a callee may change (an out parameter).
 */
public final class BooleanHolder {

    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean initial) {
        value = initial;
    }
}
