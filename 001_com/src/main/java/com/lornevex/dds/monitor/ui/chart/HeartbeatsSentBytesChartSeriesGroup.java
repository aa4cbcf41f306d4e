/*
 * Shows the writer heartbeat chart in bytes instead of counts. It keeps the parent's accepted
 * statistics classes, series names, reliable-only flag and applicability. It overrides only the
 * protected overload, so the same four series read the byte change fields.
 */
package com.lornevex.dds.monitor.ui.chart;

import DDSMonitoring.DataWriterProtocolStatus;

public class HeartbeatsSentBytesChartSeriesGroup extends HeartbeatsSentCountsChartSeriesGroup {

    public HeartbeatsSentBytesChartSeriesGroup() {
        // The parent's protected constructor registers the three writer statistics classes and the
        // four series before this title takes effect.
        super("Writer Heartbeat & Ack/Nack Bytes", ScaleFactor.NO_SCALING);
    }

    @Override
    public String getRangeAxisShortTitle() {
        return "Bytes";
    }

    /**
     * Reached through the parent's getSeriesData(Object, String), which has already unwrapped
     * datawriter_protocol_status.status. Unknown names still throw.
     */
    @Override
    protected double getSeriesData(DataWriterProtocolStatus data, String seriesName) {
        if (seriesName == HEARTBEATS_SERIES_NAME) {
            return scale(data.sent_heartbeat_bytes_change);
        } else if (seriesName == GAP_SERIES_NAME) {
            return scale(data.sent_gap_bytes_change);
        } else if (seriesName == ACKS_SERIES_NAME) {
            return scale(data.received_ack_bytes_change);
        } else if (seriesName == NACKS_SERIES_NAME) {
            return scale(data.received_nack_bytes_change);
        } else {
            throw new IllegalArgumentException("Series '" + seriesName + "' not recognized.");
        }
    }
}
