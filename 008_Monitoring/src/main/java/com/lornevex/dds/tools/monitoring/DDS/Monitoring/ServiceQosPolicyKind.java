/*
 * Models the ServiceQosPolicyKind enumeration as a closed set of nine shared constants, each
 * paired with an int twin of the same ordinal. valueOf maps an ordinal back to its constant,
 * getOrdinals lists the ordinals in declaration order, and readResolve routes deserialized objects
 * through valueOf so identity comparison stays valid. The constants, the switch in valueOf and the
 * array in getOrdinals must be kept in step: a new enumerator needs an entry in all three.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ServiceQosPolicyKind. Each constant has an int twin for use in a switch.
 */
public class ServiceQosPolicyKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 88778006L;

    /**
     * The int passed to the constructor and the int twin on the next line must be equal, because
     * valueOf switches on the twin values and value() returns the constructor's ordinal.
     */
    public static final ServiceQosPolicyKind NO_SERVICE_QOS = new ServiceQosPolicyKind("NO_SERVICE_QOS", 0);
    public static final int _NO_SERVICE_QOS = 0;

    public static final ServiceQosPolicyKind PERSISTENCE_SERVICE_QOS = new ServiceQosPolicyKind("PERSISTENCE_SERVICE_QOS", 1);
    public static final int _PERSISTENCE_SERVICE_QOS = 1;

    public static final ServiceQosPolicyKind QUEUING_SERVICE_QOS = new ServiceQosPolicyKind("QUEUING_SERVICE_QOS", 2);
    public static final int _QUEUING_SERVICE_QOS = 2;

    public static final ServiceQosPolicyKind ROUTING_SERVICE_QOS = new ServiceQosPolicyKind("ROUTING_SERVICE_QOS", 3);
    public static final int _ROUTING_SERVICE_QOS = 3;

    public static final ServiceQosPolicyKind RECORDING_SERVICE_QOS = new ServiceQosPolicyKind("RECORDING_SERVICE_QOS", 4);
    public static final int _RECORDING_SERVICE_QOS = 4;

    public static final ServiceQosPolicyKind REPLAY_SERVICE_QOS = new ServiceQosPolicyKind("REPLAY_SERVICE_QOS", 5);
    public static final int _REPLAY_SERVICE_QOS = 5;

    public static final ServiceQosPolicyKind DATABASE_INTEGRATION_SERVICE_QOS = new ServiceQosPolicyKind("DATABASE_INTEGRATION_SERVICE_QOS", 6);
    public static final int _DATABASE_INTEGRATION_SERVICE_QOS = 6;

    public static final ServiceQosPolicyKind WEB_INTEGRATION_SERVICE_QOS = new ServiceQosPolicyKind("WEB_INTEGRATION_SERVICE_QOS", 7);
    public static final int _WEB_INTEGRATION_SERVICE_QOS = 7;

    public static final ServiceQosPolicyKind ADMIN_CONSOLE_SERVICE_QOS = new ServiceQosPolicyKind("ADMIN_CONSOLE_SERVICE_QOS", 8);
    public static final int _ADMIN_CONSOLE_SERVICE_QOS = 8;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ServiceQosPolicyKind valueOf(int ordinal) {
        // Ordinals 0 through 8 map to constants; anything else falls through to null, e.g.
        // valueOf(9) or valueOf(-1).
        switch (ordinal) {
            case 0: return NO_SERVICE_QOS;
            case 1: return PERSISTENCE_SERVICE_QOS;
            case 2: return QUEUING_SERVICE_QOS;
            case 3: return ROUTING_SERVICE_QOS;
            case 4: return RECORDING_SERVICE_QOS;
            case 5: return REPLAY_SERVICE_QOS;
            case 6: return DATABASE_INTEGRATION_SERVICE_QOS;
            case 7: return WEB_INTEGRATION_SERVICE_QOS;
            case 8: return ADMIN_CONSOLE_SERVICE_QOS;
        }

        // Callers must handle null; the type support turns it into an error when reading.
        return null;
    }

    public static ServiceQosPolicyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * The array length 9 must equal the number of constants, otherwise the next assignment
     * overflows it or leaves trailing zeros.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[9];
        values[i++] = NO_SERVICE_QOS.ordinal();
        values[i++] = PERSISTENCE_SERVICE_QOS.ordinal();
        values[i++] = QUEUING_SERVICE_QOS.ordinal();
        values[i++] = ROUTING_SERVICE_QOS.ordinal();
        values[i++] = RECORDING_SERVICE_QOS.ordinal();
        values[i++] = REPLAY_SERVICE_QOS.ordinal();
        values[i++] = DATABASE_INTEGRATION_SERVICE_QOS.ordinal();
        values[i++] = WEB_INTEGRATION_SERVICE_QOS.ordinal();
        values[i++] = ADMIN_CONSOLE_SERVICE_QOS.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the shared NO_SERVICE_QOS constant, not a new object.
     */
    public static ServiceQosPolicyKind create() {
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // Unlike the heading, the indent is written even when desc is null.
        CdrHelper.printIndent(strBuffer, indent);
        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }
        // StringBuffer.append(Object) uses the constant's no-argument toString.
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
     * Being private, only the constants declared above can ever exist.
     */
    private ServiceQosPolicyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
