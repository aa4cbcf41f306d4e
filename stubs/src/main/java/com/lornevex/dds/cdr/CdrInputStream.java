/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.util.Sequence;

import java.nio.charset.StandardCharsets;

/**
 * Reads what {@link CdrOutputStream} writes. The byte order and representation come from the
 * encapsulation header ({@link #deserializeAndSetCdrEncapsulation()}), or from the constructor
 * when there is none. Reads may not pass the buffer's limit ({@link CdrBuffer#getDesBufferSize()});
 * one that would throws IllegalCdrStateException.
 */
public class CdrInputStream implements AutoCloseable {

    private final CdrBuffer _buffer;

    private short _encapsulationKind;

    private boolean _littleEndian;

    private boolean _xcdr1;

    /** Set while a type is read as the base of another one (so it reads no header). */
    public boolean inBaseClass = false;

    /**
     * A stream over the first length bytes of buffer (not copied).
     *
     * @param littleEndian the byte order of data that has no encapsulation header
     */
    public CdrInputStream(byte[] buffer, int length, boolean littleEndian) {
        _buffer = new CdrBuffer(buffer, length);
        setEncapsulationKind(littleEndian ? CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_LE
                                          : CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_BE);
    }

    /**
     * A stream over the whole of buffer.
     */
    public CdrInputStream(byte[] buffer, boolean littleEndian) {
        this(buffer, buffer.length, littleEndian);
    }

    /**
     * A stream with no data yet, to be filled by {@link #openFromNative}.
     */
    public CdrInputStream() {
        this(new byte[0], CdrEncapsulation.isLittleEndian(
            CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE));
    }

    public CdrBuffer getBuffer() {
        return _buffer;
    }

    public short getEncapsulationKind() {
        return _encapsulationKind;
    }

    private void setEncapsulationKind(short encapsulation_id) {
        _encapsulationKind = encapsulation_id;
        _littleEndian = CdrEncapsulation.isLittleEndian(encapsulation_id);
        _xcdr1 = CdrEncapsulation.isXcdr1(encapsulation_id);
    }

    /**
     * Reads the 4-byte encapsulation header and takes its kind.
     */
    public void deserializeAndSetCdrEncapsulation() {
        checkAvailable(4);
        byte[] bytes = _buffer.getBuffer();
        int position = _buffer.currentPosition();
        short id = (short) (((bytes[position] & 0xFF) << 8) | (bytes[position + 1] & 0xFF));
        if (!CdrEncapsulation.isValidEncapsulationKind(id)) {
            throw new IllegalCdrStateException("invalid encapsulation " + id);
        }
        _buffer.setCurrentPosition(position + 4);
        setEncapsulationKind(id);
    }

    /**
     * Skips the encapsulation header, keeping its kind too (what follows is read with it).
     */
    public void skipEncapsulation() {
        deserializeAndSetCdrEncapsulation();
    }

    public int resetAlignment() {
        int previous = _buffer.getOrigin();
        _buffer.setOrigin(_buffer.currentPosition());
        return previous;
    }

    public void restoreAlignment(int origin) {
        _buffer.setOrigin(origin);
    }

    /**
     * Returns the bytes left before the limit.
     */
    public int available() {
        return _buffer.getDesBufferSize() - _buffer.currentPosition();
    }

    /**
     * Copies nativeBufferBytesToCopy bytes of native memory at nativeBuffer into this stream, to
     * be read with the given encapsulation kind.
     */
    public void openFromNative(long nativeBuffer, int nativeBufferBytesToCopy,
                               short encapsulation_id, boolean dirty) {
        _buffer.fillFromNative(nativeBuffer, nativeBufferBytesToCopy);
        setEncapsulationKind(encapsulation_id);
    }

    /**
     * Ends a read opened by {@link #openFromNative} and returns the number of bytes read.
     */
    public int closeFromNative() {
        return _buffer.currentPosition();
    }

    // --- primitives ---------------------------------------------------------------------------

    private void checkAvailable(int bytes) {
        if (bytes > available()) {
            throw new IllegalCdrStateException("not enough data: " + bytes + " bytes wanted, "
                                               + available() + " left");
        }
    }

    private void alignRead(int alignment) {
        int pad = _buffer.getPadSize(alignment);
        checkAvailable(pad);
        _buffer.setCurrentPosition(_buffer.currentPosition() + pad);
    }

    private long getValue(int position, int size) {
        byte[] bytes = _buffer.getBuffer();
        long value = 0;
        for (int i = 0; i < size; i++) {
            int shift = 8 * (_littleEndian ? i : (size - 1 - i));
            value |= (bytes[position + i] & 0xFFL) << shift;
        }
        return value;
    }

    /**
     * Reads a size-byte value aligned to alignment, not sign-extended.
     */
    private long readValue(int size, int alignment) {
        alignRead(alignment);
        checkAvailable(size);
        long value = getValue(_buffer.currentPosition(), size);
        _buffer.setCurrentPosition(_buffer.currentPosition() + size);
        return value;
    }

    private int eightByteAlignment() {
        return _xcdr1 ? 8 : 4;
    }

    public boolean readBoolean() {
        return readValue(1, 1) != 0;
    }

    public byte readByte() {
        return (byte) readValue(1, 1);
    }

    public short readShort() {
        return (short) readValue(2, 2);
    }

    public int readInt() {
        return (int) readValue(4, 4);
    }

    public long readLong() {
        return readValue(8, eightByteAlignment());
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    /**
     * Reads values.length bytes as they are and returns how many were read.
     */
    public int read(byte[] values) {
        checkAvailable(values.length);
        System.arraycopy(_buffer.getBuffer(), _buffer.currentPosition(), values, 0, values.length);
        _buffer.setCurrentPosition(_buffer.currentPosition() + values.length);
        return values.length;
    }

    public String readString() {
        return readString(Integer.MAX_VALUE);
    }

    /**
     * Reads a string of at most maxLength bytes (NUL not counted).
     */
    public String readString(int maxLength) {
        int length = readInt();
        if (length <= 0) {
            // a length of 0 is how some writers send an empty string
            return "";
        }
        if (length - 1 > maxLength) {
            throw new IllegalCdrStateException("string of " + (length - 1)
                                               + " bytes exceeds its bound " + maxLength);
        }
        checkAvailable(length);
        int position = _buffer.currentPosition();
        String value = new String(_buffer.getBuffer(), position, length - 1,
                                  StandardCharsets.UTF_8);
        _buffer.setCurrentPosition(position + length);
        return value;
    }

    private int readLength(int maxLength) {
        int length = readInt();
        if (length < 0 || (maxLength >= 0 && length > maxLength)) {
            throw new IllegalCdrStateException("sequence of " + length
                                               + " elements exceeds its bound " + maxLength);
        }
        return length;
    }

    /**
     * Reads a sequence of octets into seq.
     *
     * @param maxLength the most elements the sequence may hold, negative for no bound
     */
    public void readByteSequence(ByteSeq seq, int maxLength) {
        byte[] values = new byte[readLength(maxLength)];
        read(values);
        seq.clear();
        seq.addAllByte(values);
    }

    /**
     * Reads a sequence of ints into seq.
     *
     * @param maxLength the most elements the sequence may hold, negative for no bound
     */
    public void readIntSequence(IntSeq seq, int maxLength) {
        int length = readLength(maxLength);
        seq.clear();
        for (int i = 0; i < length; i++) {
            seq.addInt(readInt());
        }
    }

    public void readShortSequence(ShortSeq seq, int maxLength) {
        int length = readLength(maxLength);
        seq.clear();
        for (int i = 0; i < length; i++) {
            seq.addShort(readShort());
        }
    }

    public void readStringSequence(Sequence seq, int maxLength) {
        int length = readLength(maxLength);
        seq.clear();
        for (int i = 0; i < length; i++) {
            seq.add(readString());
        }
    }

    public void skipBoolean() {
        readBoolean();
    }

    public void skipByte() {
        readByte();
    }

    public void skipInt() {
        readInt();
    }

    public void skipLong() {
        readLong();
    }

    public void skipFloat() {
        readFloat();
    }

    public void skipDouble() {
        readDouble();
    }

    public void skipString() {
        readString();
    }

    public void skipByteSequence() {
        read(new byte[readLength(-1)]);
    }

    public void skipIntSequence() {
        int length = readLength(-1);
        for (int i = 0; i < length; i++) {
            readInt();
        }
    }

    public void skipShortSequence() {
        int length = readLength(-1);
        for (int i = 0; i < length; i++) {
            readShort();
        }
    }

    public void skipStringSequence() {
        int length = readLength(-1);
        for (int i = 0; i < length; i++) {
            readString();
        }
    }

    // --- headers ------------------------------------------------------------------------------

    /**
     * Reads a member header (see {@link CdrHeader}) and leaves the stream at the member's value.
     * In XCDR1 alignment then restarts at the value.
     */
    public CdrMemberInfo readMemberInfo(boolean xcdr1) {
        CdrMemberInfo info = new CdrMemberInfo();
        if (xcdr1) {
            alignRead(4);
            int pid = readShort() & 0xFFFF;
            int length = readShort() & 0xFFFF;
            info.flagMustUnderstand = (pid & CdrHeader.PID_FLAG_MUST_UNDERSTAND) != 0;
            pid &= CdrHeader.PID_ID_MASK;
            if (pid == CdrHeader.PID_EXTENDED) {
                int id = readInt();
                info.memberId = id & CdrHeader.MEMBER_ID_MASK;
                info.flagMustUnderstand = (id & CdrHeader.EXTENDED_FLAG_MUST_UNDERSTAND) != 0;
                info.length = readInt() & 0xFFFFFFFFL;
            } else {
                info.memberId = pid;
                info.length = length;
            }
            _buffer.setOrigin(_buffer.currentPosition());
        } else {
            int header = readInt();
            info.flagMustUnderstand = (header & CdrHeader.EMHEADER_FLAG_MUST_UNDERSTAND) != 0;
            info.memberId = header & CdrHeader.MEMBER_ID_MASK;
            int code = (header >>> 28) & 0x7;
            if (code < CdrHeader.LENGTH_CODE_NEXTINT) {
                info.length = 1L << code;
            } else if (code == CdrHeader.LENGTH_CODE_NEXTINT) {
                info.length = readInt() & 0xFFFFFFFFL;
            } else {
                // the value starts with the int that gives its length
                checkAvailable(4);
                long nextInt = getValue(_buffer.currentPosition(), 4);
                long factor = (code == 5) ? 1 : (code == 6 ? 4 : 8);
                info.length = 4 + factor * nextInt;
            }
        }
        if (info.length > available()) {
            throw new IllegalCdrStateException("member " + info.memberId + " of " + info.length
                                               + " bytes passes the end of the data");
        }
        return info;
    }

    public void close() {
    }
}
