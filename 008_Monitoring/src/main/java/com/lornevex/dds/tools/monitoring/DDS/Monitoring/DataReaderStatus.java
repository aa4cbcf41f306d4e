/*
 * Gathers the monitoring statuses of a data reader into one value that can be cleared, compared,
 * hashed, deep-copied and printed. These statuses are sample rejection, liveliness, missed
 * deadlines, incompatible QoS, sample loss, subscription matches, cache and protocol. Each field
 * gets an instance from its type's create() at construction. clear, equals, hashCode, copy_from
 * and toString visit the eight fields in the same declared order and delegate to each field's own
 * method. Only clear tolerates a null field; the other methods call through the fields directly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataReaderStatus implements Copyable , Serializable{

    private static final long serialVersionUID = -1528052613L;

    /**
     * Each field starts as a fresh instance, because copy_from, equals, hashCode and toString call
     * methods on the fields without null checks.
     */
    public SampleRejectedStatus sample_rejected = (SampleRejectedStatus)SampleRejectedStatus.create();
    public LivelinessChangedStatus liveliness_changed = (LivelinessChangedStatus)LivelinessChangedStatus.create();
    public RequestedDeadlineMissedStatus requested_deadline_missed = (RequestedDeadlineMissedStatus)RequestedDeadlineMissedStatus.create();
    public RequestedIncompatibleQosStatus requested_incompatible_qos = (RequestedIncompatibleQosStatus)RequestedIncompatibleQosStatus.create();
    public SampleLostStatus sample_lost = (SampleLostStatus)SampleLostStatus.create();
    public SubscriptionMatchedStatus subscription_matched = (SubscriptionMatchedStatus)SubscriptionMatchedStatus.create();
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus cache = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();

    public DataReaderStatus() {}

    /**
     * Deep-copy constructor. this() runs the field initialisers first so copy_from has objects to
     * call into. other must not be null, since copy_from reads its fields.
     */
    public DataReaderStatus(final DataReaderStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Returns the new instance as Object, so callers cast it, as the field initialisers here do
     * for the nested types. clear() then resets each nested status.
     */
    public static Object create() {

        DataReaderStatus self;
        self = new  DataReaderStatus();
        self.clear();
        return self;

    }

    /**
     * Resets each nested status in place. The null checks skip a field that a caller set to null
     * instead of failing.
     */
    public void clear() {

        if (sample_rejected != null) {
            sample_rejected.clear();
        }
        if (liveliness_changed != null) {
            liveliness_changed.clear();
        }
        if (requested_deadline_missed != null) {
            requested_deadline_missed.clear();
        }
        if (requested_incompatible_qos != null) {
            requested_incompatible_qos.clear();
        }
        if (sample_lost != null) {
            sample_lost.clear();
        }
        if (subscription_matched != null) {
            subscription_matched.clear();
        }
        if (cache != null) {
            cache.clear();
        }
        if (protocol != null) {
            protocol.clear();
        }
    }

    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }

        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain DataReaderStatus and the comparison stays symmetric.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataReaderStatus otherObj = (DataReaderStatus)o;

        // Compares fields in declaration order and returns at the first mismatch; a null field on
        // this side throws NullPointerException.
        if(!sample_rejected.equals(otherObj.sample_rejected)) {
            return false;
        }
        if(!liveliness_changed.equals(otherObj.liveliness_changed)) {
            return false;
        }
        if(!requested_deadline_missed.equals(otherObj.requested_deadline_missed)) {
            return false;
        }
        if(!requested_incompatible_qos.equals(otherObj.requested_incompatible_qos)) {
            return false;
        }
        if(!sample_lost.equals(otherObj.sample_lost)) {
            return false;
        }
        if(!subscription_matched.equals(otherObj.subscription_matched)) {
            return false;
        }
        if(!cache.equals(otherObj.cache)) {
            return false;
        }
        if(!protocol.equals(otherObj.protocol)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the same eight fields that equals compares with the multiplier 31, so equal
        // objects hash alike. For example, two fields hashing to 2 and 3 would give 31*1+2=33,
        // then 31*33+3=1026.
        int __result = 1;

        __result = 31 * __result + sample_rejected.hashCode();
        __result = 31 * __result + liveliness_changed.hashCode();
        __result = 31 * __result + requested_deadline_missed.hashCode();
        __result = 31 * __result + requested_incompatible_qos.hashCode();
        __result = 31 * __result + sample_lost.hashCode();
        __result = 31 * __result + subscription_matched.hashCode();
        __result = 31 * __result + cache.hashCode();
        __result = 31 * __result + protocol.hashCode();
        return __result;

    }

    public Object copy_from(final Object src) {

        DataReaderStatus typedSrc = (DataReaderStatus) src;
        DataReaderStatus typedDst = this;

        // Each line stores whatever the nested copy_from returns, so a nested type may hand back
        // itself or another object. The source's fields must be non-null as well.
        typedDst.sample_rejected = (SampleRejectedStatus)  typedDst.sample_rejected.copy_from(typedSrc.sample_rejected);
        typedDst.liveliness_changed = (LivelinessChangedStatus)  typedDst.liveliness_changed.copy_from(typedSrc.liveliness_changed);
        typedDst.requested_deadline_missed = (RequestedDeadlineMissedStatus)  typedDst.requested_deadline_missed.copy_from(typedSrc.requested_deadline_missed);
        typedDst.requested_incompatible_qos = (RequestedIncompatibleQosStatus)  typedDst.requested_incompatible_qos.copy_from(typedSrc.requested_incompatible_qos);
        typedDst.sample_lost = (SampleLostStatus)  typedDst.sample_lost.copy_from(typedSrc.sample_lost);
        typedDst.subscription_matched = (SubscriptionMatchedStatus)  typedDst.subscription_matched.copy_from(typedSrc.subscription_matched);
        typedDst.cache = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus)  typedDst.cache.copy_from(typedSrc.cache);
        typedDst.protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus)  typedDst.protocol.copy_from(typedSrc.protocol);
        return this;

    }

    public String toString() {
        // Delegates with indent 0 and a non-null description, so a header line is printed; only a
        // null desc in the two-argument form skips it.
        return toString("",0);
    }

    public String toString(final String desc, final int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested statuses print one level deeper than the header, each labelled with its field
        // name, in declaration order.
        strBuffer.append(sample_rejected.toString("sample_rejected ", indent+1));        strBuffer.append(liveliness_changed.toString("liveliness_changed ", indent+1));        strBuffer.append(requested_deadline_missed.toString("requested_deadline_missed ", indent+1));        strBuffer.append(requested_incompatible_qos.toString("requested_incompatible_qos ", indent+1));        strBuffer.append(sample_lost.toString("sample_lost ", indent+1));        strBuffer.append(subscription_matched.toString("subscription_matched ", indent+1));        strBuffer.append(cache.toString("cache ", indent+1));        strBuffer.append(protocol.toString("protocol ", indent+1));
        return strBuffer.toString();
    }

}
