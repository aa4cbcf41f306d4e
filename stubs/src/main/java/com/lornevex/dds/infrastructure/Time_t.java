/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Type for time representation: seconds and nanoseconds since the epoch (1970-01-01 UTC).
 * <p>
 * A valid time has <code>sec &gt;= 0</code> and <code>0 &lt;= nanosec &lt; 1000000000</code>.
 */
public class Time_t extends Struct implements Copyable
{
    static final long serialVersionUID = 5163372394385839432L;

    private static final int NANOS_PER_SEC = 1000000000;

    /**
     * An invalid time: seconds -1, nanoseconds -1.
     */
    public static final Time_t TIME_INVALID = new Time_t(-1, -1);

    /**
     * The largest time: seconds 2147483647, nanoseconds 999999999.
     */
    public static final Time_t TIME_MAX = new Time_t(Integer.MAX_VALUE, NANOS_PER_SEC - 1);

    /**
     * Seconds.
     */
    public long sec;

    /**
     * Nanoseconds.
     */
    public int nanosec;

    /**
     * The zero time.
     */
    public Time_t() {
    }

    public Time_t(long sec, int nanosec) {
        this.sec = sec;
        this.nanosec = nanosec;
    }

    /**
     * A copy of another time.
     */
    public Time_t(Time_t other) {
        this(other.sec, other.nanosec);
    }

    /**
     * @param nanos nanoseconds since the epoch
     * @return the normalized time
     */
    public static Time_t from_nanos(long nanos) {
        return new Time_t(Math.floorDiv(nanos, NANOS_PER_SEC),
                          (int) Math.floorMod(nanos, NANOS_PER_SEC));
    }

    /**
     * @param millis milliseconds since the epoch
     * @return the normalized time
     */
    public static Time_t from_millis(long millis) {
        return new Time_t(Math.floorDiv(millis, 1000),
                          (int) Math.floorMod(millis, 1000) * 1000000);
    }

    /**
     * @return whether this is not a valid time, such as {@link #TIME_INVALID}
     */
    public boolean is_invalid() {
        return sec < 0 || nanosec < 0 || nanosec >= NANOS_PER_SEC;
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
        Time_t other = (Time_t) src;
        sec = other.sec;
        nanosec = other.nanosec;
        return this;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Time_t)) {
            return false;
        }
        return sec == ((Time_t) other).sec && nanosec == ((Time_t) other).nanosec;
    }

    public int hashCode() {
        return (int) (sec ^ (sec >>> 32)) + nanosec;
    }

    public String toString() {
        return "Time_t[sec=" + sec + ", nanosec=" + nanosec + "]";
    }
}
