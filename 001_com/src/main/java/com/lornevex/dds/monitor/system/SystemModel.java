package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The top of the hierarchy.
 * <p/>
 * It uses the system key and has no description or statistics of its own;
 * its values are aggregated from its host children, which are tracked separately.
 */
public class SystemModel extends SystemEntityModel
{
    private static final long serialVersionUID = 1608472126066078875L;
    
    /**
     * Every SystemModel shares this one key.
     */
    public static final BuiltinTopicKey_t KEY = BuiltinTopicKeyUtils.makeSystemKey();
    protected final SortedSet<BuiltinTopicKey_t> aggregateChildren;
    
    public SystemModel(){
        super(KEY, null, null, false);
        setInferred(false);
        setMonitoringStatus(MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION);
        // Ordered by the key comparator, so keys that compare equal occupy a single entry.
        aggregateChildren = new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    }
    
    /**
     * @param child the child to add; host children are also tracked for aggregation
     */
    @Override
    public void addChild(SystemEntityModel child){
        super.addChild(child);
        
        if (child instanceof HostModel){
            aggregateChildren.add(child.getKey());
        }
    }
    
    @Override
    public boolean removeChild(SystemEntityModel child){
        boolean success = super.removeChild(child);
        // Removed whether or not the child was a host or the removal succeeded. Removing an absent
        // key leaves the set unchanged.
        aggregateChildren.remove(child.getKey());
        return success;
    }
    
    /**
     * @return the keys of the host children - all system-level aggregation is based on them
     */
    @Override
    public SortedSet<BuiltinTopicKey_t> getChildrenToAggregate(){
        // Returns the live set, so changes made by callers change this model.
        return aggregateChildren;
    }
    
    @Override
    public MessageAndSampleInfo<?> getDescription(){
        return null;
    }
    
    @Override
    public String getShortDescription(){
        return "System";
    }
    
    @Override
    public String getVeryShortDescription(){
        return "System";
    }
    
    @Override
    public void handleDescriptionChanged(Object description, SampleInfo sampleInfo){
        // I have no description!
    }
    
    @Override
    public void handleEntityStatisticsChanged(Object statistics, SampleInfo sampleInfo){
        // I have no statistics!
    }
    
    /**
     * Clears this model's queues and copies those of another model into it.
     * @param other the model to copy into this one
     */
    public void clearAndCopy(SystemModel other){
        // All four are cleared first, so passing null leaves this model empty.
        dataReaderStatisticsQs.clear();
        dataWriterStatisticsQs.clear();
        discoveryMetricQs.clear();
        statusQ.clear();
        
        if (other != null){
            dataReaderStatisticsQs.putAll(other.dataReaderStatisticsQs);
            dataWriterStatisticsQs.putAll(other.dataWriterStatisticsQs);
            discoveryMetricQs.putAll(other.discoveryMetricQs);
            
            // Statuses are replayed in reverse deque order through handleEntityStatusChanged, so
            // status listeners fire just as they do for live changes.
            for(Iterator<EntityStatus> i = other.statusQ.getDeque().descendingIterator(); i.hasNext();) {
                handleEntityStatusChanged(i.next());
            }
        }
    }
    
    /**
     * Adds no fields of its own to the serialized form.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
    }
    
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
    }
}
