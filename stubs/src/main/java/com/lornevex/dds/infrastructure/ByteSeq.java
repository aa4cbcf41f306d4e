/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

import com.lornevex.dds.util.AbstractPrimitiveSequence;

/**
 * Sequence of byte (IDL octet).
 */
public final class ByteSeq extends AbstractPrimitiveSequence implements Copyable {

    private static final long serialVersionUID = 1L;

    public ByteSeq() {
        this(0);
    }

    public ByteSeq(int initialMaximum) {
        super(Byte.class, byte.class, initialMaximum);
    }

    public byte getByte(int index) {
        checkBounds(index, false);
        return ((byte[]) _array)[index];
    }

    public void addAllByte(byte[] values) {
        addAllByte(values, 0, values.length);
    }

    public void addAllByte(byte[] values, int offset, int length) {
        appendArray(values, offset, length);
    }

    /**
     * Copies the elements into array when it is big enough (or into a new array otherwise) and
     * returns the array used.
     */
    public byte[] toArrayByte(byte[] array) {
        return (byte[]) copyToArray(array);
    }
}
