/*
 * Defines a closed set of two shared constants, each built with a name and an ordinal that doubles
 * as its int value. valueOf maps an int back to the shared instance, and readResolve sends
 * deserialization through it so identity comparison holds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DiscoveryPluginPromiscuityKind. Each constant has an int twin for use in a switch.
 */
public class DiscoveryPluginPromiscuityKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1597135953L;

    public static final DiscoveryPluginPromiscuityKind DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY = new DiscoveryPluginPromiscuityKind("DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY", 0);
    public static final int _DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY = 0;

    public static final DiscoveryPluginPromiscuityKind DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY = new DiscoveryPluginPromiscuityKind("DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY", 1);
    public static final int _DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DiscoveryPluginPromiscuityKind valueOf(int ordinal) {
        // The case labels must match the ordinals given to the constructors: valueOf(1) yields
        // DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY, while valueOf(2) or valueOf(-1) falls through
        // to null.
        switch (ordinal) {
            case 0: return DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY;
            case 1: return DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY;
        }

        return null;
    }

    public static DiscoveryPluginPromiscuityKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // The array length is the number of constants and must grow with any new one, or the extra
        // values[i++] throws ArrayIndexOutOfBoundsException.
        int[] values = new int[2];
        values[i++] = DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY.ordinal();
        values[i++] = DISCOVER_ALL_REMOTE_ENTITIES_PROMISCUITY.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static DiscoveryPluginPromiscuityKind create() {
        // The default is the constant with ordinal 0,
        // DISCOVER_MATCHING_REMOTE_ENTITIES_PROMISCUITY.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // The indent is printed even when desc is null; only the "desc: " prefix is dropped, and
        // the constant's own toString() follows.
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

    private DiscoveryPluginPromiscuityKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
