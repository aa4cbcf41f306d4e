/*
 * Models one monitored topic by holding its domain id, topic name, type name, a bounded queue of
 * received TopicDescription samples, and a separate bounded queue of TopicEntityStatistics for
 * each statistics period. Incoming samples enter through handleDescriptionChanged and
 * handleEntityStatisticsChanged. Each pushes into a queue, fires a property-change event to any
 * listeners, and then updateMonitoringStatus raises the status to data-available once a
 * description and at least one period both exist. The getters read the head of a queue.
 * writeExternal and readExternal stream the fields in the same order, so the two must always
 * change together.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rti.dds.monitoring.TopicDescription;
import rti.dds.monitoring.TopicEntityStatistics;

public class TopicModel extends SystemEntityModel
{
    private static final long serialVersionUID = 874933727463483511L;

    protected int domainId;

    protected String topicName;

    protected String typeName;

    // bounded queue of received TopicDescription messages
    protected BoundedMessageDeque<TopicDescription> descriptionQ;

    // records a queue per unique entity statistic period
    protected Map<Duration_t, BoundedMessageDeque<TopicEntityStatistics>> entityStatisticsQs;

    /**
     * Starts as inferred with status "supported, no data". The statistics map's initial capacity
     * comes from entityStatisticsMaxQueueSize, the same constant that bounds each per-period
     * queue.
     */
    public TopicModel(BuiltinTopicKey_t key, int domainId, String topicName,
            String typeName)
    {
        super(key,
                "rti/dds/monitoring/topicDescription",
                "rti/dds/monitoring/topicEntityStatistics");
        this.setInferred(true);
        this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);

        this.domainId = domainId;
        this.topicName = topicName;
        this.typeName = typeName;

        descriptionQ = new BoundedMessageDeque<TopicDescription>(SystemEntities.descriptionMaxQueueSize);
        entityStatisticsQs = new HashMap<Duration_t, BoundedMessageDeque<TopicEntityStatistics>>(SystemEntities.entityStatisticsMaxQueueSize);
    }

    // only to be used by Externalizable
    public TopicModel()
    {
        this.setInferred(true);
        this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        // domainId holds Integer.MIN_VALUE until readExternal overwrites it from the stream.
        this.domainId = Integer.MIN_VALUE;

        // descriptionQ is null here, so getDescription, the two handlers and
        // updateMonitoringStatus must not run before readExternal assigns it.
        descriptionQ = null;
        entityStatisticsQs = new HashMap<Duration_t, BoundedMessageDeque<TopicEntityStatistics>>(SystemEntities.entityStatisticsMaxQueueSize);
    }

    /**
     * Two topics are ordered by topic name alone, so same-named topics in different domains
     * compare as 0. Any other model type falls back to the superclass ordering.
     */
    @Override
    public int compareTo(SystemEntityModel o)
    {
        if(o instanceof TopicModel)
        {
            return this.topicName.compareTo(((TopicModel)o).topicName);
        }
        else
        {
            return super.compareTo(o);
        }
    }

    public String getTopicName()
    {
        return topicName;
    }

    public String getTypeName()
    {
        return typeName;
    }

    @Override
    public String getShortDescription()
    {
        return "T { "+topicName+" }";
    }

    @Override
    public String getVeryShortDescription()
    {
        return "T";
    }

    /**
     * Only ever moves the status to DATA_AVAILABLE and never back. Both conditions are needed: a
     * non-empty description queue and at least one period key in the statistics map.
     */
    private void updateMonitoringStatus()
    {
        if(entityStatisticsQs.keySet().size()>0 && 
                !descriptionQ.getDeque().isEmpty())
        {
            this.setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE);
        }
    }

    @Override
    public void handleDescriptionChanged(Object description, SampleInfo info)
    {
        TopicDescription topicDescription = (TopicDescription)description;

        // The current head is read before the offer, so the event carries the previous head as the
        // old value and the wrapper returned by offer as the new one.
        MessageAndSampleInfo<TopicDescription> oldValue = getDescription();
        MessageAndSampleInfo<TopicDescription> newValue = descriptionQ.offer(topicDescription,info);
        if(propertyChangeSupport.hasListeners(descriptionPropertyName))
        {
            propertyChangeSupport.firePropertyChange(descriptionPropertyName, oldValue, newValue);
        }

        updateMonitoringStatus();
    }

    @Override
    public void handleEntityStatisticsChanged(Object entityStatistics,
            SampleInfo info)
    {
        TopicEntityStatistics statistics = (TopicEntityStatistics)entityStatistics;

        // Builds a separate key from the sample's period instead of using the sample's own object.
        // A sample with period 1 s finds an existing queue only if Duration_t equality compares
        // sec and nanosec. Samples with periods of 1 s and 5 s then land in two separate queues.
        Duration_t period = new Duration_t();
        period.sec = statistics.period.sec;
        period.nanosec = statistics.period.nanosec;

        BoundedMessageDeque<TopicEntityStatistics> q = entityStatisticsQs.get(period);

        if(null==q)
        {
            // A queue is created lazily the first time a period is seen. The map never removes
            // periods.
            q = new BoundedMessageDeque<TopicEntityStatistics>(SystemEntities.entityStatisticsMaxQueueSize);
            entityStatisticsQs.put(period, q);
        }

        MessageAndSampleInfo<TopicEntityStatistics> m = q.offer(statistics, info);
        if(propertyChangeSupport.hasListeners(entityStatisticsPropertyName))
        {
            // null is passed as the old value
            propertyChangeSupport.firePropertyChange(entityStatisticsPropertyName, null, m);
        }

        updateMonitoringStatus();
    } 

    @Override
    public MessageAndSampleInfo<TopicDescription> getDescription()
    {
        return descriptionQ.getFirst();
    }

    /**
     * Returns the map's live key-set view, not a copy, so it grows as new periods arrive, and
     * removing from it would drop that period's queue.
     */
    public Set<Duration_t> getAvailableEntityStatisticsPeriods()
    {
        return entityStatisticsQs.keySet();
    }

    public MessageAndSampleInfo<TopicEntityStatistics> getEntityStatistics(Duration_t period)
    {
        // Returns null when no sample with this period has been received.
        MessageAndSampleInfo<TopicEntityStatistics> s = null;
        BoundedMessageDeque<TopicEntityStatistics> q = entityStatisticsQs.get(period);
        if(null!=q)
        {
            s = q.getFirst();
        }
        return s;
    }

    public Collection<MessageAndSampleInfo<TopicEntityStatistics>> getStatistics(Duration_t period)
    {
        // Returns an immutable empty list for an unknown period, so callers can iterate without a
        // null check.
        Collection<MessageAndSampleInfo<TopicEntityStatistics>> c = Collections.emptyList();
        BoundedMessageDeque<TopicEntityStatistics> q = entityStatisticsQs.get(period);
        if(null!=q)
        {
            c = q.getUnmodifiableCollection();
        }
        return c;
    }
    
    public int getDomainId()
    {
        return domainId;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Reads in exactly the order writeExternal writes: superclass state, domainId, both names,
        // the description queue, then a count followed by that many (period, queue) pairs.
        super.readExternal(in);

        domainId = in.readInt();
        topicName = (String)in.readObject();
        typeName = (String)in.readObject();

        descriptionQ = (BoundedMessageDeque<TopicDescription>)in.readObject();

        int size = in.readInt();
        for (int i = 0; i < size; i++)
        {
            Duration_t d = new Duration_t();
            ExternalizableUtils.readDuration_tExternal(in, d);
            // Pairs are added to the map built by the constructor, which starts empty on a freshly
            // created instance.
            entityStatisticsQs.put(d, (BoundedMessageDeque<TopicEntityStatistics>)in.readObject());
        }

        // Recomputed because the no-arg constructor left the status at no-data.
        updateMonitoringStatus();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
        super.writeExternal(out);

        out.writeInt(domainId);
        out.writeObject(topicName);
        out.writeObject(typeName);
        out.writeObject(descriptionQ);

        // The count is written first so readExternal knows how many period/queue pairs follow.
        // Each period is written through the helper just before its queue.
        out.writeInt(entityStatisticsQs.size());
        for (Duration_t d : entityStatisticsQs.keySet())
        {
            ExternalizableUtils.writeDuration_tExternal(out, d);
            out.writeObject(entityStatisticsQs.get(d));
        }
    }
}
