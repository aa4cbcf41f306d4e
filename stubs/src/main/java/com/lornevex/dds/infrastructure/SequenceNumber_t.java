/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Type for a sequence number: <code>high * 2^32 + low</code>, where <code>low</code> holds an
 * unsigned 32-bit value.
 */
public final class SequenceNumber_t extends Struct implements Copyable
{
    static final long serialVersionUID = 3466651981376412391L;

    private static final long LOW_MAX = 0xFFFFFFFFL;

    /**
     * The zero sequence number.
     */
    public static final SequenceNumber_t SEQUENCE_NUMBER_ZERO = new SequenceNumber_t(0, 0);

    /**
     * An unknown sequence number: high -1, low 0xffffffff.
     */
    public static final SequenceNumber_t SEQUENCE_NUMBER_UNKNOWN = new SequenceNumber_t(-1, LOW_MAX);

    /**
     * The largest sequence number.
     */
    public static final SequenceNumber_t SEQUENCE_NUMBER_MAX =
        new SequenceNumber_t(Integer.MAX_VALUE, LOW_MAX);

    /**
     * A sequence number the writer assigns itself: high -1, low 0.
     */
    public static final SequenceNumber_t AUTO_SEQUENCE_NUMBER = new SequenceNumber_t(-1, 0);

    /**
     * The high 32 bits.
     */
    public int high;

    /**
     * The low 32 bits, unsigned.
     */
    public long low;

    /**
     * The zero sequence number.
     */
    public SequenceNumber_t() {
    }

    public SequenceNumber_t(int high, long low) {
        this.high = high;
        this.low = low;
    }

    /**
     * A copy of another sequence number.
     */
    public SequenceNumber_t(SequenceNumber_t other) {
        this(other.high, other.low);
    }

    /**
     * @return less than, equal to or greater than 0 as this sequence number is less than, equal
     *         to or greater than the other one
     */
    public int compare(SequenceNumber_t other) {
        int result = Integer.compare(high, other.high);
        return (result != 0) ? result : Long.compare(low, other.low);
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        SequenceNumber_t other = (SequenceNumber_t) src;
        high = other.high;
        low = other.low;
        return this;
    }

    public boolean equals(Object other) {
        return (other instanceof SequenceNumber_t)
            && high == ((SequenceNumber_t) other).high && low == ((SequenceNumber_t) other).low;
    }

    public int hashCode() {
        return high * 31 + Long.hashCode(low);
    }

    public String toString() {
        return "SequenceNumber_t[high=" + high + ", low=" + low + "]";
    }
}
