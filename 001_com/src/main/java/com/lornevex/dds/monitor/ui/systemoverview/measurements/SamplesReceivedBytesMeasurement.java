/*
 * Gives the received sample bytes change of a DataReaderEntityStatistics sample as a raw
 * per-sample amount; the throughput measurement divides the same field by the period.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesReceivedBytesMeasurement extends AbstractMeasurement {

    public SamplesReceivedBytesMeasurement() {
        super("Samples Received Bytes", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // The value is left unscaled; 0 is returned for any other input.
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_sample_bytes_change;
        }

        return measurement;
    }
}
