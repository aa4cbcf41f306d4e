/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.IntSeq;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.util.Sequence;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Sizes and alignments of the CDR primitive types. An instance holds them for one representation
 * ({@link #getInstance(short)}): XCDR1 aligns 8-byte types to 8, XCDR2 to 4. Every
 * <code>get*Size*</code> method takes the position (relative to the alignment origin) the value
 * would start at and returns the bytes it takes there, padding included.
 * The constants {@link #SHORT}, {@link #INT}, ... describe single primitives in XCDR1.
 */
public final class CdrPrimitiveType implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Indexes into {@link #sizes} and {@link #alignments}. */
    public static final int BOOLEAN_INDEX = 0;
    public static final int BYTE_INDEX = 1;
    public static final int CHAR_INDEX = 2;
    public static final int WCHAR_INDEX = 3;
    public static final int SHORT_INDEX = 4;
    public static final int INT_INDEX = 5;
    public static final int FLOAT_INDEX = 6;
    public static final int LONG_INDEX = 7;
    public static final int DOUBLE_INDEX = 8;
    public static final int LONG_DOUBLE_INDEX = 9;

    /** Longest sequence whose maximum size is worked out string by string. */
    private static final int MAX_LENGTH_WALKED = 1024;

    private static final CdrPrimitiveType CDR1 = new CdrPrimitiveType(
        new int[] {1, 1, 1, 4, 2, 4, 4, 8, 8, 16},
        new int[] {1, 1, 1, 4, 2, 4, 4, 8, 8, 8});

    private static final CdrPrimitiveType CDR2 = new CdrPrimitiveType(
        new int[] {1, 1, 1, 2, 2, 4, 4, 8, 8, 16},
        new int[] {1, 1, 1, 2, 2, 4, 4, 4, 4, 4});

    /**
     * One primitive type with its XCDR1 size and alignment.
     */
    public static final class Primitive {

        public final int size;

        public final int alignment;

        private Primitive(int index) {
            this.size = CDR1.sizes[index];
            this.alignment = CDR1.alignments[index];
        }

        /**
         * Returns the bytes one value takes when it would start at currentAlignment.
         */
        public int getMaxSizeSerialized(long currentAlignment) {
            return getPadSizeI(currentAlignment, alignment) + size;
        }
    }

    public static final Primitive BOOLEAN = new Primitive(BOOLEAN_INDEX);
    public static final Primitive BYTE = new Primitive(BYTE_INDEX);
    public static final Primitive SHORT = new Primitive(SHORT_INDEX);
    public static final Primitive INT = new Primitive(INT_INDEX);
    public static final Primitive DOUBLE = new Primitive(DOUBLE_INDEX);

    /** Size of each primitive, by *_INDEX. */
    public final int[] sizes;

    /** Alignment of each primitive, by *_INDEX. */
    public final int[] alignments;

    private CdrPrimitiveType(int[] sizes, int[] alignments) {
        this.sizes = sizes;
        this.alignments = alignments;
    }

    /**
     * Keeps the two shared instances unique when a type code that holds one is deserialized.
     */
    private Object readResolve() {
        return (alignments[LONG_INDEX] == CDR1.alignments[LONG_INDEX]) ? CDR1 : CDR2;
    }

    /**
     * Returns the sizes and alignments of the representation of an encapsulation id.
     */
    public static CdrPrimitiveType getInstance(short encapsulation_id) {
        return CdrEncapsulation.isXcdr1(encapsulation_id) ? CDR1 : CDR2;
    }

    public static CdrPrimitiveType get_cdr1PrimitiveType() {
        return CDR1;
    }

    /**
     * Returns the padding that brings currentAlignment to a multiple of alignment.
     */
    public int getPadSize(long currentAlignment, long alignment) {
        return getPadSizeI(currentAlignment, alignment);
    }

    static int getPadSizeI(long currentAlignment, long alignment) {
        if (alignment <= 1) {
            return 0;
        }
        long rest = currentAlignment % alignment;
        if (rest < 0) {
            rest += alignment;
        }
        return (int) ((alignment - rest) % alignment);
    }

    private int getMaxSizeSerialized(long currentAlignment, int index) {
        return getPadSizeI(currentAlignment, alignments[index]) + sizes[index];
    }

    public int getBooleanMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, BOOLEAN_INDEX);
    }

    public int getByteMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, BYTE_INDEX);
    }

    public int getShortMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, SHORT_INDEX);
    }

    public int getIntMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, INT_INDEX);
    }

    public int getLongMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, LONG_INDEX);
    }

    public int getFloatMaxSizeSerialized(long currentAlignment) {
        return getMaxSizeSerialized(currentAlignment, FLOAT_INDEX);
    }

    /**
     * Returns the bytes of an array of length octets (no length prefix, no padding).
     */
    public int getByteArrayMaxSizeSerialized(long currentAlignment, int length) {
        return length;
    }

    /**
     * Returns the bytes of a sequence of at most maxLength values of the primitive at index.
     */
    private int getSequenceMaxSizeSerialized(long currentAlignment, int maxLength, int index) {
        int size = getIntMaxSizeSerialized(currentAlignment);
        if (maxLength > 0) {
            size += getPadSizeI(currentAlignment + size, alignments[index]);
            size += maxLength * sizes[index];
        }
        return size;
    }

    public int getByteSequenceMaxSizeSerialized(long currentAlignment, int maxLength) {
        return getSequenceMaxSizeSerialized(currentAlignment, maxLength, BYTE_INDEX);
    }

    public int getByteSequenceSerializedSize(long currentAlignment, ByteSeq seq) {
        return getSequenceMaxSizeSerialized(currentAlignment, seq.size(), BYTE_INDEX);
    }

    public int getIntSequenceMaxSizeSerialized(long currentAlignment, int maxLength) {
        return getSequenceMaxSizeSerialized(currentAlignment, maxLength, INT_INDEX);
    }

    public int getIntSequenceSerializedSize(long currentAlignment, IntSeq seq) {
        return getSequenceMaxSizeSerialized(currentAlignment, seq.size(), INT_INDEX);
    }

    public int getShortSequenceMaxSizeSerialized(long currentAlignment, int maxLength) {
        return getSequenceMaxSizeSerialized(currentAlignment, maxLength, SHORT_INDEX);
    }

    public int getShortSequenceSerializedSize(long currentAlignment, ShortSeq seq) {
        return getSequenceMaxSizeSerialized(currentAlignment, seq.size(), SHORT_INDEX);
    }

    /**
     * Returns the bytes of a string of length bytes (its terminating NUL included).
     */
    public static int getStringMaxSizeSerialized(long currentAlignment, long length) {
        return (int) Math.min(getPadSizeI(currentAlignment, 4) + 4 + length, Integer.MAX_VALUE);
    }

    /**
     * Returns the bytes of the given string: length, UTF-8 bytes and terminating NUL.
     */
    public static int getStringSerializedSize(long currentAlignment, String value) {
        int length = (value == null) ? 0 : value.getBytes(StandardCharsets.UTF_8).length;
        return getStringMaxSizeSerialized(currentAlignment, length + 1);
    }

    /**
     * Returns the bytes of a sequence of at most maxLength strings of stringLength bytes each
     * (terminating NUL included).
     */
    public int getStringSeqMaxSizeSerialized(long currentAlignment, int stringLength,
                                             int maxLength) {
        long position = currentAlignment + getIntMaxSizeSerialized(currentAlignment);
        if (maxLength > MAX_LENGTH_WALKED) {
            // Bound each string by its worst padding instead of walking them all.
            long size = (position - currentAlignment) + (long) maxLength * (3 + 4 + stringLength);
            return (int) Math.min(size, Integer.MAX_VALUE);
        }
        for (int i = 0; i < maxLength; i++) {
            position += getStringMaxSizeSerialized(position, stringLength);
        }
        return (int) (position - currentAlignment);
    }

    /**
     * Returns the bytes of the given sequence of strings.
     */
    public int getStringSeqSerializedSize(long currentAlignment, Sequence seq) {
        long position = currentAlignment + getIntMaxSizeSerialized(currentAlignment);
        for (int i = 0; i < seq.size(); i++) {
            position += getStringSerializedSize(position, (String) seq.get(i));
        }
        return (int) (position - currentAlignment);
    }
}
