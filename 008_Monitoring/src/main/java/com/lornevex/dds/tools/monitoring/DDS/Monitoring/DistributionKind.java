/*
 * Defines three shared constants with ordinals 0 to 2, each ordinal serving as the int value.
 * valueOf turns an int back into the shared instance, and readResolve sends deserialized objects
 * through valueOf so == comparison stays valid.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DistributionKind. Each constant has an int twin for use in a switch.
 */
public class DistributionKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 725218304L;

    public static final DistributionKind UNICAST_DISTRIBUTION = new DistributionKind("UNICAST_DISTRIBUTION", 0);
    public static final int _UNICAST_DISTRIBUTION = 0;

    public static final DistributionKind MULTICAST_DISTRIBUTION = new DistributionKind("MULTICAST_DISTRIBUTION", 1);
    public static final int _MULTICAST_DISTRIBUTION = 1;

    public static final DistributionKind UNICAST_AND_MULTICAST_DISTRIBUTION = new DistributionKind("UNICAST_AND_MULTICAST_DISTRIBUTION", 2);
    public static final int _UNICAST_AND_MULTICAST_DISTRIBUTION = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DistributionKind valueOf(int ordinal) {
        // Each case label equals the ordinal passed to that constant's constructor: valueOf(2)
        // returns UNICAST_AND_MULTICAST_DISTRIBUTION, while 3 or any negative value returns null.
        switch (ordinal) {
            case 0: return UNICAST_DISTRIBUTION;
            case 1: return MULTICAST_DISTRIBUTION;
            case 2: return UNICAST_AND_MULTICAST_DISTRIBUTION;
        }

        return null;
    }

    public static DistributionKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // Sized for the three constants; adding a constant without enlarging the array makes the
        // extra values[i++] throw.
        int[] values = new int[3];
        values[i++] = UNICAST_DISTRIBUTION.ordinal();
        values[i++] = MULTICAST_DISTRIBUTION.ordinal();
        values[i++] = UNICAST_AND_MULTICAST_DISTRIBUTION.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static DistributionKind create() {
        // Ordinal 0, so the default is UNICAST_DISTRIBUTION.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // Indentation is written first in every case; a null desc removes only the label and colon
        // before the constant's toString().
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
        // A stream carrying an ordinal with no matching case resolves to null here.
        return valueOf(super.ordinal());
    }

    private DistributionKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
