/*
 * Shows four sequence-number values from a DataReader protocol status as labelled rows, stacked
 * top to bottom, one viewer per value. clear() blanks every row. updateData() writes the current
 * values from one status object, so a host clears the panel on a selection change and then feeds
 * it each new status.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAsStringViewer;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * Sets no border of its own, so any title around these rows has to come from the container that
 * adds it.
 */
public class DataReaderSequenceNumbersPanel extends Box implements Clearable {
    private static final long serialVersionUID = 6997422020617197679L;

    private final FieldAsStringViewer firstAvailableSample;
    private final FieldAsStringViewer lastAvailableSample;
    private final FieldAsStringViewer lastCommittedSample;
    private final FieldAsStringViewer uncommittedSampeCount;

    public DataReaderSequenceNumbersPanel() {
        super(BoxLayout.Y_AXIS);

        // Each viewer takes a display label and a dotted path naming where the matching field sits
        // in the datareader protocol status message.
        firstAvailableSample      = new FieldAsStringViewer(  "First Available Sample:",    
                                                              "datareader_protocol_status.status.first_available_sample_sequence_number");
        lastAvailableSample       = new FieldAsStringViewer(  "Last Available Sample:",    
                                                            "datareader_protocol_status.status.last_available_sample_sequence_number");
        lastCommittedSample       = new FieldAsStringViewer(  "Last Committed Sample:",    
                                                              "datareader_protocol_status.status.last_committed_sample_sequence_number");
        uncommittedSampeCount     = new FieldAsStringViewer(  "Uncommitted Sample Count:",     
                                                              "datareader_protocol_status.status.uncommitted_sample_count");

        // The order of the add calls fixes the top-to-bottom order of the rows in the Y_AXIS box.
        add(firstAvailableSample);
        add(lastAvailableSample);
        add(lastCommittedSample);
        add(uncommittedSampeCount);
    }

    @Override
    public void clear() {
        firstAvailableSample.clear();
        lastAvailableSample.clear();
        lastCommittedSample.clear();
        uncommittedSampeCount.clear();
    }

    public void updateData(final DataReaderProtocolStatus protocolStatus) {
        // Reads the fields straight off the passed status, so a null argument throws
        // NullPointerException before any row changes.
        firstAvailableSample.updateValue(protocolStatus.first_available_sample_sequence_number);
        lastAvailableSample.updateValue(protocolStatus.last_available_sample_sequence_number);
        lastCommittedSample.updateValue(protocolStatus.last_committed_sample_sequence_number);
        uncommittedSampeCount.updateValue(protocolStatus.uncommitted_sample_count);
    }

}
