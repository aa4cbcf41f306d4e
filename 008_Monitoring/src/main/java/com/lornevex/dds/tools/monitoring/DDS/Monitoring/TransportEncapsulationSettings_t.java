package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportEncapsulationSettings_t.
 */
public class TransportEncapsulationSettings_t implements Copyable, Serializable {

    private static final long serialVersionUID = 1013024507L;

    public StringSeq transports = new StringSeq(128);

    public ShortSeq encapsulations = new ShortSeq(8);

    public TransportEncapsulationSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportEncapsulationSettings_t to copy
     */
    public TransportEncapsulationSettings_t(TransportEncapsulationSettings_t other) {

        // copy_from writes into the member sequences that already exist rather than replacing
        // them, so the field initializers must have run first.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportEncapsulationSettings_t with every member at its initial value.
     */
    public static Object create() {

        TransportEncapsulationSettings_t self;
        self = new TransportEncapsulationSettings_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // The members are public and can be set to null, so clear skips a null member. equals and
        // hashCode have no such guard and throw NullPointerException on one.
        if (transports != null) {
            transports.clear();
        }
        if (encapsulations != null) {
            encapsulations.clear();
        }
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        TransportEncapsulationSettings_t otherObj = (TransportEncapsulationSettings_t) o;

        if (!transports.equals(otherObj.transports)) {
            return false;
        }
        if (!encapsulations.equals(otherObj.encapsulations)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // This uses the same members as equals, so equal objects hash alike. With member hashes 2
        // and 3 the result is 31 * (31 + 2) + 3 = 1026.
        __result = 31 * __result + transports.hashCode();
        __result = 31 * __result + encapsulations.hashCode();
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportEncapsulationSettings_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException, and a null src throws
        // NullPointerException. This object keeps its own sequence instances.
        TransportEncapsulationSettings_t typedSrc = (TransportEncapsulationSettings_t) src;
        TransportEncapsulationSettings_t typedDst = this;

        typedDst.transports.copy_from(typedSrc.transports);
        typedDst.encapsulations.copy_from(typedSrc.encapsulations);

        return this;
    }

    @Override
    public String toString() {
        // Passing "" rather than null still prints a heading line, here just ":".
        return toString("", 0);
    }

    /**
     * Printable form of this TransportEncapsulationSettings_t, one member a line.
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
        strBuffer.append("transports: ");
        // Elements go on one line, separated by commas. An empty sequence leaves nothing after the
        // label.
        for (int i__ = 0; i__ < transports.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(transports.get(i__));
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("encapsulations: ");
        for (int i__ = 0; i__ < encapsulations.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(encapsulations.get(i__));
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

}
