package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::PublishModeQosPolicy.
 * Optional members are null when absent.
 */
public class PublishModeQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1254548426L;

    public PublishModeQosPolicyKind kind = PublishModeQosPolicyKind.valueOf(0);

    public String flow_controller_name = null;

    public int priority = 0;

    public PublishModeQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the PublishModeQosPolicy to copy
     */
    public PublishModeQosPolicy(PublishModeQosPolicy other) {

        this();
        // A null other fails inside copy_from.
        copy_from(other);
    }

    /**
     * Allocates a new PublishModeQosPolicy with every member at its initial value.
     */
    public static Object create() {

        PublishModeQosPolicy self;
        self = new PublishModeQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = PublishModeQosPolicyKind.valueOf(0);
        flow_controller_name = null;
        priority = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match, so an instance of a subclass never equals one of this
        // class.
        if (getClass() != o.getClass()) {
            return false;
        }

        PublishModeQosPolicy otherObj = (PublishModeQosPolicy) o;

        // kind must not be null, because equals and hashCode call it without a check.
        if (!kind.equals(otherObj.kind)) {
            return false;
        }
        // A null name and a non-null name differ. Two nulls count as equal and fall through to the
        // next test.
        if ((flow_controller_name == null && otherObj.flow_controller_name != null) ||
            (flow_controller_name != null && otherObj.flow_controller_name == null)) {
            return false;
        }
        if (flow_controller_name != null && !flow_controller_name.equals(otherObj.flow_controller_name)) {
            return false;
        }
        if (priority != otherObj.priority) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + kind.hashCode();
        // A null name adds nothing to the hash. This stays consistent with equals, which treats
        // two null names as equal.
        if (flow_controller_name != null) {
            __result = 31 * __result + flow_controller_name.hashCode();
        }
        __result = 31 * __result + priority;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a PublishModeQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException, and a null src throws
        // NullPointerException on the first read. The copy is shallow: the name string and the
        // kind constant are shared with src.
        PublishModeQosPolicy typedSrc = (PublishModeQosPolicy) src;
        PublishModeQosPolicy typedDst = this;

        typedDst.kind = typedSrc.kind;
        typedDst.flow_controller_name = typedSrc.flow_controller_name;
        typedDst.priority = typedSrc.priority;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this PublishModeQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // kind writes its own indent and line break.
        strBuffer.append(kind.toString("kind ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        // A null name prints as "null".
        strBuffer.append("flow_controller_name: ").append(flow_controller_name).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("priority: ").append(priority).append("\n");

        return strBuffer.toString();
    }

}
