/*
 * Plots bytes pushed and pulled by writers, scaled by ScaleFactor.KILO, reusing the parent's
 * dispatch over the three writer statistics types.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;

public class SamplesWrittenBytesChartSeriesGroup 
    extends SamplesWrittenCountsChartSeriesGroup {

    public SamplesWrittenBytesChartSeriesGroup() {
        
        super("Samples Written Bytes", ScaleFactor.KILO);
        
        // The overload below has no Rejected branch, so the series is removed rather than left to
        // throw when requested.
        seriesNames.remove(REJECTED_SERIES_NAME);
    }
    
    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes";
    }

    @Override
    protected double getSeriesData(final DataWriterProtocolStatus data, final String seriesName) {

        if (seriesName == PUSHED_SERIES_NAME) {
            return scale(data.pushed_sample_bytes_change);
        } else if (seriesName == PULLED_SERIES_NAME) {
            return scale(data.pulled_sample_bytes_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }

}
