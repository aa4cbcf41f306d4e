package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.StringSeq;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::TransportMulticastSettings_t.
 */
public class TransportMulticastSettings_t implements Copyable, Serializable {

    private static final long serialVersionUID = 2041978734L;

    /**
     * The 128 matches the element bound that the type support uses to write and read this
     * sequence.
     */
    public StringSeq transports = new StringSeq(128);

    /**
     * Starts as "" rather than null because equals and hashCode call receive_address.equals and
     * hashCode without a null check. The type support writes at most 40 characters of it.
     */
    public String receive_address = "";

    public int receive_port = 0;

    public TransportMulticastSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param other the TransportMulticastSettings_t to copy
     */
    public TransportMulticastSettings_t(TransportMulticastSettings_t other) {

        // this() must run first: copy_from copies into the transports sequence created by the
        // field initializer rather than replacing it.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new TransportMulticastSettings_t with every member at its initial value.
     */
    public static Object create() {

        TransportMulticastSettings_t self;
        self = new TransportMulticastSettings_t();
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // transports is a public field and can be reassigned, so it is checked for null before
        // clearing.
        if (transports != null) {
            transports.clear();
        }
        receive_address = "";
        receive_port = 0;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        TransportMulticastSettings_t otherObj = (TransportMulticastSettings_t) o;

        if (!transports.equals(otherObj.transports)) {
            return false;
        }
        if (!receive_address.equals(otherObj.receive_address)) {
            return false;
        }
        if (receive_port != otherObj.receive_port) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Uses the same three members as equals, so equal objects always hash alike.
        __result = 31 * __result + transports.hashCode();
        __result = 31 * __result + receive_address.hashCode();
        __result = 31 * __result + receive_port;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a TransportMulticastSettings_t, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // A src of another type throws ClassCastException here; a null src throws
        // NullPointerException on the next line.
        TransportMulticastSettings_t typedSrc = (TransportMulticastSettings_t) src;
        TransportMulticastSettings_t typedDst = this;

        // The elements go through the existing sequence's copy_from instead of sharing the
        // source's sequence object. The String is shared, which is harmless because String is
        // immutable.
        typedDst.transports.copy_from(typedSrc.transports);
        typedDst.receive_address = typedSrc.receive_address;
        typedDst.receive_port = typedSrc.receive_port;

        return this;
    }

    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Printable form of this TransportMulticastSettings_t, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // Only null drops the heading; toString() passes "" and so still prints a heading line.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("transports: ");
        // Elements are joined with ", "; an empty sequence prints the label and then the newline.
        for (int i__ = 0; i__ < transports.size(); ++i__) {
            if (i__ != 0) {
                strBuffer.append(", ");
            }
            strBuffer.append(transports.get(i__));
        }
        strBuffer.append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("receive_address: ").append(receive_address).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("receive_port: ").append(receive_port).append("\n");

        return strBuffer.toString();
    }

}
