/*
 * Reads the sent-NACK count change of a DataReaderEntityStatistics sample, the reader-side
 * counterpart of NacksReceivedCountMeasurement, which works on writer statistics.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataReaderEntityStatistics;

public class NacksSentCountMeasurement extends AbstractMeasurement {

    public NacksSentCountMeasurement() {
        super("Nacks Sent Count", DataReaderEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        double measurement = 0;

        // Null and other classes fall through and return 0.
        if (sourceData instanceof DataReaderEntityStatistics) {
            measurement =
                    ((DataReaderEntityStatistics)sourceData).datareader_protocol_status.status.sent_nack_count_change;
        }

        return measurement;
    }
}
