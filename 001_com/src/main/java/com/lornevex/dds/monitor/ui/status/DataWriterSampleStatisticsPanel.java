/*
 * Shows a data writer's protocol sample statistics as a vertical column of labelled rows. Each row
 * is a viewer built with a label and a dotted status path. The constructor stacks the rows top to
 * bottom, clear() empties every row, and updateData copies the matching members of one
 * DataWriterProtocolStatus into them. The first five rows pair a value with its _change member,
 * while the fragment and NACK rows show a single value. No figures are kept between calls, so each
 * updateData overwrites every row.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.DataWriterProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;

import javax.swing.Box;
import javax.swing.BoxLayout;

public class DataWriterSampleStatisticsPanel extends Box implements Clearable {

    private static final long serialVersionUID = -8052499271093580724L;

    /**
     * Sample rows take three strings: a label, a value path and a path ending in _change.
     * updateData feeds each of them the matching pair of members through updateValueWithChange.
     */
    private final FieldAndChangeAsStringViewer pushedCount = new FieldAndChangeAsStringViewer(
            "Pushed Count:",
            "datawriter_protocol_status.status.pushed_sample_count",
            "datawriter_protocol_status.status.pushed_sample_count_change");

    private final FieldAndChangeAsStringViewer pushedBytes = new FieldAndChangeAsStringViewer(
            "Pushed Bytes:",
            "datawriter_protocol_status.status.pushed_sample_bytes",
            "datawriter_protocol_status.status.pushed_sample_bytes_change");

    private final FieldAndChangeAsStringViewer pulledCount = new FieldAndChangeAsStringViewer(
            "Pulled Count:",
            "datawriter_protocol_status.status.pulled_sample_count",
            "datawriter_protocol_status.status.pulled_sample_count_change");

    private final FieldAndChangeAsStringViewer pulledBytes = new FieldAndChangeAsStringViewer(
            "Pulled Bytes:",
            "datawriter_protocol_status.status.pulled_sample_bytes",
            "datawriter_protocol_status.status.pulled_sample_bytes_change");

    private final FieldAndChangeAsStringViewer rejectedCount = new FieldAndChangeAsStringViewer(
            "Rejected Count:",
            "datawriter_protocol_status.status.rejected_sample_count",
            "datawriter_protocol_status.status.rejected_sample_count_change");

    /**
     * Fragment rows carry only a value path, so updateData passes a single member to updateValue
     * and no change figure is shown for them.
     */
    private final FieldAsStringViewer pushedFragmentCount = new FieldAsStringViewer(
            "Pushed Fragment Count:",
            "datawriter_protocol_status.status.pushed_fragment_count");

    private final FieldAsStringViewer pushedFragmentBytes = new FieldAsStringViewer(
            "Pushed Fragment Bytes:",
            "datawriter_protocol_status.status.pushed_fragment_bytes");

    private final FieldAsStringViewer pulledFragmentCount = new FieldAsStringViewer(
            "Pulled Fragment Count:",
            "datawriter_protocol_status.status.pulled_fragment_count");

    private final FieldAsStringViewer pulledFragmentBytes = new FieldAsStringViewer(
            "Pulled Fragment Bytes:",
            "datawriter_protocol_status.status.pulled_fragment_bytes");

    /**
     * The field path names received_nack_fragment_count, and updateData fills this row from
     * that same field.
     */
    private final FieldAsStringViewer receivedNackFragmentCount = new FieldAsStringViewer(
            "Received Nack Fragment Count:", "datawriter_protocol_status."
                    + "status.received_nack_fragment_count");

    private final FieldAsStringViewer receivedNackFragmentBytes = new FieldAsStringViewer(
            "Received Nack Fragment Bytes:", "datawriter_protocol_status."
                    + "status.received_nack_fragment_bytes");

    /**
     * The Y_AXIS box lays children out in add order, so the order of these calls is the
     * top-to-bottom order on screen. A row left out here is not displayed, even though clear and
     * updateData still write to it.
     */
    public DataWriterSampleStatisticsPanel() {
        super(BoxLayout.Y_AXIS);

        add(pushedCount);
        add(pushedBytes);
        add(pulledCount);
        add(pulledBytes);
        add(rejectedCount);
        add(pushedFragmentCount);
        add(pushedFragmentBytes);
        add(pulledFragmentCount);
        add(pulledFragmentBytes);
        add(receivedNackFragmentCount);
        add(receivedNackFragmentBytes);
    }

    @Override
    public void clear() {
        // Resets all eleven rows. A row added to the constructor must also be added here, or it
        // keeps its last value after the panel is cleared.
        pushedCount.clear();
        pushedBytes.clear();
        pulledCount.clear();
        pulledBytes.clear();
        rejectedCount.clear();
        pushedFragmentCount.clear();
        pushedFragmentBytes.clear();
        pulledFragmentCount.clear();
        pulledFragmentBytes.clear();
        receivedNackFragmentCount.clear();
        receivedNackFragmentBytes.clear();
    }

    /**
     * Reads members straight from protocolStatus with no null check, so a null argument throws
     * NullPointerException at the first row. Example: with pushed_sample_count 120 and
     * pushed_sample_count_change 5, the Pushed Count row receives 120 with a change of 5, while
     * each fragment row receives only its single total.
     */
    public void updateData(DataWriterProtocolStatus protocolStatus) {
        pushedCount.updateValueWithChange(
                protocolStatus.pushed_sample_count,
                protocolStatus.pushed_sample_count_change);
        pushedBytes.updateValueWithChange(
                protocolStatus.pushed_sample_bytes,
                protocolStatus.pushed_sample_bytes_change);
        pulledCount.updateValueWithChange(
                protocolStatus.pulled_sample_count,
                protocolStatus.pulled_sample_count_change);
        pulledBytes.updateValueWithChange(
                protocolStatus.pulled_sample_bytes,
                protocolStatus.pulled_sample_bytes_change);
        rejectedCount.updateValueWithChange(
                protocolStatus.rejected_sample_count,
                protocolStatus.rejected_sample_count_change);
        // From here on the rows were built without a change path, so each takes updateValue with
        // just one member.
        pushedFragmentCount
                .updateValue(protocolStatus.pushed_fragment_count);
        pushedFragmentBytes
                .updateValue(protocolStatus.pushed_fragment_bytes);
        pulledFragmentCount
                .updateValue(protocolStatus.pulled_fragment_count);
        pulledFragmentBytes
                .updateValue(protocolStatus.pulled_fragment_bytes);
        // The two NACK rows read received_nack_fragment_count and received_nack_fragment_bytes,
        // the fragment-named fields their paths name.
        receivedNackFragmentCount
                .updateValue(protocolStatus.received_nack_fragment_count);
        receivedNackFragmentBytes
                .updateValue(protocolStatus.received_nack_fragment_bytes);
    }
}
