/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * Print format of the middleware logger.
 * <p>
 * Instances:
 * <UL>
 * <li>DEFAULT (0)</li>
 * <li>TIMESTAMPED (1)</li>
 * <li>VERBOSE (2)</li>
 * <li>VERBOSE_TIMESTAMPED (3)</li>
 * <li>DEBUG (4)</li>
 * <li>MINIMAL (5)</li>
 * <li>MAXIMAL (6)</li>
 * </UL>
 * </p>
 */
public class RTILoggerPrintFormat extends com.lornevex.dds.util.Enum {

    public final static RTILoggerPrintFormat DEFAULT =
        new RTILoggerPrintFormat("DEFAULT", 0);
    public static final int _DEFAULT = 0;

    public final static RTILoggerPrintFormat TIMESTAMPED =
        new RTILoggerPrintFormat("TIMESTAMPED", 1);
    public static final int _TIMESTAMPED = 1;

    public final static RTILoggerPrintFormat VERBOSE =
        new RTILoggerPrintFormat("VERBOSE", 2);
    public static final int _VERBOSE = 2;

    public final static RTILoggerPrintFormat VERBOSE_TIMESTAMPED =
        new RTILoggerPrintFormat("VERBOSE_TIMESTAMPED", 3);
    public static final int _VERBOSE_TIMESTAMPED = 3;

    public final static RTILoggerPrintFormat DEBUG =
        new RTILoggerPrintFormat("DEBUG", 4);
    public static final int _DEBUG = 4;

    public final static RTILoggerPrintFormat MINIMAL =
        new RTILoggerPrintFormat("MINIMAL", 5);
    public static final int _MINIMAL = 5;

    public final static RTILoggerPrintFormat MAXIMAL =
        new RTILoggerPrintFormat("MAXIMAL", 6);
    public static final int _MAXIMAL = 6;

    /**
     * Converts an int into the matching constant of this class.
     *
     * @param __enumValue The int value to convert.
     * @return The matching constant, or null if there is none
     */
    public static RTILoggerPrintFormat valueOf(int __enumValue) {
        switch (__enumValue) {
        case 0:
            return DEFAULT;
        case 1:
            return TIMESTAMPED;
        case 2:
            return VERBOSE;
        case 3:
            return VERBOSE_TIMESTAMPED;
        case 4:
            return DEBUG;
        case 5:
            return MINIMAL;
        case 6:
            return MAXIMAL;
        default:
            return null;
        }
    }

    public static RTILoggerPrintFormat from_int(int value) {
        return valueOf(value);
    }

    /**
     * Returns the int values this enum can represent, in declaration order.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int [] mInts = new int [7];

        mInts[i] = DEFAULT.ordinal();
        i++;
        mInts[i] = TIMESTAMPED.ordinal();
        i++;
        mInts[i] = VERBOSE.ordinal();
        i++;
        mInts[i] = VERBOSE_TIMESTAMPED.ordinal();
        i++;
        mInts[i] = DEBUG.ordinal();
        i++;
        mInts[i] = MINIMAL.ordinal();
        i++;
        mInts[i] = MAXIMAL.ordinal();
        i++;
        return mInts;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the default value of this enum, the constant with value 0.
     */
    public static RTILoggerPrintFormat create() {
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

    private RTILoggerPrintFormat(String name, int ordinal) {
        super(name, ordinal);
    }

}
