/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * Outcome of a command, as a distributed logger reports it in its response.
 * <p>
 * Instances:
 * <UL>
 * <li>OK (0)</li>
 * <li>NOT_SUPPORTED (1)</li>
 * <li>ERROR (2)</li>
 * </UL>
 * </p>
 */
public class CommandResult extends com.lornevex.dds.util.Enum {

    public final static CommandResult OK =
        new CommandResult("OK", 0);
    public static final int _OK = 0;

    public final static CommandResult NOT_SUPPORTED =
        new CommandResult("NOT_SUPPORTED", 1);
    public static final int _NOT_SUPPORTED = 1;

    public final static CommandResult ERROR =
        new CommandResult("ERROR", 2);
    public static final int _ERROR = 2;

    /**
     * Converts an int into the matching constant of this class.
     *
     * @param __enumValue The int value to convert.
     * @return The matching constant, or null if there is none
     */
    public static CommandResult valueOf(int __enumValue) {
        switch (__enumValue) {
        case 0:
            return OK;
        case 1:
            return NOT_SUPPORTED;
        case 2:
            return ERROR;
        default:
            return null;
        }
    }

    public static CommandResult from_int(int value) {
        return valueOf(value);
    }

    /**
     * Returns the int values this enum can represent, in declaration order.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int [] mInts = new int [3];

        mInts[i] = OK.ordinal();
        i++;
        mInts[i] = NOT_SUPPORTED.ordinal();
        i++;
        mInts[i] = ERROR.ordinal();
        i++;
        return mInts;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the default value of this enum, the constant with value 0.
     */
    public static CommandResult create() {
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

    private CommandResult(String name, int ordinal) {
        super(name, ordinal);
    }

}
