/*
 * Turns the received-counts chart into one that plots bytes instead of samples, scaled by
 * ScaleFactor.KILO and without the Rejected series. The inherited getSeriesData(Object) still
 * unwraps the statistics and records the period, then dispatches to the byte-based overload below.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

public class SamplesReceivedBytesChartSeriesGroup 
    extends SamplesReceivedCountsChartSeriesGroup {

    public SamplesReceivedBytesChartSeriesGroup() {
        
        super("Samples Received Bytes", ScaleFactor.KILO);
        
        // The overload below has no branch for Rejected, so leaving it in the series list would
        // make a request for it throw IllegalArgumentException.
        seriesNames.remove(REJECTED_SERIES_NAME);
    }
    
    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes";
    }

    @Override
    protected double getSeriesData(final DataReaderProtocolStatus data, final String seriesName) {

        if (seriesName == RECEIVED_SERIES_NAME) {
            return scale(data.received_sample_bytes_change);
        } else if (seriesName == DUPLICATE_SERIES_NAME) {
            return scale(data.duplicate_sample_bytes_change);
        } else if (seriesName == FILTERED_SERIES_NAME) {
            return scale(data.filtered_sample_bytes_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

}
