/*
 * Defines two shared constants for how a thread's CPU placement rotates: no rotation and
 * round-robin rotation. Each is built with a name and an ordinal. valueOf is the single lookup
 * from ordinal to constant, and from_int, create and readResolve all go through it. So the two
 * constants are the only instances handed out, and == comparison holds after deserialization too.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::ThreadSettingsCpuRotationKind. Each constant has an int twin for use in a switch.
 */
public class ThreadSettingsCpuRotationKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1326901906L;

    /**
     * The ordinal given here, its int twin and its case in valueOf must stay equal. A new constant
     * needs all three plus a larger array in getOrdinals.
     */
    public static final ThreadSettingsCpuRotationKind THREAD_SETTINGS_CPU_NO_ROTATION = new ThreadSettingsCpuRotationKind("THREAD_SETTINGS_CPU_NO_ROTATION", 0);
    public static final int _THREAD_SETTINGS_CPU_NO_ROTATION = 0;

    public static final ThreadSettingsCpuRotationKind THREAD_SETTINGS_CPU_RR_ROTATION = new ThreadSettingsCpuRotationKind("THREAD_SETTINGS_CPU_RR_ROTATION", 1);
    public static final int _THREAD_SETTINGS_CPU_RR_ROTATION = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static ThreadSettingsCpuRotationKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return THREAD_SETTINGS_CPU_NO_ROTATION;
            case 1: return THREAD_SETTINGS_CPU_RR_ROTATION;
        }

        // Ordinals outside 0 and 1, for example 3, give null instead of an exception.
        return null;
    }

    public static ThreadSettingsCpuRotationKind from_int(int __value) {
        return valueOf(__value);
    }

    public static int[] getOrdinals() {
        int i = 0;
        // Sized for the two constants. Each call returns a new array, {0, 1}, that callers may
        // change freely.
        int[] values = new int[2];
        values[i++] = THREAD_SETTINGS_CPU_NO_ROTATION.ordinal();
        values[i++] = THREAD_SETTINGS_CPU_RR_ROTATION.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    public static ThreadSettingsCpuRotationKind create() {
        // The default is the ordinal-0 constant, THREAD_SETTINGS_CPU_NO_ROTATION.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // The indent comes first, then "desc: " only when desc is non-null, then this constant's
        // toString() and a newline.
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

    private ThreadSettingsCpuRotationKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
