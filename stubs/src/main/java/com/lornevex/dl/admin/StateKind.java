/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * State of a distributed logger.
 * <p>
 * Instances:
 * <UL>
 * <li>INITIALIZING (0)</li>
 * <li>OPERATIONAL (1)</li>
 * <li>NON_OPERATIONAL (2)</li>
 * <li>SHUTTING_DOWN (3)</li>
 * </UL>
 * </p>
 */
public class StateKind extends com.lornevex.dds.util.Enum {

    public final static StateKind INITIALIZING =
        new StateKind("INITIALIZING", 0);
    public static final int _INITIALIZING = 0;

    public final static StateKind OPERATIONAL =
        new StateKind("OPERATIONAL", 1);
    public static final int _OPERATIONAL = 1;

    public final static StateKind NON_OPERATIONAL =
        new StateKind("NON_OPERATIONAL", 2);
    public static final int _NON_OPERATIONAL = 2;

    public final static StateKind SHUTTING_DOWN =
        new StateKind("SHUTTING_DOWN", 3);
    public static final int _SHUTTING_DOWN = 3;

    /**
     * Converts an int into the matching constant of this class.
     *
     * @param __enumValue The int value to convert.
     * @return The matching constant, or null if there is none
     */
    public static StateKind valueOf(int __enumValue) {
        switch (__enumValue) {
        case 0:
            return INITIALIZING;
        case 1:
            return OPERATIONAL;
        case 2:
            return NON_OPERATIONAL;
        case 3:
            return SHUTTING_DOWN;
        default:
            return null;
        }
    }

    public static StateKind from_int(int value) {
        return valueOf(value);
    }

    /**
     * Returns the int values this enum can represent, in declaration order.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int [] mInts = new int [4];

        mInts[i] = INITIALIZING.ordinal();
        i++;
        mInts[i] = OPERATIONAL.ordinal();
        i++;
        mInts[i] = NON_OPERATIONAL.ordinal();
        i++;
        mInts[i] = SHUTTING_DOWN.ordinal();
        i++;
        return mInts;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the default value of this enum, the constant with value 0.
     */
    public static StateKind create() {
        return valueOf(0);
    }

    public java.lang.String toString(java.lang.String desc, int indent) {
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
     * Maps a deserialized copy back to the shared constant, so == keeps working after Java
     * deserialization.
     */
    private java.lang.Object readResolve() throws ObjectStreamException {
        return valueOf(this.ordinal());
    }

    private StateKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
