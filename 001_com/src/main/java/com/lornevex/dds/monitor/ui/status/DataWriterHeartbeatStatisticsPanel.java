/*
 * Shows a DataWriter's reliability protocol traffic: heartbeats and gaps sent, and acks and nacks
 * received. Each appears as a count and a byte total with its change since the previous sample,
 * followed by the send window size. The constructor builds and stacks the rows, clear() blanks
 * them, and updateData() fills them from one protocol status. DataWriterEntityStatisticsPanel
 * titles this panel and switches its visibility from the four count fields, but passes it every
 * new status either way.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.DataWriterProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;

import javax.swing.Box;
import javax.swing.BoxLayout;

public class DataWriterHeartbeatStatisticsPanel extends Box implements Clearable {
    private static final long serialVersionUID = 8219414140649425244L;

    /**
     * Eight rows show a total plus its change; only the send window size is shown as a single
     * value.
     */
    private final FieldAndChangeAsStringViewer heartbeatsSentCount;
    private final FieldAndChangeAsStringViewer heartbeatsSentBytes;
    private final FieldAndChangeAsStringViewer gapSentCount;
    private final FieldAndChangeAsStringViewer gapSentBytes;
    private final FieldAndChangeAsStringViewer acksReceivedCount;
    private final FieldAndChangeAsStringViewer acksReceivedBytes;
    private final FieldAndChangeAsStringViewer nackReceivedCount;
    private final FieldAndChangeAsStringViewer nacksReceivedBytes;
    private final FieldAsStringViewer sendWindowSize;


    public DataWriterHeartbeatStatisticsPanel() {
        super(BoxLayout.Y_AXIS);

        // Each combined viewer takes a label and two dotted paths: the total field and its _change
        // counterpart in the datawriter protocol status.
        heartbeatsSentCount    = new FieldAndChangeAsStringViewer("Heartbeat Count:",
                "datawriter_protocol_status.status.sent_heartbeat_count",
                "datawriter_protocol_status.status.sent_heartbeat_count_change");
        heartbeatsSentBytes    = new FieldAndChangeAsStringViewer("Heartbeat Bytes:",
                "datawriter_protocol_status.status.sent_heartbeat_bytes",
                "datawriter_protocol_status.status.sent_heartbeat_bytes_change");
        gapSentCount           = new FieldAndChangeAsStringViewer("Gap Count:",
                "datawriter_protocol_status.status.sent_gap_count",
                "datawriter_protocol_status.status.sent_gap_count_change");
        gapSentBytes           = new FieldAndChangeAsStringViewer("Gap Bytes:",
                "datawriter_protocol_status.status.sent_gap_bytes",
                "datawriter_protocol_status.status.sent_gap_bytes_change");
        acksReceivedCount      = new FieldAndChangeAsStringViewer("Ack Count:",
                "datawriter_protocol_status.status.received_ack_count",
                "datawriter_protocol_status.status.received_ack_count_change");
        acksReceivedBytes      = new FieldAndChangeAsStringViewer("Ack Bytes:",
                "datawriter_protocol_status.status.received_ack_bytes",
                "datawriter_protocol_status.status.received_ack_bytes_change");
        nackReceivedCount      = new FieldAndChangeAsStringViewer("Nack Count:",
                "datawriter_protocol_status.status.received_nack_count",
                "datawriter_protocol_status.status.received_nack_count_change");
        nacksReceivedBytes     = new FieldAndChangeAsStringViewer("Nack Bytes:",
                "datawriter_protocol_status.status.received_nack_bytes",
                "datawriter_protocol_status.status.received_nack_bytes_change");
        // A single-path viewer, since the window size is shown without a change value.
        sendWindowSize         = new FieldAsStringViewer("Send Window Size:",
                "datawriter_protocol_status.status.send_window_size");

        // The order of the add calls is the top-to-bottom row order: heartbeat, gap, ack, nack,
        // each count above its bytes, then the window size.
        add(heartbeatsSentCount);
        add(heartbeatsSentBytes);
        add(gapSentCount);
        add(gapSentBytes);
        add(acksReceivedCount);
        add(acksReceivedBytes);
        add(nackReceivedCount);
        add(nacksReceivedBytes);
        add(sendWindowSize);
    }

    @Override
    public void clear() {
        // Every row, including the window size, is blanked here so nothing from a previous
        // selection survives; any new row needs a matching line.
        heartbeatsSentCount.clear();
        heartbeatsSentBytes.clear();
        gapSentCount.clear();
        gapSentBytes.clear();
        acksReceivedCount.clear();
        acksReceivedBytes.clear();
        nackReceivedCount.clear();
        nacksReceivedBytes.clear();
        sendWindowSize.clear();
    }

    /**
     * Reads fields directly, so a null status fails with NullPointerException before the first row
     * changes.
     */
    public void updateData(final DataWriterProtocolStatus protocolStatus) {

        // Each total is passed with its own change field; mixing up a pair would show one
        // counter's delta beside another counter's total.
        heartbeatsSentCount.updateValueWithChange(protocolStatus.sent_heartbeat_count, protocolStatus.sent_heartbeat_count_change);
        heartbeatsSentBytes.updateValueWithChange(protocolStatus.sent_heartbeat_bytes, protocolStatus.sent_heartbeat_bytes_change);
        gapSentCount.updateValueWithChange(protocolStatus.sent_gap_count, protocolStatus.sent_gap_count_change);
        gapSentBytes.updateValueWithChange(protocolStatus.sent_gap_bytes, protocolStatus.sent_gap_bytes_change);
        acksReceivedCount.updateValueWithChange(protocolStatus.received_ack_count, protocolStatus.received_ack_count_change);
        acksReceivedBytes.updateValueWithChange(protocolStatus.received_ack_bytes, protocolStatus.received_ack_bytes_change);
        nackReceivedCount.updateValueWithChange(protocolStatus.received_nack_count, protocolStatus.received_nack_count_change);
        nacksReceivedBytes.updateValueWithChange(protocolStatus.received_nack_bytes, protocolStatus.received_nack_bytes_change);
        // The window size has no change value, so it goes through plain updateValue.
        sendWindowSize.updateValue(protocolStatus.send_window_size);
    }

}
