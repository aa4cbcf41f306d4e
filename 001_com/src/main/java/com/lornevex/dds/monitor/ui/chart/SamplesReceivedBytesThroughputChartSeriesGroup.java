/*
 * Plots received bytes per second. The inherited getSeriesData(Object) first copies the sample's
 * period into the period field, then the overload below divides each byte change by that period in
 * seconds before scaling.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.util.TimeUtils;

public class SamplesReceivedBytesThroughputChartSeriesGroup 
    extends SamplesReceivedCountsChartSeriesGroup {

    public SamplesReceivedBytesThroughputChartSeriesGroup() {
        
        super("Samples Received Bytes Throughput", ScaleFactor.KILO);
        
        // Rejected has no bytes branch below, so it is dropped to keep the chart from requesting a
        // series that would throw.
        seriesNames.remove(REJECTED_SERIES_NAME);
    }
    
    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes/Second";
    }

    @Override
    protected double getSeriesData(final DataReaderProtocolStatus data, final String seriesName) {

        if (seriesName == RECEIVED_SERIES_NAME) {
            // For example, 5000 received bytes with a 5-second period gives 1000 before KILO
            // scaling. The result depends on getSeriesData(Object) having set period from the same
            // sample.
            return scale(data.received_sample_bytes_change / TimeUtils.convertToSeconds(period));
        } else if (seriesName == DUPLICATE_SERIES_NAME) {
            return scale(data.duplicate_sample_bytes_change / TimeUtils.convertToSeconds(period));
        } else if (seriesName == FILTERED_SERIES_NAME) {
            return scale(data.filtered_sample_bytes_change / TimeUtils.convertToSeconds(period));
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

}
