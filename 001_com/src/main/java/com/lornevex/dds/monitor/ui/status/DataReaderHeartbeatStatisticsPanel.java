/*
 * Shows the reader's heartbeat, gap, ACK and NACK traffic as eight rows, one count and one byte
 * total for each kind, and each row also carries its change value. At construction every viewer is
 * bound to the protocol-status field paths for its total and its change. updateData copies the
 * matching pair from a DataReaderProtocolStatus into each viewer. The parent panel hides this box
 * when all four counts are zero and calls updateData only when it is shown.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

public class DataReaderHeartbeatStatisticsPanel extends Box implements Clearable {

	private static final long serialVersionUID = 3015937939032034584L;

	/**
	 * Each viewer gets a label and two field paths: the first is for the running total and the
	 * second for its paired change field.
	 */
	private final FieldAndChangeAsStringViewer heartbeatsReceivedCount =
		new FieldAndChangeAsStringViewer("Heartbeat Count:",
				"datareader_protocol_status.status.received_heartbeat_count",
				"datareader_protocol_status.status.received_heartbeat_count_change");
	private final FieldAndChangeAsStringViewer heartbeatsReceivedBytes =
		new FieldAndChangeAsStringViewer("Heartbeat Bytes:",
				"datareader_protocol_status.status.received_heartbeat_bytes",
				"datareader_protocol_status.status.received_heartbeat_bytes_change");

	private final FieldAndChangeAsStringViewer gapsReceivedCount =
		new FieldAndChangeAsStringViewer("Gap Count:",
				"datareader_protocol_status.status.received_gap_count",
				"datareader_protocol_status.status.received_gap_count_change");
	private final FieldAndChangeAsStringViewer gapsReceivedBytes =
		new FieldAndChangeAsStringViewer("Gap Bytes:",
				"datareader_protocol_status.status.received_gap_bytes",
				"datareader_protocol_status.status.received_gap_bytes_change");

	private final FieldAndChangeAsStringViewer acksSentCount =
		new FieldAndChangeAsStringViewer("Ack Count:",
				"datareader_protocol_status.status.sent_ack_count",
				"datareader_protocol_status.status.sent_ack_count_change");
	private final FieldAndChangeAsStringViewer acksSentBytes =
		new FieldAndChangeAsStringViewer("Ack Bytes:",
				"datareader_protocol_status.status.sent_ack_bytes",
				"datareader_protocol_status.status.sent_ack_bytes_change");

	private final FieldAndChangeAsStringViewer nacksSentCount =
		new FieldAndChangeAsStringViewer("Nack Count:",
				"datareader_protocol_status.status.sent_nack_count",
				"datareader_protocol_status.status.sent_nack_count_change");
	private final FieldAndChangeAsStringViewer nacksSentBytes =
		new FieldAndChangeAsStringViewer("Nack Bytes:",
				"datareader_protocol_status.status.sent_nack_bytes",
				"datareader_protocol_status.status.sent_nack_bytes_change");

	/**
	 * Rows are added in pairs with the count above the bytes, so the column reads heartbeat, gap,
	 * ack and nack from top to bottom.
	 */
	public DataReaderHeartbeatStatisticsPanel() {
		super(BoxLayout.Y_AXIS);
		setBorder(UIHelper.createTitledBorder(
				" Heartbeat Statistics "));

		add(heartbeatsReceivedCount);
		add(heartbeatsReceivedBytes);

		add(gapsReceivedCount);
		add(gapsReceivedBytes);

		add(acksSentCount);
		add(acksSentBytes);

		add(nacksSentCount);
		add(nacksSentBytes);
	}

	/**
	 * Blanks all eight rows and leaves visibility to the parent. A new row must be added here as
	 * well as in updateData, or stale values would survive a clear.
	 */
	public void clear() {
		heartbeatsReceivedCount.clear();
		heartbeatsReceivedBytes.clear();

		gapsReceivedCount.clear();
		gapsReceivedBytes.clear();

		acksSentCount.clear();
		acksSentBytes.clear();

		nacksSentCount.clear();
		nacksSentBytes.clear();
	}

	/**
	 * The status must be non-null. Each row receives its total together with the matching _change
	 * field. The byte rows are filled too, although the parent decides visibility from the four
	 * counts alone.
	 */
	public void updateData(DataReaderProtocolStatus status) {
		heartbeatsReceivedCount.updateValueWithChange(
				status.received_heartbeat_count,
				status.received_heartbeat_count_change);
		heartbeatsReceivedBytes.updateValueWithChange(
				status.received_heartbeat_bytes,
				status.received_heartbeat_bytes_change);

		gapsReceivedCount.updateValueWithChange(
				status.received_gap_count,
				status.received_gap_count_change);
		gapsReceivedBytes.updateValueWithChange(
				status.received_gap_bytes,
				status.received_gap_bytes_change);

		acksSentCount.updateValueWithChange(
				status.sent_ack_count,
				status.sent_ack_count_change);
		acksSentBytes.updateValueWithChange(
				status.sent_ack_bytes,
				status.sent_ack_bytes_change);

		nacksSentCount.updateValueWithChange(
				status.sent_nack_count,
				status.sent_nack_count_change);
		nacksSentBytes.updateValueWithChange(
				status.sent_nack_bytes,
				status.sent_nack_bytes_change);
	}

}
