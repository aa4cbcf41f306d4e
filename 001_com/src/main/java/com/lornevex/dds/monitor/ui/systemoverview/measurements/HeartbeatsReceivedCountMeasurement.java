/*
 * Maps a DataReaderEntityStatistics sample to the change in heartbeats received, read from the
 * reader protocol status; the class passed to the constructor lets callers match this measurement
 * to reader data.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class HeartbeatsReceivedCountMeasurement extends AbstractMeasurement {

    public HeartbeatsReceivedCountMeasurement() {
        super("Heartbeats Received Count", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        // Anything else, null included, returns 0.
        if (sourceData instanceof DataReaderEntityStatistics) {
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.received_heartbeat_count_change;
        }

        return measurement;
    }
}
