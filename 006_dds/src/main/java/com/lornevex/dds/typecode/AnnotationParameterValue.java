/*
 * Holds one annotation parameter as a kind tag (_d) paired with a boxed Java value. The kind fixes
 * the value's Java type: the constructors that take a kind check it, and the typed accessors throw
 * RETCODE_ILLEGAL_OPERATION when the kind does not match. The static constants give the zero,
 * minimum and maximum for each kind. verify_default_spec compares against them so that toString
 * prints nothing for a value that already equals the default, min or max. push_to_nativeI and
 * pull_from_nativeI copy the kind and then the value to and from a native parameter handle, using
 * the same kind-to-box mapping as the constructors.
 */
package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.infrastructure.StringHelper;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Rule kept by every constructor: octet and short hold a Short; long, unsigned short and enum hold
 * an Integer; long long and unsigned long hold a Long; unsigned long long holds a BigInteger; char
 * and wchar hold a Character; string and wstring hold a String. Each unsigned kind is kept in the
 * next wider signed type so its whole range fits.
 */
public class AnnotationParameterValue implements Serializable {

	/**
	 * The value stays null here, and that is harmless: equals and hashCode ignore the value
	 * whenever the kind is TK_NULL, and toString prints nothing for it.
	 */
	public AnnotationParameterValue() {
		this._d = TCKind.TK_NULL;
	}
	public AnnotationParameterValue(boolean value) {
		this._d = TCKind.TK_BOOLEAN;
		this._value = Boolean.valueOf(value);
	}
	/**
	 * Octet shares the Short box with short, so 0..255 fits. Any other kind throws before either
	 * field is set.
	 */
	public AnnotationParameterValue(TCKind dis, short value) {
		if ((dis != TCKind.TK_SHORT) && (dis != TCKind.TK_OCTET))
		{
			throw new RETCODE_ILLEGAL_OPERATION("short");
		}
		this._d = dis;
		this._value = Short.valueOf(value);
	}
	/**
	 * Unsigned short is widened to int so that 0..65535 fits. Long and enum share the same Integer
	 * box.
	 */
	public AnnotationParameterValue(TCKind dis, int value) {
		if ((dis != TCKind.TK_LONG) && (dis != TCKind.TK_USHORT) && (dis != TCKind.TK_ENUM))
		{
			throw new RETCODE_ILLEGAL_OPERATION("int");
		}
		this._d = dis;
		this._value = Integer.valueOf(value);
	}
	/**
	 * Unsigned long is widened to a Java long so that 0..4294967295 fits, and it shares the Long
	 * box with long long.
	 */
	public AnnotationParameterValue(TCKind dis, long value) {
		if ((dis != TCKind.TK_LONGLONG)&&(dis != TCKind.TK_ULONG))
		{
			throw new RETCODE_ILLEGAL_OPERATION("long");
		}
		this._d = dis;
		this._value = Long.valueOf(value);
	}
	/**
	 * This is the only way to build an unsigned long long. BigInteger holds values above
	 * Long.MAX_VALUE, up to MAX_ULONGLONG.
	 */
	public AnnotationParameterValue(BigInteger value) {
		this._d = TCKind.TK_ULONGLONG;
		this._value = value;
	}
	public AnnotationParameterValue(float value) {
		this._d = TCKind.TK_FLOAT;
		this._value = Float.valueOf(value);
	}
	public AnnotationParameterValue(double value) {
		this._d = TCKind.TK_DOUBLE;
		this._value = Double.valueOf(value);
	}
	/**
	 * Char and wchar share the Character box and differ only in the tag.
	 */
	public AnnotationParameterValue(TCKind dis, char value) {
		if ((dis != TCKind.TK_CHAR)&&(dis != TCKind.TK_WCHAR))
		{
			throw new RETCODE_ILLEGAL_OPERATION("char");
		}
		this._value = Character.valueOf(value);
		this._d = dis;
	}
	/**
	 * new String(value) throws NullPointerException on a null argument, so this constructor never
	 * stores a null string.
	 */
	public AnnotationParameterValue(TCKind dis, String value) {
		if ((dis != TCKind.TK_STRING)&&(dis != TCKind.TK_WSTRING))
		{
			throw new RETCODE_ILLEGAL_OPERATION("String");
		}
		this._value = new String(value);
		this._d = dis;
	}
	/**
	 * Copies the kind and the same value reference. Every box used here is immutable, so sharing
	 * it does not link the two objects.
	 */
	public AnnotationParameterValue(AnnotationParameterValue param){
	    this._d = param.discriminator();
	    this._value = param.value();
	}
	public TCKind discriminator() {
		return this._d;
	}
	public Object value() {
		return this._value;
	}
	/**
	 * Each typed accessor checks for its exact kind. Reading an octet through short_value throws
	 * even though both kinds store a Short.
	 */
	public boolean boolean_value() {
		if (this._d != TCKind.TK_BOOLEAN)
		{
			throw new RETCODE_ILLEGAL_OPERATION("boolean_value");
		}
		return ((Boolean)this._value).booleanValue();
	}
	public short octet_value() {
		if (this._d != TCKind.TK_OCTET)
		{
			throw new RETCODE_ILLEGAL_OPERATION("octet_value");
		}
		return ((Short)this._value).shortValue();
	}
	public short short_value() {
		if (this._d != TCKind.TK_SHORT)
		{
			throw new RETCODE_ILLEGAL_OPERATION("short_value");
		}
		return ((Short)this._value).shortValue();
	}
	/**
	 * Returns int because the unsigned range is held widened, and the cast matches the Integer
	 * that the USHORT constructor stores.
	 */
	public int ushort_value() {
		if (this._d != TCKind.TK_USHORT)
		{
			throw new RETCODE_ILLEGAL_OPERATION("ushort_value");
		}
		return ((Integer)this._value).intValue();
	}
	public int long_value() {
		if (this._d != TCKind.TK_LONG)
		{
			throw new RETCODE_ILLEGAL_OPERATION("long_value");
		}
		return ((Integer)this._value).intValue();
	}
	public int enum_value() {
		if (this._d != TCKind.TK_ENUM)
		{
			throw new RETCODE_ILLEGAL_OPERATION("enum_value");
		}
		return ((Integer)this._value).intValue();
	}
	/**
	 * Returns a Java long, which holds the widened unsigned 32-bit value.
	 */
	public long ulong_value() {
		if (this._d != TCKind.TK_ULONG)
		{
			throw new RETCODE_ILLEGAL_OPERATION("ulong_value");
		}
		return ((Long)this._value).longValue();
	}
	public long long_long_value() {
		if (this._d != TCKind.TK_LONGLONG)
		{
			throw new RETCODE_ILLEGAL_OPERATION("long_long_value");
		}
		return ((Long)this._value).longValue();
	}
	/**
	 * Returns the BigInteger itself, since unsigned 64-bit values may exceed Long.MAX_VALUE.
	 */
	public BigInteger ulong_long_value() {
		if (this._d != TCKind.TK_ULONGLONG)
		{
			throw new RETCODE_ILLEGAL_OPERATION("ulong_long_value");
		}
		return (BigInteger) this._value;
	}
	public float float_value() {
		if (this._d != TCKind.TK_FLOAT)
		{
			throw new RETCODE_ILLEGAL_OPERATION("float_value");
		}
		return ((Float)this._value).floatValue();
	}
	public double double_value() {
		if (this._d != TCKind.TK_DOUBLE)
		{
			throw new RETCODE_ILLEGAL_OPERATION("double_value");
		}
		return ((Double)this._value).doubleValue();
	}
	public char char_value() {
		if (this._d != TCKind.TK_CHAR)
		{
			throw new RETCODE_ILLEGAL_OPERATION("char_value");
		}
		return ((Character)this._value).charValue();
	}
	public char wchar_value() {
		if (this._d != TCKind.TK_WCHAR)
		{
			throw new RETCODE_ILLEGAL_OPERATION("wchar_value");
		}
		return ((Character)this._value).charValue();
	}
	public String string_value() {
		if (this._d != TCKind.TK_STRING)
		{
			throw new RETCODE_ILLEGAL_OPERATION("string_value");
		}
		return (String)this._value;
	}
	public String wstring_value() {
		if (this._d != TCKind.TK_WSTRING)
		{
			throw new RETCODE_ILLEGAL_OPERATION("wstring_value");
		}
		return (String)this._value;
	}
	@Override
	public boolean equals(Object o) {
		if (o == null) {
		     return false;
		}
		    
		if ( getClass() != o.getClass() ) {
		     return false;
		}

		AnnotationParameterValue otherObj =(AnnotationParameterValue)o;

		if ( this._d != otherObj.discriminator()){
			return false;
		}

		// a null string and an empty string are considered equal
		if (this._d == TCKind.TK_STRING || this._d == TCKind.TK_WSTRING){
			// Example: a TK_STRING holding null and one holding "" return true here. Two nulls
			// fall through to the final check, which also accepts them.
			if ((this._value == null && otherObj.value() != null && ((String)otherObj.value()).equals(""))
				|| (otherObj.value() == null && this._value != null && ((String)this._value).equals(""))) {
					return true;
			}
		}
		
		// values at or beyond the range limits match the limit itself
		if (this._d == TCKind.TK_FLOAT){
			// The kinds are already known to match, so float_value cannot throw on either side.
			// Example: this holds +Infinity and the other holds Float.MAX_VALUE; the second test
			// matches, so they are equal. TK_FLOAT_MIN_VALUE is -Float.MAX_VALUE, so -Infinity
			// matches MIN_FLOAT the same way.
			if((otherObj.float_value() == TK_FLOAT_MIN_VALUE) && (this.float_value() <= TK_FLOAT_MIN_VALUE)){
			    return true;
			}
			if((otherObj.float_value() == Float.MAX_VALUE) && (this.float_value() >= Float.MAX_VALUE)){
			    return true;
			}
			if((this.float_value() == TK_FLOAT_MIN_VALUE) && (otherObj.float_value() <= TK_FLOAT_MIN_VALUE)){
			    return true;
			}
			if((this.float_value() == Float.MAX_VALUE) && (otherObj.float_value() >= Float.MAX_VALUE)){
			    return true;
			}
		}
		// The same four limit tests for doubles, with the negated double maximum as the lower
		// limit.
		if (this._d == TCKind.TK_DOUBLE){
			if((otherObj.double_value() == TK_DOUBLE_MIN_VALUE) && (this.double_value() <= TK_DOUBLE_MIN_VALUE)){
			    return true;
			}
			if((otherObj.double_value() == Double.MAX_VALUE) && (this.double_value() >= Double.MAX_VALUE)){
			    return true;
			}
			if((this.double_value() == TK_DOUBLE_MIN_VALUE) && (otherObj.double_value() <= TK_DOUBLE_MIN_VALUE)){
			    return true;
			}
			if((this.double_value() == Double.MAX_VALUE) && (otherObj.double_value() >= Double.MAX_VALUE)){
			    return true;
			}
		}
		// TK_NULL skips the value comparison, so any two TK_NULL values are equal. Otherwise the
		// boxed equals decides; Float.equals compares bit patterns, so 0.0f and -0.0f differ.
		if (this._d != TCKind.TK_NULL)
		{
			if (this._value != null) {
				if (!this._value.equals(otherObj.value())) {
					return false;
				}
			} else if (otherObj.value() != null) {
				return false;
			}
		}

		return true;
	}
	@Override
	public int hashCode() {
		int result;
		int hash = 0;

		hash += this._d.hashCode();
		if(this._d != TCKind.TK_NULL){
			if(this._value != null){
				hash += this._value.hashCode();
			}
		}
		result = hash;

		return result;
	}
	/**
	 * Compares the annotation name with "default", "min" and "max", then compares this value with
	 * the constant for its kind under that name. The name must be non-null, because equals is
	 * called on it. Any other name gives false, as does a kind with no constant under that name,
	 * such as boolean, char, string or enum under min or max. Example: a TK_USHORT holding 65535
	 * under "max" equals MAX_USHORT and returns true. Because equals is loosened at the limits, a
	 * float holding +Infinity also counts as max.
	 */
	private boolean verify_default_spec(String annotation_type){
		if(annotation_type.equals("default")){
			if(this._d == TCKind.TK_BOOLEAN){
				return this.equals(FALSE_BOOLEAN);
			}
			else if(this._d == TCKind.TK_OCTET){
				return this.equals(ZERO_OCTET);
			}
			else if(this._d == TCKind.TK_SHORT){
				return this.equals(ZERO_SHORT);
			}
			else if(this._d == TCKind.TK_USHORT){
				return this.equals(ZERO_USHORT);
			}
			else if(this._d == TCKind.TK_LONG){
				return this.equals(ZERO_LONG);
			}
			else if(this._d == TCKind.TK_ULONG){
				return this.equals(ZERO_ULONG);
			}
			else if(this._d == TCKind.TK_LONGLONG){
				return this.equals(ZERO_LONGLONG);
			}
			else if(this._d == TCKind.TK_ULONGLONG){
				return this.equals(ZERO_ULONGLONG);
			}
			else if(this._d == TCKind.TK_DOUBLE){
				return this.equals(ZERO_DOUBLE);
			}
			else if(this._d == TCKind.TK_FLOAT){
				return this.equals(ZERO_FLOAT);
			}
			else if(this._d == TCKind.TK_CHAR){
				return this.equals(EMPTY_CHAR);
			}
			else if(this._d == TCKind.TK_WCHAR){
				return this.equals(EMPTY_WCHAR);
			}
			else if(this._d == TCKind.TK_STRING){
				return this.equals(EMPTY_STRING);
			}
			else if(this._d == TCKind.TK_WSTRING){
				return this.equals(EMPTY_WSTRING);
			}
			else if(this._d == TCKind.TK_ENUM){
				return this.equals(ZERO_ENUM);
			}
		}else if(annotation_type.equals("min")){
			if(this._d == TCKind.TK_OCTET){
				return this.equals(MIN_OCTET);
			}
			else if(this._d == TCKind.TK_SHORT){
				return this.equals(MIN_SHORT);
			}
			else if(this._d == TCKind.TK_USHORT){
				return this.equals(MIN_USHORT);
			}
			else if(this._d == TCKind.TK_LONG){
				return this.equals(MIN_LONG);
			}
			else if(this._d == TCKind.TK_ULONG){
				return this.equals(MIN_ULONG);
			}
			else if(this._d == TCKind.TK_LONGLONG){
				return this.equals(MIN_LONGLONG);
			}
			else if(this._d == TCKind.TK_ULONGLONG){
				return this.equals(MIN_ULONGLONG);
			}
			else if(this._d == TCKind.TK_DOUBLE){
				return this.equals(MIN_DOUBLE);
			}
			else if(this._d == TCKind.TK_FLOAT){
				return this.equals(MIN_FLOAT);
			}
		}else if(annotation_type.equals("max")){
			if(this._d == TCKind.TK_OCTET){
				return this.equals(MAX_OCTET);
			}
			else if(this._d == TCKind.TK_SHORT){
				return this.equals(MAX_SHORT);
			}
			else if(this._d == TCKind.TK_USHORT){
				return this.equals(MAX_USHORT);
			}
			else if(this._d == TCKind.TK_LONG){
				return this.equals(MAX_LONG);
			}
			else if(this._d == TCKind.TK_ULONG){
				return this.equals(MAX_ULONG);
			}
			else if(this._d == TCKind.TK_LONGLONG){
				return this.equals(MAX_LONGLONG);
			}
			else if(this._d == TCKind.TK_ULONGLONG){
				return this.equals(MAX_ULONGLONG);
			}
			else if(this._d == TCKind.TK_DOUBLE){
				return this.equals(MAX_DOUBLE);
			}
			else if(this._d == TCKind.TK_FLOAT){
				return this.equals(MAX_FLOAT);
			}
		}

		return false;
	}
	public String toString(String name, int indent)
	{
		StringBuffer strBuffer = new StringBuffer();

		// default values are not printed
		if ((this._d == TCKind.TK_NULL) || (this.verify_default_spec(name))) {
			return strBuffer.toString();
		}

		CdrHelper.printIndent(strBuffer, indent);
		strBuffer.append("@").append(name).append("(");

		// Under "default", FALSE was already suppressed above, so only TRUE reaches this branch
		// for that name.
		if (this._d == TCKind.TK_BOOLEAN)
		{
			if (((Boolean)this._value).booleanValue()) {
				strBuffer.append("TRUE");
			}
			else {
				strBuffer.append("FALSE");
			}
		}else if ((this._d == TCKind.TK_OCTET) || (this._d == TCKind.TK_SHORT) || (this._d == TCKind.TK_USHORT) || (this._d == TCKind.TK_LONG) || (this._d == TCKind.TK_ENUM) ||
				(this._d == TCKind.TK_ULONG) || (this._d == TCKind.TK_LONGLONG) || (this._d == TCKind.TK_ULONGLONG) || (this._d == TCKind.TK_FLOAT) || (this._d == TCKind.TK_DOUBLE))
		{
			// Numbers use their box's toString, so an unsigned long long above Long.MAX_VALUE
			// prints in full from its BigInteger.
			strBuffer.append(this._value.toString());
		}
		else if ((this._d == TCKind.TK_CHAR) || (this._d == TCKind.TK_WCHAR))
		{
			// Chars are wrapped in single quotes and strings in double quotes, with no escaping. A
			// kind outside all these branches, which only pull_from_nativeI can produce, prints as
			// "@name()".
			strBuffer.append("'").append(this._value.toString()).append("'");
		}
		else if ((this._d == TCKind.TK_STRING) || (this._d == TCKind.TK_WSTRING))
		{
			strBuffer.append("\"").append(this._value.toString()).append("\"");
		}

		strBuffer.append(")\n");

		return strBuffer.toString();
	}
	/**
	 * A zero handle makes this a no-op. The kind ordinal is written first, then the value through
	 * the setter that matches its box. TK_NULL, or any kind without a branch, writes the kind
	 * only.
	 */
	public void push_to_nativeI(long native_parameter_value) {
		if (native_parameter_value == 0L)
		{
			return;
		}

		push_native_kindI(native_parameter_value, this._d.ordinal());

		if ((this._d == TCKind.TK_OCTET) || (this._d == TCKind.TK_SHORT))
		{
			push_short_value_to_nativeI(native_parameter_value, ((Short) this._value).shortValue());
		}
		else if ((this._d == TCKind.TK_LONG) || (this._d == TCKind.TK_USHORT) || (this._d == TCKind.TK_ENUM))
		{
			push_int_value_to_nativeI(native_parameter_value, ((Integer) this._value).intValue());
		}
		else if ((this._d == TCKind.TK_LONGLONG) || (this._d == TCKind.TK_ULONG))
		{
			push_long_value_to_nativeI(native_parameter_value, ((Long) this._value).longValue());
		}
		else if (this._d == TCKind.TK_ULONGLONG)
		{
			// BigInteger.longValue keeps the low 64 bits, so a value above Long.MAX_VALUE arrives
			// as a negative long. For example, 2^63 is pushed as Long.MIN_VALUE, which
			// pull_from_nativeI reads back as MAX_ULONGLONG.
			push_long_value_to_nativeI(native_parameter_value, ((BigInteger) this._value).longValue());
		}
		else if (this._d == TCKind.TK_FLOAT)
		{
			push_float_value_to_nativeI(native_parameter_value, ((Float) this._value).floatValue());
		}
		else if (this._d == TCKind.TK_DOUBLE)
		{
			push_double_value_to_nativeI(native_parameter_value, ((Double) this._value).doubleValue());
		}
		else if (this._d == TCKind.TK_BOOLEAN)
		{
			push_boolean_value_to_nativeI(native_parameter_value, ((Boolean) this._value).booleanValue());
		}
		else if ((this._d == TCKind.TK_CHAR) || (this._d == TCKind.TK_WCHAR))
		{
			push_char_value_to_nativeI(native_parameter_value, ((Character) this._value).charValue());
		}
		else if (this._d == TCKind.TK_STRING)
		{
			// The text is not passed by value. The native string handle read from the parameter
			// goes to StringHelper, which replaces that string's contents.
			StringHelper.replace_native_stringI(get_native_string_valueI(native_parameter_value), (String) this._value);
		}
		else if (this._d == TCKind.TK_WSTRING)
		{
			StringHelper.replace_native_wstringI(get_native_string_valueI(native_parameter_value), (String) this._value);
		}
	}

	/**
	 * A zero handle leaves this object unchanged. The kind is read first because it selects the
	 * getter and the box. It is mapped with TCKind.valueOf, so that mapping must agree with the
	 * ordinal that push_to_nativeI writes.
	 */
	public void pull_from_nativeI(long native_parameter_value) {
		if (native_parameter_value == 0L)
		{
			return;
		}
		this._d = TCKind.valueOf(get_native_kindI(native_parameter_value));
		if ((this._d == TCKind.TK_OCTET) || (this._d == TCKind.TK_SHORT))
		{
			this._value = Short.valueOf(get_native_short_valueI(native_parameter_value));
		}
		else if ((this._d == TCKind.TK_LONG) || (this._d == TCKind.TK_USHORT) || (this._d == TCKind.TK_ENUM))
		{
			this._value = Integer.valueOf(get_native_int_valueI(native_parameter_value));
		}
		else if ((this._d == TCKind.TK_LONGLONG) || (this._d == TCKind.TK_ULONG))
		{
			this._value = Long.valueOf(get_native_long_valueI(native_parameter_value));
		}
		else if (this._d == TCKind.TK_ULONGLONG)
		{
			// a negative native value is beyond the signed range and is clamped to the maximum
			long lVal = get_native_long_valueI(native_parameter_value);
			// Example: a native -1 becomes 18446744073709551615. Non-negative values convert
			// exactly through BigInteger.valueOf.
			if (lVal < 0L) {
				this._value = MAX_ULONGLONG.ulong_long_value();
			}else{
				this._value = BigInteger.valueOf(lVal);
			}
		}
		else if (this._d == TCKind.TK_FLOAT)
		{
			this._value = Float.valueOf(get_native_float_valueI(native_parameter_value));
		}
		else if (this._d == TCKind.TK_DOUBLE)
		{
			this._value = Double.valueOf(get_native_double_valueI(native_parameter_value));
		}
		else if (this._d == TCKind.TK_BOOLEAN)
		{
			this._value = Boolean.valueOf(get_native_boolean_valueI(native_parameter_value));
		}
		else if ((this._d == TCKind.TK_CHAR) || (this._d == TCKind.TK_WCHAR))
		{
			this._value = Character.valueOf(get_native_char_valueI(native_parameter_value));
		}
		else if (this._d == TCKind.TK_STRING)
		{
			// The native string handle is turned into a Java String by StringHelper; wstrings use
			// the wide-string variant below.
			this._value = StringHelper.dup_native_stringI(get_native_string_valueI(native_parameter_value));
		}
		else if (this._d == TCKind.TK_WSTRING)
		{
			this._value = StringHelper.dup_native_wstringI(get_native_string_valueI(native_parameter_value));
		}
		else
		{
			// A kind with no branch, including TK_NULL, drops any earlier value, so the object
			// does not keep a box that no longer matches its kind.
			this._value = null;
		}
	}
	/**
	 * Static bridges to the native parameter. Each takes the handle given to push_to_nativeI or
	 * pull_from_nativeI. get_native_string_valueI returns a further long handle to the native
	 * string, not its text.
	 */
	private static native int get_native_kindI(long native_parameter_value);
	private static native char get_native_char_valueI(long native_parameter_value);
	private static native boolean get_native_boolean_valueI(long native_parameter_value);
	private static native short get_native_short_valueI(long native_parameter_value);
	private static native int get_native_int_valueI(long native_parameter_value);
	private static native long get_native_long_valueI(long native_parameter_value);
	private static native float get_native_float_valueI(long native_parameter_value);
	private static native double get_native_double_valueI(long native_parameter_value);
	private static native long get_native_string_valueI(long native_parameter_value);
	private static native void push_native_kindI(long native_parameter_value, int kind);
	private static native void push_char_value_to_nativeI(long native_parameter_value, char value);
	private static native void push_boolean_value_to_nativeI(long native_parameter_value, boolean value);
	private static native void push_short_value_to_nativeI(long native_parameter_value, short value);
	private static native void push_int_value_to_nativeI(long native_parameter_value, int value);
	private static native void push_long_value_to_nativeI(long native_parameter_value, long value);
	private static native void push_float_value_to_nativeI(long native_parameter_value, float value);
	private static native void push_double_value_to_nativeI(long native_parameter_value, double value);

	/**
	 * Reference values for verify_default_spec. They are built with the constructors above during
	 * class initialization, so their kinds and boxes follow the same rules.
	 */
	public static final AnnotationParameterValue FALSE_BOOLEAN = new AnnotationParameterValue(false);

	public static final AnnotationParameterValue ZERO_OCTET = new AnnotationParameterValue(TCKind.TK_OCTET, (short)0);
	/**
	 * For octet and the unsigned kinds the minimum is zero, equal to the default constant.
	 */
	public static final AnnotationParameterValue MIN_OCTET = new AnnotationParameterValue(TCKind.TK_OCTET, (short)0);
	public static final AnnotationParameterValue MAX_OCTET = new AnnotationParameterValue(TCKind.TK_OCTET, (short)255);

	public static final AnnotationParameterValue ZERO_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, (short)0);
	public static final AnnotationParameterValue MIN_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, Short.MIN_VALUE);
	public static final AnnotationParameterValue MAX_SHORT = new AnnotationParameterValue(TCKind.TK_SHORT, Short.MAX_VALUE);

	public static final AnnotationParameterValue ZERO_USHORT = new AnnotationParameterValue(TCKind.TK_USHORT, 0);
	public static final AnnotationParameterValue MIN_USHORT = new AnnotationParameterValue(TCKind.TK_USHORT, 0);
	public final static AnnotationParameterValue MAX_USHORT = new AnnotationParameterValue(TCKind.TK_USHORT, 65535);

	public static final AnnotationParameterValue ZERO_LONG = new AnnotationParameterValue(TCKind.TK_LONG, 0);
	public static final AnnotationParameterValue MIN_LONG = new AnnotationParameterValue(TCKind.TK_LONG, Integer.MIN_VALUE);
	public static final AnnotationParameterValue MAX_LONG = new AnnotationParameterValue(TCKind.TK_LONG, Integer.MAX_VALUE);

	public static final AnnotationParameterValue ZERO_ULONG = new AnnotationParameterValue(TCKind.TK_ULONG, 0L);
	public static final AnnotationParameterValue MIN_ULONG = new AnnotationParameterValue(TCKind.TK_ULONG, 0L);
	public final static AnnotationParameterValue MAX_ULONG = new AnnotationParameterValue(TCKind.TK_ULONG, 4294967295L);

	public static final AnnotationParameterValue ZERO_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG, 0L);
	public static final AnnotationParameterValue MIN_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG, Long.MIN_VALUE);
	public static final AnnotationParameterValue MAX_LONGLONG = new AnnotationParameterValue(TCKind.TK_LONGLONG, Long.MAX_VALUE);

	public static final AnnotationParameterValue ZERO_ULONGLONG = new AnnotationParameterValue(BigInteger.ZERO);
	public static final AnnotationParameterValue MIN_ULONGLONG = new AnnotationParameterValue(BigInteger.valueOf(0L));
	/**
	 * 2^64 - 1, the largest unsigned 64-bit value, which only BigInteger can hold.
	 */
	public static final AnnotationParameterValue MAX_ULONGLONG = new AnnotationParameterValue(new BigInteger("18446744073709551615"));

	/**
	 * The lower float limit is the negated maximum, not Float.MIN_VALUE, which in Java is the
	 * smallest positive float. equals also uses it as the bound at or below which a value matches
	 * MIN_FLOAT.
	 */
	private static final float TK_FLOAT_MAX_VALUE = 3.4028235E38f;
	private static final float TK_FLOAT_MIN_VALUE = -TK_FLOAT_MAX_VALUE;
	public static final AnnotationParameterValue ZERO_FLOAT = new AnnotationParameterValue(0f);
	public static final AnnotationParameterValue MIN_FLOAT = new AnnotationParameterValue(TK_FLOAT_MIN_VALUE);
	public static final AnnotationParameterValue MAX_FLOAT = new AnnotationParameterValue(Float.MAX_VALUE);

	private static final double TK_DOUBLE_MAX_VALUE = 1.7976931348623157e308d;
	/**
	 * Negated double maximum, used by MIN_DOUBLE and by the lower-limit tests in equals.
	 */
	private static final double TK_DOUBLE_MIN_VALUE = -TK_DOUBLE_MAX_VALUE;
	public static final AnnotationParameterValue ZERO_DOUBLE = new AnnotationParameterValue(0d);
	public static final AnnotationParameterValue MIN_DOUBLE = new AnnotationParameterValue(TK_DOUBLE_MIN_VALUE);
	public static final AnnotationParameterValue MAX_DOUBLE = new AnnotationParameterValue(Double.MAX_VALUE);

	/**
	 * The default for char and wchar is the NUL character, so toString omits a char parameter
	 * holding it under "default".
	 */
	public static final AnnotationParameterValue EMPTY_CHAR = new AnnotationParameterValue(TCKind.TK_CHAR, '\000');
	public static final AnnotationParameterValue EMPTY_WCHAR = new AnnotationParameterValue(TCKind.TK_WCHAR, '\000');

	public static final AnnotationParameterValue EMPTY_STRING = new AnnotationParameterValue(TCKind.TK_STRING, new String(""));
	public static final AnnotationParameterValue EMPTY_WSTRING = new AnnotationParameterValue(TCKind.TK_WSTRING, new String(""));

	public static final AnnotationParameterValue ZERO_ENUM = new AnnotationParameterValue(TCKind.TK_ENUM, 0);

	/**
	 * This initializer runs before each constructor body, and every constructor then overwrites
	 * _d. pull_from_nativeI also replaces it.
	 */
	private TCKind _d = TCKind.create();
	/**
	 * The boxed value. Its Java type is fixed by _d as listed at the class declaration, and the
	 * typed accessors cast to that type without further checks.
	 */
	private Object _value;

}
