/*
 * Models a closed set of two enumerators as shared instances of a class with a private
 * constructor, so no other instances can be made from outside. Each constant has a matching int,
 * and valueOf turns an int back into its constant, giving null for anything else. readResolve
 * sends Java deserialization back to the same two instances, so identity comparison keeps working
 * after a round trip.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::DomainParticipantResourceLimitsIgnoredEntityReplacementKind. Each constant has an int twin for use in a switch.
 */
public class DomainParticipantResourceLimitsIgnoredEntityReplacementKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1528650283L;

    public static final DomainParticipantResourceLimitsIgnoredEntityReplacementKind NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT = new DomainParticipantResourceLimitsIgnoredEntityReplacementKind("NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT", 0);
    /**
     * Must equal the ordinal passed to the constant above, since valueOf and getOrdinals rely on
     * that number.
     */
    public static final int _NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT = 0;

    public static final DomainParticipantResourceLimitsIgnoredEntityReplacementKind NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT = new DomainParticipantResourceLimitsIgnoredEntityReplacementKind("NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT", 1);
    public static final int _NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT = 1;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static DomainParticipantResourceLimitsIgnoredEntityReplacementKind valueOf(int ordinal) {
        // For example valueOf(1) gives NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT, while
        // valueOf(2) or valueOf(-1) falls through to null.
        switch (ordinal) {
            case 0: return NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT;
            case 1: return NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT;
        }

        return null;
    }

    /**
     * Same mapping as valueOf, including null for an unknown value.
     */
    public static DomainParticipantResourceLimitsIgnoredEntityReplacementKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * The size 2 must match the number of constants; the result here is {0, 1}.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[2];
        values[i++] = NO_REPLACEMENT_IGNORED_ENTITY_REPLACEMENT.ordinal();
        values[i++] = NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT.ordinal();

        return values;
    }

    /**
     * Equal to the ordinal, so NOT_ALIVE_FIRST_IGNORED_ENTITY_REPLACEMENT gives 1.
     */
    public int value() {
        return super.ordinal();
    }

    public static DomainParticipantResourceLimitsIgnoredEntityReplacementKind create() {
        // The default value is the ordinal-0 constant, not a new object.
        return valueOf(0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        CdrHelper.printIndent(strBuffer, indent);
        // With a null desc only the indented value is written, without a label.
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

    /**
     * Private, so the two constants above are the only instances created through this constructor.
     */
    private DomainParticipantResourceLimitsIgnoredEntityReplacementKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
