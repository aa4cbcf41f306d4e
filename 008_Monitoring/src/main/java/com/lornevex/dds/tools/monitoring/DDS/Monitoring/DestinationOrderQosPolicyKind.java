/*
 * Defines the two DDS::Monitoring destination-order kinds as shared constants, each with an int
 * twin, and maps ordinals back to those constants through valueOf, which from_int, create and
 * readResolve all use.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DestinationOrderQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class DestinationOrderQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1439109647L;

    public static final DestinationOrderQosPolicyKind BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS = new DestinationOrderQosPolicyKind("BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS", 0);
    public static final int _BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS = 0;

    public static final DestinationOrderQosPolicyKind BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS = new DestinationOrderQosPolicyKind("BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS", 1);
    public static final int _BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DestinationOrderQosPolicyKind valueOf(int ordinal) {
        // Ordinals other than 0 and 1 give null, so from_int(2) returns null too.
        switch (ordinal) {
            case 0: return BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS;
            case 1: return BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS;
        }

        return null;
    }

    public static DestinationOrderQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Ordinals in declaration order, giving [0, 1]; the array length matches the two constants.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS.ordinal();
        values[i++] = BY_SOURCE_TIMESTAMP_DESTINATIONORDER_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static DestinationOrderQosPolicyKind create() {
        // Ordinal 0, BY_RECEPTION_TIMESTAMP_DESTINATIONORDER_QOS, is the default.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // Indent comes before desc: with desc "kind " and indent 1 the line is the indent, "kind :
        // ", the constant's text and a newline.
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
     * Private, so code outside this class cannot make further constants.
     */
    private DestinationOrderQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
