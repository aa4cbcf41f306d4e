/*
 * Models a domain as a tree node identified by a numeric domain id, with no host or process
 * parent. Its children go through the inherited child handling, and the keys of any
 * DomainParticipantModel children are also kept in a sorted key set that callers receive as the
 * entities to aggregate. There is no description sample of its own, so the description handlers
 * throw and getDescription returns null. Externalization writes the inherited state, then the
 * domain id, then the key set.
 */
package com.lornevex.dds.monitor.system;

import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.monitor.util.ExternalizableUtils;
import com.lornevex.dds.monitor.util.MessageAndSampleInfo;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Represents a Domain with no relationship to any Host/Process. Its
 * DomainParticipant children are the ones aggregated by this model.
 */
public class DomainModel extends SystemEntityModel {

    private static final long serialVersionUID = 6118847820562324068L;
    /**
     * Ordered by BuiltinTopicKey_tComparator, so two keys that comparator judges equal are stored
     * once.
     */
    protected SortedSet<BuiltinTopicKey_t> aggregateChildren;
    private int domainId;

    /**
     * Unlike the inferred hosts and topics, a domain is marked as not inferred.
     */
    public DomainModel(BuiltinTopicKey_t key, int domainId) {
        super(key, null, null, true);
        setInferred(false);
        this.domainId = domainId;
        aggregateChildren = new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    }

    /**
     * The id holds Integer.MIN_VALUE and the key set starts empty until readExternal fills them.
     */
    public DomainModel() {
        super();
        setInferred(false);
        this.domainId = Integer.MIN_VALUE;
        aggregateChildren = new TreeSet<BuiltinTopicKey_t>(BuiltinTopicKeyUtils.BuiltinTopicKey_tComparator);
    }

    @Override
    public void addChild(SystemEntityModel child) {
        super.addChild(child);
        if (child instanceof DomainParticipantModel) {
            aggregateChildren.add(child.getKey());
        }
    }

    @Override
    public boolean removeChild(SystemEntityModel child) {
        // The key is removed whatever the child's type, and the result reports only whether the
        // inherited removal succeeded.
        boolean success = super.removeChild(child);
        aggregateChildren.remove(child.getKey());
        return success;
    }

    @Override
    public SortedSet<BuiltinTopicKey_t> getChildrenToAggregate() {
        // The live set is returned, so any change a caller makes alters what this domain
        // aggregates.
        return aggregateChildren;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageAndSampleInfo<?> getDescription() {

        // There is no DomainModel related DCPSPublication entry so returning
        // null
        return null;
    }

    @Override
    public String getShortDescription() {
        // For a domain id of 3 this gives "Domain : 3".
        return "Domain : " + String.valueOf(domainId);
    }

    @Override
    public String getVeryShortDescription() {
        return String.valueOf(domainId);
    }

    @Override
    public void handleDescriptionChanged(Object description, SampleInfo sampleInfo) {
        // There is no DomainModel related DCPSPublication entry so throwing an
        // exception
        // Should never happen.
        throw new RuntimeException("this method should never be called.");
    }

    @Override
    public void handleEntityStatisticsChanged(Object entityStatistics, SampleInfo sampleInfo) {
        // There is no DomainModel related DCPSPublication entry so throwing an
        // exception
        // Should never happen.
        throw new RuntimeException("this method should never be called.");
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        domainId = in.readInt();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            BuiltinTopicKey_t key = new BuiltinTopicKey_t();
            ExternalizableUtils.readBuiltinTopicKey_tExternal(in, key);
            aggregateChildren.add(key);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeInt(domainId);
        out.writeInt(aggregateChildren.size());
        for (BuiltinTopicKey_t key : aggregateChildren) {
            ExternalizableUtils.writeBuiltinTopicKey_tExternal(out, key);
        }
    }

    /**
     * @return the domainId
     */
    public int getDomainId() {
        return domainId;
    }

}
