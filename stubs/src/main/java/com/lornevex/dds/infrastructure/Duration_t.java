/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Type for duration representation: a number of seconds plus a number of nanoseconds.
 * <p>
 * A normalized duration has <code>0 &lt;= nanosec &lt; 1000000000</code>. Two values are
 * reserved: {@link #DURATION_INFINITE} and {@link #DURATION_AUTO}.
 */
public class Duration_t extends Struct implements Copyable
{
    static final long serialVersionUID = -2377916474519408817L;

    private static final int NANOS_PER_SEC = 1000000000;

    /**
     * An infinite duration: seconds and nanoseconds both 2147483647.
     */
    public static final Duration_t DURATION_INFINITE =
        new Duration_t(Integer.MAX_VALUE, Integer.MAX_VALUE);

    /**
     * A duration the middleware picks itself: seconds 2147483647, nanoseconds 2147483646.
     */
    public static final Duration_t DURATION_AUTO =
        new Duration_t(Integer.MAX_VALUE, Integer.MAX_VALUE - 1);

    /**
     * Seconds.
     */
    public int sec;

    /**
     * Nanoseconds.
     */
    public int nanosec;

    /**
     * A zero duration.
     */
    public Duration_t() {
    }

    public Duration_t(int sec, int nanosec) {
        this.sec = sec;
        this.nanosec = nanosec;
    }

    /**
     * A copy of another duration.
     */
    public Duration_t(Duration_t other) {
        this(other.sec, other.nanosec);
    }

    /**
     * @param nanos a number of nanoseconds, not negative
     * @return the normalized duration, or {@link #DURATION_INFINITE} beyond the largest finite one
     */
    public static Duration_t from_nanos(long nanos) {
        long seconds = Math.floorDiv(nanos, NANOS_PER_SEC);
        if (seconds >= Integer.MAX_VALUE) {
            return new Duration_t(DURATION_INFINITE);
        }
        return new Duration_t((int) seconds, (int) Math.floorMod(nanos, NANOS_PER_SEC));
    }


    /**
     * @return whether this is {@link #DURATION_INFINITE}
     */
    public boolean is_infinite() {
        return sec == DURATION_INFINITE.sec && nanosec == DURATION_INFINITE.nanosec;
    }

    /**
     * @return whether this is zero long
     */
    public boolean is_zero() {
        return sec == 0 && nanosec == 0;
    }

    /**
     * @return the duration in nanoseconds, Long.MAX_VALUE when infinite
     */
    public long to_nanos() {
        if (is_infinite()) {
            return Long.MAX_VALUE;
        }
        return sec * (long) NANOS_PER_SEC + nanosec;
    }

    /**
     * @return this duration minus another one, which may be negative; infinite stays infinite
     */
    public Duration_t subtract(Duration_t other) {
        if (is_infinite()) {
            return new Duration_t(DURATION_INFINITE);
        }
        return normalizedI(sec - (long) other.sec, nanosec - (long) other.nanosec);
    }

    private static Duration_t normalizedI(long seconds, long nanos) {
        seconds += Math.floorDiv(nanos, NANOS_PER_SEC);
        nanos = Math.floorMod(nanos, NANOS_PER_SEC);
        if (seconds >= Integer.MAX_VALUE) {
            return new Duration_t(DURATION_INFINITE);
        }
        return new Duration_t((int) Math.max(seconds, Integer.MIN_VALUE), (int) nanos);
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
        Duration_t other = (Duration_t) src;
        sec = other.sec;
        nanosec = other.nanosec;
        return this;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Duration_t)) {
            return false;
        }
        return sec == ((Duration_t) other).sec && nanosec == ((Duration_t) other).nanosec;
    }

    public int hashCode() {
        return sec + nanosec;
    }

    public String toString() {
        return "Duration_t[sec=" + sec + ", nanosec=" + nanosec + "]";
    }
}
