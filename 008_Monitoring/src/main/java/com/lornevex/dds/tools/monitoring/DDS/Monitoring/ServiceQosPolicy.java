package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ServiceQosPolicy.
 */
public class ServiceQosPolicy implements Copyable, Serializable {

    private static final long serialVersionUID = 1102265410L;

    /**
     * Starts at the ordinal-0 constant, NO_SERVICE_QOS, the same value clear() and
     * ServiceQosPolicyKind.create() give.
     */
    public ServiceQosPolicyKind kind = ServiceQosPolicyKind.valueOf(0);

    public ServiceQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ServiceQosPolicy to copy
     */
    public ServiceQosPolicy(ServiceQosPolicy other) {

        this();
        copy_from(other);
    }

    /**
     * Allocates a new ServiceQosPolicy with every member at its initial value.
     */
    public static Object create() {

        ServiceQosPolicy self;
        self = new ServiceQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        kind = ServiceQosPolicyKind.valueOf(0);
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing exact classes means an instance of a subclass never equals a ServiceQosPolicy,
        // even with the same kind.
        if (getClass() != o.getClass()) {
            return false;
        }

        ServiceQosPolicy otherObj = (ServiceQosPolicy) o;

        // kind must not be null here. A null kind throws NullPointerException in equals, hashCode
        // and toString.
        if (!kind.equals(otherObj.kind)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With a single member the result is 31 + kind.hashCode(), so equal objects hash alike.
        __result = 31 * __result + kind.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ServiceQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of any other class throws ClassCastException. The constant is shared between the
        // two objects, not copied.
        ServiceQosPolicy typedSrc = (ServiceQosPolicy) src;
        ServiceQosPolicy typedDst = this;

        typedDst.kind = typedSrc.kind;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this ServiceQosPolicy, one member a line.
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

        strBuffer.append(kind.toString("kind ", indent + 1));

        return strBuffer.toString();
    }

}
