/*
 * Divides a writer's pushed sample bytes change by the inherited polling period to give a byte
 * rate for the "Samples Written Bytes Throughput" series.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class SamplesWrittenBytesThroughputMeasurement extends AbstractMeasurement {

    public SamplesWrittenBytesThroughputMeasurement() {
        super("Samples Written Bytes Throughput", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            // With the default period of 5, 1024 pushed bytes become 204.8; the fraction is kept
            // because period is a double.
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.pushed_sample_bytes_change /
                    period;
        }

        return measurement;
    }
}
