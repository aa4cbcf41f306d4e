/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.AbstractPrimitiveSequence;

/**
 * Sequence of int (IDL long).
 */
public final class IntSeq extends AbstractPrimitiveSequence implements Copyable {

    private static final long serialVersionUID = 1L;

    public IntSeq() {
        this(0);
    }

    public IntSeq(int initialMaximum) {
        super(Integer.class, int.class, initialMaximum);
    }

    public int getInt(int index) {
        checkBounds(index, false);
        return ((int[]) _array)[index];
    }

    public void addInt(int value) {
        addAllInt(new int[] {value}, 0, 1);
    }

    public void addAllInt(int[] values) {
        addAllInt(values, 0, values.length);
    }

    public void addAllInt(int[] values, int offset, int length) {
        appendArray(values, offset, length);
    }
}
