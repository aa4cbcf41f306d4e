/*
 * Models the SampleRejectedStatusKind enumeration as a class with ten shared, immutable constants,
 * each built with a name and an ordinal from 0 to 9 and paired with an int field holding the same
 * ordinal for use in a switch. valueOf maps an ordinal back to its constant, and getOrdinals lists
 * all ordinals in declaration order so the type code can read them. Callers compare constants with
 * ==, so deserialization goes through readResolve and never leaves a second copy of a constant in
 * use.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::SampleRejectedStatusKind. Each constant has an int twin for use in a switch.
 */
public class SampleRejectedStatusKind extends com.lornevex.dds.util.Enum {

    /**
     * Java serialization compares this value with the one recorded in a stream, so changing it
     * makes streams written under the old value fail to load.
     */
    private static final long serialVersionUID = 531287354L;

    /**
     * Each constant's ordinal must equal its int twin and its case in valueOf. If they differ,
     * valueOf(x.value()) no longer returns x.
     */
    public static final SampleRejectedStatusKind NOT_REJECTED = new SampleRejectedStatusKind("NOT_REJECTED", 0);
    public static final int _NOT_REJECTED = 0;

    public static final SampleRejectedStatusKind REJECTED_BY_INSTANCES_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_INSTANCES_LIMIT", 1);
    public static final int _REJECTED_BY_INSTANCES_LIMIT = 1;

    public static final SampleRejectedStatusKind REJECTED_BY_SAMPLES_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_SAMPLES_LIMIT", 2);
    public static final int _REJECTED_BY_SAMPLES_LIMIT = 2;

    public static final SampleRejectedStatusKind REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT", 3);
    public static final int _REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT = 3;

    public static final SampleRejectedStatusKind REJECTED_BY_REMOTE_WRITERS_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_REMOTE_WRITERS_LIMIT", 4);
    public static final int _REJECTED_BY_REMOTE_WRITERS_LIMIT = 4;

    public static final SampleRejectedStatusKind REJECTED_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT", 5);
    public static final int _REJECTED_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT = 5;

    public static final SampleRejectedStatusKind REJECTED_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT", 6);
    public static final int _REJECTED_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT = 6;

    public static final SampleRejectedStatusKind REJECTED_BY_VIRTUAL_WRITERS_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_VIRTUAL_WRITERS_LIMIT", 7);
    public static final int _REJECTED_BY_VIRTUAL_WRITERS_LIMIT = 7;

    public static final SampleRejectedStatusKind REJECTED_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT", 8);
    public static final int _REJECTED_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT = 8;

    public static final SampleRejectedStatusKind REJECTED_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT = new SampleRejectedStatusKind("REJECTED_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT", 9);
    public static final int _REJECTED_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT = 9;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static SampleRejectedStatusKind valueOf(int ordinal) {
        // An ordinal outside 0 to 9, such as -1 or 10, matches no case and reaches the null
        // return.
        switch (ordinal) {
            case 0: return NOT_REJECTED;
            case 1: return REJECTED_BY_INSTANCES_LIMIT;
            case 2: return REJECTED_BY_SAMPLES_LIMIT;
            case 3: return REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT;
            case 4: return REJECTED_BY_REMOTE_WRITERS_LIMIT;
            case 5: return REJECTED_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT;
            case 6: return REJECTED_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT;
            case 7: return REJECTED_BY_VIRTUAL_WRITERS_LIMIT;
            case 8: return REJECTED_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT;
            case 9: return REJECTED_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT;
        }

        // Callers must test for null. The type support turns it into a RETCODE_ERROR when reading,
        // and the type code turns it into an IllegalStateException.
        return null;
    }

    /**
     * This is the same lookup under another name; from_int(3) returns
     * REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT.
     */
    public static SampleRejectedStatusKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * The order of stores below sets the order of enumerators in the type code, which walks this
     * array from index 0.
     */
    public static int[] getOrdinals() {
        int i = 0;
        // The size 10 must match the number of values[i++] stores. One store too many throws
        // ArrayIndexOutOfBoundsException, and one too few leaves a trailing 0 that reads as
        // NOT_REJECTED.
        int[] values = new int[10];
        values[i++] = NOT_REJECTED.ordinal();
        values[i++] = REJECTED_BY_INSTANCES_LIMIT.ordinal();
        values[i++] = REJECTED_BY_SAMPLES_LIMIT.ordinal();
        values[i++] = REJECTED_BY_SAMPLES_PER_INSTANCE_LIMIT.ordinal();
        values[i++] = REJECTED_BY_REMOTE_WRITERS_LIMIT.ordinal();
        values[i++] = REJECTED_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT.ordinal();
        values[i++] = REJECTED_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT.ordinal();
        values[i++] = REJECTED_BY_VIRTUAL_WRITERS_LIMIT.ordinal();
        values[i++] = REJECTED_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT.ordinal();
        values[i++] = REJECTED_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT.ordinal();

        return values;
    }

    /**
     * This is the number that goes on the wire, because the type support writes ordinal(), which
     * is the same value.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * The default is NOT_REJECTED, which is also what SampleRejectedStatus holds in last_reason
     * after clear().
     */
    public static SampleRejectedStatusKind create() {
        return valueOf(0);
    }

    /**
     * SampleRejectedStatus.toString calls this to print last_reason on a single line.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        // Unlike the struct's toString, this writes the indent even when desc is null, so the
        // value still lines up with its sibling members.
        CdrHelper.printIndent(strBuffer, indent);
        if (desc != null) {
            strBuffer.append(desc).append(": ");
        }
        // Appends this constant's own toString(), whose text comes from the base class.
        strBuffer.append(this);
        strBuffer.append("\n");
        return strBuffer.toString();
    }

    /**
     * Deserialization maps back to the shared constant, so that == keeps working.
     */
    private Object readResolve() throws ObjectStreamException {
        // An ordinal with no matching constant would resolve to null here.
        return valueOf(super.ordinal());
    }

    /**
     * The constructor is private, so the ten constants above are the only instances apart from
     * those serialization creates before readResolve replaces them.
     */
    private SampleRejectedStatusKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
