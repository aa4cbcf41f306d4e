/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.PublisherQos;

import java.io.Serializable;

/**
 * Description of a publisher and its QoS.
 */
public class PublisherDescription implements Copyable, Serializable {

    public BuiltinTopicKey_t entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public BuiltinTopicKey_t participant_entity_key = (BuiltinTopicKey_t) BuiltinTopicKey_t.create();

    public int domain_id = 0;

    public PublisherQos qos = (PublisherQos) PublisherQos.create();

    public PublisherDescription() {
    }

    public PublisherDescription(PublisherDescription other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        PublisherDescription self;
        self = new PublisherDescription();
        self.clear();
        return self;
    }

    public void clear() {

        if (entity_key != null) {
            entity_key.clear();
        }
        if (participant_entity_key != null) {
            participant_entity_key.clear();
        }
        domain_id = 0;
        if (qos != null) {
            qos.clear();
        }
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        PublisherDescription otherObj = (PublisherDescription)o;

        if(!entity_key.equals(otherObj.entity_key)) {
            return false;
        }
        if(!participant_entity_key.equals(otherObj.participant_entity_key)) {
            return false;
        }
        if(domain_id != otherObj.domain_id) {
            return false;
        }
        if(!qos.equals(otherObj.qos)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += entity_key.hashCode();
        __result += participant_entity_key.hashCode();
        __result += (int)domain_id;
        __result += qos.hashCode();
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

        PublisherDescription typedSrc = (PublisherDescription) src;
        PublisherDescription typedDst = this;

        typedDst.entity_key = (BuiltinTopicKey_t) typedDst.entity_key.copy_from(typedSrc.entity_key);
        typedDst.participant_entity_key = (BuiltinTopicKey_t) typedDst.participant_entity_key.copy_from(typedSrc.participant_entity_key);
        typedDst.domain_id = typedSrc.domain_id;
        typedDst.qos = (PublisherQos) typedDst.qos.copy_from(typedSrc.qos);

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

        strBuffer.append(entity_key.toString("entity_key ", indent+1));
        strBuffer.append(participant_entity_key.toString("participant_entity_key ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("domain_id: ").append(domain_id).append("\n");
        strBuffer.append(qos.toString("qos ", indent+1));

        return strBuffer.toString();
    }

}
