/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.util.Sequence;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes CDR (XCDR1 and XCDR2, see {@link CdrHeader}) into a {@link CdrBuffer}. The byte order and
 * the alignment of 8-byte values follow the encapsulation kind: set by
 * {@link #serializeAndSetCdrEncapsulation} or {@link #setEncapsulationKind}, the byte order of this
 * machine and XCDR1 otherwise. Values are aligned relative to the buffer's origin, which
 * {@link #resetAlignment} moves (after an encapsulation header) and every XCDR1 parameter header
 * moves past itself. Writing past the end of the buffer throws IllegalCdrStateException.
 */
public class CdrOutputStream implements AutoCloseable {

    private final CdrBuffer _buffer;

    private short _encapsulationKind;

    private boolean _littleEndian;

    private boolean _xcdr1;

    private boolean _dirty = false;

    /** Whether the buffer is the stream's own, so it may grow when full. */
    private final boolean _growable;

    /** Whether XCDR1 parameter headers are written in the extended form, whatever the id. */
    public boolean useExtendedMemberId = false;

    /** Set while a type is written as the base of another one (so it writes no header). */
    public boolean inBaseClass = false;

    /** XCDR1 parameter headers whose length is not written yet: {length position, extended}. */
    private final Deque<int[]> _openParameters = new ArrayDeque<int[]>();

    /**
     * A stream over buffer that writes XCDR1 in this machine's byte order.
     */
    public CdrOutputStream(CdrBuffer buffer) {
        this(buffer, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    /**
     * A stream over buffer that writes with the given encapsulation kind.
     */
    public CdrOutputStream(CdrBuffer buffer, short encapsulation_id) {
        this(buffer, encapsulation_id, false);
    }

    /**
     * A stream over a new buffer of size bytes, which grows when full (writing XCDR1 in this
     * machine's byte order).
     */
    public CdrOutputStream(int size) {
        this(new CdrBuffer(size), CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, true);
    }

    private CdrOutputStream(CdrBuffer buffer, short encapsulation_id, boolean growable) {
        _buffer = buffer;
        _growable = growable;
        setEncapsulationKind(encapsulation_id);
    }

    public CdrBuffer getBuffer() {
        return _buffer;
    }

    public short getEncapsulationKind() {
        return _encapsulationKind;
    }

    /**
     * Sets the encapsulation kind (and with it the byte order and representation) without writing
     * a header.
     */
    public void setEncapsulationKind(short encapsulation_id) {
        _encapsulationKind = encapsulation_id;
        _littleEndian = CdrEncapsulation.isLittleEndian(encapsulation_id);
        _xcdr1 = CdrEncapsulation.isXcdr1(encapsulation_id);
    }

    /**
     * Writes the 4-byte encapsulation header (the id, big-endian, and two option bytes) and sets
     * the encapsulation kind.
     */
    public void serializeAndSetCdrEncapsulation(short encapsulation_id) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
            throw new IllegalCdrStateException("invalid encapsulation " + encapsulation_id);
        }
        ensureRoom(4);
        byte[] bytes = _buffer.getBuffer();
        int position = _buffer.currentPosition();
        bytes[position] = (byte) (encapsulation_id >> 8);
        bytes[position + 1] = (byte) encapsulation_id;
        bytes[position + 2] = 0;
        bytes[position + 3] = 0;
        _buffer.setCurrentPosition(position + 4);
        setEncapsulationKind(encapsulation_id);
    }

    /**
     * Writes the encapsulation header of a type of the given extensibility within a sample
     * written with final_encapsulation_id.
     */
    public void serializeAndSetCdrEncapsulation(short final_encapsulation_id,
                                                ExtensibilityKind extensibility) {
        serializeAndSetCdrEncapsulation(
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, extensibility));
    }

    /**
     * Makes the current position the alignment origin and returns the previous origin.
     */
    public int resetAlignment() {
        int previous = _buffer.getOrigin();
        _buffer.setOrigin(_buffer.currentPosition());
        return previous;
    }

    /**
     * Puts back an origin returned by {@link #resetAlignment()}.
     */
    public void restoreAlignment(int origin) {
        _buffer.setOrigin(origin);
    }

    public boolean isDirty() {
        return _dirty;
    }

    public void setDirtyBit(boolean dirty) {
        _dirty = dirty;
    }

    /**
     * Goes back to the start of the buffer to write a new sample, with the given dirty bit.
     */
    public void resetAndSetDirtyBit(boolean dirty) {
        _buffer.setCurrentPosition(0);
        _buffer.setOrigin(0);
        _openParameters.clear();
        _dirty = dirty;
    }

    /**
     * Like {@link #resetAndSetDirtyBit(boolean)}, making the buffer at least bufferSize bytes.
     */
    public void resetAndSetDirtyBit(boolean dirty, int bufferSize) {
        _buffer.ensureCapacity(bufferSize);
        resetAndSetDirtyBit(dirty);
    }

    // --- primitives ---------------------------------------------------------------------------

    private void ensureRoom(int bytes) {
        int needed = _buffer.currentPosition() + bytes;
        if (_growable && needed > _buffer.getBuffer().length) {
            _buffer.ensureCapacity(Math.max(needed, 2 * _buffer.getBuffer().length));
        }
        if (needed > _buffer.getBuffer().length) {
            throw new IllegalCdrStateException("not enough space in the buffer: "
                + _buffer.currentPosition() + " + " + bytes + " > " + _buffer.getBuffer().length);
        }
    }

    /**
     * Writes zero padding up to the next multiple of alignment.
     */
    private void alignWrite(int alignment) {
        int pad = _buffer.getPadSize(alignment);
        ensureRoom(pad);
        byte[] bytes = _buffer.getBuffer();
        int position = _buffer.currentPosition();
        for (int i = 0; i < pad; i++) {
            bytes[position + i] = 0;
        }
        _buffer.setCurrentPosition(position + pad);
    }

    /**
     * Writes the size lowest bytes of value, aligned to alignment, in the stream's byte order.
     */
    private void writeValue(long value, int size, int alignment) {
        alignWrite(alignment);
        ensureRoom(size);
        putValue(_buffer.currentPosition(), value, size);
        _buffer.setCurrentPosition(_buffer.currentPosition() + size);
    }

    private void putValue(int position, long value, int size) {
        byte[] bytes = _buffer.getBuffer();
        for (int i = 0; i < size; i++) {
            int shift = 8 * (_littleEndian ? i : (size - 1 - i));
            bytes[position + i] = (byte) (value >>> shift);
        }
    }

    private int eightByteAlignment() {
        return _xcdr1 ? 8 : 4;
    }

    public void writeBoolean(boolean value) {
        writeValue(value ? 1 : 0, 1, 1);
    }

    public void writeByte(byte value) {
        writeValue(value, 1, 1);
    }

    public void writeShort(short value) {
        writeValue(value, 2, 2);
    }

    public void writeShort(int value) {
        writeShort((short) value);
    }

    public void writeInt(int value) {
        writeValue(value, 4, 4);
    }

    public void writeLong(long value) {
        writeValue(value, 8, eightByteAlignment());
    }

    public void writeFloat(float value) {
        writeInt(Float.floatToRawIntBits(value));
    }

    public void writeDouble(double value) {
        writeLong(Double.doubleToRawLongBits(value));
    }

    /**
     * Writes bytes as they are (no length, no alignment).
     */
    public void write(byte[] values) {
        ensureRoom(values.length);
        System.arraycopy(values, 0, _buffer.getBuffer(), _buffer.currentPosition(), values.length);
        _buffer.setCurrentPosition(_buffer.currentPosition() + values.length);
    }

    public void writeString(String value) {
        writeString(value, Integer.MAX_VALUE);
    }

    /**
     * Writes a string: its length in bytes with the terminating NUL, its UTF-8 bytes and the NUL.
     * A null string is written as an empty one.
     *
     * @param maxLength the most bytes the string may have (NUL not counted)
     */
    public void writeString(String value, int maxLength) {
        byte[] bytes = (value == null) ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength) {
            throw new IllegalCdrStateException("string of " + bytes.length
                                               + " bytes exceeds its bound " + maxLength);
        }
        writeInt(bytes.length + 1);
        write(bytes);
        writeByte((byte) 0);
    }

    private void writeLength(int length, int maxLength) {
        if (length > maxLength) {
            throw new IllegalCdrStateException("sequence of " + length
                                               + " elements exceeds its bound " + maxLength);
        }
        writeInt(length);
    }

    /**
     * Writes a sequence of octets: its length, then the bytes.
     */
    public void writeByteSeq(ByteSeq seq, int maxLength) {
        writeLength(seq.size(), maxLength);
        write(seq.toArrayByte(null));
    }

    public void writeIntSeq(IntSeq seq) {
        writeIntSeq(seq, Integer.MAX_VALUE);
    }

    public void writeIntSeq(IntSeq seq, int maxLength) {
        writeLength(seq.size(), maxLength);
        for (int i = 0; i < seq.size(); i++) {
            writeInt(seq.getInt(i));
        }
    }

    public void writeShortSeq(ShortSeq seq, int maxLength) {
        writeLength(seq.size(), maxLength);
        for (int i = 0; i < seq.size(); i++) {
            writeShort(seq.getShort(i));
        }
    }

    /**
     * Writes a sequence of strings.
     *
     * @param maxLength the most strings the sequence may hold
     * @param maxStringLength the most bytes each string may have
     */
    public void writeStringSeq(Sequence seq, int maxLength, int maxStringLength) {
        writeLength(seq.size(), maxLength);
        for (int i = 0; i < seq.size(); i++) {
            writeString((String) seq.get(i), maxStringLength);
        }
    }

    // --- headers ------------------------------------------------------------------------------

    /**
     * Reserves an XCDR2 DHEADER (the length of what follows) and returns its position, for
     * {@link #setDHeader(int)}.
     */
    public int writeDHeader() {
        alignWrite(4);
        int position = _buffer.currentPosition();
        writeInt(0);
        return position;
    }

    /**
     * Writes, into the DHEADER at position, the number of bytes written after it.
     */
    public void setDHeader(int position) {
        putValue(position, _buffer.currentPosition() - (position + 4), 4);
    }

    /**
     * Writes the header of a member of a mutable type and returns the position of its length,
     * for {@link #writeMemberLength(boolean, int, int, int, boolean, int, boolean)}.
     *
     * @param xcdr1 whether the sample is XCDR1 (parameter header) or XCDR2 (EMHEADER)
     * @param memberId the member id
     * @param mustUnderstand whether readers that do not know the member must reject the sample
     * @param useExtendedMemberId whether an XCDR1 header is extended even for a small id
     * @param lengthCode the XCDR2 length code of the member (0..3 for 1..8-byte values; any
     *        other member gets an explicit NEXTINT length)
     * @param keyHash750 the compliance option for key hashes (no effect on the bytes here)
     */
    public int writeMemberId(boolean xcdr1, int memberId, boolean mustUnderstand,
                             boolean useExtendedMemberId, int lengthCode, boolean keyHash750) {
        if (xcdr1) {
            return writeParameterHeader(memberId, mustUnderstand, useExtendedMemberId);
        }
        alignWrite(4);
        int code = (lengthCode >= 0 && lengthCode < CdrHeader.LENGTH_CODE_NEXTINT)
            ? lengthCode : CdrHeader.LENGTH_CODE_NEXTINT;
        int header = (memberId & CdrHeader.MEMBER_ID_MASK) | (code << 28);
        if (mustUnderstand) {
            header |= CdrHeader.EMHEADER_FLAG_MUST_UNDERSTAND;
        }
        writeInt(header);
        int lengthPosition = _buffer.currentPosition();
        if (code == CdrHeader.LENGTH_CODE_NEXTINT) {
            writeInt(0);
        }
        return lengthPosition;
    }

    /**
     * Writes the length of the member whose header {@link #writeMemberId} wrote at position.
     *
     * @param paddingInLength whether an XCDR1 parameter is padded to a multiple of 4 bytes, the
     *        padding counted in its length
     */
    public void writeMemberLength(boolean xcdr1, int position, int memberId, int unused,
                                  boolean useExtendedMemberId, int lengthCode,
                                  boolean paddingInLength) {
        if (xcdr1) {
            closeParameter(position, paddingInLength);
        } else if (lengthCode < 0 || lengthCode >= CdrHeader.LENGTH_CODE_NEXTINT) {
            putValue(position, _buffer.currentPosition() - (position + 4), 4);
        }
    }

    /**
     * Writes the length of the XCDR1 parameter whose header is at position (used for the
     * PID_LIST_END header, which has no value).
     */
    public void writeMemberLength(int position, boolean paddingInLength) {
        closeParameter(position, paddingInLength);
    }

    /**
     * Writes the header of an optional member of a final or appendable type: an XCDR1 parameter
     * header (closed by {@link #writeOptionalMemberLength}), or in XCDR2 the presence flag.
     */
    public int writeOptionalMemberHeader(boolean xcdr1, int memberId, boolean mustUnderstand,
                                         boolean useExtendedMemberId, int lengthCode,
                                         boolean isPresent, boolean keyHash750) {
        if (xcdr1) {
            return writeParameterHeader(memberId, mustUnderstand, useExtendedMemberId);
        }
        writeBoolean(isPresent);
        return _buffer.currentPosition();
    }

    /**
     * Writes the length of the XCDR1 parameter of an optional member (0 when absent).
     */
    public void writeOptionalMemberLength(boolean xcdr1, int position, int memberId, int unused,
                                          boolean useExtendedMemberId, int lengthCode,
                                          boolean paddingInLength) {
        if (xcdr1) {
            closeParameter(position, paddingInLength);
        }
    }

    private int writeParameterHeader(int memberId, boolean mustUnderstand,
                                     boolean useExtendedMemberId) {
        boolean extended = CdrHeader.isExtended(memberId, useExtendedMemberId);
        alignWrite(4);
        int lengthPosition;
        if (extended) {
            writeShort(CdrHeader.PID_EXTENDED | CdrHeader.PID_FLAG_MUST_UNDERSTAND);
            writeShort(8);
            int id = memberId & CdrHeader.MEMBER_ID_MASK;
            writeInt(mustUnderstand ? (id | CdrHeader.EXTENDED_FLAG_MUST_UNDERSTAND) : id);
            lengthPosition = _buffer.currentPosition();
            writeInt(0);
        } else {
            int id = memberId & CdrHeader.PID_ID_MASK;
            writeShort(mustUnderstand ? (id | CdrHeader.PID_FLAG_MUST_UNDERSTAND) : id);
            lengthPosition = _buffer.currentPosition();
            writeShort(0);
        }
        _openParameters.push(new int[] {lengthPosition, extended ? 1 : 0});
        // alignment restarts at the parameter's value
        _buffer.setOrigin(_buffer.currentPosition());
        return lengthPosition;
    }

    private void closeParameter(int lengthPosition, boolean paddingInLength) {
        int[] open = _openParameters.isEmpty() ? null : _openParameters.pop();
        if (open == null || open[0] != lengthPosition) {
            throw new IllegalCdrStateException("no open parameter header at " + lengthPosition);
        }
        boolean extended = open[1] != 0;
        if (paddingInLength) {
            alignWrite(4);
        }
        int valueStart = lengthPosition + (extended ? 4 : 2);
        int length = _buffer.currentPosition() - valueStart;
        if (extended) {
            putValue(lengthPosition, length, 4);
        } else {
            if (length > 0xFFFF) {
                throw new IllegalCdrStateException("member of " + length
                                                   + " bytes does not fit a short parameter header");
            }
            putValue(lengthPosition, length, 2);
        }
    }

    // --- native and digest --------------------------------------------------------------------

    /**
     * Copies what was written to native memory at nativeBuffer (when not 0) and returns the
     * number of bytes written.
     */
    public int flushToNative(long nativeBuffer, int remainderInNativeBuffer) {
        int length = _buffer.currentPosition();
        if (nativeBuffer != 0 && length > remainderInNativeBuffer) {
            throw new IllegalCdrStateException("the native buffer holds " + remainderInNativeBuffer
                                               + " bytes, not " + length);
        }
        return _buffer.flushToNative(nativeBuffer, length);
    }

    /**
     * Puts the MD5 digest of what was written into the first 16 bytes of digest.
     */
    public void computeMD5(byte[] digest) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(_buffer.getBuffer(), 0, _buffer.currentPosition());
            System.arraycopy(md5.digest(), 0, digest, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }

    public void close() {
        _openParameters.clear();
    }
}
