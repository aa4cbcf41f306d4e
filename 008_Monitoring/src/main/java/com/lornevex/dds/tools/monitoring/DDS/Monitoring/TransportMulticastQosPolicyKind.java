/*
 * Defines a closed set of two enumerator constants, with ordinals 0 and 1, each paired with an int
 * twin for switch statements. valueOf is the one ordinal-to-constant mapping: from_int, create and
 * readResolve all go through it. A new constant therefore needs a case there, an int twin and a
 * slot in getOrdinals.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::TransportMulticastQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class TransportMulticastQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1618785602L;

    public static final TransportMulticastQosPolicyKind AUTOMATIC_TRANSPORT_MULTICAST_QOS = new TransportMulticastQosPolicyKind("AUTOMATIC_TRANSPORT_MULTICAST_QOS", 0);
    public static final int _AUTOMATIC_TRANSPORT_MULTICAST_QOS = 0;

    public static final TransportMulticastQosPolicyKind UNICAST_ONLY_TRANSPORT_MULTICAST_QOS = new TransportMulticastQosPolicyKind("UNICAST_ONLY_TRANSPORT_MULTICAST_QOS", 1);
    public static final int _UNICAST_ONLY_TRANSPORT_MULTICAST_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static TransportMulticastQosPolicyKind valueOf(int ordinal) {
        // Ordinals other than 0 and 1 fall through to null, so valueOf(1) gives
        // UNICAST_ONLY_TRANSPORT_MULTICAST_QOS while valueOf(2) gives null, which callers must
        // check.
        switch (ordinal) {
            case 0: return AUTOMATIC_TRANSPORT_MULTICAST_QOS;
            case 1: return UNICAST_ONLY_TRANSPORT_MULTICAST_QOS;
        }

        return null;
    }

    public static TransportMulticastQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // The array length must match the number of constants; the type code builds one enum
        // member per entry, in this order.
        int[] values = new int[2];
        values[i++] = AUTOMATIC_TRANSPORT_MULTICAST_QOS.ordinal();
        values[i++] = UNICAST_ONLY_TRANSPORT_MULTICAST_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * The default is the ordinal-0 constant.
     */
    public static TransportMulticastQosPolicyKind create() {
        return valueOf(0);
    }

    /**
     * The indent is printed even when desc is null; the constant is then appended through its
     * no-arg toString, followed by a newline.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        CdrHelper.printIndent(strBuffer, indent);
        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }
        strBuffer.append(this);
        strBuffer.append("\n");
        return strBuffer.toString();
    }

    /**
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(super.ordinal());
    }

    /**
     * Private, so the two static fields are the only instances built here.
     */
    private TransportMulticastQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
