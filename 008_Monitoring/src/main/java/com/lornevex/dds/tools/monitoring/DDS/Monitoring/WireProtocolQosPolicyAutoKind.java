/*
 * Defines a closed set of three auto-id kind constants, each pairing a name with an ordinal, plus
 * int copies of those ordinals for switch statements. The constructor is private, so the three
 * static fields are the only instances this class creates, and readResolve folds deserialized
 * copies back onto them. valueOf is the one lookup from int to constant, and from_int, create and
 * readResolve all go through it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::WireProtocolQosPolicyAutoKind. Each constant has an int twin for use in a switch.
 */
public class WireProtocolQosPolicyAutoKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1579903804L;

    /**
     * Each int twin must equal the ordinal given to its constructor, or a switch on value() would
     * take the wrong branch.
     */
    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_IP = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_IP", 0);
    public static final int _RTPS_AUTO_ID_FROM_IP = 0;

    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_MAC = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_MAC", 1);
    public static final int _RTPS_AUTO_ID_FROM_MAC = 1;

    public static final WireProtocolQosPolicyAutoKind RTPS_AUTO_ID_FROM_UUID = new WireProtocolQosPolicyAutoKind("RTPS_AUTO_ID_FROM_UUID", 2);
    public static final int _RTPS_AUTO_ID_FROM_UUID = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static WireProtocolQosPolicyAutoKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return RTPS_AUTO_ID_FROM_IP;
            case 1: return RTPS_AUTO_ID_FROM_MAC;
            case 2: return RTPS_AUTO_ID_FROM_UUID;
        }

        // Any other ordinal, negative ones included, gives null; the type support turns that null
        // into an error when it reads.
        return null;
    }

    public static WireProtocolQosPolicyAutoKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Returns ordinals in declaration order, here {0, 1, 2}; the array size must grow with any
     * added constant.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[3];
        values[i++] = RTPS_AUTO_ID_FROM_IP.ordinal();
        values[i++] = RTPS_AUTO_ID_FROM_MAC.ordinal();
        values[i++] = RTPS_AUTO_ID_FROM_UUID.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static WireProtocolQosPolicyAutoKind create() {
        // The default is RTPS_AUTO_ID_FROM_IP, ordinal 0.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // The indent is printed even when desc is null, before the optional label.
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

    private WireProtocolQosPolicyAutoKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
