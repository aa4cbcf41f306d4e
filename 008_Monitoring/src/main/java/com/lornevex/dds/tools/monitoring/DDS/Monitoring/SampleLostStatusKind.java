/*
 * Defines the closed set of reasons a sample can be recorded as lost, as seventeen shared
 * constants numbered 0 to 16, each paired with an int copy that can serve as a switch label.
 * valueOf turns a number back into its constant, and the type support's deserializer, create and
 * readResolve all route through it. So the number passed to each constructor, its underscore twin,
 * its case in valueOf and its slot in getOrdinals must all agree. Because the constructor is
 * private and readResolve swaps in the shared constant, values can be compared with ==.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::SampleLostStatusKind. Each constant has an int twin for use in a switch.
 */
public class SampleLostStatusKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 898461098L;

    /**
     * Each constant's number and its underscore int must stay equal. SampleLostStatus starts
     * last_reason at valueOf(0), so NOT_LOST is the default reason.
     */
    public static final SampleLostStatusKind NOT_LOST = new SampleLostStatusKind("NOT_LOST", 0);
    public static final int _NOT_LOST = 0;

    public static final SampleLostStatusKind LOST_BY_WRITER = new SampleLostStatusKind("LOST_BY_WRITER", 1);
    public static final int _LOST_BY_WRITER = 1;

    public static final SampleLostStatusKind LOST_BY_INSTANCES_LIMIT = new SampleLostStatusKind("LOST_BY_INSTANCES_LIMIT", 2);
    public static final int _LOST_BY_INSTANCES_LIMIT = 2;

    public static final SampleLostStatusKind LOST_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT = new SampleLostStatusKind("LOST_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT", 3);
    public static final int _LOST_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT = 3;

    public static final SampleLostStatusKind LOST_BY_INCOMPLETE_COHERENT_SET = new SampleLostStatusKind("LOST_BY_INCOMPLETE_COHERENT_SET", 4);
    public static final int _LOST_BY_INCOMPLETE_COHERENT_SET = 4;

    public static final SampleLostStatusKind LOST_BY_LARGE_COHERENT_SET = new SampleLostStatusKind("LOST_BY_LARGE_COHERENT_SET", 5);
    public static final int _LOST_BY_LARGE_COHERENT_SET = 5;

    public static final SampleLostStatusKind LOST_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT = new SampleLostStatusKind("LOST_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT", 6);
    public static final int _LOST_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT = 6;

    public static final SampleLostStatusKind LOST_BY_VIRTUAL_WRITERS_LIMIT = new SampleLostStatusKind("LOST_BY_VIRTUAL_WRITERS_LIMIT", 7);
    public static final int _LOST_BY_VIRTUAL_WRITERS_LIMIT = 7;

    public static final SampleLostStatusKind LOST_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT = new SampleLostStatusKind("LOST_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT", 8);
    public static final int _LOST_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT = 8;

    public static final SampleLostStatusKind LOST_BY_AVAILABILITY_WAITING_TIME = new SampleLostStatusKind("LOST_BY_AVAILABILITY_WAITING_TIME", 9);
    public static final int _LOST_BY_AVAILABILITY_WAITING_TIME = 9;

    public static final SampleLostStatusKind LOST_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT = new SampleLostStatusKind("LOST_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT", 10);
    public static final int _LOST_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT = 10;

    public static final SampleLostStatusKind LOST_BY_OUT_OF_MEMORY = new SampleLostStatusKind("LOST_BY_OUT_OF_MEMORY", 11);
    public static final int _LOST_BY_OUT_OF_MEMORY = 11;

    public static final SampleLostStatusKind LOST_BY_UNKNOWN_INSTANCE = new SampleLostStatusKind("LOST_BY_UNKNOWN_INSTANCE", 12);
    public static final int _LOST_BY_UNKNOWN_INSTANCE = 12;

    public static final SampleLostStatusKind LOST_BY_DESERIALIZATION_FAILURE = new SampleLostStatusKind("LOST_BY_DESERIALIZATION_FAILURE", 13);
    public static final int _LOST_BY_DESERIALIZATION_FAILURE = 13;

    public static final SampleLostStatusKind LOST_BY_DECODE_FAILURE = new SampleLostStatusKind("LOST_BY_DECODE_FAILURE", 14);
    public static final int _LOST_BY_DECODE_FAILURE = 14;

    public static final SampleLostStatusKind LOST_BY_SAMPLES_PER_INSTANCE_LIMIT = new SampleLostStatusKind("LOST_BY_SAMPLES_PER_INSTANCE_LIMIT", 15);
    public static final int _LOST_BY_SAMPLES_PER_INSTANCE_LIMIT = 15;

    public static final SampleLostStatusKind LOST_BY_SAMPLES_LIMIT = new SampleLostStatusKind("LOST_BY_SAMPLES_LIMIT", 16);
    public static final int _LOST_BY_SAMPLES_LIMIT = 16;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static SampleLostStatusKind valueOf(int ordinal) {
        // Numbers outside 0 to 16, such as -1 or 17, fall through to null. Callers that take
        // numbers from outside, like the type support's deserializer, must check for it.
        switch (ordinal) {
            case 0: return NOT_LOST;
            case 1: return LOST_BY_WRITER;
            case 2: return LOST_BY_INSTANCES_LIMIT;
            case 3: return LOST_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT;
            case 4: return LOST_BY_INCOMPLETE_COHERENT_SET;
            case 5: return LOST_BY_LARGE_COHERENT_SET;
            case 6: return LOST_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT;
            case 7: return LOST_BY_VIRTUAL_WRITERS_LIMIT;
            case 8: return LOST_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT;
            case 9: return LOST_BY_AVAILABILITY_WAITING_TIME;
            case 10: return LOST_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT;
            case 11: return LOST_BY_OUT_OF_MEMORY;
            case 12: return LOST_BY_UNKNOWN_INSTANCE;
            case 13: return LOST_BY_DESERIALIZATION_FAILURE;
            case 14: return LOST_BY_DECODE_FAILURE;
            case 15: return LOST_BY_SAMPLES_PER_INSTANCE_LIMIT;
            case 16: return LOST_BY_SAMPLES_LIMIT;
        }

        return null;
    }

    /**
     * Alias of valueOf, with the same null result for unknown numbers.
     */
    public static SampleLostStatusKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller may change it without
     * affecting anyone else. The length 17 must grow with any new constant, or the last store
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[17];
        values[i++] = NOT_LOST.ordinal();
        values[i++] = LOST_BY_WRITER.ordinal();
        values[i++] = LOST_BY_INSTANCES_LIMIT.ordinal();
        values[i++] = LOST_BY_REMOTE_WRITERS_PER_INSTANCE_LIMIT.ordinal();
        values[i++] = LOST_BY_INCOMPLETE_COHERENT_SET.ordinal();
        values[i++] = LOST_BY_LARGE_COHERENT_SET.ordinal();
        values[i++] = LOST_BY_SAMPLES_PER_REMOTE_WRITER_LIMIT.ordinal();
        values[i++] = LOST_BY_VIRTUAL_WRITERS_LIMIT.ordinal();
        values[i++] = LOST_BY_REMOTE_WRITERS_PER_SAMPLE_LIMIT.ordinal();
        values[i++] = LOST_BY_AVAILABILITY_WAITING_TIME.ordinal();
        values[i++] = LOST_BY_REMOTE_WRITER_SAMPLES_PER_VIRTUAL_QUEUE_LIMIT.ordinal();
        values[i++] = LOST_BY_OUT_OF_MEMORY.ordinal();
        values[i++] = LOST_BY_UNKNOWN_INSTANCE.ordinal();
        values[i++] = LOST_BY_DESERIALIZATION_FAILURE.ordinal();
        values[i++] = LOST_BY_DECODE_FAILURE.ordinal();
        values[i++] = LOST_BY_SAMPLES_PER_INSTANCE_LIMIT.ordinal();
        values[i++] = LOST_BY_SAMPLES_LIMIT.ordinal();

        return values;
    }

    /**
     * Same number as the base class ordinal, which is what the type support writes on the wire and
     * what readResolve looks up.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * Returns the shared NOT_LOST constant rather than a new object, which is why the type
     * support's destroy methods have nothing to release.
     */
    public static SampleLostStatusKind create() {
        return valueOf(0);
    }

    /**
     * Writes one line: the indent, then desc and a colon when desc is non-null, then this object's
     * plain string form. Unlike SampleLostStatus.toString, the indent is applied even without a
     * heading. SampleLostStatus passes its own indent plus one, so the reason lines up with its
     * other members.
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
        // If the stream carries a number outside 0 to 16, valueOf gives null, and so does
        // deserialization.
        return valueOf(super.ordinal());
    }

    /**
     * Private, so the seventeen constants above are the only instances built in code; the name and
     * number go to the base class.
     */
    private SampleLostStatusKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
