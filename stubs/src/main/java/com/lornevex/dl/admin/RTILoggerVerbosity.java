/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * Verbosity of one category of the middleware logger.
 * <p>
 * Instances:
 * <UL>
 * <li>SILENT (0)</li>
 * <li>ERROR (1)</li>
 * <li>WARNING (2)</li>
 * <li>STATUS_LOCAL (3)</li>
 * <li>STATUS_REMOTE (4)</li>
 * <li>STATUS_ALL (5)</li>
 * </UL>
 * </p>
 */
public class RTILoggerVerbosity extends com.lornevex.dds.util.Enum {

    public final static RTILoggerVerbosity SILENT =
        new RTILoggerVerbosity("SILENT", 0);
    public static final int _SILENT = 0;

    public final static RTILoggerVerbosity ERROR =
        new RTILoggerVerbosity("ERROR", 1);
    public static final int _ERROR = 1;

    public final static RTILoggerVerbosity WARNING =
        new RTILoggerVerbosity("WARNING", 2);
    public static final int _WARNING = 2;

    public final static RTILoggerVerbosity STATUS_LOCAL =
        new RTILoggerVerbosity("STATUS_LOCAL", 3);
    public static final int _STATUS_LOCAL = 3;

    public final static RTILoggerVerbosity STATUS_REMOTE =
        new RTILoggerVerbosity("STATUS_REMOTE", 4);
    public static final int _STATUS_REMOTE = 4;

    public final static RTILoggerVerbosity STATUS_ALL =
        new RTILoggerVerbosity("STATUS_ALL", 5);
    public static final int _STATUS_ALL = 5;

    /**
     * Converts an int into the matching constant of this class.
     *
     * @param __enumValue The int value to convert.
     * @return The matching constant, or null if there is none
     */
    public static RTILoggerVerbosity valueOf(int __enumValue) {
        switch (__enumValue) {
        case 0:
            return SILENT;
        case 1:
            return ERROR;
        case 2:
            return WARNING;
        case 3:
            return STATUS_LOCAL;
        case 4:
            return STATUS_REMOTE;
        case 5:
            return STATUS_ALL;
        default:
            return null;
        }
    }

    public static RTILoggerVerbosity from_int(int value) {
        return valueOf(value);
    }

    /**
     * Returns the int values this enum can represent, in declaration order.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int [] mInts = new int [6];

        mInts[i] = SILENT.ordinal();
        i++;
        mInts[i] = ERROR.ordinal();
        i++;
        mInts[i] = WARNING.ordinal();
        i++;
        mInts[i] = STATUS_LOCAL.ordinal();
        i++;
        mInts[i] = STATUS_REMOTE.ordinal();
        i++;
        mInts[i] = STATUS_ALL.ordinal();
        i++;
        return mInts;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the default value of this enum, the constant with value 0.
     */
    public static RTILoggerVerbosity create() {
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

    private RTILoggerVerbosity(String name, int ordinal) {
        super(name, ordinal);
    }

}
