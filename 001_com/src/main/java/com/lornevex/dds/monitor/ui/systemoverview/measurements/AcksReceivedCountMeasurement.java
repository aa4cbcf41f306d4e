/*
 * Turns a DataWriterEntityStatistics sample into the received-ack count change read from its
 * writer protocol status, labelled "Acks Received Count"; any other input, null included, yields
 * 0.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class AcksReceivedCountMeasurement extends AbstractMeasurement {

    public AcksReceivedCountMeasurement() {
        super("Acks Received Count", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            // The per-sample change is passed on as is, not divided by the polling period.
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.received_ack_count_change;
        }

        return measurement;
    }
}
