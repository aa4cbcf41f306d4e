/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.AbstractPrimitiveSequence;

/**
 * Sequence of short (IDL short).
 */
public final class ShortSeq extends AbstractPrimitiveSequence implements Copyable {

    private static final long serialVersionUID = 1L;

    public ShortSeq() {
        this(0);
    }

    public ShortSeq(int initialMaximum) {
        super(Short.class, short.class, initialMaximum);
    }

    public short getShort(int index) {
        checkBounds(index, false);
        return ((short[]) _array)[index];
    }

    public void addShort(short value) {
        addAllShort(new short[] {value}, 0, 1);
    }

    public void addAllShort(short[] values) {
        addAllShort(values, 0, values.length);
    }

    public void addAllShort(short[] values, int offset, int length) {
        appendArray(values, offset, length);
    }
}
