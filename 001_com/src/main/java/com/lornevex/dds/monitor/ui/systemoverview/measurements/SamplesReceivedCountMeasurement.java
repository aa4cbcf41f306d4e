/*
 * Returns the received sample count change from reader statistics; its label is exposed as the
 * public NAME constant, so callers can compare against it without an instance.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class SamplesReceivedCountMeasurement extends AbstractMeasurement {

    public static final String NAME = "Samples Received Count";

    public SamplesReceivedCountMeasurement() {
        super(NAME, DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataReaderEntityStatistics) {
            // Raw delta; null or other input gives 0.
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_sample_count_change;
        }

        return measurement;
    }
}
