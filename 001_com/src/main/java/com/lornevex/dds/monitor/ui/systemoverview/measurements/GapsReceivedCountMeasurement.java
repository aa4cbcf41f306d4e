/*
 * Reports the received-gap count change of a DataReaderEntityStatistics sample as a raw per-sample
 * value for the "Gaps Received Count" series.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class GapsReceivedCountMeasurement extends AbstractMeasurement {

    public GapsReceivedCountMeasurement() {
        super("Gaps Received Count", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        // Null or statistics of another class fail this check and leave the result at 0.
        if (sourceData instanceof DataReaderEntityStatistics) {
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_gap_count_change;
        }

        return measurement;
    }
}
