/*
 * Gives writer sample rates: each of the three inherited series is its count change divided by the
 * period, in seconds, that the parent stored from the same statistics sample.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;

public class SamplesWrittenCountsThroughputChartSeriesGroup 
    extends SamplesWrittenCountsChartSeriesGroup {

    public SamplesWrittenCountsThroughputChartSeriesGroup() {
        
        super("Samples Written Counts Throughput", ScaleFactor.NO_SCALING);
    }

    @Override
    public String getRangeAxisShortTitle() {

        return "Samples/Second";
    }
    
    @Override
    protected double getSeriesData(final DataWriterProtocolStatus data, final String seriesName) {

        if (seriesName == PUSHED_SERIES_NAME) {
            // Dividing by the double period keeps fractions. For example, 25 pushed samples over
            // 5.0 seconds gives 5 samples per second, and 7 gives 1.4.
            return scale(data.pushed_sample_count_change / period);
        } else if (seriesName == PULLED_SERIES_NAME) {
            return scale(data.pulled_sample_count_change / period);
        } else if (seriesName == REJECTED_SERIES_NAME) {
            return scale(data.rejected_sample_count_change / period);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
}
