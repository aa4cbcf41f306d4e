/*
 * Models a topic as seen across a domain, identified by domain id, topic name and type name. It is
 * always marked inferred and monitored only through aggregation of its children. It has no
 * description sample of its own, so getDescription returns null and both change handlers throw. It
 * orders itself among other DomainTopicModels by topic name, and externalizes the inherited state
 * followed by the id and both names.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Represents a DomainTopic entry.
 */
public class DomainTopicModel extends SystemEntityModel {

    private static final long serialVersionUID = 7496926832439358372L;
    protected int domainId;
    protected String topicName;
    protected String typeName;

    public DomainTopicModel(BuiltinTopicKey_t key, int domainId, String topicName, String typeName) {
        super(key, null, null, true);
        setInferred(true);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION);

        this.domainId = domainId;
        this.topicName = topicName;
        this.typeName = typeName;
    }

    /**
     * The id and both names hold placeholder values here until readExternal overwrites them.
     */
    public DomainTopicModel() {
        super();
        setInferred(true);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION);

        this.domainId = Integer.MIN_VALUE;
        this.topicName = "invalid topic name";
        this.typeName = "invalid type name";
    }

    /**
     * Override this so DomainTopics are sorted by topic name rather than
     * BuiltinTopicKey_t.
     */
    @Override
    public int compareTo(SystemEntityModel other) {
        if (other instanceof DomainTopicModel) {
            DomainTopicModel otherTopic = (DomainTopicModel) other;
            return topicName.compareTo(otherTopic.topicName);
        } else {
            return super.compareTo(other);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageAndSampleInfo<?> getDescription() {

        // There is no DomainTopicModel related DCPSPublication entry so
        // returning null
        return null;
    }

    @Override
    public String getShortDescription() {
        // A topic named "Orders" gives "DT { Orders }".
        return "DT { " + topicName + " }";
    }

    @Override
    public String getVeryShortDescription() {
        return "DT";
    }

    @Override
    public void handleDescriptionChanged(Object description, SampleInfo sampleInfo) {
        // There is no DomainTopicModel related DCPSPublication entry so
        // throwing
        // an exception
        // Should never happen.
        throw new RuntimeException("this method should never be called.");
    }

    @Override
    public void handleEntityStatisticsChanged(Object entityStatistics, SampleInfo sampleInfo) {
        // There is no DomainTopicModel related DCPSPublication entry so
        // throwing
        // an exception
        // Should never happen.
        throw new RuntimeException("this method should never be called.");
    }

    /**
     * @return the domainId
     */
    public int getDomainId() {
        return domainId;
    }

    /**
     * @return the topicName
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * @return the typeName
     */
    public String getTypeName() {
        return typeName;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Field order must match writeExternal: inherited state, domain id, topic name, type name.
        super.readExternal(in);
        domainId = in.readInt();
        topicName = (String) in.readObject();
        typeName = (String) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeInt(domainId);
        // The names are written as objects, so a null name round-trips as null.
        out.writeObject(topicName);
        out.writeObject(typeName);
    }

}
