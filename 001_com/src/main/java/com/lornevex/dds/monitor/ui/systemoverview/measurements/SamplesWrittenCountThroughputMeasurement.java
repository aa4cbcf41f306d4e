/*
 * Produces a written-samples rate by dividing the pushed sample count change of a
 * DataWriterEntityStatistics sample by the inherited period.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class SamplesWrittenCountThroughputMeasurement extends AbstractMeasurement {

    public SamplesWrittenCountThroughputMeasurement() {
        super("Samples Written Count Throughput", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            // Because period is a double, a count of 7 over the default period of 5 gives 1.4, not
            // a truncated 1.
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.pushed_sample_count_change /
                    period;
        }

        return measurement;
    }
}
