/*
 * Returns the change in lost-sample count from a DataReaderEntityStatistics sample's
 * sample_lost_status; this is the per-sample delta, not the running total that
 * SamplesLostTotalCountMeasurement reads.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesLostCountChangeMeasurement extends AbstractMeasurement {

    public SamplesLostCountChangeMeasurement() {
        super("Samples Lost Count Change", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // Null or non-reader input skips this and leaves 0.
            measurement = ((DataReaderEntityStatistics)sourceData).sample_lost_status.status.total_count_change;
        }

        return measurement;
    }
}
