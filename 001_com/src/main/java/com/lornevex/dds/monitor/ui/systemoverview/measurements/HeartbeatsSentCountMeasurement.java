/*
 * Gives the sent-heartbeat count change carried in a DataWriterEntityStatistics sample, so it
 * returns 0 for anything that is not writer statistics.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class HeartbeatsSentCountMeasurement extends AbstractMeasurement {

    public HeartbeatsSentCountMeasurement() {
        super("Heartbeats Sent Count", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            // The field is converted to double unchanged, without dividing by the period.
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.sent_heartbeat_count_change;
        }

        return measurement;
    }
}
