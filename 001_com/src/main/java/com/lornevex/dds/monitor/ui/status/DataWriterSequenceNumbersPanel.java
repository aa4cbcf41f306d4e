/*
 * Shows where a data writer stands in sequence numbers, and which reader holds its first
 * unacknowledged sample, as a vertical stack of rows. The constructor places seven numeric viewer
 * rows and one HTML panel in add order. clear() resets all eight, and updateData copies one
 * DataWriterProtocolStatus into them. The HTML panel is written only when the status marks its
 * subscription handle as valid, so it can keep older text across updates.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.DataWriterProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.DescriptionGenerator;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;
import com.lornevex.dds.monitor.ui.HtmlPanel;

import javax.swing.Box;
import javax.swing.BoxLayout;

public class DataWriterSequenceNumbersPanel extends Box implements Clearable {

    private static final long serialVersionUID = -1431330169741890398L;

    private final FieldAsStringViewer firstAvailableSample = new FieldAsStringViewer(
            "First Available Sample:",
            "datawriter_protocol_status.status.first_available_sequence_number");

    private final FieldAsStringViewer lastAvailableSample = new FieldAsStringViewer(
            "Last Available Sample:",
            "datawriter_protocol_status.status.last_available_sequence_number");

    private final FieldAsStringViewer firstUnacknowledgedSample = new FieldAsStringViewer(
            "First Unack'ed Sample:",
            "datawriter_protocol_status.status."
                    + "first_unacknowledged_sample_sequence_number");

    /**
     * Each of the first three rows has a virtual counterpart, and updateData reads these in the
     * same order. The keep-duration row has no virtual counterpart.
     */
    private final FieldAsStringViewer firstAvailableSampleVirtual = new FieldAsStringViewer(
            "First Available Sample Virtual:",
            "datawriter_protocol_status.status."
                    + "first_available_sample_virtual_sequence_number");

    private final FieldAsStringViewer lastAvailableSampleVirtual = new FieldAsStringViewer(
            "Last Available Sample Virtual:",
            "datawriter_protocol_status.status."
                    + "last_available_sample_virtual_sequence_number");

    private final FieldAsStringViewer firstUnacknowledgedSampleVirtual = new FieldAsStringViewer(
            "First Unack'ed Sample Virtual:",
            "datawriter_protocol_status.status."
                    + "first_unacknowledged_sample_virtual_sequence_number");

    /**
     * Unlike the other rows this is an HtmlPanel with a title and no field path. updateData sets
     * its text directly from a generated HTML description instead of going through updateValue.
     */
    private final HtmlPanel firstUnacknowledgedSampleSubscriptionHandle = new HtmlPanel(
            "First Unack'ed Sample DataReader GUID");

    private final FieldAsStringViewer firstUnelapsedKeepDurationSample = new FieldAsStringViewer(
            "First Unelapsed Keep Duration:",
            "datawriter_protocol_status.status."
                    + "first_unelapsed_keep_duration_sample_sequence_number");

    /**
     * Rows appear top to bottom in add order, so the DataReader GUID panel sits between the
     * virtual sequence numbers and the keep-duration row.
     */
    public DataWriterSequenceNumbersPanel() {
        super(BoxLayout.Y_AXIS);

        add(firstAvailableSample);
        add(lastAvailableSample);
        add(firstUnacknowledgedSample);
        add(firstAvailableSampleVirtual);
        add(lastAvailableSampleVirtual);
        add(firstUnacknowledgedSampleVirtual);
        add(firstUnacknowledgedSampleSubscriptionHandle);
        add(firstUnelapsedKeepDurationSample);
    }

    @Override
    public void clear() {
        firstAvailableSample.clear();
        lastAvailableSample.clear();
        firstUnacknowledgedSample.clear();
        firstAvailableSampleVirtual.clear();
        lastAvailableSampleVirtual.clear();
        firstUnacknowledgedSampleVirtual.clear();
        firstUnacknowledgedSampleSubscriptionHandle.clear();
        firstUnelapsedKeepDurationSample.clear();
    }

    /**
     * Reads every member of protocolStatus directly, so a null status throws NullPointerException
     * at the first row.
     */
    public void updateData(DataWriterProtocolStatus protocolStatus) {
        firstAvailableSample.updateValue(protocolStatus.
                first_available_sequence_number);
        lastAvailableSample.updateValue(protocolStatus.
                last_available_sequence_number);
        firstUnacknowledgedSample.updateValue(protocolStatus.
                first_unacknowledged_sample_sequence_number);
        firstAvailableSampleVirtual.updateValue(protocolStatus.
                first_available_sample_virtual_sequence_number);
        lastAvailableSampleVirtual.updateValue(protocolStatus.
                last_available_sample_virtual_sequence_number);
        firstUnacknowledgedSampleVirtual.updateValue(protocolStatus.
                first_unacknowledged_sample_virtual_sequence_number);
        // When the handle is not valid, setText is skipped and the panel keeps the text from the
        // last valid status. In this class only clear() resets that text.
        if (protocolStatus.first_unacknowledged_sample_subscription_handle.isValid) {
            firstUnacknowledgedSampleSubscriptionHandle
                    .setText(DescriptionGenerator.generateHtmlDescription(
                            protocolStatus.
                            first_unacknowledged_sample_subscription_handle,
                            "right"));
        }
        // This row comes after the handle check, so it is updated whether or not the handle was
        // valid.
        firstUnelapsedKeepDurationSample.updateValue(protocolStatus.
                first_unelapsed_keep_duration_sample_sequence_number);
    }
}
