/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Locator_t;

import java.io.Serializable;

/**
 * Periodic protocol statistics of a data writer towards one locator of its matched
 * subscriptions; one instance per writer and locator.
 */
public class DataWriterEntityMatchedSubscriptionWithLocatorStatistics implements Copyable, Serializable {

    public BuiltinTopicKey_t datawriter_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public Locator_t subscription_locator = (Locator_t) Locator_t.create();

    public Duration_t period = (Duration_t) Duration_t.create();

    public DataWriterProtocolStatusStatistics datawriter_protocol_status = (DataWriterProtocolStatusStatistics) DataWriterProtocolStatusStatistics.create();

    public DataWriterEntityMatchedSubscriptionWithLocatorStatistics() {
    }

    public DataWriterEntityMatchedSubscriptionWithLocatorStatistics(DataWriterEntityMatchedSubscriptionWithLocatorStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DataWriterEntityMatchedSubscriptionWithLocatorStatistics self;
        self = new DataWriterEntityMatchedSubscriptionWithLocatorStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (datawriter_key != null) {
            datawriter_key.clear();
        }
        if (subscription_locator != null) {
            subscription_locator.clear();
        }
        if (period != null) {
            period.clear();
        }
        if (datawriter_protocol_status != null) {
            datawriter_protocol_status.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataWriterEntityMatchedSubscriptionWithLocatorStatistics otherObj = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics)o;

        if(!datawriter_key.equals(otherObj.datawriter_key)) {
            return false;
        }
        if(!subscription_locator.equals(otherObj.subscription_locator)) {
            return false;
        }
        if(!period.equals(otherObj.period)) {
            return false;
        }
        if(!datawriter_protocol_status.equals(otherObj.datawriter_protocol_status)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += datawriter_key.hashCode();
        __result += subscription_locator.hashCode();
        __result += period.hashCode();
        __result += datawriter_protocol_status.hashCode();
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

        DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedSrc = (DataWriterEntityMatchedSubscriptionWithLocatorStatistics) src;
        DataWriterEntityMatchedSubscriptionWithLocatorStatistics typedDst = this;

        typedDst.datawriter_key = (BuiltinTopicKey_t) typedDst.datawriter_key.copy_from(typedSrc.datawriter_key);
        typedDst.subscription_locator = (Locator_t) typedDst.subscription_locator.copy_from(typedSrc.subscription_locator);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.datawriter_protocol_status = (DataWriterProtocolStatusStatistics) typedDst.datawriter_protocol_status.copy_from(typedSrc.datawriter_protocol_status);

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

        strBuffer.append(datawriter_key.toString("datawriter_key ", indent+1));
        strBuffer.append(subscription_locator.toString("subscription_locator ", indent+1));
        strBuffer.append(period.toString("period ", indent+1));
        strBuffer.append(datawriter_protocol_status.toString("datawriter_protocol_status ", indent+1));

        return strBuffer.toString();
    }

}
