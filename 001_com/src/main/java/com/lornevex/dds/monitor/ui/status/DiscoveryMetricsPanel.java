/*
 * Shows discovery counts for the selected entity in a titled vertical box. It holds three
 * remote-entity rows with their changes, plus a publication-matched sub-panel and a
 * subscription-matched sub-panel. entityModelChanged decides from the entity model's type which
 * sections are visible. The updateValue overloads push one DiscoveryMetrics sample into every
 * section whatever its visibility, and clear() resets all five sections. Visibility and values are
 * set independently, so a hidden section still holds the latest numbers and shows them as soon as
 * it becomes visible.
 */
package com.lornevex.dds.monitor.ui.status;

import com.lornevex.dds.monitor.datamodels.DiscoveryMetrics;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainTopicModel;
import com.lornevex.dds.monitor.system.PublisherModel;
import com.lornevex.dds.monitor.system.SubscriberModel;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TopicModel;
import com.lornevex.dds.monitor.ui.Clearable;
import com.lornevex.dds.monitor.ui.FieldAndChangeAsStringViewer;
import com.lornevex.dds.monitor.ui.UIHelper;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * Panel that shows discovery statistics for the current entity.
 */
public class DiscoveryMetricsPanel extends Box implements Clearable {
    private static final long serialVersionUID = 360901041402969648L;
    private final FieldAndChangeAsStringViewer remoteParticipants;
    private final FieldAndChangeAsStringViewer remoteWriters;
    private final FieldAndChangeAsStringViewer remoteReaders;
    private final PublicationMatchedPanel publicationMatchedPanel;
    private final SubscriptionMatchedPanel subscriptionMatchedPanel;
    
    public DiscoveryMetricsPanel() {
        super(BoxLayout.Y_AXIS);
        
        setBorder(UIHelper.createTitledBorder(" Discovery Statistics ", true));
        
        // The three remote rows are filled only by updateValue below, which pairs each count with
        // its _change member.
        remoteParticipants = new FieldAndChangeAsStringViewer(
                "Remote Participants:", "", "");
        remoteWriters = new FieldAndChangeAsStringViewer(
                "Remote Writers:", "", "");
        remoteReaders = new FieldAndChangeAsStringViewer(
                "Remote Readers:", "", "");
        // The matched sub-panels are added after the remote rows, so in the box they sit below
        // them.
        publicationMatchedPanel = new PublicationMatchedPanel();
        subscriptionMatchedPanel = new SubscriptionMatchedPanel();
        
        add(remoteParticipants);
        add(remoteWriters);
        add(remoteReaders);
        add(publicationMatchedPanel);
        add(subscriptionMatchedPanel);
    }
    
    @Override
    public void clear() {
        remoteParticipants.clear();
        remoteWriters.clear();
        remoteReaders.clear();
        publicationMatchedPanel.clear();
        subscriptionMatchedPanel.clear();
    }

    /**
     * Hides or shows the remote participant, writer and reader rows together. Only the final
     * branch of entityModelChanged passes true.
     */
    private void setParticipantLevelMetricsVisible(boolean visibility) {
        remoteParticipants.setVisible(visibility);
        remoteReaders.setVisible(visibility);
        remoteWriters.setVisible(visibility);
    }
    
    /**
     * A reader or subscriber shows only subscription matching, and a writer or publisher shows
     * only publication matching. Topic and domain-topic models show both matched panels but hide
     * the remote rows, and any other model shows everything. A null argument fails every
     * instanceof test, so it reaches the last branch and makes all sections visible.
     */
    public void entityModelChanged(SystemEntityModel newEntityModel) {
        if (newEntityModel instanceof DataReaderModel
                || newEntityModel instanceof SubscriberModel) {
            setParticipantLevelMetricsVisible(false);
            subscriptionMatchedPanel.setVisible(true);
            publicationMatchedPanel.setVisible(false);
        } else if (newEntityModel instanceof DataWriterModel
                || newEntityModel instanceof PublisherModel) {
            setParticipantLevelMetricsVisible(false);
            subscriptionMatchedPanel.setVisible(false);
            publicationMatchedPanel.setVisible(true);
        } else if (newEntityModel instanceof TopicModel) {
            setParticipantLevelMetricsVisible(false);
            subscriptionMatchedPanel.setVisible(true);
            publicationMatchedPanel.setVisible(true);
        } else if (newEntityModel instanceof DomainTopicModel) {
            setParticipantLevelMetricsVisible(false);
            subscriptionMatchedPanel.setVisible(true);
            publicationMatchedPanel.setVisible(true);
        } else {
            setParticipantLevelMetricsVisible(true);
            subscriptionMatchedPanel.setVisible(true);
            publicationMatchedPanel.setVisible(true);
        }
    }
    
    /**
     * A null wrapper is ignored and the panel keeps its current values. Otherwise the wrapper's
     * message is passed to the overload below.
     */
    public void updateValue(
            MessageAndSampleInfo<DiscoveryMetrics> discoveryMetrics) {
        if (discoveryMetrics != null) {
            updateValue(discoveryMetrics.message);
        }
    }

    /**
     * Has no null check, so a null DiscoveryMetrics, or a wrapper whose message is null, throws
     * NullPointerException at the first row.
     */
    public void updateValue(DiscoveryMetrics discoveryMetrics) {
        remoteParticipants.updateValueWithChange(
                discoveryMetrics.remoteParticipantCount,
                discoveryMetrics.remoteParticipantCount_change);
        remoteWriters.updateValueWithChange(
                discoveryMetrics.remoteWriterCount,
                discoveryMetrics.remoteWriterCount_change);
        remoteReaders.updateValueWithChange(
                discoveryMetrics.remoteReaderCount,
                discoveryMetrics.remoteReaderCount_change);
        publicationMatchedPanel.updateValue(
                discoveryMetrics.publicationMatchedStatus);
        subscriptionMatchedPanel.updateValue(
                discoveryMetrics.subscriptionMatchedStatus);
    }
}
