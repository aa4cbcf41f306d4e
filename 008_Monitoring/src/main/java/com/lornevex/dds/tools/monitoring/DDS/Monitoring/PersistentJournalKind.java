/*
 * Defines a closed set of six journal-kind constants, each built once with a name and a fixed
 * integer from 0 to 5, and maps between those integers and the shared instances. The private
 * constructor stops any other instances from being made. valueOf is the single int-to-constant
 * lookup that from_int, create and readResolve all use, and each constant has a matching int field
 * that holds the same number as a compile-time constant.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

public class PersistentJournalKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1382795609L;

    public static final PersistentJournalKind DELETE_PERSISTENT_JOURNAL = new PersistentJournalKind("DELETE_PERSISTENT_JOURNAL", 0);

    public static final int _DELETE_PERSISTENT_JOURNAL = 0;
    public static final PersistentJournalKind TRUNCATE_PERSISTENT_JOURNAL = new PersistentJournalKind("TRUNCATE_PERSISTENT_JOURNAL", 1);

    public static final int _TRUNCATE_PERSISTENT_JOURNAL = 1;
    public static final PersistentJournalKind PERSIST_PERSISTENT_JOURNAL = new PersistentJournalKind("PERSIST_PERSISTENT_JOURNAL", 2);

    public static final int _PERSIST_PERSISTENT_JOURNAL = 2;
    public static final PersistentJournalKind MEMORY_PERSISTENT_JOURNAL = new PersistentJournalKind("MEMORY_PERSISTENT_JOURNAL", 3);

    public static final int _MEMORY_PERSISTENT_JOURNAL = 3;
    public static final PersistentJournalKind WAL_PERSISTENT_JOURNAL = new PersistentJournalKind("WAL_PERSISTENT_JOURNAL", 4);

    public static final int _WAL_PERSISTENT_JOURNAL = 4;
    public static final PersistentJournalKind OFF_PERSISTENT_JOURNAL = new PersistentJournalKind("OFF_PERSISTENT_JOURNAL", 5);

    public static final int _OFF_PERSISTENT_JOURNAL = 5;
    /**
     * Returns the constant whose fixed integer is ordinal, or null for anything outside 0 to 5,
     * such as -1 or 6, so callers must check for null.
     */
    public static PersistentJournalKind valueOf(int ordinal) {
        switch (ordinal) {
          case 0: return DELETE_PERSISTENT_JOURNAL;
          case 1: return TRUNCATE_PERSISTENT_JOURNAL;
          case 2: return PERSIST_PERSISTENT_JOURNAL;
          case 3: return MEMORY_PERSISTENT_JOURNAL;
          case 4: return WAL_PERSISTENT_JOURNAL;
          case 5: return OFF_PERSISTENT_JOURNAL;
        }

        return null;
    }

    public static PersistentJournalKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Returns a new six-element array in declaration order, so callers may change it without
     * affecting later calls.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[6];
        values[i++] = PersistentJournalKind.DELETE_PERSISTENT_JOURNAL.ordinal();
        values[i++] = PersistentJournalKind.TRUNCATE_PERSISTENT_JOURNAL.ordinal();
        values[i++] = PersistentJournalKind.PERSIST_PERSISTENT_JOURNAL.ordinal();
        values[i++] = PersistentJournalKind.MEMORY_PERSISTENT_JOURNAL.ordinal();
        values[i++] = PersistentJournalKind.WAL_PERSISTENT_JOURNAL.ordinal();
        values[i++] = PersistentJournalKind.OFF_PERSISTENT_JOURNAL.ordinal();

        return values;
    }

    public int value() {
        return super.ordinal();
    }

    /**
     * The default kind is the one built with 0, DELETE_PERSISTENT_JOURNAL.
     */
    public static PersistentJournalKind create() {
        return valueOf(0);
    }

    /**
     * Indents first, then adds 'desc: ' only when desc is non-null, then this constant's own
     * string and a newline.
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
     * Swaps a deserialized copy for the shared constant with the same ordinal, so identity
     * comparisons with == keep working after Java serialization.
     */
    private Object readResolve() throws ObjectStreamException {
        return (Object) valueOf(super.ordinal());
    }

    private PersistentJournalKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
