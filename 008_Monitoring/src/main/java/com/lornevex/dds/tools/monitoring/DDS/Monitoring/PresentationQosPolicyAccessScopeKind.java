/*
 * Defines the four access-scope values as shared constants on the library Enum base, each paired
 * with an int. valueOf and readResolve map an ordinal back to the shared constant, so instances
 * can be compared with ==. getOrdinals feeds the type code builder, and create supplies the
 * default value used by the type support.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::PresentationQosPolicyAccessScopeKind. Each constant has an int twin for use in a switch.
 */
public class PresentationQosPolicyAccessScopeKind extends com.lornevex.dds.util.Enum {

    private static final long serialVersionUID = 1419085736L;

    /**
     * Each constant's ordinal, its int twin and its case in valueOf must carry the same number, or
     * the switch, the type code and the wire value stop agreeing.
     */
    public static final PresentationQosPolicyAccessScopeKind INSTANCE_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("INSTANCE_PRESENTATION_QOS", 0);
    public static final int _INSTANCE_PRESENTATION_QOS = 0;

    public static final PresentationQosPolicyAccessScopeKind TOPIC_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("TOPIC_PRESENTATION_QOS", 1);
    public static final int _TOPIC_PRESENTATION_QOS = 1;

    public static final PresentationQosPolicyAccessScopeKind GROUP_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("GROUP_PRESENTATION_QOS", 2);
    public static final int _GROUP_PRESENTATION_QOS = 2;

    public static final PresentationQosPolicyAccessScopeKind HIGHEST_OFFERED_PRESENTATION_QOS = new PresentationQosPolicyAccessScopeKind("HIGHEST_OFFERED_PRESENTATION_QOS", 3);
    public static final int _HIGHEST_OFFERED_PRESENTATION_QOS = 3;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static PresentationQosPolicyAccessScopeKind valueOf(int ordinal) {
        // A negative or too-large ordinal falls through the switch and yields null, so callers
        // must check the result. The type support turns that null into an error.
        switch (ordinal) {
            case 0: return INSTANCE_PRESENTATION_QOS;
            case 1: return TOPIC_PRESENTATION_QOS;
            case 2: return GROUP_PRESENTATION_QOS;
            case 3: return HIGHEST_OFFERED_PRESENTATION_QOS;
        }

        return null;
    }

    public static PresentationQosPolicyAccessScopeKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * The array length must equal the number of constants; adding a constant without growing it
     * makes the fifth store throw ArrayIndexOutOfBoundsException.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[4];
        values[i++] = INSTANCE_PRESENTATION_QOS.ordinal();
        values[i++] = TOPIC_PRESENTATION_QOS.ordinal();
        values[i++] = GROUP_PRESENTATION_QOS.ordinal();
        values[i++] = HIGHEST_OFFERED_PRESENTATION_QOS.ordinal();

        return values;
    }

    /**
     * The ordinal is also the number written on the wire by the type support, so value() and the
     * serialized form always agree.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * Gives ordinal 0, INSTANCE_PRESENTATION_QOS, which the type support uses as the fresh sample
     * and fresh key.
     */
    public static PresentationQosPolicyAccessScopeKind create() {
        return valueOf(0);
    }

    /**
     * Writes the indent, then an optional "desc: " prefix, then the constant's own text and a
     * newline. For example, desc "scope" with indent 1 gives one indent, then "scope: " and the
     * constant's text.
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

    /**
     * Private, so outside code cannot make new values, and readResolve maps deserialized copies
     * back to these constants.
     */
    private PresentationQosPolicyAccessScopeKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
