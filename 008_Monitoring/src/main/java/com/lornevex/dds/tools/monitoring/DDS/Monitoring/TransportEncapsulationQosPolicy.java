package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportEncapsulationQosPolicy.
 */
public class TransportEncapsulationQosPolicy implements Copyable, Serializable {

    /**
     * Kept fixed so that Java-serialized forms of this class stay readable while its fields stay
     * the same.
     */
    private static final long serialVersionUID = 1890633272L;

    /**
     * Starts as an empty sequence. equals, hashCode, copy_from and toString use it without a null
     * check, so it must not be set to null; only clear() tolerates null.
     */
    public TransportEncapsulationSettings_tSeq value = new TransportEncapsulationSettings_tSeq(0);

    public TransportEncapsulationQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportEncapsulationQosPolicy to copy
     */
    public TransportEncapsulationQosPolicy(TransportEncapsulationQosPolicy other) {

        // this() runs first so that value exists before copy_from writes into it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportEncapsulationQosPolicy with every member at its initial value.
     */
    public static Object create() {

        TransportEncapsulationQosPolicy self;
        self = new TransportEncapsulationQosPolicy();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        if (value != null) {
            value.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match, so a subclass instance never equals this one.
        if (getClass() != o.getClass()) {
            return false;
        }

        TransportEncapsulationQosPolicy otherObj = (TransportEncapsulationQosPolicy) o;

        if (!value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + value.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportEncapsulationQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        TransportEncapsulationQosPolicy typedSrc = (TransportEncapsulationQosPolicy) src;
        TransportEncapsulationQosPolicy typedDst = this;

        // Copies into the existing value object; this object's reference to it does not change.
        typedDst.value.copy_from(typedSrc.value);

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TransportEncapsulationQosPolicy, one member a line.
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

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("value:\n");
        // Each element is printed under its index, two levels below the heading.
        for (int i__ = 0; i__ < value.size(); ++i__) {
            strBuffer.append(value.get(i__).toString(Integer.toString(i__), indent + 2));
        }

        return strBuffer.toString();
    }

}
