/*
 * Holds one publisher event as nine optional nested members: a GUID and eight QoS policy objects,
 * where null means the member is absent. Every method walks the members in the same fixed order.
 * copy_from deep-copies each member through that member's own create and copy_from, and the copy
 * constructor depends on it. equals and hashCode agree on which members are null. toString renders
 * the members as indented nested text through CdrHelper.printIndent.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Copyable supplies the generic copy_from that the sequence class calls. Serializable lets
 * instances go through Java serialization along with their nested members.
 */
public class  PublisherEvent   implements Copyable, Serializable{

    /**
     * Stays null until copy_from or a caller assigns it; equals, hashCode, copy_from and toString
     * each test it for null before use.
     */
    public  com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t dds_guid = null;
    public  PresentationQosPolicy qos_presentation = null;
    public  PartitionQosPolicy qos_partition = null;
    public  GroupDataQosPolicy qos_group_data = null;
    public  EntityFactoryQosPolicy qos_entity_factory = null;
    /**
     * This field and qos_asynchronous_publisher_1 share one type but are compared, hashed, copied
     * and printed independently of each other.
     */
    public  AsynchronousPublisherQosPolicy qos_asynchronous_publisher = null;
    public  AsynchronousPublisherQosPolicy qos_asynchronous_publisher_1 = null;
    public  PublisherProtocolQosPolicy qos_protocol = null;
    public  EntityNameQosPolicy qos_publisher_name = null;


    public PublisherEvent() {

    }
    /**
     * Builds an empty object and then deep-copies from other. A null argument throws
     * NullPointerException at the first member access inside copy_from.
     */
    public PublisherEvent (PublisherEvent other) {

        this();
        copy_from(other);
    }

    /**
     * The return type is Object so that generic callers such as PublisherEventSeq.copy_from can
     * use it, and callers must cast the result. The instance comes back with every member null.
     */
    public static Object create() {

        PublisherEvent self;
        self = new  PublisherEvent();
        self.clear();

        return self;

    }

    /**
     * Only drops the references; the nested objects are not cleared, so any other holder of them
     * still sees their old contents.
     */
    public void clear() {
        dds_guid = null;

        qos_presentation= null;

        qos_partition= null;

        qos_group_data= null;

        qos_entity_factory= null;

        qos_asynchronous_publisher= null;

        qos_asynchronous_publisher_1= null;

        qos_protocol= null;

        qos_publisher_name= null;

    }
    /**
     * Because getClass is compared, a subclass instance never equals a PublisherEvent. The method
     * returns false at the first member that differs and does not look at the rest.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        PublisherEvent otherObj = (PublisherEvent)o;

        // Null-ness must match first: a null member against a set one is unequal, while two nulls
        // count as equal and fall through to the next member.
        if(dds_guid==null&&otherObj.dds_guid != null ||
        dds_guid!=null&&otherObj.dds_guid == null) {
            return false;
        }
        if(dds_guid!=null) {
            if(!dds_guid.equals(otherObj.dds_guid)) {
                return false;
            }
        }

        if(qos_presentation==null&&otherObj.qos_presentation != null ||
        qos_presentation!=null&&otherObj.qos_presentation == null) {
            return false;
        }
        if(qos_presentation!=null) {
            if(!qos_presentation.equals(otherObj.qos_presentation)) {
                return false;
            }
        }

        if(qos_partition==null&&otherObj.qos_partition != null ||
        qos_partition!=null&&otherObj.qos_partition == null) {
            return false;
        }
        if(qos_partition!=null) {
            if(!qos_partition.equals(otherObj.qos_partition)) {
                return false;
            }
        }

        if(qos_group_data==null&&otherObj.qos_group_data != null ||
        qos_group_data!=null&&otherObj.qos_group_data == null) {
            return false;
        }
        if(qos_group_data!=null) {
            if(!qos_group_data.equals(otherObj.qos_group_data)) {
                return false;
            }
        }

        if(qos_entity_factory==null&&otherObj.qos_entity_factory != null ||
        qos_entity_factory!=null&&otherObj.qos_entity_factory == null) {
            return false;
        }
        if(qos_entity_factory!=null) {
            if(!qos_entity_factory.equals(otherObj.qos_entity_factory)) {
                return false;
            }
        }

        if(qos_asynchronous_publisher==null&&otherObj.qos_asynchronous_publisher != null ||
        qos_asynchronous_publisher!=null&&otherObj.qos_asynchronous_publisher == null) {
            return false;
        }
        if(qos_asynchronous_publisher!=null) {
            if(!qos_asynchronous_publisher.equals(otherObj.qos_asynchronous_publisher)) {
                return false;
            }
        }

        if(qos_asynchronous_publisher_1==null&&otherObj.qos_asynchronous_publisher_1 != null ||
        qos_asynchronous_publisher_1!=null&&otherObj.qos_asynchronous_publisher_1 == null) {
            return false;
        }
        if(qos_asynchronous_publisher_1!=null) {
            if(!qos_asynchronous_publisher_1.equals(otherObj.qos_asynchronous_publisher_1)) {
                return false;
            }
        }

        if(qos_protocol==null&&otherObj.qos_protocol != null ||
        qos_protocol!=null&&otherObj.qos_protocol == null) {
            return false;
        }
        if(qos_protocol!=null) {
            if(!qos_protocol.equals(otherObj.qos_protocol)) {
                return false;
            }
        }

        if(qos_publisher_name==null&&otherObj.qos_publisher_name != null ||
        qos_publisher_name!=null&&otherObj.qos_publisher_name == null) {
            return false;
        }
        if(qos_publisher_name!=null) {
            if(!qos_publisher_name.equals(otherObj.qos_publisher_name)) {
                return false;
            }
        }

        return true;
    }

    /* 
     * Redefinition of the default hashCode method.
     * Ensure that 2 equals objects have the same hashCode.
     * Null members are skipped.
    */
    public int hashCode() {
        // Starts at 1 and folds in each non-null member as 31 * result + hash. With only dds_guid
        // set, whose hash is h, the result is 31 + h; with every member null it stays 1. Equal
        // objects have the same null members, so skipping nulls keeps hashCode consistent with
        // equals.
        int __result=1;

        if(dds_guid != null) {
            __result=(31 * __result) + this.dds_guid.hashCode();
        }

        if(qos_presentation != null) {
            __result=(31 * __result) + this.qos_presentation.hashCode();
        }

        if(qos_partition != null) {
            __result=(31 * __result) + this.qos_partition.hashCode();
        }

        if(qos_group_data != null) {
            __result=(31 * __result) + this.qos_group_data.hashCode();
        }

        if(qos_entity_factory != null) {
            __result=(31 * __result) + this.qos_entity_factory.hashCode();
        }

        if(qos_asynchronous_publisher != null) {
            __result=(31 * __result) + this.qos_asynchronous_publisher.hashCode();
        }

        if(qos_asynchronous_publisher_1 != null) {
            __result=(31 * __result) + this.qos_asynchronous_publisher_1.hashCode();
        }

        if(qos_protocol != null) {
            __result=(31 * __result) + this.qos_protocol.hashCode();
        }

        if(qos_publisher_name != null) {
            __result=(31 * __result) + this.qos_publisher_name.hashCode();
        }


        return __result;
    }

    /**
     * A src that is not a PublisherEvent throws ClassCastException. Existing destination members
     * are reused and overwritten in place, so anyone else holding those nested objects sees the
     * new values. The method returns this.
     */
    public Object copy_from(Object src) {


        PublisherEvent typedSrc = (PublisherEvent) src;
        PublisherEvent typedDst = this;

            // copy_from is an instance method, so a blank target must exist before the member can
            // be copied into it.
            if(typedDst.dds_guid == null&&typedSrc.dds_guid!= null) {
                typedDst.dds_guid = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
            }

            // The value returned by the member's copy_from is stored back, so the field ends up
            // holding whatever object that call returns.
            if(typedSrc.dds_guid!= null) {
                typedDst.dds_guid = 
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t)
                ((Copyable)typedDst.dds_guid).copy_from(typedSrc.dds_guid);
            }
            else{
                // A null source member clears the destination, so after the copy the null pattern
                // matches src.
                typedDst.dds_guid = null;
            }

            if(typedDst.qos_presentation == null&&typedSrc.qos_presentation!= null) {
                typedDst.qos_presentation = 
                (PresentationQosPolicy)PresentationQosPolicy.create();
            }

            if(typedSrc.qos_presentation!= null) {
                typedDst.qos_presentation = 
                (PresentationQosPolicy)
                ((Copyable)typedDst.qos_presentation).copy_from(typedSrc.qos_presentation);
            }
            else{
                typedDst.qos_presentation = null;
            }

            if(typedDst.qos_partition == null&&typedSrc.qos_partition!= null) {
                typedDst.qos_partition = 
                (PartitionQosPolicy)PartitionQosPolicy.create();
            }

            if(typedSrc.qos_partition!= null) {
                typedDst.qos_partition = 
                (PartitionQosPolicy)
                ((Copyable)typedDst.qos_partition).copy_from(typedSrc.qos_partition);
            }
            else{
                typedDst.qos_partition = null;
            }

            if(typedDst.qos_group_data == null&&typedSrc.qos_group_data!= null) {
                typedDst.qos_group_data = 
                (GroupDataQosPolicy)GroupDataQosPolicy.create();
            }

            if(typedSrc.qos_group_data!= null) {
                typedDst.qos_group_data = 
                (GroupDataQosPolicy)
                ((Copyable)typedDst.qos_group_data).copy_from(typedSrc.qos_group_data);
            }
            else{
                typedDst.qos_group_data = null;
            }

            if(typedDst.qos_entity_factory == null&&typedSrc.qos_entity_factory!= null) {
                typedDst.qos_entity_factory = 
                (EntityFactoryQosPolicy)EntityFactoryQosPolicy.create();
            }

            if(typedSrc.qos_entity_factory!= null) {
                typedDst.qos_entity_factory = 
                (EntityFactoryQosPolicy)
                ((Copyable)typedDst.qos_entity_factory).copy_from(typedSrc.qos_entity_factory);
            }
            else{
                typedDst.qos_entity_factory = null;
            }

            if(typedDst.qos_asynchronous_publisher == null&&typedSrc.qos_asynchronous_publisher!= null) {
                typedDst.qos_asynchronous_publisher = 
                (AsynchronousPublisherQosPolicy)AsynchronousPublisherQosPolicy.create();
            }

            if(typedSrc.qos_asynchronous_publisher!= null) {
                typedDst.qos_asynchronous_publisher = 
                (AsynchronousPublisherQosPolicy)
                ((Copyable)typedDst.qos_asynchronous_publisher).copy_from(typedSrc.qos_asynchronous_publisher);
            }
            else{
                typedDst.qos_asynchronous_publisher = null;
            }

            // Gets its own fresh instance rather than sharing the object copied into
            // qos_asynchronous_publisher.
            if(typedDst.qos_asynchronous_publisher_1 == null&&typedSrc.qos_asynchronous_publisher_1!= null) {
                typedDst.qos_asynchronous_publisher_1 = 
                (AsynchronousPublisherQosPolicy)AsynchronousPublisherQosPolicy.create();
            }

            if(typedSrc.qos_asynchronous_publisher_1!= null) {
                typedDst.qos_asynchronous_publisher_1 = 
                (AsynchronousPublisherQosPolicy)
                ((Copyable)typedDst.qos_asynchronous_publisher_1).copy_from(typedSrc.qos_asynchronous_publisher_1);
            }
            else{
                typedDst.qos_asynchronous_publisher_1 = null;
            }

            if(typedDst.qos_protocol == null&&typedSrc.qos_protocol!= null) {
                typedDst.qos_protocol = 
                (PublisherProtocolQosPolicy)PublisherProtocolQosPolicy.create();
            }

            if(typedSrc.qos_protocol!= null) {
                typedDst.qos_protocol = 
                (PublisherProtocolQosPolicy)
                ((Copyable)typedDst.qos_protocol).copy_from(typedSrc.qos_protocol);
            }
            else{
                typedDst.qos_protocol = null;
            }

            if(typedDst.qos_publisher_name == null&&typedSrc.qos_publisher_name!= null) {
                typedDst.qos_publisher_name = 
                (EntityNameQosPolicy)EntityNameQosPolicy.create();
            }

            if(typedSrc.qos_publisher_name!= null) {
                typedDst.qos_publisher_name = 
                (EntityNameQosPolicy)
                ((Copyable)typedDst.qos_publisher_name).copy_from(typedSrc.qos_publisher_name);
            }
            else{
                // Same rule as every member above: null in the source means null in the
                // destination.
                typedDst.qos_publisher_name = null;
            }

            return this;
    }


    /**
     * Passes an empty, non-null desc, so the output starts with a bare ":" header line at indent
     * 0.
     */
    @Override
    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc suppresses the header line. Members are printed at indent + 1: a set member
     * delegates to its own toString(name, indent + 1), and an unset one prints "name: null". The
     * names carry a trailing space, so a nested header reads "dds_guid :".
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        if(dds_guid!=null) {
            strBuffer.append(dds_guid.toString("dds_guid ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("dds_guid: null\n");
        }

        if(qos_presentation!=null) {
            strBuffer.append(qos_presentation.toString("qos_presentation ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_presentation: null\n");
        }

        if(qos_partition!=null) {
            strBuffer.append(qos_partition.toString("qos_partition ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_partition: null\n");
        }

        if(qos_group_data!=null) {
            strBuffer.append(qos_group_data.toString("qos_group_data ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_group_data: null\n");
        }

        if(qos_entity_factory!=null) {
            strBuffer.append(qos_entity_factory.toString("qos_entity_factory ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_entity_factory: null\n");
        }

        if(qos_asynchronous_publisher!=null) {
            strBuffer.append(qos_asynchronous_publisher.toString("qos_asynchronous_publisher ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_asynchronous_publisher: null\n");
        }

        if(qos_asynchronous_publisher_1!=null) {
            strBuffer.append(qos_asynchronous_publisher_1.toString("qos_asynchronous_publisher_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_asynchronous_publisher_1: null\n");
        }

        if(qos_protocol!=null) {
            strBuffer.append(qos_protocol.toString("qos_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_protocol: null\n");
        }

        if(qos_publisher_name!=null) {
            strBuffer.append(qos_publisher_name.toString("qos_publisher_name ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("qos_publisher_name: null\n");
        }

        return strBuffer.toString();
    }

    /**
     * Fixed so Java serialization checks stay stable; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1055825867L;

}
