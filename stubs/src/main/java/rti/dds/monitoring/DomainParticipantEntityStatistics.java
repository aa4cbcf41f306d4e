/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import java.io.Serializable;

/**
 * Periodic statistics of a domain participant: the remote entities it has discovered and the
 * resource use of its process.
 */
public class DomainParticipantEntityStatistics implements Copyable, Serializable {

    public BuiltinTopicKey_t participant_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public Duration_t period = (Duration_t) Duration_t.create();

    public int remoteParticipantCount = 0;

    public int remoteWriterCount = 0;

    public int remoteReaderCount = 0;

    public ProcessStatistics process = (ProcessStatistics) ProcessStatistics.create();

    public DomainParticipantEntityStatistics() {
    }

    public DomainParticipantEntityStatistics(DomainParticipantEntityStatistics other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        DomainParticipantEntityStatistics self;
        self = new DomainParticipantEntityStatistics();
        self.clear();
        return self;
    }

    public void clear() {

        if (participant_key != null) {
            participant_key.clear();
        }
        if (period != null) {
            period.clear();
        }
        remoteParticipantCount = 0;
        remoteWriterCount = 0;
        remoteReaderCount = 0;
        if (process != null) {
            process.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DomainParticipantEntityStatistics otherObj = (DomainParticipantEntityStatistics)o;

        if(!participant_key.equals(otherObj.participant_key)) {
            return false;
        }
        if(!period.equals(otherObj.period)) {
            return false;
        }
        if(remoteParticipantCount != otherObj.remoteParticipantCount) {
            return false;
        }
        if(remoteWriterCount != otherObj.remoteWriterCount) {
            return false;
        }
        if(remoteReaderCount != otherObj.remoteReaderCount) {
            return false;
        }
        if(!process.equals(otherObj.process)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += participant_key.hashCode();
        __result += period.hashCode();
        __result += (int)remoteParticipantCount;
        __result += (int)remoteWriterCount;
        __result += (int)remoteReaderCount;
        __result += process.hashCode();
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

        DomainParticipantEntityStatistics typedSrc = (DomainParticipantEntityStatistics) src;
        DomainParticipantEntityStatistics typedDst = this;

        typedDst.participant_key = (BuiltinTopicKey_t) typedDst.participant_key.copy_from(typedSrc.participant_key);
        typedDst.period = (Duration_t) typedDst.period.copy_from(typedSrc.period);
        typedDst.remoteParticipantCount = typedSrc.remoteParticipantCount;
        typedDst.remoteWriterCount = typedSrc.remoteWriterCount;
        typedDst.remoteReaderCount = typedSrc.remoteReaderCount;
        typedDst.process = (ProcessStatistics) typedDst.process.copy_from(typedSrc.process);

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

        strBuffer.append(participant_key.toString("participant_key ", indent+1));
        strBuffer.append(period.toString("period ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("remoteParticipantCount: ").append(remoteParticipantCount).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("remoteWriterCount: ").append(remoteWriterCount).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("remoteReaderCount: ").append(remoteReaderCount).append("\n");
        strBuffer.append(process.toString("process ", indent+1));

        return strBuffer.toString();
    }

}
