/*
 * Defines a closed set of two shared constants for the kinds of thread blocking, each built with a
 * name and an ordinal. All lookup by ordinal goes through valueOf, which from_int, create and
 * readResolve reuse. Because of this, every instance the code hands out is one of the two
 * constants, and == can compare them.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ThreadBlockingKind. Each constant has an int twin for use in a switch.
 */
public class ThreadBlockingKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 961315972L;

    /**
     * The ordinal passed here must equal the int twin below and its case in valueOf. Adding a
     * constant means updating all three and the array size in getOrdinals.
     */
    public static final ThreadBlockingKind SEMAPHORE_BLOCKING_KIND = new ThreadBlockingKind("SEMAPHORE_BLOCKING_KIND", 0);
    public static final int _SEMAPHORE_BLOCKING_KIND = 0;

    public static final ThreadBlockingKind SPIN_BLOCKING_KIND = new ThreadBlockingKind("SPIN_BLOCKING_KIND", 1);
    public static final int _SPIN_BLOCKING_KIND = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ThreadBlockingKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return SEMAPHORE_BLOCKING_KIND;
            case 1: return SPIN_BLOCKING_KIND;
        }

        // Any other ordinal, such as 2 or -1, falls through to null instead of throwing.
        return null;
    }

    public static ThreadBlockingKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // A new array is built on each call, here {0, 1}, so a caller may change it without
        // touching the constants.
        int[] values = new int[2];
        values[i++] = SEMAPHORE_BLOCKING_KIND.ordinal();
        values[i++] = SPIN_BLOCKING_KIND.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static ThreadBlockingKind create() {
        // Ordinal 0 makes SEMAPHORE_BLOCKING_KIND the default value.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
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
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(super.ordinal());
    }

    private ThreadBlockingKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
