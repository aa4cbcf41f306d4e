/*
 * Reads the cumulative total_count of lost samples from reader statistics, the running total
 * rather than the delta; other input gives 0.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesLostTotalCountMeasurement extends AbstractMeasurement {

    public SamplesLostTotalCountMeasurement() {
        super("Samples Lost Total Count", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // It reads the same status object as the change measurement, using total_count instead
            // of total_count_change.
            measurement = ((DataReaderEntityStatistics)sourceData).sample_lost_status.status.total_count;
        }

        return measurement;
    }
}
