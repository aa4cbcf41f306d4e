/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import java.util.List;

/**
 * An IDL sequence: a list with a maximum (the capacity it holds without reallocating).
 */
public interface Sequence extends List {

    /**
     * Returns the number of elements the sequence can hold without growing.
     */
    int getMaximum();

    /**
     * Sets the capacity. A maximum below the current size drops the elements beyond it.
     */
    void setMaximum(int new_max);
}
