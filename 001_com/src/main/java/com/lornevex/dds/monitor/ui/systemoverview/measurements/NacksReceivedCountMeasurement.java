/*
 * Returns the received-NACK count change from a DataWriterEntityStatistics sample's writer
 * protocol status; any other input yields 0.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class NacksReceivedCountMeasurement extends AbstractMeasurement {

    public NacksReceivedCountMeasurement() {
        super("Nacks Received Count", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        // 0 is what callers get for non-writer input, as the base class contract for a missing
        // value describes.
        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.received_nack_count_change;
        }

        return measurement;
    }
}
