/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import java.io.Serializable;

/**
 * Resource use of the process of a participant during one statistics period.
 */
public class ProcessStatistics implements Copyable, Serializable {

    public Duration_t user_cpu_time_change = (Duration_t) Duration_t.create();

    public Duration_t kernel_cpu_time_change = (Duration_t) Duration_t.create();

    public long physical_memory_bytes = 0;

    public long total_memory_bytes = 0;

    public ProcessStatistics() {
    }

    public ProcessStatistics(ProcessStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        ProcessStatistics self;
        self = new ProcessStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (user_cpu_time_change != null) {
            user_cpu_time_change.clear();
        }
        if (kernel_cpu_time_change != null) {
            kernel_cpu_time_change.clear();
        }
        physical_memory_bytes = 0;
        total_memory_bytes = 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        ProcessStatistics otherObj = (ProcessStatistics)o;

        if(!user_cpu_time_change.equals(otherObj.user_cpu_time_change)) {
            return false;
        }
        if(!kernel_cpu_time_change.equals(otherObj.kernel_cpu_time_change)) {
            return false;
        }
        if(physical_memory_bytes != otherObj.physical_memory_bytes) {
            return false;
        }
        if(total_memory_bytes != otherObj.total_memory_bytes) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += user_cpu_time_change.hashCode();
        __result += kernel_cpu_time_change.hashCode();
        __result += (int)physical_memory_bytes;
        __result += (int)total_memory_bytes;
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

        ProcessStatistics typedSrc = (ProcessStatistics) src;
        ProcessStatistics typedDst = this;

        typedDst.user_cpu_time_change = (Duration_t) typedDst.user_cpu_time_change.copy_from(typedSrc.user_cpu_time_change);
        typedDst.kernel_cpu_time_change = (Duration_t) typedDst.kernel_cpu_time_change.copy_from(typedSrc.kernel_cpu_time_change);
        typedDst.physical_memory_bytes = typedSrc.physical_memory_bytes;
        typedDst.total_memory_bytes = typedSrc.total_memory_bytes;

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

        strBuffer.append(user_cpu_time_change.toString("user_cpu_time_change ", indent+1));
        strBuffer.append(kernel_cpu_time_change.toString("kernel_cpu_time_change ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("physical_memory_bytes: ").append(physical_memory_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("total_memory_bytes: ").append(total_memory_bytes).append("\n");

        return strBuffer.toString();
    }

}
