/*
 * Gives pushed and pulled writer bytes per second. It divides by the double period, in seconds,
 * that the parent's getSeriesData(Object) sets from each sample before calling here.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;

public class SamplesWrittenBytesThroughputChartSeriesGroup 
    extends SamplesWrittenCountsChartSeriesGroup {

    public SamplesWrittenBytesThroughputChartSeriesGroup() {
        
        super("Samples Written Bytes Throughput", ScaleFactor.KILO);
        
        seriesNames.remove(REJECTED_SERIES_NAME);
    }
    
    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes/Second";
    }

    @Override
    protected double getSeriesData(final DataWriterProtocolStatus data, final String seriesName) {

        if (seriesName == PUSHED_SERIES_NAME) {
            // Since period is a double, the division is floating point. For example, 10000 bytes
            // over 5.0 seconds gives 2000 before KILO scaling.
            return scale(data.pushed_sample_bytes_change / period);
        } else if (seriesName == PULLED_SERIES_NAME) {
            return scale(data.pulled_sample_bytes_change / period);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

}
