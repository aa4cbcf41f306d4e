/*
 * Converts between Time_t and Duration_t values, plain seconds, milliseconds, microseconds,
 * nanoseconds and java.util.Date, and compares Time_t values. Most conversions go through a double
 * count of seconds from toSeconds and come back as a Time_t through Time_t.from_nanos, so results
 * are cut to whole nanoseconds. Negative inputs to the fromMilliseconds, fromMicroseconds and
 * fromNanoseconds variants give Time_t.TIME_INVALID. Inputs too large for a long nanosecond count
 * give Time_t.TIME_MAX or Long.MAX_VALUE. The gt, gte, lt and lte helpers all delegate to the one
 * shared TIME_COMPARATOR.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.Time_t;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;

public class TimeUtils {
    public static final int NANOSECONDS_PER_SECOND = 1000000000;
    
    public static final int NANOSECONDS_PER_MILLISECOND = 1000000;
    
    public static final int NANOSECONDS_PER_MICROSECOND = 1000;
    
    public static final int MILLISECONDS_PER_SECOND = 1000;
    
    public static final int MICROSECONDS_PER_SECOND = 1000000;
    
	/**
	 * Orders Time_t values by seconds first and looks at nanoseconds only when the seconds tie,
	 * returning -1, 0 or 1; for example 5 s 10 ns sorts before 6 s 0 ns.
	 */
	public static class Time_tComparator implements Comparator<Time_t> {
    	@Override
		public int compare(Time_t first, Time_t second) {
    		if (first.sec < second.sec) {
    			return -1;
    		}
    		if (first.sec > second.sec) {
    			return 1;
    		}
    		if (first.nanosec < second.nanosec) {
    			return -1;
    		}
    		if (first.nanosec > second.nanosec) {
    			return 1;
    		}
    		return 0;
    	}
    }

	/**
	 * Pairs the largest long second count with the highest valid nanosecond value, 999999999, so
	 * it compares at or above any Time_t whose fields fall within those ranges.
	 */
	public static final Time_t LARGEST_TIME = new Time_t(Long.MAX_VALUE, 999999999);
	
    /**
     * Prevent instantiation
     */
    private TimeUtils() {
    }
    
    /**
     * Holds no state, so this one instance is shared by gt, gte, lt and lte.
     */
    public static final Time_tComparator TIME_COMPARATOR = new Time_tComparator();
    
    /**
     * Both operands become double seconds before the subtraction, so for large second counts the
     * nanosecond digits are rounded by the double. A difference beyond the long nanosecond range
     * comes back as TIME_MAX through fromSeconds.
     */
    public static Time_t subtract(Time_t left, Time_t right) {
        return fromSeconds(toSeconds(left) - toSeconds(right));
    }

    public static double toSeconds(Duration_t t) {
        return t.sec + t.nanosec / (double) TimeUtils.NANOSECONDS_PER_SECOND;
    }
    
    public static double toSeconds(Time_t t) {
        return t.sec + t.nanosec / (double) TimeUtils.NANOSECONDS_PER_SECOND;
    }
    
    public static double toSeconds(long seconds, long nanoseconds) {
    	return seconds + nanoseconds / (double) TimeUtils.NANOSECONDS_PER_SECOND;
    }
    
    
    /**
     * The double product is compared with Long.MAX_VALUE to clamp it before the cast, and the cast
     * truncates toward zero; for example 2 s 500000000 ns gives 2.5 s, then 2500.0, then 2500 ms.
     */
    public static long toMilliseconds(Time_t t) {
        double seconds = toSeconds(t) * 1000.0;
        if (Long.MAX_VALUE < seconds) {
            return Long.MAX_VALUE;
        }
        return (long) seconds;
    }
    
    public static double toMilliseconds(long nanos) {
    	return nanos / 1e6;
    }
    
    public static long toNanoseconds(Time_t t) {
        double seconds = toSeconds(t) * TimeUtils.NANOSECONDS_PER_SECOND;
        if (Long.MAX_VALUE < seconds) {
            return Long.MAX_VALUE;
        }
        return (long) seconds;
    }
    
    /**
     * Long.MAX_VALUE / NANOSECONDS_PER_SECOND is integer division, so any input above 9223372036
     * seconds returns Long.MAX_VALUE rather than an overflowing product.
     */
    public static long toNanoseconds(double seconds) {
    	if (Long.MAX_VALUE / TimeUtils.NANOSECONDS_PER_SECOND < seconds) {
    		return Long.MAX_VALUE;
    	}
    	return (long) (seconds * TimeUtils.NANOSECONDS_PER_SECOND);
    }
    
    /**
     * Uses the same clamp as the double overload, but the threshold comes from double division, so
     * it keeps the fraction that the integer threshold drops.
     */
    public static long toNanoseconds(Duration_t t) {
    	double seconds = toSeconds(t);
    	if (Long.MAX_VALUE / (double) TimeUtils.NANOSECONDS_PER_SECOND < seconds) {
    		return Long.MAX_VALUE;
    	}
        return (long) (seconds * TimeUtils.NANOSECONDS_PER_SECOND);
    }
    
    /**
     * Only the upper bound is tested: millis above Long.MAX_VALUE / 1000000, which is
     * 9223372036854, return Long.MAX_VALUE; for example 3 ms becomes 3000000 ns.
     */
    public static long millisToNanoseconds(long millis) {
        if (Long.MAX_VALUE / TimeUtils.NANOSECONDS_PER_MILLISECOND < millis) {
            return Long.MAX_VALUE;
        }
        return millis * TimeUtils.NANOSECONDS_PER_MILLISECOND;
    }
    
    /**
     * Passes the truncated millisecond count to Date, which reads it as milliseconds since the
     * Unix epoch, so precision below one millisecond is lost.
     */
    public static Date toDate(Time_t t) {
    	return new Date(toMilliseconds(t));
    }
    
    /**
     * Negative counts return the shared TIME_INVALID sentinel, and zero or positive counts go
     * straight to Time_t.from_millis.
     */
    public static Time_t fromMilliseconds(long milliseconds) {
        if (milliseconds < 0) {
            return Time_t.TIME_INVALID;
        }
        return Time_t.from_millis(milliseconds);
    }
    
    public static Time_t fromNanoseconds(long nanoseconds) {
        if (nanoseconds < 0) {
            return Time_t.TIME_INVALID;
        }
        return Time_t.from_nanos(nanoseconds);
    }

    /**
     * Negative input gives TIME_INVALID and input above Long.MAX_VALUE / 1000.0 gives TIME_MAX.
     * Any other value is scaled and truncated, so 1.5 microseconds becomes 1500 ns.
     */
    public static Time_t fromMicroseconds(double micros) {
        if (micros < 0) {
            return Time_t.TIME_INVALID;
        }
        if (Long.MAX_VALUE / 1000.0 < micros) {
            return Time_t.TIME_MAX;
        }
        return Time_t.from_nanos((long) (micros * 1000));
    }
    
    /**
     * Fills the caller's Time_t through copy_from instead of returning a new object, and does so
     * for the TIME_INVALID and TIME_MAX cases too.
     */
    public static void fromMicroseconds(double micros, Time_t time) {
        time.copy_from(fromMicroseconds(micros));
    }
    
    /**
     * Only the upper bound is checked here, so a negative value reaches Time_t.from_nanos as is,
     * and only values above 9223372036 seconds map to TIME_MAX.
     */
    public static Time_t fromSeconds(double seconds) {
        if (Long.MAX_VALUE / TimeUtils.NANOSECONDS_PER_SECOND < seconds) {
            return Time_t.TIME_MAX;
        }
        return Time_t.from_nanos((long) (seconds * TimeUtils.NANOSECONDS_PER_SECOND));
    }
    
    /**
     * The threshold is Long.MAX_VALUE / 1000000 in long division; below it, 2.5 ms becomes 2500000
     * ns.
     */
    public static Time_t fromMilliseconds(double milliseconds) {
        if (milliseconds < 0) {
            return Time_t.TIME_INVALID;
        }
        if (Long.MAX_VALUE / TimeUtils.NANOSECONDS_PER_MILLISECOND < milliseconds) {
            return Time_t.TIME_MAX;
        }
        return Time_t.from_nanos((long) (milliseconds * 1e6));
    }
    
    public static void fromMilliseconds(double milliseconds, Time_t time) {
        time.copy_from(fromMilliseconds(milliseconds));
    }
    
    /**
     * Gives wall-clock time at millisecond resolution, because it is built from
     * System.currentTimeMillis.
     */
    public static Time_t now() {
        return fromMilliseconds(System.currentTimeMillis());
    }
    
    /**
     * All four comparisons share the comparator's seconds-then-nanoseconds order; gt is strict, so
     * equal times return false.
     */
    public static boolean gt(Time_t left, Time_t right) {
        if (TIME_COMPARATOR.compare(left, right) > 0) {
            return true;
        }
        return false;
    }
    
    public static boolean gte(Time_t left, Time_t right) {
        if (TIME_COMPARATOR.compare(left, right) >= 0) {
            return true;
        }
        return false;
    }
    
    public static boolean lt(Time_t left, Time_t right) {
        if (TIME_COMPARATOR.compare(left, right) < 0) {
            return true;
        }
        return false;
    }
    
    public static boolean lte(Time_t left, Time_t right) {
        if (TIME_COMPARATOR.compare(left, right) <= 0) {
            return true;
        }
        return false;
    }
    
    /**
     * Durations longer than Integer.MAX_VALUE seconds become DURATION_INFINITE. With
     * preservePrecision, BigDecimal.valueOf starts from the double's decimal string, so the
     * product has no binary rounding before longValue truncates it; for example 1.2345678 ms gives
     * 1234567.8 and then 1234567 ns. Without preservePrecision the double product is cast
     * directly.
     */
    public static Duration_t durationFromMilliseconds(double milliseconds, boolean preservePrecision) {
        if (milliseconds / 1000.0 > 1.0 * Integer.MAX_VALUE) {
            return Duration_t.DURATION_INFINITE;
        } else {
            if (preservePrecision) {
                return Duration_t.from_nanos(BigDecimal.valueOf(milliseconds).multiply(BigDecimal.valueOf(NANOSECONDS_PER_MILLISECOND)).longValue());
            } else {
                return Duration_t.from_nanos((long) (milliseconds * NANOSECONDS_PER_MILLISECOND));
            }
        }
    }

    /**
     * DURATION_INFINITE is matched with equals and becomes positive infinity. The precise path
     * divides nanosec by 1000000 in BigDecimal, which always terminates because the divisor is a
     * power of ten, and then adds sec times 1000; for example 3 s 250000 ns gives 0.25 + 3000 =
     * 3000.25 ms.
     */
    public static double durationToMilliseconds(Duration_t duration, boolean preservePrecision) {
        if (duration.equals(Duration_t.DURATION_INFINITE)) {
            return Double.POSITIVE_INFINITY;
        } else if (preservePrecision) {
            return BigDecimal.valueOf(duration.nanosec).divide(BigDecimal.valueOf(NANOSECONDS_PER_MILLISECOND)).add(BigDecimal.valueOf(duration.sec).multiply(BigDecimal.valueOf(MILLISECONDS_PER_SECOND))).doubleValue();
        } else {
            return TimeUtils.toSeconds(duration.sec, duration.nanosec) * MILLISECONDS_PER_SECOND;
        }
    }
}
