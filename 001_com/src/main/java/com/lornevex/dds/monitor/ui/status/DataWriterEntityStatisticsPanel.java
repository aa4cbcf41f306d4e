/*
 * Gathers every DataWriter-related statistics subpanel into one view and routes monitoring
 * callbacks to them. A full DataWriter statistics sample fans out to nine subpanels, while
 * matched-subscription samples refresh only the protocol-status panels. Each callback clears
 * first, so values from a previous selection never mix with new ones. Entity health reasons are
 * mapped by field name onto status displays found once in the constructor. Visibility is shared:
 * setDisplayMode shows or hides the advanced panels, and the update methods can also hide the
 * reliable-writer-cache, reliable-reader-activity and heartbeat panels when their counters are all
 * zero.
 */
package com.lornevex.dds.monitor.ui.status;

import DDSMonitoring.DataWriterProtocolStatus;
import DDSMonitoring.ReliableReaderActivityChangedStatus;
import DDSMonitoring.ReliableWriterCacheChangedStatus;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.HostModel;
import com.lornevex.dds.monitor.system.ProcessModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SystemModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.EntityStatisticsListener;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.ui.status.GenericEntityStatisticsPanel.DisplayMode;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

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

/**
 * Receives selection and statistics changes through EntityStatisticsListener; the reader-side
 * callbacks are accepted but do nothing.
 */
public class DataWriterEntityStatisticsPanel extends JPanel implements EntityStatisticsListener {
    private static final long serialVersionUID = -5917427303163647057L;

    private final LivelinessLostPanel livelinessLostPanel;
    private final OfferedDeadlineMissedPanel offeredDeadlineMissedPanel;
    private final OfferedIncompatibleQosPanel offeredIncompatibleQosPanel;
    private final ReliableWriterCacheChangedPanel reliableWriterCacheChangedPanel;
    private final ReliableReaderActivityChangedPanel reliableReaderActivityChangedPanel;
    private final DataWriterCacheStatusPanel dataWriterCacheStatusPanel;
    private final DataWriterSampleStatisticsPanel samplesStatisticsPanel;
    private final DataWriterHeartbeatStatisticsPanel heartbeatStatisticsPanel;
    private final DataWriterSequenceNumbersPanel dataWriterSequenceNumbersPanel;

    /**
     * Maps a field name to the display that can highlight that field. It is filled once from this
     * panel's component tree, so displays added later are never found.
     */
    private final Map<String, EntityStateDisplay> entityStatusDisplays;

    public DataWriterEntityStatisticsPanel() {
        // BorderLayout with all content in NORTH keeps the boxes at their preferred height instead
        // of stretching them to fill the panel.
        super(new BorderLayout());
        setBorder(UIHelper.createTitledBorder(" DataWriter Statistics ", true));

        livelinessLostPanel             = new LivelinessLostPanel();
        offeredDeadlineMissedPanel      = new OfferedDeadlineMissedPanel();
        offeredIncompatibleQosPanel     = new OfferedIncompatibleQosPanel();

        reliableWriterCacheChangedPanel = new ReliableWriterCacheChangedPanel();
        reliableReaderActivityChangedPanel = new ReliableReaderActivityChangedPanel();
        dataWriterCacheStatusPanel      = new DataWriterCacheStatusPanel();

        samplesStatisticsPanel          = new DataWriterSampleStatisticsPanel();
        samplesStatisticsPanel.setBorder(UIHelper.createTitledBorder(" Sample Statistics "));

        heartbeatStatisticsPanel        = new DataWriterHeartbeatStatisticsPanel();
        heartbeatStatisticsPanel.setBorder(UIHelper.createTitledBorder(" Heartbeat Statistics "));

        dataWriterSequenceNumbersPanel       = new DataWriterSequenceNumbersPanel();
        dataWriterSequenceNumbersPanel.setBorder(UIHelper.createTitledBorder(" Sequence Numbers "));

        // The left column holds the sample, liveliness, deadline and writer-cache panels, and the
        // right column holds the heartbeat, sequence-number, activity, QoS and cache panels.
        // northBox places the two columns side by side.
        Box leftBox = new Box(BoxLayout.Y_AXIS);
        leftBox.setAlignmentX(LEFT_ALIGNMENT);
        leftBox.add(samplesStatisticsPanel);

        leftBox.add(livelinessLostPanel);
        leftBox.add(offeredDeadlineMissedPanel);
        leftBox.add(reliableWriterCacheChangedPanel);

        Box rightBox = new Box(BoxLayout.Y_AXIS);
        rightBox.setAlignmentX(LEFT_ALIGNMENT);
        rightBox.add(heartbeatStatisticsPanel);
        rightBox.add(dataWriterSequenceNumbersPanel);
        rightBox.add(reliableReaderActivityChangedPanel);
        rightBox.add(offeredIncompatibleQosPanel);
        rightBox.add(dataWriterCacheStatusPanel);

        Box northBox = new Box(BoxLayout.X_AXIS);
        northBox.add(leftBox);
        northBox.add(rightBox);

        add(northBox, BorderLayout.NORTH);

        // Starts with the sequence-number, reader-activity and writer-cache-changed panels hidden.
        // In this class the last two can be shown again only by setDisplayMode, because
        // updateDisplay never turns them on.
        setSequenceNumberPanelVisible(false);
        reliableReaderActivityChangedPanel.setVisible(false);
        reliableWriterCacheChangedPanel.setVisible(false);

        entityStatusDisplays = new HashMap<>();
        // Must run after every subpanel has been added, because the search walks the current
        // component tree; running it earlier would leave the map empty or partial.
        UIHelper.recursivelyFindEntityStatusDisplays(this, entityStatusDisplays);
    }

    @Override
    public boolean isDisplayFor(final Object entityModel) {
        // True for the DataWriter model and for the eight other listed model types; any other
        // object, including null, gives false.
        return (entityModel instanceof DataWriterModel) ||
                (entityModel instanceof PublisherModel) ||
                (entityModel instanceof TopicModel) ||
                (entityModel instanceof DomainParticipantModel) ||
                (entityModel instanceof ProcessModel) ||
                (entityModel instanceof HostModel) ||
                (entityModel instanceof DomainTopicModel) ||
                (entityModel instanceof DomainModel) ||
                (entityModel instanceof SystemModel);
    }

    @Override
    public void currentDataReaderEntityMatchedPublicationStatisticsChanged(
            final MessageAndSampleInfo<DataReaderEntityMatchedPublicationStatistics> dataReaderEntityMatchedPublicationStatistics) {
        // Not applicable. DataWriter stats panel doesn't show this
    }

    @Override
    public void currentDataReaderEntityStatisticsChanged(
            final MessageAndSampleInfo<DataReaderEntityStatistics> dataReaderEntityStatistics) {
        // Not applicable. DataWriter stats panel doesn't show this
    }

    @Override
    public void currentDataWriterEntityMatchedSubscriptionStatisticsChanged(
            final MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionStatistics> dataWriterEntityMatchedSubscriptionStatistics) {

        // Clear stats when new selection is made
        clear();
        // A null sample leaves everything cleared. Otherwise only the protocol status is used, so
        // the liveliness, deadline, QoS and cache panels stay blank for a matched subscription.
        if(dataWriterEntityMatchedSubscriptionStatistics!=null) {
            updateDisplay(dataWriterEntityMatchedSubscriptionStatistics.message.datawriter_protocol_status.status);
        }
    }

    @Override
    public void currentDataWriterEntityMatchedSubscriptionWithLocatorStatisticsChanged(
            final MessageAndSampleInfo<DataWriterEntityMatchedSubscriptionWithLocatorStatistics> dataWriterEntityMatchedSubscriptionWithLocatorStatistics) {

        // Clear stats when new selection is made
        clear();
        // Follows the same path as the plain matched-subscription case: clear, then refresh only
        // the protocol-status panels from the locator variant's protocol status.
        if(dataWriterEntityMatchedSubscriptionWithLocatorStatistics!=null) {
            updateDisplay(dataWriterEntityMatchedSubscriptionWithLocatorStatistics.message.datawriter_protocol_status.status);
        }
    }

    @Override
    public void currentDataWriterEntityStatisticsChanged(
            final MessageAndSampleInfo<DataWriterEntityStatistics> dataWriterEntityStatistics) {

        // Clear stats when new selection is made
        clear();
        // A full DataWriter sample refreshes every subpanel through the public updateDisplay; a
        // null sample leaves them cleared.
        if(dataWriterEntityStatistics!=null) {
            updateDisplay(dataWriterEntityStatistics.message);
        }
    }

    /**
     * Neither the descriptor nor the historical collection is read, so nothing from the history is
     * shown.
     */
    @Override
    public <T> void currentMatchedEntityChanged(final Object newMatchedEntityDescriptor,
            final Collection<MessageAndSampleInfo<T>> historicalEntityStatistics) {
        // Only clear here; wait for replacement statistics to arrive.
        clear();
    }

    /**
     * Both historical collections are ignored as well; only the clear takes effect.
     */
    @Override
    public void currentMatchedEntityChanged(final Object newMatchedEntityDescriptor,
            final Collection<MessageAndSampleInfo<DataReaderEntityStatistics>> historicalDataReaderEntityStatistics,
            final Collection<MessageAndSampleInfo<DataWriterEntityStatistics>> historicalDataWriterEntityStatistics) {
        // Only clear here; wait for replacement statistics to arrive.
        clear();
    }

    @Override
    public void currentEntityStatusChanged(final EntityStatus newEntityStatus) {
        handleEntityStatusChanged(newEntityStatus);
    }

    /**
     * Every known display goes back to NORMAL before the new reasons are applied, so a field
     * dropped from the new status loses its old highlight, and a null status leaves every field
     * NORMAL. Example: reasons (a, S1), (a, S2), (b, S1), where only a has a display, build the
     * map {a: S2, b: S1}; a is set to S2 and b is skipped.
     */
    private void handleEntityStatusChanged(final EntityStatus newEntityStatus) {
        // First, set everything back to NORMAL
        for(final Entry<String, EntityStateDisplay> entry : entityStatusDisplays.entrySet()) {
            entry.getValue().setEntityState(entry.getKey(), EntityState.NORMAL);
        }

        // Collecting into a map first means that when several reasons name the same field, the
        // last one in getReasons() order wins.
        final Map<String, EntityState> entityStates = new HashMap<String, EntityState>();
        if(newEntityStatus != null) {
            for(final EntityStateReason reason : newEntityStatus.getReasons()) {
                entityStates.put(reason.field, reason.state);
            }
        }
        for(final Entry<String, EntityState> entry : entityStates.entrySet()) {
            final EntityStateDisplay entityStateDisplay = entityStatusDisplays.get(entry.getKey());
            // Reasons for fields with no matching display on this panel are skipped silently.
            if(entityStateDisplay != null) {
                entityStateDisplay.setEntityState(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Clears all nine subpanels but leaves their visibility and the entity-state highlighting as
     * they are.
     */
    public void clear() {
        livelinessLostPanel                 .clear();
        offeredDeadlineMissedPanel          .clear();
        offeredIncompatibleQosPanel         .clear();
        reliableWriterCacheChangedPanel     .clear();
        reliableReaderActivityChangedPanel  .clear();
        dataWriterCacheStatusPanel          .clear();
        samplesStatisticsPanel              .clear();
        heartbeatStatisticsPanel            .clear();
        dataWriterSequenceNumbersPanel           .clear();
    }

    /**
     * Only toggles visibility. The panel keeps receiving values in updateDisplay while hidden, so
     * it shows current data as soon as it is made visible.
     */
    public void setSequenceNumberPanelVisible(final boolean visible) {
        dataWriterSequenceNumbersPanel.setVisible(visible);
    }

    public void updateDisplay(final DataWriterEntityStatistics entityStatistics) {
        // These three are refreshed on every sample and keep whatever visibility setDisplayMode
        // gave them.
        livelinessLostPanel            .updateValue(entityStatistics.liveliness_lost_status);
        offeredDeadlineMissedPanel     .updateValue(entityStatistics.offered_deadline_missed_status);
        offeredIncompatibleQosPanel    .updateValue(entityStatistics.offered_incompatible_qos_status);

        final ReliableWriterCacheChangedStatus reliableWriterCacheChangedStatus = entityStatistics.reliable_writer_cache_changed_status.status;
        //keep the reliable_writer_cache_changed_status panel shown only if it has any values
        if(reliableWriterCacheChangedPanel.isVisible()) {
            final boolean changedPanelVisible = 
                    (reliableWriterCacheChangedStatus.empty_reliable_writer_cache.total_count != 0) ||
                    (reliableWriterCacheChangedStatus.empty_reliable_writer_cache.total_count_change != 0) ||
                    (reliableWriterCacheChangedStatus.full_reliable_writer_cache.total_count != 0) ||
                    (reliableWriterCacheChangedStatus.full_reliable_writer_cache.total_count_change != 0) ||
                    (reliableWriterCacheChangedStatus.low_watermark_reliable_writer_cache.total_count != 0) ||
                    (reliableWriterCacheChangedStatus.low_watermark_reliable_writer_cache.total_count_change != 0) ||
                    (reliableWriterCacheChangedStatus.high_watermark_reliable_writer_cache.total_count != 0) ||
                    (reliableWriterCacheChangedStatus.high_watermark_reliable_writer_cache.total_count_change != 0) ||
                    (reliableWriterCacheChangedStatus.unacknowledged_sample_count != 0) ||
                    (reliableWriterCacheChangedStatus.unacknowledged_sample_count_peak != 0);
            reliableWriterCacheChangedPanel.setVisible(changedPanelVisible);
        }
        // Updated even when hidden, so the values are current if setDisplayMode later shows the
        // panel.
        reliableWriterCacheChangedPanel.updateValue(entityStatistics.reliable_writer_cache_changed_status);

        final ReliableReaderActivityChangedStatus reliableReaderActivityChangedStatus = entityStatistics.reliable_reader_activity_changed_status.status;
        //keep the reliable_reader_activity_changed_status panel shown only if it has any values
        if(reliableReaderActivityChangedPanel.isVisible()) {
            final boolean reliableReaderActivityChangedStatusVisible = 
                    (reliableReaderActivityChangedStatus.active_count != 0) ||
                    (reliableReaderActivityChangedStatus.active_count_change != 0) ||
                    (reliableReaderActivityChangedStatus.inactive_count != 0) ||
                    (reliableReaderActivityChangedStatus.inactive_count_change != 0) ||
                    reliableReaderActivityChangedStatus.last_instance_handle.isValid;


            reliableReaderActivityChangedPanel.setVisible(reliableReaderActivityChangedStatusVisible);
        }

        reliableReaderActivityChangedPanel.updateValue(entityStatistics.reliable_reader_activity_changed_status);
        // Cache status visibility is left entirely to setDisplayMode.
        dataWriterCacheStatusPanel.updateValue(entityStatistics.datawriter_cache_status);

        // Finishes with the protocol-status panels, the same step the matched-subscription
        // callbacks use.
        updateDisplay(entityStatistics.datawriter_protocol_status.status);

    }

    /**
     * Unlike the other panels, heartbeat visibility is recomputed on every call, so the panel can
     * appear and disappear between samples. Example: heartbeat, gap and ack counts at 0 with a
     * nack count of 3 shows it; all four at 0 hides it. Byte totals, change values and window size
     * play no part.
     */
    private void updateDisplay(final DataWriterProtocolStatus dataWriterProtocolStatus) {

        //only show the heartbeat statistics panel if any of the
        // heartbeat, gap, ack or nack counts is non-zero
        final boolean heartBeatPanelVisible = 
                dataWriterProtocolStatus.sent_heartbeat_count != 0 ||
                dataWriterProtocolStatus.sent_gap_count != 0 ||
                dataWriterProtocolStatus.received_ack_count != 0 ||
                dataWriterProtocolStatus.received_nack_count != 0;

        heartbeatStatisticsPanel.setVisible(heartBeatPanelVisible);
        heartbeatStatisticsPanel.updateData(dataWriterProtocolStatus);

        // The sample and sequence-number panels are updated whether or not they are visible.
        samplesStatisticsPanel.updateData(dataWriterProtocolStatus);
        dataWriterSequenceNumbersPanel.updateData(dataWriterProtocolStatus);
    }

    /// Shows the advanced panels only in ADVANCED display mode
    protected void setDisplayMode(final DisplayMode displayMode) {
        // equals is called on the argument, so a null mode throws NullPointerException. Any mode
        // other than ADVANCED hides all six panels below.
        final boolean advancedPanelsVisible = displayMode.equals(DisplayMode.ADVANCED);

        offeredDeadlineMissedPanel.setVisible(advancedPanelsVisible);
        offeredIncompatibleQosPanel.setVisible(advancedPanelsVisible);
        livelinessLostPanel.setVisible(advancedPanelsVisible);
        // In this class, this is the only way the two reliable panels become visible again. The
        // next updateDisplay may hide them if their counters are all zero. The sample, heartbeat
        // and sequence-number panels are left alone.
        reliableWriterCacheChangedPanel.setVisible(advancedPanelsVisible);
        reliableReaderActivityChangedPanel.setVisible(advancedPanelsVisible);
        dataWriterCacheStatusPanel.setVisible(advancedPanelsVisible);
    }
}
