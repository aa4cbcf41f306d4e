/*
 * Static helpers that convert DDS Time_t and two Duration_t types into seconds as a double, then
 * into milliseconds or a Date, plus a Comparator that orders infrastructure Duration_t values.
 * Every conversion goes through a double seconds value. Only the Time_t paths clamp to
 * Long.MAX_VALUE.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.Time_t;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

final public class TimeUtils {
    
    /**
     * Orders by seconds first and looks at nanoseconds only when the seconds are equal: {1 s, 900
     * ns} versus {2 s, 0 ns} gives -1.
     */
    private static class Duration_tComparator implements Comparator<Duration_t>, Serializable {
        
        private static final long serialVersionUID = -250032145496893885L;
        
        @Override
        public int compare(Duration_t left, Duration_t right) {
            
            if (left.sec < right.sec) {
                return -1;
            }
            else if (left.sec > right.sec) {
                return +1;
            }
            
            // Same seconds - compare the nanoseconds
            if (left.nanosec < right.nanosec) {
                return -1;
            }
            else if (left.nanosec > right.nanosec) {
                return +1;
            }
            
            return 0;
        };
    }
    
    public final static int NANOSECONDS_PER_SECOND      = 1000000000;
    public final static int NANOSECONDS_PER_MILLISECOND = NANOSECONDS_PER_SECOND / 1000;
    public final static int MILLISECONDS_PER_SECOND     = 1000;
    
    /**
     * A single shared comparator instance, usable for sorting or in sorted collections of
     * infrastructure Duration_t.
     */
    public final static Comparator<Duration_t> Duration_tComparator = new Duration_tComparator();
    
    private TimeUtils() {
        // cannot be instantiated
    };
    
    static public long toMilliseconds(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t t) {
        // Not clamped. For example, 2 s and 250000000 ns gives 2.25 seconds, which becomes 2250
        // ms.
        return (long)(TimeUtils.convertToSeconds(t)*MILLISECONDS_PER_SECOND);
    }
    
    static public Date toDate(Time_t t) {
        // For example, 10 s and 500000000 ns gives 10.5 seconds, then 10500 ms since the epoch.
        final double seconds = convertToSeconds(t) * MILLISECONDS_PER_SECOND;
        if(Long.MAX_VALUE < seconds) {
            return (new Date(Long.MAX_VALUE));
        }
        return (new Date((long)seconds));
    }
    
    static public double convertToSeconds(Time_t t) {
        final double nsec = t.nanosec / 1e9;
        // Stops sec + nsec from going past the long range. Such inputs return Long.MAX_VALUE as a
        // double.
        if((Long.MAX_VALUE - nsec) < t.sec){
            return (double) Long.MAX_VALUE;
        }
        return ((double) t.sec + nsec);
    }
    
    static public double convertToSeconds(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t d) {
        return ((double) d.sec + ((double) d.nanosec / 1e9));
    }
    
    static public double convertToSeconds(Duration_t d) {
        return ((double) d.sec + ((double) d.nanosec / 1e9));
    }
    static public void updateFromSeconds(com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t d, double t) {
        // The cast truncates toward zero, and the remainder becomes nanoseconds. For example, 1.75
        // gives sec 1 and nanosec 750000000.
        d.sec = (int)t;
        d.nanosec = (int)(1e9*(t-d.sec));
    }
    
}
