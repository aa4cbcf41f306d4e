/*
 * Models one subscriber from its reported description samples. Each sample passed to
 * handleDescriptionChanged clears the inferred flag and goes into a queue bounded by
 * SystemEntities.descriptionMaxQueueSize. Listeners of descriptionPropertyName then receive the
 * old and new head entries. getDescription and getPartitions both read the first entry of that
 * queue, while entity statistics are ignored. Serialization writes and reads the base state, the
 * domain id and the queue in one fixed order.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import rti.dds.monitoring.SubscriberDescription;

public class SubscriberModel extends SystemEntityModel {
    
    private static final long serialVersionUID = -7089846485373448510L;
    
    protected int domainId;
    /**
     * Null after the no-arg constructor until readExternal fills it, so getDescription,
     * getPartitions and handleDescriptionChanged need readExternal to have run first on that path.
     */
    protected BoundedMessageDeque<SubscriberDescription> descriptionQ;

    public SubscriberModel(BuiltinTopicKey_t key, int domainId) {
        
        super(
                key, 
                "rti/dds/monitoring/subscriberDescription", 
                null ); // no entity statistics
        // The model counts as inferred until a description sample is handled.
        setInferred(true);
        setMonitoringStatus(
                MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        this.domainId = domainId;
        descriptionQ =
            new BoundedMessageDeque<SubscriberDescription>(
                    SystemEntities.descriptionMaxQueueSize);
    }
    
    /**
     * Public no-arg form required by Externalizable; domainId holds Integer.MIN_VALUE as a
     * placeholder until readExternal.
     */
    public SubscriberModel() {
        
        setInferred(true);
        setMonitoringStatus(
                MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        this.domainId = Integer.MIN_VALUE;        
    }
    
    @Override
    public String getShortDescription() {
        return "Subscriber";
    }

    @Override
    public String getVeryShortDescription() {
        return "Sub";
    }

    public StringSeq getPartitions() {
        StringSeq partitions = new StringSeq();
        MessageAndSampleInfo<SubscriberDescription> description =
            getDescription();
        // Returns the description's partition name sequence by reference, so callers share it with
        // the stored description; with no description, a fresh empty StringSeq is returned.
        if (description != null) {
            partitions = description.message.qos.partition.name;
        }
        return partitions;
    }

    @Override
    public MessageAndSampleInfo<SubscriberDescription> getDescription() {
        return descriptionQ.getFirst();
    }
    
    /**
     * Only moves the status to DATA_AVAILABLE when the queue holds something; it never lowers it.
     */
    private void updateMonitoringStatus() {
        if (!descriptionQ.getDeque().isEmpty()) {
            setMonitoringStatus(
                    MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE);
        }
    }

    @Override
    public void handleDescriptionChanged(
            Object description,
            SampleInfo sampleInfo) {

        setInferred(false);
        // The cast throws ClassCastException for anything that is not a SubscriberDescription.
        SubscriberDescription subscriberDescription =
            (SubscriberDescription) description;
        // Read before offer so listeners get the previous head as the old value and the result of
        // offer as the new one.
        MessageAndSampleInfo<SubscriberDescription> oldValue =
            getDescription();
        MessageAndSampleInfo<SubscriberDescription> newValue =
            descriptionQ.offer(subscriberDescription, sampleInfo);
        if (propertyChangeSupport.hasListeners(descriptionPropertyName)) {
            propertyChangeSupport.firePropertyChange(
                    descriptionPropertyName,
                    oldValue,
                    newValue);
        }
        updateMonitoringStatus();
    }

    @Override
    public void handleEntityStatisticsChanged(
            Object entityStatistics,
            SampleInfo sampleInfo) {
        // Do nothing
    }
    
    public int getDomainId() {
        return domainId;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        domainId = in.readInt();
        // Reads the queue right after domainId, mirroring writeExternal, and then derives the
        // status from it.
        descriptionQ = (BoundedMessageDeque<SubscriberDescription>) in.readObject();
        updateMonitoringStatus();

    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeInt(domainId);
        out.writeObject(descriptionQ);
    }
}
