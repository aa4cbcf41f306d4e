/*
 * Holds one typed annotation parameter value as a kind tag (_d) plus one boxed Java object
 * (_value), where the tag decides which box type the value must have. Each typed constructor
 * rejects tags that do not fit its Java type, and each typed getter checks the tag before
 * unboxing. The static constants give the zero, min and max value per kind; verify_default_spec
 * compares against them so toString can leave out "default", "min" and "max" annotations whose
 * value is already that boundary. push_to_nativeI and pull_from_nativeI copy the tag and then the
 * value to or from a native object given as a long handle, through the private native methods at
 * the end.
 */
package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.infrastructure.StringHelper;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 *  Used for annotation parameters
 */
public class AnnotationParameterValue implements java.io.Serializable {

    static final long serialVersionUID = 1587224915057940544L;

    /*
     * Constants with the default, smallest and largest values for
     * each primitive value kind usable as an annotation parameter value.
     */
    public static final AnnotationParameterValue FALSE_BOOLEAN = new AnnotationParameterValue(false);
    /**
     * Octets are stored in a short so the full range 0..255 fits without sign tricks; MAX_OCTET
     * holds 255 as a positive short.
     */
    public static final AnnotationParameterValue ZERO_OCTET = new AnnotationParameterValue(TCKind.TK_OCTET, (short) 0);
    public static final AnnotationParameterValue MIN_OCTET =  new AnnotationParameterValue( TCKind.TK_OCTET, (short)0 );
    public static final AnnotationParameterValue MAX_OCTET = new AnnotationParameterValue( TCKind.TK_OCTET, (short)255);
    
    /**
     * Signed 8-bit bounds, stored as short: -128 and 127.
     */
    public static final AnnotationParameterValue ZERO_INT8 = new AnnotationParameterValue(TCKind.TK_INT8, (short) 0);
    public static final AnnotationParameterValue MIN_INT8 = new AnnotationParameterValue(TCKind.TK_INT8, (short) -128);
    public static final AnnotationParameterValue MAX_INT8 = new AnnotationParameterValue(TCKind.TK_INT8, (short) 127);
    
    /**
     * Unsigned 8-bit bounds held in a short: 0xff gives 255, not -1, because the short is wider
     * than a byte.
     */
    public static final AnnotationParameterValue ZERO_UINT8 = new AnnotationParameterValue(TCKind.TK_UINT8, (short) 0);
    public static final AnnotationParameterValue MIN_UINT8 = new AnnotationParameterValue(TCKind.TK_UINT8, (short) 0);
    public static final AnnotationParameterValue MAX_UINT8 = new AnnotationParameterValue(TCKind.TK_UINT8, (short) 0xff);

    /**
     * The cast (short) 0x8000 wraps the int 32768 to -32768, the smallest short, while 0x7fff is
     * 32767.
     */
    public static final AnnotationParameterValue ZERO_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, (short) 0);
    public static final AnnotationParameterValue MIN_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, (short) 0x8000);
    public static final AnnotationParameterValue MAX_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, (short) 0x7fff);

    /**
     * Unsigned shorts are kept in an int, so 0xffff stays positive as 65535.
     */
    public static final AnnotationParameterValue ZERO_USHORT = new AnnotationParameterValue(TCKind.TK_USHORT, 0);
    public static final AnnotationParameterValue MIN_USHORT = new AnnotationParameterValue( TCKind.TK_USHORT, 0 );
    public static final AnnotationParameterValue MAX_USHORT = new AnnotationParameterValue( TCKind.TK_USHORT, 0xffff );
    
    /**
     * The int literal 0x80000000 is already -2147483648, the smallest int, and 0x7fffffff is
     * 2147483647.
     */
    public static final AnnotationParameterValue ZERO_LONG = new AnnotationParameterValue(TCKind.TK_LONG, 0);
    public static final AnnotationParameterValue MIN_LONG = new AnnotationParameterValue( TCKind.TK_LONG, 0x80000000 );
    public static final AnnotationParameterValue MAX_LONG = new AnnotationParameterValue( TCKind.TK_LONG, 0x7fffffff );
  
    /**
     * Unsigned 32-bit values are kept in a long; 0xffffffffL is 4294967295, which an int could not
     * hold as a positive number.
     */
    public static final AnnotationParameterValue ZERO_ULONG = new AnnotationParameterValue(TCKind.TK_ULONG,(long) 0);
    public static final AnnotationParameterValue MIN_ULONG = new AnnotationParameterValue( TCKind.TK_ULONG,0L );
    public static final AnnotationParameterValue MAX_ULONG = new AnnotationParameterValue( TCKind.TK_ULONG, 0xffffffffL );
 
 
    /**
     * Signed 64-bit bounds: 0x8000000000000000L is Long.MIN_VALUE and 0x7fffffffffffffffL is
     * Long.MAX_VALUE.
     */
    public static final AnnotationParameterValue ZERO_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG,  0L);
    public static final AnnotationParameterValue MIN_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG,  0x8000000000000000L);
    public static final AnnotationParameterValue MAX_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG,  0x7fffffffffffffffL);
   
    /**
     * Unsigned 64-bit values go through the BigInteger constructor, which always tags
     * TK_ULONGLONG; the max, 2^64 - 1, does not fit in a signed long.
     */
    public static final AnnotationParameterValue ZERO_ULONGLONG = new AnnotationParameterValue(java.math.BigInteger.ZERO);
    public static final AnnotationParameterValue MIN_ULONGLONG =  new AnnotationParameterValue( java.math.BigInteger.valueOf(0L) );
    public static final AnnotationParameterValue MAX_ULONGLONG =  new AnnotationParameterValue(  new java.math.BigInteger("18446744073709551615") );

    /**
     * These bounds are the largest finite float and its negation, so MIN_FLOAT is the most
     * negative finite float, not Float.MIN_VALUE, which is the smallest positive float.
     */
    private static final float TK_FLOAT_MAX_VALUE = 3.4028235e+38f;
    private static final float TK_FLOAT_MIN_VALUE = -3.4028235e+38f;
    public static final AnnotationParameterValue ZERO_FLOAT = new AnnotationParameterValue( 0f );
    public static final AnnotationParameterValue MIN_FLOAT = new AnnotationParameterValue( TK_FLOAT_MIN_VALUE );
    public static final AnnotationParameterValue MAX_FLOAT = new AnnotationParameterValue( Float.MAX_VALUE );
    /**
     * Same pattern for double: MIN_DOUBLE is the negation of Double.MAX_VALUE, the most negative
     * finite double.
     */
    private static final double TK_DOUBLE_MAX_VALUE = 1.7976931348623157e+308;
    private static final double TK_DOUBLE_MIN_VALUE = -1.7976931348623157e+308;    
    public static final AnnotationParameterValue ZERO_DOUBLE = new AnnotationParameterValue( 0. );
    public static final AnnotationParameterValue MIN_DOUBLE = new AnnotationParameterValue( TK_DOUBLE_MIN_VALUE );
    public static final AnnotationParameterValue MAX_DOUBLE = new AnnotationParameterValue( Double.MAX_VALUE );
    
    /**
     * Char and string kinds have no min or max constants; their "default" is the NUL character or
     * the empty string.
     */
    public static final AnnotationParameterValue EMPTY_CHAR = new AnnotationParameterValue(TCKind.TK_CHAR, (char) 0);
    public static final AnnotationParameterValue EMPTY_WCHAR = new AnnotationParameterValue(TCKind.TK_WCHAR, (char) 0);
    public static final AnnotationParameterValue EMPTY_STRING = new AnnotationParameterValue(TCKind.TK_STRING, "");
    public static final AnnotationParameterValue EMPTY_WSTRING = new AnnotationParameterValue(TCKind.TK_WSTRING, "");
    /**
     * Enums are stored as their int ordinal value, so the default enum value is 0.
     */
    public static final AnnotationParameterValue ZERO_ENUM = new AnnotationParameterValue(TCKind.TK_ENUM, 0);
    

    /**
     * Kind tag that decides which box type _value holds and which getter may be called; every
     * constructor except the copy constructor sets it explicitly, replacing this initial value.
     */
    private TCKind _d = TCKind.create();
    /**
     * Box per kind: Boolean for boolean; Short for octet, int8, uint8 and short; Integer for
     * ushort, long and enum; Long for ulong and long long; BigInteger for ulong long; Float,
     * Double, Character for char and wchar, String for string and wstring; null for TK_NULL.
     */
    private Serializable _value;

    /**
     * Default constructor
     */
    public AnnotationParameterValue() { _d = TCKind.TK_NULL; }


    /**
     * Primitive annotation constructor
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final boolean value) {
        _d = TCKind.TK_BOOLEAN;
        _value = Boolean.valueOf(value);
    }


    /**
     * Primitive annotation constructor
     * @param discriminator   Actual kind of the short annotation parameter
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final TCKind discriminator, final short value) {
        // Only the kinds whose values are held in a Short are accepted; for example, passing
        // TK_LONG with a short value throws instead of storing a Short under an Integer kind.
        if ((discriminator != TCKind.TK_SHORT) &&
            (discriminator != TCKind.TK_OCTET) &&
            (discriminator != TCKind.TK_INT8) &&
            (discriminator != TCKind.TK_UINT8)) {
            throw new RETCODE_ILLEGAL_OPERATION("short");
        }
        _d = discriminator;
        _value = Short.valueOf(value);
    }

    /**
     * Primitive annotation constructor
     * @param discriminator   Actual kind of the int annotation parameter
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final TCKind discriminator, final int value) {
        // Only kinds held in an Integer are accepted here, so ushort, long and enum values must be
        // passed as int.
        if ((discriminator != TCKind.TK_LONG) &&
            (discriminator != TCKind.TK_USHORT) &&
            (discriminator != TCKind.TK_ENUM)) {
            throw new RETCODE_ILLEGAL_OPERATION("int");
        }
        _d = discriminator;
        _value = Integer.valueOf(value);
    }

    
    /**
     * Primitive annotation constructor
     * @param discriminator   Actual kind of the long annotation parameter
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final TCKind discriminator, final long value) {
        // Only kinds held in a Long are accepted, which is why ulong constants use long literals
        // such as 0xffffffffL.
        if ((discriminator != TCKind.TK_LONGLONG) &&
            (discriminator != TCKind.TK_ULONG)) {
            throw new RETCODE_ILLEGAL_OPERATION("long");
        }
        _d = discriminator;
        _value = Long.valueOf(value);
    }

    /**
     * Primitive annotation constructor
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final java.math.BigInteger value) {
        // No range check is made, so a negative or oversized BigInteger is stored as given.
        _d = TCKind.TK_ULONGLONG;
        _value = value;
    }


    /**
     * Primitive annotation constructor
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final float value) {
        _d = TCKind.TK_FLOAT;
        _value = Float.valueOf(value);
    }


    /**
     * Primitive annotation constructor
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final double value) {
        _d = TCKind.TK_DOUBLE;
        _value = Double.valueOf(value);
    }


    /**
     * Primitive annotation constructor
     * @param discriminator   Actual kind of the char annotation parameter
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final TCKind discriminator, final char value) {
        if ((discriminator != TCKind.TK_CHAR) &&
            (discriminator != TCKind.TK_WCHAR)) {
            throw new RETCODE_ILLEGAL_OPERATION("char");
        }
        // Both char kinds share one Character box; only the tag tells them apart.
        _value = Character.valueOf(value);
        _d = discriminator;
    }


    /**
     * Primitive annotation constructor
     * @param discriminator   Actual kind of the String annotation parameter
     * @param value           Value of the annotation parameter
     */
    public AnnotationParameterValue(final TCKind discriminator, final String value) {
        // A null value makes new String(value) throw NullPointerException, so this constructor
        // never stores a null string.
        if ((discriminator != TCKind.TK_STRING) &&
            (discriminator != TCKind.TK_WSTRING)) {
            throw new RETCODE_ILLEGAL_OPERATION("String");
        }

        _value = new String(value);
        _d = discriminator;
    }


    /**
     * Copy constructor
     * @param other           AnnotationParameterValue object to copy
     */
    public AnnotationParameterValue(final AnnotationParameterValue other) {

        // The copy shares the same value object as the original; every box type set by the
        // constructors is immutable.
        _d = other.discriminator();
        _value = (Serializable) other.value();
    }


    /**
     * Accessor for the discriminator
     */
    public TCKind discriminator() {
        return _d;
    }


    /**
     * Accessor for the value
     */
    public Object value() {
        // Returns the raw box, so callers must cast using discriminator() to pick the type.
        return _value;
    }


    /**
     * Get value as boolean
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a boolean
     */
    public boolean boolean_value() {

        // Each getter requires the exact kind, not just a matching box: octet_value on a TK_SHORT
        // value throws even though both hold a Short.
        if (_d != TCKind.TK_BOOLEAN ) {
            throw new RETCODE_ILLEGAL_OPERATION("boolean_value");
        }
        // requireNonNull turns a missing value under a matching tag into a NullPointerException
        // rather than a failed unboxing.
        return Objects.requireNonNull((Boolean)_value);
    }

    
    /**
     * Get value as octet
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not an octet
     */
    public short octet_value() {
        if (_d != TCKind.TK_OCTET) {
            throw new RETCODE_ILLEGAL_OPERATION("octet_value");
        }
        return (Objects.requireNonNull((Short) _value)).shortValue();
    }

    
    /**
     * Get value as int8
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not an int8
     */
    public short int8_value() {
        if (_d != TCKind.TK_INT8) {
            throw new RETCODE_ILLEGAL_OPERATION("int8_value");
        }
        return (Objects.requireNonNull((Short) _value)).shortValue();
    }

    
    /**
     * Get value as uint8
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a uint8
     */
    public short uint8_value() {
        if (_d != TCKind.TK_UINT8) {
            throw new RETCODE_ILLEGAL_OPERATION("uint8_value");
        }
        return (Objects.requireNonNull((Short) _value)).shortValue();
    }

    
    /**
     * Get value as short
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a short
     */
    public short short_value() {
        if (_d != TCKind.TK_SHORT) {
            throw new RETCODE_ILLEGAL_OPERATION("short_value");
        }
        return (Objects.requireNonNull((Short) _value)).shortValue();
    }


     /**
      * Get value as ushort
      * @return value
      * @throws RETCODE_ILLEGAL_OPERATION if the value is not a ushort
      */
    public int ushort_value() {
        // Returns the int box, so a ushort of 65535 comes back as 65535, not as a negative short.
        if (_d != TCKind.TK_USHORT) {
            throw new RETCODE_ILLEGAL_OPERATION("ushort_value");
        }
        return (Objects.requireNonNull((Integer) _value)).intValue();
    }


    /**
     * Get value as long
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a long
     */
    public int long_value() {
        if (_d != TCKind.TK_LONG) {
            throw new RETCODE_ILLEGAL_OPERATION("long_value");
        }
        return (Objects.requireNonNull((Integer) _value)).intValue();
    }
    
    
    /**
     * Get value as enum
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not an enum value
     */
    public int enum_value() {
        if (_d != TCKind.TK_ENUM) {
            throw new RETCODE_ILLEGAL_OPERATION("enum_value");
        }
        return (Objects.requireNonNull((Integer) _value)).intValue();
    }
    
    
    /**
     * Get value as unsigned long
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not an unsigned
     * long
     */
    public long ulong_value() {
        // Returns the long box, so 4294967295 comes back as a positive long.
        if (_d != TCKind.TK_ULONG) {
            throw new RETCODE_ILLEGAL_OPERATION("ulong_value");
        }
        return (Objects.requireNonNull((Long) _value)).longValue();
    }
    
    
    /**
     * Get value as long long
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a long long
     */
    public long long_long_value() {
        if (_d != TCKind.TK_LONGLONG) {
            throw new RETCODE_ILLEGAL_OPERATION("long_long_value");
        }
        return (Objects.requireNonNull((Long) _value)).longValue();
    }
    
    /**
     * Get value as unsigned long long
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not an unsigned
     * long long
     */
    public java.math.BigInteger ulong_long_value() {
       if (_d != TCKind.TK_ULONGLONG) {
           throw new RETCODE_ILLEGAL_OPERATION("ulong_long_value");
       }
       // Returns the stored BigInteger object itself.
       return (Objects.requireNonNull((java.math.BigInteger) _value));
   }

    /**
     * Get value as float
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a float
     */
    public float float_value() {
        if (_d != TCKind.TK_FLOAT) {
            throw new RETCODE_ILLEGAL_OPERATION("float_value");
        }
        return (Objects.requireNonNull((Float) _value)).floatValue();
    }


    /**
     * Get value as double
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a double
     */
    public double double_value() {
        if (_d != TCKind.TK_DOUBLE) {
            throw new RETCODE_ILLEGAL_OPERATION("double_value");
        }
        return (Objects.requireNonNull((Double) _value)).doubleValue();
    }


    /**
     * Get value as char
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a char
     */
    public char char_value() {
        if (_d != TCKind.TK_CHAR) {
            throw new RETCODE_ILLEGAL_OPERATION("char_value");
        }
        return (Objects.requireNonNull((Character) _value)).charValue();
    }

    /**
     * Get value as wchar
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a wchar
     */
    public char wchar_value() {
        if (_d != TCKind.TK_WCHAR) {
            throw new RETCODE_ILLEGAL_OPERATION("wchar_value");
        }
        return (Objects.requireNonNull((Character) _value)).charValue();
    }

    /**
     * Get value as String
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a String
     */
    public String string_value() {
        if (_d != TCKind.TK_STRING) {
            throw new RETCODE_ILLEGAL_OPERATION("string_value");
        }
        // Unlike the numeric getters there is no null check, so this returns whatever String
        // reference is stored.
        return (String) _value;
    }

    /**
     * Get value as wstring
     * @return value
     * @throws RETCODE_ILLEGAL_OPERATION if the value is not a wstring
     */
    public String wstring_value() {
       if (_d != TCKind.TK_WSTRING) {
           throw new RETCODE_ILLEGAL_OPERATION("wstring_value");
       }
       return (String) _value;
   }

    /**
     * Two values are equal only with the same class and kind; string kinds treat null and "" as
     * equal, and float and double kinds treat anything beyond the min or max constant as equal to
     * that constant, before the general box comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) { return false; }
        if(getClass() != o.getClass()) {
            return false;
        }
        AnnotationParameterValue otherObj = (AnnotationParameterValue)o;

        // Kinds are compared first, so a TK_SHORT 0 and a TK_INT8 0 are never equal even though
        // both box Short 0.
        if (_d != otherObj.discriminator()) { return false; }

        // Returns early only when one side is null and the other is ""; two nulls fall through to
        // the general check below, which also reports them equal.
        if ((_d == TCKind.TK_STRING) || (_d == TCKind.TK_WSTRING)) {
            // A null string and an empty string are considered equal
            if (    ((_value == null) && (otherObj.value() != null) && (((String)otherObj.value()).equals("")))
                    ||
                    ((otherObj.value() == null) && (_value != null) && (((String)_value).equals(""))) ) {
               return true;
           }
        }
        
        
     // Saturating comparison: if one side is exactly the min or max constant and the other lies at
     // or beyond it, they are equal. Example: -Infinity compared with MIN_FLOAT matches the first
     // test and returns true, so verify_default_spec treats it as the min.
     if (    _d == TCKind.TK_FLOAT ) {
             if ( otherObj.float_value() == TK_FLOAT_MIN_VALUE && float_value() <= TK_FLOAT_MIN_VALUE) {
                 return true;
             }
             if ( otherObj.float_value() == Float.MAX_VALUE && float_value() >= Float.MAX_VALUE) {
                 return true;
             }
             if ( float_value() == TK_FLOAT_MIN_VALUE && otherObj.float_value() <= TK_FLOAT_MIN_VALUE) {
                 return true;
             }
             if ( float_value() == Float.MAX_VALUE && otherObj.float_value() >= Float.MAX_VALUE) {
                 return true;
             }
         }
         // Same saturating rules for double, using TK_DOUBLE_MIN_VALUE and Double.MAX_VALUE, so
         // +Infinity equals MAX_DOUBLE.
         if (   _d == TCKind.TK_DOUBLE) {
             if ( otherObj.double_value() == TK_DOUBLE_MIN_VALUE && double_value() <= TK_DOUBLE_MIN_VALUE) {
                 return true;
             }
             if ( otherObj.double_value() == Double.MAX_VALUE && double_value() >= Double.MAX_VALUE) {
                 return true;
             }
             if ( double_value() == TK_DOUBLE_MIN_VALUE && otherObj.double_value() <= TK_DOUBLE_MIN_VALUE) {
                 return true;
             }
             if ( double_value() == Double.MAX_VALUE && otherObj.double_value() >= Double.MAX_VALUE) {
                 return true;
             }
         }
        // For non-null kinds the boxes are compared with equals, so Float and Double compare bit
        // patterns: 0.0 and -0.0 differ, NaN equals NaN. Two TK_NULL values are always equal
        // whatever they hold.
        if (_d != TCKind.TK_NULL) {
            if (_value != null) {
                if(!_value.equals(otherObj.value())) {
                    return false;
                }
            } else {
                if (otherObj.value() != null) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Sums the kind's hash and, for non-null kinds with a value, the box's hash; for example a
        // TK_NULL value hashes only its kind.
        int hash = 0;

        hash += _d.hashCode();
        if ((_d != TCKind.TK_NULL) && (_value != null)) {
            hash += _value.hashCode();
        }

        return hash;
    }


    /**
     * Returns whether the annotation parameter becomes valid when we
     * set any of the default specifiers.
     * @param annotation_type The default specifier to verify
     * @return Whether the parameter matchs the spec or not
     */
    private boolean verify_default_spec(final String annotation_type) {
        // Picks the constant for the requested spec and this value's kind and compares with
        // equals. For example, TK_SHORT 0 with "default" matches ZERO_SHORT and returns true;
        // TK_SHORT -32768 with "min" matches MIN_SHORT.
        if ( annotation_type.equals("default") ) {
            if ( _d == TCKind.TK_BOOLEAN ) {
                return this.equals(FALSE_BOOLEAN);
            } else if ( _d == TCKind.TK_OCTET ) {
                return this.equals(ZERO_OCTET);
            } else if ( _d == TCKind.TK_INT8 ) {
                return this.equals(ZERO_INT8);
            } else if ( _d == TCKind.TK_UINT8 ) {
                return this.equals(ZERO_UINT8);
            } else if ( _d == TCKind.TK_SHORT ) {
                return this.equals(ZERO_SHORT);
            } else if ( _d == TCKind.TK_USHORT ) {
                return this.equals(ZERO_USHORT);
            } else if ( _d == TCKind.TK_LONG ) {
                return this.equals(ZERO_LONG);
            } else if ( _d == TCKind.TK_ULONG ) {
                return this.equals(ZERO_ULONG);
            } else if ( _d == TCKind.TK_LONGLONG ) {
                return this.equals(ZERO_LONGLONG);
            } else if ( _d == TCKind.TK_ULONGLONG ) {
                return this.equals(ZERO_ULONGLONG);
            } else if ( _d == TCKind.TK_DOUBLE ) {
                return this.equals(ZERO_DOUBLE);
            } else if ( _d == TCKind.TK_FLOAT ) {
                return this.equals(ZERO_FLOAT);
            } else if ( _d == TCKind.TK_CHAR ) {
                return this.equals(EMPTY_CHAR);
            } else if ( _d == TCKind.TK_WCHAR ) {
                return this.equals(EMPTY_WCHAR);
            } else if ( _d == TCKind.TK_STRING ) {
                return this.equals(EMPTY_STRING);
            } else if ( _d == TCKind.TK_WSTRING ) {
                return this.equals(EMPTY_WSTRING);
            } else if ( _d == TCKind.TK_ENUM ) {
                return this.equals(ZERO_ENUM);
            }

        } else if ( annotation_type.equals("min") ) {
            // "min" and "max" have no constants for boolean, char, wchar, string, wstring or enum,
            // so those kinds always fall through to false and are printed.
            if ( _d == TCKind.TK_OCTET ) {
                return this.equals(MIN_OCTET);
            } else if ( _d == TCKind.TK_INT8 ) {
                return this.equals(MIN_INT8);
            } else if ( _d == TCKind.TK_UINT8 ) {
                return this.equals(MIN_UINT8);
            } else if ( _d == TCKind.TK_SHORT ) {
                return this.equals(MIN_SHORT);
            } else if ( _d == TCKind.TK_USHORT ) {
                return this.equals(MIN_USHORT);
            } else if ( _d == TCKind.TK_LONG ) {
                return this.equals(MIN_LONG);
            } else if ( _d == TCKind.TK_ULONG ) {
                return this.equals(MIN_ULONG);
            } else if ( _d == TCKind.TK_LONGLONG ) {
                return this.equals(MIN_LONGLONG);
            } else if ( _d == TCKind.TK_ULONGLONG ) {
                return this.equals(MIN_ULONGLONG);
            } else if ( _d == TCKind.TK_DOUBLE ) {
                return this.equals(MIN_DOUBLE);
            } else if ( _d == TCKind.TK_FLOAT ) {
                return this.equals(MIN_FLOAT);
            }

        } else if ( annotation_type.equals("max") ) {
            // The "max" branch mirrors "min"; for float and double, equals also matches any value
            // at or above the maximum.
            if ( _d == TCKind.TK_OCTET ) {
                return this.equals(MAX_OCTET);
            } else if ( _d == TCKind.TK_INT8 ) {
                return this.equals(MAX_INT8);
            } else if ( _d == TCKind.TK_UINT8 ) {
                return this.equals(MAX_UINT8);
            } else if ( _d == TCKind.TK_SHORT ) {
                return this.equals(MAX_SHORT);
            } else if ( _d == TCKind.TK_USHORT ) {
                return this.equals(MAX_USHORT);
            } else if ( _d == TCKind.TK_LONG ) {
                return this.equals(MAX_LONG);
            } else if ( _d == TCKind.TK_ULONG ) {
                return this.equals(MAX_ULONG);
            } else if ( _d == TCKind.TK_LONGLONG ) {
                return this.equals(MAX_LONGLONG);
            } else if ( _d == TCKind.TK_ULONGLONG ) {
                return this.equals(MAX_ULONGLONG);
            } else if ( _d == TCKind.TK_DOUBLE ) {
                return this.equals(MAX_DOUBLE);
            } else if ( _d == TCKind.TK_FLOAT ) {
                return this.equals(MAX_FLOAT);
            }

        }
        // Reached for any name other than "default", "min" or "max", and for kinds with no
        // constant in the chosen branch, so the annotation is printed.
        return false;
    }

    /**
     *  Used for printing the annotation parameter
     *  to a string.
     *  @param name The name that identifies the parameter
     *                    value
     *  @param indent the indentation that this parameter
     *                    will take in the string representation
     *  @return a string representation of the parameter
     */
    public String toString( final String name , final int indent){

        // Returns "" for TK_NULL or when the value equals the boundary for its name; otherwise
        // writes one indented line such as "@id(5)\n".
        StringBuffer strBuffer = new StringBuffer();

        // The name is also the spec passed to verify_default_spec, so a null name throws
        // NullPointerException there.
        if (_d != TCKind.TK_NULL) {
            //If the annotation is 'default', 'min' or 'max' and the
            //value set to the annotation is verified as the default value,
            //we don't want to add it as annotation.
            if (!verify_default_spec(name)) {
                // Indentation comes from CdrHelper.printIndent before the "@name(" prefix.
                CdrHelper.printIndent(strBuffer, indent);
                strBuffer.append("@").append(name).append("(");

                // Booleans print as uppercase TRUE or FALSE, not as Java's true or false.
                if (_d == TCKind.TK_BOOLEAN) {
                    if( ((Boolean)_value).booleanValue()) {
                        strBuffer.append("TRUE");
                    } else {
                        strBuffer.append("FALSE");
                    }
                } else if ((_d == TCKind.TK_OCTET) ||
                        (_d == TCKind.TK_INT8) ||
                        (_d == TCKind.TK_UINT8) ||
                        (_d == TCKind.TK_SHORT) ||
                        (_d == TCKind.TK_USHORT) ||
                        (_d == TCKind.TK_LONG) ||
                        (_d == TCKind.TK_ENUM) ||
                        (_d == TCKind.TK_ULONG) ||
                        (_d == TCKind.TK_LONGLONG) ||
                        (_d == TCKind.TK_ULONGLONG) ||
                        (_d == TCKind.TK_FLOAT) ||
                (_d == TCKind.TK_DOUBLE)) {
                    // Numeric kinds print their box's decimal toString, so octet 255 prints "255"
                    // and MAX_ULONGLONG prints "18446744073709551615".
                    strBuffer.append(_value.toString());
                } else if ((_d == TCKind.TK_CHAR) || (_d == TCKind.TK_WCHAR)) {
                    // Chars are wrapped in single quotes with no escaping, so a quote character is
                    // written as is.
                    strBuffer.append("'").append(_value.toString()).append("'");
                }
                else if ((_d == TCKind.TK_STRING) || (_d == TCKind.TK_WSTRING)) {
                    // Strings are wrapped in double quotes without escaping embedded quotes or
                    // line breaks.
                    strBuffer.append("\"").append(_value.toString()).append("\"");
                }

                // Every printed annotation ends with a newline, so several calls can be appended
                // one after another.
                strBuffer.append(")\n");
            }
        }
        return strBuffer.toString();
    }

    /**
     * Writes this value into the native object given by the handle: the kind as its ordinal first,
     * then the value through the setter that matches its box. A zero handle does nothing.
     */
    public void push_to_nativeI(final long native_parameter_value) {
        if (native_parameter_value == 0) {
            return;
        }
        // The kind is pushed before the value, and pull_from_nativeI reads it back as an int
        // through TCKind.valueOf, so both directions rely on the same ordinal numbering.
        push_native_kindI(native_parameter_value,_d.ordinal());

        // The branch groups match the box types listed for _value; a kind in the wrong group would
        // fail the cast with ClassCastException.
        if ((_d == TCKind.TK_OCTET) || (_d == TCKind.TK_INT8) || (_d == TCKind.TK_UINT8) || (_d == TCKind.TK_SHORT)) {
            push_short_value_to_nativeI(native_parameter_value,((Short)_value).shortValue());
        } else if ((_d == TCKind.TK_LONG) || (_d == TCKind.TK_USHORT) || (_d == TCKind.TK_ENUM)) {
            push_int_value_to_nativeI(native_parameter_value,((Integer)_value).intValue());
        } else if ((_d == TCKind.TK_LONGLONG) || (_d == TCKind.TK_ULONG)) {
            push_long_value_to_nativeI(native_parameter_value,((Long)_value).longValue());
        } else if (_d == TCKind.TK_ULONGLONG) {
            // BigInteger.longValue keeps the low 64 bits, so MAX_ULONGLONG (2^64 - 1) is sent as
            // the bit pattern of -1.
            push_long_value_to_nativeI(native_parameter_value,((java.math.BigInteger)_value).longValue());
        } else if (_d == TCKind.TK_FLOAT) {
            push_float_value_to_nativeI(native_parameter_value,((Float)_value).floatValue());
        } else if (_d == TCKind.TK_DOUBLE) {
            push_double_value_to_nativeI(native_parameter_value,((Double)_value).doubleValue());
        } else if (_d == TCKind.TK_BOOLEAN) {
            push_boolean_value_to_nativeI(native_parameter_value,((Boolean)_value).booleanValue());
        } else if ((_d == TCKind.TK_CHAR) || (_d == TCKind.TK_WCHAR)) {
            push_char_value_to_nativeI(native_parameter_value,((Character)_value).charValue());
        } else if (_d == TCKind.TK_STRING) {
            // Strings are not passed by value; the native string reached through the handle is
            // replaced with the Java text, and wstrings use the wide variant below.
            StringHelper.replace_native_stringI(get_native_string_valueI(native_parameter_value), (String)_value);
        } else if (_d == TCKind.TK_WSTRING) {
            StringHelper.replace_native_wstringI(get_native_string_valueI(native_parameter_value), (String)_value);
        }
    }

    /**
     * Reads the kind and then the value from the native object given by the handle, replacing both
     * fields; a zero handle leaves this object as it was.
     */
    public void pull_from_nativeI(final long native_parameter_value) {

        if (native_parameter_value == 0) {
            return;
        }

        // The kind must be set first because every branch below chooses the getter and box type
        // from it.
        _d = TCKind.valueOf(get_native_kindI(native_parameter_value));

        if ((_d == TCKind.TK_OCTET) || (_d == TCKind.TK_INT8) || (_d == TCKind.TK_UINT8) || (_d == TCKind.TK_SHORT)) {
             _value = Short.valueOf(get_native_short_valueI(native_parameter_value));
        } else if ((_d == TCKind.TK_LONG) || (_d == TCKind.TK_USHORT) || (_d == TCKind.TK_ENUM)) {
             _value = Integer.valueOf(get_native_int_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_ULONG) {
            _value = Long.valueOf(get_native_long_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_LONGLONG) {
             _value = Long.valueOf(get_native_long_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_ULONGLONG){
           // The native side gives a signed long; a negative result means the unsigned value is at
           // or above 2^63.
           long lVal = get_native_long_valueI(native_parameter_value);
            // Any such value is clamped to MAX_ULONGLONG instead of being converted. Example:
            // native 2^63 reads as Long.MIN_VALUE, which is negative, so the stored value becomes
            // 18446744073709551615.
            if (lVal < 0) { 
                _value = MAX_ULONGLONG.ulong_long_value() ;
            } else {
                _value = java.math.BigInteger.valueOf(lVal);
            }
        } else if (_d == TCKind.TK_FLOAT) {
            _value = Float.valueOf(get_native_float_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_DOUBLE) {
            _value = Double.valueOf(get_native_double_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_BOOLEAN) {
            _value = Boolean.valueOf(get_native_boolean_valueI(native_parameter_value));
        } else if ((_d == TCKind.TK_CHAR) || (_d == TCKind.TK_WCHAR)) {
            _value = Character.valueOf(get_native_char_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_STRING) {
            _value = StringHelper.dup_native_stringI(get_native_string_valueI(native_parameter_value));
        } else if (_d == TCKind.TK_WSTRING) {
            _value = StringHelper.dup_native_wstringI(get_native_string_valueI(native_parameter_value));
        } else {
            // Kinds with no branch, including TK_NULL, keep no value, so typed getters cannot be
            // used on them.
            _value = null;
        }
    }


    /**
     * Native getters, each taking the handle and returning one field of the native parameter
     * value; get_native_string_valueI returns a further handle to the native string.
     */
    private static native int get_native_kindI( long native_parameter_value );
    private static native char get_native_char_valueI( long native_parameter_value );
    private static native boolean get_native_boolean_valueI( long native_parameter_value );
    private static native short get_native_short_valueI( long native_parameter_value );
    private static native int get_native_int_valueI( long native_parameter_value );
    private static native long get_native_long_valueI( long native_parameter_value );
    private static native float get_native_float_valueI( long native_parameter_value );
    private static native double get_native_double_valueI( long native_parameter_value );
    private static native long get_native_string_valueI( long native_parameter_value );
    /**
     * Native setters used by push_to_nativeI; the kind is passed as an int ordinal.
     */
    private static native void push_native_kindI( long native_parameter_value , int kind );
    private static native void push_char_value_to_nativeI( long native_parameter_value , char value );
    private static native void push_boolean_value_to_nativeI( long native_parameter_value , boolean value );
    private static native void push_short_value_to_nativeI( long native_parameter_value , short value );
    private static native void push_int_value_to_nativeI( long native_parameter_value , int value );
    private static native void push_long_value_to_nativeI( long native_parameter_value , long value );
    private static native void push_float_value_to_nativeI( long native_parameter_value , float value );
    private static native void push_double_value_to_nativeI( long native_parameter_value , double value );
}
