/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataWriterCacheStatus;

import java.io.Serializable;

/**
 * The DataWriterCacheStatus of one entity as sampled for one statistics period; nested in the
 * entity statistics topic types.
 */
public class DataWriterCacheStatusStatistics implements Copyable, Serializable {

    public DataWriterCacheStatus status = (DataWriterCacheStatus) DataWriterCacheStatus.create();

    public DataWriterCacheStatusStatistics() {
    }

    public DataWriterCacheStatusStatistics(DataWriterCacheStatusStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DataWriterCacheStatusStatistics self;
        self = new DataWriterCacheStatusStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (status != null) {
            status.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataWriterCacheStatusStatistics otherObj = (DataWriterCacheStatusStatistics)o;

        if(!status.equals(otherObj.status)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += status.hashCode();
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

        DataWriterCacheStatusStatistics typedSrc = (DataWriterCacheStatusStatistics) src;
        DataWriterCacheStatusStatistics typedDst = this;

        typedDst.status = (DataWriterCacheStatus) typedDst.status.copy_from(typedSrc.status);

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

        strBuffer.append(status.toString("status ", indent+1));

        return strBuffer.toString();
    }

}
