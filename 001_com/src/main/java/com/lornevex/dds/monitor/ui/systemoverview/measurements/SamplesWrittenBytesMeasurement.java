/*
 * Reports the pushed sample bytes change of a DataWriterEntityStatistics sample as an unscaled
 * value, the writer counterpart to the received-bytes measurement.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class SamplesWrittenBytesMeasurement extends AbstractMeasurement {

    public SamplesWrittenBytesMeasurement() {
        super("Samples Written Bytes", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            // Non-writer input, including null, returns 0.
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.pushed_sample_bytes_change;
        }

        return measurement;
    }
}
