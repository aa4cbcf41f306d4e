/*
 * Shows one DataReader's statistics as a grid of sub-panels and implements
 * EntityStatisticsListener so the monitor can feed it. Each reader statistics sample first clears
 * every sub-panel. It then sends the status structs to the six status panels and the protocol
 * status to the heartbeat, sample and sequence-number panels. A matched-publication sample fills
 * only the protocol-status panels, and writer-side callbacks do nothing. The display mode toggles
 * six advanced panels, the showing-matching-data flag gates the sequence-number panel, and
 * entity-state highlighting goes through a field-name map built once in the constructor.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.SequenceNumberUtils;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

import rti.dds.monitoring.DataReaderEntityMatchedPublicationStatistics;
import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionStatistics;
import rti.dds.monitoring.DataWriterEntityMatchedSubscriptionWithLocatorStatistics;
import rti.dds.monitoring.DataWriterEntityStatistics;

public class DataReaderEntityStatisticsPanel extends JPanel implements
		EntityStatisticsListener {

	private static final long serialVersionUID = -2084906453131284658L;

	// containing panels
	private final RequestedDeadlineMissedPanel requestedDeadlineMissedPanel;
	private final RequestedIncompatibleQosPanel requestedIncompatibleQosPanel;
	private final SampleRejectedPanel sampleRejectedPanel;
	private final LivelinessChangedPanel livelinessChangedPanel;
	private final SampleLostPanel sampleLostPanel;
	private final DataReaderSampleStatisticsPanel samplesStatisticsPanel;

	private final DataReaderHeartbeatStatisticsPanel heartbeatStatisticsPanel;

	private final DataReaderCacheStatusPanel dataReaderCacheStatusPanel;

	private final DataReaderSequenceNumbersPanel dataReaderSequenceNumbersPanel;

	/**
	 * Gate for the sequence-numbers panel. It is changed only through setShowingMatchingData, and
	 * the constructor starts it at false.
	 */
	private boolean showingMatchingData;

	/**
	 * Maps a field name to the display that highlights it. Its keys are compared with
	 * EntityStateReason.field in handleEntityStatusChanged. This class only reads the map after
	 * the constructor fills it.
	 */
	private final Map<String, EntityStateDisplay> entityStatusDisplays;

	public DataReaderEntityStatisticsPanel() {
		super(new BorderLayout());

		setBorder(UIHelper.createTitledBorder(
				" DataReader Statistics ", true));

		requestedDeadlineMissedPanel = new RequestedDeadlineMissedPanel();
		requestedIncompatibleQosPanel = new RequestedIncompatibleQosPanel();
		sampleRejectedPanel = new SampleRejectedPanel();
		livelinessChangedPanel = new LivelinessChangedPanel();
		sampleLostPanel = new SampleLostPanel();

		samplesStatisticsPanel = new DataReaderSampleStatisticsPanel();

		heartbeatStatisticsPanel = new DataReaderHeartbeatStatisticsPanel();

		dataReaderCacheStatusPanel = new DataReaderCacheStatusPanel();

		dataReaderSequenceNumbersPanel = new DataReaderSequenceNumbersPanel();
		dataReaderSequenceNumbersPanel.setBorder(UIHelper.createTitledBorder(" Sequence Numbers "));

		// The left column holds the sample, loss, liveliness and deadline panels. The right column
		// holds the heartbeat, rejection, QoS, cache and sequence-number panels, and the two
		// columns sit side by side.
		Box leftBox = new Box(BoxLayout.Y_AXIS);
		leftBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		leftBox.add(samplesStatisticsPanel);
		leftBox.add(sampleLostPanel);
		leftBox.add(livelinessChangedPanel);
		leftBox.add(requestedDeadlineMissedPanel);

		Box rightBox = new Box(BoxLayout.Y_AXIS);
		rightBox.setAlignmentX(Box.LEFT_ALIGNMENT);
		rightBox.add(heartbeatStatisticsPanel);
		rightBox.add(sampleRejectedPanel);
		rightBox.add(requestedIncompatibleQosPanel);
		rightBox.add(dataReaderCacheStatusPanel);
		rightBox.add(dataReaderSequenceNumbersPanel);

		Box contentBox = new Box(BoxLayout.X_AXIS);
		contentBox.add(leftBox);
		contentBox.add(rightBox);

		// Placing the box at NORTH keeps the stacked panels at their preferred height at the top
		// rather than stretched over the border layout's centre.
		add(contentBox, BorderLayout.NORTH);

		// Starts with the sequence-numbers panel hidden and its updates gated off until a caller
		// turns matching data on.
		setShowingMatchingData(false);

		entityStatusDisplays =
				new HashMap<String, EntityStateDisplay>();
		// Runs after all sub-panels are added so that the search starting at this panel can reach
		// them. A sub-panel added after this line would be missing from the map.
		UIHelper.recursivelyFindEntityStatusDisplays(this, entityStatusDisplays);		
	}

	/**
	 * True for the reader model and for each of the eight other model types listed. A null
	 * argument or any other type gives false.
	 */
	public boolean isDisplayFor(Object entityModel) {
		return (entityModel instanceof DataReaderModel ||
				entityModel instanceof SubscriberModel ||
				entityModel instanceof TopicModel ||
				entityModel instanceof DomainParticipantModel ||
				entityModel instanceof ProcessModel ||
				entityModel instanceof HostModel ||
				entityModel instanceof DomainTopicModel ||
				entityModel instanceof DomainModel ||
				entityModel instanceof SystemModel);
	}

	/**
	 * Clearing first stops fields missing from the new sample from keeping old values. A null
	 * argument leaves every panel blank.
	 */
	public void currentDataReaderEntityStatisticsChanged(
			MessageAndSampleInfo<DataReaderEntityStatistics> dataReaderEntityStatistics) {
		clear();

		if (dataReaderEntityStatistics != null) {
			updateDisplay(dataReaderEntityStatistics.message);
		}
	}

	/**
	 * Only the embedded protocol status is shown, so the deadline, QoS, rejection, liveliness,
	 * loss and cache panels stay blank after the clear. The message must be non-null whenever the
	 * wrapper is.
	 */
	public void currentDataReaderEntityMatchedPublicationStatisticsChanged(
			MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> dataReaderEntityMatchedPublicationStatistics) {
		clear();

		if (dataReaderEntityMatchedPublicationStatistics != null) {
			updateDisplay(dataReaderEntityMatchedPublicationStatistics.message.datareader_protocol_status.status);
		}
	}

	/**
	 * Writer statistics have no place in this panel, so the three writer-side callbacks do
	 * nothing.
	 */
	public void currentDataWriterEntityStatisticsChanged(
			MessageAndSampleInfo<DataWriterEntityStatistics> dataWriterEntityStatistics) {
	}

	public void currentDataWriterEntityMatchedSubscriptionStatisticsChanged(
			MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> dataWriterEntityMatchedSubscriptionStatistics) {
	}

	public void currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(
			MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> dataWriterEntityMatchedSubscriptionWithLocatorStatistics) {
	}

	/**
	 * Switching the matched entity blanks the panel, and the historical samples are not replayed
	 * here.
	 */
	public <T> void currentMatchedEntityChanged(
			Object newMatchedEntityDescriptor,
			Collection<MessageAndSampleInfo<T>> historicalEntityStatistics) {
		clear();
	}

	/**
	 * Behaves like the generic overload: it only clears, and both histories are ignored.
	 */
	public void currentMatchedEntityChanged(
			Object newMatchedEntityDescriptor,
			Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> historicalDataReaderEntityStatistics,
			Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> historicalDataWriterEntityStatistics) {
		clear();
	}
	
	@Override
	public void currentEntityStatusChanged(
			EntityStatus newEntityStatus) {
		handleEntityStatusChanged(newEntityStatus);
	}

	/**
	 * Resets every known field to NORMAL and then applies the reported reasons, so a field dropped
	 * from the new status falls back to normal. When two reasons name the same field, the later
	 * one wins because the map put overwrites. Reasons whose field has no display are skipped.
	 * Example: with displays for fields a and b and reasons [a→X, c→Y], a ends at X, b at NORMAL,
	 * and c is ignored.
	 */
	protected void handleEntityStatusChanged(
			EntityStatus newEntityStatus) {
		for (Entry<String, EntityStateDisplay> entry :
				entityStatusDisplays.entrySet()) {
			entry.getValue().setEntityState(entry.getKey(), EntityState.NORMAL);
		}

		Map<String, EntityState> entityStates =
				new HashMap<String, EntityState>();
		// A null status means no reasons, which leaves every display at NORMAL.
		if (newEntityStatus != null) {
			for (EntityStateReason reason : newEntityStatus.getReasons()) {
				entityStates.put(reason.field, reason.state);
			}
		}

		for (Entry<String, EntityState> entry :
				entityStates.entrySet()) {
			EntityStateDisplay entityStateDisplay =
					entityStatusDisplays.get(entry.getKey());
			if (entityStateDisplay != null) {
				entityStateDisplay.setEntityState(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * Blanks the values only and does not change which panels are visible.
	 */
	public void clear() {
		requestedDeadlineMissedPanel.clear();
		requestedIncompatibleQosPanel.clear();
		sampleRejectedPanel.clear();
		livelinessChangedPanel.clear();
		sampleLostPanel.clear();
		samplesStatisticsPanel.clear();
		heartbeatStatisticsPanel.clear();
		dataReaderCacheStatusPanel.clear();
		dataReaderSequenceNumbersPanel.clear();
	}

	/**
	 * Needs non-null statistics and a non-null nested protocol status, because dereferencing
	 * either one when null throws NullPointerException.
	 */
	public void updateDisplay(DataReaderEntityStatistics entityStatistics) {
		requestedDeadlineMissedPanel.updateValue(entityStatistics.requested_deadline_missed_status);
		requestedIncompatibleQosPanel.updateValue(entityStatistics.requested_incompatible_qos_status);
		sampleRejectedPanel.updateValue(entityStatistics.sample_rejected_status);
		livelinessChangedPanel.updateValue(entityStatistics.liveliness_changed_status);
		sampleLostPanel.updateValue(entityStatistics.sample_lost_status);
		dataReaderCacheStatusPanel.updateValue(entityStatistics.datareader_cache_status);
		updateDisplay(entityStatistics.datareader_protocol_status.status);
	}

	/**
	 * On every call the heartbeat panel's visibility follows the four counters, whatever the
	 * display mode. Example: heartbeat 0, gap 0, ack 3 and nack 0 show the panel and update all
	 * eight of its rows. All four at zero hide it without an update, so it keeps its previous
	 * contents.
	 */
	private void updateDisplay(DataReaderProtocolStatus protocolStatus) {
		// only show heartbeat panel if we have info to show
		boolean showHeartbeatPanel =
				(protocolStatus.received_heartbeat_count != 0) ||
				(protocolStatus.received_gap_count != 0) ||
				(protocolStatus.sent_ack_count != 0) ||
				(protocolStatus.sent_nack_count != 0);
		heartbeatStatisticsPanel.setVisible(showHeartbeatPanel);
		if (showHeartbeatPanel) {
			heartbeatStatisticsPanel.updateData(protocolStatus);
		}

		// The sample panel is always updated, whatever the counters hold.
		samplesStatisticsPanel.updateData(protocolStatus);

		// only show sequence numbers panel if we have info to show
		boolean showSequenceNumberPanel =
				(SequenceNumberUtils.greaterThanZero(protocolStatus.first_available_sample_sequence_number)) ||
				(SequenceNumberUtils.greaterThanZero(protocolStatus.last_available_sample_sequence_number)) ||
				(SequenceNumberUtils.greaterThanZero(protocolStatus.last_committed_sample_sequence_number)) ||
				(protocolStatus.uncommitted_sample_count > 0);
		// The showing-matching-data flag works as a gate: setShowingMatchingData(false) hides this
		// panel, and while the flag is off this method never shows it again, however much data
		// arrives. Only setShowingMatchingData(true) can bring it back.
		if (showingMatchingData) {
			// With the gate open, visibility follows the data. If none of the three sequence
			// numbers is above zero and the uncommitted count is 0, the panel is hidden. An
			// uncommitted count of 2 on its own shows and updates it.
			dataReaderSequenceNumbersPanel.setVisible(showSequenceNumberPanel);
			if (showSequenceNumberPanel) {
				dataReaderSequenceNumbersPanel.updateData(protocolStatus);
			}
		}
	}

	/**
	 * Opening the gate shows the panel at once, even before any data arrives. Closing it hides the
	 * panel whatever it contains.
	 */
	public void setShowingMatchingData(boolean showingMatchingData) {
		this.showingMatchingData = showingMatchingData;
		if (showingMatchingData) {
			dataReaderSequenceNumbersPanel.setVisible(true);
		}
		else {
			dataReaderSequenceNumbersPanel.setVisible(false);
		}
	}

	/**
	 * Only ADVANCED shows the six status panels, and any other mode hides them. The heartbeat,
	 * sample and sequence-number panels are unaffected. A null mode throws NullPointerException
	 * from the equals call.
	 */
	protected void setDisplayMode(
			GenericEntityStatisticsPanel.DisplayMode displayMode) {
		boolean advancedPanelsVisible = displayMode.equals(
				GenericEntityStatisticsPanel.DisplayMode.ADVANCED);
		requestedDeadlineMissedPanel.setVisible(advancedPanelsVisible);
		requestedIncompatibleQosPanel.setVisible(advancedPanelsVisible);
		sampleRejectedPanel.setVisible(advancedPanelsVisible);
		livelinessChangedPanel.setVisible(advancedPanelsVisible);
		sampleLostPanel.setVisible(advancedPanelsVisible);
		dataReaderCacheStatusPanel.setVisible(advancedPanelsVisible);
	}

}
