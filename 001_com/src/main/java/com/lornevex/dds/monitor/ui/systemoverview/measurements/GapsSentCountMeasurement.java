/*
 * Extracts the sent-gap count change from a DataWriterEntityStatistics sample's protocol status;
 * the inherited period is not used, so the value is a count, not a rate.
 */
package com.lornevex.dds.monitor.ui.systemoverview.measurements;

import rti.dds.monitoring.DataWriterEntityStatistics;

public class GapsSentCountMeasurement extends AbstractMeasurement {

    public GapsSentCountMeasurement() {
        super("Gaps Sent Count", DataWriterEntityStatistics.class);
    }

    @Override
    public double getMeasurement(Object sourceData) {

        // This default is returned for input of the wrong class, including null.
        double measurement = 0;

        if (sourceData instanceof DataWriterEntityStatistics) {
            measurement =
                    ((DataWriterEntityStatistics)sourceData).datawriter_protocol_status.status.sent_gap_count_change;
        }

        return measurement;
    }
}
