/*
 * Turns received-sample counts into rates. Each series is its count change divided by the period,
 * in seconds, that the inherited getSeriesData(Object) stored from the same statistics sample. All
 * four inherited series remain, so Rejected is charted as a rate too.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.util.TimeUtils;

public class SamplesReceivedCountsThroughputChartSeriesGroup 
    extends SamplesReceivedCountsChartSeriesGroup {

    public SamplesReceivedCountsThroughputChartSeriesGroup() {
        
        super("Samples Received Counts Throughput", ScaleFactor.NO_SCALING);
    }
    
    @Override
    public String getRangeAxisShortTitle() {
        return "Samples/Second";
    }

    @Override
    protected double getSeriesData(final DataReaderProtocolStatus data, final String seriesName) {

        if (seriesName == RECEIVED_SERIES_NAME) {
            // For example, 50 received samples over a 5-second period gives 10 samples per second;
            // scale() applies no scaling for this chart.
            return scale(data.received_sample_count_change / TimeUtils.convertToSeconds(period));
        } else if (seriesName == DUPLICATE_SERIES_NAME) {
            return scale(data.duplicate_sample_count_change / TimeUtils.convertToSeconds(period));
        } else if (seriesName == FILTERED_SERIES_NAME) {
            return scale(data.filtered_sample_count_change / TimeUtils.convertToSeconds(period));
        } else if (seriesName == REJECTED_SERIES_NAME) {
            return scale(data.rejected_sample_count_change / TimeUtils.convertToSeconds(period));
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
    
}
