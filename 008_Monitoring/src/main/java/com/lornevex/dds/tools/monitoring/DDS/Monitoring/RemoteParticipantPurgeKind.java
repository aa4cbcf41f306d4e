/*
 * Defines the two purge-kind enumerators as shared constants made only by the private constructor,
 * each paired with an int copy for switch statements. valueOf maps an ordinal back to its
 * constant, and from_int, create and deserialization all go through it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::RemoteParticipantPurgeKind. Each constant has an int twin for use in a switch.
 */
public class RemoteParticipantPurgeKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1374648606L;

    public static final RemoteParticipantPurgeKind LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE = new RemoteParticipantPurgeKind("LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE", 0);
    public static final int _LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE = 0;

    public static final RemoteParticipantPurgeKind NO_REMOTE_PARTICIPANT_PURGE = new RemoteParticipantPurgeKind("NO_REMOTE_PARTICIPANT_PURGE", 1);
    public static final int _NO_REMOTE_PARTICIPANT_PURGE = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static RemoteParticipantPurgeKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE;
            case 1: return NO_REMOTE_PARTICIPANT_PURGE;
        }

        // Any ordinal other than 0 or 1, negatives included, falls through to null, so callers
        // must check the result.
        return null;
    }

    public static RemoteParticipantPurgeKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * The array length of 2 must match the number of constants, and slots are filled in
     * declaration order; a new enumerator needs a new slot here and a new case in valueOf.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE.ordinal();
        values[i++] = NO_REMOTE_PARTICIPANT_PURGE.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * The default value is the constant with ordinal 0, LIVELINESS_BASED_REMOTE_PARTICIPANT_PURGE,
     * and the same shared object is returned on every call.
     */
    public static RemoteParticipantPurgeKind create() {
        return valueOf(0);
    }

    /**
     * Builds one line: the indent from CdrHelper, then "desc: " only when desc is non-null, then
     * the constant's own string form, then a newline.
     */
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

    private RemoteParticipantPurgeKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
