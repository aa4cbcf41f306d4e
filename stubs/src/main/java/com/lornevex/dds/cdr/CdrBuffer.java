/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import java.util.Arrays;

/**
 * The bytes a CDR stream writes or reads, with the stream's position, the alignment origin
 * (padding is computed relative to it) and, when reading, the limit reads may not pass
 * ("deserialization buffer size"), which the generated code narrows to one member at a time.
 */
public class CdrBuffer {

    private byte[] _buffer;

    private int _position = 0;

    private int _desBufferSize;

    private int _origin = 0;

    /**
     * A buffer of size zeroed bytes.
     */
    public CdrBuffer(int size) {
        this(new byte[size], size);
    }

    /**
     * A buffer over the first length bytes of buffer (not copied).
     */
    public CdrBuffer(byte[] buffer, int length) {
        if (length < 0 || length > buffer.length) {
            throw new IllegalArgumentException("length " + length + " does not fit a buffer of "
                                               + buffer.length + " bytes");
        }
        _buffer = buffer;
        _desBufferSize = length;
    }

    /**
     * Returns the backing array.
     */
    public byte[] getBuffer() {
        return _buffer;
    }

    public int currentPosition() {
        return _position;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position > _buffer.length) {
            throw new IllegalCdrStateException("position " + position + " outside the buffer");
        }
        _position = position;
    }

    /**
     * Returns the position reads may not pass.
     */
    public int getDesBufferSize() {
        return _desBufferSize;
    }

    public void setDesBufferSize(int size) {
        if (size < 0 || size > _buffer.length) {
            throw new IllegalCdrStateException("limit " + size + " outside the buffer of "
                                               + _buffer.length + " bytes");
        }
        _desBufferSize = size;
    }

    /**
     * Puts back a read limit and a position saved before a member was read (the position usually
     * being the member's end, so any bytes the member did not consume are skipped).
     */
    public void restore(int desBufferSize, int position) {
        setDesBufferSize(desBufferSize);
        setCurrentPosition(position);
    }

    /**
     * Zeroes the whole buffer and moves to its start.
     */
    public void resetBufferToZero() {
        Arrays.fill(_buffer, (byte) 0);
        _position = 0;
        _origin = 0;
        _desBufferSize = _buffer.length;
    }

    /**
     * Returns the position padding is computed from.
     */
    public int getOrigin() {
        return _origin;
    }

    public void setOrigin(int origin) {
        _origin = origin;
    }

    /**
     * Returns the padding needed at the current position for the given alignment.
     */
    public int getPadSize(int alignment) {
        return CdrPrimitiveType.getPadSizeI(_position - _origin, alignment);
    }

    /**
     * Moves the position forward to the next multiple of alignment (relative to the origin),
     * leaving the skipped bytes as they are.
     */
    public void align(int alignment) {
        int pad = getPadSize(alignment);
        if (_position + pad > _buffer.length) {
            throw new IllegalCdrStateException("no room to align to " + alignment);
        }
        _position += pad;
    }

    /**
     * Makes the buffer at least size bytes long, keeping its content.
     */
    void ensureCapacity(int size) {
        if (_buffer.length < size) {
            _buffer = Arrays.copyOf(_buffer, size);
            _desBufferSize = size;
        }
    }

    /**
     * Copies the first length bytes of this buffer to native memory at address (nothing when the
     * address is 0) and returns the number of bytes copied.
     */
    public int flushToNative(long address, int length) {
        if (length < 0 || length > _buffer.length) {
            throw new IllegalCdrStateException("cannot flush " + length + " bytes from a buffer of "
                                               + _buffer.length);
        }
        if (address != 0 && length > 0) {
            copyToNativeI(address, _buffer, 0, length);
        }
        return length;
    }

    /**
     * Replaces the content with length bytes copied from native memory at address, and moves to
     * the start.
     */
    void fillFromNative(long address, int length) {
        if (_buffer.length < length) {
            _buffer = new byte[length];
        }
        if (address != 0 && length > 0) {
            copyFromNativeI(address, _buffer, 0, length);
        }
        _position = 0;
        _origin = 0;
        _desBufferSize = length;
    }

    private static native void copyToNativeI(long address, byte[] source, int offset, int length);

    private static native void copyFromNativeI(long address, byte[] destination, int offset,
                                               int length);
}
