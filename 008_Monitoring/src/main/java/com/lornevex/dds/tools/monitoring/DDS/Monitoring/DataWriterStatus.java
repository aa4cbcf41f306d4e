/*
 * Groups eight nested status records that together describe one data writer, each created through
 * its own create() factory when the field is initialized. clear, equals, hashCode, copy_from and
 * toString(desc, indent) each visit the eight members in the same declared order and delegate to
 * the member's matching method, so the composite's behavior is built entirely from its parts.
 * create() constructs and then clears, while the copy constructor runs the default constructor and
 * then copy_from. A new member has to be added to every one of these methods, in the same position
 * each time.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
A status info class for connext dds (DDS) datawriter(s)
 **/
public class DataWriterStatus implements Copyable, Serializable{

    /**
     * Fixed serialization version: changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1782827965L;

    ////////////////////////////////////////////////////////////////////////
    public  LivelinessLostStatus liveliness_lost =
         ((LivelinessLostStatus) LivelinessLostStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  OfferedDeadlineMissedStatus offered_deadline_missed =
         ((OfferedDeadlineMissedStatus) OfferedDeadlineMissedStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  OfferedIncompatibleQosStatus offered_incompatible_qos =
         ((OfferedIncompatibleQosStatus) OfferedIncompatibleQosStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  PublicationMatchedStatus publication_matched =
         ((PublicationMatchedStatus) PublicationMatchedStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus cache =
         ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus)
         com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolStatus protocol =
         ((com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolStatus)
         com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  ReliableWriterCacheChangedStatus reliable_cache_changed =
         ((ReliableWriterCacheChangedStatus) ReliableWriterCacheChangedStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public  ReliableReaderActivityChangedStatus reliable_activity_changed =
         ((ReliableReaderActivityChangedStatus) ReliableReaderActivityChangedStatus.create());

    ////////////////////////////////////////////////////////////////////////
    public DataWriterStatus() {

    }

    ////////////////////////////////////////////////////////////////////////

    public DataWriterStatus(DataWriterStatus other) {
        // Delegating to the no-arg constructor means the field initializers have already created
        // every member, which copy_from relies on because it copies into the existing destination
        // members instead of allocating new ones.
        this();
        // A null other throws NullPointerException here, because copy_from reads other's first
        // member before it does anything else.
        copy_from(other);
    }

    ////////////////////////////////////////////////////////////////////////

    public static Object create() {
        // The factory returns Object rather than DataWriterStatus, matching the create() signature
        // of the member types it calls during field initialization.
        DataWriterStatus self;
        self = new DataWriterStatus();
        // Clearing after construction means the returned object starts from each member's cleared
        // state and not from whatever its field initializer produced.
        self.clear();
        return self;
    }

    ////////////////////////////////////////////////////////////////////////

    public void clear() {
        // clear skips a member that a caller has set to null through its public field, but equals,
        // hashCode, copy_from and toString dereference every member without checks, so those
        // methods require all eight to be non-null.
        if(liveliness_lost != null) {
            liveliness_lost.clear();
        }
        if(offered_deadline_missed != null) {
            offered_deadline_missed.clear();
        }
        if(offered_incompatible_qos != null) {
            offered_incompatible_qos.clear();
        }
        if(publication_matched != null) {
            publication_matched.clear();
        }
        if(cache != null) {
            cache.clear();
        }
        if(protocol != null) {
            protocol.clear();
        }
        if(reliable_cache_changed != null) {
            reliable_cache_changed.clear();
        }
        if(reliable_activity_changed != null) {
            reliable_activity_changed.clear();
        }
    }

    ////////////////////////////////////////////////////////////////////////

    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }

        // Comparing exact classes instead of using instanceof means an instance of a subclass is
        // never equal to a plain DataWriterStatus, which keeps equals symmetric.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriterStatus otherObj = (DataWriterStatus)o;

        // Members are compared in declared order and the method returns false at the first
        // mismatch, so each member type's own equals decides what counts as equal.
        if(!liveliness_lost.equals(otherObj.liveliness_lost)) {
            return false;
        }        
        if(!offered_deadline_missed.equals(otherObj.offered_deadline_missed)) {
            return false;
        }        
        if(!offered_incompatible_qos.equals(otherObj.offered_incompatible_qos)) {
            return false;
        }        
        if(!publication_matched.equals(otherObj.publication_matched)) {
            return false;
        }        
        if(!cache.equals(otherObj.cache)) {
            return false;
        }        
        if(!protocol.equals(otherObj.protocol)) {
            return false;
        }        
        if(!reliable_cache_changed.equals(otherObj.reliable_cache_changed)) {
            return false;
        }        
        if(!reliable_activity_changed.equals(otherObj.reliable_activity_changed)) {
            return false;
        }        
        return true;
    }
        
    public int hashCode() {
        // Folds the member hashes as result = 31 * result + h, starting from 1 and wrapping on int
        // overflow; if the first two members hashed to 3 and 5, the running value would go 1 → 34
        // → 1059. It uses the same members as equals, so equal objects hash equally.
        int __result = 1;
        __result = (31 * __result) + liveliness_lost.hashCode();
        __result = (31 * __result) + offered_deadline_missed.hashCode();
        __result = (31 * __result) + offered_incompatible_qos.hashCode();
        __result = (31 * __result) + publication_matched.hashCode();
        __result = (31 * __result) + cache.hashCode();
        __result = (31 * __result) + protocol.hashCode();
        __result = (31 * __result) + reliable_cache_changed.hashCode();
        __result = (31 * __result) + reliable_activity_changed.hashCode();
        return __result;
    }
        
    public Object copy_from(Object src) {

        // A src that is not a DataWriterStatus throws ClassCastException; a null src passes the
        // cast and then fails on its first member access.
        DataWriterStatus typedSrc = (DataWriterStatus) src;
        DataWriterStatus typedDst = this;
        
        // Each member copies into itself, and its return value is stored back into the field, so
        // the field ends up holding whatever object the member's copy_from returns.
        typedDst.liveliness_lost = (LivelinessLostStatus) typedDst.liveliness_lost.copy_from(typedSrc.liveliness_lost);
        typedDst.offered_deadline_missed = (OfferedDeadlineMissedStatus) typedDst.offered_deadline_missed.copy_from(typedSrc.offered_deadline_missed);
        typedDst.offered_incompatible_qos = (OfferedIncompatibleQosStatus) typedDst.offered_incompatible_qos.copy_from(typedSrc.offered_incompatible_qos);
        typedDst.publication_matched = (PublicationMatchedStatus) typedDst.publication_matched.copy_from(typedSrc.publication_matched);
        typedDst.cache = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus) typedDst.cache.copy_from(typedSrc.cache);
        typedDst.protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterProtocolStatus) typedDst.protocol.copy_from(typedSrc.protocol);
        typedDst.reliable_cache_changed = (ReliableWriterCacheChangedStatus) typedDst.reliable_cache_changed.copy_from(typedSrc.reliable_cache_changed);
        typedDst.reliable_activity_changed = (ReliableReaderActivityChangedStatus) typedDst.reliable_activity_changed.copy_from(typedSrc.reliable_activity_changed);

        // Returning this lets callers chain calls or assign the result, as the copy constructor's
        // use of copy_from allows.
        return this;
    }

    ////////////////////////////////////////////////////////////////////////

    public String toString() {
        // The description passed here is empty but not null, so the output still opens with an
        // indent of zero followed by a bare ":" header line.
        return toString("", 0);
    }

    ////////////////////////////////////////////////////////////////////////

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        
    
        // A null description suppresses both the indent and the header line, but the members are
        // still printed at indent + 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints under its own field name one level deeper than this object, so nested
        // records form an indented tree.
        strBuffer.append(liveliness_lost.toString("liveliness_lost ", indent+1));

        strBuffer.append(offered_deadline_missed.toString("offered_deadline_missed ", indent+1));

        strBuffer.append(offered_incompatible_qos.toString("offered_incompatible_qos ", indent+1));

        strBuffer.append(publication_matched.toString("publication_matched ", indent+1));

        strBuffer.append(cache.toString("cache ", indent+1));

        strBuffer.append(protocol.toString("protocol ", indent+1));

        strBuffer.append(reliable_cache_changed.toString("reliable_cache_changed ", indent+1));

        strBuffer.append(reliable_activity_changed.toString("reliable_activity_changed ", indent+1));

        return  strBuffer.toString();
    }

}
// End of class 'DataWriterStatus'
