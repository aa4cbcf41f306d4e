package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::ResourceLimitsQosPolicy.
 */
public class ResourceLimitsQosPolicy implements Copyable, Serializable {

    /**
     * Changing this value makes Java-serialized forms written with the old value unreadable.
     */
    private static final long serialVersionUID = 495445836L;

    /**
     * Every member starts at 0. This matches clear() and the zero default annotation in
     * ResourceLimitsQosPolicyTypeCode.
     */
    public int max_samples = 0;

    public int max_instances = 0;

    public int max_samples_per_instance = 0;

    public int initial_samples = 0;

    public int initial_instances = 0;

    public int instance_hash_buckets = 0;

    public ResourceLimitsQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the ResourceLimitsQosPolicy to copy
     */
    public ResourceLimitsQosPolicy(ResourceLimitsQosPolicy other) {

        // A null other throws NullPointerException in copy_from when it reads the first member.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new ResourceLimitsQosPolicy with every member at its initial value.
     */
    public static Object create() {

        ResourceLimitsQosPolicy self;
        self = new ResourceLimitsQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // A member added to the class must also be added here and in equals, hashCode, copy_from,
        // toString, the type code and every walk in the type support.
        max_samples = 0;
        max_instances = 0;
        max_samples_per_instance = 0;
        initial_samples = 0;
        initial_instances = 0;
        instance_hash_buckets = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes rather than using instanceof means a subclass instance is never equal
        // to this class, so equals stays symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        ResourceLimitsQosPolicy otherObj = (ResourceLimitsQosPolicy) o;

        if (max_samples != otherObj.max_samples) {
            return false;
        }
        if (max_instances != otherObj.max_instances) {
            return false;
        }
        if (max_samples_per_instance != otherObj.max_samples_per_instance) {
            return false;
        }
        if (initial_samples != otherObj.initial_samples) {
            return false;
        }
        if (initial_instances != otherObj.initial_instances) {
            return false;
        }
        if (instance_hash_buckets != otherObj.instance_hash_buckets) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Overflow wraps silently. With every member 0, as after clear(), the result is 31^6 =
        // 887503681.
        int __result = 1;
        __result = 31 * __result + max_samples;
        __result = 31 * __result + max_instances;
        __result = 31 * __result + max_samples_per_instance;
        __result = 31 * __result + initial_samples;
        __result = 31 * __result + initial_instances;
        __result = 31 * __result + instance_hash_buckets;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a ResourceLimitsQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another class throws ClassCastException. A null src throws NullPointerException
        // on the first read.
        ResourceLimitsQosPolicy typedSrc = (ResourceLimitsQosPolicy) src;
        ResourceLimitsQosPolicy typedDst = this;

        typedDst.max_samples = typedSrc.max_samples;
        typedDst.max_instances = typedSrc.max_instances;
        typedDst.max_samples_per_instance = typedSrc.max_samples_per_instance;
        typedDst.initial_samples = typedSrc.initial_samples;
        typedDst.initial_instances = typedSrc.initial_instances;
        typedDst.instance_hash_buckets = typedSrc.instance_hash_buckets;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this ResourceLimitsQosPolicy, one member a line.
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

        // Members are indented one level deeper than the heading, whether or not the heading is
        // printed.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples: ").append(max_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_instances: ").append(max_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("max_samples_per_instance: ").append(max_samples_per_instance).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_samples: ").append(initial_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_instances: ").append(initial_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("instance_hash_buckets: ").append(instance_hash_buckets).append("\n");

        return strBuffer.toString();
    }

}
