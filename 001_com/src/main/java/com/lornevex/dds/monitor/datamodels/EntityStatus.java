/*
 * Describes the state of one entity, identified by a builtin topic key, together with a timestamp,
 * an inherited flag and a bounded history of EntityStateReason objects. Callers append reasons
 * through addReason, which drops the oldest once more than twelve are held, and read them back
 * only as an unmodifiable view. Equality can optionally ignore the timestamp and the inherited
 * flag, and hashCode never uses them, so both equality modes share one hash. Serialization writes
 * the key, timestamp, state, flag and reason list in a fixed order that readExternal mirrors.
 */
package com.lornevex.dds.monitor.datamodels;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.monitor.util.Timestamp;
import com.lornevex.dds.monitor.util.TimestampUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is the object that is passed in EntityStatus Topic for representing
 * state of a DataWriter, or a DataReader, in the system. Its state can be one of
 * {NORMAL, WARNING, ERROR}, and its content can specify a list of the reason(s) that
 * caused the state of an entity to specified warning or error.
 * 
 * @see EntityStateReason
 */
public class EntityStatus implements Externalizable {

    private static final Logger logger = LogManager
            .getLogger(EntityStatus.class);

    private static final long serialVersionUID = -8495399801548434558L;

    /**
     * Entity key
     */
    public BuiltinTopicKey_t entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t
            .create();
    /**
     * Time stamp of the last metrics update.
     */
    public Timestamp lastUpdate;
    /**
     * Current state of the entity.
     */
    public EntityState state = EntityState.NORMAL;
    /**
     * Whether this EntityStatus is inherited or not.
     */
    public boolean inherited = false;
    /**
     * Reason(s) that had caused the entity's state to be where it currently
     * is, or its logged (past) states. Only the most recent 12 are kept.
     */
    private List<EntityStateReason> reasons = new ArrayList<EntityStateReason>(
            12);

    /**
     * Stamps the creation time. readExternal also depends on this object existing, because it
     * overwrites lastUpdate's sec and nanosec in place.
     */
    public EntityStatus() {
        lastUpdate = TimestampUtils.now();
    }

    public static Object create() {
        return new EntityStatus();
    }

    /**
     * Returns a read-only view backed by the live list, so later addReason or clearReasons calls
     * show through it.
     */
    public List<EntityStateReason> getReasons() {
        return Collections.unmodifiableList(reasons);
    }

    /**
     * A null reason is logged with a stack trace and ignored. Example: with twelve reasons held,
     * adding a thirteenth makes the size 13, so index 0 is removed and twelve remain, the oldest
     * gone.
     */
    public void addReason(EntityStateReason reason) {

        if (reason == null) {
            logger.error("reason cannot be null", new Exception());
            return;
        }

        reasons.add(reason);
        if (reasons.size() > 12) {
            reasons.remove(0);
        }
    }

    public void clearReasons() {
        reasons.clear();
    }

    /**
     * Full equality, including the timestamp and the inherited flag.
     */
    @Override
    public boolean equals(Object o) {

        return equals(o, true);
    }

    /**
     * Passing false ignores lastUpdate and inherited, so two statuses with the same key, state and
     * reasons but different update times compare equal.
     */
    public boolean equals(Object o, boolean includeLastUpdateAndInherited) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        final EntityStatus otherObj = (EntityStatus) o;

        if (!this.entity_key.equals(otherObj.entity_key)) {
            return false;
        }

        if (!this.state.equals(otherObj.state)) {
            return false;
        }

        // List equality compares the sizes and then each pair of elements with
        // EntityStateReason.equals, so the order of the reasons matters.
        if (!this.reasons.equals(otherObj.reasons)) {
            return false;
        }

        if (includeLastUpdateAndInherited) {

            if (!this.lastUpdate.equals(otherObj.lastUpdate)) {
                return false;
            }

            if (this.inherited != otherObj.inherited) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sums the hashes of the key, the state and the reasons only; leaving out lastUpdate and
     * inherited keeps it consistent with both equality modes.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result = result + this.entity_key.hashCode();
        result = result + this.state.hashCode();
        result = result + this.reasons.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return this.toString("", 0);
    }

    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(this.entity_key.toString("entity_key ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append(this.lastUpdate.toString("lastUpdate ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("state").append(": ")
                .append(this.state.toString()).append("\n");
        
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("inherited").append(": ")
                .append(this.inherited).append("\n");

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reasons:\n");
        // Each reason is labelled with its list index and nested one level deeper than the other
        // fields.
        for (int i__ = 0; i__ < this.reasons.size(); i__++) {
        	strBuffer.append(this.reasons.get(i__).toString(Integer.toString(i__), indent + 1+1));
		}

        return strBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(java.io.ObjectInput in)
            throws java.io.IOException, ClassNotFoundException {

        // The key object is replaced outright, but lastUpdate is filled in place, so it must
        // already be non-null, which the no-arg constructor ensures.
        this.entity_key = (BuiltinTopicKey_t) in.readObject();
        this.lastUpdate.sec = in.readLong();
        this.lastUpdate.nanosec = in.readInt();
        
        this.state = (EntityState) in.readObject();
        
        this.inherited =  in.readBoolean();
        // Replaces the list with whatever list object was written, so the twelve-entry bound is
        // not reapplied and the cast is unchecked.
        this.reasons = (List<EntityStateReason>) in.readObject();
    }

    @Override
    public void writeExternal(java.io.ObjectOutput out)
            throws java.io.IOException {

        // The field order here is the stream layout and must match readExternal: key, seconds as a
        // long, nanoseconds as an int, state, inherited, then reasons.
        out.writeObject(this.entity_key);
        out.writeLong(this.lastUpdate.sec);
        out.writeInt(this.lastUpdate.nanosec);
        out.writeObject(this.state);
        out.writeBoolean(this.inherited);
        out.writeObject(this.reasons);
    }

}
