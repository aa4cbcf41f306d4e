/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;

import java.io.Serializable;

/**
 * Deadlines a data writer missed, and the instance of the last one.
 */
public class OfferedDeadlineMissedStatus implements Copyable, Serializable {

    public int total_count = 0;

    public int total_count_change = 0;

    public RTIInstanceHandle last_instance_handle = (RTIInstanceHandle) RTIInstanceHandle.create();

    public OfferedDeadlineMissedStatus() {
    }

    public OfferedDeadlineMissedStatus(OfferedDeadlineMissedStatus other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        OfferedDeadlineMissedStatus self;
        self = new OfferedDeadlineMissedStatus();
        self.clear();
        return self;
    }

    public void clear() {

        total_count = 0;
        total_count_change = 0;
        if (last_instance_handle != null) {
            last_instance_handle.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        OfferedDeadlineMissedStatus otherObj = (OfferedDeadlineMissedStatus)o;

        if(total_count != otherObj.total_count) {
            return false;
        }
        if(total_count_change != otherObj.total_count_change) {
            return false;
        }
        if(!last_instance_handle.equals(otherObj.last_instance_handle)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += (int)total_count;
        __result += (int)total_count_change;
        __result += last_instance_handle.hashCode();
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

        OfferedDeadlineMissedStatus typedSrc = (OfferedDeadlineMissedStatus) src;
        OfferedDeadlineMissedStatus typedDst = this;

        typedDst.total_count = typedSrc.total_count;
        typedDst.total_count_change = typedSrc.total_count_change;
        typedDst.last_instance_handle = (RTIInstanceHandle) typedDst.last_instance_handle.copy_from(typedSrc.last_instance_handle);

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

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_count: ").append(total_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_count_change: ").append(total_count_change).append("\n");
        strBuffer.append(last_instance_handle.toString("last_instance_handle ", indent+1));

        return strBuffer.toString();
    }

}
