/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;

import java.io.Serializable;

/**
 * Periodic protocol statistics of a data reader towards one matched publication; one
 * instance per reader and publication handle.
 */
public class DataReaderEntityMatchedPublicationStatistics implements Copyable, Serializable {

    public BuiltinTopicKey_t datareader_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public RTIInstanceHandle publication_handle = (RTIInstanceHandle) RTIInstanceHandle.create();

    public Duration_t period = (Duration_t) Duration_t.create();

    public DataReaderProtocolStatusStatistics datareader_protocol_status = (DataReaderProtocolStatusStatistics) DataReaderProtocolStatusStatistics.create();

    public DataReaderEntityMatchedPublicationStatistics() {
    }

    public DataReaderEntityMatchedPublicationStatistics(DataReaderEntityMatchedPublicationStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DataReaderEntityMatchedPublicationStatistics self;
        self = new DataReaderEntityMatchedPublicationStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (datareader_key != null) {
            datareader_key.clear();
        }
        if (publication_handle != null) {
            publication_handle.clear();
        }
        if (period != null) {
            period.clear();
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

        DataReaderEntityMatchedPublicationStatistics otherObj = (DataReaderEntityMatchedPublicationStatistics)o;

        if(!datareader_key.equals(otherObj.datareader_key)) {
            return false;
        }
        if(!publication_handle.equals(otherObj.publication_handle)) {
            return false;
        }
        if(!period.equals(otherObj.period)) {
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
        __result += publication_handle.hashCode();
        __result += period.hashCode();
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

        DataReaderEntityMatchedPublicationStatistics typedSrc = (DataReaderEntityMatchedPublicationStatistics) src;
        DataReaderEntityMatchedPublicationStatistics typedDst = this;

        typedDst.datareader_key = (BuiltinTopicKey_t) typedDst.datareader_key.copy_from(typedSrc.datareader_key);
        typedDst.publication_handle = (RTIInstanceHandle) typedDst.publication_handle.copy_from(typedSrc.publication_handle);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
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
        strBuffer.append(publication_handle.toString("publication_handle ", indent+1));
        strBuffer.append(period.toString("period ", indent+1));
        strBuffer.append(datareader_protocol_status.toString("datareader_protocol_status ", indent+1));

        return strBuffer.toString();
    }

}
