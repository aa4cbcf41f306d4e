/*
 * Exposes XTypes compliance settings as a bit mask held in XTypesMask, whose flag constants and
 * default mask are read from native code when that nested class is first initialized.
 * get_xtypes_mask wraps the current native mask in a new XTypesMask. Callers test or change bits
 * on that local copy, and set_xtypes_mask writes its int back, so edits have no native effect
 * until then. load_masks forwards to a native load routine. Every native call goes through
 * Compliance's own static methods, so Compliance's static block runs first and asks
 * NativeInterface to load the native libraries.
 */
package com.lornevex.ndds.config;

import com.lornevex.dds.util.NativeInterface;

public class Compliance
{
    /**
     * Mutable wrapper around one int; each flag constant below is a bit pattern tested with a
     * bitwise AND, and instances are changed bit by bit with set_bit and unset_bit.
     */
    public static class XTypesMask
    {

 /*
 * Load at runtime
 */
        public final static int DHEADER_IN_NON_PRIMITIVE_COLLECTIONS_BIT =
            get_native_DHEADER_IN_NON_PRIMITIVE_COLLECTIONS_BITI();
		public final static int ENUM_AS_PRIMITIVE_IN_COLLECTIONS_BIT =
            get_native_ENUM_AS_PRIMITIVE_IN_COLLECTIONS_BITI();
		public final static int PARAMETER_LENGTH_WITH_PADDING_BIT =
            get_native_PARAMETER_LENGTH_WITH_PADDING_BITI();
		public final static int ENCAPSULATION_OPTIONS_WITH_PADDING_BIT =
            get_native_ENCAPSULATION_OPTIONS_WITH_PADDING_BITI();
		public final static int ACCEPT_UNKNOWN_ENUM_VALUE_BIT =
            get_native_ACCEPT_UNKNOWN_ENUM_VALUE_BITI();
		public final static int ACCEPT_UNKNOWN_DISCRIMINATOR_BIT =
            get_native_ACCEPT_UNKNOWN_DISCRIMINATOR_BITI();
		public final static int SELECT_DEFAULT_DISCRIMINATOR_BIT =
            get_native_SELECT_DEFAULT_DISCRIMINATOR_BITI();
        public final static int SENTINEL_IN_EMPTY_UNION_BIT =
            get_native_SENTINEL_IN_EMPTY_UNION_BITI();
        public final static int INITIALIZE_DISCRIMINATOR_TO_DEFAULT_BIT =
            get_native_INITIALIZE_DISCRIMINATOR_TO_DEFAULT_BITI();
        public final static int JAVA_KEYHASH_750_BIT =
            get_native_JAVA_KEYHASH_750_BITI();
        public final static int PYTHON_INT8_730_BIT =
            get_native_PYTHON_INT8_730_BITI();
        public final static int MUST_UNDERSTAND_IN_KEY_AND_DISCRIMINATOR_BIT =
            get_native_MUST_UNDERSTAND_IN_KEY_AND_DISCRIMINATOR_BITI();
        public final static int COMPLIANCE_MASK_VENDOR =
            get_native_MASK_VENDORI();
        public final static int COMPLIANCE_MASK_DEFAULT =
            get_native_MASK_DEFAULTI();

        /**
         * Starts at the natively read default, so new XTypesMask() equals COMPLIANCE_MASK_DEFAULT
         * until a bit is changed.
         */
        private int _mask = COMPLIANCE_MASK_DEFAULT;

        public XTypesMask()
        {
        }
        
        /**
         * Copies the int value, so later changes to either object leave the other alone; a null
         * argument throws NullPointerException.
         */
        public XTypesMask(XTypesMask mask)
        {
            _mask = mask.get();
        }
        
        public XTypesMask(int mask)
        {
            _mask = mask;
        }

        public int get()
        {
            return _mask;
        }

        public void set(int mask)
        {
            _mask = mask;
        }

        /**
         * ORs the argument in, so it may carry several bits, and setting a bit that is already set
         * changes nothing: a mask of 0x1 with set_bit(0x4) becomes 0x5.
         */
        public void set_bit(int bit)
        {
            _mask |= bit;
        }

        /**
         * Clears every bit set in the argument: 0x5 with unset_bit(0x1) becomes 0x4, and bits that
         * were already clear stay clear.
         */
        public void unset_bit(int bit)
        {
            _mask &= ~bit;
        }

        /**
         * Each is_..._enabled check returns true when the mask shares any bit with the named
         * constant, so a constant read as zero from native code always yields false.
         */
        public boolean is_dheader_in_non_primitive_collections_enabled()
        {
            return (_mask & DHEADER_IN_NON_PRIMITIVE_COLLECTIONS_BIT) != 0;
        }

        public boolean is_enum_as_primitive_in_collections_enabled()
        {
            return (_mask & ENUM_AS_PRIMITIVE_IN_COLLECTIONS_BIT) != 0;
        }
      
        public boolean is_parameter_length_with_padding_enabled()
        {
            return (_mask & PARAMETER_LENGTH_WITH_PADDING_BIT) != 0;
        }
        public boolean is_encapsulation_options_with_padding_enabled()
        {
            return (_mask & ENCAPSULATION_OPTIONS_WITH_PADDING_BIT) != 0;
        }
        public boolean is_accept_unknown_enum_value_enabled()
        {
            return (_mask & ACCEPT_UNKNOWN_ENUM_VALUE_BIT) != 0;
        }
        public boolean is_accept_unknown_discriminator_enabled()
        {
            return (_mask & ACCEPT_UNKNOWN_DISCRIMINATOR_BIT) != 0;
        }
        public boolean is_select_default_discriminator_enabled()
        {
            return (_mask & SELECT_DEFAULT_DISCRIMINATOR_BIT) != 0;
        }

        public boolean is_sentinel_in_empty_union_enabled()
        {
            return (_mask & SENTINEL_IN_EMPTY_UNION_BIT) != 0;
        }
        
        public boolean is_initialize_discriminator_to_default_enabled()
        {
            return (_mask & INITIALIZE_DISCRIMINATOR_TO_DEFAULT_BIT) != 0;
        }

        public boolean is_java_key_hash_750_enabled()
        {
            return (_mask & JAVA_KEYHASH_750_BIT) != 0;
        }

        public boolean is_python_int8_730_enabled()
        {
            return (_mask & PYTHON_INT8_730_BIT) != 0;
        }
        public boolean is_must_understand_in_key_and_discriminator_enabled()
        {
            return (_mask & MUST_UNDERSTAND_IN_KEY_AND_DISCRIMINATOR_BIT) != 0;
        }
    }

    /**
     * Returns a new wrapper on each call; changes to it stay local until it is passed to
     * set_xtypes_mask.
     */
    public static XTypesMask get_xtypes_mask()
    {
        return new XTypesMask(get_native_xtypes_compliance_maskI());
    }

    /**
     * Sends only the argument's current int to native code; a null mask throws
     * NullPointerException.
     */
    public static void set_xtypes_mask(XTypesMask mask)
    {
        set_native_xtypes_compliance_maskI(mask.get());
    }

    public static void load_masks()
    {
        load_native_compliance_masksI();
    }

    /**
     * Runs on first initialization of Compliance, which any use of XTypesMask triggers because its
     * constants call Compliance's static native getters; the libraries must be loaded before those
     * native calls can be bound.
     */
    static
    {
        NativeInterface.getInstance().loadNativeLibraries();
    }
    
    /* Do not use in client code */
    private static native int get_native_xtypes_compliance_maskI();

    private static native void set_native_xtypes_compliance_maskI(int mask);

    private static native int load_native_compliance_masksI();
    
    /* load with jni */
    private static native int get_native_DHEADER_IN_NON_PRIMITIVE_COLLECTIONS_BITI();
    private static native int get_native_ENUM_AS_PRIMITIVE_IN_COLLECTIONS_BITI();
    private static native int get_native_PARAMETER_LENGTH_WITH_PADDING_BITI();
    private static native int get_native_ENCAPSULATION_OPTIONS_WITH_PADDING_BITI();
    private static native int get_native_ACCEPT_UNKNOWN_ENUM_VALUE_BITI();
    private static native int get_native_ACCEPT_UNKNOWN_DISCRIMINATOR_BITI();
    private static native int get_native_SELECT_DEFAULT_DISCRIMINATOR_BITI();
    private static native int get_native_SENTINEL_IN_EMPTY_UNION_BITI();
    private static native int get_native_INITIALIZE_DISCRIMINATOR_TO_DEFAULT_BITI();
    private static native int get_native_JAVA_KEYHASH_750_BITI();
	private static native int get_native_PYTHON_INT8_730_BITI();
    private static native int get_native_MUST_UNDERSTAND_IN_KEY_AND_DISCRIMINATOR_BITI();
    private static native int get_native_MASK_VENDORI();
    private static native int get_native_MASK_DEFAULTI();
}
