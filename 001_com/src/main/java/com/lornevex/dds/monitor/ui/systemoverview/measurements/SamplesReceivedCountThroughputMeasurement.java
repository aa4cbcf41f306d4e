/*
 * Converts a reader's received sample count change into a per-period rate by dividing by the
 * inherited period, with its series label exposed as NAME.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesReceivedCountThroughputMeasurement extends AbstractMeasurement {

    public static final String NAME = "Samples Received Count Throughput";

    public SamplesReceivedCountThroughputMeasurement() {
        super(NAME, DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // With the default period of 5, a change of 40 samples gives 8; calling setPeriod
            // before use changes the divisor.
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_sample_count_change /
                    period;
        }

        return measurement;
    }
}
