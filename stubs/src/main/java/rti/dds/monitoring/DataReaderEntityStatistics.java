/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import java.io.Serializable;

/**
 * Periodic statistics of a data reader: its statuses over one period.
 */
public class DataReaderEntityStatistics implements Copyable, Serializable {

    public BuiltinTopicKey_t datareader_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public Duration_t period = (Duration_t) Duration_t.create();

    public SampleRejectedStatusStatistics sample_rejected_status = (SampleRejectedStatusStatistics) SampleRejectedStatusStatistics.create();

    public LivelinessChangedStatusStatistics liveliness_changed_status = (LivelinessChangedStatusStatistics) LivelinessChangedStatusStatistics.create();

    public RequestedDeadlineMissedStatusStatistics requested_deadline_missed_status = (RequestedDeadlineMissedStatusStatistics) RequestedDeadlineMissedStatusStatistics.create();

    public RequestedIncompatibleQosStatusStatistics requested_incompatible_qos_status = (RequestedIncompatibleQosStatusStatistics) RequestedIncompatibleQosStatusStatistics.create();

    public SampleLostStatusStatistics sample_lost_status = (SampleLostStatusStatistics) SampleLostStatusStatistics.create();

    public SubscriptionMatchedStatusStatistics subscription_matched_status = (SubscriptionMatchedStatusStatistics) SubscriptionMatchedStatusStatistics.create();

    public DataReaderCacheStatusStatistics datareader_cache_status = (DataReaderCacheStatusStatistics) DataReaderCacheStatusStatistics.create();

    public DataReaderProtocolStatusStatistics datareader_protocol_status = (DataReaderProtocolStatusStatistics) DataReaderProtocolStatusStatistics.create();

    public DataReaderEntityStatistics() {
    }

    public DataReaderEntityStatistics(DataReaderEntityStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DataReaderEntityStatistics self;
        self = new DataReaderEntityStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (datareader_key != null) {
            datareader_key.clear();
        }
        if (period != null) {
            period.clear();
        }
        if (sample_rejected_status != null) {
            sample_rejected_status.clear();
        }
        if (liveliness_changed_status != null) {
            liveliness_changed_status.clear();
        }
        if (requested_deadline_missed_status != null) {
            requested_deadline_missed_status.clear();
        }
        if (requested_incompatible_qos_status != null) {
            requested_incompatible_qos_status.clear();
        }
        if (sample_lost_status != null) {
            sample_lost_status.clear();
        }
        if (subscription_matched_status != null) {
            subscription_matched_status.clear();
        }
        if (datareader_cache_status != null) {
            datareader_cache_status.clear();
        }
        if (datareader_protocol_status != null) {
            datareader_protocol_status.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderEntityStatistics otherObj = (DataReaderEntityStatistics)o;

        if(!datareader_key.equals(otherObj.datareader_key)) {
            return false;
        }
        if(!period.equals(otherObj.period)) {
            return false;
        }
        if(!sample_rejected_status.equals(otherObj.sample_rejected_status)) {
            return false;
        }
        if(!liveliness_changed_status.equals(otherObj.liveliness_changed_status)) {
            return false;
        }
        if(!requested_deadline_missed_status.equals(otherObj.requested_deadline_missed_status)) {
            return false;
        }
        if(!requested_incompatible_qos_status.equals(otherObj.requested_incompatible_qos_status)) {
            return false;
        }
        if(!sample_lost_status.equals(otherObj.sample_lost_status)) {
            return false;
        }
        if(!subscription_matched_status.equals(otherObj.subscription_matched_status)) {
            return false;
        }
        if(!datareader_cache_status.equals(otherObj.datareader_cache_status)) {
            return false;
        }
        if(!datareader_protocol_status.equals(otherObj.datareader_protocol_status)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += datareader_key.hashCode();
        __result += period.hashCode();
        __result += sample_rejected_status.hashCode();
        __result += liveliness_changed_status.hashCode();
        __result += requested_deadline_missed_status.hashCode();
        __result += requested_incompatible_qos_status.hashCode();
        __result += sample_lost_status.hashCode();
        __result += subscription_matched_status.hashCode();
        __result += datareader_cache_status.hashCode();
        __result += datareader_protocol_status.hashCode();
        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    *
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        DataReaderEntityStatistics typedSrc = (DataReaderEntityStatistics) src;
        DataReaderEntityStatistics typedDst = this;

        typedDst.datareader_key = (BuiltinTopicKey_t) typedDst.datareader_key.copy_from(typedSrc.datareader_key);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.sample_rejected_status = (SampleRejectedStatusStatistics) typedDst.sample_rejected_status.copy_from(typedSrc.sample_rejected_status);
        typedDst.liveliness_changed_status = (LivelinessChangedStatusStatistics) typedDst.liveliness_changed_status.copy_from(typedSrc.liveliness_changed_status);
        typedDst.requested_deadline_missed_status = (RequestedDeadlineMissedStatusStatistics) typedDst.requested_deadline_missed_status.copy_from(typedSrc.requested_deadline_missed_status);
        typedDst.requested_incompatible_qos_status = (RequestedIncompatibleQosStatusStatistics) typedDst.requested_incompatible_qos_status.copy_from(typedSrc.requested_incompatible_qos_status);
        typedDst.sample_lost_status = (SampleLostStatusStatistics) typedDst.sample_lost_status.copy_from(typedSrc.sample_lost_status);
        typedDst.subscription_matched_status = (SubscriptionMatchedStatusStatistics) typedDst.subscription_matched_status.copy_from(typedSrc.subscription_matched_status);
        typedDst.datareader_cache_status = (DataReaderCacheStatusStatistics) typedDst.datareader_cache_status.copy_from(typedSrc.datareader_cache_status);
        typedDst.datareader_protocol_status = (DataReaderProtocolStatusStatistics) typedDst.datareader_protocol_status.copy_from(typedSrc.datareader_protocol_status);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(datareader_key.toString("datareader_key ", indent+1));
        strBuffer.append(period.toString("period ", indent+1));
        strBuffer.append(sample_rejected_status.toString("sample_rejected_status ", indent+1));
        strBuffer.append(liveliness_changed_status.toString("liveliness_changed_status ", indent+1));
        strBuffer.append(requested_deadline_missed_status.toString("requested_deadline_missed_status ", indent+1));
        strBuffer.append(requested_incompatible_qos_status.toString("requested_incompatible_qos_status ", indent+1));
        strBuffer.append(sample_lost_status.toString("sample_lost_status ", indent+1));
        strBuffer.append(subscription_matched_status.toString("subscription_matched_status ", indent+1));
        strBuffer.append(datareader_cache_status.toString("datareader_cache_status ", indent+1));
        strBuffer.append(datareader_protocol_status.toString("datareader_protocol_status ", indent+1));

        return strBuffer.toString();
    }

}
