package com.lornevex.dds.typecode;

import java.io.ObjectStreamException;

/**
 * Each kind is a single shared instance; code may compare kinds by identity.
 */
public final class TCKind extends com.lornevex.dds.util.Enum {
    private static final long serialVersionUID = -6984291611614425289L;

    /** Uninitialized @ref extensible "extensible" language type. */
    public static final TCKind TK_NULL = new TCKind("TK_NULL", 0);

    /** An IDL @c short. */
    public static final TCKind TK_SHORT = new TCKind("TK_SHORT", 1);

    /** An IDL @c long. */
    public static final TCKind TK_LONG = new TCKind("TK_LONG", 2);

    /** An IDL @c unsigned short. */
    public static final TCKind TK_USHORT = new TCKind("TK_USHORT", 3);

    /** An IDL @c unsigned long. */
    public static final TCKind TK_ULONG = new TCKind("TK_ULONG", 4);

    /** An IDL @c float. */
    public static final TCKind TK_FLOAT = new TCKind("TK_FLOAT", 5);

    /** An IDL @c double. */
    public static final TCKind TK_DOUBLE = new TCKind("TK_DOUBLE", 6);

    /** A @c boolean. */
    public static final TCKind TK_BOOLEAN = new TCKind("TK_BOOLEAN", 7);

    /** An IDL @c char. */
    public static final TCKind TK_CHAR = new TCKind("TK_CHAR", 8);

    /** An IDL @c octet. */
    public static final TCKind TK_OCTET = new TCKind("TK_OCTET", 9);

    /** An IDL @c struct. */
    public static final TCKind TK_STRUCT = new TCKind("TK_STRUCT", 10);

    /** An IDL @c union. */
    public static final TCKind TK_UNION = new TCKind("TK_UNION", 11);

    /** An enumeration. */
    public static final TCKind TK_ENUM = new TCKind("TK_ENUM", 12);

    /** A bounded or unbounded sequence of characters. */
    public static final TCKind TK_STRING = new TCKind("TK_STRING", 13);

    /** A bounded or unbounded sequence(dynamic array of variable size). */
    public static final TCKind TK_SEQUENCE = new TCKind("TK_SEQUENCE", 14);

    /** An array declared in IDL. */
    public static final TCKind TK_ARRAY = new TCKind("TK_ARRAY", 15);

    /** An alias to another @ref extensible "extensible" type. */
    public static final TCKind TK_ALIAS = new TCKind("TK_ALIAS", 16);

    /** An IDL @c long @c long. */
    public static final TCKind TK_LONGLONG = new TCKind("TK_LONGLONG", 17);

    /** An IDL @c unsigned @c long @c long. */
    public static final TCKind TK_ULONGLONG = new TCKind("TK_ULONGLONG", 18);

    /** An IDL @c long @c double. */
    public static final TCKind TK_LONGDOUBLE = new TCKind("TK_LONGDOUBLE", 19);

    /** An IDL @c wchar. */
    public static final TCKind TK_WCHAR = new TCKind("TK_WCHAR", 20);

    /** An IDL @c wstring. */
    public static final TCKind TK_WSTRING = new TCKind("TK_WSTRING", 21);

    /** A value member. */
    public static final TCKind TK_VALUE = new TCKind("TK_VALUE", 22);
    
    /** An IDL @c int8 */
    public static final TCKind TK_INT8 = new TCKind("TK_INT8", 23);
    
    /** An IDL @c uint8 */
    public static final TCKind TK_UINT8 = new TCKind("TK_UINT8", 24);


    /**
     * Maps a numeric ordinal back to the shared constant; any value outside 0 to 24 gives null,
     * not an exception.
     */
    public static TCKind valueOf(int ord) {
        switch (ord) {
          case 0:   return TK_NULL;
          case 1:   return TK_SHORT;
          case 2:   return TK_LONG;
          case 3:   return TK_USHORT;
          case 4:   return TK_ULONG;
          case 5:   return TK_FLOAT;
          case 6:   return TK_DOUBLE;
          case 7:   return TK_BOOLEAN;
          case 8:   return TK_CHAR;
          case 9:   return TK_OCTET;
          case 10:  return TK_STRUCT;
          case 11:  return TK_UNION;
          case 12:  return TK_ENUM;
          case 13:  return TK_STRING;
          case 14:  return TK_SEQUENCE;
          case 15:  return TK_ARRAY;
          case 16:  return TK_ALIAS;
          case 17:  return TK_LONGLONG;
          case 18:  return TK_ULONGLONG;
          case 19:  return TK_LONGDOUBLE;
          case 20:  return TK_WCHAR;
          case 21:  return TK_WSTRING;
          case 22:  return TK_VALUE;
          // Each case must match the ordinal passed to that constant's constructor; adding a kind
          // needs both a constant and a case here.
          case 23:  return TK_INT8;
          case 24:  return TK_UINT8;
          default : return null;
        }
    }

    /**
     * Deserialization would otherwise make a second instance of a constant; swapping in the shared
     * one keeps identity comparison working. An unknown ordinal resolves to null.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    /**
     * Returns true if <code>ordinal</code> is a primitive type.
     * @param ordinal ordinal value of the TCKind enum
     * @return {@code true} if <code>ordinal</code> is a Primitive type.
     */
    public static final boolean isPrimitive(int ordinal) {
        // TK_NULL is counted as primitive here, while strings, wide strings, enums and all
        // constructed kinds are not.
        if  ((ordinal == TK_SHORT.ordinal())      ||
             (ordinal == TK_LONG.ordinal())       ||
             (ordinal == TK_USHORT.ordinal())     ||
             (ordinal == TK_ULONG.ordinal())      ||
             (ordinal == TK_FLOAT.ordinal())      ||
             (ordinal == TK_DOUBLE.ordinal())     ||
             (ordinal == TK_BOOLEAN.ordinal())    ||
             (ordinal == TK_CHAR.ordinal())       ||
             (ordinal == TK_OCTET.ordinal())      ||
             (ordinal == TK_INT8.ordinal())       ||
             (ordinal == TK_UINT8.ordinal())      || 
             (ordinal == TK_LONGLONG.ordinal())   ||
             (ordinal == TK_ULONGLONG.ordinal())  ||
             (ordinal == TK_LONGDOUBLE.ordinal()) ||
             (ordinal == TK_WCHAR.ordinal())      ||
             (ordinal == TK_NULL.ordinal()))
        return true;

        return false;
    }


    /**
     * @internal
     * Creates an instance of TCKind with the default value.
     * @return an object with the default value for TCKind.
     */
    public static TCKind create() {
        // Ordinal 0 is TK_NULL, so the default kind is the uninitialized one.
        return TCKind.valueOf(0);
    }


    private TCKind(String name, int ordinal) {
        super(name, ordinal);
    }

}
