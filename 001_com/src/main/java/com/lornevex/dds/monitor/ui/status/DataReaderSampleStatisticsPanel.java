/*
 * Shows the reader's sample-level protocol counters as fourteen rows in one vertical box. The
 * first seven rows are change-aware viewers that receive both a total and its change: received,
 * duplicate and filtered count and bytes, plus the rejected count. The other seven show a single
 * value: the uncommitted and out-of-range rejected counts and the fragment counters. Each viewer
 * is bound to a protocol-status field path at construction and refreshed from a
 * DataReaderProtocolStatus by updateData. The parent calls updateData on every protocol-status
 * update, with no visibility gate.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;

import javax.swing.Box;
import javax.swing.BoxLayout;

public class DataReaderSampleStatisticsPanel extends Box implements Clearable {

	private static final long serialVersionUID = -572007483370059939L;

	/**
	 * In each change-aware row, the second path names the _change field that pairs with the total
	 * named by the first.
	 */
	private final FieldAndChangeAsStringViewer receivedCount =
		new FieldAndChangeAsStringViewer("Received Count:",
				"datareader_protocol_status.status.received_sample_count",
				"datareader_protocol_status.status.received_sample_count_change");
	private final FieldAndChangeAsStringViewer receivedBytes =
		new FieldAndChangeAsStringViewer("Received Bytes:",
				"datareader_protocol_status.status.received_sample_bytes",
				"datareader_protocol_status.status.received_sample_bytes_change");

	private final FieldAndChangeAsStringViewer duplicatesCount =
		new FieldAndChangeAsStringViewer("Duplicates Count:",
				"datareader_protocol_status.status.duplicate_sample_count",
				"datareader_protocol_status.status.duplicate_sample_count_change");
	private final FieldAndChangeAsStringViewer duplicatesBytes =
		new FieldAndChangeAsStringViewer("Duplicates Bytes:",
				"datareader_protocol_status.status.duplicate_sample_bytes",
				"datareader_protocol_status.status.duplicate_sample_bytes_change");

	private final FieldAndChangeAsStringViewer filteredCount =
		new FieldAndChangeAsStringViewer("Filtered Count:",
				"datareader_protocol_status.status.filtered_sample_count",
				"datareader_protocol_status.status.filtered_sample_count_change");
	private final FieldAndChangeAsStringViewer filteredBytes =
		new FieldAndChangeAsStringViewer("Filtered Bytes:",
				"datareader_protocol_status.status.filtered_sample_bytes",
				"datareader_protocol_status.status.filtered_sample_bytes_change");

	/**
	 * Rejected samples get a count row only; there is no byte row for them.
	 */
	private final FieldAndChangeAsStringViewer rejectedCount =
		new FieldAndChangeAsStringViewer("Rejected Count:",
				"datareader_protocol_status.status.rejected_sample_count",
				"datareader_protocol_status.status.rejected_sample_count_change");

	/**
	 * Single-value rows show the current number alone, with no paired change value.
	 */
	private final FieldAsStringViewer uncommittedSampleCount =
		new FieldAsStringViewer("Uncommitted Sample Count:",
				"datareader_protocol_status.status.uncommitted_sample_count");
	private final FieldAsStringViewer outOfRangeRejectedSampleCount =
		new FieldAsStringViewer("Out-of-range Rejected Sample Count:",
				"datareader_protocol_status.status.out_of_range_rejected_sample_count");

	private final FieldAsStringViewer receivedFragmentCount =
		new FieldAsStringViewer("Received Fragment Count:",
				"datareader_protocol_status.status.received_fragment_count");
	private final FieldAsStringViewer droppedFragmentCount =
		new FieldAsStringViewer("Dropped Fragment Count:",
				"datareader_protocol_status.status.dropped_fragment_count");
	private final FieldAsStringViewer reassembledSampleCount =
		new FieldAsStringViewer("Reassembled Sample Count:",
				"datareader_protocol_status.status.reassembled_sample_count");
	private final FieldAsStringViewer sentNackFragmentCount =
		new FieldAsStringViewer("Sent Nack Fragment Count:",
				"datareader_protocol_status.status.sent_nack_fragment_count");
	private final FieldAsStringViewer sentNackFragmentBytes =
		new FieldAsStringViewer("Sent Nack Fragment Bytes:",
				"datareader_protocol_status.status.sent_nack_fragment_bytes");

	/**
	 * Rows are added in declaration order, so the change-aware rows sit above the single-value
	 * ones.
	 */
	public DataReaderSampleStatisticsPanel() {
		super(BoxLayout.Y_AXIS);
		setBorder(UIHelper.createTitledBorder(
				" Sample Statistics "));

		add(receivedCount);
		add(receivedBytes);
		add(duplicatesCount);
		add(duplicatesBytes);
		add(filteredCount);
		add(filteredBytes);
		add(rejectedCount);
		add(uncommittedSampleCount);
		add(outOfRangeRejectedSampleCount);
		add(receivedFragmentCount);
		add(droppedFragmentCount);
		add(reassembledSampleCount);
		add(sentNackFragmentCount);
		add(sentNackFragmentBytes);
	}

	/**
	 * Blanks all fourteen rows. A row added to the panel must also be cleared here, or it keeps
	 * its last value after the parent clears.
	 */
	public void clear() {
		receivedCount.clear();
		receivedBytes.clear();
		duplicatesCount.clear();
		duplicatesBytes.clear();
		filteredCount.clear();
		filteredBytes.clear();
		rejectedCount.clear();
		uncommittedSampleCount.clear();
		outOfRangeRejectedSampleCount.clear();
		receivedFragmentCount.clear();
		droppedFragmentCount.clear();
		reassembledSampleCount.clear();
		sentNackFragmentCount.clear();
		sentNackFragmentBytes.clear();
	}

	/**
	 * The status must be non-null. Change-aware rows take the total and its change together, and
	 * single-value rows take only the current value.
	 */
	public void updateData(DataReaderProtocolStatus status) {
		receivedCount.updateValueWithChange(
				status.received_sample_count,
				status.received_sample_count_change);
		receivedBytes.updateValueWithChange(
				status.received_sample_bytes,
				status.received_sample_bytes_change);

		duplicatesCount.updateValueWithChange(
				status.duplicate_sample_count,
				status.duplicate_sample_count_change);
		duplicatesBytes.updateValueWithChange(
				status.duplicate_sample_bytes,
				status.duplicate_sample_bytes_change);

		filteredCount.updateValueWithChange(
				status.filtered_sample_count,
				status.filtered_sample_count_change);
		filteredBytes.updateValueWithChange(
				status.filtered_sample_bytes,
				status.filtered_sample_bytes_change);

		rejectedCount.updateValueWithChange(
				status.rejected_sample_count,
				status.rejected_sample_count_change);

		// The parent uses this same uncommitted count, together with three sequence numbers, to
		// decide whether its sequence-number panel is shown.
		uncommittedSampleCount.updateValue(status.uncommitted_sample_count);
		outOfRangeRejectedSampleCount.updateValue(
				status.out_of_range_rejected_sample_count);

		receivedFragmentCount.updateValue(status.received_fragment_count);
		droppedFragmentCount.updateValue(status.dropped_fragment_count);
		reassembledSampleCount.updateValue(status.reassembled_sample_count);
		sentNackFragmentCount.updateValue(status.sent_nack_fragment_count);
		sentNackFragmentBytes.updateValue(status.sent_nack_fragment_bytes);
	}

}
