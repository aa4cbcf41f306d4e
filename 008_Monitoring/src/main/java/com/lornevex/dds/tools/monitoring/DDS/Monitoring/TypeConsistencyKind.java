/*
 * Defines a fixed set of three shared constants, each pairing a name with an ordinal from 0 to 2
 * and mirrored by an int constant of the same value. valueOf maps an ordinal back to its constant,
 * and from_int, create and readResolve all go through it. Because the constructor is private and
 * deserialization resolves to these instances, comparing values with == stays valid.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.ObjectStreamException;

/**
 * DDS::Monitoring::TypeConsistencyKind. Each constant has an int twin for use in a switch.
 */
public class TypeConsistencyKind extends com.lornevex.dds.util.Enum {

    /**
     * Serialization identity of the class; changing it breaks reading of streams written with the
     * current value.
     */
    private static final long serialVersionUID = 4242886L;

    public static final TypeConsistencyKind DISALLOW_TYPE_COERCION = new TypeConsistencyKind("DISALLOW_TYPE_COERCION", 0);
    public static final int _DISALLOW_TYPE_COERCION = 0;

    public static final TypeConsistencyKind ALLOW_TYPE_COERCION = new TypeConsistencyKind("ALLOW_TYPE_COERCION", 1);
    public static final int _ALLOW_TYPE_COERCION = 1;

    public static final TypeConsistencyKind AUTO_TYPE_COERCION = new TypeConsistencyKind("AUTO_TYPE_COERCION", 2);
    public static final int _AUTO_TYPE_COERCION = 2;

    /**
     * Returns the constant with the given ordinal, or null when there is none.
     */
    public static TypeConsistencyKind valueOf(int ordinal) {
        switch (ordinal) {
            case 0: return DISALLOW_TYPE_COERCION;
            case 1: return ALLOW_TYPE_COERCION;
            case 2: return AUTO_TYPE_COERCION;
        }

        // Any ordinal outside 0..2, for example 3 or -1, ends here, so callers of valueOf and
        // from_int must handle null.
        return null;
    }

    public static TypeConsistencyKind from_int(int __value) {
        return valueOf(__value);
    }

    /**
     * Returns {0, 1, 2} in declaration order; the array size of 3 and the three assignments must
     * change together when a constant is added.
     */
    public static int[] getOrdinals() {
        int i = 0;
        int[] values = new int[3];
        values[i++] = DISALLOW_TYPE_COERCION.ordinal();
        values[i++] = ALLOW_TYPE_COERCION.ordinal();
        values[i++] = AUTO_TYPE_COERCION.ordinal();

        return values;
    }

    /**
     * Same number as ordinal(), which is also what goes on the wire.
     */
    public int value() {
        return super.ordinal();
    }

    /**
     * The default value is the constant with ordinal 0, DISALLOW_TYPE_COERCION, and the shared
     * instance is returned rather than a new one.
     */
    public static TypeConsistencyKind create() {
        return valueOf(0);
    }

    /**
     * Builds the indent, then "desc: " only when desc is non-null, then this value's own text and
     * a newline; with desc "kind" the line reads as the indent, "kind: ", the value and "\n".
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
     * Private, so only the three constants above can exist.
     */
    private TypeConsistencyKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
