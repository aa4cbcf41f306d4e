/*
 * Turns a reader's received sample bytes change into a rate by dividing it by the polling period
 * held in AbstractMeasurement.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesReceivedBytesThroughputMeasurement extends AbstractMeasurement {

    public SamplesReceivedBytesThroughputMeasurement() {
        super("Samples Received Bytes Throughput", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // The period is 5 until setPeriod replaces it, so a change of 500 bytes gives 100; if
            // the period is not 5, setPeriod must run before this is used.
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_sample_bytes_change /
                    period;
        }

        return measurement;
    }
}
