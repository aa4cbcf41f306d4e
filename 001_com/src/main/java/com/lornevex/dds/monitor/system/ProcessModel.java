/*
 * Keeps the process-level statistics reported for one process, grouped by reporting period.
 * handleProcessStatisticsChanged drops samples that arrive sooner than the period allows. It
 * copies each accepted sample into a ProcessStatisticsMessage, appends it to a bounded queue kept
 * per period in a TreeMap ordered by Duration_tComparator, and notifies listeners of
 * processStatisticsPropertyName. The getters read from the queue of the first period in that
 * order. readExternal and writeExternal move the id, the property name and every period queue in
 * one fixed sequence. Description and entity-statistics callbacks do nothing, so the monitoring
 * status depends only on these statistics.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.monitor.util.BoundedMessageDeque;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.monitor.util.ProcessStatisticsMessage;
import com.lornevex.dds.monitor.util.TimeUtils;
import com.lornevex.dds.monitor.util.TimestampUtils;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import rti.dds.monitoring.DomainParticipantEntityStatistics;

/**
 * This entity simply wraps ProcessStatistics.
 * There is no description for this entity. A
 * processId is used to identify a process.
 *
 */
public class ProcessModel extends SystemEntityModel {
    public static final Logger logger = LogManager.getLogger(
            ProcessModel.class);

    private static final long serialVersionUID = 876211974246745108L;

    /**
     * Fraction of the expected period that must have elapsed since the
     * last accepted sample, allowing for jitter in the period.
     */
    public static final double JITTER_ALLOWANCE = 0.99;

    /**
     * Holds the constructor argument, or Integer.MIN_VALUE after the no-arg constructor until
     * readExternal replaces it.
     */
    protected int processId;
    protected String processStatisticsPropertyName;
    
    /**
     * Holds one bounded queue per distinct reporting period; the TreeMap compares keys with
     * Duration_tComparator, so get, put and firstKey follow that comparator rather than equals.
     */
    protected SortedMap<Duration_t, BoundedMessageDeque<ProcessStatisticsMessage>>
        processStatisticsQs;
    
    public ProcessModel(BuiltinTopicKey_t key, int processId) {
        
        // Both further arguments are null here; this class ignores the description and
        // entity-statistics callbacks below.
        super(key, null, null);
        
        setInferred(true);
        setMonitoringStatus(
                MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        this.processId = processId;
        // Derived from the key here; readExternal later restores the stored name rather than
        // recomputing it.
        processStatisticsPropertyName = SystemEntities.makePropertyName(
                "processStatistics",
                key);
        processStatisticsQs = 
            new TreeMap<Duration_t, BoundedMessageDeque<ProcessStatisticsMessage>>(
                TimeUtils.Duration_tComparator);
    }
    
    /**
     * Externalizable deserialization needs a public no-arg constructor; processId and
     * processStatisticsPropertyName stay as Integer.MIN_VALUE and null until readExternal assigns
     * them.
     */
    public ProcessModel() {
        setInferred(true);
        setMonitoringStatus(
                MonitoringStatus.MONITORING_SUPPORTED_NO_DATA_AVAILABLE);
        this.processId = Integer.MIN_VALUE;
        processStatisticsQs = 
            new TreeMap<Duration_t, BoundedMessageDeque<ProcessStatisticsMessage>>(
                TimeUtils.Duration_tComparator);        
    }

    @Override
    public String getShortDescription() {
        return "Process : " + String.valueOf(getProcessId());
    }

    @Override
    public String getVeryShortDescription() {
        return "P: " + String.valueOf(getProcessId());
    }

    public int getProcessId() {
        return processId;
    }

    @Override
    public void handleDescriptionChanged(
            Object description,
            SampleInfo sampleInfo) {
        
        // Do nothing
    }

    @Override
    public void handleEntityStatisticsChanged(
            Object entityStatistics,
            SampleInfo sampleInfo) {
        
        // Do nothing
    }

    @Override
    public MessageAndSampleInfo<?> getDescription() {
        // no description for a process.
        return null;
    }

    /**
     * Only ever promotes the status to DATA_AVAILABLE once any period queue exists; nothing here
     * sets it back to NO_DATA_AVAILABLE.
     */
    private void updateMonitoringStatus() {
        if (processStatisticsQs.keySet().size() > 0) {
            setMonitoringStatus(
                    MonitoringStatus.MONITORING_SUPPORTED_DATA_AVAILABLE);
        }
    }
    
    public void handleProcessStatisticsChanged(
            BuiltinTopicKey_t sourceKey,
            DomainParticipantEntityStatistics domainParticipantEntityStatistics,
            SampleInfo sampleInfo) {
        
        // The reference sample is the first entry of the first period's queue in comparator order,
        // whatever period the new sample carries; null means nothing is stored yet, so the sample
        // is always accepted.
        MessageAndSampleInfo<ProcessStatisticsMessage> p = getProcessStatistics();
        
        if (p != null) {
            double timeDelta = TimestampUtils.convertToSeconds(
                    sampleInfo.source_timestamp) - 
                    TimestampUtils.convertToSeconds(
                    p.source_timestamp);
            
            double period = TimestampUtils.convertToSeconds(
                    domainParticipantEntityStatistics.period);
                
            // With a 1 s period the threshold is 0.99 s, so a sample 0.5 s after the reference
            // returns here and is not stored, while one 0.995 s after is kept; a negative delta is
            // also dropped, and a zero period accepts any delta of 0 or more.
            if (timeDelta < JITTER_ALLOWANCE * period) {
                return;
            }
        }
        
        ProcessStatisticsMessage psm = new ProcessStatisticsMessage();
        psm.period.copy_from(domainParticipantEntityStatistics.period); // struct copy
        psm.processStatistics.copy_from(domainParticipantEntityStatistics.process);   //struct copy    
        
        // Builds a separate Duration_t with the same sec and nanosec to serve as the map key,
        // rather than using the message's own period field.
        Duration_t periodAsDuration = new Duration_t();
        periodAsDuration.sec = psm.period.sec;
        periodAsDuration.nanosec = psm.period.nanosec;
        
        BoundedMessageDeque<ProcessStatisticsMessage> q = 
            processStatisticsQs.get(periodAsDuration);
        
        // The first sample for a period creates that period's queue, capped at
        // SystemEntities.entityStatisticsMaxQueueSize.
        if (q == null) {
            q = new BoundedMessageDeque<ProcessStatisticsMessage>(
                    SystemEntities.entityStatisticsMaxQueueSize);
            processStatisticsQs.put(periodAsDuration, q);
        }
        
        // offer returns the stored entry, which becomes the event's new value; the old value is
        // null, so PropertyChangeSupport never suppresses the event as unchanged.
        MessageAndSampleInfo<ProcessStatisticsMessage> m = q.offer(
                psm, 
                sampleInfo);
        if (propertyChangeSupport.hasListeners(processStatisticsPropertyName)) {
            propertyChangeSupport.firePropertyChange(
                    processStatisticsPropertyName,
                    null,
                    m);
        }

        updateMonitoringStatus();
    }
    
    public String getProcessStatisticsPropertyName() {
        return processStatisticsPropertyName;
    }
    
    /**
     * Returns the TreeMap's live key view, so callers see periods added later, and removing
     * through it changes the map.
     */
    @Override
    public Set<Duration_t> getAvailableDataReaderStatisticsPeriods() {
        return processStatisticsQs.keySet();
    }
    
    /**
     * Returns null when no queue exists; otherwise it returns whatever getFirst yields for the
     * first period's queue.
     */
    public MessageAndSampleInfo<ProcessStatisticsMessage> getProcessStatistics() {
        MessageAndSampleInfo<ProcessStatisticsMessage> s = null;
        if (processStatisticsQs.size() > 0) {
            BoundedMessageDeque<ProcessStatisticsMessage> q =
                processStatisticsQs.get(processStatisticsQs.firstKey());
            if (q != null) {
                s = q.getFirst();
            }
        }
        return s;
    }
    
    public Collection<MessageAndSampleInfo<ProcessStatisticsMessage>> 
    getAllProcessStatistics() {

        // firstKey throws NoSuchElementException on an empty TreeMap, which is why the empty case
        // returns an empty list first.
        return processStatisticsQs.size() == 0 ?
                Collections.<MessageAndSampleInfo<ProcessStatisticsMessage>>emptyList() :
                    getAllProcessStatistics(processStatisticsQs.firstKey());        
    }
    
    public Collection<MessageAndSampleInfo<ProcessStatisticsMessage>> 
    getAllProcessStatistics(Duration_t period) {
        // A null or unknown period yields the empty list; otherwise the caller gets the queue's
        // unmodifiable collection.
        Collection<MessageAndSampleInfo<ProcessStatisticsMessage>> c =
            Collections.emptyList();
        if (period != null) {
            BoundedMessageDeque<ProcessStatisticsMessage> q =
                processStatisticsQs.get(period);
            if (q != null) {
                c = q.getUnmodifiableCollection();
            }
        }
        return c;
    }
    
    @Override
    public void fireArtificialPropertyChangeEvents() {
        super.fireArtificialPropertyChangeEvents();
        // Replays the first entry of every period queue, in comparator order, as a change from
        // null; queues whose getFirst returns null are skipped.
        for (Map.Entry<Duration_t, BoundedMessageDeque<ProcessStatisticsMessage>> entry :
            processStatisticsQs.entrySet()) {
            MessageAndSampleInfo<ProcessStatisticsMessage> m = entry.getValue().getFirst();
            if (m != null) {
                propertyChangeSupport.firePropertyChange(
                        processStatisticsPropertyName, 
                        null, 
                        m);
            }
        }
    }
    
    @Override
    public void readExternal(ObjectInput in) 
    throws IOException, ClassNotFoundException {
        // Reads fields in exactly the order writeExternal writes them: base state, processId,
        // property name, queue count, then each period followed by its queue.
        super.readExternal(in);
        processId = in.readInt();
        processStatisticsPropertyName = (String) in.readObject();
        int size = in.readInt();
        for (int i = 0; i < size; ++i) {
            Duration_t period = new Duration_t();
            ExternalizableUtils.readDuration_tExternal(in, period);
            // Adds entries to the map built by the constructor, so a period that repeats in the
            // stream under the comparator replaces the earlier queue.
            processStatisticsQs.put(
                    period, 
                    (BoundedMessageDeque<ProcessStatisticsMessage>)
                    in.readObject());
        }
        // Restored queues promote the status here, because the constructor set it to
        // NO_DATA_AVAILABLE.
        updateMonitoringStatus();
    }
    
    @Override
    public void writeExternal(ObjectOutput out) 
    throws IOException {
        super.writeExternal(out);
        out.writeInt(processId);
        out.writeObject(processStatisticsPropertyName);
        // Writes the count ahead of the entries so readExternal knows how many period and queue
        // pairs follow.
        out.writeInt(processStatisticsQs.size());
        for (Duration_t period : processStatisticsQs.keySet()) {
            ExternalizableUtils.writeDuration_tExternal(out, period);
            out.writeObject(processStatisticsQs.get(period));
        }
    }
}
