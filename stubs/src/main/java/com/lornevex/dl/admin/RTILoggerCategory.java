/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * Category of the middleware logger whose verbosity a command sets.
 * <p>
 * Instances:
 * <UL>
 * <li>PLATFORM (0)</li>
 * <li>COMMUNICATION (1)</li>
 * <li>DATABASE (2)</li>
 * <li>ENTITIES (3)</li>
 * <li>API (4)</li>
 * </UL>
 * </p>
 */
public class RTILoggerCategory extends com.lornevex.dds.util.Enum {

    public final static RTILoggerCategory PLATFORM =
        new RTILoggerCategory("PLATFORM", 0);
    public static final int _PLATFORM = 0;

    public final static RTILoggerCategory COMMUNICATION =
        new RTILoggerCategory("COMMUNICATION", 1);
    public static final int _COMMUNICATION = 1;

    public final static RTILoggerCategory DATABASE =
        new RTILoggerCategory("DATABASE", 2);
    public static final int _DATABASE = 2;

    public final static RTILoggerCategory ENTITIES =
        new RTILoggerCategory("ENTITIES", 3);
    public static final int _ENTITIES = 3;

    public final static RTILoggerCategory API =
        new RTILoggerCategory("API", 4);
    public static final int _API = 4;

    /**
     * Converts an int into the matching constant of this class.
     *
     * @param __enumValue The int value to convert.
     * @return The matching constant, or null if there is none
     */
    public static RTILoggerCategory valueOf(int __enumValue) {
        switch (__enumValue) {
        case 0:
            return PLATFORM;
        case 1:
            return COMMUNICATION;
        case 2:
            return DATABASE;
        case 3:
            return ENTITIES;
        case 4:
            return API;
        default:
            return null;
        }
    }

    public static RTILoggerCategory from_int(int value) {
        return valueOf(value);
    }

    /**
     * Returns the int values this enum can represent, in declaration order.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int [] mInts = new int [5];

        mInts[i] = PLATFORM.ordinal();
        i++;
        mInts[i] = COMMUNICATION.ordinal();
        i++;
        mInts[i] = DATABASE.ordinal();
        i++;
        mInts[i] = ENTITIES.ordinal();
        i++;
        mInts[i] = API.ordinal();
        i++;
        return mInts;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the default value of this enum, the constant with value 0.
     */
    public static RTILoggerCategory create() {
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

    private RTILoggerCategory(String name, int ordinal) {
        super(name, ordinal);
    }

}
