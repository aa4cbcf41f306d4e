/*
 * Byte-count variant of the reader heartbeat group. It charts per-sample changes in heartbeat and
 * gap bytes received and in ack and nack bytes sent, read from DataReaderProtocolStatus. The
 * constructor registers reader statistics and matched-publication statistics as data types and
 * adds the four series names. The overload below maps each name to its byte field and applies the
 * inherited scale method.
 */
package com.lornevex.dds.monitor.ui.chart;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;

public class HeartbeatsReceivedBytesChartSeriesGroup
    extends HeartbeatsReceivedCountsChartSeriesGroup {

    public HeartbeatsReceivedBytesChartSeriesGroup() {
        super("Reader Heartbeat & Ack/Nack Bytes", ScaleFactor.NO_SCALING);
        chartDataTypes.add(DataReaderEntityStatistics.class);
        chartDataTypes.add(DataReaderEntityMatchedPublicationStatistics.class);

        seriesNames.add("Heartbeats");
        seriesNames.add("Gaps");
        seriesNames.add("Acks");
        seriesNames.add("Nacks");
    }

    /**
     * The range axis shows "Bytes" here, not a count.
     */
    public String getRangeAxisShortTitle() {
        return "Bytes";
    }

    protected double getSeriesData(
        DataReaderProtocolStatus data,
        String seriesName) {

        // The comparison uses ==, so only these exact interned literals match. A runtime-built
        // string with the same text reaches the IllegalArgumentException.
        if (seriesName == "Heartbeats") {
            return scale(data.received_heartbeat_bytes_change);
        }
        else if (seriesName == "Gaps") {
            return scale(data.received_gap_bytes_change);
        }
        else if (seriesName == "Acks") {
            return scale(data.sent_ack_bytes_change);
        }
        else if (seriesName == "Nacks") {
            return scale(data.sent_nack_bytes_change);
        }

        throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
    }
}
