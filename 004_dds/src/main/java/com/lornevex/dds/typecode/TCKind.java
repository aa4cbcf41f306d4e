/*
 * Defines the kinds a TypeCode can report as 24 fixed constants with ordinals 0 to 23, built on
 * the shared Enum base class. valueOf maps an ordinal to its constant, and readResolve uses it so
 * that deserialized objects resolve to those same constants. isPrimitive classifies an ordinal,
 * and create returns the TK_NULL default.
 */
package com.lornevex.dds.typecode;

/**
 * TCKind - DDS enum
 *    
 * These are the values that can be returned the by the kind() method of
 * a TypeCode, this kind indicates the type that this TypeCode represents.
 * 
 */

public final class TCKind extends com.lornevex.dds.util.Enum {

    //--------------------------------------------------------------
    // Enum Values
    //--------------------------------------------------------------

    public static final TCKind TK_NULL =
        new TCKind("TK_NULL", 0);
    public static final TCKind TK_SHORT =
        new TCKind("TK_SHORT", 1);
    public static final TCKind TK_LONG =
        new TCKind("TK_LONG", 2);
    public static final TCKind TK_USHORT =
        new TCKind("TK_USHORT", 3);
    public static final TCKind TK_ULONG =
        new TCKind("TK_ULONG", 4);
    public static final TCKind TK_FLOAT =
        new TCKind("TK_FLOAT", 5);
    public static final TCKind TK_DOUBLE =
        new TCKind("TK_DOUBLE", 6);
    public static final TCKind TK_BOOLEAN =
        new TCKind("TK_BOOLEAN", 7);
    public static final TCKind TK_CHAR =
        new TCKind("TK_CHAR", 8);
    public static final TCKind TK_OCTET =
        new TCKind("TK_OCTET", 9);

    public static final TCKind TK_STRUCT =
        new TCKind("TK_STRUCT", 10);
    public static final TCKind TK_UNION =
        new TCKind("TK_UNION", 11);
    public static final TCKind TK_ENUM =
        new TCKind("TK_ENUM", 12);

    public static final TCKind TK_STRING =
        new TCKind("TK_STRING", 13);
    public static final TCKind TK_SEQUENCE =
        new TCKind("TK_SEQUENCE", 14);
    public static final TCKind TK_ARRAY =
        new TCKind("TK_ARRAY", 15);
    public static final TCKind TK_ALIAS =
        new TCKind("TK_ALIAS", 16);

    public static final TCKind TK_LONGLONG =
        new TCKind("TK_LONGLONG", 17);
    public static final TCKind TK_ULONGLONG =
        new TCKind("TK_ULONGLONG", 18);
    public static final TCKind TK_LONGDOUBLE =
        new TCKind("TK_LONGDOUBLE", 19);
    public static final TCKind TK_WCHAR =
        new TCKind("TK_WCHAR", 20);

    public static final TCKind TK_WSTRING =
        new TCKind("TK_WSTRING", 21);
    public static final TCKind TK_VALUE =
        new TCKind("TK_VALUE", 22);
    public static final TCKind TK_SPARSE =
        new TCKind("TK_SPARSE", 23);

    //--------------------------------------------------------------
    //  Public Methods
    //--------------------------------------------------------------

  
    /**
     * Converts ordinal to an enum constant.
     * 
     * @param ordinal
     * @return TCKind, or null for an unknown ordinal
     */
    public static TCKind valueOf(int ordinal) {
        // Each case matches the ordinal passed to that constant's constructor, so adding a kind
        // needs a new case here as well. valueOf(23) gives TK_SPARSE, and valueOf(24) gives null.
        switch(ordinal) {
        case 0:  return TK_NULL;
        case 1:  return TK_SHORT;
        case 2:  return TK_LONG;
        case 3:  return TK_USHORT;
        case 4:  return TK_ULONG;
        case 5:  return TK_FLOAT;
        case 6:  return TK_DOUBLE;
        case 7:  return TK_BOOLEAN;
        case 8:  return TK_CHAR;
        case 9:  return TK_OCTET;
        case 10: return TK_STRUCT;
        case 11: return TK_UNION;
        case 12: return TK_ENUM;
        case 13: return TK_STRING;
        case 14: return TK_SEQUENCE;
        case 15: return TK_ARRAY;
        case 16: return TK_ALIAS;
        case 17: return TK_LONGLONG;
        case 18: return TK_ULONGLONG;
        case 19: return TK_LONGDOUBLE;
        case 20: return TK_WCHAR;
        case 21: return TK_WSTRING;
        case 22: return TK_VALUE;
        case 23: return TK_SPARSE;
        }
        // Negative or too-large ordinals fall through to null rather than throwing, so callers
        // must check the result. readResolve depends on this same mapping.
        return null;
    }

    /**
     * Indicates whether or not the enumeration is one that indicates a builtin
     * type.
     * 
     * @param discriminator
     * @return boolean
     */
    final public static boolean isPrimitive(int discriminator) {
        // Treats the simple-value kinds and TK_NULL as primitive. Strings, wide strings, structs,
        // unions, enums, sequences, arrays, aliases, value kinds and sparse kinds are not. For
        // example, isPrimitive(13), which is TK_STRING, is false, while isPrimitive(0) and
        // isPrimitive(20) are true. Any ordinal outside 0 to 23 gives false.
        if (discriminator == TK_SHORT.ordinal() ||
            discriminator == TK_LONG.ordinal() ||
            discriminator == TK_USHORT.ordinal() ||
            discriminator == TK_ULONG.ordinal() ||
            discriminator == TK_FLOAT.ordinal() ||
            discriminator == TK_DOUBLE.ordinal() ||
            discriminator == TK_BOOLEAN.ordinal() ||
            discriminator == TK_CHAR.ordinal() ||
            discriminator == TK_OCTET.ordinal() ||
            discriminator == TK_LONGLONG.ordinal() ||
            discriminator == TK_ULONGLONG.ordinal() ||
            discriminator == TK_LONGDOUBLE.ordinal() ||
            discriminator == TK_WCHAR.ordinal() ||
            discriminator == TK_NULL.ordinal()) {

            return true;
        }
        return false;
    }


    /**
     * Returns the TK_NULL constant.
     */
    public static TCKind create() {
        // Ordinal 0 is TK_NULL, so this never returns null.
        return valueOf(0);
    }
    //------------------------------------------------------------------
    // Non-public
    //------------------------------------------------------------------

    protected java.lang.Object readResolve() throws java.io.ObjectStreamException {
        // Maps the stream's ordinal back to the shared constant so that == comparisons keep
        // working after deserialization.
        return valueOf(_ordinal);
    }

    private TCKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
