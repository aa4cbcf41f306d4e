/*
 * Sorts a measurement into nine decade ranges, from zero or below up to above one million, each
 * with a short label, a readable range description and a bound. findMeasurementStratum picks the
 * range: zero, negatives and NaN go to ZERO, values up to 1.0 go to ONE, and larger values are
 * indexed by their power of ten. main prints the chosen range for a set of boundary and edge
 * values.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

import com.lornevex.dds.monitor.util.LoggingUtils;

public enum MeasurementStratum {
    ZERO(                   "0",  "measurement <= 0.0", 0.0
    ),
    ONE(                    "1",  "0.0 < measurement <= 1.0", 1.0
    ),
    TEN(                   "10",  "1.0 < measurement <= 10.0", 10.0
    ),
    ONE_HUNDRED(          "100",  "10.0 < measurement <= 100.0", 100.0
    ),
    ONE_THOUSAND(          "1T",  "100.0 < measurement <= 1,000.0", 1000.0
    ),
    TEN_THOUSAND(         "10T",  "1,000.0 < measurement <= 10,000.0", 10000.0
    ),
    ONE_HUNDRED_THOUSAND("100T",  "10,000.0 < measurement <= 100,000.0", 100000.0
    ),
    ONE_MILLION(           "1M",  "100,000.0 < measurement <= 1,000,000.0", 1000000.0
    ),
    TEN_MILLION(          "10M",  "measurement > 1,000,000.0", 10000000.0
    );

    private final String name;
    private final String description;
    /**
     * Upper bound of the range, except for TEN_MILLION, which holds 10,000,000 although its range
     * has no upper limit.
     */
    private final double measurement;

    private MeasurementStratum(String name, String description, double measurement) {
        this.name = name;
        this.description = description;
        this.measurement = measurement;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }
    
    public double getMeasurement() {
        return this.measurement;
    }
    
    public String toString() {
        return this.name;
    }
    
    public static MeasurementStratum findMeasurementStratum(double measurement) {
        // NaN fails every comparison, so it is checked explicitly and lands in ZERO.
        if ((measurement <= 0.0) || Double.isNaN(measurement)) {
            return ZERO;
        }
        if (measurement <= 1.0) {
            return ONE;
        }
        // ceil(log10) gives the decade exponent and the +1 skips ZERO: for 16.0, log10 is about
        // 1.2, ceil gives 2, and +1 gives index 3, ONE_HUNDRED; an exact power such as 10.0 gives
        // 1+1=2, TEN, which keeps upper bounds inclusive; 5,000,000 and infinity are clamped to
        // the last index, TEN_MILLION.
        return values()[(int) Math.min(values().length - 1, Math.ceil(Math.log10(measurement)) + 1)];
    }
    
    public static void main(String[] args) {
        LoggingUtils.setupLog4j();
        
        // Values such as 1.0, 10.0 and 1000000.0 sit exactly on inclusive upper bounds, and NaN
        // and infinity exercise the special cases.
        double[] testMeasurements = {
                -1000.0, 
                -10.e-7,
                0.003584,
                0.5,
                1.0,
                2.1,
                10.0,
                16.0,
                100.0,
                122.1,
                1000.0,
                9999.9,
                10000.0,
                18989.9,
                100000.0,
                300000.0,
                1000000.0,
                5000000.0,
                10000000.0,
                Double.NaN,
                Double.POSITIVE_INFINITY,
        };
        
        for(int i = 0; i < testMeasurements.length; ++i) {
            System.out.println("measurement : " + testMeasurements[i] + " => " + findMeasurementStratum(testMeasurements[i]));
        }
    }
}
