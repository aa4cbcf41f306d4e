/*
 * Defines the two enumerators as shared constants, each built from a name and an ordinal, and maps
 * an int back to its constant through valueOf, which from_int, create and readResolve all go
 * through. Only ordinals 0 and 1 are recognised, and any other int gives null instead of throwing.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::PublishModeQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class PublishModeQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 424385078L;

    public static final PublishModeQosPolicyKind SYNCHRONOUS_PUBLISH_MODE_QOS = new PublishModeQosPolicyKind("SYNCHRONOUS_PUBLISH_MODE_QOS", 0);
    public static final int _SYNCHRONOUS_PUBLISH_MODE_QOS = 0;

    public static final PublishModeQosPolicyKind ASYNCHRONOUS_PUBLISH_MODE_QOS = new PublishModeQosPolicyKind("ASYNCHRONOUS_PUBLISH_MODE_QOS", 1);
    public static final int _ASYNCHRONOUS_PUBLISH_MODE_QOS = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static PublishModeQosPolicyKind valueOf(int ordinal) {
        // Any ordinal outside 0 and 1, such as 2 or -1, matches no case and falls through to the
        // null return, so callers must check the result.
        switch (ordinal) {
            case 0: return SYNCHRONOUS_PUBLISH_MODE_QOS;
            case 1: return ASYNCHRONOUS_PUBLISH_MODE_QOS;
        }

        return null;
    }

    public static PublishModeQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // The array length of 2 has to match the number of constants declared above, or an index
        // will overflow or a slot will be left at 0.
        int[] values = new int[2];
        values[i++] = SYNCHRONOUS_PUBLISH_MODE_QOS.ordinal();
        values[i++] = ASYNCHRONOUS_PUBLISH_MODE_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static PublishModeQosPolicyKind create() {
        // Returns the shared SYNCHRONOUS_PUBLISH_MODE_QOS constant, not a new object.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // The indent is written before the optional heading, so with a null desc the value still
        // sits at the given depth.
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

    private PublishModeQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
