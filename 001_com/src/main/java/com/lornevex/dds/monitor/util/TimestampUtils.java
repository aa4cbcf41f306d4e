/*
 * Conversion and arithmetic helpers for Timestamp, for two kinds of Time_t, and for the monitoring
 * Duration_t imported above. Most methods first turn their input into seconds as a double through
 * a convertToSeconds overload, then scale it to milliseconds or to a Date, or compare the double
 * values. The Timestamp and Time_t paths clamp to Long.MAX_VALUE, while the duration paths do not.
 * The add methods change their first argument in place. The now, delta and hasMomentPassed methods
 * read the system clock in milliseconds, so any precision below one millisecond is lost in the
 * current time.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import com.lornevex.dds.infrastructure.Time_t;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Conversion and arithmetic helpers for timestamps.<p>
 */
final public class TimestampUtils {
    
    private static final Logger logger = LogManager.getLogger(TimestampUtils.class);
    
    public final static int NANOSECONDS_PER_SECOND      = 1000000000;
    public final static int NANOSECONDS_PER_MILLISECOND = NANOSECONDS_PER_SECOND / 1000;
    public final static int MILLISECONDS_PER_SECOND     = 1000;
    
    private TimestampUtils() {
        // cannot be instantiated
    }
    
    /**
     * On equal values two is copied. The target receives a copy, not a reference.
     */
    public static void updateWithLargestTimestamp(Timestamp toBeUpdated, Timestamp one, Timestamp two) {
        final double oneAsDouble   = convertToSeconds(one);
        final double twoAsDouble   = convertToSeconds(two);
        if(oneAsDouble > twoAsDouble) {
            toBeUpdated.copy_from(one);
        } else {
            toBeUpdated.copy_from(two);
        }
    }
    
    /**
     * Comparisons are strict, so ties keep the earlier argument. The method returns one of the
     * passed objects itself, not a copy.
     */
    public static Timestamp getLargestTimestamp(Timestamp one, Timestamp two, Timestamp three) {
        Timestamp largest = one;
        final double oneAsDouble   = convertToSeconds(one);
        final double twoAsDouble   = convertToSeconds(two);
        final double threeAsDouble = convertToSeconds(three);
        double largestAsDouble = oneAsDouble;
        if(logger.isDebugEnabled()) {
            logger.debug("\none = " +
                one.sec + " seconds and " + one.nanosec + " nanoseconds" +
                "\ntwo = " +
                two.sec + " seconds and " + two.nanosec + " nanoseconds" +
                "\nthree = " +
                three.sec + " seconds and " + three.nanosec + " nanoseconds");
        }
        if(twoAsDouble > largestAsDouble) {
            largest = two;
            largestAsDouble = twoAsDouble;
        }
        if(threeAsDouble > largestAsDouble) {
            largest = three;
        }
        return largest;
    }
    
    public static Timestamp toTimestamp(Time_t time) {
        // Converts through a double seconds value, so nanoseconds are only as precise as that
        // double allows for large second counts.
        return convertToTimestamp(TimestampUtils.convertToSeconds(time));
    }
    
    public static long toMilliseconds(Time_t t) {
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        // Clamps values beyond the long range. Otherwise the fraction of a millisecond is
        // truncated: 3 s and 999999 ns gives 3000 ms.
        if(Long.MAX_VALUE < seconds) {
            return Long.MAX_VALUE;
        }
        return (long)seconds;
    }
    
    public static long toMilliseconds(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t t) {
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        if(Long.MAX_VALUE < seconds) {
            return Long.MAX_VALUE;
        }
        return (long)seconds;
    }
    
    public static long toMilliseconds(Duration_t t) {
        // Not clamped, unlike the Time_t and Timestamp overloads.
        return (long)(TimestampUtils.convertToSeconds(t)*MILLISECONDS_PER_SECOND);
    }
    
    public static long toMilliseconds(Timestamp t) {
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        if(Long.MAX_VALUE < seconds) {
            return Long.MAX_VALUE;
        }
        return (long)seconds;
    }
    
    public static Date toDate(Timestamp t) {
        // Uses the clamped millisecond value, so values too large for a long become the largest
        // possible Date.
        return (new Date(toMilliseconds(t)));
    }
    
    static public Date toDate(Time_t t) {
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        if(Long.MAX_VALUE < seconds) {
            return (new Date(Long.MAX_VALUE));
        }
        return (new Date((long)seconds));
    }
    
    static public Date toDate(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t t) {
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        if(Long.MAX_VALUE < seconds) {
            return (new Date(Long.MAX_VALUE));
        }
        return (new Date((long)seconds));
    }
    
    static public double convertToSeconds(Time_t t) {
        final double nsec = t.nanosec / 1e9;
        // If sec is too close to Long.MAX_VALUE to add the fractional part, the method returns
        // Long.MAX_VALUE as a double. This is the clamp the millisecond conversions then detect.
        if((Long.MAX_VALUE - nsec) < t.sec){
            return (double) Long.MAX_VALUE;
        }
        return ((double) t.sec + nsec);
    }
    
    static public double convertToSeconds(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Time_t t) {
        final double nsec = t.nanosec / 1e9;
        if((Long.MAX_VALUE - nsec) < t.sec){
            return (double) Long.MAX_VALUE;
        }
        return ((double) t.sec + nsec);
    }
    
    static public double convertToSeconds(Timestamp t) {
        final double nsec = t.nanosec / 1e9;
        if((Long.MAX_VALUE - nsec) < t.sec){
            return (double) Long.MAX_VALUE;
        }
        return ((double) t.sec + nsec);
    }
    
    static public double convertToSeconds(Duration_t d) {
        return ((double) d.sec + ((double) d.nanosec / 1e9));
    }
    
    static public void updateFromSeconds(Duration_t d, double t) {
        // Truncates toward zero. For example, 2.5 gives sec 2 and nanosec 500000000.
        d.sec = (int)t;
        d.nanosec = (int)(1e9*(t-d.sec));
    }
    
    static public Timestamp convertToTimestamp(double t) {
        final Timestamp timestamp = new Timestamp();
        // The whole part goes to sec and the remainder is scaled to nanoseconds. For example, 4.25
        // gives sec 4 and nanosec 250000000.
        timestamp.sec = (long)t;
        timestamp.nanosec = (int)(1e9*(t-timestamp.sec));
        return timestamp;
    }
    
    /**
     * Adds the given timeToAdd to the result timestamp
     * Note, this does not create a new result, but adds to the
     * already existing result
     * 
     * @param result
     * @param timeToAdd
     */
    public static void add(Timestamp result, Timestamp timeToAdd) {
        // Worked carry: {1 s, 700000000 ns} plus {2 s, 600000000 ns} gives 3 s and 1300000000 ns,
        // which is normalized to 4 s and 300000000 ns.
        result.sec += timeToAdd.sec;
        result.nanosec += timeToAdd.nanosec;
        // Carries only when the nanoseconds reach one second, and uses division to carry whole
        // seconds, so larger nanosecond sums are also normalized.
        if(result.nanosec >= NANOSECONDS_PER_SECOND) {
            result.sec += result.nanosec / NANOSECONDS_PER_SECOND;
            result.nanosec %= NANOSECONDS_PER_SECOND;
        }
    }
    
    /**
     * Adds the given durationToAdd to the result timestamp
     * Note, this does not create a new result, but adds to the
     * already existing result
     * 
     * @param result
     * @param durationToAdd
     */
    public static void add(Timestamp result, Duration_t durationToAdd) {
        // Copies the duration into a temporary Timestamp so that the Timestamp add above does the
        // carrying. The duration itself is left unchanged.
        Timestamp t = new Timestamp();
        t.sec = durationToAdd.sec;
        t.nanosec = durationToAdd.nanosec;
        add(result, t);
    }
    
    public static Timestamp fromMilliseconds(long millis) {
        final Timestamp t = new Timestamp();
        // Integer division splits the value, and the remaining milliseconds are scaled to
        // nanoseconds. For example, 1234 ms gives sec 1 and nanosec 234000000.
        t.sec     = millis/MILLISECONDS_PER_SECOND;
        t.nanosec = (int)(((millis-(t.sec*MILLISECONDS_PER_SECOND))*NANOSECONDS_PER_MILLISECOND));
        return t;
    }
    
    public static double delta(Timestamp t) {
        // The result is positive when t is in the past, giving the seconds elapsed since t.
        return delta(now(),t);
    }
    
    public static double delta(Timestamp left, Timestamp right) {
        // The result is in seconds: left minus right, as a double.
        return (
            TimestampUtils.convertToSeconds(left) -
            TimestampUtils.convertToSeconds(right));
    }
    
    public static Timestamp now() {
        return fromMilliseconds(System.currentTimeMillis());
    }
    
    public static boolean hasMomentPassed(Timestamp t) {
        long now = System.currentTimeMillis();
        // Compares at millisecond resolution, truncating t, so a moment within the current
        // millisecond counts as passed.
        long targetMillis = (long)(TimestampUtils.convertToSeconds(t)*MILLISECONDS_PER_SECOND);
        return (now >= targetMillis);
    }
}
